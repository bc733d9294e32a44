package com.huawei.audionearby.ui.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import java.text.NumberFormat;

/**
 * Battery level text of the nearby charge dialog. The level is shown as a percentage. While
 * charging, the shown value climbs once a second by the charge speed (percent per second) of the
 * level's band, taken from the super or the normal speed array, and stops at 100. A new level from
 * setLevel restarts the count.
 */
public class FastChargeTextView extends TextView {
    private static final long TICK_MS = 1000L;

    private static final int FULL_LEVEL = 100;

    private int level = -1;

    private float shownLevel = -1;

    private boolean isCharge;

    private boolean isSuperCharge;

    private float[] superChargeSpeed;

    private float[] normalChargeSpeed;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!isCharge || shownLevel < 0 || shownLevel >= FULL_LEVEL) {
                return;
            }
            shownLevel = Math.min(FULL_LEVEL, shownLevel + currentSpeed());
            showLevel();
            postDelayed(this, TICK_MS);
        }
    };

    public FastChargeTextView(Context context) {
        super(context);
    }

    public FastChargeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FastChargeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setLevel(int level) {
        this.level = level;
        shownLevel = level;
        showLevel();
        restart();
    }

    public void setCharge(boolean isCharge) {
        this.isCharge = isCharge;
        if (!isCharge) {
            shownLevel = level;
            showLevel();
        }
        restart();
    }

    public void setSuperCharge(boolean isSuperCharge) {
        this.isSuperCharge = isSuperCharge;
    }

    public void setSuperChargeSpeed(float[] superChargeSpeed) {
        this.superChargeSpeed = superChargeSpeed;
    }

    public void setNormalChargeSpeed(float[] normalChargeSpeed) {
        this.normalChargeSpeed = normalChargeSpeed;
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(tick);
        super.onDetachedFromWindow();
    }

    private void restart() {
        removeCallbacks(tick);
        if (isCharge && currentSpeed() > 0) {
            postDelayed(tick, TICK_MS);
        }
    }

    /**
     * The speed array splits 0..100 into equal bands; a missing or empty array means no climb.
     */
    private float currentSpeed() {
        float[] speeds = isSuperCharge ? superChargeSpeed : normalChargeSpeed;
        if (speeds == null || speeds.length == 0 || shownLevel < 0) {
            return 0f;
        }
        int index = Math.min(speeds.length - 1, (int) (shownLevel * speeds.length / (FULL_LEVEL + 1)));
        return speeds[index];
    }

    private void showLevel() {
        if (shownLevel < 0) {
            setText("");
            return;
        }
        setText(NumberFormat.getPercentInstance().format((int) shownLevel / 100.0));
    }
}
