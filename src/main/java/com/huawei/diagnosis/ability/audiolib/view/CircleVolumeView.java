/*
 * Ring of radial tick lines that shows and edits a volume level from 0 to 100. onSizeChanged fixes
 * the centre and the ring's outer radius. onDraw rotates the canvas by the start degree, draws the
 * ticks, fills the first progress percent of them and marks the last filled tick with a blurred
 * dot. onTouchEvent compares the angle of the press with the angle of the release. A turn of at
 * least 20 degrees moves the level by 20 in that direction, then reports the new level and
 * redraws.
 */
package com.huawei.diagnosis.ability.audiolib.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.huawei.diagnosis.util.DisplayUtils;
import com.huawei.hwdiagnosis.phone.audioui.aar.R;

import java.math.BigDecimal;

public class CircleVolumeView extends View {
    /**
     * Flag 1 is Paint.ANTI_ALIAS_FLAG.
     */
    private final Paint progressPaint = new Paint(1);
    private final Paint backgroundPaint = new Paint(1);
    private final Paint shadowPaint = new Paint(1);
    private Paint.Cap strokeCap;
    private float lineWidth;
    private float radius;
    private float strokeWidth;
    private int startColor;
    private int backgroundColor;
    private float centerX;
    private float centerY;
    /**
     * Angle where the current press began, from angleAt; it is 0 if the press began in the dead
     * centre.
     */
    private float touchAngle;
    private int lineCount;
    /**
     * Level that touch steps keep clamped between 0 and 100.
     */
    private int progress;
    private int startDegree;
    private boolean outsideProgress;
    private VolumeChangeListener volumeListener;

    public CircleVolumeView(Context context) {
        this(context, null);
    }

