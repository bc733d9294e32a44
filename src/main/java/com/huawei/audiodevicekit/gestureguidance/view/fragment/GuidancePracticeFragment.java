/*
 * Runs the hands-on practice page of the gesture guidance. initViews first builds a main
 * GuidancePracticePresenter plus one settings presenter for each gesture type it lists, each bound
 * to this fragment through a PresenterBinder, and then resumes and refreshes practice. onResume
 * switches those presenters into practice configuration and onPause restores them, so device
 * settings change only while the page is in front. A main-looper handler carries the delayed UI
 * work and is cleared in onDestroyView. Two dialogs, built once and reused, pause practice and let
 * the user either leave for RESULT or start practising again.
 */
package com.huawei.audiodevicekit.gestureguidance.view.fragment;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import com.huawei.audiodevicekit.apng.ApngImageView;
import com.huawei.audiodevicekit.bigdata.report2.BigDataReporter2;
import com.huawei.audiodevicekit.gestureguidance.GuidanceManager;
import com.huawei.audiodevicekit.gestureguidance.R;
import com.huawei.audiodevicekit.gestureguidance.contract.BaseGuidanceView;
import com.huawei.audiodevicekit.gestureguidance.contract.PracticeView;
import com.huawei.audiodevicekit.gestureguidance.contract.StepView;
import com.huawei.audiodevicekit.gestureguidance.bean.GuidanceBean;
import com.huawei.audiodevicekit.gestureguidance.bean.MusicBean;
import com.huawei.audiodevicekit.gestureguidance.bean.PracticeFunctionBean;
import com.huawei.audiodevicekit.gestureguidance.model2.GuidanceState;
import com.huawei.audiodevicekit.gestureguidance.presenter.DoubleClickPresenter;
import com.huawei.audiodevicekit.gestureguidance.presenter.GuidancePracticePresenter;
import com.huawei.audiodevicekit.gestureguidance.presenter.LongHoldSettingPresenter;
import com.huawei.audiodevicekit.gestureguidance.presenter.SlideSettingPresenter;
import com.huawei.audiodevicekit.gestureguidance.presenter.SqueezeSettingPresenter;
import com.huawei.audiodevicekit.gestureguidance.presenter.TripleClickSettingPresenter;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.mvp.presenter.ContextView;
import com.huawei.audiodevicekit.mvp.view.PresenterBinder;
import com.huawei.audiodevicekit.mvp.view.ViewLifecycle;
import com.huawei.audiodevicekit.uikit.anim.widget.ImageAnim;
import com.huawei.audiodevicekit.uikit.interpolator.AnimationHelper;
import com.huawei.audiodevicekit.uikit.widget.dialog.NewCustomDialog;
import com.huawei.audiodevicekit.utils.AudioPlayerUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.MainThreadExecutor;
import com.huawei.audiodevicekit.utils.ResourceUtils;
import com.huawei.audiodevicekit.utils.ToastUtil;
import com.huawei.audiodevicekit.utils.FileUtils;
import com.huawei.uikit.hwbutton.widget.HwButton;
import com.huawei.uikit.hwimageview.widget.HwImageView;
import com.huawei.uikit.hwtextview.widget.HwTextView;

import app.config.ImageLoader;
import app.config.ResourceLocator;

/**
 * practice fragment page
 *
 */
