package com.huawei.audiodevicekit.kitutils.grs;

import com.huawei.audiodevicekit.kitutils.plugin.Pluggable;

/**
 * Server-address lookup as a plugin (Plugin.get(Grs.class)): the URL of a key of a routing
 * service.
 */
@Pluggable
public interface Grs {
    /**
     * The URL stored under urlKey for the service; "" when there is none.
     */
    String get(String service, String urlKey);

    /**
     * The routing service of this app.
     */
    String serviceName();
}
