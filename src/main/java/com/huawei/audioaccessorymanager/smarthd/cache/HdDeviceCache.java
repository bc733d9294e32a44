/*
 * Keeps per-device smart HD state in memory, keyed by Bluetooth address, and mirrors the HD switch
 * and current codec into a database row through AudioDeviceCodecRepository. loadDeviceCache must
 * run first for an address. It builds the entry from the stored row and from a per-product asset
 * JSON. Until that entry exists, the update, query and set methods do nothing or return defaults.
 * Separately, the phone's supported codec list is stored as one JSON string in DiskCache and read
 * back as a list.
 */
package com.huawei.audioaccessorymanager.smarthd.cache;

import android.text.TextUtils;

import app.audio.util.BaseUtils;

import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.huawei.audioaccessorymanager.smarthd.bean.SmartHdDeviceCache;
import com.huawei.audioaccessorymanager.smarthd.bean.SmartHdDeviceConfig;
import com.huawei.audioaccessorymanager.smarthd.codec2.AudioDeviceCodecRepository;
import com.huawei.audiodevicekit.drouter.core.smarthd.bean.CodecConfig;
import com.huawei.audiodevicekit.drouter.smarthd.type.CodecType;
import com.huawei.audiodevicekit.drouter.smarthd.type.PriorityMode;
import com.huawei.audiodevicekit.drouter.smarthd.type.SmartHdType;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;
import com.huawei.audiodevicekit.kitutils.utils.GsonUtils;
import com.huawei.audiodevicekit.storage.AssetsUtils;
import com.huawei.audiodevicekit.utils.AppContextHolder;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.commonutils.storage.database.table.AudioDeviceCodec;

