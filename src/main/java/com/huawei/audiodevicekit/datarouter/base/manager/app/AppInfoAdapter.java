package com.huawei.audiodevicekit.datarouter.base.manager.app;

import com.huawei.audiodevicekit.kitutils.jdk8compatible.Supplier;
import com.huawei.audiodevicekit.kitutils.plugin.Pluggable;

/**
 * 应用信息的适配：宿主提供应用信息，DataRouter保存并在刷新时重新获取
 */
@Pluggable
public interface AppInfoAdapter {
    /**
     * 提供应用信息
     *
     * @param appInfo 应用信息
     */
    void init(AppInfo appInfo);

    /**
     * 设置刷新时获取应用信息的来源
     *
     * @param appInfoSupplier 应用信息来源
     */
    void onRefresh(Supplier<AppInfo> appInfoSupplier);

    /**
     * 从来源重新获取应用信息
     */
    void refresh();
}
