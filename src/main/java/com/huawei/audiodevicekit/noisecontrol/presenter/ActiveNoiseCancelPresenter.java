/*
 * Presenter for the active noise cancelling screen. It passes the view's requests to the
 * NoiseControlDataSource model and sends device replies back to the view on the UI thread.
 * showDeviceName stores the MAC and registers deviceStateListener with the shared
 * BluetoothDeviceManager under TAG, and showVolumeSafety unbinds that same MAC and tag pair. Each
 * model call takes an anonymous ProtocolListener or NoiseLevelListener. The listener logs the
 * value, checks isUiDestroy, and then posts the view update to the UI thread. A disconnected state
 * from the profile, channel or socket callback makes the view call refreshState.
 */
package com.huawei.audiodevicekit.noisecontrol.presenter;

import android.bluetooth.BluetoothProfile;

import com.huawei.audiodevicekit.audiobluetooth.connect.listener.ConnectionEventListener;
import com.huawei.audiodevicekit.audiobluetooth.manager.BluetoothDeviceManager;
import com.huawei.audiodevicekit.drouter.api.headset.listener.NoiseLevelListener;
import com.huawei.audiodevicekit.drouter.api.headset.listener.ProtocolListener;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.mvp.presenter.ModelUiPresenter;
import com.huawei.audiodevicekit.noisecontrol.contract.NoiseSettingsPresenter;
import com.huawei.audiodevicekit.noisecontrol.contract.NoiseSettingsView;
import com.huawei.audiodevicekit.noisecontrol.repository.NoiseControlDataSource;
import com.huawei.audiodevicekit.noisecontrol.repository.NoiseControlDataSourceImpl;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.MainThreadExecutor;
import com.huawei.audiodevicekit.utils.interaction.ThreadUtils;

