/*
 * Links the mode switch screen to NoiseControlModel. Construction immediately asks the model for
 * the current device mode. setMode forwards a table index to the device, and onModeLoaded turns a
 * reported index into a bitmask via IndexTable for the activity.
 */
package com.huawei.productfeature.basefeature.noisecontrol.modeswitch;

import app.audio.util.IndexTable;

import com.huawei.audiodevicekit.mvp.binding.ActivityMvpBinder;

/**
 * Presenter for mode switch feature
 */
public class ModeSwitchPresenter extends ActivityMvpBinder<BaseModeSwitchActivity, NoiseControlModel>
        implements NoiseControlModel.NoiseModeCallback {
    public ModeSwitchPresenter(BaseModeSwitchActivity activity, NoiseControlModel model) {
        super(activity, model);
        loadCurrentMode();
    }

    private void loadCurrentMode() {
        model.queryNoiseControl(this);
    }

    public void setMode(int mode) {
        model.setNoiseControl(mode);
    }

    @Override
    public void onModeLoaded(int mode) {
        // The result arrives in a Bluetooth result callback, so the view update is posted to the
        // UI thread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The index is used directly as a table position; when the device value was
                // invalid, the model passes its previous value (0 before any valid read).
                activity.applyModeBits(IndexTable.indexTable[mode]);
            }
        });
    }
}
