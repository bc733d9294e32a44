/*
 * Operations on one entity type's exported table. The query, delete, insert and update methods
 * each return a ResultSet holding the request id, a success flag and the data. Each has a raw form
 * taking SQL selection strings with argument arrays, and a typed form taking entities, a
 * WhereClause or a primary key. The three helpers at the end convert between entities, cursors,
 * ContentValues and where clauses.
 */
package com.huawei.audiodevicekit.datarouter.orm;

import android.content.ContentValues;
import android.database.Cursor;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * 访问其他应用导出的数据
 *
 * @param <T> 实体类型
 */
public interface DataRouterDao<T> {
    ResultSet<Cursor> query(String[] projection, String selection, String[] selectionArgs, String sortOrder);

    ResultSet<List<T>> query(String[] projection, WhereClause whereClause, String sortOrder);

    ResultSet<List<T>> query(T sample, String sortOrder);

    ResultSet<List<T>> queryAll(String sortOrder);

    ResultSet<T> queryByPrimaryKey(@NonNull Object primaryKey);

    ResultSet<Integer> delete(WhereClause whereClause);

    ResultSet<Integer> delete(String where, String[] selectionArgs);

    ResultSet<Integer> deleteByPrimary(@NonNull Object primaryKey);

    ResultSet<Integer> insert(ContentValues values);

    ResultSet<Integer> insert(T t);

    ResultSet<Integer> update(ContentValues values, String where, String[] params);

    ResultSet<Integer> update(T t, WhereClause whereClause);

    ResultSet<Integer> update(T t);

    /**
     * skipNull decides whether null fields of the instance are left out of the built condition.
     */
    @NonNull
    WhereClause fromEntity(@NonNull T instance, boolean skipNull);

    @NonNull
    List<T> fromCursor(@NonNull Cursor cursor);

    @NonNull
    ContentValues fromEntity(@NonNull T t);
}
