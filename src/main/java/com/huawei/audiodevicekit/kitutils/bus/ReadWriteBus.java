/*
 * Publish-subscribe bus keyed by label, where each label holds handlers by tag in a nested map.
 * Subscribing, unsubscribing, posting and broadcasting are synchronized on the bus, but each
 * delivery is submitted to the notifier executor, so handlers run there after the lock is
 * released. onEvent routes each delivery by handler type and turns any thrown exception into a log
 * entry plus an onError call. Instances come only from Builder, which has to supply the executor
 * before anything is posted or broadcast.
 */
package com.huawei.audiodevicekit.kitutils.bus;

import androidx.annotation.NonNull;

import com.huawei.audiodevicekit.kitutils.jdk8compatible.Streams;
import com.huawei.audiodevicekit.kitutils.logger.Logger;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.kitutils.tag.TagConflictHandler;
import com.huawei.audiodevicekit.kitutils.utils.ClassUtils;
import com.huawei.audiodevicekit.kitutils.utils.ObjectUtils;
import com.huawei.audiodevicekit.kitutils.utils.StringUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ExecutorService;

/**
 * Read Write Bus
 *
 *
 * @note support thread safety
 */
public final class ReadWriteBus<T> implements Bus<T> {
    private static final String TAG = "DataRouter_ReadWriteBus";
    /**
     * Maps each label to its handlers by tag, so a tag is unique within its label; a duplicate tag
     * is resolved in subscribe by TagConflictHandler.
     */
    private final Map<T, Map<String, EventHandler>> busMap = new HashMap<>();
    private String name = "DEFAULT_BUS_NAME";
    private ExecutorService notifierExecutor;
    private TagConflictHandler tagConflictHandler;

    private ReadWriteBus() {
    }

    /**
     * get bus builder
     *
     * @return builder
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Null or empty tags become DEFAULT_BUS_TAG in both subscribe and unsubscribe, so the two
     * calls match each other.
     */
    private String generateTag(String tag) {
        return StringUtils.isEmpty(tag) ? "DEFAULT_BUS_TAG" : tag;
    }

    private void onBiEvent(BiEvent<Object, Object> event, Object[] args) {
        // The first two args become the two event values and the rest are copied after them. For
        // example, args (a, b, c, d) gives onEvent(a, b, [c, d]), and two args give an empty
        // array. With fewer than two args the array size is negative and throws, which onEvent
        // catches and routes to onError.
        Object[] newArgs = new Object[args.length - 2];
        if (newArgs.length > 0) {
            System.arraycopy(args, 2, newArgs, 0, newArgs.length);
        }
        event.onEvent(ObjectUtils.getInArray(args, 0), ObjectUtils.getInArray(args, 1), newArgs);
    }

    private void onError(EventHandler handler, Exception error, Object... args) {
        handler.onError(error, args);
    }

    private void onEvent(EventHandler handler, Object... args) {
        try {
            // Types are checked in this order, so a handler that implements both Event and BiEvent
            // is treated as an Event and receives only the first argument.
            if (handler instanceof Event) {

                ((Event<Object>) handler).onEvent(ObjectUtils.getInArray(args, 0));
            } else if (handler instanceof BiEvent) {
                onBiEvent((BiEvent) handler, args);
            } else if (handler instanceof ArgsEvent) {
                ((ArgsEvent) handler).onEvent(args);
            } else {
                // A handler of any other type throws here and lands in the catch below like any
                // other handler failure.
                throw new UnsupportedOperationException(ObjectUtils.format("event type %s is not implemented",
                        handler.getClass().getSimpleName()));
            }
        } catch (Exception e) {
            Plugin.get(Logger.class)
                    .e(TAG, "[%s]handle event failed: %s:%s",
                            name(), e.getClass().getSimpleName(), e.getMessage());

            CompressLogger.instance().log(5, 919, TAG, "[%s]handle event failed: %s:%s",
                    name(), e.getClass().getSimpleName(), e.getMessage());
            // The original args are passed to onError, so the handler sees which delivery failed.
            handler.onError(e, args);
        }
    }

    @Override
    public synchronized void broadcast(Object... args) {
        // Delivers to every handler of every label, one executor task per handler, so the order
        // across handlers depends on the executor.
        Streams.forEach(busMap, (label, subscribers) -> {
            Streams.forEach(subscribers, (tag, handler) -> {
                notifierExecutor.submit(() -> {
                    onEvent(handler, args);
                });
            });
        });
    }

