/*
 * Registers a key and value into a map, asking a handler what to do when the key is already
 * present. The handler can reject by throwing, replace the value, or keep the old value and log a
 * warning. The class-based overload uses the annotation class's simple name as the tag.
 */
package com.huawei.audiodevicekit.kitutils.tag;

import androidx.annotation.NonNull;

import com.huawei.audiodevicekit.kitutils.logger.Logger;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.plugin.Pluggable;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;

import java.util.Map;

/**
 * Let user decide what should do when there is a tag conflict.
 */
@Pluggable
public interface TagConflictHandler {
    enum ConflictPolicy {
        IGNORE,
        REJECT,
        REPLACE
    }

    static <T, R> void register(TagConflictHandler handler, Class<?> annotationCls, Map<T, R> map, T key, R value) {
        register(handler, annotationCls.getSimpleName(), map, key, value);
    }

    static <T, R> void register(TagConflictHandler handler, String tag, Map<T, R> map, T key, R value) {
        // A null map makes registration a no-op, and the handler is never consulted.
        if (map == null) {
            return;
        }

        if (!map.containsKey(key)) {
            map.put(key, value);
            return;
        }

        // Only the tag and the key reach the handler, not the new value.
        ConflictPolicy policy = handler.onConflict(tag, key);
        switch (policy) {
            case REJECT:
                throw new TagConflictException(tag, key);
            case REPLACE:
                map.put(key, value);
                break;
            // IGNORE and any other policy keep the existing value and only log a warning.
            case IGNORE:
                /* FALL THROUGH */
            default:
                String format = "Tag[%s] is already register";
                Plugin
                        .get(Logger.class)
                        .w(tag, format, key);
                CompressLogger.instance().log(4, 968, tag, format, key);
        }
    }

    @NonNull
    <T> ConflictPolicy onConflict(String tag, T tagValue);
}
