/*
 * Long-press settings page where the user picks either noise control (mode 5, or 3, 6 or 9 for
 * subsets) or no function (255). Under noise control the user toggles denoiseView,
 * denoiseCloseView and hearThroughView, and at least two of these stay on. Taps compute a mode and
 * pass it through sendMode to LongPressPresenter; currentMode gates this so that only one request
 * is in flight. Results and device queries come back as updateUi, which frees the gate, checks the
 * top rows and uses applyMode to enable, gray and check the three sub-rows.
 */
package com.huawei.audiodevicekit.touchsettings.niletouchsettings;

import android.view.View;
import android.widget.LinearLayout;

import com.huawei.audiodevicekit.system.display.DisplayUtils;
import com.huawei.audiodevicekit.touchsettings.R;
import com.huawei.audiodevicekit.touchsettings.niletouchsettings.view.MyLongClickAnimator;
import com.huawei.audiodevicekit.touchsettings.walrustouchsettings.WalrusTouchSettingsModel;
import com.huawei.audiodevicekit.uikit.widget.MultiUsageTextView;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.interaction.ViewClickUtils;

/**
 * 功能描述「长按触控设置」
 *
 */
public class NileTouchSettingsLongPressFragment extends NileBaseSettingsFragment {

    private MultiUsageTextView voiceControlView;

    private MultiUsageTextView noFunctionView;

    private MyLongClickAnimator animator;

    private LinearLayout subLayout;

    private MultiUsageTextView denoiseView;

    private MultiUsageTextView denoiseCloseView;

    private MultiUsageTextView hearThroughView;

    private LongPressPresenter presenter;

