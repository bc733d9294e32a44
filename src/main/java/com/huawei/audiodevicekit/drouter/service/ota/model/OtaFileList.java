/*
 * Serializable holder for an OTA file list: a list of XmlFileListItem entries plus a base URL.
 * Both are filled through setters and read through getters, and toString prints both fields.
 */
package com.huawei.audiodevicekit.drouter.service.ota.model;

import com.huawei.audiodevicekit.drouter.core.ota.data.XmlFileListItem;

import java.io.Serializable;
import java.util.List;

/**
 * OTA文件列表
 */
public class OtaFileList implements Serializable {
    /**
     * The fixed serial id lets serialized instances be read back as long as the field layout stays
     * compatible.
     */
    private static final long serialVersionUID = 2675899265640874796L;
    private List<XmlFileListItem> fileListItems;

    private String baseUrl;

    /**
     * 获取基准地址
     *
     * @return baseUrl
     */
    public String getBaseUrl() {
        return baseUrl;
    }

    /**
     * @return  返回文件扫描列表
     */
    public List<XmlFileListItem> getFileListItems() {
        return fileListItems;
    }

    /**
     * 设置基准地址
     *
     * @param baseUrl url
     */
    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    /**
     * @param fileListItems  文件扫描列表
     */
    public void setFileListItems(List<XmlFileListItem> fileListItems) {
        this.fileListItems = fileListItems;
    }

    @Override
    public String toString() {
        // The printed label reads OtaFileListEntity rather than the class name, so searches in
        // logs must use that label.
        return "OtaFileListEntity{"
                + "fileListItems=" + fileListItems
                + ", baseUrl='" + baseUrl
                + '\'' + '}';
    }
}
