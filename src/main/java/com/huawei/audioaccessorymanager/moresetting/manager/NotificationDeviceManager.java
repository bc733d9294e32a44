package com.huawei.audioaccessorymanager.moresetting.manager;

import com.huawei.audioaccessorymanager.moresetting.feature.CompleteCallback;
import com.huawei.audioaccessorymanager.moresetting.feature.MoreSettingsApi;
import com.huawei.audiodevicekit.utils.LogUtils;

/**
 * 通知入口的设备管理：更多设置页从通知打开时，通知的设备已设为当前设备，
 * 先查询它的全部功能能力，查询完成后再构建设置页
 */
public class NotificationDeviceManager {
    private static final String TAG = "MORE_SETTING NotificationDeviceManager";
    private static final NotificationDeviceManager INSTANCE = new NotificationDeviceManager();

    public static NotificationDeviceManager getInstance() {
        return INSTANCE;
    }

    /**
     * Checks every more-settings feature of the current device; callback runs on the feature
     * thread once all have answered.
     */
    public void prepare(CompleteCallback callback) {
        LogUtils.logInfo(TAG, "prepare: check the notification device's features");
        MoreSettingsApi.getInstance().checkSupport(callback);
    }

    /**
     * The device before the notification is current again: its features are checked anew.
     */
    public void reset() {
        MoreSettingsApi.getInstance().refreshSupport();
    }
}
