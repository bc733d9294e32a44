/*
 * Draws a stacked column chart, one column per ColumnBean, over a dashed four-step grid, with X
 * labels under the columns and Y labels on the right. setData, setLabels, setListY and
 * onSizeChanged all run updateLayout, which derives column spacing, column width, first-column
 * position and grid step from the view size, but only once Y labels are set. setProgress selects a
 * column. That column and the X labels near it are drawn opaque and raised, and while the
 * indicator is enabled, a vertical line and a thumb bitmap on a bottom band mark it.
 */
package com.huawei.audiodevicekit.cervicalvertebrae.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.huawei.audiodevicekit.cervicalvertebrae.R;
import com.huawei.audiodevicekit.cervicalvertebrae.bean.ColumnBean;
import com.huawei.audiodevicekit.system.display.DisplayUtils;

import java.util.List;

/**
 * 自定义柱状图
 */
public class ColumnChartView extends View {
    private Context context;

    /**
     * One column per entry; the list size is the column count used for spacing and returned by
     * getProgressMax.
     */
    private List<ColumnBean> data;

    private List<String> labelsX;

    private List<String> labelsY;

    private Paint textPaint;

    private Paint columnPaint;

    private Paint axisPaint;

    private Paint gridPaint;

    private Paint baselinePaint;

    private Paint indicatorPaint;

    private int paddingStart;

    private int paddingEnd;

    /**
     * Pixel distance from the top of the view to the first grid line.
     */
    private int offsetY;

    /**
     * X of the first column's centre; column i is centred at columnSpacing * i + originX.
     */
    private int originX;

    private int topMargin;

    private int columnSpacing;

    // 视图高度
    private int height;

    // 视图宽度
    private int width;

    // y轴label宽度
    private int labelWidth;

    /**
     * Height in pixels of one of the four grid steps. The axis sits at gridStep * 4 + offsetY, and
     * a value of 1000 spans all four steps.
     */
    private int gridStep;

    private int labelOffset;

    private int warningColor;

    private int normalColor;

    private int goodColor;

    private int otherColor;

    private boolean indicatorEnabled = true;

    /**
     * Index of the selected column, used as given to place the indicator and to choose which
     * column and labels are drawn opaque.
     */
    private int progress;

    private Bitmap thumb;

    private int lineThickness;

    /**
     * ColumnChartView
     *
     * @param context Context
     */
    public ColumnChartView(Context context) {
        super(context);
        initView(context);
    }

    /**
     * ColumnChartView
     *
     * @param context Context
     * @param attrs   AttributeSet
     */
    public ColumnChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * ColumnChartView
     *
     * @param context  Context
     * @param attrs    AttributeSet
     * @param defStyle defStyle
     */
    public ColumnChartView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    private void drawColumn(Canvas canvas, int i) {
        ColumnBean temp = data.get(i);

        // Segments stack upward from the axis in the order mild, moderate, severe, other, each
        // scaled so that 1000 fills the plot height and each starting at the previous top. With
        // gridStep 50 and offsetY 40, the axis is at 240: mild 250 spans 240 to 190, moderate 500
        // spans 190 to 90, and a zero severe has both ends at 90.
        float mildBottomY = gridStep * 4 + offsetY;
        float mildTopY = gridStep * 4 + offsetY - temp.getMild() * gridStep * 4 / 1000.0f;

        float moderateBottomY = gridStep * 4 + offsetY - (mildBottomY - mildTopY);
        float moderateTopY = gridStep * 4 + offsetY - temp.getModerate() * gridStep * 4 / 1000.0f
            - (mildBottomY - mildTopY);

        float severeBottomY = gridStep * 4 + offsetY - (mildBottomY - mildTopY) - (moderateBottomY - moderateTopY);
        float severeTopY = gridStep * 4 + offsetY - temp.getSevere() * gridStep * 4 / 1000.0f
            - (mildBottomY - mildTopY) - (moderateBottomY - moderateTopY);

        float otherBottomY = gridStep * 4 + offsetY - (mildBottomY - mildTopY) - (moderateBottomY - moderateTopY)
            - (severeBottomY - severeTopY);
        float otherTopY = gridStep * 4 + offsetY - temp.getOther() * gridStep * 4 / 1000.0f
            - (mildBottomY - mildTopY) - (moderateBottomY - moderateTopY) - (severeBottomY - severeTopY);

        // Painted from the top segment down. Each draw method skips a zero value, and only the
        // topmost non-zero segment gets the rounded cap from drawDot.
        drawOtherSegment(canvas, i, temp, otherBottomY, otherTopY);
        drawWarningSegment(canvas, i, temp, severeBottomY, severeTopY);
        drawNormalSegment(canvas, i, temp, moderateBottomY, moderateTopY);
        drawModerateSegment(canvas, i, temp, mildBottomY, mildTopY);
    }

