// Stand-in for the analytics SDK class com.huawei.hianalytics.core.transport.TransportHandlerFactory
// (HiAnalytics SDK, not served by any registry): builds the request that sends a body to a URL.
// execute() POSTs it with HttpURLConnection (headers as given) and returns the status and body; a
// missing URL or a failed connection gives code -1.
package com.huawei.hianalytics.core.transport;

import com.huawei.hianalytics.core.transport.net.Response;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public class TransportHandlerFactory {
    private static final int TIMEOUT_MILLIS = 10000;

    public static Handler create(String url, Map<String, String> headers, byte[] body, int type) {
        return new Handler(url, headers, body);
    }

    /** One prepared request. */
    public static class Handler {
        private final String url;

        private final Map<String, String> headers;

        private final byte[] body;

        Handler(String url, Map<String, String> headers, byte[] body) {
            this.url = url;
            this.headers = headers;
            this.body = body;
        }

        public Response execute() {
            if (url == null) {
                return new Response(-1, "");
            }
            HttpURLConnection connection = null;
            try {
                connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setConnectTimeout(TIMEOUT_MILLIS);
                connection.setReadTimeout(TIMEOUT_MILLIS);
                connection.setRequestMethod("POST");
                connection.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
                if (headers != null) {
                    for (Map.Entry<String, String> header : headers.entrySet()) {
                        connection.setRequestProperty(header.getKey(), header.getValue());
                    }
                }
                connection.setDoOutput(true);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body == null ? new byte[0] : body);
                }
                int code = connection.getResponseCode();
                InputStream in = code >= 400 ? connection.getErrorStream() : connection.getInputStream();
                return new Response(code, in == null ? "" : read(in));
            } catch (IOException | IllegalArgumentException e) {
                return new Response(-1, "");
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
            }
        }

        private static String read(InputStream in) throws IOException {
            try (InputStream input = in) {
                ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                byte[] chunk = new byte[4096];
                int count;
                while ((count = input.read(chunk)) != -1) {
                    buffer.write(chunk, 0, count);
                }
                return buffer.toString(StandardCharsets.UTF_8.name());
            }
        }
    }
}
