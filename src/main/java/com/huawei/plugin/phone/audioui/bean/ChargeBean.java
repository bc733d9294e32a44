/*
 * Holds one charging record parsed from a positional list of 17 strings at indices 0 to 16. It
 * uses Integer.parseInt and Long.parseLong directly, and keeps the first two entries and the last
 * one as strings. Getters and setters expose every field, and the setters apply no validation. A
 * null list leaves every field at its default.
 */
package com.huawei.plugin.phone.audioui.bean;

import android.util.Log;

import java.util.List;

/**
 * ChargeBean
 */
public class ChargeBean {
    /**
     * TAG
     */
    private static final String TAG = "ChargeBean";

    /**
     * crc
     */
    private String crc;

    /**
     * 充电结束时的温度
     */
    private int endBatTemp;

    /**
     * 充电结束时的电量
     */
    private int endRSoc;

    /**
     * 充电结束的本地时戳
     */

    private long endTimestamp;

    /**
     * 充电结束时的电压
     */
    private int endVol;

    /**
     * 故障数据0
     */
    private int faultData0;

    /**
     * 故障数据字节个数
     */
    private int faultDataByteNum;

    /**
     * 协议版本号
     */
    private int protocolVersion;

    /**
     * 充电请求应答耗时
     */
    private int chargeResponseTime;

    /**
     * 充电总时长
     */
    private int chargingTime;

    /**
     * 充电次数
     */
    private int chargeCnt;

    /**
     * 充电开始时的温度
     */
    private int startBatTemp;

    /**
     * 充电开始时的电量
     */
    private int startRSoc;

    /**
     * 充电开始时的电压
     */
    private int startVol;

    /**
     * 充电开始的本地时戳
     */

    private long startTimestamp;

    /**
     * tableHead
     */
    private String tableHead;

    /**
     * time
     */
    private String time;

    /**
     * ChargeBean constructor.
     * @param strList List String
     */
    public ChargeBean(List<String> strList) {
        // A null list skips parsing, leaving the strings null and the numbers 0.
        if (strList == null) {
            return;
        }
        // Fields fill in index order. When a NumberFormatException is caught, the earlier fields
        // keep their parsed values and the later ones stay at defaults. A list shorter than 17
        // entries makes get throw IndexOutOfBoundsException, which escapes this catch.
        try {
            time = strList.get(0);
            tableHead = strList.get(1);
            // Integer.parseInt throws NumberFormatException for text such as "12.5", " 3" or a
            // null entry, and the catch below handles it.
            protocolVersion = Integer.parseInt(strList.get(2));
            chargeCnt = Integer.parseInt(strList.get(3));
            // Timestamps are read as long because values such as 1700000000000 exceed the int
            // maximum of 2147483647.
            startTimestamp = Long.parseLong(strList.get(4));
            startRSoc = Integer.parseInt(strList.get(5));
            startVol = Integer.parseInt(strList.get(6));
            startBatTemp = Integer.parseInt(strList.get(7));
            endTimestamp = Long.parseLong(strList.get(8));
            endRSoc = Integer.parseInt(strList.get(9));
            endVol = Integer.parseInt(strList.get(10));
            endBatTemp = Integer.parseInt(strList.get(11));
            // Indices 12 and 13 hold the response time and the total charging time, after the
            // three end-of-charge readings at 9 to 11.
            chargeResponseTime = Integer.parseInt(strList.get(12));
            chargingTime = Integer.parseInt(strList.get(13));
            faultDataByteNum = Integer.parseInt(strList.get(14));
            faultData0 = Integer.parseInt(strList.get(15));
            // The checksum text is stored as received, and nothing in this class compares it
            // against the other fields.
            crc = strList.get(16);
        } catch (NumberFormatException e) {
            // The log records only a fixed message, so the offending value and its index are not
            // kept.
            Log.e(TAG, "NumberFormat Error");
        }
    }

    /**
     * The getters return the values exactly as parsed, or the defaults when parsing stopped early.
     */
    public int getChargeCnt() {
        return chargeCnt;
    }

    public int getChargeResponseTime() {
        return chargeResponseTime;
    }

    public int getChargingTime() {
        return chargingTime;
    }

    public String getCrc() {
        return crc;
    }

    public int getEndBatTemp() {
        return endBatTemp;
    }

    public int getEndRSoc() {
        return endRSoc;
    }

    public long getEndTimestamp() {
        return endTimestamp;
    }

    public int getEndVol() {
        return endVol;
    }

    public int getFaultData0() {
        return faultData0;
    }

    public int getFaultDataByteNum() {
        return faultDataByteNum;
    }

    public int getProtocolVersion() {
        return protocolVersion;
    }

    public int getStartBatTemp() {
        return startBatTemp;
    }

    public int getStartRSoc() {
        return startRSoc;
    }

    public long getStartTimestamp() {
        return startTimestamp;
    }

    public int getStartVol() {
        return startVol;
    }

    public String getTableHead() {
        return tableHead;
    }

    public String getTime() {
        return time;
    }

    /**
     * Setters replace single values directly, without the parsing the constructor does.
     */
    public void setChargeCnt(int chargeCnt) {
        this.chargeCnt = chargeCnt;
    }

    public void setChargeResponseTime(int chargeResponseTime) {
        this.chargeResponseTime = chargeResponseTime;
    }

    public void setChargingTime(int chargingTime) {
        this.chargingTime = chargingTime;
    }

    public void setCrc(String crc) {
        this.crc = crc;
    }

    public void setEndBatTemp(int endBatTemp) {
        this.endBatTemp = endBatTemp;
    }

    public void setEndRSoc(int endRSoc) {
        this.endRSoc = endRSoc;
    }

    public void setEndTimestamp(long endTimestamp) {
        this.endTimestamp = endTimestamp;
    }

    public void setEndVol(int endVol) {
        this.endVol = endVol;
    }

    public void setFaultData0(int faultData0) {
        this.faultData0 = faultData0;
    }

    public void setFaultDataByteNum(int faultDataByteNum) {
        this.faultDataByteNum = faultDataByteNum;
    }

    public void setProtocolVersion(int protocolVersion) {
        this.protocolVersion = protocolVersion;
    }

    public void setStartBatTemp(int startBatTemp) {
        this.startBatTemp = startBatTemp;
    }

    public void setStartRSoc(int startRSoc) {
        this.startRSoc = startRSoc;
    }

    public void setStartTimestamp(long startTimestamp) {
        this.startTimestamp = startTimestamp;
    }

    public void setStartVol(int startVol) {
        this.startVol = startVol;
    }

    public void setTableHead(String tableHead) {
        this.tableHead = tableHead;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
