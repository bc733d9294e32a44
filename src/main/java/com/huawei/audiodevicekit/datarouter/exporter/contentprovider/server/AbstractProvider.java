/*
 * Exposes Room tables through the Android ContentProvider interface. Each of query, insert, delete
 * and update wraps its database work in an anonymous QueryAction, InsertAction, DeleteAction or
 * UpdateAction, and runs that action's execute with the context, uri and calling package. Inside
 * doExecute, the Request supplies the table name and the entity class. DatabaseManager maps that
 * class to the Room database to read or write. Lifecycle callbacks are passed on to whichever
 * ProviderHook the Plugin registry returns.
 */
package com.huawei.audiodevicekit.datarouter.exporter.contentprovider.server;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.res.Configuration;
import android.database.Cursor;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;

import androidx.room.OnConflictStrategy;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.huawei.audiodevicekit.datarouter.exporter.contentprovider.server.action.DeleteAction;
import com.huawei.audiodevicekit.datarouter.exporter.contentprovider.server.action.InsertAction;
import com.huawei.audiodevicekit.datarouter.exporter.contentprovider.server.action.QueryAction;
import com.huawei.audiodevicekit.datarouter.exporter.contentprovider.server.action.UpdateAction;
import com.huawei.audiodevicekit.datarouter.exporterbase.actionlog.ActionLogDao;
import com.huawei.audiodevicekit.datarouter.exporterbase.actionlog.ActionLogDatabase;
import com.huawei.audiodevicekit.datarouter.exporterbase.handler.Request;
import com.huawei.audiodevicekit.datarouter.manager.databaseproxy.DatabaseManager;
import com.huawei.audiodevicekit.kitutils.logger.Logger;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;

/**
 * Subclasses can override the two conflict-strategy methods to change how insert and update
 * resolve constraint conflicts.
 */
public abstract class AbstractProvider extends ContentProvider {
    protected static final String TAG = "DataRouter_" + AbstractProvider.class.getSimpleName();

    /**
     * Set in onCreate. Building the singleton resolves which DataAuthority belongs to this app's
     * package.
     */
    protected ProviderServer providerServer;

