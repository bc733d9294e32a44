/*
 * Reads padding, margin, height, gravity and background attributes in the constructor, and applies
 * them in applyAttributes after the first global layout pass only when SystemUtils.isHarmonyOs()
 * is true, once the parent's layout params exist. applyAttributes runs the steps in this order:
 * margins, padding through setRelativePadding, height through applyHeight on a further layout
 * pass, gravity, then background through applyBackground. Margin and padding strings hold four
 * comma-separated dp integers in start, top, end, bottom order.
 */
package com.huawei.uilib.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.StringUtils;
import com.huawei.audiodevicekit.system.SystemUtils;
import com.huawei.audiodevicekit.system.display.DisplayUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.uilib.R;

public class BaseRelativeLayout extends RelativeLayout {

    protected String padding;

    protected String margin;

    /**
     * hm_height in dp. Only values of zero or more are applied, so negative layout constants never
     * reach the layout params here.
     */
    protected Integer height;

    /**
     * Numeric code stored as text: 1 means bottom, 2 means top, and any other number means no
     * gravity.
     */
    private String gravity;

    /**
     * Drawable name resolved at apply time. The literal text "null" removes the background
     * instead.
     */
    private String background;

    public BaseRelativeLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = null;
        try {
            typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.base_wight_multi_layer_textview);
            padding = typedArray.getString(R.styleable.base_wight_multi_layer_textview_hm_padding);
            margin = typedArray.getString(R.styleable.base_wight_multi_layer_textview_hm_margin);
            // The -1 default means unset, because applyAttributes applies height only when it is
            // zero or more.
            height = typedArray.getInteger(R.styleable.base_wight_multi_layer_textview_hm_height, -1);
            gravity = typedArray.getString(R.styleable.base_wight_multi_layer_textview_hm_gravity);
            background = typedArray.getString(R.styleable.base_wight_multi_layer_textview_hm_background);
        } finally {
            if (typedArray != null) {
                typedArray.recycle();
            }
        }
        if (SystemUtils.isHarmonyOs()) {
            // One-shot listener that unregisters itself on its first callback, so the attributes
            // are applied once, after the layout params are available.
            getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    applyAttributes(context);
                }
            });
        }
    }

    private void applyHeight(Context context) {
        // Waits for the next layout pass. Every applied value goes through dpToPx, so 56 becomes
        // the pixel size of 56 dp.
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                LogUtils.logVerbose("BaseRelativeLayout", "onGlobalLayout");
                getViewTreeObserver().removeOnGlobalLayoutListener(this);
                ViewGroup.LayoutParams layoutParams = getLayoutParams();
                layoutParams.height = DisplayUtils.dpToPx(context, height);
                setLayoutParams(layoutParams);
            }
        });
    }

    private void applyAttributes(Context context) {
        try {
            if (!StringUtils.isEmpty(margin)) {
                // Only LinearLayout parents receive margins. Under any other parent the margin
                // attribute is ignored.
                if (getLayoutParams() instanceof LinearLayout.LayoutParams) {
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) getLayoutParams();
                    String[] margins = margin.split(",");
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
                            CompressLogger.instance().log(5, 4108, "BaseTextView", "NumberFormatException", args);
                        }
                    }
                }
            }
            if (!StringUtils.isEmpty(padding)) {
                setRelativePadding(context);
            }
            if (height >= 0) {
                applyHeight(context);
            }
            if (!StringUtils.isEmpty(gravity)) {
                // Integer.parseInt throws NumberFormatException for non-numeric gravity text such
                // as "top", and the outer catch logs it.
                switch (Integer.parseInt(gravity)) {
                    case 0:
                        setGravity(Gravity.NO_GRAVITY);
                        break;
                    case 1:
                        setGravity(Gravity.BOTTOM);
                        break;

                    case 2:
                        setGravity(Gravity.TOP);
                        break;

                    default:
                        setGravity(Gravity.NO_GRAVITY);
                        break;
                }
            }
            // Runs last, so if gravity fails to parse above, the background step is skipped as
            // well.
            applyBackground(context);
        } catch (NumberFormatException e) {
            Object[] args = new Object[0];
            LogUtils.logError("BaseTextView", "NumberFormatException", args);
            CompressLogger.instance().log(5, 4108, "BaseTextView", "NumberFormatException", args);
        }
    }

    private void applyBackground(Context context) {
        if (!StringUtils.isEmpty(background)) {
            // Lets XML remove any background by giving hm_background the text null.
            if ("null".equals(background)) {
                setBackground(null);
            } else {
                int id = context.getResources().getIdentifier(background, "drawable", context.getPackageName());
                setBackground(getResources().getDrawable(id));
            }
        }
    }

    private void setRelativePadding(Context context) {
        // Requires exactly four entries. For example, "16,8,16,8" gives start 16, top 8, end 16
        // and bottom 8 dp. Any other count is ignored, and a bad number logs without changing the
        // padding.
        String[] paddings = padding.split(",");
        if (paddings.length == 4) {
            try {
                setPaddingRelative(
                        DisplayUtils.dpToPx(context, Integer.parseInt(paddings[0])),
                        DisplayUtils.dpToPx(context, Integer.parseInt(paddings[1])),
                        DisplayUtils.dpToPx(context, Integer.parseInt(paddings[2])),
                        DisplayUtils.dpToPx(context, Integer.parseInt(paddings[3])));
            } catch (NumberFormatException e) {
                Object[] args = new Object[0];
                LogUtils.logError("BaseRelativeLayout", "NumberFormatException", args);
                CompressLogger.instance().log(5, 4109, "BaseRelativeLayout", "NumberFormatException", args);
            }
        }
    }
}
