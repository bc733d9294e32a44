/*
 * Reads and changes the high-quality sound state of one Bluetooth audio device along two paths.
 * When the AamSdkManager client is connected, queryState asks the service through getBundle and
 * setHdSoundState sends it a message, while a service callback registered in the constructor
 * pushes later changes. Otherwise the state is read from, and written to, the A2DP codec
 * configuration through reflection on the BluetoothA2dp and BluetoothCodec classes. Every outcome
 * reaches the caller only through CodecStateListener.onCodecStateChanged. The queried flag and the
 * mac field are shared: a successful service query switches setHdSoundState to the service path
 * and stops the broadcast receiver from re-querying.
 */
package com.huawei.audiodevicekit.qualitymode.repository2;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.huawei.audiodevicekit.audiobluetooth.manager.BluetoothDeviceManager;
import com.huawei.audiodevicekit.devicemanager.bean.ConfigBean;
import com.huawei.audiodevicekit.devicemanager.config.ConfigManager;
import com.huawei.audiodevicekit.devicemanager.connect.AamSdkManager;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;
import com.huawei.audiodevicekit.kitutils.utils.StringUtils;
import com.huawei.audiodevicekit.qualitymode.codec.CodecStateListener;
import com.huawei.audiodevicekit.qualitymode.codec.CodecUtils;
import com.huawei.audiodevicekit.qualitymode.codec.QualityModeReceiver;
import com.huawei.audiodevicekit.qualitymode.contract.QualityStateCallback;
import com.huawei.audiodevicekit.storage.ability.DeviceAbilityCache;
import com.huawei.audiodevicekit.storage.db.room.entity.DeviceMessage;
import com.huawei.audiodevicekit.storage.db.room.manager.DaoManager;
import com.huawei.audiodevicekit.utils.LogUtils;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * 高品质模式repository实现
 */
@SuppressLint("DiscouragedPrivateApi")
public class QualityModeRepositoryImpl implements QualityModeRepository {
    private static final String LOG_TAG = "QualityModeRepository";
    /**
     * Arguments for applyCodecConfig, all three arrays read at the same index chosen by
     * setHdSoundState: index 0 when turning the mode on, index 1 when turning it off.
     */
    private static final int[] SAMPLE_RATE_OPTIONS = {8, 2, 1};
    private static final int[] BITS_PER_SAMPLE_OPTIONS = {2, 2, 1};
    private static final int[] CODEC_TYPE = {8, 8, 1};
    private final CodecStateListener listener;
    /**
     * Becomes true only after a query answered by the connected service; from then on
     * setHdSoundState uses sendMessage and the receiver listener no longer re-queries.
     */
    private boolean queried = false;
    /**
     * Last MAC that passed the check in queryState; the receiver listener re-queries with it.
     */
    private String mac;
    private QualityModeReceiver receiver;
    /**
     * Registered under LOG_TAG in the constructor; unregisterReceiver removes it by the same tag.
     */
    private final AamSdkManager.ServiceCallback eventListener;

    public QualityModeRepositoryImpl(CodecStateListener listener) {
        this.listener = listener;
        eventListener = (type, data) -> {
            // Only events of type 6 are handled. The mode counts as open when "code is 0" agrees
            // with newValue: code 0 with newValue true gives open, code 1 with newValue false also
            // gives open, and code 0 with newValue false gives closed. Page and HD support are
            // always reported as true here.
            if (type == 6) {
                int state = data.getInt("code");
                boolean value = data.getBoolean("newValue");
                LogUtils.logDebug(LOG_TAG, "code:" + state + ",result" + value);
                this.listener.onCodecStateChanged(true, true, (state == 0) == value);
            }
        };
        // Registration happens at construction, so the callback is live before registerReceiver is
        // called and stays until unregisterReceiver.
        AamSdkManager.getInstance().addServiceCallback(LOG_TAG, eventListener);
    }

