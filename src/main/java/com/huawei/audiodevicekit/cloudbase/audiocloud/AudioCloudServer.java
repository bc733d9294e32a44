/*
 * Supplies the audio cloud endpoint for each environment, looking up the host through the Grs
 * plugin under its service name. Release uses the key "audioCloudRelease" with CloudServer's
 * single-argument constructor. Dev, safe and test all use the key "audioCloudTest" and differ only
 * by port: 10443, 8443 and 9443.
 */
package com.huawei.audiodevicekit.cloudbase.audiocloud;

import com.huawei.audiodevicekit.cloudbase.server.CloudServer;
import com.huawei.audiodevicekit.cloudbase.server.CloudServerGroup;
import com.huawei.audiodevicekit.kitutils.grs.Grs;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;

public class AudioCloudServer extends CloudServerGroup {

    @Override
    public CloudServer dev() {
        Grs grs = Plugin.get(Grs.class);
        String serverUrl = Plugin.get(Grs.class).get(grs.serviceName(), "audioCloudTest");
        return new CloudServer(serverUrl, 10443);
    }

    @Override
    public CloudServer release() {
        Grs grs = Plugin.get(Grs.class);
        String serverUrl = grs.get(grs.serviceName(), "audioCloudRelease");
        return new CloudServer(serverUrl);
    }

    @Override
    public CloudServer safe() {
        Grs grs = Plugin.get(Grs.class);
        String serverUrl = Plugin.get(Grs.class).get(grs.serviceName(), "audioCloudTest");
        return new CloudServer(serverUrl, 8443);
    }

    @Override
    public CloudServer test() {
        Grs grs = Plugin.get(Grs.class);
        String serverUrl = Plugin.get(Grs.class).get(grs.serviceName(), "audioCloudTest");
        return new CloudServer(serverUrl, 9443);
    }

}
