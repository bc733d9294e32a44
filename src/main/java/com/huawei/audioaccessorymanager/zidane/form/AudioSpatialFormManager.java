/*
 * Links spatial-audio state for earphones to a form and carries out the form's numeric commands.
 * Outgoing data always goes through AZServiceManager.sendMessageToFA, and each value is encoded as
 * a UTF-8 decimal string, such as "1". register subscribes this singleton to FeatureSoftBus twice:
 * as a state listener for shared-audio on/off, and through a filtered callback for switch, room
 * and lab-switch notices. It then resends state for each connected device. queryDeviceSpatialState
 * is the central path: it decides support, optionally lets a locally stored lab setting override
 * that, and then reports support, switch and room state.
 */
package com.huawei.audioaccessorymanager.zidane.form;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import app.audio.util.BaseUtils;

import com.huawei.audioaccessorymanager.zidane.R;
import com.huawei.audioaccessorymanager.zidane.bean.DataType;
import com.huawei.audioaccessorymanager.zidane.ui.AudioSpatialModeSelectActivity;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;
import com.huawei.audiodevicekit.storage.SpUtils;
import com.huawei.audiodevicekit.utils.DeviceIdUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.ToastUtil;
import com.huawei.audiodevicekit.utils.crypto.CryptoUtils;
import com.huawei.productconnect.bluetooth.events.BluetoothStateNotifier;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.DeviceInfo;
import com.huawei.productconnect.devicebus.CapabilityCallback;
import com.huawei.productconnect.devicebus.CapabilityFilter;
import com.huawei.productconnect.devicebus.DeviceConnectSoftBus;
import com.huawei.productconnect.devicebus.FeatureSoftBus;
import com.huawei.productconnect.devicebus.NoticeType;
import com.huawei.spatialaudio.SpatialAudioApi;
import com.huawei.spatialaudio.state.SpatialModeResolver;

