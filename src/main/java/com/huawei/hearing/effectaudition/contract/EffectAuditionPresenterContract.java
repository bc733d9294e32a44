/*
 * Declares what the effect-audition view can ask its presenter to do: load chart data, build and
 * stop the player, and toggle each track.
 */
package com.huawei.hearing.effectaudition.contract;

import com.huawei.audiodevicekit.mvp.contract.PresenterContract;

public interface EffectAuditionPresenterContract extends PresenterContract {

    void playCustom();

    void playStandard();

    void loadData();

    void onStart();

    void stopAudio();
}
