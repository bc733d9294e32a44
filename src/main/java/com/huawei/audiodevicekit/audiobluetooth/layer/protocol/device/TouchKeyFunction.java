/*
 * Names touch-gesture function codes for the name getters of KeyFunctionBase, mapping codes 0 to 9
 * to Chinese labels.
 */
package com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device;

/**
 * 触控按键功能
 *
 */
public class TouchKeyFunction extends KeyFunctionBase {
    @Override
    protected String getKeyName(int key) {
        switch (key) {
            case 0:
                return "语音助手";
            case 1:
                return "播放/暂停";
            case 2:
                return "下一首";
            case 3:
                return "主动降噪开、关";
            case 4:
                return "播放/下一首";
            case 5:
                return "主动降噪开、关、环境音";
            case 6:
                return "主动降噪开、环境音";
            case 7:
                return "上一首";
            case 8:
                return "播放/上一首";
            case 9:
                return "主动降噪关、环境音";
            // 255 is the code for no function and fits the unsigned byte range that the base class
            // index lookups compare against.
            case 255:
                return "无功能";
            // Also reached for -1, the base class default for unset double and triple keys.
            default:
                return "未知";
        }
    }
}
