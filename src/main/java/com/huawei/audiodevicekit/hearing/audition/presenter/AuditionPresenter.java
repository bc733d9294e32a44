/*
 * Concrete audition presenter, which creates an AuditionModel and acts as its DataCallback. A
 * successful switch command (59) restarts the prepared player from the beginning.
 */
package com.huawei.audiodevicekit.hearing.audition.presenter;

import com.huawei.audiodevicekit.hearing.audition.model.AuditionModel;
import com.huawei.audiodevicekit.hearing.audition.model.AuditionModelContract;
import com.huawei.audiodevicekit.utils.LogUtils;

/**
 * effect audition presenter.
 */
public class AuditionPresenter extends BaseAuditionPresenter
        implements AuditionModelContract.DataCallback {
    @Override
    public AuditionModelContract createModel() {
        return new AuditionModel();
    }

    @Override
    public void onResult(byte command, Object obj) {
        switch (command) {
            // hearing aid switch was set: start playback
            case 59:
                // Playback starts only if a player exists, has reported prepared, and a play
                // request set isStarted. The completion listener and a switch sent from
                // onUiDestroy therefore do not start it.
                if (mediaPlayer != null && isPrepared && isStarted) {
                    LogUtils.logDebug("EffectAuditionPresenter", "start");
                    // Rewinds because stopMusic leaves the player at its stopped position.
                    mediaPlayer.seekTo(0);
                    mediaPlayer.start();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registers only after super.onStart has created the player, so a switch result finds a
        // player to start.
        getModel().setCallback(this);
    }
}
