/*
 * Holds three fids, one each for the left side, the right side and the box, all null until set.
 */
package com.huawei.audioaccessorymanager.offlinefind.bean;

/**
 * 离线fid
 */
public class OfflineFidBean {
    private String lFid;
    private String rFid;
    private String boxFid;

    public String getBoxFid() {
        return boxFid;
    }

    public String getlFid() {
        return lFid;
    }

    public String getrFid() {
        return rFid;
    }

    public void setBoxFid(String boxFid) {
        this.boxFid = boxFid;
    }

    public void setlFid(String lFid) {
        this.lFid = lFid;
    }

    public void setrFid(String rFid) {
        this.rFid = rFid;
    }
}
