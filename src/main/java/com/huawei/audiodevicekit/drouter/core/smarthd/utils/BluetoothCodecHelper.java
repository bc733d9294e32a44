/*
 * Reads and sets the A2DP codec of a Bluetooth audio device by calling the platform BluetoothA2dp,
 * BluetoothCodecStatus and BluetoothCodecConfig classes through reflection, and copies each
 * platform codec object into the app's CodecConfig bean. Each query resolves the device from its
 * MAC through the adapter, takes the A2DP profile proxy and calls getCodecStatus, then reads the
 * current config, the local (phone) capabilities or the selectable (headset) capabilities.
 * Failures end in an empty list, null, -1 or "-1" rather than an exception. The phone's local
 * capabilities are cached in a static field after the first successful read. Higher-level checks
 * test for codec types 4, 8 or 10, derive a sound quality mode, and pick a codec config with
 * default values filled in before applyCodecConfig pushes it to the platform; the remaining static
 * mappers turn codec fields into indices and masks.
 */
package com.huawei.audiodevicekit.drouter.core.smarthd.utils;

import android.bluetooth.BluetoothA2dp;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;

import com.huawei.audiodevicekit.audiobluetooth.layer.bluetooth.A2dpHelper;
import com.huawei.audiodevicekit.audiobluetooth.manager.BluetoothDeviceManager;
import com.huawei.audiodevicekit.drouter.core.smarthd.bean.CodecConfig;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;
import com.huawei.audiodevicekit.utils.LogUtils;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Helper class for bluetooth codec.
 */
public class BluetoothCodecHelper {

    /**
     * Cached codec capabilities of the phone.
     */
    private static List<CodecConfig> localCodecCapabilities;

    /**
     * Log tag passed to every LogUtils and CompressLogger call in this class.
     */
    private static final String TAG = "a";

    /**
     * Checks whether the selectable codec set returned by the headset supports high quality mode.
     *
     * @param address the mac address of the smart device.
     * @return {@code true} if it supports, otherwise {@code false}.
     */
    public static boolean isSelectableHighQualitySupported (String address) {
        // Returns true at the first selectable codec whose type is 4, 8 or 10. An empty list,
        // which is what an unresolved device, a missing A2DP proxy or a reflection failure
        // produce, falls through to false. Unlike the local check, this queries the headset's
        // capabilities fresh on every call.
        for (Integer codecType : getHeadsetSupportCodecs(address)) {
            if (codecType == 8 || codecType == 10
                || codecType == 4) {
                // Each outcome is written twice, once to LogUtils and once to CompressLogger with
                // its own numeric code (357 for the positive case, 358 for the negative). The MAC
                // always goes through convertMac before it is logged.
                LogUtils.logInfo(TAG, "%s SelectableCapabilities does support high quality sound",
                    new Object[]{BluetoothUtils.convertMac(address)});
                CompressLogger.instance()
                    .log(3, 357, TAG, "%s SelectableCapabilities does support high quality sound",
                        new Object[]{BluetoothUtils.convertMac(address)});
                return true;
            }
        }
        LogUtils.logInfo(TAG, "%s SelectableCapabilities does NOT support high quality sound",
            new Object[]{BluetoothUtils.convertMac(address)});
        CompressLogger.instance()
            .log(3, 358, TAG, "%s SelectableCapabilities does NOT support high quality sound",
                new Object[]{BluetoothUtils.convertMac(address)});
        return false;
    }

    /**
     * Check in locally set if high quality mode is supported.
     *
     * @param address the address of the device.
     * @return {@code true} if it is supported, otherwise {@code false}.
     */
    public static synchronized boolean isLocalHighQualitySupported(String address) {
        // Synchronized on the class, like getLocalCodecCapabilities, which is reached through
        // getPhoneSupportCodecs and re-enters the same lock. Once the local cache is filled, the
        // answer no longer depends on the address passed in.
        for (Integer codecType : getPhoneSupportCodecs(address)) {
            if (codecType == 8 || codecType == 10
                || codecType == 4) {
                LogUtils.logInfo(TAG, "%s LocalCapabilities does support high quality sound",
                    new Object[]{BluetoothUtils.convertMac(address)});
                CompressLogger.instance().log(3, 359,
                    TAG, "%s LocalCapabilities does support high quality sound", new Object[]
                        {BluetoothUtils.convertMac(address)});
                return true;
            }
        }
        LogUtils.logInfo(TAG, "%s LocalCapabilities does NOT support high quality sound",
            new Object[]{BluetoothUtils.convertMac(address)});
        CompressLogger.instance()
            .log(3, 360, TAG, "%s LocalCapabilities does NOT support high quality sound",
                new Object[]{BluetoothUtils.convertMac(address)});
        return false;
    }

    /**
     * Check if both sets of codecs contain codec type 10.
     *
     * @param localCodecs list of local codecs.
     * @param selectableCodecs list of selectable codecs.
     * @return {@code true} if both lists contain codec type 10, otherwise {@code false}.
     */
    public static boolean areBothCodecType10Supported(List<CodecConfig> localCodecs,
        List<CodecConfig> selectableCodecs) {
        // A null list counts as lacking type 10, so the result is false whenever either argument
        // is null. For example, local types [4, 10] with selectable null gives false, and local
        // [10] with selectable [0, 10] gives true.
        boolean localHasType10 = false;
        if (localCodecs != null) {
            localHasType10 = localCodecs.stream().anyMatch(config -> config.getCodecType() == 10);
        }
        boolean selectableHasType10 = false;
        if (selectableCodecs != null) {
            selectableHasType10 = selectableCodecs.stream().anyMatch(config -> config.getCodecType() == 10);
        }
        return localHasType10 && selectableHasType10;
    }

