/*
 * Shows the earbud or glasses wearing step of a gesture practice flow and decides when the user
 * may move on. Factory methods store icon names or drawable ids, title and description ids and a
 * glasses flag in the arguments. onCreate copies these into fields before onViewCreated binds the
 * views, draws the icons and installs the start listener. The presenter reports wear through
 * onWearStateChanged, which dims parts that are not worn and records the two worn flags. The start
 * button reads those flags and shows a one-ear dialog or a toast, or asks the presenter for the
 * Bluetooth main status, whose result either calls goToNextStep or shows a conflict toast.
 */
package com.huawei.audiodevicekit.gestureguidance.view.base;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.FragmentActivity;

import com.huawei.audiodevicekit.apng.ApngImageView;
import com.huawei.audiodevicekit.bigdata.report.BigDataControlReporter;
import com.huawei.audiodevicekit.gestureguidance.R;
import com.huawei.audiodevicekit.gestureguidance.callback.MermaidView;
import com.huawei.audiodevicekit.gestureguidance.callback.PracticeActivityCallback;
import com.huawei.audiodevicekit.gestureguidance.callback.PracticeViewCallback;
import com.huawei.audiodevicekit.gestureguidance.callback.WearStatusPresenter;
import com.huawei.audiodevicekit.gestureguidance.callback.WearStatusView;
import com.huawei.audiodevicekit.gestureguidance.presenter.WearStatusPresenterImpl;
import com.huawei.audiodevicekit.mvp.view.MvpView;
import com.huawei.audiodevicekit.mvp.view.support.BaseFragment;
import com.huawei.audiodevicekit.uikit.widget.dialog.NewCustomDialog;
import com.huawei.audiodevicekit.utils.AudioPlayerUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.ToastUtil;
import com.huawei.audiodevicekit.utils.FileUtils;

import app.config.ImageLoader;
import app.config.ResourceLocator;
import com.huawei.uikit.hwadvancedcardview.widget.HwAdvancedCardView;
import com.huawei.uikit.hwbutton.widget.HwButton;
import com.huawei.uikit.hwimageview.widget.HwImageView;
import com.huawei.uikit.hwtextview.widget.HwTextView;

/**
 * Fragment of guidance wearing
 */
