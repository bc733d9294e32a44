/*
 * Plain mutable record of one guide page's texts, target action key and image reference, each held
 * as a String with a matching getter and setter; SettingsAdapter binds one instance per page.
 */
package com.huawei.audiodevicekit.laboratory.bean;

/**
 * 权限引导页面实体类
 */
public class SettingsBean {
    private String title;
    private String content;
    private String tipContent;
    private String secondText;
    /**
     * Key that BindingUtils.onSettingsClick switches on: "app_settings" and "permissions_editor"
     * open screens, and any other value is only logged.
     */
    private String intentPath;
    private String imgRes;

    public String getContent() {
        return content;
    }

    public String getImgRes() {
        return imgRes;
    }

    public String getIntentPath() {
        return intentPath;
    }

    public String getSecondText() {
        return secondText;
    }

    public String getTipContent() {
        return tipContent;
    }

    public String getTitle() {
        return title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setImgRes(String imgRes) {
        this.imgRes = imgRes;
    }

    public void setIntentPath(String intentPath) {
        this.intentPath = intentPath;
    }

    public void setSecondText(String secondText) {
        this.secondText = secondText;
    }

    public void setTipContent(String tipContent) {
        this.tipContent = tipContent;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
