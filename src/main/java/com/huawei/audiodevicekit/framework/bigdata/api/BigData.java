package com.huawei.audiodevicekit.framework.bigdata.api;

import androidx.annotation.Nullable;

import com.huawei.audiodevicekit.datarouter.base.DataRouterComponent;
import com.huawei.audiodevicekit.framework.bigdata.AppBigDataManager;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;

public interface BigData {
    /**
     * Resolved through the plugin registry by DataRouterComponent and AppBigDataManager, so it
     * needs that plugin to be registered.
     */
    static BigData api() {
        return Plugin.get(DataRouterComponent.class, AppBigDataManager.class);
    }

    /**
     * 应用埋点
     *
     * @param dotId 埋点 ID
     * @param key   键
     * @param value 值
     */
    void dotting(@Nullable String dotId, String key, String value);

    /**
     * 耳机操作事件埋点
     *
     * @param mac   耳机 mac 地址
     * @param key   操作事件名称
     * @param value 事件值
     * @param ext   扩展字段
     */
    void dottingNearby(String mac, String key, String value, String ext);

    void flush();
}
