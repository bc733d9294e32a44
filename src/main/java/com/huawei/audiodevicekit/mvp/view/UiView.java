package com.huawei.audiodevicekit.mvp.view;

import com.huawei.audiodevicekit.devicerouter.api.CurrentDeviceQuery;

/**
 * 通用Ui操作接口声明
 */
public interface UiView extends CurrentDeviceQuery {
}
