// Stand-in for the GRS routing SDK class com.huawei.hms.framework.network.grs.GrsBaseInfo (HMS
// network framework, not served by any registry): the app and country a route is asked for.
package com.huawei.hms.framework.network.grs;

public class GrsBaseInfo {
    private String appName;
    private String serCountry;
    private String regCountry;
    private String countrySource;
    private String androidVersion;
    private String deviceModel;
    private String versionName;

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setSerCountry(String serCountry) {
        this.serCountry = serCountry;
    }

    public void setRegCountry(String regCountry) {
        this.regCountry = regCountry;
    }

    public void setCountrySource(String countrySource) {
        this.countrySource = countrySource;
    }

    public void setAndroidVersion(String androidVersion) {
        this.androidVersion = androidVersion;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }
}
