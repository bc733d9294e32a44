/*
 * Handles package broadcasts. When a package has been added, it tells each listener registered
 * with AppInstallManager which package it was and whether it is this app. The package name comes
 * from the scheme-specific part of the Intent's data URI, so a broadcast without data stops before
 * any listener is reached. The listener map is read from the AppInstallManager singleton on every
 * broadcast, and each step is logged to both LogUtils and CompressLogger with the same text.
 */
package com.huawei.audiodevicekit.versioncheck.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.versioncheck.listener.AppInstallListener;
import com.huawei.audiodevicekit.versioncheck.manager.AppInstallManager;

import java.util.Map;

/**
 * app安装监听广播
 */
public class AppInstallReceiver extends BroadcastReceiver {
    private static final String TAG = "VersionCheck-InstallReceiver";

    @Override
    public void onReceive(Context context, Intent intent) {
        Object[] receiveArgs = new Object[0];
        LogUtils.i(TAG, "AppInstallReceiver:onReceive", receiveArgs);
        CompressLogger.instance().log(3, 6758, TAG, "AppInstallReceiver:onReceive", receiveArgs);
        // A null Intent returns before the context is used at all.
        if (intent == null) {
            Object[] intentNullArgs = new Object[0];
            LogUtils.e(TAG, "AppInstallReceiver intent is null", intentNullArgs);
            CompressLogger.instance().log(5, 6759, TAG, "AppInstallReceiver intent is null", intentNullArgs);
            return;
        }
        String action = intent.getAction();
        Object[] actionArgs = {action};
        LogUtils.i(TAG, "AppInstallReceiver:action = %s", actionArgs);
        CompressLogger.instance().log(3, 6760, TAG, "AppInstallReceiver:action = %s", actionArgs);
        String myPackageName = context.getPackageName();
        Uri data = intent.getData();
        if (data == null) {
            Object[] dataNullArgs = new Object[0];
            LogUtils.e(TAG, "AppInstallReceiver data is null", dataNullArgs);
            CompressLogger.instance().log(5, 6761, TAG, "AppInstallReceiver data is null", dataNullArgs);
            return;
        }
        // For a package URI the scheme-specific part is the bare package name, for example
        // "package:com.example.app" gives "com.example.app".
        String installPackageName = data.getSchemeSpecificPart();
        Object[] packageArgs = {installPackageName};
        LogUtils.i(TAG, "AppInstallReceiver:installPackageName = %s", packageArgs);
        CompressLogger.instance().log(3, 6762, TAG, "AppInstallReceiver:installPackageName = %s", packageArgs);
        // TextUtils.equals tolerates a null action; any other action, including null, ends after
        // the logging above.
        if (TextUtils.equals(action, Intent.ACTION_PACKAGE_ADDED)) {
            Map<String, AppInstallListener> listeners = AppInstallManager.getInstance().getListeners();
            if (listeners != null && !listeners.isEmpty()) {
                // True only when the added package name equals this app's own package name.
                boolean isCurrentApp = TextUtils.equals(myPackageName, installPackageName);
                Object[] currentAppArgs = {isCurrentApp};
                LogUtils.i(TAG, "AppInstallReceiver:isCurrentApp = %s", currentAppArgs);
                CompressLogger.instance().log(3, 6764, TAG, "AppInstallReceiver:isCurrentApp = %s", currentAppArgs);
                // Every non-null listener gets the same flag and package name; the map keys play
                // no part in dispatch.
                for (Map.Entry<String, AppInstallListener> entry : listeners.entrySet()) {
                    if (entry != null && entry.getValue() != null) {
                        entry.getValue().onAppInstalled(isCurrentApp, installPackageName);
                    }
                }
            } else {
                Object[] listenerNullArgs = new Object[0];
                LogUtils.e(TAG, "AppInstallReceiver:listener data is null", listenerNullArgs);
                CompressLogger.instance()
                        .log(5, 6763, TAG, "AppInstallReceiver:listener data is null", listenerNullArgs);
            }
        }
    }
}
