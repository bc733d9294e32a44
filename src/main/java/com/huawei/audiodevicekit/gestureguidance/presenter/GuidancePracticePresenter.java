/*
 * Runs a step-by-step gesture practice. createModel loads the function list from GuidanceManager,
 * and showCurrentStep shows one function at a time. Input arrives as media-button events from a
 * MediaSession, slide results and ANC-mode reports from the model, and wear-state changes. Each
 * input is checked against currentType: a match calls onStepSuccess, which shows a success dialog
 * and advances currentStep from the dialog's callback, and a mismatch shows the step's wrong
 * title. A 20-second main-thread timeout sets noOperate, after which isInvalidOperation rejects
 * all input until resetTimeout runs again. release and stopPractice tear the session and pending
 * callbacks down.
 */
package com.huawei.audiodevicekit.gestureguidance.presenter;

import android.content.Intent;
import android.media.session.MediaSession;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.KeyEvent;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.AncMode2DInfo;
import com.huawei.audiodevicekit.gestureguidance.GuidanceManager;
import com.huawei.audiodevicekit.gestureguidance.bean.PracticeFunctionBean;
import com.huawei.audiodevicekit.gestureguidance.model.PracticeContract;
import com.huawei.audiodevicekit.gestureguidance.model.PracticePresenter;
import com.huawei.audiodevicekit.gestureguidance.model2.GuidanceState;
import com.huawei.audiodevicekit.gestureguidance.contract.PracticeView;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.mvp.contract.PresenterContract;
import com.huawei.audiodevicekit.mvp.presenter.ModelUiPresenter;
import com.huawei.audiodevicekit.utils.AudioPlayerUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.ScheduledThreadPoolUtils;
import com.huawei.audiodevicekit.utils.interaction.ThreadUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Controller for practice gesture of headset
 *
 */
