/*
 * Lets the user choose the long-press action and, when noise control is chosen, the state of three
 * noise-mode options below it. On resume it queries the long-press mode. Mode 10 shows the
 * noise-mode section and checks noise control, which then queries the current noise state to set
 * the three options; mode 255 hides the section and checks none. Taps on the two top options send
 * a mode through setTouchValue, which is committed in onValueSet. Taps on the three mode options
 * send a combined value through setAncMode, which is applied when onRequestResult reports success.
 * Every callback reaches the views through postRunnable.
 */
package com.huawei.productfeature.otter.touchsettings;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.huawei.commonutils.DeviceSelector;
import com.huawei.commonutils.DensityUtils;
import com.huawei.commonutils.DisplayUtils;
import com.huawei.commonutils.Logger;
import com.huawei.commonutils.analytics.report.StatisticsReporter;
import com.huawei.productconnect.core.callback.Callback;
import com.huawei.productconnect.core.device.bean.settings.ModeInfo;
import com.huawei.productconnect.core.device.bean.settings.NoiseStateInfo;
import com.huawei.productfeature.R;
import com.huawei.uilib.anim.AnchorAnimations;
import com.huawei.uilib.widget.MultiLayerTextView;

import java.util.HashMap;

/**
 * 长按操作设置的页面
 *
 */