    /**
     * Copies the four codec-specific long values. Each is set only when the reflected getter
     * returns a Long (the boxed primitive long), so otherwise the bean keeps its previous value. A
     * missing getter throws NoSuchMethodException, which stops the remaining copies and is handled
     * by convertToCodecConfig.
     */
    private static void copyCodecSpecificValues(Object originCodecConfig, CodecConfig codecConfig, Class<?> classType)
        throws IllegalAccessException,
        NoSuchMethodException, InvocationTargetException {
        Object codecSpecific1 = classType.getDeclaredMethod("getCodecSpecific1")
            .invoke(originCodecConfig);
        if (codecSpecific1 instanceof Long) {
            codecConfig.setCodecSpecific1((long) codecSpecific1);
        }
        Object codecSpecific2 = classType.getDeclaredMethod("getCodecSpecific2")
            .invoke(originCodecConfig);
        if (codecSpecific2 instanceof Long) {
            codecConfig.setCodecSpecific2((long) codecSpecific2);
        }
        Object codecSpecific3 = classType.getDeclaredMethod("getCodecSpecific3")
            .invoke(originCodecConfig);
        if (codecSpecific3 instanceof Long) {
            codecConfig.setCodecSpecific3((long) codecSpecific3);
        }
        Object codecSpecific4 = classType.getDeclaredMethod("getCodecSpecific4")
            .invoke(originCodecConfig);
        if (codecSpecific4 instanceof Long) {
            codecConfig.setCodecSpecific4((long) codecSpecific4);
        }
    }

    /**
     * Apply the codec configuration to the Bluetooth A2DP (Advanced Audio Distribution Profile) Device.
     * Sets the codec configuration preference for the given Bluetooth device.
     *
     * @param bluetoothAddress The Bluetooth address of the target device.
     * @param codecConfig The CodecConfig containing the codec settings.
     * @return {@code true} if the codec configuration was successfully applied, {@code false} otherwise.
     */
    public static boolean applyCodecConfig(String bluetoothAddress, CodecConfig codecConfig) {
        // A null config, a missing A2DP proxy, or a MAC that fails validation in
        // getBluetoothDevice each return false before any reflection happens.
        if (codecConfig == null) {
            return false;
        }

        BluetoothA2dp bluetoothA2dp = A2dpHelper.getInstance().getA2dpProfile();
        if (bluetoothA2dp == null) {
            return false;
        }

        BluetoothDevice device = getBluetoothDevice(bluetoothAddress);
        if (device == null) {
            return false;
        }

        try {
            // Looks up the public nine-argument constructor (type, priority, sample rate, bits per
            // sample, channel mode, four specific values). getConstructor finds only public
            // constructors, so a platform without it ends in NoSuchMethodException and a false
            // result.
            Class<?> bluetoothCodecConfigClass = Class.forName("android.bluetooth.BluetoothCodecConfig");
            Constructor<?> bluetoothCodecConfigConstructor = bluetoothCodecConfigClass.getConstructor(
                int.class, int.class, int.class, int.class, int.class, long.class, long.class, long.class, long.class);
            bluetoothCodecConfigConstructor.setAccessible(true);
            LogUtils.logDebug(TAG, "changeCodecType #aamSetCodecConfig { codecType: "
                + codecConfig.getCodecType() + " codecPriority: " + codecConfig.getCodecPriority()
                + " sampleRate: " + codecConfig.getSampleRate() + " bitsPerSample: " + codecConfig.getBitsPerSample()
                + " channelMode: " + codecConfig.getChannelMode() + " getCodecSpecific1: " + codecConfig.getCodecSpecific1()
                + " getCodecSpecific2: " + codecConfig.getCodecSpecific2() + " getCodecSpecific3: " + codecConfig.getCodecSpecific3()
                + " getCodecSpecific4: " + codecConfig.getCodecSpecific4() + "}");
            // The second parameter type is the reflected config class itself, so this lookup only
            // succeeds when the platform's method signature matches it exactly.
            Method setCodecConfigPreference = Class.forName("android.bluetooth.BluetoothA2dp").getDeclaredMethod(
                "setCodecConfigPreference", BluetoothDevice.class, bluetoothCodecConfigClass);
            setCodecConfigPreference.setAccessible(true);

            // The bean's own priority is not sent. The platform's static CODEC_PRIORITY_HIGHEST is
            // read instead, because for a static field the object passed to get is not used, and
            // it replaces the bean's priority in the constructed object.
            int codecPriority = (int) bluetoothCodecConfigClass.getDeclaredField("CODEC_PRIORITY_HIGHEST")
                .get(bluetoothCodecConfigClass);
            setCodecConfigPreference.invoke(bluetoothA2dp, device,
                bluetoothCodecConfigConstructor.newInstance(
                    codecConfig.getCodecType(),
                    codecPriority,
                    codecConfig.getSampleRate(),
                    codecConfig.getBitsPerSample(),
                    codecConfig.getChannelMode(),
                    codecConfig.getCodecSpecific1(),
                    codecConfig.getCodecSpecific2(),
                    codecConfig.getCodecSpecific3(),
                    codecConfig.getCodecSpecific4()));
            // True only means that construction and the invoke finished without an exception.
            // Whatever the platform call itself reports back is not inspected.
            return true;
        } catch (ClassNotFoundException | NoSuchMethodException | IllegalAccessException
            | InvocationTargetException | InstantiationException | NoSuchFieldException e) {
            // Every reflection failure, including an exception thrown inside the platform method
            // and wrapped in InvocationTargetException, is logged without detail under code 356
            // and reported as false.
            LogUtils.logError(TAG, "changeCodecType setDecoderConfig exception", new Object[]{});
            CompressLogger.instance().log(5, 356, TAG,
                "changeCodecType setDecoderConfig exception", new Object[]{});
            return false;
        }
    }

