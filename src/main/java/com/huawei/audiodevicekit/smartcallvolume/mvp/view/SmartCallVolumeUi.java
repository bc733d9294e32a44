/*
 * Screen-side callbacks the presenter invokes: one for a lost device link, three for smart call
 * volume results.
 */
package com.huawei.audiodevicekit.smartcallvolume.mvp.view;

import com.huawei.audiodevicekit.mvp.presenter.ContextView;

public interface SmartCallVolumeUi extends ContextView {
    void onDeviceDisconnected();

    void showSmartVolumeState(boolean isOpen);

    void onSetSmartGreetingStateResult(boolean isOpen);

    void showSupportSmartVolume(boolean isSupport);
}
