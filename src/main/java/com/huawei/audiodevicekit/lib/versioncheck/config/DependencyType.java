/*
 * Enumerates the parties whose versions are checked, each keyed by an int value, and hands out a
 * version checker and a string key for each. Only FIRMWARE_TYPE overrides both methods, giving a
 * FirmwareVersionCheck and "firmware"; CURRENT_APP_TYPE and OTHER_APP_TYPE use the class defaults,
 * a VersionCheckForApp and "app".
 */
package com.huawei.audiodevicekit.lib.versioncheck.config;

import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.DeviceInfo2;
import com.huawei.audiodevicekit.lib.versioncheck.firmware.FirmwareVersionCheck;
import com.huawei.audiodevicekit.lib.versioncheck.firmware.VersionCheckBase;
import com.huawei.audiodevicekit.lib.versioncheck.firmware.VersionCheckForApp;

/**
 * 依赖方的类型.
 * 检查的类型,app, firmware.
 */
public enum DependencyType {
    /**
     * app更新.
     */
    CURRENT_APP_TYPE(0),

    /**
     * 固件更新.
     */
    FIRMWARE_TYPE(1) {
        @Override
        public VersionCheckBase<DeviceInfo2> getVersionCheck() {
            return new FirmwareVersionCheck();
        }

        @Override
        public String getTypeKey() {
            return "firmware";
        }
    },

    /**
     * 外部APP更新.
     */
    OTHER_APP_TYPE(2);

    private int value;

    DependencyType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * Scans values() in order and returns the first match; an unmatched value such as 3 or -1
     * returns null, so callers need a null check.
     */
    public static DependencyType getDependencyTypeByValue(int value) {
        for (DependencyType dependencyType : values()) {
            if (value == dependencyType.getValue()) {
                return dependencyType;
            }
        }
        return null;
    }

    /**
     * This default is shared by both app constants, and every call creates a new checker instance.
     */
    public VersionCheckBase getVersionCheck() {
        return new VersionCheckForApp();
    }

    public String getTypeKey() {
        return "app";
    }
}
