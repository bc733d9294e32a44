/*
 * Drives the earbud fit check by chaining Bluetooth, audio and timer steps on one Handler.
 * showFitResult registers a connection listener; once connected, startDetect runs after 1 s and
 * shows device info from service 43, command 39 notifications. stopDetect takes audio focus, waits
 * 2 s, applies volumeLevel and calls startFitCheck, which arms a 10 s timeout (message 99) and
 * asks for the fit state. A state of 0 plays the test sound, and its completion (or the timeout)
 * asks the model for the result. showError and showConnecting register and unregister an
 * audio-mode listener on API 31 and above.
 */
package com.huawei.audiodevicekit.fittingdetect.presenter;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

import com.huawei.audiodevicekit.audiobluetooth.connect.listener.ConnectStateListener;
import com.huawei.audiodevicekit.audiobluetooth.frame.CommandParser;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.ChannelConfig;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.IntHolder;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.ModeHolder;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.VolumeDetect2;
import com.huawei.audiodevicekit.audiobluetooth.manager.BluetoothDeviceManager;
import com.huawei.audiodevicekit.fittingdetect.contract.FittingPageView;
import com.huawei.audiodevicekit.fittingdetect.contract.FittingStateView;
import com.huawei.audiodevicekit.fittingdetect.model.FittingDetectModel;
import com.huawei.audiodevicekit.fittingdetect.model.FittingDetectPresenter;
import com.huawei.audiodevicekit.fittingdetect.model.FittingDetectPresenter.FittingCallback;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;
import com.huawei.audiodevicekit.mvp.presenter.ModelUiPresenter;
import com.huawei.audiodevicekit.utils.ArrayUtils;
import com.huawei.audiodevicekit.utils.AudioManagerUtils;
import com.huawei.audiodevicekit.utils.AudioPlayerUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.MainThreadExecutor;
import com.huawei.audiodevicekit.utils.interaction.ThreadUtils;
import app.config.ResourceLocator;

/**
 * 耳塞贴合度检测页面的 Presenter
 */
