package com.huawei.audioaccessorymanager.offlinefind.bean;

/**
 * 离线追踪二期df外接盒
 *
 */
public class StandbyDataBean {
    /**
     * Entries of this type fill UrlDataBean.deviceList. There is no toString, so logging one
     * prints only the default object string.
     */
    private String productId;
    /**
     * sequence stays 0 and both strings stay null until set.
     */
    private int sequence;
    private String fid;

    /**
     * get findtag id
     *
     * @return findtag id
     */
    public String getFid() {
        return fid;
    }

    /**
     * get productId
     *
     * @return productId
     */
    public String getProductId() {
        return productId;
    }

    /**
     * get sequence
     *
     * @return sequence
     */
    public int getSequence() {
        return sequence;
    }

    /**
     * set findtag id
     *
     * @param fid findtag id
     */
    public void setFid(String fid) {
        this.fid = fid;
    }

    /**
     * set product id
     *
     * @param productId product id
     */
    public void setProductId(String productId) {
        this.productId = productId;
    }

    /**
     * set sequence
     *
     * @param sequence sequence
     */
    public void setSequence(int sequence) {
        this.sequence = sequence;
    }
}
