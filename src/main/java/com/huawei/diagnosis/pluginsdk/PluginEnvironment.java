package com.huawei.diagnosis.pluginsdk;

import android.content.Context;

/**
 * 插件环境，包含应用的上下文、插件的上下文、结果回调和插件Provider
 */
public class PluginEnvironment {
    /**
     * All four references are set only in the constructor and have no setters. Null is stored as
     * given.
     */
    private Context appContext;
    private Context pluginContext;
    private ResultCallback callback;
    private PluginProvider provider;
    /**
     * 构造函数
     *
     * @param appContext 应用上下文对象
     * @param pluginContext 插件上下文对象
     * @param callback 回调接口
     * @param provider 提供者
     */
    public PluginEnvironment(Context appContext, Context pluginContext,
            ResultCallback callback, PluginProvider provider) {
        this.appContext = appContext;
        this.pluginContext = pluginContext;
        this.callback = callback;
        this.provider = provider;
    }

    /**
     * get appContext
     *
     * @return appContext
     */
    public Context getAppContext() {
        return appContext;
    }

    /**
     * get pluginContext
     *
     * @return pluginContext
     */
    public Context getPluginContext() {
        return pluginContext;
    }

    /**
     * get callback
     *
     * @return ResultCallback
     */
    public ResultCallback getCallback() {
        return callback;
    }

    /**
     * get provider
     *
     * @return PluginProvider
     */
    public PluginProvider getProvider() {
        return provider;
    }
}
