/*
 * Turns key-function codes into Chinese display names, and reads per-side modes from inherited key
 * values.
 */
package com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device;

/**
 * 获取按键功能名称
 */
public class VoiceCommandNameMapper extends KeyFunctionBase {

    @Override
    protected String getKeyName(int i) {
        // Codes 0 to 11, 14, 15, 17 and 255 have names. Gaps such as 12, 13 and 16, and any other
        // value such as -1 or 18, fall through to 未知.
        switch (i) {
            case 0:
                return "语音助手";
            case 1:
                return "播放/暂停";
            case 2:
                return "下一首";
            case 3:
                return "主动降噪开/关";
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
            case 10:
                return "噪声控制";
            case 11:
                return "拒接电话";
            case 14:
                return "听歌识曲";
            case 15:
                return "随心听";
            case 17:
                return "查询心率和体温";
            case 255:
                return "无功能";
            default:
                return "未知";
        }
    }

    /**
     * Per-side replies (CommandParser.parseSideKeys) keep the left function in the double key and
     * the right one in the triple key.
     */
    public int getLeftMode() {
        return getDoubleKey();
    }

    /**
     * Returns the triple-key value unchanged, in the same way that getLeftMode uses the double
     * key.
     */
    public int getRightMode() {
        return getTripleKey();
    }
}
