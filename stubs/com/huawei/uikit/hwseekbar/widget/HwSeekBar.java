/*
 * Stand-in for com.huawei.uikit.hwseekbar.widget.HwSeekBar: the vendor UI kit's seek bar, a vendor
 * SDK that no registry serves. A working SeekBar whose listener is told of changes with the
 * HwSeekBar itself. Only the members the app calls.
 */
package com.huawei.uikit.hwseekbar.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

public class HwSeekBar extends SeekBar {
    public HwSeekBar(Context context) {
        super(context);
    }

    public HwSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HwSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Sets the listener told when the user moves the bar or the progress changes.
     *
     * @param listener listener, or null for none
     */
    public void setOnSeekBarChangeListener(HwSeekBar.OnSeekBarChangeListener listener) {
        if (listener == null) {
            super.setOnSeekBarChangeListener(null);
            return;
        }
        super.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                listener.onProgressChanged(HwSeekBar.this, progress, fromUser);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                listener.onStartTrackingTouch(HwSeekBar.this);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                listener.onStopTrackingTouch(HwSeekBar.this);
            }
        });
    }

    /**
     * Listener of an HwSeekBar.
     */
    public interface OnSeekBarChangeListener {
        /**
         * The progress changed.
         *
         * @param seekBar the bar
         * @param progress new progress
         * @param fromUser true when the user moved it
         */
        void onProgressChanged(HwSeekBar seekBar, int progress, boolean fromUser);

        /**
         * The user touched the bar.
         *
         * @param seekBar the bar
         */
        void onStartTrackingTouch(HwSeekBar seekBar);

        /**
         * The user let go of the bar.
         *
         * @param seekBar the bar
         */
        void onStopTrackingTouch(HwSeekBar seekBar);
    }
}
