/*
 * Maps animation time through a cubic Bezier curve running from (0,0) to (1,1): solveT finds the
 * curve parameter whose x equals the input time, and sampleY returns the y at that parameter.
 */
package com.huawei.audiodevicekit.uikit.widget.circleanimation;

import android.view.animation.Interpolator;

/**
 * BezierInterpolator
 */
public class BezierInterpolator implements Interpolator {
    private float x1 = 0f;

    private float y1 = 0f;

    private float x2 = 0f;

    private float y2 = 0f;

    public BezierInterpolator(float x1, float y1, float x2, float y2) {
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
    }

    private float sampleX(float t) {
        return ((1 - t) * 3 * (1 - t) * t * x1 + 3 * (1 - t) * t * t * x2 + t * t * t);
    }

    /**
     * Binary search over indices 0..4000, where each index stands for t = index × 0.00025; it
     * assumes x rises with t. It returns an exact hit, or else the first index past targetX. An
     * input of 0.5 with controls 0.33 and 0.67 lands near index 2000, which is t ≈ 0.5.
     */
    long solveT(float targetX) {
        long end = 1000 * 4;
        long start = 0;
        while (start <= end) {
            long mid = (end + start) >>> 1;
            float sampleX = sampleX(0.00025f * mid);
            if (sampleX < targetX) {
                start = mid + 1;
            } else if (sampleX > targetX) {
                end = mid - 1;
            } else {
                return mid;
            }
        }
        return start;
    }

    protected float sampleY(float t) {
        return ((1 - t) * 3 * (1 - t) * t * y1 + 3 * (1 - t) * t * t * y2 + t * t * t);
    }

    @Override
    public float getInterpolation(float inputTime) {
        return sampleY(solveT(inputTime) * 0.00025f);
    }
}
