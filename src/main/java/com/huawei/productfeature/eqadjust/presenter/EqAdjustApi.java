/*
 * Singleton gateway to the MBB protocol for equalizer modes. It queries and sets a device's mode,
 * registers for pushed changes, keeps per-device modes in the disk cache and keeps clear-voice
 * support in memory. The current device address is shared state: init stores it and destroy blanks
 * it. The current-device calls, the cache reset and listener registration all use that address, so
 * init must come first. Asynchronous results reach callers only through the SetCallback or
 * QueryCallback they pass in, and EqMode maps protocol integers to enum entries and localized
 * labels.
 */
package com.huawei.productfeature.eqadjust.presenter;

import android.text.TextUtils;

import app.audio.util.BaseUtils;
import app.audio.util.ResourceUtils;

import com.huawei.audiodevicekit.audiobluetooth.callback.PacketReceiver;
import com.huawei.audiodevicekit.devicerouter.api.CurrentDeviceQuery;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.DeviceInfo;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.EqAdjustQueryResult;
import com.huawei.productconnect.devicebus.FeatureConfigManager;
import com.huawei.productconnect.mbbapi.MbbProtocolApi;

import java.util.concurrent.ConcurrentHashMap;

import app.cache.DiskCache;

/**
 * 均衡sdk接口层
 *
 */
public class EqAdjustApi implements CurrentDeviceQuery {
    // EQ_ADJUST MBB命令字
    /**
     * COMMAND_CONTROL_SET_EQ_ADJUST
     */
    public static final int COMMAND_CONTROL_SET_EQ_ADJUST = 0x4A;

    private static final String TAG = "EqAdjustApi";

    private static final String EQ_ADJUST = "EQ_ADJUST";
    private static final String EQ_ADJUST_LISTENER = "EQ_ADJUST_LISTENER";
    /**
     * Clear-voice support per device address, written by checkClearVoiceSupport and read by
     * isClearVoiceSupported; an address that was never checked has no entry and counts as
     * unsupported.
     */
    private final ConcurrentHashMap<String, Boolean> clearVoiceSupportMap = new ConcurrentHashMap<>();

    /**
     * Set by init and blanked by destroy; before init it is null, which saveEqAdjustCache treats
     * as no device and skips.
     */
    private String currentMac;

    /**
     * Holder idiom: the instance is created when getInstance first loads this class, and JVM class
     * initialization makes that happen once.
     */
    private static class SingletonHolder {
        private static EqAdjustApi instance = new EqAdjustApi();
    }

    private EqAdjustApi() {
    }

    /**
     * EQ ADJUST 获取单例
     *
     * @return EqAdjustApi
     */
    public static EqAdjustApi getInstance() {
        return EqAdjustApi.SingletonHolder.instance;
    }

    /**
     * A null Boolean from the protocol is reported as failure; only a true result is logged.
     */
    private void notifySetResult(Boolean isSuccess, EqMode mode, SetCallback callback) {
        if (isSuccess != null) {
            callback.onSetResult(isSuccess);
            if (isSuccess) {
                LogUtils.logDebug(TAG, "setEqAdjust at " + mode.name() + " success");
            }
        } else {
            callback.onSetResult(false);
        }
    }

    /**
     * resetEqAdjustCache
     */
    public void resetEqAdjustCache() {
        // Writes an empty string under this device's cache key, the same value stored for an
        // unsupported device.
        saveEqAdjustCache(this.currentMac, false, -1);
    }

    /**
     * 查询当前已连接设备的均衡模式
     */
    public void queryCurrentEqAdjust(QueryCallback callback) {
        queryEqAdjust(this.currentMac, callback);
    }

    /**
     * 设置均衡模式
     *
     * @param mode     均衡模式
     * @param callback 结果回调
     */
    public void setCurrentEqAdjust(EqMode mode, SetCallback callback) {
        setEqAdjust(this.currentMac, mode, callback);
    }

