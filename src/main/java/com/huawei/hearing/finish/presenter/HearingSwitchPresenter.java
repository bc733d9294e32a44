/*
 * Playback presenter for a HearingControlPresenter. On creation it listens for results, builds the
 * player and queries the hearing switch, and the reply sets isApplied. A later result code 59
 * restarts playback, while onResume stays the base no-op.
 */
package com.huawei.hearing.finish.presenter;

import com.huawei.hearing.customsettings.finish.view.HearingCustomFinishWithApplyFragment;
import com.huawei.hearing.tuning.HearingControlPresenter;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.hearing.HearingSwitchGetBean;

import java.io.IOException;

/**
 * 切换后听声音的操作
 */
public class HearingSwitchPresenter extends PlaybackBasePresenter<HearingControlPresenter>
    implements HearingControlPresenter.ResultListener {
    private static final String TAG = "HearingCustomFinishWithApplyPresenter";

    /**
     * constructor
     *
     * @param view fragment
     * @param model HearingControlPresenter
     */
    public HearingSwitchPresenter(HearingCustomFinishWithApplyFragment view,
        HearingControlPresenter model) {
        super(view, model);
        initialize();
    }

    private void initialize() {
        // Registering first lets the switch reply reach onResult.
        registerListener();
        createPlayer();
        model.getHearingSwitch();
    }

    /**
     * onResult
     *
     * @param fun fun
     * @param object Object
     */
    @Override
    public void onResult(byte fun, Object object) {
        if (fun == 58 && object instanceof HearingSwitchGetBean) {
            HearingSwitchGetBean result = (HearingSwitchGetBean) object;
            // A nonzero open state counts as applied, so finishing the sample reopens hearing.
            // State 0 closes it.
            isApplied = result.getOpenState() != 0;
        }
        if (fun == 59) {
            // Same restart as DelayedMusicPresenter.replayMusic: it needs a player, the prepared
            // flag and playback marked on, and stops and re-prepares a playing player before
            // starting.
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

    /**
     * onDestroy
     */
    @Override
    public void onDestroy() {
        unregisterListener();
        // After release, player is null, so a late code 59 skips the restart.
        releasePlayer();
    }

    /**
     * registerListener
     */
    public void registerListener() {
        model.addListener(TAG, this);
    }

    /**
     * unregisterListener
     */
    public void unregisterListener() {
        model.removeListener(TAG);
    }
}
