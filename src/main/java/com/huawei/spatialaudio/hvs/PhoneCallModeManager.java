/*
 * Reduces audio mode changes to a single in-call or not-in-call signal for one listener.
 * callingFlag keeps the last known state. onModeChanged, which the constructor calls once and
 * AudioManagerUtils calls after setListener registers this object, notifies the listener only when
 * that state flips. It also posts an output device event on every mode that is not a call mode.
 * removeListener clears the listener and unregisters the object.
 */
package com.huawei.spatialaudio.hvs;

import android.media.AudioManager;

import app.audio.util.focus.AudioManagerUtils;

import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.productconnect.audio.AudioOperationManager;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * PhoneCallModeManager
 *
 */
public class PhoneCallModeManager implements AudioManager.OnModeChangedListener {
    private static final String TAG = "PhoneCallModeManager";

    private ModeChangeListener listener;

    private AtomicBoolean callingFlag = new AtomicBoolean(false);

    public PhoneCallModeManager() {
        // Seeds callingFlag from the current mode. No listener is set yet, so nothing is
        // forwarded, but a non-call mode still posts the output device event.
        onModeChanged(AudioManagerUtils.getInstance().getAudioMode());
    }

    /**
     * setListener
     *
     * @param listener ModeChangeListener
     */
    public void setListener(ModeChangeListener listener) {
        // Resyncs the flag before attaching the listener, so a listener added during a call hears
        // true at once. onModeChanged suppresses repeats, so without this the listener would not
        // hear about a call that is already in progress.
        callingFlag.set(AudioManagerUtils.getInstance().isInCallMode());
        this.listener = listener;
        if (this.listener != null && callingFlag.get()) {
            this.listener.onCallingModeChanged(true);
        }
        AudioManagerUtils.getInstance().registerOnModeChangedListener(this);
    }

    /**
     * removeListener
     *
     * @param listener ModeChangeListener
     */
    public void removeListener(ModeChangeListener listener) {
        // The argument is ignored: whatever listener is set gets cleared.
        this.listener = null;
        AudioManagerUtils.getInstance().unregisterOnModeChangedListener(this);
    }

    @Override
    public void onModeChanged(int mode) {
        LogUtils.logInfo(TAG, "mode:%s", mode);
        CompressLogger.instance().log(3, 3736, TAG, "mode:%s", mode);
        boolean isCallingModePositive
                = AudioManagerUtils.getInstance().isInCallMode(mode);
        if (!isCallingModePositive) {
            AudioOperationManager.getInstance().postOutputDeviceEvent();
        }
        // Example: with the flag false, an in-call mode sets it to true and the listener receives
        // true. A second in-call mode that arrives afterwards returns here silently.
        if (isCallingModePositive == callingFlag.get()) {
            return;
        }
        LogUtils.logInfo(TAG, "isCallingModePositive:%s", isCallingModePositive);
        CompressLogger.instance().log(3, 3737, TAG, "isCallingModePositive:%s", isCallingModePositive);
        callingFlag.set(isCallingModePositive);
        // The local copy means a concurrent removeListener cannot null the field between the check
        // and the call.
        ModeChangeListener modeListener = listener;
        if (modeListener != null) {
            modeListener.onCallingModeChanged(isCallingModePositive);
        }
    }

    /**
     * ModeChangeListener
     *
     */
    public interface ModeChangeListener {
        /**
         * onCallingModeChanged
         *
         * @param modePositive boolean
         */
        void onCallingModeChanged(boolean modePositive);
    }
}
