package com.huawei.audiodevicekit.hearing.audition.contract;

import com.huawei.audiodevicekit.mvp.contract.PresenterContract;

/**
 * presenter contract.
 */
public interface AuditionPresenterContract extends PresenterContract {
    /**
     * set band values.
     */
    void setBandValues(int[] values);

    /**
     * play custom music.
     */
    void playCustomMusic();

    /**
     * play standard music.
     */
    void playStandardMusic();

    /**
     *  on start.
     */
    void onStart();

    /**
     * stop audio.
     */
    void stopAudio();
}
