/*
 * Tracks one active audio device and keeps a drop-bit-rate app-type listener registered on
 * IAwareManager for that device alone. Connection events from DeviceConnectSoftBus and
 * audio-channel changes both feed handleActiveDevice. It moves the active address to a device only
 * when the device is cached as needing the check, has SPP connected and holds the audio channel;
 * an invalid address clears it instead. On a switch the old listener is dropped and the new
 * address gets an app-type report and a listener, both routing rates through setReductionRate to
 * the device over MbbProtocolApi. initialize must run before events arrive, and release undoes its
 * registrations and clears the active address.
 */
package com.huawei.audioaccessorymanager.smarthd.control;

import android.text.TextUtils;

import com.huawei.audioaccessorymanager.smarthd.bean.SmartHdDeviceCache;
import com.huawei.audioaccessorymanager.smarthd.core.codec.CodecConfigManager;
import com.huawei.audiodevicekit.audiobluetooth.callback.ResultCallback;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.productconnect.devicebus.DeviceConnectSoftBus;
import com.huawei.productconnect.bean.DeviceStatus;
import com.huawei.productconnect.bean.FeatureConfig;
import com.huawei.productconnect.bean.IAudioChannelListener;
import com.huawei.productconnect.bean.IDeviceConnectListener;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.DeviceInfo;
import com.huawei.productconnect.mbbapi.MbbProtocolApi;
import app.audio.util.iaware.IAwareManager;

import java.util.Map;

/**
 * Registered with DeviceConnectSoftBus as its own connection listener; among these callbacks, only
 * onDevConnected and onDevDisConnected change state.
 */
public class DropBitRateApi implements IDeviceConnectListener {
    private static final String TAG = "DropBitRateApi";

    /**
     * Key for both DeviceConnectSoftBus registrations; the identity hash ties it to this instance,
     * and release must unregister with this same string.
     */
    private final String logTag = "DropBitRateApi" + hashCode();

    /**
     * Address whose app-type listener is currently registered, or empty when none;
     * handleActiveDevice compares against it to ignore repeat notifications.
     */
    private String activeAddress = "";

    /**
     * Audio-channel changes run the same selection as a full connection, so moving the channel
     * between two connected devices can switch the active one.
     */
    private final IAudioChannelListener audioChannelListener = deviceAddress -> {
        Object[] logArgs = new Object[0];
        LogUtils.i(TAG, "onDeviceChange", logArgs);
        CompressLogger.instance().log(3, 3605, TAG, "onDeviceChange", logArgs);
        handleActiveDevice(deviceAddress);
    };

    /**
     * An address with no CodecConfigManager cache entry counts as not needing the check, so a
     * device must be cached before it can become active here.
     */
    private boolean needsDropBitRateCheck(String address) {
        SmartHdDeviceCache cachedDevice = CodecConfigManager.getInstance().getCachedDevice(address);
        if (cachedDevice == null) {
            Object[] logArgs = new Object[0];
            LogUtils.w(TAG, "empty smartHdDeviceCache", logArgs);
            CompressLogger.instance().log(4, 3601, TAG, "empty smartHdDeviceCache", logArgs);
            return false;
        }
        boolean result = cachedDevice.isNeedToCheckDropBitRate();
        Object[] logArgs = {BluetoothUtils.convertMac(address), result};
        LogUtils.w(TAG, "%s isNeedToCheckDropBitRate %s", logArgs);
        CompressLogger.instance().log(4, 3602, TAG, "%s isNeedToCheckDropBitRate %s", logArgs);
        return result;
    }

    /**
     * Example: A is active and B arrives with a valid MAC, a cache flag of true, SPP connected and
     * the audio channel held, so A's listener is dropped and B becomes active; if B's status is
     * missing or either link flag is false, A stays active unchanged.
     */
    private void handleActiveDevice(String newActiveAddress) {
        // A repeat notification for the current address returns early, so no second report or
        // registration happens.
        if (TextUtils.equals(newActiveAddress, activeAddress)) {
            return;
        }
        // A malformed address is treated as losing the active device rather than being ignored.
        if (!BluetoothUtils.checkMac(newActiveAddress)) {
            notifyActiveDevice(false, newActiveAddress);
            return;
        }
        // An unsupported device leaves the current active address and its listener untouched.
        if (!needsDropBitRateCheck(newActiveAddress)) {
            Object[] logArgs = new Object[0];
            LogUtils.w(TAG, "handleActiveDevice not support", logArgs);
            CompressLogger.instance().log(4, 3596, TAG, "handleActiveDevice not support", logArgs);
            return;
        }
        // With no status entry the bus holds no link state for the device, so nothing changes.
        Map<String, DeviceStatus> deviceStatuses = DeviceConnectSoftBus.getInstance().getDeviceStatuses();
        DeviceStatus deviceStatus = deviceStatuses.get(newActiveAddress);
        if (deviceStatus == null) {
            return;
        }
        if (!deviceStatus.isIConnectSppConnected() || !deviceStatus.isOccupyAudioChannel()) {
            Object[] logArgs = {deviceStatus.isIConnectSppConnected(), deviceStatus.isOccupyAudioChannel()};
            LogUtils.i(TAG, "sppConnected = %s; audioChannel = %s", logArgs);
            CompressLogger.instance().log(3, 3597, TAG, "sppConnected = %s; audioChannel = %s", logArgs);
            return;
        }
        notifyActiveDevice(true, newActiveAddress);
    }

