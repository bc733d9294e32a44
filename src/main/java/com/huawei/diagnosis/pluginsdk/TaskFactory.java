/*
 * Creates tasks by reflection. A subclass sets packagePrefix in setPackagePrefix, and createTask
 * loads packagePrefix plus "." plus the class name and invokes its (Context, Context,
 * ResultCallback, PluginProvider) constructor with the values from the PluginEnvironment.
 */
package com.huawei.diagnosis.pluginsdk;

import android.content.Context;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

import com.huawei.diagnosis.oal.log.Logger2;

/**
 * 创建任务的抽象类
 */
public abstract class TaskFactory {
    private static final String TAG = "c";
    protected String packagePrefix = "";

    /**
     * Calls the subclass override before the subclass's own field initializers run.
     */
    public TaskFactory() {
        setPackagePrefix();
    }

    /**
     * 创建一个任务，并配置创建任务所需要的环境
     *
     * @param className 类名
     * @param environment 环境
     * @return BaseTask
     */
    public BaseTask createTask(String className, PluginEnvironment environment) {
        try {
            // For prefix "a.b" and class "Cls" the loaded name is "a.b.Cls"; the class must
            // declare a constructor with exactly these four parameter types.
            Constructor clz = Class.forName(packagePrefix + "." + className).getDeclaredConstructor(
                    Context.class, Context.class, ResultCallback.class, PluginProvider.class);
            return (BaseTask) clz.newInstance(environment.getAppContext(), environment.getPluginContext(),
                    environment.getCallback(), environment.getProvider());
        } catch (ClassNotFoundException e) {
            Logger2.error(TAG, "class not found exception");
        } catch (InstantiationException e) {
            Logger2.error(TAG, "instantiation exception");
        } catch (InvocationTargetException e) {
            Logger2.error(TAG, "invocation target exception");
        } catch (NoSuchMethodException e) {
            Logger2.error(TAG, "no such method exception");
        } catch (IllegalAccessException e) {
            Logger2.error(TAG, "illegal access exception");
        }
        // Each listed reflection failure is logged and yields null, so callers must check the
        // result; a class that is not a BaseTask throws ClassCastException instead.
        return null;
    }

    protected abstract void setPackagePrefix();
}
