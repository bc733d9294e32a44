/*
 * Serves apps with battery and noise-control queries and commands for the devices held in
 * deviceMap, which GarneTorDeviceManager fills. init must run first: it stores the context and
 * hands deviceEventListener to GarneTorDeviceManager.loadDevices, so each later put or remove
 * republishes the map to the DeviceMapListener given to setDeviceListener. Noise-control calls
 * check the MAC, look up the device and check the connection, then choose a path from the model's
 * protocol type (0 or 1). Successful replies and pushed notifications from registerNotifyListener
 * cache ANC state and battery on the GarneTorDevice.
 */
package app.garnetor.manager;

import android.content.Context;

import app.garnetor.listener.DeviceMapListener;
import app.garnetor.listener.InitCallback;
import app.garnetor.listener.NotifyListener;
import app.audio.util.DeviceInfoRepository;
import com.huawei.audioaccessorymanager.noisecontrol.flymode.NoiseControlManager;
import com.huawei.audiodevicekit.audiobluetooth.callback.PacketReceiver;
import com.huawei.audiodevicekit.audiobluetooth.callback.ResultCallback;
import com.huawei.audiodevicekit.audiobluetooth.frame.ReceiveDataEvent;
import com.huawei.audiodevicekit.audiobluetooth.layer.bluetooth.IConnectManager;
import com.huawei.audiodevicekit.audiobluetooth.manager.BluetoothDeviceManager;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.hiaudiodevicekit.garnetor.entity.GarneTorDevice;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.ANCMode2DInfo;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.ANCSwitchInfo;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.BatteryPercent;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.DeviceInfo;
import com.huawei.productconnect.mbbapi.MbbProtocolApi;
import com.huawei.productconnect.protocol.response.MbbMessageCodec;

import java.util.Arrays;
import java.util.concurrent.ConcurrentHashMap;

/**
 * GarneTorSDK参数管理
 *
 */
public class GarneTorManager {
    private static final String TAG = "GarneTorManager";
    /**
     * Fetched once when this singleton is constructed; used only for the connection checks.
     */
    private final BluetoothDeviceManager bluetoothManager = BluetoothDeviceManager.getInstance();
    /**
     * Live map shared with GarneTorDeviceManager, which writes to it directly. It is keyed by the
     * raw MAC string.
     */
    private ConcurrentHashMap<String, GarneTorDevice> deviceMap = new ConcurrentHashMap<>();
    /**
     * Written by init and only tested for null, in unregister.
     */
    private Context context;
    /**
     * Both callbacks ignore their argument and pass the live map itself, so the receiver sees
     * later changes as well.
     */
    private GarneTorDeviceManager.DeviceChangeListener
            deviceEventListener = new GarneTorDeviceManager.DeviceChangeListener() {

        @Override
        public void onDeviceAdded(DeviceInfo deviceInfo) {
            if (deviceListener != null) {
                deviceListener.onDevicesLoaded(deviceMap);
            }
        }

        @Override
        public void onDeviceRemoved(String mac) {
            if (deviceListener != null) {
                deviceListener.onDevicesLoaded(deviceMap);
            }
        }
    };

    /**
     * Null until setDeviceListener is called; map changes are then not reported.
     */
    private DeviceMapListener deviceListener;

    private GarneTorManager() {
    }

    public static GarneTorManager getInstance() {
        return GarneTorManagerHolder.instance;
    }