    /**
     * A missing config or sound-quality section gives false, so absent config never enables the
     * page through HD call.
     */
    private boolean isHdCallSupported(ConfigBean configBean) {
        if (configBean == null || configBean.getSoundQuality() == null) {
            return false;
        }
        return configBean.getSoundQuality().isSupportHdCall();
    }

    /**
     * Walks BluetoothA2dp.getCodecStatus(device), then getCodecConfig, then getCodecSpecific1 by
     * reflection. Returns -1 when the A2DP profile is absent, the MAC fails
     * BluetoothUtils.checkMac, any step yields null, or one of the four caught reflection
     * exceptions is thrown; each exception is logged under its own compressed-log id.
     */
    @SuppressLint("PrivateApi")
    private long readCodecSpecific(String mac) {
        try {
            if (BluetoothDeviceManager.getInstance().getA2dpProfile() == null
                    || !BluetoothUtils.checkMac(mac)) {
                LogUtils.logDebug(LOG_TAG, "bluetootha2dp or mac is null ");
                return -1;
            }
            Class<?> bluetoothA2dpClass = Class.forName("android.bluetooth.BluetoothA2dp");
            Class<?> bluetoothCodecStatusClass = Class.forName("android.bluetooth.BluetoothCodecStatus");

            Method isabToGetCodecStatusMethond =
                    bluetoothA2dpClass.getDeclaredMethod("getCodecStatus", new Class[]{BluetoothDevice.class});
            Method isabToGetCodecConfigMethod =
                    bluetoothCodecStatusClass.getDeclaredMethod("getCodecConfig", new Class[0]);
            BluetoothDevice bluetoothDevice = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(mac);
            Object status = isabToGetCodecStatusMethond.invoke(BluetoothDeviceManager.getInstance().
                    getA2dpProfile(), new Object[]{bluetoothDevice});
            if (status == null) {
                return -1;
            }
            Object btCodecConfig = isabToGetCodecConfigMethod.invoke(status, new Object[0]);
            if (btCodecConfig == null) {
                return -1;
            }

            Class<?> bluetoothCodecConfigClazz = Class.forName("android.bluetooth.BluetoothCodecConfig");

            Method codecSpecific = bluetoothCodecConfigClazz.getDeclaredMethod("getCodecSpecific1",
                    new Class[0]);
            Object codecSpecificResult = codecSpecific.invoke(btCodecConfig, new Object[0]);
            if (codecSpecificResult == null) {
                return -1;
            }
            LogUtils.logDebug(LOG_TAG, "sound" + status + "===" + codecSpecificResult);
            // The returned object is parsed from its string form; resolveSoundMode compares the
            // result only with 0 and 1.
            return StringUtils.toLong(codecSpecificResult.toString());
        } catch (InvocationTargetException e) {
            LogUtils.logError(LOG_TAG, "getCodecSpecific InvocationTargetException");
            CompressLogger.instance().log(Log.WARN, 5544, LOG_TAG,
                    "getCodecSpecific InvocationTargetException");
        } catch (NoSuchMethodException e) {
            LogUtils.logError(LOG_TAG, "getCodecSpecific NoSuchMethodException");
            CompressLogger.instance().log(Log.WARN, 5545, LOG_TAG,
                    "getCodecSpecific NoSuchMethodException");
        } catch (IllegalAccessException e) {
            LogUtils.logError(LOG_TAG, "getCodecSpecific IllegalAccessException");
            CompressLogger.instance().log(Log.WARN, 5546, LOG_TAG,
                    "getCodecSpecific IllegalAccessException");
        } catch (ClassNotFoundException e) {
            LogUtils.logError(LOG_TAG, "getCodecSpecific ClassNotFoundException");
            CompressLogger.instance().log(Log.WARN, 5547, LOG_TAG,
                    "getCodecSpecific ClassNotFoundException");
        }
        return -1;
    }

