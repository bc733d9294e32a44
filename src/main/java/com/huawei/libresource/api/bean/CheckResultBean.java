/*
 * Mutable holder for a download URL, file id, signature and version string, each with a plain
 * getter and setter.
 */
package com.huawei.libresource.api.bean;

public class CheckResultBean {

    private String downloadUrl;
    private String fileId;
    private String signature;
    /**
     * Starts as "0", so getVer returns "0" rather than null until setVer replaces it.
     */
    private String ver = "0";

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getFileId() {
        return fileId;
    }

    public String getSignature() {
        return signature;
    }

    public String getVer() {
        return ver;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public void setVer(String ver) {
        this.ver = ver;
    }
}
