/*
 * Describes one volume of usage tips for a product: its id, channel and product id, a map of tip
 * titles keyed by string, and the list of TipsListBean entries that make up the volume. It is a
 * plain holder with no parcel support, and every field starts null.
 */
package com.huawei.audiodevicekit.helpandservice.bean;

import java.util.List;
import java.util.Map;

/**
 * 使用提示KnowVol内容
 */
public class KnowVolBean {
    /**
     * 提示map
     */
    private Map<String, String> tipsTitleMap;
    /**
     * 提示id
     */
    private String tipsVolId;
    /**
     * 频道
     */
    private String tipsChannel;
    /**
     * 产品id
     */
    private String productId;
    /**
     * 提示列表
     */
    private List<TipsListBean> tipsList;

    public String getProductId() {
        return productId;
    }

    public String getTipsChannel() {
        return tipsChannel;
    }

    /**
     * Returns the stored list reference itself, so changes a caller makes to it show up in this
     * bean.
     */
    public List<TipsListBean> getTipsList() {
        return tipsList;
    }

    public Map<String, String> getTipsTitleMap() {
        return tipsTitleMap;
    }

    public String getTipsVolId() {
        return tipsVolId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setTipsChannel(String tipsChannel) {
        this.tipsChannel = tipsChannel;
    }

    public void setTipsList(List<TipsListBean> tipsList) {
        this.tipsList = tipsList;
    }

    public void setTipsTitleMap(Map<String, String> tipsTitleMap) {
        this.tipsTitleMap = tipsTitleMap;
    }

    public void setTipsVolId(String tipsVolId) {
        this.tipsVolId = tipsVolId;
    }
}
