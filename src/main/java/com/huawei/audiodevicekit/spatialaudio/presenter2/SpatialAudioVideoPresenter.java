/*
 * Presenter that forwards video and spatial audio commands from the view to a VideoPresenter
 * model, and relays the model's status codes back to the view on the UI thread. Most commands are
 * dropped once the UI is destroyed. stopSpatialAudio, stopVideo, refreshSpatial and
 * releaseMediaPlayer reach the model with no UI check, and queryBtStatus checks only that a model
 * exists. createModel reads the context from the UI, so the UI must be attached before the model
 * is built.
 */
package com.huawei.audiodevicekit.spatialaudio.presenter2;

import android.view.Surface;

import com.huawei.audiodevicekit.mvp.presenter.ModelUiPresenter;
import com.huawei.audiodevicekit.spatialaudio.contract.SpatialAudioStatusListener;
import com.huawei.audiodevicekit.spatialaudio.contract.SpatialAudioView;
import com.huawei.audiodevicekit.spatialaudio.presenter.SpatialAudioVideoContract;
import com.huawei.audiodevicekit.spatialaudio.presenter.VideoPresenter;
import com.huawei.audiodevicekit.utils.AudioPlayerUtils;
import com.huawei.audiodevicekit.utils.interaction.ThreadUtils;

public class SpatialAudioVideoPresenter extends ModelUiPresenter<SpatialAudioStatusListener, SpatialAudioVideoContract> implements
    SpatialAudioView, SpatialAudioVideoContract.VideoStateCallback {
    @Override
    public void stopSpatialAudio() {
        getModel().stopSpatialAudio();
    }

    @Override
    public void queryBtStatus() {
        // This is the only method that tolerates a missing model. The others call getModel()
        // directly.
        if (getModel() == null) {
            return;
        }
        getModel().queryBtStatus();
    }

    @Override
    public SpatialAudioVideoContract createModel() {
        // The model gets the UI's context and this presenter as its VideoStateCallback.
        return new VideoPresenter(getUi().getContext(), this);
    }

    @Override
    public void playVideo(String url) {
        if (isUiDestroy()) {
            return;
        }
        getModel().playVideo(url);
    }

    @Override
    public void toggleSpatialAudio() {
        if (isUiDestroy()) {
            return;
        }
        getModel().toggleSpatialAudio();
    }

    @Override
    public void stopVideo() {
        // No UI check here, so stop and teardown calls still reach the model after the view is
        // destroyed.
        getModel().stopVideo();
    }

    @Override
    public void refreshSpatial() {
        getModel().refreshSpatial();
    }

    @Override
    public void attachSurface(Surface surface) {
        if (isUiDestroy()) {
            return;
        }
        getModel().attachSurface(surface);
    }

    @Override
    public void registerListener(AudioPlayerUtils.OnFocusLostListener listener) {
        if (isUiDestroy()) {
            return;
        }
        getModel().registerListener(listener);
    }

    @Override
    public void onStatus(int status) {
        if (isUiDestroy()) {
            return;
        }
        // The UI check runs when the status arrives, and the view update is then posted to the UI
        // thread.
        ThreadUtils.runOnUiThread(() -> getUi().onStatus(status));
    }

    @Override public void releaseMediaPlayer() {
        getModel().releaseMediaPlayer();
    }

    @Override public void switchSpatialAudio(String selectedMode) {
        if (isUiDestroy()) {
            return;
        }
        getModel().switchSpatialAudio(selectedMode);
    }
}
