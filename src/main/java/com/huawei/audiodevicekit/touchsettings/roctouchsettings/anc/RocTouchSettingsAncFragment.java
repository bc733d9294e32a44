/*
 * Noise control touch settings page with three toggles. Each tap is turned into a state value,
 * looked up in the shared switch list, and sent as that list position through
 * NoiseControlPresenter. The device's answer comes back through updateNoiseControlState, which
 * records the state and sets which toggles are checked or grayed out. The page re-reads the device
 * on every resume. It reports an enter event for the first state it receives and a leave event
 * with the last state on destroy.
 */
package com.huawei.audiodevicekit.touchsettings.roctouchsettings.anc;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.huawei.audiodevicekit.bigdata.report2.BigDataReporter2;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.system.display.DisplayUtils;
import com.huawei.audiodevicekit.touchsettings.R;
import com.huawei.audiodevicekit.touchsettings.roctouchsettings.RocTouchSettingsBaseFragment;
import com.huawei.audiodevicekit.uikit.interpolator.AnimationHelper;
import com.huawei.audiodevicekit.uikit.widget.MultiUsageTextView;
import com.huawei.audiodevicekit.utils.constant.Constants;
import com.huawei.audiodevicekit.utils.LogUtils;

/**
 * Noise control touch settings fragment.
 */
public class RocTouchSettingsAncFragment extends RocTouchSettingsBaseFragment {
    private static final String TAG = RocTouchSettingsAncFragment.class.getSimpleName();

    /** Noise Cancel */
    private MultiUsageTextView onlyNoiseCheck;

    /** Pass-through */
    private MultiUsageTextView onlyPassthroughCheck;

    /** No Noise reduction */
    private MultiUsageTextView noiseControlNoneCheck;

    private NoiseControlPresenter presenter;

    /**
     * Stays -1 until the device first reports a state.
     */
    private int noiseControlState = -1;
    /**
     * Limits the enter event to the first state this fragment instance receives.
     */
    private boolean isFirstNoiseControlState = true;

    private void applyNoiseControl(int noiseControlIndex, MultiUsageTextView view) {
        LogUtils.logDebug(TAG, "Start setting function.");
        noiseControlIndex = computeNoiseIndex(noiseControlIndex, view);
        // The search starts at position 1, so a value found only at position 0 is never sent. The
        // first matching position wins, and nothing is sent when no position matches.
        for (int i = 1; i < Constants.NoiseControlIndex.SWITCH_ARRAY_LIST.size(); i++) {
            if (Constants.NoiseControlIndex.SWITCH_ARRAY_LIST.get(i) == noiseControlIndex) {
                presenter.applyFunction(i);
                return;
            }
        }
    }

    private boolean isAllChecked() {
        return onlyNoiseCheck.getCheckedState() && noiseControlNoneCheck.getCheckedState()
            && onlyPassthroughCheck.getCheckedState();
    }

    /**
     * Uses the toggles' checked states at the time of the call. With all three checked, the tapped
     * code maps 1 to 6, 2 to 5, 4 to 3, and anything else to 0. With none checked the result is 7;
     * otherwise it is 0 when the tapped view is checked and 7 when it is not. For example, with
     * all three checked, tapping pass-through (code 2) gives 5.
     */
    private int computeNoiseIndex(int noiseControlIndex, MultiUsageTextView view) {
        if (isAllChecked()) {
            if (noiseControlIndex == 1) {
                noiseControlIndex = 6;
            } else if (noiseControlIndex == 2) {
                noiseControlIndex = 5;
            } else if (noiseControlIndex == 4) {
                noiseControlIndex = 3;
            } else {
                LogUtils.logDebug(TAG, "noiseControlIndex = " + noiseControlIndex);
                noiseControlIndex = 0;
            }
        } else if (isAllUnchecked()) {
            noiseControlIndex = 7;
        } else {
            if (view.getCheckedState()) {
                noiseControlIndex = 0;
            } else {
                noiseControlIndex = 7;
            }
        }
        return noiseControlIndex;
    }

    private boolean isAllUnchecked() {
        return !onlyNoiseCheck.getCheckedState() && !noiseControlNoneCheck.getCheckedState()
            && !onlyPassthroughCheck.getCheckedState();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.roc_touchsettings_anc_fragment;
    }

