/*
 * Keeps the spatial-audio remote view bound to a suitable Bluetooth audio device and reacts to the
 * five actions in its broadcast filter. register adds an audio-device listener and the broadcast
 * receiver. Device changes and share-state broadcasts post a delayed message to a static handler,
 * which runs updateDevices under a shared lock. updateDevices picks the share devices while audio
 * sharing is active, and otherwise every available device of type 8 or 99. bindDevice filters each
 * device by MAC, model support and an asynchronous support query before asking RemoteViewManager
 * to rebind. The open and close actions only report the current spatial switch and room values.
 */
package com.huawei.remoteview;

import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BadParcelableException;
import android.os.Handler;
import android.text.TextUtils;

import app.audio.util.BaseUtils;
import app.audio.util.HwShareAudioChecker;

import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.bigdata.report.BigDataReporter;
import com.huawei.productconnect.audio.AudioOperationManager;
import com.huawei.productconnect.audio.device.AudioDevice;
import com.huawei.productconnect.devicebus.DeviceConnectSoftBus;
import com.huawei.productconnect.devicebus.FeatureSoftBus;
import com.huawei.productconnect.devicebus.NoticeType;
import com.huawei.spatialaudio.SpatialAudioApi;

import java.util.HashSet;
import java.util.Set;

/**
 * BluetoothRemoteViewReceiver
 *
 */
public class BluetoothRemoteViewReceiver extends BroadcastReceiver {
    private static final String TAG = "BluetoothNameChangeReceiver";

    /**
     * The five action strings below form the receiver's filter in register, and onReceive maps
     * them to codes 0 to 4.
     */
    private static final String ACTION_BIND_MULTI_BUSINESS_SERVICE
            = "com.huawei.controlcenter.action.BIND_MULTI_BUSINESS_SERVICE_ACTION";
    private static final String ACTION_UNBIND_MULTI_BUSINESS_SERVICE
            = "com.huawei.controlcenter.action.UNBIND_MULTI_BUSINESS_SERVICE_ACTION";
    private static final String ACTION_OPEN_HEADSET_DIALOG
            = "com.huawei.controlcenter.action.OPEN_HEADSET_DIALOG_ACTION";
    private static final String ACTION_CLOSE_HEADSET_DIALOG
            = "com.huawei.controlcenter.action.CLOSE_HEADSET_DIALOG_ACTION";
    private static final String REPORT_SHARE_AUDIO_STATE = "com.huawei.bluetooth.action.REPORT_SHARE_AUDIO_STATE";

    /**
     * Int extra read by handleShareState. Only 0 (stop) and 3 (start) change anything; a missing
     * extra yields -1, which is ignored.
     */
    private static final String EXTRA_SHARE_STATE = "shareState";
    private static final int USER_BLUETOOTH_SHARE_STOP = 0;
    private static final int USER_BLUETOOTH_SHARE_START = 3;

    /**
     * Values returned by SpatialAudioApi.getSpatialSwitch that reportSpatialState maps to event
     * ids; any other value is only logged.
     */
    private static final int SPATIAL_SWITCH_OFF = 0;
    private static final int SPATIAL_SWITCH_HEAD = 1;
    private static final int SPATIAL_SWITCH_FIXED = 2;

    /**
     * Values returned by SpatialAudioApi.getSpatialRoom that reportSpatialState maps to event ids;
     * any other value is only logged.
     */
    private static final int ROOM_MODE_STANDARD = 0;
    private static final int ROOM_MODE_THEATER = 1;
    private static final int ROOM_MODE_CINEMA = 2;
    private static final int ROOM_MODE_MUSIC = 3;

    /**
     * Monitor held by updateDevices so that two refresh passes, one from the handler and one from
     * onReceive, never interleave their bind calls.
     */
    private static final Object lock = new Object();

    /**
     * Single receiver created lazily by register and kept, so unregister removes the very object
     * that was registered.
     */
    private static BluetoothRemoteViewReceiver instance = null;
    /**
     * Stops register from adding the listener and receiver twice. unregister clears it, so a later
     * register installs them again.
     */
    private static boolean isRegistered = false;