    public CircleVolumeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
        initPaints();
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.circleVolumeBar);

        lineCount = typedArray.getInt(R.styleable.circleVolumeBar_audio_line_count, 45);
        // The stored integer indexes Paint.Cap in declaration order (BUTT, ROUND, SQUARE); without
        // the attribute, the cap is BUTT.
        strokeCap = typedArray.hasValue(R.styleable.circleVolumeBar_audio_progress_stroke_cap) ? Paint.Cap.values()[typedArray.getInt(R.styleable.circleVolumeBar_audio_progress_stroke_cap, 0)] : Paint.Cap.BUTT;

        lineWidth = typedArray.getDimensionPixelSize(R.styleable.circleVolumeBar_audio_line_width, DisplayUtils.dpToPx(context, 4.0F));
        strokeWidth = typedArray.getDimensionPixelSize(R.styleable.circleVolumeBar_audio_progress_stroke_width, DisplayUtils.dpToPx(context, 1.0F));

        startColor = typedArray.getColor(R.styleable.circleVolumeBar_audio_progress_start_color, Color.parseColor("#fff2a670"));
        backgroundColor = typedArray.getColor(R.styleable.circleVolumeBar_audio_progress_background_color, Color.parseColor("#ffe3e3e5"));

        // Rotation applied before drawing; the default of -90 moves the first tick from the right
        // of the centre to the top.
        startDegree = typedArray.getInt(R.styleable.circleVolumeBar_audio_progress_start_degree, -90);
        outsideProgress = typedArray.getBoolean(R.styleable.circleVolumeBar_audio_outside_progress, false);

        typedArray.recycle();
    }

    private void initPaints() {
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(strokeWidth);
        progressPaint.setColor(startColor);
        progressPaint.setStrokeCap(strokeCap);

        backgroundPaint.setStyle(Paint.Style.STROKE);
        backgroundPaint.setStrokeWidth(strokeWidth);
        backgroundPaint.setColor(backgroundColor);
        backgroundPaint.setStrokeCap(strokeCap);

        shadowPaint.setColor(Color.BLACK);
        // An outer blur draws only a halo around the dot's edge, not its fill.
        shadowPaint.setMaskFilter(new BlurMaskFilter(2.0F, BlurMaskFilter.Blur.OUTER));
    }

    private void drawDot(Canvas canvas, float degree, float bottomLength) {
        float x = (float) Math.cos(degree) * bottomLength;
        float y = (float) Math.sin(degree) * bottomLength;
        // The dot sits at two thirds of the inner tick radius, with a fixed 30 px radius.
        canvas.drawCircle(centerX + x * 2.0F / 3.0F, centerY - y * 2.0F / 3.0F, 30.0F, shadowPaint);
    }

    private void drawLines(Canvas canvas) {
        // Angle between ticks in radians; 45 ticks give about 0.14 rad, or 8 degrees.
        float lineDegree = (float) (6.283185307179586D / (double) lineCount);
        float topLength = radius;
        float bottomLength = (new BigDecimal((double) radius)).subtract(new BigDecimal((double) lineWidth)).floatValue();
        // Number of filled ticks, truncated: progress 40 with 45 ticks gives 18.
        int currentValue = (int) ((float) progress / 100.0F * (float) lineCount);

        for (int i = 0; i < lineCount; i++) {
            // The angle is negated while the y offset is subtracted from centerY, which lays the
            // ticks out clockwise on screen from radius - lineWidth out to radius.
            float startCx = (float) Math.cos((double) (lineDegree * (float) i * -1.0F)) * bottomLength;
            float startCy = (float) Math.sin((double) (lineDegree * (float) i * -1.0F)) * bottomLength;
            float stopCx = (float) Math.cos((double) (lineDegree * (float) i * -1.0F)) * topLength;
            float stopCy = (float) Math.sin((double) (lineDegree * (float) i * -1.0F)) * topLength;
            // In outside mode, the track is drawn only under unfilled ticks; otherwise it is drawn
            // under all ticks, and the progress paint goes over the filled ones.
            if (outsideProgress) {
                if (i >= currentValue) {
                    canvas.drawLine(centerX + startCx, centerY - startCy, centerX + stopCx, centerY - stopCy, backgroundPaint);
                }
            } else {
                canvas.drawLine(centerX + startCx, centerY - startCy, centerX + stopCx, centerY - stopCy, backgroundPaint);
            }

            if (i < currentValue) {
                canvas.drawLine(centerX + startCx, centerY - startCy, centerX + stopCx, centerY - stopCy, progressPaint);
            }

            if (i == currentValue - 1) {
                drawDot(canvas, lineDegree * (float) i * -1.0F, bottomLength);
            }
        }

        // At zero no tick is filled, so the dot marks the first tick's position instead.
        if (progress == 0) {
            drawDot(canvas, 0.0F, bottomLength);
        }

    }

    /**
     * Returns degrees around the view centre (centerX, centerY); 0 means the point was rejected.
     */
    private float angleAt(float x, float y) {
        float horizontalDistance = x - centerX;
        float verticalDistance = y - centerY;
        float squareRadius = horizontalDistance * horizontalDistance + verticalDistance * verticalDistance;
        if (squareRadius >= (radius - lineWidth * 2.0F) * (radius - lineWidth * 2.0F)) {
            // Clockwise degrees on screen: a point right of the centre gives 0 + 90 = 90, one
            // below and to the right gives 45 + 90 = 135, and one to the left gives 270. Only
            // points closer than radius - 2·lineWidth are turned away; there is no outer limit.
            return (float) (Math.atan(verticalDistance / horizontalDistance) * 180.0D / 3.141592653589793D) + (horizontalDistance > 0.0F ? 90.0F : 270.0F);
        } else {
            return 0.0F;
        }
    }

    public int getProgress() {
        return progress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        canvas.save();
        canvas.rotate((float) startDegree, centerX, centerY);
        drawLines(canvas);
        canvas.restore();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        centerX = (float) w / 2.0F;
        centerY = (float) h / 2.0F;
        radius = Math.min(centerX, centerY);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }

        switch (event.getAction()) {
            // 0 is MotionEvent.ACTION_DOWN and 1 is ACTION_UP.
            case 0:
                touchAngle = angleAt(event.getX(), event.getY());
                break;
            case 1:
                float angle = angleAt(event.getX(), event.getY());
                if (angle == touchAngle) {
                    break;
                }

                // Wraps the turn into -180..180, so crossing the 360/0 seam counts as a short
                // turn: a press at 350 and a release at 10 give -340 + 360 = 20.
                float delta = angle - touchAngle;
                if (delta > 180.0F) {
                    delta -= 360.0F;
                } else if (delta < -180.0F) {
                    delta += 360.0F;
                }

                // A turn under 20 degrees is consumed without changing the level.
                if (Math.abs(delta) < 20.0F) {
                    return true;
                }

                // If either end fell in the dead centre, its angle is 0 and the gesture changes
                // nothing.
                if (touchAngle != 0.0F && angle != 0.0F) {
                    if (delta > 0.0F) {
                        progress = progress + 20;

                        if (progress > 100) {
                            progress = 100;
                        }
                    } else {
                        progress = progress - 20;

                        if (progress < 0) {
                            progress = 0;
                        }
                    }

                    if (null != volumeListener) {
                        volumeListener.onVolumeChanged(progress);
                    }

                    invalidate();
                }
        }

        return true;
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    public void setVolumeChangeListen(VolumeChangeListener listener) {
        volumeListener = listener;
    }

    public interface VolumeChangeListener {
        void onVolumeChanged(int volumes);
    }
}
