/*
 * Describes one upload target from an UploadInfo response: the URL, the HTTP method, the headers
 * to send and an object id. toString prints only uploadUrl and method, so the header values stay
 * out of logs.
 */
package com.huawei.audiodevicekit.logreport.api.bean;

import java.io.Serializable;

public class UploadInfoList implements Serializable {
    private static final long serialVersionUID = -440400563941717090L;
    private Headers headers;
    private String method;
    private String objectId;
    private String uploadUrl;

    public Headers getHeaders() {
        return headers;
    }

    public String getMethod() {
        return method;
    }

    public String getObjectId() {
        return objectId;
    }

    public String getUploadUrl() {
        return uploadUrl;
    }

    public void setHeaders(Headers headers) {
        this.headers = headers;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public void setUploadUrl(String uploadUrl) {
        this.uploadUrl = uploadUrl;
    }

    @Override
    public String toString() {
        return "UploadInfoList{" + "uploadUrl='" + uploadUrl + '\'' + ", method='" + method + '\'' + '}';
    }
}
