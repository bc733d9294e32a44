package com.huawei.audiodevicekit.drouter.api.lifecycle;

import com.huawei.audiodevicekit.drouter.base.RouterModule;

/**
 * 生命周期中的几个常用状态
 */
public interface Lifecycle2 extends RouterModule {

    /**
     * 初始化
     */
    void init();

    /**
     * 销毁
     */
    void destroy();
}
