/*
 * Lifecycle contract: start, a per-address activation notice, and teardown.
 */
package com.huawei.audioaccessorymanager.smarthd.control;

public interface SmartHdFeature {
    void init();

    void onDeviceActive(String address);

    void destroy();
}
