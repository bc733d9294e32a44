/*
 * Finds the running Application by calling ActivityThread.currentApplication reflectively and
 * caches it in a static field. getApplication is synchronized, so lookups run one at a time.
 * findMethod first tries public methods, including inherited ones, and then searches each class up
 * the superclass chain for declared methods. Failures are logged and return null; a null result is
 * not cached, so later calls try again.
 */
package com.huawei.diagnosis.util;

import android.app.Application;
import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Provides the current application through reflection.
 *
 */
public class AppProvider {
    private static final String logTag = "i";
    private static Application application;

    private AppProvider() {
    }

    /**
     * Returns null when neither lookup finds the method.
     */
    private static Method findMethod(Class aClass, String methodName, Class<?>... parameterTypes) {
        Method method = null;
        try {
            method = aClass.getMethod(methodName, parameterTypes);
            Log.i(logTag, "method ok");
        } catch (NoSuchMethodException e1) {
            boolean isFound = false;
            Class currentClass = aClass;
            while (currentClass != null) {
                try {
                    // getDeclaredMethod also finds non-public methods, but only those declared on
                    // this exact class, so the loop walks upward through the superclasses.
                    method = currentClass.getDeclaredMethod(methodName, parameterTypes);
                    Log.i(logTag, "found method ok:" + methodName);
                    isFound = true;
                    break;
                } catch (NoSuchMethodException e2) {
                    Log.e(logTag, e2.getMessage());
                }
                currentClass = currentClass.getSuperclass();
            }
            if (!isFound) {
                return method;
            }
        }
        return method;
    }

    /**
     * getApplication
     *
     * @return application
     */
    public static synchronized Application getApplication() {
        if (application != null) {
            return application;
        }
        try {
            Class aClass = Class.forName("android.app.ActivityThread");
            Method currentApplicationMethod = findMethod(aClass, "currentApplication");
            if (EmptyChecker.isEmpty(currentApplicationMethod)) {
                FileLogger.logError(logTag, "not found method");
                return application;
            }
            // The null receiver calls the method as a static method.
            Object currentApplication = currentApplicationMethod.invoke(null);
            if (currentApplication == null) {
                return application;
            }
            // Only an Application instance is cached; any other result leaves the field null.
            if (currentApplication instanceof Application) {
                application = (Application)currentApplication;
            }
        } catch (ClassNotFoundException | IllegalAccessException | InvocationTargetException exception) {
            FileLogger.logError(logTag, "ClassNotFoundException | IllegalAccessException "
                + "| InvocationTargetException");
        }
        return application;
    }
}
