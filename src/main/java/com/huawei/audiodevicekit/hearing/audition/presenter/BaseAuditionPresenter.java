/*
 * Drives audio playback for the audition screen. onStart creates a MediaPlayer for the bundled
 * clip. The two play methods stop any current audio, toggle which track is marked playing, and ask
 * the model to set the hearing-aid switch: on for the custom track, off for the standard one. The
 * player itself starts only when the subclass receives the model's switch result. Completion
 * clears every flag, turns the switch back on and updates the view. The view receives the pair
 * (customPlaying, standardPlaying) after each change.
 */
package com.huawei.audiodevicekit.hearing.audition.presenter;

import android.media.MediaPlayer;

import com.huawei.audiodevicekit.hearing.R;
import com.huawei.audiodevicekit.hearing.audition.contract.AuditionPresenterContract;
import com.huawei.audiodevicekit.hearing.audition.contract.AuditionViewContract;
import com.huawei.audiodevicekit.hearing.audition.model.AuditionModelContract;
import com.huawei.audiodevicekit.mvp.presenter.ModelUiPresenter;
import com.huawei.audiodevicekit.utils.LogUtils;

import java.io.IOException;

/**
 * effect audition presenter base.
 */
public abstract class BaseAuditionPresenter
        extends ModelUiPresenter<AuditionViewContract, AuditionModelContract> implements AuditionPresenterContract {
    /**
     * Null before onStart and after stopAudio. It is replaced on each initMediaPlayer call.
     */
    protected MediaPlayer mediaPlayer;
    /**
     * Set by the prepared listener. Subclasses check it before starting playback.
     */
    protected Boolean isPrepared = false;
    /**
     * True between a play request and completion. It is the signal that a switch result should
     * start playback.
     */
    protected Boolean isStarted = false;
    private Boolean standardPlaying = false;
    private Boolean customPlaying = false;

    /**
     * init MediaPlayer.
     */
    public void initMediaPlayer() {
        LogUtils.logDebug("MyEffectAudioPresenter", "initMediaPlayer");
        if (getUi() == null) {
            return;
        }
        // Releases the previous player so that repeated onStart calls do not leak native
        // resources.
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        mediaPlayer = MediaPlayer.create(getUi().getContext(), R.raw.appraise);
        mediaPlayer.setOnPreparedListener(mp -> isPrepared = true);
        // On completion both tracks are shown as stopped, and the switch is set on again, which is
        // the same state onUiDestroy leaves behind.
        mediaPlayer.setOnCompletionListener(mp -> {
            LogUtils.logDebug("setOnCompletionListener");
            isStarted = false;
            customPlaying = false;
            standardPlaying = false;
            if (getUi() == null) {
                return;
            }
            getUi().updatePlayState(customPlaying, standardPlaying);
            getModel().setSwitch(true);
        });
    }

    @Override
    public void playCustomMusic() {
        LogUtils.logDebug("MyEffectAudioPresenter", "playCustomMusic");
        // Stops current audio first, so a tap always interrupts whatever is playing, including the
        // other track.
        stopMusic();
        // A second tap on the playing track only clears its flag. The view then gets (false,
        // false) and no switch command is sent, so nothing restarts.
        if (customPlaying) {
            customPlaying = false;
        } else {
            customPlaying = true;
            standardPlaying = false;
            isStarted = true;
            // Playback begins later, when the model reports the switch result to the presenter.
            getModel().setSwitch(true);
        }
        refreshView();
        if (getUi() == null) {
            return;
        }
        getUi().updatePlayState(customPlaying, standardPlaying);
    }

    @Override
    public void onUiDestroy(AuditionViewContract view) {
        super.onUiDestroy(view);
        // Clears the callback before sending the switch, so its result cannot try to start a
        // player for a destroyed screen.
        getModel().clearCallback();
        getModel().setSwitch(true);
    }

    /**
     * stop music.
     */
    public void stopMusic() {
        LogUtils.logDebug("MyEffectAudioPresenter", "stopMusic");
        if (mediaPlayer != null) {
            try {
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                    // Prepares again right after stop, because a stopped MediaPlayer cannot start
                    // until it is prepared. Either failure is logged and swallowed.
                    mediaPlayer.prepare();
                }
            } catch (IllegalStateException | IOException e) {
                LogUtils.logDebug("MyEffectAudioPresenter", "stopAudio failed");
            }
        }
    }

    @Override
    public void playStandardMusic() {
        LogUtils.logDebug("MyEffectAudioPresenter", "playStandardMusic");
        stopMusic();
        // Mirrors playCustomMusic, except the switch is set off. The standard track plays without
        // the hearing-aid effect.
        if (standardPlaying) {
            standardPlaying = false;
        } else {
            standardPlaying = true;
            customPlaying = false;
            isStarted = true;
            getModel().setSwitch(false);
        }
        refreshView();
        if (getUi() == null) {
            return;
        }
        getUi().updatePlayState(customPlaying, standardPlaying);
    }

    /**
     * Empty hook, called after every play toggle. Subclasses may override it.
     */
    public void refreshView() {

    }

    @Override
    public void onStart() {
        initMediaPlayer();
    }

    @Override
    public void stopAudio() {
        // Stops the player if it is playing, then releases it in any state. Once released the
        // field is null, so later calls skip it.
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    public void setBandValues(int[] values) {
        // Does nothing without a view. Otherwise the model's computed bands go straight to
        // showBands.
        if (getUi() == null) {
            return;
        }
        getUi().showBands(getModel().computeBands(values));
    }
}
