/*
 * Binds AudioPluginService for the earphone whose mac, side, type and product id come from the
 * launch intent, and registers as its wear-state callback once connected. When the earphone is
 * removed, a hint dialog offers a single button; pressing it reports a not-detected result whose
 * recoveryState depends on the wear state at that moment, then finishes. showWearDialog lets
 * subclasses ask to start or ignore the check, and the result helpers publish extras through
 * DetectResultSaver and TaskCallbackManager. sppConnected starts from SppChannel and is updated
 * through onStateChanged.
 */
package com.huawei.diagnosis.ability.audiolib.activity;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.huawei.diagnosis.ability.audiolib.service.AudioPluginService;
import com.huawei.diagnosis.command.SppChannel;
import com.huawei.diagnosis.device.SppStateMonitor;
import com.huawei.diagnosis.detection.device.DeviceType;
import com.huawei.diagnosis.detection.device.Side;
import com.huawei.diagnosis.util.DetectResultSaver;
import com.huawei.diagnosis.util.TaskCallbackManager;
import com.huawei.diagnosis.pluginsdk.DetectionResult;
import com.huawei.hwdiagnosis.phone.audioui.aar.R;

import java.util.HashMap;

public abstract class AbstractWearHandleActivity extends CommonStyleBaseActivity implements
        ServiceConnection, AudioPluginService.WearStateCallback, SppStateMonitor.StateListener {
    /**
     * Filled by initData from the launch intent before super.onCreate; macAddress is also passed
     * on to the bound service.
     */
    protected String macAddress;
    protected int side;
    protected DeviceType deviceType;
    /**
     * volatile so a value written in a callback is seen by reads on other threads, such as the
     * audio handler thread in subclasses.
     */
    protected volatile boolean sppConnected;
    protected String deviceProductId;
    private static final String TAG = AbstractWearHandleActivity.class.getSimpleName();
    private AudioPluginService.ServiceBinder serviceBinder;
    private AlertDialog dialog;
    /**
     * Last wear state from the service; read when the hint dialog's button is pressed.
     */
    private volatile boolean wearState;

    /**
     * Ignore button: reports "not detected" with reason "3" and closes the activity.
     */
    private void onIgnoreCheckClick(DialogInterface dialogInterface, int which) {
        if (dialogInterface != null) {
            dialogInterface.dismiss();
        }
        reportUndetectedAndFinish();
    }

    /**
     * Start button: records agreement (only logged) and starts the test through the subclass's
     * onStartTest.
     */
    private void onStartDetectionClick(DialogInterface dialogInterface, int which) {
        if (dialogInterface != null) {
            dialogInterface.dismiss();
        }
        setUserAgree(true);
        onStartTest();
    }

    /**
     * recoveryState is true only if the device was worn again by the time the button is pressed.
     */
    private void onKnownClick(DialogInterface dialogInterface, int which) {
        if (dialogInterface != null) {
            dialogInterface.dismiss();
        }
        reportRecovery(wearState);
    }

    /**
     * The steps must stay in this order: status and fault entry first, then extras, then
     * getModuleResult before removeModule, since the module entry is gone afterwards. Removing it
     * means a later run of the same detectionName starts empty. The collected result is then
     * handed to the waiting callback.
     */
    private void reportResult(HashMap<String, Object> extras) {
        DetectResultSaver.getInstance().updateResult(detectionName, 0);
        DetectResultSaver.getInstance()
                .addFaultResultWithCount(detectionName, "", "", 2, -1);
        DetectResultSaver.getInstance().addExtras(detectionName, extras);
        DetectionResult result = DetectResultSaver.getInstance().getModuleResult(detectionName);
        DetectResultSaver.getInstance().removeModule(detectionName);
        TaskCallbackManager.getInstance().completeCallback(detectionName, result);
    }

    private void finishWithResult(HashMap<String, Object> extras) {
        reportResult(extras);
        finish();
    }

    /**
     * Without an intent, macAddress, deviceType and deviceProductId stay null and side stays 0.
     */
    private void initData() {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        macAddress = intent.getStringExtra("mac");
        side = intent.getIntExtra("side", 0);
        String stringExtra = intent.getStringExtra("DeviceType");
        deviceType = DeviceType.getDeviceType(stringExtra);
        deviceProductId = intent.getStringExtra("deviceProductId");
    }

    private void showDialog(String message, int positiveTextRes,
            DialogInterface.OnClickListener positiveListener, int negativeTextRes,
            DialogInterface.OnClickListener negativeListener) {
        // 33951760: system dialog theme resource id
        AlertDialog.Builder builder = new AlertDialog.Builder(this,
                33951760).setMessage(message);
        // A null listener leaves out that button, and its text resource is ignored; the wear hint
        // passes 0 and null to show only one button.
        if (positiveListener != null) {
            builder.setPositiveButton(positiveTextRes, positiveListener);
        }
        if (negativeListener != null) {
            builder.setNegativeButton(negativeTextRes, negativeListener);
        }
        // Only the latest dialog is kept; an earlier one is dismissed before it is replaced.
        if (dialog != null) {
            dialog.dismiss();
        }
        dialog = builder.create();
        // Touching outside cannot close the dialog, so the user must choose one of the buttons.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * For TWS devices, a side equal to Side.LEFT gives the left-device string and any other value
     * gives the right one; every other device type gets the glasses string.
     */
    private String getDeviceName(int deviceSide) {
        if (deviceType == DeviceType.TWS) {
            if (deviceSide == Side.LEFT.getSideValue()) {
                return context.getString(R.string.audio_left_device);
            } else {
                return context.getString(R.string.audio_right_device);
            }
        } else {
            return context.getString(R.string.audio_mic_wear_notice_glass);
        }
    }

    private void showWearHintDialog() {
        showDialog(
                context.getString(R.string.audio_wear_hints, getDeviceName(side)),
                R.string.audio_known,
                (dialogInterface, which) -> onKnownClick(dialogInterface, which),
                0, null);
    }

    @Override
    public void onStateChanged(boolean connected) {
        Log.i(TAG, "onSppState: " + connected);
        sppConnected = connected;
    }

    /**
     * Only a removal shows the hint; wearing the device again does not close a dialog that is
     * already open.
     */
    @Override
    public void onWearStateChanged(boolean isWorn) {
        Log.i(TAG, "StateChange: " + isWorn);
        wearState = isWorn;
        if (!wearState) {
            showWearHintDialog();
        }
    }

    /**
     * Reason "2" with recoveryState "0" when recovered and "-1" when not; the activity finishes
     * afterwards.
     */
    protected void reportRecovery(boolean recovered) {
        HashMap<String, Object> extras = new HashMap<>();
        extras.put("unDetectReason", "2");
        extras.put("recoveryState", recovered ? "0" : "-1");
        finishWithResult(extras);
    }

    /**
     * Same reason "3" as reportUndetectedAndFinish, but the activity stays open.
     */
    protected void reportUndetected() {
        HashMap<String, Object> extras = new HashMap<>();
        extras.put("unDetectReason", "3");
        reportResult(extras);
    }

    protected void reportUndetectedAndFinish() {
        HashMap<String, Object> extras = new HashMap<>();
        extras.put("unDetectReason", "3");
        finishWithResult(extras);
    }

    public void setUserAgree(boolean agree) {
        Log.i(TAG, "setUserAgreeFlag: " + agree);
    }

    protected void showWearDialog(@StringRes int messageRes) {
        showDialog(
                context.getString(messageRes), R.string.rd_diagnostic_start,
                (dialogInterface, which) -> onStartDetectionClick(dialogInterface, which),
                R.string.btn_audio_manual_ignore_check,
                (dialogInterface, which) -> onIgnoreCheckClick(dialogInterface, which));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // initData runs before super.onCreate so the intent fields are already set for anything
        // the superclass's onCreate calls.
        initData();
        super.onCreate(savedInstanceState);
        Intent intent = new Intent(this, AudioPluginService.class);
        intent.putExtra("mac", macAddress);
        // BIND_AUTO_CREATE creates the service if it is not running; the wear callback is only
        // added later, in onServiceConnected.
        bindService(intent, this, Context.BIND_AUTO_CREATE);
        sppConnected = SppChannel.getInstance().isConnectedState();
    }

    @Override
    protected void onDestroy() {
        // serviceBinder is set only in onServiceConnected, so the callback is removed only after a
        // connection was made.
        if (serviceBinder != null) {
            // serviceBinder is set only in onServiceConnected, so the callback is removed only
            // after a connection was made.
            serviceBinder.removeCallback(this);
        }
        // Called on every destroy, whether or not onServiceConnected ever ran.
        unbindService(this);
        if (dialog != null) {
            dialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        Log.i(TAG, "onServiceConnected: ");
        // A binder of any other type is ignored, so no wear callbacks arrive.
        if (!(binder instanceof AudioPluginService.ServiceBinder)) {
            return;
        }
        serviceBinder = (AudioPluginService.ServiceBinder) binder;
        serviceBinder.addCallback(this);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        // Only logs; serviceBinder keeps its old reference and is still used in onDestroy.
        Log.i(TAG, "onServiceDisconnected: " + name);
    }
}
