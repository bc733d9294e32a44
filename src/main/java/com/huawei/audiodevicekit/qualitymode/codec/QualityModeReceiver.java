/*
 * Listens for the A2DP codec-configuration-changed broadcast and turns each one into a bare
 * onQualityModeChanged call; the intent's contents are never read. register and unregister flip a
 * flag, so repeated calls do nothing.
 */
package com.huawei.audiodevicekit.qualitymode.codec;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.annotation.NonNull;

/**
 *  QualityModeReceiver
 */
public class QualityModeReceiver extends BroadcastReceiver {
    private final Context context;

    private boolean registered;

    private Listener listener;

    public QualityModeReceiver(@NonNull Context context) {
        this.context = context;
    }

    /**
     * register
     */
    public void register() {
        if (registered || context == null) {
            return;
        }
        registered = true;
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.bluetooth.a2dp.profile.action.CODEC_CONFIG_CHANGED");
        // Only senders holding android.permission.BLUETOOTH can deliver to this receiver.
        context.registerReceiver(this, filter, "android.permission.BLUETOOTH", null);
    }

    /**
     * unregister
     */
    public void unregister() {
        if (!registered || context == null) {
            return;
        }
        // The flag prevents a second unregisterReceiver call, which Android rejects with
        // IllegalArgumentException.
        registered = false;
        context.unregisterReceiver(this);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Broadcasts that arrive while no listener is set are dropped.
        if (listener != null) {
            listener.onQualityModeChanged();
        }
    }

    /**
     * set Listener
     *
     * @param listener listener
     */
    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * Listener
     */
    public interface Listener {
        /**
         * call this on qualityMode changed
         */
        void onQualityModeChanged();
    }
}
