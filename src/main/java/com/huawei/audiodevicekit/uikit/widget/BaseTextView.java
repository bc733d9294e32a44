package com.huawei.audiodevicekit.uikit.widget;

import android.annotation.SuppressLint;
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

import com.huawei.audiodevicekit.kitutils.utils.StringUtils;
import com.huawei.audiodevicekit.uikit.R;

/**
 * The type Base text view.
 */
@SuppressLint("AppCompatCustomView")
public class BaseTextView extends TextView {
    /**
     * Scratch paint used only for measuring, so trial sizes never touch the view's own paint.
     */
    private TextPaint textPaint;

    private float minTextSize;

    /**
     * The size each auto-size pass starts from. autoSizeText changes the shown size, so starting
     * from this value instead of getTextSize lets text grow back when more width becomes
     * available.
     */
    private float currentTextSize;

    // the step by which the text size is decreased while the text view is measured
    private float stepGranularity;

    private boolean wrapPriority = false;

    private StaticLayout layout;

    /**
     * Instantiates a new Base text view.
     *
     * @param context the context
     */
    public BaseTextView(Context context) {
        this(context, null);
    }

    /**
     * Instantiates a new Base text view.
     *
     * @param context the context
     * @param attrs   the attrs
     */
    public BaseTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Instantiates a new Base text view.
     *
     * @param context  the context
     * @param attrs    the attrs
     * @param defStyle the def style
     */
    public BaseTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        readAutoSizeAttributes(context, attrs, defStyle);
    }

    /**
     * Set automatically size text
     *
     * @param availableWidth  the available Width
     * @param availableHeight the available Height
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    private void autoSizeText(int availableWidth, int availableHeight) {
        int nowMaxWidth = getMaxWidth();
        int nowMaxHeight = getMaxHeight();
        // A max width of -1 means the limit was not set in pixels, so only a pixel limit narrower
        // than the measure spec is applied.
        if (nowMaxWidth != -1 && nowMaxWidth < availableWidth) {
            availableWidth = nowMaxWidth;
        }
        if (nowMaxHeight != -1 && nowMaxHeight < availableHeight) {
            availableHeight = nowMaxHeight;
        }
        int textWidth = availableWidth - getTotalPaddingLeft() - getTotalPaddingRight();
        // If the padding is wider than the space, the current size is kept.
        if (textWidth < 0) {
            return;
        }
        if (textPaint == null) {
            textPaint = new TextPaint();
        }
        // Copies the view's typeface and flags so measurements match what will be drawn.
        textPaint.set(getPaint());
        // Auto-sizing runs only when both values are positive. A zero step would also keep the
        // loop below from ever shrinking.
        if (minTextSize <= 0 || stepGranularity <= 0) {
            return;
        }
        float textSize = currentTextSize;
        CharSequence text = getText();
        final TransformationMethod method = getTransformationMethod();
        if (method != null) {
            text = method.getTransformation(text, this);
        }
        textPaint.setTextSize(textSize);
        // Measures the whole text as one line; wrapping is not considered here.
        int lineWidth = (int) textPaint.measureText(text.toString());
        // Example: start 40px, min 24px, step 4px tries 36, 32, 28 and 24, stopping at the first
        // size that fits or at the minimum.
        while (lineWidth > textWidth && textSize > minTextSize) {
            textSize -= stepGranularity;
            textPaint.setTextSize(textSize);
            lineWidth = (int) textPaint.measureText(text.toString());
        }
        // The last step can go below the minimum. Example: 40px, min 25px, step 4px reaches 24px,
        // which is raised back to 25px.
        textSize = textSize < minTextSize ? minTextSize : textSize;
        // Sizes here are already in pixels.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        limitLinesByHeight(availableHeight, availableWidth);
    }

    /**
     * Read text view attributes
     *
     * @param context      the context
     * @param attrs        the attrs
     * @param defStyleAttr the def style attr
     */
    private void readAutoSizeAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        final TypedArray arr =
                context.obtainStyledAttributes(attrs, R.styleable.BaseTextView, defStyleAttr, 0);
        minTextSize = arr.getDimension(R.styleable.BaseTextView_AutoSizeMinTextSize, 0);
        stepGranularity =
                arr.getDimension(R.styleable.BaseTextView_AutoSizeStepGranularity, 0);
        arr.recycle();
        // The platform auto-size settings are used only when neither custom attribute is set, on
        // API 26 and up. Platform auto-sizing is then turned off so two mechanisms do not resize
        // the same text.
        if (minTextSize == 0f && stepGranularity == 0 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // super class has attr auto text size configuration
            minTextSize = getAutoSizeMinTextSize();
            stepGranularity = getAutoSizeStepGranularity();
            setAutoSizeTextTypeWithDefaults(AUTO_SIZE_TEXT_TYPE_NONE);
        }
        textPaint = new TextPaint();
        textPaint.set(getPaint());
        // Records the starting size before any auto-size pass changes it.
        currentTextSize = getTextSize();
    }

    /**
     * Limit lines to avoid text size decrease too small
     *
     * @param availableHeight the available height
     * @param availableWidth  the available width
     */
    private void limitLinesByHeight(int availableHeight, int availableWidth) {
        int maxLines = getMaxLines();
        // Single-line views are left as they are.
        if (maxLines > 1) {
            availableWidth -= getTotalPaddingLeft();
            availableWidth -= getTotalPaddingRight();
            int paddingTop = 0;
            int paddingBottom = 0;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                paddingTop = getExtendedPaddingTop();
                paddingBottom = getExtendedPaddingBottom();
            }
            availableHeight -= paddingBottom;
            availableHeight -= paddingTop;
            if (availableHeight <= 0) {
                return;
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                StaticLayout.Builder builder = StaticLayout.Builder
                        .obtain(getText(), 0, getText().length(), getPaint(), availableWidth);
                builder.setAlignment(Layout.Alignment.ALIGN_NORMAL);
                layout = builder.build();
            } else {
                layout = new StaticLayout(getText(), getPaint(),
                        availableWidth, Layout.Alignment.ALIGN_NORMAL, getLineSpacingMultiplier(),
                        getLineSpacingExtra(), false);
            }
            int lines = layout.getLineCount();
            // Drops one line when the wrapped text is taller than the space and has at most one
            // line more than allowed. Example: maxLines 3 and four lines that overflow give
            // maxLines 3; three overflowing lines give 2. Nothing in this class raises maxLines
            // again.
            if (layout.getHeight() > availableHeight && lines > 1 && lines <= maxLines + 1) {
                setMaxLines(lines - 1);
            }
        }
    }

    /**
     * Set automatically size text based on wrap
     *
     * @param availableWidth  the available width
     * @param availableHeight the available height
     */
    private void measureWrapText(int availableWidth, int availableHeight) {
        int maxLines = getMaxLines();
        // Wrap mode only applies to multi-line views.
        if (maxLines < 2) {
            return;
        }
        int textWidth = availableWidth - getTotalPaddingLeft() - getTotalPaddingRight();
        if (textWidth <= 0) {
            return;
        }
        String text = getText().toString();
        if (StringUtils.isEmpty(text)) {
            return;
        }
        textPaint = new TextPaint();
        textPaint.set(getPaint());
        textPaint.setTextSize(currentTextSize);
        double lineWidth = 0.0;
        int length = 0;
        // Adds up character widths to find the index of the first character that overflows the
        // first line.
        for (int i = 0; i < text.length(); i++) {
            String character = text.substring(i, i + 1);
            lineWidth += textPaint.measureText(character);
            if (lineWidth > textWidth && length == 0) {
                length = i;
            }
        }
        if (length == 0) {
            return;
        }
        double lastWordWidth = textPaint.measureText(text.substring(length));
        // Shrinks only when fewer than four characters fit on the first line or the rest of the
        // text does not fit on one more line.
        if (length < 4 || lastWordWidth > textWidth) {
            autoSizeText(availableWidth, availableHeight);
        }
    }

    /**
     * Set text size granularity.
     *
     * @param minTextSizeDp the min text size dp
     * @param stepDp        the step dp
     * @param type          the type
     */
    public void setAutoSizeConfig(int minTextSizeDp, int stepDp, int type) {
        Context context = getContext();
        Resources r = context == null ? Resources.getSystem() : context.getResources();
        // type is a TypedValue unit such as COMPLEX_UNIT_DIP; both values are stored in pixels.
        minTextSize = TypedValue.applyDimension(type, minTextSizeDp, r.getDisplayMetrics());
        stepGranularity = TypedValue.applyDimension(type, stepDp, r.getDisplayMetrics());
    }

    /**
     * Set the text size to start auto sizing from.
     *
     * @param unit          the unit of the size
     * @param minTextSizeSp the text size in the given unit
     */
    public void setTextSizeScaled(int unit, float minTextSizeSp) {
        Context context = getContext();
        Resources r = context == null ? Resources.getSystem() : context.getResources();
        currentTextSize =
                TypedValue.applyDimension(unit, minTextSizeSp, r.getDisplayMetrics());
        // Updates the starting size for auto-sizing and the shown size together.
        super.setTextSize(unit, minTextSizeSp);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int availableWidth = MeasureSpec.getSize(widthMeasureSpec);
        int availableHeight = MeasureSpec.getSize(heightMeasureSpec);
        // Resizing runs before super.onMeasure so the new size and line limit apply to this same
        // pass.
        if (wrapPriority) {
            measureWrapText(availableWidth, availableHeight);
        } else {
            autoSizeText(availableWidth, availableHeight);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Sets auto text size.
     *
     * @param sp the sp
     */
    public void setAutoTextSize(float sp) {
        setTextSizeScaled(TypedValue.COMPLEX_UNIT_SP, sp);
    }

    /**
     * Set wrap priority
     *
     * @param wrapPriority the wrap priority
     */
    public void setWrapPriority(boolean wrapPriority) {
        this.wrapPriority = wrapPriority;
    }
}
