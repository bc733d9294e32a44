/*
 * Runs a guided neck range-of-motion assessment of seven actions in a fixed order, using head
 * angle samples streamed from a connected device. A StepHandler message on the main thread picks
 * the action at currentIndex. A background task then plays that action's video, walks it through
 * the ready, detect and result phases in 50 ms ticks, and posts finishActionCheck back to the main
 * thread, which either shows a retry dialog or schedules the next message. At the same time,
 * showAngleData feeds each angle sample to NeckHealthManager according to the action's current
 * step, and in the result step evaluateAngles takes a single verdict. Once the index passes the
 * last view, the collected ranges are handed to the result page.
 */
package com.huawei.audiodevicekit.cervicalvertebrae.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.MenuItem;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.huawei.aifitness.neckhealth.NeckHealthManager;
import com.huawei.aifitness.neckhealth.bean.NeckMotion;
import com.huawei.aifitness.neckhealth.bean.NeckRangeRes;
import com.huawei.aifitness.neckhealth.bean.NeckRangeResult;
import com.huawei.aifitness.neckhealth.bean.RangeCheckCode;
import com.huawei.aifitness.neckhealth.bean.RangeState;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.GlassAngleDataInfo;
import com.huawei.audiodevicekit.audiobluetooth.manager.BluetoothDeviceManager;
import com.huawei.audiodevicekit.bigdata.report2.BigDataReporter2;
import com.huawei.audiodevicekit.cervicalvertebrae.R;
import com.huawei.audiodevicekit.cervicalvertebrae.bean.ActionBean;
import com.huawei.audiodevicekit.cervicalvertebrae.callback.DisconnectListener;
import com.huawei.audiodevicekit.cervicalvertebrae.contract.AngleMonitorView;
import com.huawei.audiodevicekit.cervicalvertebrae.contract.HomeView;
import com.huawei.audiodevicekit.cervicalvertebrae.presenter.AssessmentPresenter;
import com.huawei.audiodevicekit.cervicalvertebrae.widget.ActionProgressBar;
import com.huawei.audiodevicekit.cervicalvertebrae.widget.AssessmentContentView;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.mvp.base.activity.MyBaseAppCompatActivity;
import com.huawei.audiodevicekit.mvp.view.UiView;
import com.huawei.audiodevicekit.uikit.widget.dialog.NewCustomDialog;
import com.huawei.audiodevicekit.utils.BackgroundExecutor;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.MainThreadExecutor;
import com.huawei.audiodevicekit.utils.ToastUtil;
import com.huawei.uikit.hwimageview.widget.HwImageView;

import java.io.File;
import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 颈椎活动度评估页面
 */
public class AssessmentActivity extends MyBaseAppCompatActivity<HomeView, UiView> implements AngleMonitorView {
    private static final String TAG = "AssessmentActivity";

    /**
     * initActionBeans binds beans to these views by position, so this list must hold at least as
     * many views as there are beans, in the same order.
     */
    private final ArrayList<AssessmentContentView> contentViews = new ArrayList<>();

    // 当前执行的动作项
    private ActionBean currentAction;

    // 当前执行的动作索引
    private int currentIndex;

    // 动作项是否完结
    private boolean isEnded;

    /**
     * Holds the current action's name for the retry dialog, and later the joined names of failed
     * actions that are passed to the result page.
     */
    private String promptText;

    private AssessmentContentView currentContentView;

    private final List<ActionBean> actionBeans = new ArrayList<>();

    /**
     * The message's what value is ignored, so any message runs the action at currentIndex.
     */
    private final StepHandler stepHandler = new StepHandler();

    /**
     * Milliseconds subtracted from a passed action's post-pass delay. For example, durations[2] of
     * 5000 gives a 2000 ms wait, and the ready action's 3000 gives 0.
     */
    private final int maxSecond = 3000;

    /**
     * Retry limit for non-ready actions: the retry dialog appears while errorCount is 0 or 1, and
     * from 2 onward the action is skipped as failed.
     */
    private final int mixSecond = 2;

    /**
     * Extra 50 ms ticks after detection, giving a 3 s result window (60 × 50 ms) in which
     * evaluateAngles can get a verdict.
     */
    private final int progressIncrement = 60;

    private ActionProgressBar progressBar;

    private AssessmentContentView readyView;

    private AssessmentContentView leftRotateView;

    private AssessmentContentView rightRotateView;

    private AssessmentContentView frontView;

    private AssessmentContentView backView;

    private AssessmentContentView leftFlexView;

    private AssessmentContentView rightFlexView;

    private TextureView textureView;

    private MediaPlayer mediaPlayer;

