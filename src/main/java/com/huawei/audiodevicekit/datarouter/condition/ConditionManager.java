/*
 * Decides whether an annotated type may be enabled by checking its Conditions annotation against
 * runtime state: commercial build, country, package name, privacy statement, user-experience
 * involvement, a named property and custom Condition classes. Each filter resolves the annotation
 * through a shared cache and passes when the type has no annotation. On rejection it logs a
 * warning to both Logger and CompressLogger before returning false. The filters are independent
 * and none calls another, so the caller decides which to run and in what order. The class is
 * registered as a plugin that supplies ConditionHandler.
 */
package com.huawei.audiodevicekit.datarouter.condition;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.audiodevicekit.kitutils.cache.Properties;
import com.huawei.audiodevicekit.kitutils.condition.Condition;
import com.huawei.audiodevicekit.kitutils.condition.ConditionHandler;
import com.huawei.audiodevicekit.kitutils.condition.Conditions;
import com.huawei.audiodevicekit.kitutils.jdk8compatible.Streams;
import com.huawei.audiodevicekit.kitutils.logger.Logger;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.kitutils.spi.AutoSpi;
import com.huawei.audiodevicekit.kitutils.utils.ClassUtils;
import com.huawei.audiodevicekit.kitutils.utils.StringUtils;

import java.util.Arrays;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 全局条件分发器插件
 */
@AutoSpi(value = Plugin.class)
public class ConditionManager implements ConditionHandler, Plugin<ConditionHandler> {
    private static final String TAG = "DataRouter_ConditionManager";

    /**
     * 获取条件过滤器
     *
     * @return 条件过滤器
     */
    public static ConditionManager getInstance() {
        // Obtains the handler through Plugin.get, with ConditionHandler as the key and
        // ConditionManager as the expected class, instead of constructing a new manager.
        return Plugin.get(ConditionHandler.class, ConditionManager.class);
    }

    /**
     * Caches the Conditions annotation per type so repeated filter calls skip reflection; types
     * without the annotation are never stored, so every call reflects on them again.
     */
    private final Map<Class<?>, Conditions> conditionsMap = new ConcurrentHashMap<>();

    // 判断是否可在所有包名中使用
    private boolean isAnyPackageName(String[] packageNames) {
        // An empty array, or exactly one entry "[any]", means no package restriction; {"[any]",
        // "x"} is not unrestricted and its entries must match literally.
        return packageNames.length == 0 || (packageNames.length == 1 && "[any]".equals(packageNames[0]));
    }

    private Conditions resolveType(Class<?> type) {
        Conditions annotation;
        if (conditionsMap.containsKey(type)) {
            annotation = conditionsMap.get(type);
        } else {
            annotation = type.getAnnotation(Conditions.class);
            // A missing annotation returns null without being cached, and every filter treats null
            // as a pass.
            if (annotation == null) {
                return null;
            }
            conditionsMap.put(type, annotation);
        }
        return annotation;
    }

    /**
     * 根据正式版/商用版过滤
     *
     * @param object 进程的上下文
     * @param type 待过滤的类型
     * @return 通过返回true，否则返回false
     */
    @Override
    public <T> boolean filterByCommercialVersion(Object object, Class<T> type) {
        boolean commercialVersion = Plugin.get(Properties.class).isCommercialVersion();

        boolean enable = true;

        Conditions config = resolveType(type);
        if (config != null) {
            // Rejects only a commercial build whose annotation disallows commercial use; with
            // commercialVersion() false, a commercial build gives false and a non-commercial build
            // gives true.
            if (!config.commercialVersion() && commercialVersion) {
                enable = false;
            }
        }

        if (!enable) {
            Logger.logger().w(TAG, "[%s] is disabled for commercial version", type.getSimpleName());
            CompressLogger.instance().log(4, 77, TAG, "[%s] is disabled for commercial version", type.getSimpleName());
        }

        return enable;
    }

