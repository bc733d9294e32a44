/*
 * Holds two static callbacks that deliver incoming results to client listeners stored in the
 * CommonImpl singleton's listener map. One receives PinchChatManager messages and looks the
 * listener up by message key; the other receives status events and looks it up by device MAC. Both
 * only read the shared map, so a result reaches a client only while registerListener holds an
 * entry under that exact key.
 */
package com.huawei.audioaccessoryservice.asyncmethod;

import android.os.Bundle;
import android.text.TextUtils;

import com.huawei.audioaccessoryservice.api.ResultListener;
import com.huawei.audiodevicekit.drouter.api.media.StatusCallback;
import com.huawei.pinchchatserver.PinchChatManager;

import java.util.concurrent.ConcurrentHashMap;

/**
 * CallbackRegistry
 */
public class CallbackRegistry {
    private static PinchChatManager.ClientListener serviceCallback = new PinchChatManager.ClientListener() {
        @Override
        public void onMessage(String key, byte methodId, Bundle params) {
            // Empty keys and null bundles are dropped. A missing entry gives null, which the
            // instanceof test below also skips, so with no listener there is no callback.
            if (TextUtils.isEmpty(key) || params == null) {
                return;
            }
            ConcurrentHashMap listeners = CommonImpl.getInstance().getListeners();
            Object listener = listeners.get(key);
            if (listener instanceof ResultListener) {
                ((ResultListener) listener).onResult(methodId, params);
            }
        }
    };

    private static StatusCallback drouterCallback = new StatusCallback() {
        @Override
        public void onStatus(String deviceMac, byte action, Bundle bundle) {
            // Filters the same way, but uses the device MAC as the listener key and passes the
            // action byte through as the method id.
            if (TextUtils.isEmpty(deviceMac) || bundle == null) {
                return;
            }
            ConcurrentHashMap listeners = CommonImpl.getInstance().getListeners();
            Object listener = listeners.get(deviceMac);
            if (listener instanceof ResultListener) {
                ((ResultListener) listener).onResult(action, bundle);
            }
        }
    };

    /**
     * Get callback object of serviceCallback
     *
     * @return PinchChatManager.ClientListener
     */
    public static PinchChatManager.ClientListener getServiceCallback() {
        return serviceCallback;
    }

    /**
     * Get callback object of drouterCallback
     *
     * @return StatusCallback
     */
    public static StatusCallback getDrouterCallback() {
        return drouterCallback;
    }
}
