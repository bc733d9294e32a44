/*
 * Holds the current language, a unit value and a list of supported languages parsed from a byte
 * buffer. toString prints them as a multi-line block for logs.
 */
package com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public class LanguageInfo {
    private String currentLanguage;

    private String[] supportedLanguages;

    private int unit;

    public String getCurrentLanguage() {
        return this.currentLanguage;
    }

    public void setCurrentLanguage(String currentLanguage) {
        this.currentLanguage = currentLanguage;
    }

    /**
     * Decodes the bytes as UTF-8, cuts the text at the first NUL if there is one, then splits on
     * commas. For example, the bytes of "en,zh\0xx" give ["en", "zh"].
     */
    public void parseSupportedLanguages(byte[] supportedLanguages1) {
        String supportedLanguages = new String(supportedLanguages1, StandardCharsets.UTF_8);
        if (supportedLanguages.contains("\0") && supportedLanguages.indexOf("\0") < supportedLanguages.length()) {
            supportedLanguages = supportedLanguages.substring(0, supportedLanguages.indexOf("\0"));
        }
        this.supportedLanguages = supportedLanguages.split(",");
    }

    public void setUnit(int unit) {
        this.unit = unit;
    }

    @Override
    public String toString() {
        return System.lineSeparator() + "-----------------设备语言-------------------" + System.lineSeparator() + "[当前语言]:"
                + this.currentLanguage + System.lineSeparator() + "[单位]    :" + this.unit + System.lineSeparator() + "[支持语言]:"
                + Arrays.toString(this.supportedLanguages) + System.lineSeparator() + "--------------------------------------------";
    }
}
