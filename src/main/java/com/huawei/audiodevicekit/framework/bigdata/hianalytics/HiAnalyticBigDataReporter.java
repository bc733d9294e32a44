/*
 * Sends big-data events to HiAnalytics as a BigDataReporter found through SPI. Each entry point
 * first makes sure one shared HiAnalyticsInstance exists, creating it lazily from the context with
 * the URL from HiAUtils. It then turns its input into a HiAUtils map and queues it under an event
 * id. onReport asks the instance to upload what it has queued.
 */
package com.huawei.audiodevicekit.framework.bigdata.hianalytics;

import android.content.Context;

import androidx.annotation.NonNull;

import com.huawei.audiodevicekit.framework.bigdata.BigDataContext;
import com.huawei.audiodevicekit.framework.bigdata.bean.AppData;
import com.huawei.audiodevicekit.framework.bigdata.bean.AppNearbyData;
import com.huawei.audiodevicekit.framework.bigdata.bean.EarphoneData;
import com.huawei.audiodevicekit.framework.bigdata.report.BigDataReporter;
import com.huawei.audiodevicekit.kitutils.condition.Conditions;
import com.huawei.audiodevicekit.kitutils.logger.Logger;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.kitutils.spi.AutoSpi;
import com.huawei.hianalytics.process.HiAnalyticsInstance;

import java.util.List;

/**
 * bigdata report via HiAnalytics
 */
@AutoSpi(value = BigDataReporter.class)
@Conditions(followUEIorPS = true, oversea = false)
public class HiAnalyticBigDataReporter implements BigDataReporter {
    public static final String TAG = "DataReport_HiAnalyticBigDataReporter";
    /**
     * volatile so a thread that sees the instance as non-null outside the lock also sees it fully
     * built.
     */
    private volatile HiAnalyticsInstance hiAnalyticsInstance;

    /**
     * Called while holding the class lock. The null check is repeated here so that two threads
     * that both saw null before locking create only one instance.
     */
    private void init(@NonNull Context context) {
        if (hiAnalyticsInstance == null) {
            final String appID = context.getPackageName();
            final String url = HiAUtils.getRequestUrl(context);
            Logger logger = Plugin.get(Logger.class);
            Object[] args = {url, appID};
            logger.i(TAG, "HiAnalytics:url = %s appID = %s", args);
            CompressLogger.instance().log(3, 5, TAG, "HiAnalytics:url = %s appID = %s", args);
            hiAnalyticsInstance = HiAUtils.createInstance(context, url, "Audio_device_data");
        }
    }

    @Override
    public void onAppEvent(BigDataContext data, List<AppData> events) {
        if (hiAnalyticsInstance == null) {
            synchronized (HiAnalyticBigDataReporter.class) {
                init(data.context());
            }
        }
        // App events use the same event id as nearby events; the payload map is built fresh on
        // each call.
        hiAnalyticsInstance.onEvent(0, HiAUtils.KEY_MGT_ECO_LOGICAL_DEV_RST,
                HiAUtils.toAppMap(data.phone(), data.earphone(), events));
        Plugin.get(Logger.class).d(TAG, "onAppEvent success, size:%d", events.size());
    }

    @Override
    public void onAppNearbyEvent(BigDataContext data, List<AppNearbyData> events) {
        if (hiAnalyticsInstance == null) {
            synchronized (HiAnalyticBigDataReporter.class) {
                init(data.context());
            }
        }
        hiAnalyticsInstance.onEvent(0, HiAUtils.KEY_MGT_ECO_LOGICAL_DEV_RST,
                HiAUtils.toAppNearbyMap(data.phone(), events));
        Plugin.get(Logger.class).d(TAG, "onAppNearbyEvent success, size:%d", events.size());
    }

    @Override
    public void onEarphoneEvent(BigDataContext data, List<EarphoneData> events) {
        if (hiAnalyticsInstance == null) {
            synchronized (HiAnalyticBigDataReporter.class) {
                init(data.context());
            }
        }

        // from returns null for an empty list or a null first event; in that case nothing is
        // queued and only an error is logged.
        HiAEventData eventData = HiAEventData.from(data.phone(), data.earphone(), events);
        if (eventData == null) {
            Logger logger = Plugin.get(Logger.class);
            Object[] args = new Object[0];
            logger.e(TAG, "resolve event data to hia event data failed", args);
            CompressLogger.instance().log(5, 3, TAG, "resolve event data to hia event data failed", args);
            return;
        }
        // Earphone events use their own event id and a map without phone keys.
        hiAnalyticsInstance.onEvent(0, HiAUtils.KEY_SMART_ACCESSORY_UPLOAD,
                HiAUtils.toEarphoneMap(data.earphone(), eventData));
    }

    /**
     * report the collected bigdata events
     *
     * @param context context
     */
    public void onReport(Context context) {
        // Can be the first call on the reporter, so it also creates the instance, here from the
        // given context.
        if (hiAnalyticsInstance == null) {
            synchronized (HiAnalyticBigDataReporter.class) {
                init(context);
            }
        }
        // The HiAnalytics SDK handles the upload of queued events; type 0 matches the type used by
        // every onEvent call here.
        hiAnalyticsInstance.onReport(0);
        Logger logger = Plugin.get(Logger.class);
        Object[] args = new Object[0];
        logger.i(TAG, "onReport", args);
        CompressLogger.instance().log(3, 4, TAG, "onReport", args);
    }
}
