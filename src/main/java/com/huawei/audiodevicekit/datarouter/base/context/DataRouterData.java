/*
 * Immutable pair of the DataRouter type, the data definition, and the data type it carries.
 */
package com.huawei.audiodevicekit.datarouter.base.context;

/**
 * 一次数据流转所属的DataRouter类型与数据类型
 */
public final class DataRouterData {
    private final Class<?> dataRouterType;

    private final Class<?> dataType;

    /**
     * Private so instances come only from of; null classes are not checked.
     */
    private DataRouterData(Class<?> dataRouterType, Class<?> dataType) {
        this.dataRouterType = dataRouterType;
        this.dataType = dataType;
    }

    public static DataRouterData of(Class<?> dataRouterType, Class<?> dataType) {
        return new DataRouterData(dataRouterType, dataType);
    }

    /**
     * 数据定义本身即是数据类型时使用
     */
    public static DataRouterData of(Class<?> type) {
        return new DataRouterData(type, type);
    }

    public Class<?> dataRouterType() {
        return dataRouterType;
    }

    public Class<?> dataType() {
        return dataType;
    }
}
