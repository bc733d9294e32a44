/*
 * Holds a device error code and judges it against the single success constant.
 */
package com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device;

public class ErrorCodeModel2 {
    /**
     * 成功的错误码
     */
    public static final int ERROR_CODE_SUCCESS = 100000;

    /**
     * Starts at 0, which is not 100000, so a model whose code was never set reports isSuccess as
     * false.
     */
    private int errorCode;

    public int getErrorCode() {
        return errorCode;
    }

    public boolean isSuccess() {
        return errorCode == ERROR_CODE_SUCCESS;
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
