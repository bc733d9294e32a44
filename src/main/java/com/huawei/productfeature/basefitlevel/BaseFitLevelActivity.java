/*
 * Runs an earplug fit test screen with three views: an intro (step 0), a detection view (step 1)
 * and a result view (step 2), switched by showFitStep and tracked in viewIndex. The presenter from
 * createPresenter starts and stops the test and is asked for wear detection every 1.2 seconds from
 * onCreate. It reports back through the FitLevelUi callbacks showWearState, showFitDetectResult
 * and setTestingState. The start button starts a test only when both earbuds are worn and the
 * audio channel checks pass. Losing wear, an audio device change or leaving the screen during a
 * test ends the check and offers retry or exit in a dialog built from one shared
 * CustomDialog.Builder. viewIndex, the running test and the per-ear results are saved and restored
 * when the activity is recreated.
 */
package com.huawei.productfeature.basefitlevel;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import app.audio.util.MediaPlayerUtils;
import app.audio.util.focus.AudioManagerUtils;

import com.huawei.audiodevicekit.bigdata.report2.BigDataReporter2;
import com.huawei.audiodevicekit.devicerouter.api.CurrentDeviceApi;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.mvp.view.UiView;
import com.huawei.audiodevicekit.system.SystemUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.ToastUtil;
import com.huawei.libresource.util.CloudResourceLoadUtils;
import com.huawei.libresource.util.ImageLoadUtils;
import com.huawei.mvp.base.basemvp.MyBaseAppCompatActivity;
import com.huawei.productconnect.audio.AudioOperationManager;
import com.huawei.productconnect.audio.device.AudioDevice;
import com.huawei.productconnect.devicebus.DeviceConnectSoftBus;
import com.huawei.productconnect.bean.DeviceStatus;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.FitDetectResult;
import com.huawei.productfeature.R;
import com.huawei.productfeature.faq.EarphoneFitLevelIcons;
import com.huawei.productfeature.fitlevel.presenter.FitLevelPresenter;
import com.huawei.productfeature.fitlevel.view.FitLevelUi;
import com.huawei.productfeature.fitlevel.view.FitLevelView;
import com.huawei.uilib.widget.BaseButton;
import com.huawei.uilib.widget.BaseOnClickListener;
import com.huawei.uilib.widget.BaseTextView;
import com.huawei.uilib.widget.BaseWhiteButton;
import com.huawei.uilib.widget.ButtonWithProgressbar;
import com.huawei.uilib.widget.dialog.CustomDialog;

import java.util.HashMap;

public class BaseFitLevelActivity extends MyBaseAppCompatActivity implements FitLevelUi {
    // Product ids that are served with another product's resources
    private static final HashMap<String, String> productIdAliases = new HashMap<String, String>(){{put("ZAAD", "ZAA9");}};
    private static final String TAG = BaseFitLevelActivity.class.getSimpleName();

    private BaseTextView resultDescView;
    private CustomDialog.Builder dialogBuilder;
    private CustomDialog dialog;

    protected ImageView detectLeftPic;
    protected ImageView detectRightPic;
    protected ImageView resultLeftPic;
    protected ImageView resultRightPic;

    /**
     * Last fit result per ear, written only by setLeftResult and setRightResult; step 2 shows the
     * good-fit text only when both are true, and both are saved in the instance state while on
     * step 2.
     */
    private boolean leftState;
    private boolean rightState;

    /**
     * Set when a running test is cut off by an audio device change or by onStop; onResume offers a
     * retry if it is still set while testRunning is true, and startTest clears it.
     */
    private boolean pendingRetry = false;

    @SuppressLint("HandlerLeak")
    private Handler uiHandler = new Handler(Looper.myLooper());
    private Runnable uiRunnable;

    /**
     * Step last passed to showFitStep: 0 intro, 1 detection, 2 result; isPageResumed and the save
     * and restore logic all key off this value.
     */
    private int viewIndex = 0;

    private RelativeLayout backLayout;
    private LinearLayout mainLayout;
    private LinearLayout detectionLayout;
    private LinearLayout resultLayout;

