/*
 * Bindable service that fetches the shared engine and plugin manager singletons on creation and
 * hands the same empty local Binder to every client.
 */
package com.huawei.diagnosis.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import com.huawei.diagnosis.oal.log.Logger2;
import com.huawei.diagnosis.service2.MainService;
import plugin.update.PluginUpdateManager2;

public class RemoteDeviceDetectRepairService extends Service {
    private static final String TAG = RemoteDeviceDetectRepairService.class.getSimpleName();

    private MainService detectionEngine;

    private PluginUpdateManager2 pluginManager = null;

    private LocalBinder binder = new LocalBinder();

    /**
     * Declares no members, so clients holding it can call only the base Binder methods.
     */
    class LocalBinder extends Binder {
    }

    private void initManagers() {
        if (detectionEngine == null) {
            detectionEngine = MainService.getInstance(this);
        }
        if (pluginManager == null) {
            pluginManager = PluginUpdateManager2.getInstance(this);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initManagers();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger2.info(TAG, "Remote DiagService destroyed");
    }
}