    /**
     * Always returns a non-null CodecConfig. A null input, or a reflection failure partway
     * through, gives a bean holding whatever fields were filled before the failure, and default
     * values for the rest. Each exception type is logged under its own code, from 352 to 355.
     */
    public static CodecConfig convertToCodecConfig(Object originCodecConfig) {
        CodecConfig codecConfig = new CodecConfig();
        try {
            Class<?> classType = Class.forName("android.bluetooth.BluetoothCodecConfig");
            // Class.forName runs before the null check, so a missing platform class is logged even
            // when the input is null.
            if (originCodecConfig != null) {
                fillCodecConfig(originCodecConfig, codecConfig, classType);
            }
        } catch (ClassNotFoundException e) {
            LogUtils.logError(TAG, "ClassNotFoundException transCodecConfig", new Object[]{});
            CompressLogger.instance().log(5, 352, TAG,
                "ClassNotFoundException transCodecConfig", new Object[]{});
        } catch (NoSuchMethodException e) {
            LogUtils.logError(TAG, "NoSuchMethodException transCodecConfig", new Object[]{});
            CompressLogger.instance().log(5, 353, TAG,
                "NoSuchMethodException transCodecConfig", new Object[]{});
        } catch (IllegalAccessException e) {
            LogUtils.logError(TAG, "IllegalAccessException transCodecConfig", new Object[]{});
            CompressLogger.instance().log(5, 354, TAG,
                "IllegalAccessException transCodecConfig", new Object[]{});
        } catch (InvocationTargetException e) {
            LogUtils.logError(TAG, "InvocationTargetException transCodecConfig", new Object[]{});
            CompressLogger.instance().log(5, 355, TAG,
                "InvocationTargetException transCodecConfig", new Object[]{});
        }
        return codecConfig;
    }

    /**
     * Returns null when BluetoothUtils.checkMac rejects the MAC or the device manager has no
     * adapter. Otherwise the Android getRemoteDevice returns a device object for any valid
     * address, whether or not it is paired or connected.
     */
    public static BluetoothDevice getBluetoothDevice (String mac) {
        if (!BluetoothUtils.checkMac(mac)) {
            return null;
        }

        BluetoothAdapter adapter = BluetoothDeviceManager.getInstance().getAdapter();
        if (adapter == null) {
            return null;
        }

        return adapter.getRemoteDevice(mac);
    }

    /**
     * Get configuration Codec.
     *
     * @param mac the mac address.
     * @return configuration Codec.
     */
    public static CodecConfig getCodecConfig(String mac) {
        // Returns null at each failure step: missing device, missing A2DP proxy, null codec
        // status, null config or a reflection error. The first three and the reflection error are
        // logged under codes 334 to 337.
        BluetoothDevice device = getBluetoothDevice(mac);
        if (device == null) {
            LogUtils.logWarning(TAG, "getCodecConfig device null", new Object[]{});
            CompressLogger.instance().log(4, 334, TAG,
                "getCodecConfig device null", new Object[]{});
            return null;
        }
        BluetoothA2dp bluetoothA2dp = A2dpHelper.getInstance().getA2dpProfile();
        if (bluetoothA2dp == null) {
            LogUtils.logWarning(TAG, "getCodecConfig bluetoothA2dp null", new Object[]{});
            CompressLogger.instance().log(4, 335, TAG,
                "getCodecConfig bluetoothA2dp null", new Object[]{});
            return null;
        }
        try {
            // Both methods are resolved before anything is invoked, so if either one is missing
            // the platform is never queried.
            Method getCodecConfig = Class.forName("android.bluetooth.BluetoothCodecStatus").getDeclaredMethod("getCodecConfig");
            Method getCodecStatus = Class.forName("android.bluetooth.BluetoothA2dp").getDeclaredMethod(
                "getCodecStatus", BluetoothDevice.class);
            Object codecStatus = getCodecStatus.invoke(bluetoothA2dp, device);
            if (codecStatus == null) {
                LogUtils.logWarning(TAG, "getCodecConfig codecStatus null", new Object[]{});
                CompressLogger.instance().log(4, 336, TAG, "getCodecConfig codecStatus null", new Object[]{});
                return null;
            }
            // A null current config from the status falls through to the final return null without
            // a log line of its own.
            Object codecConfig = getCodecConfig.invoke(codecStatus);
            if (codecConfig != null) {
                return convertToCodecConfig(codecConfig);
            }
        } catch (ClassNotFoundException | NoSuchMethodException | InvocationTargetException | IllegalAccessException e) {
            LogUtils.logError(TAG, "getCodecConfig query fail", new Object[]{});
            CompressLogger.instance()
                .log(5, 337, TAG, "getCodecConfig query fail", new Object[]{});
        }
        return null;
    }

