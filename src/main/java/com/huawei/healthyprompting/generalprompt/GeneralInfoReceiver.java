/*
 * Turns incoming offline-prompt broadcasts into general prompt notifications, subject to
 * per-device frequency and count limits. registerReceiver2 listens on the application context for
 * every action name in PromptActionRegistry, protected by a permission. onReceive looks up the
 * prompt configuration by id, checks whether it is due and still under its limit using values
 * stored in SpUtils, and lets the registered action for that broadcast build the final data. It
 * then records the show time and count and asks GeneralPromptManager to display the notification.
 */
package com.huawei.healthyprompting.generalprompt;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;

import app.audio.util.BaseUtils;

import com.huawei.audiodevicekit.drouter.helper.DRouterHelper;
import com.huawei.audiodevicekit.drouter.service.privacy.PrivacyDialog;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.storage.SpUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.crypto.CryptoUtils;
import com.huawei.healthyprompting.PromptUtil;
import com.huawei.healthyprompting.generalprompt.actions.PromptActionRegistry;
import com.huawei.healthyprompting.generalprompt.bean.GeneralPromptConfigBean;

import java.util.Date;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Receives offline prompt broadcasts and shows the matching general prompt notification.
 */
public class GeneralInfoReceiver extends BroadcastReceiver {
    private static final String TAG = "GeneralInfoReceiver";
    /**
     * Tracked per instance, so repeated register or unregister calls on one receiver are no-ops; a
     * second instance would register separately.
     */
    private final AtomicBoolean isReceiverRegistered = new AtomicBoolean(false);

    public GeneralInfoReceiver() {
    }

    /**
     * Builds the filter from the registry at call time, so action names added to the registry
     * afterwards are not covered until the receiver is registered again.
     */
    public void registerReceiver2() {
        if (BaseUtils.getInstance().getContext() == null || isReceiverRegistered.get()) {
            LogUtils.logInfo(TAG, "context is null or isReceiverRegistered is %s", isReceiverRegistered);
            CompressLogger.instance().log(Log.DEBUG, 3035, TAG,
                    "context is null or isReceiverRegistered is %s", isReceiverRegistered);
            return;
        }
        IntentFilter filter = new IntentFilter();
        for (String actionName : PromptActionRegistry.getActionNames()) {
            filter.addAction(actionName);
        }
        String receivePermission = "com.huawei.healthyprompting.permission.offlinePrompt";
        BaseUtils.getInstance().getContext().getApplicationContext()
                .registerReceiver(this, filter, receivePermission, null);
        isReceiverRegistered.set(true);
        LogUtils.logDebug(TAG, "register success");
    }

    /**
     * Unregisters from the application context, the same context used for registration.
     */
    public void unregisterReceiver2() {
        if (BaseUtils.getInstance().getContext() == null || !isReceiverRegistered.get()) {
            return;
        }
        BaseUtils.getInstance().getContext().getApplicationContext().unregisterReceiver(this);
        isReceiverRegistered.set(false);
        LogUtils.logDebug(TAG, "unregister success");
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null) {
            LogUtils.logError(TAG, "intent is null");
            CompressLogger.instance().log(Log.WARN, 3036, TAG,
                    "intent is null");
        }
        PrivacyDialog privacyDialog = DRouterHelper.create(PrivacyDialog.class,
                "/privacystatement/service/PrivacyStatementHelper");
        // Returns early when a privacy dialog service exists and its dialog is not showing; the
        // method goes on only when no such service is found or its dialog is showing.
        if (privacyDialog != null && !privacyDialog.isShowing()) {
            LogUtils.logInfo(TAG, "privacy sign status: %s ", privacyDialog.isShowing());
            CompressLogger.instance().log(Log.DEBUG, 3037, TAG,
                    "privacy sign status: %s ", privacyDialog.isShowing());
            return;
        }

        // The prompt id carried in the broadcast selects the configuration entry; an unknown id
        // gives a null bean and ends processing.
        String id = intent.getStringExtra("promptId");
        GeneralPromptConfigBean.DataBean bean = GeneralPromptManager.getInstance().getDataBean(id);
        if (bean == null) {
            LogUtils.logError(TAG, "id is wrong");
            CompressLogger.instance().log(Log.WARN, 3038, TAG,
                    "id is wrong");
            return;
        }

        if (bean.getPeriodicConfig() == null) {
            LogUtils.logError(TAG, "periodic config miss");
            CompressLogger.instance().log(Log.WARN, 3039, TAG,
                    "periodic config miss");
            return;
        }
        String generalPromptMac = intent.getStringExtra("generalPromptMac");
        // The stored count is keyed by a hash of MAC, label and prompt id, so each device and
        // prompt pair is counted separately. For example, MAC "M" and id "p1" read the hash of
        // "MnotificationCountp1", defaulting to 0.
        int count = SpUtils.getDefault()
                .getIntOrDefault(CryptoUtils.hashPassword(generalPromptMac + "notificationCount" + id), 0);
        // Both the due-time check and the count limit must pass; failing either one ends
        // processing without logging.
        if (!PromptUtil.isNotificationDue(generalPromptMac, bean) ||
                !PromptUtil.isUnderLimitCount(generalPromptMac, bean, count)) {
            return;
        }
        GeneralPromptConfigBean.DataBean dataBean;
        String action = intent.getAction();
        // The broadcast's action selects a registered function that turns the base bean into the
        // data to show; an action missing from the registry leaves dataBean null and stops here.
        if (PromptActionRegistry.containsAction(action)) {
            dataBean = PromptActionRegistry.getAction(action).apply(bean, generalPromptMac);
        } else {
            dataBean = null;
        }
        if (dataBean == null) {
            LogUtils.logError(TAG, "dataBean is null!!");
            CompressLogger.instance().log(Log.WARN, 3040, TAG,
                    "dataBean is null!!");
            return;
        }
        LogUtils.logDebug(TAG, "show notification");
        // Stores the show time and the incremented count under the same hashed key scheme used for
        // the read above, before the notification is shown. For example, a count of 2 becomes 3.
        SpUtils.getDefault()
                .putLong2(CryptoUtils.hashPassword(generalPromptMac + "notificationTime" + id), new Date().getTime());
        SpUtils.getDefault()
                .putInt2(CryptoUtils.hashPassword(generalPromptMac + "notificationCount" + id), count + 1);
        GeneralPromptManager.getInstance()
                .showNotification(context, dataBean, generalPromptMac);
    }
}
