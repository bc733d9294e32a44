package com.huawei.audiodevicekit.kitutils.plugin;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.audiodevicekit.utils.LogUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.ServiceConfigurationError;
import java.util.ServiceLoader;

/**
 * Loads the implementations of a service interface that are registered (see AutoSpi) in
 * META-INF/services. Each implementation is created once and kept, so every call returns the same
 * instances. They are ordered by {@link Priority#priority()} (lower first); one that does not
 * implement Priority ranks as the default, 0. Equal priorities keep the order of the registration file.
 */
public final class SpiLoader {
    private static final String TAG = "Utils_SpiLoader";

    private static final Map<Class<?>, List<?>> LOADED = new HashMap<>();

    private SpiLoader() {
    }

    /**
     * load
     *
     * @param spi service interface
     * @param <T> service type
     * @return the first implementation, null when none is registered
     */
    @Nullable
    public static <T> T load(@NonNull Class<T> spi) {
        List<T> all = loads(spi);
        return all.isEmpty() ? null : all.get(0);
    }

    /**
     * load
     *
     * @param spi service interface
     * @param implementation the implementation class wanted
     * @param <T> service type
     * @param <R> implementation type
     * @return the registered instance of exactly that class, null when it is not registered
     */
    @Nullable
    public static <T, R extends T> R load(@NonNull Class<T> spi, @NonNull Class<R> implementation) {
        for (T each : loads(spi)) {
            if (each.getClass() == implementation) {
                return implementation.cast(each);
            }
        }
        LogUtils.w(TAG, "%s is not registered for %s", implementation.getName(), spi.getName());
        return null;
    }

    /**
     * loads
     *
     * @param spi service interface
     * @param <T> service type
     * @return all implementations, never null
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public static synchronized <T> List<T> loads(@NonNull Class<T> spi) {
        List<?> cached = LOADED.get(spi);
        if (cached != null) {
            return (List<T>) cached;
        }
        List<T> result = new ArrayList<>();
        Iterator<T> iterator = ServiceLoader.load(spi, SpiLoader.class.getClassLoader()).iterator();
        while (true) {
            try {
                if (!iterator.hasNext()) {
                    break;
                }
                result.add(iterator.next());
            } catch (ServiceConfigurationError error) {
                // A listed class that cannot be loaded or created is skipped; the others still load.
                LogUtils.e(TAG, "load %s failed: %s", spi.getName(), error.getMessage());
            }
        }
        // The sort is stable, so equal priorities keep the file order.
        result.sort((left, right) -> Integer.compare(priorityOf(left), priorityOf(right)));
        List<T> loaded = Collections.unmodifiableList(result);
        LOADED.put(spi, loaded);
        return loaded;
    }

    private static int priorityOf(Object object) {
        return object instanceof Priority ? ((Priority) object).priority() : 0;
    }
}
