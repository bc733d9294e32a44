/*
 * Holds the int result of a volume detection, 0 until set, and prints it under the label
 * VolumeDetect.
 */
package com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device;

/**
 * 音量检测结果
 *
 */
public class VolumeDetect2 {

    private int result;

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "VolumeDetect{" +
                "result=" + result +
                '}';
    }
}
