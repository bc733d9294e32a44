/*
 * Adds an int type and a resource id to the BaseCardBean fields. Int fields start at 0, so an
 * unset type reads as 0.
 */
package com.huawei.audiodevicekit.helpandservice.bean;

/**
 * 轮播卡片实体：类型 0 取本地图片资源，类型 1 取网络图片地址
 */
public class BannerCardBean extends BaseCardBean {
    private int type;
    private int resId;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getResId() {
        return resId;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }
}
