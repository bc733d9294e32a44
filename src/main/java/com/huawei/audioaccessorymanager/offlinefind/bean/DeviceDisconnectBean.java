/*
 * Pairs a main fid with a boolean result; both are set by the constructor and can be replaced
 * through the setters.
 */
package com.huawei.audioaccessorymanager.offlinefind.bean;

public class DeviceDisconnectBean {
    private String mainFid;
    private boolean result;

    /**
     * The argument order is the main fid first, then the result.
     */
    public DeviceDisconnectBean(String mainFid, boolean result) {
        this.mainFid = mainFid;
        this.result = result;
    }

    public String getMainFid() {
        return mainFid;
    }

    public boolean isResult() {
        return result;
    }

    public void setMainFid(String mainFid) {
        this.mainFid = mainFid;
    }

    public void setResult(boolean result) {
        this.result = result;
    }
}
