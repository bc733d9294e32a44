package com.huawei.audiodevicekit.spatialaudio.presenter;

import android.view.Surface;

import com.huawei.audiodevicekit.mvp.model.Model;
import com.huawei.audiodevicekit.utils.AudioPlayerUtils;

/**
 * 功能描述: 演示UI逻辑
 *
 */
public interface SpatialAudioVideoContract extends Model {
    /**
     * 停播音频
     */
    void stopSpatialAudio();

    /**
     * VideoPresenter delivers the result, or -1 on failure, through VideoStateCallback.onStatus.
     */
    void queryBtStatus();

    /**
     * 播放视频
     *
     * @param filePath 视频路径
     */
    void playVideo(String filePath);

    /**
     * 切换状态
     */
    void toggleSpatialAudio();

    /**
     * 停止视频
     */
    void stopVideo();

    /**
     * VideoPresenter pauses the audio here.
     */
    void refreshSpatial();

    /**
     * In VideoPresenter this creates the player, so playVideo does nothing until a surface is
     * attached.
     */
    void attachSurface(Surface surface);

    void registerListener(AudioPlayerUtils.OnFocusLostListener listener);

    /**
     * 释放mp
     */
    void releaseMediaPlayer();

    /**
     * 切换音频
     *
     * @param audioPath 音频路径
     */
    void switchSpatialAudio(String audioPath);

    /**
     * ui callback
     */
    interface VideoStateCallback {
        /**
         * status change
         *
         * @param status 状态
         */
        void onStatus(int status);

    }
}
