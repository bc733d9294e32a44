/*
 * Draws a horizontal 0 to 90 degree range bar. It has a dashed guide line at each side margin, a
 * bar split at startDegree into a normal-colored part and a good-colored part with a rounded right
 * end, and a triangle marker with a degree label at degree. onSizeChanged stores the size and
 * derives degreeStep, the pixels per degree that every x position in onDraw depends on. setAngle
 * replaces the three display values and asks for a redraw. When startDegree or degree is 0,
 * drawFailure paints one bar in the other color over the split bar and adds a failure message, and
 * the marker, label and scale are skipped.
 */
package com.huawei.audiodevicekit.cervicalvertebrae.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.huawei.audiodevicekit.cervicalvertebrae.R;
import com.huawei.audiodevicekit.system.display.DisplayUtils;

import java.math.BigDecimal;

public class NeckRangProgressView extends View {

    private Context context;
    private int viewWidth;
    private int viewHeight;
    /**
     * Both default to 45, so the split and the marker sit in the middle until setAngle is called.
     */
    private int startDegree = 45;
    private int degree = 45;
    private int leftMargin;
    private int rightMargin;
    private int topPadding;
    private Paint gridPaint;
    private Paint textPaint;
    private int strokeWidth;
    private Paint goodPaint;
    private Paint normalPaint;
    private Paint otherPaint;
    private int goodColor;
    private int normalColor;
    /**
     * Pixels per degree between the margins; it stays zero until the first onSizeChanged.
     */
    private float degreeStep;
    private boolean showScale = false;

    public NeckRangProgressView(Context context) {
        super(context);
        init(context);
    }

    public NeckRangProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public NeckRangProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Init
     *
     * @param mContext The Context the view is running in, through which
     * it can access the current theme, resources, etc
     */
    private void init(Context mContext) {
        context = mContext;
        leftMargin = DisplayUtils.dpToPx(mContext, 8.0f);
        rightMargin = DisplayUtils.dpToPx(mContext, 8.0f);
        topPadding = DisplayUtils.dpToPx(mContext, 8.0f);
        // Shared by the three bar paints; half of it is the radius of the circle that rounds the
        // bar's right end.
        strokeWidth = DisplayUtils.dpToPx(mContext, 7.0f);
        goodColor = getResources().getColor(R.color.color_good);
        normalColor = getResources().getColor(R.color.color_normal);

        goodPaint = new Paint();
        goodPaint.setAntiAlias(true);
        goodPaint.setColor(goodColor);
        // BUTT caps make each segment end exactly at its computed x, so the gap at startDegree
        // stays visible and the rounded end comes only from the separate circle.
        goodPaint.setStrokeCap(Paint.Cap.BUTT);
        goodPaint.setStyle(Paint.Style.FILL);
        goodPaint.setStrokeWidth(strokeWidth);

        normalPaint = new Paint();
        normalPaint.setAntiAlias(true);
        normalPaint.setColor(normalColor);
        normalPaint.setStrokeCap(Paint.Cap.BUTT);
        normalPaint.setStyle(Paint.Style.FILL);
        normalPaint.setStrokeWidth(strokeWidth);

        otherPaint = new Paint();
        otherPaint.setAntiAlias(true);
        otherPaint.setColor(getResources().getColor(R.color.color_other));
        otherPaint.setStrokeCap(Paint.Cap.BUTT);
        otherPaint.setStyle(Paint.Style.FILL);
        otherPaint.setStrokeWidth(strokeWidth);

        gridPaint = new Paint();
        gridPaint.setColor(getResources().getColor(R.color.accessory_gray_line));
        gridPaint.setAntiAlias(true);
        gridPaint.setStrokeWidth(DisplayUtils.dpToPx(mContext, 1.0F));
        gridPaint.setStyle(Paint.Style.FILL);
        // Dashes and gaps of 12 px each for the two margin guide lines.
        gridPaint.setPathEffect(new DashPathEffect(new float[]{12.0f, 12.0f}, 0.0f));

        textPaint = new Paint();
        textPaint.setColor(getResources().getColor(R.color.accessory_textColor_Secondary));
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(DisplayUtils.spToPx(mContext, 10.0f));
        textPaint.setStyle(Paint.Style.FILL);
    }

    private void updateStep() {
        // The 90 degrees fill the width between the margins, e.g. width 376 with 8 px margins
        // gives 360 / 90 = 4 px per degree.
        degreeStep = (viewWidth - leftMargin - rightMargin) * 1.0f / 90.0f;
        postInvalidate();
    }

