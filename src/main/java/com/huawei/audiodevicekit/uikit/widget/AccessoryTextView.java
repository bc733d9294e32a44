/*
 * TextView that shrinks its text to fit the measured width and can then trim its line limit to fit
 * the height. The starting size comes from getTextSize() at construction or from
 * setStoredTextSize. On each onMeasure, autoSizeText steps down from that size in stepGranularity
 * steps until one line of text fits or minTextSize is reached. It then calls limitMaxLines before
 * the normal TextView measuring. The minimum size and step come from custom attributes; if both
 * are 0 on API 26+, they come from the platform auto-size settings, and platform auto-sizing is
 * switched off.
 */
package com.huawei.audiodevicekit.uikit.widget;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Build;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.method.TransformationMethod;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import com.huawei.audiodevicekit.uikit.R;

/**
 * AccessoryTextView是具有自动调整字体大小效果的textView
 *
 */
@SuppressLint("AppCompatCustomView")
public class AccessoryTextView extends TextView {
    /**
     * Lower bound for auto-sizing, in pixels. If it is 0 or less, autoSizeText changes nothing.
     */
    private float minTextSize;
    /**
     * Pixels removed per step while shrinking; if it is 0 or less, no resizing takes place.
     */
    private float stepGranularity;
    /**
     * Unshrunk size in pixels. Every pass starts from it, so the text can grow back when more
     * width is available.
     */
    private float autoSizeTextSize;
    /**
     * Scratch paint for trial measurements; it is copied from the view's paint on each pass, so
     * trials never change the real paint.
     */
    private TextPaint textPaint;
    private StaticLayout layout;

    /**
     * 构造函数
     *
     * @param context context
     */
    public AccessoryTextView(Context context) {
        this(context, null);
    }