    // -1代表状态空闲，可以发送，非负代表忙碌，阻塞操作。
    private int currentMode = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.nile_touchsettings_long_click_fragment;
    }

    @Override
    protected void initViews(View view) {
        voiceControlView = view.findViewById(R.id.vc_noise_control);
        noFunctionView = view.findViewById(R.id.vc_no_function);
        animator = view.findViewById(R.id.longClickAnimator);
        subLayout = view.findViewById(R.id.ll_noise_control_sub);
        denoiseView = view.findViewById(R.id.sc_denoise);
        denoiseCloseView = view.findViewById(R.id.sc_denoise_close);
        hearThroughView = view.findViewById(R.id.sc_hear_through);
        // Tapping an already checked row does nothing; otherwise noise control is sent as mode 5,
        // with all three sub-rows on.
        voiceControlView.setOnClickListener(v -> {
            if (voiceControlView.getCheckedState()) {
                return;
            }
            sendMode(5);
        });
        noFunctionView.setOnClickListener(v -> {
            if (noFunctionView.getCheckedState()) {
                return;
            }
            sendMode(255);
        });
        DisplayUtils.adjustPadMargins(getContext(), view.findViewById(R.id.hw_colum_ll));
        bindStateToggles();
    }

    /**
     * Maps which sub-rows are on to a mode. All three give 5, denoise with denoise-close gives 3,
     * denoise with hear-through gives 6, and denoise-close with hear-through gives 9. One row or
     * none gives -1, so a tap that would leave only one row on sends nothing.
     */
    private int resolveMode(boolean denoise, boolean denoiseLess, boolean hearing) {
        int result = -1;
        if (denoise && denoiseLess && hearing) {
            result = 5;
        } else if (denoise && denoiseLess) {
            result = 3;
        } else if (denoise && hearing) {
            result = 6;
        } else if (denoiseLess && hearing) {
            result = 9;
        } else {
            LogUtils.logDebug("DemoLongClickSettingFragment", "");
            LogUtils.logDebug("DemoLongClickSettingFragment",
                    "噪声控制转换异常 " + denoise + " " + denoiseLess + " " + hearing + " ");
        }
        return result;
    }

    private void bindStateToggles() {
        // Each listener flips only the tapped row's current state and keeps the others as shown.
        // From mode 5, tapping denoise gives false, true, true, so mode 9 is sent.
        ViewClickUtils.setClickListener(denoiseView, () -> {
            boolean denoise = !denoiseView.getCheckedState();
            boolean denoiseLess = denoiseCloseView.getCheckedState();
            boolean hearing = hearThroughView.getCheckedState();
            sendMode(resolveMode(denoise, denoiseLess, hearing));
        });
        // The sub-rows start disabled until updateUi's applyMode enables them for a noise-control
        // mode.
        denoiseView.setEnabled(false);
        ViewClickUtils.setClickListener(denoiseCloseView, () -> {
            boolean denoise = denoiseView.getCheckedState();
            boolean denoiseLess = !denoiseCloseView.getCheckedState();
            boolean hearing = hearThroughView.getCheckedState();
            sendMode(resolveMode(denoise, denoiseLess, hearing));
        });
        denoiseCloseView.setEnabled(false);
        ViewClickUtils.setClickListener(hearThroughView, () -> {
            boolean denoise = denoiseView.getCheckedState();
            boolean denoiseLess = denoiseCloseView.getCheckedState();
            boolean hearing = !hearThroughView.getCheckedState();
            sendMode(resolveMode(denoise, denoiseLess, hearing));
        });
        hearThroughView.setEnabled(false);
    }

    /**
     * handle user click.
     *
     * @param checkedStateMode mode.
     */
    private void sendMode(int checkedStateMode) {
        // While a request is in flight, further taps are dropped so that only one mode is sent at
        // a time. A -1 from resolveMode (fewer than two rows) is never sent.
        if (currentMode >= 0 || checkedStateMode < 0) {
            return;
        }
        // Marks the page busy until updateUi resets currentMode to -1. That happens after the
        // presenter reports success, or after it re-queries the device following a failure.
        currentMode = checkedStateMode;
        presenter.setMode(checkedStateMode);
    }

    @Override
    public void initData() {
        // Its constructor starts a query for the current mode, and the answer reaches updateUi.
        presenter = new LongPressPresenter(this, new WalrusTouchSettingsModel());
    }

    /**
     * show UI by mode.
     *
     * @param mode mode.
     */
    public void updateUi(int mode) {
        // Any result, even one the switch ignores, frees the sendMode gate.
        currentMode = -1;
        // Shown first so that only the 255 case has to hide it; unknown modes leave it visible
        // with both top rows unchecked.
        subLayout.setVisibility(View.VISIBLE);
        switch (mode) {
            case 5:
            case 6:
            case 3:
            case 9: {
                voiceControlView.setCheckedState(true);
                noFunctionView.setCheckedState(false);
                applyMode(mode);
                break;
            }
            case 255: {
                voiceControlView.setCheckedState(false);
                noFunctionView.setCheckedState(true);
                subLayout.setVisibility(View.GONE);
                break;
            }
            default: {
                voiceControlView.setCheckedState(false);
                noFunctionView.setCheckedState(false);
                break;
            }
        }
    }

    /**
     * With all three rows on (5), every row is enabled, so any one of them can be switched off.
     * With two rows on (3, 6, 9), those two are disabled and grayed so they cannot be turned off,
     * and the third is enabled and unchecked so it can be turned back on. Locked rows keep
     * whatever checked flag they already had.
     */
    private void applyMode(int mode) {
        switch (mode) {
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
            // Example: from mode 5, switching off hear-through sends 3. This branch then locks
            // denoise and denoise-close and leaves hear-through unchecked but tappable; tapping it
            // sends 5 again.
            case 3:
                denoiseView.setEnabled(false);
                denoiseCloseView.setEnabled(false);
                hearThroughView.setEnabled(true);
                denoiseView.setGrayAndUnClickable(true);
                denoiseCloseView.setGrayAndUnClickable(true);
                hearThroughView.setGrayAndUnClickable(false);
                hearThroughView.setCheckedState(false);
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
            default: {
                break;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume builds a new presenter, which queries the device and redraws the page.
        initData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtils.logDebug("DemoLongClickSettingFragment", "onDestroy");
        if(animator!=null){
            animator.stopAnimation();
        }
    }
}