    /**
     * Check target legality for traditional ANC protocol control
     *
     * @param target 目标模式
     * @param mode 降噪模式数量
     * @return 可设置的模式，-1表示不合法
     */
    private static byte validateAncMode(int target, int mode, ResultCallback<Integer> callback) {
        Object[] logArgs = {target, mode};
        LogUtils.logInfo(TAG, "checkAncTargetMode target: %s numOfModes: %s", logArgs);
        CompressLogger.instance().log(3, 2939, TAG, "checkAncTargetMode target: %s numOfModes: %s", logArgs);

        // -1 means rejected, and any callback has already been told. With 2 modes, targets below 2
        // pass unchanged (1 gives 1) and 2 fails with 1009. With 3 modes, 3 is sent as 0, lower
        // targets pass unchanged and 4 fails with 1009. Any other mode count fails with 1009.
        byte result = -1;
        if (mode == 2) {
            if (target < mode) {
                // 需要最大值不超越2的设备 两种模式
                result = (byte) target;
            } else if (callback != null) {
                callback.onFailed(1009);
            }
        } else if (mode == 3) {
            // 需要最大值不超越3的设备
            if (target == 3) {
                result = 0;
            } else {
                result = (byte) target;
            }

            // This runs after the mapping above, so a target above 3 overrides the value already
            // set and still ends as -1.
            if (target > mode) {
                if (callback != null) {
                    callback.onFailed(1009);
                }
                result = -1;
            }
        } else if (callback != null) {
            callback.onFailed(1009);
        }

        return result;
    }

    /**
     * Flags 3 and 5 are read as ANCSwitchInfo and flag 42 as ANCMode2DInfo; all other flags leave
     * result at -1, so nothing is reported or cached.
     */
    private void reportNoiseCtrl(String mac, ReceiveDataEvent receiveDataEvent, NotifyListener listener) {
        int result = -1;
        switch (receiveDataEvent.getFlags()) {
            case 3:
            case 5:  // ANC开关信息
                ANCSwitchInfo ancModeInfo = MbbMessageCodec.parseANCSwitchInfo(receiveDataEvent.getAppData());
                Object[] switchArgs = {ancModeInfo.toString()};
                LogUtils.logInfo(TAG, "ANCSwitchInfo = %s", switchArgs);
                CompressLogger.instance().log(3, 2942, TAG, "ANCSwitchInfo = %s", switchArgs);
                listener.onNoiseCtrlNotify(ancModeInfo.getResult());
                result = ancModeInfo.getResult();
                break;
            case 42:  // 传统降噪模式信息
                ANCMode2DInfo ancMode2DInfo = MbbMessageCodec.parseANCMode2DInfo(receiveDataEvent.getAppData());
                Object[] modeArgs = {BluetoothUtils.convertMac(mac), ancMode2DInfo.toString()};
                LogUtils.logInfo(TAG, "[%s] report noise ctrl: %s", modeArgs);
                CompressLogger.instance().log(3, 2941, TAG, "[%s] report noise ctrl: %s", modeArgs);
                listener.onNoiseCtrlNotify(ancMode2DInfo.getANCModeInfo());
                result = ancMode2DInfo.getANCModeInfo();
                break;
            default:
        }

        // The listener is told before the cache is updated; the cache changes only when a value
        // was parsed and the MAC is still in the map.
        GarneTorDevice device = deviceMap.get(mac);
        if (device != null && result != -1) {
            device.setAncState(result);
        }
    }

    /**
     * Only flag 39 carries battery data; the extra display entry is added before logging, so the
     * listener and the cache both get the modified object.
     */
    private void reportBattery(String mac, ReceiveDataEvent receiveDataEvent, NotifyListener listener) {
        switch (receiveDataEvent.getFlags()) {
            case 39:  // 电量信息
                BatteryPercent batteryPercent = MbbMessageCodec.parseBatteryPercent(receiveDataEvent.getAppData());
                // simplifyBatteryDisplay changes batteryPercent in place, possibly appending a
                // fourth level and charging entry.
                simplifyBatteryDisplay(batteryPercent);
                Object[] logArgs = {BluetoothUtils.convertMac(mac), batteryPercent.toString()};
                LogUtils.logInfo(TAG, "[%s] report battery: %s", logArgs);
                CompressLogger.instance().log(3, 2940, TAG, "[%s] report battery: %s", logArgs);
                listener.onBatteryNotify(batteryPercent);

                GarneTorDevice device = deviceMap.get(mac);
                if (device != null) {
                    device.setBatteryPercent(batteryPercent);
                }
                break;
            default:
        }
    }

