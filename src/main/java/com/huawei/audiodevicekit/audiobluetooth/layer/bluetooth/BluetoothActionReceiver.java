/*
 * Listens for system Bluetooth broadcasts and hands each one, unparsed, to the singleton that owns
 * that kind of state. register builds one filter for six actions and attaches this receiver to the
 * application context. onReceive then switches on the action string. The receiver keeps no state
 * of its own, so each delivery is a direct call into BluetoothManager, BluetoothBondManager,
 * A2dpHelper or HfpHelper, on the main thread because no Handler is given at registration.
 */
package com.huawei.audiodevicekit.audiobluetooth.layer.bluetooth;

import android.bluetooth.BluetoothA2dp;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothHeadset;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import com.huawei.audiodevicekit.utils.LogUtils;

/**
 * 系统蓝牙广播接收器：适配器开关、ACL 连接、A2DP/HFP 连接状态与配对状态，分发给 BluetoothManager、
 * A2dpHelper、HfpHelper 与 BluetoothBondManager
 */
public class BluetoothActionReceiver extends BroadcastReceiver {
    private static final String TAG = "BluetoothActionReceiver";

    /**
     * 注册到应用上下文
     *
     * @param context 上下文
     * @param exported 是否接收其他应用（系统）发送的广播
     */
    public void register(Context context, boolean exported) {
        IntentFilter filter = new IntentFilter();
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        filter.addAction(BluetoothDevice.ACTION_ACL_CONNECTED);
        filter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED);
        filter.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
        filter.addAction(BluetoothA2dp.ACTION_CONNECTION_STATE_CHANGED);
        filter.addAction(BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED);
        // Registering on the application context ties the receiver to the process rather than to
        // whatever Activity or Service passed the context in.
        Context appContext = context.getApplicationContext();
        // The export-flag argument exists only from API 33 (TIRAMISU). Older releases use the
        // two-argument call, under which a runtime-registered receiver is exported.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            appContext.registerReceiver(this, filter,
                    exported ? Context.RECEIVER_EXPORTED : Context.RECEIVER_NOT_EXPORTED);
        } else {
            appContext.registerReceiver(this, filter);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A switch on a null String throws, so an intent without an action is dropped here before
        // reaching it.
        if (intent == null || intent.getAction() == null) {
            return;
        }
        LogUtils.logDebug(TAG, "onReceive: " + intent.getAction());
        switch (intent.getAction()) {
            case BluetoothAdapter.ACTION_STATE_CHANGED:
                BluetoothManager.getInstance().handleAdapterStateIntent(intent);
                break;
            case BluetoothDevice.ACTION_ACL_CONNECTED:
                // The same handler serves both ACL directions; the boolean tells it whether the
                // link came up (true) or went down (false).
                BluetoothManager.getInstance().handleAclEvent(intent, true);
                break;
            case BluetoothDevice.ACTION_ACL_DISCONNECTED:
                BluetoothManager.getInstance().handleAclEvent(intent, false);
                break;
            case BluetoothDevice.ACTION_BOND_STATE_CHANGED:
                BluetoothBondManager.getInstance().onBondStateChanged(intent);
                break;
            case BluetoothA2dp.ACTION_CONNECTION_STATE_CHANGED:
                A2dpHelper.getInstance().onConnectionIntent(intent);
                break;
            case BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED:
                HfpHelper.getInstance().handleConnectionIntent(intent);
                break;
            default:
                break;
        }
    }
}
