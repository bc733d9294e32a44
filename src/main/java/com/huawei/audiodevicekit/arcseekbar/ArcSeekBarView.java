/*
 * FrameLayout that creates one ArcSeekBar and stretches it to its own size. Every setter and
 * getter passes straight to that bar, which alone holds range, progress and listener, so callers
 * get the bar's clamping and callbacks unchanged.
 */
package com.huawei.audiodevicekit.arcseekbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.huawei.audiodevicekit.arcseekbar.listener.ArcSeekBarChangeListener;

/**
 * Layout holder of an {@link ArcSeekBar} filling the view; range, progress and
 * listener calls go to that bar.
 */
public class ArcSeekBarView extends FrameLayout {
    private final ArcSeekBar arcSeekBar;

    public ArcSeekBarView(Context context) {
        this(context, null);
    }

    public ArcSeekBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The inner bar is built from the Context only; the attrs given to this view apply to the
        // frame, not to the bar.
        arcSeekBar = new ArcSeekBar(context);
        addView(arcSeekBar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setMaxValue(int maxValue) {
        arcSeekBar.setMaxValue(maxValue);
    }

    public void setMinValue(int minValue) {
        arcSeekBar.setMinValue(minValue);
    }

    public int getProgress() {
        return arcSeekBar.getProgress();
    }

    public void setProgress(int progress) {
        arcSeekBar.setProgress(progress);
    }

    public void setOnProgressChangeListener(ArcSeekBarChangeListener listener) {
        arcSeekBar.setOnProgressChangeListener(listener);
    }
}
