/*
 * Carries the fields of an NPS request about one device. These are the serial number, id type,
 * imeiEnc, brand, model, channel and channel code, os, firmware and emuiVersion text, countries,
 * language, site and NPS id, activation time and a times value. Every field is a String with no
 * default, so unset fields stay null.
 */
package com.huawei.audiodevicekit.nps.bean;

/**
 * Plain holder with no logic; each getter and setter maps to one field and never transforms the
 * value.
 */
public class NpsRequestBean {
    private String sn;

    private String idType;

    /**
     * Stores the imeiEnc value exactly as the caller supplies it; this class does no encoding or
     * checking.
     */
    private String imeiEnc;

    private String brand;

    private String model;

    private String channel;

    private String os;

    private String signCountryCode;

    private String firmware;

    private String emuiVersion;

    private String keyword;

    private String countryCode;

    private String language;

    /**
     * Plain String holder for the imsi value, with no checks or masking here.
     */
    private String imsi;

    /**
     * Because the field is named cVer, its accessors are getcVer and setcVer, with a lowercase c
     * after the prefix.
     */
    private String cVer;

    private String channelCode;

    private String langCode;

    private String siteCode;

    private String udid;

    private String npsId;

    /**
     * Activation time is kept as a String here, while NpsDataBean holds it as a long, so callers
     * must convert between the two.
     */
    private String activatedTime;

    /**
     * A count stored as a String rather than a number, so converting any int counter into it is
     * left to the caller.
     */
    private String times;

    public String getActivatedTime() {
        return activatedTime;
    }

    public String getBrand() {
        return brand;
    }

    public String getChannel() {
        return channel;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getEmuiVersion() {
        return emuiVersion;
    }

    public String getFirmware() {
        return firmware;
    }

    public String getIdType() {
        return idType;
    }

    public String getImeiEnc() {
        return imeiEnc;
    }

    public String getImsi() {
        return imsi;
    }

    public String getKeyword() {
        return keyword;
    }

    public String getLangCode() {
        return langCode;
    }

    public String getLanguage() {
        return language;
    }

    public String getModel() {
        return model;
    }

    public String getNpsId() {
        return npsId;
    }

    public String getOs() {
        return os;
    }

    public String getSignCountryCode() {
        return signCountryCode;
    }

    public String getSiteCode() {
        return siteCode;
    }

    public String getSn() {
        return sn;
    }

    public String getTimes() {
        return times;
    }

    public String getUdid() {
        return udid;
    }

    public String getcVer() {
        return cVer;
    }

    public void setActivatedTime(String activatedTime) {
        this.activatedTime = activatedTime;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setEmuiVersion(String emuiVersion) {
        this.emuiVersion = emuiVersion;
    }

    public void setFirmware(String firmware) {
        this.firmware = firmware;
    }

    public void setIdType(String idType) {
        this.idType = idType;
    }

    public void setImeiEnc(String imeiEnc) {
        this.imeiEnc = imeiEnc;
    }

    public void setImsi(String imsi) {
        this.imsi = imsi;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setLangCode(String langCode) {
        this.langCode = langCode;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setNpsId(String npsId) {
        this.npsId = npsId;
    }

    public void setOs(String os) {
        this.os = os;
    }

    public void setSignCountryCode(String signCountryCode) {
        this.signCountryCode = signCountryCode;
    }

    public void setSiteCode(String siteCode) {
        this.siteCode = siteCode;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setTimes(String times) {
        this.times = times;
    }

    public void setUdid(String udid) {
        this.udid = udid;
    }

    public void setcVer(String cVer) {
        this.cVer = cVer;
    }
}
