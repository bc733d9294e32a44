/*
 * Reads the A2DP codec state of a remote device through reflection on the platform's
 * BluetoothA2dp, BluetoothCodecStatus and BluetoothCodecConfig classes, using the profile proxy
 * held by BluetoothDeviceManager. getCurrentConfig fetches the active configuration, and
 * getSelectableCodecs and getLocalCodecs fetch capability lists. toCodecConfig copies each
 * platform codec object into a CodecConfig. supportsHighQuality and supportsHighQualityLocal then
 * scan a list for a codec that isHighQualityCodec accepts. Checked reflection failures never reach
 * callers: they get null, -1, an empty list or a partly filled CodecConfig, and the cause goes
 * only to the logs.
 */
package com.huawei.audiodevicekit.qualitymode.codec;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.util.Log;

import androidx.annotation.NonNull;

import com.huawei.audiodevicekit.audiobluetooth.manager.BluetoothDeviceManager;
import com.huawei.audiodevicekit.drouter.core.smarthd.bean.CodecConfig;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;
import com.huawei.audiodevicekit.utils.LogUtils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Codec helpers working on the A2DP profile through reflection
 *
 */
public class CodecUtils {
    private static final String TAG = "e";

    /**
     * Returns the first CodecType name, in declaration order, that occurs anywhere in the text, or
     * "" when none does. Because of that order, text containing "APTXHD" matches "APTX", and text
     * containing "LHDC_LL" matches "LHDC", so the shorter name is returned.
     */
    private static String matchCodecName(String mString) {
        for (CodecType type : CodecType.values()) {
            if (mString.contains(type.getCodecName())) {
                return type.getCodecName();
            }
        }
        return "";
    }

    /**
     * getCodecType
     *
     * @param mac mac
     * @return codecType
     */
    @SuppressLint("PrivateApi")
    public static int getCodecType(String mac) {
        // -1 means no readable configuration: no A2DP proxy, an address rejected by checkMac, a
        // null status or config, or a reflection failure.
        CodecConfig mCurrentConfig = getCurrentConfig(mac);
        return mCurrentConfig == null ? -1 : mCurrentConfig.getCodecType();
    }

    /**
     * get current codecConfig
     * @param macAddress macAddress
     * @return codecConfig
     */
    public static CodecConfig getCurrentConfig(String macAddress) {
        // Checked before any reflection, so a missing profile proxy returns null at once.
        if (BluetoothDeviceManager.getInstance().getA2dpProfile() == null) {
            return null;
        }
        Method getCodecStatus;
        Method getCodecConfig;
        Class<?> bluetoothA2dpClass;
        Class<?> bluetoothCodecStatusClass;
        try {
            bluetoothA2dpClass = Class.forName("android.bluetooth.BluetoothA2dp");
            bluetoothCodecStatusClass = Class.forName("android.bluetooth.BluetoothCodecStatus");
            // Loaded only to test that the class exists; when it is missing,
            // ClassNotFoundException ends the call here and it returns null.
            Class.forName("android.bluetooth.BluetoothCodecConfig");
            getCodecStatus = bluetoothA2dpClass.getDeclaredMethod("getCodecStatus", BluetoothDevice.class);
            getCodecConfig = bluetoothCodecStatusClass.getDeclaredMethod("getCodecConfig");
            // Runs after the method lookups, so only addresses accepted by BluetoothUtils.checkMac
            // reach getRemoteDevice.
            if (!BluetoothUtils.checkMac(macAddress)) {
                return null;
            }
            BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(macAddress);
            // An exception thrown inside the invoked method arrives as InvocationTargetException
            // and ends in the null return below.
            Object codecStatus = getCodecStatus.invoke(BluetoothDeviceManager.getInstance().getA2dpProfile(), device);
            if (codecStatus == null) {
                return null;
            }
            Object codecConfig = getCodecConfig.invoke(codecStatus);
            if (codecConfig == null) {
                return null;
            }
            return toCodecConfig(codecConfig);
        } catch (InvocationTargetException ex) {
            LogUtils.logInfo(TAG, "getCurrentConfig InvocationTargetException");
            CompressLogger.instance().log(Log.DEBUG, 5570, TAG, "getCurrentConfig InvocationTargetException");
        } catch (NoSuchMethodException ex) {
            LogUtils.logInfo(TAG, "getCurrentConfig NoSuchMethodException");
            CompressLogger.instance().log(Log.DEBUG, 5571, TAG, "getCurrentConfig NoSuchMethodException");
        } catch (IllegalAccessException ex) {
            LogUtils.logInfo(TAG, "getCurrentConfig IllegalAccessException");
            CompressLogger.instance().log(Log.DEBUG, 5572, TAG, "getCurrentConfig IllegalAccessException");
        } catch (ClassNotFoundException ex) {
            LogUtils.logInfo(TAG, "getCurrentConfig ClassNotFoundException");
            CompressLogger.instance().log(Log.DEBUG, 5573, TAG, "getCurrentConfig ClassNotFoundException");
        }
        // Reached only after one of the four caught exceptions, each logged with its own code.
        return null;
    }

