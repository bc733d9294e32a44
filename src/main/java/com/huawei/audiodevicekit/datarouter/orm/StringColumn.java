/*
 * Narrows a generic column to String values: every value passed to eq, neq, in or notIn goes
 * through StringUtils.requireNonEmpty before the base Column builds the statement, and like adds a
 * LIKE comparison whose pattern is the single bound argument.
 */
package com.huawei.audiodevicekit.datarouter.orm;

import com.huawei.audiodevicekit.kitutils.utils.StringUtils;

import java.util.Collections;
import java.util.List;

/**
 * StringColumn
 *
 */
public class StringColumn extends Column<String> {

    public StringColumn(String prop) {
        super(prop);
    }

    public Statement like(String value) {
        // op and value are set on this column before it is wrapped, so the new Statement carries
        // the pattern as its one placeholder argument.
        this.op = "LIKE ?";
        this.value = Collections.singletonList(StringUtils.requireNonEmpty(value));
        return new Statement(this);
    }

    @Override
    public Statement notIn(List<String> values) {
        for (String value : values) {
            StringUtils.requireNonEmpty(value);
        }
        return super.notIn(values);
    }

    @Override
    public Statement eq(String value) {
        StringUtils.requireNonEmpty(value);
        return super.eq(value);
    }

    @Override
    public Statement in(String... values) {
        // A null or empty array goes straight to the base class, since the loop below would throw
        // NullPointerException on a null array.
        if (values == null || values.length == 0) {
            return super.in(values);
        }
        for (String value : values) {
            StringUtils.requireNonEmpty(value);
        }
        return super.in(values);
    }

    @Override
    public Statement neq(String value) {
        StringUtils.requireNonEmpty(value);
        return super.neq(value);
    }

    @Override
    public Statement in(List<String> values) {
        for (String value : values) {
            StringUtils.requireNonEmpty(value);
        }
        return super.in(values);
    }
}
