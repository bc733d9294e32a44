/*
 * Holds the device's current language, an int stored under the name uint, and a list of supported
 * languages parsed from raw bytes. setSupportLanguages decodes UTF-8, cuts at the first NUL and
 * splits on commas; isDataOK reports whether either language field has been set.
 */
package com.huawei.productconnect.bluetoothlib.protocol.mbb.entity;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * 设备的语言支持
 *
 */
public class DeviceLanguage {


    private String language;

    private int uint;

    private String[] supportLanguages;

    public String getLanguage() {
        return language;
    }

    public String[] getSupportLanguages() {
        return this.supportLanguages;
    }

    public int getUint() {
        return uint;
    }

    /**
     * True once either the current language or the supported list is set; uint is not checked.
     */
    public boolean isDataOK(){
        return language != null
                || supportLanguages!=null
                ;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setSupportLanguages(byte[] data) {
        String languageType = new String(data, StandardCharsets.UTF_8);
        //截取到第一个0x00之前，防止多余的数据导致分割语言时出现语言重复的情况。
        if (languageType.contains("\0") && languageType.indexOf("\0") < languageType.length()) {
            languageType = languageType.substring(0, languageType.indexOf("\0"));
        }
        // With no commas the result is a one-element array, and empty input gives an array holding
        // one empty string.
        this.supportLanguages = languageType.split(",");
    }

    public void setUint(int uint) {
        this.uint = uint;
    }

    @Override
    public String toString() {
        return System.lineSeparator()+"-----------------设备语言-------------------" + System.lineSeparator()
                + "[当前语言]:" + language + System.lineSeparator()
                + "[单位]    :" + uint + System.lineSeparator()
                + "[支持语言]:" + Arrays.toString(supportLanguages) + System.lineSeparator()
                + "--------------------------------------------";
    }
}
