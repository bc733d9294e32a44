/*
 * Presenter contract for the main help screen: it loads the help entries, reports device
 * connection, and handles item clicks and back presses.
 */
package com.huawei.audiodevicekit.helpandservice.contract;

import com.huawei.audiodevicekit.mvp.contract.PresenterContract;

public interface HelpMainPresenter extends PresenterContract {
    /**
     * 获取帮助条目
     */
    void loadHelpEntries();

    /**
     * 判断设备连接
     */
    boolean isDeviceConnected();

    /**
     * 条目点击事件
     */
    void onItemClick();

    /**
     * 处理返回按钮
     */
    void onBackPressed();
}
