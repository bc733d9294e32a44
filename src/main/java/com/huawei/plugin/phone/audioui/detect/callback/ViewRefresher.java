package com.huawei.plugin.phone.audioui.detect.callback;

/**
 * 刷新界面的接口
 */
public interface ViewRefresher {
    /**
     * 刷新
     */
    void refresh();
}
