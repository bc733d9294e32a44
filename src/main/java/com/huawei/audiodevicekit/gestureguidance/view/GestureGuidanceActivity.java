/*
 * Hosts the gesture practice screen. A GestureGuidancePresenter drives the steps and places
 * fragments in guidance_container through switchFragment, while a GestureFeedbackPresenter is
 * bound separately in initPresenter. Two non-cancelable dialogs pause the current PracticeView
 * fragment: continueDialog comes from showMessage (close button, or finish before practice ends),
 * and exitDialog appears one second after a connection loss. practiceEnded, set in showNextPage
 * and kept across instance-state saves, suppresses both dialogs and lets finish go through. The
 * Exit button in either dialog disables GuidanceManager and moves it to RESULT.
 */
package com.huawei.audiodevicekit.gestureguidance.view;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.didi.drouter.annotation.Router;
import com.huawei.audiodevicekit.bigdata.report2.BigDataReporter2;
import com.huawei.audiodevicekit.devicemanager.config.ProductHelper;
import com.huawei.audiodevicekit.drouter.service.privacy.PrivacyManager;
import com.huawei.audiodevicekit.drouter.service.privacy.model.PrivacyFeature;
import com.huawei.audiodevicekit.drouter.helper.DRouterHelper;
import com.huawei.audiodevicekit.gestureguidance.GuidanceManager;
import com.huawei.audiodevicekit.gestureguidance.R;
import com.huawei.audiodevicekit.gestureguidance.contract.CountdownView;
import com.huawei.audiodevicekit.gestureguidance.contract.GuidancePresenter;
import com.huawei.audiodevicekit.gestureguidance.contract.GuidanceView;
import com.huawei.audiodevicekit.gestureguidance.contract.PracticeView;
import com.huawei.audiodevicekit.gestureguidance.listener.ToggleListener;
import com.huawei.audiodevicekit.gestureguidance.presenter.GestureFeedbackPresenter;
import com.huawei.audiodevicekit.gestureguidance.presenter.GestureGuidancePresenter;
import com.huawei.audiodevicekit.gestureguidance.model2.GuidanceState;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.mvp.base.activity.MyBaseAppCompatActivity;
import com.huawei.audiodevicekit.mvp.view.PresenterBinder;
import com.huawei.audiodevicekit.mvp.view.UiView;
import com.huawei.audiodevicekit.mvp.view.ViewLifecycle;
import com.huawei.audiodevicekit.uikit.widget.dialog.NewCustomDialog;
import com.huawei.audiodevicekit.utils.AudioPlayerUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.ResourceUtils;
import com.huawei.audiodevicekit.utils.ToastUtil;
import com.huawei.uikit.hwimageview.widget.HwImageView;

/**
 * GuidanceActivity
 *
 */
@Router(path = "/gestureguidance/activity/GestureGuidanceActivity")
public class GestureGuidanceActivity extends MyBaseAppCompatActivity implements GuidanceView, CountdownView {
    /**
     * Bundle key under which practiceEnded is saved and restored.
     */
    public static final String IS_PRACTICE_END = "isPracticeEnd";

    private static final String LOG_TAG = "GestureGuidanceActivity ";

    /**
     * Runs the delayed exit-dialog runnable; the pending post is removed on reconnect and in
     * onDestroy.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private NewCustomDialog exitDialog;

    private NewCustomDialog continueDialog;

    private HwImageView closeButton;

    private boolean practiceEnded = false; // 练习结束

    /**
     * Only a disconnect after this is true starts the exit-dialog timer; it stays false when
     * practice was already running at initData until a connected callback arrives.
     */
    private boolean deviceConnected = false; // 设备连接状态

    /**
     * Created once and reused, so removeCallbacks can cancel the pending post by identity.
     */
    private Runnable reconnectRunnable = null;

    private ViewLifecycle<CountdownView> mvpView;

    /**
     * When set, the continue button calls queryFunc on it instead of resuming the fragment
     * directly.
     */
    private GestureFeedbackPresenter guidanceController;

    @Override
    protected int getResId() {
        return R.layout.activity_gusture_guidance;
    }

    @Override
    public GuidancePresenter createPresenter() {
        return new GestureGuidancePresenter();
    }

    @Override
    public UiView createUi() {
        return asView();
    }

    @Override
    public void showStepTitle(int visible) {
        // The int is passed straight to setVisibility, so callers must pass a View visibility
        // constant.
        closeButton.setVisibility(visible);
    }

