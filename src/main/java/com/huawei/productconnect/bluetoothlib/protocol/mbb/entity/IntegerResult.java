/*
 * Carries one int result with a type tag and an error code, for replies that return a single
 * number.
 */
package com.huawei.productconnect.bluetoothlib.protocol.mbb.entity;

/**
 * 类说明: 只有一个结果int 的
 */
public class IntegerResult {
    private int errorCode;

    private int result;

    /**
     * 结果类型
     */
    private int type;

    public int getErrorCode() {
        return errorCode;
    }

    public int getResult() {
        return result;
    }

    public int getType() {
        return type;
    }

    /**
     * Uses the same test as ErrorCodeModel, true only at 100000. Here errorCode starts at 0, so an
     * object that was never set is also not a success.
     */
    public boolean isSuccess() {
        return errorCode == 100000;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public void setType(int type) {
        this.type = type;
    }
}
