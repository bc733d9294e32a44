/*
 * Carries an error code, a result and an extra value from a callback, all 0 until set.
 */
package com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device;

/**
 * 包含错误码和整数结果的回调结果
 */
public class IntegerResult2 {

    private int errorCode;

    private int result;

    private int extraValue;

    public int getResult() {
        return result;
    }

    public int getExtraValue() {
        return extraValue;
    }

    public int getErrorCode() {
        return errorCode;
    }

    /**
     * True only for error code 100000, so the default of 0 is not success.
     */
    public boolean isSuccess() {
        return this.errorCode == 100000;
    }

    public void setErrorCode(int value) {
        this.errorCode = value;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public void setExtraValue(int extraValue) {
        this.extraValue = extraValue;
    }

    /**
     * extraValue is not part of the printed text.
     */
    public String toString() {
        return "IntegerResult{errorCode=" + this.errorCode + ", result=" + this.result + '}';
    }

}