    /**
     * Created when the class is initialised, so it is bound to that thread's Looper; message 0
     * triggers a device refresh. Returning false lets Handler.handleMessage run as well, which
     * does nothing for a plain Handler.
     */
    private static Handler handler = new Handler(msg -> {
        if (msg.what == 0) {
            updateDevices();
        }
        return false;
    });


    /**
     * Listener added in register and removed in unregister. Each device change schedules a refresh
     * 300 ms later instead of binding at once. Every call posts its own message, so several quick
     * changes lead to several refreshes.
     */
    private static AudioOperationManager.AudioStateListener deviceChangeCallback
            = new AudioOperationManager.AudioStateListener() {
        @Override
        public void onAudioDevicesChanged2() {
            LogUtils.logDebug(TAG, "onDeviceChange");
            if (handler != null) {
                handler.sendEmptyMessageDelayed(0, 300);
            }
        }

        @Override
        public void onPlayingStateChanged() {}
    };

    /**
     * When share device info is present, the forced active share device and then the share device
     * are each bound if non-null. Otherwise all available devices go through bindConnectedDevices.
     */
    private static void updateDevices() {
        synchronized (lock) {
            if (HwShareAudioChecker.hasShareDeviceInfo()) {
                BluetoothDevice forceUseDevice = AudioOperationManager.getInstance().getShareActiveDevice();
                if (forceUseDevice != null) {
                    bindDevice(forceUseDevice.getAddress());
                }
                BluetoothDevice audioDevice = AudioOperationManager.getInstance().getShareDevice();
                if (audioDevice != null) {
                    bindDevice(audioDevice.getAddress());
                }
            } else {
                bindConnectedDevices();
            }
        }
    }

