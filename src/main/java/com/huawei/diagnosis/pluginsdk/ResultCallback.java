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
     * 任务结束回调
     *
     * @param pid
     *            调用方进程号
     */
    void onTaskDone(int pid);
}
