/*
 * Runs a step-by-step hearing check screen. The two answer buttons hand each reply to the appraise
 * presenter, and setHearingProgress and refreshFrequencyText move the circular progress view and
 * its tone label. Three non-cancelable dialogs (disconnected, wear earbuds, go on) are built
 * lazily, kept in fields and reused. The show methods keep at most one of them up, and the
 * disconnected dialog always wins. Pause, hide and destroy stop the test audio. Resume restarts or
 * re-finishes the test, depending on presenter state and on whether the apply button is already
 * visible.
 */
package com.huawei.audiodevicekit.hearing.customsettings;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.huawei.audiodevicekit.hearing.R;
import com.huawei.audiodevicekit.hearing.fitting.HearingAidManager;
import com.huawei.audiodevicekit.hearing.base.widget.progress.ProgressBarLayout;
import com.huawei.audiodevicekit.uikit.widget.dialog.NewCustomDialog;
import com.huawei.audiodevicekit.utils.AppUtils;
import com.huawei.audiodevicekit.utils.AudioPlayerUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.uikit.hwbutton.widget.HwButton;

import java.text.DecimalFormat;

/**
 * 助听器自定义听力评估页面
 */
public class HearingCustomAppraiseFragment extends HearingCustomBaseFragment {
    private static final String TAG = "HearingCustomAppraiseFragment";

    /**
     * Bound to the main looper; onDestroy clears every queued callback on it so none can run
     * against a destroyed view.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * apply
     */
    private HwButton applyButton;

    /**
     * cannot listen
     */
    private HwButton cannotListenButton;

    /**
     * can listen
     */
    private HwButton canListenButton;

    /**
     * hint message
     */
    private TextView hintText;

    /**
     * frequency
     */
    private TextView frequencyText;

    private ProgressBarLayout progressLayout;

    /**
     * Saved in onAttach; the exit buttons of all three dialogs finish it only when it is an
     * Activity.
     */
    private Context context = null;

    /**
     * Created in initData; onViewReady, onPause, onDestroy and the dialog callbacks use it
     * directly, so they rely on initData having run first.
     */
    private HearingCustomAppraisePresenter presenter4;

    /**
     * Read from the "mac" argument and passed to the base presenter on attach and release; stays
     * null when the fragment has no arguments.
     */
    private String macAddress;

    private RelativeLayout topLayout;

    private ConstraintLayout bottomLayout;

    private NewCustomDialog retryDialog;

    private NewCustomDialog goOnDialog;

    private NewCustomDialog disconnectDialog;

    private ConstraintLayout rootLayout;

    @Override
    protected int getLayoutId() {
        return R.layout.audio_hearing_customsettings_fragment_appraise;
    }

    @Override
    protected void initViews(View view) {
        rootLayout = view.findViewById(R.id.root_appraise);
        canListenButton = view.findViewById(R.id.bt_can_listen);
        cannotListenButton = view.findViewById(R.id.bt_cannot_listen);
        hintText = view.findViewById(R.id.hearing_appraise_hint);
        applyButton = view.findViewById(R.id.bt_apply_apprise);
        frequencyText = view.findViewById(R.id.tv_hearing_appraise_hz);
        topLayout = view.findViewById(R.id.rl_top);
        bottomLayout = view.findViewById(R.id.fl_bottom);

        // The first tone is shown as 500 Hz, which matches the band formatFrequency gives for
        // progress 0, and the hint starts with the left-ear prompt.
        DecimalFormat decimalFormat = new DecimalFormat("0");
        frequencyText.setText(getResources().getString(R.string.hearing_frequency, decimalFormat.format(500L)));
        hintText.setText(getResources().getString(R.string.hearing_appraise_left_can_listen));
        progressLayout = view.findViewById(R.id.rl_circleProgressbar);
        // Needs topLayout, bottomLayout and progressLayout already found above, because it
        // measures and resizes them.
        layoutViews();
    }

    @Override
    protected void onViewReady() {
        super.onViewReady();
        // Each answer is forwarded to the presenter; the fragment changes no state of its own
        // here.
        cannotListenButton.setOnClickListener(view -> {
            presenter4.advanceProgress();
        });
        canListenButton.setOnClickListener(view -> {
            presenter4.onTimerTick();
        });
    }

