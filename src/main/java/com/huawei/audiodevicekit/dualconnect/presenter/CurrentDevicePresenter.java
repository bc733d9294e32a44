/*
 * Lets the user choose which device is primary. A selection from the item view goes to the
 * primary-setting repository, which reports the new primary back through onPrimaryDeviceChanged so
 * the view can show it. The repository is built with the current device's mac and with this
 * presenter as its callback, and its listeners are dropped when the UI goes unready.
 */
package com.huawei.audiodevicekit.dualconnect.presenter;

import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.PdlDeviceInfo;
import com.huawei.audiodevicekit.dualconnect.pdl.PdlPrimarySettingApi;
import com.huawei.audiodevicekit.dualconnect.pdl.PdlPrimarySettingRepository;
import com.huawei.audiodevicekit.dualconnect.ui.DeviceItemPresenter;
import com.huawei.audiodevicekit.dualconnect.ui.DeviceItemView;
import com.huawei.audiodevicekit.mvp.presenter.ModelUiPresenter;

/**
 * Current device presenter
 */
public class CurrentDevicePresenter extends ModelUiPresenter<DeviceItemView, PdlPrimarySettingApi>
    implements DeviceItemPresenter, PdlPrimarySettingApi.PdlPrimarySettingCallback {
    @Override
    public PdlPrimarySettingApi createModel() {
        return new PdlPrimarySettingRepository(getCurrentDeviceMac(), this);
    }

    @Override
    public void onDeviceSelected(PdlDeviceInfo pdlDeviceInfo) {
        getModel().setDevicePrimary(pdlDeviceInfo);
    }

    @Override
    public void onPrimaryDeviceChanged(PdlDeviceInfo pdlDeviceInfo) {
        // The callback can arrive after the view is gone, so it is skipped then.
        if (isUiDestroy()) {
            return;
        }
        getUi().showDeviceItem(pdlDeviceInfo);
    }

    @Override
    public void onUiUnready(DeviceItemView ui) {
        getModel().unregisterListeners();
    }
}
