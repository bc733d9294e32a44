/*
 * Implements the view-side QualityModePresenter interface on top of a SoundQualityRepository,
 * turning each interface call into one HD call or HD record repository call. The repository
 * reports through three callbacks, for call mode, record state and record capability. Each is
 * dropped once the UI is destroyed and otherwise posted to the UI thread as a pickup event.
 */
package com.huawei.audiodevicekit.qualitymode.presenter;

import com.huawei.audiodevicekit.mvp.presenter.ModelUiPresenter;
import com.huawei.audiodevicekit.qualitymode.view.HeadsetPickupView;
import com.huawei.audiodevicekit.qualitymode.repository.SoundQualityContract;
import com.huawei.audiodevicekit.qualitymode.repository.SoundQualityRepository;
import com.huawei.audiodevicekit.utils.interaction.ThreadUtils;

public class QualityModePresenter extends ModelUiPresenter<HeadsetPickupView, SoundQualityContract>
        implements com.huawei.audiodevicekit.qualitymode.view.QualityModePresenter, SoundQualityContract.Callback {
    @Override
    public SoundQualityContract createModel() {
        return new SoundQualityRepository(this);
    }

    @Override
    public void queryEqCapability(String mac) {
        // The capability query is carried out as an HD call info query on the repository.
        getModel().queryHdCallInfo(mac);
    }


    @Override
    public void loadEqModes() {
        // Initialises the HD record capability; releaseEqResources is the matching release call.
        getModel().initHdRecordCap();
    }


    @Override
    public void onHdCallInfo(int mode) {
        if (isUiDestroy()) {
            return;
        }
        ThreadUtils.runOnUiThread(() -> getUi().onPickupModeChanged(mode));
    }

    @Override
    public void releaseEqResources() {
        getModel().releaseHdRecordCap();
    }

    @Override
    public void setEqMode(String mac, int mode) {
        getModel().setHdRecordParam(mac, mode);
    }

    @Override
    public void registerDeviceListener(String mac) {
        // Starts HD recording for the mac; queryEqState is the call that stops it.
        getModel().startHdRecord(mac);
    }

    @Override
    public void queryEqState(String mac) {
        getModel().stopHdRecord(mac);
    }

    @Override
    public void onHdRecordStateChanged(boolean isRecording) {
        if (isUiDestroy()) {
            return;
        }
        ThreadUtils.runOnUiThread(() -> getUi().onPickupStateChanged(isRecording));
    }

    @Override
    public void unregisterEqChangeListener(String mac) {
        // Unsubscribes device events for the mac, while registerNotifyListener below subscribes to
        // HD call events.
        getModel().unsubscribeDeviceEvents(mac);
    }

    @Override
    public void setEqEnabled(boolean enabled) {
        // Applies to the repository as a whole, with no mac.
        getModel().setHdRecordEnabled(enabled);
    }

    @Override
    public void registerNotifyListener(String mac) {
        getModel().subscribeHdCall(mac);
    }

    @Override
    public void onHdRecordCapResult(boolean isEnabled) {
        if (isUiDestroy()) {
            return;
        }
        ThreadUtils.runOnUiThread(() -> getUi().onPickupSwitched(isEnabled));
    }

}
