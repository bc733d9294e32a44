/*
 * Plugin that drives periodic HiAnalytics uploads for the data router. onCreate uploads once right
 * away, then schedules the reporter's onReport on a shared single-thread executor at the interval
 * chosen by getIntervalTime. onDestroy cancels the schedule and uploads once more so queued events
 * are not left behind.
 */
package com.huawei.audiodevicekit.framework.bigdata.hianalytics;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.audiodevicekit.datarouter.base.DataRouterComponent;
import com.huawei.audiodevicekit.framework.bigdata.report.BigDataReporter;
import com.huawei.audiodevicekit.kitutils.cache.Properties;
import com.huawei.audiodevicekit.kitutils.condition.Conditions;
import com.huawei.audiodevicekit.kitutils.logger.Logger;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.kitutils.plugin.SpiLoader;
import com.huawei.audiodevicekit.kitutils.spi.AutoSpi;
import com.huawei.audiodevicekit.kitutils.thread.DefaultThreadFactory;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 *  report manager, this class just for plugin
 */
@AutoSpi(value = Plugin.class)
@Conditions(followUEIorPS = true, oversea = false)
public class HiAnalyticReportManager implements Plugin<DataRouterComponent>, DataRouterComponent {
    public static final String TAG = "DataReport_HiAnalyticReportManager";

    /**
     * 30min = 30 * 60 * 1000ms, interval time on non-commercial versions
     */
    private static final long INTERVAL_TIME_BETA = 30 * 60 * 1000L;

    /**
     * default cycle time on official version = INTERVAL_TIME_BETA * 18
     */
    private static final long INTERVAL_TIME_RELEASE = 9 * 60 * 60 * 1000L;

    /**
     * Static, so every instance of this class shares one worker thread and the scheduled reports
     * run one at a time.
     */
    private static final ScheduledExecutorService EXECUTOR =
            Executors.newSingleThreadScheduledExecutor(new DefaultThreadFactory("HiAnalytic"));
    /**
     * Obtained through SpiLoader as the HiAnalytics reporter implementation.
     */
    private final HiAnalyticBigDataReporter reporter = SpiLoader.load(BigDataReporter.class,
            HiAnalyticBigDataReporter.class);

    /**
     * Handle to the current periodic task; null before onCreate and after onDestroy.
     */
    private ScheduledFuture<?> reportTask;

    /**
     * calculate timer interval time
     *
     * @return time
     */
    private long getIntervalTime() {
        Properties properties = Plugin.get(Properties.class);
        // for Test
        if (properties.getBoolean("datarouter.bigdata.hia.test", false)) {
            int value = properties.getInt("datarouter.bigdata.hia.reportInterval", -1);
            if (value > 0) {
                // The test interval in milliseconds is clamped to 5 to 60 seconds: 2000 gives
                // 5000, 30000 stays 30000, and 120000 gives 60000. Zero or negative values fall
                // through to the normal intervals.
                return Math.min(Math.max(5 * 1000, value), 60 * 1000);
            }
        }

        // Commercial builds report every 9 hours, other builds every 30 minutes.
        if (properties.isCommercialVersion()) {
            Logger logger = Plugin.get(Logger.class);
            Object[] args = new Object[0];
            logger.i(TAG, "isCommercialVersion", args);
            CompressLogger.instance().log(3, 6, TAG, "isCommercialVersion", args);
            return INTERVAL_TIME_RELEASE;
        }
        return INTERVAL_TIME_BETA;
    }

    @Override
    public void onCreate(Object context, Object... args) {
        final Context appContext = (Context) context;
        reporter.onReport(appContext);
        // The interval is computed once here, so later property changes only take effect on the
        // next onCreate. The first periodic run comes 5 seconds after scheduling.
        reportTask = EXECUTOR.scheduleAtFixedRate(() -> {
            reporter.onReport(appContext);
        }, 5000L, getIntervalTime(), TimeUnit.MILLISECONDS);
    }

    @Override
    public void onDestroy(Object context, Object... args) {
        if (reportTask != null) {
            // cancel(false) lets an upload that is already running finish instead of interrupting
            // it.
            reportTask.cancel(false);
            reportTask = null;
        }

        // Report the pending data before destroy
        final Context appContext = (Context) context;
        reporter.onReport(appContext);
    }

    @NonNull
    @Override
    public DataRouterComponent provide(@Nullable DataRouterComponent dataRouterComponent) {
        return this;
    }
}
