/*
 * Relays each task event to the remote callbacks registered under this object's hash code in the
 * shared RemoteCallbackHelper. It names the method and its String parameter types so the helper
 * can invoke it. onCancel and onComplete end the exchange by unregistering that hash code after
 * the call, while onItemStart and onProcess leave it registered. If the helper was null at
 * construction, every event is only logged.
 */
package com.huawei.diagnosis.operation;

import com.huawei.diagnosis.callback.ProcessCallback;
import com.huawei.diagnosis.oal.log.Logger2;
import com.huawei.diagnosis.service2.RemoteCallbackHelper;

/**
 * {@link RemoteTaskCallback} forwards task events to the registered remote callbacks
 */
public class RemoteTaskCallback implements ProcessCallback {
    private static final String TAG = "p";
    private RemoteCallbackHelper mSessionManager;

    public RemoteTaskCallback() {
        // Fetched once, so every null check below reflects this single lookup.
        mSessionManager = RemoteCallbackHelper.getInstance();
    }

    @Override
    public void onItemStart(String itemId, String result) {
        if (mSessionManager != null) {
            Logger2.info(TAG, "onStart: taskId is: " + itemId);
            mSessionManager.invokeCallbacks(hashCode(), "onStart",
                new Class[] {String.class, String.class}, itemId, result);
        } else {
            Logger2.error(TAG, "error occur: SessionManager is null");
        }
    }

    @Override
    public void onCancel(String taskId) {
        if (mSessionManager != null) {
            // The invocation comes before unregistering so the cancel still reaches the registered
            // callbacks.
            mSessionManager.invokeCallbacks(hashCode(), "onCancel",
                new Class[] {String.class}, taskId);
            mSessionManager.unregisterCallback(hashCode());
        } else {
            Logger2.error(TAG, "error occur: SessionManager is null");
        }
    }

    @Override
    public void onComplete(String result, String details) {
        if (mSessionManager != null) {
            Logger2.info(TAG, "onComplete: status is: " + result);
            mSessionManager.invokeCallbacks(hashCode(), "onComplete",
                new Class[] {String.class, String.class}, result, details);
            mSessionManager.unregisterCallback(hashCode());
        } else {
            Logger2.error(TAG, "error occur: SessionManager is null");
        }
    }

    @Override
    public void onProcess(String itemId, String result) {
        if (mSessionManager != null) {
            Logger2.info(TAG, "onProcess: taskId is: " + itemId);
            mSessionManager.invokeCallbacks(hashCode(), "onProcess",
                new Class[] {String.class, String.class}, itemId, result);
        } else {
            Logger2.error(TAG, "error occur: SessionManager is null");
        }
    }
}
