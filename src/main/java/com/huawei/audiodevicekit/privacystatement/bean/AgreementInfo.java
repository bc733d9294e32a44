/*
 * Holds the fields that pick out one agreement in a request: a type, a branch id, a country and a
 * list of grey keywords. QueryAgreementsRequest carries a list of these, and the two
 * WithResignJudgement classes extend it to add version data.
 */
package com.huawei.audiodevicekit.privacystatement.bean;

import java.util.List;

/**
 * AgreementInfo
 *
 */
public class AgreementInfo {
    /**
     * Boxed Integer: it stays null until setAgrType is called, where an int field would read as 0.
     */
    private Integer agrType;
    private Integer branchId;
    private String country;
    private List<String> greyKeyWordList;

    public Integer getAgrType() {
        return agrType;
    }

    public Integer getBranchId() {
        return branchId;
    }

    public String getCountry() {
        return country;
    }

    public List<String> getGreyKeyWordList() {
        return greyKeyWordList;
    }

    /**
     * set agrType value
     *
     * @param agrType agrType
     */
    public void setAgrType(Integer agrType) {
        this.agrType = agrType;
    }

    public void setBranchId(Integer branchId) {
        this.branchId = branchId;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setGreyKeyWordList(List<String> greyKeyWordList) {
        this.greyKeyWordList = greyKeyWordList;
    }
}
