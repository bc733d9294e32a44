/*
 * Base screen for one gesture practice step. It ties together the headset wear API, a practice
 * presenter and a looping guide clip played through AudioPlayerUtils. On view creation it reads
 * the device address and product id from the arguments, may pass the product's default music to
 * the presenter, and then starts guidance; without arguments it starts guidance at once. Presenter
 * callbacks set the texts, the timed step feedback and the exit and timeout dialogs, while dialog
 * taps and wear changes flow back to the presenter or to the host activity through
 * PracticeActivityCallback. onDestroyView tears down pending messages, the presenter, the audio
 * and the dialogs.
 */
package com.huawei.audiodevicekit.gestureguidance.view.base;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import com.huawei.audiodevicekit.bigdata.report.BigDataControlReporter;
import com.huawei.audiodevicekit.devicemanager.config.ConfigManager;
import com.huawei.audiodevicekit.drouter.api.headset2.HeadsetApi;
import com.huawei.audiodevicekit.drouter.helper.DRouterHelper;
import com.huawei.audiodevicekit.gestureguidance.R;
import com.huawei.audiodevicekit.gestureguidance.callback.PracticeViewCallback;
import com.huawei.audiodevicekit.gestureguidance.callback.PracticePresenter;
import com.huawei.audiodevicekit.gestureguidance.callback.PracticeView;
import com.huawei.audiodevicekit.gestureguidance.callback.PracticeActivityCallback;
import com.huawei.audiodevicekit.gestureguidance.callback.MermaidView;
import com.huawei.audiodevicekit.gestureguidance.presenter.MusicSelectable;
import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;
import com.huawei.audiodevicekit.mvp.view.MvpView;
import com.huawei.audiodevicekit.mvp.view.support.BaseFragment;
import com.huawei.audiodevicekit.uikit.widget.dialog.NewCustomDialog;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.AudioPlayerUtils;
import com.huawei.audiodevicekit.utils.MainThreadExecutor;
import com.huawei.audiodevicekit.utils.FileUtils;
import com.huawei.uikit.hwimageview.widget.HwImageView;
import com.huawei.uikit.hwtextview.widget.HwTextView;

import app.config.ResourceLocator;

/**
 * 手势引导基本页面
 *
 */
