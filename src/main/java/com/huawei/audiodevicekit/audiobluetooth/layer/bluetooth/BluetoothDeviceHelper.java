/*
 * Wraps Android Bluetooth calls that are reached through reflection, each keyed by a MAC string
 * that BluetoothManager.getInstance().getRemoteDevice resolves to a BluetoothDevice. Metadata,
 * phonebook permission, alias and profile connection-policy calls go to BluetoothDevice or a
 * profile proxy, while wear-detection calls go to the class named by WEAR_CLS, loaded with
 * Class.forName. No method here lets a caught reflection exception reach the caller: each one logs
 * to both LogUtils and CompressLogger and returns a fallback such as -1, false, ACCESS_REJECTED,
 * null or an empty string. The class keeps no mutable state, and the nested WearStateReceiver
 * turns wear-state broadcasts into a callback for subclasses.
 */
package com.huawei.audiodevicekit.audiobluetooth.layer.bluetooth;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothProfile;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BadParcelableException;
import android.text.TextUtils;
import android.util.Log;

import com.huawei.audiodevicekit.audiobluetooth.manager.BluetoothDeviceManager;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;
import com.huawei.audiodevicekit.utils.LogUtils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Reflection based helpers around BluetoothDevice, profile connection policy and Huawei wear detection.
 */
public class BluetoothDeviceHelper {
    /**
     * Returns BOND_NONE when the MAC cannot be resolved to a device, so an unknown address reads
     * the same as an unbonded one; isDeviceBonded relies on this.
     */
    public static int getBondState(String deviceMac) {
        BluetoothDevice device = BluetoothManager.getInstance().getRemoteDevice(deviceMac);
        if (device == null) {
            return BluetoothDevice.BOND_NONE;
        }
        return device.getBondState();
    }

    /**
     * Calls the hidden BluetoothDevice.getMetadata(int) and returns its raw result. Three kinds of
     * value reach the caller: Boolean.FALSE when the device cannot be resolved, null when
     * reflection fails, and whatever the platform returns otherwise. The callers in this class
     * expect a byte array, so they type-check the result instead of casting it.
     */
    public static Object getMetadata(String deviceMac, int queryType) {
        BluetoothDevice device = BluetoothManager.getInstance().getRemoteDevice(deviceMac);
        if (device == null) {
            LogUtils.logError(TAG, "Invalid bt device");
            CompressLogger.instance().log(Log.WARN, 608, TAG,
                "Invalid bt device");
            // Boolean.FALSE rather than null; isMetadataTypeChecked and isSupportAbsoluteVolume
            // treat both as "no byte array", so both end as false.
            return Boolean.FALSE;
        }
        // Stays null if any reflective step throws, and that null is returned after the catch
        // blocks.
        Object retDevice = null;
        try {
            // getMethod finds the public method with a single int parameter; if the call returns
            // null, only the success log is skipped and null is returned.
            retDevice = BluetoothDevice.class.getMethod("getMetadata", int.class).invoke(device, queryType);
            if (retDevice != null) {
                LogUtils.logInfo(TAG, "getMetaData ok");
                CompressLogger.instance()
                    .log(Log.DEBUG, 609, TAG, "getMetaData ok");
            }
        } catch (NoSuchMethodException e) {
            LogUtils.logErrorWithCause(TAG, "setHdRecordingState meet NoSuchMethodException", e);
            CompressLogger.instance()
                .log(Log.WARN, 610, TAG,
                    "setHdRecordingState meet NoSuchMethodException", e);
        } catch (IllegalAccessException e) {
            LogUtils.logErrorWithCause(TAG, "setHdRecordingState meet IllegalAccessException", e);
            CompressLogger.instance()
                .log(Log.WARN, 611, TAG,
                    "setHdRecordingState meet IllegalAccessException", e);
        } catch (InvocationTargetException e) {
            LogUtils.logErrorWithCause(TAG, "setHdRecordingState meet InvocationTargetException", e);
            CompressLogger.instance()
                .log(Log.WARN, 612, TAG,
                    "setHdRecordingState meet InvocationTargetException", e);
        }
        return retDevice;
    }

