/*
 * Discovers the FieldInjector services once, when the singleton is built. It indexes each one by
 * its annotation type or, for @Inject injectors, by the value type it produces. For each target
 * class, resolve() scans the fields once and caches which annotation and injector belong to each
 * field. inject() walks that map, lets each injector compute a value from the source object and
 * the context, and writes it through the field's setter. Failures are logged per injector or per
 * field without stopping the rest.
 */
package com.huawei.audiodevicekit.datarouter.collector.observer.injector;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.audiodevicekit.datarouter.base.annotations.manager.injector.Inject;
import com.huawei.audiodevicekit.datarouter.base.collector.observe.FieldInjector;
import com.huawei.audiodevicekit.datarouter.base.collector.observe.InjectContext;
import com.huawei.audiodevicekit.datarouter.base.context.DataRouterContext;
import com.huawei.audiodevicekit.kitutils.jdk8compatible.Clazz;
import com.huawei.audiodevicekit.kitutils.jdk8compatible.Pair;
import com.huawei.audiodevicekit.kitutils.jdk8compatible.Streams;
import com.huawei.audiodevicekit.kitutils.logger.Logger;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.kitutils.utils.ClassUtils;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.ServiceLoader;
import java.util.concurrent.ConcurrentHashMap;

public final class InjectorManager {

    private static final String TAG = "DataRouter_InjectorManager";
    /**
     * Created eagerly, so the service scan in init() runs only once.
     */
    private static final InjectorManager INSTANCE = new InjectorManager();

    private final Map<Class<Annotation>, FieldInjector<Annotation, ?>> uniqueInjectorMap = new HashMap<>();
    private final Map<Clazz, FieldInjector<Annotation, ?>> duplicatedInjectorMap = new HashMap<>();
    /**
     * Holds the per-class result of resolve(), kept even when empty so that classes without
     * injectable fields are scanned only once.
     */
    private final Map<Class<?>, Map<Field, Pair<Annotation, FieldInjector<Annotation, ?>>>> injectorCache = new ConcurrentHashMap<>();

    public static InjectorManager getInstance() {
        return INSTANCE;
    }

    private InjectorManager() {
        init();
    }

    private void init() {
        for (FieldInjector injector : ServiceLoader.load(FieldInjector.class, InjectorManager.class.getClassLoader())) {
            String injectorName = injector.getClass().getSimpleName();
            // An injector that fails to load is logged and skipped, so the remaining services
            // still load.
            try {
                loadInjector(injector);

                Plugin.get(Logger.class).i(TAG, "Loaded Field Injector[%s]", injectorName);
                final String format = "Loaded Field Injector[%s]";
                CompressLogger.instance().log(3, 876, TAG, format, injectorName);
            } catch (Exception e) {
                Plugin.get(Logger.class).e(TAG, e, "Loaded Field Injector[%s] Failed", injectorName);
                final String format = "Loaded Field Injector[%s] Failed";
                CompressLogger.instance().log(5, 877, TAG, e, format, injectorName);
            }
        }
    }

    private void loadInjector(FieldInjector<Annotation, ?> injector) {
        Clazz annotationClazz = ClassUtils.getFirstTypeVariable(injector.getClass(), FieldInjector.class);
        Clazz targetClazz = ClassUtils.getTypeVariable(injector.getClass(), FieldInjector.class, 1);
        // @Inject injectors are keyed by value type. In both maps, a later injector with the same
        // key replaces the earlier one.
        if (annotationClazz.match(Inject.class)) {
            duplicatedInjectorMap.put(targetClazz, injector);
            return;
        }
        uniqueInjectorMap.put(annotationClazz.<Annotation>clazz(), injector);
    }

    // 提前解析出所有需要注入的字段
    private Map<Field, Pair<Annotation, FieldInjector<Annotation, ?>>> resolve(Class<?> clazz) {
        if (injectorCache.containsKey(clazz)) {
            return injectorCache.get(clazz);
        }
        List<Field> fields = ClassUtils.findAllFields(clazz);

        Map<Field, Pair<Annotation, FieldInjector<Annotation, ?>>> result = new HashMap<>();
        for (Field field : fields) {
            Annotation[] annotations = field.getAnnotations();
            if (annotations.length == 0) {
                continue;
            }

            if (field.isAnnotationPresent(Inject.class)) {
                Inject injectAnnotation = field.getAnnotation(Inject.class);
                // Matches on the field's full generic type. For example, a DeviceInfo field picks
                // DeviceInfoInjector, while a type with no registered injector leaves the field
                // out.
                FieldInjector<Annotation, ?> injector = duplicatedInjectorMap.get(Clazz.of(field.getGenericType()));
                if (injector != null) {
                    result.put(field, new Pair<>(injectAnnotation, injector));
                }
                continue;
            }

            // 只处理唯一的，找到第一个注册injector的注解
            @Nullable Annotation annotation = Streams.findFirst(Arrays.asList(annotations), candidate -> uniqueInjectorMap.containsKey(candidate.annotationType()));
            if (annotation != null) {
                result.put(field, new Pair<>(annotation, uniqueInjectorMap.get(annotation.annotationType())));
            }
        }

        injectorCache.put(clazz, result);
        return result;
    }

    @NonNull
    public <T> T createAndInject(DataRouterContext context, @NonNull Object source) {
        // Creates the instance from the context's data type and requires it to be non-null before
        // filling it. The cast to T is unchecked.
        Object result = Objects.requireNonNull(ClassUtils.newInstance(context.dataType()));
        inject(context, source, result);
        return (T) result;
    }

    @Nullable
    public <T extends FieldInjector<V, R>, R, V extends Annotation> T findInjector(Class<R> clazz) {
        // Looks up an @Inject injector by its value type and returns null when none was
        // registered.
        return (T) duplicatedInjectorMap.get(Clazz.of(clazz));
    }

    @Nullable
    public <T extends FieldInjector<R, ?>, R extends Annotation> T findUniqueInjector(Class<R> clazz) {
        return (T) uniqueInjectorMap.get(clazz);
    }

    public void inject(DataRouterContext context, @NonNull Object source, @NonNull Object result) {
        // Fields are resolved on the context's data type rather than on result.getClass(), so
        // result has to be an instance of that type.
        Class<?> resultClass = context.dataType();
        Map<Field, Pair<Annotation, FieldInjector<Annotation, ?>>> fields = resolve(resultClass);

        Streams.forEach(fields, (field, pair) -> {
            // Each field is handled on its own: an exception is logged, and that field keeps
            // whatever value it already had.
            try {
                InjectContext<Annotation> injectContext = new InjectContextImpl<>(context, pair.k, field);

                Object value = pair.v.convert(injectContext, source);

                // The value is written through the setter found for the field, not by setting the
                // field directly.
                Method setter = ClassUtils.findSetter(resultClass, field);
                ClassUtils.invoke(setter, result, value);
            } catch (Exception e) {
                Plugin.get(Logger.class).e(TAG, e, "Inject Field[%s.%s] failed", resultClass.getSimpleName(), field.getName());
                final String format = "Inject Field[%s.%s] failed";
                CompressLogger.instance().log(5, 878, TAG, e, format, resultClass.getSimpleName(), field.getName());
            }

        });
    }

}
