/*
 * Divider that is GONE, and stays GONE, when isHarmonyOs() is true, and otherwise acts as a plain
 * view.
 */
package com.huawei.uilib.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.huawei.audiodevicekit.system.SystemUtils;

public class BaseDivider extends View {

    public BaseDivider(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        if (SystemUtils.isHarmonyOs()) {
            // Calls super to bypass the override below, which would drop this call.
            super.setVisibility(View.GONE);
        }
    }

    @Override
    public void setVisibility(int visibility) {
        if (!SystemUtils.isHarmonyOs()) {
            super.setVisibility(visibility);
        }
    }
}
