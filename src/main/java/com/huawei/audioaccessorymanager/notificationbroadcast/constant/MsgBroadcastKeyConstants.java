package com.huawei.audioaccessorymanager.notificationbroadcast.constant;

/**
 * 播放结果广播的Key值 Constants.
 */
public class MsgBroadcastKeyConstants {
    /**
     * 消息播放结果的广播 - 序列号 .
     */
    public static final String SEQUENCE_HEAD_KEY = "sequenceHead";

    /**
     * 消息播放结果的广播 - 事件类型  .
     */
    public static final String EVENT_TYPE_KEY = "eventType";

    /**
     * 消息播放结果的广播 - 播放环境  .
     */
    public static final String PLAY_ENV_KEY = "playEnv";

    /**
     * 消息播放结果的广播 - 应用名  .
     */
    public static final String APP_NAME_KEY = "appName";

    /**
     * 消息播放结果的广播 - 消息播放的内容  .
     */
    public static final String CONTENT_KEY = "content";

    /**
     * 消息播放结果的广播 - 消息播放的时间戳  .
     */
    public static final String TIME_STAMP_KEY = "timeStamp";

    /**
     * 消息播放结果的广播 - MessageId .
     */
    public static final String MSG_ORIGINAL_ID_KEY = "msgOriginalId";

    /**
     * 消息队列播放结果终点的广播 - 该条消息为队列尾 .
     */
    public static final String SEQ_TAIL = "_tail";

    /**
     * 默认的使用序列号的值  .
     */
    public static final int DEFAULT_SEQUENCE_NUM = -1;

    /**
     * 消息播放结果的广播 - 消息播放的铃声类型  .
     */
    public static final String RING_TONE_TYPE_KEY = "ringToneType";

    /**
     * 消息播放结果的广播 - 消息播放的优先级  .
     */
    public static final String PRIORITY_KEY = "priority";

    /**
     * 消息播放结果的广播 - 消息包名  .
     */
    public static final String PACKAGE_NAME_KEY = "packageName";

    /**
     * 消息播放结果的广播 - 消息播放是否为队列  .
     */
    public static final String IS_SEQUENCE_KEY = "isSequence";
}
