package com.huawei.audiodevicekit.cloudbase.http.ratelimit;

/**
 * What requests are counted by: the API alone, or the API per user and/or per headset type.
 */
public enum Dimension {
    API,
    USER,
    HEADSET
}
