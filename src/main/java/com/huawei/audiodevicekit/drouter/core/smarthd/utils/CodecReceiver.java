/*
 * Listens for the A2DP codec-configuration-changed broadcast and passes each received intent's
 * extras to the listener given at construction. register and unregister flip an atomic flag, so a
 * second register call does nothing until unregister has run, and unregister does nothing unless
 * register ran first. Callbacks arrive only between a register call and the matching unregister.
 */
package com.huawei.audiodevicekit.drouter.core.smarthd.utils;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.huawei.audiodevicekit.utils.LogUtils;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A2DP 编码配置变化的广播接收
 */
public class CodecReceiver extends BroadcastReceiver {

    private static final String TAG = "SHD_CodecReceiver";

    private final Context context;

    private AtomicBoolean isRegistered = new AtomicBoolean(false);

    private OnCodecConfigListener listener;

    public CodecReceiver(@NonNull Context context, @NonNull OnCodecConfigListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void register() {
        if (!isRegistered.get()) {
            LogUtils.logDebug(TAG, "++register");
            isRegistered.set(true);
            IntentFilter filter = new IntentFilter();
            filter.addAction("android.bluetooth.a2dp.profile.action.CODEC_CONFIG_CHANGED");
            // Only senders holding the Bluetooth permission can deliver to this receiver. No
            // scheduler handler is given, so onReceive runs on the main thread.
            context.registerReceiver(this, filter, Manifest.permission.BLUETOOTH, null);
        }
    }

    public void unregister() {
        if (isRegistered.get()) {
            LogUtils.logDebug(TAG, "++unregister");
            isRegistered.set(false);
            context.unregisterReceiver(this);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null) {
            return;
        }
        LogUtils.logDebug(TAG, "++onReceive");
        // getExtras returns null when the intent carries no extras, and the listener receives that
        // null unchanged.
        listener.onCodecConfigChanged(intent.getExtras());
    }

    public interface OnCodecConfigListener {
        void onCodecConfigChanged(Bundle bundle);
    }
}
