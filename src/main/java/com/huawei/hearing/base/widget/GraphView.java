/*
 * Draws one or more smoothed lines with gradient fills: addLine stores each line's x list, y list
 * and stroke paint, refresh invalidates, and onDraw maps each line's first four points to pixels
 * and strokes a cubic Bézier path through them. The size cached in onMeasure and the fixed ranges
 * maxX, minX and maxY set the scale. The shared path and point fields are rewritten for each line
 * in turn, so drawFill closes whatever path the preceding curve method just built.
 */
package com.huawei.hearing.base.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import com.huawei.audiodevicekit.system.display.DisplayUtils;
import com.huawei.hearing.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 曲线LoyaoType
 */
public class GraphView extends View {
    /**
     * Set in both constructors before initPaints, which needs it for the dp-to-pixel padding.
     */
    private Context context;

    /**
     * Measured size cached in onMeasure; both stay 0 until measuring runs.
     */
    private float height;

    private float width;

    /**
     * Gap of 2 dp between the bottom edge and the y = 0 baseline.
     */
    private int padding;

    /**
     * Pixels per y unit, height / maxY; e.g. height 200 gives 2, so y = 50 sits 100 px above the
     * baseline.
     */
    private float yScale;

    private float maxY = 100;

    /**
     * With minX 0 the x range is 0..3; values outside it land beyond the view's width.
     */
    private float maxX = 3;

    private float minX = 0;

    /**
     * Parallel lists: entry i of xValues, yValues and paints belongs to line i.
     */
    private ArrayList<List<Integer>> xValues = new ArrayList<>();

    private ArrayList<List<Float>> yValues = new ArrayList<>();

    private ArrayList<Paint> paints = new ArrayList<>();

    /**
     * Rebuilt by drawCurve or drawSmoothCurve, then extended and closed by drawFill.
     */
    private Path path;

    /**
     * Stroke positions, inset at both ends; pathPoints hold the unshifted positions used for the
     * fill's edges.
     */
    private ArrayList<PointF> points;

    private ArrayList<PointF> pathPoints;

    private Paint linePaint;

    private Paint fillPaint;

    private float xScale;

    // This value determines how much smoothness you want. (0-1)
    private float smoothness = 0.36f;

    /**
     * 构造函数
     *
     * @param context 调用类中的上下文
     */
    public GraphView(Context context) {
        super(context);
        this.context = context;
        initPaints();
    }

