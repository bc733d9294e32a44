/*
 * Declares the playback operations: stopping, toggling and switching spatial audio, playing and
 * stopping video on an attached surface, querying Bluetooth status, registering a focus-lost
 * listener, and releasing the media player. It has the same methods as SpatialAudioVideoContract.
 */
package com.huawei.audiodevicekit.spatialaudio.contract;

import android.view.Surface;

import com.huawei.audiodevicekit.mvp.contract.PresenterContract;
import com.huawei.audiodevicekit.utils.AudioPlayerUtils;

/**
 * 功能描述: View
 *
 */
public interface SpatialAudioView extends PresenterContract {
    void stopSpatialAudio();

    void queryBtStatus();

    void playVideo(String filePath);

    void toggleSpatialAudio();

    void stopVideo();

    void refreshSpatial();

    void attachSurface(Surface surface);

    void registerListener(AudioPlayerUtils.OnFocusLostListener listener);

    /**
     * 释放mp
     */
    void releaseMediaPlayer();

    void switchSpatialAudio(String audioPath);
}
