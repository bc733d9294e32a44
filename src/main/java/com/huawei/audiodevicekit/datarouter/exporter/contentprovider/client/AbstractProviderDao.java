package com.huawei.audiodevicekit.datarouter.exporter.contentprovider.client;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.util.Pair;

import androidx.annotation.NonNull;

import com.huawei.audiodevicekit.datarouter.base.RoutingResult;
import com.huawei.audiodevicekit.datarouter.base.annotationprocessor.ClassMeta;
import com.huawei.audiodevicekit.datarouter.base.annotationprocessor.DataRouterMeta;
import com.huawei.audiodevicekit.datarouter.base.annotationprocessor.exporter.ExportMeta;
import com.huawei.audiodevicekit.datarouter.base.annotationprocessor.manager.DatabaseMeta;
import com.huawei.audiodevicekit.datarouter.base.annotationprocessor.processor.MetaProcessor;
import com.huawei.audiodevicekit.datarouter.base.permission.Action;
import com.huawei.audiodevicekit.datarouter.exporterbase.actionlog.ActionLog;
import com.huawei.audiodevicekit.datarouter.exporterbase.actionlog.ActionLogHelper;
import com.huawei.audiodevicekit.datarouter.orm.DataRouterDao;
import com.huawei.audiodevicekit.datarouter.orm.DataRouterDaoUtils;
import com.huawei.audiodevicekit.datarouter.orm.ResultSet;
import com.huawei.audiodevicekit.datarouter.orm.WhereClause;
import com.huawei.audiodevicekit.kitutils.utils.ClassUtils;
import com.huawei.audiodevicekit.kitutils.utils.ObjectUtils;
import com.huawei.audiodevicekit.kitutils.utils.StringUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Database Dao based on ContentProvider
 */
public abstract class AbstractProviderDao<T> implements DataRouterDao<T>, MetaProcessor {
    protected final ContentResolver resolver;
    protected final Class<T> entityType;
    protected final DataRouterMeta meta;
    protected final ClassMeta classMeta;
    protected final ExportMeta exportMeta;
    protected final Uri uri;
    protected final DatabaseMeta.EntityMeta entityMeta;
    protected final Map<String, DatabaseMeta.EntityMeta.EntityFieldMeta> javaNameMap = new HashMap<>();
    protected final Map<String, DatabaseMeta.EntityMeta.EntityFieldMeta> dbNameMap = new HashMap<>();
    protected DatabaseMeta.EntityMeta.EntityFieldMeta primaryKeyFieldInfo;
    /**
     * Used to determine whether provide the action logs.
     */
    protected boolean isEnableLog;

    protected AbstractProviderDao(Context context, Class<T> entityClass, boolean isEnableLog) {
        this.resolver = context.getContentResolver();
        this.entityType = entityClass;
        // This fails fast when the entity class has no router metadata, or when its class, export
        // or entity metadata is missing.
        this.meta = Objects.requireNonNull(find(entityType));
        this.classMeta = Objects.requireNonNull(meta.getClassMeta());
        this.exportMeta = Objects.requireNonNull(meta.getExportMeta());
        this.entityMeta = Objects.requireNonNull(meta.getManagerMeta().getDatabaseMeta().getEntityMeta());
        // The export path is appended directly after the package name, so it must start with "/"
        // to form the Uri path.
        this.uri = Uri.parse("content://" + exportMeta.getAuthority().getPackageName() + exportMeta.getPath());
        this.isEnableLog = isEnableLog;
        parseEntityMeta();
    }

    private void parseEntityMeta() {
        for (DatabaseMeta.EntityMeta.EntityFieldMeta fieldMeta : entityMeta.getFieldMetas()) {
            // If two fields share a Java name or a db name, the later one replaces the earlier one
            // in that map.
            javaNameMap.put(fieldMeta.getFieldMeta().getName(), fieldMeta);
            dbNameMap.put(fieldMeta.getDbName(), fieldMeta);

            // Exactly one field may be the primary key. A second one throws here, and having none
            // fails the check after the loop.
            if (fieldMeta.isPrimaryKey()) {
                if (primaryKeyFieldInfo == null) {
                    primaryKeyFieldInfo = fieldMeta;
                } else {
                    throw new IllegalStateException(String.format(Locale.ENGLISH,
                            "Entity(%s), Table(%s), find more than 1 primary key",
                            classMeta.getType(), entityMeta.getTableName()));
                }
            }
        }

        Objects.requireNonNull(primaryKeyFieldInfo, String.format(Locale.ENGLISH,
                "Entity(%s), Table(%s), missing primary key ", classMeta.getType(), entityMeta.getTableName()));
    }