    /**
     * register
     */
    public static void register() {
        // The one receiver is created on first use and reused across register and unregister
        // cycles.
        if (instance == null) {
            instance = new BluetoothRemoteViewReceiver();
        }
        // Returning here keeps the listener from being added twice, which would double every
        // scheduled refresh.
        if (isRegistered) {
            return;
        }
        AudioOperationManager.getInstance().addListener(deviceChangeCallback);

        LogUtils.logDebug(TAG, "registerRemoteViewCallBackReceiver init");
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ACTION_BIND_MULTI_BUSINESS_SERVICE);
        intentFilter.addAction(ACTION_UNBIND_MULTI_BUSINESS_SERVICE);
        intentFilter.addAction(ACTION_OPEN_HEADSET_DIALOG);
        intentFilter.addAction(ACTION_CLOSE_HEADSET_DIALOG);
        intentFilter.addAction(REPORT_SHARE_AUDIO_STATE);
        // Registered on the application-wide context from BaseUtils, not on the caller's context,
        // and removed from the same context in unregister.
        BaseUtils.getInstance().getContext().registerReceiver(instance, intentFilter);
        Set<NoticeType> monitors = new HashSet<>();
        monitors.add(NoticeType.AUDIO_SPATIAL_SWITCH_CHANGE);
        monitors.add(NoticeType.AUDIO_SPATIAL_ROOM_CHANGE);
        isRegistered = true;
    }

    /**
     * Sends two analytics events for the current state: one for the switch of the current device's
     * MAC and one for the room mode. isClick picks one of the two ids in each case. For example, a
     * switch value of 2 with isClick true reports the first id in the SPATIAL_SWITCH_FIXED case,
     * and with false the second.
     */
    private void reportSpatialState(boolean isClick) {
        // 解析空间音频开关配置
        int spatialSwitch = SpatialAudioApi.getInstance().getSpatialSwitch(
                RemoteViewManager.getInstance().getCurrentDeviceMac());
        switch (spatialSwitch) {
            case SPATIAL_SWITCH_HEAD:
                BigDataReporter.getInstance().report(isClick ? "43102001" : "43202001",
                        RemoteViewManager.getInstance().getCurrentDevice());
                break;
            case SPATIAL_SWITCH_FIXED:
                BigDataReporter.getInstance().report(isClick ? "43102002" : "43202002",
                        RemoteViewManager.getInstance().getCurrentDevice());
                break;
            case SPATIAL_SWITCH_OFF:
                BigDataReporter.getInstance().report(isClick ? "43102003" : "43202003",
                        RemoteViewManager.getInstance().getCurrentDevice());
                break;
            default:
                LogUtils.logDebug(TAG, "SpatialSwitch unknown");
                break;
        }

        // 解析空间音频模式
        int spatialRoom = SpatialAudioApi.getInstance().getSpatialRoom();
        switch (spatialRoom) {
            case ROOM_MODE_STANDARD:
                BigDataReporter.getInstance().report(isClick ? "43103001" : "43203001",
                        RemoteViewManager.getInstance().getCurrentDevice());
                break;
            case ROOM_MODE_THEATER:
                BigDataReporter.getInstance().report(isClick ? "43103004" : "43203004",
                        RemoteViewManager.getInstance().getCurrentDevice());
                break;
            case ROOM_MODE_CINEMA:
                BigDataReporter.getInstance().report(isClick ? "43103002" : "43203002",
                        RemoteViewManager.getInstance().getCurrentDevice());
                break;
            case ROOM_MODE_MUSIC:
                BigDataReporter.getInstance().report(isClick ? "43103003" : "43203003",
                        RemoteViewManager.getInstance().getCurrentDevice());
                break;
            default:
                LogUtils.logDebug(TAG, "SpatialRoom unknown");
                break;
        }
    }

    /**
     * Ignores a null intent. The actual share state comes from the shareState int extra.
     */
    private void handleShareState(Intent intent) {
        if (intent == null) {
            return;
        }
        int shareState;
        try {
            // getIntExtra unparcels the extras. A malformed bundle throws BadParcelableException,
            // and the broadcast is then dropped.
            shareState = intent.getIntExtra(EXTRA_SHARE_STATE, -1);
        } catch (BadParcelableException exception) {
            return;
        }
        // Both recognised states set the SHARED notice and then schedule a refresh, so
        // updateDevices re-checks hasShareDeviceInfo after the change.
        switch (shareState) {
            case USER_BLUETOOTH_SHARE_STOP:
                FeatureSoftBus.getInstance().setNoticeState(NoticeType.SHARED, false);
                if (handler != null) {
                    handler.sendEmptyMessageDelayed(0, 300);
                }
                break;
            case USER_BLUETOOTH_SHARE_START:
                FeatureSoftBus.getInstance().setNoticeState(NoticeType.SHARED, true);
                if (handler != null) {
                    handler.sendEmptyMessageDelayed(0, 300);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Rebinds the remote view to deviceMac only after four checks pass: a valid MAC, a non-empty
     * model id, a supported model, and an asynchronous per-device support query. A failure at any
     * step leaves the current binding untouched. The rebind runs inside the query callback, so it
     * may happen after this method returns.
     */
    private static void bindDevice(String deviceMac) {
        if (!BluetoothUtils.checkMac(deviceMac)) {
            LogUtils.logDebug(TAG, "currentDevice  null");
            return;
        }
        String modelId = DeviceConnectSoftBus.getInstance().getModelId(deviceMac);
        if (TextUtils.isEmpty(modelId)) {
            return;
        }
        LogUtils.logDebug(TAG, "bindRemoteView modelId = " + modelId);
        if (!SpatialAudioApi.getInstance().isModelSupported(modelId)) {
            Object[] args = new Object[0];
            LogUtils.logInfo(TAG, "currentDevice  unSupport spatial", args);
            CompressLogger.instance().log(3, 2106, TAG, "currentDevice  unSupport spatial", args);
            return;
        }
        SpatialAudioApi.getInstance().querySpatialSupportOf(deviceMac,
                isSupported -> {
                    LogUtils.logDebug(TAG, "isDeviceSupport:" + isSupported);
                    if (isSupported) {
                        RemoteViewManager.getInstance().rebind(deviceMac);
                    }
                });
    }


    /**
     * unregister
     */
    public static void unregister() {
        // Reverses register: removes the device listener, unregisters the FeatureSoftBus callback
        // under TAG, clears isRegistered and unregisters the receiver. Messages already queued on
        // the handler are not removed, so a pending refresh can still run afterwards.
        LogUtils.logDebug(TAG, "registerRemoteViewCallBackReceiver delete");
        AudioOperationManager.getInstance().removeListener(deviceChangeCallback);
        FeatureSoftBus.getInstance().unregisterCallback(TAG);
        isRegistered = false;
        if (instance != null) {
            BaseUtils.getInstance().getContext().unregisterReceiver(instance);
        }
    }


    /**
     * Binds each available device whose type is 8 or 99 and skips all other types. Each address
     * still goes through bindDevice's checks.
     */
    private static void bindConnectedDevices() {
        for (AudioDevice device : AudioOperationManager.getInstance().getAvailableDevices()) {
            int deviceType = device.getDeviceType();
            switch (deviceType) {
                case 8:
                case 99:
                    bindDevice(device.getDeviceAddress());
                    break;
                default:
                    break;
            }
        }
    }


    @Override
    public void onReceive(Context context, Intent intent) {
        // Action strings are first mapped to codes 0 to 4 and then dispatched. -1 stands for an
        // unrecognised action, which is only logged.
        int codeValue = -1;
        switch (intent.getAction()) {
            case ACTION_BIND_MULTI_BUSINESS_SERVICE:
                codeValue = 0;
                break;
            case ACTION_UNBIND_MULTI_BUSINESS_SERVICE:
                codeValue = 1;
                break;
            case ACTION_OPEN_HEADSET_DIALOG:
                codeValue = 2;
                break;
            case ACTION_CLOSE_HEADSET_DIALOG:
                codeValue = 3;
                break;
            case REPORT_SHARE_AUDIO_STATE:
                codeValue = 4;
                break;
            default:
                break;
        }
        Object[] args = new Object[0];
        switch (codeValue) {
            case 0:
                LogUtils.logInfo(TAG, "executeCallBack NotifyRemoteViewCallBackReceiver bind", args);
                CompressLogger.instance().log(3, 2107, TAG,
                        "executeCallBack NotifyRemoteViewCallBackReceiver bind", args);
                // The manager is enabled first, then devices are bound straight away rather than
                // after the 300 ms delay used for device changes.
                RemoteViewManager.getInstance().setEnabled(true);
                updateDevices();
                break;
            case 1:
                LogUtils.logInfo(TAG, "executeCallBack NotifyRemoteViewCallBackReceiver unbind", args);
                CompressLogger.instance().log(3, 2108, TAG,
                        "executeCallBack NotifyRemoteViewCallBackReceiver unbind", args);
                RemoteViewManager.getInstance().unbindRemoteService();
                break;
            case 2:
                LogUtils.logInfo(TAG, "executeCallBack NotifyRemoteViewCallBackReceiver open", args);
                CompressLogger.instance().log(3, 2109, TAG,
                        "executeCallBack NotifyRemoteViewCallBackReceiver open", args);
                // Open reports with isClick true and close, below, with false, which selects
                // between the two ids in each reportSpatialState case.
                reportSpatialState(true);
                break;
            case 3:
                LogUtils.logInfo(TAG, "executeCallBack NotifyRemoteViewCallBackReceiver close", args);
                CompressLogger.instance().log(3, 2110, TAG,
                        "executeCallBack NotifyRemoteViewCallBackReceiver close", args);
                reportSpatialState(false);
                break;
            case 4:
                handleShareState(intent);
                break;
            default:
                LogUtils.logDebug(TAG, "Action :" + intent.getAction());
                break;
        }
    }
}
