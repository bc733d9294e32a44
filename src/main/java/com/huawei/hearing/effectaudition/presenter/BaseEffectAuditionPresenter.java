/*
 * Shared playback logic for effect audition, working with whichever model a subclass returns from
 * createModel. loadData splits the model's gains into two chart series. onStart builds a
 * MediaPlayer on the raw appraise track, and playCustom and playStandard toggle which track is
 * selected, turning the model's switch on for custom and off for standard. Each toggle stops
 * current playback, calls the onPlayStateChanged hook and then reports both flags to the view.
 * When the track completes, or the view is destroyed, the switch is turned back on.
 */
package com.huawei.hearing.effectaudition.presenter;

import android.media.MediaPlayer;

import com.huawei.audiodevicekit.mvp.presenter.ModelUiPresenter;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.hearing.R;
import com.huawei.hearing.effectaudition.contract.EffectAuditionPresenterContract;
import com.huawei.hearing.effectaudition.contract.EffectAuditionViewContract;
import com.huawei.hearing.effectaudition.model.EffectAuditionModel;
import com.huawei.hearing.effectaudition.view.EffectAuditionActivity;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * 效果试听的基础Presenter，负责试听音频的播放与开关切换
 *
 */
public abstract class BaseEffectAuditionPresenter extends ModelUiPresenter<EffectAuditionViewContract, EffectAuditionModel>
    implements EffectAuditionPresenterContract {

    /**
     * 试听音频播放器
     *
     */
    protected MediaPlayer mediaPlayer;

    /**
     * Subclasses read it; the local presenter checks it for null before scheduling playback.
     */
    protected EffectAuditionActivity activity;

    /**
     * Set only by the prepared listener; both subclasses require it before starting the player.
     */
    protected Boolean isPrepared = false;

    /**
     * Set when a track is selected and cleared on completion or by stopMusic while the player is
     * playing; subclasses start playback only while it is true.
     */
    protected Boolean isPlaying = false;

    /**
     * At most one of the two selection flags is true: selecting one clears the other, and both are
     * sent to the view after each change.
     */
    private Boolean isStandardPlaying = false;

    private Boolean isCustomPlaying = false;

    public BaseEffectAuditionPresenter(EffectAuditionActivity activity) {
        this.activity = activity;
    }

    /**
     * 加载测听数据并刷新图表
     */
    @Override
    public void loadData() {
        // 获取测听数据
        ArrayList<Float> listenHearing = new ArrayList<>();
        ArrayList<Float> afterHearing = new ArrayList<>();
        double[] data = getModel().getTestGains();
        LogUtils.logDebug("data=" + Arrays.toString(data));
        // Entries 0 to 3 form the first series and every later entry the second; with eight values
        // each series gets four points.
        for (int i = 0; i < data.length; i++) {
            if (i < 4) {
                listenHearing.add((float) data[i]);
            } else {
                afterHearing.add((float) data[i]);
            }
        }

        // 两组数据相同时，将第一组整体偏移
        if (listenHearing.equals(afterHearing)) {
            BigDecimal add = new BigDecimal("0.82");
            for (int i = 0; i < listenHearing.size(); i++) {
                listenHearing.set(i, BigDecimal.valueOf(listenHearing.get(i)).add(add).floatValue());
            }
        }

        if (getUi() != null) {
            // The x indexes are fixed at 0 to 3, matching four points per series.
            Integer[] test = {0, 1, 2, 3};
            ArrayList<Integer> indexs = new ArrayList<>(Arrays.asList(test));
            getUi().updateChart(indexs, listenHearing, afterHearing);
        }
    }

    public void initMediaPlayer() {
        LogUtils.logDebug("MyEffectAudioPresenter", "initMediaPlayer");
        // Releases any previous player so repeated onStart calls do not keep two native players.
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        // Needs a live view for its context, so onStart must run while the UI is attached.
        mediaPlayer = MediaPlayer.create(getUi().getContext(), R.raw.appraise);
        mediaPlayer.setOnPreparedListener(mp -> isPrepared = true);
        // On completion both selections are cleared, the view is told, and the switch is set back
        // on.
        mediaPlayer.setOnCompletionListener(player -> {
            LogUtils.logDebug("setOnCompletionListener");
            isPlaying = false;
            isCustomPlaying = false;
            isStandardPlaying = false;
            if (getUi() != null) {
                getUi().updatePlayState(isCustomPlaying, isStandardPlaying);
            }
            getModel().setSwitch(true);
        });
    }

    public void playCustom() {
        LogUtils.logDebug("MyEffectAudioPresenter", "playCustomMusic");
        // Stops any playback first; the flag test below then makes a second tap on custom deselect
        // it.
        stopMusic();
        if (isCustomPlaying) {
            isCustomPlaying = false;
        } else {
            isCustomPlaying = true;
            isStandardPlaying = false;
            isPlaying = true;
            getModel().setSwitch(true);
        }
        onPlayStateChanged();
        if (getUi() != null) {
            getUi().updatePlayState(isCustomPlaying, isStandardPlaying);
        }
    }

    /**
     * Empty hook run after every toggle; the local presenter uses it to start playback after a
     * delay.
     */
    public void onPlayStateChanged() {
    }

    @Override
    public void onUiDestroy(EffectAuditionViewContract ui) {
        super.onUiDestroy(ui);
        // Leaves the switch on when the screen goes away, even if the standard track had turned it
        // off.
        getModel().setSwitch(true);
    }

    public void stopMusic() {
        LogUtils.logDebug("MyEffectAudioPresenter", "stopMusic");
        if (mediaPlayer != null) {
            try {
                if (mediaPlayer.isPlaying()) {
                    isPlaying = false;
                    // A stopped MediaPlayer must be prepared again before start, so the player
                    // stays reusable without being rebuilt; the selection flags are left to the
                    // callers.
                    mediaPlayer.stop();
                    mediaPlayer.prepare();
                }
            } catch (IllegalStateException | IOException e) {
                LogUtils.logDebug("MyEffectAudioPresenter", "stopAudio failed");
                e.printStackTrace();
            }
        }
    }

    public void playStandard() {
        LogUtils.logDebug("MyEffectAudioPresenter", "playStandardMusic");
        stopMusic();
        if (isStandardPlaying) {
            isStandardPlaying = false;
        } else {
            isStandardPlaying = true;
            isCustomPlaying = false;
            isPlaying = true;

            // Standard selection plays with the switch off, custom selection with it on.
            getModel().setSwitch(false);
        }
        onPlayStateChanged();
        if (getUi() != null) {
            getUi().updatePlayState(isCustomPlaying, isStandardPlaying);
        }
    }

    @Override
    public void onStart() {
        // Must run before either play method, since this is where the player is created.
        initMediaPlayer();
    }

    @Override
    public void stopAudio() {
        // The player is stopped if playing and then released. After release, playing again needs
        // onStart to build a new player.
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
