package com.huawei.audiodevicekit.arcseekbar.listener;

import com.huawei.audiodevicekit.arcseekbar.ArcSeekBar;

/**
 * Listener for progress and touch events of an {@link ArcSeekBar}.
 */
public interface ArcSeekBarChangeListener {

    /**
     * Notification that the progress value has changed.
     *
     * @param seekBar the ArcSeekBar whose progress value has changed
     * @param progressValue the current progress value
     */
    default void onProgressValueChanged(ArcSeekBar seekBar, float progressValue) {}

    /**
     * Notification that the progress level has changed.
     *
     * @param seekBar the ArcSeekBar whose progress has changed
     * @param progress the current progress level.
     * @param fromUser True if the progress change was initiated by the user.
     */
    default void onProgressChanged(ArcSeekBar seekBar, int progress, boolean fromUser) {}

    /**
     * Notification that the user has started a touch gesture.
     *
     * @param seekBar The ArcSeekBar in which the touch gesture began
     */
    default void onStartTrackingTouch(ArcSeekBar seekBar) {}

    /**
     * Notification that the user has finished a touch gesture.
     *
     * @param seekBar The ArcSeekBar in which the touch gesture ended
     */
    default void onStopTrackingTouch(ArcSeekBar seekBar) {}
}
