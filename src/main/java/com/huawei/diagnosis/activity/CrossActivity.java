/*
 * A pass-through activity that reads the session_name extra, starts RemoteDeviceService in the
 * foreground with that name, and finishes on every path, including when the intent or name is
 * missing.
 */
package com.huawei.diagnosis.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.BadParcelableException;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.huawei.diagnosis.service.RemoteDeviceService;

/**
 * 中转activity：读取session_name后以前台服务方式启动RemoteDeviceService，随后立即结束
 */
public class CrossActivity extends Activity {
    private static final String TAG = "CrossActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d(TAG, "onCreate: CrossActivity start!");
        Intent intent = getIntent();
        if (intent == null) {
            Log.e(TAG, "onCreate: intent is null.");
            finish();
            return;
        }
        // The default is empty so that a parcel read failure falls into the same empty-name exit
        // as a missing extra.
        String sessionName = "";
        try {
            sessionName = intent.getStringExtra("session_name");
        } catch (BadParcelableException e) {
            Log.e(TAG, "onCreate: get data error.");
        }
        // Covers both a null extra and an empty string.
        if (TextUtils.isEmpty(sessionName)) {
            Log.e(TAG, "onCreate: session name is null.");
            finish();
            return;
        }
        Log.d(TAG, "onCreate: start remote device!");
        Intent serviceIntent = new Intent();
        serviceIntent.setClass(this, RemoteDeviceService.class);
        serviceIntent.putExtra("session_name", sessionName);
        // A service started this way must call startForeground soon after, or the system stops it.
        startForegroundService(serviceIntent);
        finish();
    }
}
