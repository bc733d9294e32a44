/*
 * Holds the string parameters of a survey request: an app id, a channel, a country code, firmware,
 * an encrypted-IMEI value, a language, a model, a serial number, a times value and a client
 * version. Each field is a String that defaults to null. Nothing here formats or validates them.
 */
package com.huawei.audiodevicekit.nps.bean;

/**
 * HonorNpsRequestBean
 *
 */
@SuppressWarnings("checkstyle:AbbreviationAsWordInName")
public class HonorNpsRequestBean {
    /**
     * appID
     */
    private String appID;

    private String channel;

    private String countryCode;

    private String firmware;

    private String imeiEnc;

    private String language;

    private String model;

    private String sn;

    private String times;

    private String cVer;

    /**
     * getAppId reads the field appID; under field-based mapping such as Gson the key follows the
     * field spelling, not the accessor name.
     */
    public String getAppId() {
        return appID;
    }

    public String getChannel() {
        return channel;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getFirmware() {
        return firmware;
    }

    public String getImeiEnc() {
        return imeiEnc;
    }

    public String getLanguage() {
        return language;
    }

    public String getModel() {
        return model;
    }

    public String getSn() {
        return sn;
    }

    public String getTimes() {
        return times;
    }

    /**
     * The accessors for cVer are spelled getcVer and setcVer, with a lower-case c, so they match
     * the field name exactly.
     */
    public String getcVer() {
        return cVer;
    }

    public void setAppId(String appId) {
        this.appID = appId;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setFirmware(String firmware) {
        this.firmware = firmware;
    }

    public void setImeiEnc(String imeiEnc) {
        this.imeiEnc = imeiEnc;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setTimes(String times) {
        this.times = times;
    }

    public void setcVer(String cVer) {
        this.cVer = cVer;
    }
}
