/*
 * Shows three checkable noise-control options and turns each click into a mode sent through an
 * AncPresenter. A click passes an item code (4, 1 or 2) to resolveNoiseMode, which reads the
 * checked states of all three views and returns a mode value. applyFunction looks that value up in
 * CommonConstants.NoiseControl.MODES and hands the matching index to the presenter. onResume asks
 * the presenter for the current state, and updateNoiseControlState maps a state code back to
 * checked and greyed-out views. The listeners and onResume depend on the views and presenter that
 * initViews assigns.
 */
package com.huawei.productfeature.roc.touchsettings.anc;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.huawei.commonutils.CommonConstants;
import com.huawei.commonutils.Logger;
import com.huawei.productfeature.R;
import com.huawei.productfeature.roc.touchsettings.RocTouchSettingsFragmentBase;
import com.huawei.uilib.utils.ScrollUtils;
import com.huawei.uilib.widget.MultiLayerTextView;

/**
 * TouchSettingsAnc FRAGMENT
 *
 */

public class RocTouchSettingsFragmentAnc extends RocTouchSettingsFragmentBase {
    private static final String logTag = "RocTouchSettingsFragmentAnc";
    private AncPresenter presenter;
    private MultiLayerTextView onlyNoiseCheck;
    private MultiLayerTextView noiseControlNoneCheck;
    private MultiLayerTextView onlyPassthroughCheck;

    @Override
    protected int getLayoutId() {
        return R.layout.roc_fragment_touchsettings_anc;
    }

    @Override
    protected void initViews(View root) {
        setImageName("roc_touchsettings_anc");
        super.initViews(root);
        onlyNoiseCheck = root.findViewById(R.id.only_noise_check);
        onlyPassthroughCheck = root.findViewById(R.id.only_passthrough_check);
        noiseControlNoneCheck = root.findViewById(R.id.noise_control_none_check);
        presenter = new AncPresenter(this, new AncDataProvider());
    }

    @Override
    protected void bindListeners() {
        onlyNoiseCheck.setOnCheckedClickListener(this::onOnlyNoiseClicked);
        noiseControlNoneCheck.setOnCheckedClickListener(this::onNoneClicked);
        onlyPassthroughCheck.setOnCheckedClickListener(this::onPassthroughClicked);
    }

    private void onOnlyNoiseClicked(View view) {
        // Item codes are 4 for noise-only, 1 for none and 2 for passthrough; resolveNoiseMode
        // branches on these values.
        applyFunction(4, onlyNoiseCheck);
    }

    private void onNoneClicked(View view) {
        applyFunction(1, noiseControlNoneCheck);
    }

    private void onPassthroughClicked(View view) {
        applyFunction(2, onlyPassthroughCheck);
    }

    private void applyFunction(int clickedItem, MultiLayerTextView view) {
        Logger.info(logTag, "Start setting function.");
        // The search starts at index 1, so index 0 of MODES is never sent. If no entry equals the
        // resolved value, no call is made.
        int temp = resolveNoiseMode(clickedItem, view);
        for (int index = 1; index < CommonConstants.NoiseControl.MODES.length; index++) {
            if (CommonConstants.NoiseControl.MODES[index] == temp) {
                presenter.setNoiseControl(index);
                break;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.queryNoiseControlState();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scrolling is deferred through runDelayed rather than done in onCreate, when the
        // fragment's view does not exist yet.
        runDelayed(this::scrollToAnchor);
    }

    private void scrollToAnchor() {
        // Only when the image is shown: the animation is stopped, the anim layout shown, and the
        // page scrolled to the bottom of the anchor view.
        if (isImageShown()) {
            stopAnimation();
            showAnimLayout();
            ScrollUtils.scrollTo(imageAnim.getAnchorViewBottom());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stopAnimation();
    }

    /**
     * Update noise cancelling state of ui
     *
     * @param noiseControlState Noise cancelling state
     */
    public void updateNoiseControlState(int noiseControlState) {
        Logger.info(logTag, "updateNoiseControlState value = " + noiseControlState);

        // All three views are first made clickable again, so greying from an earlier state never
        // lingers; each branch then greys or sets specific ones. For example, state 6 unchecks
        // none and greys the other two.
        onlyNoiseCheck.setGrayAndUnClickable(false);
        noiseControlNoneCheck.setGrayAndUnClickable(false);
        onlyPassthroughCheck.setGrayAndUnClickable(false);
        if (noiseControlState == 5) {
            onlyNoiseCheck.setGrayAndUnClickable(true);
            noiseControlNoneCheck.setGrayAndUnClickable(true);
            onlyPassthroughCheck.setCheckedState(false);
        } else if (noiseControlState == 7) {
            onlyNoiseCheck.setCheckedState(true);
            noiseControlNoneCheck.setCheckedState(true);
            onlyPassthroughCheck.setCheckedState(true);
        } else if (noiseControlState == 6) {
            onlyNoiseCheck.setGrayAndUnClickable(true);
            noiseControlNoneCheck.setCheckedState(false);
            onlyPassthroughCheck.setGrayAndUnClickable(true);
        } else if (noiseControlState == 3) {
            onlyNoiseCheck.setCheckedState(false);
            noiseControlNoneCheck.setGrayAndUnClickable(true);
            onlyPassthroughCheck.setGrayAndUnClickable(true);
        } else {
            onlyNoiseCheck.setCheckedState(false);
            noiseControlNoneCheck.setCheckedState(false);
            onlyPassthroughCheck.setCheckedState(false);
        }
    }

    private int resolveNoiseMode(int clicked, MultiLayerTextView view) {
        // When all three are checked, a click returns the mode that drops the clicked item.
        // Noise-only gives 3, none gives 6 and passthrough gives 5, matching the states in
        // updateNoiseControlState that uncheck that same view.
        boolean isAll = isAllChecked();
        if (isAll) {
            if (clicked == 4) {
                return 3;
            }
            switch (clicked) {
                case 1:
                    return 6;
                case 2:
                    return 5;
                default:
                    return 0;
            }
        }

        boolean isNone = isNoneChecked();
        // Otherwise, the result is 7 (all three on) when nothing is checked or the clicked view
        // reads as unchecked; in every other case it is 0.
        if (isNone || !view.getCheckedState()) {
            return 7;
        }
        return 0;
    }

    private boolean isAllChecked() {
        return onlyNoiseCheck.getCheckedState()
                && noiseControlNoneCheck.getCheckedState()
                && onlyPassthroughCheck.getCheckedState();
    }

    private boolean isNoneChecked() {
        return !onlyNoiseCheck.getCheckedState()
                && !noiseControlNoneCheck.getCheckedState()
                && !onlyPassthroughCheck.getCheckedState();
    }
}