    /**
     * Reads the hidden BluetoothDevice.getPhonebookAccessPermission() and returns its int. The
     * result starts as ACCESS_REJECTED (2) and keeps that value when the device is unknown, when
     * reflection throws, or when the call returns something other than an Integer, so a caller
     * sees a real rejection and a failure as the same value.
     */
    public static int getPhonebookAccessPermission(String deviceMac) {
        int result = ACCESS_REJECTED;
        BluetoothDevice device = BluetoothManager.getInstance().getRemoteDevice(deviceMac);
        if (device == null) {
            LogUtils.logError(TAG, "getPhonebookAccessPermission fail: Invalid bt device");
            CompressLogger.instance()
                .log(Log.WARN, 618, TAG,
                    "getPhonebookAccessPermission fail: Invalid bt device");
            return result;
        }

        try {
            Object retDevice =
                BluetoothDevice.class.getMethod("getPhonebookAccessPermission").invoke(device);
            // A non-Integer result, including null, leaves result at ACCESS_REJECTED without any
            // log line.
            if (retDevice instanceof Integer) {
                result = (int) retDevice;
                LogUtils.logInfo(TAG,
                    "%sgetAccessPermission ok: %s", BluetoothUtils.convertMac(deviceMac), result);
                CompressLogger.instance()
                    .log(Log.DEBUG, 619, TAG,
                        "%sgetAccessPermission ok: %s", BluetoothUtils.convertMac(deviceMac), result);
            }
        } catch (NoSuchMethodException e) {
            LogUtils.logErrorWithCause(TAG, "setHdRecordingState meet NoSuchMethodException", e);
            CompressLogger.instance()
                .log(Log.WARN, 620, TAG,
                    "setHdRecordingState meet NoSuchMethodException", e);
        } catch (IllegalAccessException e) {
            LogUtils.logErrorWithCause(TAG, "setHdRecordingState meet IllegalAccessException", e);
            CompressLogger.instance()
                .log(Log.WARN, 621, TAG,
                    "setHdRecordingState meet IllegalAccessException", e);
        } catch (InvocationTargetException e) {
            LogUtils.logErrorWithCause(TAG, "setHdRecordingState meet InvocationTargetException", e);
            CompressLogger.instance()
                .log(Log.WARN, 622, TAG,
                    "setHdRecordingState meet InvocationTargetException", e);
        }
        return result;
    }

    /**
     * Asks the wear-detection class whether the device supports wear detection and returns its int
     * status. Returns -1 for an address that fails BluetoothUtils.checkMac, for an unresolved
     * device, and for any of the four caught reflection exceptions.
     */
    public static int getTwsWearDetectionSupport(String deviceMac) {
        if (!BluetoothUtils.checkMac(deviceMac)) {
            return -1;
        }
        BluetoothDevice device = BluetoothManager.getInstance().getRemoteDevice(deviceMac);
        if (device == null) {
            return -1;
        }
        try {
            Class<?> wearClazz = Class.forName("com.huawei.android.bluetooth.BtTwsWearDetectionEx");
            // The Class object is passed as the invocation target, which Java ignores when the
            // method is static. The returned Object is unboxed straight to int with no type check.
            int retStatus = (int) wearClazz.getMethod("getTwsWearDetectionSupport", BluetoothDevice.class)
                .invoke(wearClazz, device);
            LogUtils.logInfo(TAG, "getTws ok%s", retStatus);
            CompressLogger.instance()
                .log(Log.DEBUG, 636, TAG, "getTws ok%s", retStatus);
            return retStatus;
        } catch (ClassNotFoundException e) {
            LogUtils.logInfo(TAG, "getTwsWearDetectionSupport->ClassNotFoundException");
            CompressLogger.instance()
                .log(Log.DEBUG, 637, TAG,
                    "getTwsWearDetectionSupport->ClassNotFoundException");
        } catch (NoSuchMethodException e) {
            LogUtils.logInfo(TAG, "getTwsWearDetectionSupport->NoSuchMethodException");
            CompressLogger.instance()
                .log(Log.DEBUG, 638, TAG,
                    "getTwsWearDetectionSupport->NoSuchMethodException");
        } catch (IllegalAccessException e) {
            LogUtils.logInfo(TAG, "getTwsWearDetectionSupport->IllegalAccessException");
            CompressLogger.instance()
                .log(Log.DEBUG, 639, TAG,
                    "getTwsWearDetectionSupport->IllegalAccessException");
        } catch (InvocationTargetException e) {
            LogUtils.logInfo(TAG, "getTwsWearDetectionSupport->InvocationTargetException");
            CompressLogger.instance()
                .log(Log.DEBUG, 640, TAG,
                    "getTwsWearDetectionSupport->InvocationTargetException");
        }
        // Reached only after one of the catch blocks has logged, since the success path returns
        // inside the try.
        return -1;
    }

