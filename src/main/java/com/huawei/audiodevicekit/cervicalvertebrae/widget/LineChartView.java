/*
 * Draws a one-day chart: three dashed grid rows above a solid base line, fixed time labels below
 * and weight labels on the right. Over that it draws a polyline and two-tone dots for each nonzero
 * value in data, plus an optional vertical indicator at the progress index. onSizeChanged and
 * setData both recompute the column step stepX and row step stepY through updateSteps, and every
 * drawing method reads them. Raw values pass through normalize onto a 0 to 29 scale drawn against
 * maxValue 30, where 0 leaves a gap.
 */
package com.huawei.audiodevicekit.cervicalvertebrae.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.huawei.audiodevicekit.system.display.DisplayUtils;

import java.util.ArrayList;
import java.util.List;

public class LineChartView extends View {

    private Context context;
    private int leftPadding;
    private int rightPadding;
    private int bottomPadding;

    // Y轴最大值
    private int maxValue;
    /**
     * The plot area is gridRows * stepY tall: grid lines lie at y = i * stepY and the base line at
     * gridRows * stepY.
     */
    private int gridRows; // 网格行数


    private List<String> xLabels;  // 横坐标标签
    private List<String> yLabels;  // 纵坐标标签

    // 进度条的位置
    private int progress = -1;

    // 数据区域
    private int[] data;

    /**
     * Both steps are set in updateSteps and truncated to whole pixels; they stay 0 until the first
     * size change.
     */
    private int stepX; // X轴每个点的间隔
    private int stepY; // Y轴每个点的间隔
    private int chartWidth;  // 图表宽度
    private int chartHeight; // 图表高度

    // 画笔
    private Paint pathPaint;
    private Paint gridPaint;  // 网格线画笔
    private Paint bottomLinePaint; // 底线画笔
    private Paint labelPaint; // 标签文字画笔
    private Paint pointPaint; // 点的画笔
    private Paint indicatorPaint;

    private Path linePath; // 折线路径


    public LineChartView(Context context) {
        super(context);
        init(context);
    }

    public LineChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public LineChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // 绘制网格
        drawGrid(canvas);

        // 绘制横坐标标签
        drawXLabels(canvas);

        // 绘制纵坐标标签
        drawYLabels(canvas);

        if(data == null) {
            return;
        }

        // 绘制进度条
        if (progress >= 0) {
            // Uses the same x formula as the points, so the indicator passes through point number
            // progress and spans from the base line up to y = 0.
            canvas.drawLine(
                    leftPadding + stepX*progress,
                    stepY * gridRows,
                    leftPadding + stepX*progress, 0,
                    indicatorPaint
            );
        }

        // 绘制折线
        drawCurve(canvas);

