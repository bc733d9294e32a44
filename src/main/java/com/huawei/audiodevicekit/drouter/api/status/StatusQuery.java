package com.huawei.audiodevicekit.drouter.api.status;

import com.huawei.audiodevicekit.drouter.base.RouterModule;

/**
 * 查询状态接口
 */
public interface StatusQuery extends RouterModule {

    /**
     * 获取状态
     *
     * @return 状态
     */
    boolean isEnabled();
}
