package com.huawei.audioaccessorymanager.quicklyreminder.contract;

import com.huawei.audioaccessorymanager.quicklyreminder.bean.QuicklyReminderBean;
import com.huawei.audiodevicekit.mvp.contract.PresenterContract;

/**
 * 类描述: 快捷提醒presenter
 *
 */
public interface QuicklyReminderPresenter extends PresenterContract {
    /**
     * 刷新“全部” 是否开启
     */
    void refreshAllState();

    /**
     * 设置“全部”提醒 开启与关闭
     *
     * @param state 开启与关闭
     */
    void setAllReminders(boolean state);

    /**
     * 获取航班智能提醒状态
     */
    void syncFlightsState();

    /**
     * 获取快捷提醒对象
     */
    QuicklyReminderBean getReminderBean();

    /**
     * 获取来电提醒状态
     */
    void syncCallState();

    /**
     * 启动 or 关闭 智能提醒
     *
     * @param state 启动 or 关闭
     */
    void setFlightsReminder(boolean state);

    /**
     * 来电 开启与关闭
     *
     * @param state 开启与关闭
     */
    void setCallReminder(boolean state);
}