        // 绘制点
        drawPoints(canvas);
    }

    /**
     * Grid lines span the full view width, not just the data area; with three rows they sit at y =
     * 0, stepY and 2 * stepY.
     */
    private void drawGrid(Canvas canvas) {
        if (gridRows > 0) {
            for (int i = 0; i < gridRows; i++) {
                canvas.drawLine(0, i*stepY,
                        chartWidth,
                        i*stepY,
                        gridPaint
                );
            }
        }
        canvas.drawLine(0, stepY*gridRows, chartWidth,  stepY*gridRows, bottomLinePaint);
    }


    private void drawXLabels(Canvas canvas) {
        if (xLabels == null || xLabels.size() <= 1) return;
        // Example with chartWidth 1000, leftPadding 30 and stepX 40: xStep = (1000 - 30 - 40) / 3
        // = 310, so the four labels start at x = -20, 290, 600 and 910.
        int xStep = (chartWidth - leftPadding - stepX) / (xLabels.size() - 1);
        labelPaint.setTextSize(DisplayUtils.spToPx(context, 10));
        for (int i = 0; i < xLabels.size(); i++) {
            String label = xLabels.get(i);
            int x = xStep * i + leftPadding - 50;
            // Baseline sits halfway down the bottom padding below the base line.
            float y = stepY*gridRows + bottomPadding/2f;
            canvas.drawText(label, x, y, labelPaint);
        }
    }

    // 纵坐标标签
    private void drawYLabels(Canvas canvas) {
        if (yLabels == null || yLabels.size() <= 0) return;
        // Example with chartHeight 600 and bottomPadding 150: yStep = 150 and stepY = 150, so 30Kg
        // is drawn at y = 75, 20Kg at 225 and 10Kg at 375, all from x = chartWidth - rightPadding.
        int yStep = (chartHeight - bottomPadding) / yLabels.size();
        labelPaint.setTextSize(DisplayUtils.spToPx(context, 9));
        for (int i = 0; i < yLabels.size(); i++) {
            String label = yLabels.get(i);
            int x = chartWidth - rightPadding;
            float y = (float) yStep * (yLabels.size() - 1 - i) + stepY/2f;
            canvas.drawText(label, x, y, labelPaint);
        }
    }

    // 将数值映射到图表刻度：1-15 保持原值，16-60 映射为 10 + 值/3，超过 60 取 29，0 表示无数据
    private int normalize(int value) {
        // 取绝对值
        if (Math.abs(value) > 0 && Math.abs(value) <= 15) {
            // Negative values use their magnitude, so -12 maps to 12.
            return Math.abs(value);
        } else if (Math.abs(value) > 15 && Math.abs(value) <= 60) {
            // Integer division: 16 and 17 both map to 15, 30 maps to 20 and 60 maps to 30.
            return Math.abs(value)/3 + 10;
        } else if (Math.abs(value) > 60) {
            return 29;
        }
        // Reached for 0 and also for Integer.MIN_VALUE, whose Math.abs stays negative.
        return 0;
    }

    /**
     * Rebuilds the path on each draw. A zero value adds nothing, and the next nonzero value after
     * a zero starts a new subpath with moveTo, so gaps break the line. A nonzero value between two
     * zeros adds no segment, but drawPoints still draws its dot. Example with stepY 150 and three
     * rows: each unit is 450 / 30 = 15 px, so value 20 sits at y = 450 - 300 = 150.
     */
    private void drawCurve(Canvas canvas) {
        linePath.reset();
        for (int i = 0; i < data.length; i++) {
            int digValue = normalize(data[i]);
            if (i == 0) {
                if (digValue != 0) {
                    linePath.moveTo(leftPadding + stepX*i, gridRows * stepY - digValue*(stepY*gridRows*1.0f/maxValue));
                }
                continue;
            }

            if (normalize(data[i-1]) == 0) {
                if (digValue != 0) {
                    linePath.moveTo(leftPadding + stepX*i, gridRows * stepY  - digValue*(stepY*gridRows*1.0f/maxValue));
                }
                continue;
            }

            if (digValue != 0) {
                linePath.lineTo(leftPadding + stepX*i,  gridRows * stepY - digValue*(stepY*gridRows*1.0f/maxValue));
            }
        }
        canvas.drawPath(linePath, pathPaint);
    }


    /**
     * Each nonzero point gets a white disc of radius 8 with a coloured disc of radius 5 on top. On
     * the normalized scale the first colour covers values below 10, the second 10 to 19, and the
     * third 20 and up, which is raw 30 and up.
     */
    private void drawPoints(Canvas canvas) {
        for (int i = 0; i < data.length; i++) {
            // 无数据时不绘制
            int digValue = normalize(data[i]);
            if (digValue == 0) {
                continue;
            }
            // 绘制白色圆点
            pointPaint.setColor(0xFFFFFFFF);
            // Same y formula as drawCurve, so dots sit on the path's vertices.
            canvas.drawCircle(leftPadding + stepX*i,
                    gridRows*stepY - digValue*(stepY*gridRows*1.0f/maxValue),
                    8,
                    pointPaint);

            // 绘制彩色中心点
            if (digValue < 10) {
                pointPaint.setColor(Color.parseColor("#51C7CC"));
            } else if (digValue < 20) {
                pointPaint.setColor(Color.parseColor("#FFC519"));
            } else {
                pointPaint.setColor(Color.parseColor("#FF7500"));
            }

            canvas.drawCircle(leftPadding + stepX*i,
                    gridRows*stepY - digValue*(stepY*gridRows*1.0f/maxValue),
                    5,
                    pointPaint);
        }
    }

    private void init(Context context) {
        this.context = context;
        // Three rows and a maximum of 30 match the three 10Kg steps in yLabels.
        gridRows = 3;
        maxValue = 30;
        leftPadding = DisplayUtils.dpToPx(context, 10);

        rightPadding = DisplayUtils.dpToPx(context, 22);
        bottomPadding = DisplayUtils.dpToPx(context, 50);

        // x轴时间标签
        xLabels = new ArrayList<>();
        xLabels.add("00:00");
        xLabels.add("08:00");
        xLabels.add("16:00");
        xLabels.add("24:00");

        // y轴重量标签
        yLabels = new ArrayList<>();
        yLabels.add("10Kg");
        yLabels.add("20Kg");
        yLabels.add("30Kg");


        linePath =  new Path();

        // 折线画笔
        pathPaint = new Paint();
        pathPaint.setColor(Color.parseColor("#1A000000"));
        pathPaint.setAntiAlias(true);
        pathPaint.setStrokeWidth(3);
        pathPaint.setStyle(Paint.Style.STROKE);

        // 网格线画笔
        gridPaint = new Paint();
        gridPaint.setColor(Color.parseColor("#33000000"));
        gridPaint.setAntiAlias(true);
        gridPaint.setStrokeWidth(1);
        gridPaint.setStyle(Paint.Style.FILL);
        gridPaint.setPathEffect(new DashPathEffect(new float[]{4,4}, 0));

        bottomLinePaint = new Paint();
        bottomLinePaint.setColor(Color.parseColor("#4D000000"));
        bottomLinePaint.setAntiAlias(true);
        bottomLinePaint.setStrokeWidth(1);
        bottomLinePaint.setStyle(Paint.Style.FILL);

        // 标签文字画笔
        labelPaint = new Paint();
        labelPaint.setColor(Color.parseColor("#99000000"));
        labelPaint.setAntiAlias(true);
        labelPaint.setStyle(Paint.Style.FILL);

        pointPaint = new Paint();
        pointPaint.setAntiAlias(true);
        pointPaint.setStyle(Paint.Style.FILL);

        indicatorPaint = new Paint();
        indicatorPaint.setAntiAlias(true);
        indicatorPaint.setStyle(Paint.Style.FILL);
        indicatorPaint.setStrokeWidth(1);
        indicatorPaint.setColor(Color.parseColor("#B2B2B2"));

    }


    private void updateSteps() {
        if (data != null && data.length > 0) {
            // Example: width 1000 with paddings 30 and 66 and 24 values gives (1000 - 30 - 66) /
            // 24 = 37.67, truncated to 37. Null or empty data keeps the previous stepX.
            stepX = (int)((chartWidth - leftPadding - rightPadding) * 1.0f / data.length);
        }

        if (gridRows > 0) {
            stepY = (int)((chartHeight - bottomPadding) * 1.0f / gridRows);
        }

        postInvalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        chartWidth = getWidth();
        chartHeight = getHeight();
        updateSteps();
    }

    /**
     * Keeps the caller's array reference, so later changes to that array appear on the next
     * redraw.
     */
    public void setData(int[] data) {
        this.data = data;
        updateSteps();
        postInvalidate();
    }

    /**
     * LineChartOpenView uses this count minus one as its seek bar maximum.
     */
    public int getProgressMax() {
        if (data != null) {
            return data.length;
        }
        return 0;
    }

    public void setProgress(int progress) {
        this.progress = progress;
        postInvalidate();
    }
}
