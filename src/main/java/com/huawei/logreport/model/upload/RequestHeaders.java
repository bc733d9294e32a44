/*
 * Serializable set of HTTP request headers for an upload, read and written through plain
 * accessors. Gson's @SerializedName makes each annotated field appear under its header name in
 * JSON, such as authorization as "Authorization" and sha256 as "x-amz-content-sha256", so the JSON
 * keys and the Java names differ. Every value, including the length, is a string.
 */
package com.huawei.logreport.model.upload;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * RequestHeaders
 */
public class RequestHeaders implements Serializable {
    private static final long serialVersionUID = 703045490328875690L;

    /**
     * 认证字符串
     */
    @SerializedName("Authorization")
    private String authorization;

    /**
     * connection
     */
    private String connection;

    /**
     * Content-Length
     */
    @SerializedName("Content-Length")
    private String contentLength;

    /**
     * Content-MD5
     */
    @SerializedName("Content-MD5")
    private String contentMd5;

    /**
     * Content-Type
     */
    @SerializedName("Content-Type")
    private String contentType;

    /**
     * x-amz-date
     */
    @SerializedName("x-amz-date")
    private String date;

    /**
     * Host
     */
    @SerializedName("Host")
    private String host;

    /**
     * x-amz-content-sha256
     */
    @SerializedName("x-amz-content-sha256")
    private String sha256;

    /**
     * user-agent
     */
    @SerializedName("user-agent")
    private String userAgent;

    public String getAuthorization() {
        return authorization;
    }

    public String getConnection() {
        return connection;
    }

    public String getContentLength() {
        return contentLength;
    }

    public String getContentMd5() {
        return contentMd5;
    }

    public String getContentType() {
        return contentType;
    }

    public String getDate() {
        return date;
    }

    public String getHost() {
        return host;
    }

    public String getSha256() {
        return sha256;
    }

    public String getUserAgent() {
        return userAgent;
    }

    public void setAuthorization(String authorization) {
        this.authorization = authorization;
    }

    public void setConnection(String connection) {
        this.connection = connection;
    }

    /**
     * Held as text, so a length of 1024 bytes is stored as "1024".
     */
    public void setContentLength(String contentLength) {
        this.contentLength = contentLength;
    }

    public void setContentMd5(String contentMd5) {
        this.contentMd5 = contentMd5;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    /**
     * The date field maps to the "x-amz-date" key, not to a key named date.
     */
    public void setDate(String date) {
        this.date = date;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public void setSha256(String sha256) {
        this.sha256 = sha256;
    }

    /**
     * userAgent maps to the lowercase key "user-agent".
     */
    public void setUserAgent(String userAgent) {
        this.userAgent = userAgent;
    }
}