    /**
     * 设置均衡模式
     *
     * @param mode     均衡模式
     * @param callback 结果回调
     */
    public void setEqAdjust(String mac, EqMode mode, SetCallback callback) {
        // A null mode or callback returns without calling back, so the caller gets no result at
        // all.
        if (mode == null || callback == null) {
            return;
        }
        LogUtils.logDebug(TAG, "setEqAdjust start");
        // The mode's integer value is sent through queryFeatureFlag, and notifySetResult turns the
        // Boolean reply into the set result.
        MbbProtocolApi.getInstance().queryFeatureFlag(mac, mode.getValue(), new com.huawei.audiodevicekit.audiobluetooth.callback.ResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean isSuccess) {
                notifySetResult(isSuccess, mode, callback);
            }

            @Override
            public void onFailed(int errorCode) {
                // Any protocol error code becomes a plain false.
                callback.onSetResult(false);
            }
        });
    }

    /**
     * 查询均衡模式
     */
    public void queryEqAdjust(String mac, QueryCallback callback) {
        if (callback == null) {
            return;
        }
        LogUtils.logDebug(TAG, "getEqAdjust start");
        MbbProtocolApi.getInstance().getEqAdjust(mac, new com.huawei.audiodevicekit.audiobluetooth.callback.ResultCallback<EqAdjustQueryResult>() {
            @Override
            public void onSuccess(EqAdjustQueryResult eqAdjustQueryResult) {
                // Success needs both a non-null result and that result's own success flag; the
                // first callback argument is then true, and the second is the device's support
                // flag.
                if (eqAdjustQueryResult != null && eqAdjustQueryResult.isQuerySuccess()) {
                    callback.onQueryResult(true, eqAdjustQueryResult.isSupport(),
                        getEqModeByValue(eqAdjustQueryResult.getEqMode()));
                    saveEqAdjustCache(mac, eqAdjustQueryResult.isSupport(), eqAdjustQueryResult.getEqMode());
                    LogUtils.logDebug(TAG, "getEqAdjust isSupport = " + eqAdjustQueryResult.isSupport()
                        + ", currentMode = " + getEqModeByValue(eqAdjustQueryResult.getEqMode()).name());
                } else {
                    // A null or unsuccessful result reports UNSUPPORTED and clears this device's
                    // cached mode.
                    callback.onQueryResult(false, false, EqMode.UNSUPPORTED);
                    saveEqAdjustCache(mac, false, -1);
                }
            }

            @Override
            public void onFailed(int errorCode) {
                // A protocol failure is only logged: the callback is not invoked, and the cache
                // keeps what it held.
                Object[] infoArray = {String.valueOf(errorCode)};
                LogUtils.logError(TAG, "getEqAdjust Failed! errorCode = %s", infoArray);
                CompressLogger.instance()
                    .log(5, 2634, TAG, "getEqAdjust Failed! errorCode = %s",
                        infoArray);
            }
        });
    }

    /**
     * Linear scan over the enum; an unmatched value such as 5 falls back to UNSUPPORTED, so the
     * result is never null, and 0 also maps to UNSUPPORTED as its own entry.
     */
    public EqMode getEqModeByValue(int value) {
        for (int index = 0; index < EqMode.values().length; index++) {
            if (value == EqMode.values()[index].getValue()) {
                return EqMode.values()[index];
            }
        }
        return EqMode.UNSUPPORTED;
    }

    /**
     * 数据清理
     */
    public void destroy() {
        LogUtils.logDebug(TAG, "destroy");
        // An empty address still makes the cache methods skip writes, because TextUtils.isEmpty
        // covers both null and empty.
        this.currentMac = "";
    }

    /**
     * 获取均衡模式文本
     */
    public String getEqModeText(int value) {
        // Same scan as getEqModeByValue, but an unmatched value gives an empty string instead of
        // the UNSUPPORTED label.
        for (int index = 0; index < EqMode.values().length; index++) {
            if (value == EqMode.values()[index].getValue()) {
                return EqMode.values()[index].getText();
            }
        }
        return "";
    }

    /**
     * unregisterEqAdjust
     */
    public void unregisterEqAdjust() {
        LogUtils.logDebug(TAG, "unregisterEqAdjust");
        // Uses the stored address, so it must run before destroy blanks it.
        MbbProtocolApi.getInstance().unregisterPageListener(this.currentMac, EQ_ADJUST_LISTENER);
    }

    /**
     * 均衡模式取值
     */
    public enum EqMode {
        /**
         * 均衡模式
         */
        BALANCED(1, "electrical_quadrupole_default"),

        /**
         * 低增强
         */
        LOW_ENHANCE(2, "electrical_quadrupole_low_enhance"),

        /**
         * 高增强
         */
        HIGH_ENHANCE(3,
            "electrical_quadrupole_high_enhance"),

        /**
         * 人声增强
         */
        CLEAR_VOICE(9, "clear_voice"),

        /**
         * 不支持
         */
        UNSUPPORTED(0, "electrical_quadrupole_default");

        /**
         * The integer the device protocol uses for this mode; entry order also matters, because
         * the presenter lists the first three entries as base modes.
         */
        final int value;

        /**
         * Name of a string resource, resolved only when getText is called; UNSUPPORTED uses
         * BALANCED's resource, so both show the same label.
         */
        private final String text;

        EqMode(int value, String text) {
            this.value = value;
            this.text = text;
        }

        /**
         * Turns the resource name into an id and reads the localized string through the
         * application context held by BaseUtils.
         */
        public String getText() {
            return BaseUtils.getInstance().getContext().getString(ResourceUtils.getStringId(this.text));
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * 设置结果回调
     */
    public interface SetCallback {
        /**
         * 设置结果
         *
         * @param isSetSuccess 是否设置成功
         */
        void onSetResult(boolean isSetSuccess);
    }

    /**
     * QueryCallback
     */
    public interface QueryCallback {
        /**
         * 查询结果回调
         *
         * @param isQuerySuccess 是否查询成功
         * @param abilityExist   能力是否存在
         * @param currentMode    当前模式
         */
        void onQueryResult(boolean isQuerySuccess, boolean abilityExist, EqMode currentMode);
    }

    /**
     * 操作结果回调
     */
    public interface ResultCallback {
        /**
         * 操作结果
         *
         * @param isSuccess 是否成功
         */
        void onResult(boolean isSuccess);
    }

    /**
     * saveEqAdjustCache
     */
    public synchronized void saveEqAdjustCache(String mac, boolean isSupport, int eqMode) {
        // Null or empty addresses write nothing; the key is the address with EQ_ADJUST appended,
        // so mode 2 is stored as "2" under that key.
        if (TextUtils.isEmpty(mac)) {
            return;
        }
        if (isSupport) {
            DiskCache.getDefault(BaseUtils.getInstance().getContext())
                .putString(mac + EQ_ADJUST, String.valueOf(eqMode));
        } else {
            // An unsupported device stores an empty string whatever eqMode was passed.
            DiskCache.getDefault(BaseUtils.getInstance().getContext()).putString(mac + EQ_ADJUST, "");
        }
    }

    /**
     * init
     */
    public void init() {
        LogUtils.logDebug(TAG, "init");
        // Captures the current device once; a later device change is not seen until init runs
        // again.
        this.currentMac = getCurrentDeviceMac();
    }

    /**
     * isClearVoiceSupported
     */
    public boolean isClearVoiceSupported(String mac) {
        // An address that fails BluetoothUtils.checkMac is reported as unsupported, and the map is
        // not read.
        if (!BluetoothUtils.checkMac(mac)) {
            Object[] warnArray = new Object[0];
            LogUtils.logWarning(TAG, "invalid mac", warnArray);
            CompressLogger.instance()
                .log(4, 2606, TAG, "invalid mac", warnArray);
            return false;
        }
        // Boolean.TRUE.equals turns a missing entry into false without a null check.
        boolean isSupport = Boolean.TRUE.equals(clearVoiceSupportMap.get(mac));
        Object[] infoArray = {BluetoothUtils.convertMac(mac), isSupport};
        LogUtils.logInfo(TAG, "%s isSupportClearVoice: %s", infoArray);
        CompressLogger.instance()
            .log(3, 2607, TAG, "%s isSupportClearVoice: %s", infoArray);
        return isSupport;
    }

    /**
     * saveEqAdjustState
     */
    public void saveEqAdjustState(boolean isSupport, int eqMode) {
        saveEqAdjustCache(this.currentMac, isSupport, eqMode);
    }

    public void registerEqAdjust(PacketReceiver packetReceiver) {
        LogUtils.logDebug(TAG, "registerEqAdjust");
        // Keyed by EQ_ADJUST_LISTENER on the stored address, which is the same pair
        // unregisterEqAdjust removes.
        MbbProtocolApi.getInstance().registerNotifyListener(this.currentMac, EQ_ADJUST_LISTENER, packetReceiver);
    }

    /**
     * checkClearVoiceSupport
     */
    public void checkClearVoiceSupport(final String mac, final DeviceInfo deviceInfo) {
        // Logging happens before validation, so the masked address is logged even when an invalid
        // address stops the check.
        Object[] argsMac = {BluetoothUtils.convertMac(mac)};
        LogUtils.logInfo(TAG, "%s checkClearVoiceSupport", argsMac);
        CompressLogger.instance()
            .log(3, 2603, TAG, "%s checkClearVoiceSupport", argsMac);
        // An invalid address returns silently and leaves the map unchanged.
        if (!BluetoothUtils.checkMac(mac)) {
            return;
        }
        if (deviceInfo == null) {
            Object[] warnArray = new Object[0];
            LogUtils.logWarning(TAG, "empty deviceInfo", warnArray);
            CompressLogger.instance()
                .log(4, 2604, TAG, "empty deviceInfo", warnArray);
            return;
        }

        String deviceModel = deviceInfo.getDeviceModel();
        // The query is sent only for device models that the public feature config marks for this
        // check; other models get no map entry.
        boolean isNeedToCheckClearVoice = FeatureConfigManager.getInstance()
            .isPublicConfigSupported("isNeedToCheckClearVoiceSupport", deviceModel);
        Object[] infoArray = {deviceModel, isNeedToCheckClearVoice};
        LogUtils.logInfo(TAG, "%s isNeedToCheckClearVoiceSupport: %s", infoArray);
        CompressLogger.instance()
            .log(3, 2605, TAG,
                "%s isNeedToCheckClearVoiceSupport: %s", infoArray);
        if (!isNeedToCheckClearVoice) {
            return;
        }

        MbbProtocolApi.getInstance().getEqAdjust(mac, new com.huawei.audiodevicekit.audiobluetooth.callback.ResultCallback<EqAdjustQueryResult>() {
            @Override
            public void onSuccess(EqAdjustQueryResult eqAdjustQueryResult) {
                // A null result is logged and leaves any earlier entry for this address in place.
                if (eqAdjustQueryResult == null) {
                    Object[] infoArray = {};
                    LogUtils.logInfo(TAG, "queryEqAdjust onSuccess: eqAdjustQueryResult is null", infoArray);
                    CompressLogger.instance()
                        .log(3, 2662, TAG, "queryEqAdjust onSuccess: "
                            + "eqAdjustQueryResult is null", infoArray);
                    return;
                }

                Object[] infoArray = {eqAdjustQueryResult.toString()};
                LogUtils.logInfo(TAG, "queryEqAdjust onSuccess: eqAdjustQueryResult ==%s", infoArray);
                CompressLogger.instance()
                    .log(3, 2663, TAG,
                        "queryEqAdjust onSuccess: eqAdjustQueryResult ==%s", infoArray);

                // Support means the device reported at least one EQ support parameter; a null or
                // empty list stores false.
                clearVoiceSupportMap.put(mac,
                    eqAdjustQueryResult.getEqSupportParams() != null && eqAdjustQueryResult.getEqSupportParams()
                        .size() > 0);
            }

            @Override
            public void onFailed(int errorCode) {
                // A failed query is only logged, so any previous entry stays.
                Object[] infoArray = {errorCode};
                LogUtils.logInfo(TAG, "queryEqAdjust onFailed: %s", infoArray);
                CompressLogger.instance()
                    .log(3, 2664, TAG,
                        "queryEqAdjust onFailed: %s", infoArray);
            }
        });
    }
}
