/*
 * Receives the results of device-link queries: the local MAC, a device's dual-connect ability, and
 * refreshed paired-device lists.
 */
package com.huawei.dualconnectivity.bean;

import java.util.List;

public interface IPdlEventListener {

    void onQueryLocalDeviceMac(String extra);

    void onQueryDualConnectAbility(String deviceAddr, int value);

    void onRefreshPairedDevices(String extra, List<PairedDevice> pairedDevices);

    void onRefreshPairedDevice(String extra);
}
