/*
 * Reports whether a Bluetooth audio device supports high-quality recording, and reads or writes
 * its pickup switch, using device metadata keys accessed by calling BluetoothDevice getMetadata
 * and setMetadata through reflection. getHighQualityRecordSupport first applies a per-model
 * feature gate against the system Harmony version. It then asks getRecordStrategy which strategy
 * the device reports, and for strategies 0 and 2 it reads the metadata support key and the switch
 * state key. Each metadata helper first resolves the device through getConnectedDevice, so it
 * gives a negative answer for a malformed address or a missing A2DP proxy. Caught reflection
 * failures are logged and turned into false, or into the old strategy 0, instead of being
 * rethrown.
 */
package com.huawei.record;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.text.TextUtils;

import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;
import com.huawei.audiodevicekit.system.SystemUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.productconnect.bluetooth.events.BluetoothStateNotifier;
import com.huawei.productconnect.devicebus.DeviceConnectSoftBus;
import com.huawei.productconnect.devicebus.FeatureConfigManager;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * 设备高音质录音工具
 *
 */
public class HighQualityRecordUtils {

    private static final String TAG = "HighQualityRecordUtils";

    /**
     * System property read in getRecordStrategy; when it is false or absent the strategy is -2,
     * and all three support flags stay false.
     */
    private static final String TAG_ATTR_SUPPORT_DOUBLE_SEND = "ro.config.supports_hitws";

    private static final int KEY_TAG_NEW_STRATEGY_OR_OLD = 10024; // 新老策略 key 10024

    private static final int KEY_NEW_METADATA = 10005; // 新元数据 key 10005
    private static final Byte NEW_METADATA_VALUE = 0x1; // 新元数据 key 10005 --- value 0x1

    private static final int KEY_HQ_RECORD_PICK_UP_SWITCH_STATE = 10011; // 高清拾音开关状态 key 10011
    private static final Byte VALUE_HQ_RECORD_OPEN = 0x1; // 高清拾音打开
    private static final Byte VALUE_HQ_RECORD_CLOSE = 0x0; // 高清拾音关闭

    /**
     * Compared with the first character of the Harmony version string only.
     */
    private static final int BELOW_HARMONY_4 = 4;
    /**
     * Feature config entry looked up per device model id; only models that have it are subject to
     * the Harmony version gate.
     */
    private static final String FEATURE_NAME = "hqRecordHiddenBelowH4";

    /**
     * Returns null for a malformed MAC or when the notifier holds no A2DP profile proxy, and
     * callers treat either case as not connected. For a valid address the adapter always yields a
     * device object, and the device's own connection state is not checked here.
     */
    protected static BluetoothDevice getConnectedDevice(String address) {
        if (!BluetoothUtils.checkMac(address)) {
            return null;
        }
        BluetoothAdapter adapter = BluetoothStateNotifier.getInstance().getAdapter();
        BluetoothDevice bluetoothDevice = adapter.getRemoteDevice(address);
        if (BluetoothStateNotifier.getInstance().getA2dp() == null || bluetoothDevice == null) {
            return null;
        }
        return bluetoothDevice;
    }

