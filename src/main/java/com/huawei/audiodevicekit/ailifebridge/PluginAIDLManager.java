/*
 * Sends requests from the plugin to a host service over a bound remote interface, through the
 * shared RemoteControlManager singleton. getDeviceId2 builds a JSON request that names the host
 * function and hands it to ensureServiceThenCall. If a binder is already held,
 * ensureServiceThenCall sends the request at once; otherwise it binds first and sends from the
 * bind callback. callHost passes the host's answer unchanged to the caller's PluginResultCallback.
 * releaseService unbinds, and since the connection state lives in RemoteControlManager, every user
 * of that singleton sees the same state.
 */
package com.huawei.audiodevicekit.ailifebridge;

import android.content.Context;
import android.text.TextUtils;

import com.huawei.audiodevicekit.ailifebridge.callback.PluginResultCallback;
import com.huawei.audiodevicekit.ailifebridge.remote.RemoteControlManager;
import com.huawei.audiodevicekit.ailifebridge.remote.RemoteResultCallback;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.utils.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * PluginAIDLManager
 */
public class PluginAIDLManager {
    private static final String TAG = "PluginAIDLManager";

    /**
     * Volatile so the double-checked read in getInstance sees a fully built object from any
     * thread.
     */
    private static volatile PluginAIDLManager instance;
    private static final Object instanceLock = new Object();

    /**
     * get the instance of AIDLManager
     *
     * @return AIDLManager instance
     */
    public static PluginAIDLManager getInstance() {
        // The unlocked check keeps the common path free of locking. The second check under the
        // lock stops two threads from each creating an instance, so logVersion runs only with the
        // first creation.
        if (instance == null) {
            synchronized (instanceLock) {
                if (instance == null) {
                    instance = new PluginAIDLManager();
                    logVersion();
                }
            }
        }
        return instance;
    }

    /**
     * log the version of the plugin AIDL manager
     */
    public static void logVersion() {
        LogUtils.logDebug(TAG, "pluginAIDLManager version = 1.0");
    }

    /**
     * ensure Service ThenCall
     *
     * @param jsonObject jsonObject
     * @param context remote service context
     * @param pluginCallBack callback
     */
    private void ensureServiceThenCall(JSONObject jsonObject, Context context, final PluginResultCallback pluginCallBack) {
        // With a binder already held the request goes out immediately; otherwise it waits for the
        // bind result.
        if (RemoteControlManager.getInstance().isConnected()) {
            callHost(jsonObject, pluginCallBack);
        } else {
            LogUtils.logDebug(TAG, "bindRemoteService");
            RemoteControlManager.getInstance().bindRemoteService(context, new RemoteResultCallback() {
                @Override
                public void onSuccess(int errcode, String msg, String data) {
                    LogUtils.logDebug(TAG, "bindRemoteService onSuccess code = " + errcode);
                    // Only code 2000, which RemoteControlManager reports on connection, sends the
                    // request. Any other success code drops it without calling pluginCallBack.
                    if (errcode == 2000) {
                        callHost(jsonObject, pluginCallBack);
                    }
                }

                // This callback stays stored in RemoteControlManager after binding. A later
                // disconnect (4000) or a bind refusal (4004, 4001) therefore also arrives here and
                // is passed to pluginCallBack.
                @Override
                public void onFailure(int errcode, String msg, String data) {
                    LogUtils.logDebug(TAG, "bindRemoteService onFailure errcode = " + errcode);
                    pluginCallBack.onFailure(errcode, msg, data);
                }
            });
        }
    }

    /**
     * call Host
     *
     * @param jsonObject jsonObject
     * @param pluginCallBack pluginCallBack
     */
    private void callHost(JSONObject jsonObject, final PluginResultCallback pluginCallBack) {
        // The request is serialized to a string because the remote interface takes the JSON as
        // text; errcode, msg and data are forwarded untouched.
        RemoteControlManager.getInstance().sendToService(jsonObject.toString(), new RemoteResultCallback() {
            @Override
            public void onSuccess(int errcode, String msg, String data) {
                LogUtils.logDebug(TAG, "pluginCallHost() onSuccess");
                pluginCallBack.onSuccess(errcode, msg, data);
            }

            @Override
            public void onFailure(int errcode, String msg, String data) {
                LogUtils.logDebug(TAG, "pluginCallHost() onFailure");
                pluginCallBack.onFailure(errcode, msg, data);
            }
        });
    }

    /**
     * get deviceId
     *
     * @param accessId accessId
     * @param mac mac address
     * @param context context
     * @param pluginCallBack pluginCallBack
     */
    public void getDeviceId2(String accessId,String mac, Context context, final PluginResultCallback pluginCallBack) {
        LogUtils.logDebug(TAG, "getDeviceId()");
        // A missing accessId, context or callback ends the call with only a log line; mac is not
        // checked.
        if (TextUtils.isEmpty(accessId) || context == null || pluginCallBack == null) {
            LogUtils.logDebug(TAG, "getDeviceId() accessId or deviceId or context or callback isEmpty");
            return;
        }
        // Example request sent to the host:
        // {"functionName":"getHiLinkDeviceInfo","accessId":"a1","mac":"m1"}.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("functionName", "getHiLinkDeviceInfo");
            jsonObject.put("accessId", accessId);
            jsonObject.put("mac", mac);
            ensureServiceThenCall(jsonObject, context, pluginCallBack);
        } catch (JSONException e) {
            // A JSON failure is only logged, and pluginCallBack gets no answer in that case.
            Object[] logArgs = new Object[0];
            LogUtils.logError(TAG, "getHiLinkDeviceInfo JSONException", logArgs);
            CompressLogger.instance().log(5, 4888, TAG, "getHiLinkDeviceInfo JSONException", logArgs);
        }
    }


    /**
     * release remote service
     *
     * @param context remote service context
     */
    public void releaseService(Context context) {
        // Unbinding is skipped when no binder is held, so calling this twice or before any bind
        // does nothing.
        if (RemoteControlManager.getInstance().isConnected()) {
            RemoteControlManager.getInstance().unbindRemoteService(context);
        }
    }
}