    @Override
    protected void initData() {
        // 初始检测设备为连接状态
        if (!((GuidancePresenter) getPresenter()).isPracticeRunning()) {
            // A fresh start counts as connected, so an early disconnect shows the exit dialog; a
            // resumed run waits for a connected callback first.
            deviceConnected = true;
        }
        ((GuidancePresenter) getPresenter()).startPractice();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If the privacy service can't be resolved, the activity stays open without the check.
        // Otherwise the callback finishes the activity and removes its task when the feature is
        // not granted.
        PrivacyManager privacyManager = DRouterHelper.create(PrivacyManager.class,
                "/aamprivacystatement/service/AamPrivacyStatementApi");
        if (privacyManager == null) {
            return;
        }
        privacyManager.queryFeature(PrivacyFeature.HW_ACCOUNT_INFO, (result, granted) -> {
            LogUtils.logInfo(LOG_TAG, "checkPrivacyWithCallback: %s, %s", result, granted);
            CompressLogger.instance().log(3, 5768, LOG_TAG, "checkPrivacyWithCallback: %s, %s", result, granted);
            if (!granted) {
                finishAndRemoveTask();
            }
        });
    }

    @Override
    protected void initView() {
        ((GuidancePresenter) getPresenter()).setIntent(getIntent());
        // Runs after the main presenter receives the intent and before the close button is wired.
        initPresenter();

        // 关闭按钮
        closeButton = findViewById(R.id.close_guidance);
        // The close button uses the same confirmation dialog as finish().
        closeButton.setOnClickListener(v -> showMessage(R.string.mermaid_exit_practice_or_not));
    }

    @Override
    public void hideLoading() {
        LogUtils.logInfo(LOG_TAG, "onResourceReady");
        CompressLogger.instance().log(3, 5766, LOG_TAG, "onResourceReady");
        // Only a fragment that implements ToggleListener is reset; otherwise nothing happens.
        Fragment realFragment = getSupportFragmentManager().findFragmentById(R.id.guidance_container);
        if (realFragment == null) {
            return;
        }
        if (realFragment instanceof ToggleListener) {
            ((ToggleListener) realFragment).resetState();
        }
    }

    @Override
    public void showCountdown(int remainingSeconds) {
        // 1 or -1 closes the continue dialog and resumes the fragment, and this depends on
        // showMessage having created continueDialog. Any other value is handled as an audio
        // conflict: a toast is shown and the event is reported with the value.
        if (remainingSeconds == 1 || remainingSeconds == -1) {
            continueDialog.dismiss();
            resumeFragment();
        } else {
            LogUtils.logInfo(LOG_TAG, "Headset Audio Conflict");
            CompressLogger.instance().log(3, 5764, LOG_TAG, "Headset Audio Conflict");
            ToastUtil.showShortToast(R.string.gesture_guidance_voice_road_used);
            BigDataReporter2.dotEvent("14301007",
                    "GuidanceWearFragment-onGetBtMainStatusResult-耳机音频冲突:" + remainingSeconds);
        }
    }

    /**
     * 结束引导
     */
    @Override
    public void finish() {
        // Before practice ends, finish is intercepted: the dialog asks the user to confirm and the
        // activity stays open.
        if (!practiceEnded) {
            showMessage(R.string.mermaid_exit_practice_or_not);
            return;
        }
        // While practice still runs, the launch intent is reused to open another screen; a
        // supported product is redirected to the detail page. A null intent returns without
        // finishing.
        if (((GuidancePresenter) getPresenter()).isPracticeRunning()) {
            Intent intent = getIntent();
            if (intent == null) {
                LogUtils.logWarning(LOG_TAG, "intent is null");
                CompressLogger.instance().log(4, 5763, LOG_TAG, "intent is null");
                return;
            }
            intent.setComponent(new ComponentName("com.huawei.smartaudioplugin",
                    "com.huawei.smartaudioplugin.MainActivity"));
            if (ProductHelper.isAudioDetailPageSupportedFor(this, getCurrentDeviceProductId())) {
                intent.setComponent(new ComponentName("com.huawei.audioaccessorymanager",
                        "com.huawei.productfeature.basefeature.audiodetailpage.FakeAudioDetailActivity"));
                intent.putExtra("from_where", "fromGestureGuidance");
            }
            startActivity(intent);
        }
        super.finish();
    }

