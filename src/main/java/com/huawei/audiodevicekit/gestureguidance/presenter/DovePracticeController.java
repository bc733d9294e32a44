package com.huawei.audiodevicekit.gestureguidance.presenter;

import com.huawei.audiodevicekit.gestureguidance.GuidanceManager;
import com.huawei.audiodevicekit.utils.AppContextHolder;

/**
 * Triple click during the Dove practice: reads the headset's triple-click functions, sets them for the
 * practice while it shows and puts the read ones back when it pauses (TripleClickSettingPresenter, as the
 * tutorial's practice uses it).
 */
public class DovePracticeController extends TripleClickSettingPresenter {
    public DovePracticeController() {
        super(GuidanceManager.getInstance().getGuidanceBean(AppContextHolder.getAppContext()));
    }

    public void init() {
        resetFunction();
    }

    public void resume() {
        setTripleClickPlayStop();
    }

    public void pause() {
        resumeTripleClickFunction();
    }
}
