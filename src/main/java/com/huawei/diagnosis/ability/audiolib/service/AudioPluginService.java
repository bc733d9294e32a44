/*
 * Bound service that relays wear-state changes of one Bluetooth device to clients and answers
 * phone and music queries. onCreate builds the binder and a PhoneStateManager. onBind reads the
 * "mac" extra and registers a WearStatusReceiver for that address, with this service as its
 * listener. Each receiver event reaches onWearStateChanged, which forwards it to every callback
 * that clients added through ServiceBinder. onDestroy unregisters the receiver, empties the
 * callbacks and clears the manager's phone callbacks.
 */
package com.huawei.diagnosis.ability.audiolib.service;

import android.annotation.SuppressLint;
import android.app.Service;
import android.bluetooth.BluetoothA2dp;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.os.Binder;
import android.os.IBinder;
import android.util.ArraySet;
import android.util.Log;

import androidx.annotation.Nullable;

import com.huawei.audiodevicekit.audiobluetooth.layer.bluetooth.A2dpHelper;
import com.huawei.diagnosis.command.PhoneStateManager;
import com.huawei.diagnosis.ability.audiolib.receiver.WearStatusReceiver;

import java.util.Set;

public class AudioPluginService extends Service implements WearStatusReceiver.WearStateListener {
    private static final String TAG = "AudioPluginService";
    /**
     * Callbacks added through the binder. Each wear change is sent to every entry, and the set is
     * emptied in onDestroy.
     */
    private final Set<WearStateCallback> callbacks = new ArraySet<>();
    private WearStatusReceiver wearReceiver;
    private ServiceBinder binder;
    private PhoneStateManager helper;

    private void releaseHelper() {
        // Clears the phone callbacks held by the manager built in onCreate, so it relies on
        // onCreate having set helper.
        helper.clearPhoneCallbacks();
    }

    private void registerWearReceiver(Intent intent) {
        // The binding intent carries the device address, and the receiver built here reports only
        // events whose device matches it.
        String macAddress = intent.getStringExtra("mac");

        this.wearReceiver = new WearStatusReceiver(macAddress, this);

        IntentFilter intentFilter = new IntentFilter("com.huawei.bluetooth.WEAR_STATE_UPDATE_FULL");
        intentFilter.addAction("com.huawei.bluetooth.WEAR_STATE_UPDATE");
        registerReceiver(wearReceiver, intentFilter);

    }

    private boolean isHelperActive() {
        return helper.isPhoneBusy();
    }

    private void addCallback(WearStateCallback callback) {
        // A callback that is already present is only logged, so it is notified once per change.
        if (callbacks.contains(callback)) {
            Log.w(TAG, "duplicate");
        } else {
            callbacks.add(callback);
        }

    }

    private void removeCallback(WearStateCallback callback) {
        callbacks.remove(callback);
    }

    @Override
    @Nullable
    public IBinder onBind(Intent intent) {
        Log.i(TAG, "onBind: ");
        registerWearReceiver(intent);
        return this.binder;
    }

    @Override
    public void onCreate() {
        Log.i(TAG, "onCreate: ");

        binder = new ServiceBinder();
        helper = new PhoneStateManager(this);
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        Log.i(TAG, "onDestroy: ");

        if (null != wearReceiver) {
            unregisterReceiver(wearReceiver);
        }

        callbacks.clear();
        releaseHelper();
        super.onDestroy();
    }

    @Override
    public void onWearStateChanged(boolean isWeared) {
        callbacks.forEach(callback -> callback.onWearStateChanged(isWeared));
    }

    public interface WearStateCallback {
        void onWearStateChanged(boolean isWeared);
    }

    public class ServiceBinder extends Binder {
        public boolean isHelperActive() {
            return AudioPluginService.this.isHelperActive();
        }

        public void addCallback(WearStateCallback callback) {
            AudioPluginService.this.addCallback(callback);
        }

        public void removeCallback(WearStateCallback callback) {
            AudioPluginService.this.removeCallback(callback);
        }

        @SuppressLint({"MissingPermission"})
        public boolean isMusicPlayingOn(String macAddress) {
            BluetoothA2dp bluetoothA2dp = A2dpHelper.getInstance().getA2dpProfile();

            if (bluetoothA2dp == null) {
                Log.w(AudioPluginService.TAG, "BluetoothA2dp is null");
                return false;
            }

            // "audio" is the AudioManager service name, and any other result makes the answer
            // false.
            Object systemService = AudioPluginService.this.getSystemService("audio");
            if (!(systemService instanceof AudioManager)) {
                return false;
            }
            AudioManager audioManager = (AudioManager) systemService;
            BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
            // An address string that is not a valid MAC makes getRemoteDevice throw
            // IllegalArgumentException.
            BluetoothDevice target = adapter.getRemoteDevice(macAddress);
            if (null == target) {
                return false;
            }

            // True needs both conditions: A2DP is streaming to this device, and AudioManager
            // reports music as active.
            if (bluetoothA2dp.isA2dpPlaying(target) && audioManager.isMusicActive()) {
                return true;
            }

            return false;
        }
    }
}
