/*
 * Builds Room databases for entity classes whose DataRouter metadata marks them as
 * database-managed, caches them, and inserts routed data through their daos. findDatabase reads
 * the entity's metadata and reuses a database already built under the same name. Otherwise it
 * finds the single DataRouterDatabaseUpgrade whose @DataRouterDatabase value equals that name, and
 * builds the database with migrations made from that upgrade's per-version SQL. findDao calls
 * findDatabase first, then gets the dao from the built database. inserts runs both lookups, checks
 * the data, and wraps the dao insert in lifecycle start and end events; onCreate must supply the
 * Context before any database is built.
 */
package com.huawei.audiodevicekit.datarouter.manager.databaseproxy;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.huawei.audiodevicekit.datarouter.base.DataRouterComponent;
import com.huawei.audiodevicekit.datarouter.base.annotationprocessor.DataRouterMeta;
import com.huawei.audiodevicekit.datarouter.base.annotationprocessor.MetaMatcher;
import com.huawei.audiodevicekit.datarouter.base.annotationprocessor.manager.DatabaseMeta;
import com.huawei.audiodevicekit.datarouter.base.annotationprocessor.processor.MetaProcessor;
import com.huawei.audiodevicekit.datarouter.base.annotations.manager.DataRouterDatabase;
import com.huawei.audiodevicekit.datarouter.base.context.DataRouterContext;
import com.huawei.audiodevicekit.datarouter.base.lifecycle.LifecycleEventBus;
import com.huawei.audiodevicekit.datarouter.base.manager.database.DataRouterDatabaseUpgrade;
import com.huawei.audiodevicekit.datarouter.base.manager.database.RoomDao;
import com.huawei.audiodevicekit.datarouter.manager.databaseproxy.builder.RoomDatabaseBuilder;
import com.huawei.audiodevicekit.datarouter.orm.room.RoomDaoApi;
import com.huawei.audiodevicekit.kitutils.jdk8compatible.Pair;
import com.huawei.audiodevicekit.kitutils.jdk8compatible.Streams;
import com.huawei.audiodevicekit.kitutils.logger.Logger;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.kitutils.spi.AutoSpi;
import com.huawei.audiodevicekit.kitutils.utils.ClassUtils;
import com.huawei.audiodevicekit.kitutils.utils.ObjectUtils;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Creates and caches the Room databases and daos of the entities managed by DataRouter,
 * and inserts the received data into them.
 */
@AutoSpi(Plugin.class)
public final class DatabaseManager implements MetaProcessor, Plugin<DataRouterComponent>, DataRouterComponent {
    /**
     * log tag
     */
    public static final String TAG = "DataRouter_DatabaseManager";
    /**
     * Keyed by entity class; entity classes sharing a database name share one built database
     * through NAME_DATABASE_MAP. All maps are only touched inside the synchronized findDao and
     * findDatabase.
     */
    private static final Map<Class<?>, RoomDatabase> ENTITY_DATABASE_MAP = new HashMap<>();
    /**
     * Keyed by the database name from the entity metadata, so a second entity class naming the
     * same database reuses this instance instead of building another one.
     */
    private static final Map<String, RoomDatabase> NAME_DATABASE_MAP = new HashMap<>();
    /**
     * Filled only after a dao was obtained, so a lookup that ends in a null database is repeated
     * on every call.
     */
    private static final Map<Class<?>, RoomDaoApi<?>> ENTITY_DAO_MAP = new HashMap<>();
    /**
     * Set by onCreate and passed to Room.databaseBuilder; it stays null until onCreate runs.
     */
    private Context context;