    private BaseButton continueButton;
    private BaseTextView titleView;
    private BaseTextView subTitleView;
    private ImageView leftEarView;
    private ImageView rightEarView;
    private ButtonWithProgressbar startButton;

    private BaseTextView leftResultView;
    private BaseTextView rightResultView;
    private BaseWhiteButton doneButton;
    private BaseButton retryButton;

    /**
     * True only when the last showWearState call saw both earbuds worn; while false, the start
     * button asks for wear detection instead of starting a test.
     */
    private boolean  bothWorn;
    /**
     * Written through setTestingState and cleared by the retry and wear dialogs; it decides
     * whether back asks for confirmation and whether onStop ends the check.
     */
    private boolean testRunning;

    /**
     * Registered in onResume and removed in onDestroy; playing state changes are ignored.
     */
    private final AudioOperationManager.AudioStateListener audioStateListener = new AudioOperationManager.AudioStateListener() {
        @Override
        public void onPlayingStateChanged() {}
        @Override
        public void onAudioDevicesChanged2() {
            // A change of audio devices during a test ends the fit check, stops the test sound and
            // asks to retry or exit; nothing happens when no test is running.
            if (BaseFitLevelActivity.this.isTestRunning()) {
                BaseFitLevelActivity.this.pendingRetry = true;
                ((FitLevelView)getPresenter()).exitFitCheck(true);
                MediaPlayerUtils.getInstance().stopAudio(false);
                showRetryDialog();
            }
        }
    };

    /**
     * Read when the activity object is constructed; applyEarMargins falls back to the
     * CurrentDeviceApi plugin if it is empty, and onCreate may replace it through
     * productIdAliases.
     */
    private String productId = getCurrentDeviceProductId();

    @Override
    protected int getResId() {
        // Chooses the HarmonyOS layout variant when SystemUtils reports that system, otherwise the
        // standard layout.
        if (SystemUtils.isHarmonyOs()) {
            return R.layout.activity_mermaid_fit_level_hm_aam;
        }
        return R.layout.activity_mermaid_fit_level_aam;
    }

    /**
     * The builder created here is reused by all three dialog methods, each of which resets style,
     * buttons and title before create(), so it has to exist before any dialog is requested.
     */
    private void initDialog() {
        this.dialogBuilder = new CustomDialog.Builder(this);
        this.dialog = this.dialogBuilder.create();
    }

    /**
     * Sets per-product margins on the two ear images in pixels, because layout params hold raw
     * pixel values; for example ZAA7 gives the left ear a right margin of 25 and a top margin of
     * 36, and the right ear a left margin of 25 and a top margin of 36. Ids not listed keep the
     * layout's margins.
     */
    private void applyEarMargins() {
        if (TextUtils.isEmpty(this.productId)) {
            this.productId = (Plugin.get(CurrentDeviceApi.class)).getProductId();
        }
        // A switch on a null String throws NullPointerException, so an id that is still empty
        // after the plugin fallback skips all margin changes.
        if (TextUtils.isEmpty(this.productId)) {
            return;
        }
        switch (this.productId) {
            case "ZAA9":
            case "ZAAD":
                setMargins(this.leftEarView, 0, 10, 0);
                setMargins(this.rightEarView, 10, 0, 0);
                return;
            case "ZAAA":
                setMargins(this.leftEarView, 0, 15, 0);
                setMargins(this.rightEarView, 15, 0, 0);
                return;
            case "ZAA6":
                setMargins(this.leftEarView, 0, 0, 36);
                setMargins(this.rightEarView, 0, 0, 36);
                return;
            case "ZAA7":
                setMargins(this.leftEarView, 0, 25, 36);
                setMargins(this.rightEarView, 25, 0, 36);
                return;
            case "ZAAG":
            case "ZAAM":
                setMargins(this.leftEarView, 0, 25, 36);
                setMargins(this.rightEarView, 25, 0, 36);
                return;
            default:
                return;
        }
    }