    /**
     *
     * @param callback {@link ResultCallback#onFailed(int)}: 透传查询失败的错误码
     */
    private void queryAncState(String mac, ResultCallback<Integer> callback, GarneTorDevice device) {
        // On success the state is written to the device object captured when the query began, not
        // to whatever the map holds at reply time.
        NoiseControlManager.getInstance().getSwitchState(mac, new ResultCallback<Integer>() {
            @Override
            public void onSuccess(Integer state) {
                device.setAncState(state);
                if (callback != null) {
                    callback.onSuccess(state);
                }
            }

            @Override
            public void onFailed(int code) {
                if (callback != null) {
                    callback.onFailed(code);
                }
            }
        });
    }

    /**
     *
     * @param callback {@link ResultCallback#onFailed(int)}:
     * <ul>
     *     <li>-1 failed</li>
     * </ul>
     */
    private void queryAncStateLegacy(String mac, ResultCallback<Integer> callback, GarneTorDevice device) {
        // modeType is ignored and only mode is cached; any failure reaches the caller as -1, and
        // the reason string is dropped.
        NoiseControlManager.getInstance().queryNoiseCtrlState(mac, new NoiseControlManager.ModeCallback() {
            @Override
            public void onFailed2(String mac, String reason) {
                if (callback != null) {
                    callback.onFailed(-1);
                }
            }

            @Override
            public void onSuccess2(String mac, int modeType, int mode) {
                device.setAncState(mode);
                if (callback != null) {
                    callback.onSuccess(mode);
                }
            }
        });
    }

    /**
     *
     * @param callback {@link ResultCallback#onFailed(int)}:
     * <ul>
     *     <li>1009 if target mode illegal</li>
     *     <li>device error code, or -1 if it cannot be parsed</li>
     * </ul>
     */
    private void setAncStateLegacy(String mac, int expectedMode, int numOfModes, ResultCallback<Integer> callback) {
        // validateAncMode has already reported a rejection, so returning here sends nothing and
        // adds no second callback.
        byte setMode = validateAncMode(expectedMode, numOfModes, callback);
        if (setMode == -1) {
            return;
        }

        NoiseControlManager.getInstance().setNoiseCtrlMode(mac, setMode, new NoiseControlManager.ModeCallback() {
            @Override
            public void onFailed2(String mac, String reason) {
                int errCode;
                // The reason is treated as a numeric device error code; a non-numeric or null
                // reason becomes -1 and is logged.
                try {
                    errCode = Integer.parseInt(reason);
                } catch (NumberFormatException e) {
                    Object[] logArgs = {String.valueOf(reason)};
                    LogUtils.logError(TAG, "errCode format fail: %s", logArgs);
                    CompressLogger.instance().log(5, 2900, TAG, "errCode format fail: %s", logArgs);
                    errCode = -1;
                }

                if (callback != null) {
                    callback.onFailed(errCode);
                }
            }

            @Override
            public void onSuccess2(String mac, int modeType, int mode) {
                // The device is looked up again by MAC, so a device removed while the command was
                // pending is not updated. The caller gets 0, not the mode.
                GarneTorDevice device = deviceMap.get(mac);
                if (device != null) {
                    device.setAncState(mode);
                }

                if (callback != null) {
                    callback.onSuccess(0);
                }
            }
        });
    }

    /**
     * @param callback {@link ResultCallback#onFailed(int)}:
     * <ul>
     *     <li>1009 if target mode illegal</li>
     *     <li>-1 failed</li>
     * </ul>
     */
    private void setAncStateSimple(String mac, int expectedMode, int numOfModes, ResultCallback<Integer> callback) {
        // Same flow as setAncStateLegacy, except that every device-side failure is reported as -1.
        byte setMode = validateAncMode(expectedMode, numOfModes, callback);
        if (setMode == -1) {
            return;
        }

        NoiseControlManager.getInstance().setNoiseCtrlMode(mac, setMode, new NoiseControlManager.ModeCallback() {
            @Override
            public void onFailed2(String mac, String reason) {
                if (callback != null) {
                    callback.onFailed(-1);
                }
            }

            @Override
            public void onSuccess2(String mac, int modeType, int mode) {
                GarneTorDevice device = deviceMap.get(mac);
                if (device != null) {
                    device.setAncState(mode);
                }

                if (callback != null) {
                    callback.onSuccess(0);
                }
            }
        });
    }

