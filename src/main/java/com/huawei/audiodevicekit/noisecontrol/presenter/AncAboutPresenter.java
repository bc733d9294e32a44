/*
 * Presenter for the ANC about screen. It passes switch toggles and refresh requests to
 * NoiseControlModel and pushes the model's reported on/off state to the view. onDeviceConnected
 * registers a connection listener under the fixed tag "AncAboutPresenter", and showDeviceMessage
 * unbinds it with the same tag. A lost connection makes the view call updateFlyMode, which closes
 * the screen.
 */
package com.huawei.audiodevicekit.noisecontrol.presenter;

import com.huawei.audiodevicekit.audiobluetooth.connect.listener.ConnectStateListener;
import com.huawei.audiodevicekit.audiobluetooth.manager.BluetoothDeviceManager;
import com.huawei.audiodevicekit.mvp.presenter.ModelUiPresenter;
import com.huawei.audiodevicekit.noisecontrol.contract.FlyModePresenter;
import com.huawei.audiodevicekit.noisecontrol.contract.NoiseDetectionView;
import com.huawei.audiodevicekit.noisecontrol.repository.NoiseControlModel;
import com.huawei.audiodevicekit.noisecontrol.repository.NoiseControlModelImpl;
import com.huawei.audiodevicekit.utils.LogUtils;

public class AncAboutPresenter extends ModelUiPresenter<FlyModePresenter, NoiseControlModel>
    implements NoiseDetectionView, NoiseControlModel.Callback {
    @Override
    public void onFlyModeChanged(boolean open) {
        // Unlike the other methods, this one also checks for a null UI as well as a destroyed one.
        if(!isUiDestroy() && getUi() != null) {
            getUi().setFlyModeEnabled(open);
        }
    }

    @Override
    public NoiseControlModel createModel() {
        return new NoiseControlModelImpl(this);
    }

    @Override
    public void setAncAiEnabled(boolean open) {
        if(!isUiDestroy()) {
            // The model reports the new state back through onFlyModeChanged.
            getModel().setNoiseControlEnabled(open);
        }
    }

    @Override
    public void showDeviceMessage(String mac) {
        // Removes the listener added in onDeviceConnected; the MAC and tag must match that call.
        BluetoothDeviceManager.getInstance().unbindViewTag(mac, "AncAboutPresenter");
    }

    @Override
    public void onDeviceConnected(String mMac) {
        BluetoothDeviceManager.getInstance().addDeviceCallback(mMac, "AncAboutPresenter", new ConnectStateListener(mMac) {
            @Override
            public void notifyConnected(boolean isConnect) {
                // Only a lost connection acts here; onReady is left empty.
                if (!isConnect) {
                    if(!isUiDestroy()) {
                        LogUtils.logDebug("AncAboutPresenter" , "registerStatesListener Connect false");
                        getUi().updateFlyMode();
                    }
                }
            }

            @Override
            public void onReady(boolean isReady) {
            }
        });
    }

    @Override
    public void refreshAncAi() {
        if(!isUiDestroy()) {
            // The answer arrives later in onFlyModeChanged.
            getModel().queryNoiseControl();
        }
    }
}
