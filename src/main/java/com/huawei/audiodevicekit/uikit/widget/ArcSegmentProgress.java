/*
 * Draws a rounded card with a semicircular progress arc split into segments, each colored as right
 * or wrong, and a caption with a percentage value below. init(total) sets the segment count and
 * clears the flags. setCurrentCount picks how many segments from the left are colored,
 * setCurrentFlag sets the color of the last of them, and setProgressText sets the number. None of
 * the setters redraws; refresh() must be called afterwards. The arc fits a square derived from the
 * view width alone, and the text positions are fixed fractions of that width.
 */
package com.huawei.audiodevicekit.uikit.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import androidx.annotation.ColorRes;

import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.system.display.DisplayUtils;
import com.huawei.audiodevicekit.uikit.R;
import com.huawei.audiodevicekit.utils.FloatCalculator;
import com.huawei.audiodevicekit.utils.LogUtils;

/**
 * 自定义弧形进度条控件，支持分段显示，用以答题正确性显示
 *
 */
public class ArcSegmentProgress extends View {
    /**
     * Stroke width of the arcs in pixels, and the lower bound of arcPadding.
     */
    private static final float ARC_PADDING = 15;

    /**
     * When segments outnumber MAX_COUNT, the gap of STROKE_MARGIN degrees shrinks by one degree
     * per extra segment, by GAP_FOUR degrees at most.
     */
    private static final int MAX_COUNT = 8;
    private static final int GAP_FOUR = 3;
    private static final int DEFAULT_SIZE = 200;
    private static final int STROKE_MARGIN = 12;
    /**
     * Ratios that place the texts, as used in drawValueText.
     */
    private static final float NUMBER = 2.5f;
    private static final float TOP = 3.2f;
    private static final float BUTTOM = 3.0f;
    private static final float LEFT = 16.0f;
    private static final float RIGHT = 6.0f;
    private static final float NORMAL_RIGHT = 8.0f;
    /**
     * Arcs start at 180 degrees, the left end, and run clockwise over the top, so the drawn shape
     * is the upper half circle.
     */
    private static final int ARC_START = 180;
    /**
     * When the value equals "100", the unit label is moved further right to leave room for the
     * wider number.
     */
    private static final String NUM_100 = "100";
    private static final String TAG = "ArcSegmentProgress";
    /**
     * One flag per segment, true meaning right; it is null until init is called.
     */
    private boolean[] segmentFlags;
    /**
     * Field initializers run after the View constructor, so getContext() already returns the
     * context here.
     */
    private float textSize = DisplayUtils.dpToPx(getContext(), 12);
    private float unitTextSize = DisplayUtils.dpToPx(getContext(), 14);
    private float valueTextSize = DisplayUtils.dpToPx(getContext(), 24);
    private int totalCount;
    private int strokePadding = DisplayUtils.dpToPx(getContext(), STROKE_MARGIN);
    /**
     * Inset of the arc's bounding square from the view edges, before strokePadding is added; it is
     * never smaller than the caption text size.
     */
    private float arcPadding = Math.max(ARC_PADDING, textSize);
    private String progressText = "0";
    /**
     * Number of segments to color; -1 means none, and init resets it to that value.
     */
    private int currentCount = -1;

    /**
     * 构造方法
     *
     * @param context context
     */
    public ArcSegmentProgress(Context context) {
        super(context);
    }

