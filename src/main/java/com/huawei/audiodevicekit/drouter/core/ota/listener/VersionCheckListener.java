package com.huawei.audiodevicekit.drouter.core.ota.listener;

import com.huawei.audiodevicekit.drouter.core.ota.data.VersionCheckEntity;
import com.huawei.audiodevicekit.drouter.core.ota.data.VersionCheckResult;

/**
 * Steps of a firmware version check: start, the version XML downloaded, the result per component,
 * a downloaded firmware file, failure and end.
 */
public interface VersionCheckListener {
    void onCheckStart();

    void onDownloadXmlComplete(VersionCheckEntity versionCheckEntity);

    void onCheckSuccess(VersionCheckResult.Components component, boolean hasNewVersion, boolean isXmlDownloadComplete);

    void onFirmwareDownloaded(String fwPath);

    void onCheckFail(String errorMsg);

    void onCheckEnd();
}
