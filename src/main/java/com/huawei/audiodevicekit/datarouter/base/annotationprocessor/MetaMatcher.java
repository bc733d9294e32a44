/*
 * Composable extractor-and-check over DataRouterMeta. Each matcher maps an input to a value or
 * null, then decides whether that value matches, by default when it is not null. The constants
 * chain getters with andNotNull, so a null at any step makes the final value null and the matcher
 * fail. and adds a further predicate without changing the mapped value. test, filter and get are
 * the entry points: test reports whether there is a match, filter returns the mapped values of the
 * items that match, and get returns the value or throws.
 */
package com.huawei.audiodevicekit.datarouter.base.annotationprocessor;

import androidx.annotation.Nullable;

import com.huawei.audiodevicekit.datarouter.base.annotationprocessor.collector.CollectorMeta;
import com.huawei.audiodevicekit.datarouter.base.annotationprocessor.collector.ManualMeta;
import com.huawei.audiodevicekit.datarouter.base.annotationprocessor.collector.MbbInfoMeta;
import com.huawei.audiodevicekit.datarouter.base.annotationprocessor.collector.MbbMachineMeta;
import com.huawei.audiodevicekit.datarouter.base.annotationprocessor.collector.MbbProtocolMeta;
import com.huawei.audiodevicekit.datarouter.base.annotationprocessor.collector.ObserveToMeta;
import com.huawei.audiodevicekit.datarouter.base.annotationprocessor.exporter.ExportMeta;
import com.huawei.audiodevicekit.datarouter.base.annotationprocessor.exporter.ProviderMeta;
import com.huawei.audiodevicekit.datarouter.base.annotationprocessor.manager.CloudMeta;
import com.huawei.audiodevicekit.datarouter.base.annotationprocessor.manager.ConfigCloudMeta;
import com.huawei.audiodevicekit.datarouter.base.annotationprocessor.manager.DatabaseMeta;
import com.huawei.audiodevicekit.datarouter.base.annotationprocessor.manager.ManagerMeta;
import com.huawei.audiodevicekit.datarouter.base.annotationprocessor.manager.SpMeta;
import com.huawei.audiodevicekit.datarouter.base.collector.mbb.MbbMultipleMachineOutputTypeException;
import com.huawei.audiodevicekit.kitutils.jdk8compatible.Clazz;
import com.huawei.audiodevicekit.kitutils.jdk8compatible.Function;
import com.huawei.audiodevicekit.kitutils.jdk8compatible.Predicate;
import com.huawei.audiodevicekit.kitutils.jdk8compatible.Streams;
import com.huawei.audiodevicekit.kitutils.utils.ObjectUtils;

import java.util.List;

/**
 * 对DataRouterMeta中的各种属性的匹配器
 *
 */
public interface MetaMatcher<T, R> extends Predicate<T> {
    /**
     * Maps each meta to itself, so it matches any non-null meta.
     */
    MetaMatcher<DataRouterMeta, DataRouterMeta> ALL = notNull(MetaIdentityFunction.INSTANCE);

    /**
     * Besides being non-null, the type must also pass Clazz.notNull().
     */
    MetaMatcher<DataRouterMeta, Clazz> DATA_TYPE =
            notNull(DataRouterMeta::getClassMeta).andNotNull(ClassMeta::getType).and(Clazz.notNull());

    MetaMatcher<DataRouterMeta, ExportMeta> IS_EXPORTER = notNull(DataRouterMeta::getExportMeta);

    MetaMatcher<DataRouterMeta, ProviderMeta> IS_PROVIDER =
            IS_EXPORTER.andNotNull(ExportMeta::getProviderMeta);

    MetaMatcher<DataRouterMeta, ManagerMeta> IS_MANAGER = notNull(DataRouterMeta::getManagerMeta);

    MetaMatcher<DataRouterMeta, LifecycleMeta> MANAGER_LIFECYCLE =
            notNull(DataRouterMeta::getManagerMeta).andNotNull(ManagerMeta::getLifecycleMeta);

    MetaMatcher<DataRouterMeta, DatabaseMeta> IS_MANAGER_BY_DATABASE =
            IS_MANAGER.andNotNull(ManagerMeta::getDatabaseMeta);

    MetaMatcher<DataRouterMeta, DatabaseMeta.EntityMeta> IS_ENTITY =
            IS_MANAGER_BY_DATABASE.andNotNull(DatabaseMeta::getEntityMeta);

    MetaMatcher<DataRouterMeta, Clazz> MANAGER_DATABASE_IMPLEMENTER =
            IS_MANAGER_BY_DATABASE.andNotNull(DatabaseMeta::getImplementer);

    MetaMatcher<DataRouterMeta, SpMeta> IS_MANAGER_BY_SP = IS_MANAGER.andNotNull(ManagerMeta::getSpMeta);

    MetaMatcher<DataRouterMeta, Clazz> MANAGER_SP_IMPLEMENTER =
            IS_MANAGER.andNotNull(ManagerMeta::getSpMeta).andNotNull(SpMeta::getImplementer);

