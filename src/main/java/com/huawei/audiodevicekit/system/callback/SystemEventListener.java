package com.huawei.audiodevicekit.system.callback;

/**
 * SystemEventListener
 *
 */
public interface SystemEventListener {
    /**
     * 回调确定事件
     */
    void onAccept();

    /**
     * 回调取消事件
     */
    void onReject();
}