    private boolean isGlassConnected;

    private String deviceMac = "";

    /**
     * Filled per action type in onAllActionsFinished and parcelled to the result page.
     */
    private NeckRangeRes neckRangeResult = new NeckRangeRes();

    @SuppressLint("HandlerLeak")
    private class StepHandler extends Handler {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);

            Object[] indexArgs = {currentIndex};
            LogUtils.w(TAG, "curIndex=%s", indexArgs);
            CompressLogger.instance().log(4, 1215, TAG, "curIndex=%s", indexArgs);
            // An index past the last content view means every action has been handled, so results
            // are collected instead of starting a run.
            if (currentIndex >= contentViews.size()) {
                onAllActionsFinished();
                return;
            }
            Object[] sizeArgs = {actionBeans.size()};
            LogUtils.w(TAG, "actionBeanList=%s", sizeArgs);
            CompressLogger.instance().log(4, 1216, TAG, "actionBeanList=%s", sizeArgs);
            // Guards against more views than beans; nothing is scheduled in that case.
            if (currentIndex >= actionBeans.size()) {
                return;
            }

            // Re-enables the presenter, which showAngleData disables once an action reaches its
            // result step.
            getPresenter().setEnabled(true);
            // 获取当前的actionBean
            currentAction = actionBeans.get(currentIndex);
            // Progress is one-based, so the ready action at index 0 shows as 1 of 7.
            progressBar.setProgress(currentIndex + 1, true);

