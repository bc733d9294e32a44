/*
 * Runs the bound service that outside clients reach by intent action. onBind checks that a
 * Bluetooth adapter exists and is on and that an audio device record is known, then files the
 * action in a rejected-clients or a bound-clients database table before deferring to BaseService.
 * The dealClient* hooks hand out, re-initialise and destroy the AamCommonBinder cached for each
 * action, and onUnbind drops the action from the bound table. Both DAO fields are set only in
 * onCreate, so every record or remove helper returns without effect until then.
 */
package com.huawei.audioaccessoryservice;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.IBinder;
import android.text.TextUtils;

import app.process.ProcessManager;

import com.huawei.audioaccessoryservice.binder.AamCommonBinder;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.resourcemanagement.api.AppResourceManager;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.commonutils.base.BaseService;
import com.huawei.commonutils.storage.database.AppDatabase;
import com.huawei.commonutils.storage.database.dao.AamOnBindClientDao;
import com.huawei.commonutils.storage.database.dao.AamRejectedClientDao;
import com.huawei.commonutils.storage.database.table.AamOnBindClient;
import com.huawei.commonutils.storage.database.table.AamRejectedClient;
import com.huawei.productconnect.devicebus.DeviceConnectSoftBus;

public class AAMService extends BaseService {
    private static final String TAG = "AAMService";

    /**
     * Null until onCreate has run; each helper that uses this or the bound-clients DAO checks for
     * null first and then does nothing.
     */
    private AamRejectedClientDao rejectedClientDao; // 被拒绝用户持久化连接的客户端

    private AamOnBindClientDao onBindClientDao; // 上次正常连接的客户端

    /**
     * Applies three gates in order, and each failing one logs its own reason and returns false: no
     * default Bluetooth adapter, an adapter switched off, or DeviceConnectSoftBus reporting no
     * audio device. True is returned only when all three pass.
     */
    private boolean checkBindEnabled() {
        // 蓝牙是否打开
        BluetoothAdapter defaultAdapter = BluetoothAdapter.getDefaultAdapter();
        if (defaultAdapter == null) {
            LogUtils.logWarning(TAG, "checkBindAAMEnable bluetooth exception");
            CompressLogger.instance().log(4, 2118, TAG, "checkBindAAMEnable bluetooth exception");
            return false;
        }
        if (!defaultAdapter.isEnabled()) {
            LogUtils.logWarning(TAG, "checkBindAAMEnable bluetooth is close");
            CompressLogger.instance().log(4, 2119, TAG,
                    "checkBindAAMEnable bluetooth is close");
            return false;
        }
        // 是否存在可用设备
        if (DeviceConnectSoftBus.getInstance().isNoAudioDevice()) {
            LogUtils.logWarning(TAG, "checkBindAAMEnable don't have audio device record");
            CompressLogger.instance().log(4, 2120, TAG,
                    "checkBindAAMEnable don't have audio device record");
            return false;
        }
        LogUtils.logInfo(TAG, "checkBindAAMEnable OK!");
        CompressLogger.instance().log(3, 2121, TAG, "checkBindAAMEnable OK!");
        return true;
    }

    /**
     * Adds the action to the bound-clients table at most once: an existing row for the same action
     * returns early, so repeated successful binds leave a single row. The stored package name is
     * looked up from the action through AppResourceManager, not taken from the intent.
     */
    private void recordOnBindClient(String intentAction) {
        if (onBindClientDao == null) {
            return;
        }
        if (TextUtils.isEmpty(intentAction)) {
            return;
        }

        LogUtils.logDebug(TAG, "AAMService_recordOnBindClient:" + intentAction);
        AamOnBindClient onBindClient = onBindClientDao.queryClient(intentAction);
        if (onBindClient != null) {
            return;
        }

        AamOnBindClient aamOnBindClient = new AamOnBindClient();
        aamOnBindClient.setOnBindAction(intentAction);
        aamOnBindClient.setOnBindPackageName(
                AppResourceManager.getInstance().getClientPackageName(intentAction));
        onBindClientDao.insertClient(aamOnBindClient);
    }

    /**
     * Same insert-if-absent pattern as recordOnBindClient, but for the rejected-clients table; a
     * null or empty action is ignored before any query runs.
     */
    private void recordRejectClient(String intentAction) {
        if (rejectedClientDao == null) {
            return;
        }
        if (TextUtils.isEmpty(intentAction)) {
            return;
        }

        AamRejectedClient rejectClient = rejectedClientDao.queryClient(intentAction);
        if (rejectClient != null) {
            return;
        }

        LogUtils.logDebug(TAG, "AAMService_recordRejectClient:" + intentAction);
        AamRejectedClient aamRejectedClient = new AamRejectedClient();
        aamRejectedClient.setActionName(intentAction);
        aamRejectedClient.setPackageName(
                AppResourceManager.getInstance().getClientPackageName(intentAction));
        rejectedClientDao.insertClient(aamRejectedClient);
    }

    /**
     * Queries before deleting so the debug line is logged only when a row really exists; a missing
     * row, an empty action or a null DAO makes the call a no-op.
     */
    private void removeOnBindClient(String intentAction) {
        if (onBindClientDao == null) {
            return;
        }
        if (TextUtils.isEmpty(intentAction)) {
            return;
        }

        AamOnBindClient onBindClient = onBindClientDao.queryClient(intentAction);
        if (onBindClient == null) {
            return;
        }

        LogUtils.logDebug(TAG, "AAMService_removeOnBindClient:" + intentAction);
        onBindClientDao.deleteClient(intentAction);
    }