    /**
     * 设备是否支持高质量录音
     * @param address 设备mac
     * @return boolean[] -> 支持高清录音元数据, 支持高清录音功能, 高清录音是否开启
     */
    public static boolean[] getHighQualityRecordSupport(String address) {
        // Slot 0 is metadata support, slot 1 is function support (set equal to slot 0 in every
        // branch that sets it), and slot 2 is whether the switch is on. The all-false array is the
        // answer for hidden models, for strategy 1 and for the negative strategy codes.
        boolean[] support = new boolean[]{false, false, false};

        // The gate runs before any Bluetooth lookup, so a hidden model returns all false even when
        // it is disconnected.
        if (needHiddenBelowHarmony4(address)) {
            LogUtils.logDebug(TAG, "needHiddenBelowHarmony4 for " + BluetoothUtils.convertMac(address));
            return support;
        }

        int recordStrategy = getRecordStrategy(address);
        switch (recordStrategy) {
            // Strategy 1 only logs, so all three flags stay false.
            case 1:
                LogUtils.logInfo(TAG, "new-strategy | %s", BluetoothUtils.convertMac(address));
                CompressLogger.instance()
                    .log(3, 3637, TAG, "new-strategy | %s", BluetoothUtils.convertMac(address));
                break;
            case 2:
                LogUtils.logInfo(TAG, "new-strategy | %s", BluetoothUtils.convertMac(address));
                CompressLogger.instance()
                    .log(3, 3638, TAG, "new-strategy | %s", BluetoothUtils.convertMac(address));
                support[0] = queryMetadataSupport(2, address);
                support[1] = support[0];
                // Under strategy 2 the switch is read only when the metadata support check passed.
                if (support[1]) {
                    support[2] = isVoiceRecordOn(address);
                }
                break;
            case 0:
                LogUtils.logInfo(TAG, "old-strategy | %s", BluetoothUtils.convertMac(address));
                CompressLogger.instance()
                    .log(3, 3636, TAG, "old-strategy | %s", BluetoothUtils.convertMac(address));
                support[0] = queryMetadataSupport(0, address);
                support[1] = support[0];
                // Under strategy 0 the switch is read even when support[0] is false, so slot 2 can
                // be true while slots 0 and 1 are false.
                support[2] = isVoiceRecordOn(address);
                break;
            // Receives -1 (not connected) and -2 (no double-send property) from getRecordStrategy.
            default:
                LogUtils.logWarning(TAG, "err-strategy");
                CompressLogger.instance().log(4, 3639, TAG, "err-strategy");
        }
        LogUtils.logInfo(TAG, "getHighQualityRecord newSupport -> %s, active -> %s, isOpen -> %s | %s",
            support[0], support[1], support[2], BluetoothUtils.convertMac(address));
        CompressLogger.instance().log(3, 3640, TAG,
            "getHighQualityRecord newSupport -> %s, active -> %s, isOpen -> %s | %s",
            support[0], support[1], support[2], BluetoothUtils.convertMac(address));
        return support;
    }

    /**
     * True only when the model is in the feature config and the Harmony version is empty,
     * unparsable or has a major version below 4.
     */
    private static boolean needHiddenBelowHarmony4(String address) {
        String modelId = DeviceConnectSoftBus.getInstance2().getModelId(address);
        boolean isHiddenBelowH4 = FeatureConfigManager.getInstance()
                .isPublicConfigSupported(FEATURE_NAME, modelId);
        if (!isHiddenBelowH4) {
            return false;
        }

        String harmonyVersion = SystemUtils.getHarmonyVersion();
        if (TextUtils.isEmpty(harmonyVersion)) {
            return true;
        }

        try {
            // Only the first character is parsed; for example "3.1.0" gives 3, which is below 4,
            // so the model is hidden, while "4.0.0" gives 4 and it is shown.
            int mHarmonyBigVersion = Integer.parseInt(harmonyVersion.substring(0, 1));
            LogUtils.logDebug(TAG, "harmonyBigVersion:" + mHarmonyBigVersion);
            return mHarmonyBigVersion < BELOW_HARMONY_4;
        } catch (NumberFormatException e) {
            // A first character that is not a digit is treated like an old version, so the model
            // is hidden.
            return true;
        }
    }

