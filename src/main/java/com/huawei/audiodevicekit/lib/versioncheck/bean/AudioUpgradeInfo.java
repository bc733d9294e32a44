/*
 * Extends the update SDK's ApkUpgradeInfo with two extra strings, a download path and an update
 * state, each stored and returned exactly as given.
 */
package com.huawei.audiodevicekit.lib.versioncheck.bean;

import com.huawei.updatesdk.service.appmgr.bean.ApkUpgradeInfo;

public class AudioUpgradeInfo extends ApkUpgradeInfo
{
    private String downloadPath;

    private String updateState;

    public String getDownloadPath() {
        return downloadPath;
    }

    public String getUpdateState() {
        return updateState;
    }

    public void setDownloadPath(String downloadPath) {
        this.downloadPath = downloadPath;
    }

    public void setUpdateState(String updateState) {
        this.updateState = updateState;
    }
}
