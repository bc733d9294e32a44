/*
 * Lazily created singleton that fills a static map of HeadsetModel entries, keyed by product id,
 * from the bundled asset config/device_whitelist.json. init() queues the load on a small thread
 * pool and returns at once, so lookups return null until the load has run. After loading, the same
 * task may call requestWhiteList, which looks up a routed MarkerHandler and hands it a
 * WhiteListCallback carrying this manager and a start time. getHeadsetModel upper-cases its
 * argument and matches it against the keys first, then against each model's model id.
 */
package com.huawei.audiodevicekit.devicemanager.cache;

import android.text.TextUtils;

import com.google.gson.JsonSyntaxException;
import com.huawei.audiodevicekit.devicemanager.bean.HeadsetModel;
import com.huawei.audiodevicekit.drouter.helper.DRouterHelper;
import com.huawei.audiodevicekit.drouter.api.marker.MarkerHandler;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.GsonUtils;
import com.huawei.audiodevicekit.storage.AssetsUtils;
import com.huawei.audiodevicekit.utils.AppContextHolder;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.ProductConfig2;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class DeviceListManager {
    private static final String TAG = "";

    /**
     * The load task holds this lock across reading, parsing and inserting, so getHeadsetModel and
     * getProductIds wait until a running load has put every entry.
     */
    private static final Object LOCK = new Object();

    /**
     * Two threads over an unbounded queue, so extra submissions wait rather than being refused.
     * Because the constructor allows core threads to time out, idle threads end after 3 seconds.
     */
    private final ThreadPoolExecutor executor =
            new ThreadPoolExecutor(2, 2, 3, TimeUnit.SECONDS, new LinkedBlockingQueue<>());

    private static volatile DeviceListManager sInstance;

    private static volatile ConcurrentHashMap<String, HeadsetModel> whiteList = new ConcurrentHashMap<>(10);

    private final Runnable WHITE_LIST_TASK = new Runnable() {
        @Override
        public void run() {
            List<HeadsetModel> headsetModels = new ArrayList<>();
            synchronized (LOCK) {
                final String fileJson =
                        AssetsUtils.readAssetToString(AppContextHolder.getContext(), "config/device_whitelist.json");
                try {
                    // If parsing throws, headsetModels stays the empty list, so no entries are
                    // added but requestWhiteList still runs.
                    headsetModels = GsonUtils.arrayToList(fileJson, HeadsetModel.class);
                } catch (IllegalStateException | JsonSyntaxException e) {
                    LogUtils.logError(TAG, "Parsing white list failed");
                    CompressLogger.instance().log(5, 7563, TAG, "Parsing white list failed", new Object[0]);
                }
                // put replaces any entry with the same product id, so a later duplicate in the
                // file wins, and a repeated init overwrites entries without clearing old ones.
                // ConcurrentHashMap.put throws NullPointerException for a model whose product id
                // is null, which ends the task before requestWhiteList.
                for (HeadsetModel headsetModel : headsetModels) {
                    whiteList.put(headsetModel.getProductId(), headsetModel);
                }
            }
            // This call is outside the synchronized block, so the routed request does not hold up
            // lookups.
            requestWhiteList();
        }
    };

    private DeviceListManager() {
        executor.allowCoreThreadTimeOut(true);
    }

    private void requestWhiteList() {
        // It returns early, sending no request, unless the ProductConfig2 check passes.
        if (!ProductConfig2.getInstance().isHuaweiMusic()) {
            // 不走白名单
            return;
        }
        LogUtils.logInfo(TAG, "getAudioManagerWhiteList");
        CompressLogger.instance().log(3, 7597, TAG, "getAudioManagerWhiteList", new Object[0]);
        // The start time is taken before the routed service is created and is passed to the
        // callback with this manager.
        long startTime = System.currentTimeMillis();
        MarkerHandler deviceInfoHelper = DRouterHelper.create(MarkerHandler.class, "/supportdeviceinfo/service/HeadsetControlHelper");
        if (deviceInfoHelper == null) {
            LogUtils.logError(TAG, "getAudioManagerWhiteList deviceInfoService is null");
            CompressLogger.instance().log(5, 7598, TAG, "getAudioManagerWhiteList deviceInfoService is null",
                    new Object[0]);
            return;
        }
        // It returns without waiting; any result is handled by whatever the MarkerHandler does
        // with the WhiteListCallback.
        deviceInfoHelper.onMarker(new WhiteListCallback(this, startTime));
    }

    /**
     * Double-checked locking: the volatile field makes the constructed instance visible to threads
     * that skip the synchronized block.
     */
    public static DeviceListManager getInstance() {
        if (sInstance == null) {
            synchronized (DeviceListManager.class) {
                if (sInstance == null) {
                    sInstance = new DeviceListManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * 获取HeadsetModel
     *
     * @param productId 传入productId或者modeId
     * @return HeadsetModel
     */
    public HeadsetModel getHeadsetModel(String productId) {
        // A null or empty id returns null without taking the lock.
        if (TextUtils.isEmpty(productId)) {
            return null;
        }
        synchronized (LOCK) {
            // Only the argument is upper-cased, so keys stored in lower case never match. For
            // example "ab12" is looked up as the key "AB12"; if that is missing, the loop below
            // compares each model id with "AB12".
            if (whiteList.containsKey(productId.toUpperCase(Locale.ROOT))) {
                return whiteList.get(productId.toUpperCase(Locale.ROOT));
            }
            // This is a linear scan. If several models share the model id, the first one in map
            // iteration order is returned.
            for (HeadsetModel headsetModel : whiteList.values()) {
                if (TextUtils.equals(headsetModel.getModelId(), productId.toUpperCase(Locale.ROOT))) {
                    return headsetModel;
                }
            }
            return null;
        }
    }

    public Set<String> getProductIds() {
        synchronized (LOCK) {
            // It returns the map's live key view, not a copy, so entries added by a later load
            // appear in it.
            return whiteList.keySet();
        }
    }

    /**
     * 全局初始化配置
     */
    public void init() {
        LogUtils.logInfo(TAG, "DeviceListManager init");
        CompressLogger.instance().log(3, 7595, TAG, "DeviceListManager init", new Object[0]);
        synchronized (LOCK) {
            try {
                // Each call queues another full load. A refused submission is only logged, and the
                // whitelist stays as it was.
                executor.submit(WHITE_LIST_TASK);
            } catch (RejectedExecutionException e) {
                LogUtils.logError(TAG, "Reject run init exec");
                CompressLogger.instance().log(5, 7596, TAG, "Reject run init exec", new Object[0]);
            }
        }
    }
}
