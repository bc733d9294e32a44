/*
 * Bridges the recording model to a StateApi service looked up through DRouterHelper. The
 * constructor finds the service and registers one state listener, which forwards enabled-changed
 * events to the model Listener. setRecording and requestState pass through to the service, and
 * unregister removes that same listener.
 */
package com.huawei.audiodevicekit.hdrecord.model;

import androidx.annotation.NonNull;

import com.huawei.audiodevicekit.drouter.api.state.StateApi;
import com.huawei.audiodevicekit.drouter.helper.DRouterHelper;
import com.huawei.audiodevicekit.utils.LogUtils;

/**
 * hd record model impl
 */

public class HdRecordModelImpl implements HdRecordModel {
    private static final String TAG = "b";
    private final StateApi service;

    private final HdRecordModel.Listener listener;
    /**
     * Kept as a field so that unregister removes the very instance the constructor added.
     */
    private final StateApi.StateListener callback = new StateApi.StateListener() {
        @Override
        public void onEnabledChanged(boolean enabled) {
            listener.onRecordingChanged(enabled);
        }

        @Override
        public void onStateReady(boolean ready) {
        }
    };

    public HdRecordModelImpl(@NonNull HdRecordModel.Listener listener) {
        this.listener = listener;
        service = DRouterHelper.create(StateApi.class, "/hdrecord/service/HdRecordCapApi");
        // When the lookup returns null, nothing is registered, and each later call only logs and
        // returns.
        if (service != null) {
            service.addStateListener(callback);
        } else {
            LogUtils.logDebug(TAG, "hdrecord service is null :");
        }
    }

    @Override
    public void setRecording(String mac, boolean checked) {
        if (service == null){
            LogUtils.logDebug(TAG, "hdrecord service is null :");
            return;
        }

        service.setEnabled(checked);
    }

    @Override
    public void unregister() {
        if (service != null) {
            service.removeStateListener(callback);
        }
    }

    @Override
    public void requestState(String mac) {
        if (service == null){
            LogUtils.logDebug(TAG, "hdrecord service is null :");
            return;
        }
        service.clearState();
    }
}
