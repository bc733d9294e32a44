package com.huawei.audiodevicekit.cloudbase.server;

/**
 * The environments a CloudServerGroup answers for; Environment holds the current one.
 */
public enum ServerType {
    DEV,
    TEST,
    SAFE,
    RELEASE
}
