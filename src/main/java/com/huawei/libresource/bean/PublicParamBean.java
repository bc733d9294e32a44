/*
 * Carries four string values: countryCode, knowledgeId, langCode and sn. Each is null until its
 * setter is called, and the getters return the stored reference without checking or combining
 * anything.
 */
package com.huawei.libresource.bean;

public class PublicParamBean {
    private String countryCode;

    private String knowledgeId;

    private String langCode;

    private String sn;

    public String getCountryCode() {
        return countryCode;
    }

    public String getKnowledgeId() {
        return knowledgeId;
    }

    public String getLangCode() {
        return langCode;
    }

    public String getSn() {
        return sn;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setKnowledgeId(String knowledgeId) {
        this.knowledgeId = knowledgeId;
    }

    public void setLangCode(String langCode) {
        this.langCode = langCode;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }
}
