// Stand-in for the system extension com.huawei.android.bluetooth.BluetoothDeviceEx (vendor
// framework class, not served by any registry). The stock Bluetooth stack keeps none of the
// vendor device details (product id, model id, description), so every item is answered empty.
package com.huawei.android.bluetooth;

import android.bluetooth.BluetoothDevice;

public class BluetoothDeviceEx {
    public static String getDeviceInfo(BluetoothDevice device, int infoType) {
        return "";
    }
}
