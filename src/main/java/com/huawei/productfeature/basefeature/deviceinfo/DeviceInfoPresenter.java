/*
 * Connects the device-info activity to its model. Creating the presenter starts the device-info
 * request. When the model reports success, the presenter pushes serial, device-version and
 * firmware text to the activity. It also passes the model's network-switch text through to the
 * activity.
 */
package com.huawei.productfeature.basefeature.deviceinfo;

import android.content.Context;

import com.huawei.audiodevicekit.mvp.binding.ActivityMvpBinder;

public class DeviceInfoPresenter extends ActivityMvpBinder<BaseDeviceInfoActivity, DeviceInfoModel>
        implements DeviceInfoModel.DeviceInfoCallback {

    DeviceInfoPresenter(BaseDeviceInfoActivity activity, DeviceInfoModel model) {
        super(activity, model);
        loadDeviceInfo();
    }

    private void updateView(String deviceSn) {
        // The layout depends on whether the master SN held per-ear numbers; otherwise the device
        // SN is shown as the single serial number.
        if (model.isEarSnParsed()) {
            activity.showEarInfo(deviceSn, model.getLeftEarSn(), model.getRightEarSn());
        } else {
            activity.showSerialNumber(deviceSn);
        }
    }

    private void loadDeviceInfo() {
        model.requestDeviceInfo(this);
    }

    @Override
    public void onInfoUpdated() {
        // The model callback may arrive off the main thread, so view updates are posted to the UI
        // thread. setFirmwareVersion runs before setHarmonyOsVersion so the stored version is
        // already in place before the toggle handler can use it.
        activity.runOnUiThread(() -> {
            updateView(model.getDeviceSn());
            activity.setDeviceVersion(model.getDeviceVersion());
            activity.setFirmwareVersion(model.getSoftVersion(), false);
            activity.setHarmonyOsVersion(model.getSoftVersion());
        });
    }

    void showNetSwitchText(Context context, String deviceTypeId) {
        // A null builder, which the model returns for a null context, is ignored by the activity.
        activity.setNetSwitchText(model.createNetSwitchText(context, deviceTypeId));
    }
}
