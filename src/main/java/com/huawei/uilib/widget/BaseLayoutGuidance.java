/*
 * Guidance panel that inflates a bottom-entry layout into itself, then sets its own margins and
 * the inner layout's padding according to isHarmonyOs(). updateLayout() runs in the constructor
 * and again on attach, because a parent that adds this view from XML replaces the constructor's
 * layout params with its own. On an ink screen the inner layout is hidden.
 */
package com.huawei.uilib.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.huawei.audiodevicekit.system.SystemUtils;
import com.huawei.audiodevicekit.system.display.DisplayUtils;
import com.huawei.uilib.R;

public class BaseLayoutGuidance extends LinearLayout {

    public BaseLayoutGuidance(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Sets the context field before updateLayout reads it.
        init(context);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Re-applies the margins that the parent's params overwrote.
        updateLayout();
    }
    private Context context;

    private void init(Context context) {
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.gesture_guidance_bottom_enter, this);
        updateLayout();
    }

    /**
     * Each call replaces the layout params with new MATCH_PARENT by WRAP_CONTENT ones, so any
     * weight or gravity set in XML is lost.
     */
    public void updateLayout() {
        LinearLayout layoutGuidance = null;
        if (SystemUtils.isHarmonyOs()) {
            // Margins are 12dp at the sides, 4dp at the top and 24dp at the bottom; inner padding
            // is 12dp horizontal and 16dp vertical.
            LinearLayout.LayoutParams layoutParams =
                    new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.bottomMargin = DisplayUtils.dpToPx(context, 24.0F);
            layoutParams.topMargin = DisplayUtils.dpToPx(context, 4.0F);
            layoutParams.leftMargin = DisplayUtils.dpToPx(context, 12.0F);
            layoutParams.rightMargin = DisplayUtils.dpToPx(context, 12.0F);
            setLayoutParams(layoutParams);
            layoutGuidance = findViewById(R.id.layout_guidance);
            if (layoutGuidance != null) {
                layoutGuidance.setPaddingRelative(
                        DisplayUtils.dpToPx(context, 12.0F),
                        DisplayUtils.dpToPx(context, 16.0F),
                        DisplayUtils.dpToPx(context, 12.0F),
                        DisplayUtils.dpToPx(context, 16.0F)
                );
            }
        } else {
            // Margins are 24dp at the sides, 12dp at the top and 24dp at the bottom; inner padding
            // is 16dp on all sides.
            LinearLayout.LayoutParams layoutParams =
                    new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.bottomMargin = DisplayUtils.dpToPx(context, 24.0F);
            layoutParams.topMargin = DisplayUtils.dpToPx(context, 12.0F);
            layoutParams.leftMargin = DisplayUtils.dpToPx(context, 24.0F);
            layoutParams.rightMargin = DisplayUtils.dpToPx(context, 24.0F);
            setLayoutParams(layoutParams);
            layoutGuidance = findViewById(R.id.layout_guidance);
            if (layoutGuidance != null) {
                layoutGuidance.setPaddingRelative(
                        DisplayUtils.dpToPx(context, 16.0F),
                        DisplayUtils.dpToPx(context, 16.0F),
                        DisplayUtils.dpToPx(context, 16.0F),
                        DisplayUtils.dpToPx(context, 16.0F)
                );
            }
        }

        // layoutGuidance is null only when the inflated layout lacks that id, and then nothing is
        // hidden.
        if (layoutGuidance != null && DisplayUtils.isInkScreen()) {
            layoutGuidance.setVisibility(GONE);
        }
    }
}
