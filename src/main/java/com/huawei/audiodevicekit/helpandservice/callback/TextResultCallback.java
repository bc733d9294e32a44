package com.huawei.audiodevicekit.helpandservice.callback;

/**
 * Has a single method, so a lambda can implement it.
 */
public interface TextResultCallback {
    /**
     * Text change callback.
     *
     * @param text current text.
     */
    void onResult(String text);
}
