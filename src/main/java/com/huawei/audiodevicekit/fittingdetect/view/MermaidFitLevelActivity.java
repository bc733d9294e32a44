/*
 * Runs an earbud fit-detection screen with three panels: main, detection and result. showHearLevel
 * switches between them and records the choice in viewIndex. A presenter, always reached as a
 * FittingPageView cast of getPresenter(), reports wear, audio-path, disconnect and per-ear results
 * back through the FittingStateView callbacks here, and the activity calls it back to start, stop
 * and reset detection. The flags testing, detectionStopped and btDisconnected, the per-ear
 * leftState/rightState codes, and one shared dialog slot tie these callbacks together. onResume
 * starts a 1200 ms wear poll and onPause stops it along with audio, while the panel index, test
 * flag and ear codes survive recreation through the saved-state Bundle.
 */
package com.huawei.audiodevicekit.fittingdetect.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.didi.drouter.annotation.Router;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.ModeHolder;
import com.huawei.audiodevicekit.bigdata.report2.BigDataReporter2;
import com.huawei.audiodevicekit.devicemanager.bean.ConfigBean;
import com.huawei.audiodevicekit.devicemanager.config.ConfigManager;
import com.huawei.audiodevicekit.devicemanager.config.ProductHelper;
import com.huawei.audiodevicekit.drouter.helper.DRouterHelper;
import com.huawei.audiodevicekit.drouter.profile.view.ProfileSettingsView;
import com.huawei.audiodevicekit.fittingdetect.R;
import com.huawei.audiodevicekit.fittingdetect.contract.FittingPageView;
import com.huawei.audiodevicekit.fittingdetect.contract.FittingStateView;
import com.huawei.audiodevicekit.fittingdetect.presenter.MermaidFitLevelPresenter;
import com.huawei.audiodevicekit.fittingdetect.detection.FitLevelIcons;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.mvp.base.activity.MyBaseAppCompatActivity;
import com.huawei.audiodevicekit.mvp.view.UiView;
import com.huawei.audiodevicekit.system.display.DisplayUtils;
import com.huawei.audiodevicekit.uikit.widget.BaseTextView;
import com.huawei.audiodevicekit.uikit.widget.HmTitleBar;
import com.huawei.audiodevicekit.uikit.widget.HwButtonBarLayout;
import com.huawei.audiodevicekit.uikit.widget.dialog.CustomDialog;
import com.huawei.audiodevicekit.utils.AudioPlayerUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.ProductConfig2;
import com.huawei.audiodevicekit.utils.ToastUtil;
import com.huawei.audiodevicekit.utils.FileUtils;
import app.config.ImageLoader;
import app.config.ResourceLocator;
import com.huawei.uikit.hwbutton.widget.HwButton;

/**
 * Registers the activity with the DRouter library under this path, so callers open it by this
 * exact string.
 */
@Router(path = "/fittingdetect/activity/MermaidFitLevelActivity")
public class MermaidFitLevelActivity extends MyBaseAppCompatActivity implements FittingStateView {

    private static final String logTag = MermaidFitLevelActivity.class.getSimpleName();
    private HmTitleBar titleBar;//标题栏控件
    private RelativeLayout detectLayout;//检测界面
    private LinearLayout mainLayout;//主界面
    private LinearLayout resultLayout;//结果界面
    private BaseTextView titleText;
    private BaseTextView subTitleText;
    private ImageView leftPic;
    private ImageView leftEar;
    private ImageView rightPic;
    private ImageView rightEar;
    private HwButton continueButton;
    private HwButton testingButton;
    private HwButton doneButton;
    private HwButton retryButton;
    private HwButton invisibleButton;
    private HwButtonBarLayout startButtonLayout;
    private HwButtonBarLayout invisibleButtonContainer;
    private BaseTextView resultTitle;//结果界面标题
    private ImageView resultLeftPic;
    private ImageView resultRightPic;
    private ImageView leftBattery;
    private ImageView rightBattery;
    private BaseTextView subResult;
    private BaseTextView leftLevel;
    private BaseTextView rightLevel;
    private BaseTextView tipText;//提示
    /**
     * 检测结果状态取值范围(0-2)：0-正常， 1-调整尝试其他型号耳帽， 2-环境不安静
     */
    private int leftState;
    private int rightState;
    /**
     * Set by the start click or setFitEnabled, and cleared by resetTestState, a missing test
     * sound, or a non-1 showProgress. It decides whether back press asks for confirmation and
     * whether onPause arms resumeTest.
     */
    private boolean testing;// 扬声器漏音侦测是否正在测试中
    /**
     * Armed in onPause only while testing, and consumed and cleared in onRestart, which then shows
     * the re-detect dialog.
     */
    private boolean resumeTest;//是否继续测试
    /**
     * Single slot shared by every dialog this class builds; each builder path dismisses whatever
     * is showing before overwriting the reference, so one dialog is on screen at a time.
     */
    private CustomDialog dialog;
    private AudioPlayerUtils testMusicController;
    /**
     * Copied from the config. When true, the start click goes through the presenter's hideLoading
     * and waits for showProgress(1) before startTest runs.
     */
    private boolean queryBtMainStatus = false;//是否可以查询btMainStatus
    private String subModelId;//次型号id
    private String productId;//产品id
    /**
     * Recomputed on every wear update: true only when both ears are worn and the audio path is not
     * occupied.
     */
    private boolean startEnabled = false;//检测按钮是否可以操作
    private boolean decryptionEnabled; //支持耳机显示图标
    private ConfigBean configBean;
    private boolean needQuiet;//检测提示是否需要安静环境
    /**
     * Set by resetTestState and cleared only by startTest; while set, showHearLevel and
     * showFitStart return at once, so the panels freeze after an aborted test.
     */
    private boolean detectionStopped = false;//检测中止后不再切换界面
    /**
     * Latched true by clearResult and never reset here, so the disconnect handling runs once and
     * showNotWearDialog is suppressed afterwards.
     */
    private boolean btDisconnected = false;//蓝牙是否已断开
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler(Looper.myLooper());
    /**
     * Null until the first startPolling; it reschedules itself, so it must be removed explicitly
     * to stop.
     */
    private Runnable pollRunnable;
    /**
     * 0 main, 1 detection, 2 result; isFitting tests for 1 and the value is saved under
     * "view_index".
     */
    private int viewIndex = 0; //用于检测状态重建界面
    /**
     * Calls super.onBackPressed directly rather than this class's override, which would route back
     * here or to the exit dialog; the presenter's showFittingGuide is asked for first only while
     * music is active.
     */
    private void exitDetection() {
        if (testMusicController.isMusicActive()) {
            ((FittingPageView) getPresenter()).showFittingGuide();
        }
        super.onBackPressed();
    }
    /**
     * 检测详情页进入测试状态更新开始按钮UI
     *
     * @param isTest isTesting
     */
    private void updateStartButton(boolean isTest) {
        String btnStr = isTest ? getString(R.string.m1_fit_level_testing_btn) : getString(
                R.string.m1_fit_level_start_btn);
        testingButton.setText(btnStr);
        testingButton.setClickable(!isTest);
        testingButton.setWaitingEnable(isTest, btnStr);
        startButtonLayout.setButtonText(btnStr, isTest);
    }

