/*
 * Tracks the Bluetooth link state of one device at a time and fans out two boolean signals, SPP
 * up/down and A2DP up/down, to listeners keyed by tag. Registering binds a single
 * ConnectionEventListener to the device under the tag AudioSppStateMonitor. Switching to another
 * address unbinds the old callback and drops all listeners. The callback remembers the last HFP
 * and A2DP codes so that audio loss reports SPP down only when both are 0, while ACL loss reports
 * both signals down.
 */
package com.huawei.diagnosis.device;

import android.bluetooth.BluetoothDevice;
import android.text.TextUtils;
import android.util.Log;

import com.huawei.audiodevicekit.audiobluetooth.connect.listener.ConnectionEventListener;
import com.huawei.audiodevicekit.audiobluetooth.manager.BluetoothDeviceManager;

import java.util.concurrent.ConcurrentHashMap;

public class SppStateMonitor {

    /**
     * Keyed by caller tag, so registering an existing tag replaces its listener.
     */
    private final ConcurrentHashMap<String, StateListener> sppListeners;
    private final ConcurrentHashMap<String, StateListener> a2dpListeners;
    /**
     * Last codes seen for A2DP and HFP; each is read by the other profile's callback to decide
     * when both are 0.
     */
    private int a2dpState = 0;
    private int hfpState = 0;
    private String deviceAddress = "";

    private ConnectionEventListener deviceStateCallback = new ConnectionEventListener() {
        @Override
        public void onChannelState(int state) {//HFP
            Log.i("AudioSppStateMonitor", "onDeviceHFPChanged: " + state);
            // Reads the stored A2DP code before recording the new HFP code. A down signal
            // therefore needs A2DP to be 0 already when HFP reaches 0.
            if (state == 0 && a2dpState == 0) {
                Log.i("AudioSppStateMonitor", "hfp disconnected");
                notifySppState(false);
            }
            hfpState = state;
        }

        @Override
        public void onDisconnectReason(String equipmentAddr, int bondState) {//BondState
            Log.i("AudioSppStateMonitor", "onBondStateChanged state = " + bondState);
            // Any bond code other than BOND_BONDED reports SPP down; a bonded code sends nothing.
            if (bondState != BluetoothDevice.BOND_BONDED) {
                notifySppState(false);
            }
        }

        @Override
        public void onStateChanged(int state) {//DeviceDataChannel
            Log.i("AudioSppStateMonitor", "onDeviceDataChannelChanged state = " + state);
            // The only callback that can report SPP up, and only for code 3; every other code
            // reports down.
            notifySppState(state == 3);
        }

        @Override
        public void onSocketState(int state) {// AclState
            Log.i("AudioSppStateMonitor", "onDeviceACLChanged: " + state);
            if (state == 0) {
                Log.i("AudioSppStateMonitor", "acl disconnected");
                notifySppState(false);
                notifyA2dpState(false);
            }
        }

        @Override
        public void onProfileState(int state) {//A2DPState
            Log.i("AudioSppStateMonitor", "onDeviceA2DPChanged: " + state);
            if (state == 0 && hfpState == 0) {
                Log.i("AudioSppStateMonitor", "a2dp disconnected");
                notifySppState(false);
            }
            a2dpState = state;
            // A2DP listeners hear connected only for code 2, the same test registerA2dpListener
            // uses for its initial value.
            notifyA2dpState(state == 2);
        }

    };


    /**
     * Volatile so the double-checked locking in getInstance publishes a fully constructed monitor.
     */
    private static volatile SppStateMonitor instance;

    public static SppStateMonitor getInstance() {
        if (instance == null) {
            synchronized (SppStateMonitor.class) {
                if (instance == null) {
                    instance = new SppStateMonitor();
                }
            }
        }
        return instance;
    }


