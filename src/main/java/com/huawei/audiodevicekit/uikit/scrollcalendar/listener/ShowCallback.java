package com.huawei.audiodevicekit.uikit.scrollcalendar.listener;

/**
 * 日历弹出时的回调
 */
public interface ShowCallback {
    /**
     * 日历已加入页面
     */
    void onShow();
}
