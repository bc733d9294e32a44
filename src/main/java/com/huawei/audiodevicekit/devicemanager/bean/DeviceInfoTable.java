/*
 * Lists the columns of a stored device record: a nullable Long id, identifying strings and two
 * long timestamps, with no accessors declared.
 */
package com.huawei.audiodevicekit.devicemanager.bean;

public class DeviceInfoTable {
    private Long id;
    private String deviceMac;
    private String devId;
    private String deviceName;
    private String productId;
    private String modifyName;
    private String deviceSoftVersion;
    private String modelId;
    private String subModelId;
    private String sn;

    /**
     * Primitive longs, so both read 0 until assigned.
     */
    private long createTime;
    private long updateTime;
}
