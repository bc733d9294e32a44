/*
 * Adapts the shared step engine, GuidancePracticePresenter, to a per-product PracticeView.
 * onUiReady builds the engine once and binds it to the inner StepView, and each PracticePresenter
 * call is forwarded to that engine. The engine's callbacks arrive at StepView, which turns
 * resource names into string ids through ResourceUtils and passes them to whichever UI is attached
 * at that moment. Most callbacks do nothing while no UI is attached. Subclasses override only
 * gestureEvent, which picks the picture a MermaidPracticeView shows for each step. onUiReady must
 * run before any other method, because steps and stepsBinder stay null until then.
 */
package com.huawei.audiodevicekit.gestureguidance.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.huawei.audiodevicekit.gestureguidance.GuidanceManager;
import com.huawei.audiodevicekit.gestureguidance.bean.MusicBean;
import com.huawei.audiodevicekit.gestureguidance.bean.PracticeFunctionBean;
import com.huawei.audiodevicekit.gestureguidance.callback.MermaidPracticeView;
import com.huawei.audiodevicekit.gestureguidance.callback.PracticePresenter;
import com.huawei.audiodevicekit.gestureguidance.callback.PracticeView;
import com.huawei.audiodevicekit.mvp.contract.BaseUiPresenter;
import com.huawei.audiodevicekit.mvp.view.PresenterBinder;
import com.huawei.audiodevicekit.mvp.view.ViewLifecycle;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.ResourceUtils;

/**
 * Steps of the Mermaid practice. The step logic is the tutorial's GuidancePracticePresenter (the
 * product's practice functions from its guidance file, the headset's media buttons and noise-mode
 * reports, the 10 s no-operation timeout); this class shows its steps on the per-product practice
 * view.
 */
public class MermaidPracticeModel extends BaseUiPresenter<PracticeView> implements PracticePresenter {
    private static final String TAG = "MermaidPracticeModel";

    /**
     * The step engine; it is created on the first onUiReady and kept when the UI attaches again,
     * so a re-attached screen drives the same engine.
     */
    private GuidancePracticePresenter steps;

    /**
     * Binds steps to a StepView; it is attached together with the engine and detached only in
     * release.
     */
    private ViewLifecycle<?> stepsBinder;

    @Override
    public void onUiReady(PracticeView ui) {
        super.onUiReady(ui);
        // The null check keeps one engine per presenter across repeated onUiReady calls.
        if (steps == null) {
            steps = new GuidancePracticePresenter();
            stepsBinder = new PresenterBinder<>(steps, new StepView());
            stepsBinder.attach();
        }
    }

    @Override
    public void startGuidance() {
        // Start and retry do the same thing here: both resume the engine.
        steps.resumePractice();
    }

    @Override
    public void retryPractice() {
        steps.resumePractice();
    }

    @Override
    public void pausePractice() {
        // Stops the engine's practice; startGuidance or retryPractice resumes it.
        steps.stopPractice();
    }

    @Override
    public void release() {
        // Releases the engine, then detaches the binder that was attached in onUiReady.
        steps.release();
        stepsBinder.detach();
    }

    @Override
    public boolean isOverTime() {
        // True once the engine reports that no operation came within its timeout.
        return steps.isNoOperate();
    }

    /**
     * Gesture event of a step type, as the practice views animate it: 10 first light hold, 12 second
     * light hold, 13 long hold. The other products' practice models map their own gestures.
     */
    protected int gestureEvent(String type) {
        // Example: "playPrevious" gives 12, and any type not listed gives 13. A null type throws
        // NullPointerException here, because a switch on a String rejects null.
        switch (type) {
            case "pause":
            case "play":
                return 10;
            case "playNext":
            case "playPrevious":
                return 12;
            default:
                return 13;
        }
    }

    /**
     * Receives the engine's callbacks through the tutorial's contract PracticeView, not this
     * package's PracticeView. Each call reads getUi afresh, so it reaches whichever screen is
     * attached when the call happens.
     */
    private class StepView implements com.huawei.audiodevicekit.gestureguidance.contract.PracticeView {
        @Override
        public Context getContext() {
            // Null while no UI is attached; playVideo passes this value to getGuidanceBean.
            return getUi() == null ? null : getUi().getContext();
        }

        @Override
        public void hideTips() {
            if (getUi() != null) {
                // When the engine hides its tips, the screen hides its wear UI.
                getUi().hideWearUi();
            }
        }

        @Override
        public void finishStep() {
            if (getUi() != null) {
                // A finished step pauses the screen's playback.
                getUi().pausePlayback();
            }
        }

        @Override
        public boolean isPracticeStarted() {
            // The engine treats the practice as started only while a UI is attached.
            return getUi() != null;
        }

        @Override
        public void playVideo(String resName) {
            MusicBean musics = GuidanceManager.getInstance().getGuidanceBean(getContext()).getMusics();
            if (getUi() == null || musics == null) {
                return;
            }
            // Only "playNext" and "pause" map to a track: "playNext" to the next-track music and
            // "pause" to the play music. Any other name, such as "volume", gives an empty string,
            // so nothing plays.
            String musicName = TextUtils.equals(resName, "playNext") ? musics.getPlayNextMusicName()
                : TextUtils.equals(resName, "pause") ? musics.getPlayMusicName() : "";
            if (!TextUtils.isEmpty(musicName)) {
                getUi().playVideo(musicName);
            }
        }

        @Override
        public void setStep(int resId) {
            // The id is logged as a practice error, and the screen is left unchanged.
            LogUtils.w(TAG, "practice error " + resId);
        }

        @Override
        public void showFunctionStep(PracticeFunctionBean functionBean) {
            PracticeView view = getUi();
            if (view == null || functionBean == null) {
                return;
            }
            // The title, content and step-content names of the step become string ids for the
            // screen.
            view.setPracticeTexts(ResourceUtils.getStringId(functionBean.getTitle()),
                ResourceUtils.getStringId(functionBean.getContent()),
                ResourceUtils.getStringId(functionBean.getStepContent()));
            // Only a MermaidPracticeView animates the gesture; a plain PracticeView gets the texts
            // alone. For example, type "play" maps to event 10 in this class.
            if (view instanceof MermaidPracticeView) {
                ((MermaidPracticeView) view).onGestureStatusChanged(gestureEvent(functionBean.getType()));
            }
        }

        @Override
        public void showCloseCover() {
            // Reached on the no-operation timeout.
            if (getUi() != null) {
                getUi().showOverTimeDialog();
            }
        }

        @Override
        public void showResultDialog(boolean isSuccess, String message, boolean isFinish, Runnable callback) {
            PracticeView view = getUi();
            if (view == null) {
                return;
            }
            // The wrapped callback runs the engine's callback first. For the final step it then
            // reports completion, checking getUi again because the screen may have detached while
            // the result was showing.
            view.showStepResult(isSuccess, ResourceUtils.getStringId(message), isFinish, () -> {
                if (callback != null) {
                    callback.run();
                }
                if (isFinish && getUi() != null) {
                    getUi().onPracticeCompleted();
                }
            });
        }

        @Override
        public void showIdleState() {
            if (getUi() != null) {
                // The engine's idle state maps to the screen's retry UI.
                getUi().retryPractice();
            }
        }

        @Override
        public void showWearTip() {
            // Only logged, so this adapter shows no wear tip of its own.
            LogUtils.i(TAG, "showWearTip");
        }
    }
}
