/*
 * Holds the fields of a parsed URL result: a code, a user account, a lostPattern flag and contact
 * info, all set through setters.
 */
package com.huawei.audioaccessorymanager.offlinefind.bean;

import com.huawei.audiodevicekit.kitutils.utils.StringUtils;

/**
 * parsing URL
 */
public class OfflineParsUrlResultBean {
    private String code;
    private String userAccount;
    private boolean lostPattern;
    private String contactInfo;

    public String getCode() {
        return code;
    }

    public String getContactInfo() {
        return contactInfo;
    }

    public String getUserAccount() {
        return userAccount;
    }

    public boolean isLostPattern() {
        return lostPattern;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setContactInfo(String contactInfo) {
        this.contactInfo = contactInfo;
    }

    public void setLostPattern(boolean lostPattern) {
        this.lostPattern = lostPattern;
    }

    public void setUserAccount(String userAccount) {
        this.userAccount = userAccount;
    }

    @Override
    public String toString() {
        // The user account is run through StringUtils.anonymize while contactInfo is printed as it
        // is; code is not printed at all.
        return "OfflineParsUrlResultBean{" + "userAccount='" + StringUtils.anonymize(userAccount,3,0) + '\'' + ", lostPattern=" + lostPattern
                + ", contactInfo='" + contactInfo + '\'' + '}';
    }
}
