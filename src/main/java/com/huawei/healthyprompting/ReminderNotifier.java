/*
 * Shows a healthy-prompt notification for one headset once WearTimeManager confirms support,
 * resolving the model id first when the caller has none. showNotification checks the address and
 * fetches the model through DeviceConnectSoftBus if needed. It then hands off to
 * showNotificationWhenSupported, which starts HealthyNotificationSvc.
 */
package com.huawei.healthyprompting;

import android.text.TextUtils;

import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.healthyprompting.forground.HealthyNotificationSvc;
import com.huawei.productconnect.devicebus.DeviceConnectSoftBus;

/**
 * 负责显示健康提示的通知, 要检测当前是否可以弹出
 *
 */
public class ReminderNotifier {
    private static final String TAG = "HealthyPromptApi";

    public enum NotificationType {
        // 耳机佩戴单次提醒
        EAR_SINGLE_NOTIFICATION,
        // 手机总计佩戴提醒
        PHONE_TOTAL_NOTIFICATION,
    }

    private static void showNotificationWhenSupported(final String mac, final String modelId,
                                                     final NotificationType type) {
        // A one-element array lets the lambda flip the flag, so each call starts at most one
        // notification even if the support callback fires again.
        final boolean[] hasShown = { false };
        WearTimeManager.getInstance().checkSupport(mac, (flag, notifyEnableParam) -> {
            final Object[] argsBeforeShow = new Object[]{flag};
            LogUtils.logInfo(TAG, "before showNotification checkSupport:%s", argsBeforeShow);
            CompressLogger.instance().log(3, 3060,
                TAG, "before showNotification checkSupport:%s", argsBeforeShow);
            if (flag && !hasShown[ 0 ]) {
                hasShown[ 0 ] = true;

                // Single-wear reminders are shown silently, and total-phone reminders are not.
                boolean isSilent = type == NotificationType.EAR_SINGLE_NOTIFICATION;
                final Object[] argsIsSilent = new Object[]{isSilent};
                LogUtils.logInfo(TAG, "showNotification isSilent:%s", argsIsSilent);
                CompressLogger.instance().log(3, 3061,
                    TAG, "showNotification isSilent:%s", argsIsSilent);
                HealthyNotificationSvc.startNotification(mac, modelId, isSilent);
            }
        });
    }

    /**
     * 显示通知，modelId为空时先查询设备型号
     */
    public static void showNotification(final String mac, String modelId, final NotificationType type ) {
        // An empty address ends the request with only a warning.
        if (TextUtils.isEmpty(mac)) {
            final Object[] args = new Object[0];
            LogUtils.logWarning(TAG, "before showNotification found mac empty", args);
            CompressLogger.instance().log(4, 3058,
                TAG, "before showNotification found mac empty", args);
            return;
        }

        if (TextUtils.isEmpty(modelId)) {
            final Object[] args = new Object[0];
            LogUtils.logInfo(TAG, "before showNotification try to confirm modelId", args);
            CompressLogger.instance().log(3, 3059,
                TAG, "before showNotification try to confirm modelId", args);
            // An empty fetched model id is replaced by the literal "valid", so the request still
            // goes ahead.
            DeviceConnectSoftBus.getInstance().fetchDeviceModel(mac, modelIdTmp -> showNotificationWhenSupported( mac, TextUtils.isEmpty(modelIdTmp) ? "valid" : modelIdTmp, type));
        } else {
            showNotificationWhenSupported( mac, modelId, type);
        }
    }
}
