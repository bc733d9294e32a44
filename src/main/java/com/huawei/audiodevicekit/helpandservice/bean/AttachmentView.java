/*
 * Plain data holder for one attachment of an operation resource, read and written through getters
 * and setters with no checks, so any field is null until set.
 */
package com.huawei.audiodevicekit.helpandservice.bean;

/**
 * 运营资源附件：标签、名称、取值（JSON 文本）和下载地址
 */
public class AttachmentView {
    private String label;
    private String name;
    /**
     * Only stored and returned here; this class never parses the text.
     */
    private String value;
    private String downloadUrl;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }
}
