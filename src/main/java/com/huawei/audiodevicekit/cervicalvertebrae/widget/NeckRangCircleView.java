/*
 * Draws a neck rotation gauge: a grey upper half ring with two thick arcs from 12 o'clock,
 * sweeping left and right by the measured angles. Each arc takes the "good" colour when it reaches
 * the shared standard angle. On top come a small square at 12 o'clock with a dashed tick under it,
 * the angle texts in the upper corners, a face or head image in the middle, and two thin inner
 * arcs with arrowheads. onSizeChanged builds the ring rectangles from the view width alone,
 * setData stores angles and requests a redraw, and onDraw caps both angles at 90.
 */
package com.huawei.audiodevicekit.cervicalvertebrae.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.RequiresApi;

import com.huawei.audiodevicekit.cervicalvertebrae.R;
import com.huawei.audiodevicekit.storage.SpUtils;
import com.huawei.audiodevicekit.system.display.DisplayUtils;

import java.math.BigDecimal;

public class NeckRangCircleView extends View {
    
    private Context context;
    
    // 默认值
    private int leftNormal = 45;
    private int rightNormal = 45;
    
    /**
     * Shown until setData replaces them.
     */
    private int leftAngle = 40;
    private int rightAngle = 60;
    
    private int paddingLeft;
    private int paddingRight;
    private int paddingTop;
    private int paddingBottom;
    private int indicatorSize; // 中心方块边长
    private int textOffset; // 文本偏移量
    
    // 图表绘制区域大小
    private int chartWidth;
    
    private int strokeWidth; // 描边宽度
    
    // 画笔
    private Paint goodPaint;
    private Paint basePaint;

    // 颜色
    private int goodColor;
    private int normalColor;
    private int otherColor;
    private int backgroundColor;
    
    // 为 true 时显示正脸图片，否则显示头部图片
    private boolean isMale = true;

    // 圆环
    private RectF outerRect;
    
    // 内圆环
    private RectF innerRect;
    
    // 未达到标准角度时的画笔
    private Paint normalPaint;
    
    // 中心方块的画笔
    private Paint backgroundPaint;

    // 文字
    private Paint textPaint;

    // 刻度线
    private Paint tickPaint;

    // 虚线
    private Paint dashPaint;
    
    // 箭头
    private Paint arrowPaint;

    // 头像
    private Bitmap faceBitmap;

    /**
     * smlNeckDegree becomes the threshold for both sides. Angles are stored unchecked here, and
     * onDraw later caps them at 90.
     */
    public void setData(int smlNeckDegree, int neckLeftDegree, int neckRightDegree, boolean isMale) {
        leftNormal = smlNeckDegree;
        leftAngle = neckLeftDegree;
        rightNormal = smlNeckDegree;
        rightAngle = neckRightDegree;
        this.isMale = isMale;
        postInvalidate();
    }

    public NeckRangCircleView(Context context) {
        super(context);
        init(context);
    }
    
