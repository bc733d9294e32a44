/*
 * Edits what a long press does: either the value 10, shown by noiseControlView, or 255, shown by
 * noneView. When 10 is active, a panel of three checkable noise options (noise control, close,
 * pass-through) chooses the combination used. On every resume, initData reads the long-press value
 * and updateUiState checks the matching row; for 10, queryAncState reads the current mode and
 * changNoiseMode applies it. Changes go out through sendNoiseState and requestAnc, and each allows
 * only one pending request. The presenter callbacks clear the pending marker through postRunnable.
 * currentMode and firstEnter feed a one-time enter report and the leave report sent on each
 * onPause.
 */
package com.huawei.audiodevicekit.touchsettings.ottertouchsettings;

import android.view.View;
import android.widget.LinearLayout;

import com.huawei.audiodevicekit.audiobluetooth.callback.ResultCallback;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.AncControlInfo;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.VoiceCommandNameMapper;
import com.huawei.audiodevicekit.bigdata.report2.BigDataReporter2;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.system.display.DisplayUtils;
import com.huawei.audiodevicekit.touchsettings.R;
import com.huawei.audiodevicekit.uikit.interpolator.AnimationHelper;
import com.huawei.audiodevicekit.uikit.widget.MultiUsageTextView;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.interaction.ViewClickUtils;

/**
 * 长按设置
 */
public class OtterLongClickSettingFragment extends OtterTouchSettingDecoratorFragment<OtterTouchSettingPresenter> {
    private static final String TAG = OtterLongClickSettingFragment.class.getSimpleName();

    private MultiUsageTextView noiseControlView;

    private MultiUsageTextView noneView;

    private MultiUsageTextView ancNoiseControlView;

    private MultiUsageTextView ancCloseView;

    private MultiUsageTextView ancPassThroughView;

    private LinearLayout noiseControlLayout;

    /**
     * The long-press value last confirmed by a set result; it is written only in
     * handleLongClickSetResult.
     */
    private int currentState;

    /**
     * Long-press value of the request in flight, or -1 when none is pending. While it is
     * non-negative, sendNoiseState ignores taps.
     */
    private int targetState = -1;

    /**
     * Noise mode sent by requestAnc. handleAncSetResult applies it when the status is accepted and
     * then resets it to -1.
     */
    private int targetAncState = -1;

    /**
     * Stays true from setAnc until onAncSet or onAncFailed, so only one noise-mode request is in
     * flight at a time.
     */
    private boolean ancBusy = false;

    /**
     * The enter report is sent once per fragment instance, by whichever runs first: updateUiState
     * with 255 or changNoiseMode.
     */
    private boolean firstEnter = true;

