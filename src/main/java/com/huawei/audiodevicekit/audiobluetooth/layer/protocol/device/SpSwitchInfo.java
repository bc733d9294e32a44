/*
 * Holds the result code of a switch setting request, with a readable form for logs.
 */
package com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device;

/**
 * 开关设置结果
 *
 */
public class SpSwitchInfo {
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
     * @param result 要设置的result
     */
    public void setResult(int result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "SpSwitchInfo{" + "result=" + result + '}';
    }
}
