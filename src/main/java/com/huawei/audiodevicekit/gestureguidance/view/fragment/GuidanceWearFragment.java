/*
 * Runs the wear-check step that comes before gesture practice. It shows instructions and earbud
 * images, which are either one animated APNG or separate left and right images. It dims those
 * views according to the per-ear flags that the presenter pushes through updateNoiseMode. When
 * start is clicked, it checks which earbuds are worn and then starts practice, asks the user to
 * confirm single-ear use, or shows a toast. Practice starts through the presenter's queryFunc, and
 * the answer comes back in showCountdown, which moves the flow to PRACTICE. With USB insert
 * detection enabled, the right-ear flag also disables start, shows a tip card and can open a
 * confirmation dialog whose cancel button ends the guidance. The presenter is attached in
 * initViews and detached in onDestroyView, where any open dialog is also dismissed.
 */
package com.huawei.audiodevicekit.gestureguidance.view.fragment;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import app.config.ImageLoader;
import app.config.ResourceLocator;

import com.huawei.audiodevicekit.apng.ApngImageView;
import com.huawei.audiodevicekit.bigdata.report2.BigDataReporter2;
import com.huawei.audiodevicekit.devicemanager.config.ProductHelper;
import com.huawei.audiodevicekit.drouter.helper.DRouterHelper;
import com.huawei.audiodevicekit.drouter.profile.view.ProfileSettingsView;
import com.huawei.audiodevicekit.gestureguidance.GuidanceManager;
import com.huawei.audiodevicekit.gestureguidance.R;
import com.huawei.audiodevicekit.gestureguidance.bean.WearBean;
import com.huawei.audiodevicekit.gestureguidance.contract.CountdownView;
import com.huawei.audiodevicekit.gestureguidance.presenter.GestureFeedbackPresenter;
import com.huawei.audiodevicekit.gestureguidance.model2.GuidanceState;
import com.huawei.audiodevicekit.gestureguidance.view.GestureGuidanceActivity;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.mvp.view.PresenterBinder;
import com.huawei.audiodevicekit.mvp.view.ViewLifecycle;
import com.huawei.audiodevicekit.uikit.widget.dialog.NewCustomDialog;
import com.huawei.audiodevicekit.utils.AudioPlayerUtils;
import com.huawei.audiodevicekit.utils.FastClickUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.ResourceUtils;
import com.huawei.audiodevicekit.utils.ToastUtil;
import com.huawei.audiodevicekit.utils.FileUtils;
import com.huawei.audiodevicekit.utils.interaction.ThreadUtils;
import com.huawei.uikit.hwadvancedcardview.widget.HwAdvancedCardView;
import com.huawei.uikit.hwbutton.widget.HwButton;
import com.huawei.uikit.hwimageview.widget.HwImageView;
import com.huawei.uikit.hwtextview.widget.HwTextView;

public class GuidanceWearFragment extends GuidanceBaseFragment implements CountdownView {

    private static final String TAG = "GuidanceWearFragment";

    private View leftEarView;
    private View rightEarView;
    private View apngLayout;

    private HwImageView leftEarImage;
    private HwImageView rightEarImage;
    private ApngImageView apngIcon;

    private HwButton startPracticeButton;

    private HwTextView titleView;
    private HwTextView contentView;

    private WearBean wearBean;
    /**
     * Latest flags from updateNoiseMode; the start click handler reads them to decide what to do.
     */
    private boolean leftWorn;
    private boolean rightWorn;

    private ViewLifecycle<CountdownView> viewPresenter;
    private GestureFeedbackPresenter wearPresenter;

    private NewCustomDialog confirmDialog;

    /**
     * Read from the guidance bean; it changes the dialog button texts, the start rule, what cancel
     * does, and whether updateWearState does anything.
     */
    private boolean usbInsertDetection;

    /**
     * Stays true until the user confirms in the dialog; after that, updateWearState no longer
     * reopens the dialog when the right ear is reported not worn.
     */
    private boolean confirmPending = true;

    private HwAdvancedCardView usbInsertTipsCard;

    @Override
    protected int getLayoutId() {
        return R.layout.guidance_fragment_wear;
    }

