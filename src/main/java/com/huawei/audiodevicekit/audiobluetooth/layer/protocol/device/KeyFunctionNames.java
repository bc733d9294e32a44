/*
 * Maps a key code to a Chinese label for its function. Codes 0, 1 and 255 have their own labels,
 * and every other code gets the unknown label.
 */
package com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device;

/**
 * KeyFunctionNames
 */
public class KeyFunctionNames extends KeyFunctionBase {
    @Override
    public String getKeyName(int keyCode) {
        switch (keyCode) {
            case 0:
                return "音量调节";
            case 1:
                return "上一首/下一首";
            case 255:
                return "无功能";
            default:
                return "未知";
        }
    }
}
