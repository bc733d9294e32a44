/*
 * Holds one process-wide collecting flag that startCollecting and stopCollecting toggle, logging
 * only on an actual change. The single instance is created lazily by the holder class. The flag is
 * volatile, so writes are visible across threads.
 */
package com.huawei.spatialaudio.device;

import com.huawei.audiodevicekit.utils.LogUtils;

/**
 * 感应器监听
 */
public class PhoneSensor {
    private static final String TAG = "SpatialAudio_phoneSensor";

    private volatile boolean collecting = false;

    private PhoneSensor() {
    }

    /**
     * 单例
     *
     * @return 实例
     */
    public static PhoneSensor getInstance() {
        return Holder.instance;
    }

    /**
     * 开始采集
     */
    public void startCollecting() {
        if (!collecting) {
            LogUtils.logDebug(TAG, "spatial_flow phoneSensorCollecting set true --");
            collecting = true;
        }
    }

    /**
     * 停止采集
     */
    public void stopCollecting() {
        if (collecting) {
            LogUtils.logDebug(TAG, "spatial_flow phoneSensorCollecting set false --");
            collecting = false;
        }
    }

    private static class Holder {
        private static PhoneSensor instance = new PhoneSensor();
    }

}
