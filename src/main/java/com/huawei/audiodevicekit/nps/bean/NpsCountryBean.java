/*
 * Pairs a country code with a language code as two mutable strings that default to null, with no
 * checks on their content.
 */
package com.huawei.audiodevicekit.nps.bean;

public class NpsCountryBean {
    public String getCountryCode() {
        return countryCode;
    }

    public String getLangCode() {
        return langCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setLangCode(String langCode) {
        this.langCode = langCode;
    }

    private String countryCode;
    private String langCode;

}
