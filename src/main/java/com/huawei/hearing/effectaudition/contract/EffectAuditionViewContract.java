/*
 * Declares the callbacks a presenter uses to push two chart series and the two play-button states
 * back to the effect-audition screen.
 */
package com.huawei.hearing.effectaudition.contract;

import com.huawei.audiodevicekit.mvp.presenter.ContextView;

import java.util.ArrayList;

public interface EffectAuditionViewContract extends ContextView {
    void updateChart(ArrayList<Integer> indexs, ArrayList<Float> listenhearing, ArrayList<Float> afterhearing);

    void updatePlayState(boolean isCustomPlaying, boolean isStandardPlaying);
}
