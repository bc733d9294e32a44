/*
 * Holds the result code returned for a call-enhancement switch setting, with a readable form for
 * logs.
 */
package com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device;

/**
 * 通话增强开关设置结果
 *
 */
public class HdCallSwitchInfo {
    /**
     * -1 marks that no result has been stored yet.
     */
    private int result = -1;

    /**
     * 获取result
     *
     * @return result
     */
    public int getResult() {
        return result;
    }

    /**
     * 设置result
     *
     * @param result
     */
    public void setResult(int result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "HdCallSwitchInfo{" + "result=" + result + '}';
    }
}
