/*
 * Serializable description of one upload request: the target URL, the HTTP method, the object ID
 * and the RequestHeaders to send with it.
 */
package com.huawei.logreport.model.upload;

import java.io.Serializable;

/**
 * UploadInfoList
 */
public class UploadInfo2 implements Serializable {
    private static final long serialVersionUID = -440400563941717090L;
    /**
     * 请求头信息
     */
    private RequestHeaders headers;

    /**
     * 请求方式
     */
    private String method;

    /**
     * 对象id
     */
    private String objectId;

    /**
     * 上传日志的URL
     */
    private String uploadUrl;

    public RequestHeaders getHeaders() {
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

    /**
     * The headers object is stored by reference, so later changes to it show through this
     * instance.
     */
    public void setHeaders(RequestHeaders headers) {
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

    /**
     * Only uploadUrl and method are printed, under the label UploadInfoList; objectId and the
     * headers, including authorization, are left out of the text.
     */
    @Override
    public String toString() {
        return "UploadInfoList{" +
                "uploadUrl='" + uploadUrl + '\'' +
                ", method='" + method + '\'' +
                '}';
    }
}