public abstract class BasePracticeFragment extends BaseFragment
    implements PracticeView, MermaidView, PracticeViewCallback {
    private static final String TAG = "BasePracticeFragment";
    /**
     * 传递耳机mac地址的key
     */
    protected static final String MAC_KEY = "mac";
    private static final String KEY_PRODUCT_ID = "productId";

    /**
     * connectState keeps this value until the wear API reports its first status; see
     * recordConnectState.
     */
    private static final int CONNECTION_NA = -1;

    /**
     * 步骤结果提示显示时长
     */
    protected static final int STEP_FEEDBACK_DISPLAY_TIME = 2000;

    /**
     * Bound to the main looper so the delayed step feedback in showStepResult touches views on the
     * UI thread; its queue is cleared in onDestroyView.
     */
    protected Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * 标题
     */
    protected HwTextView titleText;
    /**
     * 主要步骤
     */
    protected HwTextView contentText;
    /**
     * 按钮上的文字
     */
    protected HwTextView buttonText;
    /**
     * 步骤结果的图标
     */
    protected HwImageView resultImage;
    /**
     * 步骤结果的文字
     */
    protected HwTextView resultText;
    /**
     * 步骤结果布局
     */
    protected ConstraintLayout resultLayout;
    /**
     * 退出的弹窗
     */
    private NewCustomDialog exitDialog;
    /**
     * 超时弹窗
     */
    private NewCustomDialog overTimeDialog;
    /**
     * 设备mac地址
     */
    private String macAddress = "";
    private String productId;
    /**
     * 耳机连接状态
     */
    private int connectState = CONNECTION_NA;
    /**
     * Set only by playVideo, once the resolved clip file exists and playback starts;
     * onVideoStopped reads it to decide whether to restart guidance.
     */
    private boolean isPlaying;
    private HeadsetApi wearApi;

    /**
     * 初始化view
     *
     * @param view 根布局
     */
    protected abstract void initViews(View view);

    /**
     * 实现MVP的View
     *
     * @return MVP的View
     */
    public PracticeView asPracticeView() {
        return this;
    }

    /**
     * 实现MVP的View
     *
     * @return MVP的View
     */
    @Override
    public MvpView createUi() {
        asPracticeView();
        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here, before onViewCreated, onResume and onPause, all of which call into it.
        wearApi = DRouterHelper.create(HeadsetApi.class, "/wearsetting/service/WearApi");
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(view);
        Bundle bundle = getArguments();
        if (bundle != null) {
            macAddress = bundle.getString(MAC_KEY);
            productId = bundle.getString(KEY_PRODUCT_ID);
            // With arguments, guidance starts from setMusicName, after any product config has been
            // applied.
            setMusicName();
        } else {
            ((PracticePresenter) getPresenter()).startGuidance();
        }
        // Only the first status delivered here is kept, through recordConnectState; macAddress is
        // still empty when no arguments were given.
        wearApi.listen(macAddress, ((mac, status) -> {
            recordConnectState(status);
        }));
    }

    private void setMusicName() {
        // With no product id, no config is loaded and guidance starts immediately, with no default
        // music set.
        if (TextUtils.isEmpty(productId)) {
            LogUtils.info(TAG, "setMusicName mProductId is null");
            ((PracticePresenter) getPresenter()).startGuidance();
            return;
        }
        // The default music is applied before startGuidance, so the presenter already holds it
        // when guidance begins. Guidance is then started on the main thread rather than inside
        // the config callback.
        ConfigManager.getInstance().loadConfig(productId, configBean -> {
            // The default music is passed on only when the config names one and the presenter
            // implements MusicSelectable; guidance starts in either case.
            if (!TextUtils.isEmpty(configBean.getGestureGuide().getMusicDefault())
                && getPresenter() instanceof MusicSelectable) {
                ((MusicSelectable) getPresenter()).setDefaultMusic(configBean.getGestureGuide().getMusicDefault());
            }
            MainThreadExecutor.execute(() -> ((PracticePresenter) getPresenter()).startGuidance());
        });
    }

    /**
     * 显示退出对话框（切换佩戴状态时，佩戴和脱开）
     */
    private void showExitDialog() {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        // The dialog is built once and reused; a call while it is already showing does nothing.
        if (exitDialog == null || !exitDialog.isShowing()) {
            if (exitDialog == null) {
                // Subclasses may supply a title through getPracticeTitle; the base returns an
                // empty string, so the fallback text is used.
                String title = getPracticeTitle();
                if (TextUtils.isEmpty(title)) {
                    title = getString(R.string.mermaid_wear_earbuds_to_continue);
                }
                NewCustomDialog.TextDialogBuilder builder = new NewCustomDialog.TextDialogBuilder(activity);
                builder.setStyle(1);
                builder.setCancelable(false);
                builder.addButton(getString(R.string.mermaid_exit),
                    getResources().getColor(R.color.accessory_update_red), (dialog, which) -> {
                    // Exit reports the tap and tells the host activity the practice failed,
                    // through notifyPracticeResult(false).
                    BigDataControlReporter.report("oper_key", "14301003");
                    notifyPracticeResult(false);
                });
                // Retry restarts the step in the presenter and closes the dialog.
                builder.addButton(getString(R.string.mermaid_retry), true, (dialog, which) -> {
                    ((PracticePresenter) getPresenter()).retryPractice();
                    dialog.dismiss();
                });
                builder.setContentText(title);
                exitDialog = builder.create();
            }
            if (exitDialog != null) {
                exitDialog.show();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The switch is updated with false on resume and with true on pause; both calls do nothing
        // until recordConnectState has stored a status of 1.
        updateWearSwitch(false);
    }

    @Override
    public void onPause() {
        super.onPause();
        updateWearSwitch(true);
        ((PracticePresenter) getPresenter()).pausePractice();
    }

    @Override
    public void onDestroyView() {
        // Teardown runs in this order: audio is stopped, pending delayed feedback is dropped so no
        // callback touches views after they are gone, the presenter is released, the dialogs are
        // dismissed, and only then the base view teardown runs.
        restoreSystemUi();

        mainHandler.removeCallbacksAndMessages(null);
        PracticePresenter presenter = (PracticePresenter) getPresenter();
        presenter.release();
        if (exitDialog != null && exitDialog.isShowing()) {
            exitDialog.dismiss();
        }
        if (overTimeDialog != null && overTimeDialog.isShowing()) {
            overTimeDialog.dismiss();
        }
        super.onDestroyView();
    }

    private void updateWearSwitch(boolean enable) {
        // Acts only when the first recorded status equals 1; for any other value, or before any
        // status arrives (CONNECTION_NA), the call is skipped.
        if (connectState == 1) {
            wearApi.listenWithFlag(enable, macAddress, (mac, status) -> {
                LogUtils.info(TAG, BluetoothUtils.convertMac(mac)
                    + " changeWearSwitchState: " + enable);
            });
        }
    }

    private void restoreSystemUi() {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        AudioPlayerUtils.getInstance(activity).stopAudioInternal(true, false);
    }

    /**
     * 步骤结果提示
     *
     * @param success         成功与失败的判断
     * @param resourceId      显示的资源id
     * @param leavesDisplayed 是否还要继续显示
     * @param callback        延时后执行的代码块
     */
    @Override
    public void showStepResult(boolean success, @StringRes int resourceId,
                               boolean leavesDisplayed, Runnable callback) {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        resultLayout.setVisibility(View.VISIBLE);
        // On success the given string is shown. On failure resourceId is ignored: a fixed retry
        // message is shown instead, and the failure is reported together with the current title
        // text.
        if (success) {
            resultImage.setImageResource(R.drawable.ic_succeeded);
            resultText.setText(resourceId);
            resultText.setTextColor(
                activity.getResources().getColor(R.color.colorConnected));
        } else {
            resultImage.setImageResource(R.drawable.ic_failed);
            resultText.setText(R.string.mermaid_try_again);
            resultText.setTextColor(activity.getResources().getColor(R.color.emuiColor10));
            // 失败埋点上报
            BigDataControlReporter.report("14301008",
                "HeroPracticeFragment-showStepResult-Fail-" + titleText.getText().toString());
        }
        // After STEP_FEEDBACK_DISPLAY_TIME (2000 ms) the callback runs first, and then the result
        // layout is hidden unless leavesDisplayed is true. For example, success with
        // leavesDisplayed false shows the tick for 2 s and then sets the layout to GONE.
        mainHandler.postDelayed(() -> {
            if (callback != null) {
                callback.run();
            }
            if (!leavesDisplayed) {
                resultLayout.setVisibility(View.GONE);
            }
        }, STEP_FEEDBACK_DISPLAY_TIME);
    }

    /**
     * 设置练习页面的文字
     *
     * @param titleResId     标题
     * @param content        内容
     * @param btnDescResId btn描述
     */
    @Override
    public void setPracticeTexts(int titleResId, int content, int btnDescResId) {
        // A resource id of 0 leaves that text as it is, so callers can update only some of the
        // three fields.
        if (titleResId != 0) {
            titleText.setText(titleResId);
        }
        if (content != 0) {
            contentText.setText(content);
        }
        if (btnDescResId != 0) {
            buttonText.setText(btnDescResId);
        }
    }

    /**
     * 播放视频的动画
     *
     * @param videoPath 视频位置
     */
    @Override
    public void playVideo(String videoPath) {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        // The path is resolved per product. When the resolved file does not exist, nothing plays
        // and isPlaying stays unchanged.
        videoPath = ResourceLocator.getInstance().resolveResourcePath(getProductId(), null, videoPath);
        if (FileUtils.isFileExists(videoPath)) {
            isPlaying = true;
            AudioPlayerUtils.getInstance(activity).playAudio(videoPath, true);
        }
    }

    protected String getProductId() {
        FragmentActivity activity = getActivity();
        // A null activity also fails the instanceof check, so both a detached fragment and a host
        // without PracticeActivityCallback yield an empty id.
        if (activity instanceof PracticeActivityCallback) {
            return ((PracticeActivityCallback) activity).getProductId();
        }
        return "";
    }

    /**
     * 点击取消点击确定的统一代码段
     *
     * @param isSucceed 成功或者失败的判断
     */
    protected void notifyPracticeResult(boolean isSucceed) {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        // Success moves the host on through startPractice; failure asks it to show the result page
        // with both flags false.
        if (activity instanceof PracticeActivityCallback) {
            if (isSucceed) {
                ((PracticeActivityCallback) activity).startPractice();
            } else {
                ((PracticeActivityCallback) activity).showResult(false, false);
            }
        }
    }

    /**
     * 超时弹窗
     */
    @Override
    public void showOverTimeDialog() {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        // A dialog already on screen is dismissed and shown again; the dialog itself is built only
        // on the first call.
        if (overTimeDialog != null && overTimeDialog.isShowing()) {
            overTimeDialog.dismiss();
        }
        if (overTimeDialog == null) {
            NewCustomDialog.TextDialogBuilder builder = new NewCustomDialog.TextDialogBuilder(activity);
            builder.setStyle(1);
            builder.setCancelable(false);
            // Declining reports the tap and ends the practice as failed; continuing reports a
            // different key, retries the step and closes the dialog.
            builder.addButton(getString(R.string.mermaid_do_not_want), false, (dialog, which) -> {
                BigDataControlReporter.report("oper_key", "14301003");
                notifyPracticeResult(false);
            });
            builder.addButton(getString(R.string.m1_fit_level_continue_btn), true, (dialog, which) -> {
                BigDataControlReporter.report("oper_key", "14301004");
                ((PracticePresenter) getPresenter()).retryPractice();
                dialog.dismiss();
            });
            builder.setContentText(getString(R.string.mermaid_more_than_10s));
            overTimeDialog = builder.create();
        }
        if (overTimeDialog != null) {
            overTimeDialog.show();
        }
    }

    /**
     * 佩戴状态变化处理
     *
     * @param isConnected 是否连接
     * @param isWorn      是否佩戴
     */
    @Override
    public void handleWearStatus(boolean isConnected, boolean isWorn) {
        // While the timeout dialog is showing and the presenter still reports over time, wear
        // changes are ignored, so the exit dialog is not raised on top of it.
        if (overTimeDialog != null && overTimeDialog.isShowing()
            && ((PracticePresenter) getPresenter()).isOverTime()) {
            return;
        }
        // Only the case of neither connected nor worn pauses the practice and raises the exit
        // dialog; the other three combinations do nothing here.
        if (!isConnected && !isWorn) {
            ((PracticePresenter) getPresenter()).pausePractice();
            showExitDialog();
        }
    }

    @Override
    public void retryPractice() {
        // Retry is refused while either dialog is on screen, so their buttons are then the only
        // way to retry.
        if (exitDialog != null && exitDialog.isShowing()) {
            return;
        }
        if (overTimeDialog != null && overTimeDialog.isShowing()) {
            return;
        }
        ((PracticePresenter) getPresenter()).retryPractice();
    }

    /**
     * 用户完成操作
     */
    @Override
    public void onPracticeCompleted() {
        notifyPracticeResult(true);
    }

    /**
     * 视频动画停止播放时触发
     */
    @Override
    public void onVideoStopped() {
        // Guidance restarts only if playVideo has never started a clip in this fragment.
        if (!isPlaying) {
            ((PracticePresenter) getPresenter()).startGuidance();
        }
    }

    @Override
    public void hideWearUi() {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        AudioPlayerUtils.getInstance(activity).stop();
    }

    @Override
    public boolean isPlaying() {
        // Asks the audio player directly, unlike the isPlaying field; returns false when the
        // fragment is detached.
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return false;
        }
        return AudioPlayerUtils.getInstance(activity).isPlaying();
    }

    @Override
    public void pausePractice() {
        ((PracticePresenter) getPresenter()).pausePractice();
    }

    @Override
    public void pausePlayback() {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        AudioPlayerUtils.getInstance(activity).pause();
    }

    protected String getPracticeTitle() {
        return "";
    }

    private void recordConnectState(int v) {
        // Only the first status is stored and later ones are ignored. Storing it applies the
        // resumed wear-switch state (false) at once, in case onResume ran before any status had
        // arrived.
        if (connectState == CONNECTION_NA) {
            connectState = v;
            updateWearSwitch(false);
        }
    }
}
