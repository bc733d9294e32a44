/*
 * Three connection flags, for the left, the right and the box; each is false until its setter is
 * called.
 */
package com.huawei.audioaccessorymanager.offlinefind.bean;

public class OfflineConnectBean {
    private boolean isLeftConnect;
    private boolean isRightConnect;
    private boolean isBoxConnect;

    public boolean isBoxConnect() {
        return isBoxConnect;
    }

    public boolean isLeftConnect() {
        return isLeftConnect;
    }

    public boolean isRightConnect() {
        return isRightConnect;
    }

    public void setBoxConnect(boolean boxConnect) {
        isBoxConnect = boxConnect;
    }

    public void setLeftConnect(boolean leftConnect) {
        isLeftConnect = leftConnect;
    }

    public void setRightConnect(boolean rightConnect) {
        isRightConnect = rightConnect;
    }

}
