/*
 * Describes one upgradable item found by a version check, of the firmware, other-app or
 * current-app kind given by its DependencyType. It holds display text, versions, the device mac
 * and the raw update SDK and check result objects. compareTo orders beans for display by their
 * type's index in sortNewArr, while getFailedSortIndex gives a position in a second order used for
 * failed items. Equality and hashing use only versionName, so beans with the same name count as
 * duplicates in hash sets whatever their other fields hold.
 */
package com.huawei.audiodevicekit.lib.versioncheck.bean;

import android.text.TextUtils;

import com.huawei.audiodevicekit.drouter.core.ota.data.VersionCheckEntity;
import com.huawei.audiodevicekit.drouter.core.ota.data.VersionCheckResult;
import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;
import com.huawei.audiodevicekit.lib.versioncheck.config.DependencyType;
import com.huawei.updatesdk.service.appmgr.bean.ApkUpgradeInfo;

import java.util.Objects;

/**
 * VersionCheckBean 解析后的bean
 */
public class VersionCheckBean implements Comparable<VersionCheckBean> {
    /**
     * Order used by compareTo: firmware at index 0, other apps at 1, the current app at 2.
     */
    private DependencyType[] sortNewArr = {
            DependencyType.FIRMWARE_TYPE,
            DependencyType.OTHER_APP_TYPE,
            DependencyType.CURRENT_APP_TYPE
    };

    /**
     * Order used by getFailedSortIndex: other apps first, the current app second, firmware last,
     * which reverses firmware's place compared with sortNewArr.
     */
    private DependencyType[] sortFailedArr = {
            DependencyType.OTHER_APP_TYPE,
            DependencyType.CURRENT_APP_TYPE,
            DependencyType.FIRMWARE_TYPE
    };

    private String iconPath;

    private String versionName;

    private String versionSize;

    private String newVersion;

    private String currentVersion;

    private String versionDetail;

    private String packageName;

    private DependencyType dependencyType;

    private boolean isNewVersion;

    private VersionCheckResult.Components component;

    private boolean isItemCanClick;

    private String upgradeProgressTxt;

    private String mac;

    private ApkUpgradeInfo apkUpgradeInfo;

    private VersionCheckEntity versionCheckResult;

    public ApkUpgradeInfo getApkUpgradeInfo() {
        return apkUpgradeInfo;
    }

    public VersionCheckResult.Components getComponent() {
        return component;
    }

    public String getCurrentVersion() {
        return currentVersion;
    }

    public DependencyType getDependencyType() {
        return dependencyType;
    }

    /**
     * Returns the type's index in sortFailedArr, for example 2 for FIRMWARE_TYPE; a null or
     * unmatched type gives 0, the same as OTHER_APP_TYPE.
     */
    public int getFailedSortIndex() {
        return getSortIndex(dependencyType, sortFailedArr);
    }

    public String getIconPath() {
        return iconPath;
    }

    public String getMac() {
        return mac;
    }

    public String getNewVersion() {
        return newVersion;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getUpgradeProgressTxt() {
        return upgradeProgressTxt;
    }

    public VersionCheckEntity getVersionCheckResult() {
        return versionCheckResult;
    }

    public String getVersionDetail() {
        return versionDetail;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getVersionSize() {
        return versionSize;
    }

    public boolean isItemCanClick() {
        return isItemCanClick;
    }

    public boolean isNewVersion() {
        return isNewVersion;
    }

    public void setApkUpgradeInfo(ApkUpgradeInfo apkUpgradeInfo) {
        this.apkUpgradeInfo = apkUpgradeInfo;
    }

    public void setComponent(VersionCheckResult.Components component) {
        this.component = component;
    }

    public void setCurrentVersion(String currentVersion) {
        this.currentVersion = currentVersion;
    }

    public void setDependencyType(DependencyType dependencyType) {
        this.dependencyType = dependencyType;
    }

    public void setIconPath(String iconPath) {
        this.iconPath = iconPath;
    }

    public void setItemCanClick(boolean itemCanClick) {
        isItemCanClick = itemCanClick;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setNewVersion(String newVersion) {
        this.newVersion = newVersion;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setUpgradeProgressTxt(String upgradeProgressTxt) {
        this.upgradeProgressTxt = upgradeProgressTxt;
    }

    public void setVersionCheckResult(
            VersionCheckEntity versionCheckResult) {
        this.versionCheckResult = versionCheckResult;
    }

    public void setVersionDetail(String versionDetail) {
        // The platform line separator is prepended so the detail starts on its own line. A null
        // argument is stored as the separator followed by the text null, as Java string
        // concatenation does.
        this.versionDetail = System.lineSeparator() + versionDetail;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public void setVersionSize(String versionSize) {
        this.versionSize = versionSize;
    }

    @Override
    public String toString() {
        // The mac goes through BluetoothUtils.convertMac, and upgradeProgressTxt is printed under
        // the label upgradeState.
        return "VersionCheckBean{" + "iconPath='" + iconPath + '\'' + ", versionName='" + versionName + '\''
                + ", versionSize='" + versionSize + '\'' + ", newVersion='" + newVersion + '\'' + ", currentVersion='"
                + currentVersion + '\'' + ", versionDetail='" + versionDetail + '\'' + ", packageName='" + packageName
                + '\'' + ", dependencyType=" + dependencyType + ", isNewVersion=" + isNewVersion + ", component="
                + component + ", isItemCanClick=" + isItemCanClick + ", upgradeState='" + upgradeProgressTxt + '\''
                + ", mac='" + BluetoothUtils.convertMac(mac) + '\'' + ", apkUpgradeInfo='" + apkUpgradeInfo + '\''
                + ", versionCheckResult='" + versionCheckResult + '\'' + '}';
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The exact class comparison rejects subclasses, so equality holds only between plain
        // VersionCheckBean instances.
        if (obj == null || VersionCheckBean.class != obj.getClass() || !(obj instanceof VersionCheckBean)) {
            return false;
        }
        VersionCheckBean checkBean = (VersionCheckBean) obj;
        // TextUtils.equals treats two null names as equal, so all beans that have no versionName
        // are equal to one another.
        return TextUtils.equals(versionName, checkBean.versionName);
    }

    @Override
    public int hashCode() {
        // Hashes only versionName to match equals; Objects.hashCode gives 0 for null.
        return Objects.hashCode(versionName);
    }

    @Override
    public int compareTo(VersionCheckBean o) {
        // Subtracts the two sortNewArr indexes. For example, a firmware bean against a current-app
        // bean gives 0 - 2 = -2, so firmware sorts first. Two beans of the same type compare as 0
        // even when their versionName differs, so this ordering does not agree with equals.
        return getSortIndex(this.getDependencyType()) - getSortIndex(o.getDependencyType());
    }

    private int getSortIndex(DependencyType type) {
        return getSortIndex(type, sortNewArr);
    }

    private int getSortIndex(DependencyType type, DependencyType[] sortArr) {
        for (int i = 0; i < sortArr.length; i++) {
            // Types are matched by getValue() rather than by reference; a null type or a null slot
            // never matches.
            if (type != null && sortArr[i] != null && type.getValue() == sortArr[i].getValue()) {
                return i;
            }
        }
        // When nothing matches, index 0 is returned, so a null type sorts with the first entry of
        // whichever array was passed.
        return 0;
    }

    /**
     * Overload of setNewVersion(String): this one sets the isNewVersion flag, while the String
     * form sets the newVersion text.
     */
    public void setNewVersion(boolean newVersion) {
        isNewVersion = newVersion;
    }
}
