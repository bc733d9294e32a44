/*
 * A WHERE condition as SQL text plus an ordered argument list. It is built from a single Column
 * and grows through and/or into new Statement objects, leaving the operands unchanged. orderBy
 * closes it into an EndStatement.
 */
package com.huawei.audiodevicekit.datarouter.orm;

import com.huawei.audiodevicekit.datarouter.base.orm.Conditions;

import java.util.ArrayList;
import java.util.List;

/**
 * 由列条件组成的WHERE语句，可用and/or组合
 */
public class Statement implements Conditions {
    private final String sql;

    private final List<Object> args;

    public Statement(Column<?> column) {
        // Reads the op and value that Column.build set just before. The values are copied, so
        // later changes to the column do not affect this statement. For example, Mac.eq("m") gives
        // "mac = ?" with ["m"].
        this(column.prop + " " + column.op, new ArrayList<>(column.value));
    }

    protected Statement(String sql, List<Object> args) {
        this.sql = sql;
        this.args = args;
    }

    public Statement and(Statement other) {
        return combine("AND", other);
    }

    public Statement or(Statement other) {
        return combine("OR", other);
    }

    /**
     * 追加排序并结束语句，之后的查询不再追加LIMIT
     *
     * @param column 排序列
     * @param isAsc 是否升序
     * @return 结束的语句
     */
    public EndStatement orderBy(Column<?> column, boolean isAsc) {
        // The argument list is passed on as is, because ORDER BY adds no placeholders.
        return new EndStatement(sql + " ORDER BY " + column.prop + (isAsc ? " ASC" : " DESC"), args);
    }

    /**
     * Each side is wrapped in parentheses, so grouping follows call order. a.and(b).or(c) gives
     * "((a) AND (b)) OR (c)". Arguments are merged left then right, matching the placeholder
     * order.
     */
    private Statement combine(String operator, Statement other) {
        List<Object> merged = new ArrayList<>(args);
        merged.addAll(other.args);
        return new Statement("(" + sql + ") " + operator + " (" + other.sql + ")", merged);
    }

    @Override
    public String sql() {
        return sql;
    }

    @Override
    public Object[] args() {
        return args.toArray();
    }
}
