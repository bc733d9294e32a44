/*
 * Reads styling attributes stored as text (padding, margin, font family, text color, text size,
 * background, height, gravity) plus two auto-size dimensions in readAttributes during
 * construction. When SystemUtils.isHarmonyOs() is true, a one-shot global layout listener later
 * calls applyLayoutAttributes. That method applies margin, padding and text style, then
 * background, then gravity, and finally height on one more layout pass. Colors and drawables are
 * resource names looked up at runtime, and list values are in dp. On other systems the stored
 * attributes are read but not applied.
 */
package com.huawei.uilib.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.os.Build;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.StringUtils;
import com.huawei.audiodevicekit.system.SystemUtils;
import com.huawei.audiodevicekit.system.display.DisplayUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.uilib.R;

/**
 * 通用文本组件
 *
 */
@SuppressLint("AppCompatCustomView")
public class BaseTextView extends TextView {
    protected String padding;

    protected String margin;

    /**
     * hm_height in dp. The -1 default means unset, and only values of zero or more are applied.
     */
    protected Integer height;

    /**
     * Family name passed to Typeface.create with normal style.
     */
    private String fontFamily;

    /**
     * Name of a color resource in this app's package, resolved with getIdentifier when the
     * attributes are applied.
     */
    private String textColor;

    /**
     * Integer text passed to setTextSize(float), which treats it as sp, so "14" gives 14 sp.
     */
    private String textSize;

    private String background;

    /**
     * Numeric code stored as text: 1 means bottom, 2 means top, and any other number means no
     * gravity.
     */
    private String gravity;

    /**
     * Minimum auto-size text size in pixels. It comes from the Accessory attribute or, when both
     * Accessory values are zero, from the platform's own auto-size setting.
     */
    private float autoSizeMinTextSize;

    /**
     * Auto-size step in pixels, taken from the same source as the minimum.
     */
    private float autoSizeStepGranularity;

    /**
     * Copy of this view's paint taken at construction, so later changes to the view's own paint do
     * not change it.
     */
    private TextPaint paint;

    public BaseTextView(Context context) {
        // Every constructor leads to the three-argument one, passing null attrs or a zero
        // defStyleAttr where needed.
        this(context, null);
    }

