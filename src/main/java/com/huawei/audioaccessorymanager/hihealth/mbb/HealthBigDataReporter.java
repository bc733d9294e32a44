package com.huawei.audioaccessorymanager.hihealth.mbb;

import com.huawei.audiodevicekit.bigdata.report2.BigDataReporter2;

/**
 * 健康相关大数据打点上报
 */
public class HealthBigDataReporter {

    /**
     * Every health report goes through here with the device address, event key and value.
     */
    private static void report(String address, String eventId, String headsetId) {
        BigDataReporter2.dotEventKeyed(address, eventId, headsetId);
    }

    /**
     * 根据开关状态上报事件
     *
     * @param isOpen 是否打开
     * @param address 设备地址
     * @param headsetId 上报值
     */
    public static void reportStatusEvent(String address, boolean isOpen, String headsetId) {
        // Open and closed states map to two different event keys, each carrying headsetId as the
        // value.
        String reportKey = isOpen ? "22407001" : "22407002";
        report(address, reportKey, headsetId);
    }

    /**
     * 根据开关状态上报事件
     *
     * @param isOpen 是否打开
     * @param address 设备地址
     * @param headsetId 上报值
     */
    public static void reportToggleEvent(String address, boolean isOpen, String headsetId) {
        String reportKey = isOpen ? "22406001" : "22406002";
        report(address, reportKey, headsetId);
    }

    /**
     * 以 oper_key 上报操作事件
     *
     * @param address 设备地址
     * @param isOpen 是否为开启操作
     */
    public static void reportOperKeyEvent(String address, boolean isOpen) {
        // Unlike the other methods, "oper_key" is the fixed event key here, and the open/close
        // code is sent as the value.
        String reportKey = isOpen ? "22405001" : "22405002";
        report(address, "oper_key", reportKey);
    }
}
