package com.huawei.audiodevicekit.datarouter.collector;

/**
 * Library R
 *
 */
public final class R {
    private R() {
    }
}
