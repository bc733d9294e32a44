/*
 * Reads the hm_padding, hm_margin, hm_height and hm_background attributes from XML in the
 * constructor, and applies them after the first global layout pass only when
 * SystemUtils.isHarmonyOs() is true. The delay is needed because margins and height are written
 * into getLayoutParams(), which the parent supplies only once the view is attached.
 * applyAttributes runs the steps in this order: margin, padding through applyPadding, height
 * through applyHeight (which waits for one more layout pass), then background. Comma lists are in
 * dp, ordered start, top, end, bottom, and each value goes through DisplayUtils.dpToPx.
 */
package com.huawei.uilib.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.StringUtils;
import com.huawei.audiodevicekit.system.SystemUtils;
import com.huawei.audiodevicekit.system.display.DisplayUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.uilib.R;

public class BaseLinearLayout extends LinearLayout {

    /**
     * Raw hm_padding text, expected as four comma-separated integers in dp such as "8,4,8,4"; null
     * when the attribute is absent.
     */
    protected String padding;

    /**
     * Raw hm_margin text with the same four-integer dp format as padding; null when absent.
     */
    protected String margin;

    /**
     * hm_height in dp when zero or more. The values -1 and -2 pass through unchanged as the
     * platform MATCH_PARENT and WRAP_CONTENT constants.
     */
    protected Integer height;

    /**
     * Name of a drawable in this app's package, looked up by name when the attributes are applied.
     */
    protected String background;

    public BaseLinearLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = null;
        try {
            // Only the styleable shared by these widgets is read. The finally block recycles the
            // TypedArray even if a read throws.
            typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.base_wight_multi_layer_textview);
            padding = typedArray.getString(R.styleable.base_wight_multi_layer_textview_hm_padding);
            margin = typedArray.getString(R.styleable.base_wight_multi_layer_textview_hm_margin);
            // -3 means no height was set
            height = typedArray.getInteger(R.styleable.base_wight_multi_layer_textview_hm_height, -3);
            background = typedArray.getString(R.styleable.base_wight_multi_layer_textview_hm_background);
        } finally {
            if (typedArray != null) {
                typedArray.recycle();
            }
        }
        if (SystemUtils.isHarmonyOs()) {
            // The listener removes itself on its first callback, so the attributes are applied at
            // most once per view rather than on every relayout.
            getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    applyAttributes(context);
                }
            });
        }
    }

    private void applyHeight() {
        // Registers another one-shot listener instead of writing now, so the height is written
        // after the next layout pass, even though applyAttributes already runs inside a layout
        // callback.
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                getViewTreeObserver().removeOnGlobalLayoutListener(this);
                ViewGroup.LayoutParams layoutParams = getLayoutParams();
                // Example: a height of 48 becomes dpToPx(48) pixels, while -1 or -2 is copied as
                // it is, so the parent reads it as MATCH_PARENT or WRAP_CONTENT.
                if (height >= 0) {
                    layoutParams.height = DisplayUtils.dpToPx(getContext(), height);
                } else {
                    layoutParams.height = height;
                }
                setLayoutParams(layoutParams);
            }
        });
    }

    private void applyAttributes(Context context) {
        try {
            if (!StringUtils.isEmpty(margin)) {
                // Margins are written only when the parent provides LinearLayout.LayoutParams (the
                // inherited LayoutParams type). Under any other parent the margin attribute is
                // ignored.
                if (getLayoutParams() instanceof LayoutParams) {
                    LayoutParams layoutParams = (LayoutParams) getLayoutParams();
                    String[] margins = margin.split(",");
                    // Any count other than four, such as "8,8", is ignored without logging. A
                    // non-numeric entry jumps to the catch, so setLayoutParams is not called.
                    if (margins.length == 4) {
                        try {
                            layoutParams.setMarginStart(DisplayUtils.dpToPx(context, Integer.parseInt(margins[0])));
                            layoutParams.topMargin = DisplayUtils.dpToPx(context, Integer.parseInt(margins[1]));
                            layoutParams.setMarginEnd(DisplayUtils.dpToPx(context, Integer.parseInt(margins[2])));
                            layoutParams.bottomMargin = DisplayUtils.dpToPx(context, Integer.parseInt(margins[3]));
                            setLayoutParams(layoutParams);
                        } catch (NumberFormatException e) {
                            Object[] args = new Object[0];
                            LogUtils.logError("BaseTextView", "NumberFormatException", args);
                            CompressLogger.instance().log(5, 4063, "BaseTextView", "NumberFormatException", args);
                        }
                    }
                }
            }
            if (!StringUtils.isEmpty(padding)) {
                applyPadding();
            }
            // Values below -2, including the -3 default, skip the height step entirely.
            if (height >= -2) {
                applyHeight();
            }
            if (!StringUtils.isEmpty(background)) {
                // getIdentifier resolves the drawable by name at runtime, so the attribute holds a
                // plain resource name rather than an @drawable reference.
                int id = context.getResources().getIdentifier(background, "drawable", context.getPackageName());
                setBackground(getResources().getDrawable(id));
            }
        } catch (NumberFormatException e) {
            Object[] args = new Object[0];
            LogUtils.logError("BaseTextView", "NumberFormatException", args);
            CompressLogger.instance().log(5, 4063, "BaseTextView", "NumberFormatException", args);
        }
    }

    private void applyPadding() {
        // Uses the same four-value dp rule in start, top, end, bottom order. setPaddingRelative
        // swaps start and end under right-to-left layout. A malformed entry logs and leaves the
        // padding unchanged.
        String[] paddings = padding.split(",");
        if (paddings.length == 4) {
            try {
                setPaddingRelative(
                        DisplayUtils.dpToPx(getContext(), Integer.parseInt(paddings[0])),
                        DisplayUtils.dpToPx(getContext(), Integer.parseInt(paddings[1])),
                        DisplayUtils.dpToPx(getContext(), Integer.parseInt(paddings[2])),
                        DisplayUtils.dpToPx(getContext(), Integer.parseInt(paddings[3])));
            } catch (NumberFormatException e) {
                Object[] args = new Object[0];
                LogUtils.logError("BaseLinearLayout", "setPaddingRelative() NumberFormatException", args);
                CompressLogger.instance()
                        .log(5, 4064, "BaseLinearLayout", "setPaddingRelative() NumberFormatException", args);
            }
        }
    }
}