    /**
     * Passes side 0 to queryWearState; what 0 selects is decided by the wear-detection class, not
     * here.
     */
    public static int getWearState(String deviceMac) {
        return queryWearState(deviceMac, 0);
    }

    /**
     * The side value is forwarded unchanged to getTwsWearState.
     */
    public static int getWearStateOfSide(String deviceMac, int side) {
        return queryWearState(deviceMac, side);
    }

    /**
     * True whenever getRemoteDevice yields a non-null device; bond and connection state are not
     * checked.
     */
    public static boolean isDeviceAvailable(String deviceMac) {
        BluetoothDevice device = BluetoothManager.getInstance().getRemoteDevice(deviceMac);
        return device != null;
    }

    /**
     * Built on getBondState, so an unresolvable address gives false rather than an error.
     */
    public static boolean isDeviceBonded(String deviceMac) {
        int state = getBondState(deviceMac);
        return state == BluetoothDevice.BOND_BONDED;
    }

    /**
     * Treats a metadata key as a one-byte flag: true only when getMetadata returns a non-empty
     * byte array whose first byte is non-zero. This is the read side of setMetadataFlag, so after
     * setMetadataFlag(mac, t, true) stores {1}, arr[0] is 1 and the result is true; after storing
     * {0} it is false.
     */
    public static boolean isMetadataTypeChecked(String deviceMac, int type) {
        boolean isChecked = false;
        Object metadata = getMetadata(deviceMac, type);
        // Boolean.FALSE from an unresolved device and null from a reflection failure both become
        // null here and fail the check below.
        byte[] arr = metadata instanceof byte[] ? (byte[]) metadata : null;
        if (arr != null && arr.length > 0 && arr[0] != 0) {
            isChecked = true;
        }
        LogUtils.logInfo(TAG, "%s isMetadataTypeChecked %s", BluetoothUtils.convertMac(deviceMac), isChecked);
        CompressLogger.instance()
            .log(Log.DEBUG, 650, TAG, "%s isMetadataTypeChecked %s",
                BluetoothUtils.convertMac(deviceMac), isChecked);
        return isChecked;
    }

    /**
     * Reads the METADATA_ABSOLUTE_VOLUME key and reports support unless the first byte equals 3.
     * For example {0} or {1} give true, {3} gives false, and a null, empty or non-byte-array
     * result gives false.
     */
    public static boolean isSupportAbsoluteVolume(String deviceMac) {
        boolean isSupported = false;
        Object metadata = getMetadata(deviceMac, METADATA_ABSOLUTE_VOLUME);
        byte[] arr = metadata instanceof byte[] ? (byte[]) metadata : null;
        if (arr != null && arr.length > 0 && arr[0] != 3) {
            isSupported = true;
        }
        LogUtils.logInfo(TAG, "isSupportAbsoluteVolume :%s", isSupported);
        CompressLogger.instance().log(Log.DEBUG, 648, TAG,
            "isSupportAbsoluteVolume :%s", isSupported);
        return isSupported;
    }

