/*
 * Check box whose button drawable depends on the device: the inherited drawable is kept when
 * isHarmonyOs() is true, and another selector is used otherwise.
 */
package com.huawei.uilib.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;

import com.huawei.audiodevicekit.system.SystemUtils;
import com.huawei.audiodevicekit.system.display.DisplayUtils;
import com.huawei.uikit.hwcheckbox.widget.HwCheckBox;
import com.huawei.uilib.R;

public class BaseCheckBox extends HwCheckBox {

    public BaseCheckBox(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!SystemUtils.isHarmonyOs()) {
            setButtonDrawable(getResources().getDrawable(R.drawable.hwcheckbox_selector_emui_11));
        }
        // Runs last, so on an ink screen its selector replaces either earlier choice.
        if (DisplayUtils.isInkScreen()) {
            setButtonDrawable(getResources().getDrawable(R.drawable.hwcheckbox_selector_ink));
        }
    }
}
