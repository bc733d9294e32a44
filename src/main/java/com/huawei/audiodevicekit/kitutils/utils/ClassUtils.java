/*
 * Reflection helpers that walk class hierarchies and read, write and invoke members of entity
 * objects. Field and method lookups climb from a class through its superclasses. get and set build
 * JavaBean-style accessor names with getterOrSetterName, locate the accessors with findMethod,
 * then invoke them. getAllParentTypes collects every generic supertype so getTypeVariable can pull
 * a type argument of a chosen parameterized ancestor. Depending on the method, failures either
 * return null after logging, throw RuntimeException, or throw UnsupportedOperationException.
 */
package com.huawei.audiodevicekit.kitutils.utils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.audiodevicekit.kitutils.jdk8compatible.Clazz;
import com.huawei.audiodevicekit.kitutils.jdk8compatible.Streams;
import com.huawei.audiodevicekit.kitutils.logger.Logger;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public final class ClassUtils {
    private static final String TAG = "ClassUtils";

    private ClassUtils() {

    }

    @SuppressWarnings("unchecked")
    @Nullable
    public static <T> Class<T> find(Class<?> cls, Class<? extends Annotation> annoCls) {
        if (cls == null) {
            return null;
        }

        if (cls.isAnnotationPresent(annoCls)) {
            return (Class<T>) cls;
        }
        return find(cls.getSuperclass(), annoCls);
    }

    /**
     * find all public and priviate field,contains parent class field
     *
     * @param cls cls
     * @return field
     */
    public static List<Field> findAllFields(Class<?> cls) {
        // Own fields come first. Ancestor fields are appended only when no field of the same name
        // is already present, so a shadowed parent field is dropped: if A and its parent B both
        // declare id, only A.id is returned. Recursion stops at a null superclass, and cls must be
        // non-null.
        Set<String> ownNames = new HashSet<>();

        List<Field> fields = new ArrayList<>(Arrays.asList(cls.getDeclaredFields()));
        Streams.forEach(fields, f -> ownNames.add(f.getName()));


        if (cls.getSuperclass() != null) {
            List<Field> superFields = findAllFields(cls.getSuperclass());
            fields.addAll(Streams.filter(superFields, f -> !ownNames.contains(f.getName())));
        }

        return fields;
    }

    /**
     * find field
     *
     * @param entityCls entityCls
     * @param variableName variableName
     * @return field
     */
    public static Field findField(Class<?> entityCls, String variableName) {
        Class<?> targetCls = entityCls;
        // Checks the declared fields of each class up to but excluding Object, so private parent
        // fields are found and the most derived declaration wins.
        while (targetCls != null && targetCls != Object.class) {
            try {
                return targetCls.getDeclaredField(variableName);
            } catch (NoSuchFieldException e) {
                targetCls = targetCls.getSuperclass();
            }
        }

        // A name that no class in the chain declares throws instead of returning null.
        throw new RuntimeException(String.format(Locale.ENGLISH, "Entity(%s) Field %s is missing ", entityCls, variableName));
    }

    /**
     * find getter
     *
     * @param cls cls
     * @param field field
     * @return Method
     */
    public static Method findGetter(Class<?> cls, Field field) {
        // The getter is looked up with no parameter types.
        String funcName = getterOrSetterName(field, true);
        return findMethod(cls, funcName);
    }

    public static Method findMethod(Class<?> entityCls, String methodName, Class<?>... paramCls) {
        Class<?> targetCls = entityCls;
        // Walks getDeclaredMethod up the hierarchy, so non-public methods are found, but methods
        // declared only on Object are not.
        while (targetCls != null && targetCls != Object.class) {
            try {
                return targetCls.getDeclaredMethod(methodName, paramCls);
            } catch (NoSuchMethodException e) {
                targetCls = targetCls.getSuperclass();
            }
        }
        // Throws when the search reaches Object or null without a declared match.
        throw new RuntimeException(String.format(Locale.ENGLISH, "Entity(%s) Method %s is missing ", entityCls, methodName));
    }

    public static Method findMethodOrNull(Class<?> cls, String methodName, Class<?>... args) {
        // Swallows every exception from findMethod, including its missing-method RuntimeException.
        try {
            return findMethod(cls, methodName, args);
        } catch (Exception ignored) {
        }
        return null;
    }

    /**
     * find setter
     *
     * @param cls cls
     * @param field field
     * @return Method
     */
    public static Method findSetter(Class<?> cls, Field field) {
        // getDeclaredMethod needs exact parameter types, so a setter whose parameter is a
        // supertype or boxed form of the field type is not matched.
        String funcName = getterOrSetterName(field, false);
        return findMethod(cls, funcName, field.getType());
    }

    /**
     * forName
     *
     * @param name name
     * @param <T> T
     * @return Class
     */
    @Nullable
    public static <T> Class<T> forName(String name) {
        // The cast to Class<T> is unchecked, so a wrong T fails only where the class is later
        // used.
        try {
            return (Class<T>) Class.forName(name);
        } catch (ClassNotFoundException e) {
            Plugin.get(Logger.class).e(TAG, "fail to load class of %s", String.valueOf(name));
            CompressLogger.instance().log(5, 937, TAG, "fail to load class of %s", String.valueOf(name));
        }
        return null;
    }

    /**
     * get
     *
     * @param entity entity
     * @param field field
     * @return Object
     */
    @Nullable
    public static Object get(Object entity, Field field) {
        // Reads through the getter, not the field. A missing getter throws from findMethod, while
        // invoke failures are logged and give null, the same result as a getter that returns null.
        Method getter = findGetter(entity.getClass(), field);
        try {
            return getter.invoke(entity);
        } catch (IllegalAccessException | InvocationTargetException e) {
            Plugin.get(Logger.class).e(TAG, e, "get :Entity(%s),Field(%s) getter method invoke failed", entity.getClass(), field.getName());
            CompressLogger.instance().log(5, 929, TAG, e, "get :Entity(%s),Field(%s) getter method invoke failed", entity.getClass(), field.getName());
        }
        return null;
    }

    /**
     * For a Class, the direct parents are its generic interfaces and generic superclass; for a
     * ParameterizedType, its raw class. Recursing over these gathers the whole ancestry. For class
     * A extends B<String>, the set holds B<String>, then B, then B's own parents.
     */
    public static Set<Type> getAllParentTypes(Type type) {
        Set<Type> result = new HashSet<>();
        if (type instanceof Class) {
            Class<?> cls = (Class<?>) type;
            result.addAll(Arrays.asList(cls.getGenericInterfaces()));
            // For Object or an interface this adds null. Recursing on null yields an empty set, so
            // null stays in the result and ends that branch.
            result.add(cls.getGenericSuperclass());
        }

        if (type instanceof ParameterizedType) {
            Type rawType = ((ParameterizedType) type).getRawType();
            result.add(rawType);
        }

        // Type variables, wildcards and other Type kinds contribute no parents and end the
        // recursion.
        if (result.isEmpty()) {
            return Collections.emptySet();
        }

        Set<Type> all = new HashSet<>(result);
        for (Type parent : result) {
            all.addAll(getAllParentTypes(parent));
        }
        return all;
    }

    /**
     * getFieldValue
     *
     * @param field field
     * @param proxy proxy
     * @return Object
     */
    @Nullable
    public static Object getFieldValue(Field field, Object proxy) {
        try {
            // setAccessible lets private fields be read. Only IllegalAccessException is caught, so
            // other exceptions from field.get propagate.
            field.setAccessible(true);
            return field.get(proxy);
        } catch (IllegalAccessException e) {
            Plugin.get(Logger.class).e(TAG, "Get field(%s) of %s value failed", field.getName(), proxy.getClass().getSimpleName());
            CompressLogger.instance().log(5, 930, TAG, "Get field(%s) of %s value failed", field.getName(), proxy.getClass().getSimpleName());
        }
        return null;
    }

    @SuppressWarnings("rawtypes")
    @NonNull
    public static Clazz getFirstTypeVariable(Class<?> cls, Class<?> superCls) {
        // Same as getTypeVariable with index 0.
        return getTypeVariable(cls, superCls, 0);
    }

    @Nullable
    public static Method getMethod(Class<?> clazz, String methodName, Class<?>... parameterTypes) {
        if (clazz == null || StringUtils.isEmpty(methodName)) {
            return null;
        }
        try {
            return clazz.getMethod(methodName, parameterTypes);
        } catch (NoSuchMethodException e) {
            Plugin.get(Logger.class).e(TAG, "Entity(%s) Method %s is missing ", clazz, methodName);
            CompressLogger.instance().log(5, 934, TAG, "Entity(%s) Method %s is missing ", clazz, methodName);
        }
        return null;
    }

    public static String getTypeSimpleName(Type type) {
        if (type instanceof Class<?>) {
            return ((Class<?>) type).getSimpleName();
        }

        // Parameterized types are rebuilt recursively: Map<String, List<Integer>> becomes
        // Map<String,List<Integer>>, joined without spaces.
        if (type instanceof ParameterizedType) {
            ParameterizedType parameterized = (ParameterizedType) type;
            String raw = getTypeSimpleName(parameterized.getRawType());

            Type[] rawArgs = parameterized.getActualTypeArguments();
            List<String> args = new ArrayList<>();
            for (Type arg : rawArgs) {
                String argName = getTypeSimpleName(arg);
                args.add(argName);
            }
            return ObjectUtils.format("%s<%s>", raw, StringUtils.join(",", args));
        }
        // Other kinds, such as type variables or wildcards, fall back to Type.toString.
        return type.toString();
    }

    /**
     * Scans every generic ancestor for a parameterization whose raw type is superCls and returns
     * its argument at index. For class A extends B<String>, superCls B and index 0 give Clazz.of
     * applied to String. The ancestors come from a HashSet, so the order in which they are checked
     * is not fixed.
     */
    @NonNull
    public static Clazz getTypeVariable(Class<?> cls, Class<?> superCls, int index) {
        Set<Type> allParents = getAllParentTypes(cls);
        for (Type type : allParents) {
            if (!(type instanceof ParameterizedType)) {
                continue;
            }

            ParameterizedType parameterized = (ParameterizedType) type;
            Type rawType = parameterized.getRawType();
            if (rawType != superCls) {
                continue;
            }

            Type[] rawArgs = parameterized.getActualTypeArguments();
            // An index past the argument count yields Clazz.NULL rather than throwing.
            if (rawArgs.length <= index) {
                return Clazz.NULL;
            }

            return Clazz.of(rawArgs[index]);
        }

        return Clazz.NULL;
    }

    /**
     * getterOrSetterName
     *
     * @param field field
     * @param isGetter isGetter
     * @return String
     */
    public static String getterOrSetterName(Field field, boolean isGetter) {
        // Only a primitive boolean gets the is prefix; Boolean and every other type use get.
        // boolean isOpen gives isOpen and setOpen; int size gives get or set followed by
        // getWord(size).
        String funcPrefix = "";
        boolean isBooleanCls = field.getType() == boolean.class;
        String fieldName = field.getName();
        if (isBooleanCls && fieldName.startsWith("is")) {
            // replaceFirst takes a regex, but "is" has no special characters and the name starts
            // with it, so only the prefix is swapped.
            return isGetter ? fieldName : fieldName.replaceFirst("is", "set");
        }

        if (isGetter) {
            funcPrefix = isBooleanCls ? "is" : "get";
        } else {
            funcPrefix = "set";
        }
        return funcPrefix + StringUtils.getWord(field.getName());
    }

    /**
     * Calls a method with no arguments. Any reflection failure, including a wrong receiver type,
     * is logged and rethrown as a new UnsupportedOperationException that carries no cause.
     */
    public static Object invoke(Object instance, Method method) {
        if (method == null) {
            throw new UnsupportedOperationException();
        }

        try {
            return method.invoke(instance);
        } catch (InvocationTargetException | IllegalAccessException | IllegalArgumentException e) {
            Plugin.get(Logger.class).e(TAG, "invoke exception");
            CompressLogger.instance().log(5, 935, TAG, "invoke exception");
            throw new UnsupportedOperationException();
        }
    }

    /**
     * Class.newInstance needs an accessible no-argument constructor; those failures are logged and
     * give null. Exceptions thrown by the constructor itself are not caught here.
     */
    @Nullable
    public static <T> T newInstance(Class<T> cls) {
        if (cls == null) {
            return null;
        }

        try {
            return cls.newInstance();
        } catch (IllegalAccessException | InstantiationException e) {
            Plugin.get(Logger.class).e(TAG, "fail to new instance of %s", String.valueOf(cls));
            CompressLogger.instance().log(5, 938, TAG, "fail to new instance of %s", String.valueOf(cls));
        }
        return null;
    }

    /**
     * Strips one trailing ".class", so "a.b.C.class" becomes "a.b.C".
     */
    public static String resolveClazzName(String clazz) {
        String extend = ".class";
        if (clazz.endsWith(extend)) {
            clazz = clazz.substring(0, clazz.length() - extend.length());
        }
        return clazz;
    }

    /**
     * Splits at the last dot: "a.b.C" gives package "a.b" and simple name "C". Without a dot, the
     * package is empty and the simple name is the whole string.
     */
    public static String resolvePackageName(String qualifiedName) {
        int index = qualifiedName.lastIndexOf(".");
        if (index < 0) {
            return "";
        }
        return qualifiedName.substring(0, index);
    }

    public static String resolveSimpleName(String qualifiedName) {
        int index = qualifiedName.lastIndexOf(".");
        if (index < 0) {
            return qualifiedName;
        }
        return qualifiedName.substring(index + 1);
    }

    /**
     * Writes through the setter from findSetter. A missing setter throws, but invoke failures are
     * only logged, so the caller cannot tell that the write failed.
     */
    public static void set(Object entity, Field field, Object value) {
        Method setter = findSetter(entity.getClass(), field);
        try {
            setter.invoke(entity, value);
        } catch (IllegalAccessException | InvocationTargetException e) {
            Plugin.get(Logger.class).e(TAG, e, "set :Entity(%s),Field(%s) setter method invoke failed", entity.getClass(), field.getName());
            CompressLogger.instance().log(5, 928, TAG, e, "set :Entity(%s),Field(%s) setter method invoke failed", entity.getClass(), field.getName());
        }
    }

    @Nullable
    public static <T> T newInstance(String clazz) {
        // Chains forName and newInstance, and null from either step comes back as null.
        Class<T> cls = forName(clazz);
        return cls == null ? null : newInstance(cls);
    }

    public static Object getFieldValue(Class<?> cls, String fieldName, Object object) {
        Object ret = null;
        try {
            // Class.getField sees only public fields, inherited ones included. Any null argument
            // gives null without logging.
            if (cls != null && fieldName != null && object != null) {
                ret = getFieldValue(cls.getField(fieldName), object);
            }
        } catch (NoSuchFieldException e) {
            Plugin.get(Logger.class).e(TAG, "getFieldValue：NoSuchFieldException");
            CompressLogger.instance().log(5, 931, TAG, "getFieldValue：NoSuchFieldException");
        } catch (IllegalArgumentException e) {
            Plugin.get(Logger.class).e(TAG, "getFieldValue：IllegalArgumentException");
            CompressLogger.instance().log(5, 932, TAG, "getFieldValue：IllegalArgumentException");
        } catch (ClassCastException e) {
            Plugin.get(Logger.class).e(TAG, "getFieldValue：ClassCastException");
            CompressLogger.instance().log(5, 933, TAG, "getFieldValue：ClassCastException");
        }
        return ret;
    }

    /**
     * invoke
     *
     * @param method method
     * @param target target
     * @param params params
     * @param <T> T
     * @return T
     */
    @Nullable
    public static <T> T invoke(Method method, Object target, Object... params) {
        // Unlike the no-argument invoke above, failures here are logged and return null instead of
        // throwing. The cast to T is unchecked, and IllegalArgumentException is not caught.
        if (method == null) {
            throw new UnsupportedOperationException();
        }

        try {
            return (T) method.invoke(target, params);
        } catch (IllegalAccessException | InvocationTargetException e) {
            Plugin.get(Logger.class).e(TAG, "Fail to Invoke method %s of %s", method.getName(), method.getDeclaringClass(), e);
            CompressLogger.instance().log(5, 936, TAG, "Fail to Invoke method %s of %s", method.getName(), method.getDeclaringClass(), e);
        }
        return null;
    }

}
