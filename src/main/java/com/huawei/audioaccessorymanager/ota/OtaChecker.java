/*
 * Static check that decides whether the accessory OTA check page can be used on this device. It
 * picks the OTA package by system UI flavor, then requires that package to be installed and its
 * CheckActivity to resolve. It returns true only for user id 0. Each failing step logs its own
 * message and returns false.
 */
package com.huawei.audioaccessorymanager.ota;

import android.content.Context;
import android.content.Intent;

import app.audio.util.BaseUtils;
import app.audio.util.PackageUtils;

import com.huawei.android.os.UserHandleEx;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.system.SystemUtils;
import com.huawei.audiodevicekit.utils.LogUtils;

/**
 * 判断设备是否支持OTA
 *
 */
public class OtaChecker {
    private static final String TAG = "OtaChecker";

    /**
     * 判断当前设备是否支持OTA
     *
     * @return true 如果设备支持OTA
     */
    public static boolean isOtaAvailable() {
        // The context comes from the BaseUtils singleton, and with no context the check fails at
        // once.
        Context context = BaseUtils.getInstance().getContext();
        if (context == null) {
            return false;
        }

        // When isMagicUi is true the second package is checked, otherwise the first. The two
        // branches differ only in the package name and log codes.
        if (SystemUtils.isMagicUi()) {
            if (!PackageUtils.isAppInstalled(context, "com.hihonor.ouc")) {
                Object[] os = new Object[0];
                LogUtils.logInfo(TAG, "PKG_OTA not exists", os);
                CompressLogger.instance().log(3, 4016, TAG, "PKG_OTA not exists", os);
                return false;
            }
            Intent intent = new Intent();
            intent.setClassName("com.hihonor.ouc", "com.huawei.accessory.ui.mvp.view.activity.CheckActivity");
            // An explicit intent naming the class separates a package that is installed but lacks
            // the check activity from one that supports it.
            if (!PackageUtils.canResolveIntent(context, intent)) {
                Object[] os = new Object[0];
                LogUtils.logInfo(TAG, "PKG_H_OTA exists but OTA_CLASS not exist", os);
                CompressLogger.instance().log(3, 4015, TAG, "PKG_H_OTA exists but OTA_CLASS not exist", os);
                return false;
            }
            Object[] os = {UserHandleEx.myUserId()};
            LogUtils.logInfo(TAG, "PKG_H_OTA OTA_CLASS exist and UserHandleEx.myUserId() = %s", os);
            CompressLogger.instance()
                .log(3, 4014, TAG, "PKG_H_OTA OTA_CLASS exist and UserHandleEx.myUserId() = %s", os);
            // On Android, user id 0 is the device's system user, so secondary users and profiles
            // get false even when the package and activity exist.
            return UserHandleEx.myUserId() == 0;
        } else {
            if (!PackageUtils.isAppInstalled(context, "com.huawei.android.hwouc")) {
                Object[] os = new Object[0];
                LogUtils.logInfo(TAG, "PKG_OTA not exists", os);
                CompressLogger.instance().log(3, 4019, TAG, "PKG_OTA not exists", os);
                return false;
            }
            Intent intent = new Intent();
            intent.setClassName("com.huawei.android.hwouc", "com.huawei.accessory.ui.mvp.view.activity.CheckActivity");
            if (!PackageUtils.canResolveIntent(context, intent)) {
                Object[] os = new Object[0];
                LogUtils.logInfo(TAG, "PKG_OTA exists but OTA_CLASS not exist", os);
                CompressLogger.instance().log(3, 4018, TAG, "PKG_OTA exists but OTA_CLASS not exist", os);
                return false;
            }
            Object[] os = {UserHandleEx.myUserId()};
            LogUtils.logInfo(TAG, "PKG_OTA OTA_CLASS exist and UserHandleEx.myUserId() = %s", os);
            CompressLogger.instance()
                .log(3, 4017, TAG, "PKG_OTA OTA_CLASS exist and UserHandleEx.myUserId() = %s", os);
            return UserHandleEx.myUserId() == 0;
        }
    }

}
