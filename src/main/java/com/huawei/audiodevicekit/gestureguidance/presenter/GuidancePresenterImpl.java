package com.huawei.audiodevicekit.gestureguidance.presenter;

import com.huawei.audiodevicekit.gestureguidance.GuidanceManager;
import com.huawei.audiodevicekit.gestureguidance.callback.GuidancePresenter;
import com.huawei.audiodevicekit.gestureguidance.callback.MermaidView;
import com.huawei.audiodevicekit.gestureguidance.model2.GuidanceState;
import com.huawei.audiodevicekit.mvp.contract.BaseUiPresenter;
import com.huawei.audiodevicekit.utils.LogUtils;

/**
 * Presenter of the per-product guidance activity. While gestures are listened for, the shared
 * guidance state is PRACTICE, so the touch-setting presenters that check
 * GuidanceManager.isInGuidanceState leave the headset's gestures to the tutorial.
 */
public class GuidancePresenterImpl extends BaseUiPresenter<MermaidView> implements GuidancePresenter {
    private static final String TAG = "GuidancePresenterImpl";

    @Override
    public void startGestureListening() {
        LogUtils.i(TAG, "startGestureListening");
        GuidanceManager.getInstance().setState(GuidanceState.PRACTICE);
    }

    @Override
    public void stopGestureListening() {
        LogUtils.i(TAG, "stopGestureListening");
        // Only a state this presenter set is left; a later step (CLOSE_COVER) stays as it is.
        if (GuidanceManager.getInstance().getState() == GuidanceState.PRACTICE) {
            GuidanceManager.getInstance().setState(GuidanceState.TAKE_OUT);
        }
    }
}