    public final List<ActionLog> getLogs(String requestId) {
        // With logging disabled, no log query is made and an empty list is returned.
        if (!isEnableLog) {
            return Collections.emptyList();
        }
        // The log cursor is closed by try-with-resources once it has been converted.
        try (Cursor queryLogCursor = resolver.query(ActionLogHelper.generateUri(exportMeta.getAuthority(), requestId),
                null, null, null, null)) {
            return ActionLogHelper.fromCursor(queryLogCursor);
        }
    }

    /**
     * Each operation gets a fresh random id, appended as the requestId query parameter. The same
     * id is later used to fetch that operation's action logs, so the Uri and the log lookup must
     * use the id from one call.
     */
    public final Pair<String, Uri> getRequestUri() {
        String requestId = StringUtils.random();
        Uri requestUri = Uri.parse(uri.toString() + "?requestId=" + requestId);

        return new Pair<>(requestId, requestUri);
    }

    /**
     * Implements the interface {@link DataRouterDao#query(String[], String, String[], String)}
     * through the {@link ContentResolver}.
     *
     * @param projection    A list of which columns to return. Passing null will return all columns.
     * @param selection     A filter declaring which rows to return, formatted as an SQL WHERE clause
     *                      (excluding the WHERE itself).
     * @param selectionArgs You may include ?s in selection, which will be replaced by the values from selectionArgs,
     *                      in order that they appear in the selection. The values will be bound as Strings.
     * @param sortOrder     How to order the rows, formatted as an SQL ORDER BY clause (excluding the ORDER BY itself).
     * @return Returns the result cursor together with the request id and the action logs.
     */
    @Override
    public ResultSet<Cursor> query(String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        Pair<String, Uri> requestUri = getRequestUri();

        Cursor queryCursor = resolver.query(requestUri.second, projection, selection, selectionArgs, sortOrder);

        // A null cursor is reported as failure. The cursor is handed to the caller as is and is
        // not closed here.
        return new ResultSet<>(requestUri.first, queryCursor != null, queryCursor, getLogs(requestUri.first));
    }

    /**
     * Implements the interface {@link DataRouterDao#query(String[], WhereClause, String)}
     *
     * @param projection  A list of which columns to return. Passing null will return all columns.
     * @param whereClause A {@link WhereClause} which contains selection and selectionArgs.
     * @param sortOrder   How to order the rows, formatted as an SQL ORDER BY clause (excluding the ORDER BY itself).
     * @return Returns a list of entity which retrieves from the data source. {@link #fromCursor(Cursor)}.<br>
     */
    @Override
    public ResultSet<List<T>> query(String[] projection, WhereClause whereClause, String sortOrder) {
        ResultSet<Cursor> queryCursor = query(projection, whereClause.getWhere(), whereClause.getSelectionArgs(),
                sortOrder);

        return queryCursor.map(this::fromCursorAndClose);
    }

    /**
     * Query by the specific sample of entity. Null fields of the sample are skipped.
     *
     * @param sample    The sample of the entity which you want to query.
     * @param sortOrder How to order the rows, formatted as an SQL ORDER BY clause (excluding the ORDER BY itself).
     * @return Returns a list of entity which retrieves from the data source. {@link #fromCursor(Cursor)}.<br>
     * @see DataRouterDao#query(String[], WhereClause, String)
     */
    @Override
    public ResultSet<List<T>> query(T sample, String sortOrder) {
        // Null fields are skipped, so only the set fields of the sample filter the rows.
        WhereClause whereClause = fromEntity(sample, true);

        return query(null, whereClause, sortOrder);
    }

