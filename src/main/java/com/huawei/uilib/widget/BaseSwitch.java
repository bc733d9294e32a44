/*
 * Swaps the HwSwitch drawables at construction: it uses the emui_11 track when
 * SystemUtils.isHarmonyOs() is false, and both the ink track and the ink thumb when
 * DisplayUtils.isInkScreen() is true. The ink branch runs last, so on ink screens its track
 * replaces the other one.
 */
package com.huawei.uilib.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;

import com.huawei.audiodevicekit.system.SystemUtils;
import com.huawei.audiodevicekit.system.display.DisplayUtils;
import com.huawei.uikit.phone.hwswitch.widget.HwSwitch;
import com.huawei.uilib.R;

/**
 * 通用开关按钮
 *
 */
public class BaseSwitch extends HwSwitch {

    public BaseSwitch(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!SystemUtils.isHarmonyOs()) {
            setTrackDrawable(getResources().getDrawable(R.drawable.hwswitch_selector_track_emui_11));
        }
        if (DisplayUtils.isInkScreen()) {
            setTrackDrawable(getResources().getDrawable(R.drawable.hwswitch_selector_track_ink));
            setThumbDrawable(getResources().getDrawable(R.drawable.hwswitch_selector_thumb_ink));
        }
    }
}