    /**
     * Calls the hidden getConnectionPolicy(BluetoothDevice) on the proxy and reports support when
     * it returns a non-negative Integer. A negative value, a non-Integer result, a null argument
     * or a reflection failure all yield false; the policy value itself is only logged.
     */
    public static boolean isSupportConnectionPolicy(BluetoothProfile proxy, BluetoothDevice device) {
        if (proxy == null || device == null) {
            return false;
        }
        try {
            // Looked up on proxy.getClass() rather than on BluetoothProfile, so the method is
            // resolved against whichever concrete proxy class is passed in.
            Method getAudioStatusMethod =
                proxy.getClass().getMethod("getConnectionPolicy", BluetoothDevice.class);
            Object result = getAudioStatusMethod.invoke(proxy, device);
            LogUtils.logInfo(TAG, "isSupportConnectionPolicy: %s", result);
            CompressLogger.instance()
                .log(Log.DEBUG, 634, TAG,
                    "isSupportConnectionPolicy: %s", result);
            if (result instanceof Integer) {
                int policy = (int) result;
                if (policy >= 0) {
                    return true;
                }
            }

        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            LogUtils.logError(TAG, "Try to getConnectionPolicy failed: %s", String.valueOf(e.getMessage()));
            CompressLogger.instance()
                .log(Log.WARN, 635, TAG,
                    "Try to getConnectionPolicy failed: %s", String.valueOf(e.getMessage()));
        }
        return false;
    }

    /**
     * Sets the device's alias through reflection on BluetoothDevice.setAlias(String). Returns
     * false for an invalid MAC, an unresolved device or any reflection failure; otherwise the
     * result depends on the return type handled below.
     */
    public static boolean resetDeviceName(String deviceMac, String name) {
        boolean isSet = false;
        if (!BluetoothUtils.checkMac(deviceMac)) {
            return false;
        }
        BluetoothDevice device = BluetoothManager.getInstance().getRemoteDevice(deviceMac);
        if (device == null) {
            return false;
        }
        try {
            // An exception thrown inside setAlias itself arrives as InvocationTargetException and
            // is logged at warning level before false is returned.
            Method m = Class.forName("android.bluetooth.BluetoothDevice")
                .getDeclaredMethod("setAlias", String.class);
            Object result = m.invoke(device, name);
            // setAlias returns a Boolean before API 31 and a BluetoothStatusCodes int from API 31,
            // where SUCCESS is 0. Any other return value leaves isSet false.
            if (result instanceof Boolean) {
                isSet = (Boolean) result;
            } else if (result instanceof Integer) {
                isSet = (Integer) result == 0;
            }
            return isSet;
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException | ClassNotFoundException ex) {
            LogUtils.logWarning(TAG, "resetName fail:%s", ex.getMessage());
            CompressLogger.instance()
                .log(Log.INFO, 629, TAG, "resetName fail:%s",
                    ex.getMessage());
            return false;
        }
    }

    /**
     * Sets the proxy's connection policy for the device to CONNECTION_POLICY_ALLOWED (100) when
     * enable is true and CONNECTION_POLICY_FORBIDDEN (0) otherwise, through the hidden
     * setConnectionPolicy(BluetoothDevice, int). Returns true only when the call returns Boolean
     * true; a null argument, a non-Boolean result or a reflection failure yields false.
     */
    public static boolean setConnectionPolicy(BluetoothProfile proxy, BluetoothDevice device,
        boolean enable) {
        if (proxy == null || device == null) {
            return false;
        }
        try {
            Method getAudioStatusMethod =
                proxy.getClass()
                    .getMethod("setConnectionPolicy", BluetoothDevice.class, int.class);
            Object object = getAudioStatusMethod.invoke(proxy, device,
                enable ? CONNECTION_POLICY_ALLOWED
                    : CONNECTION_POLICY_FORBIDDEN);
            LogUtils.logInfo(TAG,
                "setConnectionPolicy Connect a2dp isEnable: %s result: %s", enable, object);
            CompressLogger.instance()
                .log(Log.DEBUG, 632, TAG,
                    "setConnectionPolicy Connect a2dp isEnable: %s result: %s", enable, object);
            // Any non-Boolean return falls through to the final false after it has been logged.
            if (object instanceof Boolean) {
                return (boolean) object;
            }
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            LogUtils.logError(TAG, "Try to set connection policy failed");
            CompressLogger.instance()
                .log(Log.WARN, 633, TAG,
                    "Try to set connection policy failed");
        }
        return false;
    }

