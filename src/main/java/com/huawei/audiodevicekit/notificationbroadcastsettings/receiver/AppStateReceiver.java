/*
 * Listens for app install and removal broadcasts and passes the package name to the SuperRemindApi
 * singleton. register and unregister check an atomic flag, so a repeated register call is skipped
 * while registered and unregister does nothing unless registered. Each of these steps is logged to
 * two loggers. Installing one specific package triggers onAamDisconnectedForSetup instead of
 * onPackageAdded.
 */
package com.huawei.audiodevicekit.notificationbroadcastsettings.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;

import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.notificationbroadcastsettings.superremind.SuperRemindApi;
import com.huawei.audiodevicekit.utils.LogUtils;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * app 安装/卸载广播接收器
 */
public class AppStateReceiver extends BroadcastReceiver {
    private static final String TAG = "SuperRemindApi_AppStateReceiver";
    private final Context context;
    /**
     * True from the end of a register call until the next unregister; it is set only after
     * registerReceiver has returned.
     */
    private final AtomicBoolean registered;

    public AppStateReceiver(Context context) {
        this.context = context;
        registered = new AtomicBoolean(false);
    }

    public void register() {
        if (!registered.get()) {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(Intent.ACTION_PACKAGE_ADDED);
            intentFilter.addAction(Intent.ACTION_PACKAGE_REMOVED);
            // Package broadcasts carry a package: URI as data, so without this scheme the filter
            // would match none of them.
            intentFilter.addDataScheme("package");
            context.registerReceiver(this, intentFilter);
            Object[] args = new Object[0];
            LogUtils.logInfo(TAG, "registerReceiver finish", args);
            CompressLogger.instance().log(3, 5223, TAG, "registerReceiver finish", args);
            registered.set(true);
        }
    }

    public void unregister() {
        if (registered.get()) {
            try {
                // Android throws IllegalArgumentException here when the receiver is not registered
                // with this context. The error is logged and the flag is cleared anyway, so the
                // next register call can run.
                context.unregisterReceiver(this);
                Object[] args = new Object[0];
                LogUtils.logInfo(TAG, "unregisterReceiver finish", args);
                CompressLogger.instance().log(3, 5224, TAG, "unregisterReceiver finish", args);
            } catch (IllegalArgumentException e) {
                Object[] args = {e.getMessage()};
                LogUtils.logError(TAG, "unregisterReceiver fail:%s", args);
                CompressLogger.instance().log(5, 5225, TAG, "unregisterReceiver fail:%s", args);
            }
            registered.set(false);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null) {
            return;
        }
        String action = intent.getAction();

        // For these actions the data string has the form package:name, for example
        // package:com.example.app; a null or empty string ends handling.
        String pkgName = intent.getDataString();
        if (TextUtils.isEmpty(pkgName)) {
            return;
        }
        Object[] args = {pkgName};
        LogUtils.logInfo(TAG, "packageName==>%s", args);
        CompressLogger.instance().log(3, 5226, TAG, "packageName==>%s", args);
        // Stripping the scheme prefix leaves the bare name, for example com.example.app, and that
        // bare name is what gets passed on and compared below.
        String packageName = pkgName.replace("package:", "");
        if (Intent.ACTION_PACKAGE_ADDED.equals(action)) {
            Object[] installArgs = new Object[0];
            LogUtils.logInfo(TAG, "app install:", installArgs);
            CompressLogger.instance().log(3, 5227, TAG, "app install:", installArgs);
            if ("com.huawei.audioaccessorymanager".equals(packageName)) {
                SuperRemindApi.getInstance().onAamDisconnectedForSetup();
            } else {
                SuperRemindApi.getInstance().onPackageAdded(packageName);
            }
        } else if (Intent.ACTION_PACKAGE_REMOVED.equals(action)) {
            SuperRemindApi.getInstance().onPackageRemoved(packageName);
            Object[] uninstallArgs = new Object[0];
            LogUtils.logInfo(TAG, "app uninstall:", uninstallArgs);
            CompressLogger.instance().log(3, 5228, TAG, "app uninstall:", uninstallArgs);
        } else {
            Object[] otherArgs = new Object[0];
            // Actions other than the two handled above are only logged as a warning.
            LogUtils.logWarning(TAG, "others:", otherArgs);
            CompressLogger.instance().log(4, 5229, TAG, "others:", otherArgs);
        }
    }
}