    /**
     * Maps a code to text: 1 gives adjust/try another earplug, 2 gives quiet-environment, anything
     * else keeps the good text, but only 0 gets the selected state and emui_color_4. Example: 1
     * gives the adjust text, emui_color_10, and leftState = 1. -1 only blanks the text and leaves
     * leftState and colour untouched. The content description prefixes the left-side title for
     * accessibility.
     */
    private void updateLeftResult(int result) {
        // -1 表示清空结果
        if (result == -1) {
            leftLevel.setText("");
            return;
        }
        if (leftLevel != null) {
            leftLevel.setSelected(result == 0);
            String resultString = getString(R.string.m1_fit_level_result_good_short);
            if (1 == result) {
                resultString = getString(R.string.m1_fit_level_result_adjust_or_try_other_size_earplug);
            } else if (2 == result) {
                resultString = getString(R.string.piano_h_quiet_environment_for_testing_result);
            }
            leftLevel.setText(resultString);
            resultString = getResources().getString(R.string.otter_touch_settings_double_click_left_title) + " "
                    + resultString;
            leftLevel.setContentDescription(resultString);
            leftLevel.setTextColor(
                    0 == result
                            ? getResources().getColor(R.color.emui_color_4)
                            : getResources().getColor(R.color.emui_color_10));
            leftState = result;
        }
    }

    /**
     * Right-ear mirror of updateLeftResult: same code-to-text mapping, right-side title prefix,
     * and the result stored in rightState.
     */
    private void updateRightResult(int result) {
        // -1 表示清空结果
        if (result == -1) {
            rightLevel.setText("");
            return;
        }
        if (rightLevel != null) {
            rightLevel.setSelected(result == 0);
            String resultString = getString(R.string.m1_fit_level_result_good_short);
            if (1 == result) {
                resultString = getString(R.string.m1_fit_level_result_adjust_or_try_other_size_earplug);
            } else if (2 == result) {
                resultString = getString(R.string.piano_h_quiet_environment_for_testing_result);
            }
            rightLevel.setText(resultString);
            resultString = getResources().getString(R.string.otter_touch_settings_double_click_right_title) + " "
                    + resultString;
            rightLevel.setContentDescription(resultString);
            rightLevel.setTextColor(
                    0 == result
                            ? getResources().getColor(R.color.emui_color_4)
                            : getResources().getColor(R.color.emui_color_10));
            rightState = result;
        }
    }

    /**
     * Cancelable dialog whose only useful action is exit, which dismisses and finishes; the
     * positive button has empty text and a no-op listener. If the builder returns null, nothing is
     * shown and the old dialog is already dismissed.
     */
    private void showDisconnectDialog() {
        CustomDialog.Builder builder = new CustomDialog.Builder(this);
        builder.setStyle(CustomDialog.DialogStyle.NORMAL_WITHOUT_TITLE);
        builder.setCancelable(true);
        builder.setNegativeTextColor(getResources().getColor(R.color.emui_badge_red));
        builder.setNegativeButton(getString(R.string.mermaid_exit), (dialogInterface, which) -> {
            if (null != dialog) {
                dialog.dismiss();
                finish();
            }
        });
        builder.setPositiveButton("", (dialogInterface, which) -> {
        });
        builder.setTitle(getString(R.string.mermaid_earbuds_disconnected));
        dismissDialog();
        dialog = builder.create();
        if (dialog == null) {
            return;
        }
        showDialog();
    }

