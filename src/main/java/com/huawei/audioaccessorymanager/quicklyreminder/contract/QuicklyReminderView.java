package com.huawei.audioaccessorymanager.quicklyreminder.contract;

import com.huawei.audiodevicekit.mvp.presenter.ContextView;

/**
 * 类描述: 快捷提醒view
 *
 */
public interface QuicklyReminderView extends ContextView {
    /**
     * 是否显示来电提醒 开启与关闭
     */
    void showCallReminder(Boolean state);

    /**
     * 是否显示智能提醒 开启与关闭
     */
    void showFlightsReminder(Boolean state);

    /**
     * 是否显示全部开关 开启与关闭
     */
    void showAllReminder(Boolean state);
}
