/*
 * Holds the Bluetooth runtime permissions. PermissionManager uses the list to map a permission to
 * the Bluetooth requested flag.
 */
package com.huawei.audiodevicekit.permission.utils;

import android.Manifest;

import java.util.Arrays;
import java.util.List;

public class BluetoothPermissions {
    public static final String[] BLUETOOTH_PERMISSIONS = new String[]{
            Manifest.permission.BLUETOOTH_CONNECT,
            Manifest.permission.BLUETOOTH_SCAN,
            Manifest.permission.BLUETOOTH_ADVERTISE
    };

    /**
     * Arrays.asList gives a fixed-size view backed by the array, so contains() compares against
     * the array's current entries.
     */
    public static final List<String> BLUETOOTH_PERMISSION_LIST = Arrays.asList(BLUETOOTH_PERMISSIONS);
}