    /**
     * Shown on back press during a test and not cancelable, so the user must choose. Exit repeats
     * exitDetection's steps inline; continue just dismisses, leaving the test running.
     */
    private void showExitDialog() {
        CustomDialog.Builder builder = new CustomDialog.Builder(this);
        builder.setStyle(CustomDialog.DialogStyle.NORMAL_WITHOUT_TITLE);
        builder.setCancelable(false);
        builder.setNegativeTextColor(getResources().getColor(R.color.emui_badge_red));
        builder.setNegativeButton(getString(R.string.mermaid_exit), (dialogInterface, which) -> {
            if (null != dialog) {
                dialog.dismiss();
                if (testMusicController.isMusicActive()) {
                    ((FittingPageView) getPresenter()).showFittingGuide();
                }
                // The qualified super call skips this class's onBackPressed, which would reopen
                // this dialog because testing is still true.
                MermaidFitLevelActivity.super.onBackPressed();
            }
        });
        builder.setPositiveButton(getString(R.string.m1_fit_level_continue_btn), (dialogInterface, which) -> {
            if (null != dialog) {
                dialog.dismiss();
            }
        });
        builder.setTitle(getString(R.string.mermaid_appraise_eixt_msg));
        dismissDialog();
        dialog = builder.create();
        if (dialog == null) {
            return;
        }
        showDialog();
    }

    /**
     * Resolves left and right fit-icon names from the normalized product id, and loads each into
     * both the detection and the result image. When the resource service exists and reports the
     * model profile valid, it loads by model and sub-model; otherwise it loads locally by product
     * id. A side whose icon name is empty is left as is.
     */
    private void loadDeviceImages() {
        String productIdLocal = ProductHelper.normalizeProductId(getCurrentDeviceProductId());
        String imageId = FitLevelIcons.getLeftFitIcon(productIdLocal);
        String modelId = ProductHelper.getModelId(getCurrentDeviceProductId());
        // The lookup may yield null; both branches below treat null as "use local images".
        ProfileSettingsView profileSettingsView = DRouterHelper.create(
                ProfileSettingsView.class, "/resourcemanagement/service/AppResourceApi");
        if (!TextUtils.isEmpty(imageId)) {
            if (null != profileSettingsView && profileSettingsView.isProfileValid(modelId)) {
                ImageLoader.getInstance().loadImageFromService(leftPic, modelId, subModelId, imageId + ".png");
                ImageLoader.getInstance().loadImageFromService(resultLeftPic, modelId, subModelId, imageId + ".png");
            } else {
                ImageLoader.getInstance().loadImage(leftPic, productIdLocal, imageId + ".png");
                ImageLoader.getInstance().loadImage(resultLeftPic, productIdLocal, imageId + ".png");
            }
        }
        imageId = FitLevelIcons.getRightFitIcon(productIdLocal);
        if (!TextUtils.isEmpty(imageId)) {
            if (null != profileSettingsView && profileSettingsView.isProfileValid(modelId)) {
                ImageLoader.getInstance().loadImageFromService(rightPic, modelId, subModelId, imageId + ".png");
                ImageLoader.getInstance().loadImageFromService(resultRightPic, modelId, subModelId, imageId + ".png");
            } else {
                ImageLoader.getInstance().loadImage(rightPic, productIdLocal, imageId + ".png");
                ImageLoader.getInstance().loadImage(resultRightPic, productIdLocal, imageId + ".png");
            }
        }
    }

    /**
     * Only touches the start button when no test is running, so a waiting button is not re-enabled
     * mid-test. The invisible button's container is shown exactly when start is not allowed, and
     * its click asks the presenter setSwitchEnabled(false). Example: left worn, right not gives
     * startEnabled false, a visible container, and right images at 0.4 alpha.
     */
    private void updateWearState(boolean isLeft, boolean isRight) {
        startEnabled = isLeft && isRight && !testMusicController.isAudioOccupied();
        //未在测试中时更新开始按钮状态
        if (!isTesting()) {
            boolean canStart = startEnabled && !((FittingPageView) getPresenter()).isDetecting();
            testingButton.setEnabled(canStart);
            invisibleButtonContainer.setVisibility(canStart ? View.GONE : View.VISIBLE);
        }
        leftPic.setAlpha(isLeft ? 1 : 0.4F);
        rightPic.setAlpha(isRight ? 1 : 0.4F);
        leftEar.setAlpha(isLeft ? 1 : 0.4F);
        rightEar.setAlpha(isRight ? 1 : 0.4F);
    }