    /**
     * Returns the current first codec-specific value as a decimal string, with "-1" as the
     * sentinel for every failure. A real value of -1 therefore cannot be told apart from a
     * failure. getSoundQualityMode parses this string.
     */
    public static String getCurrentCodecSpecific1(String mac) {
        if (!BluetoothUtils.checkMac(mac)) {
            return "-1";
        }
        BluetoothA2dp bluetoothA2dp = A2dpHelper.getInstance().getA2dpProfile();
        if (bluetoothA2dp == null) {
            return "-1";
        }
        BluetoothDevice device = getBluetoothDevice(mac);
        if (device == null) {
            return "-1";
        }
        // All three classes and all three methods are resolved before the first invoke, so a
        // lookup failure never leaves the platform half-queried.
        try {
            Class<?> classBluetoothA2dp = Class.forName("android.bluetooth.BluetoothA2dp");
            Class<?> classA2dpCodecStatus = Class.forName("android.bluetooth.BluetoothCodecStatus");
            Class<?> classA2dpCodecConfig = Class.forName("android.bluetooth.BluetoothCodecConfig");

            Method getCodecStatusMethod = classBluetoothA2dp.getDeclaredMethod("getCodecStatus", BluetoothDevice.class);
            Method getCodecConfigMethod = classA2dpCodecStatus.getDeclaredMethod("getCodecConfig");
            Method getCodecSpecific1 = classA2dpCodecConfig.getDeclaredMethod("getCodecSpecific1");
            Object codecStatus = getCodecStatusMethod.invoke(bluetoothA2dp, device);
            if (codecStatus == null) {
                return "-1";
            }

            Object codecConfig = getCodecConfigMethod.invoke(codecStatus);
            if (codecConfig == null) {
                return "-1";
            }

            Object callBackObj = getCodecSpecific1.invoke(codecConfig);
            // A result that is not a Long skips the debug log and falls through to the final "-1".
            if (callBackObj instanceof Long) {
                LogUtils.logDebug(TAG, BluetoothUtils.convertMac(mac) + " current specific1\uff1a" + callBackObj);
                return callBackObj.toString();
            }
        } catch (ClassNotFoundException | NoSuchMethodException | IllegalAccessException
            | InvocationTargetException e) {
            LogUtils.logError(TAG, "exception while getCodecSpecific1", new Object[]{});
            CompressLogger.instance().log(5, 351, TAG, "exception while getCodecSpecific1",
                new Object[]{});
        }
        return "-1";
    }

    /**
     * Get bluetooth codec type.
     *
     * @param macAddress mac address.
     * @return bluetooth codec type.
     */
    public static int getCurrentCodecType(String macAddress) {
        // Returns -1 as the sentinel for every failure. Early failures (invalid MAC, no proxy, no
        // device) are logged at debug level only, while a null status, a null config and
        // reflection errors are logged as errors under codes 348 to 350.
        if (!BluetoothUtils.checkMac(macAddress)) {
            LogUtils.logDebug(TAG, "mac illegal at getCodecType");
            return -1;
        }
        BluetoothA2dp bluetoothA2dp = A2dpHelper.getInstance().getA2dpProfile();
        if (bluetoothA2dp == null) {
            LogUtils.logDebug(TAG, "bluetoothA2dp null at getCodecType");
            return -1;
        }
        BluetoothDevice bluetoothDevice = BluetoothCodecHelper.getBluetoothDevice(macAddress);
        if (bluetoothDevice == null) {
            LogUtils.logDebug(TAG, "bluetoothDevice null at getCodecType");
            return -1;
        }
        try {
            Class<?> classA2dp = Class.forName("android.bluetooth.BluetoothA2dp");
            Class<?> classCodeStatus = Class.forName("android.bluetooth.BluetoothCodecStatus");
            Class<?> classCodecConfig = Class.forName("android.bluetooth.BluetoothCodecConfig");

            Method getCodecStatus = classA2dp.getDeclaredMethod("getCodecStatus", BluetoothDevice.class);
            Method getCodecConfig = classCodeStatus.getDeclaredMethod("getCodecConfig");
            Method getCodecType = classCodecConfig.getDeclaredMethod("getCodecType");

            Object codecStatus = getCodecStatus.invoke(bluetoothA2dp, bluetoothDevice);
            if (codecStatus == null) {
                LogUtils.logError(TAG, "codecStatus null at getCodecType", new Object[]{});
                CompressLogger.instance().log(5, 348, TAG, "codecStatus null at getCodecType",
                    new Object[]{});
                return -1;
            }
            Object codecConfig = getCodecConfig.invoke(codecStatus);
            if (codecConfig == null) {
                LogUtils.logError(TAG, "codecConfig null at getCodecType", new Object[]{});
                CompressLogger.instance().log(5, 349, TAG, "codecConfig null at getCodecType",
                    new Object[]{});
                return -1;
            }
            Object curCodecTypeObj = getCodecType.invoke(codecConfig);
            // The platform's int return comes back boxed as an Integer. Any other result type
            // falls through to -1.
            if (curCodecTypeObj instanceof Integer) {
                LogUtils.logDebug(TAG, BluetoothUtils.convertMac(macAddress) + " at getCodecType " + curCodecTypeObj);
                return (int) curCodecTypeObj;
            }
        } catch (ClassNotFoundException | NoSuchMethodException | IllegalAccessException
            | InvocationTargetException e) {
            LogUtils.logError(TAG, "exception at getCodecType", new Object[]{});
            CompressLogger.instance().log(5, 350, TAG,
                "exception at getCodecType", new Object[]{});
        }
        return -1;
    }