    public NeckRangCircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }
    
    public NeckRangCircleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }
    
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The caps write back into the fields, so a value above 90 stays at 90 after the first
        // draw.
        if (leftAngle > 90) {
            leftAngle = 90;
        }

        if (rightAngle > 90) {
            rightAngle = 90;
        }

        // Android angles run clockwise from 3 o'clock, so start 0 with sweep -180 traces the upper
        // half from right through top to left.
        canvas.drawArc(outerRect, 0f, -180f, false, basePaint);

        BigDecimal chartWidth = new BigDecimal(this.chartWidth);

        // Dividing by 2 always gives a terminating decimal, so these BigDecimal divisions need no
        // rounding mode.
        BigDecimal chartWidth2 = new BigDecimal(2);
        RectF newOuterRect = outerRect;
        // 270 is 12 o'clock; the left arc sweeps counterclockwise by leftAngle - 2 and the right
        // one clockwise by rightAngle - 2. Example: leftAngle 40 gives sweep -38, ending at 232
        // degrees; leftAngle 0 gives +2, a short stroke to the right.
        canvas.drawArc(newOuterRect, 270f, -leftAngle+2, false, getLeftPaint());
        canvas.drawArc(newOuterRect, 270f, rightAngle-2, false, getRightPaint());

        // Centred at the top of the outer ring, since the ring's top edge is paddingTop and its
        // centre x is chartWidth / 2 with equal side paddings.
        drawCenterCircle(canvas, chartWidth.divide(chartWidth2).floatValue(), paddingTop);

        // The image is decoded and scaled again on every draw.
        Bitmap bitmap = loadScaledBitmap(chartWidth, chartWidth2);
        // Centred horizontally, and vertically on the ring's centre (chartWidth / 2) moved down by
        // strokeWidth.
        canvas.drawBitmap(bitmap,
                chartWidth.divide(chartWidth2).floatValue() - bitmap.getWidth()/2f,
                this.chartWidth/2f - bitmap.getHeight()/2f + strokeWidth,
                new Paint(Paint.ANTI_ALIAS_FLAG));

        // 绘制文字
        Rect rect = new Rect();
        String leftAngleStr = leftAngle + "°";
        String rightAngleStr =  rightAngle + "°";
        // Only the right text is measured, so it can end textOffset inside the right padding; the
        // left text starts textOffset inside the left padding.
        textPaint.getTextBounds(rightAngleStr, 0, rightAngleStr.length(), rect);

        int rightWidth = rect.width();

        canvas.drawText(leftAngleStr, paddingLeft + textOffset, paddingTop + textOffset, textPaint);
        canvas.drawText(rightAngleStr,  this.chartWidth - paddingLeft - textOffset - rightWidth, paddingTop + textOffset, textPaint);

        BigDecimal indicatorSizeDecimal = new BigDecimal(indicatorSize);
        // Runs from the square's bottom edge (paddingTop + indicatorSize / 2) down to paddingTop +
        // 2 * indicatorSize; with indicatorSize 30 px that is from paddingTop + 15 to paddingTop +
        // 60.
        canvas.drawLine(chartWidth.divide(chartWidth2).floatValue(),  paddingTop + indicatorSizeDecimal.divide(chartWidth2).floatValue(),
                chartWidth.divide(chartWidth2).floatValue(), paddingTop + indicatorSize + indicatorSize, dashPaint);

        // 绘制两侧带箭头的圆弧
        canvas.drawArc(innerRect, -85, 75, false, tickPaint);

        Path path1 = new Path();
        path1.addArc(innerRect, -85, 75);
        drawArrow(canvas, path1, arrowPaint);

        canvas.drawArc(innerRect, -95, -75, false, tickPaint);

        Path path2 = new Path();
        path2.addArc(innerRect, -95, -75);
        drawArrow(canvas, path2, arrowPaint);

    }

    /**
     * Takes the point at the path's end and draws a fixed triangle 24 px wide with its apex 12 px
     * below. No tangent is read, so it always points down, which matches both arc ends near 3 and
     * 9 o'clock, where the arcs head downward.
     */
    private void drawArrow(Canvas canvas, Path path, Paint paint) {
        PathMeasure pathMeasure = new PathMeasure(path, false);
        float length = pathMeasure.getLength();

        float[] pos = new float[2];
        pathMeasure.getPosTan(length, pos, null);

        Path arrowPath = new Path();
        arrowPath.moveTo(pos[0] - 12f, pos[1]);
        arrowPath.lineTo(pos[0] + 12f, pos[1]);
        arrowPath.lineTo(pos[0], pos[1] + 12f);
        arrowPath.close();

        canvas.drawPath(arrowPath, paint);
    }

    private void drawCenterCircle(Canvas canvas, float cx, float cy) {
        // Half the side length, so the square is indicatorSize wide and centred on (cx, cy).
        BigDecimal radius = new BigDecimal(indicatorSize).divide(new BigDecimal(2));
        canvas.drawRect(new RectF(cx - radius.floatValue(), cy - radius.floatValue(), cx+ radius.floatValue(), cy + radius.floatValue()), backgroundPaint);
    }


    /**
     * The stored "sexes_type" flag, false by default, picks the image pair: true gives face and
     * head, false the female versions. isMale then picks face or head from that pair. Callers pass
     * chartWidth and 2, so scale = (chartWidth / 2) / bitmapWidth: with width 600 and a 200 px
     * bitmap the scale is 1.5 and the image is 300 px wide, aspect kept.
     */
    private Bitmap loadScaledBitmap(BigDecimal width, BigDecimal height) {
        boolean useSlimMode =
                SpUtils.getDefault().getBooleanOrDefault("sexes_type", false);

        int resId;
        int headId;

        if (useSlimMode) {
            resId = R.drawable.face;
            headId = R.drawable.head;
        } else {
            resId = R.drawable.face_female;
            headId = R.drawable.head_female;
        }

        if (isMale) {
            faceBitmap = BitmapFactory.decodeResource(context.getResources(), resId);
        } else {
            faceBitmap = BitmapFactory.decodeResource(context.getResources(), headId);
        }

        int bitmapWidth = faceBitmap.getWidth();
        int bitmapHeight = faceBitmap.getHeight();

        // 缩放比例（宽高按相同比例缩放以保持比例）
        float scale = width.divide(height).floatValue() / bitmapWidth;
        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale);

        // 缩放Bitmap
        return Bitmap.createBitmap(
                faceBitmap,
                0,
                0,
                bitmapWidth,
                bitmapHeight,
                matrix,
                true);
    }

    /**
     * Copies the colours and stroke width into the paints at creation, so init must set those
     * fields before calling this.
     */
    private void initPaints(Context context) {

        // 初始化达标圆弧画笔
        goodPaint = new Paint();
        goodPaint.setAntiAlias(true);
        goodPaint.setColor(goodColor);
        goodPaint.setStrokeCap(Paint.Cap.ROUND);
        goodPaint.setStyle(Paint.Style.STROKE);
        goodPaint.setStrokeWidth(strokeWidth);


        // Used for a side whose angle is below its standard.
        normalPaint = new Paint();
        normalPaint.setAntiAlias(true);
        normalPaint.setColor(normalColor);
        normalPaint.setStrokeCap(Paint.Cap.ROUND);
        normalPaint.setStyle(Paint.Style.STROKE);
        normalPaint.setStrokeWidth(strokeWidth);
        
        // 初始化底圆环画笔
        basePaint = new Paint();
        basePaint.setColor(otherColor);
        basePaint.setAntiAlias(true);
        basePaint.setStrokeWidth(strokeWidth);
        basePaint.setStrokeCap(Paint.Cap.ROUND);
        basePaint.setStyle(Paint.Style.STROKE);

        // 初始化中心方块的画笔
        backgroundPaint = new Paint();
        backgroundPaint.setColor(backgroundColor);
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setStyle(Paint.Style.FILL);


        // 初始化文字画笔
        textPaint = new Paint();
        textPaint.setColor(this.getResources().getColor(R.color.accessory_textColor_Secondary));
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(DisplayUtils.spToPx(context,10));
        textPaint.setStyle(Paint.Style.FILL);


        // 初始化刻度画笔
        tickPaint = new Paint();
        tickPaint.setColor(otherColor);
        tickPaint.setAntiAlias(true);
        tickPaint.setStrokeWidth(DisplayUtils.dpToPx(context, 1));
        tickPaint.setStyle(Paint.Style.STROKE);

        // 初始化虚线画笔
        dashPaint = new Paint();
        dashPaint.setColor(otherColor);
        dashPaint.setAntiAlias(true);
        dashPaint.setStrokeWidth(DisplayUtils.dpToPx(context, 1));
        dashPaint.setStyle(Paint.Style.STROKE);
        dashPaint.setPathEffect(new DashPathEffect(new float[]{8f, 8f}, 0f));


        arrowPaint = new Paint();
        arrowPaint.setColor(otherColor);
        arrowPaint.setAntiAlias(true);
        arrowPaint.setStrokeWidth(DisplayUtils.dpToPx(context, 1));
        arrowPaint.setStyle(Paint.Style.FILL);
    }
    
    private void init(Context context) {
        this.context = context;
        this.paddingLeft = DisplayUtils.dpToPx(context,16);
        this.paddingRight = DisplayUtils.dpToPx(context,16);
        this.paddingTop = DisplayUtils.dpToPx(context,16);
        this.paddingBottom = DisplayUtils.dpToPx(context,16);
        this.strokeWidth = DisplayUtils.dpToPx(context,7);
        this.indicatorSize = DisplayUtils.dpToPx(context,10);
        this.textOffset = DisplayUtils.dpToPx(context,3);

        goodColor = this.getResources().getColor(R.color.color_good);
        normalColor = this.getResources().getColor(R.color.color_normal);
        otherColor = this.getResources().getColor(R.color.color_other);

        backgroundColor = this.getResources().getColor(R.color.hw_emui_card_bg);
        
        initPaints(context);
    }
    
    /**
     * Example: width 600 with 48 px paddings gives an outer square (48, 48, 552, 552); the inner
     * one is inset by indicatorSize on every side.
     */
    private void updateRects() {

        // 外圆环矩形
        outerRect = new RectF(
                paddingLeft,
                paddingTop,
                chartWidth - paddingRight,
                chartWidth - paddingBottom
        );
        
        // 内圆环矩形（比外圈小一圈）
        innerRect = new RectF(
                paddingLeft+indicatorSize,
                paddingTop+indicatorSize,
                chartWidth - paddingRight-indicatorSize,
                chartWidth - paddingBottom-indicatorSize
        );

        postInvalidate();
    }

    private Paint getLeftPaint() {
        // At or above the standard counts as good: with a standard of 45, 40 draws in normalPaint
        // and 60 in goodPaint.
        return leftAngle >= leftNormal ? goodPaint : normalPaint;
    }

    private Paint getRightPaint() {
        return rightAngle >= rightNormal ? goodPaint : normalPaint;
    }
    
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Only the width is kept; the height does not affect the layout.
        chartWidth = getWidth();
        updateRects();
    }
}
