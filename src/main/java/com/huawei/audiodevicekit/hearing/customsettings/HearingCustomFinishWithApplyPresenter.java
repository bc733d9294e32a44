/*
 * Runs the page where the user compares the custom setting with standard sound and then applies
 * one. Toggling a mode switches hearing on (1) or off (0) in the model and marks the sample clip
 * as wanted; a later result with code 59 then plays the clip from its start. Result code 58
 * records the device switch state in enableSwitch, which is restored when playback completes or
 * the page exits. Applying a mode sends or sets the switch, saves the test gains under a
 * per-device key and releases the player.
 */
package com.huawei.audiodevicekit.hearing.customsettings;

import android.media.MediaPlayer;
import android.os.Bundle;

import com.huawei.audiodevicekit.devicemanager.connect.AamSdkManager;
import com.huawei.audiodevicekit.hearing.R;
import com.huawei.audiodevicekit.hearing.basesettings.HearingSettingsPresenter;
import com.huawei.audiodevicekit.hearing.service.HearingCapabilityService;
import com.huawei.audiodevicekit.hearing.e.StepHolder;
import com.huawei.audiodevicekit.hearing.fitting.HearingAidManager;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.mvp.binding.FragmentMvpBinder;
import com.huawei.audiodevicekit.storage.SpUtils;
import com.huawei.audiodevicekit.utils.DeviceIdUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.crypto.CryptoUtils;

import java.io.IOException;

/**
 * The finish apply presenter for custom settings
 *
 */
