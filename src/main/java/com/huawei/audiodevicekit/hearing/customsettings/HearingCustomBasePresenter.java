/*
 * Runs the base hearing-settings page. Once started, a task on the main looper asks the model for
 * the wear state and then the Bluetooth main status, and posts itself again every 1200 ms until it
 * is stopped. Connection changes for a device reach the view through a listener registered with
 * the device manager. Data results from the model are received but not acted on.
 */
package com.huawei.audiodevicekit.hearing.customsettings;

import android.os.Handler;
import android.os.Looper;

import com.huawei.audiodevicekit.audiobluetooth.connect.listener.ConnectStateListener;
import com.huawei.audiodevicekit.audiobluetooth.manager.BluetoothDeviceManager;
import com.huawei.audiodevicekit.hearing.basesettings.HearingSettingsPresenter;
import com.huawei.audiodevicekit.mvp.binding.FragmentMvpBinder;

public class HearingCustomBasePresenter extends FragmentMvpBinder<HearingCustomBaseFragment, CustomSettingsManager>
    implements HearingSettingsPresenter.DataCallback {

    /**
     * Bound to the main looper, so the polling task and each of its re-posts run on the UI thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private Runnable pollTask;

    /**
     * Holds the view given to the constructor, so the connection callback can reach it
     * independently of the binder's own fragment field.
     */
    private HearingCustomBaseFragment fragment2;

    /**
     * Instantiates a new hearing custom base presenter
     *
     * @param view the mvp view
     * @param model the mvp model
     */
    public HearingCustomBasePresenter(HearingCustomBaseFragment view, CustomSettingsManager model) {
        super(view, model);
        this.fragment2 = view;
    }

    /**
     * Start polling
     */
    public void startPolling() {
        // Each run checks wear state first, then Bluetooth status, then schedules itself 1200 ms
        // later; the cycle goes on only through this re-post.
        pollTask = () -> {
            pollStatus();
            refreshState();
            mainHandler.postDelayed(pollTask, 1200L);
        };
        // A zero delay runs the first poll on the next main-loop pass instead of waiting a full
        // period.
        mainHandler.postDelayed(pollTask, 0);
    }

    /**
     * Refresh device status
     */
    public void refreshState() {
        model.queryBtMainStatus();
    }

    public void stopPolling() {
        if (pollTask != null) {
            // Removing the pending post ends the cycle, because the task is rescheduled only from
            // inside its own run.
            mainHandler.removeCallbacks(pollTask);
        }
    }

    public void disconnectDevice(String address, String identifyDevicePath) {
        BluetoothDeviceManager.getInstance().unbindViewTag(address, identifyDevicePath);
    }

    /**
     * Refresh the wear state of the device
     */
    public void pollStatus() {
        model.checkWearState();
    }

    /**
     * Listening for device connections
     */
    public void connectDevice(String address, String identifyDevicePath) {
        // Each call registers a new ConnectCallback keyed by the given address and path.
        BluetoothDeviceManager.getInstance().addDeviceCallback(address, identifyDevicePath,
            new ConnectCallback(address));
    }

    @Override
    public void onResult(byte eventCode, Object value) {
    }

    private class ConnectCallback extends ConnectStateListener {
        /**
         * Instantiates a new ConnectCallback
         *
         * @param deviceId deviceId
         */
        public ConnectCallback(String deviceId) {
            super(deviceId);
        }

        @Override
        public void notifyConnected(boolean connected) {
            // Forwards the connection state to the view as its visibility flag.
            fragment2.onUserVisibleChanged(connected);
        }

        @Override
        public void onReady(boolean ready) {
        }
    }
}
