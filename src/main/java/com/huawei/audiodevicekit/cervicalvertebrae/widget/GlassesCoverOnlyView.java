/*
 * Draws a dashed ring and, once setAngle has been called, a dashed 60-degree arc on that ring
 * filled with one of three gradients chosen by the angle. init sizes the ring in dp and builds the
 * paints, the arc bounds and all three gradients up front. setAngle then only picks and rotates a
 * prebuilt gradient, stores the arc position and requests a redraw. onDraw paints the ring and,
 * unless startAngle still holds -1, the arc.
 */
package com.huawei.audiodevicekit.cervicalvertebrae.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import com.huawei.audiodevicekit.system.display.DisplayUtils;

public class GlassesCoverOnlyView extends View {
    private float centerX = 168;
    private float centerY = 168;
    private float radius = 168;
    
    /**
     * -1 marks that no angle has been set yet; onDraw skips the arc while this value holds.
     */
    private float startAngle = -1;
    /**
     * Arc length in degrees; setAngle subtracts half of it so the arc is centred on 180 + angle.
     */
    private float sweepAngle = 60.0f;
    
    private Paint circlePaint;
    private Paint arcPaint;
    
    /**
     * Bounding square of the ring, computed once in init from the centre and radius and not
     * recomputed when the view is resized.
     */
    private RectF arcRect;

    private LinearGradient currentShader;
    
    // 渐变相关
    private LinearGradient blueGradient;
    private LinearGradient yellowGradient;
    private LinearGradient redGradient;

    private Matrix gradientMatrix;
    
    public GlassesCoverOnlyView(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        // These dp values replace the field defaults, giving a ring of radius 88dp centred 90dp
        // from the top-left corner.
        centerX = DisplayUtils.dpToPx(context, 90f);
        centerY = DisplayUtils.dpToPx(context, 90f);
        radius = DisplayUtils.dpToPx(context, 88f);
        // 初始化圆环画笔
        circlePaint = new Paint();
        circlePaint.setColor(Color.parseColor("#0D0A59F7"));
        circlePaint.setStyle(Paint.Style.STROKE);
        circlePaint.setStrokeWidth(6);
        circlePaint.setAntiAlias(true);
        circlePaint.setPathEffect(new DashPathEffect(new float[]{30, 5}, 0));
        
        // 初始化圆弧画笔
        arcPaint = new Paint();
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(6);
        arcPaint.setAntiAlias(true);
        arcPaint.setPathEffect(new DashPathEffect(new float[]{30, 5}, 0));
        
        gradientMatrix = new Matrix();
        
        // 初始化圆弧矩形
        arcRect = new RectF(
            centerX - radius,
            centerY - radius,
            centerX + radius,
            centerY + radius
        );
        
        initGradients();
    }
    
    /**
     * All three gradients run along the horizontal line through centerY from x = 0 to the ring's
     * diameter. They are most opaque at the 0.5 stop and nearly transparent at 0.2 and 0.8;
     * setAngle turns them by rotating around the ring's centre.
     */
    private void initGradients() {
        // 蓝色渐变
        blueGradient = new LinearGradient(
            0, centerY, radius * 2, centerY,
            new int[]{
                Color.parseColor("#0D51C7CC"),
                Color.parseColor("#E651C7CC"),
                Color.parseColor("#0D51C7CC")
            },
            new float[]{0.2f, 0.5f, 0.8f},
            Shader.TileMode.CLAMP
        );
        
        // 黄色渐变
        yellowGradient = new LinearGradient(
            0, centerY, radius * 2, centerY,
            new int[]{
                Color.parseColor("#0DFFC519"),
                Color.parseColor("#E6FFC519"),
                Color.parseColor("#0DFFC519")
            },
            new float[]{0.2f, 0.5f, 0.8f},
            Shader.TileMode.CLAMP
        );
        
        // 红色渐变
        redGradient = new LinearGradient(
            0, centerY, radius * 2, centerY,
            new int[]{
                Color.parseColor("#0DFF7500"),
                Color.parseColor("#DB4838"),
                Color.parseColor("#0DFF7500")
            },
            new float[]{0.2f, 0.5f, 0.8f},
            Shader.TileMode.CLAMP
        );
    }
    
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        
        // 绘制圆环
        canvas.drawCircle(centerX, centerY, radius, circlePaint);
        
        // 绘制角度指示圆弧
        if (startAngle != -1) {
            canvas.drawArc(arcRect, startAngle, sweepAngle, false, arcPaint);
        }
    }

    /**
     * Example: angle 20 gives startAngle 200 and picks blue since 20 is not negative. It then
     * shifts to 170, so the arc spans 170 to 230 degrees, and rotates the gradient by 110 degrees.
     * Angles below -30 pick red, and -30 up to 0 picks yellow.
     */
    public void setAngle(float angle){
        if (gradientMatrix == null) {
            return;
        }
        gradientMatrix.reset();
        // Android arc angles run clockwise from 3 o'clock, so 180 is 9 o'clock and positive angles
        // move the arc up from there.
        startAngle = 180 + angle;
        if (startAngle != -1) {
            if (angle < -30) {
                currentShader = redGradient;
            } else if (angle < 0) {
                currentShader = yellowGradient;
            } else {
                currentShader = blueGradient;
            }
            startAngle = startAngle - sweepAngle/2f;
            gradientMatrix.setRotate(startAngle - sweepAngle, centerX, centerY);
            if (currentShader != null) {
                // The gradient objects are shared, so each call replaces the rotation left by an
                // earlier call on the same gradient.
                currentShader.setLocalMatrix(gradientMatrix);
            }
            arcPaint.setShader(currentShader);
        }
        // postInvalidate lets this be called from a thread other than the UI thread.
        postInvalidate();
    }

    public GlassesCoverOnlyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public GlassesCoverOnlyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }
}
