package com.huawei.audiodevicekit.kitutils.bus;

/**
 * A bus subscriber that takes the first two posted arguments and the rest.
 *
 * @param <T> type of the first argument
 * @param <R> type of the second argument
 */
public interface BiEvent<T, R> extends EventHandler {
    /**
     * onEvent
     *
     * @param first first argument, null when there was none
     * @param second second argument, null when there was none
     * @param args the arguments after the second
     */
    void onEvent(T first, R second, Object... args);
}
