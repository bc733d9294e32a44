/*
 * Buffers app and nearby analytics entries in memory, keyed by device MAC, and hands them in
 * batches to each reporter from BigDataUtils.getOrCreateReporters. dotting and dottingNearby build
 * an entry on the caller's thread and queue the insert onto a single put thread. Flushes run on a
 * separate single flush thread, started by a fixed-delay timer, by flush(), or when 20 app entries
 * have built up. Inserts and flushes share flushLock, so a batch is reported and cleared with no
 * entry slipping in between. No entry is accepted before onCreate has stored a Context.
 */
package com.huawei.audiodevicekit.framework.bigdata;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.audiodevicekit.datareport.receiver.ReportEarSide;
import com.huawei.audiodevicekit.datarouter.base.DataRouterComponent;
import com.huawei.audiodevicekit.framework.bigdata.api.BigData;
import com.huawei.audiodevicekit.framework.bigdata.bean.AppData;
import com.huawei.audiodevicekit.framework.bigdata.bean.AppNearbyData;
import com.huawei.audiodevicekit.framework.bigdata.bean.PhoneEnv;
import com.huawei.audiodevicekit.framework.bigdata.dft.exception.UnexpectException;
import com.huawei.audiodevicekit.framework.bigdata.report.BigDataReporter;
import com.huawei.audiodevicekit.framework.bigdata.utils.BigDataUtils;
import com.huawei.audiodevicekit.kitutils.condition.Conditions;
import com.huawei.audiodevicekit.kitutils.logger.Logger;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.kitutils.spi.AutoSpi;
import com.huawei.audiodevicekit.kitutils.thread.DefaultThreadFactory;
import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;
import com.huawei.audiodevicekit.kitutils.utils.ObjectUtils;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * APP bigdata manager
 *
 */
@AutoSpi(Plugin.class)
@Conditions(followUEIorPS = true, oversea = false)
public class AppBigDataManager implements Plugin<DataRouterComponent>, DataRouterComponent, BigData {
    /**
     * Key marking a plain event description: the value is then stored as the event key with an empty value.
     */
    private final static String OPER_KEY = "oper_key";
    private static final String TAG = "DataReport_AppBigDataManager";
    private static final String EMPTY_MAC = "EMPTY_MAC";
    /**
     * Count of app entries since the last clear that requests a flush; nearby entries do not count
     * toward it.
     */
    private static final int MAX_CACHE = 20;
    /**
     * Seconds from the end of one timed flush to the start of the next, 5 * 60 = 300.
     */
    private static final long INTERVAL_TIME = 5 * 60;
    private ConcurrentHashMap<String, List<AppData>> dataListMap = new ConcurrentHashMap<String, List<AppData>>();
    private ConcurrentHashMap<String, List<AppNearbyData>> nearbyListMap = new ConcurrentHashMap<String, List<AppNearbyData>>();
    private Context context;
    /**
     * App entries added since the last successful flush, read and written only under flushLock.
     */
    private int count = 0;
    private final ScheduledExecutorService flushService = Executors
        .newSingleThreadScheduledExecutor(new DefaultThreadFactory("AppBigDataManager-flush"));
    private final ScheduledExecutorService putDataService =  Executors
        .newSingleThreadScheduledExecutor(new DefaultThreadFactory("AppBigDataManager-put"));

    private final Object flushLock = new Object();

    @Override
    @NonNull
    public DataRouterComponent provide(@Nullable DataRouterComponent old) {
        return this;
    }

    @Override
    public void onCreate(Object context, Object... args) {
        // A non-Context argument leaves the manager inert: context stays null and every dotting
        // call returns early.
        if (!(context instanceof Context)) {
            return;
        }
        this.context = (Context) context;

        List<BigDataReporter> reporterList = BigDataUtils.getOrCreateReporters(this.context);
        // context is already set here, so entries still buffer without reporters. No phone env is
        // created and no timer starts, so they go out only through flush() and only once a phone
        // env exists.
        if (reporterList.isEmpty()) {
            return;
        }

        BigDataUtils.createPhoneEnv();
        setAppBigDataTimer();
    }

    private void setAppBigDataTimer() {
        // First run 10 seconds after onCreate, then 300 seconds after each run finishes, always on
        // the flush thread.
        flushService.scheduleWithFixedDelay(
            () -> onEvent(context), 10, INTERVAL_TIME, TimeUnit.SECONDS);

    }

    /**
     * onEvent method
     *
     * @param context application context
     **/
    private void onEvent(Context context) {
        if (context == null) {
            Logger.logger().e(TAG, "onEvent fail cause context is null");
            CompressLogger.instance().log(5, 34, TAG, "onEvent fail cause context is null");
            return;
        }

        // Skips the reporter lookup when there is nothing to send, including extra flush requests
        // that queued up after a batch was already sent.
        if (dataListMap.isEmpty() && nearbyListMap.isEmpty()) {
            Logger.logger().i(TAG, "both dataListMap and nearbyList empty, no need onEvent");
            CompressLogger.instance().log(3, 35, TAG, "both dataListMap and nearbyList empty, no need onEvent");
            return;
        }

        PhoneEnv phone = BigDataUtils.getPhoneEnv();
        if (phone == null) {
            Logger.logger().e(TAG, "missing phone data");
            CompressLogger.instance().log(5, 36, TAG, "missing phone data");
            return;
        }

        // Uses the same lock as the inserts, so no entry can be added between reporting the maps
        // and clearing them.
        synchronized (flushLock) {
            try {
                List<BigDataReporter> reporterList = BigDataUtils.getOrCreateReporters(this.context);
                for (BigDataReporter reporter : reporterList) {
                    flushData(context, reporter);
                }
                // Reached only if every reporter succeeded. On an exception the maps and count are
                // kept, and the whole batch goes again to all reporters on the next flush.
                clearData();
            } catch (NoSuchMethodError | Exception error) {
                Logger.logger().e(TAG, error, "flushData failed");
                CompressLogger.instance().log(5, 37, TAG, error, "flushData failed");
            }
        }
    }