    /**
     * Both 1 and -1 advance to PRACTICE. Any other value shows the audio-in-use toast and reports
     * an event whose text ends with that value.
     */
    @Override
    public void showCountdown(int countdown) {
        if (countdown == 1 || countdown == -1) {
            GuidanceManager.getInstance().setState(GuidanceState.PRACTICE);
        } else {
            ToastUtil.showShortToast(R.string.gesture_guidance_voice_road_used);
            BigDataReporter2.dotEvent("14301007",
                "GuidanceWearFragment-onGetBtMainStatusResult-耳机音频冲突:" + countdown);
        }
    }

    @Override
    public void updateNoiseMode(boolean leftNoiseMode, boolean rightNoiseMode) {
        LogUtils.logDebug(TAG, "onWearState:" + leftNoiseMode + "," + rightNoiseMode);

        // update left
        if (leftEarView != null) {
            // Alpha 1 marks an ear whose flag is set and 0.4 one whose flag is not; the APNG
            // layout is dimmed only when both flags are false.
            leftEarView.setAlpha(leftNoiseMode ? 1f : 0.4f);
        }

        // update right
        if (rightEarView != null) {
            rightEarView.setAlpha(rightNoiseMode ? 1f : 0.4f);
        }

        // update apng
        if (apngLayout != null) {
            apngLayout.setAlpha(leftNoiseMode || rightNoiseMode ? 1f : 0.4f);
        }

        // dim the button when practice is unavailable
        boolean enable = !AudioPlayerUtils.getInstance(getContext()).isAudioOccupied()
            && (leftNoiseMode || rightNoiseMode)
            && !AudioPlayerUtils.getInstance(getContext()).isMusicActive();
        // Only the alpha changes here; the button stays clickable, and the click handler checks
        // the audio state and the flags again.
        if (startPracticeButton != null) {
            startPracticeButton.setAlpha(enable ? 1f : 0.4f);
        }

        this.leftWorn = leftNoiseMode;
        this.rightWorn = rightNoiseMode;

        // Runs last, so in USB detection mode the alpha it sets on the APNG layout and the button
        // overrides the values above. With the right flag true, for example, the APNG layout goes
        // from 1 to 0.4.
        updateWearState(rightWorn);
    }


    /**
     * A dialog that is already showing is kept, so repeated wear updates do not stack dialogs. The
     * dialog cannot be cancelled, so the user must pick a button. Cancel calls exitGuidance, which
     * does something only in USB detection mode, so otherwise cancel just dismisses the dialog.
     * Confirm clears confirmPending and starts practice.
     */
    private void showConfirmDialog(String content) {
        if (confirmDialog != null && confirmDialog.isShowing()) {
            Object[] args = new Object[0];
            LogUtils.logInfo(TAG, "confirm dialog is showing.", args);
            CompressLogger.instance().log(3, 5760, TAG, "confirm dialog is showing.", args);
            return;
        }
        String confirmText;
        String cancelText;
        if (!usbInsertDetection) {
            confirmText = getString(R.string.m1_fit_level_continue_btn);
            cancelText = getString(R.string.button_cancle);
        } else {
            confirmText = getString(R.string.gesture_guidance_confirm_wear);
            cancelText = getString(R.string.mermaid_do_not_want);
        }
        NewCustomDialog.SecondaryTextBuilder builder = new NewCustomDialog.SecondaryTextBuilder(getContext());
        builder.setGravity(Gravity.CENTER_HORIZONTAL);
        builder.setContentText(content)
            .setCancelable(false)
            .addButton(cancelText, getResources().getColor(R.color.audio_functional_blue),
                (dialog, which) -> {
                    dialog.dismiss();
                    exitGuidance();
                })
            .addButton(confirmText, getResources().getColor(R.color.audio_functional_blue),
                (dialog, which) -> {
                    BigDataReporter2.dotEvent("oper_key", "14301004");
                    dialog.dismiss();
                    confirmPending = false;
                    startPractice();
                });
        confirmDialog = builder.create();
        if (confirmDialog != null) {
            LogUtils.logDebug(TAG, "show continueDialog");
            confirmDialog.show();
        }
    }


    /**
     * With a presenter, the state change waits for the query result in showCountdown; without one,
     * the flow jumps straight to PRACTICE.
     */
    private void startPractice() {
        if (wearPresenter != null) {
            wearPresenter.queryFunc();
        } else {
            GuidanceManager.getInstance().setState(GuidanceState.PRACTICE);
        }
    }

