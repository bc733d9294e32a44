/*
 * Holds one language section of a custom notice XML: the language name, whether it is the declared
 * default, and a map from error key to message text. NotifyCustomXmlHandler fills the map in place
 * through getErrorMsgMap, since the map has no setter.
 */
package com.huawei.audiodevicekit.ota.entity;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 个性化声明文件
 */
public class XmlNotifyCustom {

    private String language;

    /**
     * A ConcurrentHashMap, so a put with a null key or value throws NullPointerException, and a
     * repeated key replaces the earlier message.
     */
    private Map<String, String> errorMsgMap;

    /**
     * The handler sets this by comparing the section's name attribute with the default-language
     * value seen earlier in the same document.
     */
    private boolean isDefaultLanguage;

    public XmlNotifyCustom() {
        this.errorMsgMap = new ConcurrentHashMap<>();
    }

    /**
     * 获取错误消息
     *
     * @return 错误消息
     */
    public Map<String, String> getErrorMsgMap() {
        return errorMsgMap;
    }

    /**
     * 获取语言信息
     *
     * @return 语言信息
     */
    public String getLanguage() {
        return language;
    }

    /**
     * 获取语言状态:系统语言或者默认语言
     *
     * @return 语言状态
     */
    public boolean isDefaultLanguage() {
        return isDefaultLanguage;
    }

    /**
     * 设置语言状态:系统语言或者默认语言
     *
     * @param defaultLanguage 语言状态
     */
    public void setDefaultLanguage(boolean defaultLanguage) {
        isDefaultLanguage = defaultLanguage;
    }

    /**
     * 设置语言信息
     *
     * @param language 语言信息
     */
    public void setLanguage(String language) {
        this.language = language;
    }

    /**
     * 拼接语言、错误消息和语言状态
     *
     * @return 拼接语言、错误消息和语言状态
     */
    @Override
    public String toString() {
        return "XmlNotifyCustom{" +
                "language='" + language + '\'' +
                ", errorMsgMap=" + errorMsgMap +
                ", isDefaultLanguage=" + isDefaultLanguage +
                '}';
    }
}
