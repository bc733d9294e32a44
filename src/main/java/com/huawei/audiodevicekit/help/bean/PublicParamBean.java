package com.huawei.audiodevicekit.help.bean;

import java.io.Serializable;

/**
 * Public Parameters Object
 */
public class PublicParamBean extends Tags implements Serializable {
    /**
     * Same value as in HelpCallbackBean and SearchBean. Each class checks only its own, so the
     * match has no effect across classes.
     */
    private static final long serialVersionUID = 2675899265640874796L;

    /**
     * All four fields start null and change only through the setters below.
     */
    private String sn;           //设备sn号
    private String knowledgeId; //第三方知识条目ID
    private String langCode;    //语言
    private String countryCode; //手机归属国家

    /**
     * get country code
     *
     * @return country code
     */
    public String getCountryCode() {
        return countryCode;
    }

    /**
     * get knowledge id
     *
     * @return knowledge id
     */
    public String getKnowledgeId() {
        return knowledgeId;
    }

    /**
     * get language code
     *
     * @return language code
     */
    public String getLangCode() {
        return langCode;
    }

    /**
     * get sn
     *
     * @return sn
     */
    public String getSn() {
        return sn;
    }

    /**
     * set country code
     *
     * @param countryCode country code
     */
    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    /**
     * set knowledge id
     *
     * @param knowledgeId knowledge id
     */
    public void setKnowledgeId(String knowledgeId) {
        this.knowledgeId = knowledgeId;
    }

    /**
     * set language code
     *
     * @param langCode language code
     */
    public void setLangCode(String langCode) {
        this.langCode = langCode;
    }

    /**
     * set sn
     *
     * @param sn sn
     */
    public void setSn(String sn) {
        this.sn = sn;
    }
}
