package com.huawei.audiodevicekit.hearing.customsettings;

import com.huawei.audiodevicekit.audiobluetooth.connect.listener.ConnectionEventListener;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.ChannelConfig;
import com.huawei.audiodevicekit.audiobluetooth.manager.BluetoothDeviceManager;
import com.huawei.audiodevicekit.hearing.R;
import com.huawei.audiodevicekit.hearing.basesettings.HearingSettingsPresenter;
import com.huawei.audiodevicekit.hearing.fitting.HearingAidManager;
import com.huawei.audiodevicekit.mvp.binding.FragmentMvpBinder;
import com.huawei.audiodevicekit.uikit.widget.dialog.NewCustomDialog;
import com.huawei.audiodevicekit.utils.AudioPlayerUtils;
import com.huawei.audiodevicekit.utils.LogUtils;

/**
 * Class for hearing readiness
 *
 */
public class HearingCustomReadyPresenter extends FragmentMvpBinder<HearingCustomReadyFragment, CustomSettingsManager>
    implements HearingSettingsPresenter.DataCallback {
    private static final String TAG = "k0";

    // Current quiet environment
    private Boolean isQuietEnvironment;

    // Call status
    private boolean isCalling;

    // Headphone wearing status
    private boolean isEarbudDetect = false;

    // Current noisy environment
    private Boolean isNoiseEnvironment = true;

    // Is it currently connected
    private boolean isConnected = fragment.isDeviceConnected();

    private ConnectionEventListener deviceListener = new ConnectionEventListener() {
        @Override
        public void onStateChanged(int state) {
        }

        @Override
        public void onProfileState(int state) {
        }

        @Override
        public void onSocketState(int state) {
            // Socket state 0 drops the wear result and disables the start button until a new check
            // passes.
            if (state == 0) {
                isEarbudDetect = false;
                fragment.setButtonEnabled(isEarbudDetect);
            }
        }

        @Override
        public void onChannelState(int state) {
        }

        @Override
        public void onDisconnectReason(String errorCode, int state) {
        }
    };

    /**
     * Instantiates a new Hearing Readiness
     *
     * @param view the mvp view
     * @param model the mvp model
     */
    public HearingCustomReadyPresenter(HearingCustomReadyFragment view, CustomSettingsManager model) {
        super(view, model);
        // Environment detection callback
        setupNoiseListener();
    }

    /**
     * Environment detection callback listening
     */
    private void setupNoiseListener() {
        model.setHearingConfig(state -> {
            LogUtils.logDebug("setNoiseDetectionListener", "" + isNoiseEnvironment);
            // 0 is quiet, 1 is acceptable but not quiet, and anything else is too noisy.
            if (state == 0) {
                isNoiseEnvironment = false;
                isQuietEnvironment = true;
            } else if (state == 1) {
                isNoiseEnvironment = false;
                isQuietEnvironment = false;
            } else {
                // Any other state: ambient noise too high
                isNoiseEnvironment = true;
                isQuietEnvironment = false;
            }

            // The start button needs all three: not noisy, both earbuds detected, and no call.
            if (!isNoiseEnvironment && isEarbudDetect && !isCalling) {
                fragment.setButtonEnabled(true);
            } else {
                fragment.setButtonEnabled(false);
            }
        });
    }

    /**
     * Headphone detection: if both earbuds can be detected, it is considered a success
     *
     * @param left the left
     * @param right the right
     */
    private void onEarCheckResult(int left, int right) {
        // Headset detected only when both values are 1, other values are considered invalid
        if (left == 1 && right == 1) {
            isEarbudDetect = true;
            // A passed wear check enables the button only if noise and call state also allow it; a
            // failed check always disables it.
            if (!isNoiseEnvironment && !isCalling) {
                fragment.setButtonEnabled(true);
            }
        } else {
            isEarbudDetect = false;
            // Prohibit button operation
            fragment.setButtonEnabled(false);
        }
    }

    /**
     * Stop noise testing
     */
    public void stopCheck() {
        model.stopTest();
    }

    /**
     * Whether in a call
     *
     * @return the boolean
     */
    public boolean isCallInProgress() {
        // Active music playback counts as a call here as well.
        return AudioPlayerUtils.getInstance(fragment.getContext()).isCalling()
            || AudioPlayerUtils.getInstance(fragment.getContext()).isMusicActive();
    }

    /**
     * Listening to events
     */
    public void registerListener() {
        // Registered under TAG; unregisterListener unbinds with the same TAG.
        BluetoothDeviceManager.getInstance()
            .addDeviceCallback(model.getCurrentDeviceMac(), TAG, deviceListener);
        model.attachCallback(TAG, this);
    }

    /**
     * Verify device connection status
     */
    public void checkReadiness() {
        // Checks run in a fixed order: connection, wear, call, noise, quiet. The first failure
        // shows its own prompt and stops the flow.
        if (fragment == null) {
            return;
        }
        // Device not connected
        if (!isConnected) {
            fragment.showDisconnectDialog();
            return;
        }

        // Prompt for not wearing headphones
        if (!isEarbudDetect) {
            fragment.showToast(R.string.mermaid_fitting_detect_tip);
            return;
        }

        // In a call
        if (isCalling || isCallInProgress()) {
            fragment.showToast(R.string.hearing_iscall_toast);
            return;
        }

        // Jamming
        if (isNoiseEnvironment) {
            fragment.showToast(R.string.hearing_appraise_quiet_environment);
            return;
        }

        // Not quiet enough
        if (!isQuietEnvironment) {
            // Reached only after a noise callback has set both flags, because isNoiseEnvironment
            // starts true, so this value is never null here. Noise state 1 lands in this branch.
            fragment.showQuitDialog();
            return;
        }

        // Meet the requirements
        gotoAppraise();
    }

    /**
     * Set connection state
     *
     * @param isOK the is ok
     */
    public void setFitOk(boolean isOK) {
        isConnected = isOK;
    }

    /**
     * Detection page
     */
    public void gotoAppraise() {
        // Jump to hearing evaluation page
        model.notifyMessage(HearingCustomAppraiseFragment.class.getSimpleName());
    }

    /**
     * On result
     *
     * @param eventCode the event code
     * @param value the value
     */
    @Override
    public void onResult(byte eventCode, Object value) {
        switch (eventCode) {
            case 37:
                // Headphone wearing status
                if (value instanceof ChannelConfig) {
                    ChannelConfig channelConfig = (ChannelConfig) value;
                    LogUtils.logDebug(TAG, "佩戴检测查询结果：" + "left" + channelConfig.getLeftGain()
                        + "right" + channelConfig.getRightGain());

                    onEarCheckResult(channelConfig.getLeftGain(), channelConfig.getRightGain());
                }
                break;
            case 106:
                // Call status
                LogUtils.logDebug(TAG, "getBtMainStatus:" + value);
                // "1" means no call; any other value counts as being in a call.
                if ("1".equals(value.toString())) {
                    isCalling = false;
                } else {
                    isCalling = true;
                }
                break;
            default:
                break;
        }
    }

    /**
     * Stop environmental noise detection and clear sequences
     */
    public void stopEnvironmentCheck() {
        LogUtils.logDebug(TAG, "stopCheckEnvironment");
        HearingAidManager.getInstance().stopTestAudio();
        // Test audio is stopped before the collected hearing data is cleared.
        model.clearHearingData();
    }

    /**
     * Remove event monitoring
     */
    public void unregisterListener() {
        LogUtils.logDebug(TAG, "unRegisterListener");
        BluetoothDeviceManager.getInstance().unbindViewTag(model.getCurrentDeviceMac(), TAG);
        model.detachCallback(TAG);
    }

    public boolean isDialogShowing(NewCustomDialog dialog) {
        return dialog != null && dialog.isShowing();
    }
}
