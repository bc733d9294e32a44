/*
 * Draws a ring chart in which each RingBean with a nonzero count gets an arc sized by its share of
 * the total, starting at the top and going clockwise. Each arc is a filled outline with rounded
 * ends and a sweep gradient from the bean's first color to its second; a bean holding the whole
 * total is drawn as a plain stroked circle instead. onSizeChanged fits a square into the view and
 * sets the ring geometry, onDraw measures the ring's center circle and lays out the arcs, and
 * setData replaces the beans and the total. Until setData is called, four built-in beans with
 * counts 25, 15, 6 and 4 are shown.
 */
package com.huawei.audiodevicekit.cervicalvertebrae.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;

import com.huawei.audiodevicekit.cervicalvertebrae.R;
import com.huawei.audiodevicekit.cervicalvertebrae.bean.RingBean;
import com.huawei.audiodevicekit.system.display.DisplayUtils;

import java.util.ArrayList;
import java.util.List;

public class RingChartView extends View {
    private RectF ringBounds;
    private RectF innerBounds;
    private RectF strokeBounds;
    private int viewWidth;
    private int viewHeight;
    private Context context;
    private int padding;
    private int ringWidth;
    private List<RingBean> ringBeans;
    private Paint arcPaint;
    private Paint dotPaint;
    /**
     * Sum of all bean counts; each arc sweeps 360 times its count divided by this.
     */
    private int total;
    private int dotRadius;
    /**
     * Degrees covered by an arc length of ringWidth on the ring's center circle, recomputed on
     * each draw.
     */
    private float dotAngle;

    public RingChartView(Context context) {
        super(context);
        this.context = context;
        loadBeans();
    }

