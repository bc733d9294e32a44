/*
 * Writes diagnostic state records for each device to a CSV file through a repeating timer task.
 * The class is a plugin that provides itself as the data router component. It is active only when
 * the conditions on the "datarouter.bigdata.dft" property and ConditionExcludedAAM allow it.
 * onCreate builds the timer task and hands it a factory that opens one appender per device MAC.
 * onStart and onStop then start or stop that task, and onDestroy drops it.
 */
package com.huawei.audiodevicekit.framework.bigdata.dft.handler;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.audiodevicekit.datarouter.base.DataRouterComponent;
import com.huawei.audiodevicekit.kitutils.condition.Conditions;
import com.huawei.audiodevicekit.datarouter.base.manager.device.DeviceInfo;
import com.huawei.audiodevicekit.datarouter.base.manager.device.DeviceInfoAdapter;
import com.huawei.audiodevicekit.datarouter.condition.ConditionExcludedAAM;
import com.huawei.audiodevicekit.framework.bigdata.dft.file.DftFileTimerTask;
import com.huawei.audiodevicekit.kitutils.cache.Properties;
import com.huawei.audiodevicekit.kitutils.file.FileAppender;
import com.huawei.audiodevicekit.kitutils.jdk8compatible.Streams;
import com.huawei.audiodevicekit.kitutils.logger.Logger;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.kitutils.spi.AutoSpi;
import com.huawei.audiodevicekit.kitutils.thread.AbstractTimerTask;
import com.huawei.audiodevicekit.kitutils.utils.ObjectUtils;
import com.huawei.audiodevicekit.storage.StorageInterface;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;

/**
 * Description: DftFileAppender
 */
@AutoSpi(Plugin.class)
@Conditions(property = "datarouter.bigdata.dft",
        value = ConditionExcludedAAM.class)
public class DftFileAppender implements Plugin<DataRouterComponent>, DataRouterComponent {
    /**
     * Serves both as the logger tag and as the name given to every file appender created here.
     */
    private static final String TAG = "DataReport_BigDataDftFileLogger";

    /**
     * Null until onCreate runs, and null again after onDestroy. onStart and onStop guard against
     * that.
     */
    private DftFileTimerTask dftFileTimerTask;

    /**
     * The file goes under the storage root for the plugin context, at dft/<device
     * serial>/big_data.csv, so each device gets its own file.
     */
    private FileAppender createAppender(String mac) {
        final String baseDir = Plugin.get(StorageInterface.class).getStoragePath((Context) context());
        DeviceInfo deviceInfo = Plugin.get(DeviceInfoAdapter.class).getDevice(mac);
        try {
            return FileAppender.create(TAG,
                    Streams.join(File.separator,
                            Arrays.asList(baseDir, "dft", deviceInfo.sn(), "big_data.csv")),
                    true);
        } catch (IOException ex) {
            Plugin.get(Logger.class).e(TAG, "create big data dft file appender failed", ex);
        }
        // On an IOException the failure is logged and null is returned to the timer task instead
        // of an appender.
        return null;
    }

    @Override
    public void onCreate(Object thiz, Object... args) {
        // interval is clamped to the range [1, 60]
        final int interval = Math.max(Math.min(Plugin.get(Properties.class)
                .getInt("datarouter.bigdata.dft.interval", 15), 60), 1);
        // The interval property defaults to 15 when it is absent. Clamping examples: 120 becomes
        // min(120, 60) = 60, and 0 becomes max(0, 1) = 1.
        dftFileTimerTask = new DftFileTimerTask(TAG, 10L, interval,
                mac -> createAppender(mac));
    }

    @Override
    public void onDestroy(Object thiz, Object... args) {
        // Only the reference is cleared here. After this, onStart and onStop do nothing until
        // onCreate runs again.
        dftFileTimerTask = null;
    }

    @Override
    public void onStart(Object thiz, Object... args) {
        // Calling start before onCreate, or after onDestroy, is a no-op.
        ObjectUtils.doIfNotNull(dftFileTimerTask, AbstractTimerTask::start);
    }

    @Override
    public void onStop(Object thiz, Object... args) {
        ObjectUtils.doIfNotNull(dftFileTimerTask, AbstractTimerTask::stop);
    }

    @NonNull
    @Override
    public DataRouterComponent provide(@Nullable DataRouterComponent oldComponent) {
        // Any previously provided component is ignored, and this instance replaces it.
        return this;
    }
}
