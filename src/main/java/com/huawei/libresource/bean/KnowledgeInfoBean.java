/*
 * Response envelope pairing a code string and a description string with a KnowledgRListInfo
 * payload, each with a plain getter and setter.
 */
package com.huawei.libresource.bean;

public class KnowledgeInfoBean {

    /**
     * A String, so callers must compare codes with equals rather than ==; it is null until set.
     */
    private String responseCode;
    private KnowledgRListInfo responseData;
    private String responseDesc;

    public String getResponseCode() {
        return responseCode;
    }

    public KnowledgRListInfo getResponseData() {
        return responseData;
    }

    public String getResponseDesc() {
        return responseDesc;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public void setResponseData(KnowledgRListInfo responseData) {
        this.responseData = responseData;
    }

    public void setResponseDesc(String responseDesc) {
        this.responseDesc = responseDesc;
    }

}
