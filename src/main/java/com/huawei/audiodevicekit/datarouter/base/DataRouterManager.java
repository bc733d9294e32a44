/*
 * Lazily created singleton that passes each DataRouter lifecycle event to every
 * DataRouterComponent plugin kept by ConditionHandler. The component list is fixed in the
 * constructor. onCreate, onStart and onResume walk it front to back, while onStop, onPause and
 * onDestroy walk it back to front, so teardown runs in the reverse of setup. Each component call
 * goes through tryExecute, so an exception from one component is logged and the rest still run.
 * The lifecycle methods are synchronized on the manager, so two events never interleave.
 */
package com.huawei.audiodevicekit.datarouter.base;

import com.huawei.audiodevicekit.datarouter.base.context.ContextHolder;
import com.huawei.audiodevicekit.datarouter.base.context.DefaultContextHolder;
import com.huawei.audiodevicekit.kitutils.condition.ConditionHandler;
import com.huawei.audiodevicekit.kitutils.jdk8compatible.Consumer;
import com.huawei.audiodevicekit.kitutils.jdk8compatible.Streams;
import com.huawei.audiodevicekit.kitutils.logger.Logger;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.kitutils.plugin.SpiLoader;
import com.huawei.audiodevicekit.kitutils.utils.ObjectUtils;
import com.huawei.audiodevicekit.kitutils.utils.StringUtils;

import java.util.List;

/**
 * 数据路由管理器，按优先级依次分发各DataRouter组件的生命周期
 */
public final class DataRouterManager implements DataRouterComponent {
    private static final String TAG = "DataRouter_DataRouterManager";

    private static DataRouterManager instance;

    private final DefaultContextHolder contextHolder;

    private final List<DataRouterComponent> components;

    private DataRouterManager(Object context) {
        // onCreate stores the lifecycle context in this holder before any component runs.
        contextHolder = SpiLoader.load(ContextHolder.class, DefaultContextHolder.class);
        // Filtering uses only the context given to the first getInstance call; later contexts
        // never change the list.
        components = ConditionHandler.filterInstances(context, Plugin.gets(DataRouterComponent.class));
        Logger logger = Plugin.get(Logger.class);
        // For two components named A with priority 0 and B with priority -1000, the log reads
        // "found 2 data router components: A(0),B(-1000)".
        Object[] logArgs = {components.size(),
            StringUtils.join(",", Streams
                .map(components, component -> ObjectUtils.format("%s(%d)", component.name(), component.priority())))};
        logger.i(TAG, "found %d data router components: %s", logArgs);
        CompressLogger.instance().log(3, 895, TAG, "found %d data router components: %s", logArgs);
    }

    /**
     * 获取数据路由管理器
     *
     * @param context 初始化使用的上下文
     * @return 数据路由管理器的实例
     */
    public static synchronized DataRouterManager getInstance(Object context) {
        // The first caller's context builds the instance; the context argument of later calls is
        // ignored.
        if (instance == null) {
            instance = new DataRouterManager(context);
        }
        return instance;
    }

    /**
     * Logs begin and end around the call. Any Exception is caught and logged with the event name,
     * so the caller's loop goes on to the next component.
     */
    private void tryExecute(DataRouterComponent component, Consumer<DataRouterComponent> consumer, String event) {
        try {
            Plugin.get(Logger.class).i(TAG, "%s %s begin", component.name(), event);
            CompressLogger.instance().log(3, 896, TAG, "%s %s begin", component.name(), event);
            consumer.accept(component);
            Plugin.get(Logger.class).i(TAG, "%s %s end", component.name(), event);
            CompressLogger.instance().log(3, 897, TAG, "%s %s end", component.name(), event);
        } catch (Exception e) {
            Plugin.get(Logger.class).e(TAG, e, "%s %s failed", component.name(), event);
            CompressLogger.instance().log(5, 898, TAG, e, "%s %s failed", component.name(), event);
        }
    }

    @Override
    public synchronized void onCreate(Object context, Object... args) {
        // The holder is set first, so a component can already read the context inside its own
        // onCreate.
        contextHolder.setContext(context);
        for (DataRouterComponent component : components) {
            tryExecute(component, comp -> comp.onCreate(context, args), "onCreate");
        }
    }

    @Override
    public synchronized void onDestroy(Object context, Object... args) {
        // Runs in reverse of onCreate, so a component created after another is destroyed before
        // it.
        for (int index = components.size() - 1; index >= 0; index--) {
            tryExecute(components.get(index), component -> component.onDestroy(context, args), "onDestroy");
        }
    }

    @Override
    public synchronized void onPause(Object context, Object... args) {
        for (int index = components.size() - 1; index >= 0; index--) {
            tryExecute(components.get(index), component -> component.onPause(context, args), "onPause");
        }
    }

    @Override
    public synchronized void onResume(Object context, Object... args) {
        for (DataRouterComponent component : components) {
            tryExecute(component, comp -> comp.onResume(context, args), "onResume");
        }
    }

    @Override
    public synchronized void onStart(Object context, Object... args) {
        for (DataRouterComponent component : components) {
            tryExecute(component, comp -> comp.onStart(context, args), "onStart");
        }
    }

    @Override
    public synchronized void onStop(Object context, Object... args) {
        for (int index = components.size() - 1; index >= 0; index--) {
            tryExecute(components.get(index), component -> component.onStop(context, args), "onStop");
        }
    }
}
