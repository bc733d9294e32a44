package com.huawei.audiodevicekit.kitutils.plugin;

/**
 * 优先级别
 * <p>
 * @see Plugin
 */

public interface Priority {
    /**
     * 获取当前实现类的优先级
     *
     * @return 优先级等级，数值越小，优先级越高
     */
    default int priority() {
        // Any plugin that keeps this default outranks the built-in defaults, which use
        // Integer.MAX_VALUE.
        return 0;
    }
}
