package com.huawei.audioaccessorymanager.notificationbroadcast.constant;

/**
 * 消息播放模块广播消息种类
 */
public class NBEventConst {
    /**
     * 信听
     */
    public static final int WHAT_AUDIO_CHANNEL = 1;

    /**
     * 信听
     */
    public static final int WHAT_AUDIO_CHANNEL_ACTION = 4;

    /**
     * 佩戴检测
     */
    public static final int WHAT_WEAR_DETECTION = 2;

    /**
     * 佩戴检测动作
     */
    public static final int WHAT_WEAR_DETECTION_ACTION = 5;

    /**
     * 连接状态
     */
    public static final int WHAT_CONNECTION = 3;

    /**
     * 连接状态
     */
    public static final int WHAT_CONNECTION_ACTION = 6;
}
