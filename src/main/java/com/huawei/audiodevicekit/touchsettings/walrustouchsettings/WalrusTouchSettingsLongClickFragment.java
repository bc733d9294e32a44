/*
 * Lets the user choose what a long press on the earbuds does: noise control, whose three checkable
 * sub-options combine into one device mode code, or no function. A tap turns view state into a
 * code and hands it to the presenter through sendMode. The pendingMode guard then blocks further
 * sends until the presenter calls updateMode with the mode the device accepted or reported.
 * updateMode redraws which rows are checked and tappable, and animates the sub-option panel open
 * or shut. onResume rebuilds the presenter, which starts a device query, and starts a repeating
 * ripple animation on the inherited timer.
 */
package com.huawei.audiodevicekit.touchsettings.walrustouchsettings;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.huawei.audiodevicekit.devicemanager.config.ProductHelper;
import com.huawei.audiodevicekit.system.display.DisplayUtils;
import com.huawei.audiodevicekit.touchsettings.R;
import com.huawei.audiodevicekit.uikit.widget.MultiUsageTextView;
import com.huawei.audiodevicekit.uikit.widget.RippleView;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.interaction.ViewClickUtils;

import java.util.TimerTask;

public class WalrusTouchSettingsLongClickFragment extends WalrusBaseSettingsFragment {
    private static final String TAG = "WalrusLongClickSettingFragment";
    /**
     * Length in milliseconds of the sub-option panel's height animation.
     */
    private static final int DURATION = 300;
    private MultiUsageTextView noiseControlView;
    private LinearLayout noiseControlLayout;
    private MultiUsageTextView noFunctionView;
    private MultiUsageTextView denoiseView;
    private MultiUsageTextView denoiseCloseView;
    private MultiUsageTextView hearThroughView;
    /**
     * Cached full height of the sub-option panel. It stays 0 until toggleNoiseControl first
     * measures it and is reused after that, so a collapsed panel can still reopen to its full
     * size.
     */
    private int noiseControlHeight = 0;
    /**
     * A new animator is created for each open or close. It is kept so a running one can be ended
     * before the next one starts.
     */
    private ValueAnimator heightAnimator;

    private RippleView rippleView;