    /**
     * Mirror of removeOnBindClient for the rejected-clients table, with the same early returns.
     */
    private void removeRejectClient(String intentAction) {
        if (rejectedClientDao == null) {
            return;
        }
        if (TextUtils.isEmpty(intentAction)) {
            return;
        }
        AamRejectedClient aamRejectedClient = rejectedClientDao.queryClient(intentAction);
        if (aamRejectedClient == null) {
            return;
        }

        LogUtils.logDebug(TAG, "AAMService_removeRejectClient:" + intentAction);
        rejectedClientDao.deleteClient(intentAction);
    }

    /**
     * A null intent or null action yields a null binder. Because forAction caches by action, every
     * client binding with the same action gets the same AamCommonBinder, and init is called on it
     * again for each bind.
     */
    @Override
    protected IBinder dealClientBind(Intent intent) {
        if (intent != null && intent.getAction() != null) {
            // Sets ProcessManager kill condition 4 to true before the binder is returned; the same
            // call is repeated on rebind.
            ProcessManager.getInstance().setKillCondition(4, true);
            AamCommonBinder commonBinder = AamCommonBinder.forAction(intent.getAction());
            commonBinder.init();
            return commonBinder;
        }
        return null;
    }

    @Override
    protected void dealClientReBind(Intent intent) {
        if (intent != null) {
            ProcessManager.getInstance().setKillCondition(4, true);
            AamCommonBinder.forAction(intent.getAction()).init();
        }
    }

    @Override
    protected void dealClientUnBind(Intent intent) {
        if (intent != null) {
            if (intent.getAction() != null) {
                // destroy does not remove the instance from forAction's cache, so a later bind for
                // this action gets the same object back.
                AamCommonBinder.forAction(intent.getAction()).destroy();
            }
        }
    }

    /**
     * The availability check does not block the bind: both branches fall through to super.onBind,
     * and the outcome only decides which table records the action.
     */
    @Override
    public IBinder onBind(Intent intent) {
        if (intent == null) {
            return null;
        }
        // 是否存在可用设备
        if (!checkBindEnabled()) {
            String packageName = intent.getPackage();
            LogUtils.logInfo(TAG, "AAMService_checkBindAAMEnableFalse: %s", packageName);
            CompressLogger.instance().log(3, 2114, TAG,
                    "AAMService_checkBindAAMEnableFalse: %s", packageName);
            // A rejected action stays in the rejected table until a later bind for the same action
            // passes the check and clears it.
            recordRejectClient(intent.getAction());
        } else {
            // 允许使用服务
            String action = intent.getAction();
            String packageName = intent.getPackage();
            LogUtils.logInfo(TAG, "AAMService_onBind by %s | %s", action, packageName);
            CompressLogger.instance().log(3, 2115, TAG, "AAMService_onBind by %s | %s", action,
                    packageName);
            // Clearing the rejected row before recording the bound row keeps one action from
            // sitting in both tables after a successful bind.
            removeRejectClient(intent.getAction());
            recordOnBindClient(intent.getAction());
        }

        return super.onBind(intent);
    }

    @Override
    public void onCreate() {
        LogUtils.logInfo(TAG, "AAMService_onCreate");
        CompressLogger.instance().log(3, 2112, TAG, "AAMService_onCreate");
        super.onCreate();

        // The DAOs are fetched only after super.onCreate; before this point the record and remove
        // helpers see null and return early.
        rejectedClientDao = AppDatabase.getInstance(this).aamRejectedClientDao();
        onBindClientDao = AppDatabase.getInstance(this).aamOnBindClientDao();
    }

    @Override
    public void onDestroy() {
        LogUtils.logInfo(TAG, "AAMService_onDestroy");
        CompressLogger.instance().log(3, 2113, TAG, "AAMService_onDestroy");

        // Resets kill condition 11 to false, a different index from the 4 set to true on bind and
        // rebind.
        ProcessManager.getInstance().setKillCondition(11, false);
        super.onDestroy();
    }

    /**
     * Only logs the caller's action and package before deferring to the base class.
     */
    @Override
    public void onRebind(Intent intent) {
        if (intent != null) {
            String action = intent.getAction();
            String packageName = intent.getPackage();
            LogUtils.logInfo(TAG, "AAMService_onRebind by %s | %s", action, packageName);
            CompressLogger.instance().log(3, 2117, TAG, "AAMService_onRebind by %s | %s", action,
                    packageName);
        }

        super.onRebind(intent);
    }

    @Override
    public boolean onUnbind(Intent intent) {
        if (intent == null) {
            return false;
        }
        // 无效的aamCommonBinder
        AamCommonBinder aamCommonBinder = AamCommonBinder.forAction(intent.getAction());
        if (aamCommonBinder == null) {
            return false;
        }
        super.onUnbind(intent);
        String action = intent.getAction();
        String packageName = intent.getPackage();
        LogUtils.logInfo(TAG, "AAMService_onUnbind by %s | %s", action, packageName);
        CompressLogger.instance().log(3, 2116, TAG, "AAMService_onUnbind by %s | %s", action,
                packageName);
        // The bound-clients row is removed after the base unbind. False is returned on every path,
        // which under Android's bind rules means onRebind is not requested when clients bind
        // again.
        removeOnBindClient(intent.getAction());
        return false;
    }
}