    @Override
    protected void onUserVisibleChanged(boolean isVisibleToUser) {
        // Losing visibility stops the tone and shows the disconnected dialog; becoming visible
        // again does nothing.
        if (!isVisibleToUser) {
            HearingAidManager.getInstance().stopTestAudio();
            showDisconnectedDialog();
        }

    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    /**
     * onConfigurationChanged
     *
     * @param newConfig Configuration
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Root size changes with orientation, so the progress circle is resized after the next
        // layout pass.
        adjustLayoutHeight();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        HearingAidManager.getInstance().stopTestAudio();
        // remove all delay actions.
        handler.removeCallbacksAndMessages(null);
        // The listener is unregistered before the device is released through the base fragment's
        // presenter.
        presenter4.unregisterListener();
        releasePresenterData(macAddress, TAG);
    }

    /**
     * onHiddenChanged
     *
     * @param hidden hidden
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        adjustLayoutHeight();
    }

    @Override
    public void onPause() {
        super.onPause();
        LogUtils.log(TAG, "onPause");

        // A true device flag means a test was in progress, so the user is asked whether to go on;
        // the tone and animations stop either way.
        if (presenter4.getDeviceFlag()) {
            showGoOnDialog();
            LogUtils.log(TAG, "onPause IsTesting");
        }

        HearingAidManager.getInstance().stopTestAudio();
        if (progressLayout != null) {
            progressLayout.stopAllAnimation();
        }
        // In the base fragment this stops polling, the counterpart of the polling started from
        // onResume.
        resumePresenter();
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtils.log(TAG, "onResume");
        // In the base fragment this starts polling, which onPause stops again through
        // resumePresenter.
        pausePresenter();
        if (progressLayout != null) {
            progressLayout.updateByProgress();
        }

        // Nothing restarts while the device flag is true; a visible apply button means the
        // measurement already ended, so it is only finished again.
        if (presenter4 != null && !presenter4.getDeviceFlag()) {
            if (applyButton.getVisibility() == View.VISIBLE) {
                presenter4.finishMeasure();
                return;
            }
            // 如果正在播放音乐，则延迟开始
            if (AudioPlayerUtils.getInstance(context).isMusicActive()) {
                // Gives other playing audio 500 ms before the test tone starts.
                presenter4.scheduleStart(false, 500);
            } else {
                presenter4.startTest(false);
            }
        }
    }

    private void adjustLayoutHeight() {
        if (rootLayout == null) {
            return;
        }
        // Waits for a layout pass so the measured sizes are real; the listener removes itself, so
        // each call resizes once. A 720x1200 root gives min = 720, which keeps the circle inside
        // both sides.
        rootLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                rootLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                progressLayout.setHeight(Math.min(rootLayout.getMeasuredHeight(), rootLayout.getMeasuredWidth()));
            }
        });
    }

    /**
     * 界面更新相应的信息
     *
     * @param startTest startTest
     * @param finishTest finishTest
     */
    public void setHearingProgress(int startTest, boolean finishTest) {
        // startTest selects the step size: on finish the value is ceil(startTest*100/8), so 4
        // gives 50 and 8 gives 100. Otherwise steps 0–4 add 2, steps 5 and 6 add 1, and later
        // steps add 0.1 with one decimal. For example, progress 20 at step 3 becomes 22, labelled
        // "22".
        float hearingProgress;
        String frequency;
        DecimalFormat decFormat = new DecimalFormat("0");
        DecimalFormat decFormatResult = new DecimalFormat("0.0");

        if (finishTest) {
            // The int cast drops the fraction after ceil, so the result is always a whole
            // percentage.
            hearingProgress = (int) Math.ceil(startTest * 100.0f / 8);
            frequency = decFormat.format(hearingProgress);
        } else if (startTest <= 4) {
            hearingProgress = progressLayout.getProgress() + 2.0f;
            frequency = decFormat.format(hearingProgress);
        } else if (startTest != 5 && startTest != 6) {
            hearingProgress = progressLayout.getProgress() + 0.1f;
            frequency = decFormatResult.format(hearingProgress);
        } else {
            hearingProgress = progressLayout.getProgress() + 1.0f;
            frequency = decFormat.format(hearingProgress);
        }

        // Clamps to 0–100 and rewrites the label to match, e.g. 101.5 becomes 100 with label
        // "100".
        if (hearingProgress < 0) {
            hearingProgress = 0;
            frequency = decFormat.format(0.0f);
        } else if (hearingProgress > 100) {
            hearingProgress = 100;
            frequency = decFormat.format(100.0f);
        } else {
            LogUtils.log(TAG, "hearingProgress:" + hearingProgress);
        }

        // Only an exact 50 switches the hint to the right-ear prompt, for example ceil(4*100/8) on
        // the finish path.
        if (hearingProgress == 50) {
            hintText.setText(getResources().getString(R.string.hearing_appraise_right_can_listen));
        } else if (hearingProgress >= 100) {
            hintText.setText(getResources().getString(R.string.hearing_appraise_finish));
            canListenButton.setClickable(false);
            cannotListenButton.setClickable(false);
            canListenButton.setVisibility(View.GONE);
            cannotListenButton.setVisibility(View.GONE);
            applyButton.setVisibility(View.VISIBLE);
            presenter4.finishMeasure();
        } else {
            hintText.setText(getResources().getString(R.string.hearing_appraise_now_can_listen));
        }
        // The string passed to setFrequency is the formatted progress number, not the Hz label
        // that refreshFrequencyText sets.
        progressLayout.setHearingProgress(hearingProgress);
        progressLayout.setFrequency(frequency);
    }

    /**
     * 展示耳机断连的弹框
     */
    public void showDisconnectedDialog() {
        // The disconnected dialog replaces the other two, and returning when it is already up
        // prevents a second show.
        if (isDialogShowing(goOnDialog)) {
            goOnDialog.cancel();
        }
        if (isDialogShowing(retryDialog)) {
            retryDialog.cancel();
        }
        if (isDialogShowing(disconnectDialog)) {
            return;
        }

        // Built only once; later calls reuse the same instance.
        if (disconnectDialog == null) {
            NewCustomDialog.SecondaryTextBuilder builder = new NewCustomDialog.SecondaryTextBuilder(getContext());
            builder.setGravity(Gravity.CENTER);
            disconnectDialog = builder.setCancelable(false)
                    .setContentText(getResources().getString(R.string.mermaid_earbuds_disconnected))
                    .addButton(getResources().getString(R.string.mermaid_exit),
                            getResources().getColor(R.color.emui_badge_red),
                            (dialog, which) -> {
                                // Exiting finishes the host Activity and then dismisses the
                                // dialog.
                                if (context instanceof Activity) {
                                    ((Activity) context).finish();
                                }
                                dialog.cancel();
                            })
                    .create();
        }
        disconnectDialog.show();
    }

    /**
     * 展示耳机佩戴的弹框
     */
    public void showWearDialog() {
        // Does nothing while the disconnected dialog is up, and replaces a showing go-on dialog.
        if (isDialogShowing(disconnectDialog)) {
            return;
        }
        if (isDialogShowing(goOnDialog)) {
            goOnDialog.cancel();
        }

        // Reuses the existing instance and skips show when it is already visible.
        if (retryDialog != null) {
            if (!retryDialog.isShowing()) {
                retryDialog.show();
            }
        } else {
            retryDialog = new NewCustomDialog.SecondaryTextBuilder(getContext()).setCancelable(false)
                    .setContentText(getResources().getString(R.string.mermaid_wear_earbuds_to_continue))
                    .addButton(getResources().getString(R.string.mermaid_exit),
                            getResources().getColor(R.color.emui_badge_red),
                            (dialog, which) -> {
                                if (context instanceof Activity) {
                                    ((Activity) context).finish();
                                }
                                dialog.cancel();
                            }).addButton(getResources().getString(R.string.mermaid_retry),
                            getResources().getColor(R.color.audio_functional_blue),
                            (dialog, which) -> {
                                // Retry re-checks wear, playback and connection state in
                                // onRetryClicked before restarting.
                                onRetryClicked(dialog);
                            }).create();
            retryDialog.show();
        }
    }

    /**
     * 展示继续的弹框
     */
    public void showGoOnDialog() {
        // Does nothing if any of the three dialogs is already visible, so repeated pauses cannot
        // stack it.
        if (isDialogShowing(disconnectDialog) || isDialogShowing(retryDialog) || isDialogShowing(goOnDialog)) {
            return;
        }

        if (goOnDialog == null) {
            goOnDialog = new NewCustomDialog.SecondaryTextBuilder(getContext()).setCancelable(false)
                    .setContentTextCentered(getResources().getString(R.string.hearing_go_on_msg))
                    .addButton(getResources().getString(R.string.mermaid_exit),
                            getResources().getColor(R.color.emui_badge_red),
                            (dialog, which) -> {
                                if (context instanceof Activity) {
                                    ((Activity) context).finish();
                                }
                                dialog.cancel();
                            })
                    .addButton(getResources().getString(R.string.m1_fit_level_continue_btn),
                            getResources().getColor(R.color.audio_functional_blue),
                            (dialog, which) -> {
                                onRetryClicked(dialog);
                            }).create();
        }
        goOnDialog.show();
        // The tone is stopped each time this dialog actually appears.
        HearingAidManager.getInstance().stopTestAudio();
    }

    private boolean isDialogShowing(NewCustomDialog dialog) {
        return dialog != null && dialog.isShowing();
    }

    @Override
    protected void initData() {
        // super.initData creates the base presenter, so it must run before attachPresenterData;
        // otherwise attaching is silently skipped.
        super.initData();
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Falls back to an empty string when the "mac" key is absent.
            macAddress = bundle.getString("mac", "");
        }
        presenter4 = new HearingCustomAppraisePresenter(this, CustomSettingsManager.getInstance());
        // The listener is registered before the device is attached, so callbacks from attaching
        // are not lost.
        presenter4.registerListener();
        attachPresenterData(macAddress, TAG);
    }

