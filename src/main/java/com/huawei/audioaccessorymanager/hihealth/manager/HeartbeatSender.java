/*
 * A singleton that runs one repeating task on HealthDataManager's scheduled executor. The task
 * calls HealthMbbUtils.sendHealthRealHeartbeat for the given mac every 20 seconds, starting 20
 * seconds after scheduling. scheduledFuture shows whether a task is running: start does nothing
 * while it is set, and end cancels and clears it so that a later start can schedule again.
 */
package com.huawei.audioaccessorymanager.hihealth.manager;

import com.huawei.audioaccessorymanager.hihealth.mbb.HealthMbbUtils;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;
import com.huawei.audiodevicekit.utils.LogUtils;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * 心跳管理类, 负责定时发送心跳
 */
public class HeartbeatSender {
    private static final String TAG = "HW_HEALTH " + HeartbeatSender.class.getSimpleName();

    /**
     * Used as both the initial delay and the period, in milliseconds: 20000 ms is 20 s.
     */
    private static final long DEFAULT_PERIOD = 20000L;

    private final ScheduledExecutorService executorService;

    private ScheduledFuture<?> scheduledFuture;

    /**
     * 获取单例
     *
     * @return {@link HeartbeatSender}
     */
    public static HeartbeatSender getInstance() {
        return HeartbeatSenderSingleton.SINGLETON.getSingleTon();
    }

    /**
     * 停止发送心跳
     */
    public void endHeartbeatSending() {
        LogUtils.i(TAG, "endHeartbeatSending");
        CompressLogger.instance().log(3, 2375, TAG, "endHeartbeatSending", new Object[0]);
        // cancel(true) may interrupt a heartbeat that is being sent. Setting the future to null
        // lets startHeartbeatSending schedule again.
        if (scheduledFuture != null) {
            scheduledFuture.cancel(true);
            scheduledFuture = null;
        }
    }

    /**
     * 开始发送心跳
     *
     * @param mac 蓝牙mac地址
     */
    public void startHeartbeatSending(String mac) {
        Object[] param = new Object[] {BluetoothUtils.convertMac(mac)};
        LogUtils.i(TAG, "startHeartbeatSending mac = %s", param);
        CompressLogger.instance().log(3, 2374, TAG, "startHeartbeatSending mac = %s", param);
        // A second start while a task runs keeps the first task and its mac; to switch devices,
        // call endHeartbeatSending first.
        if (scheduledFuture == null) {
            scheduledFuture = executorService.scheduleAtFixedRate(
                () -> HealthMbbUtils.sendHealthRealHeartbeat(mac),
                DEFAULT_PERIOD,
                DEFAULT_PERIOD,
                TimeUnit.MILLISECONDS);
        }
    }

    private HeartbeatSender() {
        LogUtils.i(TAG, "constructor init");
        CompressLogger.instance().log(3, 2373, TAG, "constructor init", new Object[0]);
        executorService = HealthDataManager.getInstance().getScheduledExecutor();
    }

    /**
     * Enum holder: the sender is built once, on the first getInstance call.
     */
    private enum HeartbeatSenderSingleton {
        SINGLETON;

        private final HeartbeatSender singleTon;

        public HeartbeatSender getSingleTon() {
            return singleTon;
        }

        HeartbeatSenderSingleton() {
            this.singleTon = new HeartbeatSender();
        }
    }
}
