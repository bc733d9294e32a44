// Stand-in for the system extension com.huawei.android.bluetooth.BtTwsWearDetectionEx (vendor
// framework class, not served by any registry): the phone's Bluetooth stack keeps the wear state
// that each connected true-wireless headset reports (1 a bud in the ear, 0 none) and broadcasts
// com.huawei.bluetooth.WEAR_STATE_UPDATE_FULL (the device, int extra "state") on each report. Only
// the wear-state query is offered: the stock stack has no wear-detection switch of its own, so the
// app keeps setting that through the headset's command.
package com.huawei.android.bluetooth;

import android.app.ActivityThread;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class BtTwsWearDetectionEx {
    private static final String ACTION_WEAR_STATE = "com.huawei.bluetooth.WEAR_STATE_UPDATE_FULL";

    private static final Map<String, Integer> WEAR_STATES = new ConcurrentHashMap<>();

    public static int getTwsWearState(BluetoothDevice device, int side) {
        Integer state = device == null ? null : WEAR_STATES.get(device.getAddress());
        return state == null ? -1 : state;
    }

    /**
     * A headset's wear report as the stack receives it: kept, then broadcast.
     */
    public static void onWearReport(String address, int state) {
        WEAR_STATES.put(address, state);
        Application app = ActivityThread.currentApplication();
        if (app != null) {
            app.sendBroadcast(new Intent(ACTION_WEAR_STATE)
                    .putExtra(BluetoothDevice.EXTRA_DEVICE, BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address))
                    .putExtra("state", state));
        }
    }
}
