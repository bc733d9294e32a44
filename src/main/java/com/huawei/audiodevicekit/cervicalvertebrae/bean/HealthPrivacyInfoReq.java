/*
 * Carries a privacy statement agreement record: the update timestamp, an int agree status and the
 * privacy statement version. It can be filled through the three-argument constructor or through
 * the no-argument constructor and the setters, and toString prints all three fields.
 */
package com.huawei.audiodevicekit.cervicalvertebrae.bean;

public class HealthPrivacyInfoReq {
    /**
     * 更新时间戳
     */
    private long updateTime;
    /**
     * Stored as a raw int; no method here limits or checks its values.
     */
    private int agreeStatus;
    /**
     * 隐私声明版本
     */
    private String privacyVersion;

    /**
     * The long timestamp comes first, then the int status and the version string.
     */
    public HealthPrivacyInfoReq(long updateTime, int agreeStatus, String privacyVersion) {
        this.updateTime = updateTime;
        this.agreeStatus = agreeStatus;
        this.privacyVersion = privacyVersion;
    }

    public int getAgreeStatus() {
        return agreeStatus;
    }

    public String getPrivacyVersion() {
        return privacyVersion;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setAgreeStatus(int agreeStatus) {
        this.agreeStatus = agreeStatus;
    }

    public void setPrivacyVersion(String privacyVersion) {
        this.privacyVersion = privacyVersion;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    @Override
    public String toString() {
        return "HealthPrivacyInfoReq{" +
                "updateTime=" + updateTime +
                ", agreeStatus=" + agreeStatus +
                ", privacyVersion='" + privacyVersion + '\'' +
                '}';
    }

    public HealthPrivacyInfoReq() {
    }
}
