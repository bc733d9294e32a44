/*
 * Request body that wraps a list of agreement entries, each one carrying a fromVersion;
 * QueryAgreementsVersionResult holds the version entries that come back.
 */
package com.huawei.audiodevicekit.privacystatement.bean;

import java.util.List;

/**
 * 请求协议当前版本信息
 */
public class QueryAgreementsVersionRequest {
    /**
     * Null until setAgrInfo is called.
     */
    private List<AgreementVersionRequestWithResignJudgement> agrInfo;

    /**
     * get agrInfo
     *
     * @return agrInfo
     */
    public List<AgreementVersionRequestWithResignJudgement> getAgrInfo() {
        return agrInfo;
    }

    /**
     * set agrInfo
     *
     * @param agrInfo agrInfo
     */
    public void setAgrInfo(List<AgreementVersionRequestWithResignJudgement> agrInfo) {
        this.agrInfo = agrInfo;
    }
}