    public BaseTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs, defStyleAttr);
        if (SystemUtils.isHarmonyOs()) {
            // The listener unregisters itself on its first callback, so the layout attributes are
            // applied once, after the layout params exist.
            getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    applyLayoutAttributes(context);
                }
            });
        }
    }

    private void applyHeight(Context context) {
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                getViewTreeObserver().removeOnGlobalLayoutListener(this);
                ViewGroup.LayoutParams layoutParams = getLayoutParams();
                // Height in dp, so 40 becomes dpToPx(40) pixels. Although called from a layout
                // callback, it waits one more pass before writing.
                layoutParams.height = DisplayUtils.dpToPx(context, height);
                setLayoutParams(layoutParams);
            }
        });
    }

    private void applyLayoutAttributes(Context context) {
        try {
            // Runs first, so margins and padding are set before the background, gravity and
            // height.
            applyTextStyle(context);
            applyBackground(context);
            if (!StringUtils.isEmpty(gravity)) {
                // Non-numeric gravity text throws here, the outer catch logs it, and the height
                // step below is skipped.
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
            if (height >= 0) {
                applyHeight(context);
            }
        } catch (NumberFormatException e) {
            Object[] args = new Object[0];
            LogUtils.logError("BaseTextView", "NumberFormatException", args);
            CompressLogger.instance().log(5, 4099, "BaseTextView", "NumberFormatException", args);
        }
    }

    private void applyBackground(Context context) {
        if (!StringUtils.isEmpty(background)) {
            int id = context.getResources().getIdentifier(background, "drawable", context.getPackageName());
            setBackground(getResources().getDrawable(id));
        }
    }

    private void applyTextStyle(Context context) {
        // Unlike padding, margins use absolute left and right, so they are not swapped under
        // right-to-left layout. Only LinearLayout parents receive them.
        if (!StringUtils.isEmpty(margin) && getLayoutParams() instanceof LinearLayout.LayoutParams) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) getLayoutParams();
            String[] margins = margin.split(",");
            if (margins.length == 4) {
                try {
                    layoutParams.leftMargin = DisplayUtils.dpToPx(context, Integer.parseInt(margins[0]));
                    layoutParams.topMargin = DisplayUtils.dpToPx(context, Integer.parseInt(margins[1]));
                    layoutParams.rightMargin = DisplayUtils.dpToPx(context, Integer.parseInt(margins[2]));
                    layoutParams.bottomMargin = DisplayUtils.dpToPx(context, Integer.parseInt(margins[3]));
                    setLayoutParams(layoutParams);
                } catch (NumberFormatException e) {
                    Object[] args = new Object[0];
                    LogUtils.logError("BaseTextView", "NumberFormatException1", args);
                    CompressLogger.instance().log(5, 4100, "BaseTextView", "NumberFormatException1", args);
                }
            }
        }
        if (!StringUtils.isEmpty(padding)) {
            // Needs exactly four dp values in start, top, end, bottom order. Any other count is
            // ignored, and a bad number logs and leaves the padding unchanged.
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
                    LogUtils.logError("BaseTextView", "NumberFormatException2", args);
                    CompressLogger.instance().log(5, 4101, "BaseTextView", "NumberFormatException2", args);
                }
            }
        }
        if (!StringUtils.isEmpty(fontFamily)) {
            // Typeface.create falls back to the default family when the name is not a known
            // family.
            setTypeface(Typeface.create(fontFamily, Typeface.NORMAL));
        }
        if (!StringUtils.isEmpty(textColor)) {
            int id = context.getResources().getIdentifier(textColor, "color", context.getPackageName());
            setTextColor(getResources().getColor(id));
        }
        if (!StringUtils.isEmpty(textSize)) {
            try {
                // Decimal text such as "14.5" fails Integer.parseInt and only logs, leaving the
                // text size unchanged.
                setTextSize(Integer.parseInt(textSize));
            } catch (NumberFormatException e) {
                Object[] args = new Object[0];
                LogUtils.logError("BaseTextView", "NumberFormatException3", args);
                CompressLogger.instance().log(5, 4102, "BaseTextView", "NumberFormatException3", args);
            }
        }
    }

    @SuppressLint("WrongConstant")
    private void readAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        // This array stays open while the Accessory array is read, and is recycled only at the end
        // of the method.
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.base_wight_multi_layer_textview);
        padding = typedArray.getString(R.styleable.base_wight_multi_layer_textview_hm_padding);
        margin = typedArray.getString(R.styleable.base_wight_multi_layer_textview_hm_margin);
        fontFamily = typedArray.getString(R.styleable.base_wight_multi_layer_textview_hm_fontFamily);
        textColor = typedArray.getString(R.styleable.base_wight_multi_layer_textview_hm_textColor);
        textSize = typedArray.getString(R.styleable.base_wight_multi_layer_textview_hm_textSize);
        background = typedArray.getString(R.styleable.base_wight_multi_layer_textview_hm_background);
        height = typedArray.getInteger(R.styleable.base_wight_multi_layer_textview_hm_height, -1);
        gravity = typedArray.getString(R.styleable.base_wight_multi_layer_textview_hm_gravity);
        final TypedArray accessoryTypedArray = context.obtainStyledAttributes(
                attrs, R.styleable.Accessory_TextView, defStyleAttr, 0);
        // Dimensions come back in pixels, with 0 when the attribute is absent.
        autoSizeMinTextSize = accessoryTypedArray.getDimension(R.styleable.Accessory_TextView_AccessoryAutoSizeMinTextSize, 0);
        autoSizeStepGranularity = accessoryTypedArray.getDimension(R.styleable.Accessory_TextView_AccessoryAutoSizeStepGranularity, 0);
        accessoryTypedArray.recycle();
        // 未设置自定义autosize属性时，读取系统autosize属性并关闭自动缩放
        if (autoSizeMinTextSize == 0
                && autoSizeStepGranularity == 0
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The platform values are captured before auto-size is turned off, so the fields keep
            // the configured minimum and step even though the view no longer auto-sizes.
            autoSizeMinTextSize = getAutoSizeMinTextSize();
            autoSizeStepGranularity = getAutoSizeStepGranularity();
            setAutoSizeTextTypeWithDefaults(TextView.AUTO_SIZE_TEXT_TYPE_NONE);
        }
        paint = new TextPaint();
        paint.set(getPaint());
        getTextSize();
        typedArray.recycle();
    }

    /**
     * 设置激活态文字颜色
     */
    public void applyActivatedColor() {
        if (SystemUtils.isHarmonyOs()) {
            // Chooses emui_activated when isHarmonyOs() is true and textColorPrimaryActivated
            // otherwise.
            setTextColor(getResources().getColor(R.color.emui_activated));
        } else {
            setTextColor(getResources().getColor(R.color.textColorPrimaryActivated));
        }
    }

    /**
     * 设置背景图片
     *
     * @param context Context
     * @param imageId 背景图片ID
     */
    public void applyBackgroundResource(Context context, int imageId) {
        // Clearing the field stops a later delayed applyBackground call from replacing this
        // drawable with the one named in XML.
        background = null;
        setBackground(context.getResources().getDrawable(imageId));
    }

    /**
     * 设置文本内容
     *
     * @param text 文本内容
     */
    public void setText(String text) {
        super.setText(text);
    }
}
