/*
 * Styles a button as a centered, uppercase, solid white bottom button. Its height comes either
 * from its font plus a platform-specific margin or from an explicit hm_height attribute. The
 * constructor reads the attribute, then defers all styling to the first global layout pass, when
 * layout params exist to be resized.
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

/**
 * 白色实心的底部按钮样式
 *
 */
public class BaseWhiteButton extends HwButton {
    /**
     * Height in dp from the hm_height attribute; -1 means none was given, and the height is
     * computed from the text instead. It applies on every platform, not just HarmonyOS.
     */
    private Integer hmHeight = -1;

    public BaseWhiteButton(Context context) {
        this(context, null);
    }

    private void applyStyle(Context context) {
        // Uppercasing with Locale.ROOT keeps the result independent of the device language.
        setText(getText().toString().toUpperCase(Locale.ROOT));
        setGravity(Gravity.CENTER);
        if (SystemUtils.isHarmonyOs()) {
            setButtonHeight(context, 24);
            setBackground(context.getResources().getDrawable(R.drawable.base_hm_bg_down_complete_btn));
        } else {
            setButtonHeight(context, 20);
            setBackground(context.getResources().getDrawable(R.drawable.base_bg_down_complete_btn));
        }
        setTextColor(context.getResources().getColor(R.color.emui_activated));
    }

    @SuppressLint("WrongConstant")
    private void readAttributes(AttributeSet attr) {
        TypedArray a = getContext().obtainStyledAttributes(attr, R.styleable.base_wight_multi_layer_textview);
        hmHeight = a.getInteger(R.styleable.base_wight_multi_layer_textview_hm_height, -1);
        a.recycle();
    }

    /**
     * Without hm_height, the height is the font's line height plus initHeight dp: a 40px line with
     * 20dp at density 3 gives 40 + 60 = 100px. With hm_height, the height is that value in dp
     * alone, and initHeight is ignored.
     */
    private void setButtonHeight(Context context, int initHeight) {
        ViewGroup.LayoutParams params = getLayoutParams();
        if (hmHeight == -1) {
            Paint paint = getPaint();
            params.height = (int) (paint.descent() - paint.ascent()) + DisplayUtils.dpToPx(context, initHeight);
        } else {
            params.height = DisplayUtils.dpToPx(context, hmHeight.intValue());
        }
        setLayoutParams(params);
    }

    public BaseWhiteButton(Context context, AttributeSet attr) {
        this(context, attr, 0);
    }

    public BaseWhiteButton(@NonNull Context context, AttributeSet attr, int defStyleAttr) {
        super(context, attr);
        readAttributes(attr);
        // The listener removes itself first, so the style and height are applied once, on the
        // first layout after the button is attached.
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                getViewTreeObserver().removeOnGlobalLayoutListener(this);
                applyStyle(context);
            }
        });
    }
}
