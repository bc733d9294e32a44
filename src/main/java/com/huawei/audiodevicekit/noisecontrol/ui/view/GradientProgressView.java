package com.huawei.audiodevicekit.noisecontrol.ui.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.huawei.audiodevicekit.noisecontrol.R;
import com.huawei.audiodevicekit.system.display.DisplayUtils;

/**
 * Gradient progress view
 *
 */
public class GradientProgressView extends View {
    /**
     * Held by the clamping setters that the handler runs, so each clamped write and its invalidate
     * cannot interleave with another setter.
     */
    private final Object lock = new Object();

    /**
     * The maximum number to reach, corresponding to the maximum progress point.
     */
    private float maxCount;

    /**
     * The target number to reach
     */
    private float targetCount;

    /**
     * The duration of the latest count animation.
     */
    private long animationDuration;

    /**
     * The viewHeight of the progress bar
     */
    private float viewHeight;

    /**
     * The viewWidth of the progress bar
     */
    private float viewWidth;

    /**
     * The scale factor of the animation duration
     */
    private float durationScale = 20f;

    /**
     * The factor applied to the view width to get the duration of the background animations.
     */
    private float durationFactor = 2f;
    /**
     * The number to reach
     */
    private float currentCount = 0f;
    /**
     * Size of the gray track drawn by onDraw. The setters keep it within the measured viewWidth
     * and viewHeight.
     */
    private float currentBgWidth;
    private float currentBgHeight;

    private LinearGradient gradient;
    private Paint progressPaint;
    private Paint backgroundPaint;

    /**
     * The paint of the progress bar node
     */
    private Paint nodePaint;

    /**
     * The color of the progress bar background
     */
    private int backgroundColor = getResources().getColor(R.color.pb_gray);

    /**
     * Runs on the main looper, so the setters' invalidate calls always happen on the UI thread.
     * Animator listeners post message 1, 2 or 3 with a 100 ms delay. Message 1 re-applies
     * currentCount, clamped to targetCount.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    setCurrentCount(currentCount);
                    break;
                case 2:
                    setCurrentBgWidth(viewWidth);
                    break;
                case 3:
                    setCurrentBgHeight(viewHeight);
                    break;
                default:
                    break;
            }
        }
    };

    private int[] currentColors;
    private int[] loudColors = new int[]{getResources().getColor(R.color.normal_volume),
            getResources().getColor(R.color.center_volume),
            getResources().getColor(R.color.loud_volume)};
    private int[] normalColors = new int[]{getResources().getColor(R.color.normal_volume),
            getResources().getColor(R.color.center_volume)};
    /**
     * Set when setTargetCount runs before the view has a height. onMeasure then starts the
     * background animations once.
     */
    private boolean pendingStart;

