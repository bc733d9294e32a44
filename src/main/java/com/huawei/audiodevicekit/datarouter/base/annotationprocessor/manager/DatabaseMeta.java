/*
 * Describes database-managed data on three nested levels read from JSON: the database, with its
 * type, definition type, name, DAO class and implementer; one EntityMeta for the table; and one
 * EntityFieldMeta per column. Each column entry wraps a ClassMeta.FieldMeta and adds database-side
 * flags and names, so Java field details come from the shared class metadata while storage details
 * are kept here.
 */
package com.huawei.audiodevicekit.datarouter.base.annotationprocessor.manager;

import com.google.gson.annotations.JsonAdapter;
import com.huawei.audiodevicekit.datarouter.base.annotationprocessor.ClazzTypeAdapter;
import com.huawei.audiodevicekit.kitutils.jdk8compatible.Clazz;
import com.huawei.audiodevicekit.datarouter.base.annotationprocessor.ClassMeta;

import java.util.List;

/**
 * 注解ManageByDatabase的元数据
 */
public class DatabaseMeta {
    /**
     * One entity per definition; null when the JSON omits it.
     */
    private EntityMeta entityMeta;
    @JsonAdapter(ClazzTypeAdapter.class)
    private Clazz databaseType;
    @JsonAdapter(ClazzTypeAdapter.class)
    private Clazz databaseDefinitionType;
    private String database;
    @JsonAdapter(ClazzTypeAdapter.class)
    private Clazz dao;
    @JsonAdapter(ClazzTypeAdapter.class)
    private Clazz implementer;

    public EntityMeta getEntityMeta() {
        return entityMeta;
    }

    public Clazz getDatabaseType() {
        return databaseType;
    }

    public Clazz getDatabaseDefinitionType() {
        return databaseDefinitionType;
    }

    public String getDatabase() {
        return database;
    }

    public Clazz getDao() {
        return dao;
    }

    public Clazz getImplementer() {
        return implementer;
    }

    /**
     * 数据库实体（表）元数据
     */
    public static class EntityMeta {
        /**
         * Reuses ClassMeta, so the entity's type and field list follow the same Clazz decoding as
         * the data definition itself.
         */
        private ClassMeta classMeta;
        private String tableName;
        /**
         * An int version read straight from JSON; 0 when the key is missing.
         */
        private int databaseVersion;
        @JsonAdapter(ClazzTypeAdapter.class)
        private Clazz implementer;
        private List<EntityFieldMeta> fieldMetas;

        public ClassMeta getClassMeta() {
            return classMeta;
        }

        public String getTableName() {
            return tableName;
        }

        public int getDatabaseVersion() {
            return databaseVersion;
        }

        public Clazz getImplementer() {
            return implementer;
        }

        public List<EntityFieldMeta> getFieldMetas() {
            return fieldMetas;
        }

        /**
         * 表字段元数据
         */
        public static class EntityFieldMeta {
            /**
             * Links a column to its Java field: the field name and type come from this FieldMeta,
             * while dbName holds the column name.
             */
            private ClassMeta.FieldMeta fieldMeta;
            private boolean isAutoGenerate;
            /**
             * isAutoGenerate and isPrimaryKey are independent booleans, each false when the JSON
             * omits it.
             */
            private boolean isPrimaryKey;
            /**
             * Plain strings with no adapter; null when absent from the JSON.
             */
            private String dbType;
            private String dbName;

            public ClassMeta.FieldMeta getFieldMeta() {
                return fieldMeta;
            }

            public boolean isAutoGenerate() {
                return isAutoGenerate;
            }

            public boolean isPrimaryKey() {
                return isPrimaryKey;
            }

            public String getDbType() {
                return dbType;
            }

            public String getDbName() {
                return dbName;
            }
        }
    }
}