    /**
     * Same reflection chain as readCodecSpecific but ends at getCodecType. Returns the type when
     * the call yields an Integer, and -1 on a missing profile, failed MAC check, null status or
     * config, a non-Integer result or a caught exception.
     */
    @SuppressLint("PrivateApi")
    private int readCodecType(String mac) {
        try {
            if (BluetoothDeviceManager.getInstance().getA2dpProfile() == null
                    || !BluetoothUtils.checkMac(mac)) {
                LogUtils.logDebug(LOG_TAG, "bluetootha2dp or mac is null");
                return -1;
            }
            Class<?> bluetoothA2dpClass = Class.forName("android.bluetooth.BluetoothA2dp");
            Class<?> bluetoothCodecStatusClass = Class.forName("android.bluetooth.BluetoothCodecStatus");

            Method isabToGetCodecStatusMethond =
                    bluetoothA2dpClass.getDeclaredMethod("getCodecStatus", new Class[]{BluetoothDevice.class});
            Method isabToGetCodecConfigMethod =
                    bluetoothCodecStatusClass.getDeclaredMethod("getCodecConfig", new Class[0]);
            BluetoothDevice bluetoothDevice = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(mac);
            Object status = isabToGetCodecStatusMethond.invoke(
                    BluetoothDeviceManager.getInstance().getA2dpProfile(), new Object[]{bluetoothDevice});
            if (status == null) {
                return -1;
            }
            Object btCodecConfig = isabToGetCodecConfigMethod.invoke(status, new Object[0]);
            if (btCodecConfig == null) {
                return -1;
            }
            Class<?> bluetoothCodecConfigClazz = Class.forName("android.bluetooth.BluetoothCodecConfig");

            Method codecType = bluetoothCodecConfigClazz.getDeclaredMethod("getCodecType", new Class[0]);
            Object result = codecType.invoke(btCodecConfig, new Object[0]);
            LogUtils.logDebug(LOG_TAG, "sound" + status);
            if (result instanceof Integer) {
                return ((Integer) result).intValue();
            }
        } catch (InvocationTargetException e) {
            LogUtils.logError(LOG_TAG, "getCodecType InvocationTargetException");
            CompressLogger.instance().log(Log.WARN, 5540, LOG_TAG,
                    "getCodecType InvocationTargetException");
        } catch (NoSuchMethodException e) {
            LogUtils.logError(LOG_TAG, "getCodecType NoSuchMethodException");
            CompressLogger.instance().log(Log.WARN, 5541, LOG_TAG,
                    "getCodecType NoSuchMethodException");
        } catch (IllegalAccessException e) {
            LogUtils.logError(LOG_TAG, "getCodecType IllegalAccessException");
            CompressLogger.instance().log(Log.WARN, 5542, LOG_TAG,
                    "getCodecType IllegalAccessException");
        } catch (ClassNotFoundException e) {
            LogUtils.logError(LOG_TAG, "getCodecType ClassNotFoundException");
            CompressLogger.instance().log(Log.WARN, 5543, LOG_TAG,
                    "getCodecType ClassNotFoundException");
        }
        return -1;
    }

    /**
     * Maps the current codec to a mode value: -1 unknown, 1 not in high-quality mode, 0 in it.
     * Both values are read before the switch. Types 0 and 1 always give 1; types 8 and 10 use
     * codecSpecific1, so 1 gives 1, 0 gives 0 and anything else, including the -1 failure value,
     * stays -1; every other type gives -1. queryState treats only 0 as open.
     */
    private int resolveSoundMode(String mac) {
        int codecType = readCodecType(mac);
        long codecSpecific = readCodecSpecific(mac);
        int result = -1;
        switch (codecType) {
            case 0:
            case 1:
                LogUtils.logDebug(LOG_TAG, "inAAC and SBC");
                result = 1;
                break;
            case 8:
            case 10:
                LogUtils.logDebug(LOG_TAG, "inL2HC");
                if (codecSpecific == 1L) {
                    result = 1;
                } else if (codecSpecific == 0L) {
                    result = 0;
                }
                break;
            default:
                break;
        }
        return result;
    }