    private void flushData(Context context, BigDataReporter reporter) {
        // keySet() is called on the AbstractMap type, not on ConcurrentHashMap's own overload
        if (!dataListMap.isEmpty()) {
            for (String mac : ((AbstractMap<String, List<AppData>>) dataListMap).keySet()) {
                reporter.onAppEvent(new BigDataContext(context,
                    BigDataUtils.getPhoneEnv(),
                    BigDataUtils.getOrCreateEarphoneEnv(mac),
                    ReportEarSide.APP), dataListMap.get(mac));

            }
        }
        if (!nearbyListMap.isEmpty()) {
            for (String mac : ((AbstractMap<String, List<AppNearbyData>>) nearbyListMap).keySet()) {
                // Nearby entries get no earphone env, so BigDataContext.mac() is null for them;
                // the target MAC travels inside each entry instead.
                reporter.onAppNearbyEvent(new BigDataContext(context,
                    BigDataUtils.getPhoneEnv(),
                    null,
                    ReportEarSide.NEARBY), nearbyListMap.get(mac));

            }
        }
    }

    private void clearData() {
        dataListMap.clear();
        nearbyListMap.clear();
        count = 0;
    }

    @Override
    public void dotting(@Nullable String mac, String key, String value) {
        if (context == null) {
            return;
        }
        if (TextUtils.isEmpty(key)) {
            // An empty or null key is an error thrown to the caller rather than a dropped entry.
            throw new UnexpectException("", mac, "BigData dotting key is empty, please check!!!");
        }

        final AppData appData = new AppData();
        if (TextUtils.equals(OPER_KEY, key)) {
            appData.setKey(value);
            appData.setValue("");
        } else {
            appData.setKey(key);
            appData.setValue(value);
        }
        // The timestamp is taken now, on the caller's thread, not when the queued insert runs.
        appData.setTimestamp(String.valueOf(System.currentTimeMillis()));
        // Entries with an invalid MAC are kept under EMPTY_MAC rather than dropped, and are
        // flushed with the earphone env looked up for that key.
        final String newMac = BluetoothUtils.checkMac(mac) ? mac : EMPTY_MAC;
        putDataService.submit(() -> addAppData(newMac, appData));
    }

    @Override
    public void dottingNearby(String targetMac, String src, String key, String value) {
        if (context == null) {
            return;
        }
        if (TextUtils.isEmpty(key)) {
            throw new UnexpectException("", targetMac, "BigData dottingNearby key is empty, please check!!!");
        }

        // Unlike dotting, an invalid target MAC drops the entry.
        if (!BluetoothUtils.checkMac(targetMac)) {
            Logger.logger().w(TAG, "mac invalid");
            CompressLogger.instance().log(4, 33, TAG, "mac invalid");
            return;
        }

        final AppNearbyData nearbyData = new AppNearbyData();
        if (TextUtils.equals(OPER_KEY, key)) {
            nearbyData.setKey(value);
            nearbyData.setValue("");
        } else {
            nearbyData.setKey(key);
            nearbyData.setValue(value);
        }

        nearbyData.setTimestamp(String.valueOf(System.currentTimeMillis()));
        nearbyData.setMac(targetMac);
        nearbyData.setModelId(src);
        putDataService.submit(() ->addAppNearbyData(targetMac, nearbyData));
    }

    @Override
    public void flush() {
        // Runs on the same single flush thread as the timer, so a requested flush never overlaps a
        // timed one.
        flushService.submit(() ->  onEvent(context));
    }

    private void addAppData(String mac, AppData appData) {
        int currentCount;
        synchronized (flushLock) {
            List<AppData> list = ObjectUtils.checkInMap(dataListMap, mac, ArrayList::new);
            list.add(appData);
            dataListMap.put(mac, list);
            // The new count is captured inside the lock, so the check below uses the value this
            // insert produced. Example: the 20th insert gives 20 and queues a flush. Inserts
            // processed before that flush runs give 21 and 22 and queue more flushes, which return
            // early once the maps are empty.
            currentCount = ++count;
        }
        if (currentCount >= MAX_CACHE) {
            flush();
        }
    }

    private void addAppNearbyData(String mac, AppNearbyData nearbyData) {
        synchronized (flushLock) {
            List<AppNearbyData> list = ObjectUtils.checkInMap(nearbyListMap, mac, ArrayList::new);
            list.add(nearbyData);
            // Nearby inserts never touch count, so they are flushed only by the timer or by a
            // flush that app entries trigger.
            nearbyListMap.put(mac, list);
        }
    }
}
