package com.huawei.audiodevicekit.drouter.base;

/**
 * 路由模块
 */
public interface RouterModule {
    // 空接口，只是起到一个标记作用
}
