/*
 * Holds the fields sent when submitting survey answers. These are the serial number, an id, the
 * NPS id, the site, channel and country codes, os, firmware and version texts, imeiEnc, language,
 * times, activation time, model and the answers. All are Strings with no defaults, so unset fields
 * stay null.
 */
package com.huawei.audiodevicekit.nps.bean;

/**
 * Plain holder with no logic; accessors read and write the fields directly.
 */
public class NpsSubmitBean {
    private String sn;

    /**
     * Kept separate from npsId; the two are set independently and this class does not link them.
     */
    private String id;

    private String npsId;

    private String siteCode;

    private String channelCode;

    private String countryCode;

    private String emuiVersion;

    private String imeiEnc;

    private String firmware;

    private String language;

    /**
     * The times value is text, not a number.
     */
    private String times;

    /**
     * The answers are one String, so putting several answers into it in some structure is the
     * caller's job.
     */
    private String answers;

    /**
     * Activation time as text, unlike the long kept in NpsDataBean, so callers must convert it.
     */
    private String activatedTime;

    private String os;

    private String model;

    /**
     * The accessors for cVer are named getcVer and setcVer.
     */
    private String cVer;

    public String getActivatedTime() {
        return activatedTime;
    }

    public String getAnswers() {
        return answers;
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

    public String getId() {
        return id;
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

    public String getNpsId() {
        return npsId;
    }

    public String getOs() {
        return os;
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

    public String getcVer() {
        return cVer;
    }

    public void setActivatedTime(String activatedTime) {
        this.activatedTime = activatedTime;
    }

    public void setAnswers(String answers) {
        this.answers = answers;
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

    public void setId(String id) {
        this.id = id;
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

    public void setNpsId(String npsId) {
        this.npsId = npsId;
    }

    public void setOs(String os) {
        this.os = os;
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

    public void setcVer(String cVer) {
        this.cVer = cVer;
    }
}
