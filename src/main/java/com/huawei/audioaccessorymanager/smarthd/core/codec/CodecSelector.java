/*
 * Turns device capability, priority mode and cached history into a concrete CodecType, and works
 * out which capability the phone and the device can share. Capability checks compare integer codec
 * ids from two sources: the phone's list from BluetoothCodecHelper and a passed-in set of
 * CodecConfig objects. selectStatusCodec reads the last cached codec and priority through the
 * CodecConfigManager singleton, so its result depends on what that cache holds for the address.
 * DEFAULT is returned whenever no specific codec applies, and CodecConfigManager treats that as
 * keeping its fallback.
 */
package com.huawei.audioaccessorymanager.smarthd.core.codec;

import com.huawei.audioaccessorymanager.smarthd.bean.SmartHdDeviceCache;
import com.huawei.audiodevicekit.drouter.smarthd.type.CodecType;
import com.huawei.audiodevicekit.drouter.smarthd.type.PriorityMode;
import com.huawei.audiodevicekit.drouter.smarthd.type.SmartHdType;
import com.huawei.audiodevicekit.drouter.smarthd.type.SpatialShareState;
import com.huawei.audiodevicekit.drouter.core.smarthd.bean.CodecConfig;
import com.huawei.audiodevicekit.drouter.core.smarthd.utils.BluetoothCodecHelper;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;
import com.huawei.audiodevicekit.utils.DeviceUtils;
import com.huawei.audiodevicekit.utils.LogUtils;

import java.util.List;
import java.util.Set;

public class CodecSelector {
    private static final String TAG = "SHD_" + CodecSelector.class.getSimpleName();

    /**
     * Only id 0 gives SBC. Every other id gives AAC, including the -1 passed by
     * selectNegotiatedCodec.
     */
    private CodecType mapStatusToCodec(int codecId) {
        switch (codecId) {
            case 0:
                return CodecType.SBC;
            default:
                return CodecType.AAC;
        }
    }

    /**
     * Ids 0, 1, 4 and 8 map straight to a codec without any capability check. Id 10 resolves with
     * L2HC_V2 as the preference, which always passes the LDAC guard in resolveCodecByCap. Any
     * other id resolves with the caller's codecType.
     */
    private CodecType matchCodecByStatus(String mac, SmartHdType smartHdType, CodecType codecType, int codecId) {
        switch (codecId) {
            case 0:
                return CodecType.SBC;
            case 1:
                return CodecType.AAC;
            case 4:
                return CodecType.LDAC;
            case 8:
                return CodecType.L2HC_V1;
            case 10:
                return resolveCodecByCap(mac, smartHdType, CodecType.L2HC_V2);
            default:
                return resolveCodecByCap(mac, smartHdType, codecType);
        }
    }

    /**
     * Lossless types return their codec without checking the phone list. For the old and new
     * types, the L2HC codec wins when the phone lists its id (8 or 10) and codecType is not LDAC;
     * otherwise LDAC is chosen if id 4 is listed, and DEFAULT if not. Example: NEW_SMART_HD, phone
     * ids [0,1,4,10]: codecType LDAC → LDAC, codecType AAC → L2HC_V2.
     */
    private CodecType resolveCodecByCap(String mac, SmartHdType smartHdType, CodecType codecType) {
        List<Integer> phoneSupportCodecs = BluetoothCodecHelper.getPhoneSupportCodecs(mac);
        if (smartHdType == SmartHdType.LOSS_LESS_2P3M_SMART_HD) {
            return CodecType.L2HC_2P3M;
        } else if (smartHdType == SmartHdType.LOSS_LESS_1P5M_SMART_HD) {
            return CodecType.L2HC_1P5M;
        } else if (smartHdType == SmartHdType.OLD_SMART_HD) {
            if (containsCodecType(phoneSupportCodecs, 8) && codecType != CodecType.LDAC) {
                return CodecType.L2HC_V1;
            }
            if (containsCodecType(phoneSupportCodecs, 4)) {
                return CodecType.LDAC;
            }
            return CodecType.DEFAULT;
        } else if (smartHdType == SmartHdType.NEW_SMART_HD) {
            if (containsCodecType(phoneSupportCodecs, 10) && codecType != CodecType.LDAC) {
                return CodecType.L2HC_V2;
            }
            if (containsCodecType(phoneSupportCodecs, 4)) {
                return CodecType.LDAC;
            }
            return CodecType.DEFAULT;
        } else if (smartHdType == SmartHdType.NEW_SMART_HD_ONLY_L2HC) {
            return containsCodecType(phoneSupportCodecs, 10) ? CodecType.L2HC_V2 : CodecType.DEFAULT;
        } else {
            // The only-LDAC type needs id 4; any type not matched above gives DEFAULT.
            return smartHdType == SmartHdType.NEW_SMART_HD_ONLY_LDAC ? containsCodecType(phoneSupportCodecs, 4) ? CodecType.LDAC : CodecType.DEFAULT : CodecType.DEFAULT;
        }
    }

    /**
     * Linear scan; a null list counts as no support.
     */
    private boolean containsCodecType(List<Integer> list, int codecId) {
        if (list == null) {
            return false;
        }
        for (Integer num : list) {
            if (num.intValue() == codecId) {
                return true;
            }
        }
        return false;
    }

    /**
     * Same scan over CodecConfig entries, matched on getCodecType; a null set counts as no
     * support.
     */
    private boolean hasCodecType(Set<CodecConfig> set, int codecId) {
        if (set == null) {
            return false;
        }
        for (CodecConfig codecConfig : set) {
            if (codecConfig.getCodecType() == codecId) {
                return true;
            }
        }
        return false;
    }

