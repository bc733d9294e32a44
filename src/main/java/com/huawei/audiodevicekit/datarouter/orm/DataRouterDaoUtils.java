/*
 * Helpers that move values between entity fields and Android rows. getValueInCursor reads a cursor
 * column using the Java type recorded in the field metadata. setContentValues writes a field value
 * under its database column name, choosing the put overload from the value's runtime class.
 * concatWhereClause joins separate conditions into one WHERE string.
 */
package com.huawei.audiodevicekit.datarouter.orm;

import android.content.ContentValues;
import android.database.Cursor;

import com.huawei.audiodevicekit.datarouter.base.annotationprocessor.manager.DatabaseMeta;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Locale;

/**
 * 实体与ContentValues、Cursor之间的转换，按字段元数据中的数据库类型（dbType）取值
 */
public final class DataRouterDaoUtils {
    private DataRouterDaoUtils() {
    }

    /**
     * 以AND连接各条件
     *
     * @param whereClauses 条件
     * @return WHERE子句
     */
    public static String concatWhereClause(List<String> whereClauses) {
        // The separator is added only before the second and later clauses. An empty list gives "",
        // and ["a = ?", "b = ?"] gives "a = ? AND b = ?".
        StringBuilder builder = new StringBuilder();
        for (String clause : whereClauses) {
            if (builder.length() > 0) {
                builder.append(" AND ");
            }
            builder.append(clause);
        }
        return builder.toString();
    }

    /**
     * 读取游标当前行的一列，转换为字段的Java类型
     */
    public static Object getValueInCursor(DatabaseMeta.EntityMeta.EntityFieldMeta fieldMeta, Cursor cursor,
        int index) {
        // The NULL check comes first, so a SQL NULL becomes Java null instead of whatever the
        // typed getters return for NULL. This matters most for the primitive-backed types.
        if (cursor.isNull(index)) {
            return null;
        }
        // The boxed and primitive forms of each type are accepted alike. The branch is chosen by
        // the field's declared class, not by the column's storage type.
        Class<?> type = fieldMeta.getFieldMeta().getType().clazz();
        if (type == String.class) {
            return cursor.getString(index);
        } else if (type == Long.class || type == long.class) {
            return cursor.getLong(index);
        } else if (type == Integer.class || type == int.class) {
            return cursor.getInt(index);
        } else if (type == Short.class || type == short.class) {
            return cursor.getShort(index);
        } else if (type == Byte.class || type == byte.class) {
            // The int is narrowed to its low 8 bits, so a stored 300 comes back as (byte) 44.
            return (byte) cursor.getInt(index);
        } else if (type == Boolean.class || type == boolean.class) {
            // Any nonzero integer reads as true, for example 2 gives true and 0 gives false.
            return cursor.getInt(index) != 0;
        } else if (type == Double.class || type == double.class) {
            return cursor.getDouble(index);
        } else if (type == Float.class || type == float.class) {
            return cursor.getFloat(index);
        } else if (type == byte[].class) {
            return cursor.getBlob(index);
        }
        // Any other field type, such as Character or a custom class, ends here with an exception
        // naming the field and its type.
        throw new IllegalArgumentException(String.format(Locale.ENGLISH, "Field(%s) type %s is not supported",
            fieldMeta.getFieldMeta().getName(), type));
    }

    /**
     * 把字段值放入ContentValues，键为列名
     */
    public static void setContentValues(ContentValues values, Field field,
        DatabaseMeta.EntityMeta.EntityFieldMeta fieldMeta, Object value) {
        // The key is the column's database name from the metadata, not the Java field name.
        String key = fieldMeta.getDbName();
        // Null is checked first because a null value has no runtime class to dispatch on. It is
        // written as an explicit NULL for that column.
        if (value == null) {
            values.putNull(key);
        } else if (value instanceof String) {
            values.put(key, (String) value);
        } else if (value instanceof Long) {
            values.put(key, (Long) value);
        } else if (value instanceof Integer) {
            values.put(key, (Integer) value);
        } else if (value instanceof Short) {
            values.put(key, (Short) value);
        } else if (value instanceof Byte) {
            values.put(key, (Byte) value);
        } else if (value instanceof Boolean) {
            values.put(key, (Boolean) value);
        } else if (value instanceof Double) {
            values.put(key, (Double) value);
        } else if (value instanceof Float) {
            values.put(key, (Float) value);
        } else if (value instanceof byte[]) {
            values.put(key, (byte[]) value);
        } else {
            // The field argument is used only to name the field in this error message.
            throw new IllegalArgumentException(String.format(Locale.ENGLISH, "Field(%s) type %s is not supported",
                field.getName(), value.getClass()));
        }
    }
}
