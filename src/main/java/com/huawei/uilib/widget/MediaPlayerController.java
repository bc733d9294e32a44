package com.huawei.uilib.widget;

import android.media.MediaPlayer;

/**
 * 播放controller
 */
public interface MediaPlayerController {
    /**
     * 播放媒体文件
     *
     * @param asset 文件路径
     * @param listener 媒体播放完成监听
     */
    void play(String asset, MediaPlayer.OnCompletionListener listener);

    /**
     * 停止播放
     */
    void stop();
}
