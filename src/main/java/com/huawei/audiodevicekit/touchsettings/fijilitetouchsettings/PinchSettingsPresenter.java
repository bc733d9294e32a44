/*
 * Shows the pinch-gesture action and whether pinch is turned on. The constructor sends nothing, so
 * the owner must call loadPinchSettings and queryPinchEnabled itself. setPinchActions passes this
 * presenter to the model. The result comes back through onPinchChanged for the side the device
 * confirms, or through refreshPinch on failure.
 */
package com.huawei.audiodevicekit.touchsettings.fijilitetouchsettings;

import com.huawei.audiodevicekit.audiobluetooth.callback.ResultCallback;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.OtaDataInfo;
import com.huawei.audiodevicekit.mvp.binding.FragmentMvpBinder;
import com.huawei.audiodevicekit.utils.LogUtils;

public class PinchSettingsPresenter
        extends FragmentMvpBinder<FijLiteTouchSettingsPinchFragment, TouchSettingsModel>
        implements TouchSettingsModel.PinchCallback {
    private static final String TAG = "g0";
    /**
     * Holds only the side-0 action. Updates for other sides reach the view but are not stored.
     */
    private int pinchAction;

    public PinchSettingsPresenter(
            FijLiteTouchSettingsPinchFragment fragment,
            TouchSettingsModel model) {
        super(fragment, model);
    }

    @Override
    public void refreshPinch() {
        if (fragment.getActivity() != null) {
            fragment.getActivity()
                    .runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            fragment.updateState(0, pinchAction);
                        }
                    });
        }
    }

    public void queryPinchEnabled() {
        model.queryPinchEnabled(this);
    }

    public void setPinchActions(int left, int right) {
        model.setPinchActions(left, right, this);
    }

    public void loadPinchSettings() {
        model.loadPinchSettings(new ResultCallback<OtaDataInfo>() {
            @Override
            public void onSuccess(OtaDataInfo touchKeyFunction) {

                LogUtils.logDebug(TAG, "获取按捏操作： 左 = " + touchKeyFunction.getFunctionName(
                        touchKeyFunction.getLeftMode()));
                // Only the left mode is read from the reply, and it is applied as side 0.
                pinchAction = touchKeyFunction.getLeftMode();
                onPinchChanged(0, touchKeyFunction.getLeftMode());
            }

            @Override
            public void onFailed(int errorCode) {
                LogUtils.logDebug(TAG, "获取按捏操作失败");
            }
        });
    }

    @Override
    public void showPinchEnabled(boolean enabled) {
        // The model passes false both when the device replies with any value other than 1 and when
        // the query fails.
        if (fragment != null) {
            fragment.setMusicRecognized(enabled);
        }
    }

    @Override
    public void onPinchChanged(int side, final int action) {
        // Only side 0 is remembered; every side, including invalid ones, is still forwarded to the
        // view.
        if (side == 0) {
            pinchAction = action;
        }
        if (fragment.getActivity() != null) {
            fragment.getActivity()
                    .runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            fragment.updateState(side, action);
                        }
                    });
        }
    }
}
