/*
 * Adapts BigVolumeRepository to the SettingsApi service exposed through DRouter. Calls from the
 * settings side are forwarded to the repository, and the repository's results are forwarded to the
 * stored SettingsListener.
 */
package com.huawei.audiodevicekit.bigvolume.service;

import com.didi.drouter.annotation.Service;
import com.huawei.audiodevicekit.bigvolume.model.BigVolumeModel;
import com.huawei.audiodevicekit.bigvolume.model.BigVolumeRepository;
import com.huawei.audiodevicekit.drouter.api.settings.SettingsApi;

/**
 * 音量增强的适配服务
 */
@Service(alias = "/bigvolume/service/BigVolumeApi", cache = 2, function = {SettingsApi.class})
public class BigVolumeServiceImpl implements SettingsApi, BigVolumeModel.BigVolumeModelCallback {
    private SettingsListener serviceCallback;

    private BigVolumeRepository volumeController;

    // Must be called before any other method, since it creates the repository the other methods
    // use. Each call replaces both the listener and the repository.
    @Override
    public void setListener(SettingsListener settingsListener) {
        this.serviceCallback = settingsListener;
        volumeController = new BigVolumeRepository(this);
    }

    @Override
    public void setEnabled(String address, boolean isEnabled) {
        volumeController.setBigVolumeState(address, isEnabled);
    }

    @Override
    public void refresh() {
        volumeController.querySupportState();
    }

    // Only asks the repository for the current state at this address; nothing is removed in this
    // class.
    @Override
    public void removeDevice(String address) {
        volumeController.queryBigVolumeState(address);
    }

    @Override
    public void onSupportBigVolume(String address, boolean success) {
        serviceCallback.onStateChanged(address, success);
    }

    // Forwards the queried state to the listener's onError with the same address and flag.
    @Override
    public void onGetBigVolumeStateResult(String address, boolean enable) {
        serviceCallback.onError(address, enable);
    }

    @Override
    public void onSetBigVolumeStateResult(String address, boolean enable) {
        serviceCallback.onEnabled(address, enable);
    }

    // Forwards a state-change report to the listener's onDisabled with the flag unchanged.
    @Override
    public void onNewStateResult(String address, boolean enable) {
        serviceCallback.onDisabled(address, enable);
    }
}
