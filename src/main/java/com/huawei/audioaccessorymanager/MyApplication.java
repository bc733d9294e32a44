/*
 * Sets up the application process at start: logging is configured, the process exits at once on a
 * car system, and otherwise the shared init helper gets the context and then runs the set-up for
 * the current process name. Later configuration changes refresh the stored region from the mobile
 * country code and notify every registered listener. Termination hands release to the same init
 * helper.
 */
package com.huawei.audioaccessorymanager;

import android.content.res.Configuration;
import android.os.Process;
import android.text.TextUtils;

import c.d.g.listener.ListenerRegistry;
import app.process.ProcessUtils;

import com.huawei.audioaccessorymanager.startup.AppInitHelper;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.system.SystemUtils;
import com.huawei.audiodevicekit.utils.LocaleUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.ProductConfig2;

import ohos.abilityshell.HarmonyApplication;

/**
 * The Application class
 */
public class MyApplication extends HarmonyApplication {
    private static final String TAG = MyApplication.class.getSimpleName();

    /**
     * Runs on every configuration change; the region is overwritten only when the new code is
     * non-empty and differs from the stored one, but listeners are notified each time.
     */
    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        String regionCode = LocaleUtils.getMccCountryCode(MyApplication.this);
        if (!TextUtils.isEmpty(regionCode) && !regionCode.equals(ProductConfig2.getInstance().getRegion())) {
            ProductConfig2.getInstance().setRegion(regionCode);
        }

        ListenerRegistry.getInstance().notifyAllListeners();
    }

    @Override
    public void onCreate() {
        // Logging is configured first so that the car check below can already log.
        LogUtils.configure("AudioAccessoryManager", "14.0.8.377", true);
        if (SystemUtils.isCarCharacteristic()) {
            LogUtils.logWarning(TAG, "is car, don't init app");
            CompressLogger.instance().log(4, 7831, TAG, "is car, don't init app");
            // Killing the process and returning before super.onCreate leaves a car system with no
            // initialization at all.
            Process.killProcess(Process.myPid());
            return;
        }

        super.onCreate();
        LogUtils.logInfo(TAG, "initApplicationNecessities");
        CompressLogger.instance().log(3, 7832, TAG, "initApplicationNecessities");
        // The context is attached before either process-specific init call below.
        AppInitHelper.getInstance().attachContext(this);
        LogUtils.logInfo(TAG, "Application **AudioAccessoryManager** OnCreate!");
        CompressLogger.instance().log(3, 7833, TAG, "Application **AudioAccessoryManager** OnCreate!");

        // An empty name, or any process other than the main and nearby ones, gets only the common
        // set-up above.
        String processName = ProcessUtils.getCurrentProcessName(this);
        if (!TextUtils.isEmpty(processName)) {
            switch (processName) {
                case "com.huawei.audioaccessorymanager":
                    AppInitHelper.getInstance().initMainProcess();
                    break;
                case "com.huawei.audioaccessorymanager.nearby":
                    LogUtils.logInfo(TAG, "Memory_concerned nearby application onCreate!");
                    CompressLogger.instance().log(3, 7834, TAG, "Memory_concerned nearby application onCreate!");
                    AppInitHelper.getInstance().initNearbyProcess();
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        //Do release
        AppInitHelper.getInstance().onProcessDestroy();
    }
}