    /**
     * Encodes the flag as a one-element array, {1} for checked and {0} otherwise, matching how
     * isMetadataTypeChecked reads only the first byte. The return value is setMetadataValue's
     * result.
     */
    public static boolean setMetadataFlag(String deviceMac, int queryType, boolean isChecked) {
        byte[] values = {isChecked ? (byte) 1 : (byte) 0};
        LogUtils.logInfo(TAG, "setMetadata queryType=%s,isChecked=%s", queryType, isChecked);
        CompressLogger.instance()
            .log(Log.DEBUG, 649, TAG,
                "setMetadata queryType=%s,isChecked=%s", queryType, isChecked);
        return setMetadataValue(deviceMac, queryType, values);
    }

    /**
     * Calls the hidden BluetoothDevice.setMetadata(int, byte[]) and returns its Boolean result.
     * metadataIsSet starts false and stays false for an unresolved device, a non-Boolean result or
     * a reflection failure; values is passed to the call as given.
     */
    public static boolean setMetadataValue(String deviceMac, int queryType, byte[] values) {
        boolean metadataIsSet = false;
        BluetoothDevice device = BluetoothManager.getInstance().getRemoteDevice(deviceMac);
        if (device == null) {
            LogUtils.logError(TAG, "Invalid bt device");
            CompressLogger.instance()
                .log(Log.WARN, 603, TAG,
                    "Invalid bt device");
            return metadataIsSet;
        }

        try {
            Object result =
                BluetoothDevice.class.getMethod("setMetadata", int.class, byte[].class)
                    .invoke(device, queryType, values);
            if (result instanceof Boolean) {
                metadataIsSet = (boolean) result;
            }
            // Logged whenever the invoke returned without throwing, including when the result was
            // not a Boolean, so this line can show false.
            LogUtils.logInfo(TAG, "setMetaData ok%s", metadataIsSet);
            CompressLogger.instance()
                .log(Log.DEBUG, 604, TAG, "setMetaData ok%s",
                    metadataIsSet);
        } catch (NoSuchMethodException e) {
            LogUtils.logErrorWithCause(TAG, "setHdRecordingState meet NoSuchMethodException", e);
            CompressLogger.instance()
                .log(Log.WARN, 605, TAG,
                    "setHdRecordingState meet NoSuchMethodException", e);
        } catch (IllegalAccessException e) {
            LogUtils.logErrorWithCause(TAG, "setHdRecordingState meet IllegalAccessException", e);
            CompressLogger.instance()
                .log(Log.WARN, 606, TAG,
                    "setHdRecordingState meet IllegalAccessException", e);
        } catch (InvocationTargetException e) {
            LogUtils.logErrorWithCause(TAG, "setHdRecordingState meet InvocationTargetException", e);
            CompressLogger.instance()
                .log(Log.WARN, 607, TAG,
                    "setHdRecordingState meet InvocationTargetException", e);
        }
        return metadataIsSet;
    }