    /**
     * Dismisses only a showing dialog; the reference stays in the field and is replaced by the
     * next builder.
     */
    private void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Applies the one argument to both ears, asks for the detection panel (index 1), and opens a
     * non-cancelable exit/re-detect dialog whose re-detect calls resetToMain. When called after
     * resetTestState, detectionStopped is set, so the panel switch is skipped. Callers pass -1 to
     * blank both texts, or 1 to mark both ears for adjustment.
     */
    private void showResultView(int leftLevel) {
        updateLeftResult(leftLevel);
        updateRightResult(leftLevel);
        showHearLevel(1);
        subTitleText.setVisibility(View.INVISIBLE);
        titleText.setText(R.string.m1_fit_level_tip_title);
        CustomDialog.Builder builder = new CustomDialog.Builder(this);
        builder.setStyle(CustomDialog.DialogStyle.NORMAL_WITHOUT_TITLE);
        builder.setCancelable(false);
        builder.setNegativeTextColor(getResources().getColor(R.color.emui_badge_red));
        builder.setNegativeButton(getString(R.string.mermaid_exit), (dialogInterface, which) -> {
            if (null != dialog) {
                dialog.dismiss();
                if (testMusicController.isMusicActive()) {
                    ((FittingPageView) getPresenter()).showFittingGuide();
                }
                MermaidFitLevelActivity.super.onBackPressed();
            }
        });
        builder.setPositiveButton(getString(R.string.re_detection), (dialogInterface, which) -> {
            if (null != dialog) {
                dialog.dismiss();
                resetToMain();
            }
        });
        builder.setTitle(getString(R.string.mermaid_continue_is_detection_or_not));
        dismissDialog();
        dialog = builder.create();
        if (dialog == null) {
            return;
        }
        showDialog();
    }

    /**
     * Returns after a disconnect, so the disconnect dialog is not replaced. Exit finishes, asking
     * for the fitting guide first if music is active; retry resets the start state, then
     * dismisses.
     */
    private void showNotWearDialog() {
        if (btDisconnected) {
            LogUtils.logInfo(logTag, "showNotWearDialog -> spp or a2dp not connected.");
            CompressLogger.instance().log(Log.DEBUG, 5918, logTag, "showNotWearDialog -> spp or a2dp not connected.");
            return;
        }

        dismissDialog();
        CustomDialog.Builder builder = new CustomDialog.Builder(this);
        builder.setStyle(CustomDialog.DialogStyle.NORMAL_WITHOUT_TITLE);
        builder.setCancelable(false);
        builder.setNegativeTextColor(getResources().getColor(R.color.accessory_update_red));
        builder.setNegativeButton(getString(R.string.mermaid_exit), (dialogInterface, which) -> {
            if (testMusicController.isMusicActive()) {
                ((FittingPageView) getPresenter()).showFittingGuide();
            }
            finish();
        });
        builder.setPositiveButton(getString(R.string.mermaid_retry), (dialogInterface, which) -> {
            resetToMain();
            dialogInterface.dismiss();
        });
        builder.setTitle(getString(R.string.mermaid_wear_earbuds_to_continue));
        dialog = builder.create();
        dialog.show();
    }

    /**
     * Posts at once, then every 1200 ms asks the presenter setSwitchEnabled(true). Each call
     * overwrites pollRunnable, so the onResume/onPause pairing is what keeps a single loop alive.
     */
    private void startPolling() {
        pollRunnable = () -> {
            ((FittingPageView) getPresenter()).setSwitchEnabled(true);
            handler.postDelayed(pollRunnable, 1200L);
        };
        handler.postDelayed(pollRunnable, 0);
    }

    /**
     * Ends a test: clears testing and sets detectionStopped so later panel switches are ignored
     * until startTest. It then calls the presenter's showRetry, showFittingGuide and showFailure
     * in that order.
     */
    private void resetTestState() {
        testing = false;
        detectionStopped = true;
        ((FittingPageView) getPresenter()).showRetry();
        ((FittingPageView) getPresenter()).showFittingGuide();
        ((FittingPageView) getPresenter()).showFailure();
    }

    /**
     * Guards against showing a null dialog or showing one twice.
     */
    private void showDialog() {
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }

    /**
     * Safe to call before the first startPolling, since both checks then skip the removal.
     */
    private void stopPolling() {
        if (handler != null && pollRunnable != null) {
            handler.removeCallbacks(pollRunnable);
        }
    }

    /**
     * Dims each side of the result panel, covering image, battery icon and level text, to 0.4 when
     * its flag is false.
     */
    private void updateResultAlpha(boolean isLeft, boolean isRight) {
        resultLeftPic.setAlpha(isLeft ? 1 : 0.4F);
        resultRightPic.setAlpha(isRight ? 1 : 0.4F);
        leftBattery.setAlpha(isLeft ? 1 : 0.4F);
        rightBattery.setAlpha(isRight ? 1 : 0.4F);
        leftLevel.setAlpha(isLeft ? 1 : 0.4F);
        rightLevel.setAlpha(isRight ? 1 : 0.4F);
    }

    /**
     * Returns to the idle start state on the detection panel, with both wear flags false so start
     * stays disabled until the next wear report. After an aborted test, detectionStopped makes the
     * showHearLevel(1) call a no-op while the button and title still reset.
     */
    private void resetToMain() {
        showHearLevel(1);
        boolean isTest = false;
        updateStartButton(isTest);
        subTitleText.setVisibility(View.VISIBLE);
        titleText.setText(R.string.m1_fit_level_main);
        boolean isLeft = false;
        boolean isRight = false;
        updateWearState(isLeft, isRight);
        testingButton.setText(getString(R.string.m1_fit_level_start_btn));
    }

