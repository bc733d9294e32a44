/*
 * Shares one zero-length EMPTY_ARGS array for fragments that bind no values.
 */
package com.huawei.audiodevicekit.datarouter.base.orm;

/**
 * SQL条件片段及其参数，参数按顺序绑定到片段中的"?"
 */
public interface Conditions {
    /**
     * 没有参数
     */
    Object[] EMPTY_ARGS = new Object[0];

    String sql();

    Object[] args();
}
