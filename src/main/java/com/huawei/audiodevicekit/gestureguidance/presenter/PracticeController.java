package com.huawei.audiodevicekit.gestureguidance.presenter;

import com.huawei.audiodevicekit.gestureguidance.GuidanceManager;
import com.huawei.audiodevicekit.utils.AppContextHolder;

/**
 * Double click during a product's practice (Hero and the practice screens on it): reads the headset's
 * double-click functions, sets both to play/pause while the practice shows and puts the read ones back
 * when it pauses (DoubleClickPresenter, as the tutorial's practice uses it).
 */
public class PracticeController extends DoubleClickPresenter {
    public PracticeController() {
        super(GuidanceManager.getInstance().getGuidanceBean(AppContextHolder.getAppContext()));
    }

    public void init() {
        checkDoubleClickFunction();
    }

    public void resume() {
        setDoubleClickPlay();
    }

    public void pause() {
        resumeDoubleClickFunction();
    }
}