    /**
     * Builds the presenter as a FittingPageView, the type every getPresenter() use in this class
     * casts to.
     */
    @Override
    public FittingPageView createPresenter() {
        return new MermaidFitLevelPresenter();
    }

    /**
     * Wear-poll callback. It always refreshes wear state, and off the detection panel it also
     * refreshes the result-panel alpha. On the detection panel during a test, either ear coming
     * out aborts the test and shows the wear-earbuds dialog; both worn needs no action.
     */
    @Override
    public void showSwitchState(boolean leftEnable, boolean rightEnable) {
        LogUtils.logDebug(logTag, "setPollingWearState leftIsWear = " + leftEnable + ",rightIsWear = " + rightEnable);
        updateWearState(leftEnable, rightEnable);
        if (!isFitting()) {
            LogUtils.logInfo(logTag, "resetResultUi++");
            CompressLogger.instance().log(Log.DEBUG, 5916, logTag, "resetResultUi++");
            updateResultAlpha(leftEnable, rightEnable);
        } else {
            if (isTesting()) {
                if (leftEnable && rightEnable) {
                } else {
                    LogUtils.logInfo(logTag, "resetResultUi==+++");
                    CompressLogger.instance().log(Log.DEBUG, 5917, logTag, "resetResultUi==+++");
                    resetTestState();
                    showNotWearDialog();
                }
            }
        }
    }

    /**
     * Ignored after an abort. Otherwise it restores full result alpha, the idle start label, the
     * subtitle and the main title.
     */
    @Override
    public void showFitStart() {
        if (detectionStopped) {
            return;
        }
        LogUtils.logDebug(logTag, "onResetUIState");
        boolean enable = true;
        updateResultAlpha(enable, enable);
        boolean isTest = false;
        updateStartButton(isTest);
        subTitleText.setVisibility(View.VISIBLE);
        titleText.setText(R.string.m1_fit_level_main);
    }

    public boolean isTesting() {
        return testing;
    }

    /**
     * Refreshes wear, then toasts by case: both worn but audio occupied gives the in-use message;
     * either ear missing gives the fitting tip; both worn with free audio only logs.
     */
    @Override
    public void showFitProgress(boolean leftEnable, boolean rightEnable) {
        LogUtils.logDebug(logTag, "setWearState leftIsWear = " + leftEnable + ",rightIsWear = " + rightEnable);
        updateWearState(leftEnable, rightEnable);
        if (leftEnable && rightEnable) {
            if (testMusicController.isAudioOccupied()) {
                ToastUtil.showShortToast(R.string.voice_road_used);
            } else {
                LogUtils.logInfo(logTag, "no showToast");
                CompressLogger.instance().log(Log.DEBUG, 5915, logTag, "no showToast");
            }
        } else {
            ToastUtil.showShortToast(R.string.mermaid_fitting_detect_tip);
        }
    }

    /**
     * Does nothing at all while detectionStopped, not even record the index. An unknown index is
     * still stored in viewIndex, which makes isFitting false, but no panel changes.
     */
    @Override
    public void showHearLevel(int index) {
        if (detectionStopped) {
            return;
        }
        viewIndex = index;
        switch (index) {
            case 0:
                mainLayout.setVisibility(View.VISIBLE);
                resultLayout.setVisibility(View.GONE);
                detectLayout.setVisibility(View.GONE);
                break;
            case 1:
                detectLayout.setVisibility(View.VISIBLE);
                resultLayout.setVisibility(View.GONE);
                mainLayout.setVisibility(View.GONE);
                break;
            case 2:
                resultLayout.setVisibility(View.VISIBLE);
                detectLayout.setVisibility(View.GONE);
                mainLayout.setVisibility(View.GONE);
                break;
            default:
                LogUtils.logDebug(logTag, "index = " + index);
                break;
        }
    }

    /**
     * Disconnect callback; the btDisconnected latch makes only the first call count. runOnUiThread
     * lets it be invoked from any thread before touching views. The presenter's showRetry is
     * called only when music is active.
     */
    @Override
    public void clearResult() {
        LogUtils.logInfo(logTag, "onBTDisconnect");
        CompressLogger.instance().log(Log.DEBUG, 5914, logTag, "onBTDisconnect");
        if (btDisconnected) {
            return;
        }
        btDisconnected = true;
        runOnUiThread(() -> {
            if (testMusicController.isMusicActive()) {
                LogUtils.logDebug(logTag, "stopTestMusic");
                ((FittingPageView) getPresenter()).showRetry();
            }
            showDisconnectDialog();
        });
    }

    @Override
    protected int getResId() {
        return R.layout.activity_mermaid_fit_level;
    }

    /**
     * Returns this activity as the UI view through getFitView.
     */
    @Override
    public UiView createUi() {
        return getFitView();
    }

    /**
     * True whenever the detection panel is current, whether or not a test is running.
     */
    @Override
    public boolean isFitting() {
        return viewIndex == 1;
    }

