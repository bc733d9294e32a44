/*
 * Keeps the Smart HD state of one device, keyed by a MAC that is fixed at construction and has no
 * setter. It stores the codec type as an int, the configured and negotiated capabilities, the
 * first codec type, the HD switch mode, and two flags. All fields except the MAC are plain get/set
 * pairs with no checks, so any value, including null, is stored as given.
 */
package com.huawei.audioaccessorymanager.smarthd.bean;

import com.huawei.audiodevicekit.drouter.smarthd.type.CodecType;
import com.huawei.audiodevicekit.drouter.smarthd.type.PriorityMode;
import com.huawei.audiodevicekit.drouter.smarthd.type.SmartHdType;

public class SmartHdDeviceCache {
    private final String mac;

    private int codecType;

    private SmartHdType configCapability;

    private SmartHdType negotiatedCapability;

    private CodecType firstCodecType;

    private PriorityMode hdSwitch;

    private boolean needToCheckDropBitRate;

    private boolean needToInitHpMode;

    /**
     * Before any setter runs, the codec type is -1, both capabilities are UNKNOWN, and the switch
     * mode and first codec type are null. Callers must therefore null-check those two getters. The
     * two flags start false as Java defaults.
     */
    public SmartHdDeviceCache(String mac) {
        this.hdSwitch = null;
        this.negotiatedCapability = SmartHdType.UNKNOWN;
        this.codecType = -1;
        this.configCapability = SmartHdType.UNKNOWN;
        this.firstCodecType = null;
        this.mac = mac;
    }

    public int getCodecType() {
        return codecType;
    }

    public SmartHdType getConfigCapability() {
        return configCapability;
    }

    public CodecType getFirstCodecType() {
        return firstCodecType;
    }

    public PriorityMode getHdSwitch() {
        return hdSwitch;
    }

    public String getMac() {
        return mac;
    }

    public SmartHdType getNegotiatedCapability() {
        return negotiatedCapability;
    }

    public boolean isNeedToCheckDropBitRate() {
        return needToCheckDropBitRate;
    }

    public boolean isNeedToInitHpMode() {
        return needToInitHpMode;
    }

    public void setCodecType(int codecType) {
        this.codecType = codecType;
    }

    public void setConfigCapability(SmartHdType configCapability) {
        this.configCapability = configCapability;
    }

    public void setFirstCodecType(CodecType firstCodecType) {
        this.firstCodecType = firstCodecType;
    }

    public void setHdSwitch(PriorityMode hdSwitch) {
        this.hdSwitch = hdSwitch;
    }

    public void setNeedToCheckDropBitRate(boolean needToCheckDropBitRate) {
        this.needToCheckDropBitRate = needToCheckDropBitRate;
    }

    public void setNeedToInitHpMode(boolean needToInitHpMode) {
        this.needToInitHpMode = needToInitHpMode;
    }

    public void setNegotiatedCapability(SmartHdType negotiatedCapability) {
        this.negotiatedCapability = negotiatedCapability;
    }
}