    private void notifyA2dpState(boolean conn) {
        Log.i("AudioSppStateMonitor", "onA2dpStateChanged");
        for (ConcurrentHashMap.Entry<String, StateListener> tmpListenerEntry : a2dpListeners.entrySet()) {
            StateListener tmpListener = tmpListenerEntry.getValue();
            if (tmpListener != null) {
                tmpListener.onStateChanged(conn);
            }
        }
    }


    private void notifySppState(boolean conn) {
        Log.i("AudioSppStateMonitor", "onSppStateChange size " + sppListeners.size());
        for (ConcurrentHashMap.Entry<String, StateListener> tmpListenerEntry : sppListeners.entrySet()) {
            StateListener tmpListener = tmpListenerEntry.getValue();
            if (tmpListener != null) {
                tmpListener.onStateChanged(conn);
            }
        }
    }


    public void registerA2dpListener(String tag, String macAddress, StateListener listener) {
        a2dpState = BluetoothDeviceManager.getInstance().getA2dpConnectionState(macAddress);
        // Delivers the current A2DP state synchronously before storing the listener, so the caller
        // gets an initial value at once. registerSppListener makes no such initial call.
        listener.onStateChanged(a2dpState == 2);
        // Switching address unbinds the old callback and clears listeners of both kinds, so
        // listeners of the previous device stop receiving updates.
        if (!TextUtils.equals(macAddress, deviceAddress)) {
            if (!TextUtils.isEmpty(deviceAddress)) {
                BluetoothDeviceManager.getInstance().unbindViewTag(deviceAddress, "AudioSppStateMonitor");
            }
            deviceAddress = macAddress;
            sppListeners.clear();
            a2dpListeners.clear();
            BluetoothDeviceManager.getInstance().addDeviceCallback(macAddress, "AudioSppStateMonitor", deviceStateCallback);
        }
        a2dpListeners.put(tag, listener);
    }

    public void registerSppListener(String tag, String macAddress, StateListener listener) {
        if (!TextUtils.equals(macAddress, deviceAddress)) {
            if (!TextUtils.isEmpty(deviceAddress)) {
                BluetoothDeviceManager.getInstance().unbindViewTag(deviceAddress, "AudioSppStateMonitor");
            }
            deviceAddress = macAddress;
            sppListeners.clear();
            a2dpListeners.clear();
            BluetoothDeviceManager.getInstance().addDeviceCallback(macAddress, "AudioSppStateMonitor", deviceStateCallback);
        }
        sppListeners.put(tag, listener);
    }


    public void release() {
        if (!TextUtils.isEmpty(deviceAddress)) {
            BluetoothDeviceManager.getInstance().unbindViewTag(deviceAddress, "AudioSppStateMonitor");
            deviceAddress = "";
        }
        a2dpListeners.clear();
        sppListeners.clear();
        // Dropping the singleton makes the next getInstance build a fresh monitor with empty maps
        // and zeroed codes.
        instance = null;
    }

    private SppStateMonitor() {
        sppListeners = new ConcurrentHashMap<>();
        a2dpListeners = new ConcurrentHashMap<>();

    }

    public void unregisterA2dpListener(String tag, String macAddress) {
        a2dpListeners.remove(tag);
        // The callback stays bound while either map holds a listener. Unbinding uses the address
        // passed in, not the stored one.
        if (a2dpListeners.isEmpty() && sppListeners.isEmpty()) {
            deviceAddress = "";
            BluetoothDeviceManager.getInstance().unbindViewTag(macAddress, "AudioSppStateMonitor");
        }
    }

    public void unregisterSppListener(String tag, String macAddress) {
        sppListeners.remove(tag);
        if (a2dpListeners.isEmpty() && sppListeners.isEmpty()) {
            deviceAddress = "";
            BluetoothDeviceManager.getInstance().unbindViewTag(macAddress, "AudioSppStateMonitor");
        }
    }

    public interface StateListener {
        /**
         * on state change
         *
         * @param connected whether the watched connection is up
         */
        void onStateChanged(boolean connected);
    }

}
