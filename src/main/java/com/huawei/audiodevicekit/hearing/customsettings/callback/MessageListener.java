package com.huawei.audiodevicekit.hearing.customsettings.callback;

/**
 * MessageListener.
 */
public interface MessageListener {
    /**
     * on message.
     *
     * @param what message.
     */
    void onMessage(String what);
}
