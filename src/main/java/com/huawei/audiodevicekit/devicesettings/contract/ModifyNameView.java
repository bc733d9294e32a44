/*
 * Extends PresenterContract to show a device name with its address, or a name error tip.
 */
package com.huawei.audiodevicekit.devicesettings.contract;

import com.huawei.audiodevicekit.mvp.contract.PresenterContract;

public interface ModifyNameView extends PresenterContract {
    void showNameAndAddress(String name, String address);

    void showNameError(String tip);
}