public class GuidancePracticeFragment extends GuidanceBaseFragment
    implements PracticeView, ContextView, StepView, BaseGuidanceView {
    private HwTextView stepText;
    private HwTextView titleText;
    private HwTextView contentText;
    private HwTextView resultText;
    private HwImageView resultImage;
    private HwButton endButton;
    private ConstraintLayout resultLayout;
    private ApngImageView doubleClickAnim;
    private ImageAnim longHold;
    private ImageAnim lightHoldOne;
    private ImageAnim lightHoldTwo;
    /**
     * Binds this fragment as the PracticeView of practicePresenter; it is detached first in
     * onDestroyView.
     */
    private ViewLifecycle<PracticeView> practiceView;
    private GuidancePracticePresenter practicePresenter;
    /**
     * Each gesture binder and presenter pair stays null unless getGestureTypes lists its type, and
     * every later use checks for null.
     */
    private ViewLifecycle<ContextView> doubleClickView;
    private DoubleClickPresenter doubleClickPresenter;
    private ViewLifecycle<StepView> longPressView;
    private LongHoldSettingPresenter longPressPresenter;
    private ViewLifecycle<ContextView> tripleClickView;
    private TripleClickSettingPresenter tripleClickPresenter;
    private SqueezeSettingPresenter pinchPresenter;
    private ViewLifecycle<BaseGuidanceView> pinchView;
    private GuidanceBean guidanceBean;
    /**
     * Both dialogs are built lazily on first need and then reused, so the isShowing checks
     * elsewhere refer to the same instance.
     */
    private NewCustomDialog notWearDialog;
    private NewCustomDialog moreThan10sDialog;
    /**
     * Carries the 2 s result hide and the 3 s end-button reveal; onDestroyView removes all of its
     * callbacks so none of them touch views after teardown.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Becomes true only when playVideo finds a valid audio file, and nothing in this class sets it
     * back; while true, resetState no longer resumes practice.
     */
    private boolean musicStarted = false;
    /**
     * -1 until the first setStep call, then holds that first index; setPresenterEnabled acts only
     * when it equals 1.
     */
    private int resultState = -1;
    private ViewLifecycle<ContextView> slipView;
    private SlideSettingPresenter slipPresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.guidance_fragment_practice;
    }

    @Override
    protected void initViews(View rootView) {
        // Must run before the lookups and presenter calls below, because practicePresenter and the
        // gesture presenters are created there.
        initPresenters();
        stepText = rootView.findViewById(R.id.tv_step);
        titleText = rootView.findViewById(R.id.tv_title);
        contentText = rootView.findViewById(R.id.tv_content);
        resultLayout = rootView.findViewById(R.id.layout_operate_result);
        resultImage = rootView.findViewById(R.id.iv_operate_result);
        resultText = rootView.findViewById(R.id.tv_operate_result);
        doubleClickAnim = rootView.findViewById(R.id.hero_double_click);
        lightHoldOne = rootView.findViewById(R.id.mermaid_light_hold_one);
        lightHoldTwo = rootView.findViewById(R.id.mermaid_light_hold_two);
        longHold = rootView.findViewById(R.id.mermaid_long_hold);
        endButton = rootView.findViewById(R.id.btn_end_practice);
        // All views are bound before the presenter is resumed, because the view callbacks of this
        // class write into these fields.
        practicePresenter.resumePractice();
        practicePresenter.refresh();
        // Same exit path as the close-cover OK button: guidance is marked enabled and the state
        // moves to RESULT.
        endButton.setOnClickListener(view -> {
            GuidanceManager.getInstance().setEnabled(true);
            GuidanceManager.getInstance().setState(GuidanceState.RESULT);
        });
    }

    @Override
    public void setStep(int index) {
        // Only the first index is kept: setStep(1) followed by setStep(3) leaves resultState at 1
        // and calls setPresenterEnabled(false) once, which disables the model because the stored
        // value is 1.
        if (resultState == -1) {
            resultState = index;
            setPresenterEnabled(false);
        }
    }

    @Override
    public void showProgress(int index, int count) {
        // Present only when "longPress" is among the gesture types; the ambient support flag from
        // the guidance bean is passed on.
        if (longPressPresenter != null) {
            longPressPresenter.resetHoldFunc(guidanceBean.isSupportAmbient());
        }
    }

    @Override
    public void showStep(int step) {
    }

    @Override
    public void playVideo(String type) {
        FragmentActivity activity = getActivity();
        MusicBean bean =
            GuidanceManager.getInstance().getGuidanceBean(getContext()).getMusics();
        // Both the activity and the music bean are required; if either is missing, nothing plays
        // and musicStarted keeps its value.
        if (activity == null || bean == null) {
            return;
        }
        String musicName = "";
        switch (type) {
            case "pause":
                musicName = bean.getPlayMusicName();
                break;
            case "playNext":
                musicName = bean.getPlayNextMusicName();
                break;
            // An unknown type is logged and musicName keeps its initial value, so whether anything
            // plays depends only on the file check below.
            default:
                Object[] logArgs = {String.valueOf(type)};
                LogUtils.logError("ICurrentDeviceRoute", "playMusic type:%s", logArgs);
                CompressLogger.instance().log(5, 5738, "ICurrentDeviceRoute", "playMusic type:%s", logArgs);
                break;
        }
        // The audio file is resolved per product and sub-model; musicStarted is set only when the
        // resolved file is valid, just before playback starts.
        String audioPath =
            ResourceLocator.getInstance().resolveResourcePath(getCurrentDeviceProductId(),
                getCurrentDeviceSubModelId(), musicName);
        if (FileUtils.isFileValid(audioPath)) {
            musicStarted = true;
            AudioPlayerUtils.getInstance(activity).playAudio(audioPath, true);
        }
    }

    @Override
    public void showResultDialog(boolean status, String content, boolean visible,
        Runnable runnable) {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        // The result banner is made visible first; success and failure differ only in icon, text
        // color and, on failure, an event reported with the current title text.
        resultLayout.setVisibility(View.VISIBLE);
        if (status) {
            resultImage.setImageResource(R.drawable.ic_succeeded);
            resultText.setText(ResourceUtils.getString(content));
            resultText.setTextColor(activity.getResources().getColor(R.color.colorConnected));
        } else {
            resultImage.setImageResource(R.drawable.ic_failed);
            resultText.setText(ResourceUtils.getString(content));
            resultText.setTextColor(activity.getResources().getColor(R.color.emuiColor10));
            BigDataReporter2.dotEvent("14301008", "HeroPracticeFragment-showStepResult-Fail-" + titleText.getText().toString());
        }
        // After 2000 ms the optional callback runs and the banner hides unless visible is true;
        // for example, visible=false shows the banner for 2 s and then sets it to GONE.
        handler.postDelayed(() -> {
            if (runnable != null) {
                runnable.run();
            }
            if (!visible) {
                resultLayout.setVisibility(View.GONE);
            }
        }, 2000);
    }

    @Override
    public void updateNoiseMode(boolean leftEarOut, boolean rightEarOut) {
        // While the dialog from showCloseCover is showing and the presenter reports isNoOperate,
        // wear changes are ignored.
        if (moreThan10sDialog != null && moreThan10sDialog.isShowing() && practicePresenter.isNoOperate()) {
            return;
        }
        // Any true flag returns early; only when both are false does practice stop and the
        // not-wear dialog appear.
        if (leftEarOut || rightEarOut) {
            return;
        }
        practicePresenter.stopPractice();
        showNotWearDialog();
    }

    @Override
    public void finishStep() {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        // Ending a step pauses the audio started by playVideo; without an activity there is no
        // player to reach.
        AudioPlayerUtils.getInstance(activity).pauseAudio();
    }

    @Override
    public void resetState() {
        // Practice resumes here only while no practice music has been started.
        if (!musicStarted) {
            practicePresenter.resumePractice();
        }
    }

    /**
     * initialization Presenters method
     *
     */
    public void initPresenters() {
        // The guidance bean is fetched first because the double-click and triple-click presenters
        // take it in their constructors.
        guidanceBean = GuidanceManager.getInstance().getGuidanceBean(getContext());
        practicePresenter = new GuidancePracticePresenter();
        practiceView = new PresenterBinder<>(practicePresenter, this);
        practiceView.attach();
        // Each gesture block follows the same order: create the presenter, bind and attach this
        // fragment, then issue its initial query or reset call.
        if (practicePresenter.getGestureTypes().contains("doubleClick")) {
            doubleClickPresenter = new DoubleClickPresenter(guidanceBean);
            doubleClickView = new PresenterBinder<>(doubleClickPresenter, this);
            doubleClickView.attach();
            doubleClickPresenter.checkDoubleClickFunction();
        }
        if (practicePresenter.getGestureTypes().contains("longPress")) {
            longPressPresenter = new LongHoldSettingPresenter();
            longPressView = new PresenterBinder<>(longPressPresenter, this);
            longPressView.attach();
            longPressPresenter.queryHoldFunc();
        }
        if (practicePresenter.getGestureTypes().contains("tripleClick")) {
            tripleClickPresenter = new TripleClickSettingPresenter(guidanceBean);
            tripleClickView = new PresenterBinder<>(tripleClickPresenter, this);
            tripleClickView.attach();
            tripleClickPresenter.resetFunction();
        }
        if (practicePresenter.getGestureTypes().contains("slip")) {
            slipPresenter = new SlideSettingPresenter();
            slipView = new PresenterBinder<>(slipPresenter, this);
            slipView.attach();
            slipPresenter.retryQuery();
        }
        if (practicePresenter.getGestureTypes().contains("pinch")) {
            pinchPresenter = new SqueezeSettingPresenter();
            pinchView = new PresenterBinder<>(pinchPresenter, this);
            pinchView.attach();
            pinchPresenter.clearSqueezeSettings();
        }
    }

    @Override
    public void showIdleState() {
        // Idle does not restart practice while either dialog is up; the dialogs' own buttons
        // restart it instead.
        if (notWearDialog != null && notWearDialog.isShowing()) {
            return;
        }
        if (moreThan10sDialog != null && moreThan10sDialog.isShowing()) {
            return;
        }
        practicePresenter.startPractice();
    }

    @Override
    public void onDestroyView() {
        // Teardown order: detach the main binder, stop audio while abandoning focus, release the
        // presenter, drop pending handler tasks, close any open dialog, detach the gesture binders
        // and only then call super.
        if (practiceView != null) {
            practiceView.detach();
        }
        setAudioFocus(true);
        practicePresenter.release();
        handler.removeCallbacksAndMessages(null);
        if (notWearDialog != null && notWearDialog.isShowing()) {
            notWearDialog.dismiss();
        }
        if (moreThan10sDialog != null && moreThan10sDialog.isShowing()) {
            moreThan10sDialog.dismiss();
        }
        if (doubleClickView != null) {
            doubleClickView.detach();
        }
        if (longPressView != null) {
            longPressView.detach();
        }
        if (tripleClickView != null) {
            tripleClickView.detach();
        }
        if (pinchView != null) {
            pinchView.detach();
        }
        if (slipView != null) {
            slipView.detach();
        }
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        // onPause undoes onResume: setPresenterEnabled(true) takes effect only when resultState is
        // 1, practice stops, and each existing gesture presenter restores its setting.
        setPresenterEnabled(true);
        practicePresenter.stopPractice();
        if (doubleClickPresenter != null) {
            doubleClickPresenter.resumeDoubleClickFunction();
        }
        if (longPressPresenter != null) {
            longPressPresenter.resumeHoldFunc(guidanceBean.isSupportAmbient());
        }
        if (tripleClickPresenter != null) {
            tripleClickPresenter.resumeTripleClickFunction();
        }
        if (pinchPresenter != null) {
            pinchPresenter.restoreSettings();
        }
        if (slipPresenter != null) {
            slipPresenter.applyCurrentHold();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Mirrors onPause: the model is disabled (again only when resultState is 1) and each
        // gesture presenter is put into its practice setting.
        setPresenterEnabled(false);
        if (doubleClickPresenter != null) {
            doubleClickPresenter.setDoubleClickPlay();
        }
        if (longPressPresenter != null) {
            longPressPresenter.resetHoldFunc(guidanceBean.isSupportAmbient());
        }
        if (tripleClickPresenter != null) {
            tripleClickPresenter.setTripleClickPlayStop();
        }
        if (pinchPresenter != null) {
            pinchPresenter.refreshSqueezeSettings();
        }
        if (slipPresenter != null) {
            slipPresenter.reapplyHold();
        }
    }

    @Override
    public void showWearTip() {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        // Reached as the wear tip and replays the audio through the activity's player.
        AudioPlayerUtils.getInstance(activity).replayAudio();
    }

    @Override
    public void showFunctionStep(PracticeFunctionBean bean) {
        // A null bean leaves the current texts and animation unchanged.
        if (bean == null) {
            return;
        }
        titleText.setText(ResourceUtils.getString(bean.getTitle()));
        contentText.setText(ResourceUtils.getString(bean.getContent()));
        stepText.setText(ResourceUtils.getString(bean.getStepContent()));
        // Without an image name a built-in gesture animation is chosen by type; otherwise the
        // named APNG file is loaded into doubleClickAnim.
        if (TextUtils.isEmpty(bean.getImageName())) {
            playGestureAnim(bean.getType());
        } else {
            loadApngFile(bean.getImageName());
        }
        // On the last step the end button is scheduled and setAudioFocus(false) stops audio
        // without abandoning focus.
        if (bean.isChangeFragment()) {
            showLongClickNextStep();
            setAudioFocus(false);
        }
    }

    private void setPresenterEnabled(boolean flag) {
        // Only a first step index of 1 lets this toggle the model; any other stored value,
        // including -1, makes it a no-op.
        if (resultState == 1) {
            practicePresenter.setModelEnabled(flag);
        }
    }

    private boolean hasHeadsetPic(ImageAnim imageAnim) {
        // An animation may start only once its headset picture actually holds a drawable.
        return imageAnim != null && imageAnim.getHeadsetPic().getDrawable() != null;
    }

    private void loadApngFile(String fileName) {
        String filePath = ResourceLocator.getInstance().resolveResourcePath(
            getCurrentDeviceProductId(), getCurrentDeviceSubModelId(), fileName);
        LogUtils.logDebug("ICurrentDeviceRoute", "fileName = " + fileName + ", path = " + filePath);
        // The APNG is set only when the resolved path is non-empty and names a valid file;
        // otherwise the view keeps its previous content.
        if (!TextUtils.isEmpty(filePath) && FileUtils.isFileValid(filePath)) {
            doubleClickAnim.setApngFile(filePath);
        }
    }

    private void resetAnim(ImageAnim imageAnim) {
        if (imageAnim != null) {
            imageAnim.clearAnimations();
        }
    }

    private void setAudioFocus(boolean isAbandon) {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        AudioPlayerUtils.getInstance(activity).stopAudioInternal(isAbandon, false);
    }

    private void playGestureAnim(String type) {
        // playNext hides the first hold view and pulses the second, pause shows rings on the
        // first, and controlNoiseReductionFirst hides the second hold view and runs double rings
        // and bursts on the long-hold view; other types do nothing.
        switch (type) {
            case "playNext":
                lightHoldOne.setVisibility(View.INVISIBLE);
                ImageLoader.getInstance().loadImage(lightHoldTwo.getHeadsetPic(),
                    getCurrentDeviceProductId(), "mermaid_touchsettings_main".concat(".png"));
                // The animation starts only if the headset picture holds a drawable at this point;
                // otherwise the view keeps its current visibility.
                if (hasHeadsetPic(lightHoldTwo)) {
                    resetAnim(lightHoldTwo);
                    lightHoldTwo.setVisibility(View.VISIBLE);
                    AnimationHelper.startHeartbeat(lightHoldTwo.getAnchorViewBottom());
                    AnimationHelper
                        .startHeartbeat(lightHoldTwo.getAnchorViewBottomBack());
                }
                break;
            case "pause":
                ImageLoader.getInstance().loadImage(lightHoldOne.getHeadsetPic(),
                    getCurrentDeviceProductId(), "mermaid_touchsettings_main".concat(".png"));
                // Unlike the other cases, the drawable check waits 100 ms on MainThreadExecutor,
                // which is not the handler cleared in onDestroyView.
                MainThreadExecutor.postDelayed(() -> {
                    if (hasHeadsetPic(lightHoldOne)) {
                        resetAnim(lightHoldOne);
                        lightHoldOne.setVisibility(View.VISIBLE);
                        AnimationHelper.startRingAnimation(lightHoldOne.getAnchorViewBottom());
                        AnimationHelper
                            .startRingAnimation(lightHoldOne.getAnchorViewBottomBack());
                    }
                }, 100);
                break;
            case "controlNoiseReductionFirst":
                lightHoldTwo.setVisibility(View.INVISIBLE);
                ImageLoader.getInstance().loadImage(longHold.getHeadsetPic(),
                    getCurrentDeviceProductId(), "mermaid_touchsettings_main".concat(".png"));
                if (hasHeadsetPic(longHold)) {
                    resetAnim(longHold);
                    longHold.setVisibility(View.VISIBLE);
                    AnimationHelper.startDoubleRing(longHold.getAnchorViewBottom());
                    AnimationHelper.startBurstLoop(longHold.getAnchorViewTop());
                    AnimationHelper.startDoubleRing(longHold.getAnchorViewBottomBack());
                    AnimationHelper.startBurstLoop(longHold.getAnchorViewTopBack());
                }
                break;
            default:
                break;
        }
    }

    /**
     * Shows the end-practice button instead of the step text after a delay.
     *
     */
    public void showLongClickNextStep() {
        // After 3 s the step text is replaced by the end button and a toast hints at the long
        // click; the task runs through handler, so onDestroyView cancels it.
        handler.postDelayed(() -> {
            stepText.setVisibility(View.GONE);
            endButton.setVisibility(View.VISIBLE);
            ToastUtil.showShortToast(R.string.lafite_long_click_next_step);
        }, 3 * 1000);
    }

    @Override
    public boolean isPracticeStarted() {
        return practicePresenter.isNoOperate();
    }

    @Override
    public void hideTips() {
        practicePresenter.stopPractice();
    }

    @Override
    public void showCloseCover() {
        // Reuses one non-cancelable dialog: an open instance is dismissed and shown again. "Do not
        // want" marks guidance disabled and moves to RESULT; "continue" restarts practice and
        // closes the dialog.
        if (moreThan10sDialog != null && moreThan10sDialog.isShowing()) {
            moreThan10sDialog.dismiss();
        }
        if (moreThan10sDialog == null) {
            NewCustomDialog.SecondaryTextBuilder builder =
                new NewCustomDialog.SecondaryTextBuilder(getContext());
            builder.setGravity(Gravity.CENTER_HORIZONTAL);
            builder
                .setContentText(getString(R.string.mermaid_more_than_10s))
                .setCancelable(false)
                .addButton(getString(R.string.mermaid_do_not_want),
                    getResources().getColor(R.color.audio_functional_blue),
                    (dialog, which) -> {
                        BigDataReporter2.dotEvent("oper_key", "14301003");
                        GuidanceManager.getInstance().setEnabled(false);
                        GuidanceManager.getInstance().setState(GuidanceState.RESULT);
                    })
                .addButton(getString(R.string.m1_fit_level_continue_btn),
                    getResources().getColor(R.color.audio_functional_blue),
                    (dialog, which) -> {
                        BigDataReporter2.dotEvent("oper_key", "14301004");
                        practicePresenter.startPractice();
                        dialog.dismiss();
                    });
            moreThan10sDialog = builder.create();
        }
        moreThan10sDialog.show();
    }

    private void showNotWearDialog() {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }

        // A showing dialog is left as is, so repeated wear events never stack dialogs.
        if (notWearDialog != null && notWearDialog.isShowing()) {
            return;
        }

        if (notWearDialog == null) {
            String parsedValue = getString(R.string.mermaid_wear_earbuds_to_continue);
            // The guidance bean's not-wear title replaces the default text whenever the bean
            // exists.
            if (guidanceBean != null) {
                parsedValue = ResourceUtils.getString(guidanceBean.getNotWearTitle());
            }
            NewCustomDialog.SecondaryTextBuilder builder =
                new NewCustomDialog.SecondaryTextBuilder(activity);
            builder.setGravity(Gravity.CENTER_HORIZONTAL);
            builder
                .setContentText(parsedValue)
                .setCancelable(false)
                .addButton(getString(R.string.mermaid_exit),
                    getResources().getColor(R.color.accessory_update_red),
                    (dialog, which) -> {
                        // Exit closes the dialog, marks guidance disabled and moves to RESULT;
                        // retry closes it and restarts practice.
                        BigDataReporter2.dotEvent("oper_key", "14301003");
                        dialog.dismiss();
                        GuidanceManager.getInstance().setEnabled(false);
                        GuidanceManager.getInstance().setState(GuidanceState.RESULT);
                    })
                .addButton(getString(R.string.mermaid_retry),
                    getResources().getColor(R.color.audio_functional_blue),
                    (dialog, which) -> {
                        dialog.dismiss();
                        practicePresenter.startPractice();
                    });
            notWearDialog = builder.create();
        }
        if (notWearDialog != null) {
            notWearDialog.show();
        }
    }
}
