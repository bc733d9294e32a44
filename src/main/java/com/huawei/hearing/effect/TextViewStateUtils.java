/*
 * Three static helpers set the mark drawable and checked state of a play view and a pause view
 * together; each sets all four properties, so the last call decides how the pair looks.
 */
package com.huawei.hearing.effect;

import com.huawei.hearing.R;
import com.huawei.uilib.widget.MultiLayerTextView;

public class TextViewStateUtils {
    public static void applyPlayPauseState(MultiLayerTextView play, MultiLayerTextView pause) {
        play.setCheckedMark(R.drawable.hearing_ic_play_norm);
        play.setCheckedState(false);
        pause.setCheckedMark(R.drawable.hearing_ic_pause_norm);
        pause.setCheckedState(true);
    }

    /**
     * Stopped shows the play icon on both views with neither checked.
     */
    public static void applyStoppedState(MultiLayerTextView play, MultiLayerTextView pause) {
        play.setCheckedMark(R.drawable.hearing_ic_play_norm);
        play.setCheckedState(false);
        pause.setCheckedMark(R.drawable.hearing_ic_play_norm);
        pause.setCheckedState(false);
    }

    /**
     * Paused swaps the icons: the play view shows the pause icon and is checked, while the pause
     * view shows play.
     */
    public static void applyPausedState(MultiLayerTextView play, MultiLayerTextView pause) {
        play.setCheckedMark(R.drawable.hearing_ic_pause_norm);
        play.setCheckedState(true);
        pause.setCheckedMark(R.drawable.hearing_ic_play_norm);
        pause.setCheckedState(false);
    }
}
