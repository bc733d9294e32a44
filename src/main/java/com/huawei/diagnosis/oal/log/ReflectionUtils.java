/*
 * Reflection helpers that return Optional instead of throwing. Lookup failures such as a missing
 * class, a missing field or a security refusal are logged and become Optional.empty().
 */
package com.huawei.diagnosis.oal.log;

import android.text.TextUtils;

import java.lang.reflect.Field;
import java.util.Optional;

/**
 * Reflection Utils
 *
 */
public class ReflectionUtils {

    private static final String TAG = "e";

    /**
     * Load class
     *
     * @param className class name <code>String</code>
     * @return <code>Optional<Class<?>></code>
     */
    public static Optional<Class<?>> loadClass(String className) {
        try {
            // Class.forName also initializes the class, so its static initializers run on first
            // load.
            return Optional.ofNullable(Class.forName(className));
        } catch (ClassNotFoundException e) {
            Logger2.error(TAG, "className not found:" + className);
            return Optional.empty();
        }
    }

    /**
     * Get declard field.
     *
     * @param clz       clz <Class<?>>
     * @param fieldName fieldName <String>
     * @return <code>Optional<Field></code>
     */
    public static Optional<Field> getDeclaredFieldSafely(Class<?> clz, String fieldName) {
        // A null class or an empty name returns empty without attempting a lookup.
        if (clz == null || TextUtils.isEmpty(fieldName)) {
            return Optional.empty();
        }
        try {
            // getDeclaredField finds only fields declared by clz itself, including private ones,
            // and never inherited fields.
            return Optional.ofNullable(clz.getDeclaredField(fieldName));
        } catch (SecurityException | NoSuchFieldException e) {
            Logger2.error(TAG, "Security error or no such method.");
            return Optional.empty();
        }
    }

}