    public RingChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        loadBeans();
    }

    public RingChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        loadBeans();
    }

    /**
     * Builds a closed outline: outer arc from the end back to the start, a half circle around the
     * start point, inner arc forward to the end, and a half circle around the end point, both half
     * circles of radius dotRadius and centered on the ring's center circle.
     */
    private void drawSegment(Canvas canvas, RingBean bean, PathMeasure pathMeasure, float startAngle, float sweepAngle) {
        float[] position = new float[2];
        float pathLength = pathMeasure.getLength();
        // The measured circle starts at angle 0 and runs clockwise like the arc angles, so a
        // length fraction of percent / 360 lands on that angle; e.g. start 450 gives percent 90, a
        // quarter of the length.
        float percent = startAngle % 360;
        pathMeasure.getPosTan(pathLength * percent / 360, position, null);
        Path path = new Path();
        path.arcTo(ringBounds, (startAngle + sweepAngle) % 360, -sweepAngle);
        path.arcTo(
            new RectF(position[0] - dotRadius, position[1] - dotRadius, position[0] + dotRadius,
                position[1] + dotRadius), startAngle, 180);
        path.arcTo(innerBounds, percent, sweepAngle);
        pathMeasure.getPosTan(pathMeasure.getLength() * ((startAngle + sweepAngle) % 360) / 360, position, null);
        path.arcTo(
            new RectF(position[0] - dotRadius, position[1] - dotRadius, position[0] + dotRadius,
                position[1] + dotRadius),
            (startAngle + sweepAngle + 180) % 360, -180);
        float centerX = (ringBounds.right + ringBounds.left) / 2.0f;
        float centerY = (ringBounds.top + ringBounds.bottom) / 2.0f;
        // Positions 0 and count / total spread the two colors exactly over this arc's sweep, and
        // rotating by percent moves the gradient's origin from angle 0 to the arc's start.
        SweepGradient sweepGradient = new SweepGradient(centerX, centerY, bean.getColor(),
            new float[] {0, (float) bean.getNum() / total});
        Matrix gradientMatrix = new Matrix();
        gradientMatrix.setRotate(percent, centerX, centerY);
        sweepGradient.setLocalMatrix(gradientMatrix);
        arcPaint.setShader(sweepGradient);
        canvas.drawPath(path, arcPaint);
        // When the gap left by this arc is at most one dot wide, a solid dot in the second color
        // is drawn at the end point still held in position.
        if (Float.compare(360 - sweepAngle, dotAngle) <= 0) {
            dotPaint.setColor(bean.getColor()[1]);
            canvas.drawCircle(position[0], position[1], dotRadius, dotPaint);
        }
    }

    private void initPaints() {
        arcPaint = new Paint();
        arcPaint.setAntiAlias(true);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        arcPaint.setStrokeWidth(1.0f);
        arcPaint.setStyle(Paint.Style.FILL);

        dotPaint = new Paint();
        dotPaint.setAntiAlias(true);
        dotPaint.setStrokeCap(Paint.Cap.ROUND);
        dotPaint.setStyle(Paint.Style.FILL);
    }

    private void loadBeans() {
        initPaints();
        ringBeans = new ArrayList<>();
        ringBeans.add(new RingBean(25, new int[] {
            context.getResources().getColor(R.color.color_good_start),
            context.getResources().getColor(R.color.color_good)}));
        ringBeans.add(new RingBean(15, new int[] {
            context.getResources().getColor(R.color.color_normal_start),
            context.getResources().getColor(R.color.color_normal)}));
        ringBeans.add(new RingBean(6, new int[] {
            context.getResources().getColor(R.color.color_warning_start),
            context.getResources().getColor(R.color.color_warning)}));
        ringBeans.add(new RingBean(4, new int[] {
            context.getResources().getColor(R.color.color_other_start),
            context.getResources().getColor(R.color.color_other)}));

        // With the defaults the total is 50, giving sweeps of 180, 108, 43.2 and 28.8 degrees.
        for (RingBean r : ringBeans) {
            total += r.getNum();
        }
    }

    /**
     * Fits the largest square, inset by padding, into the view: a taller view centers it
     * vertically, otherwise it sits at the left edge. E.g. 200 by 300 px with padding 6 gives left
     * 6, top 56, right 194, bottom 244.
     */
    private void updateBounds() {
        padding = DisplayUtils.dpToPx(context, 6.0F);
        ringBounds = new RectF();
        ringBounds.left = padding;
        if (viewHeight >= viewWidth) {
            ringBounds.top = padding + (viewHeight - viewWidth) * 1.0f / 2.0f;
            ringBounds.right = viewWidth - padding;
            ringBounds.bottom = viewWidth - padding + (viewHeight - viewWidth) * 1.0f / 2.0f;
        } else {
            ringBounds.top = padding;
            ringBounds.right = viewHeight - padding;
            ringBounds.bottom = viewHeight - padding;
        }
        ringWidth = DisplayUtils.dpToPx(context, 12.0F);
        // Half the ring width, so the rounded ends span the ring from outer to inner edge.
        dotRadius = ringWidth / 2;
        innerBounds = new RectF(ringBounds.left + ringWidth, ringBounds.top + ringWidth, ringBounds.right - ringWidth,
            ringBounds.bottom - ringWidth);
        // Cleared so the next onDraw rebuilds it from the new bounds.
        strokeBounds = null;
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A zero total would divide by zero in the sweep calculation, so nothing is drawn.
        if (ringBeans == null || total <= 0) {
            return;
        }
        Path closePath = new Path();
        float centerX = (ringBounds.right + ringBounds.left) / 2.0f;
        float centerY = (ringBounds.top + ringBounds.bottom) / 2.0f;
        // Radius of the ring's center line, halfway between the outer and inner edges.
        float radius = (ringBounds.right - ringBounds.left - ringWidth) / 2.0f;
        // Built on the first draw after each size change and kept afterwards.
        if (strokeBounds == null) {
            strokeBounds = new RectF(centerX - radius, centerY - radius, centerX + radius, centerY + radius);
        }
        closePath.addCircle(centerX, centerY, radius, Path.Direction.CW);
        PathMeasure pathMeasure = new PathMeasure(closePath, false);
        dotAngle = ringWidth / (pathMeasure.getLength() / 360);
        // 270 degrees is the top of the circle; each sweep moves it on, so the default arcs start
        // at 270, 450, 558 and 601.2, which drawSegment reduces with % 360.
        float startAngle = 270;
        float sweepAngle;
        for (int i = 0; i < ringBeans.size(); i++) {
            RingBean bean = ringBeans.get(i);
            if (bean.getNum() == 0) {
                continue;
            }
            sweepAngle = 360.0f * ((float) bean.getNum()) / total;
            // Only a bean holding the whole total reaches 360; a full ring has no ends, so it is
            // stroked along the center circle in the bean's second color.
            if (Float.compare(sweepAngle, 360) == 0) {
                arcPaint.setColor(bean.getColor()[1]);
                arcPaint.setStrokeWidth(ringWidth);
                arcPaint.setStyle(Paint.Style.STROKE);
                canvas.drawArc(strokeBounds, startAngle, sweepAngle, false, arcPaint);
            } else {
                // Resets the stroke width and fill style a full-ring draw may have left on the
                // shared paint.
                arcPaint.setStrokeWidth(1);
                arcPaint.setStyle(Paint.Style.FILL);
                drawSegment(canvas, bean, pathMeasure, startAngle, sweepAngle);
            }
            startAngle += sweepAngle;
        }
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        viewWidth = getWidth();
        viewHeight = getHeight();
        updateBounds();
    }

    /**
     * update ring data
     *
     * @param beans List
     */
    public void setData(List<RingBean> beans) {
        // Empties the list held so far, which is always this view's own copy. The
        // new list is copied and must not be null.
        ringBeans.clear();
        ringBeans = new ArrayList<>(beans);
        total = 0;
        for (RingBean r : beans) {
            total += r.getNum();
        }
        // Fresh paints drop the shader and stroke settings left by earlier draws.
        initPaints();
        postInvalidate();
    }
}
