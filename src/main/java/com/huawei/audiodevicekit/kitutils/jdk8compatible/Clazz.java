package com.huawei.audiodevicekit.kitutils.jdk8compatible;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * A class together with its type arguments, e.g. List&lt;Long&gt;. Two Clazz are equal when the raw
 * classes and all type arguments are equal, so it serves as a map key for generic types.
 * {@link #NULL} stands for a type that could not be resolved.
 */
public final class Clazz {
    /**
     * An unresolved type
     */
    public static final Clazz NULL = new Clazz(null, Collections.emptyList());

    private final Class<?> raw;

    private final List<Clazz> args;

    private Clazz(Class<?> raw, List<Clazz> args) {
        this.raw = raw;
        this.args = args;
    }

    /**
     * of
     *
     * @param type a Class or a ParameterizedType; wildcards use their upper bound
     * @return Clazz, NULL for a type variable or null
     */
    public static Clazz of(Type type) {
        if (type instanceof Class<?>) {
            return new Clazz((Class<?>) type, Collections.emptyList());
        }
        if (type instanceof ParameterizedType) {
            ParameterizedType parameterized = (ParameterizedType) type;
            List<Clazz> typeArgs = new ArrayList<>();
            for (Type arg : parameterized.getActualTypeArguments()) {
                typeArgs.add(of(arg));
            }
            return new Clazz(of(parameterized.getRawType()).raw, Collections.unmodifiableList(typeArgs));
        }
        if (type instanceof WildcardType) {
            return of(((WildcardType) type).getUpperBounds()[0]);
        }
        if (type instanceof GenericArrayType) {
            Clazz component = of(((GenericArrayType) type).getGenericComponentType());
            return component.isNull() ? NULL : of(java.lang.reflect.Array.newInstance(component.raw, 0).getClass());
        }
        return NULL;
    }

    /**
     * of
     *
     * @param raw raw type
     * @param typeArgs type arguments
     * @return raw with the given arguments
     */
    public static Clazz of(Clazz raw, Clazz... typeArgs) {
        return new Clazz(raw.raw, Collections.unmodifiableList(Arrays.asList(typeArgs)));
    }

    /**
     * notNull
     *
     * @return a predicate passing a Clazz that is neither null nor NULL
     */
    public static Predicate<Clazz> notNull() {
        return clazz -> clazz != null && !clazz.isNull();
    }

    /**
     * clazz
     *
     * @param <T> type
     * @return the raw class, null for NULL
     */
    @SuppressWarnings("unchecked")
    public <T> Class<T> clazz() {
        return (Class<T>) raw;
    }

    public List<Clazz> getArgs() {
        return args;
    }

    public boolean isNull() {
        return raw == null;
    }

    /**
     * match
     *
     * @param clazz a class
     * @return whether the raw class is exactly clazz
     */
    public boolean match(Class<?> clazz) {
        return raw != null && raw == clazz;
    }

    /**
     * isAssignableFrom: the raw class is assignable from the other's raw class, and when this has
     * type arguments they equal the other's.
     *
     * @param other other type
     * @return true when a value of other fits this type
     */
    public boolean isAssignableFrom(Clazz other) {
        if (other == null || raw == null || other.raw == null) {
            return false;
        }
        if (!raw.isAssignableFrom(other.raw)) {
            return false;
        }
        return args.isEmpty() || args.equals(other.args);
    }

    /**
     * toSimpleString
     *
     * @return e.g. List&lt;Long&gt;
     */
    public String toSimpleString() {
        if (raw == null) {
            return "null";
        }
        if (args.isEmpty()) {
            return raw.getSimpleName();
        }
        StringBuilder builder = new StringBuilder(raw.getSimpleName()).append('<');
        for (int i = 0; i < args.size(); i++) {
            builder.append(i == 0 ? "" : ",").append(args.get(i).toSimpleString());
        }
        return builder.append('>').toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Clazz)) {
            return false;
        }
        Clazz clazz = (Clazz) o;
        return raw == clazz.raw && args.equals(clazz.args);
    }

    @Override
    public int hashCode() {
        return Objects.hash(raw, args);
    }

    @Override
    public String toString() {
        if (raw == null) {
            return "null";
        }
        if (args.isEmpty()) {
            return raw.getName();
        }
        StringBuilder builder = new StringBuilder(raw.getName()).append('<');
        for (int i = 0; i < args.size(); i++) {
            builder.append(i == 0 ? "" : ",").append(args.get(i));
        }
        return builder.append('>').toString();
    }
}