    /**
     * 获取录音策略
     * @return int 0: 旧策略, 1、2: 新策略, -1: 设备未连接, -2: 系统不支持双发
     */
    private static int getRecordStrategy(String address) {
        // The connection check runs before the property check, so a disconnected device reports -1
        // whatever the property says.
        BluetoothDevice bluetoothDevice = getConnectedDevice(address);
        if (bluetoothDevice == null) {
            return -1;
        }

        boolean isSupportDoubleSend = SystemUtils.getBooleanProperty(
            TAG_ATTR_SUPPORT_DOUBLE_SEND, false);
        LogUtils.logDebug(TAG, "isSupportDoubleSend:" + isSupportDoubleSend);
        if (!isSupportDoubleSend) {
            return -2;
        }

        try {
            Class clsDevice = BluetoothDevice.class;
            // On a platform without a getMetadata(int) method this throws NoSuchMethodException,
            // which is caught below and leads to strategy 0.
            Method method = clsDevice.getMethod("getMetadata", int.class);
            Object value = method.invoke(bluetoothDevice, KEY_TAG_NEW_STRATEGY_OR_OLD);
            // Only a single byte equal to 1 or 2 selects a new strategy; for example {2} returns
            // 2, while null, {3} or {1, 0} fall through to the old strategy 0.
            if (value instanceof byte[] && ((byte[])value).length == 1 && (((byte[])value)[0] == 1
                || ((byte[])value)[0] == 2)) {
                LogUtils.logInfo(TAG, "10024 value --> %s | %s", ((byte[])value)[0], BluetoothUtils.convertMac(address));
                CompressLogger.instance().log(3, 3644, TAG, "10024 value --> %s | %s",
                    ((byte[])value)[0], BluetoothUtils.convertMac(address));
                return ((byte[])value)[0];
            }
        } catch (NoSuchMethodException | InvocationTargetException | IllegalAccessException e) {
            LogUtils.logError(TAG, "isNewStrategyOrOld exception");
            CompressLogger.instance().log(5, 3645, TAG, "isNewStrategyOrOld exception");
        }
        // Also reached after a caught reflection exception, so failures count as the old strategy
        // and not as an error code.
        return 0;
    }

    /**
     * 查询设备是否支持高清录音元数据，任何策略下都读取 key 10005
     * @return 设备是否支持 true: 支持  false:不支持
     */
    private static boolean queryMetadataSupport(int strategy, String address) {
        // Key 10005 is read the same way whatever strategy is passed in.
        BluetoothDevice bluetoothDevice = getConnectedDevice(address);
        if (bluetoothDevice == null) {
            return false;
        }

        try {
            Class clsDevice = BluetoothDevice.class;
            Method method = clsDevice.getMethod("getMetadata", int.class);
            Object value = method.invoke(bluetoothDevice, KEY_NEW_METADATA);
            if (!(value instanceof byte[])) {
                return false;
            }
            byte[] state = (byte[]) value;
            // The boxed Byte constant is unboxed for the comparison, so only the exact one-byte
            // array {1} means supported.
            if (state.length == 1 && state[0] == NEW_METADATA_VALUE) {
                LogUtils.logInfo(TAG, "10005 value 1 --> device support true | %s",
                    BluetoothUtils.convertMac(address));
                CompressLogger.instance()
                    .log(3, 3646, TAG, "10005 value 1 --> device support true | %s",
                        BluetoothUtils.convertMac(address));
                return true;
            }
            // An empty array is logged as -1 so it can be told apart from a stored byte value.
            LogUtils.logInfo(TAG, "10005 value %s --> device support false | %s",
                state.length > 0 ? (int) state[0] : -1, BluetoothUtils.convertMac(address));
            CompressLogger.instance()
                .log(3, 3647, TAG, "10005 value %s --> device support false | %s",
                    state.length > 0 ? (int) state[0] : -1, BluetoothUtils.convertMac(address));
            return false;
        } catch (NoSuchMethodException | InvocationTargetException | IllegalAccessException e) {
            LogUtils.logInfo(TAG, "10005 value exception --> device support false | %s",
                BluetoothUtils.convertMac(address));
            CompressLogger.instance()
                .log(3, 3648, TAG, "10005 value exception --> device support false | %s",
                    BluetoothUtils.convertMac(address));
        }
        return false;
    }

