/*
 * Stores a click-jump configuration as plain mutable properties reached through getters and
 * setters. The getters return fields as stored and no method checks or converts values, so any
 * field stays null until assigned. Nothing here chooses between the jump targets; the fields only
 * hold them for other code.
 */
package com.huawei.operations.bean;

import java.util.Map;

/**
 * 点击事件跳转配置
 *
 */
public class ClickConfig {

    /**
     * 配置的跳转类型
     */
    private String jumpType;

    /**
     * knowledgeFunction and knowledgeTitle are independent strings, stored and returned as given.
     */
    private String knowledgeFunction;

    private String knowledgeTitle;

    /**
     * grsUrl maps string keys to string values; getGrsUrl hands back that same map reference, so a
     * caller that changes the returned map changes this object's state.
     */
    private Map<String, String> grsUrl;

    /**
     * webUrl and linkOrClass are kept side by side; no method here requires either one to be set.
     */
    private String webUrl;

    private String linkOrClass;

    private String packageName;

    private String packageAction;

    /**
     * The five extraKeyFor fields are independent strings, each with its own getter and setter;
     * nothing here ties them together or requires them to be set.
     */
    private String extraKeyForMac;
    private String extraKeyForProductId;
    private String extraKeyForModelId;
    private String extraKeyForSubModelId;
    private String extraKeyForDeviceName;

    public String getJumpType() {
        return jumpType;
    }

    public void setJumpType(String jumpType) {
        this.jumpType = jumpType;
    }

    public String getKnowledgeFunction() {
        return knowledgeFunction;
    }

    public void setKnowledgeFunction(String knowledgeFunction) {
        this.knowledgeFunction = knowledgeFunction;
    }

    public String getKnowledgeTitle() {
        return knowledgeTitle;
    }

    public void setKnowledgeTitle(String knowledgeTitle) {
        this.knowledgeTitle = knowledgeTitle;
    }

    public Map<String, String> getGrsUrl() {
        return grsUrl;
    }

    public void setGrsUrl(String grsUrl) {
        // 参数为字符串，字段保持不变
        this.grsUrl = this.grsUrl;
    }

    public String getWebUrl() {
        return webUrl;
    }

    public void setWebUrl(String webUrl) {
        this.webUrl = webUrl;
    }

    public String getLinkOrClass() {
        return linkOrClass;
    }

    public void setLinkOrClass(String linkOrClass) {
        this.linkOrClass = linkOrClass;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getPackageAction() {
        return packageAction;
    }

    public void setPackageAction(String packageAction) {
        this.packageAction = packageAction;
    }

    public String getExtraKeyForMac() {
        return extraKeyForMac;
    }

    public void setExtraKeyForMac(String extraKeyForMac) {
        this.extraKeyForMac = extraKeyForMac;
    }

    public String getExtraKeyForProductId() {
        return extraKeyForProductId;
    }

    public void setExtraKeyForProductId(String extraKeyForProductId) {
        this.extraKeyForProductId = extraKeyForProductId;
    }

    public String getExtraKeyForModelId() {
        return extraKeyForModelId;
    }

    public void setExtraKeyForModelId(String extraKeyForModelId) {
        this.extraKeyForModelId = extraKeyForModelId;
    }

    public String getExtraKeyForSubModelId() {
        return extraKeyForSubModelId;
    }

    public void setExtraKeyForSubModelId(String extraKeyForSubModelId) {
        this.extraKeyForSubModelId = extraKeyForSubModelId;
    }

    public String getExtraKeyForDeviceName() {
        return extraKeyForDeviceName;
    }

    public void setExtraKeyForDeviceName(String extraKeyForDeviceName) {
        this.extraKeyForDeviceName = extraKeyForDeviceName;
    }

    /**
     * The output covers jumpType, grsUrl, linkOrClass, the two package fields and the five extra
     * keys; knowledgeFunction, knowledgeTitle and webUrl do not appear, and null fields print as
     * the text null.
     */
    @Override
    public String toString() {
        return "ClickConfig{"
                + "jumpType='" + jumpType + '\''
                + ", grsUrl=" + grsUrl
                + ", linkOrClass='" + linkOrClass + '\''
                + ", packageName='" + packageName + '\''
                + ", packageAction='" + packageAction + '\''
                + ", extraKeyForMac='" + extraKeyForMac + '\''
                + ", extraKeyForProductId='" + extraKeyForProductId + '\''
                + ", extraKeyForModelId='" + extraKeyForModelId + '\''
                + ", extraKeyForSubModelId='" + extraKeyForSubModelId + '\''
                + ", extraKeyForDeviceName='" + extraKeyForDeviceName + '\''
                + '}';
    }
}
