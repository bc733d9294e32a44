package com.huawei.audiodevicekit.gestureguidance.presenter;

/**
 * Slide during a practice session (Lafite, Orange, Honey, Nemo, Piano, neck band): reads the headset's
 * slide functions, clears them for the practice while it is monitored and puts the read ones back when
 * monitoring stops (SlideSettingPresenter, as the tutorial's practice uses it).
 */
public class PracticeSessionPresenter extends SlideSettingPresenter {
    public void init() {
        retryQuery();
    }

    public void startMonitor() {
        reapplyHold();
    }

    public void stopMonitor() {
        applyCurrentHold();
    }
}