    /**
     * get selectableCodecs
     *
     * @param mac mac
     * @return codecConfigList
     */
    @NonNull
    public static List<CodecConfig> getSelectableCodecs(String mac) {
        // This one list is returned on every path, so callers always get a non-null list that may
        // be empty.
        List<CodecConfig> codecConfigList = new ArrayList<>();
        try {
            // Here the address is validated before getRemoteDevice.
            if (!BluetoothUtils.checkMac(mac)) {
                return codecConfigList;
            }
            BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(mac);
            if (BluetoothDeviceManager.getInstance().getA2dpProfile() == null || device == null) {
                LogUtils.logDebug(TAG, "a2dp is not initialized");
                return codecConfigList;
            }
            Class.forName("android.bluetooth.BluetoothCodecConfig");
            Class<?> bluetoothA2dpClass = Class.forName("android.bluetooth.BluetoothA2dp");
            Class<?> bluetoothCodecStatusClass = Class.forName("android.bluetooth.BluetoothCodecStatus");
            Method getCodecStatus = bluetoothA2dpClass.getDeclaredMethod("getCodecStatus", BluetoothDevice.class);
            Method getCodecsSelectableCapabilities = bluetoothCodecStatusClass.getDeclaredMethod(
                "getCodecsSelectableCapabilities");
            // setAccessible(true) turns off Java access checks on the reflected method before it
            // is invoked.
            getCodecStatus.setAccessible(true);
            Object codecStatus = getCodecStatus.invoke(BluetoothDeviceManager.getInstance().getA2dpProfile(), device);
            if (codecStatus == null) {
                return codecConfigList;
            }
            getCodecsSelectableCapabilities.setAccessible(true);
            Object mCodecsSelectableCapabilities = getCodecsSelectableCapabilities.invoke(codecStatus);
            // addSelectableCodecs accepts either an array or a List result and logs anything else.
            addSelectableCodecs(mac, codecConfigList, mCodecsSelectableCapabilities);
        } catch (ClassNotFoundException | NoSuchMethodException | InvocationTargetException |
            IllegalAccessException e) {
            LogUtils.logError(TAG, "exception while call isSoundQualitySupport");
            CompressLogger.instance().log(Log.WARN, 5575, TAG, "exception while call isSoundQualitySupport");
        }
        return codecConfigList;
    }