    /**
     * Builds a BluetoothCodecConfig through its nine-argument constructor and installs it with
     * setCodecConfigPreference on the A2DP profile. Priority is read from the
     * CODEC_PRIORITY_HIGHEST field, and the last three long arguments are 0. Returns early when
     * there is no A2DP profile; the MAC is not checked here, as setHdSoundState checks it before
     * calling.
     */
    @SuppressLint("PrivateApi")
    private void applyCodecConfig(String mac, int sampleRate, int bitsPerSample, int specific1, int codecType) {
        try {
            if (BluetoothDeviceManager.getInstance().getA2dpProfile() == null) {
                return;
            }
            Class<?> bluetoothA2dpClass = Class.forName("android.bluetooth.BluetoothA2dp");
            Class<?> bluetoothCodecConfigClazz = Class.forName("android.bluetooth.BluetoothCodecConfig");
            Method setPreferCodecConfig = bluetoothA2dpClass.getDeclaredMethod("setCodecConfigPreference",
                    new Class[] {BluetoothDevice.class, bluetoothCodecConfigClazz});
            Constructor<?> newCodecConfig = bluetoothCodecConfigClazz.getConstructor(
                    new Class[] {Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE,
                        Integer.TYPE, Long.TYPE, Long.TYPE, Long.TYPE, Long.TYPE});
            setPreferCodecConfig.setAccessible(true);
            int codecPriorityHighest = ((Integer) bluetoothCodecConfigClazz
                    .getDeclaredField("CODEC_PRIORITY_HIGHEST").get(bluetoothCodecConfigClazz)).intValue();
            BluetoothDevice bluetoothDevice = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(mac);
            LogUtils.logInfo(LOG_TAG, "sound params:  codecType: %s bitsPerSample: %s sampleRate: %s",
                codecType, bitsPerSample, sampleRate);
            CompressLogger.instance().log(Log.DEBUG, 5533, LOG_TAG,
                    "sound params:  codecType: %s bitsPerSample: %s sampleRate: %s",
                    codecType, bitsPerSample, sampleRate);
            // channel mode 2 is stereo
            Object newConfig = newCodecConfig.newInstance(codecType, codecPriorityHighest, sampleRate,
                    bitsPerSample, 2, specific1, 0, 0, 0);
            // Failures are logged under their own compressed-log ids and not rethrown; callers see
            // the resulting state only by querying again.
            setPreferCodecConfig.invoke(BluetoothDeviceManager.getInstance().getA2dpProfile(),
                    new Object[] {bluetoothDevice, newConfig});
        } catch (InstantiationException e) {
            LogUtils.logError(LOG_TAG, "setDecodeConfig InstantiationException");
            CompressLogger.instance().log(Log.WARN, 5534, LOG_TAG,
                    "setDecodeConfig InstantiationException");
        } catch (InvocationTargetException e) {
            LogUtils.logError(LOG_TAG, "setDecodeConfig InvocationTargetException");
            CompressLogger.instance().log(Log.WARN, 5535, LOG_TAG,
                    "setDecodeConfig InvocationTargetException");
        } catch (NoSuchMethodException e) {
            LogUtils.logError(LOG_TAG, "setDecodeConfig NoSuchMethodException");
            CompressLogger.instance().log(Log.WARN, 5536, LOG_TAG,
                    "setDecodeConfig NoSuchMethodException");
        } catch (IllegalAccessException e) {
            LogUtils.logError(LOG_TAG, "setDecodeConfig IllegalAccessException");
            CompressLogger.instance().log(Log.WARN, 5537, LOG_TAG,
                    "setDecodeConfig IllegalAccessException");
        } catch (NoSuchFieldException e) {
            LogUtils.logError(LOG_TAG, "setDecodeConfig NoSuchFieldException");
            CompressLogger.instance().log(Log.WARN, 5538, LOG_TAG,
                    "setDecodeConfig NoSuchFieldException");
        } catch (ClassNotFoundException e) {
            LogUtils.logError(LOG_TAG, "setDecodeConfig ClassNotFoundException");
            CompressLogger.instance().log(Log.WARN, 5539, LOG_TAG,
                    "setDecodeConfig ClassNotFoundException");
        }
    }

