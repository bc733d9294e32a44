/*
 * Replaces the HwRadioButton's button drawable at construction: it uses the emui_11 selector when
 * SystemUtils.isHarmonyOs() is false and the ink selector whenever DisplayUtils.isInkScreen() is
 * true. The ink check runs second, so on an ink screen it overrides the first choice.
 */
package com.huawei.uilib.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;

import com.huawei.audiodevicekit.system.SystemUtils;
import com.huawei.audiodevicekit.system.display.DisplayUtils;
import com.huawei.uikit.hwradiobutton.widget.HwRadioButton;
import com.huawei.uilib.R;

/**
 * 通用单选
 *
 */
public class BaseRadioButton extends HwRadioButton {

    public BaseRadioButton(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!SystemUtils.isHarmonyOs()) {
            setButtonDrawable(getResources().getDrawable(R.drawable.hwradiobutton_selector_emui_11));
        }
        if (DisplayUtils.isInkScreen()) {
            setButtonDrawable(getResources().getDrawable(R.drawable.hwradiobutton_selector_ink));
        }
    }
}