    /**
     * Query all data.
     *
     * @param sortOrder How to order the rows, formatted as an SQL ORDER BY clause (excluding the ORDER BY itself).
     * @return Returns a list of entity which retrieves from the data source. {@link #fromCursor(Cursor)}.<br>
     * @see DataRouterDao#query(String[], String, String[], String)
     */
    @Override
    public ResultSet<List<T>> queryAll(String sortOrder) {
        ResultSet<Cursor> queryCursor = query(null, null, null, sortOrder);

        return queryCursor.map(this::fromCursorAndClose);
    }

    /**
     * Query data by the specific primary key.
     *
     * @param primaryKey The primary key of the entity which you want to query.
     * @return Returns the first matching entity, or null if none matches. {@link #fromCursor(Cursor)}.<br>
     */
    @Override
    public ResultSet<T> queryByPrimaryKey(@NonNull Object primaryKey) {
        Objects.requireNonNull(primaryKey);
        // The key is bound as its string form. For example, key 42 on column id gives "id = ?"
        // with ["42"].
        String queryClause = String.format(Locale.ENGLISH, "%s = ?", primaryKeyFieldInfo.getDbName());
        String selectionArgs = String.valueOf(primaryKey);

        final ResultSet<Cursor> queryCursor = query(null, queryClause, new String[]{selectionArgs}, null);

        return queryCursor.map(cursor -> {
            List<T> instanceList = fromCursorAndClose(cursor);

            // If several rows match, only the first is kept. No match gives null inside the
            // result.
            return instanceList.isEmpty() ? null : instanceList.get(0);
        });
    }

    private List<T> fromCursorAndClose(Cursor cursor) {
        // The rows are read in full before the cursor is closed.
        try (Cursor resultCursor = cursor) {
            return fromCursor(resultCursor);
        }
    }

    /**
     * Delete data according to the whereClause.
     *
     * @param whereClause A {@link WhereClause} which contains selection and selectionArgs.
     * @return Returns the number of rows deleted
     */
    @Override
    public ResultSet<Integer> delete(WhereClause whereClause) {
        return delete(whereClause.getWhere(), whereClause.getSelectionArgs());
    }

    /**
     * Delete data according to the where clause through the {@link ContentResolver}.
     *
     * @param where         A filter to apply to rows before deleting, formatted as an SQL WHERE clause
     *                      (excluding the WHERE itself).
     * @param selectionArgs You may include ?s in selection, which will be replaced by the values from selectionArgs,
     *                      in order that they appear in the selection. The values will be bound as Strings.
     * @return Returns the number of rows deleted
     */
    @Override
    public ResultSet<Integer> delete(String where, String[] selectionArgs) {
        Pair<String, Uri> requestUri = getRequestUri();

        int result = resolver.delete(requestUri.second, where, selectionArgs);

        // Success is any non-negative count, so deleting zero rows still counts as success.
        return new ResultSet<>(requestUri.first, result >= 0, result, getLogs(requestUri.first));
    }

    /**
     * Delete data according to the primaryKey.
     *
     * @param primaryKey The primary key of the entity which you want to delete.
     * @return Returns the number of rows deleted.
     */
    @Override
    public ResultSet<Integer> deleteByPrimary(@NonNull Object primaryKey) {
        Objects.requireNonNull(primaryKey);
        String queryClause = String.format(Locale.ENGLISH, "%s = ?", primaryKeyFieldInfo.getDbName());
        String selectionArgs = String.valueOf(primaryKey);

        return delete(queryClause, new String[]{selectionArgs});
    }

    /**
     * Insert the values through the {@link ContentResolver}.
     *
     * @param values A set of column name and the corresponding values.
     * @return Returns the number of rows inserted
     */
    @Override
    public ResultSet<Integer> insert(ContentValues values) {
        Pair<String, Uri> requestUri = getRequestUri();

        Uri result = resolver.insert(requestUri.second, values);

        // Insert reports at most one row. It gives 1 when the resolver returns a row Uri, and 0
        // with failure when it returns null.
        return new ResultSet<>(requestUri.first, result != null, result == null ? 0 : 1,
                getLogs(requestUri.first));
    }

