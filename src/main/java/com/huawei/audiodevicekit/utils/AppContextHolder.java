package com.huawei.audiodevicekit.utils;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.net.ConnectivityManager;
import android.os.Process;

import java.util.List;

/**
 * Process-wide holder of the application Context, set by init (MyApplication, AppInitHelper)
 * or setContext. The getters return null until then.
 */
public final class AppContextHolder {
    private static final String TAG = "AppContextHolder";

    /**
     * Only the application context is kept, so no Activity leaks.
     */
    @SuppressLint("StaticFieldLeak")
    private static Context context;

    private AppContextHolder() {
    }

    /**
     * init
     *
     * @param appContext any context of the app; its application context is kept
     */
    public static void init(Context appContext) {
        if (appContext == null) {
            LogUtils.w(TAG, "init with null context");
            return;
        }
        Context application = appContext.getApplicationContext();
        context = application == null ? appContext : application;
    }

    /**
     * setContext
     *
     * @param appContext kept as given
     */
    public static void setContext(Context appContext) {
        context = appContext;
    }

    public static Context getContext() {
        return context;
    }

    public static Context getAppContext() {
        return context;
    }

    public static Context get() {
        return context;
    }

    public static Context getInstance() {
        return context;
    }

    /**
     * isAvailable
     *
     * @param appContext context
     * @return whether there is a context to work with
     */
    public static boolean isAvailable(Context appContext) {
        return appContext != null;
    }

    /**
     * isMainProcess
     *
     * @param appContext context
     * @return whether this process is the app's main process, whose name is the package name
     */
    public static boolean isMainProcess(Context appContext) {
        if (appContext == null) {
            return false;
        }
        return appContext.getPackageName().equals(Application.getProcessName());
    }

    /**
     * isRunningForeground
     *
     * @param appContext context
     * @return whether this process is shown in the foreground
     */
    public static boolean isRunningForeground(Context appContext) {
        if (appContext == null) {
            return false;
        }
        ActivityManager manager = appContext.getSystemService(ActivityManager.class);
        if (manager == null) {
            return false;
        }
        List<ActivityManager.RunningAppProcessInfo> processes = manager.getRunningAppProcesses();
        if (processes == null) {
            return false;
        }
        int pid = Process.myPid();
        for (ActivityManager.RunningAppProcessInfo info : processes) {
            if (info.pid == pid) {
                return info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
            }
        }
        return false;
    }

    /**
     * isFirstPartyEnvironment
     *
     * @param appContext context
     * @return whether the app runs as a system (preinstalled) app
     */
    public static boolean isFirstPartyEnvironment(Context appContext) {
        if (appContext == null || appContext.getApplicationInfo() == null) {
            return false;
        }
        int flags = appContext.getApplicationInfo().flags;
        return (flags & (ApplicationInfo.FLAG_SYSTEM | ApplicationInfo.FLAG_UPDATED_SYSTEM_APP)) != 0;
    }

    /**
     * isConnectServiceRequired: a system app connects through the system's connect service.
     *
     * @param appContext context
     * @return whether IConnectManager is to be used
     */
    public static boolean isConnectServiceRequired(Context appContext) {
        return isFirstPartyEnvironment(appContext);
    }

    /**
     * isRestrictedMode: the user restricts background data (Data Saver) for this app.
     *
     * @param appContext context
     * @return whether background data is restricted
     */
    public static boolean isRestrictedMode(Context appContext) {
        if (appContext == null) {
            return false;
        }
        ConnectivityManager manager = appContext.getSystemService(ConnectivityManager.class);
        return manager != null
            && manager.getRestrictBackgroundStatus() == ConnectivityManager.RESTRICT_BACKGROUND_STATUS_ENABLED;
    }
}
