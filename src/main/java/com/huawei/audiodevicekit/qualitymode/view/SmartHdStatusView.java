/*
 * View callbacks for smart HD sound: the state with its working flag and mode, a mode flag change,
 * a reset, and HD status updates carrying their bean.
 */
package com.huawei.audiodevicekit.qualitymode.view;

import com.huawei.audiodevicekit.drouter.core.smarthd.bean.HdStatusBean;
import com.huawei.audiodevicekit.mvp.presenter.ContextView;

/**
 * interface use for SmartHdStatusView changed
 */
public interface SmartHdStatusView extends ContextView {

    void onSmartHdStateChanged(int state, boolean smartHdStatus, int smartHdMode);

    void onSmartHdModeChanged(int currentFlag);

    void onSmartHdReset();

    void onSmartHdStatusUpdated(int smartHdStatus, HdStatusBean bean);
}
