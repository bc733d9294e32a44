/*
 * Manual volume check for one side of a device. The user drags a slider, each value is sent to the
 * device as an AT command string, and the user then reports what they heard. Device commands run
 * on a private HandlerThread through ActivityHandler. Message 1 sets the default level and mutes
 * the other side, message 2 applies a slider value, and message 10 reconnects after a resume.
 * onCreate must run initHandler before startTest, the slider listener or onResume post to
 * workHandler. The static productId and volumeConfigSupported are shared by all instances.
 * saveResult maps the verdict, device type and side to a fault code, then reports and finishes.
 */
package com.huawei.plugin.phone.audioui.activity;

import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import androidx.annotation.Nullable;

import com.huawei.audiodevicekit.audiobluetooth.manager.BluetoothConnectManager;
import com.huawei.diagnosis.ability.audiolib.activity.AbstractAudioActivity;
import com.huawei.diagnosis.core.audio.command.AtCommandSender;
import com.huawei.diagnosis.core.audio.command.CommandChannelUtil;
import com.huawei.diagnosis.core.audio.device.DeviceSide;
import com.huawei.diagnosis.core.audio.device.DeviceType;
import com.huawei.diagnosis.core.audio.product.AudioProduct;
import com.huawei.diagnosis.core.manager.DiagnosisResultManager;
import com.huawei.diagnosis.core.manager.ResultCallbackManager;
import com.huawei.diagnosis.pluginsdk.DiagnosisResult;
import com.huawei.hwdiagnosis.phone.audioui.aar.R;
import com.huawei.plugin.phone.audioui.utils.product.ProductIdUtil;

import java.lang.ref.WeakReference;

public class AudioVolumeActivity extends AbstractAudioActivity {
    /**
     * Static, so it outlives an instance. onCreate clears it, and only startTest sets it, and only
     * for TWS devices. For any other device it stays empty, so the PIANO branches in muteVolume
     * and setVolume never match.
     */
    private static String productId = "";
    /**
     * Static and set through setVolumeConfigSupported. While false, startTest shows a tip instead
     * of playing anything.
     */
    private static boolean volumeConfigSupported;
    private AlertDialog loadingDialog;
    private HandlerThread handlerThread;
    private Handler workHandler;
    private boolean resumePending = false;
    /**
     * Written by setVolume on the worker thread and read by replayAudio. volatile makes the latest
     * slider value visible across threads.
     */
    private volatile int currentVolume = 9;

    @Override
    protected void replayAudio() {
        playAudio(this.currentVolume);
    }

    @Override
    protected void startTest() {
        if (!volumeConfigSupported) {
            showTip(R.string.audio_change_volume_config);
        } else {
            // After 200 ms, plays at level 9 and marks resumePending. For TWS it caches the
            // product id, shows the loading dialog unless the device is PIANO, and queues message
            // 1 one second later. For other device types, only LAFITE gets the mute step, and it
            // gets no dialog.
            mainHandler.postDelayed(() -> {
                playAudio(9);
                this.resumePending = true;
                if (deviceType == DeviceType.TWS) {
                    String id = ProductIdUtil.getProductId();
                    productId = id;
                    // With PIANO no dialog is shown. The later dismissLoadingDialog call in
                    // muteVolume skips a null dialog.
                    if (!id.equals(AudioProduct.PIANO.getProductId())) {
                        showLoadingDialog();
                    }
                    this.workHandler.sendEmptyMessageDelayed(1, 1000);
                    return;
                }
                if (ProductIdUtil.getProductId().equals(AudioProduct.LAFITE.getProductId())) {
                    this.workHandler.sendEmptyMessageDelayed(1, 1000);
                }
            }, 200L);
        }
    }

    @Override
    protected void showTestingState() {
        setPromptText(promptView, getString(R.string.dt_audio_manual_adjust_the_slider_bar_prompt, getSideName(side)));
        mainHandler.postDelayed(() -> switchStage(2), 1000);
    }

    @Override
    protected int getTitleResId() {
        // Glass devices use a right-side title for the right side and the generic title otherwise.
        // Other devices get a left title, a right title, or the generic title for any other side.
        if (deviceType == DeviceType.GLASS) {
            if (side == DeviceSide.RIGHT.getSideValue()) {
                return R.string.audio_result_right_volume_glass;
            }
            return R.string.dt_audio_manual_audio_volume_title;
        } else if (side == DeviceSide.LEFT.getSideValue()) {
            return R.string.dt_audio_manual_left_audio_volume_title;
        } else {
            if (side == DeviceSide.RIGHT.getSideValue()) {
                return R.string.dt_audio_manual_right_audio_volume_title;
            }
            return R.string.dt_audio_manual_audio_volume_title;
        }
    }