    /**
     * Only in USB detection mode: guidance is disabled, and then, on the main thread, a
     * GestureGuidanceActivity host shows step title 4, moves to its next page and finishes.
     */
    private void exitGuidance() {
        if (usbInsertDetection) {
            GuidanceManager.getInstance().setEnabled(false);
            ThreadUtils.runOnMainThread(() -> {
                if (getActivity() instanceof GestureGuidanceActivity) {
                    GestureGuidanceActivity gestureGuidanceActivity =
                        (GestureGuidanceActivity) getActivity();
                    gestureGuidanceActivity.showStepTitle(4);
                    gestureGuidanceActivity.showNextPage();
                    gestureGuidanceActivity.finish();
                }
            });
        }
    }

    /**
     * Does nothing outside USB detection mode. Right worn: any open confirmation is dismissed, the
     * tip card is shown, and both the APNG layout and the button are dimmed, with the button
     * disabled. Right not worn: the confirmation reopens while confirmPending is true, the card is
     * hidden (INVISIBLE keeps its space in the layout), and the button is enabled again.
     */
    private void updateWearState(boolean isRightWorn) {
        if (!usbInsertDetection) {
            return;
        }
        if (isRightWorn) {
            if (confirmDialog != null && confirmDialog.isShowing()) {
                Object[] args = new Object[0];
                LogUtils.logInfo(TAG, "confirm dialog is show, dismiss.", args);
                CompressLogger.instance().log(3, 5759, TAG, "confirm dialog is show, dismiss.", args);
                confirmDialog.dismiss();
            }
        } else {
            if (confirmPending) {
                showConfirmDialog(getString(R.string.gesture_guidance_ensure_wear_title));
            }
        }
        if (usbInsertTipsCard != null) {
            usbInsertTipsCard.setVisibility(isRightWorn ? View.VISIBLE : View.INVISIBLE);
        }
        if (apngLayout != null) {
            apngLayout.setAlpha(isRightWorn ? 0.4f : 1f);
        }
        if (startPracticeButton != null) {
            startPracticeButton.setAlpha(isRightWorn ? 0.4f : 1f);
            startPracticeButton.setEnabled(!isRightWorn);
        }
    }

    private void loadWearImages() {
        if (wearBean == null) {
            return;
        }
        // A non-empty APNG path takes priority; both per-ear views are hidden, and the animation
        // is set only when the resolved file exists.
        if (!TextUtils.isEmpty(wearBean.getApngPath())) {
            leftEarView.setVisibility(View.INVISIBLE);
            rightEarView.setVisibility(View.INVISIBLE);
            apngLayout.setVisibility(View.VISIBLE);
            String apngPath = ResourceLocator.getInstance().resolveResourcePath(getCurrentDeviceProductId(), getCurrentDeviceSubModelId(), wearBean.getApngPath());
            if (!TextUtils.isEmpty(apngPath) && FileUtils.fileExists(apngPath) && apngIcon != null) {
                apngIcon.setApngFile(apngPath);
            }
            return;
        }

        // Static images come from the resource service keyed by model id when that profile is
        // valid; otherwise they are loaded by the normalized product id.
        String defaultProductId = ProductHelper.normalizeProductId(getCurrentDeviceProductId());
        String modelId = ProductHelper.getModelId(getCurrentDeviceProductId());
        ProfileSettingsView profileSettings = DRouterHelper.create(ProfileSettingsView.class, "/resourcemanagement/service/AppResourceApi");
        if (profileSettings != null && profileSettings.isProfileValid(modelId)) {
            ImageLoader.getInstance()
                .loadImageFromService(leftEarImage, modelId, getCurrentDeviceSubModelId(), wearBean.getLeftImageName());
            ImageLoader.getInstance()
                .loadImageFromService(rightEarImage, modelId, getCurrentDeviceSubModelId(), wearBean.getRightImageName());
        } else {
            ImageLoader.getInstance().loadImage(leftEarImage, defaultProductId, wearBean.getLeftImageName());
            ImageLoader.getInstance().loadImage(rightEarImage, defaultProductId, wearBean.getRightImageName());
        }
    }

