/*
 * Receives an alarm broadcast, logs it to both loggers, and asks the NbQuickSettingManager
 * singleton to apply the silence switch. It keeps no state, so each delivery repeats the same
 * steps.
 */
package com.huawei.audioaccessorymanager.notificationbroadcast.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.huawei.audioaccessorymanager.notificationbroadcast.manager.NbQuickSettingManager;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.utils.LogUtils;

public class AlarmReceiver extends BroadcastReceiver {
    private static final String TAG = AlarmReceiver.class.getSimpleName();

    @Override
    public void onReceive(Context context, Intent intent) {
        LogUtils.logInfo(TAG, "onAlarmReceiver");
        CompressLogger.instance().log(3, 3446, TAG, "onAlarmReceiver", new Object[0]);
        NbQuickSettingManager.getInstance().applySilenceSwitch();
    }
}