    /**
     * The presenter calls this on the UI thread with an entry from the switch list.
     */
    public void updateNoiseControlState(int value) {
        LogUtils.logDebug(TAG, "updateNoiseControlState value = " + value);
        noiseControlState = value;
        if (isFirstNoiseControlState) {
            isFirstNoiseControlState = false;
            BigDataReporter2.dotEvent("oper_key", presenter.getBigDataEnterCode(value));
            Object[] args = {presenter.getBigDataEnterCode(value)};
            LogUtils.logInfo(TAG, "bigData enter = %s", args);
            CompressLogger.instance().log(3, 5816, TAG, "bigData enter = %s", args);
        }
        // All three toggles are made clickable first, so gray states from the previous value do
        // not carry over.
        onlyNoiseCheck.setGrayAndUnClickable(false);
        noiseControlNoneCheck.setGrayAndUnClickable(false);
        onlyPassthroughCheck.setGrayAndUnClickable(false);
        // 7 checks all three. 5, 6 and 3 each gray out two toggles and uncheck the third:
        // pass-through, none and noise cancel in turn. Any other value unchecks all three.
        // Continuing the example, state 5 leaves only pass-through clickable, and it is unchecked.
        if (value == 5) {
            onlyNoiseCheck.setGrayAndUnClickable(true);
            noiseControlNoneCheck.setGrayAndUnClickable(true);
            onlyPassthroughCheck.setCheckedState(false);
        } else if (value == 7) {
            onlyNoiseCheck.setCheckedState(true);
            noiseControlNoneCheck.setCheckedState(true);
            onlyPassthroughCheck.setCheckedState(true);
        } else if (value == 6) {
            onlyNoiseCheck.setGrayAndUnClickable(true);
            noiseControlNoneCheck.setCheckedState(false);
            onlyPassthroughCheck.setGrayAndUnClickable(true);
        } else if (value == 3) {
            onlyNoiseCheck.setCheckedState(false);
            noiseControlNoneCheck.setGrayAndUnClickable(true);
            onlyPassthroughCheck.setGrayAndUnClickable(true);
        } else {
            onlyNoiseCheck.setCheckedState(false);
            noiseControlNoneCheck.setCheckedState(false);
            onlyPassthroughCheck.setCheckedState(false);
        }
    }

    @Override
    protected void initViews(View view) {
        setStatisticsKey("roc_touchsettings_anc");
        super.initViews(view);
        onlyNoiseCheck = view.findViewById(R.id.only_noise_check);
        onlyPassthroughCheck = view.findViewById(R.id.only_passthrough_check);
        noiseControlNoneCheck = view.findViewById(R.id.noise_control_none_check);
        DisplayUtils.adjustPadMargins(getContext(), view.findViewById(R.id.hw_colum_ll));
        presenter = new NoiseControlPresenter(this, new NoiseControlModel());
    }

    @Override
    protected void onViewReady() {
        // Each toggle passes a fixed code: 4 for noise cancel, 1 for none, 2 for pass-through.
        // computeNoiseIndex looks at these codes only when all three are checked.
        onlyNoiseCheck.setOnClickListener(v -> applyNoiseControl(4, onlyNoiseCheck));
        noiseControlNoneCheck.setOnClickListener(v -> applyNoiseControl(1, noiseControlNoneCheck));
        onlyPassthroughCheck.setOnClickListener(v -> applyNoiseControl(2, onlyPassthroughCheck));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When a headset picture exists, the posted runnable stops any running animation before
        // showing the layout and starting the pulse on the image.
        postRunnable(() -> {
            if (hasHeadsetPic()) {
                stopAnim();
                showAnimLayout();
                AnimationHelper.startPulseRepeat(animImage.getAnchorViewBottom());
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stopAnim();
        // A page closed before any answer arrives still has -1 here and sends the default leave
        // code.
        BigDataReporter2.dotEvent("oper_key", presenter.getBigDataLeaveCode(noiseControlState));
        Object[] args = {presenter.getBigDataLeaveCode(noiseControlState)};
        LogUtils.logInfo(TAG, "bigData leave = %s", args);
        CompressLogger.instance().log(3, 5815, TAG, "bigData leave = %s", args);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reads the device again on each resume, so the toggles match its state after returning to
        // the page.
        presenter.refresh();
    }
}
