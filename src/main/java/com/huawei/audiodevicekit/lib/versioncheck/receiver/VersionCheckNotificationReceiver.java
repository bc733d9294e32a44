/*
 * Handles the broadcasts sent when the user acts on the version-check notification. onReceive
 * picks a handler by intent action. The "no upgrade" and "delete notification" actions share
 * executeNoUpgradeOrDeleteAction, which for notificationType 1 stores a per-model check interval.
 * The "upgrade now" action goes to handleNowUpgradeAction, which checks the MAC extra and then
 * either opens the version-check page for the device stored under that MAC or sends the user to
 * the app market. The notification with id 110 is cancelled on most successful paths, but not on
 * the delete path or when extras or the MAC are rejected.
 */
package com.huawei.audiodevicekit.lib.versioncheck.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;
import com.huawei.audiodevicekit.lib.versioncheck.dialog.VersionCheckNotificationUtils;
import com.huawei.audiodevicekit.lib.versioncheck.dialog.VersionCheckUtils;
import com.huawei.audiodevicekit.storage.SpUtils;
import com.huawei.audiodevicekit.storage.db.room.entity.DeviceMessage;
import com.huawei.audiodevicekit.storage.db.room.manager.DaoManager;
import com.huawei.audiodevicekit.utils.LogUtils;

import java.io.File;

/**
 * Notification点击事件接收器
 *
 */
public class VersionCheckNotificationReceiver extends BroadcastReceiver {
    private static final String TAG = "VersionCheck-VersionCheckNotificationReceiver";

    /**
     * Id passed to cancelNotification; a cancel only removes a notification that was posted under
     * this same id.
     */
    private static final int VERSION_CHECK_NOTIFICATION_ID = 110;

    /**
     * isDelete is true for the delete action and false for the "no upgrade" button. For type 1 it
     * writes isDelete ? 1 : 7, so declining for model "M1" stores 7 under
     * "M1/commNotificationIntervalDay" (File.separator is "/" on Android), while removing the
     * notification stores 1.
     */
    private void executeNoUpgradeOrDeleteAction(Context context, Intent intent, boolean isDelete) {
        // 关闭本应用的提示
        if (!isDelete) {
            VersionCheckNotificationUtils.getInstance().cancelNotification(context, VERSION_CHECK_NOTIFICATION_ID);
        }
        Bundle extras = intent.getExtras();
        // Without extras there is no type or model, so nothing is stored; on the "no upgrade" path
        // the notification has already been cancelled above.
        if (extras == null) {
            LogUtils.logError(TAG, "executeNoUpgradeOrDeleteAction extras is null");
            CompressLogger.instance().log(5, 6895, TAG, "executeNoUpgradeOrDeleteAction extras is null");
            return;
        }
        // getInt returns 0 when the key is absent, so a missing type skips the interval write.
        int notificationType = extras.getInt("notificationType");
        LogUtils.logInfo(TAG, "executeNoUpgradeOrDeleteAction:notificationType = %s", notificationType);
        CompressLogger.instance().log(3, 6896, TAG, "executeNoUpgradeOrDeleteAction:notificationType = %s",
                notificationType);
        if (notificationType == 1) {
            // A null modelId still produces a key, because string concatenation turns it into
            // "null/commNotificationIntervalDay".
            String modelId = extras.getString("modelId");
            LogUtils.logInfo(TAG, "executeNoUpgradeOrDeleteAction:modelId = %s", modelId);
            CompressLogger.instance().log(3, 6897, TAG, "executeNoUpgradeOrDeleteAction:modelId = %s", modelId);
            // 不需要更新，更新检测间隔 7 天
            SpUtils.getDefault().putInt2(modelId + File.separator + "commNotificationIntervalDay",
                    isDelete ? 1 : 7);
        }
    }