    /**
     * 获取电量信息
     *
     * @param mac 指定地址
     * @param callback
     * {@link ResultCallback#onSuccess(Object)}:
     * <ul>
     *     <li>{@link BatteryPercent} battery</li>
     * </ul>
     * {@link ResultCallback#onFailed(int)}:
     * <ul>
     *     <li>1009 if device not found</li>
     *     <li>1007 if device not connected</li>
     * </ul>
     */
    public void getBatteryLevel(String mac, ResultCallback<BatteryPercent> callback) {
        // Checks run in order: missing from the map gives 1009, then not connected gives 1007;
        // only then is the protocol request sent. Unlike the noise-control calls, the MAC format
        // is not checked first.
        GarneTorDevice device = deviceMap.get(mac);
        if (device == null) {
            if (callback != null) {
                callback.onFailed(1009);
            }
            return;
        }

        if (!bluetoothManager.isAnyProfileConnected(mac)) {
            Object[] logArgs = {BluetoothUtils.convertMac(mac)};
            LogUtils.logWarning(TAG, "%s device disconnect getBatteryLevel fail", logArgs);
            CompressLogger.instance().log(4, 2930, TAG, "%s device disconnect getBatteryLevel fail", logArgs);
            if (callback != null) {
                callback.onFailed(1007);
            }
            return;
        }

        MbbProtocolApi.getInstance().getBatteryPercent(mac, new ResultCallback<BatteryPercent>() {
            @Override
            public void onFailed(int code) {
                if (callback != null) {
                    callback.onFailed(code);
                }
            }

            @Override
            public void onSuccess(BatteryPercent batteryPercent) {
                // The map is looked up again, so the extra display entry is added and cached only
                // while the device is still present; a null result is still passed on to the
                // caller.
                GarneTorDevice device = deviceMap.get(mac);
                if (device != null && batteryPercent != null) {
                    simplifyBatteryDisplay(batteryPercent);
                    device.setBatteryPercent(batteryPercent);
                }

                if (callback != null) {
                    callback.onSuccess(batteryPercent);
                }
            }
        });
    }

    /**
     * Returns the live map itself; GarneTorDeviceManager writes into it directly.
     */
    public ConcurrentHashMap<String, GarneTorDevice> getDeviceMap() {
        return deviceMap;
    }

    /**
     * 获取降噪模式数量
     */
    public int getNoiseModeCount(String mac) {
        // -1 for an invalid MAC or an unknown device; otherwise the count comes from the model's
        // repository entry.
        if (!BluetoothUtils.checkMac(mac)) {
            return -1;
        }

        GarneTorDevice device = deviceMap.get(mac);
        if (device == null) {
            return -1;
        }

        return DeviceInfoRepository.getInstance().getNoiseCtrlModesNum(device.getModelId());
    }

    /**
     *
     * @param callback {@link ResultCallback#onFailed(int)}:
     * <ul>
     *     <li>2001 if mac illegal</li>
     *     <li>1009 device not found</li>
     *     <li>1007 device not connected</li>
     * </ul>
     */
    public void getNoiseCtrlState(String mac, ResultCallback<Integer> callback) {
        if (!BluetoothUtils.checkMac(mac)) {
            if (callback != null) {
                callback.onFailed(2001);
            }
            return;
        }

        GarneTorDevice device = deviceMap.get(mac);
        if (device == null) {
            if (callback != null) {
                callback.onFailed(1009);
            }
            return;
        }

        if (!bluetoothManager.isAnyProfileConnected(mac)) {
            Object[] logArgs = {BluetoothUtils.convertMac(mac)};
            LogUtils.logWarning(TAG, "%s device disconnect getNoiseCtrlState fail", logArgs);
            CompressLogger.instance().log(4, 2933, TAG, "%s device disconnect getNoiseCtrlState fail", logArgs);
            if (callback != null) {
                callback.onFailed(1007);
            }
            return;
        }

        // Type 0 uses the switch-state query and type 1 the legacy mode query; for any other type
        // only a log line is written and the callback is never called.
        int protocolType = DeviceInfoRepository.getInstance().getNoiseCtrlProtocolType(device.getModelId());
        if (protocolType == 0) {
            queryAncState(mac, callback, device);
        } else if (protocolType == 1) {
            queryAncStateLegacy(mac, callback, device);
        } else {
            Object[] logArgs = new Object[0];
            LogUtils.logInfo(TAG, "The protocol type does not match.", logArgs);
            CompressLogger.instance().log(3, 2934, TAG, "The protocol type does not match.", logArgs);
        }

    }