    /**
     * 构造函数
     *
     * @param context context
     * @param attrs attrs
     */
    public AccessoryTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * 构造函数
     *
     * @param context context
     * @param attrs attrs
     * @param defStyleAttr defStyleAttr
     */
    public AccessoryTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAutoSize(context, attrs, defStyleAttr);
    }

    /**
     * Measures the text as one line, ignoring line wrapping.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    private void autoSizeText(int measureWidth, int measureHeight) {
        // getMaxWidth and getMaxHeight return -1 when no pixel limit is set; otherwise the tighter
        // of the limit and the measured size is used.
        int textViewMaxWidth = getMaxWidth();
        if (textViewMaxWidth != -1 && textViewMaxWidth < measureWidth) {
            measureWidth = textViewMaxWidth;
        }
        int textViewMaxHeight = getMaxHeight();
        if (textViewMaxHeight != -1 && textViewMaxHeight < measureHeight) {
            measureHeight = textViewMaxHeight;
        }
        int availableWidth = measureWidth - getTotalPaddingLeft() - getTotalPaddingRight();
        if (availableWidth < 0) {
            return;
        }
        if (textPaint == null) {
            textPaint = new TextPaint();
        }
        textPaint.set(getPaint());
        if (minTextSize <= 0 || stepGranularity <= 0) {
            return;
        }
        // Example: start 48 px, min 24 px, step 10 px. If the text is still too wide, the sizes
        // tried are 48, 38, 28 and then 18. The loop stops because 18 is not above 24, and the
        // clamp below raises it to 24.
        float textSize = autoSizeTextSize;
        CharSequence textToBeDrawn = getText();
        TransformationMethod method = getTransformationMethod();
        if (method != null) {
            textToBeDrawn = method.getTransformation(textToBeDrawn, this);
        }
        textPaint.setTextSize(textSize);
        int textWidth = (int) textPaint.measureText(textToBeDrawn.toString());
        while (textWidth > availableWidth && textSize > minTextSize) {
            textSize -= stepGranularity;
            textPaint.setTextSize(textSize);
            textWidth = (int) textPaint.measureText(textToBeDrawn.toString());
        }
        if (textSize < minTextSize) {
            textSize = minTextSize;
        }
        // setTextSize here does not change autoSizeTextSize, which keeps its own value as the base
        // for the next pass.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        // Runs after resizing so the line check uses the new text size.
        limitMaxLines(measureHeight, measureWidth);
    }

    private void initAutoSize(Context context, AttributeSet attrs, int defStyle) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.Accessory_TextView,
                defStyle, 0);
        minTextSize = typedArray.getDimension(R.styleable.Accessory_TextView_AccessoryAutoSizeMinTextSize, 0);
        stepGranularity = typedArray.getDimension(R.styleable.Accessory_TextView_AccessoryAutoSizeStepGranularity, 0);
        typedArray.recycle();
        // Only when neither attribute is set are the platform's values used. Platform auto-sizing
        // is switched off so it does not also resize the text.
        if (minTextSize == 0 && stepGranularity == 0 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // API 26及以上读取系统自动调整的参数，并关闭系统自动调整
            minTextSize = getAutoSizeMinTextSize();
            stepGranularity = getAutoSizeStepGranularity();
            setAutoSizeTextTypeWithDefaults(TextView.AUTO_SIZE_TEXT_TYPE_NONE);
        }
        textPaint = new TextPaint();
        textPaint.set(getPaint());
        // The size from XML or the theme becomes the starting size for auto-sizing.
        autoSizeTextSize = getTextSize();
    }

    /**
     * Does nothing when maxLines is 1 or less. Otherwise it lays the text out at content width
     * and, if it is taller than the content height, lowers maxLines to the line count minus one.
     * Example: maxLines 3 and three lines that overflow give setMaxLines(2). The lower limit stays
     * for later measures, because getMaxLines then returns it.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    private void limitMaxLines(int measureHeight, int measureWidth) {
        int textViewMaxLines = getMaxLines();
        if (textViewMaxLines <= 1) {
            return;
        }
        int contentWidth = measureWidth - getTotalPaddingLeft() - getTotalPaddingRight();
        int bottomPadding = 0;
        int topPadding = 0;
        // Below API 26 the vertical padding is taken as 0, so the whole measured height counts as
        // content.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            bottomPadding = getExtendedPaddingBottom();
            topPadding = getExtendedPaddingTop();
        }
        int contentHeight = measureHeight - bottomPadding - topPadding;
        if (contentHeight <= 0) {
            return;
        }
        layout = new StaticLayout(getText(), getPaint(), contentWidth, Layout.Alignment.ALIGN_NORMAL,
                getLineSpacingMultiplier(), getLineSpacingExtra(), false);
        int lines = layout.getLineCount();
        if (layout.getHeight() > contentHeight && lines > 1) {
            // The limit is lowered only when the layout has at most one line more than maxLines.
            if (lines <= textViewMaxLines + 1) {
                setMaxLines(lines - 1);
            }
        }
    }

    /**
     * 设置字体大小
     *
     * @param unit 所应用的TypedValue单位
     * @param size 未调整大小的文本大小
     */
    public void setStoredTextSize(int unit, float size) {
        Context context = getContext();
        Resources resources;

        if (context == null) {
            resources = Resources.getSystem();
        } else {
            resources = context.getResources();
        }
        // Stores the size in pixels, e.g. 14 sp at a scaled density of 2 gives 28 px, and applies
        // it as the new base for auto-sizing.
        autoSizeTextSize = TypedValue
                .applyDimension(unit, size, resources.getDisplayMetrics());
        super.setTextSize(unit, size);
    }

    /**
     * onMeasure
     *
     * @param widthMeasureSpec widthMeasureSpec
     * @param heightMeasureSpec heightMeasureSpec
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Sizes are read without regard to the spec mode, and auto-sizing runs before
        // super.onMeasure, so the measured size uses the adjusted text.
        int measureWidth = MeasureSpec.getSize(widthMeasureSpec);
        int measureHeight = MeasureSpec.getSize(heightMeasureSpec);
        autoSizeText(measureWidth, measureHeight);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * 设置字体大小
     *
     * @param size 设置的文件字体大小
     */
    public void setAutoTextSize(float size) {
        // The size is in sp.
        setStoredTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }
}
