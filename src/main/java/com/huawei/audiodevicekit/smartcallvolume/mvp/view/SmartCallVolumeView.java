/*
 * Actions the screen asks of its presenter: bind or unbind connection watching, and read or write
 * smart call volume.
 */
package com.huawei.audiodevicekit.smartcallvolume.mvp.view;

import com.huawei.audiodevicekit.mvp.contract.PresenterContract;

public interface SmartCallVolumeView extends PresenterContract {
    void registerConnectListener();

    void unregisterConnectListener();

    void setSmartVolumeState(String mac, boolean isOpen);

    void getSmartVolumeState(String mac);
}
