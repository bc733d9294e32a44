/*
 * Builds TimeInterpolator instances for animations. On API 21 and above, each named factory
 * returns a new cubic Bezier PathInterpolator with its own control points; on older releases it
 * returns a LinearInterpolator. getInterpolator maps integer type codes 0 to 5 to these factories,
 * so callers can choose a curve by number.
 */
package com.huawei.plugin.phone.audioui.animation;

import android.animation.TimeInterpolator;
import android.os.Build;
import android.view.animation.LinearInterpolator;
import android.view.animation.PathInterpolator;

/**
 * InterpolatorFactory
 *
 */
public class InterpolatorFactory {
    /**
     * Legacy时间曲线，用于动画对起点和终点都不重要的动画
     *
     * @return standardInterpolator
     */
    public static TimeInterpolator standardInterpolator() {
        // Linear is the fallback below Lollipop, where PathInterpolator is not available.
        TimeInterpolator timeInterpolator = new LinearInterpolator();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The four floats are the two Bezier control points (x1, y1, x2, y2), and the curve
            // runs from (0,0) to (1,1).
            timeInterpolator = new PathInterpolator(0.2f, 0f, 0.2f, 1f);
        }
        return timeInterpolator;
    }

    /**
     * 减速时间曲线
     *
     * @return decelerateInterpolator
     */
    public static TimeInterpolator decelerateInterpolator() {
        TimeInterpolator timeInterpolator = new LinearInterpolator();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Control points (0,0) and (0,1) make progress start at full speed and slow toward the
            // end.
            timeInterpolator = new PathInterpolator(0f, 0f, 0f, 1f);
        }
        return timeInterpolator;
    }

    /**
     * 加速时间曲线
     *
     * @return accelerateInterpolator
     */
    public static TimeInterpolator accelerateInterpolator() {
        TimeInterpolator timeInterpolator = new LinearInterpolator();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Control points (1,0) and (1,1) keep progress slow at first and rush at the end.
            timeInterpolator = new PathInterpolator(1f, 0f, 1f, 1f);
        }
        return timeInterpolator;
    }

    /**
     * Legacy时间曲线，用于对起点和终点都很重要的过渡动画
     *
     * @return emphasizedInterpolator
     */
    public static TimeInterpolator emphasizedInterpolator() {
        TimeInterpolator timeInterpolator = new LinearInterpolator();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            timeInterpolator = new PathInterpolator(0.4f, 0.0f, 0.4f, 1f);
        }
        return timeInterpolator;
    }

    public static TimeInterpolator sharpInterpolator() {
        TimeInterpolator timeInterpolator = new LinearInterpolator();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            timeInterpolator = new PathInterpolator(0.7f, 0f, 0.2f, 1f);
        }
        return timeInterpolator;
    }

    public static TimeInterpolator easeInOutInterpolator() {
        TimeInterpolator timeInterpolator = new LinearInterpolator();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            timeInterpolator = new PathInterpolator(0.33f, 0f, 0.67f, 1f);
        }
        return timeInterpolator;
    }


    /**
     * 调用转换工具
     *
     * @param type 类型
     * @return 插补器
     */
    public static TimeInterpolator getInterpolator(int type) {
        // Any code outside 0 to 5, such as the -1 used by the PulseAnimations helpers, yields a
        // plain LinearInterpolator.
        switch (type) {
            case 0:
                return standardInterpolator();
            case 1:
                return accelerateInterpolator();
            case 2:
                return decelerateInterpolator();
            case 3:
                return easeInOutInterpolator();
            case 4:
                return sharpInterpolator();
            case 5:
                return emphasizedInterpolator();
            default:
                return new LinearInterpolator();
        }
    }
}
