/*
 * Gives every version check callback a body that only writes a debug log line and changes no
 * state, so an instance can be passed where no reaction is needed, or subclassed to override
 * single events.
 */
package com.huawei.audiodevicekit.drouter.core.ota.listener;

import com.huawei.audiodevicekit.drouter.core.ota.data.VersionCheckEntity;
import com.huawei.audiodevicekit.drouter.core.ota.data.VersionCheckResult;
import com.huawei.audiodevicekit.utils.LogUtils;

/**
 * Function: default listener of version check that logs the events
 */
public class VersionCheckListenerAdapter implements VersionCheckListener {
    /**
     * Taken from this class's simple name once at class load, so subclasses that keep these
     * methods still log under this tag.
     */
    private static final String TAG = VersionCheckListenerAdapter.class.getSimpleName();

    @Override
    public void onCheckEnd() {
        LogUtils.logDebug(TAG, "onEndCheck");
    }

    @Override
    public void onCheckFail(String errorMsg) {
        LogUtils.logDebug(TAG, "onCheckFail msg = " + errorMsg);
    }

    @Override
    public void onCheckStart() {
        LogUtils.logDebug(TAG, "onStartCheck");
    }

    @Override
    public void onCheckSuccess(VersionCheckResult.Components component,
        boolean hasNewVersion, boolean isXmlDownloadComplete) {
        // String concatenation calls the component's toString, and a null component prints as null
        // instead of throwing.
        LogUtils.logDebug(TAG, "onCheckSuccess component = " + component + ","
            + "hasNewVersion = " + hasNewVersion + ",isXmlDownloadComplete = "
            + isXmlDownloadComplete);
    }

    @Override
    public void onDownloadXmlComplete(VersionCheckEntity versionCheckEntity) {
        LogUtils.logDebug(TAG, "onDownloadXmlComplete versionCheckEntity = " + versionCheckEntity);
    }

    @Override
    public void onFirmwareDownloaded(String fwPath) {
        LogUtils.logDebug(TAG, "onFirmwareDownloaded filePath = " + fwPath);
    }
}
