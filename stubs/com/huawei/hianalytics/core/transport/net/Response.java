// Stand-in for the analytics SDK class com.huawei.hianalytics.core.transport.net.Response
// (HiAnalytics SDK, not served by any registry): an HTTP answer, status code and body text (code -1
// when no answer came).
package com.huawei.hianalytics.core.transport.net;

public class Response {
    private final int httpCode;

    private final String content;

    public Response(int httpCode, String content) {
        this.httpCode = httpCode;
        this.content = content;
    }

    public int getHttpCode() {
        return httpCode;
    }

    public String getContent() {
        return content;
    }
}
