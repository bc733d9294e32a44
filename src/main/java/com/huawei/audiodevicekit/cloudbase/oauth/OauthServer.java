/*
 * Supplies the OAuth base URL by asking the Grs plugin for the current service name, reading that
 * service's oauthApiUrl entry and wrapping it in a CloudServer.
 */
package com.huawei.audiodevicekit.cloudbase.oauth;

import com.huawei.audiodevicekit.cloudbase.server.CloudServer;
import com.huawei.audiodevicekit.cloudbase.server.SingleServer;
import com.huawei.audiodevicekit.kitutils.grs.Grs;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;

public class OauthServer extends SingleServer {
    @Override
    public CloudServer release() {
        Grs grs = Plugin.get(Grs.class);
        String serverName = grs.serviceName();
        String apiUrl = grs.get(serverName, "oauthApiUrl");
        return new CloudServer(apiUrl);
    }
}
