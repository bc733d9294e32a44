/*
 * Describes one data definition as Gson reads it: its own type, its data type and a list of
 * per-field descriptions. Clazz values are decoded through ClazzTypeAdapter.
 */
package com.huawei.audiodevicekit.datarouter.base.annotationprocessor;

import com.google.gson.annotations.JsonAdapter;
import com.huawei.audiodevicekit.kitutils.jdk8compatible.Clazz;

import java.util.List;

/**
 * 数据定义的类型、数据类型与字段
 */
public class ClassMeta {
    /**
     * Bound to ClazzTypeAdapter, which reads the object form with clazzName and templates keys.
     */
    @JsonAdapter(ClazzTypeAdapter.class)
    private Clazz type;
    @JsonAdapter(ClazzTypeAdapter.class)
    private Clazz dataType;
    private List<FieldMeta> fieldMetas;

    public Clazz getType() {
        return type;
    }

    public Clazz getDataType() {
        return dataType;
    }

    public List<FieldMeta> getFieldMetas() {
        return fieldMetas;
    }

    /**
     * 字段元数据
     */
    public static class FieldMeta {
        /**
         * As in the outer class, these fields have no setters and only Gson fills them by
         * reflection; a key missing from the JSON leaves null or false.
         */
        private String name;
        @JsonAdapter(ClazzTypeAdapter.class)
        private Clazz type;
        private boolean isDuplicatedType;
        private boolean isNumberType;
        private boolean isTimeType;

        public String getName() {
            return name;
        }

        public Clazz getType() {
            return type;
        }

        public boolean isDuplicatedType() {
            return isDuplicatedType;
        }

        public boolean isNumberType() {
            return isNumberType;
        }

        public boolean isTimeType() {
            return isTimeType;
        }
    }
}
