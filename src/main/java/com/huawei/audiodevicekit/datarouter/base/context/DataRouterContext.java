/*
 * Mutable carrier for one routed item: device address, type pair, and a data list, event or
 * config, linked to the context of the previous stage. next snapshots the current state into last
 * and clears the payload for a new type, so stages form a backward chain. copy gives a shallow
 * duplicate.
 */
package com.huawei.audiodevicekit.datarouter.base.context;

import androidx.annotation.Nullable;

import java.util.List;

/**
 * 数据在采集器、观察者与管理器之间流转时携带的上下文。
 * next()把当前阶段推入链中，last()取回上一阶段（观察者转换时用它读取源数据）。
 */
public final class DataRouterContext {
    private final String mac;

    /**
     * Not final because next replaces it.
     */
    private DataRouterData routerData;

    private List<?> data;

    private Object event;

    private Object config;

    private DataRouterContext last;

    private DataRouterContext(String mac, DataRouterData routerData) {
        this.mac = mac;
        this.routerData = routerData;
    }

    public static DataRouterContext create(DataRouterData routerData) {
        // No device address, so mac() returns null.
        return new DataRouterContext(null, routerData);
    }

    public static DataRouterContext create(String mac, DataRouterData routerData) {
        return new DataRouterContext(mac, routerData);
    }

    /**
     * @return 数据来源设备的地址，非设备数据为null
     */
    @Nullable
    public String mac() {
        return mac;
    }

    public Class<?> dataRouterType() {
        return routerData.dataRouterType();
    }

    public Class<?> dataType() {
        return routerData.dataType();
    }

    /**
     * Unchecked cast; a wrong T shows up only as ClassCastException where elements are used.
     */
    @SuppressWarnings("unchecked")
    public <T> List<T> data() {
        return (List<T>) data;
    }

    public void data(List<?> data) {
        this.data = data;
    }

    @SuppressWarnings("unchecked")
    public <T> T event() {
        return (T) event;
    }

    public void event(Object event) {
        this.event = event;
    }

    @SuppressWarnings("unchecked")
    public <T> T config() {
        return (T) config;
    }

    public void config(Object config) {
        this.config = config;
    }

    /**
     * @return 上一阶段的上下文，第一阶段为null
     */
    @Nullable
    public DataRouterContext last() {
        return last;
    }

    /**
     * 进入下一阶段：当前内容成为last()，本上下文换为新的数据类型并清空数据
     *
     * @param nextData 下一阶段的类型
     */
    public void next(DataRouterData nextData) {
        // The snapshot is taken before the reset, so the old type and payload stay reachable
        // through last(). Example: after next(B) then next(C), last() is the B stage and
        // last().last() the first stage.
        DataRouterContext previous = copy();
        this.last = previous;
        this.routerData = nextData;
        this.data = null;
        this.event = null;
        this.config = null;
    }

    /**
     * @return 内容相同的新上下文，之后两者各自变化互不影响
     */
    public DataRouterContext copy() {
        // Shallow: the list and payload objects and the last link are shared; only the fields
        // themselves are independent.
        DataRouterContext context = new DataRouterContext(mac, routerData);
        context.data = data;
        context.event = event;
        context.config = config;
        context.last = last;
        return context;
    }
}