    @Override
    protected void initVolumeView() {
        // 8 and 0 are the Android View.GONE and View.VISIBLE values. They swap the default layout
        // for the slider layout.
        defaultLayout.setVisibility(8);
        volumeLayout.setVisibility(0);
        // The slider and readout start at 60, matching the setVolume(60) that muteVolume sends to
        // the device.
        volumeBar.setProgress(60);
        // Volume changes are applied on the worker thread
        volumeBar.setVolumeChangeListen(volume -> {
            Message message = Message.obtain();
            message.what = 2;
            message.arg1 = volume;
            this.workHandler.sendMessage(message);
        });
        volumeValueView.setText(String.valueOf(60));
        volumeTitleView.setText(getString(R.string.dt_audio_manual_audio_volume_title));
    }

    @Override
    protected void stopTest() {
        stopAudio();
    }

    @Override
    protected void initResultButtons() {
        addResultButton(1, 1, R.string.btn_audio_manual_normal);
        addResultButton(2, 2, R.string.btn_audio_manual_too_small);
        addResultButton(3, 3, R.string.btn_audio_manual_nosound);
        addResultButton(4, 4, R.string.btn_audio_manual_volume_no_change);
        // Four verdict buttons, with 0 in the fifth slot.
        showResultButtons(buttonIds.get(1).intValue(), buttonIds.get(2).intValue(), buttonIds.get(3).intValue(), buttonIds.get(4).intValue(), 0);
    }

    @Override
    public void setVolumeConfigSupported(boolean supported) {
        volumeConfigSupported = supported;
    }

    @Override
    protected void saveResult() {
        Log.i("AudioVolumeActivity", "saveDdtResultSaver mCurrentResult:" + this.currentResult + "mSide:" + side);
        // With an unknown side no verdict is recorded. Whatever is already stored for itemId is
        // reported as it stands.
        if (side == DeviceSide.UNKNOWN.getSideValue()) {
            reportAndFinish();
            return;
        }
        int i = this.currentResult;
        // Verdict 2 means too small, 3 means no sound and 4 means no change. Each of these records
        // state 1 and a side-specific fault code. Any other verdict records state 0 with an empty
        // code.
        if (i == 2) {
            reportTooSmall(deviceType, side);
        } else if (i != 3) {
            if (i != 4) {
                DiagnosisResultManager.getInstance().setResultState(itemId, 0);
                DiagnosisResultManager.getInstance().addFaultCode(itemId, "", "", 0, 2);
            } else {
                reportNoChange(deviceType, side);
            }
        } else {
            reportNoSound(deviceType, side);
        }
        reportAndFinish();
    }

