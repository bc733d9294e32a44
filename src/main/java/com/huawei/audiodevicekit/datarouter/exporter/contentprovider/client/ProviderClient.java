package com.huawei.audiodevicekit.datarouter.exporter.contentprovider.client;

import android.content.Context;

import com.huawei.audiodevicekit.datarouter.base.annotationprocessor.processor.MetaProcessor;
import com.huawei.audiodevicekit.datarouter.orm.DataRouterDao;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

/**
 * Build ProviderClient instance, which can initialize the instance of the specific ProviderClient. <br>
 * Usually, you obtain the {@link ProviderClient} instance through {@link #getInstance(Context, Class)}
 */
public abstract class ProviderClient<T> implements MetaProcessor {
    /**
     * Both maps are read and written only inside the synchronized getInstance.
     */
    private static final Map<Class<?>, ProviderClient<?>> CLIENT_MAP = new HashMap<>();
    private static final Map<Class<?>, ProviderClient<?>> LOG_CLIENT_MAP = new HashMap<>();

    protected final Context context;
    protected final Class<T> entityType;

    /**
     * Used to determine whether provide the action logs.
     */
    protected final boolean isEnableLog;

    /**
     * Constructor with the {@link Context} 、 corresponding entityType Class Object and
     * whether save the action log.
     *
     * @param context     A initial context.
     * @param entityClass A entityType Class Object.
     * @param isEnableLog whether save the action log.
     */
    protected ProviderClient(Context context, Class<T> entityClass, boolean isEnableLog) {
        this.context = context;
        this.entityType = entityClass;
        this.isEnableLog = isEnableLog;
    }

    /**
     * Get {@link ProviderClient} implementation corresponding to the entityType Class.
     *
     * @param context     A initial context.
     * @param entityClass A entityType Class Object.
     * @param isEnableLog whether save the action log.
     * @return The generated implementation
     * @see #getInstance(Context, Class)
     */
    private static <T> ProviderClient<T> getGeneratedImplementation(Context context, Class<T> entityClass,
        boolean isEnableLog) {
        // The generated class must sit in the entity's package and be named after its simple name.
        // For example, entity a.b.Song needs a.b.GeneratedProviderClient_Song. For a nested
        // entity, only the inner simple name is used.
        final String fullPackageClassName = String.format(Locale.ENGLISH,
                "%s.GeneratedProviderClient_%s", entityClass.getPackage().getName(), entityClass.getSimpleName());

        try {
            Class<?> implementationClass = Class.forName(fullPackageClassName);
            // The generated class must expose a public constructor taking exactly (Context, Class,
            // boolean).
            Constructor<?> constructor = implementationClass.getConstructor(Context.class, Class.class, boolean.class);

            // The cast is unchecked, and the generated class must extend ProviderClient. Any
            // constructor failure is rethrown without its cause.
            return (ProviderClient<T>) constructor.newInstance(context, entityClass, isEnableLog);
        } catch (ClassNotFoundException e) {
            throw new RuntimeException("cannot find implementation for " + entityClass.getCanonicalName()
                    + ". " + fullPackageClassName + " does not exist");
        } catch (IllegalAccessException e) {
            throw new RuntimeException("Cannot access the constructor" + entityClass.getCanonicalName());
        } catch (NoSuchMethodException | InstantiationException | InvocationTargetException e) {
            throw new RuntimeException("Failed to create an instance of " + entityClass.getCanonicalName());
        }
    }

    /**
     * Get an instance of specific ProviderClient rely on context and entityClass.
     *
     * @param context    A initial context.
     * @param entityType The corresponding entityType Class Object.
     * @return An instance of the {@link ProviderClient<T>}
     */
    public static <T> ProviderClient<T> getInstance(Context context, Class<T> entityType) {
        return getInstance(context, entityType, false);
    }

    /**
     * Get an instance of specific ProviderClient rely on context and entityClass.
     *
     * @param context     A initial context.
     * @param entityClass The corresponding entityType Class Object.
     * @param isEnableLog whether save the action log.
     * @return An instance of the {@link ProviderClient<T>}
     */
    public synchronized static <T> ProviderClient<T> getInstance(Context context, Class<T> entityClass, boolean isEnableLog) {
        // Clients are cached per entity class, with the logging and non-logging variants kept
        // apart. The first context passed is kept, so later calls with another context get the
        // cached client. Synchronization stops two threads from building and storing two clients
        // for one class.
        Map<Class<?>, ProviderClient<?>> providerClientMap = isEnableLog ? LOG_CLIENT_MAP : CLIENT_MAP;
        if (providerClientMap.containsKey(entityClass)) {
            return (ProviderClient<T>) providerClientMap.get(entityClass);
        } else {
            // A failed build throws before anything is stored, so a later call tries again.
            ProviderClient<T> providerClient = new Builder<>(context, entityClass, isEnableLog).build();
            providerClientMap.put(entityClass, providerClient);
            return providerClient;
        }
    }

    /**
     * Get an instance of {@link DataRouterDao<T>}.
     *
     * @return An instance of {@link DataRouterDao<T>}
     */
    public abstract DataRouterDao<T> getDao();

    /**
     * Builder implements for {@link ProviderClient}.
     */
    public static class Builder<T> {
        private final Context context;
        private final Class<T> entityType;
        private final boolean isEnableLog;

        /**
         * Constructor with a initial context 、 a corresponding entityType and whether save a
         * action log.
         *
         * @param context     a initial context.
         * @param entityClass a corresponding entityType.
         * @param isEnableLog whether save a action log.
         */
        public Builder(Context context, Class<T> entityClass, boolean isEnableLog) {
            this.context = context;
            this.entityType = entityClass;
            this.isEnableLog = isEnableLog;
        }

        /**
         * Build an instance of {@link ProviderClient<T>} corresponding
         * to {@link #Builder(Context, Class, boolean)} entityType.
         *
         * @return The instance of {@link ProviderClient<T>}
         */
        public ProviderClient<T> build() {
            Objects.requireNonNull(context, "Cannot provide null context for the ProviderClient.");
            Objects.requireNonNull(entityType, "Cannot provide null EntityType for the ProviderClient.");

            // Each build call creates a new instance. Only getInstance caches.
            return getGeneratedImplementation(context, entityType, isEnableLog);
        }
    }
}
