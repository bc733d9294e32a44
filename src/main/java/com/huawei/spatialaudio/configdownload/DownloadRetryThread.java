/*
 * Runs a bounded series of retry attempts for the resource download on its own HandlerThread. Each
 * attempt ends its round if the download directory is already complete, skips the attempt without
 * a network, and otherwise asks ConfigDownloadManager to check the cloud version again. After each
 * attempt, successful or not, the next one is scheduled with the following delay until the list
 * runs out. restartRetries cancels pending work and starts a new round, and the counter is only
 * touched on this thread.
 */
package com.huawei.spatialaudio.configdownload;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.net.NetworkMonitor;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.spatialaudio.SpatialAudioApi;

import app.audio.util.BaseUtils;

/**
 * 下载重试逻辑
 */
public class DownloadRetryThread extends HandlerThread {
    /**
     * Delays in ms, each counted from the end of the previous attempt, so attempts run at about 0,
     * 60, 240 and 540 seconds after a restart.
     */
    private static final int[] retryDelays =
            new int[] {
                0,
                60000,
                180000,
                300000
            };

    private static final int retryDelayCount = retryDelays.length;

    private final String deviceId;

    private int retryCount = 0;

    private Handler handler;

    /**
     * getLooper waits until the started thread has its looper; if it returns null, handler stays
     * null and restartRetries does nothing. The device address is captured here and used for every
     * later retry.
     */
    public DownloadRetryThread(String name) {
        super(name);
        start();
        Looper looper = this.getLooper();
        if (looper != null) {
            LogUtils.logDebug(
                    "ConfigDownloadRetryTask", "constructor ok");
            handler = new Handler(looper);
        } else {
            LogUtils.logWarning(
                    "ConfigDownloadRetryTask", "constructor fail");
            CompressLogger.instance().log(4, 3787, "ConfigDownloadRetryTask", "constructor fail");
        }
        deviceId = SpatialAudioApi.getInstance().getActiveMac();
    }

    /**
     * Runs on this thread only; with four delays, retryCount 4 ends the round.
     */
    private void scheduleRetry() {
        if (retryCount >= retryDelayCount) {
            LogUtils.logDebug(
                    "ConfigDownloadRetryTask",
                    "retryHvsDownload end with retryCount:" + retryCount);
            return;
        }
        final int delay = retryDelays[retryCount];
        handler.postDelayed(
                new Runnable() {
                    @Override
                    public void run() {
                        // Ending here schedules nothing more, so the round stops early.
                        if (ConfigDownloadManager.isHvsDirContainsFullFiles()) {
                            LogUtils.logDebug(
                                    "ConfigDownloadRetryTask",
                                    "isHvsDirContainsFullFiles true, retryHvsDownload end with retryCount:" + retryCount);
                            return;
                        }
                        if (!NetworkMonitor.getInstance().isConnected(BaseUtils.getInstance().getContext())) {
                            LogUtils.logDebug(
                                    "ConfigDownloadRetryTask",
                                    "retryHvsDownload no-net with retryCount:"
                                            + retryCount);
                        } else {
                            LogUtils.logDebug(
                                    "ConfigDownloadRetryTask",
                                    "retryHvsDownload action with retryCount:"
                                            + retryCount);
                            ConfigDownloadManager.getInstance()
                                    .checkCloudVersionAndDownload(
                                            DownloadMode.PRE_DOWNLOAD_AT_AAM_INIT,
                                            SpatialAudioApi.getInstance()
                                                    .getSpatialSwitch(deviceId),
                                            deviceId);
                        }
                        // Counts the attempt whether or not a network was available.
                        retryCount++;
                        scheduleRetry();
                    }
                },
                delay);
        LogUtils.logDebug("ConfigDownloadRetryTask",
                "retryHvsDownload will action in " + delay + " ms");
    }

    /**
     * The reset is posted rather than done directly so retryCount changes only on this thread.
     */
    public void restartRetries() {
        if (handler == null) {
            return;
        }
        handler.removeCallbacksAndMessages(null);
        handler.post(
                new Runnable() {
                    @Override
                    public void run() {
                        retryCount = 0;
                        scheduleRetry();
                    }
                });
    }
}
