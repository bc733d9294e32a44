package com.huawei.audioaccessorymanager.notificationbroadcast.bean;

/**
 * The interface of listener.
 *
 */

public interface IMsgStatusListener {
    /**
     * Change.
     *
     * @param key     the key
     * @param content the content
     * @param exit    the exit
     */
    void onChange(byte key, String content, boolean exit);
}