    @Override
    public void switchFragment(Fragment practiceFragment) {
        if (practiceFragment != null) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

            // commitAllowingStateLoss allows the swap after onSaveInstanceState without throwing;
            // the transaction may then be lost on recreation.
            fragmentTransaction.replace(R.id.guidance_container, practiceFragment).commitAllowingStateLoss();
        }
    }

    @Override
    public void setPlayButtonVisible(boolean isConnected) { // 连接状态改变回调
        LogUtils.logInfo(LOG_TAG, "onSppConnectStateChanged:%s", isConnected);
        CompressLogger.instance().log(3, 5765, LOG_TAG, "onSppConnectStateChanged:%s", isConnected);
        // Every disconnect restarts the one-second timer. A disconnect at 0 ms followed by a
        // reconnect at 500 ms removes the runnable, so no dialog appears. Disconnects at 0 ms and
        // 600 ms show the dialog at 1600 ms. A disconnect that arrives before the device has been
        // marked connected is ignored.
        if (isConnected) {
            // 设备连接中，不弹退出提示框
            if (reconnectRunnable != null) {
                mainHandler.removeCallbacks(reconnectRunnable);
            }
            dismissExitDialogAndResume();
            deviceConnected = true;
        } else {
            if (!deviceConnected) {
                return;
            }
            if (reconnectRunnable == null) {
                reconnectRunnable = () -> showExitDialog();
            } else {
                mainHandler.removeCallbacks(reconnectRunnable);
            }
            // 延迟一秒断开弹框
            mainHandler.postDelayed(reconnectRunnable, 1000);
        }
    }

    private void dismissExitDialogAndResume() {
        // Resumes only if the exit dialog was actually showing, so a reconnect without a dialog
        // leaves the fragment alone.
        if (exitDialog != null && exitDialog.isShowing()) {
            exitDialog.dismiss();
            resumeFragment();
        }
    }

    @Override
    public void setButtonsEnabled(boolean leftModeEnabled, boolean rightModeEnabled) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        Fragment fragment = fragmentManager.findFragmentById(R.id.guidance_container);
        // If no fragment is present, nothing happens in either case, because null fails the
        // instanceof check below.
        if (fragment == null && practiceEnded) {
            return;
        }

        if (fragment instanceof ToggleListener) {
            ((ToggleListener) fragment).updateNoiseMode(leftModeEnabled, rightModeEnabled);
        }
    }

    @Override
    public void showMessage(int strId) {
        // At most one dialog shows at a time, and neither shows once practice has ended.
        if (exitDialog != null && exitDialog.isShowing()) {
            return;
        }
        if (continueDialog != null && continueDialog.isShowing()) {
            LogUtils.logDebug(LOG_TAG, "continueDialog isShowing");
            return;
        }
        if (practiceEnded) { // 练习已结束，不再显示弹框
            return;
        }

        LogUtils.logDebug(LOG_TAG, "create continueDialog");
        NewCustomDialog.SecondaryTextBuilder builder = new NewCustomDialog.SecondaryTextBuilder(this);
        builder.setGravity(Gravity.CENTER_HORIZONTAL);
        // Exit reports the event, closes the dialog, disables guidance and sets the RESULT state.
        builder.setContentText(getString(strId)).setCancelable(false).addButton(getString(R.string.mermaid_exit),
                getResources().getColor(R.color.accessory_update_red), (dialog, which) -> {
            BigDataReporter2.dotEvent("oper_key", "14301003");
            dialog.dismiss();
            GuidanceManager.getInstance().setEnabled(false);
            GuidanceManager.getInstance().setState(GuidanceState.RESULT);
        }).addButton(getString(R.string.m1_fit_level_continue_btn),
                getResources().getColor(R.color.audio_functional_blue), (dialog, which) -> {
            BigDataReporter2.dotEvent("oper_key", "14301004");
            // If the fragment's practice hasn't started, Continue only dismisses the dialog and
            // doesn't resume. During a phone call or active music, the dialog stays open and a
            // toast is shown. Otherwise, with the feedback presenter present, queryFunc runs and
            // the dialog stays open; showCountdown with 1 or -1 is the path here that later closes
            // it and resumes.
            if (isFragmentReady()) {
                if (AudioPlayerUtils.getInstance(getContext()).isCalling()
                        || AudioPlayerUtils.getInstance(getContext()).isMusicActive()) {
                    LogUtils.logInfo(LOG_TAG, "Can't continue, calling or playing music");
                    CompressLogger.instance().log(3, 5767, LOG_TAG, "Can't continue, calling or playing music");
                    ToastUtil.showShortToast(getResources().getString(R.string.gesture_iscall_toast));
                    BigDataReporter2.dotEvent("14301007",
                            "GuidanceWearFragment-onViewCreated-手机音频冲突");
                } else {
                    if (guidanceController != null) {
                        guidanceController.queryFunc();
                    } else {
                        resumeFragment();
                        dialog.dismiss();
                    }
                }
            } else {
                dialog.dismiss();
            }
        });
        // A new dialog is built on each call, replacing the earlier reference.
        continueDialog = builder.create();
        // The dialog is shown only while the activity isn't finishing, and the fragment's tips are
        // hidden while it is open.
        if (continueDialog != null && !continueDialog.isShowing() && !isFinishing()) {
            LogUtils.logDebug(LOG_TAG, "show continueDialog");
            continueDialog.show();
            pauseFragment();
        }
    }

    /**
     * True only when the container holds a PracticeView that reports its practice as started.
     */
    private boolean isFragmentReady() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        Fragment fragment = fragmentManager.findFragmentById(R.id.guidance_container);
        if (fragment == null) {
            return false;
        }
        if (fragment instanceof PracticeView) {
            return ((PracticeView) fragment).isPracticeStarted();
        }
        return false;
    }

    private void initPresenter() {
        guidanceController = new GestureFeedbackPresenter();
        // Binds the feedback presenter to this activity as its CountdownView; detach happens in
        // onDestroy.
        mvpView = new PresenterBinder<>(guidanceController, this);
        if (mvpView != null) {
            mvpView.attach();
        }
    }

    private void resumeFragment() {
        FragmentManager fm = getSupportFragmentManager();
        // Counterpart of pauseFragment: this one calls showIdleState where that one calls
        // hideTips, and both ignore non-PracticeView fragments.
        Fragment fragment = fm.findFragmentById(R.id.guidance_container);
        if (fragment == null) {
            return;
        }
        if (fragment instanceof PracticeView) {
            ((PracticeView) fragment).showIdleState();
        }
    }

    private void pauseFragment() {
        FragmentManager fm = getSupportFragmentManager();
        Fragment fragment = fm.findFragmentById(R.id.guidance_container);
        if (fragment == null) {
            return;
        }
        if (fragment instanceof PracticeView) {
            ((PracticeView) fragment).hideTips();
        }
    }

    @Override
    protected void onDestroy() {
        // The feedback presenter is detached and the pending exit-dialog post is cancelled before
        // exitGuidance, so the runnable cannot fire after destruction.
        if (mvpView != null) {
            mvpView.detach();
        }
        if (reconnectRunnable != null) {
            mainHandler.removeCallbacks(reconnectRunnable);
        }
        ((GuidancePresenter) getPresenter()).exitGuidance();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Audio focus is given up on every pause and requested again on resume; showNextStep also
        // runs on every pause.
        AudioPlayerUtils.getInstance(this).abandonAudioFocus();
        ((GuidancePresenter) getPresenter()).showNextStep();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The practice resumes only when GuidanceManager reports the guidance state; audio focus
        // is requested either way.
        if (GuidanceManager.getInstance().isInGuidanceState()) {
            ((GuidancePresenter) getPresenter()).resumePractice();
        }
        AudioPlayerUtils.getInstance(this).requestAudioFocus();
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(IS_PRACTICE_END, practiceEnded);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        if (savedInstanceState != null) {
            // Restores the flag, so after recreation an ended practice still suppresses dialogs
            // and lets finish proceed.
            practiceEnded = savedInstanceState.getBoolean(IS_PRACTICE_END);
        }
    }

    /**
     * Returned by createUi as the main presenter's view.
     */
    public GuidanceView asView() {
        return this;
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void showNextPage() {
        // Marks the end of practice: hides the close button, blocks further dialogs and closes any
        // that are open. The reported event code depends on GuidanceManager.getEnabled, which both
        // Exit buttons set to false.
        closeButton.setVisibility(View.INVISIBLE);
        practiceEnded = true;
        if (exitDialog != null && exitDialog.isShowing()) {
            exitDialog.dismiss();
        }
        if (continueDialog != null && continueDialog.isShowing()) {
            continueDialog.dismiss();
        }
        BigDataReporter2.dotEvent("oper_key", (GuidanceManager.getInstance().getEnabled())
                ? "14301005"
                : "14301006");
    }

    /**
     * show exit dialog
     */
    private void showExitDialog() {
        if (exitDialog != null && exitDialog.isShowing()) {
            return;
        }

        if (practiceEnded) { // 练习已结束，不再显示弹框
            return;
        }

        // Built once and reused; its message is resolved from the guidance bean's disconnect text
        // at the first build. It has only an Exit button, so it closes through Exit or through
        // dismissExitDialogAndResume on reconnect.
        if (exitDialog == null) {
            NewCustomDialog.SecondaryTextBuilder builder = new NewCustomDialog.SecondaryTextBuilder(this);
            builder.setGravity(Gravity.CENTER_HORIZONTAL);
            builder.setContentText(ResourceUtils.getString(
                    ((GuidancePresenter) getPresenter()).getGuidanceBean().getDisConnDialogMsg()))
                    .setCancelable(false).addButton(getString(R.string.mermaid_exit),
                    getResources().getColor(R.color.accessory_update_red), (dialog, which) -> {
                BigDataReporter2.dotEvent("oper_key", "14301003");
                dialog.dismiss();
                GuidanceManager.getInstance().setEnabled(false);
                GuidanceManager.getInstance().setState(GuidanceState.RESULT);
            });
            exitDialog = builder.create();
        }
        // The dialog is shown only while the activity isn't finishing, and the fragment's tips are
        // hidden while it is open.
        if (!isFinishing() && exitDialog != null && !exitDialog.isShowing()) {
            exitDialog.show();
            pauseFragment();
        }
    }
}
