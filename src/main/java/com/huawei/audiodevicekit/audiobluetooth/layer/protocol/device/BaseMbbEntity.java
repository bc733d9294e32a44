/*
 * Base for result entities that carry an error code; subclasses inherit the success check.
 */
package com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device;

/**
 * MBB结果实体基类
 */
public abstract class BaseMbbEntity {
    private int errorCode;

    public int getErrorCode() {
        return this.errorCode;
    }

    /**
     * Success means exactly the code 100000, so the default of 0 counts as failure.
     */
    public boolean isSuccess() {
        return this.errorCode == 100000;
    }

    public void setErrorCode(int value) {
        this.errorCode = value;
    }

    public String toString() {
        return "ABaseMbbEntity{errorCode=" + this.errorCode + '}';
    }
}
