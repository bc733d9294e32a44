/*
 * Handles each Intent on the IntentService worker thread, one at a time. It hands the bundle built
 * by NearbyDialogBinder, with its binders, to NearbyTaskManager, then asks MainProcessManager to
 * bind.
 */
package com.huawei.audionearby.service;

import android.app.IntentService;
import android.content.Intent;

import androidx.annotation.Nullable;

import com.huawei.audioaccessorymanager.mainprocess.MainProcessManager;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audionearby.control.NearbyTaskManager;

public class NearbyProcessService extends IntentService {
    public NearbyProcessService() {
        super("NearbyProcessService");
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        LogUtils.info("AudioNearby", "NearbyProcessService onHandleIntent");
        CompressLogger.instance().log(3, 1852, "AudioNearby", "NearbyProcessService onHandleIntent");
        // Without extras neither call is made, so binding only ever follows a submitted command.
        if (intent == null || intent.getExtras() == null) {
            return;
        }
        NearbyTaskManager.getInstance().submitCommand(intent.getExtras());
        MainProcessManager.getInstance().bindService2();
    }
}
