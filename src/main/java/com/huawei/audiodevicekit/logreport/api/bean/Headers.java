/*
 * Maps the upload header object of a JSON response through Gson @SerializedName. Each JSON key is
 * an exact header name, such as x-amz-date or user-agent, and the Java field names differ from it.
 * Renaming a field does not change the JSON mapping, but changing a @SerializedName string does.
 * Every value, Content-Length included, is kept as a String.
 */
package com.huawei.audiodevicekit.logreport.api.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Headers implements Serializable {
    private static final long serialVersionUID = 703045490328875690L;
    @SerializedName("Authorization")
    private String authorization;
    @SerializedName("Content-Length")
    private String contentLength;
    @SerializedName("Content-MD5")
    private String contentMd5;
    @SerializedName("Content-Type")
    private String contentType;
    /**
     * Filled from the JSON key "x-amz-date", not from a key named date.
     */
    @SerializedName("x-amz-date")
    private String date;
    @SerializedName("Host")
    private String host;
    /**
     * Filled from the JSON key "x-amz-content-sha256".
     */
    @SerializedName("x-amz-content-sha256")
    private String sha256;
    /**
     * The JSON key is lower-case user-agent, and Gson matches it exactly.
     */
    @SerializedName("user-agent")
    private String userAgent;

    public String getAuthorization() {
        return authorization;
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

    public void setContentLength(String contentLength) {
        this.contentLength = contentLength;
    }

    public void setContentMd5(String contentMd5) {
        this.contentMd5 = contentMd5;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public void setSha256(String sha256) {
        this.sha256 = sha256;
    }

    public void setUserAgent(String userAgent) {
        this.userAgent = userAgent;
    }
}
