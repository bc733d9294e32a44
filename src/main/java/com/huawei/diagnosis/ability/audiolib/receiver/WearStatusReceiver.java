/*
 * Turns wear-state broadcasts for one Bluetooth device into a boolean callback. onReceive keeps
 * only the full wear-state action, reads the device and state extras, and drops events from any
 * other address. It passes state 1 to the listener as worn and any other state as not worn.
 */
package com.huawei.diagnosis.ability.audiolib.receiver;

import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BadParcelableException;
import android.util.Log;

import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.diagnosis.device.DeviceFormatter;
import com.huawei.diagnosis.util.EmptyChecker;

public class WearStatusReceiver extends BroadcastReceiver {
    private WearStateListener listener;
    /**
     * Address the incoming device must match through DeviceFormatter.isEqual.
     */
    private String macAddress;

    public WearStatusReceiver(String macAddress, WearStateListener listener) {
        this.macAddress = macAddress;
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.i("WearStatusReceiver", "onReceive: ");
        String action = intent.getAction();

        if (!EmptyChecker.isEmpty(action) && DeviceFormatter.isMatch(action, "com.huawei.bluetooth.WEAR_STATE_UPDATE_FULL")) {
            BluetoothDevice device;
            int state;
            try {
                device = intent.getParcelableExtra("android.bluetooth.device.extra.DEVICE");
                // A missing state extra reads as -1, which is then reported as not worn.
                state = intent.getIntExtra("state", -1);
            } catch (BadParcelableException e) {
                LogUtils.e("WearStatusReceiver", "BadParcelableException");
                return;
            }
            if (device != null && DeviceFormatter.isEqual(macAddress, device.getAddress())) {
                Log.i("WearStatusReceiver", "state: " + state);
                boolean isWeared = state == 1;
                listener.onWearStateChanged(isWeared);
            }
        }
    }

    public interface WearStateListener {
        void onWearStateChanged(boolean isWeared);
    }

}