    /**
     * 获取产品系列名称
     */
    public String getProductName(String mac) {
        // Returns an empty string for an invalid MAC or a device missing from the map.
        if (!BluetoothUtils.checkMac(mac)) {
            return "";
        }

        GarneTorDevice device = deviceMap.get(mac);
        if (device == null) {
            return "";
        }

        return DeviceInfoRepository.getInstance().getProductIconId(device.getModelId());
    }

    /**
     * Does nothing before a successful init. Afterwards it reloads devices with a null listener,
     * which stops map-change reports while leaving the map filled.
     */
    public void unregister() {
        if (context == null) {
            return;
        }

        GarneTorDeviceManager.getInstance().loadDevices(null);
    }

    /**
     * callback is used without a null check. With a null context it gets NONE once; otherwise it
     * gets ICONNECT or NONE and then BLUETOOTH, so two results in all.
     */
    public void init(Context context, InitCallback callback) {
        if (context == null) {
            Object[] logArgs = new Object[0];
            LogUtils.logInfo(TAG, "context is null", logArgs);
            CompressLogger.instance().log(3, 2927, TAG, "context is null", logArgs);
            callback.onInitResult(InitCallback.ConnectType.NONE);
            return;
        }

        this.context = context;

        // iconnect方式初始化
        if (IConnectManager.getInstance().isInitialized()) {
            Object[] logArgs = new Object[0];
            LogUtils.logInfo(TAG, "GarneTorIConnect init success", logArgs);
            CompressLogger.instance().log(3, 2928, TAG, "GarneTorIConnect init success", logArgs);
            callback.onInitResult(InitCallback.ConnectType.ICONNECT);
        } else {
            Object[] logArgs = new Object[0];
            LogUtils.logInfo(TAG, "GarneTorIConnect init failed", logArgs);
            CompressLogger.instance().log(3, 2929, TAG, "GarneTorIConnect init failed", logArgs);
            callback.onInitResult(InitCallback.ConnectType.NONE);
        }
        // Devices already known to the bus are added here and each one triggers a map report to
        // deviceListener, if one is set.
        GarneTorDeviceManager.getInstance().loadDevices(deviceEventListener);

        // 蓝牙方式初始化
        callback.onInitResult(InitCallback.ConnectType.BLUETOOTH);
    }

    /**
     * After a successful put, the ANC state is queried with no callback, only to fill the device's
     * cached state for switchNoiseCtrlState.
     */
    public boolean connectDevice(String mac) {
        boolean putStatus = GarneTorDeviceManager.getInstance().putDevice(mac);

        if(putStatus) {
            getNoiseCtrlState(mac, null);
        }

        return putStatus;
    }

