/*
 * Adds page-duration reporting, tracking flush and a Bluetooth connection listener to the activity
 * base. onCreate and onResume stamp createTime, and onPause hands that stamp to BigDataReporter2
 * together with the entry activity, the current device MAC and the simple class name. onDestroy
 * flushes pending dots before the superclass teardown runs. registerConnectionListener and
 * unregisterConnectionListener both pass hashCode as the listener key, so the same value must be
 * used for both, and a disconnect event finishes the page.
 */
package com.huawei.audiodevicekit.mvp.base.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.huawei.audiodevicekit.bigdata.report2.BigDataReporter2;
import com.huawei.audiodevicekit.devicerouter.api.CurrentDeviceApi;
import com.huawei.audiodevicekit.devicerouter.api.CurrentDeviceQuery;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;
import com.huawei.audiodevicekit.system.ActivityStackFacade;
import com.huawei.audiodevicekit.utils.LogUtils;

/**
 * 统一添加跟着软件环境有关联的一些功能
 *
 */
public abstract class AudioBaseActivity extends com.huawei.mvp.base.activity.BaseActivity implements CurrentDeviceQuery {
    /**
     * Wall-clock milliseconds taken in onCreate and each onResume. onPause reports the page duration from this
     * value.
     */
    private long createTime;

    /**
     * 释放追踪器
     */
    protected void releaseTracking() {
        BigDataReporter2.flushDotting();
    }

    /**
     * 上报页面时长
     */
    protected void reportPageDuration(long resumeTime) {
        String activity = Plugin.get(ActivityStackFacade.class).getEntryActivity();
        String pageName = getClass().getSimpleName();
        // The start stamp is sent, not an elapsed time: if the page resumed at 1000 ms and paused
        // at 5000 ms, 1000 is passed as resumeTime.
        BigDataReporter2.dotPageDuration(Plugin.get(CurrentDeviceApi.class).getCurrentMac(),
                activity, resumeTime, pageName);
    }

    protected void onSppConnectStateChanged(boolean isConnect) {
        LogUtils.logInfo("AudioBaseActivityTAG", "onSppConnectStateChanged isConnect = %s", isConnect);
        CompressLogger.instance()
                .log(3, 7250, "AudioBaseActivityTAG", "onSppConnectStateChanged isConnect = %s", isConnect);
        // Only a disconnect acts here: true is just logged, while false closes the page.
        if (!isConnect) {
            finish();
        }
    }

    protected final void registerConnectionListener(String mac, String hashCode) {
        // The converted MAC is used only for the log lines; registration itself uses hashCode
        // alone.
        String convertedMac = BluetoothUtils.convertMac(mac);
        LogUtils.logInfo("AudioBaseActivityTAG", "registerStatesListener mac = %s", convertedMac);
        CompressLogger.instance()
                .log(3, 7248, "AudioBaseActivityTAG", "registerStatesListener mac = %s",
                        convertedMac);
        registerStatesListener(hashCode, this::onSppConnectStateChanged);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        createTime = System.currentTimeMillis();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Overwrites the onCreate stamp, so after a return from the background the next pause
        // reports from the latest resume.
        createTime = System.currentTimeMillis();
    }

    @Override
    protected void onDestroy() {
        // Pending dots are flushed before the superclass teardown.
        releaseTracking();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        reportPageDuration(createTime);
    }

    protected final void unregisterConnectionListener(String mac, String hashCode) {
        String convertedMac = BluetoothUtils.convertMac(mac);
        LogUtils.logInfo("AudioBaseActivityTAG", "removeStatesListener mac = %s", convertedMac);
        CompressLogger.instance()
                .log(3, 7249, "AudioBaseActivityTAG", "removeStatesListener mac = %s", convertedMac);
        // Takes the same hashCode key that was given to registerConnectionListener.
        removeStatesListener(hashCode);
    }
}
