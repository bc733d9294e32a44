/*
 * Uses reflection to load a class by name, optionally build an instance, pick a method, and call
 * it. The instance methods return this, so the usual order is Factory.create, then instantiate
 * (which can be skipped for static methods), then selectMethod, then invoke. The loaded class, the
 * chosen method and the instance are kept in fields and used by every later call.
 */
package com.huawei.hiai.pdk.util;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ReflectiveInvoker {
    private Constructor constructor;
    private Class clazz;
    private Method method;
    private Object target;

    /**
     * Finds a method declared in this class itself, of any visibility; inherited methods are not
     * searched. Returns null instead of throwing when there is no match.
     */
    private Method findDeclaredMethod(String methodName, Class<?>... classType) {
        try {
            return this.clazz.getDeclaredMethod(methodName, classType);
        } catch (ReflectiveOperationException e) {
            e.getLocalizedMessage();
            return null;
        }
    }

    /**
     * Finds only public methods, including inherited ones. Returns null when there is no match.
     */
    private Method findPublicMethod(String methodName, Class<?>... classType) {
        try {
            return this.clazz.getMethod(methodName, classType);
        } catch (ReflectiveOperationException e) {
            e.getLocalizedMessage();
            return null;
        }
    }

    /**
     * The declared lookup is tried first and made accessible so private methods can be called. If
     * it fails, the public lookup is used. If both fail, method stays null and invoke will fail.
     */
    public ReflectiveInvoker selectMethod(String methodName, Class<?>... classType) {
        this.method = findDeclaredMethod(methodName, classType);
        if (this.method == null) {
            this.method = findPublicMethod(methodName, classType);
        } else {
            this.method.setAccessible(true);
        }
        return this;
    }

    /**
     * Picks the first declared constructor whose parameters accept the given arguments.
     */
    private Constructor findConstructor(Object... params) throws NoSuchMethodException {
        for (Constructor candidate : this.clazz.getDeclaredConstructors()) {
            Class<?>[] types = candidate.getParameterTypes();
            if (types.length != params.length) {
                continue;
            }
            boolean matches = true;
            for (int i = 0; i < types.length && matches; i++) {
                // A primitive parameter takes any non-null argument; its boxed type is not
                // checked. A reference parameter takes null or an instance of its type. For
                // example, ("a", null) matches (String, Object) but not (int, Object).
                matches = types[i].isPrimitive() ? params[i] != null
                        : params[i] == null || types[i].isInstance(params[i]);
            }
            if (matches) {
                return candidate;
            }
        }
        throw new NoSuchMethodException(this.clazz.getName() + ".<init>");
    }

    /**
     * Builds the instance only once. Later calls leave the existing target in place, even when
     * their arguments differ.
     */
    public ReflectiveInvoker instantiate(Object... constructorParams) throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
        if (this.target == null) {
            if (constructorParams.length == 0) {
                this.constructor = this.clazz.getDeclaredConstructor(new Class[0]);
                this.constructor.setAccessible(true);
                this.target = this.constructor.newInstance(new Object[0]);
            } else {
                this.constructor = findConstructor(constructorParams);
                this.constructor.setAccessible(true);
                this.target = this.constructor.newInstance(constructorParams);
            }
        }
        return this;
    }

    public Object invoke(Object... realParams) throws IllegalAccessException, InvocationTargetException {
        // target is null when instantiate was never called. Method.invoke ignores the instance for
        // a static method, so static calls still work in that case.
        return this.method.invoke(this.target, realParams);
    }

    private ReflectiveInvoker(String className) throws ClassNotFoundException {
        // The loader comes from the class of the name argument, not from the caller. When that
        // loader is null, clazz stays unset.
        ClassLoader classLoader = className.getClass().getClassLoader();
        if (classLoader != null) {
            this.clazz = classLoader.loadClass(className);
        }
    }

    public static class Factory {
        public static ReflectiveInvoker create(String className) throws ClassNotFoundException {
            return new ReflectiveInvoker(className);
        }
    }
}