    /**
     * Chooses the next step after retry or continue. A failed ear check shows the wear dialog. A
     * call, active music or a true isBtConnected shows the go-on dialog again. Otherwise the
     * measurement is reset.
     */
    private void onRetryClicked(DialogInterface dialog) {
        dialog.cancel();
        if (!presenter4.isEarCheckPassed()) {
            showWearDialog();
        } else {
            if (AudioPlayerUtils.getInstance(context).isCalling() || AudioPlayerUtils.getInstance(context).isMusicActive()
                    || presenter4.isBtConnected()) {
                showGoOnDialog();
            } else {
                presenter4.resetMeasure();
            }
        }
    }

    /**
     * 刷新频率显示的动作
     */
    @SuppressLint("StringFormatMatches")
    public void refreshFrequencyText() {
        // Maps progress to its Hz label and redraws the progress view only when the label changes;
        // going from 12 to 14 crosses 13, so 500 Hz becomes 1000 Hz and the view updates.
        String newFrequencyText = formatFrequency(progressLayout.getProgress());
        String oldFrequencyText = frequencyText.getText().toString().trim();
        frequencyText.setText(newFrequencyText);
        if (!oldFrequencyText.equals(newFrequencyText)) {
            progressLayout.updateByProgress();
        }
    }

    /**
     * Returns the larger display side, e.g. 2340 for a 1080x2340 screen, or 0 when no window
     * manager is available.
     */
    private int getScreenMaxSize() {
        if (AppUtils.getWindowManager(getContext()) != null) {
            Display defaultDisplay = AppUtils.getWindowManager(getContext()).getDefaultDisplay();
            return Math.max(defaultDisplay.getHeight(), defaultDisplay.getWidth());
        }
        return 0;
    }

