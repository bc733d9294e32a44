/*
 * Sorts detection items into three numbered categories plus an unknown one.
 */
package com.huawei.diagnosis.detection.device;

/**
 * 业务检测项分类
 *
 */
public enum ItemType {
    TYPE_ONE,

    TYPE_TWO,

    TYPE_THREE,

    /**
     * 未知
     */
    UNKNOW
}