    /**
     * Prepares audio focus and the sub-model id, then reads config flags. The checks below use
     * decryptionEnabled and needQuiet, so they reflect the config only if loadConfig has run its
     * callback by the time they execute.
     */
    @Override
    protected void initData() {
        testMusicController = AudioPlayerUtils.getInstance(this);
        testMusicController.requestAudioFocus();
        subModelId = getIntent().getStringExtra("subModelId");
        ((FittingPageView) getPresenter()).showDeviceName(subModelId);
        productId = getCurrentDeviceProductId();
        // 配置为空时加载配置信息
        if (configBean == null) {
            ConfigManager.getInstance().loadConfig(productId, configBean -> {
                if (configBean == null) {
                    return;
                }
                this.configBean = configBean;
                decryptionEnabled = this.configBean.isDecryption();
                queryBtMainStatus = this.configBean.isQueryBtMainStatus();
                needQuiet = this.configBean.isNeedQuiet();
            });
        } else {
            decryptionEnabled = this.configBean.isDecryption();
            queryBtMainStatus = this.configBean.isQueryBtMainStatus();
            needQuiet = this.configBean.isNeedQuiet();
        }
        // With a product id and decryption enabled, loads the config's find-device icons into both
        // panels, then the fit icons via loadDeviceImages.
        if (!TextUtils.isEmpty(productId) && decryptionEnabled) {
            if (this.configBean.getFindDevice() != null) {
                if (!TextUtils.isEmpty(this.configBean.getFindDevice().getFindLeftIcon())) {
                    ProductHelper.loadProductImage(this, productId, subModelId,
                            this.configBean.getFindDevice().getFindLeftIcon(), leftPic);
                    ProductHelper.loadProductImage(this, productId, subModelId,
                            this.configBean.getFindDevice().getFindLeftIcon(), resultLeftPic);
                }
                if (!TextUtils.isEmpty(this.configBean.getFindDevice().getFindRightIcon())) {
                    ProductHelper.loadProductImage(this, productId, subModelId,
                            this.configBean.getFindDevice().getFindRightIcon(), rightPic);
                    ProductHelper.loadProductImage(this, productId, subModelId,
                            this.configBean.getFindDevice().getFindRightIcon(), resultRightPic);
                }
            }
            loadDeviceImages();
        }
        // Swaps the tip for the quiet-environment wording when the config asks for it.
        if (!TextUtils.isEmpty(productId) && needQuiet) {
            tipText.setText(getString(R.string.piano_h_quiet_environment_for_testing_tip));
        }
        ((FittingPageView) getPresenter()).showError();
    }

    /**
     * Binds every view field used elsewhere, so it must run before any callback that touches them.
     * The invisible-button container starts hidden, and each panel's hw_colum_ll gets tablet
     * margins.
     */
    @Override
    protected void initView() {
        RelativeLayout rl_layout = findViewById(R.id.rl_contain);
        //标题栏
        titleBar = findViewById(R.id.mand_bar_detail);
        //主界面
        mainLayout = findViewById(R.id.ll_fit_level_main);
        detectLayout = findViewById(R.id.rl_fit_level_detection);
        resultLayout = findViewById(R.id.ll_fit_level_result);
        resultTitle = findViewById(R.id.tv_fit_level_result_title);
        continueButton = findViewById(R.id.btn_continue);
        titleText = findViewById(R.id.fit_level_title);
        subTitleText = findViewById(R.id.fit_level_sub_title);
        //检测界面
        leftPic = findViewById(R.id.iv_detect_view_pic_l);
        rightPic = findViewById(R.id.iv_detect_view_pic_r);
        leftEar = findViewById(R.id.iv_detect_view_left_ear);
        rightEar = findViewById(R.id.iv_detect_view_right_ear);
        testingButton = findViewById(R.id.btn_testing);
        testingButton.setClickable(true);
        startButtonLayout = findViewById(R.id.ll_start_button);
        invisibleButton = findViewById(R.id.btn_invisible);
        invisibleButtonContainer = findViewById(R.id.ll_invisible_button_container);
        invisibleButtonContainer.setVisibility(View.GONE);
        //结果界面
        resultLeftPic = findViewById(R.id.iv_result_view_pic_l);
        resultRightPic = findViewById(R.id.iv_result_view_pic_r);
        leftBattery = findViewById(R.id.image_view_battery_left);
        rightBattery = findViewById(R.id.image_view_battery_right);
        subResult = findViewById(R.id.text_view_sub_result);
        leftLevel = findViewById(R.id.tv_fit_level_left);
        rightLevel = findViewById(R.id.tv_fit_level_right);
        doneButton = findViewById(R.id.btn_done);
        retryButton = findViewById(R.id.btn_retry);
        tipText = findViewById(R.id.tv_mermaid_fit_tip);
        DisplayUtils.adjustPadMargins(this, resultLayout.findViewById(R.id.hw_colum_ll));
        DisplayUtils.adjustPadMargins(this, mainLayout.findViewById(R.id.hw_colum_ll));
        DisplayUtils.adjustPadMargins(this, detectLayout.findViewById(R.id.hw_colum_ll));
    }

