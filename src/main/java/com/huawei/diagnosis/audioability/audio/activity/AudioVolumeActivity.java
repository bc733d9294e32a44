/*
 * Runs a manual volume test on a connected audio device: playback starts, the user drags a slider,
 * each slider value is sent to the device as an AT volume command, and the chosen answer button is
 * saved as a pass or a fault. Slider changes, resets and resume checks are queued as messages to a
 * worker HandlerThread through VolumeHandler, so AT commands and the Bluetooth retry sleeps run
 * off the thread that sends them, while view updates go back through handler or runOnUiThread.
 * initWorkerThread must run in onCreate before any message is sent, and onDestroy clears the queue
 * and quits that thread. onCleanup turns selectedIndex into a result, and finishWithResult hands
 * it to the task callback.
 */
package com.huawei.diagnosis.audioability.audio.activity;

import android.app.AlertDialog;
import android.icu.text.NumberFormat;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;

import com.huawei.audiodevicekit.audiobluetooth.manager.BluetoothDeviceManager;
import com.huawei.diagnosis.audio.fault.FaultCode;
import com.huawei.diagnosis.detection.device.DeviceType;
import com.huawei.diagnosis.detection.device.Side;
import com.huawei.diagnosis.detection.product.ProductGroups;
import com.huawei.diagnosis.device.AtCommands;
import com.huawei.diagnosis.device.MbbCommonUtils;
import com.huawei.diagnosis.earbud.EarbudModel;
import com.huawei.diagnosis.pluginsdk.DetectionResult;
import com.huawei.diagnosis.util.DetectResultSaver;
import com.huawei.diagnosis.util.TaskCallbackManager;
import com.huawei.diagnosis.ability.audiolib.activity.AbstractAudioActivity;
import com.huawei.hwdiagnosis.phone.audioui.aar.R;

import huawei.android.widget.HwTextView;

import java.lang.ref.WeakReference;
import java.util.Locale;

/**
 * AudioVolumeActivity: 检测音量调整的界面
 */

public class AudioVolumeActivity extends AbstractAudioActivity {
    private static final String TAG = "AudioVolumeActivity";
    private static final int MSG_RESET = 1;
    private static final int MSG_VOLUME_CHANGE = 2;
    /**
     * Static, so the consent set by setUserAgree is shared by every instance in the process;
     * onStartTest will not start playback while it is false.
     */
    private static boolean configReady;
    private static final int MSG_RESUME_CHECK = 10;
    /**
     * Set once playback has been requested; from then on each onResume queues a link check,
     * because onPause paused playback.
     */
    private boolean resumeCheckPending = false;
    /**
     * Volatile because sendVolumeCommand writes it on the worker thread while onWearConnected
     * reads it on another thread; it starts at 8, the same level onStartTest requests.
     */
    private volatile int volumeLevel = 8;

    private HandlerThread mThread;
    private Handler mHandler;
    private AlertDialog loadingDialog;

    /**
     * Glass devices get a right-side title only for RIGHT and the generic title otherwise; other
     * devices in the piano group always get the generic title, and the rest pick by LEFT, RIGHT or
     * generic.
     */
    @Override
    protected int getTitleRes() {
        if (deviceType == DeviceType.GLASS) {
            if (side == Side.RIGHT.getSideValue()) {
                return R.string.audio_result_right_volume_glass;
            } else {
                return R.string.dt_audio_manual_audio_volume_title;
            }

        } else {
            if (ProductGroups.pianoProducts.contains(deviceProductId)) {
                return R.string.dt_audio_manual_audio_volume_title;
            }
            if (side == Side.LEFT.getSideValue()) {
                return R.string.dt_audio_manual_left_audio_volume_title;
            } else if (side == Side.RIGHT.getSideValue()) {
                return R.string.dt_audio_manual_right_audio_volume_title;
            } else {
                return R.string.dt_audio_manual_audio_volume_title;
            }
        }
    }

    @Override
    protected void onWearConnected() {
        // Replays the last volume sent, so a reconnect resumes at the level the user chose.
        requestStartPlay(volumeLevel);
    }

    @Override
    protected void initSpecificViews() {
        // Answer indices 1 to 4 are the values onCleanup reads from selectedIndex: 2, 3 and 4
        // become faults, and anything else counts as normal.
        putIdMapping(1, 1, R.string.btn_audio_manual_normal);
        putIdMapping(2, 2, R.string.btn_audio_manual_too_small);
        putIdMapping(3, 3, R.string.btn_audio_manual_nosound);
        putIdMapping(4, 4, R.string.btn_audio_manual_volume_no_change);
        updateFourButtons(reverseMap.get(1), reverseMap.get(2), reverseMap.get(3), reverseMap.get(4), 0);
    }

