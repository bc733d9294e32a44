/*
 * Identifies one agreement to revoke by type, content tag, country and language, and
 * RevocationAgreementsRequest sends a list of these. Unlike AgreementInfo, it carries a content
 * tag and a language in place of a branch id and a grey keyword list.
 */
package com.huawei.audiodevicekit.privacystatement.bean;

/**
 * RevocationAgreementBean
 *
 */
public class RevocationAgreementBean {
    private Integer agrType;
    private String contentTag;
    private String country;
    private String language;

    public Integer getAgrType() {
        return agrType;
    }

    public String getContentTag() {
        return contentTag;
    }

    public String getCountry() {
        return country;
    }

    public String getLanguage() {
        return language;
    }

    public void setAgrType(Integer agrType) {
        this.agrType = agrType;
    }

    public void setContentTag(String contentTag) {
        this.contentTag = contentTag;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setLanguage(String language) {
        this.language = language;
    }
}
