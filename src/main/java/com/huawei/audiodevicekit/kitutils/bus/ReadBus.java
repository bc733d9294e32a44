package com.huawei.audiodevicekit.kitutils.bus;

import androidx.annotation.NonNull;

/**
 * The subscribing side of a Bus, handed to code that must not post on it.
 *
 * @param <T> label type
 */
public class ReadBus<T> {
    private final Bus<T> bus;

    public ReadBus(@NonNull Bus<T> bus) {
        this.bus = bus;
    }

    public String name() {
        return bus.name();
    }

    public void subscribe(T label, String tag, @NonNull EventHandler event) {
        bus.subscribe(label, tag, event);
    }

    public void unsubscribe(T label, String tag) {
        bus.unsubscribe(label, tag);
    }

    public void print(T label) {
        bus.print(label);
    }
}
