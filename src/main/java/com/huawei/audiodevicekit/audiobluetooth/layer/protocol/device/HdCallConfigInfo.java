/*
 * Holds an error code and a status. errorCode starts at 100000 rather than -1, so a check for an
 * unset error code must compare against that value.
 */
package com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device;

/**
 * 高清通话支持查询结果：错误码与支持状态
 */
public class HdCallConfigInfo {
    private int errorCode = 100000;
    private int status = -1;

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
