/*
 * Supplies the host for each cloud environment used by the spatial audio request interface. Dev
 * and safe point at a test host, read from a system property through a router-created provider, on
 * port 18084. Release and test both resolve a URL from the GRS manager under the spatial audio H5
 * release key.
 */
package com.huawei.audiodevicekit.spatialaudio.service;

import com.huawei.audiodevicekit.cloudbase.server.CloudServer;
import com.huawei.audiodevicekit.cloudbase.server.CloudServerGroup;
import com.huawei.audiodevicekit.drouter.service.system.SystemProvider;
import com.huawei.audiodevicekit.drouter.helper.DRouterHelper;
import com.huawei.audiodevicekit.grs.GrsManager;
import com.huawei.audiodevicekit.grs.config.GrsService;
import com.huawei.audiodevicekit.grs.config.GrsUrlKey;

/**
 * 空间音频接口
 *
 */
public class SpatialAudioServer extends CloudServerGroup {

    /**
     * Yields an empty host when the router cannot create the provider, so dev and safe then build
     * a server with an empty host.
     */
    private String getTestHost() {
        SystemProvider system = DRouterHelper.create(SystemProvider.class, "/cloudenvironment/service/CloudEnvironmentApi");
        if (system == null) {
            return "";
        }
        return system.getProperty("spaceAudioH5Test");
    }

    @Override
    public CloudServer dev() {
        return new CloudServer(getTestHost(), 18084);
    }

    @Override
    public CloudServer release() {
        String url = GrsManager.getInstance().getGrsUrl(GrsService.AUDIO_DEVICE_KIT, GrsUrlKey.SPATIAL_AUDIO_H5_RELEASE);
        return new CloudServer(url);
    }

    @Override
    public CloudServer safe() {
        return new CloudServer(getTestHost(), 18084);
    }

    @Override
    public CloudServer test() {
        String url = GrsManager.getInstance().getGrsUrl(GrsService.AUDIO_DEVICE_KIT, GrsUrlKey.SPATIAL_AUDIO_H5_RELEASE);
        return new CloudServer(url);

    }
}