    public CodecType selectStatusCodec(String mac, SmartHdType smartHdType, PriorityMode priorityMode, SpatialShareState spatialShareState, CodecType codecType) {
        if (spatialShareState == SpatialShareState.DISABLE_FOR_SPATIAL) {
            return CodecType.DEFAULT;
        }
        if (spatialShareState == SpatialShareState.DISABLE_FOR_SHARE) {
            return CodecType.DEFAULT;
        }
        CodecConfig bluetoothDeviceCodecConfig = BluetoothCodecHelper.getCodecConfig(mac);
        // A live codec with id 7 or 9 makes the method return DEFAULT before the cache is
        // consulted.
        if (bluetoothDeviceCodecConfig != null && (bluetoothDeviceCodecConfig.getCodecType() == 7 || bluetoothDeviceCodecConfig.getCodecType() == 9)) {
            return CodecType.DEFAULT;
        }
        SmartHdDeviceCache cachedDevice = CodecConfigManager.getInstance().getCachedDevice(mac);
        // A device with no cache entry counts as not having been quality-first.
        boolean lastQualityFirst = cachedDevice != null && cachedDevice.getHdSwitch() == PriorityMode.QUALITY_FIRST;
        int lastCachedCodec = CodecConfigManager.getInstance().getLastCachedCodecId(mac);
        Object[] args = {BluetoothUtils.convertMac(mac), Integer.valueOf(lastCachedCodec), Boolean.valueOf(lastQualityFirst)};
        LogUtils.logInfo(TAG, "getStatusMatchedType %s lastCacheCodec %s, lastCacheQualityFirst %s", args);
        CompressLogger.instance().log(3, 3537, TAG, "getStatusMatchedType %s lastCacheCodec %s, lastCacheQualityFirst %s", args);
        // Quality-first now and last time: re-derive from the cached codec id. Quality-first now
        // only: keep the caller's codecType. Not quality-first now: AAC if it was last time,
        // otherwise SBC only for cached id 0. Example: neither now nor last time, cached id 0 →
        // SBC.
        if (priorityMode == PriorityMode.QUALITY_FIRST) {
            return lastQualityFirst ? matchCodecByStatus(mac, smartHdType, codecType, lastCachedCodec) : codecType;
        }
        return lastQualityFirst ? CodecType.AAC : mapStatusToCodec(lastCachedCodec);
    }

    public CodecType selectNegotiatedCodec(String mac, SmartHdType smartHdType, PriorityMode priorityMode, CodecType codecType) {
        // Outside QUALITY_FIRST the result is always AAC, since -1 never matches id 0.
        return priorityMode == PriorityMode.QUALITY_FIRST ? resolveCodecByCap(mac, smartHdType, codecType) : mapStatusToCodec(-1);
    }

    /**
     * Branches compare getValue, so types that share a numeric value take the same branch.
     * Anything at or below NO_SMART_HD becomes NO_SMART_HD, and OLD needs id 8 or 4 in the set,
     * otherwise NO_SMART_HD.
     */
    public SmartHdType negotiateCapability(Set<CodecConfig> set, SmartHdType smartHdType) {
        int value = smartHdType.getValue();
        SmartHdType noSmartHd = SmartHdType.NO_SMART_HD;
        if (value <= noSmartHd.getValue()) {
            return noSmartHd;
        }
        if (smartHdType.getValue() == SmartHdType.OLD_SMART_HD.getValue()) {
            return (hasCodecType(set, 8) || hasCodecType(set, 4)) ? SmartHdType.OLD_SMART_HD : noSmartHd;
        } else if (smartHdType.getValue() == SmartHdType.NEW_SMART_HD.getValue()) {
            // Types with NEW's value are then told apart by identity: the only-L2HC and only-LDAC
            // variants each need their single id (10 or 4), while plain NEW needs either one.
            if (smartHdType == SmartHdType.NEW_SMART_HD_ONLY_L2HC) {
                return !hasCodecType(set, 10) ? noSmartHd : SmartHdType.NEW_SMART_HD_ONLY_L2HC;
            } else if (smartHdType == SmartHdType.NEW_SMART_HD_ONLY_LDAC) {
                return !hasCodecType(set, 4) ? noSmartHd : SmartHdType.NEW_SMART_HD_ONLY_LDAC;
            } else {
                return (hasCodecType(set, 10) || hasCodecType(set, 4)) ? SmartHdType.NEW_SMART_HD : noSmartHd;
            }
        } else {
            // 2: 2.3M lossless supported, 1: 1.5M lossless supported
            int losslessLevel = DeviceUtils.getLosslessLevel();
            // The lossless level caps the result: at level 2, values at or above the 2.3M type
            // become that type and lower ones pass through unchanged; level 1 does the same with
            // the 1.5M type.
            if (losslessLevel == 2) {
                return smartHdType.getValue() >= SmartHdType.LOSS_LESS_2P3M_SMART_HD.getValue() ? SmartHdType.LOSS_LESS_2P3M_SMART_HD : smartHdType;
            } else if (losslessLevel == 1) {
                return smartHdType.getValue() >= SmartHdType.LOSS_LESS_1P5M_SMART_HD.getValue() ? SmartHdType.LOSS_LESS_1P5M_SMART_HD : smartHdType;
            } else if (set.isEmpty()) {
                return SmartHdType.UNKNOWN;
            } else {
                return (hasCodecType(set, 10) || hasCodecType(set, 4)) ? SmartHdType.NEW_SMART_HD : noSmartHd;
            }
        }
    }
}
