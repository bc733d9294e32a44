package com.huawei.audiodevicekit.datarouter.base;

import com.huawei.audiodevicekit.datarouter.base.context.ContextHolder;
import com.huawei.audiodevicekit.kitutils.plugin.Pluggable;
import com.huawei.audiodevicekit.kitutils.plugin.Priority;

/**
 * DataRouter的生命周期相关接口
 *
 */
@Pluggable
public interface DataRouterComponent extends ContextHolder, Priority {
    /**
     * 类型
     */
    enum ComponentType {
        /**
         * DataRouter框架内置（不要使用该类型）
         */
        FRAMEWORK(-1000),

        /**
         * 自定义
         */
        CUSTOM(0);

        /**
         * Ordering value for a component type; FRAMEWORK is -1000 and CUSTOM is 0, so framework
         * components sort apart from custom ones.
         */
        private final int priority;

        ComponentType(int priority) {
            this.priority = priority;
        }
    }

    /**
     * @return 组件名称，默认为类名
     */
    default String name() {
        // Used as the component's label in DataRouterManager logs. An anonymous class gives an
        // empty simple name.
        return getClass().getSimpleName();
    }

    @Override
    default int priority() {
        // Priority comes only from type(), so overriding type() to FRAMEWORK changes the priority
        // to -1000 unless priority() is overridden too.
        return type().priority;
    }

    /**
     * @return 类型
     */
    default ComponentType type() {
        // Components that don't override this get priority 0.
        return ComponentType.CUSTOM;
    }

    /**
     * DataRouter 创建时调用
     *
     * @param context 上下文
     * @param args    参数
     */
    default void onCreate(Object context, Object... args) {}

    /**
     * DataRouter 销毁时调用
     *
     * @param context 上下文
     * @param args    参数
     */
    default void onDestroy(Object context, Object... args) {}

    /**
     * DataRouter 暂停时调用
     *
     * @param context 上下文
     * @param args    参数
     */
    default void onPause(Object context, Object... args) {}

    /**
     * DataRouter 恢复时调用
     *
     * @param context 上下文
     * @param args    参数
     */
    default void onResume(Object context, Object... args) {}

    /**
     * DataRouter 开始时调用
     *
     * @param context 上下文
     * @param args    参数
     */
    default void onStart(Object context, Object... args) {}

    /**
     * DataRouter 停止时用
     *
     * @param context 上下文
     * @param args    参数
     */
    default void onStop(Object context, Object... args) {}
}
