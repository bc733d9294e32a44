/*
 * Drives a SmartHdStatusView from a SmartHdRepository and from per-mac configuration loaded
 * through ConfigManager. Config results are kept as a private copy in configBean, which backs the
 * spatial sound queries, and each load tells the view to reset. SmartHd state, mode and status
 * callbacks from the repository are forwarded to the view on the UI thread unless it has been
 * destroyed. The remaining public methods each forward one call to the repository.
 */
package com.huawei.audiodevicekit.qualitymode.presenter;

import com.huawei.audiodevicekit.devicemanager.bean.ConfigBean;
import com.huawei.audiodevicekit.devicemanager.config.ConfigManager;
import com.huawei.audiodevicekit.drouter.core.smarthd.bean.HdStatusBean;
import com.huawei.audiodevicekit.kitutils.utils.GsonUtils;
import com.huawei.audiodevicekit.mvp.contract.PresenterContract;
import com.huawei.audiodevicekit.mvp.presenter.ModelUiPresenter;
import com.huawei.audiodevicekit.qualitymode.view.SmartHdStatusView;
import com.huawei.audiodevicekit.qualitymode.repository.SmartHdContract;
import com.huawei.audiodevicekit.qualitymode.repository.SmartHdRepository;
import com.huawei.audiodevicekit.utils.interaction.ThreadUtils;

public class SmartHdPresenter extends ModelUiPresenter<SmartHdStatusView, SmartHdContract>
        implements PresenterContract, SmartHdContract.SmartHdCallback {
    /**
     * Null until the first config load completes, so isSpatialSoundEnabled and
     * getSpatialWidgetType return their defaults before then.
     */
    private ConfigBean configBean;
    private ConfigManager.ConfigCallback configListener = new ConfigManager.ConfigCallback() {
        @Override
        public void onConfigLoaded(ConfigBean result) {
            // Keeps a copy of the config made through JSON
            String json = GsonUtils.objToJson(result);
            // The JSON round trip builds a new object, so later changes to the object handed to
            // the callback do not reach configBean.
            configBean = GsonUtils.jsonToObj(json, ConfigBean.class);
            // The config is stored even when the view is gone; only the reset notice is skipped.
            if (isUiDestroy()) {
                return;
            }
            ThreadUtils.runOnUiThread(() -> getUi().onSmartHdReset());
        }
    };

    @Override
    public SmartHdContract createModel() {
        // getUi() is dereferenced here, so the view must be attached when the model is created.
        return new SmartHdRepository("SmartHdPresenter", getUi().getContext(), this);
    }

    public void registerConfigListener(String mac) {
        // Each call loads again with the same listener, replacing configBean when the result
        // arrives.
        ConfigManager.getInstance().loadConfig(mac, configListener);
    }

    public boolean isSpatialSoundEnabled() {
        if (configBean == null || configBean.getSpatialAudio() == null) {
            // Defaults to off when no config or no spatial audio section has been loaded.
            return false;
        }
        return configBean.getSpatialAudio().isSpatialSoundEffects();
    }

    public int getSpatialWidgetType() {
        if (configBean == null || configBean.getSpatialAudio() == null) {
            // Widget type 1 is returned when no spatial audio config is available.
            return 1;
        }
        return configBean.getSpatialAudio().getWidgetType();
    }

    public void queryHdConfig(String mac) {
        getModel().querySmartHd(mac);
    }

    public void selectHdMode(String mac) {
        // selectHdMode only unregisters the repository's SmartHd listener for the mac.
        getModel().unregisterSmartHdListener(mac);
    }

    public void applyHdConfig(String mac) {
        // applyHdConfig queries HD status for the mac rather than writing anything.
        getModel().queryHdStatus(mac);
    }

    public void unregisterListener() {
        getModel().unregisterListener();
    }

    public void setSpatialSound(String mac, boolean isSwitchOn) {
        // setSpatialSound sets the repository's SmartHd enabled flag, while setHdSwitch below sets
        // its SmartHd status.
        getModel().setSmartHdEnabled(mac, isSwitchOn);
    }

    public void setHdSwitch(String mac, boolean isSwitchOn) {
        getModel().setSmartHdStatus(mac, isSwitchOn);
    }

    @Override
    public void onSmartHdStateChanged(int hdCapability, boolean isSpatialAvailable, int spatialAudioWidgetType) {
        // Each callback below checks isUiDestroy before posting, so reports after teardown are
        // dropped.
        if (isUiDestroy()) {
            return;
        }
        ThreadUtils.runOnUiThread(() -> getUi().onSmartHdStateChanged(hdCapability, isSpatialAvailable, spatialAudioWidgetType));
    }

    @Override
    public void onSmartHdModeChanged(int cardMode) {
        if (isUiDestroy()) {
            return;
        }
        ThreadUtils.runOnUiThread(() -> getUi().onSmartHdModeChanged(cardMode));
    }

    @Override
    public void onSmartHdStatusUpdated(int cardMode, HdStatusBean bean) {
        if (isUiDestroy()) {
            return;
        }
        ThreadUtils.runOnUiThread(() -> getUi().onSmartHdStatusUpdated(cardMode, bean));
    }

}
