/*
 * Holds the result of parsing an upgrade file-list XML: a package name, a minimum version string
 * and the list of file entries. FileListXmlHandler creates it with an empty mutable list at
 * document start. It then adds one entry per file element through getFiles, so entries build up in
 * that same list.
 */
package com.huawei.audiodevicekit.ota.entity;

import com.huawei.audiodevicekit.drouter.core.ota.data.XmlFileListItem;

import java.util.List;

/**
 * 升级文件
 */
public class OtaFileListXml {

    /**
     * Stays null unless the XML carries a voice_need_minver element; it is kept as text and not
     * compared here.
     */
    private String voiceNeedMinVersion;

    private String packageName;

    /**
     * The parsing handler appends to whatever list getFiles returns. If setFiles installs an
     * unmodifiable list, those later adds would throw UnsupportedOperationException.
     */
    private List<XmlFileListItem> files;

    public OtaFileListXml(List<XmlFileListItem> files) {
        this.files = files;
    }

    /**
     * 获取升级文件列表
     *
     * @return 获取升级文件列表
     */
    public List<XmlFileListItem> getFiles() {
        return files;
    }

    /**
     * 获取安装包名称
     *
     * @return 获取安装包名称
     */
    public String getPackageName() {
        return packageName;
    }

    /**
     * 获取语音需要的最小版本
     *
     * @return 获取语音需要的最小版本
     */
    public String getVoiceNeedMinVersion() {
        return voiceNeedMinVersion;
    }

    /**
     * 设置升级文件列表
     *
     * @param files 升级文件列表
     */
    public void setFiles(List<XmlFileListItem> files) {
        this.files = files;
    }

    /**
     * 设置安装包名称
     *
     * @param packageName 安装包名称
     */
    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    /**
     * 设置语音需要的最小版本
     *
     * @param voiceNeedMinVersion 语音需要的最小版本
     */
    public void setVoiceNeedMinVersion(String voiceNeedMinVersion) {
        this.voiceNeedMinVersion = voiceNeedMinVersion;
    }

    /**
     * 拼接语音需要的最小版本，安装包名称，升级文件列表
     *
     * @return 拼接语音需要的最小版本，安装包名称，升级文件列表
     */
    @Override
    public String toString() {
        return "OtaFileListXml{" +
                "voiceNeedMinVersion='" + voiceNeedMinVersion + '\'' +
                ", packageName='" + packageName + '\'' +
                ", files=" + files +
                '}';
    }
}
