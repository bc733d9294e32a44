/*
 * Converts density-independent pixels to pixels with the context's display density, and casts an
 * object to a given class, reporting a null or failed cast as an empty Optional.
 */
package com.huawei.diagnosis.device2;

import android.content.Context;
import android.os.Build;

import androidx.annotation.RequiresApi;

import java.util.Optional;

public class CommonUtils2 {
    public static int dpToPx(Context context, float dp) {
        if (context == null) {
            DeviceLogger.error("Utils", "context is null");
            return -1;
        }
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds positive values to the nearest pixel: 10 dp at
        // density 2.75 gives 27.5 + 0.5 = 28.
        return (int) ((dp * scale) + 0.5f);
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    public static <T> Optional<T> safeCast(Object sObj, Class<T> necessary) {
        if (sObj == null) {
            return Optional.empty();
        }

        T target = null;
        try {
            target = necessary.cast(sObj);
        } catch (ClassCastException cce) {
            DeviceLogger.error("Utils", "safeTypeConvert error: " + necessary.getSimpleName());
        }
        return Optional.ofNullable(target);
    }
}