    /**
     * Constructor to define the attribute set of the progress view.
     *
     * @param context      Context
     * @param attrs        Attribute set
     * @param defStyleAttr Default style
     */
    public GradientProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints(context);
    }

    /**
     * Initialized paint object
     *
     * @param context Context
     */
    private void initPaints(Context context) {
        progressPaint = new Paint();
        progressPaint.setAntiAlias(true);
        backgroundPaint = new Paint();
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setColor(backgroundColor);
        nodePaint = new Paint();
        // Runs during construction, before any measure pass, so both background animators go from
        // 0 to 0 with a duration of 0 ms.
        startAnimations();
    }

    /**
     * Both animators run from a value to that same value, so every update holds the measured width
     * or height. Duration is viewWidth * durationFactor ms, e.g. a 300 px wide view gives 600 ms.
     * Clearing pendingStart first keeps later measure passes from restarting them.
     */
    private void startAnimations() {
        pendingStart = false;
        ValueAnimator animator = ValueAnimator.ofFloat(viewWidth, viewWidth);
        // Setting the Animation Interpolator
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        // Setting the Animation Duration
        animator.setDuration((long) (viewWidth * durationFactor));
        // Setting the Animation Listener
        animator.addUpdateListener(animation -> {
            // Obtains the value of the animation.
            float value = (float) animation.getAnimatedValue();
            // The progress bar updates the display based on the current value.
            currentBgWidth = value;
            // Sending Asynchronous Messages
            handler.sendEmptyMessageDelayed(2, 100);
        });
        // Start animation.
        animator.start();

        ValueAnimator animator2 = ValueAnimator.ofFloat(viewHeight, viewHeight);
        // Setting the Animation Interpolator
        animator2.setInterpolator(new AccelerateDecelerateInterpolator());
        // Setting the Animation Duration
        animator2.setDuration((long) (viewWidth * durationFactor));
        // Setting the Animation Listener
        animator2.addUpdateListener(animation -> {
            // Obtains the value of the animation.
            float value = (float) animation.getAnimatedValue();
            // The progress bar updates the display based on the current value.
            currentBgHeight = value;
            // Sending Asynchronous Messages
            handler.sendEmptyMessageDelayed(3, 100);
        });
        // Start animation.
        animator2.start();
    }

    private void setCurrentBgHeight(float currentBgHeight) {
        synchronized (lock) {
            // Caps the track height at the measured height, whatever value the message passes in.
            this.currentBgHeight = currentBgHeight > viewHeight ? viewHeight : currentBgHeight;
            invalidate();
        }
    }

    private void setCurrentBgWidth(float currentBgWidth) {
        synchronized (lock) {
            this.currentBgWidth = currentBgWidth > viewWidth ? viewWidth : currentBgWidth;
            invalidate();
        }
    }


    /**
     * Construct a progress view based on the context and attribute set.
     *
     * @param context Context
     * @param attrs   Attribute set
     */
    public GradientProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints(context);
    }

    /**
     * Construct a progress view based on the context.
     *
     * @param context Context
     */
    public GradientProgressView(Context context) {
        super(context);
        initPaints(context);
    }

    /**
     * Method to set the current value
     *
     * @param count The current range value
     */
    private void setCurrentCount(float count) {
        synchronized (lock) {
            // After this, currentCount never exceeds targetCount, even though the count animator
            // may run past it.
            this.currentCount = Math.min(count, targetCount);
            invalidate(); // Redrawing the Progress Bar
        }
    }

    public float getCurrentCount() {
        return currentCount;
    }

    public float getMaxCount() {
        return maxCount;
    }

    public float getTargetCount() {
        return targetCount;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float height = currentBgHeight;
        // Corner radii equal the track height truncated to whole pixels, e.g. 15.7 px gives 15.
        int intHeight = (int) height;
        // Draw the track
        RectF backgroundRect = new RectF(0, 0, currentBgWidth, currentBgHeight);
        canvas.drawRoundRect(backgroundRect, intHeight, intHeight, backgroundPaint);
        // Draw the node
        canvas.drawCircle(currentBgWidth / 2, currentBgHeight / 2, 4, nodePaint);
        // The color set here takes effect from the next draw on. The circle above uses whatever
        // color nodePaint already holds.
        nodePaint.setColor(getResources().getColor(R.color.pb_node));

        // Calculate the progress.
        float progress = currentCount / maxCount;

        // Calculate progress bar colors based on the target count.
        if (targetCount < 60) {
            // A target of 60 or more switches to the three-color ramp ending in the loud color.
            // Below 60 only the normal and center colors are used.
            currentColors = normalColors;
        } else {
            currentColors = loudColors;
        }

        // The gradient spans the full view width rather than the bar, so each color stays tied to
        // a position and a short bar shows only the start of the ramp.
        gradient = new LinearGradient(0, 0, viewWidth,
                currentBgHeight, currentColors, null, Shader.TileMode.CLAMP);
        // Use the gradient shader.
        progressPaint.setShader(gradient);

        // Draw the progress bar.
        RectF progressRect = new RectF(0, 0, viewWidth * progress, currentBgHeight);
        // Bar width is viewWidth * currentCount / maxCount, e.g. 40 of 120 on a 300 px view gives
        // 100 px. While maxCount is 0 the float division yields NaN or infinity instead of
        // throwing.
        canvas.drawRoundRect(progressRect, intHeight, intHeight, progressPaint);
    }

    /**
     * Width takes the given size for EXACTLY and AT_MOST and is 0 for UNSPECIFIED. Height takes
     * the given size only for EXACTLY; otherwise it is 15 dp.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int measuredWidth = 0;
        float measuredHeight = 0;
        // Calculate the width and height.
        if (widthMode == MeasureSpec.EXACTLY || widthMode == MeasureSpec.AT_MOST) {
            measuredWidth = widthSize;
        }
        if (heightMode == MeasureSpec.AT_MOST || heightMode == MeasureSpec.UNSPECIFIED) {
            measuredHeight = DisplayUtils.dpToPx(getContext(), 15f);
        } else {
            measuredHeight = heightSize;
        }
        // Set the calculated width.
        viewWidth = measuredWidth;
        // Set the calculated viewHeight.
        viewHeight = measuredHeight;
        // Set rectangular width and height
        setMeasuredDimension((int) viewWidth, (int) viewHeight);
        // Starts the deferred background animations now that viewWidth and viewHeight are known.
        if (pendingStart) {
            startAnimations();
        }
    }

    /**
     * Method to set the maximum value
     *
     * @param count The maximum range value
     */
    public void setMaxCount(float count) {
        this.maxCount = count;
    }

    /**
     * Method to set the target location total range
     *
     * @param count The target range value
     */
    public void setTargetCount(float count) {
        // Clamped to maxCount, so setMaxCount must be called first. While maxCount is 0, any
        // positive count gives a target of 0. The animator still runs to the unclamped count, and
        // setCurrentCount caps the shown value.
        this.targetCount = Math.min(count, maxCount);
        // Create a new animation ranging from 'currentCount' to 'count'
        ValueAnimator animator = ValueAnimator.ofFloat(currentCount, count);
        // Setting the Animation Interpolator
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        // Setting the Animation Duration
        animationDuration = (long) (count * durationScale);
        // Duration is count * durationScale ms, e.g. 60 gives 1200 ms and 0 gives 0 ms. count must
        // not be negative, since ValueAnimator.setDuration rejects a negative duration.
        animator.setDuration(animationDuration);
        // Setting the Animation Listener
        animator.addUpdateListener(animation -> {
            // Obtains the value of the animation.
            float value = (float) animation.getAnimatedValue();
            // The progress bar updates the display based on the current value.
            currentCount = value;
            // Sending Asynchronous Messages
            handler.sendEmptyMessageDelayed(1, 100);
        });
        // Start animation.
        animator.start();
        // Start the background animations now, or after the view has been measured.
        if (viewHeight != 0) {
            // A non-zero viewHeight is taken as the sign that onMeasure has run.
            startAnimations();
        } else {
            pendingStart = true;
        }
    }
}
