/*
 * Presenter for the device-backed repository model, where playback waits for the device's reply to
 * a switch change. onStart builds the player and then registers this presenter as the model's
 * callback. A successful setSwitch therefore reaches onResult with command id 59, which starts the
 * track from the beginning when it is prepared and still selected. Player errors are logged, not
 * rethrown.
 */
package com.huawei.hearing.effectaudition.presenter;

import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.hearing.effectaudition.model.EffectAuditionModel;
import com.huawei.hearing.effectaudition.model.EffectAuditionModel.DataCallback;
import com.huawei.hearing.effectaudition.model.EffectAuditionRepository;
import com.huawei.hearing.effectaudition.view.EffectAuditionActivity;

import java.io.IOException;

public class RepositoryEffectAuditionPresenter extends BaseEffectAuditionPresenter implements DataCallback {

    private static final String TAG = "EffectAuditionPresenter";

    public RepositoryEffectAuditionPresenter(EffectAuditionActivity activity) {
        super(activity);
    }

    @Override
    public EffectAuditionModel createModel() {
        return new EffectAuditionRepository();
    }

    /**
     * Acts only on id 59 while a player exists, is prepared and a track is selected; after
     * completion the listener's setSwitch(true) also yields a 59 reply, but isPlaying is false
     * then, so nothing starts.
     */
    @Override
    public void onResult(byte cmdId, Object result) {
        // 59: 开关设置结果，收到后开始播放
        if (cmdId == 59 &&
                mediaPlayer != null && isPrepared && isPlaying) {
            try {
                // An already playing track is stopped and re-prepared so the track begins again
                // instead of continuing.
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                    mediaPlayer.prepare();
                }
                LogUtils.logDebug(TAG, "start");
                mediaPlayer.start();
            } catch (IllegalStateException e) {
                Object[] args = {String.valueOf(e.getMessage())};
                LogUtils.errorP(TAG, "mediaPlayer IllegalStateException%s", args);
                CompressLogger.instance().log(5, 3974, TAG, "mediaPlayer IllegalStateException%s", args);
            } catch (IOException e) {
                Object[] args = {String.valueOf(e.getMessage())};
                LogUtils.errorP(TAG, "mediaPlayer IOException%s", args);
                CompressLogger.instance().log(5, 3975, TAG, "mediaPlayer IOException%s", args);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered after super.onStart has created the player; replies that arrive before this
        // are dropped by the repository's null check.
        getModel().setCallback(this);
    }
}