import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class AudioSpatialFormManager implements CapabilityCallback,FeatureSoftBus.CapabilityStateListener {
    private static final String TAG = "AudioSpatialFormManager";
    /**
     * Codes 0 to 2 double as spatial modes (off, music, audio-video) and are passed unchanged to
     * setSpatialSwitch. Codes 3 to 7 choose other actions in dealCommand.
     */
    private static final int DISMISS_SWITCH = 0;
    private static final int ON_MUSIC_SWITCH = 1;
    private static final int ON_VIDEO_SWITCH = 2;
    private static final int FROM_AUDIO_SPATIAL_MODE_SELECT = 3;
    private static final int GET_DEVICE_SWITCH_AND_ROOM_STATE = 4;
    private static final int OPEN_NO_CHOICE = 5;
    private static final int OPEN_FIX_SPATIAL_HINT = 6;
    private static final int GET_SWITCH_STATE = 7;
    /**
     * Suffix appended to the salted SHA-256 of the MAC to form the SpUtils key for the per-device
     * lab spatial setting.
     */
    private static final String UUID_LABORATORY_SPATIAL_AUDIO_SWITCH = "laboratorySpatialAudio";
    /**
     * Shared AZServiceManager used to read the known DeviceInfo map and to send every form
     * message.
     */
    private final AZServiceManager deviceStore;

    private static class InstanceHolder {
        private static final AudioSpatialFormManager instance = new AudioSpatialFormManager();
    }

    public static AudioSpatialFormManager getInstance() {
        return AudioSpatialFormManager.InstanceHolder.instance;
    }

    /**
     * Private, so the holder's single instance is the only one.
     */
    private AudioSpatialFormManager() {
        LogUtils.i(TAG, "AudioSpatialFormManager created");
        CompressLogger.instance().log(3, 2814, TAG, "AudioSpatialFormManager created");
        deviceStore = AZServiceManager.getInstance();
    }

    /**
     * Reports only the switch state, not support or room. An invalid MAC is logged and then
     * ignored. A switch state of 1 is sent as the bytes of "1" under SPATIAL_SWITCH_CHANGE.
     */
    private void querySwitchState(String deviceMac) {
        LogUtils.i(TAG, "queryAudioSpatialSwitchState mac = %s", BluetoothUtils.convertMac(deviceMac));
        CompressLogger.instance().log(3, 2822, TAG, "queryAudioSpatialSwitchState mac = %s", BluetoothUtils.convertMac(deviceMac));
        if (!BluetoothUtils.checkMac(deviceMac)) {
            return;
        }
        int state = SpatialAudioApi.getInstance().getSpatialSwitch(deviceMac);
        LogUtils.i(TAG, "queryAudioSpatialSwitchState switchState = %s", state);
        CompressLogger.instance().log(3, 2823, TAG, "queryAudioSpatialSwitchState switchState = %s", state);
        deviceStore.sendMessageToFA(DataType.SPATIAL_SWITCH_CHANGE.value(), deviceMac, String.valueOf(state).getBytes(StandardCharsets.UTF_8));
    }

    /**
     * 重传空间音频开关状态
     * 若连接设备则查询开关状态
     */
    private void resendDeviceStates() {
        // Only devices with a valid MAC that are currently connected get a full
        // queryDeviceSpatialState. Disconnected devices are skipped, and no message is sent for
        // them.
        Map<String, DeviceInfo> deviceInfoMap = deviceStore.getDeviceInfos();
        for (Map.Entry<String, DeviceInfo> deviceInfoEntry : deviceInfoMap.entrySet()) {
            if (deviceInfoEntry == null || deviceInfoEntry.getValue() == null) {
                continue;
            }
            DeviceInfo deviceInfo = deviceInfoEntry.getValue();
            String mac = deviceInfo.getDeviceBtMac();
            if (!BluetoothUtils.checkMac(mac)) {
                continue;
            }
            if (BluetoothStateNotifier.getInstance().isDeviceConnected(mac)) {
                LogUtils.i(TAG, "resendDeviceState mac = %s", BluetoothUtils.convertMac(mac));
                CompressLogger.instance().log(3, 2827, TAG, "resendDeviceState mac = %s", BluetoothUtils.convertMac(mac));
                queryDeviceSpatialState(mac);
            }
        }
    }

    /**
     * 设置空间音频模式
     * @param mode 0-关闭、1-音乐、2-音视频
     */
    private void setAudioSpatialMode(String deviceMac, int mode) {
        // mode is not range-checked here; dealCommand only ever passes 0, 1 or 2.
        LogUtils.i(TAG, "setAudioSpatialMode mode = %s", mode);
        CompressLogger.instance().log(3, 2824, TAG, "setAudioSpatialMode mode = %s", mode);
        SpatialAudioApi.getInstance().setSpatialSwitch(deviceMac, TAG, mode);
    }

    private void showSpatialHint(String deviceMac) {
        if (!BluetoothUtils.checkMac(deviceMac)) {
            LogUtils.i(TAG, "deviceMac is invalid");
            CompressLogger.instance().log(3, 2825, TAG, "deviceMac is invalid");
            return;
        }
        // The cached model id decides which hint applies; an empty id shows no toast.
        String cacheModelId = DeviceConnectSoftBus.getInstance().getModelId(deviceMac);
        if (TextUtils.isEmpty(cacheModelId)) {
            LogUtils.i(TAG, "cacheModelId is invalid");
            CompressLogger.instance().log(3, 2826, TAG, "cacheModelId is invalid");
            return;
        }
        // The fixed-mode check comes first and returns, so a model that matches both checks shows
        // only the fixed-mode hint.
        if (SpatialModeResolver.isFixModeSpatialAudio(cacheModelId)) {
            ToastUtil.showLongToast(R.string.spatial_audio_fix_hint);
            return;
        }
        if (SpatialModeResolver.isSpatialAudio(cacheModelId)) {
            ToastUtil.showLongToast(R.string.spatial_audio_hint);
        }
    }

    private void showCloseNoChooseHint() {
        ToastUtil.showShortToast(R.string.spatial_audio_close_no_choose);
    }

    private void openModeSelect(String deviceMac) {
        Context appContext = BaseUtils.getInstance().getContext();
        // The target MAC travels in the "mac" extra. FLAG_ACTIVITY_NEW_TASK lets the screen start
        // from a context that is not an Activity.
        Intent intent = new Intent(appContext, AudioSpatialModeSelectActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("mac", deviceMac);
        BaseUtils.getInstance().startActivity(intent);
    }

    /**
     * 监听音频开关模式变化
     */
    @Override
    public void onCapabilityChanged(NoticeType noticeType, int code, String deviceMac) {
        LogUtils.i(TAG, "onStateChanged SwitchEventCode = %s state = %sdeviceMac =%s", noticeType, code, BluetoothUtils.convertMac(deviceMac));
        CompressLogger.instance().log(3, 2817, TAG, "onStateChanged SwitchEventCode = %s state = %sdeviceMac =%s", noticeType, code, BluetoothUtils.convertMac(deviceMac));
        // Switch and room notices are forwarded with code as a decimal string; room code 2 becomes
        // the bytes of "2". An invalid MAC is replaced by TAG, so the message is still sent.
        if (NoticeType.AUDIO_SPATIAL_SWITCH_CHANGE.equals(noticeType)) {
            if (!BluetoothUtils.checkMac(deviceMac)) {
                deviceMac = TAG;
            }
            deviceStore.sendMessageToFA(DataType.SPATIAL_SWITCH_CHANGE.value(), deviceMac, String.valueOf(code).getBytes(StandardCharsets.UTF_8));
        } else if (NoticeType.AUDIO_SPATIAL_ROOM_CHANGE.equals(noticeType)) {
            if (!BluetoothUtils.checkMac(deviceMac)) {
                deviceMac = TAG;
            }
            deviceStore.sendMessageToFA(DataType.SPATIAL_ROOM_CHANGE.value(), deviceMac, String.valueOf(code).getBytes(StandardCharsets.UTF_8));
        } else if (NoticeType.LABORATORY_AUDIO_SPATIAL_SWITCH_CHANGE.equals(noticeType)) {
            // A lab-switch notice does not forward code. It re-runs the full query, because the
            // lab setting can change the support result.
            queryDeviceSpatialState(deviceMac);
        } else {
            LogUtils.d(TAG, "no match event");
        }
    }

    @Override
    public void onCapabilityDisabled(NoticeType noticeType) {
        // Only SHARED notices are handled. Disabled sends "0" and enabled sends "1", both under
        // IS_SHARE_AUDIO_WORKING with TAG in place of a MAC.
        if (NoticeType.SHARED.equals(noticeType)) {
            LogUtils.i(TAG, "ShareAudio stop work");
            CompressLogger.instance().log(3, 2816, TAG, "ShareAudio stop work");
            deviceStore.sendMessageToFA(DataType.IS_SHARE_AUDIO_WORKING.value(), TAG,
                "0".getBytes(StandardCharsets.UTF_8));
        }
    }

    @Override
    public void onCapabilityEnabled(NoticeType noticeType) {
        if (NoticeType.SHARED.equals(noticeType)) {
            LogUtils.i(TAG, "ShareAudio working");
            CompressLogger.instance().log(3, 2815, TAG, "ShareAudio working");
            deviceStore.sendMessageToFA(DataType.IS_SHARE_AUDIO_WORKING.value(), TAG,
                "1".getBytes(StandardCharsets.UTF_8));
        }
    }

    public void dealCommand(String mac, String command) {
        int operationCode;
        try {
            // Non-numeric commands are logged at debug level and ignored. "2" sets mode 2, "7"
            // queries only the switch state, and "9" falls to the default log.
            operationCode = Integer.parseInt(command);
        } catch (NumberFormatException ignored) {
            LogUtils.d(TAG, "dealCommand NumberFormatException");
            return;
        }
        // 根据功能code，执行不同功能
        switch (operationCode) {
            case DISMISS_SWITCH:
            case ON_MUSIC_SWITCH:
            case ON_VIDEO_SWITCH:
                setAudioSpatialMode(mac, operationCode);
                break;
            case FROM_AUDIO_SPATIAL_MODE_SELECT:
                openModeSelect(mac);
                break;
            case GET_DEVICE_SWITCH_AND_ROOM_STATE:
                queryDeviceSpatialState(mac);
                break;
            case OPEN_NO_CHOICE:
                showCloseNoChooseHint();
                break;
            case OPEN_FIX_SPATIAL_HINT:
                showSpatialHint(mac);
                break;
            case GET_SWITCH_STATE:
                querySwitchState(mac);
                break;
            default:
                LogUtils.i(TAG, "no match command");
                CompressLogger.instance().log(3, 2818, TAG, "no match command");
                break;
        }
    }

    /**
     * 注册设备连接事件和空间音频事件
     */
    public void register() {
        // Listener and filtered callback are both registered under TAG before the resend, and the
        // callback only receives the three notice types added below. The current state is pushed
        // once registration is done.
        FeatureSoftBus.getInstance().registerStateListener(TAG, this);
        Set<NoticeType> noticeTypeSet = new HashSet<>();
        noticeTypeSet.add(NoticeType.AUDIO_SPATIAL_SWITCH_CHANGE);
        noticeTypeSet.add(NoticeType.AUDIO_SPATIAL_ROOM_CHANGE);
        noticeTypeSet.add(NoticeType.LABORATORY_AUDIO_SPATIAL_SWITCH_CHANGE);
        FeatureSoftBus.getInstance().registerCapabilityCallback(TAG, new CapabilityFilter(noticeTypeSet, this));
        resendDeviceStates();
    }

    /**
     * 查询空间音频开关状态和房间大小状态
     */
    public void queryDeviceSpatialState(String deviceMac) {
        // Returns early on an invalid MAC. Otherwise support comes from the cached model id. An
        // unsupported result sends a single "0" support message and stops. A supported result
        // starts an asynchronous support check, then sends the switch and room states right away.
        LogUtils.i(TAG, "queryDeviceAudioSpatialState mac = %s", BluetoothUtils.convertMac(deviceMac));
        CompressLogger.instance().log(3, 2819, TAG, "queryDeviceAudioSpatialState mac = %s", BluetoothUtils.convertMac(deviceMac));
        if (!BluetoothUtils.checkMac(deviceMac)) {
            return;
        }
        String cacheModelId = DeviceConnectSoftBus.getInstance().getModelId(deviceMac);
        boolean isSupport = SpatialAudioApi.getInstance().isModelSupported(cacheModelId);
        // 实验室开关开启时，以本地保存的实验室空间音频设置为准
        if (isSupport && SpatialAudioApi.getInstance().isLabSwitchOn(deviceMac)) {
            isSupport = SpUtils.getDefault().getBooleanOrDefault(
                    CryptoUtils.sha256WithSalt(deviceMac, DeviceIdUtils.getDeviceId(deviceMac)) + UUID_LABORATORY_SPATIAL_AUDIO_SWITCH, false);
        }
        // Here neither switch nor room state is sent; the form only learns the device is
        // unsupported.
        if (!isSupport) {
            LogUtils.i(TAG, "unSupport Spatial device mac : %s", BluetoothUtils.convertMac(deviceMac));
            CompressLogger.instance().log(3, 2820, TAG, "unSupport Spatial device mac : %s", BluetoothUtils.convertMac(deviceMac));
            deviceStore.sendMessageToFA(DataType.IS_SUPPORT_AUDIO_SPATIAL.value(), deviceMac,
                    "0".getBytes(StandardCharsets.UTF_8));
            return;
        }

        // The support result arrives through the callback; this method does not wait for it.
        // Models that SpatialModeResolver marks as spatial sound effects send no support message
        // from here.
        SpatialAudioApi.getInstance().querySpatialSupportOf(deviceMac, isSupported -> {
            LogUtils.i(TAG, "device mac : %s isSupport = %s", BluetoothUtils.convertMac(deviceMac), isSupported);
            CompressLogger.instance().log(3, 2828, TAG, "device mac : %s isSupport = %s", BluetoothUtils.convertMac(deviceMac), isSupported);
            String isSupportString = isSupported ? "1" : "0";
            if (!SpatialModeResolver.isSpatialSoundEffects(DeviceConnectSoftBus.getInstance().getModelId(deviceMac))) {
                deviceStore.sendMessageToFA(DataType.IS_SUPPORT_AUDIO_SPATIAL.value(), deviceMac,
                        isSupportString.getBytes(StandardCharsets.UTF_8));
            }
        });

        int switchState = SpatialAudioApi.getInstance().getSpatialSwitch(deviceMac);
        // The room state takes no MAC, so the same value is reported for whichever device is
        // queried.
        int roomState = SpatialAudioApi.getInstance().getSpatialRoom();
        LogUtils.i(TAG, "queryDeviceAudioSpatialState switchState = %s roomState = %s", switchState, roomState);
        CompressLogger.instance().log(3, 2821, TAG, "queryDeviceAudioSpatialState switchState = %s roomState = %s", switchState, roomState);
        deviceStore.sendMessageToFA(DataType.SPATIAL_SWITCH_CHANGE.value(), deviceMac, String.valueOf(switchState).getBytes(StandardCharsets.UTF_8));
        deviceStore.sendMessageToFA(DataType.SPATIAL_ROOM_CHANGE.value(), deviceMac, String.valueOf(roomState).getBytes(StandardCharsets.UTF_8));
    }
}
