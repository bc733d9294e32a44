/*
 * Maps long-press touch function codes to display labels for TouchSettingsBaseFunction's string
 * getters. Two static maps hold the labels: funMap for normal use and inCallMap for the codes that
 * read differently during a call. getFunctionString tries the in-call map first when an in-call
 * label is asked for, falls back to funMap, and then to 未知.
 */
package com.huawei.productconnect.bluetoothlib.protocol.mbb.entity;

import java.util.HashMap;
import java.util.Map;

/**
 * 触控长按功能
 */
public class LongClickFunction extends TouchSettingsBaseFunction {

    /**
     * 语音助手
     */
    public static final int VOICE_ASSISTANT = 0;

    public static final int PLAY_STOP = 1;

    /**
     * 下一首
     */
    public static final int NEXT = 2;

    /**
     * 主动降噪开，关
     */
    public static final int REDUCE_NOISE_OPEN_CLOSE = 3;

    public static final int PLAY_NEXT = 4;

    public static final int REDUCE_NOISE_CLOSE_OPEN_AND_SURROUNDINGS = 5;

    public static final int REDUCE_NOISE_OPEN_AND_SURROUNDINGS = 6;

    /**
     * 上一首
     */
    public static final int PREVIOUS = 7;

    public static final int PLAY_PREVIOUS = 8;

    public static final int REDUCE_NOISE_CLOSE_AND_SURROUNDINGS = 9;

    public static final int NOISE_CONTROL = 10;

    public static final int REJECT_CALL = 11;

    public static final int SWITCH_CONN_DEVICE = 12;

    public static final int MUSIC_FAVORITE = 13;

    public static final int RECOGNIZE_SONGS = 14;

    public static final int DORA_PERSONALITY_LISTENING = 15;

    /**
     * Codes 16 and 17 are not defined, so getFunctionString returns 未知 for them.
     */
    public static final int INCREASE_VOLUME = 18;

    public static final int DECREASE_VOLUME = 19;

    /**
     * Filled once when the class loads and not changed afterwards; it also maps the inherited
     * NO_FUNCTION 255 to 无功能.
     */
    private static final Map<Integer, String> funMap = new HashMap<Integer, String>() {
        {
            put(VOICE_ASSISTANT, "语音助手");
            put(PLAY_STOP, "播放/暂停");
            put(NEXT, "下一首");
            put(REDUCE_NOISE_OPEN_CLOSE, "主动降噪开、关");
            put(PLAY_NEXT, "播放/下一首");
            put(REDUCE_NOISE_CLOSE_OPEN_AND_SURROUNDINGS, "主动降噪开、关、环境音");
            put(REDUCE_NOISE_OPEN_AND_SURROUNDINGS, "主动降噪开、环境音");
            put(PREVIOUS, "上一首");
            put(PLAY_PREVIOUS, "播放/上一首");
            put(REDUCE_NOISE_CLOSE_AND_SURROUNDINGS, "主动降噪关、环境音");
            put(NOISE_CONTROL, "噪声控制");
            put(REJECT_CALL, "拒接电话");
            put(SWITCH_CONN_DEVICE, "切换连接设备");
            put(MUSIC_FAVORITE, "音乐收藏");
            put(RECOGNIZE_SONGS, "听歌识曲");
            put(DORA_PERSONALITY_LISTENING, "哆啦个性听");
            put(INCREASE_VOLUME, "增大音量");
            put(DECREASE_VOLUME, "减小音量");
            put(NO_FUNCTION, "无功能");
        }
    };

    /**
     * Only VOICE_ASSISTANT has an in-call label, so during a call code 0 reads 拒接来电 while every
     * other code keeps its normal label.
     */
    private static final Map<Integer, String> inCallMap = new HashMap<Integer, String>() {
        {
            put(VOICE_ASSISTANT, "拒接来电");
        }
    };

    @Override
    protected String getFunctionString(int function, boolean inCall) {
        if (inCall) {
            // For example, code 7 with inCall true is not in this map, so it falls through and
            // returns 上一首.
            if (inCallMap.containsKey(function)) {
                return inCallMap.get(function);
            }
        }
        if (funMap.containsKey(function)) {
            return funMap.get(function);
        }
        return "未知";
    }
}
