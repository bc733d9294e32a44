/*
 * Maps the triple-click function codes declared here (0 to 7) to Chinese labels by overriding
 * getFunctionString from TouchSettingsBaseFunction. The code 255 and unlisted codes get labels of
 * their own.
 */
package com.huawei.productconnect.bluetoothlib.protocol.mbb.entity;

/**
 * 三击功能
 */
public class TripleClickFunction extends TouchSettingsBaseFunction {
    /**
     * 语音助手
     */
    public static final int VOICE_ASSISTANT = 0;
    /**
     * 播放/暂停
     */
    public static final int PLAY_STOP = 1;
    /**
     * 下一首
     */
    public static final int NEXT = 2;
    /**
     * 开关主动降噪
     */
    public static final int REDUCE_NOISE_OPEN_CLOSE = 3;
    /**
     * 播放下一首
     */
    public static final int PLAY_NEXT = 4;
    /**
     * 随心听
     */
    public static final int SHORT_AUDIO = 5;
    /**
     * 听歌识曲
     */
    public static final int RECOGNIZE_SONGS = 6;
    /**
     * 上一首
     */
    public static final int PREVIOUS = 7;

    @Override
    protected String getFunctionString(int function, boolean realMode) {
        // The result depends only on the function code. Each constant gets its own label, so
        // function 7 (PREVIOUS) returns the previous-track label.
        switch (function) {
            case VOICE_ASSISTANT:
                return "语音助手";
            case PLAY_STOP:
                return "播放/暂停";
            case NEXT:
                return "下一首";
            case REDUCE_NOISE_OPEN_CLOSE:
                return "主动降噪开、关";
            case PLAY_NEXT:
                return "播放下一首";
            case SHORT_AUDIO:
                return "随心听";
            case RECOGNIZE_SONGS:
                return "听歌识曲";
            case PREVIOUS:
                return "上一曲";
            // 255 表示未设置功能
            case 255:
                // 255 lies outside the 0 to 7 constants. It returns the no-function label instead
                // of falling through to default.
                return "无功能";
            default:
                // Any other code returns the unknown label instead of throwing, for example -1 or
                // anything from 8 to 254.
                return "未知";
        }
    }
}
