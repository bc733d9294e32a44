/*
 * Holds the per-agreement status returned in SignReturnBean: identity fields (type, country,
 * branch, language, content tag), a version and sign time, whether the user agreed, three further
 * version numbers and whether signing is needed. Every field is a primitive or a String. Unset
 * numbers therefore read 0 and unset flags read false, unlike the boxed fields in the request
 * classes.
 */
package com.huawei.audiodevicekit.privacystatement.bean;

/**
 * describe params information
 */
public class UserSignatureStatus {
    private int agrType;
    private String country;
    private int branchId;
    private String language;
    private long version;
    private long signTime;

    /**
     * This field and the ones after it mirror the need-sign flag and the latest, newest and
     * matched versions of VersionInformationWithResignJudgement, but without its sub-version
     * numbers.
     */
    private boolean isAgree;
    private long latestVersion;
    private long newestVersion;
    private long matchedVersion;
    private boolean isNeedSign;
    /**
     * contentTag is also a field of SignatureInfo and RevocationAgreementBean.
     */
    private String contentTag;

    public int getAgrType() {
        return agrType;
    }

    public int getBranchId() {
        return branchId;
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

    public long getLatestVersion() {
        return latestVersion;
    }

    public long getMatchedVersion() {
        return matchedVersion;
    }

    public long getNewestVersion() {
        return newestVersion;
    }

    public long getSignTime() {
        return signTime;
    }

    public long getVersion() {
        return version;
    }

    public boolean isAgree() {
        return isAgree;
    }

    public boolean isNeedSign() {
        return isNeedSign;
    }

    public void setAgrType(int agrType) {
        this.agrType = agrType;
    }

    /**
     * The accessors for isAgree and isNeedSign drop the "is" from the field name: isAgree() and
     * setAgree(), isNeedSign() and setNeedSign().
     */
    public void setAgree(boolean agree) {
        isAgree = agree;
    }

    public void setBranchId(int branchId) {
        this.branchId = branchId;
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

    public void setLatestVersion(long latestVersion) {
        this.latestVersion = latestVersion;
    }

    public void setMatchedVersion(long matchedVersion) {
        this.matchedVersion = matchedVersion;
    }

    public void setNeedSign(boolean needSign) {
        isNeedSign = needSign;
    }

    public void setNewestVersion(long newestVersion) {
        this.newestVersion = newestVersion;
    }

    public void setSignTime(long signTime) {
        this.signTime = signTime;
    }

    public void setVersion(long version) {
        this.version = version;
    }

    /**
     * Prints every field and wraps the string fields in quotes. A null country therefore prints as
     * country='null', which looks the same as a real "null" string.
     */
    @Override
    public String toString() {
        return "UserSignatureStatus{" + "agrType=" + agrType + ", country='" + country + '\'' + ", branchId="
                + branchId + ", language='" + language + '\'' + ", version=" + version + ", signTime=" + signTime
                + ", isAgree=" + isAgree + ", latestVersion=" + latestVersion + ", newestVersion=" + newestVersion
                + ", matchedVersion=" + matchedVersion + ", isNeedSign=" + isNeedSign + ", contentTag='" + contentTag
                + '\'' + '}';
    }
}
