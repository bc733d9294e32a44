package com.huawei.audiodevicekit.kitutils.bus;

/**
 * A bus subscriber that takes the first posted argument.
 *
 * @param <T> type of that argument
 */
public interface Event<T> extends EventHandler {
    /**
     * onEvent
     *
     * @param value the first argument of the post, null when there was none
     */
    void onEvent(T value);
}
