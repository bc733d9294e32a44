/*
 * Turns an integer type code into a TimeInterpolator. Codes 0 to 5 pick a cubic Bézier
 * PathInterpolator with fixed control points, and any other code, such as the -1 LoopAnimator
 * uses, gives linear timing. Each create method returns a new instance per call and falls back to
 * linear below API 21, where PathInterpolator does not exist.
 */
package com.huawei.uilib.animation;

import android.animation.TimeInterpolator;
import android.os.Build;
import android.view.animation.LinearInterpolator;
import android.view.animation.PathInterpolator;

public class InterpolatorFactory {
    public static TimeInterpolator getInterpolator(int interpolatorType) {
        switch (interpolatorType) {
            case 0:
                return createStandardInterpolator();
            case 1:
                return createAccelerateInterpolator();
            case 2:
                return createDecelerateInterpolator();
            case 3:
                return createFastOutSlowInInterpolator();
            case 4:
                return createSharpInterpolator();
            case 5:
                return createEmphasizedInterpolator();
            // Reached for -1 and any other unlisted code, so an unknown code yields linear timing
            // instead of an error.
            default:
                return new LinearInterpolator();
        }
    }

    public static TimeInterpolator createStandardInterpolator() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The arguments are (x1, y1, x2, y2) of the two control points of a curve from (0,0)
            // to (1,1). Every method here keeps y1 = 0 and y2 = 1, so progress stays within 0..1
            // and only the x values shape the timing.
            return new PathInterpolator(0.2f, 0f, 0.2f, 1f);
        }
        return new LinearInterpolator();
    }

    public static TimeInterpolator createAccelerateInterpolator() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // With both x values at 1, progress lags: at 87.5% of the duration the output is only
            // 0.5.
            return new PathInterpolator(1f, 0f, 1f, 1f);
        }
        return new LinearInterpolator();
    }

    public static TimeInterpolator createDecelerateInterpolator() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // This mirrors the accelerate curve: after 12.5% of the duration the output already
            // reaches 0.5.
            return new PathInterpolator(0f, 0f, 0f, 1f);
        }
        return new LinearInterpolator();
    }

    public static TimeInterpolator createEmphasizedInterpolator() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return new PathInterpolator(0.4f, 0f, 0.4f, 1f);
        }
        return new LinearInterpolator();
    }

    public static TimeInterpolator createSharpInterpolator() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return new PathInterpolator(0.7f, 0f, 0.2f, 1f);
        }
        return new LinearInterpolator();
    }

    public static TimeInterpolator createFastOutSlowInInterpolator() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return new PathInterpolator(0.33f, 0f, 0.67f, 1f);
        }
        return new LinearInterpolator();
    }
}
