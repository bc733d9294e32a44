/*
 * Connects a RecordModeView to a HeadsetPickupRepository, forwarding pickup flag, state and mode
 * requests per mac and relaying mode changes from onModeChanged to the view on the UI thread.
 */
package com.huawei.audiodevicekit.qualitymode.presenter;

import com.huawei.audiodevicekit.mvp.contract.PresenterContract;
import com.huawei.audiodevicekit.mvp.presenter.ModelUiPresenter;
import com.huawei.audiodevicekit.qualitymode.view.RecordModeView;
import com.huawei.audiodevicekit.qualitymode.repository.HeadsetPickupContract;
import com.huawei.audiodevicekit.qualitymode.repository.HeadsetPickupRepository;
import com.huawei.audiodevicekit.utils.interaction.ThreadUtils;

public class HdSwitchPresenter extends ModelUiPresenter<RecordModeView, HeadsetPickupContract>
        implements PresenterContract, HeadsetPickupContract.HeadsetPickupCallback {
    @Override
    public HeadsetPickupContract createModel() {
        return new HeadsetPickupRepository(this);
    }

    public boolean[] getHdFlags(String mac) {
        // Returns the repository's array directly; its length and the meaning of each entry are
        // defined by the repository.
        return getModel().getPickupFlags(mac);
    }

    public boolean setHdEnabled(boolean isEnabled, String mac) {
        // The boolean result comes straight from the repository.
        return getModel().updatePickupState(isEnabled, mac);
    }

    public void setHdValue(String mac, int headsetPickupMode) {
        getModel().setHeadsetMode(mac, headsetPickupMode);
    }

    public void registerModeListener(String mac) {
        getModel().registerModeListener(mac);
    }

    public void unregisterModeListener(String mac) {
        getModel().unregisterModeListener(mac);
    }

    @Override
    public void onModeChanged(int newMode) {
        // Mode changes reported after the view is destroyed are dropped.
        if (isUiDestroy()) {
            return;
        }
        ThreadUtils.runOnUiThread(() -> getUi().onRecordModeChanged(newMode));
    }

    /**
     * query headset mode
     *
     * @param mac : device address
     */
    public void renameHd(String mac) {
        // Despite its name, this only asks the repository to query the headset mode for the mac.
        getModel().queryMode(mac);
    }
}
