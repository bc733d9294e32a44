/*
 * Builds animation timing curves as cubic Bézier paths, with one factory method per named curve
 * and getInterpolator mapping an integer code to them. Each call returns a new object. Below API
 * 21, where PathInterpolator is not available, every curve falls back to linear timing.
 */
package com.huawei.audiodevicekit.uikit.interpolator;

import android.animation.TimeInterpolator;
import android.os.Build;
import android.view.animation.LinearInterpolator;
import android.view.animation.PathInterpolator;

/**
 * Description For: InterpolatorUtils
 */
public class InterpolatorUtils {

    /**
     * 获取减速插值器
     */
    public static TimeInterpolator getDecelerateInterpolator() {
        // The PathInterpolator arguments are the two control points (x1, y1, x2, y2) of a curve
        // from (0,0) to (1,1). Here the first control point sits on the origin and the second at
        // (0,1), so progress rises steeply at the start and then levels off.
        TimeInterpolator decelerateInterpolator = new LinearInterpolator();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            decelerateInterpolator = new PathInterpolator(0, 0, 0, 1);
        }
        return decelerateInterpolator;
    }

    /**
     * 获取标准插值器
     */
    public static TimeInterpolator getStandardInterpolator() {
        TimeInterpolator standardInterpolator = new LinearInterpolator();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Control points (0.2,0) and (0.2,1) give a short slow start, a fast middle and a long
            // gentle finish.
            standardInterpolator = new PathInterpolator(0.2F, 0, 0.2F, 1);
        }
        return standardInterpolator;
    }

    /**
     * 获取加速插值器
     */
    public static TimeInterpolator getAccelerateInterpolator() {
        TimeInterpolator accelerateInterpolator = new LinearInterpolator();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Control points (1,0) and (1,1): the curve starts slowly and speeds up to the end.
            accelerateInterpolator = new PathInterpolator(1, 0, 1, 1);
        }
        return accelerateInterpolator;
    }

    /**
     * 获取缓入缓出插值器
     */
    public static TimeInterpolator getEaseInOutInterpolator() {
        TimeInterpolator accelerateInterpolator = new LinearInterpolator();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Both control points sit at x 0.4, which eases the start and the end.
            accelerateInterpolator = new PathInterpolator(0.4F, 0, 0.4F, 1);
        }
        return accelerateInterpolator;
    }
    /**
     * 插值器
     *
     * @param type type
     */
    public static TimeInterpolator getInterpolator(int type) {
        TimeInterpolator timeInterpolator;
        // Codes 0 to 5 select standard, accelerate, decelerate, sine ease-in-out, sharp and
        // ease-in-out. Any other value, including negatives, yields linear timing.
        switch (type) {
            case 0:
                timeInterpolator = InterpolatorUtils.getStandardInterpolator();
                break;
            case 1:
                timeInterpolator = InterpolatorUtils.getAccelerateInterpolator();
                break;
            case 2:
                timeInterpolator = InterpolatorUtils.getDecelerateInterpolator();
                break;
            case 3:
                timeInterpolator = InterpolatorUtils.getEaseInOutSineInterpolator();
                break;
            case 4:
                timeInterpolator = InterpolatorUtils.getSharpInterpolator();
                break;
            case 5:
                timeInterpolator = InterpolatorUtils.getEaseInOutInterpolator();
                break;
            default:
                timeInterpolator = new LinearInterpolator();
                break;
        }
        return timeInterpolator;
    }

    /**
     * 获取尖锐插值器
     */
    public static TimeInterpolator getSharpInterpolator() {
        TimeInterpolator sharpInterpolator = new LinearInterpolator();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The first control point at x 0.7 keeps the start slow for longer than the standard
            // curve, and the second at x 0.2 lets progress get close to full early.
            sharpInterpolator = new PathInterpolator(0.7F, 0, 0.2F, 1);
        }
        return sharpInterpolator;
    }
    /**
     * 获取标准的正弦插值器
     */
    public static TimeInterpolator getEaseInOutSineInterpolator() {
        TimeInterpolator sharpInterpolator = new LinearInterpolator();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Control points (0.33,0) and (0.67,1) mirror each other about the centre, which gives
            // a gentle S-shaped curve.
            sharpInterpolator = new PathInterpolator(0.33F, 0, 0.67F, 1);
        }
        return sharpInterpolator;
    }

}
