/*
 * Implements the Conditions-based DAO operations by formatting SQL text from tableName() and
 * conditions.sql() and binding conditions.args() as positional arguments. The resulting
 * SimpleSQLiteQuery is handed to the _count, _delete, _queries, _query or _update methods. Each
 * call runs prepare first, which converts arguments through RoomConvertersManager and logs the
 * statement. It then calls finish, which logs a summary of the result and returns it unchanged.
 */
package com.huawei.audiodevicekit.datarouter.orm.room;

import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteQuery;

import com.huawei.audiodevicekit.datarouter.base.annotationprocessor.processor.MetaProcessor;
import com.huawei.audiodevicekit.datarouter.base.manager.database.RoomDao;
import com.huawei.audiodevicekit.datarouter.base.orm.Conditions;
import com.huawei.audiodevicekit.datarouter.orm.EndStatement;
import com.huawei.audiodevicekit.kitutils.jdk8compatible.Streams;
import com.huawei.audiodevicekit.kitutils.logger.Logger;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.kitutils.utils.ObjectUtils;

import java.util.Arrays;
import java.util.List;

/**
 * RoomDaoApi
 *
 */
public abstract class RoomDaoApi<T> extends RoomDao<T, SupportSQLiteQuery> implements MetaProcessor {

    private static final String TAG = "DataRouter_RoomDaoApi";

    @Override
    public final long count(Conditions conditions) {
        String sql = ObjectUtils.format("SELECT COUNT(*) FROM %s WHERE %s", tableName(), conditions.sql());
        return finish(sql, _count(prepare(sql, conditions.args())));
    }

    @Override
    public final int delete(Conditions conditions) {
        String sql = ObjectUtils.format("DELETE FROM %s WHERE %s", tableName(), conditions.sql());
        return finish(sql, _delete(prepare(sql, conditions.args())));
    }

    @Override
    public final List<T> queries(Conditions conditions) {
        String sql = ObjectUtils.format("SELECT * FROM %s WHERE %s", tableName(), conditions.sql());
        return finish(sql, _queries(prepare(sql, conditions.args())));
    }

    @Override
    public final T query(Conditions conditions) {
        String sql;
        // An EndStatement's SQL is used as is, while any other condition gets LIMIT 1 appended so
        // only one row is requested.
        if (conditions instanceof EndStatement) {
            sql = ObjectUtils.format("SELECT * FROM %s WHERE %s", tableName(), conditions.sql());
        } else {
            sql = ObjectUtils.format("SELECT * FROM %s WHERE %s LIMIT 1", tableName(), conditions.sql());
        }
        return finish(sql, _query(prepare(sql, conditions.args())));
    }

    /**
     * Entity-based updates are not supported here; only update(target, where) is.
     */
    @Override
    public final int update(T t) {
        throw new UnsupportedOperationException("");
    }

    @Override
    public final int updateSelective(T t) {
        throw new UnsupportedOperationException("");
    }

    @Override
    public final int update(Conditions target, Conditions where) {
        return doUpdate(target, where);
    }

    private int doUpdate(Conditions target, Conditions where) {
        String sql = ObjectUtils.format("UPDATE %s SET %s WHERE %s", tableName(), target.sql(), where.sql());
        // Target arguments come before where arguments because the SET placeholders precede the
        // WHERE placeholders in the SQL text.
        return finish(sql, _update(prepare(sql, ObjectUtils.concat(target.args(), where.args()))));
    }

    private <U> U finish(String sql, U result) {
        String output;
        // Lists are summarized rather than printed: three Foo rows log as List<Foo>(3), and an
        // empty list logs as List<?>(0).
        if (result instanceof List) {
            List<?> r = (List<?>) result;
            if (r.isEmpty()) {
                output = ObjectUtils.format("List<?>(%d)", r.size());
            } else {
                output = ObjectUtils.format("List<%s>(%d)", r.get(0)
                        .getClass()
                        .getSimpleName(), r.size());
            }
        } else {
            output = String.valueOf(result);
        }
        Plugin.get(Logger.class)
                .d(TAG, ObjectUtils.format("[%s]finish execute: %s, result: %s", getClass().getSimpleName(), sql,
                        output));
        return result;
    }

    private SimpleSQLiteQuery prepare(String sql, Object[] arges) {
        String args;
        // With no arguments the log shows 0, and the array as given, null or empty, is passed to
        // SimpleSQLiteQuery.
        if (arges == null || arges.length <= 0) {
            args = "0";
        } else {
            // Conversion rewrites the caller's array in place before it is logged and bound, so
            // the log shows the converted values.
            RoomConvertersManager.getInstance()
                    .convertArgs(arges);
            args = Streams.join(",", Streams.map(Arrays.asList(arges), arg -> String.valueOf(arg)));
        }
        Plugin.get(Logger.class)
                .d(TAG, ObjectUtils.format("[%s]start execute: %s, args: %s", getClass().getSimpleName(), sql, args));
        return new SimpleSQLiteQuery(sql, arges);
    }
}
