/*
 * Registers and unregisters two broadcast receivers on the application context from BaseUtils. One
 * receives vendor-specific headset events with a given company category, and the other receives
 * two share-audio state actions. Each receiver field doubles as the registration flag, so repeated
 * register calls do nothing, and unregistering clears the field so the receiver can be registered
 * again.
 */
package com.huawei.audionearby.control;

import android.bluetooth.BluetoothHeadset;
import android.content.IntentFilter;

import app.audio.util.BaseUtils;

import com.huawei.audionearby.receiver.ATReceiver;
import com.huawei.audionearby.receiver.TemporaryReceiver;

/**
 * Used to init receiver and register if it was needed.
 */
public class ReceiverManager {
    private static final ReceiverManager INSTANCE = new ReceiverManager();
    private ATReceiver atReceiver;
    private TemporaryReceiver temporaryReceiver;

    public static ReceiverManager getInstance() {
        return INSTANCE;
    }

    public void registerAtReceiver() {
        if (atReceiver == null) {
            atReceiver = new ATReceiver();
            IntentFilter audioIntentFilter = new IntentFilter();
            audioIntentFilter.addAction(BluetoothHeadset.ACTION_VENDOR_SPECIFIC_HEADSET_EVENT);
            // Only headset events carrying this category are delivered to the receiver.
            audioIntentFilter.addCategory("android.bluetooth.headset.intent.category.companyid.637");
            BaseUtils.getInstance().getContext().registerReceiver(atReceiver, audioIntentFilter);
        }
    }

    public void registerTemporaryReceiver() {
        if (temporaryReceiver == null) {
            temporaryReceiver = new TemporaryReceiver();
            IntentFilter shareAudioIntentFilter = new IntentFilter();
            shareAudioIntentFilter.addAction("com.huawei.bluetooth.action.REPORT_SHARE_AUDIO_STATE");
            shareAudioIntentFilter.addAction("com.huawei.bluetooth.action.REPORT_SHARE_AUDIO_DEVICE_STATE");
            BaseUtils.getInstance().getContext().registerReceiver(temporaryReceiver, shareAudioIntentFilter);
        }
    }

    public void unregisterAtReceiver() {
        if (atReceiver != null) {
            BaseUtils.getInstance().getContext().unregisterReceiver(atReceiver);
            // Cleared after unregistering, so a second call skips unregisterReceiver, which throws
            // for a receiver that is not registered.
            atReceiver = null;
        }
    }

    public void unregisterTemporaryReceiver() {
        if (temporaryReceiver != null) {
            BaseUtils.getInstance().getContext().unregisterReceiver(temporaryReceiver);
            temporaryReceiver = null;
        }
    }
}
