package com.huawei.audiodevicekit.kitutils.bus;

import androidx.annotation.NonNull;

/**
 * An event bus: subscribers (Event, BiEvent, ArgsEvent) are kept per label and per tag, and a post
 * to a label reaches every subscriber of it. ReadWriteBus is the implementation.
 *
 * @param <T> label type
 */
public interface Bus<T> {
    /**
     * broadcast: post to every label
     *
     * @param args arguments
     */
    void broadcast(Object... args);

    void broadcastException(Exception ex, Object... extra);

    String name();

    void post(T label, Object... args);

    void postException(T label, Exception ex, Object... extra);

    /**
     * print: logs the subscribers of a label
     *
     * @param label label
     */
    void print(T label);

    /**
     * readOnly
     *
     * @return a view that can subscribe but not post
     */
    ReadBus<T> readOnly();

    void subscribe(T label, String tag, @NonNull EventHandler event);

    void unsubscribe(T label, String tag);

    void unsubscribeAll();
}
