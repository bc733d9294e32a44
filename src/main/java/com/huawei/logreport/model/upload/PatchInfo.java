/*
 * Serializable bean describing a patch package by number, version and size. All three, size
 * included, are held as strings, so any numeric parsing or unit handling is left to whoever reads
 * them.
 */
package com.huawei.logreport.model.upload;

import java.io.Serializable;

/**
 * PatchInfo
 */

public class PatchInfo implements Serializable {
    private static final long serialVersionUID = -1019579451726585796L;
    /**
     * 包编号
     */
    private String patchNum;

    /**
     * 包版本
     */
    private String patchVer;

    /**
     * 包的大小
     */
    private String patchSize;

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
