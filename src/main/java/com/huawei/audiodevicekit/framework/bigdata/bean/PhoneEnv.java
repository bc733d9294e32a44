/*
 * Mutable holder for the phone and app environment attached to reports: identifiers, OS and app
 * versions, language, manufacturer, product, network type, package, session and resolution
 * strings. Only uniqueKey derives anything. It joins the phone version and the app version with an
 * underscore, and its static overload builds the same key without an instance.
 */
package com.huawei.audiodevicekit.framework.bigdata.bean;

public class PhoneEnv {
    private String androidId;
    private String udid;
    private String userIdSha256;
    /**
     * The name mentions SHA-256, but this class stores whatever string is set and does no hashing
     * itself; the same applies to phoneSnSha256.
     */
    private String phoneVersion;
    private String phoneSnSha256;
    private String appVersion;
    private String phoneLanguage;
    private String phoneFactory;
    private String phoneProductName;
    private String networkType;
    private String appPkgName;
    private String appSessionId;
    private String appResolution;

    /**
     * String.format writes null as the text "null". For example, ("12.0", "3.1") gives "12.0_3.1"
     * and (null, "3.1") gives "null_3.1".
     */
    public static String uniqueKey(String phoneVersion, String appVersion) {
        return String.format("%s_%s", phoneVersion, appVersion);
    }

    public String getAndroidId() {
        return androidId;
    }

    public String getAppPkgName() {
        return appPkgName;
    }

    public String getAppResolution() {
        return appResolution;
    }

    public String getAppSessionId() {
        return appSessionId;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getNetworkType() {
        return networkType;
    }

    public String getPhoneFactory() {
        return phoneFactory;
    }

    public String getPhoneLanguage() {
        return phoneLanguage;
    }

    public String getPhoneProductName() {
        return phoneProductName;
    }

    public String getPhoneSnSha256() {
        return phoneSnSha256;
    }

    public String getPhoneVersion() {
        return phoneVersion;
    }

    public String getUdid() {
        return udid;
    }

    public String getUserIdSha256() {
        return userIdSha256;
    }

    public void setAndroidId(String androidId) {
        this.androidId = androidId;
    }

    public void setAppPkgName(String appPkgName) {
        this.appPkgName = appPkgName;
    }

    public void setAppResolution(String appResolution) {
        this.appResolution = appResolution;
    }

    public void setAppSessionId(String appSessionId) {
        this.appSessionId = appSessionId;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setNetworkType(String networkType) {
        this.networkType = networkType;
    }

    public void setPhoneFactory(String phoneFactory) {
        this.phoneFactory = phoneFactory;
    }

    public void setPhoneLanguage(String phoneLanguage) {
        this.phoneLanguage = phoneLanguage;
    }

    public void setPhoneProductName(String phoneProductName) {
        this.phoneProductName = phoneProductName;
    }

    public void setPhoneSnSha256(String phoneSnSha256) {
        this.phoneSnSha256 = phoneSnSha256;
    }

    public void setPhoneVersion(String phoneVersion) {
        this.phoneVersion = phoneVersion;
    }

    public void setUdid(String udid) {
        this.udid = udid;
    }

    public void setUserIdSha256(String userIdSha256) {
        this.userIdSha256 = userIdSha256;
    }

    /**
     * Reads the current phoneVersion and appVersion on each call, so the key changes if either
     * setter runs later.
     */
    public String uniqueKey() {
        return uniqueKey(phoneVersion, appVersion);
    }
}
