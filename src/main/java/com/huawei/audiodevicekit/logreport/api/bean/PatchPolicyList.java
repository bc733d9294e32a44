package com.huawei.audiodevicekit.logreport.api.bean;

import java.io.Serializable;

/**
 * Holds patchNum, patchSize and patchVer as strings; Gson fills it as the patchPolicyList field of
 * UploadInfo.
 */
public class PatchPolicyList implements Serializable {
    private static final long serialVersionUID = -1019579451726585796L;
    private String patchNum;
    private String patchSize;
    private String patchVer;

    public String getPatchNum() {
        return patchNum;
    }

    public String getPatchSize() {
        return patchSize;
    }

    public String getPatchVer() {
        return patchVer;
    }

    public void setPatchNum(String patchNum) {
        this.patchNum = patchNum;
    }

    public void setPatchSize(String patchSize) {
        this.patchSize = patchSize;
    }

    public void setPatchVer(String patchVer) {
        this.patchVer = patchVer;
    }
}
