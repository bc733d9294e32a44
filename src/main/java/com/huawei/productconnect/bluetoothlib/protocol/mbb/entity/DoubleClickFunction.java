/*
 * Maps double-tap function codes to Chinese display labels by overriding getFunctionString from
 * TouchSettingsBaseFunction. Codes 0 to 9 are the public constants, 255 means no function, and any
 * other code yields the unknown label.
 */
package com.huawei.productconnect.bluetoothlib.protocol.mbb.entity;

/**
 * 触摸双击说明.
 *
 */
public class DoubleClickFunction extends TouchSettingsBaseFunction {
    /**
     * 语音助手.
     */
    public static final int VOICE_ASSISTANT = 0;
    /**
     * 播放\暂停.
     */
    public static final int PLAY_STOP = 1;
    /**
     * 下一首.
     */
    public static final int NEXT = 2;
    /**
     * 主动降噪开\关.
     */
    public static final int REDUCE_NOISE_OPEN_CLOSE = 3;
    /**
     * 播放\下一首.
     */
    public static final int PLAY_NEXT = 4;

    /**
     * 主动降噪开\关、环境音.
     */
    public static final int REDUCE_NOISE_CLOSE_OPEN_AND_SURROUNDINGS = 5;
    /**
     * 主动降噪开\环境音.
     */
    public static final int REDUCE_NOISE_OPEN_AND_SURROUNDINGS = 6;
    /**
     * 上一首.
     */
    public static final int PREVIOUS = 7;
    /**
     * 播放\上一首.
     */
    public static final int PLAY_PREVIOUS = 8;
    /**
     * 主动降噪关，环境音。
     */
    public static final int REDUCE_NOISE_CLOSE_AND_SURROUNDINGS = 9;


    /**
     * isHiCar only changes code 0, which then reads as answer/hang up call instead of voice
     * assistant; every other code ignores it.
     */
    @Override
    protected String getFunctionString(int functionIndex, boolean isHiCar) {
        switch (functionIndex) {
            case VOICE_ASSISTANT:
                return isHiCar ? "接听/挂断电话" : "语音助手";
            case PLAY_STOP:
                return "播放/暂停";
            case NEXT:
                return "下一首";
            case REDUCE_NOISE_OPEN_CLOSE:
                return "主动降噪开、关";
            case PLAY_NEXT:
                return "播放/下一首";
            case REDUCE_NOISE_CLOSE_OPEN_AND_SURROUNDINGS:
                return "主动降噪开、关、环境音";
            case REDUCE_NOISE_OPEN_AND_SURROUNDINGS:
                return "主动降噪开、环境音";
            case PREVIOUS:
                return "上一首";
            case PLAY_PREVIOUS:
                return "播放/上一首";
            case REDUCE_NOISE_CLOSE_AND_SURROUNDINGS:
                return "主动降噪关、环境音";

            // 255 has no named constant here; it is the code for no assigned function, shown as
            // 无功能.
            case 255:
                return "无功能";
            // Any unlisted code, including negatives, returns 未知 rather than throwing, so an
            // unrecognised device code displays as unknown until a case is added.
            default:
                return "未知";
        }
    }
}
