package com.huawei.audioaccessorymanager.notificationbroadcast.constant;

/**
 * 消息状态的常量
 */
public class MsgStatusConst {
    /**
     * 通知消息发送成功
     */
    public static final byte POST_SUCCESSFUL = 1;

    /**
     * 通知消息发送失败
     */
    public static final byte POST_FAILED = 2;

    /**
     * 通知消息正常播放完成
     */
    public static final byte CONSUMED_NORMAL = 17;

    /**
     * 通知消息正在播放
     */
    public static final byte CONSUMED_START = 18;

    /**
     * tts引擎开始播放
     */
    public static final byte CONSUMED_START_TTS = 19;

    /**
     * 消息被延时移除
     */
    public static final byte CONSUMED_INTERRUPTED_PASSIVELY = 33;

    /**
     * 消息引擎被替换
     */
    public static final byte CONSUMED_INTERRUPTED_INITIATIVE = 34;

    /**
     * 环境改变，消息被移除
     */
    public static final byte REMOVED_BY_PLAY_ENV = 35;

    /**
     * 消息被主动移除
     */
    public static final byte REMOVED_BY_SOURCE = 36;

    /**
     * 用户手势中断
     */
    public static final byte CONSUMED_INTERRUPTED_GESTUREE = 37;
}