    /**
     * getLocalCodecs
     * @param mac mac
     * @return List<CodecConfig>
     */
    public static List<CodecConfig> getLocalCodecs(String mac) {
        List<CodecConfig> codecConfigList = new ArrayList<>();
        BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(mac);
        if (device == null) {
            return codecConfigList;
        }

        Method getCodecsLocalCapabilities;
        try {
            Class<?> bluetoothCodecStatusClass = Class.forName("android.bluetooth.BluetoothCodecStatus");
            getCodecsLocalCapabilities = bluetoothCodecStatusClass.getDeclaredMethod("getCodecsLocalCapabilities");
            Class<?> bluetoothA2dpClass = Class.forName("android.bluetooth.BluetoothA2dp");
            Method getCodecStatus = bluetoothA2dpClass.getDeclaredMethod("getCodecStatus", BluetoothDevice.class);
            getCodecStatus.setAccessible(true);
            // The proxy is fetched once and reused for invoke, so the null check and the call use
            // the same object; getSelectableCodecs fetches it twice.
            Object bluetoothA2dp = BluetoothDeviceManager.getInstance().getA2dpProfile();
            if (bluetoothA2dp == null) {
                LogUtils.logDebug(TAG, "a2dp is not initialized");
                return codecConfigList;
            }
            Object codecStatus = getCodecStatus.invoke(bluetoothA2dp, device);
            if (codecStatus == null || getCodecsLocalCapabilities == null) {
                // Returns a fresh empty list rather than codecConfigList; both are empty at this
                // point, so callers see no difference.
                return new ArrayList<>();
            }
            getCodecsLocalCapabilities.setAccessible(true);
            Object mCodecsLocalCapabilities = getCodecsLocalCapabilities.invoke(codecStatus);
            addLocalCodecs(codecConfigList, mCodecsLocalCapabilities);
        } catch (ClassNotFoundException | NoSuchMethodException | InvocationTargetException |
            IllegalAccessException e) {
            LogUtils.logError(TAG, "getCodecsLocalCapabilities query fail");
            CompressLogger.instance().log(Log.WARN, 5579, TAG, "getCodecsLocalCapabilities query fail");
        }
        return codecConfigList;
    }

    private static boolean isHighQualityCodec(int codecType, String codecName) {
        // High quality means type 10 (L2HC_V2), 8 (L2HC2) or 4 (LDAC), or the name "LDAC" whatever
        // the type. Example: type 7 with name "L2HC" (L2HC1) is rejected, while type 8 is
        // accepted.
        return codecType == CodecType.L2HC_V2.getCodecType()
            || codecType == CodecType.L2HC2.getCodecType()
            || codecType == CodecType.LDAC.getCodecType()
            || CodecType.LDAC.getCodecName().equals(codecName);
    }

    /**
     * support high
     *
     * @param mac mac
     * @return boolean
     */
    public static boolean supportsHighQuality(String mac) {
        // Uses the codecs selectable for the connected device; supportsHighQualityLocal reads the
        // local capabilities from the same codec status instead.
        return hasHighQualityCodec(mac, getSelectableCodecs(mac));
    }

    /**
     * support high from local
     *
     * @param mac mac
     * @return boolean
     */
    public static boolean supportsHighQualityLocal(String mac) {
        return hasHighQualityCodec(mac, getLocalCodecs(mac));
    }

    private static boolean hasHighQualityCodec(String mac, List<CodecConfig> configArrayList) {
        // An empty list, which every failed lookup in the getters produces, gives false. Otherwise
        // the scan stops at the first high-quality entry and logs the address masked by
        // BluetoothUtils.convertMac.
        if (configArrayList.isEmpty()) {
            return false;
        }
        for (CodecConfig codec : configArrayList) {
            int codecType = codec.getCodecType();
            String codecName = codec.getCodecName();
            if (isHighQualityCodec(codecType, codecName)) {
                LogUtils.logInfo(TAG, "%s does support high quality sound",
                    BluetoothUtils.convertMac(mac));
                CompressLogger.instance().log(Log.DEBUG, 5574, TAG,
                    "%s does support high quality sound", BluetoothUtils.convertMac(mac));
                return true;
            }
        }
        return false;
    }