    MetaMatcher<DataRouterMeta, Clazz> MANAGER_SP_GETTER_IMPLEMENTER =
            IS_MANAGER.andNotNull(ManagerMeta::getSpMeta).andNotNull(SpMeta::getGetterImplementer);

    MetaMatcher<DataRouterMeta, Clazz> MANAGER_SP_SETTER_IMPLEMENTER =
            IS_MANAGER.andNotNull(ManagerMeta::getSpMeta).andNotNull(SpMeta::getSetterImplementer);

    MetaMatcher<DataRouterMeta, ConfigCloudMeta> IS_MANAGER_BY_CONFIG_CLOUD =
            IS_MANAGER.andNotNull(ManagerMeta::getConfigCloudMeta);

    MetaMatcher<DataRouterMeta, Clazz> MANAGER_CONFIG_CLOUD_GETTER_IMPLEMENTER =
            IS_MANAGER_BY_CONFIG_CLOUD.andNotNull(ConfigCloudMeta::getImplementer);

    MetaMatcher<DataRouterMeta, CloudMeta> IS_MANAGER_BY_CLOUD =
            IS_MANAGER.andNotNull(ManagerMeta::getCloudMeta);

    MetaMatcher<DataRouterMeta, Clazz> MANAGER_CLOUD_IMPLEMENTER =
            IS_MANAGER.andNotNull(ManagerMeta::getCloudMeta).andNotNull(CloudMeta::getImplementer);

    MetaMatcher<DataRouterMeta, CollectorMeta> IS_COLLECTOR = notNull(DataRouterMeta::getCollectorMeta);

    MetaMatcher<DataRouterMeta, ManualMeta> COLLECTOR_MANUAL =
            notNull(DataRouterMeta::getCollectorMeta).andNotNull(CollectorMeta::getManualMeta);

    /**
     * A ManualMeta with isEnable false fails the and step, so the following andNotNull yields null
     * and getDataImplementer is never called; the next three manual matchers use the same gate.
     */
    MetaMatcher<DataRouterMeta, Clazz> COLLECTOR_MANUAL_DATA_IMPLEMENTER =
            notNull(DataRouterMeta::getCollectorMeta)
                    .andNotNull(CollectorMeta::getManualMeta)
                    .and(ManualMeta::isEnable)
                    .andNotNull(ManualMeta::getDataImplementer);

    MetaMatcher<DataRouterMeta, Clazz> COLLECTOR_MANUAL_EVENT_SENDER_IMPLEMENTER =
            notNull(DataRouterMeta::getCollectorMeta)
                    .andNotNull(CollectorMeta::getManualMeta)
                    .and(ManualMeta::isEnable)
                    .andNotNull(ManualMeta::getEventSenderImplementer);

    MetaMatcher<DataRouterMeta, Clazz> COLLECTOR_MANUAL_EVENT_LISTENER_IMPLEMENTER =
            notNull(DataRouterMeta::getCollectorMeta)
                    .andNotNull(CollectorMeta::getManualMeta)
                    .and(ManualMeta::isEnable)
                    .andNotNull(ManualMeta::getEventListenerImplementer);

    MetaMatcher<DataRouterMeta, Clazz> COLLECTOR_MANUAL_CONFIG_GETTER_IMPLEMENTER =
            notNull(DataRouterMeta::getCollectorMeta)
                    .andNotNull(CollectorMeta::getManualMeta)
                    .and(ManualMeta::isEnable)
                    .andNotNull(ManualMeta::getConfigGetterImplementer);

    MetaMatcher<DataRouterMeta, Clazz> COLLECTOR_MANUAL_CONFIG_SETTER_IMPLEMENTER =
            notNull(DataRouterMeta::getCollectorMeta)
                    .andNotNull(CollectorMeta::getManualMeta)
                    .and(ManualMeta::isEnable)
                    .andNotNull(ManualMeta::getConfigSetterImplementer);

    MetaMatcher<DataRouterMeta, LifecycleMeta> COLLECTOR_LIFECYCLE =
            notNull(DataRouterMeta::getCollectorMeta).andNotNull(CollectorMeta::getLifecycleMeta);

    MetaMatcher<DataRouterMeta, ObserveToMeta> IS_COLLECTOR_OBSERVE_TO =
            IS_COLLECTOR.andNotNull(CollectorMeta::getObserveToMeta);

    MetaMatcher<DataRouterMeta, Clazz> COLLECTOR_OBSERVE_TO_IMPLEMENTER =
            IS_COLLECTOR_OBSERVE_TO.andNotNull(ObserveToMeta::getImplementer);

    /**
     * A present but empty list fails the match, so matchers built on this one yield null for it.
     */
    MetaMatcher<DataRouterMeta, List<MbbMachineMeta>> IS_COLLECT_BY_MBB_MACHINE =
            IS_COLLECTOR.andNotNull(CollectorMeta::getMachineMetas).and(list -> !list.isEmpty());