    /**
     * Get the codec capabilities that the phone supports.
     *
     * @param mac the smart device address.
     * @return {@link List<CodecConfig>}
     */
    public static synchronized List<CodecConfig> getLocalCodecCapabilities(String mac) {
        // A cache hit returns the same list instance every time, whatever MAC is passed, so a
        // caller that modifies the list also modifies the cache. The MAC matters only for the
        // first successful fill.
        if (localCodecCapabilities != null) {
            LogUtils.logInfo(TAG, "getCodecsLocalCapabilities:%s",
                new Object[]{localCodecCapabilities.toString()});
            CompressLogger.instance().log(3, 338,
                TAG, "getCodecsLocalCapabilities:%s", new Object[]{localCodecCapabilities.toString()});
            return localCodecCapabilities;
        }
        // Failure paths return a fresh empty list and leave the cache null, so the next call tries
        // the platform again.
        BluetoothDevice bluetoothDevice = getBluetoothDevice(mac);
        if (bluetoothDevice == null) {
            LogUtils.logWarning(TAG, "getCodecsLocalCapabilities bluetoothDevice null", new Object[]{});
            CompressLogger.instance().log(4, 339, TAG,
                "getCodecsLocalCapabilities bluetoothDevice null", new Object[]{});
            return new ArrayList<>();
        }

        BluetoothA2dp bluetoothA2dp = A2dpHelper.getInstance().getA2dpProfile();
        if (bluetoothA2dp == null) {
            LogUtils.logWarning(TAG, "getCodecsLocalCapabilities bluetoothA2dp null", new Object[]{});
            CompressLogger.instance().log(4, 340, TAG,
                "getCodecsLocalCapabilities bluetoothA2dp null", new Object[]{});
            return new ArrayList<>();
        }
        try {
            Method getCodecsLocalCapabilities = Class.forName("android.bluetooth.BluetoothCodecStatus")
                .getDeclaredMethod("getCodecsLocalCapabilities");
            Method getCodecStatus = Class.forName("android.bluetooth.BluetoothA2dp")
                .getDeclaredMethod("getCodecStatus", BluetoothDevice.class);
            Object codecStatus = getCodecStatus.invoke(bluetoothA2dp, bluetoothDevice);
            if (codecStatus == null) {
                LogUtils.logWarning(TAG, "getCodecsLocalCapabilities codecStatus null", new Object[]{});
                CompressLogger.instance().log(4, 341, TAG,
                    "getCodecsLocalCapabilities codecStatus null", new Object[]{});
                return new ArrayList<>();
            }

            Object localCapabilities = getCodecsLocalCapabilities.invoke(codecStatus);
            // From API 31 the platform returns a List instead of an array.
            if (localCapabilities instanceof List) {
                localCapabilities = ((List<?>) localCapabilities).toArray();
            }
            // The cache field is assigned only once an array, or a list converted to one, has been
            // returned. Each element is converted on its own, so an element whose conversion
            // failed still adds a partially filled bean rather than being skipped.
            if (localCapabilities instanceof Object[]) {
                localCodecCapabilities = new ArrayList<>();
                for (Object localCapability : (Object[]) localCapabilities) {
                    CodecConfig blueCodecConfig = convertToCodecConfig(localCapability);
                    localCodecCapabilities.add(blueCodecConfig);
                }
                LogUtils.logInfo(TAG, "getCodecsLocalCapabilities success", new Object[]{});
                CompressLogger.instance().log(3, 342, TAG,
                    "getCodecsLocalCapabilities success", new Object[]{});
                return localCodecCapabilities;
            }
        } catch (ClassNotFoundException | NoSuchMethodException | InvocationTargetException | IllegalAccessException e) {
            LogUtils.logError(TAG, "getCodecsLocalCapabilities fail", new Object[]{});
            CompressLogger.instance().log(5, 343, TAG,
                "getCodecsLocalCapabilities fail", new Object[]{});
        }
        // A null or otherwise unexpected result from getCodecsLocalCapabilities ends here, and
        // nothing is cached.
        return new ArrayList<>();
    }

    /**
     * Follows the same steps as the local query, but the result is never cached and the method is
     * not synchronized, so every call asks the platform again. Failures return an empty list and
     * are logged under codes 344 to 347.
     */
    public static List<CodecConfig> getSelectableCodecCapabilities(String mac) {
        BluetoothDevice bluetoothDevice = getBluetoothDevice(mac);
        if (bluetoothDevice == null) {
            LogUtils.logWarning(TAG, "getCodecsSelectableCapabilities fail 1", new Object[]{});
            CompressLogger.instance().log(4, 344, TAG,
                "getCodecsSelectableCapabilities fail 1", new Object[]{});
            return new ArrayList<>();
        }
        BluetoothA2dp bluetoothA2dp = A2dpHelper.getInstance().getA2dpProfile();
        if (bluetoothA2dp == null) {
            LogUtils.logWarning(TAG, "getCodecsSelectableCapabilities fail 2", new Object[]{});
            CompressLogger.instance().log(4, 345, TAG,
                "getCodecsSelectableCapabilities fail 2", new Object[]{});
            return new ArrayList<>();
        }
        try {
            Method getCodecsSelectableCapabilities = Class.forName("android.bluetooth.BluetoothCodecStatus")
                    .getDeclaredMethod("getCodecsSelectableCapabilities");
            Method getCodecStatus = Class.forName("android.bluetooth.BluetoothA2dp")
                    .getDeclaredMethod("getCodecStatus", BluetoothDevice.class);
            Object codecStatus = getCodecStatus.invoke(bluetoothA2dp, bluetoothDevice);
            if (codecStatus == null) {
                LogUtils.logWarning(TAG, "getCodecsSelectableCapabilities fail 3", new Object[]{});
                CompressLogger.instance().log(4, 346, TAG,
                    "getCodecsSelectableCapabilities fail 3", new Object[]{});
                return new ArrayList<>();
            }
            Object selectableCapabilities = getCodecsSelectableCapabilities.invoke(codecStatus);
            // The same List-to-array normalization used for local capabilities, so both return
            // shapes share the loop below.
            if (selectableCapabilities instanceof List) {
                selectableCapabilities = ((List<?>) selectableCapabilities).toArray();
            }
            if (selectableCapabilities instanceof Object[]) {
                List<CodecConfig> codecConfigs = new ArrayList<>();
                for (Object selectableCapability : (Object[]) selectableCapabilities) {
                    CodecConfig codecConfig = convertToCodecConfig(selectableCapability);
                    codecConfigs.add(codecConfig);
                }
                return codecConfigs;
            }
        } catch (ClassNotFoundException | NoSuchMethodException | InvocationTargetException | IllegalAccessException e) {
            LogUtils.logError(TAG, "getCodecsSelectableCapabilities fail e", new Object[]{});
            CompressLogger.instance().log(5, 347, TAG,
                "getCodecsSelectableCapabilities fail e", new Object[]{});
        }
        return new ArrayList<>();
    }