    /**
     * If the detect_music.ogg sound cannot be resolved or is not on disk, it clears testing and
     * returns with the UI unchanged. Otherwise it clears detectionStopped, re-enabling panel
     * switches, shows the testing title and waiting button, then calls the presenter's stopDetect.
     */
    public void startTest() {
        String soundPath = ResourceLocator.getInstance().resolveResourcePath(null, subModelId, "detect_music.ogg");
        if (TextUtils.isEmpty(soundPath) || !FileUtils.isFileExists(soundPath)) {
            LogUtils.logDebug(logTag, "检测音频资源不存在");
            testing = false;
            return;
        }
        detectionStopped = false;
        subTitleText.setVisibility(View.INVISIBLE);
        titleText.setText(R.string.m1_fit_level_tip_title);
        //设置测试中的按钮和文字
        updateStartButton(true);
        ((FittingPageView) getPresenter()).stopDetect();
    }

    /**
     * Acts only during a test. It aborts the test, blanks both ear texts via code -1 and opens the
     * re-detect dialog, then clears the sub-result and resets the result title.
     */
    @Override
    public void showWearState() {
        if (testing) {
            resetTestState();
            int index = -1;
            showResultView(index);
            subResult.setText("");
            resultTitle.setText(R.string.m1_fit_level_tip_title);
        }
    }

    /**
     * A running test asks for confirmation first; otherwise it exits straight away.
     */
    @Override
    public void onBackPressed() {
        if (testing) {
            showExitDialog();
        } else {
            exitDetection();
        }
    }

    /**
     * The theme must be set before the views are inflated, so it precedes super.onCreate.
     * Afterwards both wear flags start false, so start stays disabled until the first wear report.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (ProductConfig2.getInstance().isHealth() || ProductConfig2.getInstance().isHuaweiMusic()) {
            setTheme(R.style.healthsdk_Translucent);
        }
        super.onCreate(savedInstanceState);
        ((FittingPageView) getPresenter()).showFitResult();
        ((FittingPageView) getPresenter()).startDetect();
        boolean isLeft = false;
        boolean isRight = false;
        updateWearState(isLeft, isRight);
        ((FittingPageView) getPresenter()).dismissDialog();
    }

    /**
     * Removes the poll callbacks the same way stopPolling does, between the presenter teardown
     * calls.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        dismissDialog();
        ((FittingPageView) getPresenter()).onFinish();
        ((FittingPageView) getPresenter()).showIntro();
        ((FittingPageView) getPresenter()).showFailure();
        if (handler != null && pollRunnable != null) {
            handler.removeCallbacks(pollRunnable);
        }
        ((FittingPageView) getPresenter()).showConnecting();
    }

    /**
     * Marks a running test for onRestart and notifies the presenter. Audio and polling always
     * stop, but testing stays true.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (testing) {
            ((FittingPageView) getPresenter()).showFittingGuide();
            ((FittingPageView) getPresenter()).showFailure();
            resumeTest = true;
        }
        testMusicController.stopAudio(true);
        stopPolling();
    }

    /**
     * Runs only after the activity was stopped. A test interrupted by onPause ends here with both
     * ears marked 1 and the exit/re-detect dialog.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        if (resumeTest) {
            showResultView(1);
            resumeTest = false;
        }
    }

    /**
     * Restores the panel first. A saved in-progress test restarts through startTest, and the
     * result panel gets its saved ear codes re-rendered through the update methods.
     */
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        LogUtils.logDebug(logTag, "onViewStateRestored savedInstanceState = " + savedInstanceState);
        if (savedInstanceState == null) {
            return;
        }
        viewIndex = savedInstanceState.getInt("view_index");
        showHearLevel(viewIndex);
        if (viewIndex == 1 && savedInstanceState.getBoolean("test_state")) {
            testing = true;
            startTest();
        }

