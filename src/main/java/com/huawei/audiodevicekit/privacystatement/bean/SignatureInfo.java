/*
 * Holds one agreement that the user agrees to or declines, sent inside a SignAgreementsRequest. It
 * repeats AgreementInfo's type, branch, country and grey keyword fields without extending that
 * class, and adds a content tag, a language and the agree flag.
 */
package com.huawei.audiodevicekit.privacystatement.bean;

import java.util.List;

/**
 * SignatureInfo
 *
 */
public class SignatureInfo {
    /**
     * Boxed like agrType in AgreementInfo, so an unset value is null, not 0.
     */
    private Integer agrType;
    private Integer branchId;
    private String country;
    private String contentTag;
    /**
     * Boxed Boolean, so it can be null as well as true or false. Its accessors drop the "is"
     * prefix and are named getAgree and setAgree.
     */
    private Boolean isAgree;
    private List<String> greyKeyWordList;
    private String language;

    public Integer getAgrType() {
        return agrType;
    }

    public Boolean getAgree() {
        return isAgree;
    }

    public Integer getBranchId() {
        return branchId;
    }

    public String getContentTag() {
        return contentTag;
    }

    public String getCountry() {
        return country;
    }

    public List<String> getGreyKeyWordList() {
        return greyKeyWordList;
    }

    public String getLanguage() {
        return language;
    }

    public void setAgrType(Integer agrType) {
        this.agrType = agrType;
    }

    public void setAgree(Boolean isAgree) {
        this.isAgree = isAgree;
    }

    public void setBranchId(Integer branchId) {
        this.branchId = branchId;
    }

    public void setContentTag(String contentTag) {
        this.contentTag = contentTag;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setGreyKeyWordList(List<String> greyKeyWordList) {
        this.greyKeyWordList = greyKeyWordList;
    }

    public void setLanguage(String language) {
        this.language = language;
    }
}
