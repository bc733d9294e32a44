/*
 * Links wear-detection views to the model and to Bluetooth connection events. createModel hands
 * this presenter to the model as its callback. Results therefore come back through
 * onWearStateChanged, which records the ability state in DeviceAbilityCache and passes the raw
 * value to the view. addStatesListener registers a connection listener under the tag
 * "WearPresenter", and the view is told when the device disconnects. removeStatesListener2 unbinds
 * by that same tag, so the two strings must stay identical.
 */
package com.huawei.audiodevicekit.wearsetting.presenter;

import com.huawei.audiodevicekit.audiobluetooth.connect.listener.ConnectStateListener;
import com.huawei.audiodevicekit.audiobluetooth.manager.BluetoothDeviceManager;
import com.huawei.audiodevicekit.mvp.presenter.ModelUiPresenter;
import com.huawei.audiodevicekit.storage.ability.DeviceAbilityCache;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.wearsetting.contract.WearDetectionPresenter;
import com.huawei.audiodevicekit.wearsetting.contract.WearDetectionView;
import com.huawei.audiodevicekit.wearsetting.model.WearDetectionModel;
import com.huawei.audiodevicekit.wearsetting.model.WearDetectionModelImpl;

/**
 * WearDetectionPresenterImpl
 *
 */
public class WearDetectionPresenterImpl extends ModelUiPresenter<WearDetectionView, WearDetectionModel>
        implements WearDetectionPresenter, WearDetectionModel.WearStateCallback {
    private final BluetoothDeviceManager bluetoothManager = BluetoothDeviceManager.getInstance();

    @Override
    public void fetchWearState(String address) {
        getModel().fetchWearState(address);
    }

    @Override
    public void setWearDetection(boolean state, String address) {
        getModel().setWearDetection(state, address);
    }

    @Override
    public WearDetectionModel createModel() {
        return new WearDetectionModelImpl(this);
    }

    @Override
    public void removeStatesListener2(String address) {
        // The tag must match the one used in addStatesListener, or the listener stays registered.
        bluetoothManager.unbindViewTag(address, "WearPresenter");
    }

    @Override
    public void addStatesListener(String address) {
        bluetoothManager.addDeviceCallback(address, "WearPresenter", new ConnectStateListener(address) {
            @Override
            public void notifyConnected(boolean isConnect) {
                if (!isConnect) {
                    // Skips the callback once the view is destroyed, so getUi is not used on a
                    // torn-down view.
                    if (!isUiDestroy()) {
                        LogUtils.logDebug("WearPresenter", "registerStatesListener Connect false");
                        getUi().onDisconnected();
                    }
                }
            }

            @Override
            public void onReady(boolean isOnReady) {

            }
        });
    }

    @Override
    public void onWearStateChanged(String address, int type) {
        // Only 1 counts as on; any other value, such as 0 or -1, is cached as 2.
        boolean isChecked = type == 1;
        // 1: supported and open, 2: supported but not open
        DeviceAbilityCache.getInstance().updateState(address, "wear_detection",
                isChecked ? 1 : 2);
        // The result can arrive after the view is detached, so a null view is skipped.
        if (getUi() != null) {
            getUi().updateSwitchState(type);
        }
    }
}
