package com.huawei.audiodevicekit.mvp.model;

import com.huawei.audiodevicekit.devicerouter.api.CurrentDeviceQuery;

/**
 * 数据模型接口定义
 */
public interface Model extends CurrentDeviceQuery {
}
