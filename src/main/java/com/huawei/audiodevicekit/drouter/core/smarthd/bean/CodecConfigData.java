/*
 * Bundles a device's mac with its current codec config and two lists of codec configs, labelled
 * local and selectable capabilities, exposed through plain getters and setters.
 */
package com.huawei.audiodevicekit.drouter.core.smarthd.bean;

import java.util.List;

/**
 * codec configuration of a device and its capabilities
 */
public class CodecConfigData {
    /**
     * Fields are package-private, so classes in this package can read and write them without the
     * accessors.
     */
    String mac;

    CodecConfig mCodecConfig;

    List<CodecConfig> mCodecsLocalCapabilities;

    List<CodecConfig> mCodecsSelectableCapabilities;

    /**
     * Leaves both capability lists null; the no-argument constructor leaves every field null.
     */
    public CodecConfigData(String mac, CodecConfig config) {
        this.mac = mac;
        this.mCodecConfig = config;
    }

    public CodecConfigData() {

    }

    public CodecConfig getCodecConfig() {
        return mCodecConfig;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it affect this object.
     */
    public List<CodecConfig> getCodecsLocalCapabilities() {
        return mCodecsLocalCapabilities;
    }

    public List<CodecConfig> getCodecsSelectableCapabilities() {
        return mCodecsSelectableCapabilities;
    }

    public String getMac() {
        return mac;
    }

    public void setCodecConfig(CodecConfig mCodecConfig) {
        this.mCodecConfig = mCodecConfig;
    }

    public void setCodecsLocalCapabilities(List<CodecConfig> mCodecsLocalCapabilities) {
        this.mCodecsLocalCapabilities = mCodecsLocalCapabilities;
    }

    public void setCodecsSelectableCapabilities(List<CodecConfig> mCodecsSelectableCapabilities) {
        this.mCodecsSelectableCapabilities = mCodecsSelectableCapabilities;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    @Override
    public String toString() {
        // The mac is not printed; any null member prints as null, and the lists print each
        // CodecConfig through its own toString.
        return "{ mCodecConfig = " + (mCodecConfig != null ? mCodecConfig.toString() : "null") + "   ####   LocalCapabilities = " + (mCodecsLocalCapabilities != null ? mCodecsLocalCapabilities.toString() : "null") + "   ####   SelectableCapabilities = " + (mCodecsSelectableCapabilities != null ? mCodecsSelectableCapabilities.toString() : "null") + " }";
    }
}