public class MermaidFitLevelPresenter extends ModelUiPresenter<FittingStateView, FittingDetectPresenter>
    implements FittingPageView, FittingCallback {
    /**
     * Set by showDeviceName and used as the product key when resolving the test sound path.
     */
    private String productId;
    /**
     * Read in stopDetect's delayed step: 10 by default, raised to 15 by onWearInfo and never
     * lowered here.
     */
    private int volumeLevel = 10;
    /**
     * Set false when the test sound starts and true by showFitResult2; in this class it is only
     * read for the timeout log.
     */
    private boolean detectComplete = false;
    /**
     * Captured in showFitResult so that onFinish unbinds the same address that was registered.
     */
    private String deviceMac;

    /**
     * Stays null until showError runs on API 31 or above.
     */
    private AudioManager.OnModeChangedListener modeListener;
    /**
     * Last audio mode seen, so the listener can ignore callbacks that repeat the same mode.
     */
    private int currentMode = AudioManager.MODE_NORMAL;

    @Override
    public void showConnecting() {
        // AudioManager.OnModeChangedListener exists only from API 31 (S), matching the gate in
        // showError.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            return;
        }
        // The listener is null when showError returned early or never ran, so there is nothing to
        // remove.
        if (modeListener != null) {
            AudioManagerUtils.getInstance().unregisterOnModeChangedListener(modeListener);
        }
    }

    // 检测超时后退出贴合度检测
    private final Handler mHandler = new Handler(Looper.myLooper()) {
        // Runs on the looper of the thread that built the presenter, so delayed steps and timeouts
        // arrive there.
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // Message 99 is the 10 s timeout armed by startFitCheck and playDetectMusic. It is
            // cancelled by the completion listener's removeMessages(99) or by showFailure.
            if (msg.what == 99) {
                Object[] logArg = new Object[]{isUiDestroy(), isDetectComplete2()};
                LogUtils.logInfo("MermaidFitLevelPresenter", "handleMessage isUiDestroy() = %s isDetectComplete() = %s",
                    logArg);
                CompressLogger.instance()
                    .log(3, 5954, "MermaidFitLevelPresenter", "handleMessage isUiDestroy() = %s isDetectComplete() = %s",
                        logArg);
                // A live UI takes the same exit as normal completion and asks the model for the
                // fit result, but unlike completion this path does not call showFitResult2.
                if (!isUiDestroy()) {
                    LogUtils.logInfo("MermaidFitLevelPresenter", "earplugFitCheckExit");
                    CompressLogger.instance().log(3, 5955, "MermaidFitLevelPresenter", "earplugFitCheckExit");
                    showFittingGuide();
                }
                LogUtils.logInfo("MermaidFitLevelPresenter", "handleMessage END");
                CompressLogger.instance().log(3, 5956, "MermaidFitLevelPresenter", "handleMessage END");
            }
        }
    };

    @Override
    public void onFitResult(ChannelConfig channelConfig, boolean isAuto) {
        if (isUiDestroy()) {
            return;
        }
        // A side counts as fitted only when its gain is exactly 1; any other value shows as false.
        boolean isL = channelConfig.getLeftGain() == 1;
        boolean isR = channelConfig.getRightGain() == 1;
        // The view is fetched again inside the task because it may be destroyed between posting
        // and running.
        MainThreadExecutor.execute(() -> {
            FittingStateView ui = getUi();
            if (ui == null) {
                LogUtils.logError("MermaidFitLevelPresenter", "onWearDetectionStatusQuerySuccess ui is null");
                CompressLogger.instance()
                    .log(5, 5929, "MermaidFitLevelPresenter", "onWearDetectionStatusQuerySuccess ui is null");
                return;
            }
            // isAuto picks the switch display or the progress display; onFitChanged makes the same
            // split with both sides false.
            if (isAuto) {
                ui.showSwitchState(isL, isR);
            } else {
                ui.showFitProgress(isL, isR);
            }
        });
    }

    @Override
    public void showDeviceName(String deviceName) {
        // The value passed in is stored as productId and later picks the product's test sound.
        this.productId = deviceName;
    }

    @Override
    public void hideLoading() {
        if (!isUiDestroy()) {
            getModel().queryEarbudLevel();
        }
    }

    /**
     * Must run before onFinish, which unbinds using the address stored here under the same tag.
     */
    @Override
    public void showFitResult() {
        // 记录当前连接设备Mac
        deviceMac = getCurrentDeviceMac();
        // 向BluetoothDeviceManager注册当前界面
        BluetoothDeviceManager.getInstance().addDeviceCallback(deviceMac, "MermaidFitLevelPresenter",
            new DeviceConnectionListener(deviceMac));
    }

    @Override
    public void showIntro() {
        // Tags the device with the same category string that startDetect uses for its notify
        // listener.
        BluetoothDeviceManager.getInstance().setDeviceCategory(getCurrentDeviceMac(), "FIT_TEST_PRESENTER");
    }

    @Override
    public void showError() {
        if (isUiDestroy()) {
            return;
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            return;
        }
        // AudioManagerUtils gets the UI context before the listener is registered with it.
        AudioManagerUtils.getInstance().init(getUi().getContext());
        modeListener = (int mode) -> {
            // A repeated mode is ignored; any new mode is stored even when it triggers nothing.
            if (currentMode == mode) {
                return;
            }
            currentMode = mode;
            // Only a switch into ringtone mode updates the view. Example: NORMAL to RINGTONE shows
            // the wear state, while a second RINGTONE callback is dropped by the check above.
            if (mode != AudioManager.MODE_RINGTONE) {
                return;
            }
            if (!isUiDestroy()) {
                Object[] logArg = new Object[]{mode};
                LogUtils.logInfo("MermaidFitLevelPresenter", "onModeChanged mode===%s", logArg);
                CompressLogger.instance().log(3, 5927, "MermaidFitLevelPresenter", "onModeChanged mode===%s", logArg);
                MainThreadExecutor.execute(() -> {
                    if (getUi() != null) {
                        getUi().showWearState();
                    }
                });
            }
        };
        AudioManagerUtils.getInstance().registerOnModeChangedListener(modeListener);
        // Seeding currentMode after registering means a first callback carrying the mode already
        // in place is ignored.
        currentMode = AudioManagerUtils.getInstance().getAudioMode();
    }

    @Override
    public void onFitError(int errorCode) {
        if (isUiDestroy()) {
            return;
        }
        LogUtils.logDebug("MermaidFitLevelPresenter", "onEarplugFitCheckSettingsFail errorCode = " + errorCode);
        // The buds' answer comes on the link's thread: the views change on the main thread.
        ThreadUtils.runOnUiThread(() -> {
            if (getUi() == null) {
                return;
            }
            // Resets the page to level 2 with fitting disabled, the same set of views as
            // showFitResult2 but with the last two calls in the other order.
            getUi().showHearLevel(2);
            getUi().showFitStart();
            getUi().setFitEnabled(false);
        });
    }

    public void startFitCheck() {
        // The timeout is queued before the UI check, so it is queued even after destruction; in
        // that case the handler only logs.
        mHandler.sendEmptyMessageDelayed(99, 10000L);
        if (isUiDestroy()) {
            return;
        }
        getModel().queryFitState();
    }

    @Override
    public void showFailure() {
        // Clears every pending message and runnable on mHandler: the timeouts, stopDetect's 2 s
        // start and a pending 1 s startDetect.
        mHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void setSwitchEnabled(boolean isAuto) {
        if (isUiDestroy()) {
            return;
        }
        // isFitting() is read only for this log line.
        LogUtils.logDebug("MermaidFitLevelPresenter", "wearDetectionStatusQuery isAuto = "
            + isAuto + ",isResume = " + getUi().isFitting());
        getModel().setFitEnabled(isAuto);
    }

    @Override
    public void onFitState(IntHolder status) {
        if (isUiDestroy()) {
            return;
        }
        switch (status.getValue()) {
            // State 0 starts the test sound and state 2 shows the result; every other value is
            // ignored.
            case 0:
                // The path depends on productId, which stays null unless showDeviceName ran first.
                String filePath = ResourceLocator.getInstance()
                    .resolveResourcePath(null, productId, "detect_music.ogg");
                playDetectMusic(filePath);
                break;
            case 2:
                // 展示测试结果
                showFitResult2();
                break;
            default:
                break;
        }
    }

    @Override
    public FittingDetectPresenter createModel() {
        return new FittingDetectModel(this);
    }

    public boolean isDetectComplete2() {
        return detectComplete;
    }

    @Override
    public void onFinish() {
        // 从BluetoothDeviceManager中解注册当前界面
        if (BluetoothUtils.checkMac(deviceMac)) {
            // The checkMac test skips unbinding when deviceMac was never set or is not a valid
            // address.
            BluetoothDeviceManager.getInstance().unbindViewTag(deviceMac, "MermaidFitLevelPresenter");
        }
    }

    @Override
    public void startDetect() {
        // 注册SPP消息监听
        LogUtils.logInfo("MermaidFitLevelPresenter", "registerNotifyListener");
        CompressLogger.instance().log(3, 5926, "MermaidFitLevelPresenter", "registerNotifyListener");
        BluetoothDeviceManager.getInstance()
            .registerNotifyListener(getCurrentDeviceMac(), "FIT_TEST_PRESENTER", event -> {
                Object[] logArg = new Object[]{ArrayUtils.toHexString(event.getData())};
                LogUtils.logInfo("MermaidFitLevelPresenter", "onNotifyListener  %s", logArg);
                CompressLogger.instance()
                    .log(3, 5930, "MermaidFitLevelPresenter", "onNotifyListener  %s", logArg);
                if (event.getServiceId() == 43
                    && event.getCommandId() == 39) {
                    if (!isUiDestroy()) {
                        ModeHolder modeHolder = CommandParser.parseModeHolder(event.getData());
                        getUi().showDeviceInfo(modeHolder);
                    }
                }
            });
    }

    @Override
    public boolean isDetecting() {
        // True only while the audio mode is in-call or in-communication, that is during a phone or
        // VoIP call.
        int audioMode = AudioPlayerUtils.getInstance(getUi().getContext()).getAudioMode();
        return (audioMode == AudioManager.MODE_IN_CALL) || (audioMode == AudioManager.MODE_IN_COMMUNICATION);
    }

    @Override
    public void onFitChanged(boolean isAuto, int errorCode) {
        if (isUiDestroy()) {
            return;
        }
        LogUtils.logDebug("MermaidFitLevelPresenter", "onWearDetectionStatusQueryFail errorCode = " + errorCode);
        ThreadUtils.runOnUiThread(() -> {
            if (getUi() == null) {
                LogUtils.logError("MermaidFitLevelPresenter", "onWearDetectionStatusQuerySuccess ui is null");
                CompressLogger.instance()
                    .log(5, 5928, "MermaidFitLevelPresenter", "onWearDetectionStatusQuerySuccess ui is null");
                return;
            }
            if (isAuto) {
                getUi().showSwitchState(false, false);
            } else {
                getUi().showFitProgress(false, false);
            }
        });
    }

    @Override
    public void stopDetect() {
        if (isUiDestroy()) {
            return;
        }
        // Focus is requested first and the fit controls are enabled at once, while volume and the
        // check wait 2000 ms. Example: stopDetect at t=0 applies volume 10 or 15 at t=2000, and
        // the timeout fires at t=12000.
        AudioPlayerUtils.getInstance(getUi().getContext()).requestAudioFocus();
        mHandler.postDelayed(() -> {
            LogUtils.logDebug("MermaidFitLevelPresenter", "mHandler.postDelayed");
            // The screen may have closed during the 2 s wait.
            if (getUi() == null) {
                return;
            }
            LogUtils.logDebug("MermaidFitLevelPresenter", "getUi() != null");
            // For the higher level to apply, onWearInfo must raise volumeLevel before this delayed
            // step runs.
            AudioPlayerUtils.getInstance(getUi().getContext()).applyVolume(volumeLevel);
            startFitCheck();
        }, 2000L);
        getUi().setFitEnabled(true);
    }

    @Override
    public void showFittingGuide() {
        if (!isUiDestroy()) {
            LogUtils.logDebug("MermaidFitLevelPresenter",
                "Call earplugFitCheckExit method and Exit the earplug fit detection service.");
            getModel().queryFitResult();
        }
    }

    @Override
    public void showRetry() {
        if (isUiDestroy()) {
            return;
        }
        // Stops the test sound through the shared player.
        AudioPlayerUtils.getInstance(getUi().getContext()).stopAudioInternal(false, false);
    }

    @Override
    public void dismissDialog() {
        if (!isUiDestroy()) {
            LogUtils.logDebug("MermaidFitLevelPresenter", "Call earplugFitVolumeDetect method.");
            // onWearInfo below is where a result of 1 raises volumeLevel for the next stopDetect.
            getModel().queryWearState();
        }
    }

    public void showFitResult2() {
        if (isUiDestroy()) {
            return;
        }
        // Only the view update is posted; the flag below is set at once, before that update runs.
        MainThreadExecutor.execute(() -> {
            if (getUi() == null) {
                return;
            }
            getUi().showHearLevel(2);
            getUi().setFitEnabled(false);
            getUi().showFitStart();
        });
        setDetectComplete(true);
    }

    public void playDetectMusic(String filePath) {
        if (isUiDestroy()) {
            return;
        }
        // Playback starts, then the completion listener is attached, the flag is cleared and a
        // second timeout is armed.
        AudioPlayerUtils.getInstance(getUi().getContext()).playAudioInternal(filePath, false, false, false);
        setPlaybackCompletionListener();
        setDetectComplete(false);
        // This adds a second message 99 after the one from startFitCheck. Example: armed at t=2000
        // and t=3000, both are cleared by removeMessages(99) if the sound ends at t=8000.
        mHandler.sendEmptyMessageDelayed(99, 10000L);
    }

    @Override
    public void onFitValue(int value) {
        if (isUiDestroy()) {
            return;
        }
        ThreadUtils.runOnUiThread(() -> {
            if (getUi() != null) {
                getUi().showProgress(value);
            }
        });
    }

    public void setDetectComplete(boolean flag) {
        this.detectComplete = flag;
    }

    public void setPlaybackCompletionListener() {
        if (isUiDestroy()) {
            return;
        }
        AudioPlayerUtils.getInstance(getUi().getContext())
            .setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(final MediaPlayer mp) {
                    if (isUiDestroy()) {
                        return;
                    }
                    LogUtils.logDebug("MermaidFitLevelPresenter",
                        "The music playback is complete. The result page is displayed.");
                    // Completion asks for the result and shows it, and then removes the timeouts
                    // so showFittingGuide is not triggered again.
                    showFittingGuide();
                    // 展示测试结果
                    showFitResult2();
                    // 移除超时消息
                    mHandler.removeMessages(99);
                }
            });
    }

    @Override
    public void onWearInfo(VolumeDetect2 volumeDetect) {
        if (isUiDestroy()) {
            return;
        }
        LogUtils.logDebug("MermaidFitLevelPresenter", "onVolumeDetectSuccess volumeDetect = " + volumeDetect);
        // 检测结果为1时使用较高音量
        if (volumeDetect.getResult() == 1) {
            // Any other result leaves the volume at its current value.
            volumeLevel = 15;
        }
    }

    @Override
    public void onWearError(int errorCode) {
        if (isUiDestroy()) {
            return;
        }
        // The failure is only logged, so volumeLevel keeps its value.
        LogUtils.logDebug("MermaidFitLevelPresenter", "onVolumeDetectFail errorCode = " + errorCode);
    }

    /**
     * Device Connection Listener
     */
    private class DeviceConnectionListener extends ConnectStateListener {
        /**
         * Listens for connection changes of one device address registered in showFitResult.
         */
        public DeviceConnectionListener(final String mac) {
            super(mac);
        }

        @Override
        public void notifyConnected(final boolean connected) {
            if (connected) {
                LogUtils.logInfo("MermaidFitLevelPresenter", "SPP => STATE_CONNECTED");
                CompressLogger.instance().log(3, 5937, "MermaidFitLevelPresenter", "SPP => STATE_CONNECTED");
                // The start is posted on mHandler, so showFailure's removeCallbacksAndMessages
                // also cancels a pending startDetect.
                mHandler.postDelayed(MermaidFitLevelPresenter.this::startDetect, 1000L);
            } else if (!isUiDestroy()) {
                LogUtils.logInfo("MermaidFitLevelPresenter", "onDeviceSppChanged => STATE_DISCONNECTED");
                CompressLogger.instance()
                    .log(3, 5938, "MermaidFitLevelPresenter", "onDeviceSppChanged => STATE_DISCONNECTED");
                getUi().clearResult();
            }
        }

        @Override
        public void onReady(final boolean connected) {
            // Only a lost audio link is handled, by clearing the result; becoming ready does
            // nothing here.
            if (connected || isUiDestroy()) {
                return;
            }
            LogUtils.logInfo("MermaidFitLevelPresenter", "onDeviceA2DPChanged => STATE_DISCONNECTED");
            CompressLogger.instance()
                .log(3, 5936, "MermaidFitLevelPresenter", "onDeviceA2DPChanged => STATE_DISCONNECTED");
            getUi().clearResult();
        }
    }

}
