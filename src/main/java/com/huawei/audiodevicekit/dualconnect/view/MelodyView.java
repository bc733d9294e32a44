/*
 * Draws a row of vertical bars whose heights jump at random while the view is working. A
 * MelodyHandler posts tick message 1 every 120 ms; each tick runs updateHeights, which walks the
 * random heights, scales them to the melody height, clamps them to a minimum and invalidates, and
 * onDraw draws them in one drawLines call. Ticks start from onAttachedToWindow or setWorking and
 * stop once the view is hidden, not working or detached. Non-random updates share one static
 * height array across instances.
 */
package com.huawei.audiodevicekit.dualconnect.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;

import com.huawei.audiodevicekit.dualconnect.R;

import java.lang.ref.WeakReference;
import java.security.SecureRandom;

/**
 * 跳动的竖条动画视图.
 */
public class MelodyView extends View {
    private static final SecureRandom random = new SecureRandom();

    /**
     * Heights published by the first non-random update and reused by later ones in every instance;
     * any random update clears it.
     */
    private static byte[] sharedHeights;

    private float[] linePoints;

    private Paint paint;

    private int barCount;

    /**
     * 条宽
     */
    private float barWidth;

    /**
     * 条间距
     */
    private float barGap;

    private byte[] barValues;

    private byte[] randomHeights;

    private float scale;

    private Handler handler;

    private boolean working;

    private float height;

    /**
     * Bar heights in pixels read by onDraw; null until updateHeights runs while visible.
     */
    private byte[] drawHeights;

    private byte minBarHeight;

    public MelodyView(Context context) {
        super(context);
        // Each constructor sets the same defaults, five bars and a scale that init replaces,
        // before init reads resources.
        barValues = new byte[6];
        scale = 0.5f;
        paint = new Paint();
        randomHeights = new byte[8];
        barCount = 5;
        init();
    }

