/*
 * Pairs a numeric function value with the report code strings tied to it; each key-action enum
 * implements it.
 */
package com.huawei.audiodevicekit.bigdata.keymap;

/**
 * 大数据接口
 */
public interface BigDataKey {
    int getmFunction();

    String[] getBigdates();
}
