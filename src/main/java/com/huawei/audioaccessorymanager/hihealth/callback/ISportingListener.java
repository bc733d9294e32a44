/*
 * Callback told whether a sport session is running or has stopped.
 */
package com.huawei.audioaccessorymanager.hihealth.callback;

/**
 * sporting listener
 */
public interface ISportingListener {
    void onSportingChange(boolean isSporting);
}
