/*
 * Resolves a service URL from a service name and URL key for the Grs plugin. Known URL keys are
 * looked up through GrsManager for the matching GrsService. Unknown keys are read as a property
 * from the cloud environment service found through DRouter.
 */
package com.huawei.audiodevicekit.datarouter.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.audiodevicekit.drouter.service.system.SystemProvider;
import com.huawei.audiodevicekit.drouter.helper.DRouterHelper;
import com.huawei.audiodevicekit.grs.GrsManager;
import com.huawei.audiodevicekit.grs.config.GrsService;
import com.huawei.audiodevicekit.grs.config.GrsUrlKey;
import com.huawei.audiodevicekit.kitutils.grs.Grs;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.kitutils.spi.AutoSpi;

@AutoSpi(Plugin.class)
public class GrsAdapter implements Plugin<Grs>, Grs {

    @Override
    public String get(String service, String urlKey) {
        GrsUrlKey grsUrlKey = null;
        // Linear search by name with no break, so if several constants share a name the last one
        // wins.
        for (GrsUrlKey key : GrsUrlKey.values()) {
            if (key.getName().equals(urlKey)) {
                grsUrlKey = key;
            }
        }

        // unknown url keys are resolved by the cloud environment service
        if (grsUrlKey == null) {
            SystemProvider environment = DRouterHelper.create(SystemProvider.class,
                    "/cloudenvironment/service/CloudEnvironmentApi");
            // The environment lookup ignores service, and a missing provider yields an empty
            // string.
            return environment == null ? "" : environment.getProperty(urlKey);
        }

        GrsService grsService = null;
        for (GrsService grs : GrsService.values()) {
            if (grs.getServiceName().equals(service)) {
                grsService = grs;
            }
        }
        if (grsService == null) {
            // A known key with an unknown service name also yields an empty string.
            return "";
        }
        return GrsManager.getInstance().getGrsUrl(grsService, grsUrlKey);
    }

    @Override
    public String serviceName() {
        return GrsService.AUDIO_DEVICE_KIT.getServiceName();
    }

    @NonNull
    @Override
    public Grs provide(@Nullable Grs origin) {
        return this;
    }
}
