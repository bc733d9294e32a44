/*
 * Sends the chosen pinch actions for pairing to the current device and reports the outcome to one
 * PairDeviceCallback. The latest presenter and both actions are stored in fields before sending,
 * so the shared result callback can read them when the device answers; a later call overwrites
 * them. The callback holds the model only weakly and drops any result if the model is gone or no
 * presenter was set.
 */
package com.huawei.audiodevicekit.touchsettings.fijitouchsettings;

import com.huawei.audiodevicekit.audiobluetooth.callback.ResultCallback;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.EarStatus;
import com.huawei.audiodevicekit.audiobluetooth.mbbcmd.MbbCommandSender;
import com.huawei.audiodevicekit.mvp.model.Model;
import com.huawei.audiodevicekit.utils.LogUtils;

import java.lang.ref.WeakReference;

/**
 * 配对设备Model
 *
 */

public class PairDeviceModel implements Model {
    private static final String TAG = "z";

    /**
     * One instance is reused for every request, so overlapping requests all report against the
     * same stored fields.
     */
    private PairResultCallback resultCallback = new PairResultCallback(this);

    private PairDeviceCallback presenter;

    private int leftAction;

    private int rightAction;

    public void setPairDevice(int action, int anotherAction, PairDeviceCallback callback) {
        this.presenter = callback;
        this.leftAction = action;
        this.rightAction = anotherAction;
        // The device address is looked up on each call rather than stored at construction as in
        // FijiTouchSettingsModel.
        MbbCommandSender.getInstance().setPinchFunction(getCurrentDeviceMac(),
                (action == -1) ? null : (byte) action, (anotherAction == -1) ? null : (byte) anotherAction,
                resultCallback);
    }

    public interface PairDeviceCallback {
        void onPairState(int leftAction, int rightAction);

        void onPairReset();
    }

    private static class PairResultCallback implements ResultCallback<EarStatus> {
        private final WeakReference<PairDeviceModel> modelRef;

        @Override
        public void onSuccess(EarStatus data) {
            PairDeviceModel model = this.modelRef.get();
            if (model == null || model.presenter == null) {
                return;
            }
            LogUtils.logDebug(TAG, "Result: " + data.getState());
            // State 0 reports side 0 with the stored left action, and state 2 reports side 1 with
            // the stored right action; other states are only logged.
            switch (data.getState()) {
                case 0:
                    model.presenter.onPairState(0, model.leftAction);
                    break;
                case 2:
                    model.presenter.onPairState(1, model.rightAction);
                    break;
                default:
                    break;

            }
            LogUtils.logDebug(TAG, "set pair device function succeed");
        }

        @Override
        public void onFailed(int code) {
            PairDeviceModel model = this.modelRef.get();
            if (model == null || model.presenter == null) {
                return;
            }
            LogUtils.logDebug(TAG, "set pair device function failed");
            // Failure passes no side or action; the presenter turns it into -1, -1 for the
            // activity.
            model.presenter.onPairReset();
        }

        private PairResultCallback(PairDeviceModel model) {
            this.modelRef = new WeakReference<>(model);
        }
    }
}
