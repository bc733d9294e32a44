/*
 * Seek bar listener that turns user drags on ActiveNoiseCancelActivity into level changes. Each
 * touch start replaces the activity's timer and schedules a ProgressTimerTask 200 ms later. Each
 * user move goes through updateLevelFromSeek with lastChangeTime, which that task resets.
 */
package com.huawei.audiodevicekit.noisecontrol.ui.view;

import android.annotation.SuppressLint;

import com.huawei.audiodevicekit.arcseekbar.ArcSeekBar;
import com.huawei.audiodevicekit.arcseekbar.listener.ArcSeekBarChangeListener;

import java.util.Timer;

class SeekBarListener implements ArcSeekBarChangeListener {
    final ActiveNoiseCancelActivity activity;
    /**
     * Starts at creation time, so moves in the first 200 ms after setOnclick are stored but not
     * sent.
     */
    long lastChangeTime;

    SeekBarListener(final ActiveNoiseCancelActivity activity) {
        this.activity = activity;
        this.lastChangeTime = System.currentTimeMillis();
    }

    @Override
    @SuppressLint("DefaultLocale")
    public void onProgressChanged(final ArcSeekBar seekBar, final int progress, final boolean fromUser) {
        // Programmatic changes, such as setFlyModeState moving the bar, are not sent back to the
        // device.
        if (!fromUser) {
            return;
        }
        activity.updateLevelFromSeek(lastChangeTime, progress);
    }

    @Override
    public void onStartTrackingTouch(final ArcSeekBar seekBar) {
        if (activity.timer != null) {
            // Cancelling first drops any pending task, so only the latest touch's task runs.
            activity.timer.cancel();
        }
        activity.timer = new Timer();
        activity.timer.schedule(new ProgressTimerTask(this, seekBar), 200);
    }
}
