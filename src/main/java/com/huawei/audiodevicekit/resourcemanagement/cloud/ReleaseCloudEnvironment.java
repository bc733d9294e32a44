/*
 * CloudEnvironment for release. The host comes from GRS for the audio-device-kit service, and
 * "/AAM001/" is appended only when that host contains a "smarthome-drcn" marker.
 */
package com.huawei.audiodevicekit.resourcemanagement.cloud;

import android.text.TextUtils;

import com.huawei.audiodevicekit.grs.GrsManager;
import com.huawei.audiodevicekit.grs.config.GrsService;
import com.huawei.audiodevicekit.grs.config.GrsUrlKey;
import com.huawei.libappresource.common.ReleaseStage;

import java.io.File;

/**
 * set cloud url for release
 *
 */
public class ReleaseCloudEnvironment extends CloudEnvironment {
    /**
     * 获取环境方案
     *
     * @return ReleaseStage
     */
    @Override
    public ReleaseStage getEnvironmentType() {
        // Reported to the resource library through ResourceConfigProvider.getBuildType.
        return ReleaseStage.RELEASE;
    }

    /**
     * 获取基本服务路径后缀
     *
     * @return 返回服务路径
     */
    @Override
    public String getPathSuffix() {
        // Calls getBaseHost twice, so GRS is queried twice. An empty or unmatched host gives
        // File.separator.
        if (TextUtils.isEmpty(getBaseHost()) || !getBaseHost().contains("smarthome-drcn")) {
            return File.separator;
        } else {
            return "/AAM001/";
        }
    }

    /**
     * 获取Base host
     *
     * @return path string
     */
    @Override
    public String getBaseHost() {
        // Resolved through GRS on each call; no value is kept here.
        return GrsManager.getInstance().getGrsUrl(GrsService.AUDIO_DEVICE_KIT, GrsUrlKey.IOT_RELEASE_PATH);
    }
}