    /**
     * Get the headset supports codecs.
     *
     * @param macAddress the mac address.
     * @return {@link List<Integer>}
     */
    public static List<Integer> getHeadsetSupportCodecs(String macAddress) {
        // Maps each selectable capability to its codec type in the order returned, keeping
        // duplicates. An empty capability list returns early without the debug log.
        List<Integer> supportCodecs= new ArrayList<>();
        List<CodecConfig> capabilities = getSelectableCodecCapabilities(macAddress);
        if (capabilities.isEmpty()) {
            return supportCodecs;
        }
        for (CodecConfig codecConfig : capabilities) {
            supportCodecs.add(codecConfig.getCodecType());
        }
        LogUtils.logDebug(TAG,"AAM getHeadsetSupportCodecs:" + supportCodecs.toString());
        return supportCodecs;
    }

    /**
     * Get the codec types that the phone supports.
     *
     * @param macAddress Bluetooth address
     * @return {@link List<Integer>}
     */
    public static List<Integer> getPhoneSupportCodecs(String macAddress) {
        // Built from the cached local capabilities, so after the first successful read it does not
        // query the platform again.
        List<Integer> supportCodecs = new ArrayList<>();
        List<CodecConfig> capabilities = getLocalCodecCapabilities(macAddress);
        if (capabilities.isEmpty()) {
            return supportCodecs;
        }

        for (CodecConfig codecConfig : capabilities) {
            supportCodecs.add(codecConfig.getCodecType());
        }
        LogUtils.logDebug(TAG, "AAM getPhoneSupportCodecs:" + supportCodecs.toString());
        return supportCodecs;
    }

    /**
     * Get sound quality mode.
     *
     * @param macAddress mac address.
     * @return sound quality mode.
     */
    public static int getSoundQualityMode(String macAddress) {
        // Combines the current codec type with its first specific value. Types 0 and 1 give 1, and
        // types 10 and 4 give 0. Types 8 and 7 pass the specific value through only when it is 0
        // or 1: "1" gives 1, while "1003" gives -1. Any other type, including the -1 sentinel,
        // gives -1.
        int codecType = getCurrentCodecType(macAddress);
        int currentSoundQuality = -1;
        int currentQualityMode = -1;
        try {
            // Parsing the sentinel "-1" succeeds and yields -1, so the catch fires only for a long
            // value outside int range. For example, a specific value of 3000000000 throws here and
            // leaves the mode at -1.
            currentQualityMode = Integer.parseInt(getCurrentCodecSpecific1(macAddress));
        } catch (NumberFormatException exception) {
            LogUtils.logWarning(TAG,"getSoundQualityModeV2 NumberFormatException", new Object[]{});
            CompressLogger.instance().log(4, 361, TAG,
                "getSoundQualityModeV2 NumberFormatException", new Object[]{});
        }
        // When the codec type is 8 or 7 and the parsed value is anything other than 0 or 1,
        // currentSoundQuality keeps its initial -1.
        switch (codecType) {
            case 1:
            case 0:
                currentSoundQuality = 1;
                break;
            case 8:
            case 7:
                if (currentQualityMode == 1
                    || currentQualityMode == 0) {
                    currentSoundQuality = currentQualityMode;
                }
                break;
            case 10:
            case 4:
                currentSoundQuality = 0;
                break;
            default:
                LogUtils.logDebug(TAG, "codecType is not one of them.(AAC and SBC,L2HC1 and L2HC2)");
        }
        LogUtils.logInfo(TAG, "%s getSoundQualityMode:%s", new Object[]{
            BluetoothUtils.convertMac(macAddress), currentSoundQuality});
        CompressLogger.instance().log(3, 362, TAG,
            "%s getSoundQualityMode:%s", new Object[]{BluetoothUtils.convertMac(macAddress), currentSoundQuality});
        return currentSoundQuality;
    }

    /**
     * The local list wins over the selectable list, and within a list the first element with a
     * matching type is taken. Returns null when neither list contains the type or both are null.
     */
    public static CodecConfig findCodecConfigByType(int codecType, List<CodecConfig> localCodecs, List<CodecConfig> selectableCodecs) {
        CodecConfig codecConfig = null;
        if (localCodecs != null) {
            // Check in local codecs
            codecConfig = localCodecs.stream().filter(config -> config.getCodecType() == codecType).findFirst().orElse(null);
        }
        if (codecConfig == null && selectableCodecs != null) {
            // Check in selectable codecs if not found specified type
            codecConfig = selectableCodecs.stream().filter(config -> config.getCodecType() == codecType).findFirst().orElse(null);
        }
        // Apply default settings if found
        if (codecConfig != null) {
            // Defaults are written into the found instance in place, so the matching element
            // inside the list passed in (for example, the cached local capabilities) is changed as
            // well.
            applyCodecDefaults(codecType, codecConfig);
        }
        return codecConfig;
    }

