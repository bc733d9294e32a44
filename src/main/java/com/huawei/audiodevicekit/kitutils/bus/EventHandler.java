/*
 * Base type for bus handlers; the default onError ignores errors.
 */
package com.huawei.audiodevicekit.kitutils.bus;

public interface EventHandler {

    /**
     * @description: 封装错误处理
     */
    default void onError(Exception error, Object... args) {
    }
}
