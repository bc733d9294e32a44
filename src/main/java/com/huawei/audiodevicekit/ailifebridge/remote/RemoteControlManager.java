/*
 * Holds one process-wide binding to a host service and sends text messages over it.
 * bindRemoteService binds to a named service class in the caller's own package and stores the
 * caller's callback. serviceConnection then fills or clears the binder and reports 2000 on connect
 * or 4000 on disconnect to that stored callback. sendToService needs a held binder and relays the
 * host's reply; it reports 4000 when no binder is held and 4002 when the remote call throws.
 * isConnected, bindRemoteService and unbindRemoteService all read or clear the same binder field.
 */
package com.huawei.audiodevicekit.ailifebridge.remote;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;
import android.text.TextUtils;

import host.plugin.remote.control.aidl.IRemoteControl;
import host.plugin.remote.control.aidl.RemoteControlResult;

import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.utils.LogUtils;

/**
 * AIDLManager
 */
public class RemoteControlManager {
    private static final String TAG = "RemoteControlManager";
    private static volatile RemoteControlManager instance;
    private static final Object instanceLock = new Object();
    /**
     * Only the latest callback passed to bindRemoteService is kept. It also receives later
     * disconnects and the null-context error from unbindRemoteService.
     */
    private RemoteResultCallback callback;

    /**
     * Non-null only while a binder from onServiceConnected is held. bindRemoteService refuses to
     * bind while it is set; onServiceDisconnected and unbindRemoteService clear it.
     */
    private IRemoteControl service;

    /**
     * getInstance
     *
     * @return RemoteControlManager
     */
    public static RemoteControlManager getInstance() {
        if (instance == null) {
            synchronized (instanceLock) {
                if (instance == null) {
                    instance = new RemoteControlManager();
                }
            }
        }
        return instance;
    }

    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder iBinder) {
            LogUtils.logDebug(TAG, "onServiceConnected-----------");
            // asInterface wraps the raw binder in the typed interface that sendToService calls.
            service = IRemoteControl.Stub.asInterface(iBinder);
            if (callback != null) {
                callback.onSuccess(2000, "service connected", null);
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            LogUtils.logDebug(TAG, "onServiceDisconnected-----------");
            // The system calls this when the host side goes away, not on a deliberate unbind.
            // Clearing the field here lets a later bindRemoteService proceed.
            service = null;
            if (callback != null) {
                callback.onFailure(4000, "service Disconnected", null);
            }
        }
    };

    /**
     * bindService
     *
     * @param context context
     * @param callback callback
     */
    public void bindRemoteService(Context context, RemoteResultCallback callback) {
        if (context == null) {
            if (callback != null) {
                callback.onFailure(4004, "context is null", null);
            }
            return;
        }
        // A held binder rejects a second bind with 4001 rather than binding again.
        if (service != null) {
            if (callback != null) {
                callback.onFailure(4001, "service has connected", null);
            }
            return;
        }
        Intent intent = new Intent();
        // setClassName with a Context targets that class inside the context's own package.
        intent.setClassName(context, "com.huawei.smarthome.plugin.communicate.HostRemoteControlService");
        // The callback is stored before binding because the connection result arrives later,
        // through serviceConnection.
        this.callback = callback;
        context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
    }

    /**
     * remote call host
     *
     * @param jsonString input
     * @param callback callback
     */
    public void sendToService(String jsonString, final RemoteResultCallback callback) {
        // Reading the field once into a local means a disconnect that clears it between the check
        // and the call cannot cause a null dereference.
        IRemoteControl remoteService = this.service;
        if (remoteService == null) {
            if (callback != null) {
                callback.onFailure(4000, "service Disconnected", null);
            }
            return;
        }

        try {
            // The reply comes back through a binder stub, so the callback may run on a binder
            // thread rather than on the caller's thread.
            remoteService.sendMessage(jsonString, new RemoteControlResult.Stub() {
                @Override
                public void onSuccess(int errcode, String msg, String data) {
                    if (callback != null) {
                        callback.onSuccess(errcode, msg, data);
                    }
                }

                @Override
                public void onFailure(int errcode, String msg, String data) {
                    if (callback != null) {
                        callback.onFailure(errcode, msg, data);
                    }
                }
            });
        } catch (RemoteException e) {
            // Only non-empty exception messages are logged; the callback gets 4002 either way.
            if (!TextUtils.isEmpty(e.getMessage())) {
                String message = e.getMessage();
                Object[] logArgs = new Object[0];
                LogUtils.logError(TAG, message, logArgs);
                CompressLogger.instance().log(5, 4885, TAG, message, logArgs);
            }
            if (callback != null) {
                callback.onFailure(4002, "service api exception", null);
            }
        }
    }

    /**
     * remote service connected
     *
     * @return service connect result
     */
    public boolean isConnected() {
        return service != null;
    }

    /**
     * unbindService
     *
     * @param context context
     */
    public void unbindRemoteService(Context context) {
        if (context == null) {
            if (callback != null) {
                callback.onFailure(4004, "context is null", null);
            }
            return;
        }
        // onServiceDisconnected is not called for a deliberate unbind, so the binder field is
        // cleared here directly.
        context.unbindService(serviceConnection);
        service = null;
    }
}