    /**
     * Insert a entity into the data source. An auto generated primary key is left out.
     *
     * @param t An entityType instance.
     * @return Returns the number of rows inserted
     * @see DataRouterDao#insert(ContentValues)
     */
    @Override
    public ResultSet<Integer> insert(T t) {
        ContentValues insert = fromEntity(t);

        if (primaryKeyFieldInfo.isAutoGenerate()) {
            insert.remove(primaryKeyFieldInfo.getDbName());
        }

        return insert(insert);
    }

    /**
     * Update the values through the {@link ContentResolver}.
     *
     * @param values A set of column name and the corresponding values.
     * @param where  An optional filter to match rows to update. All rows matched by the filter will be updated.
     * @param params Params to fill the "?".
     * @return Returns the number of rows updated.
     */
    @Override
    public ResultSet<Integer> update(ContentValues values, String where, String[] params) {
        Pair<String, Uri> requestUri = getRequestUri();
        int result = resolver.update(requestUri.second, values, where, params);

        return new ResultSet<>(requestUri.first, result >= 0, result, getLogs(requestUri.first));
    }

    /**
     * Update data according to the whereClause.
     *
     * @param t           An entityType instance.
     * @param whereClause A {@link WhereClause} which contains selection and selectionArgs.
     * @return Returns the number of rows updated.
     * @see DataRouterDao#update(ContentValues, String, String[])
     */
    @Override
    public ResultSet<Integer> update(T t, WhereClause whereClause) {
        ContentValues updateValues = fromEntity(t);

        return update(updateValues, whereClause.getWhere(), whereClause.getSelectionArgs());
    }

    /**
     * Update data according to the primary key of the entity.
     *
     * @param t An entityType instance whose primary key must not be null.
     * @return Returns the number of rows updated.
     * @see DataRouterDao#update(Object, WhereClause)
     */
    @Override
    public ResultSet<Integer> update(T t) {
        Pair<String, Uri> requestUri = getRequestUri();

        ContentValues updateValues = fromEntity(t);
        // The key is read back from the converted values by its db column name.
        Object primaryKey = updateValues.get(primaryKeyFieldInfo.getDbName());

        // No provider call is made when the key is missing. The result is marked failed with 0
        // rows and carries a locally built REQUEST_INVALID log, whether or not logging is enabled.
        if (primaryKey == null) {
            ActionLog log = ActionLogHelper.build(requestUri.second, Action.UPDATE,
                    RoutingResult.REQUEST_INVALID, ObjectUtils.format(
                            "Entity(%s) primary key(%s) can not be null",
                            t.getClass().getSimpleName(), primaryKeyFieldInfo.getDbName()));

            return new ResultSet<>(requestUri.first, false, 0, Collections.singletonList(log));
        }

        // The request id made above is used only for the failure log. This call goes through
        // update(ContentValues, ...), which makes a fresh id and fetches its own logs, and the
        // entity is converted to values a second time there.
        return update(t, new WhereClause(primaryKeyFieldInfo.getDbName() + " = ?",
                new String[]{String.valueOf(primaryKey)}));
    }