    /**
     * Both halves step through 500, 1000, 2000 and 4000 Hz. The thresholds 13, 25, 38, 50, 63, 75
     * and 88 equal ceil(n*100/8) for n = 1 to 7, so 40 gives 4000 Hz and 60 gives 500 Hz.
     */
    private String formatFrequency(float hearingProgress) {
        DecimalFormat decFormat = new DecimalFormat("0");
        if (hearingProgress >= 88) {
            return getResources().getString(R.string.hearing_frequency, decFormat.format(4000L));
        } else if (hearingProgress >= 75) {
            return getResources().getString(R.string.hearing_frequency, decFormat.format(2000L));
        } else if (hearingProgress >= 63) {
            return getResources().getString(R.string.hearing_frequency, decFormat.format(1000L));
        } else if (hearingProgress >= 50) {
            return getResources().getString(R.string.hearing_frequency, decFormat.format(500L));
        } else if (hearingProgress >= 38) {
            return getResources().getString(R.string.hearing_frequency, decFormat.format(4000L));
        } else if (hearingProgress >= 25) {
            return getResources().getString(R.string.hearing_frequency, decFormat.format(2000L));
        } else if (hearingProgress >= 13) {
            return getResources().getString(R.string.hearing_frequency, decFormat.format(1000L));
        } else {
            return getResources().getString(R.string.hearing_frequency, decFormat.format(500L));
        }
    }

    private void layoutViews() {
        // Before the first layout the measured sizes are 0, which as measure specs means
        // UNSPECIFIED, so each layout reports its natural height.
        topLayout.measure(topLayout.getMeasuredWidth(), topLayout.getMeasuredHeight());
        bottomLayout.measure(bottomLayout.getMeasuredWidth(), bottomLayout.getMeasuredHeight());
        // The circle gets the screen length left between the top and bottom areas, e.g. 2340 - 300
        // - 400 = 1640.
        int progressHeight = getScreenMaxSize() - topLayout.getMeasuredHeight() - bottomLayout.getMeasuredHeight();
        LogUtils.log(TAG, "top = " + topLayout.getMeasuredHeight() + "bottom=" + bottomLayout.getMeasuredHeight()
                + "maxHeight = " + progressHeight + "getMaxHeight()=" + getScreenMaxSize());
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                progressHeight);
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        // The top margin places the circle directly below the top layout.
        layoutParams.setMargins(0, topLayout.getMeasuredHeight(), 0, 0);
        progressLayout.setLayoutParams(layoutParams);
        // After the next layout pass, the height set here is replaced by min(root height, root
        // width).
        adjustLayoutHeight();
    }
}