    /**
     * 构造方法
     *
     * @param context context
     * @param attrs attrs
     */
    public ArcSegmentProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void drawBackground(Canvas canvas) {
        Paint paint = new Paint();
        paint.setColor(getResources().getColor(R.color.arc_background_color));
        paint.setStyle(Paint.Style.FILL);

        // The card corners use the same dp value as the stroke margin.
        int cornerRadius = DisplayUtils.dpToPx(getContext(), STROKE_MARGIN);
        RectF rect = new RectF(0, 0, getWidth(), getHeight());
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);
    }

    /**
     * Gap angle for a given count: 8 or fewer segments give 12 degrees, 10 give 10, and 12 or more
     * give 9.
     */
    private void drawArcs(Canvas canvas) {
        // 段之间的间隔角度，段数超过MAX_COUNT时逐步缩小
        int angle = STROKE_MARGIN;
        if (totalCount - MAX_COUNT > GAP_FOUR) {
            angle = STROKE_MARGIN - GAP_FOUR;
        } else if (totalCount - MAX_COUNT > 0) {
            angle = STROKE_MARGIN - (totalCount - MAX_COUNT);
        }
        // Left and top inset are the same value, and right and bottom both use getWidth(), so the
        // arc box is a square tied to the width and the view height is ignored.
        Float leftScreen = FloatCalculator.add2(arcPadding, strokePadding).floatValue();
        float left = leftScreen;
        Float rightScreen = FloatCalculator.add2(arcPadding, strokePadding).floatValue();
        float right = getWidth() - rightScreen;
        RectF rect = new RectF(left, left, right, right);
        Paint paint = createBackgroundPaint(ARC_PADDING);
        float angle2 = 0;
        if (totalCount > 1) {
            // 半圆扣除间隔后按段数等分，angle2为每段的角度
            Float floatAngle = FloatCalculator.subtract2((float) ARC_START, (totalCount - 1) * angle).floatValue();
            angle2 = FloatCalculator.divide2(floatAngle, totalCount).floatValue();
            Float angle3 = FloatCalculator.add2(angle2, angle).floatValue();
            for (int i = 0; i < totalCount; i++) {
                Float index = Float.valueOf(i);
                Float angle5 = FloatCalculator.multiply2(index, angle3).floatValue();
                Float sum = FloatCalculator.add2((float) ARC_START, angle5).floatValue();
                canvas.drawArc(rect, sum, angle2, false, paint);
            }
        } else {
            // With one segment or none, the background is a plain half circle and a segment spans it whole.
            canvas.drawArc(rect, (float) ARC_START, (float) ARC_START, false, paint);
            angle2 = ARC_START;
        }
        // Colored segments are drawn over the grey ones with the same rect, gap and span, so each
        // covers one background segment exactly.
        drawSegments(canvas, ARC_PADDING, angle, rect, angle2);
    }

    /**
     * With currentCount at -1 the loop ends before segmentFlags is read. A currentCount larger
     * than the array is capped at its length.
     */
    private void drawSegments(Canvas canvas, float strokeWidth, int angle, RectF rect, float angle2) {
        Paint segmentPaint = createStrokePaint(strokeWidth, R.color.color_progress_right);
        Paint errSegmentPaint = createStrokePaint(strokeWidth, R.color.color_progress_wrong);

        float startAngle = 0;

        for (int i = 0; i < currentCount && i < segmentFlags.length; i++) {
            float angle3 = FloatCalculator.add2(angle2, angle).floatValue();
            float angle4 = FloatCalculator.multiply2(i, angle3).floatValue();
            startAngle = FloatCalculator.add2(ARC_START, angle4).floatValue();
            if (segmentFlags[i]) {
                canvas.drawArc(rect, startAngle, angle2, false, segmentPaint);
            } else {
                canvas.drawArc(rect, startAngle, angle2, false, errSegmentPaint);
            }
        }
    }

    /**
     * Since top + arcPadding equals width / 2, the caption baseline is width * 0.533 + textSize.
     * The value and unit share the baseline width * 0.417 + textSize. Example at width 600 with
     * textSize 36: caption at 356 and value at 286. The value is centered at width / 2 - width /
     * 16, and the unit is centered at width / 2 + width / 8, or + width / 6 for "100".
     */
    private void drawValueText(Canvas canvas) {
        Paint paint = new Paint();
        paint.setTextSize(textSize);
        paint.setColor(getResources().getColor(R.color.arc_text_color));
        paint.setAntiAlias(true);
        paint.setTextAlign(Paint.Align.CENTER);
        Float tempTop = FloatCalculator.multiply2(2, arcPadding).floatValue();
        float top = FloatCalculator.divide2(getWidth() - tempTop, 2).floatValue();
        Float left = FloatCalculator.divide2(getWidth(), 2).floatValue();
        Float sum = FloatCalculator.divide2(arcPadding + top, BUTTOM).floatValue();
        Float multiply = FloatCalculator.multiply2(sum, TOP).floatValue();
        float tempTextSize = textSize;
        paint.setTextSize(textSize);
        canvas.drawText(getResources().getString(R.string.done_quality), left, multiply + tempTextSize, paint);
        paint.setTextSize(unitTextSize);
        float height;
        if (NUM_100.equals(progressText)) {
            Float tempWidth = FloatCalculator.divide2(getWidth(), 2).floatValue();
            Float tempHeight = FloatCalculator.divide2(getWidth(), RIGHT).floatValue();
            height = tempWidth + tempHeight;
        } else {
            Float tempWidth = FloatCalculator.divide2(getWidth(), 2).floatValue();
            Float tempHeight = FloatCalculator.divide2(getWidth(), NORMAL_RIGHT).floatValue();
            height = tempWidth + tempHeight;
        }
        Float temp = FloatCalculator.divide2(top + arcPadding, BUTTOM).floatValue();
        Float temp1 = FloatCalculator.multiply2(temp, NUMBER).floatValue();
        Float temp2 = temp1 + textSize;
        canvas.drawText(getResources().getString(R.string.course_unit), height, temp2, paint);
        paint.setTextSize(valueTextSize);
        paint.setTypeface(Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD));
        Float temp3 = FloatCalculator.divide2(getWidth(), 2).floatValue();
        Float temp4 = FloatCalculator.divide2(getWidth(), LEFT).floatValue();
        Float temp5 = temp3 - temp4;
        canvas.drawText(progressText, temp5, temp2, paint);
    }

    /**
     * The square cap extends each stroke past its end angle by half the stroke width, which takes
     * up part of the visible gap.
     */
    private Paint createStrokePaint(float strokeWidth, @ColorRes int color) {
        Paint strokePaint = new Paint();
        strokePaint.setColor(getResources().getColor(color));
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setAntiAlias(true);
        strokePaint.setStrokeWidth(strokeWidth);
        strokePaint.setStrokeCap(Paint.Cap.SQUARE);
        return strokePaint;
    }

    private Paint createBackgroundPaint(float strokeWidth) {
        Paint paint = new Paint();
        paint.setColor(getResources().getColor(R.color.color_progress_background));
        paint.setStrokeCap(Paint.Cap.SQUARE);
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);
        paint.setStrokeWidth(strokeWidth);
        return paint;
    }

    /**
     * AT_MOST and EXACTLY keep the offered size. UNSPECIFIED is capped at DEFAULT_SIZE pixels, and
     * an offer of 0 becomes DEFAULT_SIZE.
     */
    private int measureSize(int spec) {
        int growedSize = MeasureSpec.getSize(spec);
        if (MeasureSpec.getMode(spec) == MeasureSpec.AT_MOST
                || MeasureSpec.getMode(spec) == MeasureSpec.EXACTLY) {
        } else {
            growedSize = Math.min(DEFAULT_SIZE, growedSize);
            if (growedSize == 0) {
                growedSize = DEFAULT_SIZE;
            }
        }
        return growedSize;
    }

    /**
     * 设置当前格的状态
     *
     * @param status 当前状态
     * @return ArcSegmentProgress ArcSegmentProgress
     */
    public ArcSegmentProgress setCurrentFlag(boolean status) {
        if (currentCount <= 0) {
            Object[] emptyArgs = new Object[0];
            LogUtils.logInfo(TAG, "currentCount 不能小于等于0", emptyArgs);
            CompressLogger.instance().log(Log.DEBUG, 7390, TAG, "currentCount 不能小于等于0", emptyArgs);
            return this;
        }
        if (currentCount <= segmentFlags.length) {
            segmentFlags[currentCount - 1] = status;
        }
        return this;
    }

    /**
     * 设置当前格数
     *
     * @param count 当前格数
     * @return ArcSegmentProgress ArcSegmentProgress
     */
    public ArcSegmentProgress setCurrentCount(int count) {
        if (totalCount < count) {
            Object[] emptyArgs = new Object[0];
            LogUtils.logInfo(TAG, "超过最大设置格数", emptyArgs);
            CompressLogger.instance().log(Log.DEBUG, 7389, TAG, "超过最大设置格数", emptyArgs);
        }
        currentCount = count;
        return this;
    }

    /**
     * 设置文字
     *
     * @param text 要设置的内容
     * @return ArcSegmentProgress ArcSegmentProgress
     */
    public ArcSegmentProgress setProgressText(int text) {
        this.progressText = String.valueOf(text);
        return this;
    }

    /**
     * 初始化进度条
     *
     * @param total total
     */
    public void init(int total) {
        if (total <= 0) {
            Object[] emptyArgs = new Object[0];
            LogUtils.logError(TAG, "初始化进度条失败,最大长度设置不能为0", emptyArgs);
            CompressLogger.instance().log(Log.WARN, 7388, TAG, "初始化进度条失败,最大长度设置不能为0", emptyArgs);
            return;
        }
        this.totalCount = total;
        this.segmentFlags = new boolean[total];
        setCurrentCount(-1);
        setProgressText(0);
        refresh();
    }

    /**
     * 刷新invalidate
     */
    public void refresh() {
        invalidate();
    }

    /**
     * Draw order matters: the card first, then the grey and colored arcs, then the text on top.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawBackground(canvas);
        drawArcs(canvas);
        drawValueText(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(measureSize(widthMeasureSpec), measureSize(heightMeasureSpec));
    }
}