    /**
     * Grants or rejects phonebook access by calling the hidden setPhonebookAccessPermission(int)
     * with ACCESS_ALLOWED (1) or ACCESS_REJECTED (2). Returns the call's Boolean result, or false
     * when the device is unknown, the result is not a Boolean, or reflection throws.
     */
    public static boolean setPhonebookAccessPermission(String deviceMac, boolean isChecked) {
        boolean metadataIsSet = false;
        BluetoothDevice device = BluetoothManager.getInstance().getRemoteDevice(deviceMac);
        if (device == null) {
            LogUtils.logError(TAG, "setPhonebookAccessPermission fail: Invalid bt device");
            CompressLogger.instance()
                .log(Log.WARN, 613, TAG,
                    "setPhonebookAccessPermission fail: Invalid bt device");
            return metadataIsSet;
        }

        try {
            // Uses the same two values that getPhonebookAccessPermission reads back: true sends 1,
            // false sends 2.
            int para = isChecked ? ACCESS_ALLOWED : ACCESS_REJECTED;
            Object result =
                BluetoothDevice.class.getMethod("setPhonebookAccessPermission", int.class)
                    .invoke(device, para);
            if (result instanceof Boolean) {
                metadataIsSet = (boolean) result;
            }
        } catch (NoSuchMethodException e) {
            LogUtils.logErrorWithCause(TAG, "setPhonebookAccessPermission meet NoSuchMethodException", e);
            CompressLogger.instance()
                .log(Log.WARN, 614, TAG,
                    "setPhonebookAccessPermission meet NoSuchMethodException", e);
        } catch (InvocationTargetException e) {
            LogUtils.logErrorWithCause(TAG, "setPhonebookAccessPermission meet InvocationTargetException", e);
            CompressLogger.instance()
                .log(Log.WARN, 615, TAG,
                    "setPhonebookAccessPermission meet InvocationTargetException", e);
        } catch (IllegalAccessException e) {
            LogUtils.logErrorWithCause(TAG, "setPhonebookAccessPermission meet IllegalAccessException", e);
            CompressLogger.instance()
                .log(Log.WARN, 616, TAG,
                    "setPhonebookAccessPermission meet IllegalAccessException", e);
        }
        // Runs after the catch blocks too, so this log line appears with false after a reflection
        // failure as well as after a success.
        LogUtils.logInfo(TAG, "setPhonebookAccessPermission ok%s", metadataIsSet);
        CompressLogger.instance()
            .log(Log.DEBUG, 617, TAG,
                "setPhonebookAccessPermission ok%s", metadataIsSet);
        return metadataIsSet;
    }

    /**
     * Turns wear detection on or off by passing DETECTION_ENABLE (1) or DETECTION_DISABLE (0) to
     * setTwsWearDetectionSupport. Returns true as soon as the reflective call completes without
     * throwing, without inspecting its return value. An invalid MAC, an unresolved device or any
     * caught exception gives false.
     */
    public static boolean setWearEnabled(String deviceMac, boolean isEnable) {
        if (!BluetoothUtils.checkMac(deviceMac)) {
            return false;
        }
        BluetoothDevice device = BluetoothManager.getInstance().getRemoteDevice(deviceMac);
        if (device == null) {
            return false;
        }
        int mode = isEnable ? DETECTION_ENABLE : DETECTION_DISABLE;
        try {
            Class<?> wearClazz = Class.forName("com.huawei.android.bluetooth.BtTwsWearDetectionEx");
            wearClazz.getMethod("setTwsWearDetectionSupport", BluetoothDevice.class, int.class)
                .invoke(wearClazz, device, mode);
            return true;
        } catch (ClassNotFoundException e) {
            LogUtils.logInfo(TAG, "setWearEnableToEmui->ClassNotFoundException");
            CompressLogger.instance()
                .log(Log.DEBUG, 641, TAG,
                    "setWearEnableToEmui->ClassNotFoundException");
        } catch (NoSuchMethodException e) {
            LogUtils.logInfo(TAG, "setWearEnableToEmui->NoSuchMethodException");
            CompressLogger.instance()
                .log(Log.DEBUG, 642, TAG,
                    "setWearEnableToEmui->NoSuchMethodException");
        } catch (IllegalAccessException e) {
            LogUtils.logInfo(TAG, "setWearEnableToEmui->IllegalAccessException");
            CompressLogger.instance()
                .log(Log.DEBUG, 643, TAG,
                    "setWearEnableToEmui->IllegalAccessException");
        } catch (InvocationTargetException e) {
            LogUtils.logInfo(TAG, "setWearEnableToEmui->InvocationTargetException");
            CompressLogger.instance()
                .log(Log.DEBUG, 644, TAG,
                    "setWearEnableToEmui->InvocationTargetException");
        }
        return false;
    }