public class GuidanceWearFragment extends BaseFragment implements MermaidView, WearStatusView,
    PracticeViewCallback {
    /**
     * The protected views stay null until onViewCreated binds them; subclasses read them and the
     * worn flags directly.
     */
    protected HwButton startPracticeButton;
    protected View leftEarLayout;
    protected View rightEarLayout;
    protected View glassesEarLayout;
    protected HwAdvancedCardView usbInsertTipsCard;
    protected ApngImageView glassesEarImage;
    /**
     * Icon name without an extension; in glasses mode it is instead passed to the resource locator
     * to find an APNG file.
     */
    protected String leftIcon;
    /**
     * Last worn flags stored by onWearStateChanged; both start false, so the start button treats
     * nothing as worn until the first report arrives.
     */
    protected boolean leftEarWorn;
    protected boolean rightEarWorn;
    private HwImageView leftEarImage;
    private HwImageView rightEarImage;
    private String rightIcon;
    /**
     * Drawable ids are set only by createWithResIcons; for the other factories getInt yields 0.
     */
    private int leftIconRes;
    private int rightIconRes;
    /**
     * Zero means no text was passed, and onViewCreated then keeps whatever text the layout
     * defines.
     */
    private int titleRes;
    private int descRes;
    private boolean isGlasses;
    /**
     * Holds the latest one-ear dialog; each call to showEarphoneOnlyDialog replaces it with a new
     * one.
     */
    private NewCustomDialog dialog;

    /**
     * Builds a fragment that draws each ear from a packaged drawable; no icon names are stored, so
     * initImage falls back to the resource ids.
     */
    public static GuidanceWearFragment createWithResIcons(
        @DrawableRes int leftIconRes, @DrawableRes int rightIconRes, @StringRes int titleRes,
        @StringRes int descRes) {
        GuidanceWearFragment guidanceWearFragment = new GuidanceWearFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("leftIconRes", leftIconRes);
        bundle.putInt("rightIconRes", rightIconRes);
        bundle.putInt("title", titleRes);
        bundle.putInt("desc", descRes);
        guidanceWearFragment.setArguments(bundle);
        return guidanceWearFragment;
    }

    /**
     * Builds a glasses fragment: isGlasses makes initImage hide both ear layouts and play leftIcon
     * as an APNG in the glasses layout, and the start button skips the one-ear dialogs.
     */
    public static GuidanceWearFragment createWithGlassesIcon(String leftIcon, @StringRes int titleRes, @StringRes int descRes) {
        GuidanceWearFragment guidanceWearFragment = new GuidanceWearFragment();
        Bundle bundle = new Bundle();
        bundle.putString("leftIcon", leftIcon);
        bundle.putInt("title", titleRes);
        bundle.putInt("desc", descRes);
        bundle.putBoolean("isGlasses", true);
        guidanceWearFragment.setArguments(bundle);
        return guidanceWearFragment;
    }

    /**
     * Builds a fragment whose ear images are loaded by name through ImageLoader; the drawable ids
     * stay 0.
     */
    public static GuidanceWearFragment createWithIcons(String leftIcon, String rightIcon, @StringRes int titleRes,
        @StringRes int descRes) {
        GuidanceWearFragment guidanceWearFragment = new GuidanceWearFragment();
        Bundle bundle = new Bundle();
        bundle.putString("leftIcon", leftIcon);
        bundle.putString("rightIcon", rightIcon);
        bundle.putInt("title", titleRes);
        bundle.putInt("desc", descRes);
        guidanceWearFragment.setArguments(bundle);
        return guidanceWearFragment;
    }

    @Override
    public WearStatusPresenter createPresenter() {
        return new WearStatusPresenterImpl();
    }

    public void showLeftEarphoneOnlyDialog() {
        showEarphoneOnlyDialog(getString(R.string.mermaid_use_left_earphone_only));
    }

    /**
     * Asks whether to continue with one earbud. The dialog cannot be cancelled by back or an
     * outside touch, so the user must pick cancel, which only closes it, or continue, which takes
     * the same status check as wearing both. Nothing is shown once the fragment has no activity.
     */
    public void showEarphoneOnlyDialog(String text) {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        NewCustomDialog.TextDialogBuilder builder = new NewCustomDialog.TextDialogBuilder(activity);
        builder.setStyle(1);
        builder.setCancelable(false);
        builder.addButton(getString(R.string.button_cancle), false, (dia, which) -> dia.dismiss());
        builder.addButton(getString(R.string.m1_fit_level_continue_btn), true, (dia, which) -> {
            dia.dismiss();
            if (getPresenter() != null) {
                ((WearStatusPresenter) getPresenter()).queryBtMainStatus();
            } else {
                goToNextStep();
            }
        });
        builder.setContentText(text);
        dialog = builder.create();
        if (dialog != null) {
            dialog.show();
        }
    }

    /**
     * Reports the step event first, then moves on only when the host implements
     * PracticeActivityCallback; under any other host the event is still reported but the page
     * stays.
     */
    protected void goToNextStep() {
        BigDataControlReporter.reportEvent("oper_key", "14301002");
        FragmentActivity activity = getActivity();
        if (activity instanceof PracticeActivityCallback) {
            ((PracticeActivityCallback) activity).showIntroFragment();
        }
    }

    public void showRightEarphoneOnlyDialog() {
        showEarphoneOnlyDialog(getString(R.string.mermaid_use_right_earphone_only));
    }

    @Override
    public void onVideoStopped() {
        if (!TextUtils.isEmpty(leftIcon)) {
            initImage();
        }
    }

    /**
     * Serves as the page tag when resolving APNG paths; a host that is not a
     * PracticeActivityCallback yields an empty tag.
     */
    protected String getPageTag() {
        FragmentActivity activity = getActivity();
        if (activity instanceof PracticeActivityCallback) {
            return ((PracticeActivityCallback) activity).getSubModelId();
        }
        return "";
    }

    @Override
    public void onGetBtMainStatusResult(int status) {
        // Statuses 1 and -1 both let the practice continue; any other value, for example 0, shows
        // the conflict toast and reports the status in the event text.
        if (status == 1 || status == -1) {
            goToNextStep();
        } else {
            ToastUtil.showShortToast(R.string.gesture_guidance_voice_road_used);
            BigDataControlReporter.reportEvent("14301007",
                "GuidanceWearFragment-onGetBtMainStatusResult-\u8033\u673a\u97f3\u9891\u51b2\u7a81:"
                    + status);
        }
    }

    @Override
    public MvpView createUi() {
        return asCallback();
    }

    @Override
    public void onWearStateChanged(boolean leftEarWorn, boolean rightEarWorn) {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        if (leftEarLayout != null) {
            leftEarLayout.setAlpha(leftEarWorn ? 1.0f : 0.4f);
        }
        if (rightEarLayout != null) {
            rightEarLayout.setAlpha(rightEarWorn ? 1.0f : 0.4f);
        }

        if (glassesEarLayout != null) {
            glassesEarLayout.setAlpha((leftEarWorn || rightEarWorn) ? 1.0f : 0.4f);
        }

        // A call dims the button even with both ears worn: left and right worn during a call still
        // gives 0.4.
        boolean playable = !AudioPlayerUtils.getInstance(activity).isCalling()
            && (leftEarWorn || rightEarWorn);
        if (startPracticeButton != null) {
            startPracticeButton.setAlpha(playable ? 1.0f : 0.4f);
        }
        // Stored after the views update, also when no layouts are bound yet; with no activity the
        // early return above leaves the previous flags in place.
        this.leftEarWorn = leftEarWorn;
        this.rightEarWorn = rightEarWorn;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            leftIcon = getArguments().getString("leftIcon");
            rightIcon = getArguments().getString("rightIcon");
            leftIconRes = getArguments().getInt("leftIconRes");
            rightIconRes = getArguments().getInt("rightIconRes");
            titleRes = getArguments().getInt("title", 0);
            descRes = getArguments().getInt("desc", 0);
            isGlasses = getArguments().getBoolean("isGlasses", false);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_guidance_wear, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        startPracticeButton = view.findViewById(R.id.btn_start_practice);
        leftEarLayout = view.findViewById(R.id.layout_left_ear);
        rightEarLayout = view.findViewById(R.id.layout_right_ear);
        glassesEarLayout = view.findViewById(R.id.layout_glasses_ear);
        usbInsertTipsCard = view.findViewById(R.id.cv_usb_insert_tips);
        leftEarImage = view.findViewById(R.id.left_ear);
        rightEarImage = view.findViewById(R.id.right_ear);
        glassesEarImage = view.findViewById(R.id.glasses_ear);
        HwTextView textDesc = view.findViewById(R.id.tv_content);
        if (descRes != 0) {
            textDesc.setText(descRes);
        }
        HwTextView titleDesc = view.findViewById(R.id.tv_title);
        if (titleRes != 0) {
            titleDesc.setText(titleRes);
        }
        // initImage runs before initListener and both rely on the views bound above; subclasses
        // override both and read those fields.
        initImage();
        initListener();
    }

    protected void initImage() {
        // Glasses mode shows only the glasses layout and returns early; the APNG is set only when
        // the resolved path is non-empty and the file exists, otherwise the image is left as the
        // layout defines it.
        if (isGlasses) {
            leftEarLayout.setVisibility(View.INVISIBLE);
            rightEarLayout.setVisibility(View.INVISIBLE);
            glassesEarLayout.setVisibility(View.VISIBLE);
            String pathApng =
                ResourceLocator.getInstance().resolveResourcePath(getCurrentDeviceProductId(), getPageTag(), leftIcon);
            if (!TextUtils.isEmpty(pathApng) && FileUtils.isFileExists(pathApng)) {
                if (glassesEarImage != null) {
                    glassesEarImage.setApngFile(pathApng);
                }
            }
            return;
        }
        String istProductId = getCurrentDeviceProductId();
        if (TextUtils.isEmpty(leftIcon) || leftIcon.length() <= 0) {
            leftEarImage.setImageResource(leftIconRes);
        } else {
            // The image loader takes it from the resource center when that has the product, else
            // from the product's resource folder. ".png" is appended, so icon names are passed
            // without an extension.
            ImageLoader.getInstance().loadImage(leftEarImage, istProductId, leftIcon.concat(".png"));
        }

        if (TextUtils.isEmpty(rightIcon) || rightIcon.length() <= 0) {
            rightEarImage.setImageResource(rightIconRes);
        } else {
            ImageLoader.getInstance().loadImage(rightEarImage, istProductId, rightIcon.concat(".png"));
        }
    }

    protected void initListener() {
        // Checks run in order: an active call blocks everything; glasses go to startPractice; both
        // ears worn query the status; one ear opens the matching dialog; neither ear shows a toast
        // and reports the event.
        startPracticeButton.setOnClickListener(
            (View v) -> {
                if (!AudioPlayerUtils.getInstance(getContext()).isCalling()) {
                    if (isGlasses) {
                        startPractice();
                        return;
                    }

                    if (leftEarWorn && rightEarWorn) {
                        // Without a presenter there is no status query and the flow advances
                        // directly.
                        if (getPresenter() != null) {
                            ((WearStatusPresenter) getPresenter()).queryBtMainStatus();
                        } else {
                            goToNextStep();
                        }
                    } else if (leftEarWorn) {
                        showLeftEarphoneOnlyDialog();
                    } else if (rightEarWorn) {
                        showRightEarphoneOnlyDialog();
                    } else {
                        int stringId = isGlasses ? R.string.please_wear_glasses
                            : R.string.hero_both_earbuds_are_not_wear;
                        ToastUtil.showShortToast(stringId);
                        BigDataControlReporter.reportEvent("14301007",
                            "GuidanceWearFragment-onViewCreated-\u8033\u673a\u672a\u4f69\u6234");
                    }
                } else {
                    LogUtils.info("GuidanceWearFragment", "is Calling");
                    ToastUtil.showShortToast(getResources().getString(R.string.gesture_iscall_toast));
                    BigDataControlReporter.reportEvent("14301007",
                        "GuidanceWearFragment-onViewCreated-\u624b\u673a\u97f3\u9891\u51b2\u7a81");
                }
            });
    }

    /**
     * Glasses need only one side reported worn, so no one-ear dialog appears; with neither side
     * worn the glasses toast is shown instead.
     */
    private void startPractice() {
        if (!leftEarWorn && !rightEarWorn) {
            ToastUtil.showShortToast(R.string.please_wear_glasses);
            BigDataControlReporter.reportEvent("14301007",
                "GuidanceWearFragment-onViewCreated-\u8033\u673a\u672a\u4f69\u6234");
        } else {
            if (getPresenter() != null) {
                ((WearStatusPresenter) getPresenter()).queryBtMainStatus();
            } else {
                goToNextStep();
            }
        }
    }

    /**
     * Returns this fragment, so the presenter's view callbacks land in the overrides above.
     */
    public WearStatusView asCallback() {
        return this;
    }
}
