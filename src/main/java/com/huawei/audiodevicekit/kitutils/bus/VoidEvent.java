package com.huawei.audiodevicekit.kitutils.bus;

/**
 * 无参事件
 *
 *
 */
public interface VoidEvent extends Event<Object> {
    /**
     * observed event
     * no args
     */
    @Override
    default void onEvent(Object value) {
    }
}