    /**
     * Build a where clause matching the fields of the instance.
     *
     * @param instance An entityType instance.
     * @param skipNull Whether null fields are left out instead of matched with "is null".
     * @return The where clause
     * @see DatabaseMeta.EntityMeta
     * @see DatabaseMeta.EntityMeta.EntityFieldMeta
     */
    @NonNull
    @Override
    public WhereClause fromEntity(@NonNull T instance, boolean skipNull) {
        Objects.requireNonNull(instance);
        Set<String> entityKeys = javaNameMap.keySet();
        List<String> whereClauseArgs = new ArrayList<>();
        List<String> params = new ArrayList<>();

        // Each condition and its argument are appended in the same pass, so every "?" lines up
        // with its param even though HashMap iteration order is unspecified. Example with skipNull
        // false: name = "a" and age = null give the conditions "name = ?" and "age is null" with
        // arguments ["a"]. An "is null" condition adds no argument.
        for (String key : entityKeys) {
            Field field = ClassUtils.findField(entityType, key);
            // A primitive field is never null, so it could be neither skipped nor matched with "is
            // null". It would always add an equality condition on its default value, so such
            // entities are rejected here.
            if (field.getType().isPrimitive()) {
                throw new RuntimeException(
                        String.format(Locale.ENGLISH, "Entity(%s), Field(%s) do not support Primitive type, "
                                + "use Box Type instead", entityType, key));
            }
            DatabaseMeta.EntityMeta.EntityFieldMeta fieldMeta = javaNameMap.get(key);
            String dbName = fieldMeta.getDbName();
            Object value = ClassUtils.get(instance, field);

            if (skipNull && value == null) {
                continue;
            } else if (value == null) {
                whereClauseArgs.add(String.format(Locale.ENGLISH, "%s is null", dbName));
                continue;
            }

            String where = String.format(Locale.ENGLISH, "%s = ?", dbName);

            whereClauseArgs.add(where);
            params.add(String.valueOf(value));
        }

        // With no conditions, both selection and args are null, meaning no WHERE filter. With
        // skipNull, a sample whose fields are all null therefore matches every row.
        if (whereClauseArgs.isEmpty()) {
            return new WhereClause(null, null);
        }

        String whereClause = DataRouterDaoUtils.concatWhereClause(whereClauseArgs);
        String[] selectionArgs = params.toArray(new String[0]);

        return new WhereClause(whereClause, selectionArgs);
    }

    /**
     * Convert every row of the cursor to an entity instance.
     *
     * @param cursor The cursor to read.
     * @return the result list
     * @see DatabaseMeta.EntityMeta
     * @see DatabaseMeta.EntityMeta.EntityFieldMeta
     */
    @NonNull
    @Override
    public List<T> fromCursor(@NonNull Cursor cursor) {
        Objects.requireNonNull(cursor);

        // An empty cursor returns an immutable empty list, so callers must not add to it.
        if (cursor.getCount() == 0) {
            return Collections.emptyList();
        }

        List<T> instanceList = new ArrayList<>();
        // Rows are read from the cursor's current position, so a cursor already moved forward
        // yields only the remaining rows. The cursor is not closed here.
        while (cursor.moveToNext()) {
            T instance;

            try {
                // Each row needs a new instance, which requires an accessible no-argument
                // constructor.
                instance = entityType.newInstance();
            } catch (IllegalAccessException | InstantiationException e) {
                throw new RuntimeException(
                        String.format(Locale.ENGLISH, "Entity(%s) do not have default constructor",
                                entityType), e);
            }

            for (int i = 0, length = cursor.getColumnCount(); i < length; i++) {
                String columnName = cursor.getColumnName(i);
                // Columns with no mapped field are ignored, and fields with no returned column
                // keep their constructor values. A narrow projection therefore gives partly filled
                // entities.
                if (!dbNameMap.containsKey(columnName)) {
                    continue;
                }
                DatabaseMeta.EntityMeta.EntityFieldMeta fieldInfo = dbNameMap.get(columnName);

                Field field = ClassUtils.findField(entityType, fieldInfo.getFieldMeta().getName());
                Object value = DataRouterDaoUtils.getValueInCursor(fieldInfo, cursor, i);
                ClassUtils.set(instance, field, value);
            }

            instanceList.add(instance);
        }

        return instanceList;
    }

    /**
     * @see DataRouterDao#fromEntity(Object)
     */
    @NonNull
    @Override
    public ContentValues fromEntity(@NonNull T t) {
        Objects.requireNonNull(t);
        // Every mapped column is visited. How a null value is stored is left to setContentValues.
        Set<String> entityKeys = dbNameMap.keySet();
        ContentValues contentValues = new ContentValues();

        for (String key : entityKeys) {
            DatabaseMeta.EntityMeta.EntityFieldMeta fieldMeta = dbNameMap.get(key);

            Field field = ClassUtils.findField(entityType, fieldMeta.getFieldMeta().getName());

            DataRouterDaoUtils.setContentValues(contentValues, field, fieldMeta, ClassUtils.get(t, field));
        }

        return contentValues;
    }
}
