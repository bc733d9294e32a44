/*
 * Presenter for wear detection and volume safety. It passes requests to VolumeSafetyRepository and
 * posts the repository's callbacks to the UI thread. onWearStateChanged caches the wear flag in
 * isOpenNoiseControl, and that flag is sent with every later safety level or ANC mode update.
 * openWearDetection gives the model its address and context before it resumes querying.
 */
package com.huawei.audiodevicekit.noisecontrol.presenter;

import android.content.Context;

import com.huawei.audiodevicekit.mvp.presenter.ModelUiPresenter;
import com.huawei.audiodevicekit.noisecontrol.contract.VolumeSafetyPresenter;
import com.huawei.audiodevicekit.noisecontrol.contract.WearDetectionView;
import com.huawei.audiodevicekit.noisecontrol.repository.VolumeSafetyModel;
import com.huawei.audiodevicekit.noisecontrol.repository.VolumeSafetyRepository;
import com.huawei.audiodevicekit.utils.interaction.ThreadUtils;

public class NoiseControlPresenter extends ModelUiPresenter<VolumeSafetyPresenter, VolumeSafetyModel>
    implements WearDetectionView, VolumeSafetyModel.Callback {

    /**
     * Written by onWearStateChanged and read inside UI-thread runnables. It is false until the
     * first wear report.
     */
    private boolean isOpenNoiseControl;

    @Override
    public void queryWearState(String adapterAddress) {
        getModel().queryWearStatus(adapterAddress);
    }

    @Override
    public void onWearStateChanged(boolean open) {
        // No UI update happens here; the value is only used by later level updates.
        isOpenNoiseControl = open;
    }

    @Override
    public void openWearDetection(String adapterAddress, Context context) {
        // The order is kept so the model has the address and context before querying resumes.
        getModel().initialize(adapterAddress, context);
        getModel().resumeQuery();
    }

    @Override
    public VolumeSafetyModel createModel() {
        return new VolumeSafetyRepository(this);
    }

    @Override
    public void onVolumeSafetyLevel(int safetyLevel) {
        if(!isUiDestroy()) {
            ThreadUtils.runOnUi(new Runnable() {
                @Override
                public void run() {
                    // isOpenNoiseControl is read when the task runs, not when the callback
                    // arrived, so a wear report in between is already included.
                    getUi().setVolumeSafetyEnabled(safetyLevel, isOpenNoiseControl);
                }
            });
        }
    }

    @Override
    public void closeWearDetection(String adapterAddress) {
        // The counterpart of openWearDetection for the same address.
        getModel().releaseWear(adapterAddress);
    }

    /**
     * 清除界面数据
     */
    @Override
    public void clearData() {
        if(!isUiDestroy()) {
            ThreadUtils.runOnUi(new Runnable() {
                @Override
                public void run() {
                    getUi().clearData();
                }
            });
        }
    }

    @Override
    public void queryDetectionState(String mac) {
        // The answer arrives in onAncModeChanged.
        getModel().queryAncMode(mac);
    }

    @Override
    public void onAncModeChanged(int level) {
        if(!isUiDestroy()) {
            ThreadUtils.runOnUi(new Runnable() {
                @Override
                public void run() {
                    // Pairs the reported level with the cached wear flag.
                    getUi().setVolumeSafetyLevel(level, isOpenNoiseControl);
                }
            });
        }
    }
}
