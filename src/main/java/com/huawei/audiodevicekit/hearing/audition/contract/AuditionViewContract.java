/*
 * View side of the audition screen, which shows computed band values and the play state of both
 * tracks.
 */
package com.huawei.audiodevicekit.hearing.audition.contract;

import com.huawei.audiodevicekit.mvp.presenter.ContextView;

/**
 * view contract.
 */
public interface AuditionViewContract extends ContextView {
    void showBands(double[] bands);

    void updatePlayState(boolean customPlaying, boolean standardPlaying);
}
