/*
 * Registers a connection listener for one device with the Bluetooth device manager and forwards
 * its connect events to the page view. The listener is keyed by TAG, so unbind must use the same
 * key to remove it.
 */
package com.huawei.audiocardpage.view;

import com.huawei.audiodevicekit.audiobluetooth.connect.listener.ConnectStateListener;
import com.huawei.audiodevicekit.audiobluetooth.manager.BluetoothDeviceManager;
import com.huawei.audiodevicekit.mvp.model.Model;
import com.huawei.audiodevicekit.mvp.presenter.ModelUiPresenter;

/********************************
 * 文件名称 : AudioPagePresenterImpl
 ********************************/
public class AudioPagePresenterImpl
        extends ModelUiPresenter<AudioPageView, Model>
        implements AudioPagePresenter {
    /**
     * Built from the class hash code, which is the same for every instance, so all instances share
     * one key.
     */
    private static final String TAG = "AudioPagePresenter" + AudioPagePresenterImpl.class.hashCode();

    @Override
    public Model createModel() {
        return new Model() {
        };
    }

    @Override
    public void unbind(String macAddress) {
        BluetoothDeviceManager.getInstance().unbindViewTag(macAddress, TAG);
    }

    @Override
    public void bind(String macAddress) {
        BluetoothDeviceManager.getInstance().addDeviceCallback(macAddress, TAG,
                new SppConnectionCallback(macAddress));
    }

    private class SppConnectionCallback extends ConnectStateListener {
        public SppConnectionCallback(String macAddress) {
            super(macAddress);
        }

        @Override
        public void notifyConnected(boolean isConnected) {
            // Checks isUiDestroy first so that no event reaches a page that has already been torn
            // down.
            if (!isUiDestroy()) {
                getUi().onConnectionChanged(isConnected);
            }
        }

        @Override
        public void onReady(boolean isReady) {

        }
    }
}