        if (viewIndex == 2) {
            leftState = savedInstanceState.getInt("left_state");
            rightState = savedInstanceState.getInt("right_state");
            updateLeftResult(leftState);
            updateRightResult(rightState);
        }
    }

    /**
     * Pairs with onPause: focus, images and the wear poll come back on every resume.
     */
    @Override
    protected void onResume() {
        super.onResume();
        testMusicController.requestAudioFocus();
        loadDeviceImages();
        startPolling();
    }

    /**
     * Keys mirror onRestoreInstanceState. "test_state" is written only for a running test on the
     * detection panel, and an absent key reads back as false.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        LogUtils.logDebug(logTag, "onSaveInstanceState outState = " + outState);
        super.onSaveInstanceState(outState);
        outState.putInt("view_index", viewIndex);
        if (viewIndex == 1) {
            if (isTesting()) {
                outState.putBoolean("test_state", true);
            }
        }
        if (viewIndex == 2) {
            outState.putInt("left_state", leftState);
            outState.putInt("right_state", rightState);
            LogUtils.logDebug(logTag, "onSaveInstanceState outState = " + outState);
        }
    }

    /**
     * Reply to the main-status query started by the start click: 1 starts the test, and any other
     * value abandons it with the in-use toast.
     */
    @Override
    public void showProgress(int result) {
        LogUtils.logDebug(logTag, "onGetBtMainStatusResult --> status = " + result);
        if (result == 1) {
            startTest();
        } else {
            testing = false;
            ToastUtil.showShortToast(R.string.voice_road_used);
        }
    }

    @Override
    public void setFitEnabled(boolean result) {
        testing = result;
    }

    /**
     * The title bar shows a cancel icon instead of navigation, and tapping it behaves like back
     * press.
     */
    @Override
    protected void setOnclick() {
        titleBar.setMenuIconVisibility(true);
        titleBar.setNavigationVisibility(false);
        titleBar.updateMenuIcon(getResources().getDrawable(R.drawable.ic_public_cancel_audio_device_kit),
                getString(R.string.base_none));
        titleBar.setOnIvMenuIconClickListener(view -> onBackPressed());
        //点击“继续"，进入检测界面
        continueButton.setOnClickListener(view -> {
            BigDataReporter2.dotEvent("oper_key", "08301001");
            showHearLevel(1);
        });

        //点击开始检测按钮，进行检测
        testingButton.setOnClickListener(view -> {
            LogUtils.logDebug(logTag, "bwpBtnStart --> isQueryBtMainStatus ++= " + queryBtMainStatus + ", isEnable =" + startEnabled);
            // When start is allowed, both ears are preset to 1 so each must report a 0 to count as
            // good. With queryBtMainStatus the test waits for showProgress; otherwise it starts
            // directly. When start is not allowed, the click only asks the presenter
            // setSwitchEnabled(false).
            if (startEnabled) {
                testing = true;
                rightState = 1;
                leftState = 1;
                BigDataReporter2.dotEvent("oper_key", "08301002");
                LogUtils.logDebug(logTag, "bwpBtnStart --> isQueryBtMainStatus = " + queryBtMainStatus);
                if (queryBtMainStatus) {
                    ((FittingPageView) getPresenter()).hideLoading();
                } else {
                    startTest();
                }
            } else {
                ((FittingPageView) getPresenter()).setSwitchEnabled(false);
            }
        });

        invisibleButton.setOnClickListener(view -> {
            LogUtils.logDebug(logTag, "bwpBtnInvisible --> isQueryBtMainStatus ++= " + queryBtMainStatus + ", isEnable =" + startEnabled);
            // Has effect only while start is disallowed, matching when updateWearState shows its
            // container.
            if (startEnabled) {
                return;
            }
            LogUtils.logDebug(logTag, "bwpBtnInvisible --> isQueryBtMainStatus = " + queryBtMainStatus);
            ((FittingPageView) getPresenter()).setSwitchEnabled(false);
        });
        //完成检测（点击完成）
        doneButton.setOnClickListener(view -> {
            BigDataReporter2.dotEvent("oper_key", "08301003");
            finish();
        });

        //继续检测（点击继续检测）
        retryButton.setOnClickListener(view -> {
            BigDataReporter2.dotEvent("oper_key", "08301004");
            testMusicController.requestAudioFocus();
            showHearLevel(1);
            updateLeftResult(1);
            updateRightResult(1);
        });
    }

    /**
     * 获取检测结果
     */
    @Override
    public void showDeviceInfo(ModeHolder mode) {
        LogUtils.logDebug(logTag, "onEarplugFitCheckResultReportSuccess fitDetectResult = " + mode.getMode());
        // Posted to the handler so views change on its thread and reports apply in arrival order.
        // After either ear is 2, every later report is dropped. The summary is rebuilt after each
        // report: both 0 is good, any 2 is quiet-environment, otherwise failure. Example: after
        // start both are 1; report 0 gives left 0 and right 1, a failure summary; report 2 then
        // gives both 0, a good summary.
        handler.post(() -> {
            int fitDetectResult = mode.getMode();
            if (leftState == 2 || rightState == 2) {
                LogUtils.logInfo(logTag, "leftState or rightState is FIT_INTERFERENCE");
                CompressLogger.instance().log(Log.DEBUG, 5919, logTag, "leftState or rightState is FIT_INTERFERENCE");
                return;
            }
            // 0/1：左耳结果，2/3：右耳结果，4/5：两侧环境不安静
            switch (fitDetectResult) {
                case 0:
                    updateLeftResult(0);
                    break;
                case 1:
                    updateLeftResult(1);
                    break;
                case 2:
                    updateRightResult(0);
                    break;
                case 3:
                    updateRightResult(1);
                    break;
                case 4:
                case 5:
                    updateLeftResult(2);
                    updateRightResult(2);
                    break;
                default:
                    break;
            }
            updateResultAlpha(
                    leftState == 0, rightState == 0);
            if (leftState == 0 && rightState == 0) {
                subResult.setText(getResources().getString(R.string.m1_fit_level_result_good_title));
                doneButton.setText(getResources().getString(R.string.m1_fit_level_done_btn));
            } else if (leftState == 2 || rightState == 2) {
                subResult.setText(getResources().getString(R.string.piano_h_quiet_environment_for_testing_result_tip));
                doneButton.setText(getResources().getString(R.string.piano_h_quiet_environment_for_set_up_later));
            } else {
                subResult.setText(getResources().getString(R.string.saga_fit_level_fail_title));
                doneButton.setText(getResources().getString(R.string.m1_fit_level_done_btn));
            }
        });
    }

    /**
     * Lets createUi hand back this activity typed as its FittingStateView interface.
     */
    public FittingStateView getFitView() {
        return this;
    }

    @Override
    public Context getContext() {
        return this;
    }
}
