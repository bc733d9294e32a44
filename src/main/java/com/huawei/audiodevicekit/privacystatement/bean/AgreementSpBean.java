package com.huawei.audiodevicekit.privacystatement.bean;

/**
 * @attention DataClass
 */
public class AgreementSpBean {
    /**
     * The country
     */
    private String countryCode;

    /**
     * The language
     */
    private String language;

    /**
     * The localSigned
     */
    private boolean isLocalSigned;

    /**
     * The netSigned
     */
    private boolean isNetSigned;

    /**
     * That the user is sync signed status
     */
    private int syncNetStatusType = 0;

    /**
     * The sdk version
     */
    private String sdkVersion;

    /**
     * The user id
     */
    private String userId;

    /**
     * Protocol version
     */
    private long signedVersion;

    /**
     * Protocol Signing Time
     */
    private long signTime;

    /**
     * 获取国家代码
     *
     * @return 国家代码 string
     */
    public String getCountryCode() {
        // Data class for agreement sign state. Every field starts at its Java default, so a fresh
        // bean reads as not signed locally, not signed on the network, version 0 and sign time 0.
        return countryCode;
    }

    /**
     * 获取语言
     *
     * @return 语言 string
     */
    public String getLanguage() {
        return language;
    }

    /**
     * 获取sdk版本
     *
     * @return sdk 版本
     */
    public String getSdkVersion() {
        return sdkVersion;
    }

    /**
     * 获取签名时间
     *
     * @return 签名时间 long
     */
    public long getSignTime() {
        return signTime;
    }

    /**
     * 获取签名版本
     *
     * @return 签名版本 long
     */
    public long getSignedVersion() {
        return signedVersion;
    }

    /**
     * 获取sync 网络状态
     *
     * @return sync 网络状态 integer
     */
    public int getSyncNetStatusType() {
        // This is 0 unless set. The bean stores any int it is given without checking the value.
        return syncNetStatusType;
    }

    /**
     * 获取用户id
     *
     * @return 返回用户id
     */
    public String getUserId() {
        return userId;
    }

    /**
     * 判断本地状态
     *
     * @return 本地签名状态 flag
     */
    public boolean isLocalSigned() {
        return isLocalSigned;
    }

    /**
     * 判断网络签名状态
     *
     * @return 网络签名状态 flag
     */
    public boolean isNetSigned() {
        return isNetSigned;
    }

    /**
     * 设置国家代码
     *
     * @param countryCode 国家代码 string
     */
    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    /**
     * 设置语言
     *
     * @param language 语言 string
     */
    public void setLanguage(String language) {
        this.language = language;
    }

    /**
     * 设置本地签名状态
     *
     * @param localSigned 本地签名状态
     */
    public void setLocalSigned(boolean localSigned) {
        // The setters drop the is prefix (setLocalSigned, setNetSigned), while the getters keep it
        // (isLocalSigned, isNetSigned).
        isLocalSigned = localSigned;
    }

    public void setNetSigned(boolean netSigned) {
        isNetSigned = netSigned;
    }

    /**
     * 设置sdk版本
     *
     * @param sdkVersion sdk版本
     */
    public void setSdkVersion(String sdkVersion) {
        this.sdkVersion = sdkVersion;
    }

    /**
     * 设置签名时间
     *
     * @param signTime 签名时间
     */
    public void setSignTime(long signTime) {
        this.signTime = signTime;
    }

    /**
     * 设置签名版本
     *
     * @param signedVersion 签名版本
     */
    public void setSignedVersion(long signedVersion) {
        this.signedVersion = signedVersion;
    }

    /**
     * 设置sync 网络状态类型
     *
     * @param syncNetStatusType sync 网络状态类型
     */
    public void setSyncNetStatusType(int syncNetStatusType) {
        this.syncNetStatusType = syncNetStatusType;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        // The string covers the sign flags, version, time, sdk version, country and language.
        // userId and syncNetStatusType are left out, so they never appear in text built from it.
        // The net flag is printed under the label isNetSignSuccess.
        return "AgreementSpBean{" + "isLocalSigned=" + isLocalSigned
                + ", signedVersion=" + signedVersion + ", isNetSignSuccess=" + isNetSigned
                + ", signTime=" + signTime + ", sdkVersion='" + sdkVersion + '\''
                + ", countryCode='" + countryCode + '\'' + ", language='" + language + '\'' + '}';
    }

}
