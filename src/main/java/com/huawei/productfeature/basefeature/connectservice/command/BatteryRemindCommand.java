/*
 * Turns a device reminder message into an on-screen battery reminder, but only for a valid address
 * whose model id is "00012A" and a remind type of 1. execute parses the payload,
 * requestBatteryPercent asks the device for its levels asynchronously, and a successful reply is
 * posted to the main looper, where showBatteryRemind picks the text and showRemind builds the
 * top-anchored capsule dialog with a touch listener. The touch fields and the dialog field are
 * shared by every gesture and every dialog this instance builds. A short tap without a drag opens
 * an FAQ entry and dismisses the current dialog.
 */
package com.huawei.productfeature.basefeature.connectservice.command;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;

import app.audio.util.BaseUtils;
import app.audio.util.ByteConverter;

import com.huawei.audiodevicekit.audiobluetooth.callback.ResultCallback;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.productconnect.mbbapi.MbbProtocolApi;
import com.huawei.productconnect.devicebus.DeviceConnectSoftBus;
import com.huawei.productconnect.protocol.response.MbbMessageCodec;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.BatteryPercent;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.CoverOpeningReminderInfo;
import com.huawei.productfeature.R;
import com.huawei.productfeature.faq.FaqHelper;
import com.huawei.uilib.widget.capsule.CapsuleDialog;
import com.huawei.uilib.widget.capsule.CapsuleDialogConfig;

public class BatteryRemindCommand implements Command {

    private static final String TAG = "CommandRemind";
    /**
     * Gesture state shared across touch callbacks: startY is set on press, currentY only on move,
     * and moveDistance is their signed difference, which is positive when the finger moves down
     * the screen.
     */
    private float moveDistance = 0;
    private float startY = 0;
    private float currentY = 0;
    /**
     * Turns true once any move exceeds 10 in either direction and stays true until ACTION_UP
     * resets it, so the tap check at release sees whether the gesture ever became a drag.
     */
    private boolean isDragging = false;// 是否正在滑动
    /**
     * Holds the most recently built dialog; each showDialog call replaces it, so a tap dismisses
     * whichever dialog was built last.
     */
    private CapsuleDialog dialog;

    /**
     * Uses only the first two entries and ignores any further ones, e.g. {35, 12, 80} gives 12,
     * while {50} or an empty array gives -1.
     */
    private int minBatteryLevel(int[] arrayBattery) {
        if (arrayBattery.length >= 2) {
            return Integer.min(arrayBattery[0], arrayBattery[1]);
        } else {
            return -1;
        }
    }

    private void showBatteryRemind(BatteryPercent batteryPercent) {
        // Posting to the main looper means the dialog is always built on the UI thread, whichever
        // thread delivers the battery reply.
        new Handler(Looper.getMainLooper()).post(() -> {
            int leftBattery = minBatteryLevel(batteryPercent.getArrayBattery());
            LogUtils.logInfo(TAG, "BatteryPercent=%s", leftBattery);
            CompressLogger.instance()
                    .log(Log.DEBUG, 2654, TAG,
                            "BatteryPercent=%s", leftBattery);
            String showStr;
            // Only a minimum from 0 to 19 selects the low-battery text; 20 or more, and also -1
            // from a short array, select the other string, e.g. 15 gives nearby_reminding_text and
            // 20 gives nearby_first_reminding_text.
            if (leftBattery >= 0 && leftBattery < 20) {
                showStr = BaseUtils.getInstance().getContext().getString(R.string.nearby_reminding_text);
            } else {
                showStr = BaseUtils.getInstance().getContext().getString(R.string.nearby_first_reminding_text);
            }
            showRemind(showStr);
        });
    }

    private void requestBatteryPercent(String deviceAddress) {
        // The reply arrives later through the callback: success hands off to showBatteryRemind,
        // while failure is only logged, so no reminder appears.
        MbbProtocolApi.getInstance().getBatteryPercent(deviceAddress, new ResultCallback<BatteryPercent>() {
            @Override
            public void onSuccess(BatteryPercent batteryPercent) {
                showBatteryRemind(batteryPercent);
            }

            @Override
            public void onFailed(int errorCode) {
                LogUtils.logDebug(TAG, "requestElectricityFromDev errorCode:" + errorCode);
            }
        });
    }

