/*
 * Eases animation progress with a cubic Bezier curve whose ends are fixed at (0,0) and (1,1), with
 * the two inner control points taken from the constructor. getInterpolation turns progress x into
 * a curve parameter by a binary search in findTimeIndex over 4001 evenly spaced samples. It then
 * returns the curve's y at that parameter.
 */
package com.huawei.uilib.widget.animation;

import android.view.animation.Interpolator;

import java.math.BigDecimal;

/**
 * 三次贝塞尔曲线
 */
public class BezierInterpolator implements Interpolator {
    /**
     * 4000 steps of this size reach about t = 1, matching the search range in findTimeIndex.
     */
    private static final float STEP = 0.0002500000118743628f;
    private float controlX1 = 0f;
    private float controlY1 = 0f;
    private float controlX2 = 0f;
    private float controlY2 = 0f;

    /**
     * 初始化控制点
     *
     * @param x1 控制点x1
     * @param y1 控制点y1
     * @param x2 控制点x2
     * @param y2 控制点y2
     */
    public BezierInterpolator(float x1, float y1, float x2, float y2) {
        controlX1 = x1;
        controlY1 = y1;
        controlX2 = x2;
        controlY2 = y2;
    }

    private float bezierY(float t) {
        // Bernstein form with y0 = 0 and y3 = 1, so the first-point term drops out.
        return 3 * t * (1 - t) * (1 - t) * controlY1
            + 3 * t * t * (1 - t) * controlY2 + t * t * t * 1;
    }

    private float bezierX(float t) {
        return 3 * t * (1 - t) * (1 - t) * controlX1
            + 3 * t * t * (1 - t) * controlX2 + t * t * t * 1;
    }

    /**
     * 二分查找时间索引
     *
     * @param x 拟合值x
     * @return 找到的索引
     */
    long findTimeIndex(float x) {
        long mMaxIndex = 4000;
        long low = 0L;
        long high = mMaxIndex;
        // Needs bezierX to rise with t, which holds when both control x values lie between 0 and
        // 1. It returns an exact hit, or else low, the first index whose x exceeds the target; x
        // at or below 0 gives index 0.
        while (low <= high) {
            long mid = (high + low) >>> 1;
            float offSetMultPoints = new BigDecimal(STEP).multiply(new BigDecimal(mid)).floatValue();
            float point = bezierX(offSetMultPoints);
            if (point < x) {
                low = mid + 1;
            } else if (point <= x) {
                return mid;
            } else {
                high = mid - 1;
            }
        }
        return low;
    }

    @Override
    public float getInterpolation(float x) {
        // With control points (0.33, 0) and (0.67, 1), bezierX(0.5) = 0.12375 + 0.25125 + 0.125 =
        // 0.5, so x = 0.5 lands near index 2000, and bezierY there is 0 + 0.375 + 0.125 = 0.5.
        return bezierY(new BigDecimal(STEP).multiply(new BigDecimal(findTimeIndex(x))).floatValue());
    }
}
