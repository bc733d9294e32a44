/*
 * Holds the SET part of an UPDATE as an ordered list of column and new-value pairs. sql() and
 * args() walk the same list in the same order, so the nth "?" always lines up with the nth value.
 */
package com.huawei.audiodevicekit.datarouter.orm;

import com.huawei.audiodevicekit.datarouter.base.orm.Conditions;

import java.util.ArrayList;
import java.util.List;

/**
 * UPDATE语句的SET部分
 */
public final class Projections implements Conditions {
    private final List<Projection<?>> projections;

    private Projections(List<Projection<?>> projections) {
        this.projections = projections;
    }

    /**
     * The varargs are copied into a new list in the order given. Calling this with no projections
     * makes sql() return "" and args() return an empty array.
     */
    public static Projections create(Projection<?>... projections) {
        List<Projection<?>> list = new ArrayList<>();
        for (Projection<?> projection : projections) {
            list.add(projection);
        }
        return new Projections(list);
    }

    @Override
    public String sql() {
        StringBuilder builder = new StringBuilder();
        for (Projection<?> projection : projections) {
            if (builder.length() > 0) {
                builder.append(", ");
            }
            // For example, Name.asProjection().to("x") followed by Mac.asProjection().to("m")
            // gives "name = ?, mac = ?" with the arguments ["x", "m"].
            builder.append(projection.prop).append(" = ?");
        }
        return builder.toString();
    }

    @Override
    public Object[] args() {
        Object[] args = new Object[projections.size()];
        for (int i = 0; i < args.length; i++) {
            args[i] = projections.get(i).value;
        }
        return args;
    }

    /**
     * 一列的新值
     *
     * @param <T> 列的Java类型
     */
    public static final class Projection<T> {
        /**
         * This field holds the column name taken from Column.asProjection. The package-private
         * constructor means projections are made that way.
         */
        private final String prop;

        private Object value;

        Projection(String prop) {
            this.prop = prop;
        }

        /**
         * This sets the value on the projection itself and returns it, so it can be chained inside
         * create(...). If to is never called, the bound value is null.
         */
        public Projection<T> to(T newValue) {
            this.value = newValue;
            return this;
        }
    }
}
