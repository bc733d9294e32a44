/*
 * Casts an object to a given class and returns an empty Optional instead of throwing when the
 * object is null or of another type. Failed casts are logged with the target class name.
 */
package com.huawei.diagnosis.oal.device;

import java.util.Optional;

import com.huawei.diagnosis.oal.log.Logger2;

public class SafeCastUtils {
    private static final String TAG = "i";

    public static <T> Optional<T> safeCast(Object object, Class<T> returnType) {
        if (object == null) {
            return Optional.empty();
        }
        T res = null;
        try {
            res = returnType.cast(object);
        } catch (ClassCastException e) {
            Logger2.error(TAG, "safeTypeConvert error: " + returnType.getSimpleName());
        }
        return Optional.ofNullable(res);
    }
}