    @Override
    public synchronized void broadcastException(Exception ex, Object... extra) {
        Streams.forEach(busMap, (label, subscribers) -> {
            Streams.forEach(subscribers, (tag, handler) -> {
                notifierExecutor.submit(() -> {
                    onError(handler, ex, extra);
                });
            });
        });

    }

    @Override
    public String name() {
        return name;
    }

    @Override
    public synchronized void post(T label, Object... args) {
        // A label that was never subscribed is a silent no-op. A label whose tags were all removed
        // still has an empty map and likewise delivers nothing.
        if (!busMap.containsKey(label)) {
            return;
        }

        Streams.forEach(busMap.get(label), (tag, handler) -> {
            notifierExecutor.submit(() -> onEvent(handler, args));
        });
    }

    @Override
    public synchronized void postException(T label, Exception ex, Object... extra) {
        if (!busMap.containsKey(label)) {
            return;
        }

        Streams.forEach(busMap.get(label), (tag, handler) -> {
            notifierExecutor.submit(() -> onError(handler, ex, extra));
        });
    }

    @Override
    public synchronized void print(T label) {
        // A Class label is shown by its simple name and any other label by toString, padded
        // through StringUtils.pad to width 40 so log columns line up.
        String labelString = StringUtils.pad(label instanceof Class
                ? ((Class) label).getSimpleName() : Objects.toString(label), 40);
        if (!busMap.containsKey(label)) {
            return;
        }

        Streams.forEach(busMap.get(label), (tag, handler) -> {
            if (StringUtils.isEmpty(tag)) {
                return;
            }
            // Tags starting with "com." are shortened through ClassUtils.resolveSimpleName, and
            // empty tags are skipped just above.
            tag = tag.startsWith("com.") ? ClassUtils.resolveSimpleName(tag) : tag;
            Plugin.get(Logger.class).i(TAG, "[%s][%s][%s]", labelString, name(), tag);

            CompressLogger.instance().log(3, 920, TAG, "[%s][%s][%s]", labelString, name(), tag);
        });
    }

    @Override
    public ReadBus<T> readOnly() {
        return new ReadBus<>(this);
    }

    @Override
    public synchronized void subscribe(T label, String tag, @NonNull EventHandler event) {
        // ObjectUtils.checkInMap looks up the label's tag map, with HashMap::new given as the
        // supplier for a label that has none.
        Map<String, EventHandler> lastLabelSubscribers = ObjectUtils.checkInMap(
                this.busMap, label, HashMap::new);

        tag = generateTag(tag);
        // Storing the handler, including the case where the tag already exists in this label, is
        // left to TagConflictHandler.register, using the handler obtained at build time.
        TagConflictHandler.register(tagConflictHandler, ReadWriteBus.class, lastLabelSubscribers, tag, event);
    }

    @Override
    public synchronized void unsubscribe(T label, String tag) {
        if (!busMap.containsKey(label)) {
            return;
        }

        tag = generateTag(tag);
        // Only the tag entry is removed; the label's map stays in busMap even when it becomes
        // empty.
        busMap.get(label).remove(tag);
    }

    @Override
    public synchronized void unsubscribeAll() {
        // Removes every label and handler, but tasks already submitted to the executor still run.
        this.busMap.clear();
    }

    /**
     * builder
     *
     * @note not thread safety
     */
    public static class Builder {
        /**
         * One bus per Builder: build returns this same instance each time, and calling name or
         * notifierExecutor after build changes the bus that was already built.
         */
        private final ReadWriteBus<?> bus = new ReadWriteBus();

        /**
         * build a readWriteBus
         *
         * @param <T> label type
         * @return read write bus
         */
        public <T> ReadWriteBus<T> build() {
            // The conflict handler is read from Plugin when build is called, not when the builder
            // is created.
            bus.tagConflictHandler = Plugin.get(TagConflictHandler.class);
            return (ReadWriteBus<T>) bus;
        }

        /**
         * bus name
         *
         * @param name bus name
         * @return builder
         */
        public Builder name(String name) {
            bus.name = name;
            return this;
        }

        /**
         * set notifier executor
         *
         * @param executor executor
         * @return builder
         */
        public Builder notifierExecutor(ExecutorService executor) {
            bus.notifierExecutor = executor;
            return this;
        }
    }
}
