/*
 * Presenter for the local model. Because the local switch gives no reply, every toggle schedules
 * message 0 on the main looper 700 ms later, and the handler then runs playMedia. playMedia starts
 * the track only if the player is prepared and isPlaying is still set at that time. createModel
 * supplies LocalEffectAuditionModel.
 */
package com.huawei.hearing.effectaudition.presenter;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.huawei.hearing.effectaudition.model.EffectAuditionModel;
import com.huawei.hearing.effectaudition.model.LocalEffectAuditionModel;
import com.huawei.hearing.effectaudition.view.EffectAuditionActivity;

import java.io.IOException;

public class LocalEffectAuditionPresenter extends BaseEffectAuditionPresenter {

    /**
     * Bound to the main looper, so playMedia runs on the main thread whichever thread sends the
     * message.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Message 0, sent by onPlayStateChanged, is the only one acted on.
            if (msg.what == 0) {
                playMedia();
            }
        }
    };

    public LocalEffectAuditionPresenter(EffectAuditionActivity activity) {
        super(activity);
    }

    @Override
    public void onPlayStateChanged() {
        if (this.activity != null) {
            // Queued messages are not removed, so quick taps queue several, and each one reruns
            // playMedia.
            handler.sendEmptyMessageDelayed(0, 700);
        }
    }

    public void playMedia() {
        // An already playing track is stopped and re-prepared so it starts over; if prepare fails,
        // start is skipped.
        if (mediaPlayer != null && isPrepared && isPlaying) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
                try {
                    mediaPlayer.prepare();
                } catch (IOException e) {
                    e.printStackTrace();
                    return;
                }
            }
            mediaPlayer.start();
        }
    }

    @Override
    public EffectAuditionModel createModel() {
        return new LocalEffectAuditionModel();
    }
}
