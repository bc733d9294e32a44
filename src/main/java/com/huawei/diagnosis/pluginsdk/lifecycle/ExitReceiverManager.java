/*
 * Lets an activity close itself when a broadcast with the exit action arrives. register attaches
 * the receiver to the activity and unregister detaches it; both do nothing when the activity is
 * null.
 */
package com.huawei.diagnosis.pluginsdk.lifecycle;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;

public class ExitReceiverManager {
    private Activity activity;

    private boolean exitRequested;

    public ExitReceiverManager(Activity activity) {
        this.activity = activity;
    }

    public void register() {
        if (activity != null) {
            // 注册退出广播接收器
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("com.huawei.hwdiagnosis.ACTION_EXIT");
            // Only senders holding the named permission reach this receiver; the null handler
            // makes onReceive run on the main thread.
            activity.registerReceiver(exitReceiver, intentFilter, "com.huawei.diagnosis.DETECT_REPAIR", null);
        }
    }

    public void unregister() {
        if (activity != null) {
            try {
                // Unregistering a receiver that was never registered, or a second time, throws
                // IllegalArgumentException, which is caught and logged here.
                activity.unregisterReceiver(exitReceiver);
            } catch (IllegalArgumentException e) {
                Log.e("ExitReceiverManager", "unregister error");
            }
        }
    }

    private BroadcastReceiver exitReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (activity != null) {
                // The flag is set before finish so it already holds when the activity starts
                // closing.
                exitRequested = true;
                activity.finish();
            }
        }
    };
}
