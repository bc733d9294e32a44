/*
 * Playback presenter for a HearingEffectController on the apply page. It creates the player
 * already marked as applied, so finishing the sample reopens hearing. After each toggle it
 * restarts playback from the start 700 ms later on the main thread.
 */
package com.huawei.hearing.finish.presenter;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.hearing.customsettings.finish.view.HearingCustomFinishWithApplyFragment;
import com.huawei.hearing.tuning.HearingEffectController;

import java.io.IOException;

public class DelayedMusicPresenter extends PlaybackBasePresenter<HearingEffectController> {
    private static final String TAG = "f";

    /**
     * 延迟重新播放音乐的消息
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Message 0 is posted only by onResume.
            if (msg.what == 0) {
                replayMusic();
            }
        }
    };

    /**
     * constructor
     *
     * @param view fragment
     * @param model HearingEffectController
     */
    public DelayedMusicPresenter(HearingCustomFinishWithApplyFragment view,
        HearingEffectController model) {
        super(view, model);
        LogUtils.logDebug(TAG, "init");
        initialize();
    }

    private void initialize() {
        createPlayer();
        isApplied = true;
    }

    /**
     * 延迟回到生效状态
     */
    @Override
    public void onResume() {
        if (fragment != null) {
            // Both toggles call onResume after stopAudio. Earlier pending messages are
            // removed, so only the latest call schedules a replay 700 ms later.
            handler.removeMessages(0);
            handler.sendEmptyMessageDelayed(0, 700);
        }
    }

    /**
     * replayMusic
     */
    public void replayMusic() {
        // Restarts only when a player exists, the prepared listener has fired and a toggle marked
        // playback on. A playing player is stopped and re-prepared synchronously, so start begins
        // from the top. An IOException leaves it stopped.
        if (player != null && prepared && playing) {
            if (player.isPlaying()) {
                player.stop();
                try {
                    player.prepare();
                } catch (IOException e) {
                    e.printStackTrace();
                    return;
                }
            }
            player.start();
        }
    }
}
