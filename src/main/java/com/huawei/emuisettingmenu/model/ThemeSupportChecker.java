/*
 * Decides whether the theme entry should appear in the settings menu and sends the answer under
 * the key THEME. Any one of three conditions turns support off: an overseas locale, a fixed
 * companion package not being installed, or isEmuiSdkAtLeast25 returning false.
 */
package com.huawei.emuisettingmenu.model;

import android.content.Context;
import android.os.Message;
import android.os.Messenger;

import app.audio.util.BaseUtils;
import c.d.g.locale.LocaleUtil;

import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.system.SystemUtils;
import com.huawei.audiodevicekit.utils.AppUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.emuisettingmenu.status.MenuStatusSender;

public class ThemeSupportChecker {
    private static final String TAG = "b";

    /**
     * checkThemeSupport
     *
     * @param messenger messenger
     * @param message message
     */
    public static void checkThemeSupport(Messenger messenger, Message message) {
        // Without both a messenger and a message nothing is checked or sent.
        if (messenger == null || message == null) {
            return;
        }
        String packageName = "com.huawei.audioaccessorymanager";
        Context context = BaseUtils.getInstance().getContext();
        boolean isSupport = true;
        // The checks do not stop at the first failure, so every failing condition gets its own log
        // line. For example, an overseas device lacking the package logs both isOversea and
        // unInstalled before false is sent.
        if (LocaleUtil.isOversea(context)) {
            isSupport = false;
            LogUtils.logInfo(TAG, "isOversea");
            CompressLogger.instance().log(3, 1607, TAG, "isOversea", new Object[0]);
        }

        if (!AppUtils.isAppInstalled(context, packageName)) {
            isSupport = false;
            LogUtils.logInfo(TAG, "unInstalled %s", packageName);
            CompressLogger.instance().log(3, 1608, TAG, "unInstalled %s", new Object[] {packageName});
        }
        if (!SystemUtils.isEmuiSdkAtLeast25()) {
            isSupport = false;
            LogUtils.logInfo(TAG, "less than EMUI11");
            CompressLogger.instance().log(3, 1609, TAG, "less than EMUI11", new Object[0]);
        }
        LogUtils.logInfo(TAG, "checkThemeSupport isSupport = %s", isSupport);
        CompressLogger.instance().log(3, 1610, TAG, "checkThemeSupport isSupport = %s", new Object[] {isSupport});
        MenuStatusSender.sendMenuStatus(messenger, message, "THEME", isSupport);
    }
}