    /**
     * Maps every machine meta to its implementer, then collapses the list to one Clazz with
     * ObjectUtils.reduceToOne, giving it MbbMultipleMachineOutputTypeException::new to build its
     * exception.
     */
    MetaMatcher<DataRouterMeta, Clazz> COLLECTOR_MBB_MACHINE_IMPLEMENTER =
            IS_COLLECT_BY_MBB_MACHINE
                    .andNotNull(list -> Streams.map(list, MbbMachineMeta::getImplementer))
                    .andNotNull(list -> ObjectUtils.reduceToOne(list, MbbMultipleMachineOutputTypeException::new));

    MetaMatcher<DataRouterMeta, MbbProtocolMeta> IS_COLLECT_BY_MBB_PROTOCOL =
            IS_COLLECTOR.andNotNull(CollectorMeta::getProtocolMeta);

    MetaMatcher<DataRouterMeta, Clazz> COLLECTOR_MBB_CONFIG_GETTER_IMPLEMENTER =
            IS_COLLECTOR
                    .andNotNull(CollectorMeta::getProtocolMeta)
                    .andNotNull(MbbProtocolMeta::getGetter)
                    .andNotNull(MbbInfoMeta::getImplementer);

    MetaMatcher<DataRouterMeta, Clazz> COLLECTOR_MBB_CONFIG_SETTER_IMPLEMENTER =
            IS_COLLECTOR
                    .andNotNull(CollectorMeta::getProtocolMeta)
                    .andNotNull(MbbProtocolMeta::getSetter)
                    .andNotNull(MbbInfoMeta::getImplementer);

    MetaMatcher<DataRouterMeta, Clazz> COLLECTOR_MBB_EVENT_LISTENER_IMPLEMENTER =
            IS_COLLECTOR
                    .andNotNull(CollectorMeta::getProtocolMeta)
                    .andNotNull(MbbProtocolMeta::getEventListener)
                    .andNotNull(MbbInfoMeta::getImplementer);

    MetaMatcher<DataRouterMeta, Clazz> COLLECTOR_MBB_EVENT_SENDER_IMPLEMENTER =
            IS_COLLECTOR
                    .andNotNull(CollectorMeta::getProtocolMeta)
                    .andNotNull(MbbProtocolMeta::getEventSender)
                    .andNotNull(MbbInfoMeta::getImplementer);

    /**
     * Stops one step earlier than COLLECTOR_MBB_EVENT_SENDER_IMPLEMENTER and yields the
     * MbbInfoMeta itself.
     */
    MetaMatcher<DataRouterMeta, MbbInfoMeta> COLLECTOR_MBB_EVENT_SENDER =
            IS_COLLECTOR
                    .andNotNull(CollectorMeta::getProtocolMeta)
                    .andNotNull(MbbProtocolMeta::getEventSender);

    /**
     * The method reference becomes map, and match keeps the default non-null check.
     */
    static <T, R> MetaMatcher<T, R> notNull(Function<T, R> mapper) {
        return mapper::apply;
    }

    /**
     * A null result means no value; the default match treats it as a miss.
     */
    @Nullable
    R map(T o);

    default boolean match(R r) {
        return r != null;
    }

    /**
     * The new matcher maps exactly as this one does, and matches only when both checks pass.
     * Because of the short-circuit, the extra predicate never runs on a value the base check
     * rejects, such as null under the default check.
     */
    default MetaMatcher<T, R> and(Predicate<R> matcher) {
        final Function<T, R> mapper = this::map;
        final Predicate<R> baseMatcher = this::match;
        return new MetaMatcher<T, R>() {
            @Override
            @Nullable
            public R map(T o) {
                return mapper.apply(o);
            }

            @Override
            public boolean match(R r) {
                return baseMatcher.test(r) && matcher.test(r);
            }
        };
    }

    /**
     * The mapper runs only when this matcher's map and match both succeed, otherwise the result is
     * null. The returned matcher has the default non-null match, so an earlier and predicate is
     * folded into that null. Example: on a meta whose collector meta is null,
     * IS_COLLECTOR.andNotNull(CollectorMeta::getProtocolMeta) returns null without calling
     * getProtocolMeta.
     */
    default <V> MetaMatcher<T, V> andNotNull(Function<R, V> mapper) {
        final Function<T, R> extractor = this::map;
        final Predicate<R> matcher = this::match;
        return o -> {
            R r = extractor.apply(o);
            if (matcher.test(r)) {
                return mapper.apply(r);
            }
            return null;
        };
    }

    /**
     * map runs twice for each item that matches, once inside the filter predicate and once to
     * build the result.
     */
    default List<R> filter(List<T> list) {
        MetaMatcher<T, R> matcher = this;
        return Streams.map(Streams.filter(list, o -> matcher.match(matcher.map(o))), this::map);
    }

    /**
     * Throws IllegalArgumentException when the value fails match, so callers should check with
     * test first or use filter.
     */
    default R get(T o) {
        R r = map(o);
        if (!match(r)) {
            throw new IllegalArgumentException("value is not match");
        }
        return r;
    }

    /**
     * Lets any matcher be used wherever a Predicate over the input type is expected.
     */
    @Override
    default boolean test(T t) {
        return match(map(t));
    }

    /**
     * Target of MetaIdentityFunction, and so of ALL.
     */
    static DataRouterMeta identity(DataRouterMeta meta) {
        return meta;
    }
}
