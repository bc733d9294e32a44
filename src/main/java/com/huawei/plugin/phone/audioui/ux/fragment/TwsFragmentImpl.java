/*
 * Runs the earbud self-detection screen. It creates a presenter bound to the device MAC in
 * readArguments and turns that presenter's DetectDialogs callbacks into UI changes. Progress and
 * button updates go to the inherited handler as numbered messages. Dialogs are built on first use
 * inside runnables posted to the handler and are reused on later calls. The main button starts
 * detection once the host reports it can switch, and dismissDialogs then rewires that button to
 * cancel. A wait request only sets a flag, so the wear check is retried from the next onResume,
 * and destroy releases the presenter and dismisses any dialog that was built.
 */
package com.huawei.plugin.phone.audioui.ux.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.View;

import com.huawei.diagnosis.detection.device.Side;
import com.huawei.diagnosis.device.DeviceUtils;
import com.huawei.diagnosis.device.ViewHelper;
import com.huawei.diagnosis.util2.StringUtils2;
import com.huawei.hwdiagnosis.phone.audioui.aar.R;
import com.huawei.plugin.phone.audioui.detect.contract.DetectControl;
import com.huawei.plugin.phone.audioui.detect.contract.DetectDialogs;
import com.huawei.plugin.phone.audioui.helper.SelfDetectionHelper;
import com.huawei.plugin.phone.audioui.presenter.FreeBusPresenterImpl;
import com.huawei.plugin.phone.audioui.ux.bean.TwsTypeBean;

public class TwsFragmentImpl extends AbstractFragment implements DetectDialogs {
    private static final String TAG = "TwsFragmentImpl";

    /**
     * Null until readArguments runs, which is why the start button's listener checks for null
     * before using it.
     */
    private DetectControl presenter;

    /**
     * Maps a side to its "no take off" label. Any side other than LEFT or RIGHT, such as BOTH,
     * yields the empty string, and the two helpers below follow the same pattern.
     */
    private String getNoTakeOffName(Side side) {
        if (side == Side.LEFT) {
            return context.getString(R.string.audio_no_take_off_left);
        }
        if (side == Side.RIGHT) {
            return context.getString(R.string.audio_no_take_off_right);
        }
        return "";
    }

    private String getSideName(Side side) {
        if (side == Side.LEFT) {
            return context.getString(R.string.audio_left_device);
        }
        if (side == Side.RIGHT) {
            return context.getString(R.string.audio_right_device);
        }
        return "";
    }

    private String getWornSideName(Side side) {
        if (side == Side.LEFT) {
            return context.getString(R.string.audio_worn_left_device);
        }
        if (side == Side.RIGHT) {
            return context.getString(R.string.audio_worn_right_device);
        }
        return "";
    }

    /**
     * Built once by showWearDialog and then reused, so its message reflects the side and running
     * state at the time it was first created.
     */
    private AlertDialog wearDialog;

    private void updateDeviceImage(TwsTypeBean twsTypeBean) {
        // A resource id of 0 means no icon matched this side and product, so the current image is
        // kept and only an error is logged.
        int deviceId = SelfDetectionHelper.getTwsIcon(twsTypeBean);
        if (deviceId == 0) {
            Log.e(TAG, "setDeviceImage");
            return;
        }
        deviceThumb.setImageResource(deviceId);
    }

    private AlertDialog onlyOneDeviceDialog;

    /**
     * Unlike the other side helpers, every value that is not LEFT, including BOTH, falls through
     * to the right-only text.
     */
    private String getOnlyDeviceName(Side side) {
        if (side == Side.LEFT) {
            return context.getString(R.string.audio_left_only_device);
        }
        return context.getString(R.string.audio_right_only_device);
    }

    private void retryWearCheck() {
        // The host shows its switch dialog for the current side. A true result resets progress to
        // 0 and a false one sets it to -1.
        host.showSwitchDialog(presenter.getTaskCallback(), result -> presenter.setProgress(result ? 0 : -1));
    }

    @Override
    protected void readArguments() {
        super.readArguments();
        // Created only after super.readArguments has run, so the presenter captures the inherited
        // context and mac as they are at this point.
        presenter = new FreeBusPresenterImpl(context, this, mac);
    }

    /**
     * Set by showWaitDialog and consumed in onResume, so each wait request leads to at most one
     * retry.
     */
    private boolean needRefresh;

    @Override
    public void onResume() {
        Log.i(TAG, "onResume: ");
        super.onResume();
        if (needRefresh) {
            // Cleared before the retry so the same request is not replayed on a later resume.
            needRefresh = false;
            retryWearCheck();
        }
    }