    private void drawModerateSegment(Canvas canvas, int i, ColumnBean temp, float moderateBottomY,
        float moderateTopY) {
        // Draws the mild segment in the good colour; it gets the cap only when every other value
        // is zero.
        if (temp.getMild() != 0) {
            columnPaint.setColor(goodColor);
            // setColor replaces the paint's alpha, so the alpha is set after it: 255 for the
            // selected column and 153 for the rest. The test reduces to progress == i when
            // columnSpacing is non-zero; with zero spacing every column counts as selected.
            columnPaint.setAlpha(progress * columnSpacing + originX == columnSpacing * i + originX ? 255 : 153);

            if (temp.getSevere() == 0 && temp.getModerate() == 0 && temp.getOther() == 0) {
                drawDot(canvas, i, moderateTopY);
            }

            canvas.drawLine(columnSpacing * i + originX, moderateBottomY, columnSpacing * i + originX, moderateTopY,
                columnPaint);
        }
    }

    private void drawNormalSegment(Canvas canvas, int i, ColumnBean temp, float normalBottomY, float normalTopY) {
        // Draws the moderate segment in the normal colour, capped only when severe and other are
        // both zero.
        if (temp.getModerate() != 0) {
            columnPaint.setColor(normalColor);
            columnPaint.setAlpha(progress * columnSpacing + originX == columnSpacing * i + originX ? 255 : 153);

            if (temp.getSevere() == 0 && temp.getOther() == 0) {
                drawDot(canvas, i, normalTopY);
            }

            canvas.drawLine(columnSpacing * i + originX, normalBottomY, columnSpacing * i + originX, normalTopY,
                columnPaint);
        }
    }

    private void drawOtherSegment(Canvas canvas, int i, ColumnBean temp, float otherBottomY, float otherTopY) {
        // When present, the other segment is the topmost, so it is always capped.
        if (temp.getOther() != 0) {
            columnPaint.setColor(otherColor);
            columnPaint.setAlpha(progress * columnSpacing + originX == columnSpacing * i + originX ? 255 : 153);
            drawDot(canvas, i, otherTopY);
            canvas.drawLine(columnSpacing * i + originX, otherBottomY, columnSpacing * i + originX, otherTopY,
                columnPaint);
        }
    }

    private void drawWarningSegment(Canvas canvas, int i, ColumnBean temp, float severeBottomY, float severeTopY) {
        // Draws the severe segment in the warning colour, capped only when other is zero.
        if (temp.getSevere() != 0) {
            columnPaint.setColor(warningColor);
            columnPaint.setAlpha(progress * columnSpacing + originX == columnSpacing * i + originX ? 255 : 153);

            if (temp.getOther() == 0) {
                drawDot(canvas, i, severeTopY);
            }

            canvas.drawLine(columnSpacing * i + originX, severeBottomY, columnSpacing * i + originX, severeTopY,
                columnPaint);
        }
    }

    private void drawDot(Canvas canvas, int i, float moderateBottomY) {
        // The oval is as wide as the column stroke and two thirds of that tall, centred on the
        // given y. Sweeping -180 degrees from 0 fills its upper half with the centre included,
        // which gives the column a rounded top.
        RectF valueArea = new RectF(columnSpacing * i + originX - columnPaint.getStrokeWidth() / 2f,
            moderateBottomY - columnPaint.getStrokeWidth() / 3,
            columnSpacing * i + originX + columnPaint.getStrokeWidth() / 2f,
            moderateBottomY + columnPaint.getStrokeWidth() / 3);
        canvas.drawArc(valueArea, 360, -180, true, columnPaint);
    }

    // 绘制网格视图
    private void drawGrid(Canvas canvas) {
        // Four dashed lines at steps 0 to 3, then a solid axis line at step 4, all between the
        // start and end padding.
        for (int i = 0; i < 4; i++) {
            canvas.drawLine(paddingStart, gridStep * i + offsetY, width - paddingEnd, gridStep * i + offsetY,
                gridPaint);
        }

        canvas.drawLine(paddingStart, gridStep * 4 + offsetY, width - paddingEnd, gridStep * 4 + offsetY, axisPaint);
    }

    // 绘制进度条及游标
    private void drawIndicator(Canvas canvas) {
        if (indicatorEnabled) {
            // Vertical line at the selected column, from the axis up to the top of the view.
            canvas.drawLine(columnSpacing * progress + originX, gridStep * 4 + offsetY,
                columnSpacing * progress + originX, 0, indicatorPaint);

            // A stroke of lineThickness centred lineThickness / 2 above the bottom fills the
            // bottom lineThickness pixels as a band for the thumb.
            canvas.drawLine(0, height - lineThickness / 2f, width, height - lineThickness / 2f, baselinePaint);
            canvas.drawBitmap(thumb, columnSpacing * progress + originX - thumb.getWidth() * 1f / 2,
                height - thumb.getHeight() * 1f / 2 + 8 - lineThickness, new Paint(Paint.ANTI_ALIAS_FLAG));
        }
    }