    /**
     * Running shows the testing label, alpha 0.38, a visible progress bar and no clicks; not
     * running restores the start label, alpha 1 and clickability.
     */
    private void setStartButtonState(boolean isRunning) {
        this.startButton.setBtnText(getString(isRunning ?
                R.string.m1_fit_level_testing_btn : R.string.m1_fit_level_start_btn));
        float f = 1;
        this.startButton.setAlpha(isRunning ? 0.38f : f);
        this.startButton.setClickable(!isRunning);
        this.startButton.setProgressBarVisibility(isRunning);
    }

    private void showRetryDialog() {
        // Clearing testRunning first means a back press after this dialog exits at once instead of
        // asking for confirmation.
        setTestingState(false);

        if (this.dialog != null && this.dialog.isShowing()) {
            this.dialog.dismiss();
        }

        CustomDialog.Builder builder = this.dialogBuilder;
        builder.setStyle(CustomDialog.DialogStyle.NORMAL_WITHOUT_TITLE);
        builder.setButtonColor(R.color.emui_badge_red);
        builder.setCancelable(false);

        CustomDialog.Builder mBuilder = this.dialogBuilder;
        DialogInterface.OnClickListener listener = (dialogInterface, i) -> BaseFitLevelActivity.this.onExit();
        mBuilder.setNegativeButton(
                getString(R.string.mermaid_exit), listener);

        // Retry only resets the screen through showTestFinished; a new test starts when the start
        // button is pressed again.
        this.dialogBuilder.setPositiveButton(
                getString(R.string.m1_fit_level_dialo_retry),
                (dialogInterface, i) -> BaseFitLevelActivity.this.showTestFinished());
        this.dialogBuilder.setTitle(getString(R.string.m1_fit_level_dialo_title));

        this.dialog = this.dialogBuilder.create();
        if (this.dialog != null) {
            this.dialog.show();
        }
    }

