/*
 * Carries the parameters of a survey intervals request: channel code, language code, NPS id, site
 * code and serial number, all plain strings. Every field starts null and is filled only through
 * its setter, with no validation.
 */
package com.huawei.audiodevicekit.nps.bean;

/**
 * 请求时间间隔请求参数
 */
public class NpsIntervalsBean {
    /**
     * 渠道信息
     */
    private String channelCode;

    /**
     * 语言
     */
    private String langCode;

    /**
     * NpsId信息
     */
    private String npsId;

    /**
     * 站点信息
     */
    private String siteCode;

    /**
     * 产品Sn
     */
    private String sn;

    public String getChannelCode() {
        return channelCode;
    }

    public String getLangCode() {
        return langCode;
    }

    public String getNpsId() {
        return npsId;
    }

    public String getSiteCode() {
        return siteCode;
    }

    public String getSn() {
        return sn;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public void setLangCode(String langCode) {
        this.langCode = langCode;
    }

    public void setNpsId(String npsId) {
        this.npsId = npsId;
    }

    public void setSiteCode(String siteCode) {
        this.siteCode = siteCode;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }
}