import app.cache.DiskCache;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public class HdDeviceCache {
    private static final String TAG = "SHD_HdDeviceCache";

    /**
     * Disk key for the phone codec list JSON; it holds the same text as TAG but is used here only
     * for storage.
     */
    private static final String SP_KEY_FOR_DEVICE_CODEC = "SHD_HdDeviceCache";

    /**
     * Address to cached state; entries are added only by loadDeviceCache and never removed here,
     * since removeDeviceCache only clears fields.
     */
    private final ConcurrentHashMap<String, SmartHdDeviceCache> deviceCaches;

    private final AudioDeviceCodecRepository mDeviceCodecRepository;

    public HdDeviceCache() {
        super();
        deviceCaches = new ConcurrentHashMap<>();
        mDeviceCodecRepository = new AudioDeviceCodecRepository();
    }

    /**
     * 更新高清开关和当前Codec
     *
     * @param mac  设备地址
     * @param hdSwitch  高清开关
     * @param codecType 当前Codec的值
     */
    public void updateCodec(String mac, PriorityMode hdSwitch, int codecType) {
        if (!BluetoothUtils.checkMac(mac) || hdSwitch == null) {
            return;
        }
        // Without a loaded entry nothing is written, not even the database row, so updates made
        // before loadDeviceCache are dropped.
        SmartHdDeviceCache cache = deviceCaches.get(mac);
        if (cache == null) {
            return;
        }
        cache.setHdSwitch(hdSwitch);
        cache.setCodecType(codecType);
        deviceCaches.put(mac, cache);

        AudioDeviceCodec audioDeviceCodec = mDeviceCodecRepository.queryByMac(mac);
        if (audioDeviceCodec == null) {
            // The switch is stored scaled by ten, e.g. a mode value of 1 is saved as 10;
            // loadDeviceCache divides by ten to read it back.
            audioDeviceCodec = new AudioDeviceCodec(mac,
                    hdSwitch.getValue() * 10,
                    codecType);
        } else {
            audioDeviceCodec.setMac(mac);
            audioDeviceCodec.setIsSmartHdSwitchOpen(hdSwitch.getValue() * 10);
            audioDeviceCodec.setCodecType(codecType);
        }

        Object[] objs = {BluetoothUtils.convertMac(mac), hdSwitch.name(), codecType};
        String format = "%s insertOrUpdateCodec switch:%s, codec:%s";
        LogUtils.logInfo(TAG, format, objs);
        CompressLogger.instance().log(3, 3500, TAG, format, objs);
        mDeviceCodecRepository.saveCodec(audioDeviceCodec);
    }

    /**
     * Capability read from the product asset file; UNKNOWN for a bad address or an unloaded
     * device, NO_SMART_HD when the asset gave no config.
     */
    public SmartHdType getConfigCapability(String mac) {
        if (!BluetoothUtils.checkMac(mac)) {
            return SmartHdType.UNKNOWN;
        }
        SmartHdDeviceCache cache = deviceCaches.get(mac);
        if (cache == null) {
            return SmartHdType.UNKNOWN;
        }
        return cache.getConfigCapability();
    }

    public SmartHdDeviceCache getDeviceCache(String mac) {
        if (!BluetoothUtils.checkMac(mac)) {
            return null;
        }
        return deviceCaches.get(mac);
    }

    public CodecType getFirstCodecType(String mac) {
        if (!BluetoothUtils.checkMac(mac)) {
            return CodecType.DEFAULT;
        }
        SmartHdDeviceCache cache = deviceCaches.get(mac);
        if (cache == null) {
            return CodecType.DEFAULT;
        }
        return cache.getFirstCodecType();
    }

    /**
     * -1 means an invalid address, no entry, or an entry cleared by removeDeviceCache.
     */
    public int getCodecType(String mac) {
        if (!BluetoothUtils.checkMac(mac)) {
            return -1;
        }
        SmartHdDeviceCache cache = deviceCaches.get(mac);
        if (cache == null) {
            return -1;
        }
        return cache.getCodecType();
    }

    public SmartHdType getNegotiatedCapability(String mac) {
        if (!BluetoothUtils.checkMac(mac)) {
            return SmartHdType.UNKNOWN;
        }
        SmartHdDeviceCache cache = deviceCaches.get(mac);
        if (cache == null) {
            return SmartHdType.UNKNOWN;
        }
        return cache.getNegotiatedCapability();
    }

    /**
     * Returns the empty list created first when nothing is stored, and also when the stored text
     * raises a JSON syntax error.
     */
    public List<CodecConfig> getPhoneSupportCodecs() {
        List<CodecConfig> phoneSupportCodecs = new ArrayList<CodecConfig>();
        String json = DiskCache.getObject(SP_KEY_FOR_DEVICE_CODEC, String.class, BaseUtils.getInstance().getContext());
        if (TextUtils.isEmpty(json)) {
            return phoneSupportCodecs;
        }
        try {
            phoneSupportCodecs = GsonUtils.jsonToType(json, new TypeToken<List<CodecConfig>>(){}.getType());
        } catch (JsonSyntaxException e) {
            Object[] objs = {};
            LogUtils.logError(TAG,"getPhoneSupportCache JsonSyntaxException", objs);
            CompressLogger.instance().log(5, 3502, TAG,"getPhoneSupportCache JsonSyntaxException", objs);
        }
        return phoneSupportCodecs;
    }

    /**
     * Only the first call per address builds an entry; later calls return at once even if the
     * asset or database changed, and the address is not checked with checkMac here.
     */
    public void loadDeviceCache(String mac, String devicePid) {
        SmartHdDeviceCache deviceCache = deviceCaches.get(mac);
        if (deviceCache != null) {
            return;
        }
        deviceCache = new SmartHdDeviceCache(mac);

        // get from db
        AudioDeviceCodec audioDeviceCodec = mDeviceCodecRepository.queryByMac(mac);
        if (audioDeviceCodec != null) {
            // Reverses the times-ten scaling from updateCodec with integer division, so a stored
            // 10 gives mode value 1.
            deviceCache.setHdSwitch(PriorityMode.getEnumByValue(audioDeviceCodec.getIsSmartHdSwitchOpen() / 10));
            deviceCache.setCodecType(audioDeviceCodec.getCodecType());
        }

        // get from asset
        String jsonString;
        SmartHdDeviceConfig smartHdDeviceConfig = null;
        try {
            // E.g. a product id of A1 reads smart_hd_A1.json from the app assets.
            String name = "smart_hd_" + devicePid + ".json";
            jsonString = AssetsUtils.readAssetString(AppContextHolder.getContext(), name);
            smartHdDeviceConfig = GsonUtils.jsonToObj(jsonString, SmartHdDeviceConfig.class);
        } catch (JsonSyntaxException e) {
            Object[] objs = {BluetoothUtils.convertMac(mac), devicePid};
            String format = "No smart_hd_xxx.json for %s %s";
            LogUtils.logWarning(TAG, format, objs);
            CompressLogger.instance().log(4, 3499, TAG, format, objs);
        }
        if (smartHdDeviceConfig != null) {
            deviceCache.setConfigCapability(SmartHdType.getEnumByName(smartHdDeviceConfig.getConfigHdCapability()));
            deviceCache.setFirstCodecType(CodecType.getEnumByName(smartHdDeviceConfig.getFirstHdCodecType()));
            deviceCache.setNeedToInitHpMode(smartHdDeviceConfig.isNeedToInitHpMode());
            deviceCache.setNeedToCheckDropBitRate(smartHdDeviceConfig.isNeedToCheckDropBitRate());
        } else {
            // Devices without a readable product config keep the first codec and flag values a new
            // SmartHdDeviceCache has.
            deviceCache.setConfigCapability(SmartHdType.NO_SMART_HD);
        }
        deviceCaches.put(mac, deviceCache);
    }

    public boolean isNeedToInitHpMode(String mac) {
        if (!BluetoothUtils.checkMac(mac)) {
            return false;
        }
        SmartHdDeviceCache cache = deviceCaches.get(mac);
        if (cache == null) {
            return false;
        }
        return cache.isNeedToInitHpMode();
    }

    /**
     * Deletes the stored row and resets codec to -1 and switch to null, but keeps the entry and
     * its asset-derived capability, so a later loadDeviceCache for the same address returns early
     * and reloads nothing.
     */
    public void removeDeviceCache(String mac) {
        Object[] objs = {BluetoothUtils.convertMac(mac)};
        String format = "removeDeviceCache %s";
        LogUtils.logInfo(TAG, format, objs);
        CompressLogger.instance().log(3, 3501, TAG, format, objs);
        mDeviceCodecRepository.deleteByMac(mac);
        SmartHdDeviceCache cache = deviceCaches.get(mac);
        if (cache != null) {
            cache.setCodecType(-1);
            cache.setHdSwitch(null);
        }
    }

    /**
     * Null is ignored; an empty list is still written and replaces any earlier value.
     */
    public void savePhoneSupportCodecs(List<CodecConfig> phoneSupportCache) {
        if (phoneSupportCache == null) {
            return;
        }
        DiskCache.putObject(SP_KEY_FOR_DEVICE_CODEC, GsonUtils.objToJson(phoneSupportCache),
                BaseUtils.getInstance().getContext());
    }

    /**
     * The negotiated capability lives only in memory and is not written to the database.
     */
    public void setNegotiatedCapability(String mac, SmartHdType capability) {
        if (!BluetoothUtils.checkMac(mac)) {
            return;
        }
        SmartHdDeviceCache cache = deviceCaches.get(mac);
        if (cache == null) {
            return;
        }
        cache.setNegotiatedCapability(capability);
    }
}
