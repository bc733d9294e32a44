/*
 * Receives codec broadcasts for Bluetooth audio devices and applies requested codec
 * configurations. A CodecReceiver callback hands each bundle to one shared CodecBroadcastParser
 * and schedules it on the handler after 200 ms, dropping any parse still pending. The result is
 * validated, cached per address in codecDataCache and passed to listener.onCodecStateUpdated.
 * Setting a codec goes through changeCodecConfig, which clamps sample rate, bits per sample and
 * channel mode against the selectable capability of the same codec type. It then applies the
 * result through BluetoothCodecHelper and reports success with listener.onCodecConfigChanged. init
 * must run for broadcasts to arrive; destroy unregisters and cancels a pending parse.
 */
package com.huawei.audioaccessorymanager.smarthd.core.codec;

import com.huawei.audioaccessorymanager.smarthd.codec.CodecBroadcastParser;
import com.huawei.audioaccessorymanager.smarthd.codec.CodecConfigApi;
import com.huawei.audioaccessorymanager.smarthd.codec.CodecStateListener;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;

import com.huawei.audiodevicekit.drouter.core.smarthd.bean.CodecConfig;
import com.huawei.audiodevicekit.drouter.core.smarthd.bean.CodecConfigData;
import com.huawei.audiodevicekit.drouter.core.smarthd.utils.BluetoothCodecHelper;
import com.huawei.audiodevicekit.drouter.core.smarthd.utils.CodecReceiver;
import com.huawei.audiodevicekit.drouter.smarthd.type.CodecType;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;
import com.huawei.audiodevicekit.utils.LogUtils;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public class CodecConfigApiImpl implements CodecConfigApi {
    private static final String TAG = "SHD_" + CodecConfigManager.class.getSimpleName();
    private final CodecStateListener listener;
    private final CodecReceiver codecReceiver;
    private final Handler handler;
    private final CodecBroadcastParser codecBroadcastParser;

    /**
     * Last valid parsed broadcast per address, used only by checkCodecSet as a fallback when the
     * helper returns no selectable capabilities; entries are replaced, never removed.
     */
    private final ConcurrentHashMap<String, CodecConfigData> codecDataCache;

    /**
     * Codec配置相关数据解析和接收。
     *
     * @param context  上下文
     * @param listener codec状态监听器
     */
    public CodecConfigApiImpl(Context context, Handler handler, CodecStateListener listener) {
        this.listener = listener;
        this.handler = handler;
        this.codecDataCache = new ConcurrentHashMap<>();

        // Runs on the handler's thread, because the parser is only started through
        // handler.postDelayed.
        this.codecBroadcastParser = new CodecBroadcastParser(new CodecBroadcastParser.CodecDataCallback() {
            @Override
            public void onCodecDataParsed(CodecConfigData data) {
                // Null data, a bad address, or a missing config or capability list is dropped
                // without a listener call.
                if (!isValidCodecData(data)) {
                    return;
                }
                codecDataCache.put(data.getMac(), data);
                listener.onCodecStateUpdated(
                        data.getMac(),
                        data.getCodecConfig(),
                        data.getCodecsSelectableCapabilities(),
                        data.getCodecsLocalCapabilities());
            }
        });
        this.codecReceiver = new CodecReceiver(context, new CodecReceiver.OnCodecConfigListener() {
            @Override
            public void onCodecConfigChanged(final Bundle extras) {
                // The parser holds a single bundle, so this overwrites the bundle of a parse still
                // waiting on the handler.
                codecBroadcastParser.setBundle(extras);
                // 短时间内的多次广播只解析最后一次
                handler.removeCallbacks(codecBroadcastParser);
                // E.g. broadcasts at 0, 100 and 150 ms: each cancels the pending run, and the
                // parse runs once at 350 ms on the third bundle.
                handler.postDelayed(codecBroadcastParser, 200);
            }
        });
    }

    /**
     * Halves the requested value until it is no greater than the selectable one, then writes it
     * back; e.g. 8 against 3 goes 8, 4, 2 and stores 2, while a value already in range is stored
     * unchanged.
     */
    private void checkBitsPerSample(CodecConfig configSet, CodecConfig configSelectable) {
        int bitsPerSampleSet = configSet.getBitsPerSample();
        int bitsPerSampleSelectable = configSelectable.getBitsPerSample();
        String format = "checkCodecSet bitsPerSet %s, bitsPerSelectable %s";
        Object[] objs = {bitsPerSampleSet, bitsPerSampleSelectable};
        LogUtils.logInfo(TAG, format, objs);
        CompressLogger.instance().log(3, 3549, TAG, format, objs);
        while (bitsPerSampleSet > bitsPerSampleSelectable) {
            bitsPerSampleSet = bitsPerSampleSet / 2;
            format = "checkCodecSet change bitsPerSet to %s";
            objs = new Object[] {bitsPerSampleSet};
            LogUtils.logInfo(TAG, format, objs);
            CompressLogger.instance().log(3, 3550, TAG, format, objs);
        }
        configSet.setBitsPerSample(bitsPerSampleSet);
    }

    /**
     * Same halving as checkBitsPerSample, applied to channel mode; e.g. 2 against 1 becomes 1.
     */
    private void checkChannelMode(CodecConfig configSet, CodecConfig configSelectable) {
        int channelModeSet = configSet.getChannelMode();
        int channelModeSelectable = configSelectable.getChannelMode();
        String format = "checkCodecSet channelModeSet %s, channelModeSelectable %s";
        Object[] objs = {channelModeSet, channelModeSelectable};
        LogUtils.logInfo(TAG, format, objs);
        CompressLogger.instance().log(3, 3551, TAG, format, objs);
        while (channelModeSet > channelModeSelectable) {
            channelModeSet = channelModeSet / 2;
            format = "checkCodecSet change channelModeSet to %s";
            objs = new Object[] {channelModeSet};
            LogUtils.logInfo(TAG, format, objs);
            CompressLogger.instance().log(3, 3552, TAG, format, objs);
        }
        configSet.setChannelMode(channelModeSet);
    }

    /**
     * Logs accepted data; each rejected case returns false without logging.
     */
    private boolean isValidCodecData(CodecConfigData data) {
        if (data == null) {
            return false;
        }
        if (!BluetoothUtils.checkMac(data.getMac())) {
            return false;
        }
        if (data.getCodecConfig() == null || data.getCodecsLocalCapabilities() == null
                || data.getCodecsSelectableCapabilities() == null) {
            return false;
        }
        String format = "%s aamReceiveCodecConfig: %s, %s, %s";
        Object[] objs = {BluetoothUtils.convertMac(data.getMac()),
                data.getCodecConfig().toString(),
                data.getCodecsLocalCapabilities().toString(),
                data.getCodecsSelectableCapabilities().toString()};
        LogUtils.logInfo(TAG, format, objs);
        CompressLogger.instance().log(3, 3540, TAG, format, objs);
        return true;
    }

    /**
     * Returns the caller's own object for a bad address, a null config or a null capability list.
     * Otherwise it returns a clone, adjusted only when a selectable entry with the same codec type
     * exists.
     */
    private CodecConfig checkCodecSet(String mac, CodecConfig codecConfigSet) {
        if (!BluetoothUtils.checkMac(mac)) {
            String format = "checkCodecSet invalid mac";
            LogUtils.logWarning(TAG, format);
            CompressLogger.instance().log(4, 3541, TAG, format);
            return codecConfigSet;
        }
        if (codecConfigSet == null) {
            String format = "checkCodecSet codecConfig null";
            LogUtils.logWarning(TAG, format);
            CompressLogger.instance().log(4, 3542, TAG, format);
            return codecConfigSet;
        }
        List<CodecConfig> selectCapabilities = BluetoothCodecHelper.getSelectableCodecCapabilities(mac);
        CodecConfigData data = codecDataCache.get(mac);
        // The cached broadcast list is used only when the helper's list is empty and a cached
        // entry exists; an empty list with no cache finds no match and returns an unadjusted
        // clone.
        if (selectCapabilities.isEmpty() && data != null) {
            String format = "checkCodecSet selectCapabilities from cache %s";
            Object[] objs = {selectCapabilities.toString()};
            LogUtils.logInfo(TAG, format, objs);
            CompressLogger.instance().log(3, 3543, TAG, format, objs);
            selectCapabilities = data.getCodecsSelectableCapabilities();
        } else {
            String format = "checkCodecSet selectCapabilities from get %s";
            Object[] objs = {selectCapabilities.toString()};
            LogUtils.logInfo(TAG, format, objs);
            CompressLogger.instance().log(3, 3544, TAG, format, objs);
        }
        if (selectCapabilities == null) {
            String format = "checkCodecSet selectCapabilities is null";
            LogUtils.logWarning(TAG, format);
            CompressLogger.instance().log(4, 3545, TAG, format);
            return codecConfigSet;
        }

        // The setters below act on the object clone() returns, not on the config the caller passed
        // in.
        CodecConfig codecConfigChanged = codecConfigSet.clone();
        CodecConfig configSelectable = null;
        for (CodecConfig configSelectCheck : selectCapabilities) {
            if (configSelectCheck == null) {
                continue;
            }
            // The first entry with an equal codec type wins; null entries are skipped.
            if (configSelectCheck.getCodecType() == codecConfigChanged.getCodecType()) {
                configSelectable = configSelectCheck;
                String format = "checkCodecSet configSelectable matched";
                LogUtils.logInfo(TAG, format);
                CompressLogger.instance().log(3, 3546, TAG, format);
                break;
            }
        }
        if (configSelectable != null) {
            checkSampleRate(codecConfigChanged, configSelectable);
            checkBitsPerSample(codecConfigChanged, configSelectable);
            checkChannelMode(codecConfigChanged, configSelectable);
        }
        return codecConfigChanged;
    }

    /**
     * Same halving as checkBitsPerSample, applied to sample rate; e.g. 4 against 4 stays 4.
     */
    private void checkSampleRate(CodecConfig configSet, CodecConfig configSelectable) {
        int sampleRateSet = configSet.getSampleRate();
        int sampleRateSelectable = configSelectable.getSampleRate();
        String format = "checkCodecSet sampleRateSet %s, sampleRateSelectable %s";
        Object[] objs = {sampleRateSet, sampleRateSelectable};
        LogUtils.logInfo(TAG, format, objs);
        CompressLogger.instance().log(3, 3547, TAG, format, objs);
        while (sampleRateSet > sampleRateSelectable) {
            sampleRateSet = sampleRateSet / 2;
            format = "checkCodecSet change sampleRateSet to %s";
            objs = new Object[] {sampleRateSet};
            LogUtils.logInfo(TAG, format, objs);
            CompressLogger.instance().log(3, 3548, TAG, format, objs);
        }
        configSet.setSampleRate(sampleRateSet);
    }
    /**
     * 更改Codec配置相关数据
     *
     * @param mac   设备蓝牙地址
     * @param codecConfigSet 转换后的CodecConfig
     * @return 是否变更成功
     */
    private boolean changeCodecConfig(String from, String mac, CodecConfig codecConfigSet) {
        // Both callers reject a null config first, so codecConfigChanged is never null here.
        CodecConfig codecConfigChanged = checkCodecSet(mac, codecConfigSet);
        boolean ret = BluetoothCodecHelper.applyCodecConfig(mac, codecConfigChanged);
        String format = "%s %s aamChangeCodecConfig to %s --> result %s";
        // from is a caller label used only in this log line.
        Object[] objs = {BluetoothUtils.convertMac(mac), from, codecConfigChanged.toString(), ret};
        LogUtils.logInfo(TAG, format, objs);
        CompressLogger.instance().log(3, 3539, TAG, format, objs);
        // The listener hears of a change only when the helper reports success; a failed apply is
        // only logged.
        if (ret) {
            listener.onCodecConfigChanged(mac, codecConfigChanged);
        }
        return ret;
    }

    @Override
    public void init() {
        codecReceiver.register();
    }

    /**
     * Returns the helper's local capabilities, not entries from codecDataCache.
     */
    @Override
    public List<CodecConfig> getCachedCodecConfigs(String mac) {
        return BluetoothCodecHelper.getLocalCodecCapabilities(mac);
    }

    @Override
    public List<CodecConfig> getCodecConfigs(String mac) {
        return BluetoothCodecHelper.getSelectableCodecCapabilities(mac);
    }

    @Override
    public CodecConfig getCodecConfig(String mac) {
        return BluetoothCodecHelper.getCodecConfig(mac);
    }

    /**
     * Stores no listener: it looks up a preset config for the codec type from CodecConfigManager
     * and applies it as setCodecConfig does, returning false for a bad address, a null type or no
     * preset.
     */
    @Override
    public boolean registerListener(String from, String mac, final CodecType codecType) {
        if (!BluetoothUtils.checkMac(mac) || null == codecType) {
            return false;
        }
        CodecConfig codecConfig = CodecConfigManager.getInstance().getCodecByType(codecType);
        if (codecConfig == null) {
            return false;
        }
        return changeCodecConfig(from, mac, codecConfig);
    }

    @Override
    public boolean setCodecConfig(String from, String mac, CodecConfig codecConfig) {
        if (!BluetoothUtils.checkMac(mac) || null == codecConfig) {
            return false;
        }
        return changeCodecConfig(from, mac, codecConfig);
    }

    @Override
    public void destroy() {
        // Removing the pending parser also stops a broadcast already received from reaching
        // onCodecStateUpdated after destroy.
        codecReceiver.unregister();
        handler.removeCallbacks(codecBroadcastParser);
    }
}
