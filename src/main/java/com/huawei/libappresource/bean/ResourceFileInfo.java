/*
 * Records one resource file: the model and sub-model it belongs to, its name and path, its
 * resource version, its download time and a validity flag. The constructor sets the flag and
 * setValid can change it later. Every other field is filled through setters and starts null or
 * zero. ResourceListener.onFileReady takes instances of this type.
 */
package com.huawei.libappresource.bean;

public class ResourceFileInfo {
    private String downloadTime;
    private String fileName;
    private String filePath;
    private boolean isValid;
    private String modelId;
    private int resourceVersion;
    private String subModelId;

    /**
     * Only constructor, so validity must be chosen at creation. A resourceVersion that is never
     * set reads as 0.
     */
    public ResourceFileInfo(boolean isValid) {
        this.isValid = isValid;
    }

    public String getDownloadTime() {
        return this.downloadTime;
    }

    public String getFileName() {
        return this.fileName;
    }

    public String getFilePath() {
        return this.filePath;
    }

    public String getModelId() {
        return this.modelId;
    }

    public int getResourceVersion() {
        return this.resourceVersion;
    }

    public String getSubModelId() {
        return this.subModelId;
    }

    public boolean isValid() {
        return this.isValid;
    }

    public void setDownloadTime(String downloadTime) {
        this.downloadTime = downloadTime;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setModelId(String modelId) {
        this.modelId = modelId;
    }

    public void setResourceVersion(int resourceVersion) {
        this.resourceVersion = resourceVersion;
    }

    public void setSubModelId(String subModelId) {
        this.subModelId = subModelId;
    }

    public void setValid(boolean isValid) {
        this.isValid = isValid;
    }

    @Override
    public String toString() {
        return "ResourceFileInfo{isValid=" + this.isValid + ", modelId='" + this.modelId + "', subModelId='" + this.subModelId + "', fileName='" + this.fileName + "', filePath='" + this.filePath + "', resourceVersion=" + this.resourceVersion + ", downloadTime='" + this.downloadTime + "'}";
    }
}