    private static void addSelectableCodecs(String mac, List<CodecConfig> codecConfigList,
        Object mCodecsSelectableCapabilities) {
        // Each element is converted with toCodecConfig, logged with its type and appended. A null
        // or non-collection result fails both instanceof tests, adds nothing and is logged as an
        // error.
        if (mCodecsSelectableCapabilities instanceof Object[]) {
            LogUtils.logDebug(TAG, "getCodecsSelectableCapabilities invoke Object[]");
            for (Object mCodec : (Object[]) mCodecsSelectableCapabilities) {
                CodecConfig codec = toCodecConfig(mCodec);
                LogUtils.logInfo(TAG, "%sgetCodecsSelectableCapabilities invoke Object[] codecType:%s",
                    BluetoothUtils.convertMac(mac), codec.getCodecType());
                CompressLogger.instance().log(Log.DEBUG, 5576, TAG,
                    "%sgetCodecsSelectableCapabilities invoke Object[] codecType:%s",
                    BluetoothUtils.convertMac(mac), codec.getCodecType());
                codecConfigList.add(codec);
            }
        } else if (mCodecsSelectableCapabilities instanceof List) {
            LogUtils.logDebug(TAG, "getCodecsSelectableCapabilities invoke list");
            // Raw List: elements are taken as Object and passed to toCodecConfig, which accepts
            // anything and returns a default CodecConfig when conversion fails.
            List mCodecs = (List) mCodecsSelectableCapabilities;
            for (Object mCodec : mCodecs) {
                CodecConfig codec = toCodecConfig(mCodec);
                LogUtils.logInfo(TAG, "%sgetCodecsSelectableCapabilities invoke list codecType:%s",
                    BluetoothUtils.convertMac(mac), codec.getCodecType());
                CompressLogger.instance().log(Log.DEBUG, 5577, TAG,
                    "%sgetCodecsSelectableCapabilities invoke list codecType:%s",
                    BluetoothUtils.convertMac(mac), codec.getCodecType());
                codecConfigList.add(codec);
            }
        } else {
            LogUtils.logError(TAG, "getCodecsSelectableCapabilities invoke valid");
            CompressLogger.instance().log(Log.WARN, 5578, TAG, "getCodecsSelectableCapabilities invoke valid");
        }
    }

    /**
     * Uses the same conversion as addSelectableCodecs, but logs without the device address.
     */
    private static void addLocalCodecs(List<CodecConfig> codecConfigList, Object mCodecsLocalCapabilities) {
        if (mCodecsLocalCapabilities instanceof Object[]) {
            LogUtils.logDebug(TAG, "getCodecsLocalCapabilities invoke Object[]");
            for (Object mCodec : (Object[]) mCodecsLocalCapabilities) {
                CodecConfig codec = toCodecConfig(mCodec);
                LogUtils.logInfo(TAG, "getCodecsLocalCapabilities invoke Object[] codecType:%s", codec.getCodecType());
                CompressLogger.instance().log(Log.DEBUG, 5580, TAG,
                    "getCodecsLocalCapabilities invoke Object[] codecType:%s", codec.getCodecType());
                codecConfigList.add(codec);
            }
        } else if (mCodecsLocalCapabilities instanceof List) {
            LogUtils.logDebug(TAG, "getCodecsLocalCapabilities invoke List");
            List mCodecs = (List) mCodecsLocalCapabilities;
            for (Object mCodec : mCodecs) {
                CodecConfig codec = toCodecConfig(mCodec);
                LogUtils.logInfo(TAG, "getCodecsLocalCapabilities invoke list codecType:%s", codec.getCodecType());
                CompressLogger.instance().log(Log.DEBUG, 5581, TAG,
                    "getCodecsLocalCapabilities invoke list codecType:%s", codec.getCodecType());
                codecConfigList.add(codec);
            }
        } else {
            LogUtils.logError(TAG, "getCodecsLocalCapabilities invoke valid");
            CompressLogger.instance().log(Log.WARN, 5582, TAG, "getCodecsLocalCapabilities invoke valid");
        }
    }