    /**
     * Arguments are left, right and top margins in that order, and the bottom margin is left
     * unchanged; a null view or a parent that does not use LinearLayout params is silently
     * skipped.
     */
    private void setMargins(View view, int leftMargin, int rightMargin, int topMargin) {
        if (view == null) {
            return;
        }
        if (view.getLayoutParams() instanceof LinearLayout.LayoutParams) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
            layoutParams.leftMargin = leftMargin;
            layoutParams.rightMargin = rightMargin;
            layoutParams.topMargin = topMargin;
            view.setLayoutParams(layoutParams);
        }
    }

    /**
     * Selected state and text both reflect the result, and leftState is written only when the view
     * exists, so the field and the view stay in step.
     */
    private void setLeftResult(boolean state) {
        if (this.leftResultView != null) {
            this.leftResultView.setSelected(state);
            this.leftResultView.setText(getString(state ?
                    R.string.m1_fit_level_result_good_short :
                    R.string.m1_fit_level_result_adjust_or_try_other_size_earplug));
            this.leftState = state;
        }
    }

    /**
     * Mirror of setLeftResult for the right ear, writing rightState.
     */
    private void setRightResult(boolean state) {
        if (this.leftResultView != null) {
            this.rightResultView.setSelected(state);
            this.rightResultView.setText(getString(state ?
                    R.string.m1_fit_level_result_good_short :
                    R.string.m1_fit_level_result_adjust_or_try_other_size_earplug));
            this.rightState = state;
        }
    }

    @Override
    public void showWearState(boolean leftIsWear, boolean rightIsWear, boolean showToast) {
        LogUtils.logDebug(TAG, "setWearState leftIsWear = " + leftIsWear + ",rightIsWear = "
                + rightIsWear + ",showToast = " + showToast);
        this.bothWorn = leftIsWear && rightIsWear;
        float f = 1;
        if (!isTestRunning()) {
            this.startButton.setAlpha(this.bothWorn && ((FitLevelView)getPresenter()).isAudioOccupied() ? f : 0.38f);
        }
        this.detectLeftPic.setAlpha(leftIsWear ? f : 0.38f);
        this.detectRightPic.setAlpha(rightIsWear ? f : 0.38f);
        this.leftEarView.setAlpha(leftIsWear ? f : 0.38f);
        this.rightEarView.setAlpha(rightIsWear ? f : 0.38f);

        if (showToast && !(leftIsWear && rightIsWear)) {
            ToastUtil.showShortToast(R.string.m1_fit_level_tip);
        }

        // Taking out an earbud during a test ends the check, stops the sound and asks the user to
        // wear the earbuds again; testRunning is still true at this point, so showWearPromptDialog
        // replaces any open dialog.
        if (isTestRunning() && !(leftIsWear && rightIsWear)) {
            ((FitLevelView)getPresenter()).exitFitCheck(true);
            MediaPlayerUtils.getInstance().stopAudio(false);
            showWearPromptDialog();
        }
    }

    /**
     * Ends the fit check only when AudioManagerUtils reports music as active, then finishes the
     * activity.
     */
    public void onExit() {
        if (AudioManagerUtils.getInstance().isMusicActive()) {
            ((FitLevelView)getPresenter()).exitFitCheck(true);
        }
        finish();
    }

    public boolean isSpeakerOutput() {
        AudioDevice currentDevice = AudioOperationManager.getInstance().getCurrentDevice();
        // True only when a current audio device exists and its type is 2; the start button refuses
        // to start a test when this returns true.
        if (currentDevice == null || currentDevice.getDeviceType() != 2) {
            return false;
        }
        LogUtils.logDebug(TAG, "扬声器出声");
        return true;
    }

    @Override
    public boolean isPageResumed() {
        return this.viewIndex == 1;
    }

    @Override
    public void setTestingState(boolean isTestRunning) {
        this.testRunning = isTestRunning;
    }

    @Override
    public void showTestFinished() {
        LogUtils.logDebug(TAG, "onResetUIState");
        setStartButtonState(false);
        this.subTitleView.setVisibility(View.VISIBLE);
        this.titleView.setText(R.string.m1_fit_level_main);
        showWearState(false, false, false);
    }

    public void showWearPromptDialog() {
        // An already showing dialog is kept when no test is running, which stops repeated wear
        // reports from stacking prompts; during a test it is replaced.
        if (this.dialog != null && this.dialog.isShowing()) {
            if (!this.testRunning) {
                return;
            }
            this.dialog.dismiss();
        }
        setTestingState(false);
        this.titleView.setText(R.string.m1_fit_level_tip_title);

        CustomDialog.Builder builder = this.dialogBuilder;
        builder.setStyle(CustomDialog.DialogStyle.NORMAL_WITHOUT_TITLE);
        builder.setCancelable(false);
        builder.setButtonColor(R.color.emui_badge_red);

        CustomDialog.Builder builder2 = this.dialogBuilder;
        DialogInterface.OnClickListener listener = (dialogInterface, i) -> BaseFitLevelActivity.this.onExit();
        builder2.setNegativeButton(getString(R.string.mermaid_exit), listener);

        // Retry resets the screen through showTestFinished and closes this dialog; exit goes
        // through onExit.
        this.dialogBuilder.setPositiveButton(
                getString(R.string.mermaid_retry),
                (dialogInterface, i) -> {
                    BaseFitLevelActivity.this.showTestFinished();
                    dialogInterface.dismiss();
                });
        this.dialogBuilder.setTitle(getString(R.string.mermaid_wear_earbuds_to_continue));

        this.dialog = this.dialogBuilder.create();
        if (this.dialog != null) {
            this.dialog.show();
        }
    }

    @Override
    public void showFitStep(int step) {
        String detectResult;

        this.viewIndex = step;
        switch (step) {
            case 0:
                this.resultLayout.setVisibility(View.GONE);
                this.detectionLayout.setVisibility(View.GONE);
                this.mainLayout.setVisibility(View.VISIBLE);
                return;
            case 1:
                this.detectionLayout.setVisibility(View.VISIBLE);
                this.resultLayout.setVisibility(View.GONE);
                this.mainLayout.setVisibility(View.GONE);
                return;
            case 2:
                if (this.leftState && this.rightState) {
                    detectResult = getString(R.string.m1_fit_level_result_good_title);
                } else {
                    detectResult = getString(R.string.earplug_fit_test_fails_tips);
                }
                this.resultDescView.setText(detectResult);
                this.detectionLayout.setVisibility(View.GONE);
                this.resultLayout.setVisibility(View.VISIBLE);
                this.mainLayout.setVisibility(View.GONE);
                return;
            default:
                return;
        }
    }

    /**
     * Shown for a back press during a test; continue only closes the dialog so the test keeps
     * running, while exit goes through onExit.
     */
    public void showExitDialog() {
        if (this.dialog != null && this.dialog.isShowing()) {
            this.dialog.dismiss();
        }

        CustomDialog.Builder builder = this.dialogBuilder;
        builder.setStyle(CustomDialog.DialogStyle.NORMAL_WITHOUT_TITLE);
        builder.setCancelable(false);
        builder.setButtonColor(R.color.emui_badge_red);

        CustomDialog.Builder builder2 = this.dialogBuilder;
        DialogInterface.OnClickListener listener = (dialogInterface, i) -> BaseFitLevelActivity.this.onExit();
        builder2.setNegativeButton(getString(R.string.mermaid_exit), listener);

        this.dialogBuilder.setPositiveButton(
                getString(R.string.m1_fit_level_continue_btn),
                (dialogInterface, i) -> dialogInterface.dismiss());
        this.dialogBuilder.setTitle(getString(R.string.mermaid_appraise_exit_msg));
        this.dialog = this.dialogBuilder.create();
        if (this.dialog != null) {
            this.dialog.show();
        }
    }

    public void startTest() {
        // A test starts only if test audio exists for productId; it clears pendingRetry, asks the
        // presenter to start, hides the subtitle and disables the start button. testRunning itself
        // is set only through setTestingState.
        if (CloudResourceLoadUtils.getInstance().isTestAudioPresent(productId)) {
            this.pendingRetry = false;
            ((FitLevelView)getPresenter()).startFitTest();
            this.subTitleView.setVisibility(View.INVISIBLE);
            this.titleView.setText(R.string.m1_fit_level_tip_title);
            setStartButtonState(true);
        } else {
            // When the audio is missing, the failure is only logged and the screen stays as it
            // was.
            Object[] args = new Object[0];
            LogUtils.logError(TAG, "Check whether the audio resource does not exist.", args);
            CompressLogger.instance().log(5, 2623, TAG,
                    "Check whether the audio resource does not exist.", args);
        }
    }

    public boolean isTestRunning() {
        return this.testRunning;
    }

    @Override
    public String getAudioPath() {
        return this.productId;
    }

    /**
     * Runs on every onResume; each non-empty icon name is loaded as name plus ".png" into both the
     * detection and the result picture for that side.
     */
    protected void loadImages() {
        String leftImageName = EarphoneFitLevelIcons.getLeftIconName(this.productId);
        String rightImageName = EarphoneFitLevelIcons.getRightIconName(this.productId);

        if (!TextUtils.isEmpty(leftImageName)) {
            ImageLoadUtils.getInstance().displayImage(this.detectLeftPic, this.productId,
                    leftImageName + ".png");
            ImageLoadUtils.getInstance().displayImage(this.resultLeftPic, this.productId,
                    leftImageName + ".png");
        }
        if (!TextUtils.isEmpty(rightImageName)) {
            ImageLoadUtils.getInstance().displayImage(this.detectRightPic, this.productId,
                    rightImageName + ".png");
            ImageLoadUtils.getInstance().displayImage(this.resultRightPic, this.productId,
                    rightImageName + ".png");
        }
    }

    @Override
    public void showFitDetectResult(FitDetectResult fitDetectResult) {
        LogUtils.logDebug(TAG, "onEarplugFitCheckResultReportSuccess fitDetectResult = "
                + fitDetectResult.getFittingDetectStateResult());
        // Posted to uiHandler so the view changes run on its looper. Codes 0 and 1 mark the left
        // ear good or bad, 2 and 3 the right ear, and any other code is ignored. Each report
        // updates only one ear, and this method does not switch to step 2.
        this.uiHandler.post(() -> {
            switch (fitDetectResult.getFittingDetectStateResult()) {
                case 0:
                    BaseFitLevelActivity.this.setLeftResult(true);
                    return;
                case 1:
                    BaseFitLevelActivity.this.setLeftResult(false);
                    return;
                case 2:
                    BaseFitLevelActivity.this.setRightResult(true);
                    return;
                case 3:
                    BaseFitLevelActivity.this.setRightResult(false);
                    return;
                default:
                    return;
            }
        });
    }

    @Override
    public Context getContext() {
        return this;
    }

    public FitLevelUi getUiView() {
        return this;
    }

    @Override
    protected void initView() {
        this.backLayout = findViewById(R.id.back_layout);

        this.mainLayout = findViewById(R.id.ll_fit_level_main);
        this.detectionLayout = findViewById(R.id.ll_fit_level_detection);
        this.resultLayout = findViewById(R.id.ll_fit_level_result);

        this.continueButton = findViewById(R.id.btn_continue);
        this.titleView = findViewById(R.id.fit_level_title);
        this.subTitleView = findViewById(R.id.fit_level_sub_title);
        this.detectLeftPic = findViewById(R.id.iv_detect_view_pic_l);
        this.detectRightPic = findViewById(R.id.iv_detect_view_pic_r);
        this.leftEarView = findViewById(R.id.iv_detect_view_left_ear);
        this.rightEarView = findViewById(R.id.iv_detect_view_right_ear);
        this.startButton = findViewById(R.id.btnStart);

        this.resultLeftPic = findViewById(R.id.iv_result_view_pic_l);
        this.resultRightPic = findViewById(R.id.iv_result_view_pic_r);
        this.resultDescView = findViewById(R.id.fit_level_result_desc);
        this.leftResultView = findViewById(R.id.tv_fit_level_left);
        this.rightResultView = findViewById(R.id.tv_fit_level_right);
        this.doneButton = findViewById(R.id.btn_done);
        this.retryButton = findViewById(R.id.btn_retry);
        applyEarMargins();
    }

    @Override
    public FitLevelView createPresenter() {
        return new FitLevelPresenter();
    }

    @Override
    public UiView createUi() {
        // The activity itself serves as the UiView; getUiView also just returns this.
        getUiView();
        return this;
    }

    @Override
    protected void setOnclick() {
        this.backLayout.setOnClickListener(new BaseOnClickListener(){
            @Override
            public void onValidClick(View view) {
                BaseFitLevelActivity.this.onBackPressed();
            }
        });
        this.continueButton.setOnClickListener(new BaseOnClickListener("08301001") {
            @Override
            public void onValidClick(View view) {
                BaseFitLevelActivity.this.showFitStep(1);
            }
        });
        this.startButton.setOnClickListener(new BaseOnClickListener("08301002") {
            @Override
            public void onValidClick(View view) {
                // Without both earbuds worn, a tap only asks for wear detection and never starts a
                // test.
                if (!BaseFitLevelActivity.this.bothWorn) {
                    ((FitLevelView)getPresenter()).queryWearDetection(false);
                } else {
                    boolean isOccupyAudioChannel;
                    // The device status is looked up by the current device MAC, and a missing
                    // status counts as not holding the audio channel.
                    DeviceStatus deviceStatus = DeviceConnectSoftBus.getInstance().getDeviceStatuses()
                            .get(BaseFitLevelActivity.this.getCurrentDeviceMac());
                    if (deviceStatus == null) {
                        isOccupyAudioChannel = false;
                    } else {
                        isOccupyAudioChannel = deviceStatus.isOccupyAudioChannel();
                    }

                    // The test starts only when the earbuds hold the audio channel, system audio
                    // is not occupied and output is not the speaker; any other case shows the
                    // busy-channel toast.
                    if (!isOccupyAudioChannel || AudioManagerUtils.getInstance().isAudioOccupied() ||
                            BaseFitLevelActivity.this.isSpeakerOutput()) {
                        ToastUtil.showShortToast(R.string.voice_road_used);
                    } else {
                        BaseFitLevelActivity.this.startTest();
                    }
                }
            }
        });
        this.doneButton.setOnClickListener(new BaseOnClickListener("08301003") {
            @Override
            public void onValidClick(View view) {
                BaseFitLevelActivity.this.finish();
            }
        });
        this.retryButton.setOnClickListener(new BaseOnClickListener("08301004") {
            @Override
            public void onValidClick(View view) {
                // Returns to the detection view and resets both ears to false, which also puts the
                // adjust text back into both result views.
                BaseFitLevelActivity.this.showFitStep(1);
                BaseFitLevelActivity.this.setLeftResult(false);
                BaseFitLevelActivity.this.setRightResult(false);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // During a test the user must confirm leaving; otherwise the activity exits at once.
        if (this.testRunning) {
            showExitDialog();
        } else {
            onExit();
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Aliasing runs first so every later lookup by productId in this activity uses the mapped
        // id.
        if(productIdAliases.containsKey(productId)){
            productId = productIdAliases.get(productId);
        }
        ((FitLevelView)getPresenter()).listenFitResult();
        BigDataReporter2.dotEvent("oper_key", "01308001");
        // Dims every image until the first wear report arrives; no dialog can show here because
        // testRunning is still false.
        showWearState(false, false, false);
        // Poll the wear detection state every 1.2 seconds
        this.uiRunnable = () -> {
            ((FitLevelView)getPresenter()).queryWearDetection(true);
            // Re-posts itself every 1200 ms; the loop ends only when onDestroy removes the pending
            // callback.
            uiHandler.postDelayed(BaseFitLevelActivity.this.uiRunnable, 1200);
        };
        // A delay of 0 runs the first wear query on the next pass of the message loop, after
        // onCreate returns.
        this.uiHandler.postDelayed(this.uiRunnable, 0);
        ((FitLevelView)getPresenter()).startVolumeDetect();
        initDialog();
    }

    @Override
    protected void onDestroy() {
        // Stops the test, unregisters the listener added in onResume and drops the pending poll,
        // so neither the polling nor the listener acts on this activity after it is destroyed.
        super.onDestroy();
        ((FitLevelView)getPresenter()).stopFitTest();
        AudioOperationManager.getInstance().removeListener(this.audioStateListener);
        if (this.uiHandler != null && this.uiRunnable != null) {
            this.uiHandler.removeCallbacks(this.uiRunnable);
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        LogUtils.logDebug(TAG, "onViewStateRestored savedInstanceState = " + savedInstanceState);
        if (savedInstanceState != null) {
            this.viewIndex = savedInstanceState.getInt("view_index");
            showFitStep(this.viewIndex);
            if (this.viewIndex == 1 && savedInstanceState.getBoolean("test_state")) {
                startTest();
            }
            if (this.viewIndex == 2) {
                this.leftState = savedInstanceState.getBoolean("left_state");
                this.rightState = savedInstanceState.getBoolean("right_state");
                setLeftResult(this.leftState);
                setRightResult(this.rightState);
                showFitStep(this.viewIndex);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A test cut off while the screen was away and still marked running gets the retry dialog
        // on return.
        if (isTestRunning() && this.pendingRetry) {
            showRetryDialog();
        }
        ((FitLevelView)getPresenter()).prepareVolumeDetect();
        AudioOperationManager.getInstance().addListener(this.audioStateListener);
        loadImages();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        LogUtils.logDebug(TAG, "onSaveInstanceState outState = " + outState);
        super.onSaveInstanceState(outState);
        outState.putInt("view_index", this.viewIndex);
        if (this.viewIndex == 1 && isTestRunning()) {
            outState.putBoolean("test_state", true);
        }
        if (this.viewIndex == 2) {
            outState.putBoolean("left_state", this.leftState);
            outState.putBoolean("right_state", this.rightState);
            LogUtils.logDebug(TAG, "onSaveInstanceState outState = " + outState);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Leaving the screen during a test ends the check and sets pendingRetry, so onResume can
        // offer a retry; the test sound is stopped whether or not a test was running.
        if (isTestRunning()) {
            this.pendingRetry = true;
            ((FitLevelView)getPresenter()).exitFitCheck(true);
        }
        MediaPlayerUtils.getInstance().stopAudio(true);
    }
}