    /**
     * A single byte 0 means off, and any other single byte, for example {2}, counts as on. Null, a
     * value that is not a byte array, or an array of another length logs a warning and returns
     * false.
     */
    private static boolean isVoiceRecordOn(String address) {
        BluetoothDevice bluetoothDevice = getConnectedDevice(address);
        if (bluetoothDevice == null) {
            return false;
        }
        try {
            Class clsDevice = BluetoothDevice.class;
            Method method = clsDevice.getMethod("getMetadata", int.class);
            Object value = method.invoke(bluetoothDevice, KEY_HQ_RECORD_PICK_UP_SWITCH_STATE);
            byte[] state = null;
            if (value instanceof byte[]) {
                state = (byte[]) value;
            }

            if (state != null && state.length == 1) {
                if (state[0] == VALUE_HQ_RECORD_CLOSE) {
                    LogUtils.logInfo(TAG, "10011 voice record state off | %s", BluetoothUtils.convertMac(address));
                    CompressLogger.instance().log(3, 3650, TAG, "10011 voice record state off | %s",
                        BluetoothUtils.convertMac(address));
                    return false;
                }
                LogUtils.logInfo(TAG, "10011 voice record state on | %s", BluetoothUtils.convertMac(address));
                CompressLogger.instance().log(3, 3651, TAG, "10011 voice record state on | %s",
                    BluetoothUtils.convertMac(address));
                return true;
            }
            LogUtils.logWarning(TAG, "10011 voice record state check fail | %s", BluetoothUtils.convertMac(address));
            CompressLogger.instance().log(4, 3649, TAG, "10011 voice record state check fail | %s",
                BluetoothUtils.convertMac(address));
            return false;
        } catch (NoSuchMethodException | InvocationTargetException | IllegalAccessException e) {
            LogUtils.logError(TAG, "10011 voice record state exception");
            CompressLogger.instance().log(5, 3652, TAG, "10011 voice record state exception");
            return false;
        }
    }

    /**
     * 设置高清拾音开关
     * @return 是否设置成功
     */
    public static boolean setSoundPickupSwitch(String address, boolean isOpen) {
        BluetoothDevice bluetoothDevice = getConnectedDevice(address);
        if (bluetoothDevice == null) {
            return false;
        }
        // One-byte payload in the same format that isVoiceRecordOn reads back from the same key.
        byte[] value = new byte[] {isOpen ? VALUE_HQ_RECORD_OPEN : VALUE_HQ_RECORD_CLOSE};
        boolean setResult = false;
        try {
            Class clsDevice = BluetoothDevice.class;
            Method method = clsDevice.getMethod("setMetadata", int.class, byte[].class);
            Object result = method.invoke(bluetoothDevice, KEY_HQ_RECORD_PICK_UP_SWITCH_STATE, value);
            // A result that is not a Boolean, including null, leaves setResult false, so the
            // method reports failure.
            if (result instanceof Boolean) {
                setResult = (Boolean)result;
                LogUtils.logInfo(TAG, "setSoundPickupSwitch isOpen: %s invoke:%s", isOpen, setResult);
                CompressLogger.instance().log(3, 3641, TAG, "setSoundPickupSwitch isOpen: %s invoke:%s",
                    isOpen, setResult);
            }
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            LogUtils.logError(TAG, "setSoundPickupSwitch exception");
            CompressLogger.instance().log(5, 3642, TAG, "setSoundPickupSwitch exception");
        }

        // Runs after both success and a caught exception, so every attempt ends with one summary
        // log line.
        LogUtils.logInfo(TAG, "setSoundPickupSwitch isOpen: %s | %s setResult: %s",
            isOpen, BluetoothUtils.convertMac(address), setResult);
        CompressLogger.instance().log(3, 3643, TAG, "setSoundPickupSwitch isOpen: %s | %s setResult: %s",
            isOpen, BluetoothUtils.convertMac(address), setResult);
        return setResult;
    }
}
