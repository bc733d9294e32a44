/*
 * Holds the parameters of a privacy link query: app type, brand, country code, language code, NPS
 * id and site code. All are Strings with no defaults or checks, so fields left unset stay null.
 */
package com.huawei.audiodevicekit.nps.bean;

/**
 * 隐私链接请求框架
 */
public class QueryPrivacyLink {
    /**
     * 应用类型
     */
    private String appType;

    /**
     * 品牌信息
     */
    private String brand;

    /**
     * 国家编码
     */
    private String countryCode;

    /**
     * 语言编码
     */
    private String languageCode;

    /**
     * Nps Id 信息
     */
    private String npsId;

    /**
     * 站点编码
     */
    private String siteCode;

    /**
     * The app type is free text; this class defines no allowed values for it.
     */
    public String getAppType() {
        return appType;
    }

    public String getBrand() {
        return brand;
    }

    public String getCountryCode() {
        return countryCode;
    }

    /**
     * This class names the field languageCode, while the intervals and request beans name a
     * similar field langCode.
     */
    public String getLanguageCode() {
        return languageCode;
    }

    public String getNpsId() {
        return npsId;
    }

    public String getSiteCode() {
        return siteCode;
    }

    public void setAppType(String appType) {
        this.appType = appType;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setLanguageCode(String languageCode) {
        this.languageCode = languageCode;
    }

    public void setNpsId(String npsId) {
        this.npsId = npsId;
    }

    public void setSiteCode(String siteCode) {
        this.siteCode = siteCode;
    }
}
