/*
 * result stays -1 until setResult runs, and any int, -1 included, is stored unchanged.
 */
package com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device;

/**
 * 耳塞贴合度检测设置结果，-1 表示设备未返回
 */
public class EarFitCheckResult {
    private int result = -1;

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }
}
