/*
 * Each column of a generated entity (for example Device.Entity.DeviceInfo.Mac) is a Column that
 * turns one comparison into a Statement. Each builder method writes the operator text and value
 * list into this column's op and value fields, then immediately hands the column to Statement's
 * constructor, which copies both. asProjection supplies the column name for an UPDATE SET entry
 * instead.
 */
package com.huawei.audiodevicekit.datarouter.orm;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * 表的一列，生成的namespace中Entity的每个字段是一个Column，用来构造查询条件
 *
 * @param <T> 列的Java类型
 */
public class Column<T> {
    /**
     * 列名
     */
    protected final String prop;

    /**
     * 运算符与占位符，如"= ?"
     */
    protected String op;

    /**
     * 绑定到占位符的值
     */
    protected List<?> value;

    public Column(String prop) {
        this.prop = prop;
    }

    public String getProp() {
        return prop;
    }

    public Statement eq(T value) {
        return build("= ?", Collections.singletonList(value));
    }

    public Statement neq(T value) {
        return build("!= ?", Collections.singletonList(value));
    }

    /**
     * A null varargs array is treated as an empty list.
     */
    public Statement in(T... values) {
        return in(values == null ? Collections.emptyList() : Arrays.asList(values));
    }

    /**
     * For example, Mac.in(Arrays.asList("a", "b")) gives the SQL "mac IN (?, ?)" with the
     * arguments ["a", "b"].
     */
    public Statement in(List<T> values) {
        return build("IN (" + placeholders(values.size()) + ")", new ArrayList<>(values));
    }

    public Statement notIn(List<T> values) {
        return build("NOT IN (" + placeholders(values.size()) + ")", new ArrayList<>(values));
    }

    public Statement isNull() {
        return build("IS NULL", Collections.emptyList());
    }

    public Projections.Projection<T> asProjection() {
        return new Projections.Projection<>(prop);
    }

    /**
     * The fields must be set before new Statement(this), because that constructor reads op and
     * value from this column.
     */
    private Statement build(String operator, List<?> values) {
        this.op = operator;
        this.value = values;
        return new Statement(this);
    }

    /**
     * Joins size question marks with ", ". Size 3 gives "?, ?, ?", and size 0 gives "".
     */
    private static String placeholders(int size) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < size; i++) {
            builder.append(i == 0 ? "?" : ", ?");
        }
        return builder.toString();
    }
}
