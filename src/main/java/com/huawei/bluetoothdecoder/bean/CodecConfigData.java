/*
 * Groups the codec state for one device address: the current configuration, local and selectable
 * capability lists, and an HD support flag. The flag starts at -2 and changes only through the
 * three-argument constructor or setHdSupportFlag. Fields are package-private with no setters for
 * the capability lists or the configuration.
 */
package com.huawei.bluetoothdecoder.bean;

import java.util.List;

public class CodecConfigData {

    /**
     * Both capability lists stay null unless code in this package or some other path fills them
     * in.
     */
    List<CodecConfigBean> mCodecsLocalCapabilities;
    List<CodecConfigBean> mCodecsSelectableCapabilities;
    CodecConfigBean mCodecConfig;
    String mac;
    /**
     * -2 is the starting value; the no-argument and two-argument constructors leave it as is.
     */
    int hdSupportFlag = -2;

    public CodecConfigData() {}

    public CodecConfigBean getCodecConfig() {
        return mCodecConfig;
    }

    public List<CodecConfigBean> getCodecsLocalCapabilities() {
        return mCodecsLocalCapabilities;
    }

    public List<CodecConfigBean> getCodecsSelectableCapabilities() {
        return mCodecsSelectableCapabilities;
    }

    public int getHdSupportFlag() {
        return hdSupportFlag;
    }

    public String getMac() {
        return mac;
    }

    public void setHdSupportFlag(int hdSupportFlag) {
        this.hdSupportFlag = hdSupportFlag;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    @Override
    public String toString() {
        // hdSupportFlag is not part of this text, so two objects that differ only in the flag
        // print the same.
        return "CodecConfigData{" + "mac='" + mac + '\'' + ", mCodecConfig=" + mCodecConfig
                + ", mCodecsLocalCapabilities=" + mCodecsLocalCapabilities + ", mCodecsSelectableCapabilities="
                + mCodecsSelectableCapabilities + '}';
    }

    public CodecConfigData(String mac, CodecConfigBean mCodecConfig) {
        this.mac = mac;
        this.mCodecConfig = mCodecConfig;
    }

    public CodecConfigData(String mac, CodecConfigBean mCodecConfig, int hdSupportFlag) {
        // The flag is assigned after the delegated constructor runs, which replaces the -2
        // default.
        this(mac, mCodecConfig);
        this.hdSupportFlag = hdSupportFlag;
    }
}
