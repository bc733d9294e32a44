/*
 * Picks the log service base URL each time release() is called. When the cached property
 * datareport.log.upload.debug is true, it uses the test address from the cloud environment service
 * with port 6447 appended. Otherwise it asks GrsManager for the LOG_SERVICE address of
 * AUDIO_DEVICE_KIT.
 */
package com.huawei.audiodevicekit.logreport.api.bean;

import com.huawei.audiodevicekit.cloudbase.server.CloudServer;
import com.huawei.audiodevicekit.cloudbase.server.SingleServer;
import com.huawei.audiodevicekit.drouter.service.system.SystemProvider;
import com.huawei.audiodevicekit.drouter.helper.DRouterHelper;
import com.huawei.audiodevicekit.grs.GrsManager;
import com.huawei.audiodevicekit.grs.config.GrsService;
import com.huawei.audiodevicekit.grs.config.GrsUrlKey;
import com.huawei.audiodevicekit.kitutils.cache.Properties;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;

public class LogServer extends SingleServer {
    private static final String DEBUG_KEY = "datareport.log.upload.debug";

    @Override
    public CloudServer release() {
        String url;
        // The property defaults to false when unset, so the GRS address is the default.
        if (Plugin.get(Properties.class).getBoolean(DEBUG_KEY, false)) {
            // If no provider is found, getTestUrl returns "", and the URL becomes just ":6447".
            url = getTestUrl() + ":6447";
        } else {
            url = GrsManager.getInstance().getGrsUrl(GrsService.AUDIO_DEVICE_KIT, GrsUrlKey.LOG_SERVICE);
        }

        return new CloudServer(url);
    }

    // Reads the test server address from the cloud environment service, empty if it is unavailable
    private String getTestUrl() {
        SystemProvider provider = DRouterHelper.create(SystemProvider.class,
                "/cloudenvironment/service/CloudEnvironmentApi");
        if (provider == null) {
            return "";
        }

        return provider.getProperty("audioKitLogServiceTest");
    }
}