    // 绘制X轴label
    private boolean drawXLabels(Canvas canvas) {
        // X labels are drawn only when there are at least two.
        if (labelsX != null && labelsX.size() > 1) {
            int progressOffsetX = progress * columnSpacing;

            for (int i = 0; i < labelsX.size(); i++) {
                int offsetY = DisplayUtils.dpToPx(context, 8f);

                if (indicatorEnabled) {
                    // Pixel distance between label i and the selected column. Beyond 80 px the
                    // label stays at its base position at 60% opacity; otherwise it rises by
                    // labelOffset - distance / 4. With spacing 40 and column 2 selected, labels 1
                    // and 3 rise by labelOffset - 10, and label 5, at 120 px, is dimmed.
                    int offset = Math.abs(progressOffsetX - i * columnSpacing);

                    if (offset > 80) {
                        offsetY = 0;
                        textPaint.setAlpha(153);
                    } else {
                        offsetY = labelOffset - offset / 4;
                        textPaint.setAlpha(255);
                    }
                }

                Rect rect = new Rect();
                textPaint.getTextBounds(labelsX.get(i), 0, labelsX.get(i).length(), rect);
                int textWidth = rect.width();

                // Zero spacing, as before any data has been laid out, makes onDraw stop after the
                // grid, so Y labels, the indicator and the columns are all skipped.
                if (columnSpacing == 0) {
                    return true;
                }

                canvas.drawText(labelsX.get(i), i * columnSpacing + originX - textWidth / 2f,
                    gridStep * 4 + topMargin / 2f + this.offsetY - offsetY, textPaint);
            }
        }

        return false;
    }

    // Y轴label
    private void drawYLabels(Canvas canvas) {
        if (labelsY != null && labelsY.size() > 0) {
            // Same formula as gridStep. Label i sits 8 px above the line at step 4 - 2i, so the
            // first three labels mark the axis, the middle line and the top line.
            int thumHeight = (height - topMargin - lineThickness) / 4;
            textPaint.setAlpha(255);

            for (int i = 0; i < labelsY.size(); i++) {
                int labelWidth = measureTextWidth(labelsY.get(i));

                canvas.drawText(labelsY.get(i), width - labelWidth - 8 - paddingEnd,
                    thumHeight * (4 - i * 2) - 8 + offsetY, textPaint);
            }
        }
    }

    // 文本宽度
    private int measureTextWidth(String text) {
        Rect rect = new Rect();
        textPaint.getTextBounds(text, 0, text.length(), rect);
        return rect.width();
    }

    private void initView(Context context) {
        this.context = context;
        // Fixed dimensions are converted from dp to pixels once, here.
        topMargin = DisplayUtils.dpToPx(context, 56f);
        offsetY = DisplayUtils.dpToPx(context, 15f);
        paddingStart = DisplayUtils.dpToPx(context, 24f);
        paddingEnd = DisplayUtils.dpToPx(context, 24f);
        lineThickness = DisplayUtils.dpToPx(context, 16f);

        /*
         * 设置画笔:抗锯齿
         */
        columnPaint = new Paint();
        columnPaint.setAntiAlias(true);
        columnPaint.setStrokeCap(Paint.Cap.BUTT);
        columnPaint.setStyle(Paint.Style.FILL);
        otherColor = getResources().getColor(R.color.color_other);
        warningColor = getResources().getColor(R.color.color_warning);
        normalColor = getResources().getColor(R.color.color_normal);
        goodColor = getResources().getColor(R.color.color_good);

        // 设置网格画笔:抗锯齿、样式、线宽
        gridPaint = new Paint();
        gridPaint.setColor(getResources().getColor(R.color.base_color_dividing_line2));
        gridPaint.setAntiAlias(true);
        gridPaint.setStrokeWidth(1);
        gridPaint.setStyle(Paint.Style.FILL);
        gridPaint.setPathEffect(new DashPathEffect(new float[] {4, 4}, 0));

        baselinePaint = new Paint();
        baselinePaint.setColor(getResources().getColor(R.color.emui_color_subbg));
        baselinePaint.setAntiAlias(true);
        baselinePaint.setStrokeWidth(lineThickness);
        baselinePaint.setStyle(Paint.Style.FILL);

        // 设置坐标轴画笔:抗锯齿、样式、线宽
        axisPaint = new Paint();
        axisPaint.setColor(getResources().getColor(R.color.accessory_textColor_Primary));
        axisPaint.setAntiAlias(true);
        axisPaint.setStrokeWidth(1);
        axisPaint.setStyle(Paint.Style.FILL);

        // 设置文本画笔:抗锯齿
        textPaint = new Paint();
        textPaint.setColor(getResources().getColor(R.color.accessory_textColor_Secondary));
        textPaint.setAntiAlias(true);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextSize(DisplayUtils.spToPx(this.context, 10.0f));

        // 设置游标画笔:抗锯齿、样式
        indicatorPaint = new Paint();
        indicatorPaint.setAntiAlias(true);
        indicatorPaint.setStyle(Paint.Style.FILL);
        indicatorPaint.setStrokeWidth(1);
        indicatorPaint.setColor(getResources().getColor(R.color.self_service_color_gray));
        thumb = BitmapFactory.decodeResource(this.context.getResources(), R.drawable.chart_thumb);
    }

