/*
 * Holds a survey submission with the same device and locale strings as HonorNpsRequestBean plus an
 * EMUI version string, the survey id and the answers. Every field is a String that defaults to
 * null, and each setter stores its argument as given. The answers arrive as one String, so they
 * must already be encoded as text before setAnswers is called. This class neither encodes nor
 * checks them.
 */
package com.huawei.audiodevicekit.nps.bean;

/**
 * HonorNpsSubmitBean
 *
 */

@SuppressWarnings("checkstyle:AbbreviationAsWordInName")
public class HonorNpsSubmitBean {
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
    private String emuiVersion;
    private String times;
    private String cVer;
    /**
     * surveyID is read through getSurveyId and written through setSurveyId; a field-based mapper
     * keys it by the surveyID spelling.
     */
    private String surveyID;
    /**
     * A single string carries every answer; its format is whatever the caller of setAnswers
     * writes.
     */
    private String answers;

    public String getAnswers() {
        return answers;
    }

    public String getAppId() {
        return appID;
    }

    public String getChannel() {
        return channel;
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

    public String getSurveyId() {
        return surveyID;
    }

    public String getTimes() {
        return times;
    }

    public String getcVer() {
        return cVer;
    }

    public void setAnswers(String answers) {
        this.answers = answers;
    }

    /**
     * setAppId writes the field appID; as with surveyID, the field spelling, not the accessor
     * name, is what a field-based mapper sees.
     */
    public void setAppId(String appId) {
        this.appID = appId;
    }

    public void setChannel(String channel) {
        this.channel = channel;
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

    public void setSurveyId(String surveyId) {
        this.surveyID = surveyId;
    }

    public void setTimes(String times) {
        this.times = times;
    }

    public void setcVer(String cVer) {
        this.cVer = cVer;
    }
}
