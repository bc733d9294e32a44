/*
 * Runs a support check for every MoreSettingFeature constant on its own HandlerThread and keeps
 * the results in a synchronized map keyed by feature tag. checkSupport takes the model id and mac
 * of the current device from the CurrentDeviceApi plugin. refreshSupport does the same without a
 * completion callback. isFeatureSupported only reads the map, so it reflects the last finished
 * answers and is false until a tag has been answered.
 */
package com.huawei.audioaccessorymanager.moresetting.feature;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import com.huawei.audiodevicekit.devicerouter.api.CurrentDeviceApi;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;
import com.huawei.audiodevicekit.utils.LogUtils;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * 更多设置条目api -- 用于查询，检测赋能
 */
public class MoreSettingsApi extends HandlerThread {
    private static final String TAG = "MORE_SETTING MoreSettingsApi";

    /**
     * volatile so the double-checked read in getInstance sees a fully constructed object.
     */
    private volatile static MoreSettingsApi instance = null;

    private Map<String, Boolean> supportCache = Collections.synchronizedMap(new HashMap<>());

    private Handler handler;

    private MoreSettingsApi() {
        super("MORE_SETTING MoreSettingsApi");
        // The thread must be started before getLooper, which waits for the looper and returns null
        // if the thread is not alive. A null looper leaves handler null and checks are refused.
        start();
        Looper looper = getLooper();
        if (looper != null) {
            this.handler = new Handler(looper);
        }
    }

    /**
     * 获取单例对象
     *
     * @return 单例对象
     */
    public static MoreSettingsApi getInstance() {
        if (instance == null) {
            synchronized (MoreSettingsApi.class) {
                if (instance == null) {
                    // Built in a local first and then published to the volatile field in one
                    // write.
                    MoreSettingsApi inst = new MoreSettingsApi();
                    instance = inst;
                }
            }
        }
        return instance;
    }

    private void updateFeatureCache(CompleteCallback callback, boolean isLast, MoreSettingFeature feature,
        boolean isSupport) {
        // 必须要查询到所有能力才更新设置页
        supportCache.put(feature.getFeatureTag(), isSupport);
        // Each answer is stored as it arrives, but the callback fires only with the final answer.
        // Earlier cached values stay readable in the meantime.
        if (isLast && callback != null) {
            callback.onComplete();
        }
    }

    /**
     * 重新查询能力
     */
    public void refreshSupport() {
        checkSupport(null);
    }

    /**
     * 进入查询
     *
     * @param callback 回调
     */
    public void checkSupport(CompleteCallback callback) {
        String modelId = Plugin.get(CurrentDeviceApi.class).getModelId();
        String deviceMac = Plugin.get(CurrentDeviceApi.class).getCurrentMac();
        checkFeatureSupport(modelId, deviceMac, callback);
    }

    /**
     * 查询MoreSetting项目的能力查询
     *
     * @param modelId 系列号
     * @param deviceMac 经典蓝牙deviceMac
     * @param callback 回调
     */
    public void checkFeatureSupport(String modelId, String deviceMac, CompleteCallback callback) {
        LogUtils.i(TAG, "checkForFeatureSupport modelId = %s mac = %s", modelId, BluetoothUtils.convertMac(deviceMac));
        CompressLogger.instance()
            .log(3, 2578, TAG, "checkForFeatureSupport modelId = %s mac = %s", modelId,
                BluetoothUtils.convertMac(deviceMac));
        if (this.handler == null) {
            LogUtils.e(TAG, "checkForFeatureSupport fail work handler is null");
            CompressLogger.instance()
                .log(5, 2579, TAG, "checkForFeatureSupport fail work handler is null");
            return;
        }
        // The queries start on the background thread; results may arrive later from the device
        // callbacks.
        this.handler.post(() -> {
            final int length = MoreSettingFeature.values().length;
            LogUtils.d(TAG, "feature.getFeatureTag length:" + length);
            // A one-element array is used because the lambda needs an effectively final holder for
            // a counter. With N constants, onComplete runs when the Nth answer arrives, in arrival
            // order, which is not necessarily the last constant's answer.
            final int[] count = {0};
            for (MoreSettingFeature feature : MoreSettingFeature.values()) {
                feature.isSupport(modelId, deviceMac, isSupport -> {
                    count[0]++;
                    LogUtils.v(TAG, count[0] + feature.getFeatureTag() + " put isSupport:" + isSupport);
                    updateFeatureCache(callback, count[0] == length, feature, isSupport);
                });
            }
        });
    }

    /**
     * 查询缓存
     *
     * @param feature 查询的能力
     * @return true or false
     */
    public boolean isFeatureSupported(String feature) {
        Boolean isSupport = supportCache.get(feature);
        LogUtils.i(TAG, "%s isSupport = %s", feature, isSupport);
        CompressLogger.instance()
            .log(3, 2580, TAG, "%s isSupport = %s", feature, isSupport);
        // A tag never checked, or checked but not yet answered, reads as false.
        return isSupport != null ? isSupport : false;
    }
}
