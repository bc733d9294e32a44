/*
 * Process-wide holder of a support type (ACCESSORY_SUPPORT until changed) and a device address
 * (null until set), created lazily with double-checked locking; the getters and setters themselves
 * use no locking.
 */
package com.huawei.hearing.effect;

import com.huawei.hearing.base.constant.HearingFeatureUtils.SettingsSupportType;

public class EffectDeviceState {
    /**
     * volatile, so a thread that reads a non-null instance also sees its constructed fields.
     */
    private static volatile EffectDeviceState instance;

    private SettingsSupportType supportType;
    private String deviceAddress;

    private EffectDeviceState() {
        supportType = SettingsSupportType.ACCESSORY_SUPPORT;
    }

    public static EffectDeviceState getInstance() {
        if (instance == null) {
            synchronized (EffectDeviceState.class) {
                if (instance == null) {
                    instance = new EffectDeviceState();
                }
            }
        }

        return instance;
    }

    public SettingsSupportType getSupportType() {
        return supportType;
    }

    public String getDeviceAddress() {
        return deviceAddress;
    }

    public void setSupportType(SettingsSupportType type) {
        supportType = type;
    }

    public void setDeviceAddress(String address) {
        deviceAddress = address;
    }
}
