/*
 * Presenter contract the screen calls to set recording or request current state.
 */
package com.huawei.audiodevicekit.hdrecord.view;

import com.huawei.audiodevicekit.mvp.contract.PresenterContract;

public interface HdRecordView extends PresenterContract {
    void setRecording(String mac, boolean checked);
    void requestState(String mac);
}
