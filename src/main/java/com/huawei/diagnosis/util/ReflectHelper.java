package com.huawei.diagnosis.util;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Optional;

/**
 * Reflection wrappers that log lookup and invocation failures and return an empty Optional instead
 * of throwing. The exception is invokeMethod, which throws on a null method.
 */
public class ReflectHelper {
    private static final String logTag = "k";

    /**
     * Reflection forName.
     *
     * @param name The given name for reflection forName
     * @return the result class of name
     */
    public static Optional<Class<?>> forName(String name) {
        try {
            return Optional.ofNullable(Class.forName(name));
        } catch (ClassNotFoundException e) {
            FileLogger.logInfo(logTag, "className not found:" + name);
            return Optional.empty();
        }
    }

    /**
     * Reflection getConstructor.
     *
     * @param cls The given class for reflection getConstructor
     * @param parameterTypes the parameter types of method
     * @return the result constructor
     */
    public static Optional<Constructor<?>> getConstructor(Class<?> cls, Class<?>... parameterTypes) {
        try {
            // Only public constructors are found. A null class or a null parameter array yields
            // empty.
            if (cls != null && parameterTypes != null) {
                return Optional.ofNullable(cls.getConstructor(parameterTypes));
            } else {
                return Optional.empty();
            }
        } catch (SecurityException se) {
            FileLogger.logInfo(logTag, "getConstructor security error.");
        } catch (NoSuchMethodException nse) {
            FileLogger.logInfo(logTag, "getConstructor no such method error.");
        }
        return Optional.empty();
    }

    /**
     * Reflection getMethod.
     *
     * @param cls The given class for reflection getMethod
     * @param methodName The method name
     * @param parameterTypes the parameter types of method
     * @return the result method
     */
    public static Optional<Method> getMethod(Class<?> cls, String methodName,
            Class<?>... parameterTypes) {
        try {
            // Only public methods, including inherited ones, are found. A null class or a blank
            // name yields empty.
            if (cls != null && !isBlank(methodName)) {
                return Optional.ofNullable(cls.getMethod(methodName, parameterTypes));
            } else {
                return Optional.empty();
            }
        } catch (SecurityException se) {
            FileLogger.logInfo(logTag, methodName + " getMethod, occur security error.");
        } catch (NoSuchMethodException nse) {
            FileLogger.logInfo(logTag, methodName + " getMethod, not such method.");
        }
        return Optional.empty();
    }

    /**
     * Reflection invoke.
     *
     * @param instance The given instance for invoking method
     * @param method The method
     * @param args the parameters for invoking
     * @return the result object
     */
    public static Optional<Object> invokeMethod(Object instance, Method method, Object... args) {
        // A null method throws, unlike the other helpers. A void or null-returning method also
        // yields empty, so empty does not by itself mean failure.
        if (method == null) {
            throw new UnsupportedOperationException();
        }
        try {
            return Optional.ofNullable(method.invoke(instance, args));
        } catch (IllegalArgumentException iae) {
            FileLogger.logInfo(logTag, "Exception in invoke: illegal argument; method ="
                    + method.getName());
        } catch (IllegalAccessException iae) {
            FileLogger.logInfo(logTag, "Exception in invoke: illegal access; method="
                    + method.getName());
        } catch (InvocationTargetException ite) {
            FileLogger.logInfo(logTag, "Exception in invoke: invocation target; method="
                    + method.getName());
        }
        return Optional.empty();
    }

    /**
     * A string of whitespace only counts as blank.
     */
    private static boolean isBlank(String string) {
        return ((string == null) || (string.length() == 0) || (string.trim().length() == 0));
    }

    /**
     * Reflection newInstance method.
     *
     * @param constructor The given constructor
     * @param initargs the parameters for new instance
     * @return the result object
     */
    public static Optional<Object> newInstance(Constructor<?> constructor, Object... initargs) {
        if (constructor == null) {
            return Optional.empty();
        }
        // Abstract classes and interfaces cannot be instantiated; an empty result is returned then.
        try {
            // An exception thrown by the constructor itself arrives wrapped as
            // InvocationTargetException and also yields empty.
            return Optional.ofNullable(constructor.newInstance(initargs));
        } catch (InstantiationException ie) {
            FileLogger.logInfo(logTag, "Exception in newInstance: instantiation.");
        } catch (IllegalAccessException iae) {
            FileLogger.logInfo(logTag, "Exception in newInstance: illegal access.");
        } catch (IllegalArgumentException iae) {
            FileLogger.logInfo(logTag, "Exception in newInstance: illegal argument.");
        } catch (InvocationTargetException ite) {
            FileLogger.logInfo(logTag, "Exception in newInstance: invocation target.");
        }
        return Optional.empty();
    }
}
