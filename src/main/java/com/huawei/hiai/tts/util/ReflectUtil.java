/*
 * Wraps class lookup, method lookup and invocation so that each failure is logged and returned as
 * an empty Optional instead of a checked exception. This lets callers chain forName, getMethod and
 * invokeMethod with orElse defaults.
 */
package com.huawei.hiai.tts.util;

import android.text.TextUtils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Optional;

public class ReflectUtil {
    public static Optional<Class<?>> forName(String className) {
        if (TextUtils.isEmpty(className)) {
            TtsLog.error("ReflectUtil", "forName className is null or empty");
            return Optional.empty();
        }

        try {
            return Optional.ofNullable(Class.forName(className));
        } catch (ClassNotFoundException e) {
            TtsLog.error("ReflectUtil", "forName Exception: " + e.getMessage());
            return Optional.empty();
        }
    }

    public static Optional<Method> getMethod(final Class<?> clazz, final String methodName,
            final Class<?>... parameterTypes) {
        if (clazz == null || TextUtils.isEmpty(methodName)) {
            TtsLog.error("ReflectUtil", "getMethod clazz or methodName is null");
            return Optional.empty();
        }

        try {
            // Class.getMethod finds only public methods, inherited ones included, so a non-public
            // method gives an empty result here.
            return Optional.ofNullable(clazz.getMethod(methodName, parameterTypes));
        } catch (NoSuchMethodException | SecurityException e) {
            TtsLog.error("ReflectUtil", "getMethod Exception: " + e.getMessage());
            return Optional.empty();
        }
    }

    /**
     * For a static method, invoke ignores the receiver, so any non-null object will pass the null
     * check. SystemPropertyUtil passes the Class object this way.
     */
    public static Optional<Object> invokeMethod(final Object newInstance, final Method method,
            final Object... args) {
        if (newInstance == null || method == null) {
            TtsLog.error("ReflectUtil", "invoke newInstance or method is null");
            return Optional.empty();
        }
        try {
            // Access is forced before invoking. A target that returns null also comes back as
            // empty, so callers cannot tell that case apart from a failure.
            method.setAccessible(true);
            return Optional.ofNullable(method.invoke(newInstance, args));
        } catch (IllegalAccessException | InvocationTargetException e) {
            TtsLog.error("ReflectUtil", "invoke Exception: " + e.getMessage());
            return Optional.empty();
        }
    }
}
