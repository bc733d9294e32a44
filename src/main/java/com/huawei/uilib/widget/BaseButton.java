/*
 * Button that restyles itself once, on its first global layout: it uppercases and centers its
 * text, sets a platform-specific background and text color, and sizes its height. readAttributes
 * runs in the constructor, so hmHeight is known before then. The style waits for layout because
 * getLayoutParams() is only filled in after a parent has added the view.
 */
package com.huawei.uilib.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;

import com.huawei.audiodevicekit.system.SystemUtils;
import com.huawei.audiodevicekit.system.display.DisplayUtils;
import com.huawei.uikit.phone.hwbutton.widget.HwButton;
import com.huawei.uilib.R;

import java.util.Locale;

public class BaseButton extends HwButton {

    /**
     * Marks hm_height as unset; an explicit -1 in XML is read the same way.
     */
    private static final int INVALID_HEIGHT = -1;

    private static final int BTN_HM_HEIGHT_DP = 24;

    private static final int BTN_ADK_HEIGHT_DP = 20;

    /**
     * Height in dp, taken from the hm_height attribute.
     */
    private Integer hmHeight = INVALID_HEIGHT;

    public BaseButton(Context context) {
        this(context, null);
    }

    public BaseButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseButton(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs);
        readAttributes(attrs);

        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener is removed first so the style is applied only once; text set later
                // is not uppercased.
                getViewTreeObserver().removeOnGlobalLayoutListener(this);
                applyStyle(context);
            }
        });
    }

    private void applyStyle(Context context) {
        // Locale.ROOT keeps the case mapping independent of the user's language.
        setText(getText().toString().toUpperCase(Locale.ROOT));
        setGravity(Gravity.CENTER);
        if (SystemUtils.isHarmonyOs()) {
            setLayoutParams(BTN_HM_HEIGHT_DP);
            setBackground(context.getResources().getDrawable(R.drawable.hwbutton_emphasize_emui));
        } else {
            setLayoutParams(BTN_ADK_HEIGHT_DP);
            setBackground(context.getResources().getDrawable(R.drawable.hwbutton_emphasize_adk));
        }
        setTextColor(context.getResources().getColor(R.color.hwbutton_selector_text_emphasize_emui));
    }

    @SuppressLint("WrongConstant")
    private void readAttributes(AttributeSet attrs) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs,
                R.styleable.base_wight_multi_layer_textview);
        hmHeight = typedArray.getInteger(
                R.styleable.base_wight_multi_layer_textview_hm_height, INVALID_HEIGHT);
        typedArray.recycle();
    }

    private void setLayoutParams(int defaultDpSize) {
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        // hmHeight is an Integer compared with an int, so it is unboxed here.
        if (hmHeight == INVALID_HEIGHT) {
            Paint textPaint = getPaint();
            // An unset height is the font line height plus the dp padding. For example, a 40.6px
            // line truncates to 40, and if dpToPx(24) returns 72 the height is 112px.
            float textHeight = textPaint.descent() - textPaint.ascent();
            int heightInPx = (int) textHeight + DisplayUtils.dpToPx(getContext(), defaultDpSize);
            layoutParams.height = heightInPx;
        } else {
            // An explicit hm_height wins on both platforms, with no text height added.
            layoutParams.height = DisplayUtils.dpToPx(getContext(), hmHeight);
        }
        setLayoutParams(layoutParams);
    }
}
