/*
 * Presenter for the pair-new-device screen: it sends the chosen pair actions through
 * PairDeviceModel and registers a connection listener for the current device under a fixed tag.
 * Model results are posted to the activity on the UI thread, with -1 for both arguments on
 * failure. stopListening removes the listener using the same address and tag, so the two must stay
 * equal.
 */
package com.huawei.audiodevicekit.touchsettings.fijitouchsettings;

import com.huawei.audiodevicekit.audiobluetooth.connect.listener.ConnectStateListener;
import com.huawei.audiodevicekit.audiobluetooth.manager.BluetoothDeviceManager;
import com.huawei.audiodevicekit.mvp.binding.ActivityMvpBinder;

public class FijiPairNewDevicePresenter extends ActivityMvpBinder<FijiPairNewDeviceActivity,
        PairDeviceModel> implements PairDeviceModel.PairDeviceCallback {

    private final String deviceMac;

    public FijiPairNewDevicePresenter(FijiPairNewDeviceActivity activity, PairDeviceModel model) {
        super(activity, model);
        deviceMac = getCurrentDeviceMac();

        BluetoothDeviceManager.getInstance().addDeviceCallback(deviceMac,
                "FijiPairNewDevicePresenter", new PairStateListener(deviceMac));
    }

    @Override
    public void onPairState(int leftAction, int rightAction) {
        // The first argument is the side (0 or 1) and the second the action, as PairDeviceModel
        // passes them.
        activity.runOnUiThread(() -> activity.onPairResult(leftAction, rightAction));
    }

    @Override
    public void onPairReset() {
        activity.runOnUiThread(() -> activity.onPairResult(-1, -1));
    }

    public void pairDevice(int leftAction, int rightAction) {
        model.setPairDevice(leftAction, rightAction, this);
    }

    public void stopListening() {
        BluetoothDeviceManager.getInstance().unbindViewTag(deviceMac, "FijiPairNewDevicePresenter");
    }

    private class PairStateListener extends ConnectStateListener {
        public PairStateListener(String address) {
            super(address);
        }

        @Override
        public void notifyConnected(boolean connected) {
            // Only a disconnect report reaches the activity here; a connect report is ignored, and
            // unlike the model results this call is not posted through runOnUiThread.
            if (!connected) {
                activity.onPairSucceeded();
            }
        }

        @Override
        public void onReady(boolean isRefresh) {
            // ignore
        }
    }
}
