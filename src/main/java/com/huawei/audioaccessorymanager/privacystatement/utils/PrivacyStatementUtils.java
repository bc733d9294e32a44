/*
 * Static helpers that decide whether the privacy statement applies and that read and write its
 * agreement state. Each of the two switch methods resolves PrivacyManager through DRouterHelper at
 * the same router path on every call, and none of these methods keeps state. When no service
 * resolves, reading returns false and writing does nothing.
 */
package com.huawei.audioaccessorymanager.privacystatement.utils;

import android.content.Context;
import android.provider.Settings;

import androidx.annotation.NonNull;

import c.d.g.locale.LocaleUtil;

import com.huawei.audiodevicekit.drouter.helper.DRouterHelper;
import com.huawei.audiodevicekit.drouter.service.privacy.PrivacyManager;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.system.SystemUtils;
import com.huawei.audiodevicekit.utils.LogUtils;

public class PrivacyStatementUtils {
    private static final String TAG = "PrivacyStatementUtils";

    /**
     * Returns true only when the locale is not overseas and isHarmonyOs is not true together with
     * isHarmonyOsBrand being false. For example, an overseas device gets false whatever the OS
     * checks say. Both inputs are logged before the method returns.
     */
    public static boolean isPrivacyStatementSupported(Context context) {
        boolean isOverSea = LocaleUtil.isOversea(context);
        boolean isEMUI12 = SystemUtils.isHarmonyOs() && !SystemUtils.isHarmonyOsBrand();
        LogUtils.logInfo(TAG, "checkPrivacyStatementSupport isOverSea: %s isEMUI12： %s", isOverSea, isEMUI12);
        CompressLogger.instance().log(3, 4046, TAG, "checkPrivacyStatementSupport isOverSea: %s isEMUI12： %s", isOverSea, isEMUI12);
        // 海外版本和EMUI12不支持隐私声明
        return !isOverSea && !isEMUI12;
    }

    /**
     * Reports the service's isUpdateNeeded result instead of a stored flag, and a null service
     * yields false.
     */
    public static boolean isPrivacyStatementSwitchOn() {
        PrivacyManager privacyManager = DRouterHelper.create(PrivacyManager.class,
                "/aamprivacystatement/service/AamPrivacyStatementApi");
        boolean isHicarEnabled = privacyManager != null && privacyManager.isUpdateNeeded();
        LogUtils.logDebug(TAG, "checkPrivacyStatementSwitch: " + isHicarEnabled);
        return isHicarEnabled;
    }

    // 设备是否已完成开机设置
    public static boolean isDeviceProvisioned(@NonNull Context context) {
        // A missing DEVICE_PROVISIONED setting reads as 0, so only an explicit 1 counts as
        // provisioned.
        return Settings.Global.getInt(context.getContentResolver(), Settings.Global.DEVICE_PROVISIONED, 0) == 1;
    }

    /**
     * Forwards the value to setUserAgreed; both the logging and that call happen only when the
     * service resolves.
     */
    public static void setPrivacyStatementSwitch(boolean isEnable) {
        PrivacyManager privacyManager = DRouterHelper.create(PrivacyManager.class,
                "/aamprivacystatement/service/AamPrivacyStatementApi");
        if (privacyManager != null) {
            LogUtils.logInfo(TAG, "setPrivacyStatementSwitch: %s", isEnable);
            CompressLogger.instance().log(3, 4047, TAG, "setPrivacyStatementSwitch: %s", isEnable);
            privacyManager.setUserAgreed(isEnable);
        }
    }
}
