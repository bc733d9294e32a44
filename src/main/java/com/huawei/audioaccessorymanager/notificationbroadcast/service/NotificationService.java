/*
 * Listens for posted notifications and passes each one to NBManager only when shouldProcess finds
 * that broadcast is not disabled, the screen is not on and unlocked, zen mode is off, the feature
 * switch is on and screen reading is off. The created instance and a connected flag are kept in
 * static fields, so releaseListener can ask the system to unbind from outside the service.
 * onCreate and onDestroy report service states 3 and 0 to NBManager, and onStartCommand asks the
 * system to rebind the listener component.
 */
package com.huawei.audioaccessorymanager.notificationbroadcast.service;

import android.content.ComponentName;
import android.content.Intent;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import app.audio.util.BaseUtils;

import com.huawei.audioaccessorymanager.notificationbroadcast.helper.ZenModeHelper;
import com.huawei.audioaccessorymanager.notificationbroadcast.manager.NBManager;
import com.huawei.audioaccessorymanager.notificationbroadcast.manager.NotificationPreferences;
import com.huawei.audioaccessorymanager.notificationbroadcast.constant.NBEnvState;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.system.screen.ScreenStatusObservable;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.uilib.helper.ScreenReadHelper;

public class NotificationService extends NotificationListenerService {
    /**
     * Set in onCreate; releaseListener uses it together with connected.
     */
    private static NotificationService instance;
    private static final String TAG = "NB" + NotificationService.class.getSimpleName();
    /**
     * 监听服务是否链接
     */
    private static boolean connected = false;

    /**
     * Checks run in a fixed order, and the first one that fails logs its reason and returns false.
     * For example, a null notification is rejected before any manager is queried.
     */
    private boolean shouldProcess(StatusBarNotification sbn) {
        if (sbn == null) {
            LogUtils.logInfo(TAG, "sbn null");
            CompressLogger.instance().log(3, 3439, TAG, "sbn null", new Object[0]);
            return false;
        }
        if (NBManager.getInstance().getEnvState().getState() == NBEnvState.DISABLE) {
            LogUtils.logInfo(TAG, "active disable");
            CompressLogger.instance().log(3, 3440, TAG, "active disable", new Object[0]);
            return false;
        }
        // Notifications are dropped while the user is on a lit, unlocked screen.
        if (ScreenStatusObservable.getInstance().isScreenOnUnlocked()) {
            LogUtils.logInfo(TAG, "screen unlock");
            CompressLogger.instance().log(3, 3441, TAG, "screen unlock", new Object[0]);
            return false;
        }

        // 0: zen mode off
        if (ZenModeHelper.getInstance().getZenMode() != 0) {
            LogUtils.logInfo(TAG, "zen mode open");
            CompressLogger.instance().log(3, 3442, TAG, "zen mode open", new Object[0]);
            return false;
        }

        if (!NotificationPreferences.getInstance().isFeatureEnabled()) {
            LogUtils.logInfo(TAG, "nb switch close");
            CompressLogger.instance().log(3, 3443, TAG, "nb switch close", new Object[0]);
            return false;
        }

        // Broadcast is skipped while a screen reader is active.
        if (ScreenReadHelper.isScreenReadActive()) {
            LogUtils.logInfo(TAG, "screen read nb on");
            CompressLogger.instance().log(3, 3444, TAG, "screen read nb on", new Object[0]);
            return false;
        }
        return true;
    }

    /**
     * release listener service
     */
    public static void releaseListener() {
        // Needs both a created instance and a live connection; otherwise nothing happens.
        if (null != instance && connected) {
            instance.requestUnbind();
            LogUtils.logInfo(TAG, "NotificationServiceTAG requestUnbind");
            CompressLogger.instance().log(3, 3428, TAG, "NotificationServiceTAG requestUnbind", new Object[0]);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        LogUtils.logInfo(TAG, "NotificationServiceTAG onCreate");
        CompressLogger.instance().log(3, 3430, TAG, "NotificationServiceTAG onCreate", new Object[0]);
        // Stored before the state change is reported, so releaseListener can reach this service
        // from then on.
        instance = this;
        NBManager.getInstance().onServiceStateChanged(3);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtils.logInfo(TAG, "NotificationServiceTAG onDestroy");
        CompressLogger.instance().log(3, 3431, TAG, "NotificationServiceTAG onDestroy", new Object[0]);
        NBManager.getInstance().onServiceStateChanged(0);
    }

    @Override
    public void onListenerConnected() {
        super.onListenerConnected();
        connected = true;
        LogUtils.logInfo(TAG, "NotificationServiceTAG onListenerConnected");
        CompressLogger.instance().log(3, 3432, TAG, "NotificationServiceTAG onListenerConnected", new Object[0]);
    }

    @Override
    public void onListenerDisconnected() {
        super.onListenerDisconnected();
        connected = false;
        LogUtils.logInfo(TAG, "NotificationServiceTAG onListenerDisconnected");
        CompressLogger.instance().log(3, 3433, TAG, "NotificationServiceTAG onListenerDisconnected", new Object[0]);
    }

    @Override
    public void onNotificationPosted(StatusBarNotification sbn) {
        // Rejected notifications return before the debug log, so only accepted ones reach
        // NBManager.
        if (!shouldProcess(sbn)) return;
        LogUtils.logDebug(TAG, "onNotificationPosted:" + sbn.getId());
        NBManager.getInstance().onNotificationPosted(sbn);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        LogUtils.logInfo(TAG, "NotificationServiceTAG onStartCommand");
        CompressLogger.instance().log(3, 3429, TAG, "NotificationServiceTAG onStartCommand", new Object[0]);
        // Asks the system to rebind this listener component, using the app context from BaseUtils.
        // START_NOT_STICKY keeps the system from restarting the service after it is killed.
        NotificationService.requestRebind(new ComponentName(BaseUtils.getInstance().getContext(), NotificationService.class));
        return START_NOT_STICKY;
    }

}
