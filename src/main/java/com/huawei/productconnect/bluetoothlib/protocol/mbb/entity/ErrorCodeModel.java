/*
 * Wraps one result code and reports success from it.
 */
package com.huawei.productconnect.bluetoothlib.protocol.mbb.entity;

public class ErrorCodeModel {

    /**
     * 错误码
     */
    private int errorCode = 1001;

    public int getErrorCode() {
        return errorCode;
    }

    /**
     * True only when the code equals 100000. A new object starts at 1001, so it reads as failed
     * until setErrorCode is called.
     */
    public boolean isSuccess() {
        return errorCode == 100000;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    @Override
    public String toString() {
        return "ErrorCodeModel{" +
                "errorCode=" + errorCode +
                '}';
    }
}
