/*
 * Base for bound services that records the intent action of each client binding in one static set
 * shared by every subclass in the process. onBind and onRebind add the action, using EMPTY_ACTION
 * when the intent has none, and onUnbind removes it; each then hands off to the subclass's
 * dealClient hook. The static queries let other code ask whether any binding remains. When the set
 * is empty, onDestroy calls ProcessManager.setKillCondition(0, false) before the platform's own
 * teardown.
 */
package com.huawei.commonutils.base;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.text.TextUtils;

import app.process.ProcessManager;
import app.process.ProcessUtils;

import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.utils.LogUtils;

import java.util.concurrent.CopyOnWriteArraySet;

/**
 * 统一处理service优化
 */

public abstract class BaseService extends Service {

    private static final String EXCEPT_ACTION_NEARBY = "com.huawei.iconnect.ACTION_DEVICE_NEARBY";

    private static final String EMPTY_ACTION = "EMPTY_ACTION";

    private static final String TAG = "BaseService";

    /**
     * Keyed by action string, not by service or client, so two bindings with the same action share
     * one entry and a single unbind removes it. CopyOnWriteArraySet lets the loop in
     * hasOnBindClient iterate over a snapshot while binds and unbinds run.
     */
    private static CopyOnWriteArraySet<String> serviceOnBindMap = new CopyOnWriteArraySet<>();

    public static boolean hasOnBindClient() {
        // A recorded nearby binding whose process is no longer running makes this return false,
        // even if other actions are still in the set.
        if (isNearbyInefficiencyBind()) {
            return false;
        }
        LogUtils.logInfo(TAG, "Memory_concerned serviceOnBindMap size:%s", new Object[]{serviceOnBindMap.size()});
        CompressLogger.instance().log(3, 4493, TAG, "Memory_concerned serviceOnBindMap size:%s", new Object[]{
                serviceOnBindMap.size()});
        for (String action : serviceOnBindMap) {
            LogUtils.logInfo(TAG, "hasOnBindClient action: %s", new Object[]{action});
            CompressLogger.instance().log(3, 4494, TAG, "hasOnBindClient action: %s", new Object[]{action});
        }
        return !serviceOnBindMap.isEmpty();
    }

    public static boolean isClientOnBind(String action) {
        // Empty actions are stored as EMPTY_ACTION, so an empty string passed here cannot match
        // them and yields false.
        if (TextUtils.isEmpty(action)){
            return false;
        }
        return serviceOnBindMap.contains(action);
    }

    public static boolean isNearbyInefficiencyBind() {
        // The process check runs only when EXCEPT_ACTION_NEARBY is in the set; this method only
        // reports and does not remove the entry.
        if (serviceOnBindMap.contains(EXCEPT_ACTION_NEARBY) && !ProcessUtils.isProcessRunning(
                "com.huawei.audioaccessorymanager.nearby")) {
            // the nearby process is gone while its binding is still recorded
            LogUtils.logInfo(TAG, "Memory_concerned isNearbyInefficiencyBind true", new Object[0]);
            CompressLogger.instance().log(3, 4495, TAG, "Memory_concerned isNearbyInefficiencyBind true", new Object[0]);
            return true;
        }
        return false;
    }

    private void recordBind(Intent intent) {
        if (null != intent) {
            String action = intent.getAction();
            // Substituting EMPTY_ACTION keeps bind and unbind for action-less intents paired on
            // the same key; a null intent is not recorded at all.
            action = TextUtils.isEmpty(action) ? EMPTY_ACTION : action;
            LogUtils.logInfo(TAG, "recordBind event: %s onBind by %s", new Object[]{getClass().getSimpleName(), action});
            CompressLogger.instance().log(3, 4498, TAG, "recordBind event: %s onBind by %s", new Object[]{getClass().getSimpleName(), action});
            serviceOnBindMap.add(action);
        }
    }

    private void recordUnBind(Intent intent) {
        if (null != intent) {
            String action = intent.getAction();
            action = TextUtils.isEmpty(action) ? EMPTY_ACTION : action;
            LogUtils.logInfo(TAG, "recordUnBind event: %s onUnBind by %s", new Object[]{getClass().getSimpleName(),
                    action});
            CompressLogger.instance().log(3, 4499, TAG, "recordUnBind event: %s onUnBind by %s", new Object[]{getClass().getSimpleName(),
                    action});
            serviceOnBindMap.remove(action);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        recordBind(intent);
        return dealClientBind(intent);
    }

    @Override
    public void onDestroy() {
        LogUtils.logInfo(TAG, "%s onDestroy serviceOnBindMap size: %s", new Object[]{getClass().getSimpleName(),
                serviceOnBindMap.size()});
        CompressLogger.instance().log(3, 4496, TAG, "%s onDestroy serviceOnBindMap size: %s", new Object[]{getClass().getSimpleName(),
                serviceOnBindMap.size()});
        // Runs only when no binding is recorded for any subclass, not just this one.
        if (serviceOnBindMap.isEmpty()) {
            LogUtils.logInfo(TAG, "Memory_concerned serviceOnBindMap empty", new Object[0]);
            CompressLogger.instance().log(3, 4497, TAG, "Memory_concerned serviceOnBindMap empty", new Object[0]);
            ProcessManager.getInstance().setKillCondition(0, false);
        }
        super.onDestroy();
    }

    @Override
    public void onRebind(Intent intent) {
        recordBind(intent);
        dealClientReBind(intent);
        super.onRebind(intent);
    }

    @Override
    public boolean onUnbind(Intent intent) {
        recordUnBind(intent);
        dealClientUnBind(intent);
        // Returning true asks the platform to call onRebind rather than onBind when a client binds
        // again, so that path also goes through recordBind.
        return true;
    }

    protected abstract IBinder dealClientBind(Intent intent);

    protected abstract void dealClientUnBind(Intent intent);

    protected abstract void dealClientReBind(Intent intent);
}