    /**
     * The inactive branch clears only when a valid address is held, so clearing twice does nothing
     * more.
     */
    private void notifyActiveDevice(boolean isActive, String newActiveAddress) {
        if (isActive) {
            Object[] logArgs = new Object[0];
            LogUtils.i(TAG, "notifyActiveDevice active", logArgs);
            CompressLogger.instance().log(3, 3598, TAG, "notifyActiveDevice active", logArgs);
            Object[] addressArgs = {BluetoothUtils.convertMac(activeAddress), BluetoothUtils.convertMac(newActiveAddress)};
            LogUtils.i(TAG, "unregister address:%s ,register address: %s", addressArgs);
            CompressLogger.instance().log(3, 3599, TAG, "unregister address:%s ,register address: %s", addressArgs);
            // The old listener is removed before activeAddress is overwritten; after the
            // assignment its address would no longer be known here.
            unregisterDropBitRateListener(activeAddress);
            // The report and the listener registered next both use setReductionRate as their
            // callback.
            IAwareManager.getInstance().reportAppType(newActiveAddress, this::setReductionRate);
            registerDropBitRateListener(newActiveAddress);
            activeAddress = newActiveAddress;
        } else {
            Object[] logArgs = new Object[0];
            LogUtils.i(TAG, "notifyActiveDevice not active", logArgs);
            CompressLogger.instance().log(3, 3600, TAG, "notifyActiveDevice not active", logArgs);
            if (BluetoothUtils.checkMac(activeAddress)) {
                unregisterDropBitRateListener(activeAddress);
                activeAddress = "";
            }
        }
    }

    private void registerDropBitRateListener(String address) {
        if (!BluetoothUtils.checkMac(address)) {
            Object[] logArgs = new Object[0];
            LogUtils.w(TAG, "device mac invalid", logArgs);
            CompressLogger.instance().log(4, 3603, TAG, "device mac invalid", logArgs);
            return;
        }
        IAwareManager.getInstance().registerAppTypeListener(address, this::setReductionRate);
    }

    /**
     * An invalid address is dropped with a warning. The rate goes to getIntParamQuery for this
     * address and the callback only logs, so a failure changes no state here and is not retried.
     */
    private void setReductionRate(String address, int rate) {
        if (!BluetoothUtils.checkMac(address)) {
            Object[] logArgs = new Object[0];
            LogUtils.w(TAG, "device mac is invalid", logArgs);
            CompressLogger.instance().log(4, 3604, TAG, "device mac is invalid", logArgs);
            return;
        }
        MbbProtocolApi.getInstance().getIntParamQuery(address, rate, new ResultCallback<Integer>() {
            @Override
            public void onFailed(int errorCode) {
                Object[] logArgs = {String.valueOf(errorCode)};
                LogUtils.e(TAG, "setReductionRateToDevice failed :%s", logArgs);
                CompressLogger.instance().log(5, 3517, TAG, "setReductionRateToDevice failed :%s", logArgs);
            }

            @Override
            public void onSuccess(Integer value) {
                Object[] logArgs = {value};
                LogUtils.i(TAG, "setReductionRateToDevice onSuccess :%s", logArgs);
                CompressLogger.instance().log(3, 3516, TAG, "setReductionRateToDevice onSuccess :%s", logArgs);
            }
        });
    }

    /**
     * Called on every clear path; the address itself is not checked here.
     */
    private void unregisterDropBitRateListener(String address) {
        IAwareManager.getInstance().unregisterAppTypeListener(address);
    }

    /**
     * Drops the active listener and clears the address, then removes the registrations made in
     * initialize.
     */
    public void release() {
        unregisterDropBitRateListener(activeAddress);
        activeAddress = "";
        IAwareManager.getInstance().unregisterSportStatus();
        DeviceConnectSoftBus.getInstance().unregisterListener(logTag); // 注销监听连接状态
        DeviceConnectSoftBus.getInstance().unregisterAudioChannelListener(logTag); // 注销监听音频通道状态的变化
    }

    /**
     * The sport-status registration here is paired with unregisterSportStatus in release; the
     * softbus listeners use logTag as their key.
     */
    public void initialize() {
        Object[] logArgs = new Object[0];
        LogUtils.i(TAG, "api init", logArgs);
        CompressLogger.instance().log(3, 3592, TAG, "api init", logArgs);
        IAwareManager.getInstance().registerSportStatus();
        DeviceConnectSoftBus.getInstance().registerListener(logTag, this); // 注册监听连接状态
        DeviceConnectSoftBus.getInstance().registerAudioChannelListener(logTag, audioChannelListener); // 注册监听音频通道状态的变化
    }

    @Override
    public void onDevBtConnected(String address, String localName) {
        Object[] logArgs = {BluetoothUtils.convertMac(address)};
        LogUtils.i(TAG, "%s onDevBtConnected", logArgs);
        CompressLogger.instance().log(3, 3593, TAG, "%s onDevBtConnected", logArgs);
    }

    @Override
    public void onDevConnected(String address, DeviceInfo deviceInfo) {
        Object[] logArgs = {BluetoothUtils.convertMac(address)};
        LogUtils.i(TAG, "%s onDevConnected", logArgs);
        CompressLogger.instance().log(3, 3594, TAG, "%s onDevConnected", logArgs);
        handleActiveDevice(address);
    }

    @Override
    public void onDevDisConnected(String address, String localName) {
        Object[] logArgs = {BluetoothUtils.convertMac(address)};
        LogUtils.i(TAG, "%s onDevDisConnected", logArgs);
        CompressLogger.instance().log(3, 3595, TAG, "%s onDevDisConnected", logArgs);
        // Clears the active device whatever address disconnected; a later connection or channel
        // change selects a device again.
        unregisterDropBitRateListener(activeAddress);
        activeAddress = "";
    }

    @Override
    public void refreshFeatureConfig(FeatureConfig newConfig) {
        LogUtils.d(TAG, "refreshFeatureConfig");
    }


}