    protected ActionLogDao actionLogDao;

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Hooks see the owning provider as their first argument. With EmptyProviderHook
        // registered, the interface's no-op default runs.
        Plugin.get(ProviderHook.class).onConfigurationChanged(this, newConfig);
    }

    @Override
    public boolean onCreate() {
        Plugin.get(Logger.class).i(TAG, "onCreate");
        CompressLogger.instance().log(3, 100, TAG, "onCreate");
        Plugin.get(ProviderHook.class).onCreate(this);

        // Creating the ProviderServer here makes the provider fail at creation if the app's
        // package name matches no DataAuthority, because matchAuthority then throws a
        // RuntimeException.
        providerServer = ProviderServer.getInstance(getContext());
        actionLogDao = ActionLogDatabase.getInstance(getContext()).actionLogDao();
        // Returning true tells Android the provider loaded successfully.
        return true;
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        Plugin.get(ProviderHook.class).onLowMemory(this);
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        Plugin.get(ProviderHook.class).onTrimMemory(this, level);
    }

    @Override
    public String getType(Uri uri) {
        // No MIME type is reported for any uri.
        return null;
    }

    /**
     * When insert, indicates how to handle a conflict.
     * Default is {@link androidx.room.OnConflictStrategy#REPLACE}
     *
     * @return One of {@link androidx.room.OnConflictStrategy#REPLACE},
     * {@link androidx.room.OnConflictStrategy#ROLLBACK},
     * {@link androidx.room.OnConflictStrategy#ABORT},
     * {@link androidx.room.OnConflictStrategy#FAIL} or
     * {@link androidx.room.OnConflictStrategy#IGNORE}.
     */
    protected int onConflictStrategyWhenInsert() {
        return OnConflictStrategy.REPLACE;
    }

    /**
     * When update, indicates how to handle a conflict.
     * Default is {@link androidx.room.OnConflictStrategy#REPLACE}
     *
     * @return One of {@link androidx.room.OnConflictStrategy#REPLACE},
     * {@link androidx.room.OnConflictStrategy#ROLLBACK},
     * {@link androidx.room.OnConflictStrategy#ABORT},
     * {@link androidx.room.OnConflictStrategy#FAIL} or
     * {@link androidx.room.OnConflictStrategy#IGNORE}.
     */
    protected int onConflictStrategyWhenUpdate() {
        return OnConflictStrategy.REPLACE;
    }

    @Override
    public Cursor query(final Uri uri, final String[] projection, final String selection,
            final String[] selectionArgs, final String sortOrder) {
        // The anonymous action supplies only the database work. Its checkUri, from
        // ProviderActionHandler, matches the uri against the exported entity paths through
        // ProviderServer.matchUri.
        return new QueryAction() {
            @Override
            public Cursor doExecute(Request request) {
                String table = request.getEntityMeta().getTableName();
                // Builds a plain SELECT with no DISTINCT, GROUP BY, HAVING or LIMIT. For example,
                // projection {"id"}, selection "id=?" and sortOrder "id" give SELECT id FROM
                // <table> WHERE id=? ORDER BY id, and a null projection selects every column.
                String sql = SQLiteQueryBuilder.buildQueryString(false, table, projection, selection,
                        null, null, sortOrder, null);
                // androidx.sqlite takes no null bind arguments, so a query without selectionArgs binds none.
                Cursor cursor = readableDataBase(request).query(sql, selectionArgs == null ? new Object[0] : selectionArgs);
                consoleLog(request, "query success, size: %d", cursor.getCount());
                return cursor;
            }
        }.execute(getContext(), uri, getCallingPackage());
    }

    @Override
    public Uri insert(Uri uri, final ContentValues values) {
        // rowId holds the value from SupportSQLiteDatabase.insert, which is the new row id, or -1
        // when the insert fails. InsertAction's exception hooks produce null.
        Long rowId = new InsertAction() {
            @Override
            public Long doExecute(Request request) {
                String table = request.getEntityMeta().getTableName();
                long insertSize = writableDataBase(request)
                        .insert(table, onConflictStrategyWhenInsert(), values);
                consoleLog(request, "insert success, insert size: %d", insertSize);
                return insertSize;
            }
        }.execute(getContext(), uri, getCallingPackage());
        // A null rowId yields a null uri. Any other id is appended as a path segment, so a uri
        // ending in /path with id 5 becomes /path/5.
        return rowId == null ? null : ContentUris.withAppendedId(uri, rowId);
    }

    @Override
    public int delete(Uri uri, final String selection, final String[] selectionArgs) {
        return new DeleteAction() {
            @Override
            public Integer doExecute(Request request) {
                String table = request.getEntityMeta().getTableName();
                // SupportSQLiteDatabase.delete returns the number of rows removed. DeleteAction
                // notifies observers only when this count is positive.
                int insertSize = writableDataBase(request).delete(table, selection, selectionArgs);
                consoleLog(request, "delete success, insert size: %d", insertSize);
                return insertSize;
            }
        }.execute(getContext(), uri, getCallingPackage());
    }

    @Override
    public int update(Uri uri, final ContentValues values, final String selection,
            final String[] selectionArgs) {
        return new UpdateAction() {
            @Override
            public Integer doExecute(Request request) {
                String table = request.getEntityMeta().getTableName();
                // Uses the conflict algorithm from onConflictStrategyWhenUpdate and returns the
                // number of rows changed. A null selection updates every row of the table.
                int insertSize = writableDataBase(request)
                        .update(table, onConflictStrategyWhenUpdate(), values, selection,
                                selectionArgs);
                consoleLog(request, "update success, insert size: %d", insertSize);
                return insertSize;
            }
        }.execute(getContext(), uri, getCallingPackage());
    }

    /**
     * Both accessors resolve the database per request, so one provider can serve entities stored
     * in different Room databases.
     */
    protected final SupportSQLiteDatabase writableDataBase(final Request request) {
        return database(request).getOpenHelper().getWritableDatabase();
    }

    protected final SupportSQLiteDatabase readableDataBase(final Request request) {
        return database(request).getOpenHelper().getReadableDatabase();
    }

    protected final RoomDatabase database(final Request request) {
        // The entity's Java class is the key DatabaseManager uses to find the Room database
        // holding its table.
        Class<?> clazz = request.getDataMeta().getClassMeta().getType().clazz();
        return DatabaseManager.getInstance().findDatabase(clazz);
    }
}
