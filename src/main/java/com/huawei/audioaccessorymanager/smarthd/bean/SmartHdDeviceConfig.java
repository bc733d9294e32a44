/*
 * Holds a device's Smart HD settings in string form: a capability name and a first codec type
 * name, plus the same two flags that SmartHdDeviceCache carries. Both strings start empty rather
 * than null, so the getters return "" until a setter stores something else. No parsing or checking
 * happens here; both strings are stored exactly as passed.
 */
package com.huawei.audioaccessorymanager.smarthd.bean;

public class SmartHdDeviceConfig {
    String configHdCapability;

    String firstHdCodecType;

    boolean needToCheckDropBitRate;

    boolean needToInitHpMode;

    public SmartHdDeviceConfig() {
        configHdCapability = "";
        firstHdCodecType = "";
    }

    public String getConfigHdCapability() {
        return configHdCapability;
    }

    public String getFirstHdCodecType() {
        return firstHdCodecType;
    }

    public boolean isNeedToCheckDropBitRate() {
        return needToCheckDropBitRate;
    }

    public boolean isNeedToInitHpMode() {
        return needToInitHpMode;
    }

    public void setConfigHdCapability(String configHdCapability) {
        this.configHdCapability = configHdCapability;
    }

    public void setFirstHdCodecType(String firstHdCodecType) {
        this.firstHdCodecType = firstHdCodecType;
    }

    public void setNeedToCheckDropBitRate(boolean needToCheckDropBitRate) {
        this.needToCheckDropBitRate = needToCheckDropBitRate;
    }

    public void setNeedToInitHpMode(boolean needToInitHpMode) {
        this.needToInitHpMode = needToInitHpMode;
    }
}
