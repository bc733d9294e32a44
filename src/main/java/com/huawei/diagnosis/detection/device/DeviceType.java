/*
 * Lists device kinds. getDeviceType maps an exact constant name to its value and returns TWS for
 * any unknown name.
 */
package com.huawei.diagnosis.detection.device;

import android.util.Log;

/**
 * 设备类型枚举类
 *
 */
public enum DeviceType {
    TWS, GLASS;

    public static DeviceType getDeviceType(String deviceTypeString) {
        try {
            return valueOf(deviceTypeString);
        } catch (IllegalArgumentException e) {
            Log.e("DeviceTypeEnum", "DeviceTypeEnum valueOf is fail deviceTypeString is :" + deviceTypeString);
            return TWS;
        }
    }
}
