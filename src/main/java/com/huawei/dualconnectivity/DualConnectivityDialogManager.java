/*
 * Builds the capsule pop-ups for dual-connectivity events and reports by broadcast what the user
 * did with them. showNormalCapsule and showResetCapsule read the device name from the incoming
 * Intent (the reset path also reads the receiver name) and resolve a model id through the device
 * bus. They then hand off to a builder that configures a CapsuleDialog, which ends up in the
 * shared capsuleDialog field. The touch and click listeners and each dialog's dismiss callback
 * share the resetPressed flag, which decides the action code that sendUserAction broadcasts. On
 * the reset dialog, a one-time hint bubble is faded in and out by two timers on the main looper.
 */
package com.huawei.dualconnectivity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import app.audio.util.BaseUtils;
import app.audio.util.DeviceInfoRepository;
import app.audio.util.ViewAnimUtils;
import app.cache.PreferenceUtils;

import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.system.display.DisplayUtils;
import com.huawei.audiodevicekit.system.display.StatusBarUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.productconnect.devicebus.DeviceConnectSoftBus;
import com.huawei.productconnect.devicebus.FeatureSoftBus;
import com.huawei.productconnect.devicebus.NoticeType;
import com.huawei.uikit.phone.hwbubblelayout.widget.HwBubbleLayout;
import com.huawei.uilib.widget.capsule.CapsuleDialog;
import com.huawei.uilib.widget.capsule.CapsuleDialogConfig;

public class DualConnectivityDialogManager {
    private static final String TAG = "DualConnectivityDialogManager";

    /**
     * Assigned only in showResetCapsule while the hint preference is still true, otherwise it
     * stays null; showBubble, dismissBubble and the outside-touch branch all check it for null
     * before use.
     */
    private HwBubbleLayout bubbleLayout;

    /**
     * The JVM initializes this holder only when getInstance first reads it, so the single instance
     * is created lazily and only once, with no explicit locking.
     */
    private static class InstanceHolder {
        private static DualConnectivityDialogManager instance = new DualConnectivityDialogManager();
    }

    /**
     * Timings are in milliseconds. The reset capsule closes itself after 10000 and the normal one
     * after 5000. The bubble appears 1500 after showResetCapsule and is hidden at 3500, so it
     * stays up for about 2000 minus the fade time. Each fade lasts 200.
     */
    private Long autoDismissMillis = 10000L;
    private Long popupDismissMillis = 5000L;
    private Long showDelayMillis = 1500L;
    private Long hideDelayMillis = 3500L;
    private Long animDurationMillis = 200L;
    /**
     * Set by any touch-up while a dialog exists, then read and cleared by the dismiss callbacks,
     * where it picks action "1" over "0".
     */
    private Boolean resetPressed = false;
    /**
     * Holds the most recent dialog built by either show method; each new call replaces it, and the
     * listeners act on whichever dialog is current.
     */
    private CapsuleDialog capsuleDialog;

    private DualConnectivityDialogManager() {
    }

    public static DualConnectivityDialogManager getInstance() {
        return DualConnectivityDialogManager.InstanceHolder.instance;
    }