    /**
     * The codec type is read first because the fallback getCodecName(int) needs it. Each remaining
     * field is copied only when its getter returns the expected boxed type, and the specific
     * values are copied last.
     */
    private static void fillCodecConfig(Object originCodecConfig, CodecConfig codecConfig, Class<?> classType)
        throws IllegalAccessException,
        NoSuchMethodException, InvocationTargetException {
        Object codecType = classType.getDeclaredMethod("getCodecType").invoke(originCodecConfig);
        Object codecName;
        try {
            // The instance getCodecName is tried first. Only a NoSuchMethodException switches to
            // the static variant, which is invoked with a null receiver and the type already read.
            codecName = classType.getDeclaredMethod("getCodecName").invoke(originCodecConfig);
        } catch (NoSuchMethodException e) {
            // From API 33 the platform names a codec by its type only.
            codecName = classType.getDeclaredMethod("getCodecName", int.class).invoke(null, codecType);
        }
        if (codecName instanceof String) {
            codecConfig.setCodecName((String) codecName);
        }

        if (codecType instanceof Integer) {
            codecConfig.setCodecType((int) codecType);
        }

        Object codecPriority = classType.getDeclaredMethod("getCodecPriority")
            .invoke(originCodecConfig);
        if (codecPriority instanceof Integer) {
            codecConfig.setCodecPriority((int) codecPriority);
        }

        Object sampleRate = classType.getDeclaredMethod("getSampleRate").invoke(originCodecConfig);
        if (sampleRate instanceof Integer) {
            codecConfig.setSampleRate((int) sampleRate);
        }

        Object bitsPerSample = classType.getDeclaredMethod("getBitsPerSample")
            .invoke(originCodecConfig);
        if (bitsPerSample instanceof Integer) {
            codecConfig.setBitsPerSample((int) bitsPerSample);
        }

        Object channelMode = classType.getDeclaredMethod("getChannelMode")
            .invoke(originCodecConfig);
        if (channelMode instanceof Integer) {
            codecConfig.setChannelMode((int) channelMode);
        }
        copyCodecSpecificValues(originCodecConfig, codecConfig, classType);
    }

    /**
     * Overwrites priority, sample rate, bits per sample and channel mode with fixed values for
     * each type, and types 4 and 7 also set the first specific value. For example, type 4 gets
     * priority 5001, sample rate 8, bits per sample 2, channel mode 2 and specific value 1003. The
     * switch tests the config's own type; when called from findCodecConfigByType that equals
     * innerCodecType, which is used only in the log. Any other type is left unchanged.
     */
    private static void applyCodecDefaults(int innerCodecType, CodecConfig config) {
        switch (config.getCodecType()) {
            case 8:
            case 10:
                config.setCodecPriority(8001);
                config.setSampleRate(8);
                config.setBitsPerSample(2);
                config.setChannelMode(2);
                break;
            case 4:
                config.setCodecPriority(5001);
                config.setSampleRate(8);
                config.setBitsPerSample(2);
                config.setChannelMode(2);
                config.setCodecSpecific1(1003L);
                break;
            case 7:
                config.setCodecPriority(1000000);
                config.setSampleRate(2);
                config.setBitsPerSample(2);
                config.setChannelMode(2);
                config.setCodecSpecific1(1L);
                break;
            case 0:
            case 1:
                config.setCodecPriority(1000000);
                config.setSampleRate(1);
                config.setBitsPerSample(1);
                config.setChannelMode(2);
                break;
            default: LogUtils.logVerbose(TAG, "codecType:" + innerCodecType);
        }
    }

    /**
     * Find the position of the codec in a list of codecConfig by CodecType.
     *
     * @param codecConfigs list of all support codec.
     * @param codecConfig the codec.
     * @return {@link Integer}
     */
    public static int indexOfCodecConfig(List<CodecConfig> codecConfigs, CodecConfig codecConfig) {
        // Matching uses the codec type only, and the position is taken from indexOf on the first
        // element with the same type. A null config, or a null or empty list, gives -1.
        if (codecConfig == null) {
            return -1;
        }
        if (codecConfigs != null && codecConfigs.size() > 0) {
            for (CodecConfig innerCodecConfig : codecConfigs) {
                if (innerCodecConfig.getCodecType() == codecConfig.getCodecType()) {
                    return codecConfigs.indexOf(innerCodecConfig);
                }
            }
        }
        return -1;
    }

    /**
     * Map the channel mode to the corresponding index.
     *
     * @param channelMode The channel mode.
     * @return The index corresponding to the channel mode.
     */
    public static int mapChannelModeToIndex(int channelMode) {
        // Maps 1 to 1, 2 to 2 and 4 to 3. Everything else, including 0 and combined values such as
        // 3, gives 0.
        switch (channelMode) {
            case 1:
                return 1;
            case 2:
                return 2;
            case 4:
                return 3;
            default:
                return 0;
        }
    }

    /**
     * Map the sample rate to the corresponding index.
     *
     * @param sampleRate The sample rate.
     * @return The index corresponding to the sample rate.
     */
    public static int mapSampleRateToIndex(int sampleRate) {
        // Maps only 1 and 2 to themselves. Any other value gives 0; for example, 8, which
        // applyCodecDefaults sets for types 8, 10 and 4, maps to 0.
        switch (sampleRate) {
            case 1:
                return 1;
            case 2:
                return 2;
            default:
                return 0;
        }
    }

    /**
     * Extracts the lower byte of the codec code when both high bits of the mask 0xC000 are set.
     *
     * @param codecCode The codec code value to extract from.
     * @return The extracted value, or -1 if the high bits check fails.
     */
    public static int extractCodecSpecificHighBits(long codecCode) {
        // Both bit 14 and bit 15 must be set, and bits above 16 are ignored. For example, 0xC012
        // gives 0x12 (18), while 0x8012 gives -1 because bit 14 is clear. Both masks fit in an
        // int, so the casts lose nothing.
        if (((int) (codecCode & 0xC000L)) ==
            0xC000) {
            return (int) (codecCode & 0xFFL);
        }

        return -1;
    }