public class ActiveNoiseCancelPresenter extends ModelUiPresenter<NoiseSettingsPresenter, NoiseControlDataSource>
        implements NoiseSettingsView, NoiseControlDataSource.Callback {

    /**
     * TAG is also the key that deviceStateListener is registered and unbound under in the device
     * manager, so changing it changes which registration showVolumeSafety removes.
     */
    private static final String TAG = "i";
    private final BluetoothDeviceManager bluetoothHelper = BluetoothDeviceManager.getInstance();
    /**
     * Set only by showDeviceName, and read by setAncMode and showVolumeSafety. Those two rely on
     * showDeviceName having run first; until then the field is null.
     */
    private String mac;

    @Override
    public void showDeviceName(String mac) {
        this.mac = mac;
        // The registration is keyed by the MAC and TAG pair, and showVolumeSafety removes it with
        // the same pair.
        bluetoothHelper.addDeviceCallback(mac, TAG, deviceStateListener);
    }

    @Override
    public void resetView() {
        // Passes the fixed key "ActiveNoiseCancel", the same key refreshView registers its
        // listener under.
        getModel().selectDevice("ActiveNoiseCancel");
    }

    @Override
    public void showNoiseControl() {
        // onAncMode reports the current level, which is sent to setFlyModeState so the arc seek
        // bar can move to it.
        getModel().addDeviceListener(new ProtocolListener() {
            @Override
            public void onAncMode(final int level) {
                Object[] args = {level};
                LogUtils.logInfo(TAG, "getANCLevelSuccess level = %s", args);
                CompressLogger.instance().log(3, 4998, TAG, "getANCLevelSuccess level = %s", args);
                // The check runs before posting, so no UI task is queued once the view is gone. It
                // is not repeated inside run.
                if (!isUiDestroy()) {
                    ThreadUtils.runOnUi(new Runnable() {
                        @Override
                        public void run() {
                            getUi().setFlyModeState(level);
                        }
                    });
                }
            }

        });
    }

    @Override
    public void setNoiseLevel(int anc_level) {
        // The reply is only logged. The view is not updated here because the seek bar already
        // shows the level the user picked.
        getModel().setDeviceParam(anc_level, new NoiseLevelListener() {
            @Override
            public void onVolumeLevel(int level) {
                Object[] args = {level};
                LogUtils.logInfo(TAG, "onSetOldANCResult result = %s", args);
                CompressLogger.instance().log(3, 5009, TAG, "onSetOldANCResult result = %s", args);
            }
        });
    }

    @Override
    public void setAncMode(int ancMode) {
        // Uses the stored mac. The reply level goes to setAncLevel, which re-enables the switch
        // that the activity disabled on click.
        getModel().sendDeviceCommand(mac, ancMode, new NoiseLevelListener() {
            @Override
            public void onVolumeLevel(final int level) {
                Object[] args = {level};
                LogUtils.logInfo(TAG, "onSetANCResult result = %s", args);
                CompressLogger.instance().log(3, 5039, TAG, "onSetANCResult result = %s", args);
                if (!isUiDestroy()) {
                    ThreadUtils.runOnUi(new Runnable() {
                        @Override
                        public void run() {
                            getUi().setAncLevel(level);
                        }
                    });
                }
            }
        });
    }

    @Override
    public void showVolumeSafety() {
        // Removes the deviceStateListener registration made in showDeviceName.
        bluetoothHelper.unbindViewTag(mac, TAG);
    }

    @Override
    public void hideVolumeSafety() {
        // Both callbacks log. Only onNoiseLevel updates the view, through setSafetyLevel, while
        // onBatteryLevel here carries an error code that is just logged.
        getModel().queryDeviceInfo(new ProtocolListener() {
            @Override
            public void onBatteryLevel(int errorCode) {
                Object[] args = {errorCode};
                LogUtils.logInfo(TAG, "getANCFailed errorCode = %s", args);
                CompressLogger.instance().log(3, 5033, TAG, "getANCFailed errorCode = %s", args);
            }

            @Override
            public void onNoiseLevel(final int state) {
                Object[] args = {state};
                LogUtils.logInfo(TAG, "getANCSuccess state = %s", args);
                CompressLogger.instance().log(3, 5032, TAG, "getANCSuccess state = %s", args);
                if (!isUiDestroy()) {
                    // This path uses MainThreadExecutor while others use ThreadUtils.runOnUi; both
                    // hand the work to the UI thread.
                    MainThreadExecutor.execute(new Runnable() {
                        @Override
                        public void run() {
                            getUi().setSafetyLevel(state);
                        }
                    });
                }
            }

        });
    }

    @Override
    public void refreshView() {
        // One listener covers two replies: onNoiseLevel gives the on/off state to setSafetyLevel,
        // and onAncMode gives the level to setFlyModeState.
        getModel().addStateListener("ActiveNoiseCancel", new ProtocolListener() {
            @Override
            public void onBatteryLevel(int errorCode) {
                Object[] args = {errorCode};
                LogUtils.logInfo(TAG, "getANCFailed errorCode = %s", args);
                CompressLogger.instance().log(3, 5023, TAG, "getANCFailed errorCode = %s", args);
            }

            @Override
            public void onNoiseLevel(final int state) {
                Object[] args = {state};
                LogUtils.logInfo(TAG, "getANCSuccess state = %s", args);
                CompressLogger.instance().log(3, 5021, TAG, "getANCSuccess state = %s", args);
                if (!isUiDestroy()) {
                    MainThreadExecutor.execute(new Runnable() {
                        @Override
                        public void run() {
                            getUi().setSafetyLevel(state);
                        }
                    });
                }
            }

            @Override
            public void onAncMode(final int level) {
                Object[] args = {level};
                LogUtils.logInfo(TAG, "getANCLevelSuccess level = %s", args);
                CompressLogger.instance().log(3, 5022, TAG, "getANCLevelSuccess level = %s", args);
                if (!isUiDestroy()) {
                    ThreadUtils.runOnUi(new Runnable() {
                        @Override
                        public void run() {
                            getUi().setFlyModeState(level);
                        }
                    });
                }
            }
        });
    }

    @Override
    public NoiseControlDataSource createModel() {
        // The presenter passes itself as the model's Callback.
        return new NoiseControlDataSourceImpl(this);
    }

    /**
     * Registered in showDeviceName, and keeps a reference to this presenter until showVolumeSafety
     * unbinds it.
     */
    private ConnectionEventListener deviceStateListener = new ConnectionEventListener() {
        @Override
        public void onStateChanged(int state) {

        }
        @Override
        public void onProfileState(int state) {
            // Only the disconnected state acts; other states are ignored.
            if (state == BluetoothProfile.STATE_DISCONNECTED) {
                Object[] args = new Object[0];
                LogUtils.logInfo(TAG, "onDeviceA2DPChanged => STATE_DISCONNECTED", args);
                CompressLogger.instance().log(3, 4987, TAG, "onDeviceA2DPChanged => STATE_DISCONNECTED", args);

                if (!isUiDestroy()) {
                    // The view's refreshState finishes the activity, so any disconnect closes the
                    // screen.
                    getUi().refreshState();
                }
            }
        }
        @Override
        public void onChannelState(int state) {
            if (state == BluetoothProfile.STATE_DISCONNECTED) {
                Object[] args = new Object[0];
                LogUtils.logInfo(TAG, "onDeviceHFPChanged => STATE_DISCONNECTED", args);
                CompressLogger.instance().log(3, 4988, TAG, "onDeviceHFPChanged => STATE_DISCONNECTED", args);

                if (!isUiDestroy()) {
                    getUi().refreshState();
                }
            }
        }
        @Override
        public void onSocketState(int state) {
            if (state == BluetoothProfile.STATE_DISCONNECTED) {
                // An ACL disconnect is logged at debug level only, not sent to CompressLogger.
                LogUtils.logDebug(TAG, " = acl disconnected");
                if (!isUiDestroy()) {
                    getUi().refreshState();
                }
            }
        }
        @Override
        public void onDisconnectReason(String address, int errorNo) {}
    };
}
