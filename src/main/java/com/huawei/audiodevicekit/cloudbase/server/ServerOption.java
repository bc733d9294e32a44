package com.huawei.audiodevicekit.cloudbase.server;

import java.net.HttpURLConnection;

/**
 * Resolved server of a CloudApi: base URL, and the local answer while the server is disabled.
 * NOT_SUPPORT_FOR_URL stands for a server without a usable URL: disabled, on a placeholder URL.
 */
public class ServerOption {
    public static final ServerOption NOT_SUPPORT_FOR_URL = new ServerOption(false, ServerUtils.getFakeUrl(),
            HttpURLConnection.HTTP_NOT_IMPLEMENTED, "server url is not supported");

    private final boolean enable;

    private final String baseUrl;

    private final int disabledCode;

    private final String disabledMessage;

    public ServerOption(boolean enable, String baseUrl, int disabledCode, String disabledMessage) {
        this.enable = enable;
        this.baseUrl = baseUrl;
        this.disabledCode = disabledCode;
        this.disabledMessage = disabledMessage;
    }

    public boolean isEnable() {
        return enable;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public int getDisabledCode() {
        return disabledCode;
    }

    public String getDisabledMessage() {
        return disabledMessage;
    }
}