    /**
     * Extracts the lower byte of the codec specific value.
     *
     * @param codecCode The codec specific value as a long integer.
     * @return The integer value representing the lower byte of the codec specific value if the condition is met,
     *         otherwise -1.
     */
    public static int extractCodecSpecificLowByte(long codecCode) {
        // Only bit 15 is tested. For example, 0x8012 and 0xC012 both give 18, while 0x0012 gives
        // -1.
        if (((int) (codecCode & 0x8000L)) ==
            0x8000) {
            return (int) (codecCode & 0xFFL);
        }

        return -1;
    }

    /**
     * Maps channel mask to index.
     *
     * @param channelMask The channel mask to map.
     * @return The index value corresponding to the channel mask.
     */
    public static int mapChannelMaskToIndex(long channelMask) {
        // The cast truncates the long to its low 32 bits before matching. The five listed single
        // bits map to 0, 1, 2, 5 and 6, and every other value, such as 8, gives 3.
        switch ((int) channelMask) {
            case 1:
                return 0;
            case 2:
                return 1;
            case 4:
                return 2;
            case 16:
                return 5;
            case 32:
                return 6;
            default:
                return 3;
        }
    }

    /**
     * Map the vendor codec code to the corresponding index value.
     *
     * @param vendorCodecCode The vendor codec code.
     * @return The index value corresponding to the vendor codec code.
     */
    public static int mapVendorCodecToIndex(long vendorCodecCode) {
        // The cast keeps only the low 32 bits. For example, 4294968296 (1000 plus 2^32) truncates
        // to 1000 and returns 0. Values outside 1000 to 1003 give -1.
        switch ((int) vendorCodecCode) {
            case 1000:
                return 0;
            case 1001:
                return 1;
            case 1002:
                return 2;
            case 1003:
                return 3;
            default:
                return -1;
        }
    }

    /**
     * Gets the codec version based on the given codec type.
     *
     * @param codecType The codec type.
     * @return "1.5" for codec type 2, otherwise "2.3".
     */
    public static String getCodecVersion(int codecType) {
        // Only type 2 gives "1.5". Every other value, including the -1 sentinel from
        // getCurrentCodecType, gives "2.3".
        if (codecType != 2) {
            return "2.3";
        }

        return "1.5";
    }

    /**
     * Map the given bits per sample value to the corresponding index.
     *
     * @param bitsPerSample The bits per sample value.
     * @return The index corresponding to the bits per sample value.
     */
    public static int mapBitsPerSampleToIndex(int bitsPerSample) {
        // Maps 1 to 1, 2 to 2 and 3 to 4. Every other value, including 4, gives 0.
        switch (bitsPerSample) {
            case 1:
                return 1;
            case 2:
                return 2;
            case 3:
                return 4;
            default:
                return 0;
        }
    }

    /**
     * Converts the given channel count to an index.
     *
     * @param channelCount The number of channels.
     * @return The index value corresponding to the channel count.
     *         If the channel count is 1, the returned index value is 1.
     *         If the channel count is 2, the returned index value is 2.
     *         Otherwise, the returned index value is 0.
     */
    public static int mapChannelCountToIndex(int channelCount) {
        switch (channelCount) {
            case 1:
                return 1;
            case 2:
                return 2;
            default:
                return 0;
        }
    }

    /**
     * Converts the given codec type to a corresponding codec mask.
     *
     * @param codecType The codec type.
     * @return The codec mask for the given codec type.
     */
    public static long toCodecMask(int codecType) {
        // Each listed type maps to a single bit, and types 2 and 4 both yield 4L. Unlisted types,
        // including 7, 8 and 10, give 0L.
        switch (codecType) {
            case 0:
                return 1L;
            case 1:
                return 2L;
            case 2:
            case 4:
                return 4L;
            case 3:
                return 8L;
            case 5:
                return 16L;
            case 6:
                return 32L;
            default:
                return 0L;
        }
    }

    /**
     * Converts a bits per sample value to a bit mask representation.
     *
     * @param bitsPerSample The bits per sample value to convert.
     * @return The bit mask representation of the bits per sample value.
     */
    public static int toBitsPerSampleMask(int bitsPerSample) {
        // For inputs 1 to 4 the result is 1 shifted left by (n - 1): 3 gives 4 and 4 gives 8.
        // Anything else gives 0.
        switch (bitsPerSample) {
            case 1:
                return 1;
            case 2:
                return 2;
            case 3:
                return 4;
            case 4:
                return 8;
            default:
                return 0;
        }
    }

    /**
     * Converts the given sample rate to its corresponding sample rate mask.
     *
     * @param sampleRate The sample rate to convert to a mask.
     * @return The sample rate mask corresponding to the given sample rate, or 0 for other sample rates.
     */
    public static int toSampleRateMask(int sampleRate) {
        // For the four single-bit inputs the result is their bit position plus one rather than a
        // bit mask; for example, 8 gives 4. Combined values such as 3 give 0.
        switch (sampleRate) {
            case 1:
                return 1;
            case 2:
                return 2;
            case 4:
                return 3;
            case 8:
                return 4;
            default:
                return 0;

        }
    }

    /**
     * Check if the given codec type is a high quality codec.
     *
     * @param codecType The codec type to check.
     * @return true if the codec type is a high quality codec, false otherwise.
     */
    public static boolean isHighQualityCodec(int codecType) {
        // The same set of types (4, 8 and 10) that the capability checks above test inline,
        // applied here to one type with no device query.
        return codecType == 4 || codecType == 8
            || codecType == 10;
    }
}