    public boolean registerNotifyListener(final String mac, final NotifyListener listener) {
        Object[] logArgs = new Object[0];
        LogUtils.logInfo(TAG, "registerGarneTorNotifyListener", logArgs);
        CompressLogger.instance().log(3, 2931, TAG, "registerGarneTorNotifyListener", logArgs);
        // Registered per MAC under TAG; disconnectDevice unregisters with the same pair.
        return MbbProtocolApi.getInstance().registerNotifyListener(mac, TAG, new PacketReceiver() {
            @Override
            public void onPacket(ReceiveDataEvent receiveDataEvent) {
                if (receiveDataEvent == null) {
                    return;
                }

                // A packet whose app data is longer than 3 bytes and has 0x7F as its third byte is
                // logged as an error result and not dispatched.
                if (receiveDataEvent.getAppData() != null
                        && receiveDataEvent.getAppData().length > 3
                        && receiveDataEvent.getAppData()[2] == (byte) 0x7F) {
                    Object[] errorArgs = new Object[0];
                    LogUtils.logError(TAG, "result error code: 127", errorArgs);
                    CompressLogger.instance().log(5, 2907, TAG, "result error code: 127", errorArgs);
                    return;
                }

                // Command 1 carries battery reports and command 43 noise-control reports; other
                // commands are ignored.
                switch (receiveDataEvent.getCommand()) {
                    case 1:  // 电量上报
                        reportBattery(mac, receiveDataEvent, listener);
                        break;
                    case 43:  // 降噪上报
                        reportNoiseCtrl(mac, receiveDataEvent, listener);
                        break;
                    default:
                }
            }
        });
    }

    /**
     * The notify listener is unregistered only when removal succeeds, so an invalid MAC leaves it
     * registered.
     */
    public boolean disconnectDevice(String mac) {
        boolean removeStatus = GarneTorDeviceManager.getInstance().removeDevice(mac);
        if (removeStatus) {
            MbbProtocolApi.getInstance().unregisterPageListener(mac, TAG);
        }
        return removeStatus;
    }

    public void setDeviceListener(DeviceMapListener listener) {
        deviceListener = listener;
    }

    /**
     * Error codes match getNoiseCtrlState: 2001 for an invalid MAC, 1009 for an unknown device,
     * 1007 when not connected.
     */
    public void setNoiseCtrlState(String mac, int state, ResultCallback<Integer> callback) {
        if (!BluetoothUtils.checkMac(mac)) {
            if (callback != null) {
                callback.onFailed(2001);
            }
            return;
        }

        GarneTorDevice device = deviceMap.get(mac);
        if (device == null) {
            if (callback != null) {
                callback.onFailed(1009);
            }
            return;
        }

        if (!bluetoothManager.isAnyProfileConnected(mac)) {
            Object[] logArgs = {BluetoothUtils.convertMac(mac)};
            LogUtils.logWarning(TAG, "%s device disconnect setNoiseCtrlState fail", logArgs);
            CompressLogger.instance().log(4, 2936, TAG, "%s device disconnect setNoiseCtrlState fail", logArgs);
            if (callback != null) {
                callback.onFailed(1007);
            }
            return;
        }

        // Type 0 always validates against 2 modes, so only 0 and 1 are accepted; type 1 uses the
        // model's mode count. For other types the callback is never called.
        int protocolType = DeviceInfoRepository.getInstance().getNoiseCtrlProtocolType(device.getModelId());
        if (protocolType == 0) {
            setAncStateSimple(mac, state, 2, callback);
        } else if (protocolType == 1) {
            setAncStateLegacy(mac, state, DeviceInfoRepository.getInstance().getNoiseCtrlModesNum(device.getModelId()), callback);
        } else {
            Object[] logArgs = new Object[0];
            LogUtils.logInfo(TAG, "The protocol type does not match.", logArgs);
            CompressLogger.instance().log(3, 2937, TAG, "The protocol type does not match.", logArgs);
        }
    }