    private void updateLayout() {
        // Without Y labels nothing is recomputed, so spacing and grid step keep their previous
        // values (zero at first) and no redraw is requested.
        if (labelsY != null && labelsY.size() > 0) {
            labelWidth = measureTextWidth(labelsY.get(labelsY.size() - 1));

            if (data != null && data.size() > 0) {
                // The width left after both paddings and the last Y label's width is split evenly
                // and truncated: width 1080, label 60 and paddings of 72 leave 876, and 7 columns
                // give 125. The stroke is 70% of that (87.5), and the first column is centred half
                // a slot in, at 72 + 62 = 134.
                columnSpacing = (int) ((width - labelWidth - paddingStart - paddingEnd) * 1f / data.size());
                columnPaint.setStrokeWidth(columnSpacing * .7f);
                originX = paddingStart + (int) (columnSpacing / 2f);
            }

            gridStep = (int) ((height - topMargin - lineThickness) * 1f / 4);
            // How far the label under the selected column can rise: half the top margin less one
            // text size.
            labelOffset = (int) (topMargin / 2f - textPaint.getTextSize());
            postInvalidate();
        }
    }

    /**
     * clearLabels
     */
    public void clearLabels() {
        // Clears the caller's lists in place, since only references are stored, and only when both
        // are non-empty; no relayout or redraw follows.
        if (labelsX != null && labelsY != null && labelsX.size() > 0 && labelsY.size() > 0) {
            labelsX.clear();
            labelsY.clear();
        }
    }

    /**
     * getListX
     *
     * @return List&lt;String&gt;
     */
    public List<String> getListX() {
        return labelsX;
    }

    /**
     * getProgressMax
     *
     * @return int
     */
    public int getProgressMax() {
        if (data != null) {
            return data.size();
        }

        return 0;
    }

    /**
     * setLabels
     *
     * @param xLabels List&lt;String&gt;
     * @param yLabels List&lt;String&gt;
     */
    public void setLabels(List<String> xLabels, List<String> yLabels) {
        this.labelsX = xLabels;
        this.labelsY = yLabels;
        updateLayout();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        drawGrid(canvas);

        // Order matters: grid and labels come first, then the indicator, and the columns last so
        // that they cover the indicator line.
        if (drawXLabels(canvas)) {
            return;
        }

        drawYLabels(canvas);
        drawIndicator(canvas);

        if (data == null) {
            return;
        }

        for (int i = 0; i < data.size(); i++) {
            drawColumn(canvas, i);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldW, int oldH) {
        super.onSizeChanged(w, h, oldW, oldH);
        width = getWidth();
        height = getHeight();
        updateLayout();
    }

    /**
     * 控制游标显示
     *
     * @param isShown 是否显示
     */
    public void setIndicatorEnabled(boolean isShown) {
        // Takes effect on the next draw; no redraw is requested here.
        this.indicatorEnabled = isShown;
    }

    /**
     * 设置数据
     *
     * @param listData List&lt;ColumnBean&gt;
     */
    public void setData(List<ColumnBean> listData) {
        this.data = listData;
        updateLayout();
    }

    /**
     * 设置Y轴数据
     *
     * @param listY List&lt;String&gt;
     */
    public void setListY(List<String> listY) {
        this.labelsY = listY;
        updateLayout();
    }

    /**
     * 设置padding
     *
     * @param padding padding
     */
    public void setPaddingStartAndEnd(int padding) {
        // The value is in dp. Spacing and origin are recomputed with the new padding, and a redraw
        // is requested.
        paddingStart = DisplayUtils.dpToPx(context, padding);
        paddingEnd = DisplayUtils.dpToPx(context, padding);
        updateLayout();
        postInvalidate();
    }

    /**
     * setProgress
     *
     * @param progress progress
     */
    public void setProgress(int progress) {
        // No range check: the value positions the indicator and picks the highlighted column
        // directly.
        this.progress = progress;
        postInvalidate();
    }
}
