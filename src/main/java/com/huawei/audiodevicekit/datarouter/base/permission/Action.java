/*
 * The four operations a Permission can grant on exported data types.
 */
package com.huawei.audiodevicekit.datarouter.base.permission;

/**
 * 对导出数据的操作
 */
public enum Action {
    QUERY,
    INSERT,
    UPDATE,
    DELETE
}