    /**
     * convert a BluetoothCodecConfig object to CodecConfig
     *
     * @param object codecConfig
     * @return CodecConfig
     */
    public static CodecConfig toCodecConfig(Object object) {
        // Created first and returned on every path, so callers never get null; its fields keep
        // CodecConfig's defaults when object is null or the class lookup fails.
        CodecConfig codecConfig = new CodecConfig();
        try {
            Class<?> bluetoothCodecConfigClass = Class.forName("android.bluetooth.BluetoothCodecConfig");

            if (object != null) {
                // Getters are looked up and invoked one after another, and an exception skips all
                // the rest. Fields set before it are kept and later ones keep their defaults.
                // getDeclaredMethod finds only methods declared by BluetoothCodecConfig itself,
                // not inherited ones.
                Method toString = bluetoothCodecConfigClass.getDeclaredMethod("toString");
                Object mString = toString.invoke(object);
                if (mString instanceof String) {
                    // The name comes from scanning the object's toString text with matchCodecName,
                    // so it is a CodecType name or "".
                    codecConfig.setCodecName(matchCodecName((String) mString));
                }
                Method getCodecType = bluetoothCodecConfigClass.getDeclaredMethod("getCodecType");
                Object mCodecType = getCodecType.invoke(object);
                // A value is copied only when its boxed type matches: Integer for type, priority,
                // sample rate, bits per sample and channel mode, and Long for the four
                // codec-specific values.
                if (mCodecType instanceof Integer) {
                    codecConfig.setCodecType((int) mCodecType);
                }
                Method codecPriority = bluetoothCodecConfigClass.getDeclaredMethod("getCodecPriority");
                Object mCodecPriority = codecPriority.invoke(object);
                if (mCodecPriority instanceof Integer) {
                    codecConfig.setCodecPriority((int) mCodecPriority);
                }
                Method sampleRate = bluetoothCodecConfigClass.getDeclaredMethod("getSampleRate");
                Object mSampleRate = sampleRate.invoke(object);
                if (mSampleRate instanceof Integer) {
                    codecConfig.setSampleRate((int) mSampleRate);
                }
                Method bitsPerSample = bluetoothCodecConfigClass.getDeclaredMethod("getBitsPerSample");
                Object mBitsPerSample = bitsPerSample.invoke(object);
                if (mBitsPerSample instanceof Integer) {
                    codecConfig.setBitsPerSample((int) mBitsPerSample);
                }
                Method channelMode = bluetoothCodecConfigClass.getDeclaredMethod("getChannelMode");
                Object mChannelMode = channelMode.invoke(object);
                if (mChannelMode instanceof Integer) {
                    codecConfig.setChannelMode((int) mChannelMode);
                }
                Method codecSpecific1 = bluetoothCodecConfigClass.getDeclaredMethod("getCodecSpecific1");
                Object mCodecSpecific1 = codecSpecific1.invoke(object);
                if (mCodecSpecific1 instanceof Long) {
                    codecConfig.setCodecSpecific1((long) mCodecSpecific1);
                }
                Method codecSpecific2 = bluetoothCodecConfigClass.getDeclaredMethod("getCodecSpecific2");
                Object mCodecSpecific2 = codecSpecific2.invoke(object);
                if (mCodecSpecific2 instanceof Long) {
                    codecConfig.setCodecSpecific2((long) mCodecSpecific2);
                }
                Method codecSpecific3 = bluetoothCodecConfigClass.getDeclaredMethod("getCodecSpecific3");
                Object mCodecSpecific3 = codecSpecific3.invoke(object);
                if (mCodecSpecific3 instanceof Long) {
                    codecConfig.setCodecSpecific3((long) mCodecSpecific3);
                }
                Method codecSpecific4 = bluetoothCodecConfigClass.getDeclaredMethod("getCodecSpecific4");
                Object mCodecSpecific4 = codecSpecific4.invoke(object);
                if (mCodecSpecific4 instanceof Long) {
                    codecConfig.setCodecSpecific4((long) mCodecSpecific4);
                }
            }
        } catch (ClassNotFoundException e) {
            LogUtils.logError(TAG, "ClassNotFoundException transCodecConfig");
            CompressLogger.instance().log(Log.WARN, 5583, TAG, "ClassNotFoundException transCodecConfig");
        } catch (NoSuchMethodException e) {
            LogUtils.logError(TAG, "NoSuchMethodException transCodecConfig");
            CompressLogger.instance().log(Log.WARN, 5584, TAG, "NoSuchMethodException transCodecConfig");
        } catch (IllegalAccessException e) {
            LogUtils.logError(TAG, "IllegalAccessException transCodecConfig");
            CompressLogger.instance().log(Log.WARN, 5585, TAG, "IllegalAccessException transCodecConfig");
        } catch (InvocationTargetException e) {
            LogUtils.logError(TAG, "InvocationTargetException transCodecConfig");
            CompressLogger.instance().log(Log.WARN, 5586, TAG, "InvocationTargetException transCodecConfig");
        }
        return codecConfig;
    }
}
