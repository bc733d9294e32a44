/*
 * Casts an object to the given class, giving an empty Optional for null input or for a failed
 * cast, which is logged rather than thrown.
 */
package com.huawei.diagnosis.util;

import android.os.Build;

import androidx.annotation.RequiresApi;

import java.util.Optional;

public class TypeUtils {
    /**
     * Optional requires API level 24 (N).
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    public static <T> Optional<T> safeCast(Object obj, Class<T> clazz) {
        if (obj == null) {
            return Optional.empty();
        }
        T res = null;
        try {
            res = clazz.cast(obj);
        } catch (ClassCastException e) {
            FileLogger.logError("Utils", "safeTypeConvert error: " + clazz.getSimpleName());
        }
        return Optional.ofNullable(res);
    }
}
