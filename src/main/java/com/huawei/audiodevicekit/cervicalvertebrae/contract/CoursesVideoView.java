package com.huawei.audiodevicekit.cervicalvertebrae.contract;

import com.huawei.audiodevicekit.cervicalvertebrae.bean.CoursesVideoBean;
import com.huawei.audiodevicekit.mvp.contract.PresenterContract;

/**
 * Video player view driven by the presenter: play state, the current video, and hiding the video
 * plus showing or hiding its controls.
 */
public interface CoursesVideoView extends PresenterContract {
    /**
     * set play status
     *
     * @param isPlaying boolean
     */
    void setPlaying(boolean isPlaying);

    /**
     * play video
     *
     * @param currentVideo CoursesVideoBean
     */
    void playVideo(CoursesVideoBean currentVideo);

    /**
     * hide video
     */
    void hideVideo();

    /**
     * hide controls
     */
    void hideControls();

    /**
     * show controls
     */
    void showControls();
}