public class GuidancePracticePresenter extends ModelUiPresenter<PracticeView, PracticeContract>
        implements PresenterContract, PracticeContract.PracticeCallback {
    private static final String TAG = "GuidancePracticePresenter";

    /**
     * Milliseconds without an accepted input before timeoutRunnable fires; each accepted event
     * restarts the count through resetTimeout.
     */
    private static final int DEFAULT_TIMEOUT = 20 * 1000;

    /**
     * Delay in milliseconds before a reported ANC change is checked against the step again in
     * handleNoiseControlChange.
     */
    private static final int CLOSE_COVER_DELAY = 1 * 1000;

    /**
     * Milliseconds after the last wear-state change during which wearStateChanged stays true and
     * ANC reports count as wrong.
     */
    private static final int CHECK_WEAR_DELAY = 2000;

    /**
     * Non-null only between registerMediaButtonListener and unregisterMediaButtonListener; it
     * receives the headset's media keys.
     */
    private MediaSession mediaSession;

    /**
     * Function type of current step
     */
    private String currentType = "";

    /**
     * No operate on earphones for a long time.
     */
    private boolean noOperate = false;

    /**
     * Function of current step
     */
    private PracticeFunctionBean currentFunction;

    /**
     * Function list of the gesture demo
     */
    private List<PracticeFunctionBean> functions = new ArrayList<>();

    /**
     * Steps used instead of functions when GuidanceManager is in the TAPPING state; filled in
     * createModel.
     */
    private List<PracticeFunctionBean> tapFunctions = new ArrayList<>();

    /**
     * Total function steps
     */
    private int totalSteps = 0;

    /**
     * Current step of function practice
     */
    private int currentStep = 0;

    /**
     * Wearing status of left headset
     */
    private boolean isLeftWearing = true;

    /**
     * Wearing status of right headset
     */
    private boolean isRightWearing = true;

    /**
     * Whether wear status has change
     */
    private boolean wearStateChanged = false;

    /**
     * Whether repeated action
     */
    private boolean isRepeatedAction = false;

    /**
     * Bound to the main looper, so the timeout, the wear reset and the delayed ANC checks all run
     * on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Non-empty gesture types of the normal list and, in TAPPING state, also of the tap list, in
     * list order; getGestureTypes returns this list itself.
     */
    private final List<String> gestureTypes = new ArrayList<>();

    /**
     * Posted by resetTimeout. It marks the practice idle so later inputs are rejected, finishes
     * the step unless the step is play, and shows the close cover.
     */
    private final Runnable timeoutRunnable = () -> {
        noOperate = true;
        if (!TextUtils.equals("play", currentType) && !isUiDestroy()) {
            getUi().finishStep();
        }
        if (!isUiDestroy()) {
            getUi().showCloseCover();
        }
    };

    /**
     * reset wear state
     */
    private Runnable resetWearStateRunnable = () -> {
        // Posted by resetWearStateDelayed, so it runs CHECK_WEAR_DELAY after the most recent wear
        // change and lets ANC reports complete steps again.
        Object[] logArgs = new Object[0];
        LogUtils.i(TAG, "reset wearStateHasChange=false", logArgs);
        CompressLogger.instance().log(3, 5792, TAG, "reset wearStateHasChange=false", logArgs);
        wearStateChanged = false;
    };

    /**
     * Shows a failure dialog with the current step's wrong title. Does nothing when no step is
     * active, for example after the last step has cleared currentFunction.
     */
    private void showWrongFeedback() {
        if (currentFunction != null && !isUiDestroy()) {
            getUi().showResultDialog(false, currentFunction.getWrongTitle(), false, null);
        }
    }

    // Register media button receiver
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    private void registerMediaButtonListener() {
        // Only one session is kept: an existing one is released before a new one is made, so calls
        // from both startPractice and resumePractice do not stack sessions.
        if (isUiDestroy()) {
            return;
        }
        if (mediaSession != null) {
            unregisterMediaButtonListener();
        }
        Object[] logArgs = new Object[0];
        LogUtils.i(TAG, "registerMediaButtonListener", logArgs);
        CompressLogger.instance().log(3, 5777, TAG, "registerMediaButtonListener", logArgs);
        mediaSession = new MediaSession(getUi().getContext(), TAG);
        mediaSession.setActive(true);
        // Claims media buttons and transport controls so the headset's play, pause and skip keys
        // reach this callback.
        mediaSession.setFlags(MediaSession.FLAG_HANDLES_MEDIA_BUTTONS | MediaSession.FLAG_HANDLES_TRANSPORT_CONTROLS);
        mediaSession.setCallback(new MediaSession.Callback() {
            @Override
            public boolean onMediaButtonEvent(@NonNull Intent mediaButtonIntent) {
                if (isUiDestroy()) {
                    return true;
                }
                // Events that arrive while idle or before a step is shown are dropped, but are
                // still reported as handled.
                if (!isInvalidOperation("onMediaButtonEvent")) {
                    resetTimeout(DEFAULT_TIMEOUT);
                    KeyEvent keyEvent = mediaButtonIntent.getParcelableExtra(Intent.EXTRA_KEY_EVENT);
                    if (keyEvent == null) {
                        return true;
                    }
                    int keyCode = keyEvent.getKeyCode();
                    int keyAction = keyEvent.getAction();
                    Object[] eventArgs = {keyCode, keyEvent.getAction()};
                    LogUtils.i(TAG, "onMediaButtonEvent: keyCode = %s keyAction = %s", eventArgs);
                    CompressLogger.instance()
                        .log(3, 5793, TAG, "onMediaButtonEvent: keyCode = %s keyAction = %s", eventArgs);
                    // Only the key-down half of a press is handled, so one press counts once.
                    if (keyAction == KeyEvent.ACTION_DOWN) {
                        handleMediaKey(keyCode);
                    }
                }
                // Returning true consumes every media-button event during practice, including the
                // ones that were ignored.
                return true;
            }
        });
    }

    // Unregister media button receiver
    private void unregisterMediaButtonListener() {
        // On versions below Lollipop the session is left in place and only a log is written.
        if (mediaSession != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Object[] logArgs = new Object[0];
                LogUtils.i(TAG, "unRegisterMediaButtonListener", logArgs);
                CompressLogger.instance().log(3, 5778, TAG, "unRegisterMediaButtonListener", logArgs);
                mediaSession.setCallback(null);
                mediaSession.setActive(false);
                mediaSession.release();
                mediaSession = null;
            } else {
                Object[] logArgs = new Object[0];
                LogUtils.i(TAG, "android version < 21, cannot check media session", logArgs);
                CompressLogger.instance()
                    .log(3, 5779, TAG, "android version < 21, cannot check media session", logArgs);
            }
        }
    }

    // Handle the media key event
    private void handleMediaKey(int keyCode) {
        if (isUiDestroy()) {
            return;
        }
        // Maps each media key to the step it can complete. PLAY_PAUSE is resolved by asking the
        // app's audio player whether it is playing: it counts as pause while music plays and as
        // play otherwise.
        switch (keyCode) {
            case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
                if (AudioPlayerUtils.getInstance(getUi().getContext()).isPlaying()) {
                    handlePause();
                } else {
                    handlePlay();
                }
                break;
            case KeyEvent.KEYCODE_MEDIA_PLAY:
                handlePlay();
                break;
            case KeyEvent.KEYCODE_MEDIA_PAUSE:
                handlePause();
                break;
            case KeyEvent.KEYCODE_MEDIA_NEXT:
                handlePlayNext();
                break;
            case KeyEvent.KEYCODE_MEDIA_PREVIOUS:
                handlePlayPrevious();
                break;
            default:
                Object[] logArgs = {keyCode};
                LogUtils.i(TAG, "other mediaSession: %s", logArgs);
                CompressLogger.instance().log(3, 5782, TAG, "other mediaSession: %s", logArgs);
                break;
        }
    }

    /**
     * Completes only the play step, showing the wear tip and advancing one step; a play key during
     * any other step shows the wrong feedback.
     */
    private void handlePlay() {
        if (TextUtils.equals(currentType, "play") && !isUiDestroy()) {
            Object[] logArgs = new Object[0];
            LogUtils.i(TAG, "music play again", logArgs);
            CompressLogger.instance().log(3, 5787, TAG, "music play again", logArgs);
            getUi().showWearTip();
            onStepSuccess(1);
        } else {
            Object[] logArgs = new Object[0];
            LogUtils.i(TAG, "play music in wrong time", logArgs);
            CompressLogger.instance().log(3, 5788, TAG, "play music in wrong time", logArgs);
            showWrongFeedback();
        }
    }

    /**
     * Completes only the pause step; finishStep runs before the success dialog.
     */
    private void handlePause() {
        if (TextUtils.equals(currentType, "pause")) {
            Object[] logArgs = new Object[0];
            LogUtils.i(TAG, "music pause", logArgs);
            CompressLogger.instance().log(3, 5789, TAG, "music pause", logArgs);
            getUi().finishStep();
            onStepSuccess(1);
        } else {
            Object[] logArgs = new Object[0];
            LogUtils.i(TAG, "pause music in wrong time", logArgs);
            CompressLogger.instance().log(3, 5790, TAG, "pause music in wrong time", logArgs);
            showWrongFeedback();
        }
    }

    /**
     * Completes only the playNext step, playing the view's playNext video before advancing one
     * step.
     */
    private void handlePlayNext() {
        if (TextUtils.equals(currentType, "playNext")) {
            Object[] logArgs = new Object[0];
            LogUtils.i(TAG, "music play Next song", logArgs);
            CompressLogger.instance().log(3, 5785, TAG, "music play Next song", logArgs);
            getUi().playVideo("playNext");
            onStepSuccess(1);
        } else {
            Object[] logArgs = new Object[0];
            LogUtils.i(TAG, "play music in wrong time", logArgs);
            CompressLogger.instance().log(3, 5786, TAG, "play music in wrong time", logArgs);
            showWrongFeedback();
        }
    }

    /**
     * Completes only the playPrevious step, playing the view's pause video before advancing one
     * step.
     */
    private void handlePlayPrevious() {
        if (TextUtils.equals(currentType, "playPrevious")) {
            Object[] logArgs = new Object[0];
            LogUtils.i(TAG, "music play Next song", logArgs);
            CompressLogger.instance().log(3, 5783, TAG, "music play Next song", logArgs);
            getUi().playVideo("pause");
            onStepSuccess(1);
        } else {
            Object[] logArgs = new Object[0];
            LogUtils.i(TAG, "play music in wrong time", logArgs);
            CompressLogger.instance().log(3, 5784, TAG, "play music in wrong time", logArgs);
            showWrongFeedback();
        }
    }

    /**
     * Runs CLOSE_COVER_DELAY after the ANC report, so the step and the wear state are checked a
     * second time. If the earbuds moved or the step changed in the meantime, the report counts as
     * wrong. ancMode is the number of steps to advance.
     */
    private void handleNoiseControlChange(int ancMode) {
        if (!wearStateChanged && TextUtils.equals(currentType, "controlNoiseReductionFirst")) {
            Object[] logArgs = new Object[0];
            LogUtils.i(TAG, "noise control change success，try again", logArgs);
            CompressLogger.instance().log(3, 5774, TAG, "noise control change success，try again", logArgs);
            onStepSuccess(ancMode);
        } else if (!wearStateChanged && TextUtils.equals(currentType, "controlNoiseReductionSecond")) {
            Object[] logArgs = new Object[0];
            LogUtils.i(TAG, "noise control change success again，gesture complete", logArgs);
            CompressLogger.instance()
                .log(3, 5775, TAG, "noise control change success again，gesture complete", logArgs);
            onStepSuccess(ancMode);
        } else {
            Object[] logArgs = new Object[0];
            LogUtils.i(TAG, "noise control change in error time", logArgs);
            CompressLogger.instance().log(3, 5776, TAG, "noise control change in error time", logArgs);
            showWrongFeedback();
        }
    }

    private void resetWearStateDelayed(long timeout) {
        // Removing the pending run first restarts the window on every change, so wearStateChanged
        // clears only after CHECK_WEAR_DELAY with no further change.
        handler.removeCallbacks(resetWearStateRunnable);
        handler.postDelayed(resetWearStateRunnable, timeout);
    }

    /**
     * Show gesture result and steps for current step
     */
    private void showCurrentStep() {
        // Past the last step: clears the step so isInvalidOperation rejects further input, then
        // re-enables guidance and moves it to CLOSE_COVER.
        if (currentStep >= totalSteps) {
            currentFunction = null;
            currentType = "";
            GuidanceManager.getInstance().setEnabled(true);
            GuidanceManager.getInstance().setState(GuidanceState.CLOSE_COVER);
            return;
        }
        // The list is chosen by the guidance state at each call, while totalSteps was sized in
        // createModel from the list of the state seen then.
        if (GuidanceManager.getInstance().getState() == GuidanceState.TAPPING) {
            currentFunction = tapFunctions.get(currentStep);
        } else {
            currentFunction = functions.get(currentStep);
        }
        currentType = currentFunction.getType();
        getUi().showFunctionStep(currentFunction);
    }

    /**
     * Whether the status of the practice gesture is no operation
     *
     * @return whether there was no operation for a long time
     */
    public boolean isNoOperate() {
        return noOperate;
    }

    /**
     * Quit gesture practice
     */
    public void stopPractice() {
        // Setting noOperate makes isInvalidOperation reject any input still arriving. Unlike
        // release, only the timeout is removed from the handler.
        unregisterMediaButtonListener();
        noOperate = true;
        handler.removeCallbacks(timeoutRunnable);
        if (!isUiDestroy()) {
            getUi().finishStep();
        }
    }

    public void setModelEnabled(boolean enabled) {
        getModel().changeWearSwitch(enabled);
    }

    /**
     * Handle the error during the practice gesture process
     *
     * @param error The error type
     */
    @Override
    public void onPracticeError(int error) {
        if (isUiDestroy()) {
            return;
        }
        getUi().setStep(error);
    }

    /**
     * ANC mode of the device has been reported.
     *
     * @param ancModeInfo ANC mode info
     */
    @Override
    public void onPracticeInfo(AncMode2DInfo ancModeInfo) {
        // Reports that arrive with both earbuds out are ignored, with no timeout reset and no
        // feedback.
        if (!isLeftWearing && !isRightWearing) {
            Object[] logArgs = new Object[0];
            LogUtils.e(TAG, "not wearing !!!", logArgs);
            CompressLogger.instance().log(5, 5771, TAG, "not wearing !!!", logArgs);
            return;
        }
        Object[] logArgs = {ancModeInfo.getAncModeInfo()};
        LogUtils.i(TAG, "getANCSuccess %s", logArgs);
        CompressLogger.instance().log(3, 5772, TAG, "getANCSuccess %s", logArgs);
        // Idle or not-yet-started reports are rejected before the timeout is restarted.
        if (isInvalidOperation("getANCSuccess")) {
            return;
        }
        if (currentFunction == null) {
            return;
        }
        resetTimeout(DEFAULT_TIMEOUT);
        // Steps to advance on success: 1 by default, or 2 when the function marks a different ANC
        // mode and the reported mode is 1. For example, controlNoiseReductionFirst with
        // isDiffAncMode true and a reported 1 advances currentStep by 2.
        int ancMode = 1;
        if (currentFunction.isDiffAncMode() && ancModeInfo.getAncModeInfo() == 1) {
            ancMode = 2;
        }
        // The step and wear check is made now and again after the delay; only a report that passes
        // both checks completes the step.
        if (!wearStateChanged && TextUtils.equals(currentType, "controlNoiseReductionFirst")) {
            final int finalMode = ancMode;
            handler.postDelayed(() -> {
                handleNoiseControlChange(finalMode);
            }, CLOSE_COVER_DELAY);
        } else if (!wearStateChanged && TextUtils.equals(currentType, "controlNoiseReductionSecond")) {
            final int finalMode = ancMode;
            handler.postDelayed(() -> {
                handleNoiseControlChange(finalMode);
            }, CLOSE_COVER_DELAY);
        } else {
            Object[] errorArgs = new Object[0];
            LogUtils.i(TAG, "noise control change in error time", errorArgs);
            CompressLogger.instance().log(3, 5773, TAG, "noise control change in error time", errorArgs);
            showWrongFeedback();
        }
    }

    @Override
    public void onWearState(boolean left, boolean right) {
        LogUtils.d(TAG, left + "======" + right);
        // Any change on either side opens a new CHECK_WEAR_DELAY window; repeated reports with the
        // same state leave a running window alone.
        if (isLeftWearing != left || isRightWearing != right) {
            wearStateChanged = true;
            resetWearStateDelayed(CHECK_WEAR_DELAY);
        }
        isLeftWearing = left;
        isRightWearing = right;
    }

    @Override
    public PracticeContract createModel() {
        // Reads the function lists using the UI's context. totalSteps starts as the normal list's
        // size and is replaced by the tap list's size in TAPPING state; for example, 5 functions
        // and 3 tap functions give totalSteps 3 when tapping.
        functions = GuidanceManager.getInstance().getGuidanceBean(getUi().getContext()).getFunctions();
        totalSteps = functions.size();
        for (PracticeFunctionBean bean: functions) {
            if (!TextUtils.isEmpty(bean.getGestureType())) {
                gestureTypes.add(bean.getGestureType());
            }
        }
        // gestureTypes then holds the normal list's types followed by the tap list's types.
        if (GuidanceManager.getInstance().getState() == GuidanceState.TAPPING) {
            tapFunctions = GuidanceManager.getInstance().getGuidanceBean(getUi().getContext()).getTapFunction();
            totalSteps = tapFunctions.size();
            for (PracticeFunctionBean bean: tapFunctions) {
                if (!TextUtils.isEmpty(bean.getGestureType())) {
                    gestureTypes.add(bean.getGestureType());
                }
            }
        }
        return new PracticePresenter(this);
    }

    public void release() {
        // Full teardown: the media session is released, the model's practice target is set to TAG,
        // and every pending handler callback is removed, including delayed ANC checks and the
        // timeout.
        unregisterMediaButtonListener();
        getModel().setPracticeTarget(TAG);
        handler.removeCallbacksAndMessages(null);
    }

    public List<String> getGestureTypes() {
        return gestureTypes;
    }

    protected boolean isInvalidOperation(String type) {
        // noOperate is checked first, so an idle practice is reported as idle even before a step
        // is shown.
        if (noOperate) {
            Object[] logArgs = {type};
            LogUtils.i(TAG, "%s->long time no operate.", logArgs);
            CompressLogger.instance().log(3, 5780, TAG, "%s->long time no operate.", logArgs);
            return true;
        }
        if (TextUtils.isEmpty(currentType)) {
            Object[] logArgs = {type};
            LogUtils.i(TAG, "%s->has not start practice.", logArgs);
            CompressLogger.instance().log(3, 5781, TAG, "%s->has not start practice.", logArgs);
            return true;
        }
        return false;
    }

    public void startPractice() {
        // Runs on the UI thread. It starts the timeout window and shows the wear tip only when a
        // step other than play is already showing.
        ThreadUtils.runOnUiThread(() -> {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                registerMediaButtonListener();
            }
            resetTimeout(DEFAULT_TIMEOUT);
            if (!isUiDestroy() && !TextUtils.isEmpty(currentType) && !TextUtils.equals(currentType,
                "play")) {
                getUi().showWearTip();
            }
        });
    }

    @Override
    public void onPracticeResult(boolean success) {
        Object[] logArgs = {success};
        LogUtils.i(TAG, "onSlidingResults:%s", logArgs);
        CompressLogger.instance().log(3, 5769, TAG, "onSlidingResults:%s", logArgs);
        // Slide results are accepted only while a step is active and the practice is not idle.
        if (isInvalidOperation("onSlidingResults")) {
            return;
        }
        resetTimeout(DEFAULT_TIMEOUT);
        // volume accepts either direction, advancing 2 on success and 1 otherwise. increaseVolume
        // needs success and advances 2. decreaseVolume needs a failed result and advances 1. Any
        // other pair gets the wrong feedback.
        if (TextUtils.equals(currentType, "volume")) {
            onStepSuccess(success ? 2 : 1);
        } else if (TextUtils.equals(currentType, "increaseVolume") && success) {
            onStepSuccess(2);
        } else if (TextUtils.equals(currentType, "decreaseVolume") && !success) {
            onStepSuccess(1);
        } else {
            Object[] errorArgs = new Object[0];
            LogUtils.i(TAG, "Adjust Volume in wrong time", errorArgs);
            CompressLogger.instance().log(3, 5770, TAG, "Adjust Volume in wrong time", errorArgs);
            showWrongFeedback();
        }
    }

    @Override
    public void onUiDestroy(PracticeView view) {
        super.onUiDestroy(view);
        // Also stops the TAG timer that resumePractice uses for the delayed listening call.
        ScheduledThreadPoolUtils.stopTimer(TAG);
    }

    public void refresh() {
        getModel().queryWearSwitch();
    }

    public void resetTimeout(long timeout) {
        // Clearing noOperate and replacing any pending timeout means only the delay from the
        // latest call is in effect.
        noOperate = false;
        handler.removeCallbacks(timeoutRunnable);
        handler.postDelayed(timeoutRunnable, timeout);
    }

    private void onStepSuccess(int step) {
        // isRepeatedAction blocks a second success while the dialog is pending, so two quick
        // inputs cannot advance twice.
        if (currentFunction == null || isUiDestroy() || isRepeatedAction) {
            Object[] logArgs = {String.valueOf(isRepeatedAction)};
            LogUtils.e(TAG, "successStep isRepeatedAction:%s", logArgs);
            CompressLogger.instance().log(5, 5791, TAG, "successStep isRepeatedAction:%s", logArgs);
            return;
        }
        isRepeatedAction = true;
        // Finished only when the advance lands exactly on totalSteps, for example currentStep 2,
        // step 2 and totalSteps 4. showCurrentStep handles any currentStep at or past totalSteps.
        boolean isFinished = currentStep + step == totalSteps;

        // currentStep changes and the guard clears only when the view runs the dialog's callback,
        // so the next step appears after that.
        getUi().showResultDialog(true, currentFunction.getSuccessTitle(), isFinished, () -> {
            currentStep += step;
            isRepeatedAction = false;
            showCurrentStep();
        });
    }

    public void resumePractice() {
        if (isUiDestroy()) {
            return;
        }
        // Re-acquires audio focus and the media session and shows the current step again without
        // advancing. It then starts listening to practice events one second later through a
        // one-shot timer under TAG.
        AudioPlayerUtils.getInstance(getUi().getContext()).requestAudioFocus();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            registerMediaButtonListener();
        }
        showCurrentStep();
        // 暂停视频播放
        getUi().playVideo("pause");
        // The timer stops itself after its single run, so the TAG timer can be started again on
        // the next resume.
        ScheduledThreadPoolUtils.startOnceTimer(TAG, () -> {
            getModel().listenPracticeEvents(TAG);
            ScheduledThreadPoolUtils.stopTimer(TAG);
        }, 1000);
        // 重置按键超时时间计时器
        resetTimeout(DEFAULT_TIMEOUT);
    }
}