    /**
     * Holds 255 or the last mode applied by changNoiseMode, whichever was shown last. The leave
     * report in onPause sends it, and it is -1 if nothing has been shown yet.
     */
    private int currentMode = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.otter_touchsettings_long_click_fragment;
    }

    @Override
    protected OtterTouchSettingPresenter createPresenter() {
        return new OtterTouchSettingPresenter();
    }

    @Override
    protected void initViews(View rootView) {
        super.initViews(rootView);
        noiseControlView = rootView.findViewById(R.id.noise_control);
        noneView = rootView.findViewById(R.id.none);
        noiseControlLayout = rootView.findViewById(R.id.ll_noise_control);
        ancNoiseControlView = rootView.findViewById(R.id.anc_noise_control);
        ancCloseView = rootView.findViewById(R.id.anc_close);
        ancPassThroughView = rootView.findViewById(R.id.anc_pass_through);
        View anchor = rootView.findViewById(R.id.hw_colum_ll);
        DisplayUtils.adjustPadMargins(getContext(), anchor);
        // Tapping the already checked row does nothing. The check marks move only after the set
        // result arrives, in handleLongClickSetResult.
        ViewClickUtils.setClickListener(noiseControlView, () -> {
            if (!noiseControlView.getCheckedState()) {
                int target = 10; //长按操作键值
                sendNoiseState(target);
            }
        });
        ViewClickUtils.setClickListener(noneView, () -> {
            if (!noneView.getCheckedState()) {
                int target = 255;
                sendNoiseState(target);
            }
        });
        setAncClick();
        postRunnable(() -> {
            if (hasHeadsetPic()) {
                showAnimLayout();
                AnimationHelper.startDoubleRingLoop(animImage.getAnchorViewBottom());
                AnimationHelper.startBurstOnce(animImage.getAnchorViewTop());
            }
        });
    }

    /**
     * 长按入口回调函数
     *
     * @param status 结果
     */
    @Override
    public void onLongPressSet(int type, int status) {
        // The result is handled through postRunnable rather than inside the callback.
        postRunnable(() -> {
            handleLongClickSetResult(type, status);
        });
    }

    @Override
    public void onLongPressFailed(int errorCode) {
        // A refused or unanswered set changes nothing shown; clearing the target lets the next tap through.
        postRunnable(() -> {
            targetState = -1;
        });
    }

    @Override
    public void onAncSet(int status) {
        // The busy flag is cleared before the result is applied, so the next tap is accepted once
        // this runs.
        postRunnable(() -> {
            ancBusy = false;
            handleAncSetResult(status);
        });
    }

    @Override
    public void onAncFailed(int errorCode) {
        // A failure only frees the busy flag. targetAncState stays as it is until the next
        // requestAnc overwrites it.
        postRunnable(() -> {
            ancBusy = false;
        });
    }

    private void handleLongClickSetResult(int type, int result) {
        LogUtils.logDebug(TAG, "handleLongClickSetResult");
        // A result with no pending target is ignored. Otherwise type and result are not read, so
        // any reported set result applies targetState.
        if (targetState < 0) {
            return;
        }
        /**
         * 处理结果
         */
        currentState = targetState;
        // The noise panel is shown for 10 and hidden for 255; any other value leaves its
        // visibility unchanged.
        if (currentState == 10) {
            noiseControlLayout.setVisibility(View.VISIBLE);
        } else if (currentState == 255) {
            noiseControlLayout.setVisibility(View.GONE);
        } else {
            LogUtils.logDebug(TAG, "currentState = " + currentState);
        }
        updateUiState(currentState);
        targetState = -1;
    }

    @Override
    public void initData() {
        // Only getLeftMode is read, so the left side's value drives the whole page.
        getPresenter().queryDoubleClick(new ResultCallback<VoiceCommandNameMapper>() {
            @Override
            public void onSuccess(VoiceCommandNameMapper value) {
                postRunnable(() -> {
                    handleStateResult(value);
                });
            }

            @Override
            public void onFailed(int errorCode) {
                LogUtils.logDebug(TAG, "获取长按操作失败");
            }
        });
    }

    private void handleStateResult(VoiceCommandNameMapper value) {
        int stateMode = value.getLeftMode();
        if (stateMode == 10) {
            noiseControlLayout.setVisibility(View.VISIBLE);
        } else if (stateMode == 255) {
            noiseControlLayout.setVisibility(View.GONE);
        } else {
            LogUtils.logDebug(TAG, "state = " + stateMode);
        }
        updateUiState(stateMode);
    }

    private void updateUiState(int state) {
        LogUtils.logDebug(TAG, "setState=" + state);
        // Value 10 checks the noise-control row and reads the current mode. Value 255 checks the
        // none row and becomes currentMode. Any other value unchecks both rows and leaves
        // currentMode untouched.
        switch (state) {
            case 10: //降噪
                queryAncState(state);
                break;
            case 255:
                noiseControlView.setCheckedState(false);
                noneView.setCheckedState(true);
                currentMode = state;
                if (firstEnter) {
                    firstEnter = false;
                    BigDataReporter2.dotEvent("oper_key",
                        getPresenter().getLongPressCode(true, state));
                    Object[] leftArgs = {getPresenter().getLongPressCode(true, state)};
                    LogUtils.logInfo(TAG, "bigData enter = left%s", leftArgs);
                    CompressLogger.instance()
                            .log(3, 5833, TAG, "bigData enter = left%s", leftArgs);
                    BigDataReporter2.dotEvent("oper_key",
                        getPresenter().getLongPressCode(false, state));
                    Object[] rightArgs = {getPresenter().getLongPressCode(false, state)};
                    LogUtils.logInfo(TAG, "bigData enter = right%s", rightArgs);
                    CompressLogger.instance()
                            .log(3, 5834, TAG, "bigData enter = right%s", rightArgs);
                }
                break;
            default:
                noiseControlView.setCheckedState(false);
                noneView.setCheckedState(false);
                break;
        }
    }

    /**
     * First removes the gray lock from all three options, then updateButtons re-locks them for the
     * new mode. A mode that updateButtons does not handle, such as -1, leaves all three unlocked
     * with their check marks unchanged.
     */
    private void changNoiseMode(int value) {
        LogUtils.logDebug(TAG, "changNoiseMode value=" + value);
        ancNoiseControlView.setGrayAndUnClickable(false);
        ancCloseView.setGrayAndUnClickable(false);
        ancPassThroughView.setGrayAndUnClickable(false);
        currentMode = value;
        if (firstEnter) {
            firstEnter = false;
            BigDataReporter2.dotEvent("oper_key",
                getPresenter().getLongPressCode(true, value));
            Object[] leftArgs = {getPresenter().getLongPressCode(true, value)};
            LogUtils.logInfo(TAG, "bigData enter = left%s", leftArgs);
            CompressLogger.instance()
                    .log(3, 5831, TAG, "bigData enter = left%s", leftArgs);
            BigDataReporter2.dotEvent("oper_key",
                getPresenter().getLongPressCode(false, value));
            Object[] rightArgs = {getPresenter().getLongPressCode(false, value)};
            LogUtils.logInfo(TAG, "bigData enter = right%s", rightArgs);
            CompressLogger.instance()
                    .log(3, 5832, TAG, "bigData enter = right%s", rightArgs);
        }
        updateButtons(value);
    }

    private void setAncClick() {
        // Each click passes the tapped option's state inverted and the other two as they are,
        // which is the combination that would result. Example: with noise control and close
        // checked, tapping pass-through gives toNoiseMode(true, true, true) = 2.
        ancNoiseControlView.setOnClickListener(view -> {
            int value = toNoiseMode(!ancNoiseControlView.getCheckedState(),
                ancCloseView.getCheckedState(), ancPassThroughView.getCheckedState());
            requestAnc(value);
        });
        ancCloseView.setOnClickListener(view -> {
            int value = toNoiseMode(ancNoiseControlView.getCheckedState(),
                !ancCloseView.getCheckedState(), ancPassThroughView.getCheckedState());
            requestAnc(value);
        });
        ancPassThroughView.setOnClickListener(view -> {
            int value = toNoiseMode(ancNoiseControlView.getCheckedState(), ancCloseView.getCheckedState(),
                !ancPassThroughView.getCheckedState());
            requestAnc(value);
        });
    }

    /**
     * All three checked gives 2, noise control with close gives 1, noise control with pass-through
     * gives 3, and close with pass-through gives 4. Fewer than two checked is logged and yields
     * -1.
     */
    private int toNoiseMode(boolean noiseControlState, boolean closeState,
        boolean passThroughState) {
        if (noiseControlState && closeState && passThroughState) {
            return 2;
        } else if (noiseControlState && closeState) {
            return 1;
        } else if (noiseControlState && passThroughState) {
            return 3;
        } else if (closeState && passThroughState) {
            return 4;
        }
        LogUtils.logDebug(TAG,
            "噪声控制转换异常 " + noiseControlState + " " + closeState
                + " " + passThroughState + " ");
        return -1;
    }

    private void requestAnc(int noiseMode) {
        if (ancBusy) {
            return; // 上一个包没有回，忽略后续的切换
        }
        // The flag is set before sending, so a second tap during the round trip returns early.
        ancBusy = true;
        targetAncState = noiseMode;
        getPresenter().setAnc(noiseMode);
    }

    private void queryAncState(final int state) {
        // Both rows are updated at once, before the query answers. The noise buttons change only
        // when the query succeeds; a failure just logs.
        noiseControlView.setCheckedState(true);
        noneView.setCheckedState(false);
        getPresenter().queryModel(new ResultCallback<AncControlInfo>() {
            @Override
            public void onSuccess(AncControlInfo value) {
                postRunnable(() -> {
                    changNoiseMode(value.getLeftAncControl());
                });
            }

            @Override
            public void onFailed(int errorCode) {
                LogUtils.logDebug(TAG, "获取噪声控制状态失败");
            }
        });
    }

    /**
     * In a two-option mode, the two chosen options are grayed and disabled so fewer than two
     * cannot be picked, and the third is unchecked but left enabled so it can be added. Mode 2
     * checks and enables all three. Example: mode 3 locks noise control and pass-through and
     * leaves close unchecked and tappable.
     */
    private void updateButtons(int value) {
        switch (value) {
            case 2:
                ancNoiseControlView.setCheckedState(true);
                ancCloseView.setCheckedState(true);
                ancPassThroughView.setCheckedState(true);
                ancNoiseControlView.setEnabled(true);
                ancCloseView.setEnabled(true);
                ancPassThroughView.setEnabled(true);
                break;
            case 3:
                ancNoiseControlView.setGrayAndUnClickable(true);
                ancCloseView.setCheckedState(false);
                ancPassThroughView.setGrayAndUnClickable(true);
                ancNoiseControlView.setEnabled(false);
                ancCloseView.setEnabled(true);
                ancPassThroughView.setEnabled(false);
                break;
            case 1:
                ancNoiseControlView.setGrayAndUnClickable(true);
                ancCloseView.setGrayAndUnClickable(true);
                ancPassThroughView.setCheckedState(false);
                ancNoiseControlView.setEnabled(false);
                ancCloseView.setEnabled(false);
                ancPassThroughView.setEnabled(true);
                break;
            case 4:
                ancNoiseControlView.setCheckedState(false);
                ancCloseView.setGrayAndUnClickable(true);
                ancPassThroughView.setGrayAndUnClickable(true);
                ancNoiseControlView.setEnabled(true);
                ancCloseView.setEnabled(false);
                ancPassThroughView.setEnabled(false);
                break;
            default:
                break;
        }

    }

    /**
     * 长按操作的单击事件
     */
    private void sendNoiseState(int value) {
        // Taps are dropped while a long-press request is pending. The request sends the chosen
        // value with -1 in the second slot.
        if (targetState >= 0) {
            return;
        }
        targetState = value;
        getPresenter().setLongPress(targetState, -1);
    }

    private void handleAncSetResult(int result) {
        // Only statuses 0 and 2 apply the requested mode; any other status keeps the buttons as
        // they were. The target is cleared in either case.
        if (result == 0 || result == 2) {
            changNoiseMode(targetAncState);
        }
        targetAncState = -1;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtils.logDebug(TAG, "onDestroy");
        // Animations are cleared only when the image view exists.
        if (animImage != null) {
            animImage.clearAnimations();
        }
    }

    @Override
    public void onPause() {
        // The leave report sends getLongPressStatCode for currentMode on each side, while the logs
        // record getLongPressCode for the same value. The finally block runs super.onPause even if
        // reporting throws.
        try {
            BigDataReporter2.dotEvent("oper_key",
                getPresenter().getLongPressStatCode(true, currentMode));
            Object[] leftArgs = {getPresenter().getLongPressCode(true, currentMode)};
            LogUtils.logInfo(TAG, "bigData leave = left %s", leftArgs);
            CompressLogger.instance()
                    .log(3, 5829, TAG, "bigData leave = left %s", leftArgs);
            BigDataReporter2.dotEvent("oper_key",
                getPresenter().getLongPressStatCode(false, currentMode));
            Object[] rightArgs = {getPresenter().getLongPressCode(false, currentMode)};
            LogUtils.logInfo(TAG, "bigData leave = right %s", rightArgs);
            CompressLogger.instance()
                    .log(3, 5830, TAG, "bigData leave = right %s", rightArgs);
        } finally {
            super.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-querying on every resume redraws the page from the device's current state.
        initData();
    }
}
