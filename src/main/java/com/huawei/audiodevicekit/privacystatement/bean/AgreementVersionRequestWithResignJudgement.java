/*
 * Adds a fromVersion to the inherited agreement fields, and QueryAgreementsVersionRequest sends a
 * list of these.
 */
package com.huawei.audiodevicekit.privacystatement.bean;

/**
 * ResignAgreementInfo
 *
 */
public class AgreementVersionRequestWithResignJudgement extends AgreementInfo {
    private long fromVersion;

    public long getFromVersion() {
        return fromVersion;
    }

    public void setFromVersion(long fromVersion) {
        this.fromVersion = fromVersion;
    }

    /**
     * Prints only fromVersion and names itself ResignAgreementInfo, so the inherited type, branch,
     * country and keywords do not appear.
     */
    @Override
    public String toString() {
        return "ResignAgreementInfo{" + "fromVersion=" + fromVersion + '}';
    }
}
