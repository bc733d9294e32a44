package com.huawei.audiodevicekit.gestureguidance.callback;

/**
 * Practice screen that animates the gesture of the current step.
 */
public interface MermaidPracticeView extends PracticeView {
    void onGestureStatusChanged(int event);

    void onWearStatusChanged(int bothWearStatus, int versionSelect);

    void onHoldFuncQueryFailed(int errCode);
}