    /**
     * Resolves a display name in three steps and returns the first non-empty one: the alias from
     * getAlias via reflection, then BluetoothDeviceManager's alias for the MAC, then
     * BluetoothDevice.getName(). An address that fails checkMac returns "" at once, and "" is also
     * returned when all three sources are empty.
     */
    public static String getDeviceName(String deviceMac) {
        String deviceName = "";
        if (!BluetoothUtils.checkMac(deviceMac)) {
            return deviceName;
        }
        BluetoothDevice device = BluetoothManager.getInstance().getRemoteDevice(deviceMac);
        Class<?> cls = device.getClass();
        // Reflection exceptions are logged and leave deviceName at "", so control falls through to
        // the next source instead of returning.
        try {
            // 使用反射调用获取蓝牙设备的别名的方法
            Method getAliasNameMethod = cls.getDeclaredMethod("getAlias");
            Object retVal = getAliasNameMethod.invoke(device);
            if (retVal instanceof String) {
                deviceName = (String) retVal;
            }
        } catch (NoSuchMethodException e) {
            LogUtils.logWarning(TAG, "NoSuchMethodException");
            CompressLogger.instance()
                .log(Log.INFO, 623, TAG, "NoSuchMethodException");
        } catch (IllegalAccessException e) {
            LogUtils.logWarning(TAG, "IllegalAccessException");
            CompressLogger.instance()
                .log(Log.INFO, 624, TAG, "IllegalAccessException");
        } catch (InvocationTargetException e) {
            LogUtils.logWarning(TAG, "InvocationTargetException");
            CompressLogger.instance()
                .log(Log.INFO, 625, TAG, "InvocationTargetException");
        }
        if (!TextUtils.isEmpty(deviceName)) {
            LogUtils.logInfo(TAG, "getBluetoothDeviceName from getAlias");
            CompressLogger.instance()
                .log(Log.DEBUG, 626, TAG,
                    "getBluetoothDeviceName from getAlias");
            return deviceName;
        }
        // Reached only when getAlias threw or gave an empty or non-String value.
        deviceName = BluetoothDeviceManager.getInstance().getDeviceAliasName(deviceMac);
        if (!TextUtils.isEmpty(deviceName)) {
            LogUtils.logInfo(TAG, "getAlias result is empty, getAliasName");
            CompressLogger.instance()
                .log(Log.DEBUG, 627, TAG,
                    "getAlias result is empty, getAliasName");
            return deviceName;
        }
        LogUtils.logInfo(TAG, "getAliasName result is empty, get bluetooth name");
        CompressLogger.instance()
            .log(Log.DEBUG, 628, TAG,
                "getAliasName result is empty, get bluetooth name");
        // TextUtils.isEmpty treats null as empty, so a null name from getName still ends as "".
        deviceName = device.getName();
        if (!TextUtils.isEmpty(deviceName)) {
            return deviceName;
        } else {
            return "";
        }
    }

    /**
     * Reads the wear state for the given side through the Huawei wear detection class, -1 on failure.
     */
    private static int queryWearState(String deviceMac, int side) {
        // An address failing checkMac and an unresolved device both return -1 before the
        // wear-detection class is loaded, the same value used for reflection failures and
        // non-Integer results.
        if (!BluetoothUtils.checkMac(deviceMac)) {
            LogUtils.logError(TAG, "valid Bluetooth address");
            CompressLogger.instance()
                .log(Log.WARN, 645, TAG, "valid Bluetooth address");
            return -1;
        }
        BluetoothDevice dev = BluetoothManager.getInstance().getRemoteDevice(deviceMac);
        if (dev == null) {
            return -1;
        }
        try {
            Class<?> wearCls = Class.forName(WEAR_CLS);
            // Passes the Class object as the receiver, as getTwsWearDetectionSupport does, but
            // here the result is type-checked, so a null or non-Integer result falls through to -1
            // instead of being unboxed.
            Object state = wearCls.getMethod(
                "getTwsWearState", BluetoothDevice.class, int.class)
                .invoke(wearCls, dev, side);
            if (state instanceof Integer) {
                LogUtils.logInfo(TAG, "%s wearStateOfSide %s -> %s", BluetoothUtils.convertMac(deviceMac), side, state);
                CompressLogger.instance()
                    .log(Log.DEBUG, 646,
                        TAG, "%s wearStateOfSide %s -> %s", BluetoothUtils.convertMac(deviceMac), side, state);
                return (int) state;
            }
        } catch (ClassNotFoundException | NoSuchMethodException | IllegalAccessException
            | InvocationTargetException e) {
            LogUtils.logError(TAG, "get wearStateOfSide fail");
            CompressLogger.instance()
                .log(Log.WARN, 647, TAG, "get wearStateOfSide fail");
        }
        return -1;
    }

