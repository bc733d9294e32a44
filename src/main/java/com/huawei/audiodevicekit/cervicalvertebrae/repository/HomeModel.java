package com.huawei.audiodevicekit.cervicalvertebrae.repository;

import com.huawei.audiodevicekit.cervicalvertebrae.room.table.HealthUserInfo;
import com.huawei.audiodevicekit.mvp.model.Model;

/**
 * Commands and local user data for the cervical health home page. Every result comes back
 * asynchronously through Callback.
 */
public interface HomeModel extends Model {
    interface Callback {
        void onWearDetectionChanged(boolean isSuccess); // 设置佩戴监测状态成功与否

        void onSwitchChanged(boolean isOpen);

        void onModeChanged(boolean isSuccess);

        void onNotificationSupport(boolean isSupported);

        void onDeviceStateChecked(boolean state);

        /**
         * Fired 5 seconds after scheduleStateCheck, unless stopPolling removes the pending task
         * first.
         */
        void onStateCheckTimeout();

        void onNotificationState(int state);

        void onDurationQueried(int duration);

        void onCloudDataCleared(boolean isSuccess); // 是否成功

        void onUserInfoLoaded(HealthUserInfo userInfo); // 加载出了用户信息，包含age和sex；

        void onAgeSaved(int age); //入库回调，通知view层

        void onSexSaved(boolean sex); //入库回调，通知view层
    }

    void loadUserInfo ();

    void setHealthCervicalSwitch(boolean set);

    void queryNotificationSupport();

    void setNotificationDuration(int duration);

    void queryNotificationDuration();

    /**
     * 开启poll
     */
    void startWearDetection();

    void queryNotificationState();

    /**
     * 关闭poll
     */
    void stopPolling();

    /**
     * 清除云端数据
     */
    void clearCloudData();

    /**
     * 设置佩戴监测
     *
     * @param isOpen 佩戴监测需要设置的状态，开关的状态
     */
    void setWearDetection(boolean isOpen);

    void saveAge(int age);

    void saveSex(boolean sex);
}
