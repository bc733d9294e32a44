package com.huawei.diagnosis.util;

import android.content.Context;

public class DisplayUtils {
    /**
     * Convert dp to px
     *
     * @param context Context of application or activity
     * @param dp      dp need to be converted
     *
     * @return Pixels after calculated from conversion dp to px
     */
    public static int dpToPx(Context context, float dp) {
        // Returns -1 when there is no context.
        if (context == null) {
            FileLogger.logError("DisplayUtils", "context is null");
            return -1;
        }
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 rounds to nearest: 10 dp at density 2.75 gives 27.5 + 0.5, cast to 28 px.
        return (int) (dp * scale + 0.5f);
    }
}