    @Override
    protected void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // The static productId must be reset because a previous instance may have set it. The
        // worker thread is then started, so later messages have a handler.
        productId = "";
        initHandler();
    }

    @Override
    public void onPause() {
        Log.i("AudioVolumeActivity", "onPause: ");
        super.onPause();
        // The slider stays disabled after a pause. Only reconnectAndStart turns it back on, one
        // second after a successful reconnect.
        volumeBar.setEnabled(false);
        pauseAudio();
    }

    @Override
    protected void onResume() {
        Log.i("AudioVolumeActivity", "onResume: ");
        super.onResume();
        if (this.resumePending) {
            // Reconnection can sleep for up to about three seconds, so it runs on the worker
            // thread rather than in onResume.
            this.workHandler.sendEmptyMessage(10);
        }
    }

    @Override
    protected void onDestroy() {
        Log.i("AudioVolumeActivity", "onDestroy: ");
        super.onDestroy();
        AlertDialog alertDialog = this.loadingDialog;
        if (alertDialog != null) {
            alertDialog.dismiss();
        }
        // Pending messages are removed first, so no device command runs after destroy. quitSafely
        // then lets the worker stop once its current message ends.
        this.workHandler.removeCallbacksAndMessages(null);
        this.handlerThread.quitSafely();
    }

    private void initHandler() {
        if (this.handlerThread == null) {
            this.handlerThread = new HandlerThread("AudioVolumeActivity");
        }
        this.handlerThread.start();
        if (this.workHandler == null) {
            this.workHandler = new ActivityHandler(this.handlerThread.getLooper(), this);
        }
    }

    /**
     * Static, and holding only a weak reference, so queued messages do not keep a destroyed
     * activity alive. Messages that arrive after the activity is collected are dropped.
     */
    private static class ActivityHandler extends Handler {
        WeakReference<AudioVolumeActivity> activityRef;

        ActivityHandler(Looper looper, AudioVolumeActivity audioVolumeActivity) {
            super(looper);
            this.activityRef = new WeakReference<>(audioVolumeActivity);
        }

        @Override
        public void handleMessage(Message message) {
            AudioVolumeActivity audioVolumeActivity = this.activityRef.get();
            if (audioVolumeActivity == null) {
                return;
            }
            // Any message code other than 1, 2 or 10 is ignored.
            if (message.what == 1) {
                audioVolumeActivity.muteVolume();
            } else if (message.what == 2) {
                audioVolumeActivity.setVolume(message.arg1);
            } else if (message.what == 10) {
                audioVolumeActivity.reconnectAndStart();
            }
        }
    }

    /**
     * Fills the placeholder in the slider prompt. Any side other than left or right gets the
     * audio_empty string.
     */
    private String getSideName(int i) {
        if (i == DeviceSide.LEFT.getSideValue()) {
            return getString(R.string.audio_volume_left_device);
        }
        if (i == DeviceSide.RIGHT.getSideValue()) {
            return getString(R.string.audio_volume_right_device);
        }
        return getString(R.string.audio_empty);
    }

    private void reportAndFinish() {
        DiagnosisResult info = DiagnosisResultManager.getInstance().getResult(itemId);
        DiagnosisResultManager.getInstance().clearResult(itemId);
        ResultCallbackManager.getInstance().notifyResult(itemId, info);
        finish();
    }

    private void reconnectAndStart() {
        // A connect state of 3 counts as connected. If not connected, up to three connect attempts
        // are made, one second apart, re-checking after each. For example, success on the second
        // try costs about two seconds. An interrupted sleep is logged and the loop continues.
        isConnected = BluetoothConnectManager.getInstance().getConnectState(deviceAddress) == 3;
        int i = 0;
        while (true) {
            if (isConnected || i >= 3) {
                break;
            }
            i++;
            Log.i("AudioVolumeActivity", "try AudioVolumeActivity bluetooth reconnect spp");
            BluetoothConnectManager.getInstance().connect(deviceAddress);
            try {
                Thread.sleep(1000);
            } catch (InterruptedException unused) {
                Log.e("AudioVolumeActivity", "Thread Error");
            }
            isConnected = BluetoothConnectManager.getInstance().getConnectState(deviceAddress) == 3;
        }
        // On success, audio resumes and the slider returns to 60. The dialog is shown on the main
        // thread, and the mute step and slider re-enable both follow after one second, just as in
        // startTest.
        if (isConnected) {
            resumeAudio();
            volumeBar.setProgress(60);
            mainHandler.post(() -> showLoadingDialog());
            this.workHandler.sendEmptyMessageDelayed(1, 1000);
            mainHandler.postDelayed(() -> volumeBar.setEnabled(true), 1000);
            return;
        }
        // If the three attempts fail, an empty DiagnosisResult is reported and the screen finishes
        // on the main thread.
        ResultCallbackManager.getInstance().notifyResult(this.itemId, new DiagnosisResult());
        mainHandler.post(this::finish);
    }

    /**
     * Every path sets state 1. The fault code is 816001012 for glass right and 816001009 for glass
     * on any other side. Other devices get 816001006 for right and 816001003 otherwise.
     */
    private void reportTooSmall(DeviceType type, int i) {
        DiagnosisResultManager.getInstance().setResultState(this.itemId, 1);
        if (type == DeviceType.GLASS) {
            if (i == DeviceSide.RIGHT.getSideValue()) {
                DiagnosisResultManager.getInstance().addFaultCode(this.itemId, "816001012", "", 1, 3);
            } else {
                DiagnosisResultManager.getInstance().addFaultCode(this.itemId, "816001009", "", 1, 3);
            }
        } else if (i == DeviceSide.RIGHT.getSideValue()) {
            DiagnosisResultManager.getInstance().addFaultCode(this.itemId, "816001006", "", 1, 3);
        } else {
            DiagnosisResultManager.getInstance().addFaultCode(this.itemId, "816001003", "", 1, 3);
        }
    }

    /**
     * Same shape as reportTooSmall, using 816001014, 816001011, 816001008 and 816001005 in that
     * order.
     */
    private void reportNoChange(DeviceType type, int i) {
        DiagnosisResultManager.getInstance().setResultState(this.itemId, 1);
        if (type == DeviceType.GLASS) {
            if (i == DeviceSide.RIGHT.getSideValue()) {
                DiagnosisResultManager.getInstance().addFaultCode(this.itemId, "816001014", "", 1, 3);
            } else {
                DiagnosisResultManager.getInstance().addFaultCode(this.itemId, "816001011", "", 1, 3);
            }
        } else if (i == DeviceSide.RIGHT.getSideValue()) {
            DiagnosisResultManager.getInstance().addFaultCode(this.itemId, "816001008", "", 1, 3);
        } else {
            DiagnosisResultManager.getInstance().addFaultCode(this.itemId, "816001005", "", 1, 3);
        }
    }

    /**
     * Same shape, using 816001013, 816001010, 816001007 and 816001004.
     */
    private void reportNoSound(DeviceType type, int i) {
        DiagnosisResultManager.getInstance().setResultState(this.itemId, 1);
        if (type == DeviceType.GLASS) {
            if (i == DeviceSide.RIGHT.getSideValue()) {
                DiagnosisResultManager.getInstance().addFaultCode(this.itemId, "816001013", "", 1, 3);
            } else {
                DiagnosisResultManager.getInstance().addFaultCode(this.itemId, "816001010", "", 1, 3);
            }
        } else if (i == DeviceSide.RIGHT.getSideValue()) {
            DiagnosisResultManager.getInstance().addFaultCode(this.itemId, "816001007", "", 1, 3);
        } else {
            DiagnosisResultManager.getInstance().addFaultCode(this.itemId, "816001004", "", 1, 3);
        }
    }

    // Sets the tested side to the default volume and silences the other side
    private void muteVolume() {
        // Runs only when the command channel is open. For PIANO, the mute prefix is the opposite
        // of the one setVolume uses for the same side. LAFITE always mutes with CL. Other products
        // send the plain command between two refresh calls.
        if (CommandChannelUtil.isAvailable(deviceAddress)) {
            setVolume(60);
            if (productId.equals(AudioProduct.PIANO.getProductId())) {
                if (side == DeviceSide.LEFT.getSideValue()) {
                    AtCommandSender.send(deviceAddress, "CRXXAT^DOVOLUME=0");
                } else {
                    AtCommandSender.send(deviceAddress, "CLXXAT^DOVOLUME=0");
                }
            } else if (ProductIdUtil.getProductId().equals(AudioProduct.LAFITE.getProductId())) {
                AtCommandSender.send(deviceAddress, "CLXXAT^DOVOLUME=0");
            } else {
                AtCommandSender.refresh(deviceAddress);
                AtCommandSender.send(deviceAddress, "AT^DOVOLUME=0");
                AtCommandSender.refresh(deviceAddress);
            }
        }
        // Runs even when the channel is unavailable, so the non-cancelable dialog never stays up.
        dismissLoadingDialog();
    }

    private void setVolume(int volume) {
        // setVolume runs on the worker thread, so the readout is updated through runOnUiThread.
        runOnUiThread(() -> volumeValueView.setText(String.valueOf(volume)));
        // The prefix depends on product and side. For example, PIANO, left side and volume 45
        // sends "CLXXAT^DOVOLUME=45", while a product that is neither PIANO nor LAFITE sends
        // "AT^DOVOLUME=45".
        if (productId.equals(AudioProduct.PIANO.getProductId())) {
            if (side == DeviceSide.LEFT.getSideValue()) {
                AtCommandSender.send(deviceAddress, "CLXXAT^DOVOLUME=" + volume);
            } else {
                AtCommandSender.send(deviceAddress, "CRXXAT^DOVOLUME=" + volume);
            }
        } else if (ProductIdUtil.getProductId().equals(AudioProduct.LAFITE.getProductId())) {
            AtCommandSender.send(deviceAddress, "CRXXAT^DOVOLUME=" + volume);
        } else {
            AtCommandSender.send(deviceAddress, "AT^DOVOLUME=" + volume);
        }
        // Stored after sending, so replayAudio plays at the last level applied.
        this.currentVolume = volume;
    }

    private void showLoadingDialog() {
        if (this.loadingDialog == null) {
            // Built once and reused. The user cannot cancel it by back press or an outside touch,
            // so only dismissLoadingDialog or onDestroy closes it.
            this.loadingDialog = new AlertDialog.Builder(this, 33951760).setView(R.layout.audio_volume_loading_dialog).setCancelable(false).create();
            this.loadingDialog.setCanceledOnTouchOutside(false);
        }
        this.loadingDialog.show();
    }

    private void dismissLoadingDialog() {
        AlertDialog alertDialog = this.loadingDialog;
        // Skips a dialog that was never created or is already hidden.
        if (alertDialog != null && alertDialog.isShowing()) {
            this.loadingDialog.dismiss();
        }
    }
}
