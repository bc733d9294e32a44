package com.huawei.audiodevicekit.datarouter.base.condition;

import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.kitutils.utils.ObjectUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Condition handler
 *
 */
public interface ConditionHandler {
    /**
     * Filter instances
     *
     * @param target  target
     * @param objects objects
     * @param <T>     instance type
     * @return List
     */
    static <T> List<T> filterInstances(Object target, List<T> objects) {
        // A null or empty input returns an immutable empty list, so callers must not add to the
        // result.
        if (ObjectUtils.isEmpty(objects)) {
            return Collections.emptyList();
        }
        // The handler is looked up once per call and shared by every element.
        ConditionHandler handler = Plugin.get(ConditionHandler.class);
        List<T> handleObjects = new ArrayList<>();
        for (T object : objects) {
            // Null elements are skipped because getClass() would throw on them.
            if (object == null) {
                continue;
            }
            Class<?> clazz = object.getClass();
            // The checks run in this order and && stops at the first false. An object is kept only
            // if all six pass, so later filters never see classes rejected earlier.
            if (handler.filterByPackageName(target, clazz)
                    && handler.filterByCountry(target, clazz)
                    && handler.filterByUserExperienceInvolved(target, clazz)
                    && handler.filterByCommercialVersion(target, clazz)
                    && handler.filterByConditions(target, clazz)
                    && handler.filterByProperty(target, clazz)) {
                handleObjects.add(object);
            }
        }
        // A new mutable list in the same order as the input.
        return handleObjects;
    }

    /**
     * Filter types
     *
     * @param target  target
     * @param objects objects
     * @param <T>     instance type
     * @return List
     */
    static <T extends Class<?>> List<T> filterTypes(Object target, List<T> objects) {
        if (ObjectUtils.isEmpty(objects)) {
            return Collections.emptyList();
        }
        ConditionHandler handler = Plugin.get(ConditionHandler.class);
        List<T> handleObjects = new ArrayList<>();
        for (T object : objects) {
            // Each element is already a type, so it is checked directly without getClass().
            Class<?> clazz = object;
            if (handler.filterByPackageName(target, clazz)
                    && handler.filterByCountry(target, clazz)
                    && handler.filterByUserExperienceInvolved(target, clazz)
                    && handler.filterByCommercialVersion(target, clazz)
                    && handler.filterByConditions(target, clazz)
                    && handler.filterByProperty(target, clazz)) {
                handleObjects.add(object);
            }
        }
        return handleObjects;
    }

    /**
     * Filter by package name
     *
     * @param target target
     * @param type   type
     * @return Boolean
     */
    <T> boolean filterByPackageName(Object target, Class<T> type);

    /**
     * Filter by country
     *
     * @param target target
     * @param type   type
     * @return Boolean
     */
    <T> boolean filterByCountry(Object target, Class<T> type);

    /**
     * Filter by user experience involved
     *
     * @param target target
     * @param type   type
     * @return Boolean
     */
    <T> boolean filterByUserExperienceInvolved(Object target, Class<T> type);

    /**
     * Filter by commercial version
     *
     * @param target target
     * @param type   type
     * @return Boolean
     */
    <T> boolean filterByCommercialVersion(Object target, Class<T> type);

    /**
     * Filter by conditions
     *
     * @param target target
     * @param type   type
     * @return Boolean
     */
    <T> boolean filterByConditions(Object target, Class<T> type);

    /**
     * Filter by property
     *
     * @param target target
     * @param type   type
     * @return Boolean
     */
    <T> boolean filterByProperty(Object target, Class<T> type);
}
