/*
 * Holds one agreement's version answer inside QueryAgreementsVersionResult. It inherits the type,
 * branch, country and grey keyword fields and adds a need-sign flag, the latest, newest and
 * matched versions, and the newest and matched sub-versions.
 */
package com.huawei.audiodevicekit.privacystatement.bean;

/**
 * VersionInformationWithResignJudgement
 *
 */
public class VersionInformationWithResignJudgement extends AgreementInfo {
    /**
     * Unlike in UserSignatureStatus, this flag is named needSign and is read through getNeedSign
     * rather than isNeedSign.
     */
    private boolean needSign;
    private long latestVersion;
    private long newestVersion;
    private long matchedVersion;
    /**
     * The sub-versions are int while the main versions are long, and unset values of both read 0.
     */
    private int newestSubVersion;
    private int matchedSubVersion;

    public long getLatestVersion() {
        return latestVersion;
    }

    public int getMatchedSubVersion() {
        return matchedSubVersion;
    }

    public long getMatchedVersion() {
        return matchedVersion;
    }

    public boolean getNeedSign() {
        return needSign;
    }

    public int getNewestSubVersion() {
        return newestSubVersion;
    }

    public long getNewestVersion() {
        return newestVersion;
    }

    public void setLatestVersion(long latestVersion) {
        this.latestVersion = latestVersion;
    }

    public void setMatchedSubVersion(int matchedSubVersion) {
        this.matchedSubVersion = matchedSubVersion;
    }

    public void setMatchedVersion(long matchedVersion) {
        this.matchedVersion = matchedVersion;
    }

    public void setNeedSign(boolean needSign) {
        this.needSign = needSign;
    }

    public void setNewestSubVersion(int newestSubVersion) {
        this.newestSubVersion = newestSubVersion;
    }

    public void setNewestVersion(long newestVersion) {
        this.newestVersion = newestVersion;
    }
}