    /**
     * Keeps the empty name if the extras fail to unparcel, then looks up the model id through the
     * device's address. The normal capsule is built only when that id is non-empty, so a null or
     * empty id makes the call a no-op.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void showNormalCapsule(Context context, Intent intent) {
        String deviceName = "";
        LogUtils.logInfo("DualConnectivityBroadCast", "showNormalCapsule");
        CompressLogger.instance().log(3, 2987, "DualConnectivityBroadCast", "showNormalCapsule", new Object[0]);
        try {
            deviceName = intent.getStringExtra("DEVICE_NAME");
        } catch (android.os.BadParcelableException e) {
            LogUtils.logInfo(TAG, "get deviceName from intent exception");
            CompressLogger.instance().log(3, 2988, TAG, "get deviceName from intent exception", new Object[0]);
        }

        String modelId = DeviceConnectSoftBus.getInstance().getModelId(
                DualConnectivityBroadCast.getInstance().findDeviceAddress(deviceName));
        if (!TextUtils.isEmpty(modelId)) {
            showCapsule(context, deviceName, modelId);
        }
    }

    /**
     * Extracts DEVICE_NAME and RECEIVER_NAME in separate try blocks, so a failure on one leaves
     * the other's value intact. It then builds the reset capsule without checking the model id. If
     * the hint preference is still true, it finds the bubble inside the new dialog and schedules
     * its show and hide.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void showResetCapsule(@NonNull Context context, @NonNull Intent intent) {
        String deviceName = "";
        String receiverName = "";
        LogUtils.logInfo("DualConnectivityBroadCast", "showResetCapsule");
        CompressLogger.instance().log(3, 2990, "DualConnectivityBroadCast", "showResetCapsule", new Object[0]);
        try {
            deviceName = intent.getStringExtra("DEVICE_NAME");
        } catch (android.os.BadParcelableException e) {
            LogUtils.logInfo(TAG, "get deviceName from intent exception");
            CompressLogger.instance().log(3, 2991, TAG, "get deviceName from intent exception", new Object[0]);
        }

        try {
            receiverName = intent.getStringExtra("RECEIVER_NAME");
        } catch (android.os.BadParcelableException e) {
            LogUtils.logInfo(TAG, "get deviceName from intent exception");
            CompressLogger.instance().log(3, 2992, TAG, "get deviceName from intent exception", new Object[0]);
        }

        String modelId = DeviceConnectSoftBus.getInstance().getModelId(
                DualConnectivityBroadCast.getInstance().findDeviceAddress(deviceName));
        LogUtils.logInfo(TAG, "showResetCapsule modeIld = %s", modelId);
        CompressLogger.instance().log(3, 2993, TAG, "showResetCapsule modeIld = %s", new Object[] {modelId});
        capsuleDialog = createResetDialog(context, deviceName, receiverName, modelId);
        // the hint bubble is only shown until it has been displayed once
        if (PreferenceUtils.get("DUALCONNECTDIALOG", Boolean.TRUE)) {
            bubbleLayout = (HwBubbleLayout) capsuleDialog.findViewById(R.id.hwBubbleLayout);
            // Both handlers post to the main looper because the bubble is a view and must be
            // changed on the UI thread; both delays count from this moment, not from each other.
            Handler handler = new Handler(Looper.getMainLooper());
            Handler secondHandler = new Handler(Looper.getMainLooper());
            handler.postDelayed(this::showBubble, showDelayMillis);
            secondHandler.postDelayed(this::dismissBubble, hideDelayMillis);
        }
    }

    /**
     * Configures the normal capsule, anchored at the top. The primary text is the device name, the
     * secondary text comes from getDeviceTypeName, and the icon is looked up by model. It
     * auto-dismisses after popupDismissMillis, and no reset button or bubble is wired here.
     */
    private void showCapsule(Context context, String deviceName, String modelId) {
        LogUtils.logInfo(TAG, "showCapsule modeIld = %s", modelId);
        CompressLogger.instance().log(3, 2989, TAG, "showCapsule modeIld = %s", new Object[] {modelId});
        // The notice flag is raised here and lowered only in onDismiss, so it tracks the life of
        // this dialog.
        FeatureSoftBus.getInstance().setNoticeState(NoticeType.RESET_CAPSULE, true);
        CapsuleDialogConfig.Builder dialogBuilder = CapsuleDialogConfig.newBuilder();
        dialogBuilder.setLayoutId(R.layout.base_view_dualconnect_capsule_dialog);
        dialogBuilder.setAnimationStyle(R.style.capsule_dialog_anim);
        CapsuleDialog dialog = dialogBuilder.create(context);
        dialog.setBackgroundResource(DisplayUtils.isInkScreen() ? R.drawable.accessory_bg_capsule_shape_ink
                : R.drawable.accessory_bg_capsule_shape);
        dialog.setOffsetX(0);
        dialog.setOffsetY(0);
        dialog.setLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.TOP, R.id.rl_capsule);
        dialog.setContentLayoutId(R.id.cl_capsule);
        dialog.setCornerRadius(10);
        dialog.setOnTouchListener(touchListener);
        dialog.setText(R.id.text_primary, deviceName, Color.WHITE, 14);
        dialog.setText(R.id.text_second, getDeviceTypeName(modelId), Color.WHITE, 12);
        dialog.setImage(R.id.iv_headset, DeviceInfoRepository.getInstance().getIconResId(modelId));
        dialog.setAutoDismissTime(popupDismissMillis);
        dialog.setCallback(new CapsuleDialog.Callback() {
            @Override
            public void onDismiss() {
                FeatureSoftBus.getInstance().setNoticeState(NoticeType.RESET_CAPSULE, false);
                // A touch-up anywhere on the capsule counts as pressed, so a dismiss after one
                // reports "1", while a timeout or other dismissal without one reports "0". The
                // flag is then cleared so the next dialog starts fresh.
                if (resetPressed) {
                    sendUserAction("1", BaseUtils.getInstance().getContext());
                } else {
                    sendUserAction("0", BaseUtils.getInstance().getContext());
                }
                resetPressed = false;
            }

            @Override
            public void onShow() {
            }
        });
        capsuleDialog = dialog;
    }

    /**
     * Like showCapsule, but it uses the reset layout and a themed background chosen among three
     * drawables. It also adds a click listener on the reset button, the switched-to-receiver text
     * and a 10000 ms auto-dismiss. It returns the dialog rather than storing it, so the caller can
     * both assign it and search it for the bubble.
     */
    private CapsuleDialog createResetDialog(@NonNull Context context, String deviceName, String receiverName,
            String modelId) {
        FeatureSoftBus.getInstance().setNoticeState(NoticeType.RESET_CAPSULE, true);
        CapsuleDialogConfig.Builder dialogBuilder = CapsuleDialogConfig.newBuilder();
        dialogBuilder.setLayoutId(R.layout.base_view_dualconnect_capsule_reset_dialog);
        dialogBuilder.setAnimationStyle(R.style.capsule_dialog_anim);
        CapsuleDialog dialog = dialogBuilder.create(context);
        dialog.setBackgroundResource(DisplayUtils.isInkScreen() ? R.drawable.accessory_bg_capsule_shape_ink
                : R.drawable.accessory_bg_capsule_shape);
        dialog.setOffsetX(0);
        dialog.setOffsetY(0);
        dialog.setLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.TOP, R.id.cl_capsule);
        dialog.setContentLayoutId(R.id.cd_capsule_layout);
        dialog.setThemedBackground(R.id.reset_layout, R.drawable.accessory_bg_reset_hm, R.drawable.accessory_bg_reset,
                R.drawable.accessory_bg_reset_ink);
        // Places the bubble below the status bar: the top margin is the status bar height plus 45
        // dp converted to pixels, and the other margins are zero.
        dialog.setMargins(R.id.hwBubbleLayout, 0, StatusBarUtils.getStatusBarHeight(context)
                + DisplayUtils.dpToPx(context, 45.0F), 0, 0);
        dialog.setCornerRadius(10);
        dialog.setAutoDismissTime(autoDismissMillis);
        dialog.setOnTouchListener(touchListener);
        dialog.setOnClickListener(R.id.reset, clickListener);
        dialog.setText(R.id.text_primary, deviceName, Color.WHITE, 14);
        dialog.setText(R.id.text_second, context.getResources().getString(
                R.string.dual_connectivity_switched, receiverName), Color.WHITE, 12);
        dialog.setImage(R.id.iv_headset, DeviceInfoRepository.getInstance().getIconResId(modelId));
        dialog.setCallback(new CapsuleDialog.Callback() {
            @Override
            public void onDismiss() {
                FeatureSoftBus.getInstance().setNoticeState(NoticeType.RESET_CAPSULE, false);
                if (resetPressed) {
                    sendUserAction("1", BaseUtils.getInstance().getContext());
                } else {
                    sendUserAction("0", BaseUtils.getInstance().getContext());
                }
                resetPressed = false;
            }

            @Override
            public void onShow() {
            }
        });
        return dialog;
    }

    /**
     * Clears the preference only after the fade-in starts, so the bubble counts as seen only if
     * the view was actually found.
     */
    private void showBubble() {
        if (bubbleLayout != null) {
            ViewAnimUtils.setVisibilityWithFade(bubbleLayout, View.VISIBLE, animDurationMillis);
            PreferenceUtils.put("DUALCONNECTDIALOG", Boolean.FALSE);
        }
    }

    /**
     * Runs both from the timer and from a touch-down; the isShown check skips a bubble that is
     * already hidden or was never shown.
     */
    private void dismissBubble() {
        if (bubbleLayout != null && bubbleLayout.isShown()) {
            LogUtils.logInfo("DualConnectivityBroadCast", "hwBubbleLayout dismiss");
            CompressLogger.instance().log(3, 2996, "DualConnectivityBroadCast", "hwBubbleLayout dismiss",
                    new Object[0]);
            ViewAnimUtils.setVisibilityWithFade(bubbleLayout, View.GONE, animDurationMillis);
        }
    }

    /**
     * Exactly "GLASSES" gives the glasses label, and anything else, including null, gives the
     * headphones label; TextUtils.equals tolerates null.
     */
    private String getDeviceTypeName(String modelId) {
        String deviceType = DeviceInfoRepository.getInstance().getForm(modelId);
        LogUtils.logInfo(TAG, "checkWearDetectionCap deviceType = %s", deviceType);
        CompressLogger.instance().log(3, 2995, TAG, "checkWearDetectionCap deviceType = %s",
                new Object[] {deviceType});
        return TextUtils.equals("GLASSES", deviceType)
                ? BaseUtils.getInstance().getContext().getResources().getString(
                R.string.dual_connectivity_glass)
                : BaseUtils.getInstance().getContext().getResources().getString(
                        R.string.dual_connectivity_headphones);

    }

    /**
     * Shared by both dialogs. A touch-down hides the bubble and a touch-up marks resetPressed. A
     * touch outside the capsule fades the bubble out without the isShown check that dismissBubble
     * applies.
     */
    private View.OnTouchListener touchListener = new View.OnTouchListener() {
        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            switch (motionEvent.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    dismissBubble();
                    break;
                case MotionEvent.ACTION_UP:
                    if (capsuleDialog != null) {
                        resetPressed = true;
                    }
                    break;
                case MotionEvent.ACTION_OUTSIDE:
                    if (capsuleDialog != null && bubbleLayout != null) {
                        ViewAnimUtils.setVisibilityWithFade(bubbleLayout, View.GONE, animDurationMillis);
                    }
                    break;
                default:
                    break;
            }
            // Returning false leaves the event unconsumed, so the views still run their own
            // handling, such as the reset button's click.
            return false;
        }
    };

    /**
     * Attached only to the reset button: it dismisses the current capsule, broadcasts action "2"
     * and reports the operation code.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (capsuleDialog != null) {
                capsuleDialog.dismiss();
                sendUserAction("2", BaseUtils.getInstance().getContext());
                DualConnectivityBroadCast.getInstance().reportOperation("01330001");
            }
        }
    };

    /**
     * Passing a permission to sendBroadcast limits delivery to receivers that hold it. The codes
     * in use are "0" for a dismissal without a touch-up, "1" for a dismissal after one, and "2"
     * for the reset button.
     */
    private void sendUserAction(String action, Context context) {
        Intent intent = new Intent();
        intent.setAction("com.android.audioaccessorymanager.action:USER_ACTION");
        intent.putExtra("USER_ACTION", action);
        LogUtils.logInfo(TAG, "sendBroadcast USER_ACTION=%s", action);
        CompressLogger.instance().log(3, 2994, TAG, "sendBroadcast USER_ACTION=%s", new Object[] {action});
        context.sendBroadcast(intent, "com.huawei.audioaccessorymanager.permission.DEVICECHANGE");
    }
}
