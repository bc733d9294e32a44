/*
 * Holds the two parameters of a country site list query, a brand name and a channel code; both
 * stay null until set.
 */
package com.huawei.audiodevicekit.nps.bean;

/**
 * 查询站点参数
 */
public class QueryCountrySiteListBean {
    /**
     * 品牌名称
     */
    private String brandName;

    /**
     * Chanel代码
     */
    private String channelCode;

    public String getBrandName() {
        return brandName;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }
}
