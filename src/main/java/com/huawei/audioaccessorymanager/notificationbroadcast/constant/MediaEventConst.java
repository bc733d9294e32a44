package com.huawei.audioaccessorymanager.notificationbroadcast.constant;

/**
 * Media Event Const
 */
public class MediaEventConst {
    /**
     * 获取会话
     */
    public static final int MSG_OBTAIN_SESSION = 0;

    /**
     * 销毁会话
     */
    public static final int MSG_DESTROY_SESSION = 1;

    /**
     * 播放铃声
     */
    public static final int MSG_PLAY_SOUND = 2;

    /**
     * 打断队列
     */
    public static final int MSG_INTERRUPT_SESSION = 3;

    /**
     * 播放通知音
     */
    public static final int MSG_PLAY_NOTIFICATION = 4;
}
