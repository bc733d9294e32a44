/*
 * Reuses the wearing page for a neckband device, where the two flags the presenter sends mean SPP
 * connected and USB inserted rather than left and right worn. Each change treats the device as
 * worn only when connected without USB, then either dismisses the confirmation dialog or, if the
 * host BaseGuidanceActivity allows it, asks the user to confirm wearing. The confirm button runs
 * the call check and status query that the parent's start button would; this class installs no
 * start button listener.
 */
package com.huawei.audiodevicekit.gestureguidance.view.base;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.StringRes;

import com.huawei.audiodevicekit.bigdata.report.BigDataControlReporter;
import com.huawei.audiodevicekit.gestureguidance.R;
import com.huawei.audiodevicekit.gestureguidance.callback.WearStatusPresenter;
import com.huawei.audiodevicekit.uikit.widget.dialog.NewCustomDialog;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.AudioPlayerUtils;
import com.huawei.audiodevicekit.utils.ToastUtil;
import com.huawei.audiodevicekit.utils.FileUtils;

import app.config.ResourceLocator;

/**
 * Fragment of headphones wearing
 */
public class NeckBandGuidanceWearFragment extends GuidanceWearFragment {
    private static final String TAG = "NeckBandGuidanceWearFragment";
    /**
     * Only one confirmation dialog is kept; showEnsureWearDialog returns early while it is
     * showing.
     */
    private NewCustomDialog ensureDialog;

    /**
     * Stores only a left icon name, which initImage resolves as an APNG; no glasses flag is set,
     * since this class always shows the glasses layout.
     */
    public static NeckBandGuidanceWearFragment createWithLeftIcon(String leftIcon,
        @StringRes int titleRes, @StringRes int descRes) {
        NeckBandGuidanceWearFragment guidanceWearFragment = new NeckBandGuidanceWearFragment();
        Bundle bundle = new Bundle();
        bundle.putString("leftIcon", leftIcon);
        bundle.putInt("title", titleRes);
        bundle.putInt("desc", descRes);
        guidanceWearFragment.setArguments(bundle);
        return guidanceWearFragment;
    }

    @Override
    public void onWearStateChanged(boolean isSppConnected, boolean isUsbInsert) {
        LogUtils.info(TAG, "isSppConnected:" + isSppConnected + ", isUsbInsert:" + isUsbInsert);
        // Both sides get the same value, so the parent stores worn flags that
        // onEnsureWearConfirmed reads later. For example, connected with no USB gives both true
        // and hides the start button; connected with USB gives both false and shows the button and
        // the USB tips card.
        super.onWearStateChanged(isSppConnected && !isUsbInsert, isSppConnected && !isUsbInsert);
        startPracticeButton.setVisibility(
            (!isSppConnected || isUsbInsert) ? View.VISIBLE : View.INVISIBLE);

        // USB insertion closes any open confirmation; otherwise a new one is requested, which
        // showEnsureWearDialog ignores while one is already showing.
        if (isUsbInsert) {
            if (ensureDialog != null && ensureDialog.isShowing()) {
                LogUtils.info(TAG, "confirm dialog is show, dismiss.");
                ensureDialog.dismiss();
            }
        } else {
            if (getActivity() instanceof BaseGuidanceActivity && ((BaseGuidanceActivity) getActivity())
                .canContinuePractice()) {
                LogUtils.debug(TAG, "can show dialog.");
                showEnsureWearDialog();
            }
        }
        if (usbInsertTipsCard != null) {
            usbInsertTipsCard.setVisibility(isUsbInsert ? View.VISIBLE : View.INVISIBLE);
        }
    }

    /**
     * The guidance activity hands on the (SPP connected, USB inserted) state that its
     * NeckBandGuidancePresenter reads.
     */
    @Override
    public void dispatchStateChange(boolean isSppConnected, boolean isUsbInsert) {
        onWearStateChanged(isSppConnected, isUsbInsert);
    }

    @Override
    public void onDestroy() {
        LogUtils.info(TAG, "onDestroy");
        // Dismissed before super.onDestroy so the dialog does not outlive the fragment.
        if (ensureDialog != null && ensureDialog.isShowing()) {
            ensureDialog.dismiss();
            ensureDialog = null;
        }
        super.onDestroy();
    }

    @Override
    protected void initImage() {
        LogUtils.debug(TAG, "initImage.");
        usbInsertTipsCard.setVisibility(View.INVISIBLE);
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
    }

    private void showEnsureWearDialog() {
        LogUtils.debug(TAG, "create Dialog");
        if (ensureDialog != null && ensureDialog.isShowing()) {
            LogUtils.info(TAG, "confirm dialog is showing.");
            return;
        }
        NewCustomDialog.TextDialogBuilder builder = new NewCustomDialog.TextDialogBuilder(getContext());
        builder.setStyle(1);
        builder.setContentText(getString(R.string.gesture_guidance_ensure_wear_title))
            .setCancelable(false)
            .addButton(getString(R.string.mermaid_do_not_want),
                getResources().getColor(R.color.audio_functional_blue),
                (dialog, which) -> {
                    dialog.dismiss();
                    if (getActivity() instanceof BaseGuidanceActivity) {
                        ((BaseGuidanceActivity) getActivity()).showResult(false, false);
                        getActivity().finish();
                    }
                })
            .addButton(getString(R.string.gesture_guidance_confirm_wear),
                getResources().getColor(R.color.audio_functional_blue),
                (dialog, which) -> onEnsureWearConfirmed(dialog));
        ensureDialog = builder.create();
        if (ensureDialog != null && !ensureDialog.isShowing()) {
            LogUtils.debug(TAG, "show ensureDialog");
            ensureDialog.show();
        }
    }

    /**
     * During a call the toast is shown and the dialog stays open, so the user can confirm again
     * later. Otherwise the status is queried only when the device counts as worn, and the dialog
     * closes either way.
     */
    private void onEnsureWearConfirmed(DialogInterface dialog) {
        if (dialog == null) {
            LogUtils.info(TAG, "dialog is null.");
            return;
        }
        if (AudioPlayerUtils.getInstance(getContext()).isCalling()) {
            LogUtils.info(TAG, "is Calling");
            ToastUtil.showShortToast(getResources().getString(R.string.gesture_iscall_toast));
            BigDataControlReporter.reportEvent("14301007",
                "GuidanceWearFragment-onViewCreated-\u624b\u673a\u97f3\u9891\u51b2\u7a81");
            return;
        }
        if (leftEarWorn || rightEarWorn) {
            if (getPresenter() != null) {
                ((WearStatusPresenter) getPresenter()).queryBtMainStatus();
            } else {
                goToNextStep();
            }
        }
        dialog.dismiss();
    }

    @Override
    protected void initListener() {
        LogUtils.debug(TAG, "initListener");
    }
}
