// Stand-in for the system extension com.huawei.android.bluetooth.BtTwsWearDetectionEx (vendor
// framework class, not served by any registry). The vendor Bluetooth stack learns a true-wireless
// headset's wear state from the headset and broadcasts each change; this stand-in keeps the state it
// is told per device and side and sends that broadcast. It also reads and writes the wear-detection
// switch of a linked headset, as the stack does on the headset. Unknown devices answer -1.
package com.huawei.android.bluetooth;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.IntConsumer;
import java.util.function.IntSupplier;

public class BtTwsWearDetectionEx {
    private static final Map<String, Integer> STATES = new ConcurrentHashMap<>();

    private static final Map<String, IntSupplier> SWITCH_READS = new ConcurrentHashMap<>();

    private static final Map<String, IntConsumer> SWITCH_WRITES = new ConcurrentHashMap<>();

    public static int getTwsWearState(BluetoothDevice device, int side) {
        Integer state = STATES.get(device.getAddress() + "/" + side);
        return state == null ? -1 : state;
    }

    /**
     * A wear change reported by the headset: kept for the side and broadcast as the stack does
     * (com.huawei.bluetooth.WEAR_STATE_UPDATE_FULL, the device and "state": 1 in the ear, 0 out).
     */
    public static void updateWearState(Context context, BluetoothDevice device, int side, int state) {
        STATES.put(device.getAddress() + "/" + side, state);
        Intent intent = new Intent("com.huawei.bluetooth.WEAR_STATE_UPDATE_FULL");
        intent.putExtra(BluetoothDevice.EXTRA_DEVICE, device);
        intent.putExtra("state", state);
        context.sendBroadcast(intent);
    }

    /** Each bud's wear state (side 1 the left, 2 the right: 1 in the ear, 0 out), kept with the device's report. */
    public static void keepBudStates(BluetoothDevice device, int left, int right) {
        STATES.put(device.getAddress() + "/1", left);
        STATES.put(device.getAddress() + "/2", right);
    }

    /** A headset linked to the stack: its wear-detection switch is read and written through these. */
    public static void linkWearDetection(String address, IntSupplier read, IntConsumer write) {
        SWITCH_READS.put(address, read);
        SWITCH_WRITES.put(address, write);
    }

    /** The headset's wear-detection switch (1 on, 0 off); -1 for a device the stack has no link to. */
    public static int getTwsWearDetectionSupport(BluetoothDevice device) {
        IntSupplier read = SWITCH_READS.get(device.getAddress());
        return read == null ? -1 : read.getAsInt();
    }

    public static void setTwsWearDetectionSupport(BluetoothDevice device, int state) {
        IntConsumer write = SWITCH_WRITES.get(device.getAddress());
        if (write != null) {
            write.accept(state);
        }
    }
}
