/*
 * Holds an error code and a result for wind-noise mode as two plain ints, both 0 until set rather
 * than -1.
 */
package com.huawei.productconnect.bluetoothlib.protocol.mbb.entity;

/**
 * ANC风噪降噪模式.
 *
 */
public class ANCWindMode {
    private int errorCode;
    private int result;

    public int getErrorCode() {
        return errorCode;
    }

    public int getResult() {
        return result;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setResult(int result) {
        this.result = result;
    }
}