    private boolean isEqCustomSupported(ConfigBean configBean) {
        if (configBean == null || configBean.getSoundQuality() == null) {
            return false;
        }
        return configBean.getSoundQuality().isSupportEqCustom();
    }

    @Override
    public void registerReceiver(Context context) {
        // With a null context no receiver is created.
        if (context == null) {
            return;
        }

        receiver = new QualityModeReceiver(context);
        // Each receiver event re-queries with the last known MAC until a service query has
        // succeeded; after queried becomes true the events are ignored.
        receiver.setListener(() -> {
            if (!queried) {
                queryState(mac);
            }
        });
        receiver.register();
    }

    @Override
    public void unregisterReceiver() {
        // Removes the callback added in the constructor, then unregisters the receiver; receiver
        // is dereferenced, so registerReceiver must first have run with a non-null context.
        AamSdkManager.getInstance().removeServiceCallback(LOG_TAG);
        receiver.unregister();
    }

    /**
     * 获取最新的高品质模式状态通知到listener
     *
     * @param mac 设备mac
     */
    @Override
    public void queryState(String mac) {
        // An invalid MAC reports page, HD support and open state all as false and leaves mac and
        // queried unchanged.
        if (!BluetoothUtils.checkMac(mac)) {
            listener.onCodecStateChanged(false, false, false);
            return;
        }

        this.mac = mac;
        boolean isConnected = AamSdkManager.getInstance().isClientConnected();
        if (isConnected) {
            Bundle request = new Bundle();
            request.putString("mac", mac);

            // Service query sent as byte 5 with the MAC in the request bundle.
            Bundle result = AamSdkManager.getInstance().getBundle((byte) 5, request);
            boolean isSupport = result.getBoolean("isSupport");
            int pageSupportCode = result.getInt("hqPageSupport", -1);
            // An absent hqPageSupport key reads as -1, and any negative value falls back to
            // isSupport; otherwise only 1 means supported. Example: isSupport true with
            // hqPageSupport 0 hides the page, while isSupport true with no hqPageSupport key shows
            // it.
            boolean hqPageSupport = pageSupportCode < 0 ? isSupport : (pageSupportCode == 1);
            boolean isOpen = result.getBoolean("isOpen");

            LogUtils.logDebug(LOG_TAG, "hqPageSupport:" + hqPageSupport + ", isHdSupport:" + isSupport + ", isOpen:" + isOpen);

            // From here on setHdSoundState goes to the service and receiver events stop
            // re-querying. The ability cache stores 1 for a supported page and 2 otherwise.
            queried = true;
            DeviceAbilityCache.getInstance().updateAbility(mac, "qualitymode", hqPageSupport ? 1 : 2);
            listener.onCodecStateChanged(hqPageSupport, isSupport, isOpen);
        } else {
            // Without a service connection, support comes from CodecUtils and the open state from
            // the live codec config.
            boolean isSupport = CodecUtils.supportsHighQualityLocal(mac);
            LogUtils.logInfo(LOG_TAG, "isSupportHDCodec = %s", isSupport);
            CompressLogger.instance().log(Log.DEBUG, 5532, LOG_TAG, "isSupportHDCodec = %s", isSupport);

            checkQualityPage(mac, isSupport, aBoolean -> {
                LogUtils.logInfo(LOG_TAG, "isQualityPageSupport = %s", aBoolean);
                CompressLogger.instance().log(Log.DEBUG, 5548, LOG_TAG, "isQualityPageSupport = %s", aBoolean);
                // On this path the cached ability follows isSupport, not the page result passed to
                // the callback.
                DeviceAbilityCache.getInstance().updateAbility(mac, "qualitymode", isSupport ? 1 : 2);

                // An unsupported page reports everything false, whatever isSupport is.
                if (!aBoolean) {
                    listener.onCodecStateChanged(false, false, false);
                    return;
                }
                // The codec config is read only when HD is supported; otherwise result -1 makes
                // isOpen false. Example: codec type 8 with codecSpecific1 0 gives result 0, so the
                // page shows support with the switch on.
                int result = isSupport ? resolveSoundMode(mac) : -1;
                listener.onCodecStateChanged(true, isSupport, result == 0);
            });
        }
    }

