/*
 * Model contract: set recording, request state, unregister, and notify a Listener when recording
 * changes.
 */
package com.huawei.audiodevicekit.hdrecord.model;

import com.huawei.audiodevicekit.mvp.model.Model;

public interface HdRecordModel extends Model {

    void setRecording(String mac, boolean checked);

    void unregister();

    void requestState(String mac);

    interface Listener{
        void onRecordingChanged(boolean checked);
    }
}
