/*
 * Runs a two-microphone loopback test on a connected wearable by sending AT commands, and records
 * the user's answer for each mic (states 2 and 3) as detection results. The main thread handles
 * lifecycle callbacks and button states. Blocking work such as wear queries, AT commands, SPP
 * reconnects and device-status calls goes to handler3, a MicHandler on a private HandlerThread,
 * which posts UI changes back through handler. A run goes like this: onCreate polls and stores
 * device parameters, and state 1 triggers a wear check while waitingForWear is set.
 * handleStateVolume then starts the loop for mic 0, and dispatchState records each answer and
 * moves on to mic 1. After the second mic, startLoopTest stops the loop, reports through onCleanup
 * and restores the stored parameters; both threads read and write currentMicIndex, loopOffset and
 * the flags.
 */
package com.huawei.diagnosis.audioability.audio.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.AncMode2DInfo;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.ChannelConfig;
import com.huawei.audiodevicekit.audiobluetooth.manager.BluetoothDeviceManager;
import com.huawei.diagnosis.ability.audiolib.activity.AbstractWearHandleActivity;
import com.huawei.diagnosis.audioability.audio.adapter.MicRecyclerAdapter;
import com.huawei.diagnosis.command.SppChannel;
import com.huawei.diagnosis.detection.product.ProductGroups;
import com.huawei.diagnosis.detection.device.DeviceType;
import com.huawei.diagnosis.detection.device.Side;
import com.huawei.diagnosis.earbud.EarbudModel;
import com.huawei.diagnosis.device.AtCommands;
import com.huawei.diagnosis.device.MbbCommonUtils;
import com.huawei.diagnosis.device.SppStateMonitor;
import com.huawei.diagnosis.device.StringUtils2;
import com.huawei.diagnosis.device.ViewHelper;
import com.huawei.diagnosis.util.DetectResultSaver;
import com.huawei.diagnosis.util.TaskCallbackManager;
import com.huawei.diagnosis.media.AudioFocusHelper;
import com.huawei.diagnosis.audio.log.SideCommands;
import com.huawei.diagnosis.audioability.audio.model.AudioResultItem;
import com.huawei.diagnosis.pluginsdk.DetectionResult;
import com.huawei.hwdiagnosis.phone.audioui.aar.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MicLoopActivity extends AbstractWearHandleActivity {
    private static final String TAG = "MicLoopActivity";

    /**
     * needsSidePrefix is false exactly for these products, so they send AT^AUDIOLOOP without a
     * side prefix and take the checkWearable(true) branch in startLoopTest.
     */
    private static final List<String> noWearCheckProductIds = Arrays.asList(
            EarbudModel.MERMAID.getProductId(),
            EarbudModel.HEROE.getProductId(),
            EarbudModel.HERO.getProductId());

    /**
     * After initMicItems this holds two items, main mic at index 0 and sub mic at index 1;
     * onCleanup reads both indexes and currentMicIndex walks them in that order.
     */
    private final ArrayList<AudioResultItem> micItems = new ArrayList<>(2);

    private AlertDialog alertDialog;

    private RecyclerView micRecyclerView;
    private MicRecyclerAdapter micAdapter;
    private HandlerThread handlerThread;
    /**
     * Created in startHandlerThread; onCreate, onStartTest and the lifecycle callbacks dereference
     * it, so it must exist before they run.
     */
    private Handler handler3;

    private AudioFocusHelper audioFocusHelper;

    /**
     * While true, dispatchState diverts state 1 to a wear check; resetResultViews clears it once
     * the check passes, and later state 1 runs reach the base class.
     */
    private boolean waitingForWear = true;
    private boolean micTestStarted = false;
    /**
     * Set together with micTestStarted; gates the loop stop and restart in onPause and onResume,
     * and whether onMicTestEnd goes on to startLoopTest.
     */
    private boolean loopRunning = false;
    private boolean needsSidePrefix;
    private int currentMicIndex;
    /**
     * 0 for the main mic and 2 after the first answer; only the LAFITE loop command reads it, as
     * loopOffset + 2, giving 2 and then 4.
     */
    private int loopOffset;
    /**
     * Stored by pollLoopStatus after closeDevice(mac, 0, 0) succeeds; sendLoopParams replays it
     * and then zeroes it.
     */
    private int[] pendingLoopParams;

    private AudioManager audioManager;

    private AudioManager.OnAudioFocusChangeListener audioFocusListener =
            focusChange -> {
                // Focus changes are only logged; the test goes on regardless.
                Log.i(TAG, "lost audio focus" + focusChange);
            };

    @Override
    protected boolean shouldAdvanceOnStart() {
        return false;
    }

    @Override
    protected void initSpecificViews() {
        // 通过 ID 设置按钮对应的枚举值
        putIdMapping(1, 1, R.string.dt_audio_mic_normal);
        putIdMapping(2, 2, R.string.dt_audio_mic_nosound);

        // 设置按钮显示
        int btn1Type = reverseMap.get(1);
        int btn2Type = reverseMap.get(2);

        // The two button types come from reverseMap, which the putIdMapping calls above fill, so
        // those calls must run first; the other three slots get 0.
        updateFourButtons(btn1Type, btn2Type, 0, 0, 0);
    }

    /**
     * Runs on the main thread after the wear check passes. It clears waitingForWear, shows the
     * detecting layout with the mic list, and then onStartTest starts the loop for the current
     * mic.
     */
    private void handleStateVolume() {
        resetResultViews();
        onResetDetect();
        onStartTest();
    }

    @Override
    protected void onResetDetect() {
        Log.i(TAG, "change to detecting view imp");
        updateLayoutVisibility(2);
        circleFrame.setVisibility(View.GONE);
        // Piano products pass an empty string into the format, so no side or device wording
        // appears.
        if (ProductGroups.pianoProducts.contains(deviceProductId)) {
            titleText.setText(getString(R.string.dt_audio_mic_detect_doing_message, ""));
        } else {
            titleText.setText(getString(R.string.dt_audio_mic_detect_doing_message,
                    getDoingMessage()));
        }
        noticeText.setText(R.string.dt_audio_mic_detect_doing_notice);
        noticeText.setVisibility(View.VISIBLE);

        showMicRecycler();
    }

    @Override
    protected void onTestReady() {}

    @Override
    protected void onDetecting() {
        circleFrame.setVisibility(View.VISIBLE);
        setIndicatorImage(R.drawable.dt_ic_microphone);
        // Glass and piano products get the empty-string variant; everything else gets side wording
        // from getReadyMessage.
        if (deviceType == DeviceType.GLASS) {
            setTitleText(getString(R.string.dt_audio_mic_detection_message, getString(R.string.audio_empty)));
        } else if (ProductGroups.pianoProducts.contains(deviceProductId)) {
            setTitleText(getString(R.string.dt_audio_mic_detection_message, getString(R.string.audio_empty)));
        } else {
            setTitleText(getString(R.string.dt_audio_mic_detection_message, getReadyMessage(side)));
        }
        setNoticeText(buildAnomalyHint());
        updateAllTwoButtons(0, 0, 0, 0, 0);
        updateLayoutVisibility(1);
        touchNoticeText.setVisibility(View.GONE);

        hideMicRecycler();
    }

    @Override
    protected void onDetectFailed() {}

    @Override
    protected void onStartTest() {
        // Does nothing before the wear check has passed, or once currentMicIndex has reached 2
        // after both mics.
        if (!micTestStarted) {
            return;
        }
        if (currentMicIndex >= 2) {
            return;
        }
        // Type 1 marks the mic as under test; dispatchState later overwrites it with 2 or 3.
        setMicResult(1);
        handler3.sendEmptyMessage(3);
    }

    @Override
    protected void onDetectSucceeded() {}

    @Override
    protected void onStopTest() {
        // Message 5 makes sendLoopParams replay the stored device parameters on the handler
        // thread; startLoopTest calls this after onCleanup.
        Handler handler3 = this.handler3;
        handler3.sendMessage(handler3.obtainMessage(5));
    }

    @Override
    protected void onCleanup() {
        // State -1, which abortTest sets, reports the test as undetected without reading micItems.
        if (state == -1) {
            reportUndetected();
            return;
        }
        AudioResultItem mainMic = micItems.get(0);
        AudioResultItem subMic = micItems.get(1);
        DetectResultSaver saver = DetectResultSaver.getInstance();
        // The module is removed first, so each branch below adds entries to a fresh module.
        saver.removeModule(detectionName);
        // Example outcomes. Both abnormal gives result 0 and one code with counts 0 and 2. Main
        // normal and sub abnormal runs only reportMainMicEvent, giving result 1 with the main-mic
        // code. Both normal runs both reporters, giving two codes.
        if (mainMic.getAbnormal() && subMic.getAbnormal()) {
            saver.updateResult(detectionName, 0);
            saver.addFaultResultWithCount(detectionName, "816003001", null, 0, 2);
        }
        if (!mainMic.getAbnormal()) {
            reportMainMicEvent(saver, deviceType);
        }

        if (!subMic.getAbnormal()) {
            reportSubMicEvent(saver, deviceType);
        }
        TaskCallbackManager.getInstance().completeCallback(detectionName, saver.getModuleResult(detectionName));
    }

    @Override
    protected int getTitleRes() {
        return R.string.dt_audio_mic_detection_title;
    }

    @Override
    protected void initView() {
        // initRecyclerView must come before showMicList, which attaches the adapter to
        // micRecyclerView. startHandlerThread comes last and creates handler3.
        super.initView();
        initRecyclerView();
        showMicList();
        initMicItems();

        startHandlerThread();
    }

    /**
     * States 2 and 3 record the current mic's result and advance currentMicIndex. While it is
     * below 2, they move loopOffset on by 2 and return to state 1 for the next mic. After the
     * second mic, onMicTestEnd runs the final wear check and reporting; the state 2 it then posts
     * is the base class's finished state.
     */
    @Override
    protected void dispatchState() {
        // Once currentMicIndex reaches the list size, the switch value is -3 and every state goes
        // through default to super.dispatchState. For example, the setStateAndRun(2) that
        // startLoopTest posts with the index at 2 reaches the base class instead of marking a
        // third mic.
        switch (currentMicIndex < micItems.size() ? state : -3) {
            case 2:
                micItems.get(currentMicIndex).setAbnormal(true);
                // setMicResult must run before currentMicIndex++ so that the type lands on the mic
                // just answered.
                setMicResult(2);
                currentMicIndex++;
                if (currentMicIndex < 2) {
                    // Example: after the main mic, the index is 1 and the offset 2. State 1 runs
                    // again, and since waitingForWear is already false it falls through to
                    // super.dispatchState.
                    loopOffset += 2;
                    setStateAndRun(1);
                } else {
                    onMicTestEnd();
                }
                return;
            case 3:
                micItems.get(currentMicIndex).setAbnormal(false);
                setMicResult(3);
                currentMicIndex++;
                if (currentMicIndex < 2) {
                    loopOffset += 2;
                    setStateAndRun(1);
                } else {
                    onMicTestEnd();
                }
                return;
            case 1:
                if (waitingForWear) {
                    // Hides the start button while message 1 runs the wear check; if the device is
                    // not worn, showWearHintDialog2 shows the button again.
                    twoButton10.setVisibility(View.GONE);

                    scheduleWearCheck();
                    return;
                }
                break;
            default:
                Log.i(TAG, "nothing be cased: " + this.state);
                break;
        }
        super.dispatchState();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Object audioService = getSystemService(Context.AUDIO_SERVICE);
        // Focus is requested only when the service comes back as an AudioManager.
        if (audioService instanceof AudioManager) {
            audioManager = (AudioManager) audioService;
        }
        Log.i(TAG, "onCreate");
        audioFocusHelper = new AudioFocusHelper();
        if (audioManager != null) {
            audioFocusHelper.requestAudioFocus(audioManager, audioFocusListener);
        }
        // Glass devices skip the status poll and show the start button after 3000 ms; other
        // devices poll on handler3, which posts the start button itself.
        if (deviceType == DeviceType.GLASS) {
            handler.postDelayed(() -> showStartButton(), 3000);
        } else {
            Handler handler3 = this.handler3;
            handler3.sendMessage(handler3.obtainMessage(4));
        }
        // Registered with this activity as listener; onDestroy unregisters it.
        SppStateMonitor.getInstance().registerSppListener(TAG, macAddress, this);
        needsSidePrefix = !noWearCheckProductIds.contains(deviceProductId);
    }

    private void pollLoopStatus() {
        // Runs on the handler thread. A null status, a zero mode value or fewer than two
        // parameters shows the start button at once and stores nothing. Otherwise closeDevice(mac,
        // 0, 0) runs: failure aborts the test, and success keeps the parameters for
        // sendLoopParams.
        AncMode2DInfo info = MbbCommonUtils.getDeviceStatus(macAddress);
        if (info == null || info.getAncModeInfo() == 0) {
            handler.post(() -> showStartButton());
            return;
        }
        int[] params = info.getAncMode2DInfo();
        if (params == null || params.length < 2) {
            handler.post(() -> showStartButton());
            return;
        }
        if (!MbbCommonUtils.closeDevice(macAddress, 0, 0)) {
            abortTest();
        } else {
            pendingLoopParams = params;
        }
        // Both closeDevice outcomes reach this post, which shows the start button 2000 ms later.
        handler.postDelayed(() -> showStartButton(), 2000L);
    }

    private void abortTest() {
        // Completes the callback with an empty DetectionResult, moves to state -1 and closes the
        // activity.
        TaskCallbackManager.getInstance().completeCallback(detectionName, new DetectionResult());
        setStateAndRun(-1);
        finish();
    }

    private void resetResultViews() {
        // Clearing this stops dispatchState from diverting state 1.
        waitingForWear = false;
        adviceText.setVisibility(View.GONE);
        titleText.setVisibility(View.VISIBLE);
        noticeText.setVisibility(View.GONE);
        adviceTitle.setVisibility(View.GONE);
        resultText.setVisibility(View.GONE);
        touchNoticeText.setVisibility(View.GONE);
        noticeFailText.setVisibility(View.GONE);
        twoButton11.setVisibility(View.GONE);
    }

    private void showStartButton() {
        updateButton11(R.string.rd_diagnostic_start, R.string.btn_audio_manual_ignore_check);
        // Always runs on the main thread, either called there or posted through handler from the
        // handler thread.
        twoButton10.setTextAppearance(R.style.Widget_Emui_HwButton_Emphasize_Light);
        twoButton10.setBackgroundResource(R.drawable.hwbutton_emphasize_emui);
    }

    private void startLoopTest() {
        // Runs on the handler thread. Without SPP the test ends with an empty result.
        if (!sppConnected) {
            TaskCallbackManager.getInstance().completeCallback(detectionName, new DetectionResult());
            handler.post(() -> finish());
            return;
        }
        // When the device is worn, both branches stop the loop, report through onCleanup, replay
        // the parameters through onStopTest and then post state 2. The prefix branch checks wear
        // without a side sync and then syncs explicitly. The other branch syncs inside
        // checkWearable, except for piano products, where checkWearable returns early and no sync
        // is sent.
        if (needsSidePrefix) {
            if (checkWearable(false)) {
                stopAudioLoop();
                syncEarSideMode();
                onCleanup();
                onStopTest();
                handler.post(() -> setStateAndRun(2));
            } else {
                // The notice's button calls onMicTestEnd, which sends message 6 again, so the
                // check repeats until the device is worn or SPP is lost.
                handler.post(() -> showWearNotice());
            }
        } else {
            if (checkWearable(true)) {
                stopAudioLoop();
                onCleanup();
                onStopTest();
                handler.post(() -> setStateAndRun(2));
            } else {
                handler.post(() -> showWearNotice());
            }
        }
    }

    private boolean checkWearable(boolean needsSidePrefix) {
        // 无需确定是否佩戴，也无需确定当前模式是否是左右耳模式
        if (ProductGroups.pianoProducts.contains(deviceProductId)) {
            return true;
        }
        boolean result = isWearDetected();
        // The side sync is sent only when the caller asks for it and the device is worn.
        if (needsSidePrefix && result) {
            syncEarSideMode();
        }
        return result;
    }

    private boolean isWearDetected() {
        ChannelConfig wearDetectionStatus = MbbCommonUtils.getEarWearInfo(macAddress);
        if (wearDetectionStatus == null) {
            Log.e(TAG, "wearDetectionStatus is null");
            // A null wear status always counts as not worn; if the SPP channel is also down, the
            // test ends with an empty result.
            if (!SppChannel.getInstance().isConnectedState()) {
                TaskCallbackManager.getInstance().completeCallback(detectionName, new DetectionResult());
                handler.post(() -> finish());
            }
            return false;
        }
        int wearStatus;
        // Any side value other than LEFT reads the right gain.
        if (side == Side.LEFT.getSideValue()) {
            wearStatus = wearDetectionStatus.getLeftGain();
        } else {
            wearStatus = wearDetectionStatus.getRightGain();
        }
        // 数据为1时表示佩戴，其他情况返回false
        return wearStatus == 1;
    }

    private void syncEarSideMode() {
        String result = AtCommands.sendCommand(macAddress, "AT^EARSIDE?");
        Log.i(TAG, "send at currentSide result is : " + result);
        // The lookbehind and lookahead capture the text after "EARSIDE:" up to the first CRLF,
        // lazily. For example, a reply containing "EARSIDE:1\r\n" gives "1". That is compared with
        // the decimal side value, and a mismatch sends AT^EARMSMODE.
        String findFirstMatch = StringUtils2.findFirstMatch(result, "(?<=EARSIDE:)[\\s\\S]+?(?=\\r\\n)");
        if (!findFirstMatch.equals(String.valueOf(side))) {
            AtCommands.sendCommand(macAddress, "AT^EARMSMODE");
        }
    }

    private void reconnectSpp() {
        // 状态为 3 时视为 SPP 已连接
        boolean connected =
                BluetoothDeviceManager.getInstance().getDeviceStatus(macAddress) == 3;
        // Blocks the handler thread for at most 3 attempts with 1 s sleeps, about 3 s in all; an
        // interrupt is logged and the next status check still runs.
        int retries = 0;
        while (!connected) {
            if (retries >= 3) {
                break;
            }
            retries++;
            Log.i(TAG, "try bluetooth reconnect spp");
            BluetoothDeviceManager.getInstance().connectSppIfForeground(macAddress);
            try {
                Thread.sleep(1000L);
            } catch (InterruptedException e) {
                Log.e(TAG, "Thread Error");
            }
            connected =
                    BluetoothDeviceManager.getInstance().getDeviceStatus(macAddress) == 3;
        }
        if (connected) {
            // Shows the start button again, which onPause hid when the loop was not running.
            handler.post(() -> twoButton10.setVisibility(View.VISIBLE));
        } else {
            TaskCallbackManager.getInstance().completeCallback(detectionName, new DetectionResult());
            handler.post(() -> finish());
        }
    }

    /**
     * A running loop is stopped while paused and restarted by onResume while a mic is left to
     * test. Before the loop starts, the start button is hidden until onRestart's reconnect shows
     * it again.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (loopRunning) {
            Handler handler3 = this.handler3;
            handler3.sendMessage(handler3.obtainMessage(2));
        } else {
            twoButton10.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        Handler handler3 = this.handler3;
        handler3.sendMessage(handler3.obtainMessage(10));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resends message 3 only while a mic remains; startAudioLoop reads the current index and
        // offset, so the same mic is tested again.
        if (loopRunning && currentMicIndex < micItems.size()) {
            Handler handler3 = this.handler3;
            handler3.sendMessage(handler3.obtainMessage(3));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (audioFocusHelper != null) {
            audioFocusHelper.abandonAudioFocus();
            // Nulled so that a second onDestroy does not abandon focus twice.
            audioFocusHelper = null;
        }
        SppStateMonitor.getInstance().unregisterSppListener(TAG, macAddress);
        // quitSafely still delivers messages already due; MicHandler drops them once its weak
        // reference is cleared.
        handlerThread.quitSafely();
    }

    private void onMicTestEnd() {
        // Clears the button row; only when the loop is running does it go on to startLoopTest
        // through message 6.
        updateFourButtons(0, 0, 0, 0, 0);
        if (loopRunning) {
            Handler handler = this.handler3;
            handler.sendMessage(handler.obtainMessage(6));
        }
    }

    private void hideMicRecycler() {
        moreItemLayout.setVisibility(View.INVISIBLE);
        micRecyclerView.setVisibility(View.INVISIBLE);
    }

    private void showMicRecycler() {
        moreItemLayout.setVisibility(View.VISIBLE);
        micRecyclerView.setVisibility(View.VISIBLE);
    }

    private void startAudioLoop() {
        // Example numbers: LAFITE sends 2 for the main mic and 4 for the sub mic, built from
        // loopOffset; other products send 1 and 2, built from currentMicIndex.
        if (deviceProductId.equals(EarbudModel.LAFITE.getProductId())) {
            AtCommands.sendCommand(macAddress,
                    SideCommands.getSidePrefix(side) + "AT^AUDIOLOOP=1," + (loopOffset + 2));
        } else if (needsSidePrefix) {
            AtCommands.sendCommand(macAddress,
                    SideCommands.getSidePrefix(side) + "AT^AUDIOLOOP=1," + (currentMicIndex + 1));
        } else {
            AtCommands.sendCommand(macAddress, "AT^AUDIOLOOP=1," + (currentMicIndex + 1));
        }
    }

    private void showMicList() {
        circleFrame.setVisibility(View.VISIBLE);
        hideMicRecycler();
        if (micAdapter == null) {
            micAdapter = new MicRecyclerAdapter(micItems, this);
            micRecyclerView.setAdapter(micAdapter);
            // Two columns, so both mic items sit in one row; the adapter is built once and later
            // calls only refresh it.
            micRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        } else {
            micAdapter.notifyDataSetChanged();
        }
    }

    private void initMicItems() {
        AudioResultItem mainMic = new AudioResultItem(1, 0);
        AudioResultItem subMic = new AudioResultItem(2, 0);
        // Labels depend on device type, then piano product, then side; any non-left side gets the
        // right-side labels.
        if (deviceType == DeviceType.GLASS) {
            mainMic.setLabel(getString(R.string.dt_audio_glass_main_mic));
            subMic.setLabel(getString(R.string.dt_audio_glass_sub_mic));
        } else if (ProductGroups.pianoProducts.contains(deviceProductId)) {
            mainMic.setLabel(getString(R.string.dt_audio_neck_main_mic));
            subMic.setLabel(getString(R.string.dt_audio_neck_sub_mic));
        } else {
            if (side == Side.LEFT.getSideValue()) {
                mainMic.setLabel(getString(R.string.dt_audio_left_main_mic));
                subMic.setLabel(getString(R.string.dt_audio_left_sub_mic));
            } else {
                mainMic.setLabel(getString(R.string.dt_audio_right_main_mic));
                subMic.setLabel(getString(R.string.dt_audio_right_sub_mic));
            }
        }
        micItems.add(mainMic);
        micItems.add(subMic);
        // Reset so that the first loop command and result go to the main mic.
        currentMicIndex = 0;
        loopOffset = 0;
    }

    private void initRecyclerView() {
        // Built in code and placed as the only child of moreItemLayout, replacing any earlier
        // views.
        micRecyclerView = new RecyclerView(this);
        RecyclerView.LayoutParams params =
                new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
        micRecyclerView.setLayoutParams(params);
        moreItemLayout.removeAllViews();
        moreItemLayout.addView(micRecyclerView);
    }

    private void stopAudioLoop() {
        if (needsSidePrefix) {
            AtCommands.sendCommand(macAddress,
                    SideCommands.getSidePrefix(side) + "AT^AUDIOLOOP=0,0");
        } else {
            AtCommands.sendCommand(macAddress, "AT^AUDIOLOOP=0,0");
        }
    }

    private void sendLoopParams() {
        int[] params = pendingLoopParams;
        // Example: stored {3, 1} calls closeDevice(mac, 3, 1) and leaves {0, 0}. Because params[0]
        // is then 0, later calls from onStopTest do nothing.
        if (params != null && params.length > 1) {
            if (params[0] != 0) {
                MbbCommonUtils.closeDevice(macAddress, params[0], params[1]);
                Arrays.fill(params, 0);
            }
        }
    }

    private void showWearNotice() {
        showMessageDialog(getWearNoticeText(), (dialog, which) -> {
            dialog.dismiss();
            // Acknowledging the notice re-runs onMicTestEnd, so startLoopTest retries the wear
            // check.
            handler.post(() -> onMicTestEnd());
        });
    }

    private void scheduleWearCheck() {
        // Sends the wear query to the handler thread, since checkWearable can send AT commands.
        Message msg = handler3.obtainMessage(1);
        handler3.sendMessage(msg);
    }

    private void showWearHintDialog2() {
        showMessageDialog(getWearHintText(), (dialog, which) -> {
            dialog.dismiss();
            // Shows the start button again so the user can retry; waitingForWear is still true, so
            // the next state 1 repeats the wear check.
            twoButton10.setVisibility(View.VISIBLE);
        });
    }

    private void onWearCheckResult() {
        // Runs on the handler thread; when the device is worn, checkWearable(true) may also send
        // the side-sync commands.
        if (checkWearable(true) || ProductGroups.pianoProducts.contains(deviceProductId)) {
            micTestStarted = true;
            loopRunning = true;
            handler.post(() -> handleStateVolume());
        } else {
            handler.post(() -> showWearHintDialog2());
        }
    }

    private void setMicResult(int type) {
        // Once currentMicIndex is 2 no item changes, but the list is still refreshed.
        if (currentMicIndex < micItems.size()) {
            micItems.get(currentMicIndex).setType(type);
        }
        micAdapter.notifyDataSetChanged();
    }

    private String getReadyMessage(int side) {
        if (side == Side.LEFT.getSideValue()) {
            return getString(R.string.audio_mic_ready_left);
        }
        if (side == Side.RIGHT.getSideValue()) {
            return getString(R.string.audio_mic_ready_right);
        }
        return getString(R.string.audio_empty);
    }

    private void showMessageDialog(String message, DialogInterface.OnClickListener listener) {
        // 33951760 为对话框主题资源 ID
        alertDialog =
                new AlertDialog.Builder(context, 33951760)
                .setMessage(message)
                .setPositiveButton(R.string.audio_known, (dialog, which) -> {
                    if (listener != null) {
                        listener.onClick(dialog, which);
                    }
                })
                .setCancelable(false)
                .create();
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();
    }

    /**
     * Every message runs on the HandlerThread's looper, which keeps blocking AT commands and
     * sleeps off the main thread. UI work is posted back through handler. The weak
     * reference means messages arriving after the activity is gone are dropped.
     */
    private static class MicHandler extends Handler {
        WeakReference<MicLoopActivity> activityRef;

        MicHandler(Looper looper, MicLoopActivity activity) {
            super(looper);
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            MicLoopActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            // Senders: 1 from scheduleWearCheck, 2 from onPause, 3 from onStartTest and onResume,
            // 4 from onCreate, 5 from onStopTest, 6 from onMicTestEnd and 10 from onRestart; any
            // other value is ignored.
            switch (msg.what) {
                case 1:
                    activity.onWearCheckResult();
                    break;
                case 2:
                    activity.stopAudioLoop();
                    break;
                case 3:
                    activity.startAudioLoop();
                    break;
                case 4:
                    activity.pollLoopStatus();
                    break;
                case 5:
                    activity.sendLoopParams();
                    break;
                case 6:
                    activity.startLoopTest();
                    break;
                case 10:
                    activity.reconnectSpp();
                    break;
                default:
                    break;
            }
        }
    }

    private String getWearHintText() {
        // Every non-TWS device type gets the glass wording.
        if (deviceType == DeviceType.TWS) {
            return getString(R.string.audio_wear_hints, side == Side.LEFT.getSideValue()
                    ? context.getString(R.string.audio_left_device)
                    : context.getString(R.string.audio_right_device));
        } else {
            return getString(R.string.audio_wear_hints_glass);
        }
    }

    private void startHandlerThread() {
        // The thread is started on each call, and the handler is created only once.
        if (handlerThread == null) {
            handlerThread = new HandlerThread(TAG);
        }
        handlerThread.start();
        if (handler3 == null) {
            handler3 = new MicHandler(handlerThread.getLooper(), this);
        }
    }

    private SpannableStringBuilder buildAnomalyHint() {
        String message = getString(R.string.audio_anomaly_hints);
        String link = getString(R.string.audio_encounter_problem);
        // Tapping the link text calls reportRecovery(true).
        return ViewHelper.createLinkText(context, message, link,
                view -> reportRecovery(true));
    }

    private String getWearNoticeText() {
        if (deviceType == DeviceType.GLASS) {
            return getString(R.string.dt_audio_mic_need_wear_notice_glass);
        } else {
            String wearPart =
                    side == Side.LEFT.getSideValue()
                            ? getString(R.string.audio_mic_wear_notice_left)
                            : getString(R.string.audio_mic_wear_notice_right);
            return getString(R.string.dt_audio_mic_need_wear_notice, wearPart);
        }
    }

    private String getDoingMessage() {
        if (deviceType == DeviceType.GLASS) {
            return getString(R.string.audio_mic_doing_message_glass);
        }
        if (side == Side.LEFT.getSideValue()) {
            return getString(R.string.audio_mic_doing_message_left);
        }
        if (side == Side.RIGHT.getSideValue()) {
            return getString(R.string.audio_mic_doing_message_right);
        }
        // A side value that is neither left nor right gives the empty string.
        return getString(R.string.audio_empty);
    }

    private void reportMainMicEvent(DetectResultSaver saver, DeviceType deviceType) {
        // A mic that passed records result 1 plus one code chosen by device type, piano product
        // and side; glass devices also split by side.
        saver.updateResult(detectionName, 1);
        if (deviceType == DeviceType.GLASS) {
            if (side == Side.LEFT.getSideValue()) {
                saver.addFaultResultWithCount(detectionName, "816003006", null, 1, 3);
            } else {
                saver.addFaultResultWithCount(detectionName, "816003008", null, 1, 3);
            }
        } else if (ProductGroups.pianoProducts.contains(deviceProductId)) {
            saver.addFaultResultWithCount(detectionName, "816003010", null, 1, 3);
        } else {
            if (side == Side.LEFT.getSideValue()) {
                saver.addFaultResultWithCount(detectionName, "816003002", null, 1, 3);
            } else {
                saver.addFaultResultWithCount(detectionName, "816003004", null, 1, 3);
            }
        }
    }

    private void reportSubMicEvent(DetectResultSaver saver, DeviceType deviceType) {
        // Same selection as reportMainMicEvent, but with the sub-mic codes.
        saver.updateResult(detectionName, 1);
        if (deviceType == DeviceType.GLASS) {
            if (side == Side.LEFT.getSideValue()) {
                saver.addFaultResultWithCount(detectionName, "816003007", null, 1, 3);
            } else {
                saver.addFaultResultWithCount(detectionName, "816003009", null, 1, 3);
            }
        } else if (ProductGroups.pianoProducts.contains(deviceProductId)) {
            saver.addFaultResultWithCount(detectionName, "816003011", null, 1, 3);
        } else {
            if (side == Side.LEFT.getSideValue()) {
                saver.addFaultResultWithCount(detectionName, "816003003", null, 1, 3);
            } else {
                saver.addFaultResultWithCount(detectionName, "816003005", null, 1, 3);
            }
        }
    }
}