    /**
     * Maps each version i from 1 to currentVersion - 1 to the SQL that upgrades i to i + 1, as
     * returned by upgrade.onUpgrade(i), with null turned into an empty list. For example, version
     * 3 asks for onUpgrade(1) and onUpgrade(2). Empty steps only produce a warning and are still
     * stored, and the migrations skip them.
     */
    private Migration[] createMigrations(String databaseName,
                                         DataRouterDatabaseUpgrade upgrade,
                                         int currentVersion) {
        // Version 1 has no older version to migrate from.
        if (currentVersion == 1) {
            return new Migration[0];
        }
        Map<Integer, List<String>> migrationMap = new HashMap<>();
        for (int i = 1; i < currentVersion; i++) {
            List<String> onUpgrade =
                    ObjectUtils.defaultIfNull(upgrade.onUpgrade(i), Collections.emptyList());
            if (onUpgrade.isEmpty()) {
                Object[] args = {databaseName, i, i + 1};
                Plugin.get(Logger.class).w(TAG, "database(%s) migration %d -> %d is not provided, "
                        + "it may cause error", args);
                CompressLogger.instance().log(4, 108, TAG, "database(%s) migration %d -> %d is not provided, "
                        + "it may cause error", args);
            }
            migrationMap.put(i, onUpgrade);
        }
        return getMigrations(currentVersion, databaseName, migrationMap);
    }

    /**
     * DatabaseManager instance.
     *
     * @return DatabaseManager
     */
    public static DatabaseManager getInstance() {
        // Resolved through the Plugin registry, and provide returns this object unchanged.
        return Plugin.get(DataRouterComponent.class, DatabaseManager.class);
    }

    @Override
    public void onCreate(Object o, Object... objects) {
        // The first argument must be a Context, or the cast throws ClassCastException.
        context = (Context) o;
    }

    @Override
    public ComponentType type() {
        return ComponentType.FRAMEWORK;
    }

    @Override
    public void onDestroy(Object o, Object... objects) {
    }

    @NonNull
    @Override
    public DataRouterComponent provide(@Nullable DataRouterComponent upstream) {
        return this;
    }

    /**
     * Creates one Migration from every older version straight to currentVersion, so Room can open
     * a database at any older version with a single migration. Each migration replays the stored
     * steps from its start version up to its end version in order. For example, currentVersion 3
     * gives Migration(1,3), which runs steps 1 and 2, and Migration(2,3), which runs only step 2.
     */
    private Migration[] getMigrations(int currentVersion,
                                      String databaseName,
                                      Map<Integer, List<String>> migrationMap) {
        final Migration[] migrations = new Migration[currentVersion - 1];

        // one migration from every older version straight to the current version
        for (int i = 1; i < currentVersion; i++) {
            migrations[i - 1] = new Migration(i, currentVersion) {
                @Override
                public void migrate(@NonNull SupportSQLiteDatabase db) {
                    for (int i = startVersion; i < endVersion; i++) {
                        final List<String> sqlList = migrationMap.get(i);
                        // A step with no SQL, already warned about in createMigrations, is passed
                        // over and the next version continues.
                        if (ObjectUtils.isEmpty(sqlList)) {
                            continue;
                        }
                        Plugin.get(Logger.class).v(TAG,
                                ObjectUtils.format("execute database(%s) migration from %d to %d," + "include %d sql",
                                        databaseName, i, i + 1, sqlList.size()));
                        // Copied into a final local so the lambda below can log the step's
                        // version.
                        final int version = i;
                        // Statements of one step run in list order. A failing execSQL stops the
                        // migration with the exception.
                        Streams.forEach(sqlList, sql -> {
                            // 执行数据库迁移
                            db.execSQL(sql);
                            Plugin.get(Logger.class).v(TAG,
                                    ObjectUtils.format("execute migration(%d,%d) sql: %s", version, version + 1, sql));
                        });
                    }
                }
            };
        }

        return migrations;
    }

