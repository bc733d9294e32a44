/*
 * Holds one voice data package's name, dotted version and type, and decides whether a server
 * version is newer than the stored one. isUpgradeAvailable logs the comparison, rejects empty or
 * identical versions, and then compares the first dot-separated number. On a tie it hands over to
 * isNewerVersion, which compares the second and third numbers.
 */
package com.huawei.audiodevicekit.audiobluetooth.layer.protocol.mbb.text;

import android.text.TextUtils;

import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.StringUtils;
import com.huawei.audiodevicekit.utils.LogUtils;

/**
 * 语种包查询
 */
public class VersionInfo {

    // 语音数据包名字
    private String packageName;

    // 语音数据包版本
    private String packageVersion;

    // 语音数据包类型
    private int packageType;

    /**
     * getPackageName
     *
     * @return String
     */
    public String getPackageName() {
        return packageName;
    }

    /**
     * getPackageType
     *
     * @return int
     */
    public int getPackageType() {
        return packageType;
    }

    /**
     * getPackageVersion
     *
     * @return String
     */
    public String getPackageVersion() {
        return packageVersion;
    }

    /**
     * 判断包类型是否为0
     *
     * @return boolean
     */
    public boolean isDefaultPackageType() {
        return getPackageType() == 0;
    }

    /**
     * setPackageName
     *
     * @param packageName putPackageName
     */
    public void setPackageName(final String packageName) {
        this.packageName = packageName;
    }

    /**
     * setPackageType
     *
     * @param packageType putPackageType
     */
    public void setPackageType(final int packageType) {
        this.packageType = packageType;
    }

    /**
     * setPackageVersion
     *
     * @param packageVersion putPackageVersion
     */
    public void setPackageVersion(final String packageVersion) {
        this.packageVersion = packageVersion;
    }

    /**
     * 判断当前包是否需要更新
     * 判断大版本是否相同，
     * 大版本相同，判断小版本
     * 小版本相同，判断再小版本
     * 小版本的小版本相同，不更新
     *
     * @param serverVersion 服务器上的最新语音包版本
     * @return boolean
     */
    public boolean isUpgradeAvailable(String serverVersion) {
        Object[] logArgs = {serverVersion, toString()};
        // The same message and arguments go to both the regular log and the compressed log.
        LogUtils.logInfo("versionComparison", "serverVersion = %s%s", logArgs);
        CompressLogger.instance().log(3, 819, "versionComparison",
                "serverVersion = %s%s", logArgs);

        // An exact string match returns false before any parsing, so "1.2.3" against "1.2.3" never
        // reaches the numeric comparison.
        if (TextUtils.isEmpty(packageVersion)
                || TextUtils.isEmpty(serverVersion) || serverVersion.equals(
                        packageVersion)) {
            return false;
        }

        // The dot is escaped because split takes a regex, so "1.10.2" becomes ["1", "10", "2"].
        String[] nowVersionLevels = packageVersion.split("\\.");
        String[] serverVersionLevels = serverVersion.split("\\.");
        // A higher server major wins outright, so "2.0.0" beats current "1.9.9"; a lower one falls
        // through to false.
        if (StringUtils.toInt(serverVersionLevels[0])
                > StringUtils.toInt(nowVersionLevels[0])) {
            return true;
        }
        else if (StringUtils.toInt(serverVersionLevels[0])
                == StringUtils.toInt(nowVersionLevels[0])) {
            // Equal majors defer to the minor and patch numbers.
            return isNewerVersion(nowVersionLevels, serverVersionLevels);
        }

        return false;
    }

    /**
     * Reads indexes 1 and 2, so it relies on both versions having at least three dot-separated
     * parts. With current "1.2.3", server "1.3.0" is true at the minor step, "1.2.4" is true on
     * the patch, and "1.2.1" is false.
     */
    private boolean isNewerVersion(String[] nowVersionLevels,
            String[] serverVersionLevels) {
        if (StringUtils.toInt(serverVersionLevels[1]) > StringUtils.toInt(
                nowVersionLevels[1])) {
            return true;
        }
        else {
            return StringUtils.toInt(serverVersionLevels[1])
                    == StringUtils.toInt(nowVersionLevels[1]) && StringUtils.toInt(
                    serverVersionLevels[2]) > StringUtils.toInt(
                    nowVersionLevels[2]);
        }
    }

    @Override
    public String toString() {
        return "LanguageQueryResult{" + "voiceDataPackageName='" + packageName
                + '\'' + ", voiceDataPackageVersion='" + packageVersion + '\''
                + ", voiceDataPackageType=" + packageType + '}';
    }
}