    @Override
    public void showWaitDialog() {
        // Nothing is shown here. The wear check is deferred until the fragment is next resumed.
        needRefresh = true;
    }

    @Override
    public void complete() {
        // With no attached activity there is nothing to finish, so the call does nothing.
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        activity.finish();
    }

    @Override
    public void showRepairDialog(SelfDetectionHelper.DetectItem detectItem, int progress) {
        Log.i(TAG, "updateProgressUi: twsTaskEnum " + detectItem);
        // The overall progress always goes to the handler as message code 2. Code 4, carrying the
        // item's progress id, is sent only for items whose name hasEarItem accepts.
        Message.obtain(handler, 2, progress).sendToTarget();
        if (SelfDetectionHelper.hasEarItem(detectItem.getName())) {
            Log.i(TAG, "updateProgressUi: " + progress);
            Message.obtain(handler, 4, detectItem.getProgressId()).sendToTarget();
        }
    }

    @Override
    public void showFaultDialog(SelfDetectionHelper.NeckDetectItem neckTaskEnum, int progress) {
        Log.i(TAG, "updateProgressUi: neckTaskEnum " + neckTaskEnum);
        // Same flow as showRepairDialog, applied to neck detection items.
        Message.obtain(handler, 2, progress).sendToTarget();
        if (SelfDetectionHelper.hasEarItem(neckTaskEnum.getName())) {
            Log.i(TAG, "updateProgressUi: " + progress);
            Message.obtain(handler, 4, neckTaskEnum.getProgressId()).sendToTarget();
        }
    }

    @Override
    public void showProgress() {
        // Progress visibility is toggled by posting bare message codes (1 to show, 0 to hide), so
        // the change is applied by the handler rather than on the caller's thread.
        Message.obtain(handler, 1).sendToTarget();
    }

    @Override
    public void hideProgress() {
        Message.obtain(handler, 0).sendToTarget();
    }

    @Override
    public void setButtonEnabled(boolean enabled) {
        if (enabled) {
            // Enabling first asks the host to start switching. Message code 3 is posted in both
            // cases, so disabling only sends the message.
            host.startSwitch();
        }
        Message.obtain(handler, 3).sendToTarget();
    }

    @Override
    public void destroy() {
        Log.i(TAG, "destroy: ");
        // Releases the presenter, then dismisses whichever of the three dialogs was ever built. A
        // dialog that was never created is still null and is skipped.
        presenter.release();
        if (onlyOneDeviceDialog != null) {
            onlyOneDeviceDialog.dismiss();
        }
        if (wearDialog != null) {
            wearDialog.dismiss();
        }
        if (ignoreSideDialog != null) {
            ignoreSideDialog.dismiss();
        }
    }

    @Override
    public void showSummary() {
        handler.post(() -> {
            // Built once as non-cancelable, outside touches included. Later calls only re-show it
            // when it is not already visible, keeping the side text chosen at creation.
            if (onlyOneDeviceDialog == null) {
                String message = getString(R.string.audio_scanned_only_one_device, getOnlyDeviceName(
                    presenter.getTaskCallback()));
                onlyOneDeviceDialog = new AlertDialog.Builder(context, 33951760)
                    .setMessage(message)
                    .setPositiveButton(R.string.audio_start_detection, (dialog, which) -> {
                        dialog.dismiss();
                        // Start detection hands control back to the presenter's retry. Cancel goes
                        // through setButtonEnabled(true), which also calls host.startSwitch.
                        presenter.retry();
                    })
                    .setNegativeButton(R.string.audio_cancel, (dialog, which) -> {
                        dialog.dismiss();
                        setButtonEnabled(true);
                    }).setCancelable(false).create();
                onlyOneDeviceDialog.setCanceledOnTouchOutside(false);
                onlyOneDeviceDialog.show();
            }
            if (onlyOneDeviceDialog.isShowing()) {
                return;
            }
            onlyOneDeviceDialog.show();
        });
    }

    @Override
    public void showRetry() {
        // Only pauses the presenter; no dialog is shown here.
        presenter.pause();
    }

    @Override
    public void showCancel() {
        // Resumes detection through the presenter with no UI change here.
        presenter.continueDetect();
    }