    /**
     * Base receiver for wear-state broadcasts: onReceive pulls the device's address from
     * EXTRA_DEVICE and the int extra "state", then hands both to onWearStateChanged, so subclasses
     * supply only that callback. No intent action is checked, so every intent delivered here is
     * handled the same way.
     */
    public abstract static class WearStateReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null) {
                LogUtils.logWarning(TAG, "intent is null");
                CompressLogger.instance()
                    .log(Log.INFO, 600, TAG, "intent is null");
                return;
            }
            try {
                // Unparcelling the extra can throw BadParcelableException, which is caught below
                // and logged; the broadcast is then dropped without calling the subclass.
                BluetoothDevice device =
                    intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                if (device == null) {
                    LogUtils.logWarning(TAG, "wearStateReceiver device null");
                    CompressLogger.instance()
                        .log(Log.INFO, 601, TAG,
                            "wearStateReceiver device null");
                    return;
                }
                String deviceMac = device.getAddress();
                // A broadcast without a "state" extra reports -1, the same value the query methods
                // use for failure.
                int wearState = intent.getIntExtra("state", -1);
                onWearStateChanged(deviceMac, wearState);
            } catch (BadParcelableException  e) {
                LogUtils.logError(TAG, "BadParcelableException try");
                CompressLogger.instance()
                    .log(Log.WARN, 602, TAG,
                        "BadParcelableException try");
            }
        }

        /**
         * Receives the address from BluetoothDevice.getAddress() and the raw state extra,
         * unchanged; it is never called for an intent that is null or lacks a device.
         */
        public abstract void onWearStateChanged(String deviceMac, int state);
    }

    /**
     * Class name used by queryWearState; the same name is written out as a literal in
     * getTwsWearDetectionSupport and setWearEnabled, so a rename must touch all three.
     */
    private static final String WEAR_CLS = "com.huawei.android.bluetooth.BtTwsWearDetectionEx";

    private static final String TAG = "BluetoothDeviceHelper";

    /**
     * Mode values for setWearEnabled's call to setTwsWearDetectionSupport: 1 enables, 0 disables.
     */
    private static final int DETECTION_ENABLE = 1;

    private static final int DETECTION_DISABLE = 0;

    /**
     * Equal to BluetoothDevice.ACCESS_ALLOWED and ACCESS_REJECTED in the Android SDK;
     * ACCESS_REJECTED is also the fallback of getPhonebookAccessPermission.
     */
    private static final int ACCESS_ALLOWED = 1;

    private static final int ACCESS_REJECTED = 2;

    /**
     * Equal to BluetoothProfile.CONNECTION_POLICY_ALLOWED (100) and CONNECTION_POLICY_FORBIDDEN
     * (0) in the Android SDK; passed by setConnectionPolicy.
     */
    private static final int CONNECTION_POLICY_ALLOWED = 100;

    private static final int CONNECTION_POLICY_FORBIDDEN = 0;

    /**
     * Metadata key read by isSupportAbsoluteVolume through getMetadata.
     */
    private static final int METADATA_ABSOLUTE_VOLUME = 10022;

}
