/*
 * Keeps one process-wide instance that joins a per-device cache, a codec selector and a table of
 * codec configurations read from a bundled JSON asset. The table starts empty, so the getCodec*
 * lookups return null until initCodecs has run. A device's negotiated capability is computed once,
 * from the phone's local codec set and the device's configured capability, and then stored in the
 * cache so later calls read it back. The selection methods ask CodecSelector for a CodecType and
 * turn it into a CodecConfig by looking up the type's name.
 */
package com.huawei.audioaccessorymanager.smarthd.core.codec;

import com.google.gson.reflect.TypeToken;
import com.google.gson.JsonSyntaxException;
import com.huawei.audioaccessorymanager.smarthd.bean.SmartHdDeviceCache;
import com.huawei.audioaccessorymanager.smarthd.cache.HdDeviceCache;
import com.huawei.audiodevicekit.drouter.smarthd.type.CodecType;
import com.huawei.audiodevicekit.drouter.smarthd.type.PriorityMode;
import com.huawei.audiodevicekit.drouter.smarthd.type.SmartHdType;
import com.huawei.audiodevicekit.drouter.smarthd.type.SpatialShareState;
import com.huawei.audiodevicekit.drouter.core.smarthd.bean.CodecConfig;
import com.huawei.audiodevicekit.drouter.core.smarthd.utils.BluetoothCodecHelper;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;
import com.huawei.audiodevicekit.kitutils.utils.GsonUtils;
import com.huawei.audiodevicekit.storage.AssetsUtils;
import com.huawei.audiodevicekit.utils.AppContextHolder;
import com.huawei.audiodevicekit.utils.LogUtils;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class CodecConfigManager {
    /**
     * Only addLocalSupportCodecs adds to this set, and only while the set is empty, so once it is
     * filled later calls do not replace its contents.
     */
    private final Set<CodecConfig> localSupportCodecs = new HashSet<>();
    private final HdDeviceCache store = new HdDeviceCache();
    private final CodecSelector selector = new CodecSelector();
    /**
     * Keyed by CodecType.name() and filled by initCodecs; a type whose name is absent makes get
     * return null.
     */
    private final ConcurrentHashMap<String, CodecConfig> codecConfigs = new ConcurrentHashMap<>();

    /**
     * Class initialisation creates INSTANCE once, when getInstance first touches Holder, with no
     * explicit locking.
     */
    private static class Holder {
        static CodecConfigManager INSTANCE = new CodecConfigManager();
    }

    private CodecConfigManager() {
    }

    public static CodecConfigManager getInstance() {
        return Holder.INSTANCE;
    }

    public void updateDeviceState(String mac, PriorityMode priorityMode, int codecType) {
        this.store.updateCodec(mac, priorityMode, codecType);
    }

    /**
     * Only logs; no cache, codec table or local set is cleared here.
     */
    public void destroy() {
        String tag = "SHD_ConfigAndCache";
        Object[] args = new Object[0];
        LogUtils.logInfo(tag, "destroy", args);
        CompressLogger.instance().log(3, 3494, tag, "destroy", args);
    }

    public SmartHdType getConfigCapability(String mac) {
        SmartHdType configCapability = this.store.getConfigCapability(mac);
        String tag = "SHD_ConfigAndCache";
        Object[] args = {BluetoothUtils.convertMac(mac), configCapability.name()};
        LogUtils.logInfo(tag, "getConfigCap %s %s", args);
        CompressLogger.instance().log(3, 3498, tag, "getConfigCap %s %s", args);
        return configCapability;
    }

    public SmartHdDeviceCache getCachedDevice(String mac) {
        return this.store.getDeviceCache(mac);
    }

    public CodecType getCachedCodec(String mac) {
        return this.store.getFirstCodecType(mac);
    }

    public int getLastCachedCodecId(String mac) {
        return this.store.getCodecType(mac);
    }

    /**
     * Returns the stored result when it is set and not UNKNOWN, otherwise derives one. Example:
     * stored UNKNOWN, local set empty, helper returns three configs → the set is filled, the
     * selector negotiates against the config capability, and the result is saved so the next call
     * takes the early return.
     */
    public SmartHdType getNegotiateCapability(String mac) {
        SmartHdType negotiatedCapability = this.store.getNegotiatedCapability(mac);
        if (!(negotiatedCapability == null || negotiatedCapability == SmartHdType.UNKNOWN)) {
            String tag = "SHD_ConfigAndCache";
            Object[] args = {BluetoothUtils.convertMac(mac), negotiatedCapability.name()};
            LogUtils.logInfo(tag, "getNegotiateCap %s currentNegotiated:%s", args);
            CompressLogger.instance().log(3, 3496, tag, "getNegotiateCap %s currentNegotiated:%s", args);
            return negotiatedCapability;
        } else if (this.localSupportCodecs.isEmpty()) {
            addLocalSupportCodecs(BluetoothCodecHelper.getLocalCodecCapabilities(mac));
        }
        // Still empty (the helper gave null or nothing, and no phone list was stored): UNKNOWN is
        // returned without being saved, so a later call tries again.
        if (this.localSupportCodecs.isEmpty()) {
            return SmartHdType.UNKNOWN;
        }
        SmartHdType configCapability = getConfigCapability(mac);
        SmartHdType negotiateCapability = this.selector.negotiateCapability(this.localSupportCodecs, configCapability);
        String tag = "SHD_ConfigAndCache";
        Object[] args = {BluetoothUtils.convertMac(mac), Integer.valueOf(this.localSupportCodecs.size()), configCapability.name(), negotiateCapability.name()};
        LogUtils.logInfo(tag, "getNegotiateCap %s localSupportCodecSet size: %s, configCapability:%s, negotiateCapability:%s", args);
        CompressLogger.instance().log(3, 3497, tag, "getNegotiateCap %s localSupportCodecSet size: %s, configCapability:%s, negotiateCapability:%s", args);
        saveNegotiateCapability(mac, negotiateCapability);
        return negotiateCapability;
    }

    /**
     * A DEFAULT selection means no status-specific codec applies, so the caller's codecConfig is
     * returned as the fallback. Otherwise the config is looked up by type name.
     */
    public CodecConfig getCodecForStatus(String mac, SmartHdType smartHdType, PriorityMode priorityMode, SpatialShareState spatialShareState, CodecConfig codecConfig) {
        CodecType selectStatusCodec = this.selector.selectStatusCodec(mac, smartHdType, priorityMode, spatialShareState, getCachedCodec(mac));
        return selectStatusCodec == CodecType.DEFAULT ? codecConfig : this.codecConfigs.get(selectStatusCodec.name());
    }

    public CodecConfig getCodecForQuality(String mac, SmartHdType smartHdType, PriorityMode priorityMode) {
        CodecType selectNegotiatedCodec = this.selector.selectNegotiatedCodec(mac, smartHdType, priorityMode, getCachedCodec(mac));
        // When quality selection yields DEFAULT but the device has a cached codec other than
        // DEFAULT, that cached codec's config is used instead of the DEFAULT entry.
        if (selectNegotiatedCodec == CodecType.DEFAULT && getCachedCodec(mac) != CodecType.DEFAULT) {
            return this.codecConfigs.get(getCachedCodec(mac).name());
        }
        return this.codecConfigs.get(selectNegotiatedCodec.name());
    }

    public CodecConfig getCodecByType(CodecType codecType) {
        return this.codecConfigs.get(codecType.name());
    }

    public void initCodecs() {
        String tag = "SHD_ConfigAndCache";
        Object[] args = new Object[0];
        LogUtils.logInfo(tag, "init", args);
        CompressLogger.instance().log(3, 3492, tag, "init", args);
        try {
            ConcurrentHashMap concurrentHashMap = GsonUtils.jsonToType(AssetsUtils.readAssetString(AppContextHolder.getContext(), "hd_common_codecs.json"), new TypeToken<ConcurrentHashMap<String, CodecConfig>>() {
            }.getType());
            // putAll merges the maps: asset keys overwrite existing entries and other entries
            // stay, so repeating the call drops nothing. A null parse leaves the table unchanged.
            if (concurrentHashMap != null) {
                this.codecConfigs.putAll(concurrentHashMap);
            }
        } catch (JsonSyntaxException unused) {
            String errorTag = "SHD_ConfigAndCache";
            Object[] errorArgs = {"hd_common_codecs.json"};
            LogUtils.logError(errorTag, "init exception, check %s file existence", errorArgs);
            CompressLogger.instance().log(5, 3493, errorTag, "init exception, check %s file existence", errorArgs);
        }
    }

    public void storeDeviceInfo(String mac, String devicePid) {
        this.store.loadDeviceCache(mac, devicePid);
    }

    public boolean isDeviceCached(String mac) {
        return this.store.isNeedToInitHpMode(mac);
    }

    public void removeCache(String mac) {
        this.store.removeDeviceCache(mac);
    }

    /**
     * Fills the local set once. A non-empty list is used, and it is also stored as the phone list
     * when none is cached. An empty list falls back to the cached phone list. Example: list empty,
     * store holds 3 codecs → set gets those 3; both empty → set stays empty and the next call
     * tries again.
     */
    public void addLocalSupportCodecs(List<CodecConfig> list) {
        if (!this.localSupportCodecs.isEmpty()) {
            return;
        }
        if (list == null) {
            return;
        }
        List<CodecConfig> phoneSupportCodecs = this.store.getPhoneSupportCodecs();
        String tag = "SHD_ConfigAndCache";
        Object[] args = {Integer.valueOf(list.size()), Integer.valueOf(phoneSupportCodecs.size())};
        LogUtils.logInfo(tag, "localSupportList size: %s, phoneSupportCache size: %s", args);
        CompressLogger.instance().log(3, 3495, tag, "localSupportList size: %s, phoneSupportCache size: %s", args);
        if (!list.isEmpty() && phoneSupportCodecs.isEmpty()) {
            this.store.savePhoneSupportCodecs(list);
        }
        if (list.isEmpty()) {
            this.localSupportCodecs.addAll(phoneSupportCodecs);
        } else {
            this.localSupportCodecs.addAll(list);
        }
    }

    public void saveNegotiateCapability(String mac, SmartHdType smartHdType) {
        this.store.setNegotiatedCapability(mac, smartHdType);
    }
}
