package com.huawei.audiodevicekit.cloudbase.server;

import java.net.MalformedURLException;
import java.net.URL;

/**
 * One server address. With a port, the port replaces the one of the url (or is appended when the
 * url does not parse), e.g. "https://host" and 8443 give "https://host:8443".
 */
public class CloudServer {
    private final String baseUrl;

    public CloudServer(String url) {
        this.baseUrl = url;
    }

    public CloudServer(String url, int port) {
        this.baseUrl = withPort(url, port);
    }

    private static String withPort(String url, int port) {
        if (url == null || url.isEmpty()) {
            return url;
        }
        try {
            URL parsed = new URL(url);
            return new URL(parsed.getProtocol(), parsed.getHost(), port, parsed.getFile()).toString();
        } catch (MalformedURLException e) {
            return url + ":" + port;
        }
    }

    public String getBaseUrl() {
        return baseUrl;
    }
}
