package com.huawei.audiodevicekit.cervicalvertebrae.contract;

import com.huawei.audiodevicekit.cervicalvertebrae.bean.CoursesConfigBean;
import com.huawei.audiodevicekit.cervicalvertebrae.bean.CoursesVideoBean;
import com.huawei.audiodevicekit.mvp.presenter.ContextView;

import java.util.ArrayList;

/**
 * Playback callbacks for a course video list. showVideos takes an ArrayList specifically, and
 * showConfig passes the course config. Start, pause, stop and next drive playback, while setRate
 * and setSpeed are separate float callbacks.
 */
public interface CoursesVideoPresenter extends ContextView {
    /**
     * show videos
     *
     * @param videos CoursesVideoBean
     */
    void showVideos(ArrayList<CoursesVideoBean> videos);

    /**
     * show configs
     * @param configs CoursesConfigBean
     */
    void showConfig(CoursesConfigBean configs);

    /**
     * start playing
     */
    void startPlayback();

    /**
     * pause playing
     */
    void pausePlayback();

    /**
     * stop playing
     */
    void stopPlayback();

    /**
     * next video
     */
    void nextVideo();

    /**
     * show video title
     *
     * @param title String
     */
    void showVideoTitle(String title);

    /**
     * set rate
     *
     * @param rate float
     */
    void setRate(float rate);

    /**
     * set speed
     *
     * @param speed float
     */
    void setSpeed(float speed);
}
