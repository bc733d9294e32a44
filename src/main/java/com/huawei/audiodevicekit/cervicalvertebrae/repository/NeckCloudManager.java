/*
 * A lazily created, process-wide singleton that creates one GlassReduceRepository and forwards
 * reduce-value requests and reduce commands to it, passing the callbacks through untouched.
 */
package com.huawei.audiodevicekit.cervicalvertebrae.repository;

import com.huawei.audiodevicekit.audiobluetooth.callback.ResultCallback;
import com.huawei.audiodevicekit.mvp.model.Model;

/**
 * 单例，请求转发给 GlassReduceRepository
 *
 */

public class NeckCloudManager implements Model {
    /**
     * volatile makes a fully built instance visible to other threads once it is assigned, which
     * the double-checked locking in getInstance relies on.
     */
    private static volatile NeckCloudManager INSTANCE;

    private GlassReduceRepository api;

    private NeckCloudManager() {
        api = new GlassReduceRepository();
    }

    /**
     * 单例
     *
     * @return NeckCloudManager
     */
    public static NeckCloudManager getInstance() {
        // The first check avoids locking once the instance exists; the second, inside the lock,
        // stops two threads that both saw null from creating two instances.
        if (INSTANCE == null) {
            synchronized (NeckCloudManager.class) {
                if (INSTANCE == null) {
                    INSTANCE = new NeckCloudManager();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * 获取汇聚值
     *
     * @param callback 回调
     */
    public void fetchSummary(ResultCallback<Integer> callback) {
        api.requestReduceValue(callback);
    }

    /**
     * 发送命令
     *
     * @param deviceMac mac
     * @param tag       tag
     * @param callback  回调
     */
    public void fetchHealthData(String deviceMac, String tag, ResultCallback<Integer> callback) {
        api.sendReduceCommand(deviceMac, tag, callback);
    }
}
