/*
 * Section subheader text styled in code with fixed padding, a medium typeface, the secondary
 * colour, 14 sp and all caps. Its title text comes from the shared base_wight_multi_layer_textview
 * attributes.
 */
package com.huawei.uilib.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import com.huawei.audiodevicekit.system.display.DisplayUtils;
import com.huawei.uilib.R;

public class SubHeaderTextView extends BaseTextView {
    public SubHeaderTextView(Context context, AttributeSet attr) {
        this(context, attr, 0);
    }

    public SubHeaderTextView(Context context, AttributeSet attr, int defStyleAttr) {
        super(context, attr, defStyleAttr);
        // 24 dp at start and end, 9 dp on top and 8 dp at the bottom.
        setPaddingRelative(DisplayUtils.dpToPx(context, 24), DisplayUtils.dpToPx(context, 9),
            DisplayUtils.dpToPx(context, 24), DisplayUtils.dpToPx(context, 8));
        setTypeface(Typeface.create("HwChinese-medium", Typeface.NORMAL));
        setTextColor(getResources().getColor(R.color.emui_color_text_secondary));
        setTextSize(14);
        setAllCaps(true);
        TypedArray typedArray = null;
        try {
            typedArray = getContext().obtainStyledAttributes(attr, R.styleable.base_wight_multi_layer_textview);
            if (typedArray != null) {
                CharSequence title = typedArray.getText(R.styleable.base_wight_multi_layer_textview_title);
                // A missing title leaves whatever text the base constructor set.
                if (title != null) {
                    setText(title);
                }
            }
        } finally {
            // Recycled in finally, so the array is released even if reading throws.
            if (typedArray != null) {
                typedArray.recycle();
            }
        }
    }
}