    /**
     * 根据自定义条件过滤器过滤
     *
     * @param object 进程的上下文
     * @param type 待过滤的类型
     * @return 通过返回true，否则返回false
     */
    @Override
    public <T> boolean filterByConditions(Object object, Class<T> type) {
        Conditions config = resolveType(type);

        if (config == null) {
            return true;
        }

        // Runs the listed Condition classes in declared order and stops at the first one that
        // returns false.
        for (Class<? extends Condition> conditionClass : config.value()) {
            // The bare Condition interface cannot be instantiated, so it is skipped instead of
            // being passed to ClassUtils.newInstance.
            if (conditionClass == Condition.class) {
                continue;
            }
            // A fresh instance is created on every call; when creation yields null, that condition
            // is ignored and counts as passing.
            Condition condition = ClassUtils.newInstance(conditionClass);
            if (condition != null) {
                if (!condition.filter(object, type, config)) {
                    Logger.logger().w(TAG, "[%s] is disabled for condition: %s",
                            type.getSimpleName(), conditionClass.getSimpleName());
                    CompressLogger.instance().log(4, 78, TAG, "[%s] is disabled for condition: %s",
                            type.getSimpleName(), conditionClass.getSimpleName());
                    return false;
                }
            }
        }

        return true;
    }

    /**
     * 根据国家过滤
     *
     * @param object 进程的上下文
     * @param type 待过滤的类型
     * @return 通过返回true，否则返回false
     */
    @Override
    public <T> boolean filterByCountry(Object object, Class<T> type) {
        boolean oversea = Plugin.get(Properties.class).isOversea(object);

        boolean enable = true;

        Conditions config = resolveType(type);
        if (config != null) {
            // Only an oversea context whose annotation has oversea() false is rejected;
            // non-oversea contexts always pass this filter.
            if (oversea && !config.oversea()) {
                enable = false;
            }
        }

        if (!enable) {
            Logger.logger().w(TAG, "[%s] is disabled for oversea", type.getSimpleName());
            CompressLogger.instance().log(4, 73, TAG, "[%s] is disabled for oversea", type.getSimpleName());
        }

        return enable;
    }

    /**
     * 根据包名过滤
     *
     * @param object 进程的上下文
     * @param type 待过滤的类型
     * @return 通过返回true，否则返回false
     */
    @Override
    public <T> boolean filterByPackageName(Object object, Class<T> type) {
        // The cast to Context happens before the annotation check, so even unannotated types need
        // a Context here, or a ClassCastException is thrown.
        String packageName = ((Context) object).getPackageName();
        Conditions config = resolveType(type);

        if (config == null) {
            return true;
        }

        String[] packageNames = config.packageName();
        if (isAnyPackageName(packageNames)) {
            return true;
        }

        // Passes when any listed name equals the context's package. Each examined entry that does
        // not match logs a warning, so with {"a", "b"} and package b the type is enabled, yet a
        // mismatch for a can still be logged.
        boolean enabled = Streams.anyMatch(Arrays.asList(packageNames), (pkg) -> {
            boolean matched = Objects.equals(pkg, packageName);
            if (!matched) {
                Logger.logger().w(TAG, "[%s] is disabled for package mismatching to (%s)", type.getSimpleName(), pkg);
                CompressLogger.instance().log(4, 80, TAG, "[%s] is disabled for package mismatching to (%s)", type.getSimpleName(), pkg);
            }
            return matched;
        });

        return enabled;
    }

    /**
     * 根据隐私声明过滤
     *
     * @param object 进程的上下文
     * @param type 待过滤的类型
     * @return 通过返回true，否则返回false
     */
    @Override
    public <T> boolean filterByPrivacyStatement(Object object, Class<T> type) {
        boolean privacyStatement = Plugin.get(Properties.class).privacyStatement();

        boolean enable = true;

        Conditions config = resolveType(type);
        if (config != null) {
            // Rejects only when the annotation follows the privacy statement and the statement has
            // not been signed.
            if (config.followPrivacyStatement() && !privacyStatement) {
                enable = false;
            }
        }

        if (!enable) {
            Logger.logger().w(TAG, "[%s] is disabled for privacy statement unsigned", type.getSimpleName());
            CompressLogger.instance().log(4, 75, TAG, "[%s] is disabled for privacy statement unsigned", type.getSimpleName());
        }

        return enable;
    }