public class HearingCustomFinishWithApplyPresenter
    extends FragmentMvpBinder<HearingCustomFinishWithApplyFragment, CustomSettingsManager>
    implements HearingSettingsPresenter.DataCallback {
    /**
     * Key under which this presenter attaches and detaches its model callback.
     */
    private static final String TAG = "j0";

    // Play Enhanced View Selection
    private Boolean isPlayBenhanceSelected = false;

    // Play standard selected
    private Boolean isPlayBstandardSelected = false;

    // audio prepared
    private Boolean playerPrepared = false;

    // Switch open or not
    private Boolean enableSwitch = false;

    // Current audio to be played
    private Boolean musicPlaying = false;

    // Play audio
    private MediaPlayer mediaPlayer;

    /**
     * presenter for custom settings' finish with apply
     *
     * @param view the mvp view
     * @param model the mvp model
     */
    public HearingCustomFinishWithApplyPresenter(HearingCustomFinishWithApplyFragment view, CustomSettingsManager model) {
        super(view, model);
        // The callback is attached before restartIfNotReady, so results caused by the restart can
        // already reach onResult. initPlayer reads fragment.getActivity(), so the view must be
        // attached when this runs.
        model.attachCallback(TAG, this);
        initPlayer();
        model.restartIfNotReady();
    }

    private void releasePlayer() {
        // playerPrepared is always cleared; the player is stopped if it is playing at that moment,
        // and then released.
        playerPrepared = false;
        // The null check makes release repeatable: after an apply has released the player, a later
        // exitPage call finds it null and only clears the flag.
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    private void saveHearingGains() {
        int[] gains = HearingAidManager.getInstance().getGains();
        String currentDeviceMac = getCurrentDeviceMac();
        // Salted SHA-256 of the MAC, salted with the device key from DeviceIdUtils, plus a fixed
        // suffix, so each device's gains get their own storage key.
        String key =
            CryptoUtils.sha256WithSalt(currentDeviceMac, DeviceIdUtils.getKey(currentDeviceMac)) + "hearing_test_gains";
        SpUtils.getDefault().putObject(key, gains);
    }

    private void initPlayer() {
        // The clip comes from the bundled raw resource and is played against the current activity.
        mediaPlayer = MediaPlayer.create(fragment.getActivity(), R.raw.appraise);
        mediaPlayer.setOnPreparedListener(player -> playerPrepared = true);
        // When the clip ends, hearing goes back to the recorded switch state (1 if enableSwitch,
        // else 0), both selections are cleared and the view is refreshed if still attached.
        mediaPlayer.setOnCompletionListener(arg0 -> {
            LogUtils.logDebug("setOnCompletionListener");
            musicPlaying = false;
            if (enableSwitch) {
                // After playback is complete, restore status
                model.openHearing(1);
            } else {
                // After playback is complete, restore status
                model.openHearing(0);
            }
            isPlayBenhanceSelected = false;
            isPlayBstandardSelected = false;
            HearingCustomFinishWithApplyFragment fragment = this.fragment;
            if (fragment != null) {
                // Return to original state
                fragment.updatePlayState(isPlayBenhanceSelected, isPlayBstandardSelected);
            }
        });
    }

    /**
     * Enhanced mode selection click method
     */
    public void toggleEnhance() {
        // Stop playback
        if (mediaPlayer.isPlaying()) {
            // A stopped MediaPlayer cannot be started again until it is prepared, so prepare()
            // follows stop() to make a later seekTo and start in onResult possible.
            mediaPlayer.stop();
            playerPrepared = false;
            try {
                mediaPlayer.prepare();
            } catch (IOException e) {
                // A failed prepare is only printed; the toggle still goes on.
                e.printStackTrace();
            }
        }
        // Select/Cancel
        if (isPlayBenhanceSelected) {
            // Unselect
            isPlayBenhanceSelected = false;
        } else {
            // Selecting enhance clears the standard selection. musicPlaying lets the next code-59
            // result start the clip, and openHearing(1) switches hearing on.
            isPlayBenhanceSelected = true;
            isPlayBstandardSelected = false;
            musicPlaying = true;
            // Switch to enhanced mode
            model.openHearing(1);
        }
        HearingCustomFinishWithApplyFragment fragment = this.fragment;
        if (fragment != null) {
            // Both flags are sent, so the view can show at most one mode as selected.
            fragment.updatePlayState(isPlayBenhanceSelected, isPlayBstandardSelected);
        }
    }

    /**
     * Standard mode selection click method
     */
    public void toggleStandard() {
        // Stop playback
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
            playerPrepared = false;
            try {
                mediaPlayer.prepare();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Select/Cancel
        if (isPlayBstandardSelected) {
            // Unselect
            isPlayBstandardSelected = false;
        } else {
            // Mirrors the enhance toggle, but switches hearing off with openHearing(0).
            isPlayBstandardSelected = true;
            isPlayBenhanceSelected = false;
            musicPlaying = true;
            // Switch to standard mode
            model.openHearing(0);
        }
        HearingCustomFinishWithApplyFragment fragment = this.fragment;
        if (fragment != null) {
            fragment.updatePlayState(isPlayBenhanceSelected, isPlayBstandardSelected);
        }
    }

    /**
     * setEnvironmentModel
     *
     * @param enhanceEffectModel enhanceEffectModel
     */
    public void setEnvironmentModel(int enhanceEffectModel) {
        LogUtils.logDebug(TAG, "setHearingSwitchEnvironment enhanceEffectModel" + enhanceEffectModel);
        model.setHearingSwitchEnvironment(enhanceEffectModel);
    }

    @Override
    public void onResult(byte code, Object obj) {
        switch (code) {
            case 58:
                // A StepHolder value of 0 means the switch is off and any other value means on;
                // other object types leave enableSwitch unchanged.
                if (obj instanceof StepHolder) {
                    if (((StepHolder) obj).getValue() == 0) {
                        enableSwitch = false;
                    } else {
                        enableSwitch = true;
                    }
                }
                break;
            case 59:
                // The clip starts only if the player exists, has been prepared and a mode was
                // chosen; seekTo(0) makes each start begin at the clip's start.
                if (mediaPlayer != null && playerPrepared && musicPlaying) {
                    try {
                        mediaPlayer.seekTo(0);
                        mediaPlayer.start();
                    } catch (IllegalStateException e) {
                        // The failure goes to both the regular and the compressed log, and
                        // playback is skipped.
                        Object[] args = new Object[0];
                        LogUtils.logError(TAG, "mediaPlayer IllegalStateException", args);
                        CompressLogger.instance().log(5, 5650, TAG, "mediaPlayer IllegalStateException", args);
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Exit from this view
     */
    public void exitPage() {
        // Restores the recorded switch state before leaving.
        if (enableSwitch) {
            model.openHearing(1);
        } else {
            model.openHearing(0);
        }
        // The view reference is cleared first, so a completion callback arriving later skips the
        // view update.
        this.fragment = null;
        unregisterListener();
        releasePlayer();
    }

    /**
     * Remove message monitoring
     */
    public void unregisterListener() {
        model.detachCallback(TAG);
    }

    /**
     * Enable enhanced mode
     */
    public void applyEnhance() {
        HearingCustomFinishWithApplyFragment fragment = this.fragment;
        if (fragment == null) {
            return;
        }
        // With audio manager support, the gains and a switch flag of 1 go out as a command-59
        // bundle; otherwise the model switches hearing on directly. The gains are saved in both
        // cases.
        if (HearingCapabilityService.getInstance().isAudioManagerSupport(fragment.getContext())) {
            int[] gains = HearingAidManager.getInstance().getGains();
            Bundle testHearingGain = new Bundle();
            testHearingGain.putString("mac", getCurrentDeviceMac());
            testHearingGain.putIntArray("hearing_test_gains", gains);
            testHearingGain.putInt("hearing_switch_open", 1);
            Bundle out = AamSdkManager.getInstance().setBundle((byte) 59, testHearingGain);
            LogUtils.logDebug(TAG, "setResult:" + out.getBoolean("setResult"));
        } else {
            model.openHearing(1);
        }

        // 保存耳聋辅助模式
        saveHearingGains();

        // The player is released before the page finishes, so the clip can no longer play.
        releasePlayer();

        // true tells the view that enhanced mode was applied.
        fragment.finishWithMode(true);

    }

    /**
     * Enable standard mode
     */
    public void applyStandard() {
        HearingCustomFinishWithApplyFragment fragment = this.fragment;
        if (fragment == null) {
            return;
        }
        // Only the standard path clears enableSwitch; applying enhance leaves it as it was.
        enableSwitch = false;
        if (HearingCapabilityService.getInstance().isAudioManagerSupport(fragment.getContext())) {
            int[] gains = HearingAidManager.getInstance().getGains();
            Bundle testHearingGain = new Bundle();
            testHearingGain.putString("mac", getCurrentDeviceMac());
            testHearingGain.putIntArray("hearing_test_gains", gains);
            testHearingGain.putInt("hearing_switch_open", 0);
            Bundle out = AamSdkManager.getInstance().setBundle((byte) 59, testHearingGain);
            LogUtils.logDebug(TAG, "applyStandard setResult:" + out.getBoolean("setResult"));
        } else {
            model.openHearing(0);
        }
        // 保存耳聋辅助模式
        saveHearingGains();

        releasePlayer();

        // false tells the view that standard mode was applied.
        fragment.finishWithMode(false);

    }

    /**
     * get hearingGains
     *
     * @return double[]
     */
    public double[] getHearingGains() {
        // Returns the model's hearing data as it is, for the view to display.
        return model.getHearingData();
    }
}
