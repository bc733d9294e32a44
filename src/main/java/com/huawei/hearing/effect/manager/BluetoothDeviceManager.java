package com.huawei.hearing.effect.manager;

import app.audio.util.BaseUtils;

import com.huawei.audiodevicekit.storage.ability.CacheManager;
import com.huawei.hearing.base.sdkmanager.HearingPelvifenBean;

/**
 * 听力参数管理：下载的听力参数 json 按设备标识存在缓存中，取不到时用默认参数
 */
public class BluetoothDeviceManager {
    /**
     * 默认参数在缓存中的键
     */
    private static final String DEFAULT_KEY = "default";

    private BluetoothDeviceManager() {
    }

    public static BluetoothDeviceManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * 按标识取听力参数，缓存中没有时为 null
     *
     * @param serial 参数标识
     * @return 听力参数
     */
    public HearingPelvifenBean getBean(String serial) {
        if (serial == null || serial.isEmpty()) {
            return null;
        }
        return CacheManager.getObject(serial, HearingPelvifenBean.class, BaseUtils.getInstance().getContext());
    }

    /**
     * 默认听力参数，缓存中没有时为 null
     *
     * @return 听力参数
     */
    public HearingPelvifenBean getDefaultBean() {
        return getBean(DEFAULT_KEY);
    }

    private static class InstanceHolder {
        private static final BluetoothDeviceManager INSTANCE = new BluetoothDeviceManager();
    }
}
