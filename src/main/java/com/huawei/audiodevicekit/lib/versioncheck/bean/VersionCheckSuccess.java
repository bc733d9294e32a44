/*
 * Carries the outcome of a version check that passed: the device MAC, the result code, the
 * detected version type, and two lists splitting packages into ones needing an update and ones
 * already current. All values are fixed in the constructor and exposed only by getters. toString
 * routes the MAC through BluetoothUtils.convertMac rather than printing the stored text.
 */
package com.huawei.audiodevicekit.lib.versioncheck.bean;

import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;
import com.huawei.audiodevicekit.lib.versioncheck.config.VersionCheckCode;
import com.huawei.audiodevicekit.lib.versioncheck.config.VersionCheckType;

import java.util.List;

/**
 * 更新检测通过，返回版本检测码，是否部分通过，是否有可更新的升级包等信息
 */
public class VersionCheckSuccess {
    /**
     *搭载耳机MAC地址
     */
    private String mac;

    /**
     * 版本检测码，见{@link VersionCheckCode}
     */
    private VersionCheckCode code;

    /**
     *检测到的版本类型 详见VersionCheckType
     */
    private VersionCheckType type;

    /**
     * 新版本列表 升级列表有内容时需要更新
     */
    private List<VersionCheckBean> newVersions;

    /**
     *最新版本列表 已是最新版本不需要更新
     */
    private List<VersionCheckBean> latestVersions;

    /**
     * Lists are stored by reference, not copied, so later changes to the caller's lists show
     * through the getters; null values are accepted as given.
     */
    public VersionCheckSuccess(String mac, VersionCheckCode code, VersionCheckType versionCheckType,
            List<VersionCheckBean> newVersions, List<VersionCheckBean> latestVersions) {
        this.mac = mac;
        this.code = code;
        this.type = versionCheckType;
        this.newVersions = newVersions;
        this.latestVersions = latestVersions;
    }

    public VersionCheckCode getCode() {
        return code;
    }

    public List<VersionCheckBean> getLatestVersions() {
        return latestVersions;
    }

    public String getMac() {
        return mac;
    }

    public List<VersionCheckBean> getNewVersions() {
        return newVersions;
    }

    public VersionCheckType getType() {
        return type;
    }

    @Override
    public String toString() {
        // The MAC goes through BluetoothUtils.convertMac before printing, while the version lists
        // print through their elements' toString.
        return "VersionCheckSuccess{" +
                "mac='" + BluetoothUtils.convertMac(mac) + '\'' +
                ", code=" + code +
                ", type=" + type +
                ", newVersions=" + newVersions +
                ", latestVersions=" + latestVersions +
                '}';
    }
}
