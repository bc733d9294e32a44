/*
 * Timer task that sends the seek bar's current level to the presenter; SeekBarListener schedules
 * one 200 ms after each touch starts. It stamps lastChangeTime first, so updateLevelFromSeek calls
 * in the next 200 ms only store levels without sending them. It runs on the Timer thread and
 * writes the activity's level field there.
 */
package com.huawei.audiodevicekit.noisecontrol.ui.view;

import android.annotation.SuppressLint;

import com.huawei.audiodevicekit.arcseekbar.ArcSeekBar;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.noisecontrol.contract.NoiseSettingsView;
import com.huawei.audiodevicekit.utils.LogUtils;

import java.util.TimerTask;

class ProgressTimerTask extends TimerTask {
    final SeekBarListener seekBarListener;
    final ArcSeekBar bar;

    ProgressTimerTask(SeekBarListener seekBarListener, ArcSeekBar seekBar) {
        this.seekBarListener = seekBarListener;
        this.bar = seekBar;
    }

    @Override
    @SuppressLint("DefaultLocale")
    public void run() {
        seekBarListener.lastChangeTime = System.currentTimeMillis();
        // For example, progress 63 gives floor(6.3 + 0.5) = 6.
        int level = seekBarListener.activity.levelFromProgress(bar.getProgress());
        // Stored before sending so a later drag to the same level is skipped as unchanged.
        seekBarListener.activity.level = level;
        ((NoiseSettingsView) seekBarListener.activity.getPresenter()).setNoiseLevel(level);
        String tag = ActiveNoiseCancelActivity.TAG;
        Object[] args = {bar.getProgress(), level};
        LogUtils.logInfo(tag, "set SeekBar %d , %d", args);
        CompressLogger.instance().log(3, 4970, tag, "set SeekBar %d , %d", args);
    }
}