    public MelodyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        barValues = new byte[6];
        scale = 0.5f;
        paint = new Paint();
        randomHeights = new byte[8];
        barCount = 5;
        init();
    }

    public MelodyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        barValues = new byte[6];
        scale = 0.5f;
        paint = new Paint();
        randomHeights = new byte[8];
        barCount = 5;
        init();
    }

    private void init() {
        // 高度
        height = getResources().getDimension(R.dimen.melody_height);
        // Maps byte magnitudes 0..128 onto the melody height, e.g. a height of 24 px gives 0.1875.
        scale = (height) / 128f;

        int color = getResources().getColor(R.color.audiodevicekit_accent);
        paint.setColor(color);

        // 条宽
        barWidth = getResources().getDimension(R.dimen.melody_width);

        // 条间距
        barGap = getResources().getDimension(R.dimen.melody_gap);

        // 最小条形高度
        minBarHeight = (byte) getResources().getDimensionPixelSize(R.dimen.melody_gap);

        paint.setStrokeWidth(barWidth);
        paint.setAntiAlias(true);

        random.nextBytes(randomHeights);
    }

    /**
     * 随机数组
     *
     * @param srcHeights 随机高条数组
     */
    private static void setSharedHeights(byte[] srcHeights) {
        MelodyView.sharedHeights = srcHeights;
    }

    private void updateHeights(boolean bRandom) {
        // 非显示状态
        if (getVisibility() != View.VISIBLE) {
            return;
        }
        // randomHeights is changed in place, so each random step walks from the previous values.
        byte[] heights = randomHeights;
        if (bRandom) {
            setSharedHeights(null);
            for (int i = 0; i < barCount; i++) {
                int value = random.nextInt(64);
                // Each bar moves up or down by 0 to 63 from its magnitude; the byte cast wraps
                // results outside -128..127, e.g. 100 + 50 = 150 becomes -106, and Math.abs on the
                // next step folds it back to 106.
                heights[i] = (byte) (random.nextBoolean() ? Math.abs(heights[i]) + value : Math.abs(heights[i]) - value);
            }
        } else if (sharedHeights == null) {
            setSharedHeights(heights);
        } else {
            heights = sharedHeights;
        }

        // Heights are scaled and raised to minBarHeight, e.g. magnitude 100 at scale 0.1875 gives
        // 18 px.
        barValues[0] = (byte) (Math.abs(heights[0]) * scale);
        if (barValues[0] < minBarHeight) {
            barValues[0] = minBarHeight;
        }

        for (int i = 1; i < barCount; i++) {
            byte barHeight = (byte) (Math.abs(heights[i]) * scale);
            if (barHeight < minBarHeight) {
                barHeight = minBarHeight;
            }
            barValues[i] = barHeight;
        }

        drawHeights = barValues;
        invalidate();
    }

    public void handleTick(Message message) {
        updateHeights(working);
        // Clearing pending ticks before rescheduling keeps at most one tick queued.
        handler.removeMessages(1);
        if (getVisibility() == View.VISIBLE && working) {
            handler.sendEmptyMessageDelayed(1, 120);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Only a visible view starts ticking; with working false the single tick draws a still
        // pattern and does not reschedule.
        if (getVisibility() == VISIBLE) {
            if (handler == null) {
                handler = new MelodyHandler(this);
            }
            if (!handler.hasMessages(1)) {
                handler.sendEmptyMessage(1);
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (handler != null) {
            handler.removeMessages(1);
            handler = null;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A draw before any tick computes heights now; they stay null while the view is not
        // visible, and then nothing is drawn.
        if (drawHeights == null) {
            // 未更新条形高度
            updateHeights(working);

            // 更新后，如果drawHeights仍为空，则返回
            if (drawHeights == null) {
                return;
            }
        }

        // 生成画的线条点
        if (linePoints == null || linePoints.length < drawHeights.length * 4) {
            // Four floats (x0, y0, x1, y1) per line, reused across frames once large enough.
            linePoints = new float[drawHeights.length * 4];
        }

        // 画布宽度
        float viewWidth = getWidth();

        // 第一条线条的x坐标
        float xValue = (viewWidth - (barCount * barWidth) - ((barCount - 1) * barGap)) / 2.0f;

        // 根据条形高度，生成竖线点，后面一次性画完所有的竖线
        float yValue = getHeight() - (getHeight() - height) / 2.0f;
        float tempValue = barWidth + barGap;
        for (int i = 0; i < barCount; i++) {
            float tempXValue = i * tempValue + xValue;
            linePoints[4 * i] = tempXValue;
            linePoints[4 * i + 1] = yValue;
            linePoints[4 * i + 2] = tempXValue;
            linePoints[4 * i + 3] = yValue - drawHeights[i];
        }

        // 画竖线
        canvas.drawLines(linePoints, 0, barCount * 4, paint);
    }

    /**
     * set color for line
     *
     * @param color color for line
     */
    public void setColor(int color) {
        paint.setColor(color);
    }

    /**
     * set bar count line
     *
     * @param barCount bar count
     */
    public void setMelodyCount(int barCount) {
        this.barCount = barCount;
    }

    /**
     * 是否显示竖线
     *
     * @param bWorking 是否显示竖线
     */
    public void setWorking(boolean bWorking) {
        // The view is made visible before the immediate tick because updateHeights does nothing
        // while not visible.
        working = bWorking;
        if (handler != null) {
            handler.removeMessages(1);
        }
        if (bWorking) {
            setVisibility(VISIBLE);
            if (handler == null) {
                handler = new MelodyHandler(this);
            }
            handler.sendEmptyMessage(1);
        } else {
            setVisibility(GONE);
        }
    }

    /**
     * Holds the view weakly so queued ticks do not keep it alive; ticks after it is collected are
     * ignored. The no-argument constructor binds to the creating thread's looper.
     */
    static class MelodyHandler extends Handler {
        private final WeakReference<MelodyView> viewRef;

        MelodyHandler(MelodyView melodyView) {
            super();
            viewRef = new WeakReference<>(melodyView);
        }

        @Override
        public void handleMessage(Message msg) {
            final MelodyView view = viewRef.get();
            super.handleMessage(msg);
            if (view != null) {
                view.handleTick(msg);
            }
        }
    }
}
