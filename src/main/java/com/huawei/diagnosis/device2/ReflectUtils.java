/*
 * Wraps reflection lookups and calls so that a missing class, field or method, or a failed call,
 * logs an error and yields an empty Optional instead of throwing. forName supplies a class for
 * getMethodOpt, whose Method can then be passed to invokeMethod.
 */
package com.huawei.diagnosis.device2;

import android.text.TextUtils;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Optional;

public class ReflectUtils {
    private static final String logTag = "l";

    public static Optional<Class<?>> forName(String className) {
        try {
            return Optional.ofNullable(Class.forName(className));
        } catch (ClassNotFoundException e) {
            DeviceLogger.error(logTag, "className not found:" + className);
            return Optional.empty();
        }
    }

    public static Optional<Field> getDeclaredFieldOpt(Class<?> clazz, String fieldName) {
        if (clazz == null || TextUtils.isEmpty(fieldName)) {
            return Optional.empty();
        }
        try {
            // getDeclaredField sees only fields declared on that class itself, of any access, not
            // inherited ones.
            return Optional.ofNullable(clazz.getDeclaredField(fieldName));
        } catch (SecurityException | NoSuchFieldException e) {
            DeviceLogger.error(logTag, "Security error or no such method.");
            return Optional.empty();
        }
    }

    public static Optional<Method> getMethodOpt(Class<?> clazz, String methodName, Class<?>... parameterTypes) {
        if (clazz == null || TextUtils.isEmpty(methodName)) {
            return Optional.empty();
        }
        try {
            // getMethod finds only public methods, inherited ones included, with exactly the
            // parameter types given.
            return Optional.ofNullable(clazz.getMethod(methodName, parameterTypes));
        } catch (SecurityException | NoSuchMethodException e) {
            DeviceLogger.error(logTag, "Security error or no such method.");
            return Optional.empty();
        }
    }

    public static Optional<Object> invokeMethod(Object thisObject, Method method, Object... args) {
        if (method != null) {
            try {
                // An empty result can mean a failed call, a null return or a void method;
                // thisObject may be null for a static method.
                return Optional.ofNullable(method.invoke(thisObject, args));
            } catch (IllegalAccessException | IllegalArgumentException | InvocationTargetException e) {
                DeviceLogger.error(logTag, "failed to invoke, method is " + method.getName());
            }
        }
        return Optional.empty();
    }
}