    private void setupClickListener() {
        startPracticeButton.setOnClickListener(v -> {
            // Repeated fast clicks on the button are dropped.
            if (FastClickUtils.getInstance().isViewQuickClick(v)) {
                return;
            }

            // A call or active music blocks practice; the user gets a toast and an event is
            // reported.
            if (AudioPlayerUtils.getInstance(getContext()).isAudioOccupied()
                || AudioPlayerUtils.getInstance(getContext()).isMusicActive()) {
                Object[] args = new Object[0];
                LogUtils.logInfo(TAG, "is Calling", args);
                CompressLogger.instance().log(3, 5761, TAG, "is Calling", args);
                ToastUtil.showShortToast(getResources().getString(R.string.gesture_iscall_toast));
                BigDataReporter2.dotEvent("14301007", "GuidanceWearFragment-onViewCreated-手机音频冲突");
                return;
            }

            // Both ears worn starts practice. In USB detection mode a worn left ear alone is also
            // enough. A single worn ear otherwise asks the user to confirm one-ear use, and no
            // worn ear shows the bean's not-worn tip, or a fixed string when there is no bean.
            if ((leftWorn && rightWorn) || (this.usbInsertDetection && leftWorn)) {
                startPractice();
            } else if (leftWorn) {
                showConfirmDialog(getString(R.string.mermaid_use_left_earphone_only));
            } else if (rightWorn) {
                showConfirmDialog(getString(R.string.mermaid_use_right_earphone_only));
            } else {
                Object[] args = new Object[0];
                LogUtils.logInfo(TAG, "GuidanceWearFragment-onViewCreated-耳机未佩戴", args);
                CompressLogger.instance().log(3, 5762, TAG, "GuidanceWearFragment-onViewCreated-耳机未佩戴", args);
                ToastUtil.showShortToast(wearBean == null ? getString(R.string.hero_both_earbuds_are_not_wear)
                    : ResourceUtils.getString(wearBean.getNotWearTip()));
                BigDataReporter2.dotEvent("14301007", "GuidanceWearFragment-onViewCreated-耳机未佩戴");
            }
        });
    }

    @Override
    protected void initViews(View view) {
        wearBean = GuidanceManager.getInstance()
            .getGuidanceBean(getContext())
            .getWearingTip();
        // Read before the null check, so the mode is set even when wearBean is missing.
        usbInsertDetection = GuidanceManager.getInstance().getGuidanceBean(getContext()).isSupportUSBInsertDetection();
        if (wearBean == null) {
            Object[] args = new Object[0];
            LogUtils.logError(TAG, "wearBean is null !!!", args);
            CompressLogger.instance().log(5, 5758, TAG, "wearBean is null !!!", args);
            return;
        }
        // The binder connects the presenter to this fragment as a CountdownView, which is how
        // showCountdown and updateNoiseMode get called.
        wearPresenter = new GestureFeedbackPresenter();
        viewPresenter = new PresenterBinder<>(wearPresenter, this);
        viewPresenter.attach();

        leftEarView = view.findViewById(R.id.wear_left_ear);
        rightEarView = view.findViewById(R.id.wear_right_ear);
        apngLayout = view.findViewById(R.id.layout_apng_ear);

        leftEarImage = view.findViewById(R.id.left_ear);
        rightEarImage = view.findViewById(R.id.right_ear);
        apngIcon = view.findViewById(R.id.apng_icon);
        titleView = view.findViewById(R.id.tv_title);
        contentView = view.findViewById(R.id.tv_content);
        startPracticeButton = view.findViewById(R.id.btn_start_practice);

        titleView.setText(ResourceUtils.getString(wearBean.getTitle()));
        contentView.setText(ResourceUtils.getString(wearBean.getContent()));
        usbInsertTipsCard = view.findViewById(R.id.cv_usb_insert_tips);
        loadWearImages();

        setupClickListener();
    }

    @Override
    public void resetState() {
        // Reloads only the images; the worn flags, confirmPending and any dialog stay as they are.
        loadWearImages();
    }

    @Override
    public void onDestroyView() {
        // Detaching and dismissing here keeps presenter callbacks and the dialog from outliving
        // the views they update.
        if (viewPresenter != null) {
            viewPresenter.detach();
        }
        if (confirmDialog != null && confirmDialog.isShowing()) {
            confirmDialog.dismiss();
        }
        super.onDestroyView();
    }
}
