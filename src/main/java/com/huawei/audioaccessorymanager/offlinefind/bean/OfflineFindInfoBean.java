/*
 * Collects the offline-find state of one device: activation state, uid and fid beans, the MAC,
 * three int fields, the box version, the bind-box fids and the connection flags. The nested beans
 * start as null and the getters return them without checks, so callers must handle null for any
 * part that has not been filled in. The int fields start at -1, which lets a caller tell an unset
 * value from a real 0.
 */
package com.huawei.audioaccessorymanager.offlinefind.bean;

import com.huawei.audiodevicekit.drouter.api.offlinefind.model.ActivateState;

/**
 * 离线查找信息
 */
public class OfflineFindInfoBean {
    /**
     * 左右耳与盒子的激活状态
     */
    private ActivateState activateStateModel;
    private OfflineUIdBean offlineUIdBean;
    private OfflineFidBean fidModel;
    private String mac;
    /**
     * These three fields start at -1 instead of the Java default of 0.
     */
    private int currentItemType = -1;
    private int readyStatus = -1;
    private int workingMode = -1;
    //盒子当前版本
    private String boxVersion;
    //盒子相关绑定Bean
    private OfflineBindBoxFidBean bindBoxFidBean;
    private OfflineConnectBean connectBean;

    public ActivateState getActivateStateModel() {
        return activateStateModel;
    }

    public OfflineBindBoxFidBean getBindBoxFidBean() {
        return bindBoxFidBean;
    }

    public String getBoxVersion() {
        return boxVersion;
    }

    public OfflineConnectBean getConnectBean() {
        return connectBean;
    }

    public int getCurrentItemType() {
        return currentItemType;
    }

    public OfflineFidBean getFidModel() {
        return fidModel;
    }

    public String getMac() {
        return mac;
    }

    public OfflineUIdBean getOfflineUIdBean() {
        return offlineUIdBean;
    }

    public int getReadyStatus() {
        return readyStatus;
    }

    public int getWorkingMode() {
        return workingMode;
    }

    public void setActivateStateModel(ActivateState activateStateModel) {
        this.activateStateModel = activateStateModel;
    }

    public void setBindBoxFidBean(OfflineBindBoxFidBean bindBoxFidBean) {
        this.bindBoxFidBean = bindBoxFidBean;
    }

    public void setBoxVersion(String boxVersion) {
        this.boxVersion = boxVersion;
    }

    public void setConnectBean(OfflineConnectBean connectBean) {
        this.connectBean = connectBean;
    }

    public void setCurrentItemType(int currentItemType) {
        this.currentItemType = currentItemType;
    }

    public void setFidModel(OfflineFidBean fidModel) {
        this.fidModel = fidModel;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setOfflineUIdBean(OfflineUIdBean offlineUIdBean) {
        this.offlineUIdBean = offlineUIdBean;
    }

    public void setReadyStatus(int readyStatus) {
        this.readyStatus = readyStatus;
    }

    public void setWorkingMode(int workingMode) {
        this.workingMode = workingMode;
    }

    @Override
    public String toString() {
        // Nested beans print through their own toString, so the uids come out anonymized, while
        // OfflineFidBean has no toString and prints as its class name and hash. The MAC is printed
        // as it is, and boxVersion, bindBoxFidBean and connectBean are not printed.
        return " activateStateModel=" + activateStateModel + ", offlineUIdBean=" + offlineUIdBean + ", fidModel="
                + fidModel + ", mac='" + mac + ", currentItemType=" + currentItemType + ", readyStatus=" + readyStatus
                + ", workingMode=" + workingMode;
    }
}
