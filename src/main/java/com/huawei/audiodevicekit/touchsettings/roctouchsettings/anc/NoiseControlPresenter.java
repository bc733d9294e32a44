/*
 * Connects the ANC fragment to NoiseControlModel and serves as the model's FunctionCallback, so
 * refresh and applyFunction both end in onFunctionChanged. That method maps the reported index
 * through the switch list and updates the fragment on the UI thread. The presenter also picks the
 * big-data codes reported on entering and leaving the page.
 */
package com.huawei.audiodevicekit.touchsettings.roctouchsettings.anc;

import com.huawei.audiodevicekit.mvp.binding.FragmentMvpBinder;
import com.huawei.audiodevicekit.utils.constant.Constants;

public final class NoiseControlPresenter extends FragmentMvpBinder<RocTouchSettingsAncFragment, NoiseControlModel>
        implements NoiseControlModel.FunctionCallback {
    NoiseControlPresenter(RocTouchSettingsAncFragment fragment, NoiseControlModel model) {
        super(fragment, model);
    }

    private void requestFunction() {
        model.fetchFunction(this);
    }

    public void refresh() {
        requestFunction();
    }

    void applyFunction(int functionIndex) {
        model.setFunction(functionIndex, this);
    }

    @Override
    public void onFunctionChanged(int functionIndex) {
        // Skips the update when the fragment no longer has an activity, since the answer can come
        // after the fragment is detached.
        if (fragment.getActivity() == null) return;
        fragment.getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Indexes past the end of the switch list are dropped without touching the page.
                if (Constants.NoiseControlIndex.SWITCH_ARRAY_LIST.size() > functionIndex) {
                    fragment.updateNoiseControlState(Constants.NoiseControlIndex.SWITCH_ARRAY_LIST.get(functionIndex));
                }
            }
        });
    }

    /**
     * States 7, 5 and 6 have their own codes. Every other value falls to the default code,
     * including the fragment's initial -1.
     */
    public String getBigDataEnterCode(int noiseControlState) {
        switch (noiseControlState) {
            case 7:
                return "06104001";
            case 5:
                return "06104004";
            case 6:
                return "06104003";
            default:
                return "06104002";
        }
    }

    public String getBigDataLeaveCode(int noiseControlState) {
        switch (noiseControlState) {
            case 7:
                return "06204001";
            case 5:
                return "06204004";
            case 6:
                return "06204003";
            default:
                return "06204002";
        }
    }
}
