/*
 * Pairs a download url with a directory path; either constructor may be used, and the no-argument
 * one leaves both fields null until the setters run.
 */
package com.huawei.audiodevicekit.cervicalvertebrae.bean;

public class DownLoadBean {
    private String downloadUrl;//下载的url地址
    private String dirPath;//文件夹路径

    public DownLoadBean() {
    }

    public String getDirPath() {
        return dirPath;
    }

    public void setDirPath(String dirPath) {
        this.dirPath = dirPath;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public DownLoadBean(String downloadUrl, String dirPath) {
        this.downloadUrl = downloadUrl;
        this.dirPath = dirPath;
    }
}
