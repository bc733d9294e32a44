/*
 * Keeps one process-wide DialogEventCallback binder proxy and forwards dialog events to it. Each
 * public event method logs first. sendEvent then copies the caller's bundle and stamps
 * DEVICE_EVENT_ID, and sendToService adds PACKAGE_NAME before calling onDialogEvent. If no
 * callback is held yet, sendEvent first tries to take one from the bundle's NearbyBinder entry.
 * The setCallbackAnd methods instead install a given callback before sending. The held callback
 * stays across events until something replaces it.
 */
package com.huawei.audionearby.control;

import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

import app.dialog.ipc.DialogEventCallback;

import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.utils.LogUtils;

/**
 * Sends nearby dialog events to the bound dialog callback
 */
public class DialogEventSender {
    /**
     * Created eagerly; the private constructor keeps it the only instance, so every caller shares
     * one callback.
     */
    private static final DialogEventSender INSTANCE = new DialogEventSender();

    /**
     * Target of every event. It is null until bindCallback finds a binder or a setCallbackAnd
     * method assigns one, and nothing in this class clears it.
     */
    private DialogEventCallback dialogCallback;

    private DialogEventSender() {
    }

    public static DialogEventSender getInstance() {
        return INSTANCE;
    }

    private void sendToService(Bundle bundle) {
        // Without a callback the event is dropped after logging; nothing is kept for a later bind.
        if (dialogCallback == null) {
            LogUtils.logError("AudioNearby", "iDialogCallback is null");
            CompressLogger.instance().log(5, 1707, "AudioNearby", "iDialogCallback is null", new Object[0]);
            return;
        }
        try {
            // Works on a copy so the extra PACKAGE_NAME key never appears in the bundle the caller
            // still holds.
            Bundle tempBundle = new Bundle(bundle);
            tempBundle.putString("PACKAGE_NAME", "com.huawei.audioaccessorymanager");
            dialogCallback.onDialogEvent(tempBundle);
        } catch (RemoteException exception) {
            LogUtils.logError("AudioNearby", "sendIconnect RemoteException");
            CompressLogger.instance().log(5, 1708, "AudioNearby", "sendIconnect RemoteException", new Object[0]);
        }
    }

    private void sendEvent(Bundle bundle, int deviceEventId) {
        if (bundle == null) {
            LogUtils.logError("AudioNearby", "bundle is null");
            CompressLogger.instance().log(5, 1706, "AudioNearby", "bundle is null", new Object[0]);
            return;
        }
        // Lazy binding: if the bundle carries a NearbyBinder, the callback is taken from it. If it
        // does not, sendToService logs and drops the event.
        if (dialogCallback == null) {
            bindCallback(bundle);
        }
        // Copies before stamping. For example, onDialogClickRight on a bundle holding
        // DEVICE_EVENT_ID 0 sends 3, while the caller's bundle keeps 0.
        Bundle tempBundle = new Bundle(bundle);
        tempBundle.putInt("DEVICE_EVENT_ID", deviceEventId);
        sendToService(tempBundle);
    }

    /**
     * Replaces the held callback only when the bundle has a NearbyBinder binder that asInterface
     * turns into a callback. Any missing piece returns early and leaves the previous callback in
     * place.
     */
    public void bindCallback(Bundle bundle) {
        if (bundle == null) {
            return;
        }

        IBinder binder = bundle.getBinder("NearbyBinder");
        if (binder == null) {
            return;
        }
        DialogEventCallback dialogCallback = DialogEventCallback.Stub.asInterface(binder);
        if (dialogCallback == null) {
            return;
        }
        this.dialogCallback = dialogCallback;
    }

    /**
     * Sends the left button click event
     *
     * @param bundle event data
     */
    public void onDialogClickLeft(Bundle bundle) {
        LogUtils.logInfo("AudioNearby", "send EVENT_DIALOG_CLICK_LEFT");
        CompressLogger.instance().log(3, 1701, "AudioNearby", "send EVENT_DIALOG_CLICK_LEFT", new Object[0]);
        sendEvent(bundle, 1);
    }

    public void onDialogClickNeutral(Bundle bundle) {
        LogUtils.logInfo("AudioNearby", "send EVENT_DIALOG_CLICK_NEUTRAL");
        CompressLogger.instance().log(3, 1702, "AudioNearby", "send EVENT_DIALOG_CLICK_NEUTRAL", new Object[0]);
        sendEvent(bundle, 2);
    }

    /**
     * Sends the right button click event
     *
     * @param bundle event data
     */
    public void onDialogClickRight(Bundle bundle) {
        LogUtils.logInfo("AudioNearby", "send EVENT_DIALOG_CLICK_RIGHT");
        CompressLogger.instance().log(3, 1703, "AudioNearby", "send EVENT_DIALOG_CLICK_RIGHT", new Object[0]);
        sendEvent(bundle, 3);
    }

    /**
     * Sends the dialog dismiss event
     *
     * @param bundle event data
     */
    public void onDialogDismiss(Bundle bundle) {
        LogUtils.logInfo("AudioNearby", "send EVENT_DIALOG_DISMISS");
        CompressLogger.instance().log(3, 1704, "AudioNearby", "send EVENT_DIALOG_DISMISS", new Object[0]);
        sendEvent(bundle, 4);
    }

    /**
     * Sets the callback and sends the dismiss event
     *
     * @param bundle event data
     * @param dialogCallback callback receiving the event
     */
    public void setCallbackAndDismiss(Bundle bundle, DialogEventCallback dialogCallback) {
        // A null callback is accepted here; sendEvent then tries bindCallback on the bundle before
        // sending.
        this.dialogCallback = dialogCallback;
        this.onDialogDismiss(bundle);
    }

    /**
     * Sends the unbind event
     *
     * @param bundle event data
     */
    public void onUnbind(Bundle bundle) {
        LogUtils.logInfo("AudioNearby", "send EVENT_UNBIND");
        CompressLogger.instance().log(3, 1705, "AudioNearby", "send EVENT_UNBIND", new Object[0]);
        sendEvent(bundle, -1);
    }

    /**
     * Sets the callback and sends the unbind event
     *
     * @param bundle event data
     * @param dialogCallback callback receiving the event
     */
    public void setCallbackAndUnbind(Bundle bundle, DialogEventCallback dialogCallback) {
        // Overwrites whatever callback was held, so the unbind event and all later events go to
        // this one.
        this.dialogCallback = dialogCallback;
        this.onUnbind(bundle);
    }
}
