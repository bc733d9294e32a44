/*
 * Draws a time chart of level blocks joined by concave fillets over a dashed three-level grid,
 * with axis labels and a bottom strip whose notched indicator the user drags to pick a block.
 * chartList holds the heads of linked groups (previous/next). buildPath2 walks each group once the
 * view has a measured size or new data arrives. It asks WaveChartConfig for each block's
 * rectangle, stores the column and hit-test rectangles on the items, and collects the block paths
 * and join paths that onDraw fills. Touches on the strip go through setSelectColumn, which
 * hit-tests the stored rectangles. selectChart then moves the highlight, needle bitmap and
 * indicator and reports a value to the callback.
 */
package com.huawei.audiodevicekit.cervicalvertebrae.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.huawei.audiodevicekit.cervicalvertebrae.widget.wavechart.WaveChartConfig;
import com.huawei.audiodevicekit.cervicalvertebrae.widget.wavechart.WaveChartDate;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.utils.LogUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class WaveChartView extends View {
    private static final String TAG = "CustomViewForm";
    /**
     * 坐标label的画笔
     */
    private final Paint labelPaint = new TextPaint();
    /**
     * 数据波形图范围内的画笔
     */
    private final Paint barPaint = new Paint();
    /**
     * 用于选中区域及其图标的绘制
     */
    private final Paint highlightPaint = new Paint();
    /**
     * 用于分割线及指示器的绘制
     */
    private final Paint gridPaint = new Paint();
    /**
     * 选中区域
     */
    private final RectF selectRect = new RectF();
    /**
     * label的尺寸
     */
    private final Rect textBounds = new Rect();
    /**
     * 存放圆角矩形的list
     */
    private final ArrayList<Path> barPaths = new ArrayList<>();
    /**
     * 连接不同level之间的圆角路径
     */
    private Path linePath = new Path();
    /**
     * 选中区域的矩形路径
     */
    private Path selectPath = null;
    /**
     * 图形变量的封装类
     */
    private WaveChartConfig config = null;

    /**
     * Stays zero until onMeasure sees a non-zero size; buildPath2 treats zero as not ready.
     */
    private int viewHeight;

    private int viewWidth;
    /**
     * 指示器的x坐标
     */
    private int indicatorX;
    /**
     * 上一次回调的选中值
     */
    private int selectedValue = -1;

    /**
     * Replaced by config.getTimeLabels() on every updateConfig, so labels passed to setAxisLabels
     * last only until the next rebuild.
     */
    private List<String> xLabels;

    /**
     * Only the first three entries are drawn, one per grid level.
     */
    private List<String> yLabels;
    /**
     * 选中的view的图标
     */
    private Bitmap selectBitmap = null;

    /**
     * Each element is the head of a linked group walked through getNext(); the previous link is
     * null for the head and next is null for the tail.
     */
    private List<WaveChartDate> chartList;
    /**
     * 是否正在处理底部指示条上的触摸
     */
    private boolean touching = false;

    private SelectRangeChangeCallback rangeCallback;
    /**
     * 当前选中的数据项
     */
    private WaveChartDate selectedChart;
    /**
     * 设置level总长度
     */
    private int totalSteps = 0;

    public WaveChartView(Context context) {
        super(context);
        initView(null);
    }

    public WaveChartView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(attrs);
    }

    public WaveChartView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(attrs);
    }

    /**
     * 构造分组中最后一个矩形的path
     */
    private Path buildLastBarPath(WaveChartDate chartsBean) {
        // The last block in a group: when it is lower than its predecessor, indices 0-1 (top-left
        // corner) are left square to meet the join fillet; otherwise indices 6-7 (bottom-left) are
        // left square and the hit-test rect is inset on the left by the gap.
        Path result = new Path();
        // 获取矩形的坐标信息
        RectF barRect = config.getSelectRectF(chartsBean, totalSteps);
        chartsBean.setColumnsRectF(barRect);
        // 凸出的圆弧尺寸
        int arcSize = computeCornerRadius(barRect);
        // The hit-test rect runs from arcSize above the block's bottom down to the top of the
        // indicator strip, so a touch anywhere below the block selects it.
        if (chartsBean.getLevel() < chartsBean.getPrevious().getLevel()) {
            result.addRoundRect(barRect, buildCornerRadii(arcSize, 0, 2, 0f), Path.Direction.CW);
            chartsBean.setSelectRectF(new RectF(
                    barRect.left, barRect.bottom - arcSize, barRect.right, viewHeight - config.getBarHeight()));
        } else {
            result.addRoundRect(barRect, buildCornerRadii(arcSize, 6, 8, 0f), Path.Direction.CW);
            chartsBean.setSelectRectF(new RectF(
                    barRect.left + config.getGap(), barRect.bottom - arcSize,
                    barRect.right, viewHeight - config.getBarHeight()));
        }
        return result;
    }

    @SuppressLint("NewApi")
    private Path buildJoinPath(WaveChartDate chartsBean, RectF curAreaRect) {
        /**
         *  因为宽度<=间隙宽度+半径+圆角弧度*2
         */
        float leftRadius = computeBarWidth(curAreaRect);
        // 当前区域的下一个区域坐标
        RectF nextAreaRect = config.getSelectRectF(chartsBean.getNext(), totalSteps);
        // Both radii are half the width left after removing two gaps, capped at the max radius;
        // they size the fillets on each side of the boundary.
        float rightRadius = computeBarWidth(nextAreaRect);
        // 当前区域和后一个区域的间距
        RectF columnGapRect = computeGapRect(chartsBean, curAreaRect, leftRadius, nextAreaRect, rightRadius);

        // The two rounded rects are later cut out of the gap rect; the gap-wide column between
        // curAreaRect.right - gap and curAreaRect.right is covered by neither, so it stays filled
        // as the vertical connector.
        Path curAreaPath = new Path();
        Path nextAreaPath = new Path();
        // 计算当前区域去除间隔后的 矩形
        RectF curPathRect = new RectF(columnGapRect.left, columnGapRect.top,
                curAreaRect.right - config.getGap(), columnGapRect.bottom);
        // 后一个区域矩形
        RectF nextPathRect = new RectF(
                curAreaRect.right, columnGapRect.top, columnGapRect.right, columnGapRect.bottom);
        // 当前level小于下一个level
        if (chartsBean.getLevel() < chartsBean.getNext().getLevel()) {
            // Rising to the next block: only indices 4-5 (bottom-right) of the left shape and 0-1
            // (top-left) of the right shape are rounded, which leaves fillet-shaped corners after
            // the subtraction.
            curAreaPath.addRoundRect(curPathRect, buildCornerRadii(0, 4, 6, leftRadius), Path.Direction.CW);
            nextAreaPath.addRoundRect(nextPathRect, buildCornerRadii(0, 0, 2, rightRadius), Path.Direction.CW);
        } else {
            // Falling or equal: the top-right of the left shape and the bottom-left of the right
            // shape are rounded instead, so the fillets face the other way.
            curAreaPath.addRoundRect(curPathRect, buildCornerRadii(0, 2, 4, leftRadius), Path.Direction.CW);
            nextAreaPath.addRoundRect(nextPathRect, buildCornerRadii(0, 6, 8, rightRadius), Path.Direction.CW);
        }
        Path resultPath = new Path();
        resultPath.addRect(columnGapRect, Path.Direction.CCW);
        // What remains after both DIFFERENCE ops is the connector column plus the concave fillet
        // corners, filled later with barPaint.
        resultPath.op(curAreaPath, Path.Op.DIFFERENCE);
        resultPath.op(nextAreaPath, Path.Op.DIFFERENCE);
        return resultPath;
    }

    /**
     * 获取一个直立的圆角矩形（中间部分），带xy坐标
     */
    private Path buildMiddleBarPath(WaveChartDate lastChart, WaveChartDate curChart, WaveChartDate nextChart) {
        // Corners are chosen by the levels on both sides; the radii array is ordered top-left,
        // top-right, bottom-right, bottom-left as x/y pairs. A side that rises into this block or
        // falls out of it is left square so it meets the fillets.
        Path barPath = new Path();
        // 当前矩形的范围坐标信息
        RectF curBarRect = config.getSelectRectF(curChart, totalSteps);
        curChart.setColumnsRectF(curBarRect);
        // 凸出的圆弧尺寸
        int arcSize = computeCornerRadius(curBarRect);
        // Hit-test inset rules here: the left edge moves in by the gap when the previous level is
        // lower, and the right edge moves in when the next level is not higher.
        if (lastChart.getLevel() < curChart.getLevel()) {
            if (curChart.getLevel() < nextChart.getLevel()) {
                // Rising on both sides: top-right and bottom-left are square; the other two
                // corners keep arcSize.
                float[] radiusArray = buildCornerRadii(arcSize, 2, 4, 0.0F);
                radiusArray[6] = 0.0F;
                radiusArray[7] = 0.0F;
                barPath.addRoundRect(curBarRect, radiusArray, Path.Direction.CW);
                curChart.setSelectRectF(new RectF(
                        curBarRect.left + config.getGap(), curBarRect.bottom - arcSize,
                        curBarRect.right, viewHeight - config.getBarHeight()));
            } else {
                // Peak block: indices 4-7 are zeroed, so both bottom corners are square and both
                // top corners are rounded.
                barPath.addRoundRect(curBarRect, buildCornerRadii(arcSize, 4, 8, 0f), Path.Direction.CW);
                curChart.setSelectRectF(new RectF(
                        curBarRect.left + config.getGap(), curBarRect.bottom - arcSize,
                        curBarRect.right - config.getGap(), viewHeight - config.getBarHeight()));
            }
        } else {
            if (curChart.getLevel() < nextChart.getLevel()) {
                // Falling into a rise (valley): both top corners are square.
                barPath.addRoundRect(curBarRect, buildCornerRadii(arcSize, 0, 4, 0f), Path.Direction.CW);
                curChart.setSelectRectF(new RectF(
                        curBarRect.left, curBarRect.bottom - arcSize,
                        curBarRect.right, viewHeight - config.getBarHeight()));
            } else {
                // Falling on both sides: top-left and bottom-right are square.
                float[] radiusArr = buildCornerRadii(arcSize, 0, 2, 0f);
                radiusArr[4] = 0.0F;
                radiusArr[5] = 0.0F;
                barPath.addRoundRect(curBarRect, radiusArr, Path.Direction.CW);
                curChart.setSelectRectF(new RectF(curBarRect.left, curBarRect.bottom - arcSize,
                        curBarRect.right - config.getGap(), viewHeight - config.getBarHeight()));
            }
        }
        // Middle blocks add their join into the shared linePath, while the first block appends its
        // join to its own path; both are filled with barPaint.
        linePath.addPath(buildJoinPath(curChart, curBarRect));
        return barPath;
    }

    private void initView(AttributeSet attrs) {
        Object[] os = new Object[0];
        LogUtils.logInfo(TAG, "init()", os);
        CompressLogger.instance().log(3, 1260, TAG, "init()", os);
        // Config reads the XML attributes; sizes that depend on the view are set later in
        // config.measure from onMeasure.
        config = new WaveChartConfig(getContext(), attrs);
        barPaint.setStyle(Paint.Style.FILL);
        barPaint.setStrokeWidth(2);
        // 抗锯齿
        barPaint.setAntiAlias(true);
        highlightPaint.setAntiAlias(true);
        gridPaint.setAntiAlias(true);
        gridPaint.setStyle(Paint.Style.FILL);
        labelPaint.setAntiAlias(true);
        labelPaint.setStyle(Paint.Style.FILL);
    }

    private Path buildBarPath(WaveChartDate chartsBean, WaveChartDate lastChart) {
        // Dispatch by position in the group: no previous means head (also the single-item case),
        // no next means tail, otherwise middle.
        final WaveChartDate previous = chartsBean.getPrevious();
        final WaveChartDate next = chartsBean.getNext();
        if (previous == null) {
            return buildFirstBarPath(chartsBean, lastChart);
        }
        if (next == null) {
            return buildLastBarPath(chartsBean);
        }
        return buildMiddleBarPath(previous, chartsBean, next);
    }

    private void updateConfig() {
        // Pushes the current list into config and takes its time labels as the x labels,
        // overwriting any set by setAxisLabels.
        config.setDates(chartList);
        xLabels = config.getTimeLabels();
    }

    /**
     * 刷新波形
     */
    private void buildPath2() {
        Object[] os = new Object[0];
        LogUtils.logInfo(TAG, "buildPath()", os);
        CompressLogger.instance().log(3, 1264, TAG, "buildPath()", os);
        barPaths.clear();
        // Reset before countSteps adds to it, so repeated rebuilds do not accumulate steps.
        totalSteps = 0;
        // Not ready: the selection and join path are cleared, the indicator is parked at the left
        // edge, and the callback receives (null, 0).
        if (viewHeight == 0 || viewWidth == 0 || chartList == null || chartList.size() == 0) {
            Object[] notInitArgs = new Object[0];
            LogUtils.logInfo(TAG, "buildPath(): Some attributes are not initialized.", notInitArgs);
            CompressLogger.instance()
                    .log(3, 1265, TAG, "buildPath(): Some attributes are not initialized.", notInitArgs);
            selectPath = null;
            selectBitmap = null;
            // 清空连接线
            linePath = new Path();
            updateConfig();
            // Uses the same indicatorX convention as elsewhere, notch centre minus arcWidth, so
            // the notch centre sits at paddingLeft + sideMargin.
            indicatorX = (int) (getPaddingLeft() + config.getSideMargin() - config.getArcWidth());
            if (rangeCallback != null) {
                rangeCallback.onSelectRangeChanged(null, 0);
            }
            // 当数据列表未初始化/画布尺寸未初始化时
            return;
        }
        // Middle blocks append to linePath during the walk, so it is emptied first.
        linePath.reset();
        // 更新view的配置
        updateConfig();
        // 计算level层的总数
        countSteps();
        WaveChartDate lastViewChildBean = null;
        // lastViewChildBean holds the tail of the previous group, passed to the next group's head
        // so config can place its column after that group.
        for (int i = 0; i < chartList.size(); i++) {
            // 获取第i个level的分组中的第一个level header
            WaveChartDate curChart = chartList.get(i);
            // 构造每个level的矩形path
            while (true) {
                barPaths.add(buildBarPath(curChart, lastViewChildBean));
                if (curChart.getNext() == null) {
                    lastViewChildBean = curChart;
                }
                curChart = curChart.getNext();
                if (curChart == null) {
                    break;
                }
            }
        }

        // After the loop this is the tail of the last group; it is selected with x = -1 so the
        // indicator centres on it and the callback fires, for example for a rect spanning 200 to
        // 260 with arcWidth 12, indicatorX = 230 - 12 = 218.
        if (lastViewChildBean != null) {
            indicatorX = (int) ((lastViewChildBean.getSelectRectF().right + lastViewChildBean.getSelectRectF().left) / 2
                    - config.getArcWidth());
            selectChart(lastViewChildBean, -1);
            invalidate();
        }
    }

    private Path buildFirstBarPath(WaveChartDate chartsBean, WaveChartDate lastChart) {
        // 初始化矩形对象
        Path res = new Path();
        // The head uses getColumnRectF with the previous group's tail, while the other blocks use
        // getSelectRectF.
        RectF barRect = config.getColumnRectF(chartsBean, totalSteps, lastChart);
        chartsBean.setColumnsRectF(barRect);
        // 得到一个level矩形的圆角半径尺寸
        int arcSize = computeCornerRadius(barRect);
        if (chartsBean.getNext() == null) {
            // 只有一个子view
            res.addRoundRect(barRect, buildCornerRadii(arcSize, 0, 8, (float) arcSize), Path.Direction.CW);
            chartsBean.setSelectRectF(new RectF(
                    barRect.left, barRect.bottom - arcSize, barRect.right, viewHeight - config.getBarHeight()));
        } else {
            // Rising: indices 2-3 (top-right) are square. Otherwise indices 4-5 (bottom-right) are
            // square and the hit-test rect is inset on the right by the gap.
            if (chartsBean.getLevel() < chartsBean.getNext().getLevel()) {
                res.addRoundRect(barRect, buildCornerRadii(arcSize, 2, 4, 0f), Path.Direction.CW);
                chartsBean.setSelectRectF(new RectF(
                        barRect.left, barRect.bottom - arcSize, barRect.right, viewHeight - config.getBarHeight()));
            } else {
                chartsBean.setSelectRectF(new RectF(
                        barRect.left, barRect.bottom - arcSize, barRect.right - config.getGap(), viewHeight - config
                        .getBarHeight()));
                res.addRoundRect(barRect, buildCornerRadii(arcSize, 4, 6, 0f), Path.Direction.CW);
            }

            res.addPath(buildJoinPath(chartsBean, barRect));
        }
        return res;
    }

    /**
     * Adds, for each group, its item count minus one; for example groups of 3 and 1 items give 2 +
     * 0 = 2.
     */
    private void countSteps() {
        // 统计每个分组中除首项外的数量
        for (WaveChartDate chartsBean : chartList) {
            int stepCount = -1;
            while (true) {
                stepCount++;
                chartsBean = chartsBean.getNext();
                if (chartsBean == null) {
                    break;
                }
            }
            totalSteps += stepCount;
        }
    }

    private int computeCornerRadius(RectF rectF) {
        // Half the width, truncated and capped; for example a 30-wide rect gives 15, or 8 when the
        // max radius is 8.
        int arcSize = (int) ((rectF.right - rectF.left) / 2);
        if (arcSize > config.getMaxRoundRadius()) {
            arcSize = (int) config.getMaxRoundRadius();
        }
        return arcSize;
    }

    private RectF computeGapRect(WaveChartDate chartsBean, RectF rectF, float lastMaxrh, RectF nextBarRect,
            float nextMaxrh) {
        RectF rectF1;
        // Horizontally the rect spans from the fillet start left of the gap to the next block's
        // fillet end; vertically it spans from the current top to the next bottom when rising,
        // else from the current bottom to the next top.
        if (chartsBean.getLevel() < chartsBean.getNext().getLevel()) {
            rectF1 = new RectF(
                    rectF.right - config.getGap() - lastMaxrh, rectF.top,
                    rectF.right + nextMaxrh, nextBarRect.bottom);
        } else {
            rectF1 = new RectF(
                    rectF.right - config.getGap() - lastMaxrh, rectF.bottom,
                    rectF.right + nextMaxrh, nextBarRect.top);
        }
        return rectF1;
    }

    /**
     * 因为宽度<=间隙宽度+半径+圆角弧度*2
     */
    private float computeBarWidth(RectF rectF) {
        // For example width 40 and gap 4 give (40 - 8) / 2 = 16 before capping; a width below two
        // gaps gives a negative value.
        float maxrh = (rectF.right - rectF.left - 2 * config.getGap()) / 2;
        if (maxrh > config.getMaxRoundRadius()) {
            maxrh = config.getMaxRoundRadius();
        }
        return maxrh;
    }

    /**
     * 生成圆角半径数组，[lastArc, curArc)区间使用defAreSize
     */
    private float[] buildCornerRadii(int arcSize, int lastArc, int curArc, float defAreSize) {
        // Example: arcSize 10, range [0, 2), default 0 gives {0,0,10,10,10,10,10,10}; if arcSize
        // equals (int) the default, the range is skipped.
        float[] radiusArr = new float[8];
        // 首先用一个尺寸将所有的圆角进行填充
        Arrays.fill(radiusArr, arcSize);
        if (arcSize == (int) defAreSize) {
            return radiusArr;
        }
        for (int i = lastArc; i < curArc; i++) {
            radiusArr[i] = defAreSize;
        }
        return radiusArr;
    }

    private void drawGridLines(Canvas canvas) {
        // 画虚线
        gridPaint.setStrokeWidth(1);
        PathEffect effects = new DashPathEffect(new float[] {4, 4}, 0);
        gridPaint.setPathEffect(effects);
        gridPaint.setColor(config.getDividingLineColor());
        // Lines sit at the baseline and at one and two level heights above it; for example
        // viewHeight 300, desc 40, bottom space 10 and level height 50 give y = 250, 200 and 150.
        int dvhigh0 = viewHeight - config.getDescHeight() - config.getBottomSpace();
        canvas.drawLine(getPaddingLeft(), dvhigh0, viewWidth - getPaddingRight(), dvhigh0, gridPaint);
        int dvhigh1 = viewHeight - config.getLevelHeight(1) - config.getDescHeight() - config.getBottomSpace();
        canvas.drawLine(getPaddingLeft(), dvhigh1, viewWidth - getPaddingRight(), dvhigh1, gridPaint);
        int dvhigh2 =
                viewHeight - 2 * config.getLevelHeight(1) - config.getDescHeight() - config.getBottomSpace();
        canvas.drawLine(getPaddingLeft(), dvhigh2, viewWidth - getPaddingRight(), dvhigh2, gridPaint);

        // 底部间距不为0时，画底部实线
        if (config.getBottomSpace() != 0) {
            // 画实线
            gridPaint.setStrokeWidth(1.5f);
            // Clearing the dash effect draws a solid separator at the top of the description area.
            PathEffect dt = null;
            gridPaint.setPathEffect(dt);
            gridPaint.setColor(config.getPbNodeColor());
            canvas.drawLine(
                    getPaddingLeft(), viewHeight - config.getDescHeight(),
                    viewWidth - getPaddingRight(), viewHeight - config.getDescHeight(), gridPaint);
        }
    }

    private void drawIndicator(Canvas canvas) {
        highlightPaint.setStyle(Paint.Style.FILL);
        Path path = new Path();

        // The outline runs from indicatorX along the left shoulder arc, then the inner notch arc
        // centred at indicatorX + arcWidth, then the right shoulder arc; the full-width strip rect
        // is added to the same path.
        path.moveTo(indicatorX, viewHeight - config.getBarHeight());
        RectF outCircleF = new RectF(
                indicatorX - config.getOuterRadius(), viewHeight - config.getBarHeight() - 2 * config
                .getOuterRadius(),
                indicatorX + config.getOuterRadius(), viewHeight - config.getBarHeight());
        path.arcTo(outCircleF, 90, config.getAngle() - 90);

        RectF innerRect = new RectF(
                indicatorX + config.getArcWidth() - config.getInnerRadius(),
                viewHeight - config.getBarHeight() - config.getInnerRadius(),
                indicatorX + config.getArcWidth() + config.getInnerRadius(),
                viewHeight - config.getBarHeight() + config.getInnerRadius());

        path.arcTo(innerRect, config.getAngle() + 180, 2 * Math.abs(config.getAngle() - 90));

        RectF last = new RectF(
                indicatorX + 2 * config.getArcWidth() - config.getOuterRadius(),
                viewHeight - config.getBarHeight() - 2 * config.getOuterRadius(),
                indicatorX + 2 * config.getArcWidth() + config.getOuterRadius(),
                viewHeight - config.getBarHeight());

        path.arcTo(last, 90 + Math.abs(config.getAngle() - 90), config.getAngle() - 90);
        // gridPaint is shared with drawGridLines; only its colour is changed here.
        gridPaint.setColor(config.getBarBackgroundColor());
        RectF rect = new RectF(
                0, viewHeight - config.getBarHeight(), viewWidth,
                viewHeight);

        path.addRect(rect, Path.Direction.CW);

        canvas.drawPath(path, gridPaint);
        Bitmap bitMap = config.getBarCircleBitmap();
        // The circle bitmap is centred on the notch centre (indicatorX + arcWidth) at the strip's
        // top edge, which is why indicatorX is stored as touch x minus arcWidth.
        float left = indicatorX + config.getArcWidth() - config.getCircleRadius();
        float top = viewHeight - config.getBarHeight() - config.getCircleRadius();
        canvas.drawBitmap(bitMap, left, top, new Paint());
    }

    private void drawXLabels(Canvas canvas) {
        if (xLabels == null || xLabels.size() == 0) {
            return;
        }
        labelPaint.setColor(config.getXTextColor());
        labelPaint.setTextSize(config.getXTextPadding());
        for (int i = 0; i < xLabels.size(); i++) {
            // Config writes each label's position, relative to the indicator, into the shared
            // textBounds; left/top are then used as the text origin and baseline.
            config.getLabelRect(i, xLabels, indicatorX, textBounds, labelPaint);
            canvas.drawText(xLabels.get(i), textBounds.left, textBounds.top, labelPaint);
        }
    }

    private void drawYLabels(Canvas canvas) {
        if (yLabels == null || yLabels.size() == 0) {
            return;
        }
        labelPaint.setColor(config.getYTextColor());
        labelPaint.setTextSize(config.getYTextPadding());
        labelLoop:
        for (int i = 0; i < yLabels.size(); i++) {
            String ratio = yLabels.get(i);
            labelPaint.getTextBounds(ratio, 0, ratio.length(), textBounds);
            // Each baseline is its grid line minus the font descent, then raised by 2dp and the
            // bottom space, so the text sits just above its line, right-aligned to the padding.
            float descY = labelPaint.getFontMetrics().descent;
            float top = 0;
            switch (i) {
                case 0:
                    top = viewHeight - descY - config.getDescHeight();
                    break;
                case 1:
                    top = viewHeight - config.getLevelHeight(1) - descY - config.getDescHeight();
                    break;
                case 2:
                    top = viewHeight - 2 * config.getLevelHeight(1) - descY - config.getDescHeight();
                    break;
                default:
                    Object[] os = new Object[0];
                    LogUtils.logInfo(TAG, "Only three-level charts are supported.", os);
                    CompressLogger.instance().log(3, 1262, TAG, "Only three-level charts are supported.", os);
                    // Stops at the fourth label; the labels after it are not drawn.
                    break labelLoop;
            }
            top = top - config.dpToPx(2.0) - config.getBottomSpace();
            canvas.drawText(
                    ratio, viewWidth - textBounds.width() - getPaddingRight(), top,
                    labelPaint);
        }
        // textBounds is shared with drawXLabels, which runs next and fills it again through
        // config.
        textBounds.setEmpty();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        Object[] os = new Object[0];
        LogUtils.logInfo(TAG, "onAttachedToWindow()", os);
        CompressLogger.instance().log(3, 1268, TAG, "onAttachedToWindow()", os);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Drawing order matters: the highlight goes under the blocks, and the needle bitmap is
        // drawn last at y = 0, centred on the selection bounds.
        drawGridLines(canvas);
        if (selectPath != null && config.isSupportBar()) {
            canvas.drawPath(selectPath, highlightPaint);
        }
        drawYLabels(canvas);
        drawXLabels(canvas);
        // 支持底部指示条时才绘制指示器
        if (config.isSupportBar()) {
            drawIndicator(canvas);
        }

        // 绘制每个level的矩形
        for (Path path : barPaths) {
            canvas.drawPath(path, barPaint);
        }
        // 绘制连接线连接各个level block路径
        canvas.drawPath(linePath, barPaint);
        if (selectBitmap != null && selectPath != null) {
            selectPath.computeBounds(selectRect, true);
            int xStart = Math.round(
                    (selectRect.left + selectRect.right - selectBitmap.getWidth()) / 2f);
            canvas.drawBitmap(
                    selectBitmap, xStart, 0,
                    highlightPaint);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        Object[] os = {viewHeight, getMeasuredHeight(), viewWidth, getMeasuredWidth()};
        LogUtils.logInfo(TAG,
                "onMeasure(): mViewHeight=%s, getMeasuredHeight()=%s, mViewWidth=%s, getMeasuredWidth()=%s", os);
        CompressLogger.instance().log(3, 1263, TAG,
                "onMeasure(): mViewHeight=%s, getMeasuredHeight()=%s, mViewWidth=%s, getMeasuredWidth()=%s", os);
        // A zero size or an unchanged size skips the rebuild, so only real size changes recompute
        // the paths.
        if (getMeasuredWidth() == 0 || getMeasuredHeight() == 0) {
            return;
        }
        if (viewHeight == getMeasuredHeight() && viewWidth == getMeasuredWidth()) {
            return;
        }

        viewHeight = getMeasuredHeight();
        viewWidth = getMeasuredWidth();
        // config.measure must run before the shader is taken and before buildPath2, because both
        // rely on the measured geometry.
        config.measure(this);
        barPaint.setStyle(Paint.Style.FILL);
        barPaint.setShader(config.getBarShader());
        highlightPaint.setStyle(Paint.Style.FILL);
        highlightPaint.setColor(Color.WHITE);
        buildPath2();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!config.isSupportBar()) {
            return super.onTouchEvent(event);
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // Only a down within the strip, or within the inner radius above it, claims the
            // gesture and blocks parent interception.
            if (event.getY() > viewHeight - config.getBarHeight() - config.getInnerRadius()) {
                getParent().requestDisallowInterceptTouchEvent(true);
                touching = true;
            }
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            // Moves update the selection whether or not touching is set; they arrive only if the
            // down event was consumed here or by the base class.
            setSelectColumn((int) event.getX());
        } else {
            // Any other action, such as up or cancel, ends the touch and selects at the final x.
            touching = false;
            setSelectColumn((int) event.getX());
        }
        return touching || super.onTouchEvent(event);
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        Object[] os = new Object[0];
        LogUtils.logInfo(TAG, "onWindowFocusChanged()", os);
        CompressLogger.instance().log(3, 1269, TAG, "onWindowFocusChanged()", os);
        // Redraws on any focus change, gained or lost.
        postInvalidate();
    }

    public void setOnSelectRangeChangeCallback(SelectRangeChangeCallback callback) {
        this.rangeCallback = callback;
    }

    public void setSelectColumn(int x) {
        if (chartList == null || chartList.size() == 0) {
            Object[] os = new Object[0];
            LogUtils.logInfo(TAG, "setSelectColumn(): list is null or empty", os);
            CompressLogger.instance().log(3, 1266, TAG, "setSelectColumn(): list is null or empty", os);
            return;
        }
        boolean result = false;
        WaveChartDate firstColumnKey = null;
        WaveChartDate lastColumnKey = null;
        // Hit tests are strict (bounds excluded). lastColumnKey ends as the tail of the last group
        // only when the walk finishes without a hit.
        for (WaveChartDate chartsBean : chartList) {
            if (firstColumnKey == null) {
                firstColumnKey = chartsBean;
            }
            // 遍历过程中记录了每个level对应的矩形，根据触摸时的x坐标去获取指定矩形对象
            while (chartsBean != null) {
                RectF bounds = chartsBean.getSelectRectF();
                if (bounds != null && x < bounds.right && x > bounds.left) {
                    selectChart(chartsBean, x);
                    result = true;
                    break;
                }
                // 记录分组的末尾项，用于右边界的判断
                if (chartsBean.getNext() == null) {
                    lastColumnKey = chartsBean;
                }
                chartsBean = chartsBean.getNext();
            }
            if (result) {
                break;
            }
        }
        if (firstColumnKey == null || lastColumnKey == null || firstColumnKey.getSelectRectF() == null
                || lastColumnKey.getSelectRectF() == null) {
            return;
        }
        // An x between blocks but within the overall range clears the selection and moves only the
        // indicator; an x outside that range changes nothing.
        if (!result && x < lastColumnKey.getSelectRectF().right && x > firstColumnKey.getSelectRectF().left) {
            selectedChart = null;
            selectBitmap = null;
            selectPath = null;
            indicatorX = (int) (x - config.getArcWidth());
            invalidate();
        }
    }

    private void selectChart(WaveChartDate chartsBean, int x) {
        if (chartsBean.getSelectRectF() == null) {
            Object[] os = new Object[0];
            LogUtils.logInfo(TAG, "reBuildProgress(): chartsBean.getSelectRectF() is null", os);
            CompressLogger.instance()
                    .log(3, 1267, TAG, "reBuildProgress(): chartsBean.getSelectRectF() is null", os);
            return;
        }
        int toPostValue;
        // 点击位置和上一次点击的矩形地址不同，或为非触摸的重建选中
        if (chartsBean != selectedChart || x == -1) {
            Path path = new Path();
            path.addRect(chartsBean.getSelectRectF(), Path.Direction.CW);
            selectPath = path;
            highlightPaint.setColor(config.getBarColor(chartsBean.getLevel()));
            selectBitmap = config.getNeedleBitmap(chartsBean.getLevel());
            if (x == -1) {
                indicatorX = (int) (
                        (chartsBean.getSelectRectF().right + chartsBean.getSelectRectF().left) / 2 - config
                                .getArcWidth());
            } else {
                indicatorX = (int) (x - config.getArcWidth());
            }
            // 起止时间跨小时且为触摸选中时，按触摸位置计算选中值
            if (chartsBean.getStartTime() / 60 != chartsBean.getEndTime() / 60 && x > 0) {
                toPostValue = config.getColumnIndex(chartsBean, x);
                indicatorX = (int) (x - config.getArcWidth());
            } else {
                toPostValue = config.getHourSpan(chartsBean);
            }
            invalidate();
            if (rangeCallback != null) {
                rangeCallback.onSelectRangeChanged(chartsBean, toPostValue);
            }
            selectedValue = toPostValue;
            selectedChart = chartsBean;
        } else {
            // Dragging within the same block reports only when a callback exists and the column
            // index changed and is not -1; selectedValue is updated in every case.
            toPostValue = config.getColumnIndex(chartsBean, x);
            indicatorX = (int) (x - config.getArcWidth());
            invalidate();
            // 选中值变化时向回调传递toPostValue
            if (rangeCallback == null || toPostValue == selectedValue || toPostValue == -1) {
                selectedValue = toPostValue;
                return;
            }
            rangeCallback.onSelectRangeChanged(chartsBean, toPostValue);
        }

        selectedValue = toPostValue;
    }

    @SuppressLint("NewApi")
    public void setChartData(List<WaveChartDate> list, boolean isNextDay) {
        chartList = list;
        config.setNextDay(isNextDay);
        // The rebuild is posted to run later on the UI thread, after the current call returns; it
        // still builds nothing until the view has a measured size.
        post(() -> {
            buildPath2();
            invalidate();
        });
    }

    public void setAxisLabels(List<String> xs, List<String> ys) {
        Object[] os = new Object[0];
        LogUtils.logInfo(TAG, "setListXY()", os);
        CompressLogger.instance().log(3, 1261, TAG, "setListXY()", os);
        // xs stays only until the next updateConfig replaces it with the config's time labels.
        xLabels = xs;
        yLabels = ys;
        postInvalidate();
    }

    /**
     * 布局选中时回调
     */
    public interface SelectRangeChangeCallback {
        /**
         * 选中时回调
         *
         * @param chartsBean 选中的部分
         */
        void onSelectRangeChanged(WaveChartDate chartsBean, int dayOfWeek);
    }
}
