/*
 * Carries one paired-device list report. reportType gives the reason as one of the TYPE_
 * constants. The remaining fields hold whatever that reason needs: the full list of pairing
 * indexes, a flag for whole-list updates, a raw MAC update array, or one device's MAC, connection
 * state, business flag and reverse-connection state. Fields a given report does not fill keep Java
 * defaults: null, 0 or false. Because TYPE_UNKNOWN is 0, a report whose type was never set reads
 * as unknown.
 */
package com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.dual;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * 设备列表上报
 */
public class PairedDeviceListReportResult {
    // 设备列表更新原因
    public static final int TYPE_UNKNOWN = 0;
    /**
     * Reasons 1 to 7 each name one kind of list change. The setter does not check the value, so
     * codes outside 0 to 7 pass through.
     */
    public static final int TYPE_UPDATE_INDEX_LIST = 1;
    public static final int TYPE_DELETE_DEVICE = 2;
    public static final int TYPE_UPDATE_ALL = 3;
    public static final int TYPE_UPDATE_SINGLE = 4;
    public static final int TYPE_UPDATE_CONNECT_STATE = 5;
    /**
     * Reason 6 names a change in a device's reverse-connection state, which is carried in
     * backConnState.
     */
    public static final int TYPE_UPDATE_BACK_COON = 6;
    public static final int TYPE_UPDATE_PRIMARY = 7;
    /**
     * 设备列表更新原因
     */
    private int reportType;
    /**
     * 当前所有已配对设备的配对索引列表
     */
    private ArrayList<Integer> reportList;
    /**
     * 是否更新整个列表
     */
    private boolean isUpdateAllList;

    /**
     * 设备状态更新
     */
    private byte[] deviceMacUpdate;
    /**
     * 设备 MAC
     */
    private String deviceMac;
    /**
     * 设备连接状态
     */
    private int connectState;
    /**
     * 业务状态是否激活
     */
    private boolean isInBusiness;
    /**
     * 反向连接状态
     */
    private int backConnState;

    public int getBackConnState() {
        return backConnState;
    }

    public int getConnectState() {
        return connectState;
    }

    public String getDeviceMac() {
        return deviceMac;
    }

    /**
     * Returns the stored array itself, so writes by the caller change this report.
     */
    public byte[] getDeviceMacUpdate() {
        return deviceMacUpdate;
    }

    /**
     * Returns the stored list itself, not a copy. It is null until setReportList is called.
     */
    public ArrayList<Integer> getReportList() {
        return reportList;
    }

    public int getReportType() {
        return reportType;
    }

    public boolean isInBusiness() {
        return isInBusiness;
    }

    public boolean isUpdateAllList() {
        return isUpdateAllList;
    }

    public void setBackConnState(int backConnState) {
        this.backConnState = backConnState;
    }

    public void setConnectState(int connectState) {
        this.connectState = connectState;
    }

    public void setDeviceMac(String deviceMac) {
        this.deviceMac = deviceMac;
    }

    /**
     * Keeps the caller's array reference. Later changes to that array show up in this report and
     * in toString.
     */
    public void setDeviceMacUpdate(byte[] deviceMacUpdate) {
        this.deviceMacUpdate = deviceMacUpdate;
    }

    public void setInBusiness(boolean inBusiness) {
        isInBusiness = inBusiness;
    }

    public void setReportList(ArrayList<Integer> reportList) {
        this.reportList = reportList;
    }

    public void setReportType(int reportType) {
        this.reportType = reportType;
    }

    public void setUpdateAllList(boolean updateAllList) {
        isUpdateAllList = updateAllList;
    }

    @Override
    public String toString() {
        // Arrays.toString prints bytes as signed decimals, so a MAC byte 0xAA appears as -86. A
        // null array or list prints as null.
        return "PairedDeviceListReportResult{" +
                "reportType=" + reportType +
                ", reportList=" + reportList +
                ", isUpdateAllList=" + isUpdateAllList +
                ", deviceMacUpdate=" + Arrays.toString(deviceMacUpdate) +
                ", deviceMac='" + deviceMac + '\'' +
                ", connectState=" + connectState +
                ", isInBusiness=" + isInBusiness +
                ", backConnState=" + backConnState +
                '}';
    }
}