    /**
     * 根据属性条件过滤
     *
     * @param object 进程的上下文
     * @param type 待过滤的类型
     * @return 通过返回true，否则返回false
     */
    @Override
    public <T> boolean filterByProperty(Object object, Class<T> type) {
        Conditions config = resolveType(type);

        if (config == null) {
            return true;
        }

        // An empty property key means the type has no property rule, so it passes.
        String key = config.property();
        if (StringUtils.isEmpty(key)) {
            return true;
        }

        String value = Plugin.get(Properties.class).get(key);

        String target = config.propertyHavingValue();

        boolean result;
        // With no expected value, the property must parse as true: "true" in any letter case
        // passes, while null, "1" or "yes" fail.
        if (StringUtils.isEmpty(target)) {
            result = Boolean.parseBoolean(value);
        } else {
            // Otherwise the value must equal the expected string exactly; a null value fails
            // against any non-empty target.
            result = Objects.equals(value, target);
        }

        if (!result) {
            Logger.logger().w(TAG, "[%s] is disabled for property: %s, value=%s", type.getSimpleName(), key, value);
            CompressLogger.instance().log(4, 79, TAG, "[%s] is disabled for property: %s, value=%s", type.getSimpleName(), key, value);
        }

        return result;
    }

    /**
     * 根据UEI/PS过滤
     *
     * @param object 进程的上下文
     * @param type 待过滤的类型
     * @return 通过返回true，否则返回false
     */
    @Override
    public <T> boolean filterByUEIorPS(Object object, Class<T> type) {
        boolean userExperienceInvolved = Plugin.get(Properties.class).userExperienceInvolved(object);
        boolean privacyStatement = Plugin.get(Properties.class).privacyStatement();

        boolean enable = true;

        Conditions config = resolveType(type);
        if (config != null) {
            // Either a signed privacy statement or user-experience involvement is enough. The type
            // is disabled only when followUEIorPS is set and both checks are false.
            if (config.followUEIorPS()
                    && !privacyStatement
                    && !userExperienceInvolved) {
                enable = false;
            }
        }

        if (!enable) {
            Logger.logger().w(TAG, "[%s] is disabled for privacy statement unsigned and user experience not involved", type.getSimpleName());
            CompressLogger.instance().log(4, 76, TAG, "[%s] is disabled for privacy statement unsigned and user experience not involved", type.getSimpleName());
        }

        return enable;
    }

    /**
     * 根据UEI过滤
     *
     * @param object 进程的上下文
     * @param type 待过滤的类型
     * @return 通过返回true，否则返回false
     */
    @Override
    public <T> boolean filterByUserExperienceInvolved(Object object, Class<T> type) {
        boolean userExperienceInvolved = Plugin.get(Properties.class).userExperienceInvolved(object);

        boolean enable = true;

        Conditions config = resolveType(type);
        if (config != null) {
            // Rejects when the annotation follows user-experience involvement and the context is
            // not involved.
            if (config.followUserExperienceInvolved() && !userExperienceInvolved) {
                enable = false;
            }
        }

        if (!enable) {
            Logger.logger().w(TAG, "[%s] is disabled for user experience not involved", type.getSimpleName());
            CompressLogger.instance().log(4, 74, TAG, "[%s] is disabled for user experience not involved", type.getSimpleName());
        }

        return enable;
    }

    /**
     * Ignores the default handler and always supplies this manager, so these filters take the
     * default's place.
     */
    @Override
    @NonNull
    public ConditionHandler provide(@Nullable ConditionHandler defaultHandler) {
        return this;
    }
}
