/*
 * Exposes SpatialAudioApi through the MediaApi interface and is registered with DRouter under the
 * given alias. Each method forwards straight to the SpatialAudioApi singleton on the caller's
 * thread, except the lab-switch query and the lab-switch set. Those two are queued on a private
 * single-thread executor, so they run one after another in the order they were submitted.
 */
package com.huawei.spatialaudio.service;

import com.didi.drouter.annotation.Service;
import com.huawei.audiodevicekit.drouter.api.media.MediaApi;
import com.huawei.audiodevicekit.drouter.api.media.StatusCallback;
import com.huawei.spatialaudio.SpatialAudioApi;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * SpatialAudioService
 *
 */
@Service(alias = "/spatialaudioapi/service/SpatialAudioApi",
        function = MediaApi.class, cache = 2)
public class SpatialAudioServiceImpl implements MediaApi {
    private ThreadPoolExecutor executor;

    /**
     * Created on first use with one thread and an unbounded LinkedBlockingQueue.
     * allowCoreThreadTimeOut lets that thread exit after 3 seconds idle, and the next submit
     * starts a new one.
     */
    private ThreadPoolExecutor getExecutor() {
        if (executor != null) {
            return executor;
        }
        executor =
                new ThreadPoolExecutor(1, 1, 3, TimeUnit.SECONDS, new LinkedBlockingQueue<>());
        executor.allowCoreThreadTimeOut(true);
        return executor;
    }

    @Override
    public void registerStatusListener(StatusCallback callback) {
        SpatialAudioApi.getInstance().unregisterSpatialAudioListener(callback);
    }

    @Override
    public void sendByte(String mac, Byte param) {
        SpatialAudioApi.getInstance().registerActionByParam(mac, param);
    }

    @Override
    public void unregisterStatusListener(StatusCallback callback) {
        SpatialAudioApi.getInstance().setSpatialAudioListener(callback);
    }

    @Override
    public void sendCommand(String mac, String action, int param) {
        SpatialAudioApi.getInstance().setSpatialSwitch(mac, action, param);
    }

    @Override
    public void registerFlagListener(String mac, FlagCallback callback) {
        // The Future returned by submit is discarded, so an exception thrown by the query is kept
        // inside it and never reaches the caller. Results arrive only through the callback.
        getExecutor().submit(() -> SpatialAudioApi.getInstance().queryLabSwitch(mac, callback));
    }

    @Override
    public void unregisterFlagListener(String mac, FlagCallback callback) {
        // The lambda adapts the callback and skips it when it is null, so a null callback just
        // drops the result.
        SpatialAudioApi.getInstance().querySpatialSupportOf(mac, booleanBean -> {
            if (null != callback) {
                callback.onFlag(booleanBean);
            }
        });
    }

    @Override
    public int getStatus(String mac) {
        // Synchronous: the value comes back directly from SpatialAudioApi on the calling thread.
        return SpatialAudioApi.getInstance().getSpatialSwitch(mac);
    }

    @Override
    public void setFlag(String mac, boolean flag) {
        getExecutor().submit(
                () -> SpatialAudioApi.getInstance().setLaboratorySwitch(mac, flag));
    }
}
