/*
 * Holds menu settings: dual-connect and club strings, flags for the club entry, device deletion
 * and two agreement links, and the device settings activity name.
 */
package com.huawei.audiodevicekit.devicemanager.bean;

public class Menu {
    /**
     * 双连接配置
     */
    private String dualConnect = "";

    /**
     * Starts true, so the club entry is enabled unless the field is set false, while clubUrl stays
     * null by default.
     */
    private boolean isClub = true;

    private String clubUrl;

    /**
     * 是否支持删除设备
     */
    private boolean isSupportDeleteDevice;

    /**
     * 设备设置页面Activity
     */
    private String deviceSettingActivty;

    /**
     * 是否展示《隐私声明》
     */
    private boolean isShowHonorPrivacyStatementUrl;

    /**
     * 是否展示《用户协议》
     */
    private boolean isShowHonorUserAgreementUrl;

    public String getClubUrl() {
        return clubUrl;
    }

    public String getDeviceSettingActivty() {
        return deviceSettingActivty;
    }

    /**
     * Returns an empty string rather than null when unset, because of the field initializer.
     */
    public String getDualConnect() {
        return dualConnect;
    }

    public boolean isClub() {
        return isClub;
    }

    public boolean isShowHonorPrivacyStatementUrl() {
        return isShowHonorPrivacyStatementUrl;
    }

    public boolean isShowHonorUserAgreementUrl() {
        return isShowHonorUserAgreementUrl;
    }

    public boolean isSupportDeleteDevice() {
        return isSupportDeleteDevice;
    }
}
