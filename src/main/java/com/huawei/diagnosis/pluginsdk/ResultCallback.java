package com.huawei.diagnosis.pluginsdk;

/**
 * Receives a plugin's result header, messages and progress. PluginEnvironment holds one.
 */
public interface ResultCallback {
    /**
     * data set head
     *
     * @param head
     *            Head Values
     */
    void onResult(ResultHead head);

    /**
     * callback message, may cause for error.
     *
     * @param msg
     *            message may cause for error
     */
    void onMessage(String msg);


    /**
     * progress callback
     *
     * @param progress
     *            progress value
     */
    void onProgress(int progress);
}
