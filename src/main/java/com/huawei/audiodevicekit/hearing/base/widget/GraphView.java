/*
 * Plots four-point hearing curves. setData splits an array into a left and a right series, and
 * addSeries stores each series' x values, y values and stroke paint in three parallel lists;
 * refresh then requests a redraw. onDraw reads the size cached by onMeasure and derives per-unit
 * scales. For each series it refills the shared curvePoints and rawPoints fields just before
 * drawing that series, so point computation and drawing must stay paired per index. Each series is
 * stroked as a smooth curve or as a midpoint Bezier, depending on whether adjacent points share a
 * y value, then closed down to the baseline and filled with a fading gradient.
 */
package com.huawei.audiodevicekit.hearing.base.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import com.huawei.audiodevicekit.hearing.R;
import com.huawei.audiodevicekit.system.display.DisplayUtils;
import com.huawei.audiodevicekit.utils.LogUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class GraphView extends View {
    /**
     * Parallel to xSeries and ySeries: index i of all three lists describes one series, and onDraw
     * iterates by this list's size.
     */
    private ArrayList<Paint> seriesPaints;
    private ArrayList<List<Integer>> xSeries;
    private ArrayList<List<Float>> ySeries;
    /**
     * Points actually stroked; the first and last are pulled 5 px inwards, and both point lists
     * are rebuilt for each series during onDraw.
     */
    private ArrayList<PointF> curvePoints;
    /**
     * Unshifted pixel positions of the same four values, used for the vertical edges of the filled
     * area.
     */
    private ArrayList<PointF> rawPoints;
    /**
     * Data-space bounds: y runs 0..yMax from bottom to top and x runs xMin..xMax across the full
     * width.
     */
    private float yMax;
    private float xMax;
    private float xMin;
    /**
     * Measured size in pixels, cached by onMeasure; both stay 0 until the first measure pass.
     */
    private float height;
    private float width;
    private Paint linePaint;

    /**
     * Pixels per data unit, set by updateScales; e.g. a 300 px tall view gives yScale 300 / 100 =
     * 3.
     */
    private float yScale;
    private float xScale;
    private float smoothness;
    private Paint fillPaint;
    private Context context;
    /**
     * Gap in pixels between the y = 0 line and the bottom edge; it is also the bottom of the
     * filled area.
     */
    private int padding;
    /**
     * Path of the series being drawn; drawGradientFill extends whatever path the curve method left
     * here, so it must run right after one of them.
     */
    private Path curvePath;

    /**
     * GraphView init.
     *
     * @param context The app context
     */
    public GraphView(Context context) {
        super(context);
        yMax = 100;
        xMax = 3;
        xMin = 0;
        smoothness = 0.36f;
        xSeries = new ArrayList<>();
        ySeries = new ArrayList<>();
        seriesPaints = new ArrayList<>();
        this.context = context;
        initPaints();
    }

    /**
     * GraphView init.
     *
     * @param context The app context
     * @param attrs The app attribute set
     */
    public GraphView(Context context, AttributeSet attrs) {
        super(context, attrs);
        yMax = 100;
        xMax = 3;
        xMin = 0;
        smoothness = 0.36f;
        xSeries = new ArrayList<>();
        ySeries = new ArrayList<>();
        seriesPaints = new ArrayList<>();
        // Assigned before initPaints because the padding conversion there reads this field.
        this.context = context;
        initPaints();
    }

    /**
     * draw a smooth curve through the points; used when no two adjacent points share the same Y
     *
     * @param list PointF list
     * @param canvas Canvas
     * @param paint Paint
     * @param color int.
     */
    private void drawSmoothCurve(List<PointF> list, Canvas canvas, Paint paint, int color) {
        // Carries the control-point offset into the next segment, so both control points beside a
        // joint lie on that joint's y and the curve is level at every data point; it is 0 for the
        // first segment.
        float offset = 0;
        float c1x;
        float c1y;
        float c2x;
        float c2y;
        PointF mid;
        PointF end;
        curvePath = new Path();
        curvePath.moveTo(list.get(0).x, list.get(0).y);
        for (int i = 1; i < list.size(); i++) {
            end = list.get(i);
            mid = list.get(i - 1);
            // the first control point reuses the offset computed for the previous segment
            c1x = mid.x + offset;
            c1y = mid.y;
            // Half the x distance from the previous point to the next one (or to this end point on
            // the last segment), times smoothness. With x values 5, 100, 200, 295: segment 1 uses
            // c1x 5 and c2x 100 - 35.1 = 64.9; segment 2 uses 135.1 and 164.9; segment 3 uses
            // 235.1 and 295 - 17.1 = 277.9.
            offset = (list.get(i + 1 < list.size() ? i + 1 : i).x - mid.x) / 2.0f * smoothness;
            c2x = end.x - offset;
            c2y = c1y == end.y ? c1y : end.y;
            curvePath.cubicTo(c1x, c1y, c2x, c2y, end.x, end.y);
        }
        // The stroke is drawn before the path is extended for the fill, so the baseline and side
        // edges are never stroked.
        canvas.drawPath(curvePath, paint);
        drawGradientFill(canvas, list, color);
    }

    /**
     * drawGradientFill in paint path
     *
     * @param canvas Canvas.
     * @param list PointF list
     * @param color int.
     */
    private void drawGradientFill(Canvas canvas, List<PointF> list, int color) {
        // Vertical gradient over the whole view height with evenly spaced stops (null positions):
        // the series colour at alpha 51, then at 25, then the shadow colour at 25.
        LinearGradient linearGradient = new LinearGradient(0, 0, 0, getMeasuredHeight(),
                new int[]{
                        withAlpha(0.2f, color),
                        withAlpha(0.1f, color),
                        withAlpha(0.1f, getResources().getColor(R.color.hearing_finish_graph_view_line_shadow))},
                null, Shader.TileMode.REPEAT);

        fillPaint.setShader(linearGradient);

        // Extends the curve path right to the unshifted last point, down to the baseline at height
        // - padding, left to the unshifted first x and back up, then closes it, so the fill spans
        // the full unshifted x range; rawPoints needs at least as many entries as list.
        if (list.size() > 0 && rawPoints != null && rawPoints.size() > 0) {
            curvePath.lineTo(rawPoints.get(list.size() - 1).x, rawPoints.get(list.size() - 1).y);
            curvePath.lineTo(rawPoints.get(list.size() - 1).x, height - padding);
            curvePath.lineTo(rawPoints.get(0).x, height - padding);
            curvePath.lineTo(rawPoints.get(0).x, rawPoints.get(0).y);
            curvePath.close();
            canvas.drawPath(curvePath, fillPaint);
        }
    }

    /**
     * generate color with alpha
     *
     * @param alphaF alphaF
     * @param color color.
     * @return int with alpha
     */
    public static int withAlpha(float alphaF, int color) {
        // Alpha is truncated, not rounded, and clamped to 0..255; e.g. 0.2f gives 51 (0x33) and
        // 0.1f gives 25.5, stored as 25.
        int alpha = Math.max(0, (int) (alphaF * 255.0f));
        // The low 24 bits are masked first, so adding the shifted alpha acts as a bitwise OR and
        // any alpha already in color is replaced.
        return (Math.min(255, alpha) << 24) + (color & 0x00FFFFFF);
    }

    /**
     * init line paint and fill paint which are used for drawing curve
     */
    private void initPaints() {
        linePaint = new Paint();
        linePaint.setColor(getResources().getColor(R.color.hearing_finish_graph_view_line_shadow));
        linePaint.setAntiAlias(true);

        fillPaint = new Paint();
        fillPaint.setAntiAlias(true);
        // Java precedence groups this as (shadow & shadowAnd) | shadowOr.
        fillPaint.setColor(getResources().getColor(R.color.hearing_finish_graph_view_line_shadow)
                & getResources().getColor(R.color.hearing_finish_graph_view_line_shadow_and)
                | getResources().getColor(R.color.hearing_finish_graph_view_line_shadow_or));
        fillPaint.setStyle(Paint.Style.FILL);
        padding = DisplayUtils.dpToPx(context, 2.0f);
    }

    /**
     * updateScales of Y and X axis of View
     */
    private void updateScales() {
        // A zero range leaves the previous scale in place (0 before any draw) instead of dividing
        // by zero.
        if (yMax != 0) {
            yScale = height / yMax;
        }
        if (xMax - xMin != 0) {
            xScale = width / (xMax - xMin);
        }
    }

    /**
     * draw Bezier Curve of SeriesPaint
     *
     * @param list PointF list
     * @param canvas Canvas
     * @param paint Paint
     * @param color int.
     */
    private void drawBezierCurve(List<PointF> list, Canvas canvas, Paint paint, int color) {
        int xIndex = 0;
        curvePath = new Path();
        for (int itemIndex = xIndex; itemIndex < list.size(); itemIndex++) {
            PointF item = list.get(itemIndex);
            // The last point only ends the previous segment, so a one-point list yields an empty
            // path.
            if (itemIndex == list.size() - 1) {
                continue;
            }
            PointF nextItem = list.get(itemIndex + 1);
            // Both control points sit at the segment's horizontal midpoint; the first keeps the
            // start y and the second the end y, so equal-y neighbours are joined by a level line.
            // E.g. (100, 100) to (200, 60) uses controls (150, 100) and (150, 60).
            float mx = (item.x + nextItem.x) / 2;
            PointF p1 = new PointF();
            PointF p2 = new PointF();
            p1.y = item.y;
            p1.x = mx;
            p2.y = nextItem.y;
            p2.x = mx;
            if (itemIndex == 0) {
                curvePath.moveTo(item.x, item.y);
            }
            curvePath.cubicTo(p1.x, p1.y, p2.x, p2.y, nextItem.x, nextItem.y);
        }
        canvas.drawPath(curvePath, paint);
        drawGradientFill(canvas, list, color);
    }

    /**
     * draw the curve of one series
     *
     * @param canvas Canvas
     * @param paint Paint
     * @param color int.
     */
    private void drawSeries(Canvas canvas, Paint paint, int color) {
        if (curvePoints == null || curvePoints.size() == 0) {
            return;
        }
        List<PointF> tempCurvePoints = new ArrayList<>();
        Boolean smoothCurve = true;
        PointF mid = null;
        tempCurvePoints.addAll(curvePoints);

        // Compares each point with its predecessor by exact float equality; one matching pair
        // switches the whole series to the midpoint Bezier style.
        for (PointF point : tempCurvePoints) {
            if (mid != null && mid.y == point.y) {
                smoothCurve = false;
                break;
            }
            mid = point;
        }

        if (smoothCurve) {
            drawSmoothCurve(tempCurvePoints, canvas, paint, color);
        } else {
            drawBezierCurve(tempCurvePoints, canvas, paint, color);
        }
    }

    /**
     * calculate points
     *
     * @param xValue xValue
     * @param yValue yValue.
     */
    private void computePoints(List<Integer> xValue, List<Float> yValue) {
        curvePoints = new ArrayList<>();
        rawPoints = new ArrayList<>();
        // Exactly four values are read from each list, so a series with fewer than four x or y
        // values throws IndexOutOfBoundsException here.
        for (int i = 0; i < 4; ++i) {
            float rawPointX = xScale * (xValue.get(i) - xMin);
            // y is flipped because screen y grows downward, then lifted by padding; with height
            // 300, yScale 3 and padding p, a value of 50 lands at 300 - p - 150 = 150 - p.
            float rawPointY = height - padding - yScale * yValue.get(i);

            // the first and last curve points are pulled inwards; the raw points are not
            if (i == 0) {
                curvePoints.add(new PointF(rawPointX + 5, rawPointY));
            } else if (i == 3) {
                curvePoints.add(new PointF(rawPointX - 5, rawPointY));
            } else {
                curvePoints.add(new PointF(rawPointX, rawPointY));
            }

            rawPoints.add(new PointF(rawPointX, rawPointY));
        }
    }

    /**
     * add Series in the plot
     *
     * @param xData xData
     * @param yData yData
     * @param color color
     * @return GraphView.
     */
    public GraphView addSeries(ArrayList<Integer> xData, ArrayList<Float> yData, int color) {
        Paint seriesPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        seriesPaint.setColor(color);
        seriesPaint.setStrokeWidth(DisplayUtils.dpToPx(getContext(), 2));
        seriesPaint.setStyle(Paint.Style.STROKE);
        seriesPaint.setStrokeCap(Paint.Cap.ROUND);
        // Sorts the caller's x list in place in ascending order; the y list keeps its given order.
        Collections.sort(xData);
        xSeries.add(xData);
        ySeries.add(yData);
        seriesPaints.add(seriesPaint);
        return this;
    }

    public void setData(double[] data) {
        if (data == null) {
            return;
        }
        LogUtils.logDebug("HearingCustomFinish data=" + Arrays.toString(data));
        ArrayList<Float> yLeftData = new ArrayList<>();
        ArrayList<Float> yRightData = new ArrayList<>();
        // Indexes 0-3 form the left series and every later value the right one, so an eight-value
        // array yields two four-point series.
        for (int i = 0; i < data.length; i++) {
            if (i < 4) {
                yLeftData.add((float) data[i]);
            } else {
                yRightData.add((float) data[i]);
            }
        }
        // Equal left and right lists would draw on top of each other, so each left value is raised
        // by 0.82 units (about 2.5 px when yScale is 3); e.g. 20 becomes 20.82.
        if (yLeftData.equals(yRightData)) {
            BigDecimal adjustValue = new BigDecimal("0.82");
            for (int i = 0; i < yLeftData.size(); i++) {
                BigDecimal temporaryValue = BigDecimal.valueOf(yLeftData.get(i));
                temporaryValue = temporaryValue.add(adjustValue);
                yLeftData.set(i, temporaryValue.floatValue());
            }
        }
        // x indexes 0-3 match the default xMin and xMax, so the four points span the full width.
        ArrayList<Integer> xData = new ArrayList<Integer>(Arrays.asList(
                0, 1, 2, 3
        ));

        // Earlier series are dropped, so repeated calls replace the curves instead of stacking
        // them.
        xSeries.clear();
        ySeries.clear();
        seriesPaints.clear();
        addSeries(xData, yLeftData, getResources().getColor(R.color.hearing_finish_graph_view_left_line));
        addSeries(xData, yRightData, getResources().getColor(R.color.hearing_finish_graph_view_right_line));
        refresh();
    }

    public void refresh() {
        if (xSeries != null && xSeries.size() > 0 && ySeries != null && ySeries.size() > 0) {
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (seriesPaints == null || seriesPaints.size() == 0) {
            return;
        }

        if (xSeries == null || xSeries.size() == 0) {
            return;
        }
        if (ySeries == null || ySeries.size() == 0) {
            return;
        }

        updateScales();
        for (int i = 0; i < seriesPaints.size(); i++) {
            // computePoints overwrites the shared point fields, so it must run immediately before
            // drawSeries for the same index.
            computePoints(xSeries.get(i), ySeries.get(i));
            drawSeries(canvas, seriesPaints.get(i), seriesPaints.get(i).getColor());
        }
    }

    @Override
    protected void onMeasure(int measureWidth, int measureHeight) {
        super.onMeasure(measureWidth, measureHeight);
        // Cached because updateScales and computePoints read these fields, not the live view size.
        height = getMeasuredHeight();
        width = getMeasuredWidth();
    }

    @Override
    protected void onSizeChanged(int xNew, int yNew, int xOld, int yOld) {
        super.onSizeChanged(xNew, yNew, xOld, yOld);
    }
}
