/*
 * Adapts activity tracking to the plugin system by forwarding each activity callback to the
 * ActivityStackManager singleton. Adding or popping an activity also logs the event and toggles
 * kill condition 3 of ProcessManager. Adding sets that condition true, and popping clears it once
 * the stack read afterwards is null or empty. The condition therefore follows whether any tracked
 * activity remains.
 */
package com.huawei.audioaccessorymanager.datarouter;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.process.ProcessManager;

import com.huawei.audiodevicekit.kitutils.logger.Logger;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.kitutils.spi.AutoSpi;
import com.huawei.audiodevicekit.system.ActivityStackFacade;
import com.huawei.audiodevicekit.system.ActivityStackManager;

import java.util.Stack;

/**
 * The type Activity manager.
 */
@AutoSpi(Plugin.class)
public class ActivityManager implements Plugin<ActivityStackFacade>, ActivityStackFacade {
    private static final String TAG = "AAM_ActivityManager";

    @Override
    public void addActivity(Activity activity) {
        Plugin.get(Logger.class).i(TAG, "addActivity");
        CompressLogger.instance().log(3, 3003, TAG, "addActivity", new Object[0]);
        ActivityStackManager.getInstance().addActivity(activity);
        // Set on every add, even when activities were already tracked; in this class only
        // popActivityFromLocalStacks clears it.
        ProcessManager.getInstance().setKillCondition(3, true);
    }

    @Override
    public void addWhitelist(Activity activity) {
        ActivityStackManager.getInstance().addWhitelist(activity);
    }

    @Override
    public void addWorkingActivity(Activity activity) {
        ActivityStackManager.getInstance().addWorkingActivity(activity);
    }

    @Override
    public void onActivityPause(Activity activity) {
        ActivityStackManager.getInstance().onActivityPause(activity);
    }

    @Override
    public void onActivityResume(Activity activity) {
        ActivityStackManager.getInstance().onActivityResume(activity);
    }

    @Override
    public void popActivityFromLocalStacks(Activity activity) {
        Plugin.get(Logger.class).i(TAG, "popActivityFromLocalStacks");
        CompressLogger.instance().log(3, 3004, TAG, "popActivityFromLocalStacks", new Object[0]);
        ActivityStackManager.getInstance().removeActivity(activity);

        // The stack is read after removal, so popping the last tracked activity (one entry going
        // to zero) clears kill condition 3; a null stack counts as empty.
        Stack<Activity> stack = ActivityStackManager.getInstance().getStackActivity();
        if (stack == null || stack.isEmpty()) {
            ProcessManager.getInstance().setKillCondition(3, false);
        }
    }

    @Override
    public void removeFromWhitelist(Activity activity) {
        ActivityStackManager.getInstance().removeFromWhitelist(activity);
    }

    @Override
    public void removeWorkingActivity(Activity activity) {
        ActivityStackManager.getInstance().removeWorkingActivity(activity);
    }

    @Override
    public int priority() {
        // Fixed priority value reported to the plugin system for this provider.
        return 1;
    }

    @Override
    @NonNull
    public ActivityStackFacade provide(@Nullable ActivityStackFacade stackActivity) {
        // Any provider passed in is ignored and this instance is returned.
        return this;
    }
}
