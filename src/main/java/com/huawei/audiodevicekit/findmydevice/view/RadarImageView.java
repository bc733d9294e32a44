/*
 * A radar image whose gradient and default size are set for the find-device screen, with both
 * gradient colors resolved once from the application context.
 */
package com.huawei.audiodevicekit.findmydevice.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

import com.huawei.audiodevicekit.findmydevice.R;
import com.huawei.audiodevicekit.utils.AppContextHolder;

public class RadarImageView extends com.huawei.audiodevicekit.uikit.widget.RadarImageView {

    /**
     * Static, so resolved when the class is first loaded; the application context must already be
     * available before the first instance is created.
     */
    private static final int startColor = ContextCompat.getColor(AppContextHolder.getContext(),
        R.color.find_device_radar_start_color);

    private static final int accentColor = ContextCompat.getColor(AppContextHolder.getContext(), R.color.emui_accent);

    public RadarImageView(Context context) {
        super(context);
    }

    public RadarImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void initCirclePaint(Context context) {
        super.initCirclePaint(AppContextHolder.getContext());
    }

    @Override
    protected void initColors(Context context) {
        defaultViewSize = 135;
        // Stops 0 to 0.96 are transparent, and a hard edge at 0.96 starts the visible band, so
        // only the outer 4% of the gradient fades from startColor to accentColor.
        gradientPositions = new float[] {0f, 0.96f, 0.96f, 1f};
        gradientColors = new int[] {0x00000000, 0x00000000, startColor, accentColor};
    }
}