    @Override
    public void dismissDialogs() {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        // All view changes run on the activity's UI thread. When no activity is attached, the
        // whole update is skipped.
        activity.runOnUiThread(() -> {
            progressNumText.setVisibility(View.GONE);
            abnormalHintsText.setVisibility(View.VISIBLE);
            deviceThumb.setVisibility(View.VISIBLE);
            abnormalHintsText.setVisibility(View.VISIBLE);
            autoDetectButton.setVisibility(View.VISIBLE);
            showAnomalyHints();
            progressBar.setWaitingAnimationEnabled(false);
            String productId = DeviceUtils.getDeviceProductId();
            // With a blank product id the views are still made visible and the link hint is set,
            // but the image, message and button action keep their previous state.
            if (StringUtils2.isBlank(productId)) {
                return;
            }
            Side side = presenter.getTaskCallback();
            String message = "";
            // While the presenter is running one side is checked. For example, LEFT builds the
            // hint from the worn-left and no-take-off-left labels, and any other side leaves the
            // message empty and logs an error. When it is not running, the both-earbuds image and
            // text are used.
            if (presenter.isRunning()) {
                updateDeviceImage(new TwsTypeBean(side, productId));
                if (side == Side.LEFT) {
                    message = context.getString(R.string.audio_wear_side_earphone_hints, getWornSideName(Side.LEFT),
                        getNoTakeOffName(Side.LEFT));
                } else if (side == Side.RIGHT) {
                    message = context.getString(R.string.audio_wear_side_earphone_hints, getWornSideName(Side.RIGHT),
                        getNoTakeOffName(Side.RIGHT));
                } else {
                    Log.e(TAG, "currentSide error:" + side);
                }
            } else {
                updateDeviceImage(new TwsTypeBean(Side.BOTH, productId));
                message = context.getString(R.string.audio_worn_both_device);
            }
            contentText.setText(message);
            // From this point the main button cancels detection, replacing the start listener set
            // in initViews.
            autoDetectButton.setOnClickListener(view -> presenter.cancel());
        });
    }

    @Override
    protected void initViews(View view) {
        super.initViews(view);
        autoDetectButton.setOnClickListener(clickedView -> {
            // Taps are ignored before readArguments has created the presenter, and whenever the
            // host's switch pre-check fails.
            if (presenter == null) {
                return;
            }
            if (!host.isSwitchable()) {
                Log.i(TAG, "preCheck fail");
                return;
            }
            presenter.start();
        });
    }

    private void showAnomalyHints() {
        String message = getString(R.string.audio_anomaly_hints);
        String clickTag = getString(R.string.audio_encounter_problem);
        // The clickable span stops the presenter. Setting LinkMovementMethod is what lets the span
        // receive taps inside the TextView.
        SpannableStringBuilder spannableStringBuilder = ViewHelper.createLinkText(context, message, clickTag,
            view -> presenter.stop());
        abnormalHintsText.setText(spannableStringBuilder);
        abnormalHintsText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private AlertDialog ignoreSideDialog;

    @Override
    public void showIgnoreSideDialog(View.OnClickListener onClickListener) {
        handler.post(() -> {
            // Same lazy pattern as showSummary. The click listener captured is the one from the
            // first call, so listeners passed on later calls are never invoked, and it is called
            // with a null view.
            if (ignoreSideDialog == null) {
                String message = getString(R.string.detect_ignore_side_message);
                ignoreSideDialog = new AlertDialog.Builder(context, 33951760)
                    .setMessage(message)
                    .setPositiveButton(R.string.audio_known, (dialog, which) -> {
                        dialog.dismiss();
                        onClickListener.onClick(null);
                    }).setCancelable(false).create();
                ignoreSideDialog.setCanceledOnTouchOutside(false);
                ignoreSideDialog.show();
            }
            if (ignoreSideDialog.isShowing()) {
                return;
            }
            ignoreSideDialog.show();
        });
    }

    @Override
    public void showWearDialog(View.OnClickListener onClickListener) {
        handler.post(() -> {
            if (wearDialog == null) {
                String message;
                // The message is fixed at creation. While running it names the side under test;
                // otherwise it asks for both earbuds to be worn.
                if (presenter.isRunning()) {
                    message = context.getString(R.string.audio_wear_hints, getSideName(presenter.getTaskCallback()));
                } else {
                    message = getString(R.string.audio_both_wear);
                }
                wearDialog = new AlertDialog.Builder(context, 33951760).setMessage(message)
                    .setPositiveButton(R.string.audio_known, (dialog, which) -> {
                        dialog.dismiss();
                        onClickListener.onClick(null);
                    }).setCancelable(false).create();
                wearDialog.setCanceledOnTouchOutside(false);
                wearDialog.show();
            }
            if (wearDialog.isShowing()) {
                return;
            }
            wearDialog.show();
        });
    }
}
