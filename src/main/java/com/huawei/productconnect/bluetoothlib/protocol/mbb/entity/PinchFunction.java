/*
 * Defines the pinch touch gesture's function codes and labels for TouchSettingsBaseFunction.
 */
package com.huawei.productconnect.bluetoothlib.protocol.mbb.entity;

/**
 * 捏功能
 */
public class PinchFunction extends TouchSettingsBaseFunction {

    /**
     * 面对面翻译
     */
    public static final int FACE_TO_FACE_TRANSLATION = 0;

    /**
     * 语音备忘录
     */
    public static final int VOICE_MEMO = 1;

    /**
     * 配对
     */
    public static final int PAIR = 2;

    public static final int JUST_LISTEN = 3;

    public static final int PINCH_CHAT = 4;

    public static final int RECOGNIZE_SONG = 5;

    @Override
    public String getFunctionString(int function, boolean inCall) {
        // Maps codes 0 to 5 and the inherited NO_FUNCTION 255 to labels, ignores inCall, and
        // returns 未知 for anything else, such as 6. The override is public while the base method is
        // protected, so outside code may call it directly.
        switch (function) {
            case FACE_TO_FACE_TRANSLATION:
                return "面对面翻译";
            case VOICE_MEMO:
                return "语音备忘录";
            case PAIR:
                return "配对";
            case JUST_LISTEN:
                return "捏捏聊";
            case PINCH_CHAT:
                return "随心听";
            case RECOGNIZE_SONG:
                return "听歌识曲";
            case NO_FUNCTION:
                return "无功能";
            default:
                return "未知";
        }
    }
}
