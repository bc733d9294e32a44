/*
 * Base for the apply page's playback. One MediaPlayer plays a bundled sample while the user
 * toggles between the custom sound (hearing on) and the standard sound (hearing off). Each toggle
 * stops audio, flips the selection flags, calls the onResume hook that subclasses use to restart
 * playback, and refreshes the fragment's buttons. When the sample ends, hearing returns to the
 * isApplied state. applyAndExit and closeAndExit release the player, persist the final switch
 * state and finish the activity.
 */
package com.huawei.hearing.finish.presenter;

import android.media.MediaPlayer;
import android.provider.Settings;

import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.hearing.R;
import com.huawei.hearing.base.constant.HearingSupportManager;
import com.huawei.hearing.customsettings.finish.view.HearingCustomFinishWithApplyFragment;
import com.huawei.hearing.customsettings.ready.presenter.BaseReadyPresenter;
import com.huawei.hearing.tuning.HearingTestBase;

import java.io.IOException;

import app.cache.PreferenceUtils;

public abstract class PlaybackBasePresenter<M extends HearingTestBase> {
    private static final String TAG = BaseReadyPresenter.class.getSimpleName();
    /**
     * View层
     */
    protected HearingCustomFinishWithApplyFragment fragment;

    /**
     * 数据处理层
     */
    protected M model;

    /**
     * mediaPlayer
     */
    protected MediaPlayer player;

    /**
     * 播放标准audio
     */
    protected Boolean standardPlaying = false;

    /**
     * 播放自定义audio
     */
    protected Boolean customPlaying = false;

    /**
     * 音频准备完成
     */
    protected Boolean prepared = false;

    /**
     * 是否应用增强
     */
    protected Boolean isApplied = false;

    /**
     * 音频正在播放
     */
    protected Boolean playing = false;

    /**
     * fragment
     */
    public PlaybackBasePresenter(HearingCustomFinishWithApplyFragment view, M model) {
        fragment = view;
        this.model = model;
    }

    /**
     * 应用更改，退出
     */
    public void applyAndExit() {
        // Released first so the sample stops before the hearing state changes.
        releasePlayer();
        model.openHearing();
        // Value 1 marks the switch on. FinishBasePresenter.closeHearing and closeAndExit write 0
        // to the same keys.
        PreferenceUtils.put("hearing_switch_open", 1);
        HearingSupportManager.getInstance().registerAllDevice();
        // When the fragment is detached, the model and preference still change, but the global
        // setting is not written and the activity is not finished.
        if (fragment != null && fragment.getContext() != null) {
            Settings.Global.putInt(fragment.getContext().getContentResolver(),
                "hearing_switch_status", 1);
            fragment.getActivity().finish();
        }
    }

    /**
     * 放弃更改，退出
     */
    public void closeAndExit() {
        releasePlayer();
        model.closeHearing();
        PreferenceUtils.put("hearing_switch_open", 0);
        HearingSupportManager.getInstance().registerAllDevice();
        if (fragment != null && fragment.getContext() != null) {
            Settings.Global.putInt(fragment.getContext().getContentResolver(),
                "hearing_switch_status", 0);
            fragment.getActivity().finish();
        }
    }

    /**
     * 获取增益参数
     */
    public double[] getHearingData() {
        return model.getGains();
    }

    /**
     * createPlayer
     */
    public void createPlayer() {
        // MediaPlayer.create returns an already prepared player. The prepared listener set next
        // fires only on later prepare() calls, such as in stopAudio.
        player = MediaPlayer.create(fragment.getActivity(), R.raw.appraise);
        player.setOnPreparedListener(mediaPlayer -> prepared = true);
        player.setOnCompletionListener(mediaPlayer -> {
            LogUtils.logDebug("setOnCompletionListener");
            playing = false;
            // Toggles switch hearing on or off for comparison, so completion puts back the chosen
            // state.
            if (isApplied) {
                model.openHearing();
            } else {
                model.closeHearing();
            }
            standardPlaying = false;
            customPlaying = false;
            // The UI update is skipped once the fragment is detached.
            if (fragment.getContext() != null) {
                fragment.updatePlayStyle(false, false);
            }
        });
    }

    /**
     * 点击我的声音
     */
    public void toggleCustomMusic() {
        LogUtils.logDebug(TAG, "playCustomMusic");
        // Stopping first lets any restart begin from the top. stopAudio also clears playing if the
        // sample was playing.
        stopAudio();
        // Tapping the selected option deselects it, and tapping the other selects it and clears
        // its partner. Example: with custom selected, a tap on standard sets standardPlaying,
        // clears customPlaying and closes hearing.
        if (customPlaying) {
            customPlaying = false;
        } else {
            customPlaying = true;
            standardPlaying = false;
            playing = true;
            model.openHearing();
        }
        // The hook runs in both branches, so subclasses restart after every tap.
        onResume();
        fragment.updatePlayStyle(customPlaying, standardPlaying);
    }

    /**
     * 点击标准音效
     */
    public void toggleStandardMusic() {
        LogUtils.logDebug(TAG, "playStandardMusic");
        stopAudio();
        if (standardPlaying) {
            standardPlaying = false;
        } else {
            standardPlaying = true;
            customPlaying = false;
            playing = true;
            model.closeHearing();
        }
        onResume();
        fragment.updatePlayStyle(customPlaying, standardPlaying);
    }

    /**
     * 回到生效状态
     */
    public void onResume() {
    }

    /**
     * 释放播放功能
     */
    public void onDestroy() {
    }

    /**
     * 释放播放器资源
     * releasePlayer
     */
    public void releasePlayer() {
        // A player that is currently playing is stopped first; any player is released and cleared.
        if (player != null) {
            if (player.isPlaying()) {
                player.stop();
            }
            player.release();
            player = null;
        }
    }

    /**
     * 保存音量信息到本地
     */
    public void saveSettings() {
        model.setEnvironment(model.getVolume());
    }

    /**
     * stopAudio
     */
    public void stopAudio() {
        if (player != null) {
            try {
                if (player.isPlaying()) {
                    // After stop, MediaPlayer must be prepared again before start. The synchronous
                    // prepare also fires the prepared listener, which sets prepared.
                    playing = false;
                    player.stop();
                    player.prepare();
                }
            } catch (IllegalStateException | IOException e) {
                LogUtils.logDebug(TAG, "stopAudio failed");
                e.printStackTrace();
            }
        }
    }
}