    private WalrusTouchSettingsPresenter presenter;
    /**
     * Mode code of the request in flight, or -1 when no request is pending; see sendMode.
     */
    private int pendingMode = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.walrus_touchsettings_long_click_fragment;
    }

    @Override
    public void initData() {
        // Creating the presenter queries the device's current long-press mode at once, and the
        // answer arrives later through updateMode. onResume calls this again, so each resume
        // replaces the presenter.
        presenter = new WalrusTouchSettingsPresenter(this, new WalrusTouchSettingsModel());
    }

    protected void refreshRipple() {
        rippleView.playAnimation();
    }

    @Override
    protected void initViews(View rootView) {
        noiseControlView = rootView.findViewById(R.id.vc_noise_control);
        noiseControlLayout = rootView.findViewById(R.id.ll_noise_control_sub);
        noFunctionView = rootView.findViewById(R.id.vc_no_function);
        denoiseView = rootView.findViewById(R.id.sc_denoise);
        denoiseCloseView = rootView.findViewById(R.id.sc_denoise_close);
        hearThroughView = rootView.findViewById(R.id.sc_hear_through);
        rippleView = rootView.findViewById(R.id.ripple_view);

        DisplayUtils.adjustPadMargins(getContext(), rootView.findViewById(R.id.hw_colum_ll));
        LogUtils.logDebug(TAG, "getProductId() = " + getArguments().getString("PRODUCT_ID"));
        // Chooses the tips image for the ripple view from the PRODUCT_ID argument, so the fragment
        // needs arguments that carry that key.
        if (ProductHelper.isSpecialProductId(getArguments().getString("PRODUCT_ID"))) {
            rippleView.setImageByResId(R.drawable.walrus_touchsettings_freebuds3i_tips);
        } else {
            rippleView.setImageByResId(R.drawable.walrus_touchsettings_tips);
        }

        // Tapping the unchecked noise-control row asks for mode 3, and tapping it while checked
        // does nothing. The no-function row below works the same way and asks for mode 255.
        ViewClickUtils.setClickListener(noiseControlView, () -> {
            if (noiseControlView.getCheckedState()) return;
            sendMode(3);
        });

        ViewClickUtils.setClickListener(noFunctionView, () -> {
            if (noFunctionView.getCheckedState()) return;
            sendMode(255);
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtils.logDebug(TAG, "onDestroy");
        // Frees the ripple view's frames once the fragment is destroyed.
        rippleView.releaseFrames();
    }

    @Override
    public void onResume() {
        super.onResume();
        initData();
        bindClickListeners();

        // Cancels the task from the previous resume so that only one ripple schedule runs at a
        // time.
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }

        timerTask = new TimerTask() {
            @Override
            public void run() {
                // The timer runs its tasks on its own thread, so the animation is posted to the
                // ripple view to run on the UI thread.
                rippleView.post(new Runnable() {
                    @Override
                    public void run() {
                        refreshRipple();
                    }
                });
            }
        };

        // Plays the ripple at once and then every getRefreshInterval milliseconds, which is 3600
        // unless overridden.
        timer.schedule(timerTask, 0, getRefreshInterval());
    }

    /**
     * Each sub-option tap flips its own checked state in the call to toMode, keeps the other two
     * as shown, and sends the resulting code. All three rows start disabled, and applyModeState
     * enables the ones the current mode allows. A resume therefore disables them again until the
     * next updateMode. Example: in mode 5 all three rows are checked, and tapping hear-through
     * gives toMode(true, true, false) = 3.
     */
    private void bindClickListeners() {
        denoiseView.setOnClickListener(v -> sendMode(toMode(
            !denoiseView.getCheckedState(),
            denoiseCloseView.getCheckedState(),
            hearThroughView.getCheckedState()
        )));
        denoiseView.setEnabled(false);

        denoiseCloseView.setOnClickListener(v -> sendMode(toMode(
            denoiseView.getCheckedState(),
            !denoiseCloseView.getCheckedState(),
            hearThroughView.getCheckedState()
        )));
        denoiseCloseView.setEnabled(false);

        hearThroughView.setOnClickListener(v -> sendMode(toMode(
            denoiseView.getCheckedState(),
            denoiseCloseView.getCheckedState(),
            !hearThroughView.getCheckedState()
        )));
        hearThroughView.setEnabled(false);
    }

    /**
     * Drives the panel's height from the values of heightAnimator, which the caller must assign
     * first. When closing, the panel is set to GONE once its height reaches 0. A closed panel then
     * takes no space and reads as not visible on the next toggle.
     */
    private void animateNoiseControl(boolean isOpen) {
        this.heightAnimator.setDuration(DURATION);
        this.heightAnimator.addUpdateListener(animation -> {
            ViewGroup.LayoutParams params = noiseControlLayout.getLayoutParams();
            params.height = (Integer) animation.getAnimatedValue();
            noiseControlLayout.setLayoutParams(params);
            if (isOpen) {
                return;
            }

            if (params.height == 0) {
                noiseControlLayout.setVisibility(View.GONE);
            }
        });
        this.heightAnimator.start();
    }

    private void toggleNoiseControl(final boolean isOpen) {
        // Ending a running animation jumps it to its final height, so the visibility check below
        // sees a settled panel.
        if (this.heightAnimator != null && this.heightAnimator.isRunning()) {
            this.heightAnimator.end();
        }
        // Posted so that the panel has been laid out and its measured height can be read.
        noiseControlLayout.post(new Runnable() {
            @Override
            public void run() {
                // Example: a panel measured at 240 px closes by animating from 240 to 0. It
                // reopens by becoming visible and animating from 0 to 240. If the panel is already
                // in the requested state, only its visibility is logged.
                if (noiseControlHeight <= 0) {
                    noiseControlHeight = noiseControlLayout.getMeasuredHeight();
                }

                if (noiseControlLayout.getVisibility() == View.VISIBLE && !isOpen) {
                    heightAnimator = ValueAnimator.ofInt(new int[]{noiseControlHeight, 0});
                    animateNoiseControl(false);
                } else if (noiseControlLayout.getVisibility() != View.VISIBLE && isOpen) {
                    noiseControlLayout.setVisibility(View.VISIBLE);
                    heightAnimator = ValueAnimator.ofInt(new int[]{0, noiseControlHeight});
                    animateNoiseControl(true);
                } else {
                    LogUtils.logDebug(TAG, "mNoiseControlLL.getVisibility() = " + noiseControlLayout.getVisibility());
                }
            }
        });
    }

    /**
     * Marks noise control as the active choice, opens the panel and sets which sub-options can be
     * tapped. In each two-option mode (3, 6, 9), only the option outside the pair stays enabled
     * and is shown unchecked. Tapping it checks it, and toMode gives 5 if the other two rows still
     * show as checked. In mode 5 all three rows are checked and enabled, so unchecking any one of
     * them gives a pair. Any other code leaves the sub-options as they were.
     */
    private void applyModeState(int mode) {
        noiseControlView.setCheckedState(true);
        noFunctionView.setCheckedState(false);
        toggleNoiseControl(true);

        switch (mode) {
            case 3:
                denoiseView.setEnabled(false);
                denoiseCloseView.setEnabled(false);
                hearThroughView.setEnabled(true);

                denoiseView.setGrayAndUnClickable(true);
                denoiseCloseView.setGrayAndUnClickable(true);
                hearThroughView.setGrayAndUnClickable(false);
                hearThroughView.setCheckedState(false);
                break;
            case 5:
                denoiseView.setGrayAndUnClickable(false);
                denoiseView.setEnabled(true);
                denoiseView.setCheckedState(true);

                denoiseCloseView.setGrayAndUnClickable(false);
                denoiseCloseView.setEnabled(true);
                denoiseCloseView.setCheckedState(true);

                hearThroughView.setGrayAndUnClickable(false);
                hearThroughView.setEnabled(true);
                hearThroughView.setCheckedState(true);
                break;
            case 6:
                denoiseView.setEnabled(false);
                denoiseCloseView.setEnabled(true);
                hearThroughView.setEnabled(false);

                denoiseView.setGrayAndUnClickable(true);
                denoiseCloseView.setGrayAndUnClickable(false);
                denoiseCloseView.setCheckedState(false);
                hearThroughView.setGrayAndUnClickable(true);
                break;
            case 9:
                denoiseView.setEnabled(true);
                denoiseCloseView.setEnabled(false);
                hearThroughView.setEnabled(false);

                denoiseView.setGrayAndUnClickable(false);
                denoiseView.setCheckedState(false);
                denoiseCloseView.setGrayAndUnClickable(true);
                hearThroughView.setGrayAndUnClickable(true);
                break;
            default:
                break;
        }
    }

    private void sendMode(int noiseControlSelect) {
        // One request at a time; the guard is released only when updateMode runs. A -1 from
        // toMode (no pair selected) is never sent.
        if (pendingMode >= 0 || noiseControlSelect < 0) {
            return;
        }
        pendingMode = noiseControlSelect;
        if (presenter == null) {
            return;
        }
        presenter.setLongPress(pendingMode);
    }

    private void clearPendingMode() {
        pendingMode = -1;
    }

    /**
     * Period in milliseconds between ripple plays; a subclass may override it.
     */
    protected int getRefreshInterval() {
        return 3600;
    }

    // Maps the three checked states to the device's noise-control mode code, -1 if no pair is selected.
    private int toMode(boolean isSelectDenoise, boolean isSelectDeNoiseClose, boolean isSelectHearThough) {
        int noiseControlSelect;

        // Example: denoise and hear-through checked with denoise-close unchecked gives 6. A single
        // checked option, or none, falls through to -1.
        if (isSelectDenoise && isSelectDeNoiseClose && isSelectHearThough) {
            noiseControlSelect = 5;
        } else if (isSelectDenoise && isSelectDeNoiseClose) {
            noiseControlSelect = 3;
        } else if (isSelectDenoise && isSelectHearThough) {
            noiseControlSelect = 6;
        } else if (isSelectDeNoiseClose && isSelectHearThough) {
            noiseControlSelect = 9;
        } else {
            noiseControlSelect = -1;
            LogUtils.logDebug(TAG, "噪声控制转换异常 " + isSelectDenoise + " " + isSelectDeNoiseClose + " " + isSelectHearThough + " ");
        }
        return noiseControlSelect;
    }

    /**
     * Called by the presenter on the UI thread with the mode the device reported or accepted. The
     * guard is cleared first, so sendMode works again even when the code is not one of the known
     * ones. Mode 255 shows no-function checked and closes the panel. Any other unknown code shows
     * neither row checked and also closes the panel.
     */
    public void updateMode(int mode) {
        clearPendingMode();
        switch (mode) {
            case 3:
            case 9:
                applyModeState(mode);
                break;
            case 5:
            case 6:
                applyModeState(mode);
                break;
            case 255:
                noiseControlView.setCheckedState(false);
                noFunctionView.setCheckedState(true);
                toggleNoiseControl(false);
                break;
            default:
                noiseControlView.setCheckedState(false);
                noFunctionView.setCheckedState(false);
                toggleNoiseControl(false);
                break;
        }
    }
}