    /**
     * Sets up a full-width dialog with top gravity, horizontal margin 0, vertical margin 10, the
     * given text in remindText and a duration value of 5000; its callback only logs show and
     * dismiss events.
     */
    private void showDialog(String content, View.OnTouchListener onTouchListener) {
        CapsuleDialogConfig.Builder builder = CapsuleDialogConfig.newBuilder();
        builder.setLayoutId(R.layout.remind_battery_level_dialog);
        builder.setAnimationStyle(R.style.capsule_dialog_anim);
        dialog = builder.build(BaseUtils.getInstance().getContext());
        dialog.setBackground(R.drawable.accessory_battery_level_remin_emui);
        dialog.setHorizontalMargin(0);
        dialog.setLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP,
                R.id.cd_capsule_layout);
        dialog.setVerticalMargin(10);
        dialog.setText(R.id.remindText, content);
        dialog.setDuration(5 * 1000);
        dialog.setOnTouchListener(onTouchListener);
        dialog.setCallback(new CapsuleDialog.Callback() {
            @Override
            public void onShow() {
                LogUtils.logInfo(TAG, "CommandRemind onDialogShow");
                CompressLogger.instance()
                        .log(Log.DEBUG, 2645, TAG,
                                "CommandRemind onDialogShow");
            }

            @Override
            public void onDismiss() {
                LogUtils.logInfo(TAG, "CommandRemind onDialogDismiss");
                CompressLogger.instance()
                        .log(Log.DEBUG, 2646, TAG,
                                "CommandRemind onDialogDismiss");
            }
        });
    }

    private void showRemind(String content) {
        // The listener returns false on every path, so it never consumes the touch event.
        showDialog(content, (v, event) -> {
            LogUtils.logInfo(TAG, "event.getY()=%s", event.getY());
            CompressLogger.instance()
                    .log(Log.DEBUG, 2650, TAG,
                            "event.getY()=%s", event.getY());
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // On press startY is set and currentY starts at the same point until the next
                    // ACTION_MOVE.
                    startY = event.getY();
                    currentY = startY;
                    break;
                case MotionEvent.ACTION_MOVE:
                    currentY = event.getY();
                    // For example, a press at 40 followed by a move to 55 gives 15, which passes
                    // the 10 threshold and marks the gesture as a drag.
                    moveDistance = currentY - startY;

                    if (isDragging == false && Math.abs(moveDistance) > 10) {
                        isDragging = true;
                    }
                    if (isDragging) {
                        LogUtils.logInfo(TAG, "move");
                        CompressLogger.instance()
                                .log(Log.DEBUG, 2651, TAG,
                                        "move");
                    }

                    break;

                case MotionEvent.ACTION_UP:
                    LogUtils.logInfo(TAG, "currentY - startY=%s", currentY - startY);
                    CompressLogger.instance()
                            .log(Log.DEBUG, 2652, TAG,
                                    "currentY - startY=%s", currentY - startY);
                    // Because currentY changes only on move events and any move beyond 10 sets
                    // isDragging, a non-drag gesture always has a difference of at most 10 here.
                    // For example, a press at 40 and a move to 48 opens the FAQ, while a move to
                    // 60 does not.
                    if (!isDragging && (currentY - startY) < 30 && event.getAction() == MotionEvent.ACTION_UP) {
                        LogUtils.logInfo(TAG, "jumpToFaq");
                        CompressLogger.instance()
                                .log(Log.DEBUG, 2653, TAG,
                                        "jumpToFaq");
                        // Requests the FAQ entry with this fixed id, then dismisses the dialog
                        // held in the field.
                        FaqHelper.getInstance().requestFaq("zh-cn00824616");
                        dialog.dismiss();
                    }
                    // Cleared on every release so the next gesture starts as a possible tap.
                    isDragging = false;
                    break;
            }
            return false;
        });
    }

    @Override
    public void execute(byte[] appData, String deviceBluetoothId) {
        // 校验mac地址
        if (!BluetoothUtils.checkMac(deviceBluetoothId)) {
            return;
        }
        String modelId = DeviceConnectSoftBus.getInstance().getModelId(deviceBluetoothId);
        if (!"00012A".equals(modelId)) {
            return;
        }

        LogUtils.logInfo(TAG, "CommandRemind execute");
        CompressLogger.instance()
                .log(Log.DEBUG, 2647, TAG,
                        "CommandRemind execute");
        LogUtils.logInfo(TAG, "CommandRemind appData=%s", ByteConverter.bytesToHex(appData));
        CompressLogger.instance()
                .log(Log.DEBUG, 2648, TAG,
                        "CommandRemind appData=%s", ByteConverter.bytesToHex(appData));
        CoverOpeningReminderInfo coverOpeningReminderInfo = MbbMessageCodec.parseCoverOpeningReminderInfo(appData);

        LogUtils.logInfo(TAG, "coverOpeningReminderInfo=%s", coverOpeningReminderInfo.getRemindType());
        CompressLogger.instance()
                .log(Log.DEBUG, 2649, TAG,
                        "coverOpeningReminderInfo=%s", coverOpeningReminderInfo.getRemindType());

        // Only remind type 1 starts the battery request; every other type is logged above and then
        // ignored.
        switch (coverOpeningReminderInfo.getRemindType()) {
            case 1:
                requestBatteryPercent(deviceBluetoothId);
                break;
            default:
                break;
        }
    }
}