    /**
     * 判断是否支持高品质模式页面
     *
     * @param mac       设备mac
     * @param isSupport 是否支持
     * @param callback  回调
     */
    @SuppressLint("PrivateApi")
    public void checkQualityPage(String mac, boolean isSupport, QualityStateCallback callback) {
        // A null callback returns before any lookup.
        if (callback == null) {
            return;
        }

        // Decision order: no stored product id gives isSupport; product ZA06 also needs
        // CodecUtils.supportsHighQuality; for any other product isSupport true is enough; only
        // when isSupport is false is the product config loaded, and the page is then supported if
        // it offers custom EQ or HD call.
        String productId = null;
        DeviceMessage message = DaoManager.getDeviceMessageDao().findByMac(mac);
        if (message != null && !TextUtils.isEmpty(message.getProductId())) {
            productId = message.getProductId();
        }
        if (TextUtils.isEmpty(productId)) {
            callback.onResult(isSupport);
            return;
        }

        // Example: ZA06 with isSupport true but supportsHighQuality false yields false, whereas
        // any other product with isSupport true yields true.
        if (TextUtils.equals(productId, "ZA06")) {
            callback.onResult(isSupport && CodecUtils.supportsHighQuality(mac));
            return;
        }

        if (isSupport) {
            callback.onResult(true);
            return;
        }

        // The result is delivered from inside loadConfig's callback, so queryState notifies its
        // listener only when that callback runs.
        ConfigManager.getInstance().loadConfig(productId, configBean -> {
            if (isEqCustomSupported(configBean)) {
                callback.onResult(true);
                return;
            }

            if (isHdCallSupported(configBean)) {
                callback.onResult(true);
                return;
            }

            callback.onResult(false);
        });
    }

    @Override
    public void setHdSoundState(String mac, boolean value) {
        // An invalid MAC is only logged; nothing is sent and the listener is not notified.
        if (!BluetoothUtils.checkMac(mac)) {
            LogUtils.logDebug(LOG_TAG, "mac is error !!!");
            return;
        }
        LogUtils.logDebug(LOG_TAG, "setHdSoundState:" + queried);
        // After a successful service query the request goes to the service as message byte 6
        // carrying setValue; otherwise the codec preference is set directly.
        if (queried) {
            Bundle request = new Bundle();
            request.putString("mac", mac);
            request.putBoolean("setValue", value);
            AamSdkManager.getInstance().sendMessage((byte) 6, request);
            return;
        }

        // Turning on uses index 0: codec type 8, sample rate 8, bits per sample 2 and
        // codecSpecific1 0, which resolveSoundMode later reads back as 0, meaning open. Turning
        // off uses index 1: sample rate 2 and codecSpecific1 1, read back as 1. The index itself
        // is passed as codecSpecific1.
        int index = value ? 0 : 1;
        applyCodecConfig(mac, SAMPLE_RATE_OPTIONS[index], BITS_PER_SAMPLE_OPTIONS[index],
                index, CODEC_TYPE[index]);
    }
}
