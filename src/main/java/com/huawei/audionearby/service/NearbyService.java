/*
 * Owns one NearbyDialogBinder and feeds it events two ways: binding returns it, so clients can
 * call registerCallback and onDialogEvent, and starting the service passes the Intent's extras
 * straight to onDialogEvent. Apart from the kill condition set on bind, the bind, rebind, unbind
 * and destroy hooks only log.
 */
package com.huawei.audionearby.service;

import android.content.Intent;
import android.os.IBinder;
import android.os.RemoteException;

import app.process.ProcessManager;

import com.huawei.audiodevicekit.bigdata.report2.BigDataReporter2;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.commonutils.base.BaseService;

public class NearbyService extends BaseService {
    /**
     * Created in onCreate, and recreated in onStartCommand only if still null; dealClientBind
     * returns it as is.
     */
    private NearbyDialogBinder dialogBinder;

    @Override
    protected IBinder dealClientBind(Intent intent) {
        LogUtils.info("AudioNearby", "NearbyService Bind");
        CompressLogger.instance().log(3, 1712, "AudioNearby", "NearbyService Bind");
        if (intent != null) {
            // Sets kill condition 4 on every bind with an Intent, the same flag onDialogEvent sets
            // for dialog-type events.
            ProcessManager.getInstance().setKillCondition(4, true);
        } else {
            LogUtils.error("AudioNearby", "dealClientBind, intent is null");
            CompressLogger.instance().log(5, 1713, "AudioNearby", "dealClientBind, intent is null");
        }
        return dialogBinder;
    }

    @Override
    protected void dealClientReBind(Intent intent) {
        LogUtils.info("AudioNearby", "NearbyService ReBind");
        CompressLogger.instance().log(3, 1715, "AudioNearby", "NearbyService ReBind");
    }

    @Override
    protected void dealClientUnBind(Intent intent) {
        LogUtils.info("AudioNearby", "NearbyService UnBind");
        CompressLogger.instance().log(3, 1714, "AudioNearby", "NearbyService UnBind");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        LogUtils.info("AudioNearby", "NearbyService onCreate");
        CompressLogger.instance().log(3, 1709, "AudioNearby", "NearbyService onCreate");
        // Reports a keyed event with an empty device id each time the service is created.
        BigDataReporter2.dotEventKeyed("", "oper_key", "01401006");
        dialogBinder = new NearbyDialogBinder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtils.info("AudioNearby", "NearbyService OnDestroy");
        CompressLogger.instance().log(3, 1711, "AudioNearby", "NearbyService OnDestroy");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onBind(intent);
        if (intent == null) {
            return START_NOT_STICKY;
        }
        if (dialogBinder == null) {
            dialogBinder = new NearbyDialogBinder();
        }
        try {
            // getExtras can return null, which onDialogEvent logs and drops.
            dialogBinder.onDialogEvent(intent.getExtras());
        } catch (RemoteException e) {
            LogUtils.error("AudioNearby", "NearbyService onStartCommand RemoteException");
            CompressLogger.instance().log(5, 1710, "AudioNearby", "NearbyService onStartCommand RemoteException");
        }
        // Every path returns START_NOT_STICKY, so the system does not restart the service with a
        // null Intent after killing it.
        return START_NOT_STICKY;
    }
}
