package com.huawei.audiodevicekit.cervicalvertebrae.contract;

import com.huawei.audiodevicekit.cervicalvertebrae.room.table.HealthUserInfo;
import com.huawei.audiodevicekit.mvp.presenter.ContextView;

/**
 * Settings view. setUserInfo fills the screen from one HealthUserInfo, while each setter pushes a
 * single value. Interval and timeout are ints with no unit fixed here, and setEnabledState carries
 * one flag.
 */
public interface SettingsPresenter extends ContextView {
    /**
     * set user info
     *
     * @param healthUserInfo HealthUserInfo
     */
    void setUserInfo(HealthUserInfo healthUserInfo);

    /**
     * reset settings
     */
    void resetSettings();

    /**
     * set auto start
     *
     * @param active active
     */
    void setAutoStart(boolean active);

    /**
     * set interval
     *
     * @param interval interval
     */
    void setInterval(int interval);

    /**
     * set notify
     *
     * @param notify notify
     */
    void setNotify(boolean notify);

    /**
     * set service closed
     *
     * @param vibration vibration
     */
    void setServiceClosed(boolean vibration);

    /**
     * set sound
     *
     * @param sound sound
     */
    void setSound(boolean sound);

    /**
     * set light
     *
     * @param light is on or off
     */
    void setLight(boolean light);

    /**
     * set timeout
     *
     * @param timeout timeout
     */
    void setTimeout(int timeout);

    /**
     * set enabled state
     *
     * @param enabled is enabled or disabled
     */
    void setEnabledState(boolean enabled);
}