    /**
     * find the dao of the database entity class
     * it would need to be managed by DataRouter, which means this is a valid database entity
     *
     * @param clazz database entity class.
     * @param <T>   T
     * @return RoomDaoApi<T>
     */
    @SuppressWarnings("unchecked")
    public synchronized <T> RoomDaoApi<T> findDao(Class<T> clazz) {
        // A cached dao is returned without checking the metadata again.
        if (ENTITY_DAO_MAP.containsKey(clazz)) {
            return (RoomDaoApi<T>) ENTITY_DAO_MAP.get(clazz);
        }

        // A null database means the class is not database-managed. It is passed on as null so
        // inserts can log it, while a failed build throws out of findDatabase.
        final RoomDatabase database = findDatabase(clazz);
        if (database == null) {
            return null;
        }

        // find database entity
        final DataRouterMeta managerEntity = filter(clazz, MetaMatcher.IS_MANAGER_BY_DATABASE);
        if (managerEntity == null) {
            throw new IllegalStateException(ObjectUtils.format("%s is not managed as database entity", clazz));
        }

        final DatabaseMeta managerDatabaseRequestMeta = MetaMatcher.IS_MANAGER_BY_DATABASE.get(managerEntity);
        // Finds the method on the built database class whose name equals the dao class's simple
        // name, and invokes it on the database to get the dao.
        Method method = ClassUtils.findMethod(database.getClass(), managerDatabaseRequestMeta.getDao().clazz().getSimpleName());
        RoomDaoApi<T> dao = (RoomDaoApi<T>) ClassUtils.invoke(method, database);
        // Cached per entity class, so later calls return this same dao object.
        ENTITY_DAO_MAP.put(clazz, dao);
        return dao;
    }

    /**
     * find the database of the database entity class
     * it would need to be managed by DataRouter, which means this is a valid database entity
     *
     * @param clazz database entity class.
     * @param <T>   T
     * @return T
     */
    @SuppressWarnings("unchecked")
    public synchronized <T extends RoomDatabase> T findDatabase(Class<?> clazz) {
        // Entities already resolved, whether built here or shared by name, return their cached
        // database.
        if (ENTITY_DATABASE_MAP.containsKey(clazz)) {
            return (T) ENTITY_DATABASE_MAP.get(clazz);
        }

        // find database entity
        final DataRouterMeta managerEntity = filter(clazz, MetaMatcher.IS_MANAGER_BY_DATABASE);
        // An unmanaged class gives null instead of an exception, unlike in findDao.
        if (managerEntity == null) {
            return null;
        }

        final DatabaseMeta managerDatabaseRequestMeta = MetaMatcher.IS_MANAGER_BY_DATABASE.get(managerEntity);
        final String databaseName = managerDatabaseRequestMeta.getDatabase();
        // A database already built under this name is shared. Mapping the entity here makes its
        // next lookup hit the first cache, and no upgrade matching is done again.
        if (NAME_DATABASE_MAP.containsKey(databaseName)) {
            RoomDatabase shared = NAME_DATABASE_MAP.get(databaseName);
            ENTITY_DATABASE_MAP.put(clazz, shared);
            return (T) shared;
        }

        // find database api
        final List<Pair<DataRouterDatabaseUpgrade, DataRouterDatabase>> upgradeList =
                Streams.filter(
                Streams.map(Plugin.gets(DataRouterDatabaseUpgrade.class), api -> {
                    // Every registered upgrade must carry @DataRouterDatabase, including upgrades
                    // for other databases. A missing annotation throws before the name filter
                    // runs.
                    final DataRouterDatabase annotation = api.getClass().getAnnotation(DataRouterDatabase.class);
                    if (annotation == null) {
                        throw new IllegalStateException(
                                ObjectUtils.format("DataRouterDatabaseUpgrade %s is not annotated with @DataRouterDatabase",
                                        api.getClass().getSimpleName()));
                    }
                    return new Pair<>(api, annotation);
                }), pair -> Objects.equals(databaseName, pair.v.value()));
        // Exactly one upgrade may match the name; none and several both throw
        // IllegalStateException.
        if (upgradeList.isEmpty()) {
            throw new IllegalStateException(ObjectUtils.format("%s do not match any database annotated @DataRouterDatabase",
                    databaseName));
        }
        if (upgradeList.size() > 1) {
            final String actual = Streams.join(",", Streams.map(upgradeList, a -> a.k.getClass().getSimpleName()));
            throw new IllegalStateException(
                    ObjectUtils.format("%s matches multiple databases annotated @DataRouterDatabase: %s",
                            databaseName, actual));
        }

        // Runs before the try, so a null database type throws a plain NullPointerException that is
        // not wrapped below.
        final Class databaseClass = Objects.requireNonNull(managerDatabaseRequestMeta.getDatabaseType().clazz());
        try {
            // The annotation's version is the current schema version from which the migrations are
            // built.
            final Migration[] migrations = createMigrations(databaseName, upgradeList.get(0).k,
                    upgradeList.get(0).v.version());
            final RoomDatabase.Builder<?> builder = Room.databaseBuilder(context, databaseClass, databaseName)
                    .addMigrations(migrations);
            // The final build is left to the RoomDatabaseBuilder plugin, which receives the
            // builder with the migrations already added.
            RoomDatabase database = Plugin.get(RoomDatabaseBuilder.class).build(databaseClass, builder);
            // Both caches are written only after a successful build. Any exception is wrapped in
            // IllegalStateException and nothing is cached, so the next call tries to build again.
            ENTITY_DATABASE_MAP.put(clazz, database);
            NAME_DATABASE_MAP.put(databaseName, database);
            return (T) database;
        } catch (Exception e) {
            throw new IllegalStateException("create database failed", e);
        }
    }