    /**
     * Reads intent_type, mac, notificationType, modelId and the upgrade extras from the intent. It
     * returns early on missing extras or a MAC that fails checkMac, and in those cases it neither
     * stores anything nor cancels the notification.
     */
    private void handleNowUpgradeAction(Context context, Intent intent) {
        Bundle extras = intent.getExtras();
        if (extras == null) {
            LogUtils.logError(TAG, "handleNowUpgradeAction extras is null");
            CompressLogger.instance().log(5, 6886, TAG, "handleNowUpgradeAction extras is null");
            return;
        }

        // Chooses the destination below: 3 opens the in-app version-check page, and any other
        // value (including 0 when the key is absent) goes to the app market.
        int intentType = extras.getInt("intent_type");
        LogUtils.logInfo(TAG, "handleNowUpgradeAction:intentType = %s", intentType);
        CompressLogger.instance().log(3, 6887, TAG, "handleNowUpgradeAction:intentType = %s", intentType);

        // Mac地址格式校验
        String mac = extras.getString("mac");
        // This check runs before the interval write and before any navigation, so an invalid MAC
        // leaves both the stored interval and the notification unchanged.
        if (!BluetoothUtils.checkMac(mac)) {
            LogUtils.logError(TAG, "handleNowUpgradeAction onReceive:mac is invalid");
            CompressLogger.instance().log(5, 6888, TAG, "handleNowUpgradeAction onReceive:mac is invalid");
            return;
        }

        LogUtils.logInfo(TAG, "handleNowUpgradeAction:mac = %s", BluetoothUtils.convertMac(mac));
        CompressLogger.instance().log(3, 6889, TAG, "handleNowUpgradeAction:mac = %s",
                BluetoothUtils.convertMac(mac));

        int notificationType = extras.getInt("notificationType");
        LogUtils.logInfo(TAG, "handleNowUpgradeAction:notificationType = %s", notificationType);
        CompressLogger.instance().log(3, 6890, TAG, "handleNowUpgradeAction:notificationType = %s",
                notificationType);

        // For type 1 the interval is reset to 1 day whichever destination follows.
        if (notificationType == 1) {
            String modelId = extras.getString("modelId");
            LogUtils.logInfo(TAG, "handleNowUpgradeAction:modelId = %s", modelId);
            CompressLogger.instance().log(3, 6891, TAG, "handleNowUpgradeAction:modelId = %s", modelId);
            // 需要更新，更新检测间隔改为1天
            SpUtils.getDefault().putInt2(modelId + File.separator + "commNotificationIntervalDay", 1);
        }

        if (intentType == 3) {
            goVersionCheckPage(context, mac);
        } else {
            String appUpgradeDetailId = extras.getString("appUpgradeDetailId");
            String appUpgradePackageName = extras.getString("appUpgradePackageName");
            // Falls back to this app's own package when the extra is null or empty. For example,
            // with no "appUpgradePackageName" extra the market opens with context.getPackageName()
            // and the given detail id.
            String packageName = !TextUtils.isEmpty(appUpgradePackageName) ? appUpgradePackageName
                    : context.getPackageName();
            // 跳转到应用市场详情
            VersionCheckUtils.goToMarketUpgradeApp(packageName, appUpgradeDetailId);
            // On the market path the cancel comes after the market call; the in-app path cancels
            // inside goVersionCheckPage.
            VersionCheckNotificationUtils.getInstance().cancelNotification(context, VERSION_CHECK_NOTIFICATION_ID);
        }
    }

    /**
     * Looks up the stored DeviceMessage for the MAC and starts the route to VersionCheckActivity.
     * It passes the MAC, the product and sub-model ids from that record, and startFromNotify=true.
     * With no stored record it only cancels the notification and opens nothing.
     */
    private void goVersionCheckPage(Context context, String mac) {
        LogUtils.logInfo(TAG, "goVersionCheckPage:mac = %s", BluetoothUtils.convertMac(mac));
        CompressLogger.instance().log(3, 6892, TAG, "goVersionCheckPage:mac = %s", BluetoothUtils.convertMac(mac));
        // 获取数据库中的耳机数据
        DeviceMessage deviceMessage = DaoManager.getInstance().getDeviceMessage(mac);
        if (deviceMessage == null) {
            LogUtils.logError(TAG, "goVersionCheckPage deviceMessage is null");
            CompressLogger.instance().log(5, 6893, TAG, "goVersionCheckPage deviceMessage is null");
            VersionCheckNotificationUtils.getInstance().cancelNotification(context, VERSION_CHECK_NOTIFICATION_ID);
            return;
        }
        LogUtils.logInfo(TAG, "goVersionCheckPage deviceMessage = %s", deviceMessage.toString());
        CompressLogger.instance().log(3, 6894, TAG, "goVersionCheckPage deviceMessage = %s",
                deviceMessage.toString());
        // 跳转到升级检测页面 VersionCheckActivity
        com.didi.drouter.api.DRouter.build("/versioncheck/activity/VersionCheckActivity")
                .putExtra("mac", mac)
                .putExtra("productId", deviceMessage.getProductId())
                .putExtra("subModelId", deviceMessage.getSubModelId())
                .putExtra("startFromNotify", true)
                .start();
        VersionCheckNotificationUtils.getInstance().cancelNotification(context, VERSION_CHECK_NOTIFICATION_ID);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        LogUtils.logInfo(TAG, "NotificationReceiver:onReceive");
        CompressLogger.instance().log(3, 6882, TAG, "NotificationReceiver:onReceive");
        if (intent == null) {
            LogUtils.logError(TAG, "NotificationReceiver intent is null");
            CompressLogger.instance().log(5, 6883, TAG, "NotificationReceiver intent is null");
            return;
        }

        // TextUtils.equals accepts null, so an intent without an action falls through to the
        // "other action" branch instead of throwing.
        String action = intent.getAction();
        LogUtils.logInfo(TAG, "NotificationReceiver action = %s", action);
        CompressLogger.instance().log(3, 6884, TAG, "NotificationReceiver action = %s", action);

        if (TextUtils.equals(action, "com.huawei.audioaccessorymanager.noupgradeaction")) {
            executeNoUpgradeOrDeleteAction(context, intent, false);
        } else if (TextUtils.equals(action, "com.huawei.audioaccessorymanager.nowupgradeaction")) {
            handleNowUpgradeAction(context, intent);
        } else if (TextUtils.equals(action, "com.huawei.audioaccessorymanager.deletenotification")) {
            executeNoUpgradeOrDeleteAction(context, intent, true);
        } else {
            // 其他情况
            LogUtils.logInfo(TAG, "NotificationReceiver:other action");
            CompressLogger.instance().log(3, 6885, TAG, "NotificationReceiver:other action");
        }
    }
}