    @Override
    protected void onResetDetect() {
        if (ProductGroups.pianoProducts.contains(deviceProductId)) {
            setTextAndShow(titleText, getString(R.string.dt_audio_manual_adjust_the_slider_bar_prompt, ""));
        } else {
            setTextAndShow(titleText, getString(R.string.dt_audio_manual_adjust_the_slider_bar_prompt, getDeviceName2(side)));
        }
        // Waits 1000 ms after showing the prompt before switching the layout.
        handler.postDelayed(() -> updateLayoutVisibility(2), 1000);
    }

    @Override
    protected void onDetecting() {
        circleFrame.setVisibility(View.GONE);
        topBanner.setVisibility(View.VISIBLE);
        // 60 matches the value resetVolume sends to the device and the number shown below, so
        // slider, label and device agree after a reset.
        volumeView.setProgress(60);
        // Each progress change becomes one MSG_VOLUME_CHANGE on the worker queue, so commands go
        // out in slider order without blocking the caller.
        volumeView.setVolumeChangeListen(progress -> {
            Message msgChange = Message.obtain();
            msgChange.what = MSG_VOLUME_CHANGE;
            msgChange.arg1 = progress;
            mHandler.sendMessage(msgChange);
        });
        String strProgress = NumberFormat.getInstance().format(60L);
        mainTitleView.setText(strProgress);
        subTitleView.setText(getString(R.string.dt_audio_manual_audio_volume_title));
    }

    @Override
    protected void onStartTest() {
        // Without consent, a dialog is shown and the test does not start; it has to be started
        // again after setUserAgree(true).
        if (!configReady) {
            showWearDialog(R.string.audio_change_volume_config);
            return;
        }

        // 延迟200ms启动播放
        handler.postDelayed(() -> {
            // 发送播放请求
            requestStartPlay(8);
            resumeCheckPending = true;
            // 启动Handler消息
            if (deviceType == DeviceType.TWS && !ProductGroups.pianoProducts.contains(deviceProductId)) {
                if (!deviceProductId.equals(EarbudModel.PIANO.getProductId())
                        && !deviceProductId.equals(EarbudModel.PIANOH.getProductId())) {
                    showLoadingDialog();
                }
                // The 1000 ms delay gives the playback requested 200 ms earlier time to start
                // before resetVolume sets 60 and closes the dialog.
                mHandler.sendEmptyMessageDelayed(MSG_RESET, 1000L);
            } else {
                if (deviceProductId.equals(EarbudModel.LAFITE.getProductId())) {
                    mHandler.sendEmptyMessageDelayed(MSG_RESET, 1000L);
                }
            }
        }, 200);
    }

    @Override
    protected void onStopTest() {
        requestStopPlay();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initWorkerThread();
        initTitleStyle();
    }

    @Override
    protected void onDestroy() {
        Log.i(TAG, "onDestroy: ");
        super.onDestroy();
        // Dismissing here keeps the dialog window from outliving the activity.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        // Dropping queued reset and volume messages first means quitSafely has no stale commands
        // left to run for a destroyed activity.
        mHandler.removeCallbacksAndMessages(null);
        mThread.quitSafely();
    }

    @Override
    public void onPause() {
        Log.i(TAG, "onPause: ");
        super.onPause();
        // 禁用音量控制View
        volumeView.setEnabled(false);
        // 暂停播放
        requestPausePlay();
    }


    @Override
    protected void onResume() {
        Log.i(TAG, "onResume: ");
        super.onResume();

        if (resumeCheckPending){
            // Sent to the worker thread because the check can sleep for about 3 s.
            mHandler.sendEmptyMessage(MSG_RESUME_CHECK);
        }

    }

    @Override
    public void setUserAgree(boolean userAgree)
    {
        configReady = userAgree;
    }

    @Override
    protected void onCleanup() {
        // With an unknown side outside the piano group, nothing is written here; the callback gets
        // whatever the saver already holds.
        if (side == Side.UNKNOWN.getSideValue() && !ProductGroups.pianoProducts.contains(deviceProductId)) {
            finishWithResult();
            return;
        }

        switch (selectedIndex) {
            case 2:
                reportFault(deviceType, side, FaultCode.TOO_LOW_VOICE);
                break;
            case 3:
                reportFault(deviceType, side, FaultCode.NO_VOICE);
                break;
            case 4:
                reportFault(deviceType, side, FaultCode.NO_CHANGE);
                break;
            // Covers answer 1 and any unmapped index: result 0 with an empty fault string.
            default:
                DetectResultSaver.getInstance().updateResult(detectionName, 0);
                DetectResultSaver.getInstance().addFaultResultWithCount(detectionName, "", "",
                        0, 2);
                break;
        }

        finishWithResult();
    }