    /**
     * update angle
     *
     * @param startDegree the degree where progressview start
     * @param degree the degree where triangle indicate
     * @param showScale flag to show scale
     */
    public void setAngle(int startDegree, int degree, boolean showScale) {
        this.startDegree = startDegree;
        this.degree = degree;
        this.showScale = showScale;
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The cap is written back into the field, so a degree above 90 stays 90 until the next
        // setAngle.
        if (degree > 90) {
            degree = 90;
        }

        // 绘制基准线
        canvas.drawLine(leftMargin, 0, leftMargin, viewHeight, gridPaint);
        canvas.drawLine(viewWidth - rightMargin, 0, viewWidth - rightMargin, viewHeight, gridPaint);

        // Halving by 2 always gives an exact decimal, so divide without a rounding mode cannot
        // throw here.
        BigDecimal h = new BigDecimal(viewHeight);
        BigDecimal sw = new BigDecimal(strokeWidth);
        BigDecimal mp = new BigDecimal(2);

        // The x position for degree d is leftMargin + degreeStep * d. This segment ends half a step
        // before startDegree and the good one starts half a step after it. With margin 8, step 4
        // and start 45 that leaves a gap from 186 to 190.
        canvas.drawLine(leftMargin, h.divide(mp).floatValue() + topPadding, leftMargin + degreeStep * startDegree - degreeStep / 2,
                h.divide(mp).floatValue() + topPadding, normalPaint);
        // Runs to the center of the end circle drawn next, so that circle rounds the right end
        // instead of extending the bar.
        canvas.drawLine(leftMargin + degreeStep * (startDegree + 1) - degreeStep / 2, h.divide(mp).floatValue() + topPadding,
                viewWidth - rightMargin - sw.divide(mp).floatValue(),
                h.divide(mp).floatValue() + topPadding, goodPaint);
        canvas.drawCircle(viewWidth - rightMargin - (sw.divide(mp).floatValue()),
                h.divide(mp).floatValue() + topPadding, sw.divide(mp).floatValue(), goodPaint);

        // drawFailure paints over the split bar with the same geometry; when it reports true,
        // marker, label and scale are left out.
        if (drawFailure(canvas, h, sw, mp)) {
            return;
        }

        // The triangle is centered on the x of degree and its bottom sits at the vertical middle
        // of the view, which is topPadding above the bar's center line.
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.triangle);
        canvas.drawBitmap(bitmap, leftMargin + degreeStep * degree - (bitmap.getWidth() / 2.0f),
                h.divide(mp).floatValue() - bitmap.getHeight(), new Paint(Paint.ANTI_ALIAS_FLAG));

        Rect rect = new Rect();
        String degreeString = degree + "°";
        textPaint.getTextBounds(degreeString, 0, degreeString.length(), rect);
        int width = rect.width();
        int height = rect.height();
        // Centered on the same x as the triangle, with its baseline half the text height above the
        // triangle's top.
        canvas.drawText(degreeString, leftMargin + (degreeStep * degree) - (width / 2.0f),
                h.divide(mp).floatValue() - bitmap.getHeight() - height / 2.0f, textPaint);

        if (showScale) {
            Rect rectScale = new Rect();
            // Both scale labels use the height of the "90°" text, so they share one baseline 10 px
            // below that height.
            textPaint.getTextBounds("90°", 0, "90°".length(), rectScale);
            int widthScale = rectScale.width();
            int heightScale = rectScale.height();
            canvas.drawText("0°", leftMargin * 2, heightScale + 10, textPaint);
            canvas.drawText("90°", viewWidth - leftMargin * 2 - widthScale, heightScale + 10, textPaint);
        }
    }

    private boolean drawFailure(Canvas canvas, BigDecimal h, BigDecimal sw, BigDecimal mp) {
        // Draws the whole bar in the other color from the left margin to the end circle's center,
        // then the end circle, then the failure text centered across the view with its baseline
        // one text height above the middle.
        if (startDegree == 0 || degree == 0) {
            canvas.drawLine(leftMargin, h.divide(mp).floatValue() + topPadding,
                    viewWidth - rightMargin - (sw.divide(mp).floatValue()),
                    h.divide(mp).floatValue() + topPadding, otherPaint);
            canvas.drawCircle(viewWidth - rightMargin - (sw.divide(mp).floatValue()),
                    h.divide(mp).floatValue() + topPadding, (sw.divide(mp).floatValue()), otherPaint);
            Rect rect = new Rect();
            String degreeString = getResources().getString(R.string.health_cervical_assessment_fail);
            textPaint.getTextBounds(degreeString, 0, degreeString.length(), rect);
            int width = rect.width();
            int height = rect.height();
            canvas.drawText(degreeString, viewWidth / 2.0f - width / 2.0f,
                    h.divide(mp).floatValue() - height, textPaint);
            return true;
        }
        return false;
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        // Cached because updateStep needs the laid-out width and every later draw reads these
        // values.
        viewWidth = getWidth();
        viewHeight = getHeight();
        updateStep();
    }
}
