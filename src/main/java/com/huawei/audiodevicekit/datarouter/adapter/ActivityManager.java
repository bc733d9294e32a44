/*
 * Bridges the activity-stack plugin interface onto the app's ActivityStackManager singleton,
 * registered through AutoSpi as a Plugin. Each call is logged twice, once through the Logger
 * plugin and once through CompressLogger, before the activity is added to or removed from that
 * shared stack.
 */
package com.huawei.audiodevicekit.datarouter.adapter;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.audiodevicekit.kitutils.logger.Logger;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.kitutils.spi.AutoSpi;
import com.huawei.audiodevicekit.system.ActivityStackFacade;
import com.huawei.audiodevicekit.system.ActivityStackManager;

@AutoSpi(Plugin.class)
public class ActivityManager implements Plugin<ActivityStackFacade>, ActivityStackFacade {
    private static final String TAG = "Audiodevicekit_ActivityManager";

    @Override
    public void addActivity(Activity activity) {
        Object[] args = new Object[0];
        Plugin.get(Logger.class).i(TAG, "addActivity", args);
        CompressLogger.instance().log(3, 4968, TAG, "addActivity", args);
        ActivityStackManager.getInstance().addActivity(activity);
    }

    @Override
    public void popActivityFromLocalStacks(Activity activity) {
        Object[] args = new Object[0];
        Plugin.get(Logger.class).i(TAG, "popActivityFromLocalStacks", args);
        CompressLogger.instance().log(3, 4969, TAG, "popActivityFromLocalStacks", args);
        // Popping maps onto removeActivity of the same singleton that addActivity fills, so both
        // methods work on one stack.
        ActivityStackManager.getInstance().removeActivity(activity);
    }

    @NonNull
    @Override
    public ActivityStackFacade provide(@Nullable ActivityStackFacade origin) {
        // The origin implementation is ignored and this adapter supplies itself.
        return this;
    }

    @Override
    public int priority() {
        return 3;
    }
}
