/*
 * Holds a paired-device state report made of an error code, a result and a device name, with a -1
 * constant for an unset code.
 */
package com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.dual;

/**
 * 配对设备状态上报
 */
public class PairedDeviceState {

    /**
     * Neither errorCode nor result starts at this value. Both start at 0 unless a caller sets
     * DEFAULT_CODE explicitly.
     */
    public static final int DEFAULT_CODE = -1;
    /**
     * 错误码
     */
    private int errorCode;
    /**
     * 结果
     */
    private int result;
    /**
     * 设备名
     */
    private String deviceName;

    public String getDeviceName() {
        return deviceName;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public int getResult() {
        return result;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setResult(int result) {
        this.result = result;
    }

    @Override
    public String toString() {
        // Prints only errorCode and result, so deviceName does not appear in the log text.
        return "IntegerResult{" +
                "errorCode=" + errorCode +
                ", result=" + result +
                '}';
    }
}