    /**
     * 完成结果回调并结束Activity
     */
    private void finishWithResult() {
        // The result is read before its module is removed, otherwise the callback would get
        // nothing; finish comes last.
        DetectionResult result = DetectResultSaver.getInstance().getModuleResult(detectionName);
        DetectResultSaver.getInstance().removeModule(detectionName);
        TaskCallbackManager.getInstance().completeCallback(detectionName, result);
        finish();
    }

    private static class VolumeHandler extends Handler {
        /**
         * A weak reference keeps messages still waiting on the worker looper from holding a
         * destroyed activity; if it is gone, the message is dropped.
         */
        WeakReference<AudioVolumeActivity> weakReference;

        VolumeHandler(Looper looper, AudioVolumeActivity activity) {
            super(looper);
            weakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {

            final AudioVolumeActivity activity = weakReference.get();
            if (activity == null) {
                return;
            }
            switch (msg.what) {
                case MSG_RESET:
                    activity.resetVolume();
                    break;
                case MSG_VOLUME_CHANGE:
                    activity.sendVolumeCommand(msg.arg1);
                    break;
                case MSG_RESUME_CHECK:
                    activity.retryBluetoothConnect();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Runs on the worker thread through MSG_RESUME_CHECK and blocks it with sleeps, so UI work
     * here is posted through handler. Device status 3 is treated as SPP connected.
     */
    private void retryBluetoothConnect() {
        sppConnected = BluetoothDeviceManager.getInstance()
                .getDeviceStatus(macAddress) == 3;

        // At most 3 attempts, each followed by a 1000 ms sleep and a fresh status read. For
        // example, a link that never reaches status 3 costs 3 reconnect calls, 4 reads and about 3
        // s. An interrupt is only logged, and the loop goes on.
        int retryCount = 0;
        while (!sppConnected && retryCount < 3) {
            retryCount++;
            Log.i(TAG, "try AudioVolumeActivity bluetooth reconnect spp");
            BluetoothDeviceManager.getInstance().connectSppIfForeground(macAddress);
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                Log.e(TAG, "Thread Error");
            }
            sppConnected = BluetoothDeviceManager.getInstance()
                    .getDeviceStatus(macAddress) == 3;
        }

        if (sppConnected) {
            // 继续播放
            requestContinuePlay();

            handler.post(() -> volumeView.setProgress(60));
            // 显示加载对话框
            handler.post(this::showLoadingDialog);
            // 触发复位消息
            mHandler.sendEmptyMessageDelayed(MSG_RESET, 1000);
            // 启用音量控制View
            handler.postDelayed(() -> volumeView.setEnabled(true), 1000);

        } else {
            // On failure an empty DetectionResult is passed to the callback, and the activity is
            // finished on the handler thread.
            TaskCallbackManager.getInstance().completeCallback(this.detectionName, new DetectionResult());
            handler.post(this::finish);
        }
    }


    /**
     * 根据故障部位和设备类型上报故障信息到结果保存器中
     *
     * @param deviceType 设备类型 DeviceType
     * @param side       耳机侧别
     * @param faultCode  故障码
     */
    private void reportFault(DeviceType deviceType, int side, FaultCode faultCode) {
        // Result 1 marks a failure. The fault string is chosen first by piano group, then by
        // device type, then by side; any side other than RIGHT takes the left fault.
        DetectResultSaver.getInstance().updateResult(detectionName, 1);
        if (ProductGroups.pianoProducts.contains(deviceProductId)) {
            DetectResultSaver.getInstance().addFaultResultWithCount(detectionName,
                    faultCode.getNeckFault(), "", 1, 3);
            return;
        }
        if (deviceType == DeviceType.GLASS) {
            if (side == Side.RIGHT.getSideValue()) {
                DetectResultSaver.getInstance().addFaultResultWithCount(detectionName,
                        faultCode.getGlassRightFault(), "", 1, 3);
            } else {
                DetectResultSaver.getInstance().addFaultResultWithCount(detectionName,
                        faultCode.getGlassLeftFault(), "", 1, 3);
            }
        } else {
            if (side == Side.RIGHT.getSideValue()) {
                DetectResultSaver.getInstance().addFaultResultWithCount(detectionName,
                        faultCode.getTwsRightFault(), "", 1, 3);
            } else {
                DetectResultSaver.getInstance().addFaultResultWithCount(detectionName,
                        faultCode.getTwsLeftFault(), "", 1, 3);
            }
        }
    }

    /**
     * 接收到复位信息时，复位音量至默认值
     */
    private void resetVolume() {
        // Runs only when both earbuds are worn; either way the loading dialog is dismissed. The
        // tested side gets 60, and a zero volume goes to the other target so only the tested side
        // plays: for PIANO or PIANOH on LEFT, 60 goes to the CL-prefixed command and 0 to the CR
        // one. LAFITE always pairs CR for volume with CL for zero. Other models send an unprefixed
        // zero between two setEarMsMode calls.
        if (MbbCommonUtils.isBothEarWorn(macAddress)) {
            sendVolumeCommand(60);
            if (deviceProductId.equals(EarbudModel.PIANO.getProductId()) || deviceProductId.equals(EarbudModel.PIANOH.getProductId())) {
                // 将另一侧的音量置零
                if (side == Side.LEFT.getSideValue()) {
                    AtCommands.sendCommand(macAddress, "CRXXAT^DOVOLUME=0");
                } else {
                    AtCommands.sendCommand(macAddress, "CLXXAT^DOVOLUME=0");
                }
            } else if (deviceProductId.equals(EarbudModel.LAFITE.getProductId())) {
                AtCommands.sendCommand(macAddress, "CLXXAT^DOVOLUME=0");
            } else {
                AtCommands.setEarMsMode(macAddress);
                AtCommands.sendCommand(macAddress, "AT^DOVOLUME=0");
                AtCommands.setEarMsMode(macAddress);
            }
        }
        dismissLoadingDialog();
    }

    /**
     * 发送音量指令并更新显示
     */
    private void sendVolumeCommand(int volume) {
        // Called on the worker thread, so the locale-formatted number is set through
        // runOnUiThread. For example, slider 45 on a PIANO left earbud shows "45" and sends
        // "CLXXAT^DOVOLUME=45".
        String strProgress = NumberFormat.getInstance().format(volume);
        runOnUiThread(() -> mainTitleView.setText(strProgress));

        if (deviceProductId.equals(EarbudModel.PIANO.getProductId()) || deviceProductId.equals(EarbudModel.PIANOH.getProductId())) {
            if (side == Side.LEFT.getSideValue()) {
                AtCommands.sendCommand(macAddress, "CLXXAT^DOVOLUME=" + volume);
            } else {
                AtCommands.sendCommand(macAddress, "CRXXAT^DOVOLUME=" + volume);
            }
        } else if (deviceProductId.equals(EarbudModel.LAFITE.getProductId())) {
            AtCommands.sendCommand(macAddress, "CRXXAT^DOVOLUME=" + volume);
        } else {
            AtCommands.sendCommand(macAddress, "AT^DOVOLUME=" + volume);
        }
        // Updated after the command is sent, so onWearConnected replays the last level actually
        // sent.
        this.volumeLevel = volume;
    }

    /**
     * 隐藏加载对话框
     */
    private void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * 显示加载对话框
     */
    private void showLoadingDialog() {
        // Built once and reused; it cannot be cancelled by back or an outside touch, so it stays
        // up until resetVolume or onDestroy closes it.
        if (loadingDialog == null) {
            // 对话框主题资源id
            loadingDialog = new AlertDialog.Builder(this, 33951760)
                    .setView(R.layout.audio_volume_loading_dialog)
                    .setCancelable(false)
                    .create();
            loadingDialog.setCanceledOnTouchOutside(false);
        }
        loadingDialog.show();
    }

    /**
     * 根据侧别获取设备名称文本
     */
    private String getDeviceName2(int side) {
        // Fills the placeholder in the slider prompt; a side that is neither LEFT nor RIGHT gets
        // the audio_empty string.
        if (side == Side.LEFT.getSideValue()) {
            return getString(R.string.audio_volume_left_device);
        } else if (side == Side.RIGHT.getSideValue()) {
            return getString(R.string.audio_volume_right_device);
        } else {
            return getString(R.string.audio_empty);
        }
    }

    /**
     * 设置默认字体大小和最小字体大小
     */
    private void initTitleStyle() {
        HwTextView textView = findViewById(R.id.tv_title);
        textView.setAutoTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
        textView.setAutoTextInfo(15, 1, 1);
        String lang = Locale.getDefault().getLanguage();
        // Finnish and Macedonian use 15 and 13 instead of 20 and 15.
        if (lang.equals("fi") || lang.equals("mk")) {//"fi": Finnish，"mk": 马其顿语
            textView.setAutoTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
            textView.setAutoTextInfo(13, 1, 1);
        }
    }

    private void initWorkerThread() {
        // Call once per activity, from onCreate: the null checks keep a single handler, but
        // start() runs every time, and starting an already started thread throws. getLooper waits
        // until the new thread's looper is ready.
        if (mThread == null) {
            mThread = new HandlerThread(TAG);
        }
        mThread.start();
        if (mHandler == null) {
            mHandler = new VolumeHandler(mThread.getLooper(), this);
        }
    }
}