public class OtterLongClickSettingFragmentBase extends OtterTouchSettingsFragmentBase implements
    TouchSettingsModel.SetListener, TouchSettingsModel.NoiseListener {
    private static final String TAG = "OtterLongClickSettingFragmentBase";

    /**
     * The last long-press mode committed by handleSetResult, copied from pendingMode on each
     * value-set callback.
     */
    private int currentMode;

    /**
     * Mode of a long-press request waiting for onValueSet, or -1. While it is set, further taps on
     * noise control or none are ignored.
     */
    private int pendingMode = -1;

    /**
     * The combined noise-mode value last sent through setAncMode. It is applied to the options on
     * success and reset to -1 after any result.
     */
    private int pendingAncMode = -1;

    private MultiLayerTextView noiseControlOption;

    private MultiLayerTextView noneOption;

    private LinearLayout noiseLayout;

    private MultiLayerTextView ancNoiseControlOption;

    private MultiLayerTextView ancCloseOption;

    private MultiLayerTextView ancPassThroughOption;

    /**
     * True from sending a noise-mode request until onRequestResult arrives. Taps made in between
     * are dropped.
     */
    private boolean requestInFlight = false;

    @Override
    protected int getLayoutResId() {
        return R.layout.otter_fragment_touchsettings_long_click;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        // Same compact-layout sizing as the double-tap page, applied here to the noise-control
        // subtitle.
        if (DisplayUtils.isCompactLayout()) {
            view.findViewById(R.id.base_divider).setVisibility(View.GONE);
            TextView noiseControlTitleView = (TextView) view.findViewById(R.id.noise_control_sub_title);
            noiseControlTitleView.setMinHeight(DensityUtils.dpToPx(36.0F));
            noiseControlTitleView.setPaddingRelative(0, DensityUtils.dpToPx(4.0F), 0, DensityUtils.dpToPx(8.0F));
        } else {
            TextView noiseControlTitleView = (TextView) view.findViewById(R.id.noise_control_sub_title);
            noiseControlTitleView.setMinHeight(DensityUtils.dpToPx(48.0F));
        }
        noiseControlOption = (MultiLayerTextView) view.findViewById(R.id.noise_control);
        noneOption = (MultiLayerTextView) view.findViewById(R.id.none);
        noiseLayout = (LinearLayout) view.findViewById(R.id.ll_noise_control);
        ancNoiseControlOption = (MultiLayerTextView) view.findViewById(R.id.anc_noise_control);
        ancCloseOption = (MultiLayerTextView) view.findViewById(R.id.anc_close);
        ancPassThroughOption = (MultiLayerTextView) view.findViewById(R.id.anc_pass_through);


        noiseControlOption.setOnCheckedClickListener(new MultiLayerTextView.OnCheckedClickListener() {
            @Override
            public void onCheckedTextViewClick(View view) {
                // Only an unchecked option sends a request: noise control asks for mode 10 and
                // none asks for 255.
                if (!noiseControlOption.getCheckedState()) {
                    requestNoiseMode(10);
                }
            }
        });
        noneOption.setOnCheckedClickListener(new MultiLayerTextView.OnCheckedClickListener() {
            @Override
            public void onCheckedTextViewClick(View view) {
                if (!noneOption.getCheckedState()) {
                    requestNoiseMode(255);
                }
            }
        });

        bindAncListeners();

        postRunnable( () -> refreshAnchor() );
    }


    private void refreshAnchor() {
        if (isImageLoaded() && imageAnim != null) {
            showAnimLayout();
            AnchorAnimations.playLongClickBottom(imageAnim
                .getAnchorViewBottom());
            AnchorAnimations.playLongClickTop(imageAnim
                .getAnchorViewTop());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The long-press mode is reloaded on every resume.
        loadNoiseSettings();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger.info(TAG, "onDestroy");
        if (imageAnim != null) {
            imageAnim.release();
        }
    }

    private void loadNoiseSettings() {
        TouchSettingsPresenter presenter = getTouchActivity();
        if (presenter == null) {
            return;
        }
        // On success the result reaches applyResult through postRunnable. On failure the views
        // stay as they are, and only a log line and a statistics event are recorded.
        presenter.queryLongClick(new Callback<ModeInfo>() {
            @Override
            public void onSuccess(final ModeInfo modeInfo) {
                postRunnable( () -> deliverResult(modeInfo) );
            }

            private void deliverResult(ModeInfo modeInfo) {
                applyResult(modeInfo);
            }

            @Override
            public void onFailure(int errorCode) {
                Logger.info(TAG, "获取长按操作失败");
                HashMap<String, String> param = new HashMap<>(2);
                param.put("ButtonName", "LongClick");
                param.put("MenuName", " OtterTouchSettingsLongClick");
                StatisticsReporter.getInstance().report(907610006, param, DeviceSelector
                    .getInstance().getDeviceId());
            }
        });
    }

    private void bindAncListeners() {
        // Each tap flips only the tapped option's current state and computes the value from all
        // three. For example, with all three checked, tapping close gives (true, false, true) and
        // requests 3.
        ancNoiseControlOption.setOnCheckedClickListener(new MultiLayerTextView.OnCheckedClickListener() {
            @Override
            public void onCheckedTextViewClick(View view) {
                requestAncMode(computeAncMode(!ancNoiseControlOption.getCheckedState(),
                    ancCloseOption.getCheckedState(), ancPassThroughOption.getCheckedState()));
            }
        });
        ancCloseOption.setOnCheckedClickListener(new MultiLayerTextView.OnCheckedClickListener() {
            @Override
            public void onCheckedTextViewClick(View view) {
                requestAncMode(computeAncMode(ancNoiseControlOption.getCheckedState(),
                    !ancCloseOption.getCheckedState(), ancPassThroughOption.getCheckedState()));
            }
        });
        ancPassThroughOption.setOnCheckedClickListener(new MultiLayerTextView.OnCheckedClickListener() {
            @Override
            public void onCheckedTextViewClick(View view) {
                requestAncMode(computeAncMode(ancNoiseControlOption.getCheckedState(),
                    ancCloseOption.getCheckedState(), !ancPassThroughOption.getCheckedState()));
            }
        });
    }

    /**
     * Turns the three option states into one value. All three give 2, noise control with close
     * gives 1, noise control with pass-through gives 3, and close with pass-through gives 4. One
     * option or none gives -1, which is still passed to requestAncMode.
     */
    private int computeAncMode(boolean ancOn, boolean normalOn, boolean pauseOn) {
        Logger.info(TAG, "噪声控制转换异常 " + ancOn + " " + normalOn + " " + pauseOn + " ");
        if (ancOn && normalOn && pauseOn) {
            return 2;
        } else if (ancOn && normalOn) {
            return 1;
        } else if (ancOn && pauseOn) {
            return 3;
        } else if (normalOn && pauseOn) {
            return 4;
        }
        return -1;
    }

    private void queryNoiseState(int mode) {
        // Noise control is checked and none unchecked before the query, so the top options are set
        // even if the presenter is missing or the query fails. The mode argument is not used.
        noiseControlOption.setCheckedState(true);
        noneOption.setCheckedState(false);
        TouchSettingsPresenter presenter = getTouchActivity();
        if (presenter == null) {
            return;
        }
        presenter.queryNoiseState(new Callback<NoiseStateInfo>() {
            @Override
            public void onSuccess(final NoiseStateInfo state) {
                postRunnable( () -> deliverState(state) );
            }

            private void deliverState(NoiseStateInfo state) {
                applyNoiseMode(state.getMode());
            }

            @Override
            public void onFailure(int errorCode) {
                Logger.info(TAG, "获取噪声控制状态失败");
            }
        });
    }

    /**
     * All three options are first made clickable again, and then the value decides the rest. Value
     * 2 checks all three. Values 1, 3 and 4 gray the two options that make up that pair and
     * uncheck the third, leaving the grayed ones' checked state as it was. Any other value,
     * including -1, only re-enables the options.
     */
    private void applyNoiseMode(int toshowMode) {
        Logger.info(TAG, "changNoiseMode value=" + toshowMode);
        ancNoiseControlOption.setGrayAndUnClickable(false);
        ancCloseOption.setGrayAndUnClickable(false);
        ancPassThroughOption.setGrayAndUnClickable(false);

        switch (toshowMode) {
            case 2:
                ancNoiseControlOption.setCheckedState(true);
                ancCloseOption.setCheckedState(true);
                ancPassThroughOption.setCheckedState(true);
                break;
            case 1:
                ancNoiseControlOption.setGrayAndUnClickable(true);
                ancCloseOption.setGrayAndUnClickable(true);
                ancPassThroughOption.setCheckedState(false);
                break;
            case 3:
                ancNoiseControlOption.setGrayAndUnClickable(true);
                ancCloseOption.setCheckedState(false);
                ancPassThroughOption.setGrayAndUnClickable(true);
                break;
            case 4:
                ancNoiseControlOption.setCheckedState(false);
                ancCloseOption.setGrayAndUnClickable(true);
                ancPassThroughOption.setGrayAndUnClickable(true);
                break;
            default:
                break;
        }
    }

    private void requestNoiseMode(int modeToReq) {
        // Only one long-press request runs at a time. If no presenter exists, pendingMode stays
        // set and later taps on these two options are ignored.
        if (pendingMode >= 0) {
            return;
        }
        pendingMode = modeToReq;
        TouchSettingsPresenter presenter = getTouchActivity();
        if (presenter == null) {
            return;
        }
        presenter.setTouchValue(pendingMode, -1, this);
    }

    private void requestAncMode(int modeToReq) {
        // requestInFlight is set before the presenter check. Without a presenter it stays true,
        // and later noise-mode taps are ignored.
        if (requestInFlight) {
            return;
        }
        requestInFlight = true;
        pendingAncMode = modeToReq;
        TouchSettingsPresenter presenter = getTouchActivity();
        if (presenter == null) {
            return;
        }
        presenter.setAncMode(modeToReq, this);
    }

    private void applyNoiseState(int mode) {
        Logger.info(TAG, "setState=" + mode);
        // Mode 10 checks noise control and loads the noise state, 255 checks none, and any other
        // value unchecks both.
        switch (mode) {
            case 10:
                queryNoiseState(mode);
                break;
            case 255:
                noiseControlOption.setCheckedState(false);
                noneOption.setCheckedState(true);
                break;
            default:
                noiseControlOption.setCheckedState(false);
                noneOption.setCheckedState(false);
                break;
        }
    }

    private void handleSetResult(final int deviceValue, final int responseAfterBeSet) {
        Logger.info(TAG, "handleLongClickSetResult");
        // A value-set callback with no request waiting is ignored. The two arguments are not used;
        // only pendingMode is.
        if (pendingMode < 0) {
            return;
        }
        currentMode = pendingMode;
        switch (currentMode) {
            case 10:
                noiseLayout.setVisibility(View.VISIBLE);
                break;
            case 255:
                noiseLayout.setVisibility(View.GONE);
                break;
            default:
                break;
        }
        applyNoiseState(currentMode);
        pendingMode = -1;
    }

    private void applyResult(ModeInfo modeInfo) {
        // Same visibility rule as handleSetResult: 10 shows the noise-mode section, 255 hides it,
        // and any other mode leaves it as it was.
        switch (modeInfo.mode) {
            case 10:
                noiseLayout.setVisibility(View.VISIBLE);
                break;
            case 255:
                noiseLayout.setVisibility(View.GONE);
                break;
            default:
                break;
        }
        applyNoiseState(modeInfo.mode);
    }

    @Override
    public void onValueSet(final int upperType, final int downType) {
        postRunnable( () -> onSetResult(upperType, downType) );
    }

    private void onSetResult(int deviceValue, int responseAfterBeSet) {
        handleSetResult(deviceValue, responseAfterBeSet);
    }


    /**
     * Left empty, as is onNoiseModeChanged below.
     */
    @Override
    public void onStateChanged(final int result) {
    }

    @Override
    public void onRequestResult(final int result) {
        postRunnable( () -> onSetComplete(result) );
    }

    private void onSetFinished(int result) {
        // Results 0 and 2 apply the requested value to the options. Any other result leaves them
        // as they were, so a rejected tap shows no change.
        switch (result) {
            case 0:
            case 2:
                applyNoiseMode(pendingAncMode);
                break;
            default:
                break;
        }
        pendingAncMode = -1;
    }

    private void onSetComplete(int result) {
        // The in-flight flag is cleared before the result is applied, whatever the result.
        requestInFlight = false;
        onSetFinished(result);
    }

    @Override
    public void onNoiseModeChanged(final int result) {
    }

}