    /**
     * 构造函数
     *
     * @param context 调用类中的上下文
     * @param attrs   AttributeSet
     */
    public GraphView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initPaints();
    }

    /**
     * One cubic segment per pair: the first control point sits right of the previous point by the
     * offset from the last step (0 at first), the second left of the current point by (next.x −
     * previous.x) / 2 × smoothness, both at their endpoint's y so the curve is flat at each point;
     * e.g. previous x 100, next x 300 gives 36; the last segment uses the current point as next.
     */
    private void drawCurve(List<PointF> pointsList, Canvas canvas, Paint strokePaint, int color) {
        path = new Path();

        path.moveTo(pointsList.get(0).x, pointsList.get(0).y);
        float previousXLength = 0;
        for (int i = 1; i < pointsList.size(); i++) {
            PointF currentPoint = pointsList.get(i);
            PointF previousPoint = pointsList.get(i - 1);
            // first control point uses the offset computed in the previous step
            float previousX1 = previousPoint.x + previousXLength;
            float previousY1 = previousPoint.y;
            int nextPointPosition = i + 1 < pointsList.size() ? i + 1 : i;
            PointF nextPoint = pointsList.get(nextPointPosition);
            previousXLength = (nextPoint.x - previousPoint.x) / 2 * smoothness;
            float X = currentPoint.x - previousXLength;
            float Y = currentPoint.y;
            if (previousY1 == currentPoint.y) {
                Y = previousY1;
            }
            path.cubicTo(previousX1, previousY1, X, Y, currentPoint.x, currentPoint.y);
        }

        canvas.drawPath(path, strokePaint);
        drawFill(canvas, pointsList, color);

    }

    /**
     * The gradient runs from the top to the measured height; the path left by the curve method is
     * continued to the baseline at height − padding, across to the first point's x and back up,
     * then closed, using pathPoints so the fill spans the un-inset ends.
     */
    private void drawFill(Canvas canvas, List<PointF> pointsList, int color) {
        LinearGradient linearGradient = new LinearGradient(0, 0, 0, getMeasuredHeight(), new int[]{
            withAlpha(0.2f, color), withAlpha(0.1f, color),
            withAlpha(0.1f, getResources().getColor(R.color.hearing_finish_graph_view_line_shadow))}, null,
            Shader.TileMode.REPEAT);

        fillPaint.setShader(linearGradient);
        if (pointsList.size() > 0 && pathPoints != null && pathPoints.size() > 0) {
            path.lineTo(pathPoints.get(pointsList.size() - 1).x, pathPoints.get(pointsList.size() - 1).y);
            path.lineTo(pathPoints.get(pointsList.size() - 1).x, (height - padding));
            path.lineTo(pathPoints.get(0).x, (height - padding));
            path.lineTo(pathPoints.get(0).x, pathPoints.get(0).y);
            path.close();
            canvas.drawPath(path, fillPaint);
        }
    }

    /**
     * 颜色透明度赋值方法
     *
     * @param alpha 透明度
     * @param baseColor 渐变颜色
     * @return int
     */
    public static int withAlpha(float alpha, int baseColor) {
        // Puts alpha × 255, clamped to 0..255, in the top byte and keeps the base colour's low 24
        // bits; e.g. 0.2 gives 51, i.e. 0x33. The two parts never overlap, so addExact cannot
        // overflow here.
        int ALPHA = 255;
        return Math.addExact((Math.min(ALPHA, Math.max(0, (int) (alpha * 255))) << 24), (baseColor & 0x00FFFFFF));
    }

    private void initPaints() {
        linePaint = new Paint();
        linePaint.setColor(getResources().getColor(R.color.hearing_finish_graph_view_line_shadow));
        linePaint.setAntiAlias(true);

        fillPaint = new Paint();
        fillPaint.setAntiAlias(true);
        // Combines three resource colours as (a & b) | c, since & binds tighter than |; drawFill
        // later sets a gradient shader on this paint.
        fillPaint.setColor(getResources().getColor(R.color.hearing_finish_graph_view_line_shadow)
            & getResources().getColor(R.color.hearing_finish_graph_view_line_shadow_and)
            | getResources().getColor(R.color.hearing_finish_graph_view_line_shadow_or));
        fillPaint.setStyle(Paint.Style.FILL);

        padding = DisplayUtils.dpToPx(context, 2);
    }

    /**
     * Guards against division by zero, keeping the previous scale then; e.g. width 300 over the
     * range 3 gives 100 px per x unit.
     */
    private void updateScale() {
        if (this.maxY != 0) {
            yScale = height / this.maxY;
        }
        if (this.maxX - this.minX != 0) {
            xScale = width / (this.maxX - this.minX);
        }
    }

    /**
     * Each segment's control points sit at the midpoint x, one at the current y and one at the
     * next y, giving an S-step that is flat at both ends and stays between the two y values; equal
     * neighbours give a straight flat run.
     */
    private void drawSmoothCurve(List<PointF> pointsList, Canvas canvas, Paint strokePaint, int color) {
        float x1;
        float y1;
        float x2;
        float y2;
        path = new Path();
        for (int i = 0; i < pointsList.size(); i++) {
            PointF currentPoint = pointsList.get(i);
            if (i != (pointsList.size() - 1)) {
                PointF nextPoint = pointsList.get(i + 1);
                float middleDotXValue = (currentPoint.x + nextPoint.x) / 2;
                PointF controlPoint1 = new PointF();
                PointF controlPoint2 = new PointF();
                controlPoint1.x = middleDotXValue;
                controlPoint1.y = currentPoint.y;
                controlPoint2.x = middleDotXValue;
                controlPoint2.y = nextPoint.y;
                x1 = controlPoint1.x;
                y1 = controlPoint1.y;
                x2 = controlPoint2.x;
                y2 = controlPoint2.y;
                if (i == 0) {
                    path.moveTo(currentPoint.x, currentPoint.y);
                }
                path.cubicTo(x1, y1, x2, y2, nextPoint.x, nextPoint.y);
            }
        }
        canvas.drawPath(path, strokePaint);
        drawFill(canvas, pointsList, color);
    }

    private void drawLine(Canvas canvas, Paint strokePaint, int color) {
        // Nothing is drawn for a line with no points.
        if (points == null || points.size() == 0) {
            return;
        }
        List<PointF> pointFList = new ArrayList<>();
        pointFList.addAll(points);
        PointF previousPoint = null;
        Boolean isSmooth = true;
        // Any two consecutive points with equal y send the whole line to drawSmoothCurve;
        // otherwise drawCurve is used.
        for (PointF point : pointFList) {
            if (previousPoint != null) {
                if (previousPoint.y == point.y) {
                    isSmooth = false;
                    break;
                }
            }
            previousPoint = point;
        }
        if (isSmooth) {
            drawCurve(pointFList, canvas, strokePaint, color);
        } else {
            drawSmoothCurve(pointFList, canvas, strokePaint, color);
        }
    }

    /**
     * Reads only indices 0–3, so a line needs at least four values; x maps to xScale × (x − minX)
     * and y to height − padding − yScale × y, and the first stroke point moves 5 px right, the
     * last 5 px left.
     */
    private void computePoints(List<Integer> x, List<Float> y) {
        points = new ArrayList<>();
        pathPoints = new ArrayList<>();
        int smidgenPx = 5;
        for (int i = 0; i < 4; i++) {
            float tmpX = xScale * ((float) x.get(i) - this.minX);
            float tmpY = height - padding - (yScale * y.get(i));
            if (i == 0) {
                points.add(new PointF(tmpX + smidgenPx, tmpY));
            } else if (i == 4 - 1) {
                points.add(new PointF(tmpX - smidgenPx, tmpY));
            } else {
                points.add(new PointF(tmpX, tmpY));
            }
            pathPoints.add(new PointF(tmpX, tmpY));
        }
    }

    /**
     * 折线添加值
     *
     * @param xValue 横坐标的值
     * @param yValue 高度的值
     * @param color 折线的颜色
     * @return 返回多线的父容器；
     */
    public GraphView addLine(ArrayList<Integer> xValue, ArrayList<Float> yValue, int color) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setStrokeWidth(DisplayUtils.dpToPx(getContext(), 2));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        // Sorts the caller's x list in place; both lists are stored by reference.
        Collections.sort(xValue);
        xValues.add(xValue);
        yValues.add(yValue);
        paints.add(paint);
        return this;
    }

    /**
     * refresh graph
     */
    public void refresh() {
        // Redraws only once at least one line has been added.
        if (xValues != null && xValues.size() > 0 && yValues != null && yValues.size() > 0) {
            invalidate();
        }
    }

    /**
     * onDraw 来绘制图形
     *
     * @param canvas Canvas
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (paints == null || paints.size() == 0 || xValues == null || xValues.size() == 0 || yValues == null
            || yValues.size() == 0) {
            return;
        }
        // Scale is recomputed every draw from the size cached in onMeasure.
        updateScale();

        for (int i = 0; i < paints.size(); i++) {
            // computePoints overwrites the shared point lists, so each line is computed and drawn
            // before the next one.
            computePoints(xValues.get(i), yValues.get(i));
            drawLine(canvas, paints.get(i), paints.get(i).getColor());
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Cached for updateScale, computePoints and the fill's baseline.
        height = getMeasuredHeight();
        width = getMeasuredWidth();
    }

}