            // An already passed action is not rerun, and no further message is scheduled from
            // here.
            if (currentAction.isPass()) {
                return;
            }
            // Clearing the result flag lets evaluateAngles accept a new verdict, and STEP_NULL
            // keeps angle samples out of the analysis until runActionSteps sets the ready step.
            currentAction.setResult(false);
            currentAction.setAngle(0);
            currentAction.setStep(ActionBean.ActionStep.STEP_NULL);
            // runActionSteps sleeps through the whole action, often over 10 s, so it runs off the
            // main thread. finishActionCheck must follow it so the outcome is judged only after
            // the result window closes.
            BackgroundExecutor.getInstance().execute(() -> {
                runActionSteps();
                finishActionCheck();
            });
        }
    }

    @Override
    protected int getResId() {
        return R.layout.activity_assessment;
    }

    /**
     * Clears every bean's verdict and step and then starts again from the ready action. Pass flags
     * and error counts are not reset here.
     */
    private void resetState() {
        currentIndex = 0;
        currentAction = null;
        currentContentView = null;
        isEnded = false;
        for (ActionBean actionBean : actionBeans) {
            actionBean.setResult(false);
            actionBean.setAngle(0);
            actionBean.setStep(ActionBean.ActionStep.STEP_NULL);
        }
        goToIndex(0);
    }

    /**
     * Sets the index before sending the message, because the handler reads currentIndex when the
     * message runs.
     */
    private void goToIndex(int index) {
        currentIndex = index;
        stepHandler.sendEmptyMessage(1);
    }

    // 资源文件名转换成应用文件目录下的绝对路径
    private String getAssetPath(String file) {
        // Builds an absolute path under the app's private files directory, not the APK assets.
        // Both video and audio cues are loaded from there.
        return getFilesDir().getAbsolutePath() + File.separator + "00000A" + File.separator + "05" + File.separator
            + file;
    }

    /**
     * Applies a verdict other than a failed ready check. On success it plays one of three cues:
     * ready, last action (right flexion) or any other action. Angle actions also show their range.
     * Each failure code sets its own status text and cue and is reported per action type.
     */
    private void handleRangeResult(NeckRangeResult rangeStateObj, RangeCheckCode rangeState) {
        switch (rangeState) {
            case RANGE_SUCCESS:
                if (currentAction.getType() == ActionBean.ActionType.ACTION_READY) {
                    currentContentView.setStatus(getResources().getString(R.string.health_cervical_assessment_done));
                    getPresenter().showError(getAssetPath("ready_success.m4a"));
                } else if (currentAction.getType() == ActionBean.ActionType.ACTION_RIGHT_FLEX) {
                    showRangeValue(rangeStateObj);
                    getPresenter().showError(getAssetPath("assessment_end.m4a"));
                } else {
                    showRangeValue(rangeStateObj);
                    getPresenter().showError(getAssetPath("end.m4a"));
                }
                // Only the success branch sets pass, so a failed action keeps isPass false and
                // finishActionCheck will offer a retry.
                currentContentView.setSuccess(true);
                currentAction.setPass(true);
                reportBigData(currentAction, true);
                break;
            case RANGE_NOT_INIT:
                currentContentView.setStatus(getResources().getString(R.string.health_cervical_assessment_fail_init));
                currentContentView.setSuccess(false);
                getPresenter().showError(getAssetPath("error_move.m4a"));
                reportRangeFailure(rangeState);
                break;
            case RANGE_NOT_STATIC:
                currentContentView.setStatus(getResources().getString(R.string.health_cervical_assessment_fail_quite));
                currentContentView.setSuccess(false);
                getPresenter().showError(getAssetPath("error_quite.m4a"));
                reportRangeFailure(rangeState);
                break;
            case RANGE_NOT_MOVE:
                currentContentView.setStatus(getResources().getString(R.string.health_cervical_assessment_fail_move));
                currentContentView.setSuccess(false);
                getPresenter().showError(getAssetPath("error_move.m4a"));
                reportRangeFailure(rangeState);
                break;
            case RANGE_WRONG_MOTION:
                currentContentView.setStatus(getResources().getString(R.string.health_cervical_assessment_fail_direction));
                currentContentView.setSuccess(false);
                getPresenter().showError(getAssetPath("error_direction.m4a"));
                reportRangeFailure(rangeState);
                break;
            default:
                LogUtils.d(TAG, "State value error！");
                break;
        }
    }

    /**
     * Builds the event value from a fixed prefix, the action index and a pass or fail suffix. For
     * example, index 3 passed gives "29403" + "3" + "01" = "29403301".
     */
    private void reportBigData(ActionBean bean, boolean isPass) {
        if (bean != null) {
            String value = new StringBuilder().append("29403").append(bean.getIndex())
                    .append(isPass ? "01" : "02").toString();
            BigDataReporter2.dotEvent("oper_key", value);
        } else {
            Object[] args = new Object[0];
            LogUtils.e(TAG, "bigDataReport Failed", args);
            CompressLogger.instance().log(5, 1146, TAG, "bigDataReport Failed", args);
        }
    }

    /**
     * showAngleData calls this for every sample in the result step, so the isResult guard makes
     * sure only the first sample produces a verdict.
     */
    private void evaluateAngles(float pitchAngle, float yawAngle, float rollAngle, int curMotion) {
        if (currentAction.isResult()) {
            return;
        }
        // Set before the native call so a later sample cannot start a second evaluation.
        currentAction.setResult(true);
        // BigDecimal.shortValue drops the fraction toward zero, so 45.7 becomes 45 and -12.9
        // becomes -12. RANGE_DATA_END asks for the final verdict of the samples fed so far.
        NeckRangeResult rangeStateObj = NeckHealthManager.NeckActivity(new short[]{
                new BigDecimal(pitchAngle).shortValue(),
                new BigDecimal(yawAngle).shortValue(),
                new BigDecimal(rollAngle).shortValue()
                }, NeckMotion.Get(curMotion), RangeState.RANGE_DATA_END);
        // Stores the full result object, which onAllActionsFinished later reads for the range.
        currentAction.setResult(rangeStateObj);
        RangeCheckCode rangeState = rangeStateObj.getState();
        // A failed ready check sets isEnded, so finishActionCheck schedules no next action.
        // Because the ready action has index 0, the retry dialog is always shown.
        if (currentAction.getType() == ActionBean.ActionType.ACTION_READY
            && rangeStateObj.getState().value() != RangeCheckCode.RANGE_SUCCESS.value()) {
            isEnded = true;
            if (rangeState == RangeCheckCode.RANGE_NOT_STATIC) {
                currentContentView.setStatus(getResources().getString(R.string.health_cervical_assessment_fail_quite));
                getPresenter().showError(getAssetPath("ready_fail_quite.m4a"));
                BigDataReporter2.dotEvent("29403004", String.valueOf(RangeCheckCode.RANGE_NOT_STATIC.value()));
            } else if (rangeState == RangeCheckCode.RANGE_WRONG_MOTION) {
                currentContentView.setStatus(getResources().getString(R.string.health_cervical_assessment_fail_direction));
                getPresenter().showError(getAssetPath("ready_fail_direction.m4a"));
                BigDataReporter2.dotEvent("29403004", String.valueOf(RangeCheckCode.RANGE_WRONG_MOTION.value()));
            } else {
                LogUtils.d(TAG, "State value error！");
            }
            currentContentView.setSuccess(false);
            return;
        }
        handleRangeResult(rangeStateObj, rangeState);
    }

    /**
     * Shows a two-button dialog naming the failed action: exit closes the page, and retry reruns
     * the action at currentIndex.
     */
    private void showRetryDialog() {
        String customPositiveBtnText;
        String customNegativeBtnText;
        // A dialog cannot be shown on an activity that is closing, so it is skipped.
        if (isFinishing()) {
            return;
        }
        if (currentAction == null) {
            promptText = "";
        } else {
            promptText = currentAction.getName();
            String key = "29303008";
            String value = promptText;
            BigDataReporter2.dotEvent(key, value);
            reportBigData(currentAction, false);
        }
        customPositiveBtnText = getString(R.string.mermaid_exit);
        customNegativeBtnText = getString(R.string.health_cervical_re_assessment_confirm);
        String dialogContent = getString(R.string.health_cervical_re_assessment_tips, promptText);
        NewCustomDialog.SecondaryTextBuilder newCustomDialog = new NewCustomDialog.SecondaryTextBuilder(this);
        newCustomDialog.setContentText(dialogContent)
            .addButton(customPositiveBtnText, getResources().getColor(R.color.audiodevicekit_accent),
                (dialog, which) -> {
                    BigDataReporter2.dotEvent("oper_key", "29303006");
                    dialog.dismiss();
                    finish();
                })
            .addButton(customNegativeBtnText, getResources().getColor(R.color.audiodevicekit_accent),
                (dialog, which) -> {
                    BigDataReporter2.dotEvent("oper_key", "29303007");
                    dialog.dismiss();
                    isEnded = false;
                    getPresenter().setEnabled(true);
                    goToIndex(currentIndex);
                });

        newCustomDialog.create().show();
    }

    private void bindActionView(AssessmentContentView view, ActionBean actionBean) {
        view.setItem(actionBean.getName(), actionBean.getIndex());
    }

    /**
     * Scales the video to fit inside the TextureView while keeping its aspect ratio, by dividing
     * by the larger ratio. For example, a 1920×1080 video in a 960×960 view gives ratios 2.0 and
     * 1.125 and a scale of 2, so the size becomes 960×540. The same size is applied to the
     * rl_video container.
     */
    private void adjustVideoSize() {
        int videoWidth = mediaPlayer.getVideoWidth();
        int videoHeight = mediaPlayer.getVideoHeight();

        float widthRatio = videoWidth / (float) textureView.getWidth();
        float heightRatio = videoHeight / (float) textureView.getHeight();

        float scale = Math.max(widthRatio, heightRatio);

        int newWidth = (int) Math.ceil(videoWidth / scale);
        int newHeight = (int) Math.ceil(videoHeight / scale);

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(newWidth, newHeight);
        textureView.setLayoutParams(params);

        FrameLayout.LayoutParams frameParams = new FrameLayout.LayoutParams(newWidth, newHeight);
        findViewById(R.id.rl_video).setLayoutParams(frameParams);
    }

    /**
     * Durations are in milliseconds: [0] is the ready phase before detection, [1] is the detection
     * phase, [2] is the pass delay before the 3000 ms subtraction, and [3] is the delay after a
     * failure. Bean indexes 0 to 6 match the order of contentViews.
     */
    private void initActionBeans() {
        actionBeans.add(new ActionBean(getString(R.string.health_cervical_ready), getAssetPath("action_check.mp4"),
                getAssetPath("cal.m4a"), ActionBean.ActionType.ACTION_READY, 0,
                new int[]{7000, 2000, 3000, 7000}));
        actionBeans.add(new ActionBean(getString(R.string.health_cervical_left), getAssetPath("action_turn_left.mp4"),
                getAssetPath("rotate_left.m4a"), ActionBean.ActionType.ACTION_LEFT, 1,
                new int[]{10000, 2000, 5000, 5000}));
        actionBeans.add(new ActionBean(getString(R.string.health_cervical_right), getAssetPath("action_turn_right.mp4"),
                getAssetPath("rotate_right.m4a"), ActionBean.ActionType.ACTION_RIGHT, 2,
                new int[]{10000, 2000, 5000, 5000}));
        actionBeans.add(new ActionBean(getString(R.string.health_cervical_front), getAssetPath("action_front.mp4"),
                getAssetPath("bend_for.m4a"), ActionBean.ActionType.ACTION_FRONT, 3,
                new int[]{8000, 2000, 5000, 5000}));
        actionBeans.add(new ActionBean(getString(R.string.health_cervical_back), getAssetPath("action_back.mp4"),
                getAssetPath("bend_back.m4a"), ActionBean.ActionType.ACTION_BACK, 4,
                new int[]{8000, 2000, 5000, 5000}));
        actionBeans.add(new ActionBean(getString(R.string.health_cervical_left_flexion), getAssetPath("action_left.mp4"),
                getAssetPath("bend_left.m4a"), ActionBean.ActionType.ACTION_LEFT_FLEX, 5,
                new int[]{12000, 2000, 5000, 5000}));
        actionBeans.add(new ActionBean(getString(R.string.health_cervical_right_flexion),
                getAssetPath("action_right.mp4"), getAssetPath("bend_right.m4a"), ActionBean.ActionType.ACTION_RIGHT_FLEX,
                6, new int[]{10000, 2000, 3000, 5000}));

        for (int i = 0; i < actionBeans.size(); i++) {
            bindActionView(contentViews.get(i), actionBeans.get(i));
        }

        // One progress step per action, matching the one-based value set in StepHandler.
        progressBar.setMaxValue(actionBeans.size());
    }

    /**
     * The player gets its surface only after the TextureView's texture is available, and resizing
     * is hooked up at that point because video size changes need that surface.
     */
    private void initVideoPlayer() {
        textureView = findViewById(R.id.textureView);
        mediaPlayer = new MediaPlayer();
        textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture available, int width, int height) {
                mediaPlayer.setSurface(new Surface(available));
                mediaPlayer.setOnVideoSizeChangedListener((player, width1, height1) -> {
                    adjustVideoSize();
                });
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                return false;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surface) {
            }
        });
        // playVideo2 replaces this prepared listener with one that also starts playback.
        mediaPlayer.setOnPreparedListener(player -> {
            Object[] args = new Object[0];
            LogUtils.w(TAG, "onPrepared", args);
            CompressLogger.instance().log(4, 1149, TAG, "onPrepared", args);
        });
        mediaPlayer.setOnCompletionListener(player -> {
            Object[] args = new Object[0];
            LogUtils.w(TAG, "onCompletion", args);
            CompressLogger.instance().log(4, 1148, TAG, "onCompletion", args);
        });
        mediaPlayer.setOnInfoListener((player, what, extra) -> {
            Object[] args = new Object[0];
            LogUtils.w(TAG, "onInfoListener", args);
            CompressLogger.instance().log(4, 1147, TAG, "onInfoListener", args);
            return false;
        });
    }

    /**
     * Only the false branch is used, by openResultPage. It joins the names of unpassed actions
     * with "、" and drops the trailing separator, so "A、B、" becomes "A、B". If every action passed,
     * promptText keeps its previous value.
     */
    private void updateFailedItems(boolean isSuccess) {
        if (isSuccess) {
            promptText = getResources().getString(R.string.health_cervical_ready);
            BigDataReporter2.dotEvent("oper_key", "29403002");
        } else {
            StringBuilder failItemBuilder = new StringBuilder("");
            for (int i = 0; i < actionBeans.size(); i++) {
                if (!actionBeans.get(i).isPass()) {
                    failItemBuilder.append(actionBeans.get(i).getName() + "、");
                }
            }
            String failItemStr = failItemBuilder.toString();
            if (failItemStr.length() > 0) {
                promptText = failItemStr.substring(0, failItemStr.length() - 1);
            }
            BigDataReporter2.dotEvent("29403001", promptText);
        }
    }

    /**
     * Runs on a background thread. It turns phase durations into 50 ms ticks and updates the step
     * and view once at each phase change. For the ready action, 7000/50 = 140 and 2000/50 = 40, so
     * ticks 1–140 are ready, 141–180 are detect, and 181–240 are the result window.
     */
    private void runActionSteps() {
        if (currentIndex >= contentViews.size() || currentIndex < 0) {
            return;
        }
        playVideo2(currentAction.getVideo());

        // 将各阶段时长换算为50ms的步数
        int[] otherDurations = currentAction.getDuration();
        int startDetectDuration = (int) (otherDurations[0] / 50L);
        int countindDuration = (int) (otherDurations[1] / 50L);
        int endDetectDuration = countindDuration + startDetectDuration;
        int answerDetectDuration = endDetectDuration + progressIncrement;

        currentContentView = contentViews.get(currentIndex);
        currentContentView.setProgressMax(answerDetectDuration);

        for (int i = 1; i <= answerDetectDuration; i++) {
            // Ends the loop early with a toast whenever the presenter reports isConnected while
            // the activity is live. finishActionCheck still runs after the early return.
            if (!isFinishing() && getPresenter().isConnected()) {
                ToastUtil.showShortToast(getResources().getString(R.string.gesture_guidance_voice_road_used));
                return;
            }
            // The step checks make each phase's status text and audio cue fire only on the first
            // tick of that phase.
            if (i > endDetectDuration) {
                if (currentAction.getStep() != ActionBean.ActionStep.STEP_RESULT) {
                    currentAction.setStep(ActionBean.ActionStep.STEP_RESULT);
                    currentContentView.setAssessing(false);
                    currentContentView.setStatus(getResources().getString(R.string.health_cervical_assessment_wait));
                }
            } else if (i > startDetectDuration) {
                if (currentAction.getStep() != ActionBean.ActionStep.STEP_DETECT) {
                    currentAction.setStep(ActionBean.ActionStep.STEP_DETECT);
                    currentContentView.setStatus(getResources().getString(R.string.health_cervical_assessment_doing));
                    getPresenter().showError(getAssetPath("countdown.m4a"));
                }
            } else {
                if (currentAction.getStep() != ActionBean.ActionStep.STEP_READY) {
                    currentAction.setStep(ActionBean.ActionStep.STEP_READY);
                    currentContentView.resetIcon();
                    currentContentView.setAssessing(true);
                    currentContentView.setStatus(getResources().getString(R.string.health_cervical_assessment_ready));
                    // Posting to the view runs the audio cue on the main thread instead of this
                    // background thread.
                    currentContentView.post(() -> getPresenter().showError(currentAction.getAudio()));
                }
            }
            // An interrupt is only logged, so the loop continues with the next tick.
            try {
                // 每步50ms
                Thread.sleep(50L);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            currentContentView.setProgress(i);
        }
    }

    /**
     * Reuses one MediaPlayer: it resets, sets the new source, prepares asynchronously, and starts
     * playback only in onPrepared. If setDataSource fails, prepareAsync's IllegalStateException is
     * logged and nothing plays.
     */
    private void playVideo2(String video) {
        if (mediaPlayer == null) {
            return;
        }
        try {
            mediaPlayer.reset();
        } catch (IllegalStateException e) {
            Object[] args = new Object[0];
            LogUtils.w(TAG, "IllegalStateException", args);
            CompressLogger.instance().log(4, 1142, TAG, "IllegalStateException", args);
            return;
        }
        try {
            mediaPlayer.setDataSource(video);
        } catch (IOException e) {
            Object[] args = new Object[0];
            LogUtils.w(TAG, "IOException", args);
            CompressLogger.instance().log(4, 1143, TAG, "IOException", args);
        }
        try {
            mediaPlayer.prepareAsync();
        } catch (IllegalStateException playerException) {
            Object[] args = new Object[0];
            LogUtils.w(TAG, "playVideo() -> mediaPlayer.prepare():IllegalStateException", args);
            CompressLogger.instance()
                    .log(4, 1144, TAG, "playVideo() -> mediaPlayer.prepare():IllegalStateException", args);
        }
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                Object[] args = new Object[0];
                LogUtils.i(TAG, "onPrepared Success", args);
                CompressLogger.instance().log(3, 1555, TAG, "onPrepared Success", args);
                mediaPlayer.start();
            }
        });
    }

    private void initProgressBar() {
        progressBar = findViewById(R.id.action_progress);
    }

    /**
     * Posted to the main thread once an action's ticks end. The ready action retries without
     * limit. Other actions retry while errorCount is below 2: 0 becomes 1 and shows the dialog, 1
     * becomes 2 and shows the dialog, and 2 moves on unpassed.
     */
    private void finishActionCheck() {
        MainThreadExecutor.post(() -> {
            // errorCount为该项已失败重试的次数
            int errorCount = currentAction.getErrorCount();
            if (!currentAction.isPass()) {
                if (currentAction.getIndex() == 0) {
                    showRetryDialog();
                    return;
                }
                if (errorCount < mixSecond) {
                    currentAction.setErrorCount(errorCount + 1);
                    showRetryDialog();
                    return;
                } else {
                    LogUtils.d(TAG, "该项两次失败，继续下一个项评估");
                }
            }
            // Advancing here, after the retry returns, means a retry reruns the same index while
            // any other path moves to the next action.
            currentIndex++;
            LogUtils.d(TAG, "isEnd:" + isEnded + " curActionBean.isResult()=" + currentAction.isResult());
            // Schedules the next action only when a verdict arrived and the ready check did not
            // end the run.
            if (!isEnded && currentAction.isResult()) {
                int[] durations = currentAction.getDuration();
                int delayTime;
                // 通过时减去3000ms,失败时使用失败延时
                if (currentAction.isPass()) {
                    delayTime = durations[2] - maxSecond;
                } else {
                    delayTime = durations[3];
                }
                // Negative delays are clamped to 0 so the next action is sent at once.
                delayTime = delayTime < 0 ? 0 : delayTime;
                stepHandler.sendEmptyMessageDelayed(0, delayTime);
            }
            // 未返回结果，做一次失败
            if (!currentAction.isResult()) {
                currentContentView.setStatus(getResources().getString(R.string.health_cervical_assessment_fail_null));
                currentContentView.setSuccess(false);
                currentAction.setPass(false);
                stepHandler.sendEmptyMessage(0);
            }
        });
    }

    /**
     * Reports a failure code under an event key chosen by action type. The ready action has no key
     * here and only logs.
     */
    private void reportRangeFailure(RangeCheckCode rangeState) {
        switch (currentAction.getType()) {
            case ACTION_LEFT:
                BigDataReporter2.dotEvent("29403304", String.valueOf(rangeState.value()));
                break;
            case ACTION_RIGHT:
                BigDataReporter2.dotEvent("29403404", String.valueOf(rangeState.value()));
                break;
            case ACTION_LEFT_FLEX:
                BigDataReporter2.dotEvent("29403504", String.valueOf(rangeState.value()));
                break;
            case ACTION_RIGHT_FLEX:
                BigDataReporter2.dotEvent("29403604", String.valueOf(rangeState.value()));
                break;
            case ACTION_FRONT:
                BigDataReporter2.dotEvent("29403104", String.valueOf(rangeState.value()));
                break;
            case ACTION_BACK:
                BigDataReporter2.dotEvent("29403204", String.valueOf(rangeState.value()));
                break;
            default:
                LogUtils.d(TAG, "actionBean.getType() unknow!");
        }
    }

    /**
     * Copies each stored range into neckRangeResult by action type. Beans with no stored result or
     * state are skipped, and the ready action only logs. The result page then opens.
     */
    private void onAllActionsFinished() {
        if (actionBeans != null) {
            for (ActionBean actionBean : actionBeans) {
                Object[] args = {actionBean.isResult()};
                LogUtils.w(TAG, "actionBean.isResult():%s", args);
                CompressLogger.instance().log(4, 1145, TAG, "actionBean.isResult():%s", args);
                if (actionBean.getResult() != null && actionBean.getResult().getState() != null) {
                    switch (actionBean.getType()) {
                        case ACTION_LEFT:
                            neckRangeResult.setLeftRotateRange(actionBean.getResult().getRange());
                            break;
                        case ACTION_RIGHT:
                            neckRangeResult.setRightRotateRange(actionBean.getResult().getRange());
                            break;
                        case ACTION_LEFT_FLEX:
                            neckRangeResult.setLeftBendRange(actionBean.getResult().getRange());
                            break;
                        case ACTION_RIGHT_FLEX:
                            neckRangeResult.setRightBendRange(actionBean.getResult().getRange());
                            break;
                        case ACTION_FRONT:
                            neckRangeResult.setForwardBendRange(actionBean.getResult().getRange());
                            break;
                        case ACTION_BACK:
                            neckRangeResult.setBackBendRange(actionBean.getResult().getRange());
                            break;
                        default:
                            LogUtils.d(TAG, "actionBean.getType() unknow!");
                    }
                }
            }
            openResultPage();
        } else {
            showRetryDialog();
        }
    }

    /**
     * Inflates the navigation icon from its ViewStub, which can be inflated only once, and wires
     * it to close the page.
     */
    private void initTitleBar() {
        HwImageView mBackView = ((ViewStub) findViewById(R.id.hwappbarpattern_navigation_icon_container)).inflate()
            .findViewById(R.id.hwappbarpattern_navigation_icon);
        mBackView.setImageResource(R.drawable.ic_adk_back);
        mBackView.setVisibility(View.VISIBLE);
        mBackView.setClickable(true);
        mBackView.setOnClickListener(v -> finish());

        TextView titleView = findViewById(R.id.hwappbarpattern_title);
        titleView.setText(R.string.health_cervical_assessment_title);
    }

    // 显示活动角度,超过90度按90度显示
    private void showRangeValue(NeckRangeResult rangeStateObj) {
        if (rangeStateObj == null) {
            return;
        }
        if (rangeStateObj.getRange() > 90) {
            currentContentView.setStatus("90°");
        } else {
            currentContentView.setStatus((int) rangeStateObj.getRange() + "°");
        }
    }

    @Override
    public HomeView createPresenter() {
        return new AssessmentPresenter();
    }

    @Override
    public UiView createUi() {
        getGlassView();
        return this;
    }

    /**
     * init data
     */
    @Override
    protected void initData() {
        initVideoPlayer();
        initActionBeans();
        NeckHealthManager.loadJNIAssessmentSo();
        deviceMac = getCurrentDeviceMac();
        isGlassConnected = BluetoothDeviceManager.getInstance().getDeviceStatus(deviceMac) == 3;
        if (isGlassConnected) {
            getPresenter().showProgress();
        } else {
            ToastUtil.showShortToast(getResources().getString(R.string.health_cervical_disconnect));
            // 眼镜断开连接直接关闭
            finish();
        }
        getPresenter().dismissDialog();
        resetState();
    }

    /**
     * init view
     */
    @Override
    protected void initView() {
        initTitleBar();
        progressBar = findViewById(R.id.action_progress);
        textureView = findViewById(R.id.textureView);
        readyView = findViewById(R.id.action_ready);
        leftRotateView = findViewById(R.id.action_left_rotate);
        rightRotateView = findViewById(R.id.action_right_rotate);
        frontView = findViewById(R.id.action_front);
        backView = findViewById(R.id.action_back);
        leftFlexView = findViewById(R.id.action_left_flex);
        rightFlexView = findViewById(R.id.action_right_flex);
        contentViews.add(readyView);
        contentViews.add(leftRotateView);
        contentViews.add(rightRotateView);
        contentViews.add(frontView);
        contentViews.add(backView);
        contentViews.add(leftFlexView);
        contentViews.add(rightFlexView);
        initProgressBar();
    }

    @Override
    public void showAngleData(GlassAngleDataInfo glassAngleDataInfo) {
        float pitchAngle = glassAngleDataInfo.getItchAngle();
        float yawAngle = glassAngleDataInfo.getDeflectionAngle();
        float rollAngle = glassAngleDataInfo.getRollAngle();
        runOnUiThread(() -> {
            if (currentAction == null) {
                return;
            }
            // 当前检测步骤
            ActionBean.ActionStep actionStep = currentAction.getStep();
            // 当前运动值
            int curMotion = currentAction.getType().getValue();
            if (actionStep == ActionBean.ActionStep.STEP_READY) {
                NeckHealthManager.NeckActivity(new short[]{
                        new BigDecimal(pitchAngle).shortValue(),
                        new BigDecimal(yawAngle).shortValue(),
                        new BigDecimal(rollAngle).shortValue()
                    }, NeckMotion.Get(curMotion), RangeState.RANGE_DATA_UNKNOWN);
            } else if (actionStep == ActionBean.ActionStep.STEP_DETECT) {
                NeckHealthManager.NeckActivity(new short[]{
                        new BigDecimal(pitchAngle).shortValue(),
                        new BigDecimal(yawAngle).shortValue(),
                        new BigDecimal(rollAngle).shortValue()
                    }, NeckMotion.Get(curMotion), RangeState.RANGE_DATA_CHECKING);
            } else if (actionStep == ActionBean.ActionStep.STEP_RESULT) {
                getPresenter().setEnabled(false);
                evaluateAngles(pitchAngle, yawAngle, rollAngle, curMotion);
            } else {
                LogUtils.d(TAG, "step value error！");
            }
        });
    }

    /**
     * open result page
     */
    public void openResultPage() {
        Intent intent = new Intent(this, AssessmentResultActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("NeckRangeRes", neckRangeResult);
        updateFailedItems(false);
        bundle.putString("failItemStr", promptText);
        intent.putExtra("bundle", bundle);
        startActivity(intent);
        finish();
    }

    /**
     * 停止眼镜预览
     */
    public void stopGlassPreview() {
        // Unbinds this page's view tag from the device, using the same TAG that
        // registerGlassCallback registers with.
        BluetoothDeviceManager.getInstance()
                .unbindViewTag(deviceMac, TAG);
    }

    @Override
    public void setAngle(int angle) {
        LogUtils.d(TAG, "openGlassPreviewSuccess" + angle);
    }

    @Override
    public void showStatus(int angle) {
        LogUtils.d(TAG, "openGlassPreviewError" + angle);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mediaPlayer.release();
        if (stepHandler != null) {
            stepHandler.removeCallbacksAndMessages(null);
        }

        getPresenter().refreshUi();

        stopGlassPreview();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        // Registers the disconnect callback on every resume, keyed by device address and TAG.
        super.onResume();
        registerGlassCallback();
    }

    /**
     * 注册眼镜各类事件监听器
     */
    public void registerGlassCallback() {
        BluetoothDeviceManager.getInstance()
            .addDeviceCallback(deviceMac, TAG, new DisconnectListener(deviceMac, this, true));
    }

    /**
     * 获取眼镜UI
     *
     * @return 返回AngleMonitorView回调接口
     */
    public AngleMonitorView getGlassView() {
        return AssessmentActivity.this;
    }

    @Override
    public Context getContext() {
        return AssessmentActivity.this;
    }
}
