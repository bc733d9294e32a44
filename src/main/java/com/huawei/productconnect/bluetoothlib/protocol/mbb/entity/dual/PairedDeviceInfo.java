/*
 * Describes one entry of the paired-device list: the pairing number and index, the MAC address,
 * the name, and the state fields (connection, business, type, primary flag and reverse-connection
 * permission). It also has a local flag marking a connection in progress. copyState refreshes only
 * the state fields from a newer entry, and keeps the identity fields and the connecting flag. The
 * nested classes name the int values that some of the state fields use. The class is Serializable,
 * and every field is a primitive or a String, so a whole entry can be passed through
 * serialization.
 */
package com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.dual;

import java.io.Serializable;

/**
 * 查询配对列表项
 */
public class PairedDeviceInfo implements Serializable {
    /**
     * A fixed UID keeps previously serialized entries readable after compatible edits to the
     * class. Changing it makes those entries fail to deserialize.
     */
    private static final long serialVersionUID = 7366540314514012572L;
    /**
     * 配对编号
     */
    private int pdlNumber;
    /**
     * 配对列表索引
     */
    private int pdlDeviceIndex;
    /**
     * 设备MAC
     */
    private String pdlDeviceAddr;
    /**
     * 设备连接状态
     */
    private int pdlDeviceConnState;
    /**
     * 设备是否在业务
     */
    private boolean isInBusiness;
    /**
     * 设备类型
     */
    private int pdlDeviceType;
    /**
     * 主设备标识
     */
    private int pdlDevicePri;
    /**
     * 反向连接允许状态
     */
    private int pdlDeviceBackConnPermit;
    /**
     * 设备名称
     */
    private String pdlDeviceName;
    /**
     * 是否正在连接设备
     */
    private boolean isConnecting;

    /**
     * Updates this entry from info while leaving pdlNumber, pdlDeviceIndex, pdlDeviceAddr and
     * isConnecting untouched. A refreshed report can therefore be merged without losing identity
     * or a connection attempt in progress. Passing null throws NullPointerException on the first
     * getter call.
     */
    public void copyState(PairedDeviceInfo info) {
        this.pdlDeviceConnState = info.getPdlDeviceConnState();
        this.isInBusiness = info.isInBusiness();
        this.pdlDeviceType = info.getPdlDeviceType();
        this.pdlDevicePri = info.getPdlDevicePri();
        this.pdlDeviceBackConnPermit = info.getPdlDeviceBackConnPermit();
        // The name is copied as well, since it is part of the reported state. The String reference
        // is shared, which is harmless because Strings are immutable.
        this.pdlDeviceName = info.getPdlDeviceName();
    }

    public String getPdlDeviceAddr() {
        return pdlDeviceAddr;
    }

    public int getPdlDeviceBackConnPermit() {
        return pdlDeviceBackConnPermit;
    }

    public int getPdlDeviceConnState() {
        return pdlDeviceConnState;
    }

    public int getPdlDeviceIndex() {
        return pdlDeviceIndex;
    }

    public String getPdlDeviceName() {
        return pdlDeviceName;
    }

    public int getPdlDevicePri() {
        return pdlDevicePri;
    }

    public int getPdlDeviceType() {
        return pdlDeviceType;
    }

    public int getPdlNumber() {
        return pdlNumber;
    }

    /**
     * Unlike the other fields, isConnecting is not copied by copyState. It is changed only through
     * setConnecting.
     */
    public boolean isConnecting() {
        return isConnecting;
    }

    public boolean isInBusiness() {
        return isInBusiness;
    }

    /**
     * Local flag for a connection attempt in progress. Callers set it before connecting and clear
     * it when the attempt ends, because copyState will not reset it.
     */
    public void setConnecting(boolean connecting) {
        isConnecting = connecting;
    }

    public void setInBusiness(boolean inBusiness) {
        isInBusiness = inBusiness;
    }

    public void setPdlDeviceAddr(String pdlDeviceAddr) {
        this.pdlDeviceAddr = pdlDeviceAddr;
    }

    public void setPdlDeviceBackConnPermit(int pdlDeviceBackConnPermit) {
        this.pdlDeviceBackConnPermit = pdlDeviceBackConnPermit;
    }

    public void setPdlDeviceConnState(int pdlDeviceConnState) {
        this.pdlDeviceConnState = pdlDeviceConnState;
    }

    public void setPdlDeviceIndex(int pdlDeviceIndex) {
        this.pdlDeviceIndex = pdlDeviceIndex;
    }

    public void setPdlDeviceName(String pdlDeviceName) {
        this.pdlDeviceName = pdlDeviceName;
    }

    public void setPdlDevicePri(int pdlDevicePri) {
        this.pdlDevicePri = pdlDevicePri;
    }

    public void setPdlDeviceType(int pdlDeviceType) {
        this.pdlDeviceType = pdlDeviceType;
    }

    public void setPdlNumber(int pdlNumber) {
        this.pdlNumber = pdlNumber;
    }

    @Override
    public String toString() {
        return "PairedDeviceInfo{" +
                "pdlNumber=" + pdlNumber +
                ", pdlDeviceIndex=" + pdlDeviceIndex +
                ", pdlDeviceAddr='" + pdlDeviceAddr + '\'' +
                ", pdlDeviceConnState=" + pdlDeviceConnState +
                ", isInBusiness=" + isInBusiness +
                ", pdlDeviceType=" + pdlDeviceType +
                ", pdlDevicePri=" + pdlDevicePri +
                ", pdlDeviceBackConnPermit=" + pdlDeviceBackConnPermit +
                ", pdlDeviceName='" + pdlDeviceName + '\'' +
                ", isConnecting=" + isConnecting +
                '}';
    }

    /**
     * Named values for the primary-device flag held in pdlDevicePri: 0x01 for the primary device
     * and 0x00 for a non-primary one.
     */
    public static final class PrimaryState {
        /**
         * 主设备
         */
        public static final int YES = 0x01;
        /**
         * 非主设备
         */
        public static final int NO = 0x00;
    }

    /**
     * Named values for the reverse-connection permission held in pdlDeviceBackConnPermit: 0x01
     * allows it and 0x00 forbids it.
     */
    public static final class AutoConnState {
        /**
         * 允许反向连接
         */
        public static final int ALLOW = 0x01;
        /**
         * 不允许反向连接
         */
        public static final int NOT_ALLOW = 0x00;
    }

    /**
     * Named values for pdlDeviceConnState: 0x01 for connected and 0x00 for disconnected. A freshly
     * built entry therefore reads as disconnected.
     */
    public static final class ConnectState {
        /**
         * 连接
         */
        public static final int CONNECTED = 0x01;
        /**
         * 未连接
         */
        public static final int DISCONNECTED = 0x00;
    }

    /**
     * Named values for pdlDeviceType, from 0x00 (other) to 0x05. setPdlDeviceType accepts any int,
     * so codes outside this set are kept as they are.
     */
    public static final class DeviceType {
        /**
         * 其他
         */
        public static final int OTHER = 0x00;

        /**
         * 手机
         */
        public static final int PHONE = 0x01;

        /**
         * 手表
         */
        public static final int WATCH = 0x02;

        /**
         * 平板
         */
        public static final int PAD = 0x03;

        /**
         * PC设备
         */
        public static final int PC = 0x04;

        /**
         * SMART SCREEN
         */
        public static final int SMART_SCREEN = 0x05;
    }
}
