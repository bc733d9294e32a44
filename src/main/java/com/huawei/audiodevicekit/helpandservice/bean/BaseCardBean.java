/*
 * Holds the String fields shared by the discovery-page cards, BannerCardBean among them. They are
 * read and written through plain getters and setters. Nothing is checked or defaulted, so an unset
 * field reads as null.
 */
package com.huawei.audiodevicekit.helpandservice.bean;

/**
 * 发现页卡片实体基类：标识、标题、跳转地址和图片地址
 */
public class BaseCardBean {
    private String id;
    private String title;
    private String url;
    private String imageUrl;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
