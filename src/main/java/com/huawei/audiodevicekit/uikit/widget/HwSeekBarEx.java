/*
 * Extends HwSeekBar so that a plain SeekBar listener is accepted by wrapping it in a proxy of
 * HwSeekBar's own listener type, logging a warning each time. The proxy forwards progress and
 * tracking callbacks unchanged, passing the HwSeekBar as the seek bar argument.
 */
package com.huawei.audiodevicekit.uikit.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

import androidx.annotation.NonNull;

import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.uikit.hwseekbar.widget.HwSeekBar;

public class HwSeekBarEx extends HwSeekBar {

    public HwSeekBarEx(@NonNull Context context) {
        super(context);
    }

    /**
     * Passes HwSeekBar listeners straight through; the SeekBar overload below ends up here with
     * its wrapped listener.
     */
    @Override
    public void setOnSeekBarChangeListener(HwSeekBar.OnSeekBarChangeListener l) {
        super.setOnSeekBarChangeListener(l);
    }

    public HwSeekBarEx(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setOnSeekBarChangeListener(SeekBar.OnSeekBarChangeListener l) {
        // A null listener returns before logging or registering anything.
        if (l==null){
            return;
        }
        Object[] args = new Object[0];
        LogUtils.logWarning("HwSeekBarEx","warnings! HwSeekBar will auto use OnSeekBarChangeListenerProxy!", args);
        CompressLogger.instance().log(android.util.Log.INFO, 7391,"HwSeekBarEx","warnings! HwSeekBar will auto use OnSeekBarChangeListenerProxy!", args);
      // The proxy's declared type is HwSeekBar's listener interface, so this call resolves to the
      // HwSeekBar overload, not back into this method.
      setOnSeekBarChangeListener(new OnSeekBarChangeListenerProxy(l));
    }

    public HwSeekBarEx(@NonNull Context context,
        AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Adapter holding the wrapped SeekBar listener. It is only built here with a non-null
     * listener, and the null checks in each callback make a null one do nothing.
     */
    private static class OnSeekBarChangeListenerProxy implements HwSeekBar.OnSeekBarChangeListener {

        private final SeekBar.OnSeekBarChangeListener l;

        public OnSeekBarChangeListenerProxy(SeekBar.OnSeekBarChangeListener listener){
            l = listener;
        }

        /**
         * on hw progress change
         * @param hwSeekBar seek bar whose progress changed
         * @param progress progress value
         * @param fromUser whether the change was made by the user
         */
        @Override
        public void onProgressChanged(HwSeekBar hwSeekBar, int progress, boolean fromUser) {
            if (l != null){
                l.onProgressChanged(hwSeekBar, progress, fromUser);
            }
        }

        /**
         * On  Seek Start Tracking Touch
         * @param hwSeekBar  seek bar being touched
         */
        @Override
        public void onStartTrackingTouch(HwSeekBar hwSeekBar) {
            if (l != null){
                l.onStartTrackingTouch(hwSeekBar);
            }
        }

        /**
         * On  Seek Stop Tracking Touch
         * @param hwSeekBar  seek bar being touched
         */
        @Override
        public void onStopTrackingTouch(HwSeekBar hwSeekBar) {
            if (l != null){
                l.onStopTrackingTouch(hwSeekBar);
            }
        }
    }


}
