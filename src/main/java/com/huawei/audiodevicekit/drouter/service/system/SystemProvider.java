package com.huawei.audiodevicekit.drouter.service.system;

import android.content.Context;

import com.huawei.audiodevicekit.drouter.base.RouterModule;

/**
 * Router module giving system property values and the API level. initialize receives the Context
 * these lookups are set up from.
 */
public interface SystemProvider extends RouterModule {
    /**
     * 初始化系统变量，获取api
     * @param context 上下文context
     */
    void initialize(Context context);

    /**
     * 获取系统信息
     * @param propertyName 要获取的system property
     * @return 获取结果
     */
    String getProperty(String propertyName);

    /**
     * 获取Api等级
     * @return Api等级
     */
    int getApiLevel();
}
