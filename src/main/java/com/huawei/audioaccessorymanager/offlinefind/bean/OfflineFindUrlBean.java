/*
 * Pairs an itemType with a URL string.
 */
package com.huawei.audioaccessorymanager.offlinefind.bean;

/**
 * 离线查找 Url bean
 */
public class OfflineFindUrlBean {
    private int itemType;
    private String itemUrl;

    /**
     * The int field is boxed on return, so this never returns null and gives 0 when itemType has
     * not been set.
     */
    public Integer getItemType() {
        return itemType;
    }

    public String getItemUrl() {
        return itemUrl;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setItemUrl(String itemUrl) {
        this.itemUrl = itemUrl;
    }

    @Override
    public String toString() {
        return "OfflineFindUrlBean{" + "itemType=" + itemType + ", itemUrl='" + itemUrl + '\''
                + '}';
    }
}
