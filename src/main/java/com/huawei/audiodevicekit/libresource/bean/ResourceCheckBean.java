/*
 * Gson bean for one resource-check entry. It holds an int id, parameter and field ids, and flags
 * for automatic download and sub-resources. Each field is bound to its JSON key by
 * @SerializedName.
 */
package com.huawei.audiodevicekit.libresource.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 资源检测
 *
 */
public class ResourceCheckBean {
    /**
     * The JSON key keeps the "is" prefix, while the setter and getter drop it; the annotation
     * keeps the mapping fixed.
     */
    @SerializedName("isAutoDownload")
    private boolean isAutoDownload;
    @SerializedName("id")
    private int id;
    @SerializedName("paramId")
    private String paramId;
    @SerializedName("fieldId")
    private String fieldId;
    @SerializedName("hasSubResource")
    private boolean hasSubResource;

    public String getFieldId() {
        return fieldId;
    }

    public int getId() {
        return id;
    }

    public String getParamId() {
        return paramId;
    }

    public boolean isAutoDownload() {
        return isAutoDownload;
    }

    public boolean isHasSubResource() {
        return hasSubResource;
    }

    public void setAutoDownload(boolean autoDownload) {
        isAutoDownload = autoDownload;
    }

    public void setFieldId(String fieldId) {
        this.fieldId = fieldId;
    }

    public void setHasSubResource(boolean hasSubResource) {
        this.hasSubResource = hasSubResource;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setParamId(String paramId) {
        this.paramId = paramId;
    }

    @Override
    public String toString() {
        // Prints all five fields with the string ids quoted, so a null id shows as 'null'.
        return "ResourceCheckBean{" +
                "id=" + id + ", paramId='" + paramId + '\'' + ", fieldId='" + fieldId + '\'' +
                ", isAutoDownload=" + isAutoDownload + ", hasSubResource=" + hasSubResource + '}';
    }
}
