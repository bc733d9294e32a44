// Stand-in for the analytics SDK class com.huawei.hianalytics.BluetoothDeviceManager (HiAnalytics
// SDK, not served by any registry): the SDK's holder of device facts it caches, here the EMUI
// version that DeviceUtil looks up once and stores.
package com.huawei.hianalytics;

public class BluetoothDeviceManager {
    public volatile String emuiVersion;
}
