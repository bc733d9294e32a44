package com.huawei.audiodevicekit.kitutils.condition;

import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.kitutils.utils.ObjectUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Decides which plugin instances or types a module may use, based on their Conditions annotation;
 * the checks come from the implementation returned by Plugin.get.
 */
public interface ConditionHandler {

    /**
     * 过滤实例列表
     *
     * @param thisTm 当前模块
     * @param list   实例列表
     * @param <T>    过滤对象
     * @return 过滤后的列表
     */
    static <T> List<T> filterInstances(Object thisTm, List<T> list) {
        // Null or empty input yields an immutable empty list, so callers must not add to it.
        if (ObjectUtils.isEmpty(list)) {
            return Collections.emptyList();
        }
        // Resolved once per call and reused for every item.
        ConditionHandler conditioner = Plugin.get(ConditionHandler.class);
        List<T> result = new ArrayList<>();
        for (T item : list) {
            // Null items are dropped rather than passed to the checks.
            if (item == null) {
                continue;
            }
            // Checks run on the runtime class, so an annotation on a subclass counts, not the
            // declared type T.
            Class<?> type = item.getClass();
            // An item is kept only if every check passes. Checks run in this order, and a check is
            // never called for an item that already failed an earlier one.
            if (!conditioner.filterByPackageName(thisTm, type)) {
                continue;
            }
            if (!conditioner.filterByCountry(thisTm, type)) {
                continue;
            }
            if (!conditioner.filterByUserExperienceInvolved(thisTm, type)) {
                continue;
            }
            if (!conditioner.filterByPrivacyStatement(thisTm, type)) {
                continue;
            }
            if (!conditioner.filterByUEIorPS(thisTm, type)) {
                continue;
            }
            if (!conditioner.filterByCommercialVersion(thisTm, type)) {
                continue;
            }
            if (!conditioner.filterByConditions(thisTm, type)) {
                continue;
            }
            if (!conditioner.filterByProperty(thisTm, type)) {
                continue;
            }
            // The result keeps the input order.
            result.add(item);
        }
        return result;
    }

    /**
     * 过滤类型列表
     *
     * @param thisTm  当前模块
     * @param classes 类型列表
     * @param <T>     类型
     * @return 过滤后的列表
     */
    static <T extends Class<?>> List<T> filterTypes(Object thisTm, List<T> classes) {
        if (ObjectUtils.isEmpty(classes)) {
            return Collections.emptyList();
        }
        ConditionHandler conditioner = Plugin.get(ConditionHandler.class);
        List<T> result = new ArrayList<>();
        for (T item : classes) {
            // Entries go to the checks as they are; nulls are not skipped here.
            Class<?> type = item;
            if (!conditioner.filterByPackageName(thisTm, type)) {
                continue;
            }
            if (!conditioner.filterByCountry(thisTm, type)) {
                continue;
            }
            if (!conditioner.filterByUserExperienceInvolved(thisTm, type)) {
                continue;
            }
            if (!conditioner.filterByPrivacyStatement(thisTm, type)) {
                continue;
            }
            if (!conditioner.filterByUEIorPS(thisTm, type)) {
                continue;
            }
            if (!conditioner.filterByCommercialVersion(thisTm, type)) {
                continue;
            }
            if (!conditioner.filterByConditions(thisTm, type)) {
                continue;
            }
            if (!conditioner.filterByProperty(thisTm, type)) {
                continue;
            }
            result.add(item);
        }
        return result;
    }

    // =============================
    // 以下是具体的过滤判断条件的抽象方法
    // =============================

    /**
     * 是否商用版本
     *
     * @param thisTm 当前模块
     * @param type   类型
     * @param <T>    泛型
     * @return 是否通过过滤
     */
    <T> boolean filterByCommercialVersion(Object thisTm, Class<T> type);

    /**
     * 是否属包名列表之一
     *
     * @param thisTm 当前模块
     * @param type   类型
     * @param <T>    泛型
     * @return 是否通过过滤
     */
    <T> boolean filterByPackageName(Object thisTm, Class<T> type);

    /**
     * 是否海外版本
     *
     * @param thisTm 当前模块
     * @param type   类型
     * @param <T>    泛型
     * @return 是否通过过滤
     */
    <T> boolean filterByCountry(Object thisTm, Class<T> type);

    /**
     * 是否遵循隐私声明
     *
     * @param thisTm 当前模块
     * @param type   类型
     * @param <T>    泛型
     * @return 是否通过过滤
     */
    <T> boolean filterByPrivacyStatement(Object thisTm, Class<T> type);

    /**
     * 是否遵循PS或UEIP
     *
     * @param thisTm 当前模块
     * @param type   类型
     * @param <T>    泛型
     * @return 是否通过过滤
     */
    <T> boolean filterByUEIorPS(Object thisTm, Class<T> type);

    /**
     * 是否遵循UserExperienceInvolved
     *
     * @param thisTm 当前模块
     * @param type   类型
     * @param <T>    泛型
     * @return 是否通过过滤
     */
    <T> boolean filterByUserExperienceInvolved(Object thisTm, Class<T> type);

    /**
     * 是否属于Conditions列表
     *
     * @param thisTm 当前模块
     * @param type   类型
     * @param <T>    泛型
     * @return 是否通过过滤
     */
    <T> boolean filterByConditions(Object thisTm, Class<T> type);

    /**
     * 是否属于Property
     *
     * @param thisTm 当前模块
     * @param type   类型
     * @param <T>    泛型
     * @return 是否通过过滤
     */
    <T> boolean filterByProperty(Object thisTm, Class<T> type);

}
