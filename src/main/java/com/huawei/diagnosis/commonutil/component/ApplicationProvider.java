/*
 * Obtains the process's Application without a Context by reflectively calling
 * ActivityThread.currentApplication, and caches the first Application it gets in a static field so
 * later calls return it directly. findMethod first looks among public methods, then walks declared
 * methods up the superclass chain. getApplication is synchronized, so the lookup and the cache
 * write happen under the class lock. Any failure leaves the cache null, and the lookup runs again
 * on the next call.
 */
package com.huawei.diagnosis.commonutil.component;

import android.app.Application;
import android.util.Log;

import com.huawei.diagnosis.device2.DeviceLogger;
import com.huawei.diagnosis.device2.ValueChecks;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * ApplicationProvider
 */
public class ApplicationProvider {
    private static final String logTag = "b";
    private static Application application = null;

    private ApplicationProvider() {
    }

    /**
     * Returns null when no class in the chain declares the method. Each miss is logged, and the
     * search moves to the superclass until clazz becomes null.
     */
    private static Method findMethod(Class<?> clazz, String methodName, Class<?>... classes) {
        Method method = null;
        try {
            method = clazz.getMethod(methodName, classes);
            Log.i(logTag, "method ok");
        } catch (NoSuchMethodException e) {
            boolean getDeclaredMethodSucceed = false;
            while (clazz != null) {
                try {
                    method = clazz.getDeclaredMethod(methodName, classes);
                    getDeclaredMethodSucceed = true;
                    Log.i(logTag, "found method ok:" + methodName);
                    break;
                } catch (NoSuchMethodException tempException) {
                    Log.e(logTag, tempException.getMessage());
                    clazz = clazz.getSuperclass();
                }
            }
            if (!getDeclaredMethodSucceed) {
                return method;
            }
        }
        return method;
    }

    /**
     * 直接通过反射方法，获取application
     *
     * @return Application
     */
    public static synchronized Application getApplication() {
        if (application != null) {
            return application;
        }
        try {
            Class<?> clazz = Class.forName("android.app.ActivityThread");
            Method currentApplication = findMethod(clazz, "currentApplication");
            if (ValueChecks.isEmptyObject(currentApplication)) {
                DeviceLogger.error(logTag, "not found method");
                return application;
            }
            // The method is invoked with a null receiver and no arguments, which works only
            // because currentApplication is static.
            Object applicationObj = currentApplication.invoke(null);
            if (applicationObj == null) {
                return application;
            }
            // A result that is not an Application leaves the cache null, so this call returns
            // null.
            if (applicationObj instanceof Application) {
                application = (Application) applicationObj;
            }
        } catch (ClassNotFoundException | IllegalAccessException | InvocationTargetException e) {
            DeviceLogger.error(logTag, "ClassNotFoundException | IllegalAccessException | InvocationTargetException");
        }
        return application;
    }
}