    /**
     * inserts
     *
     * @param context DataRouterContext
     */
    @SuppressWarnings("unchecked")
    public void inserts(DataRouterContext context) {
        // Each failed check logs and returns before any lifecycle event is posted. The end event
        // is posted only after dao.inserts returns normally.
        final Class<?> dataType = context.dataType();
        final String dataTypeSimpleName = dataType.getSimpleName();

        Object[] receiveArgs = {dataTypeSimpleName};
        Plugin.get(Logger.class).i(TAG, "receive data[%s] to database", receiveArgs);
        CompressLogger.instance().log(3, 103, TAG, "receive data[%s] to database", receiveArgs);

        // 检查是否存在对应RoomDatabase
        if (findDatabase(dataType) == null) {
            Object[] args = {dataTypeSimpleName};
            Plugin.get(Logger.class).e(TAG, "%s: database is null", args);
            CompressLogger.instance().log(5, 104, TAG, "%s: database is null", args);
            return;
        }

        // 检查是否存在对应RoomDao
        final RoomDao dao = findDao(dataType);
        if (dao == null) {
            Object[] args = {dataTypeSimpleName};
            Plugin.get(Logger.class).e(TAG, "%s: dao is null", args);
            CompressLogger.instance().log(5, 105, TAG, "%s: dao is null", args);
            return;
        }

        // 检查是否存在数据
        final List<?> data = context.data();
        // An empty list is rejected after the dao lookups, so a database may still be built for a
        // context that carries no rows.
        if (ObjectUtils.isEmpty(data)) {
            Object[] args = {context.dataType().getSimpleName()};
            Plugin.get(Logger.class).e(TAG, "[%s]data is empty", args);
            CompressLogger.instance().log(5, 106, TAG, "[%s]data is empty", args);
            return;
        }

        // 对接LifecycleEventBus
        LifecycleEventBus.manager().postStartEvent(context);

        // 执行dao的插入操作
        dao.inserts(data);
        // The logged size is the number of elements handed to dao.inserts.
        Object[] successArgs = {context.dataType().getSimpleName(), data.size()};
        Plugin.get(Logger.class).i(TAG, "[%s]inserts success, size = %d", successArgs);
        CompressLogger.instance().log(3, 107, TAG, "[%s]inserts success, size = %d", successArgs);

        // 对接LifecycleEventBus
        LifecycleEventBus.manager().postEndEvent(context);
    }
}
