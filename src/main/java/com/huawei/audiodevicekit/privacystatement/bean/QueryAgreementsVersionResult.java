/*
 * Result of a version query: an error code, an error message and a list of version entries, each
 * with its need-sign flag and version numbers.
 */
package com.huawei.audiodevicekit.privacystatement.bean;

import java.util.List;

/**
 * QueryAgreementsVersionResult
 *
 */
public class QueryAgreementsVersionResult {
    private int errorCode;
    /**
     * Unlike SignReturnBean, this class has no getter or setter for errorMessage.
     */
    private String errorMessage;
    private List<VersionInformationWithResignJudgement> versionInfo;

    public int getErrorCode() {
        return errorCode;
    }

    public List<VersionInformationWithResignJudgement> getVersionInfo() {
        return versionInfo;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setVersionInfo(List<VersionInformationWithResignJudgement> versionInfo) {
        this.versionInfo = versionInfo;
    }
}
