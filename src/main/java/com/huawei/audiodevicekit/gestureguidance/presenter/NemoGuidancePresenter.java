package com.huawei.audiodevicekit.gestureguidance.presenter;

import com.huawei.audiodevicekit.gestureguidance.GuidanceManager;
import com.huawei.audiodevicekit.utils.AppContextHolder;

/**
 * Three clicks during the Nemo-family practice: reads the headset's triple-click functions, sets them for
 * the practice while it is monitored and puts the read ones back when monitoring stops
 * (TripleClickSettingPresenter, as the tutorial's practice uses it).
 */
public class NemoGuidancePresenter extends TripleClickSettingPresenter {
    public NemoGuidancePresenter() {
        super(GuidanceManager.getInstance().getGuidanceBean(AppContextHolder.getAppContext()));
    }

    public void init() {
        resetFunction();
    }

    public void startMonitor() {
        setTripleClickPlayStop();
    }

    public void stopMonitor() {
        resumeTripleClickFunction();
    }
}