    /**
     * Adds a fourth level only when both in-box flags are valid and equal, the level array has
     * exactly 3 entries, the first two are non-zero and at most 15 apart, and a charging state
     * exists. A second call sees 4 entries and returns unchanged.
     */
    public void simplifyBatteryDisplay(BatteryPercent batteryPercent) {
        if (batteryPercent.getInBoxFlags()[0] == -1
                || batteryPercent.getInBoxFlags()[1] == -1
                || batteryPercent.getInBoxFlags()[0] != batteryPercent.getInBoxFlags()[1]) {
            LogUtils.logDebug(TAG, "simplifiedBatteryDisplay wear in diff state");
            return;
        }

        int[] temp = batteryPercent.getArrayBattery();
        if (temp.length != 3) {
            LogUtils.logDebug(TAG, "simplifiedBatteryDisplay not tws");
            return;
        }

        if (temp[0] == 0 || temp[1] == 0) {
            LogUtils.logDebug(TAG, "simplifiedBatteryDisplay empty battery");
            return;
        }

        if (Math.abs(temp[0] - temp[1]) > 15) {
            return;
        }

        if (batteryPercent.getChargingState() == null) {
            LogUtils.logDebug(TAG, "simplifiedBatteryDisplay no charging state");
            return;
        }

        // Example: levels [80, 70, 50] become [80, 70, 50, 70], and the charging entry at index 1
        // is copied to index 3; [80, 60, 50] differ by 20 and stay as they are.
        int[] newBatArray = Arrays.copyOf(temp, temp.length + 1);
        int[] newChargArray = Arrays.copyOf(batteryPercent.getChargingState(), temp.length + 1);
        if (temp[0] > temp[1]) {
            newBatArray[3] = temp[1];
            newChargArray[3] = newChargArray[1];
        } else {
            newBatArray[3] = temp[0];
            newChargArray[3] = newChargArray[0];
        }
        batteryPercent.setArrayBattery(newBatArray);
        batteryPercent.setChargingState(newChargArray);
    }

    /**
     *  切换降噪模式
     *
     * @param callback {@link ResultCallback#onFailed(int)}:
     * <ul>
     *     <li>1007 if device not connected</li>
     *     <li>-1 if setting the mode failed</li>
     * </ul>
     */
    public void switchNoiseCtrlState(String mac, ResultCallback<Integer> callback) {
        // An invalid MAC, an unknown device or an unknown cached state (-1) returns silently
        // without calling the callback, so connectDevice or a state query must have cached a state
        // first.
        if (!BluetoothUtils.checkMac(mac)) {
            return;
        }

        GarneTorDevice device = deviceMap.get(mac);
        if (device == null || device.getAncState() == -1) {
            return;
        }

        if (!bluetoothManager.isAnyProfileConnected(mac)) {
            Object[] logArgs = {BluetoothUtils.convertMac(mac)};
            LogUtils.logWarning(TAG, "%s device disconnect switchNoiseCtrlState fail", logArgs);
            CompressLogger.instance()
                    .log(4, 2932, TAG, "%s device disconnect switchNoiseCtrlState fail", logArgs);
            if (callback != null) {
                callback.onFailed(1007);
            }
            return;
        }

        byte nextMode;
        int totalActiveModes = DeviceInfoRepository.getInstance().getNoiseCtrlModesNum(device.getModelId());
        int curMode = device.getAncState();
        // The next mode wraps to 0 at the mode count: with 3 modes, state 2 gives 3, which becomes
        // 0, and state 0 gives 1. A count of -1 returns silently.
        int targetMode = ++curMode;
        if (totalActiveModes != -1) {
            nextMode = Byte.parseByte(Integer.toString((targetMode < totalActiveModes) ? targetMode : 0));
        } else {
            nextMode = -1;
        }

        if (nextMode == -1) {
            return;
        }

        byte targetAncMode = nextMode;
        NoiseControlManager.getInstance().setNoiseCtrlMode(mac, nextMode, new NoiseControlManager.ModeCallback() {
            @Override
            public void onFailed2(String deviceMac, String reason) {
                if (callback != null) {
                    callback.onFailed(-1);
                }
            }

            @Override
            public void onSuccess2(String deviceMac, int modeType, int mode) {
                // Caches the requested mode, while the callback gets the mode the device reported.
                device.setAncState(targetAncMode);
                if (callback != null) {
                    callback.onSuccess(mode);
                }
            }
        });
    }

    /**
     * Holds the lazily created singleton returned by getInstance.
     */
    private static class GarneTorManagerHolder {
        static final GarneTorManager instance = new GarneTorManager();
    }
}
