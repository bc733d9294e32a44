/*
 * Holds one battery record decoded by position from a list of strings: the constructor parses
 * indexes 0 to 13 as int into the matching fields, and the getters and setters then read or
 * overwrite them one at a time.
 */
package com.huawei.plugin.phone.audioui.bean;

import android.util.Log;

import com.huawei.diagnosis.number.NumberParser;

import java.util.List;

public class OldChargeBean {
    private static final String TAG = ChargeBean.class.getSimpleName();

    /**
     * time时间
     */
    private int time;

    /**
     * soc百分比
     */
    private int soc;

    /**
     * 电池电压
     */
    private int vol;

    /**
     * 充电电流
     */
    private int chargeCur;

    /**
     * 放电电流
     */
    private int disChargeCur;

    /**
     * 电池健康度
     */
    private int soh;

    /**
     * 电池温度
     */
    private int temp;

    /**
     * 耳机充电状态
     */
    private int batStat;

    /**
     * 充电次数计数
     */
    private long chargeIndex;

    /**
     * 充电时间
     */
    private int chargeTime;

    /**
     * 充满的次数
     */
    private int fullPwrNum;

    /**
     * 合仓次数
     */
    private int chargeNum;

    /**
     * 充电耗时
     */
    private int batChargeTime;

    /**
     * 电池放电时间
     */
    private int disChargeTime;

    /**
     * 功率
     */
    private int powConsumption;

    /**
     * A null list returns at once and leaves every field at 0. All 14 entries go through parseInt,
     * including chargeIndex, which is a long field, so values arriving from the list stay within
     * int range. powConsumption is not read from the list and stays 0 unless setPowConsumption is
     * called.
     */
    public OldChargeBean(List<String> oldBat) {
        if (oldBat == null) {
            return;
        }
        // Assignment follows index order, so a NumberFormatException at index k keeps the fields
        // from earlier indexes and leaves the rest at 0; for instance a bad value at index 5 keeps
        // time through disChargeCur and leaves soh onward at 0. A list with fewer than 14 entries
        // makes List.get throw IndexOutOfBoundsException, which is not caught here.
        try {
            time = NumberParser.parseInt(oldBat.get(0));
            soc = NumberParser.parseInt(oldBat.get(1));
            vol = NumberParser.parseInt(oldBat.get(2));
            chargeCur = NumberParser.parseInt(oldBat.get(3));
            disChargeCur = NumberParser.parseInt(oldBat.get(4));
            soh = NumberParser.parseInt(oldBat.get(5));
            temp = NumberParser.parseInt(oldBat.get(6));
            batStat = NumberParser.parseInt(oldBat.get(7));
            chargeIndex = NumberParser.parseInt(oldBat.get(8));
            chargeTime = NumberParser.parseInt(oldBat.get(9));
            fullPwrNum = NumberParser.parseInt(oldBat.get(10));
            chargeNum = NumberParser.parseInt(oldBat.get(11));
            batChargeTime = NumberParser.parseInt(oldBat.get(12));
            disChargeTime = NumberParser.parseInt(oldBat.get(13));
        } catch (NumberFormatException e) {
            // The error is only logged, and the partly filled bean is still handed to the caller.
            Log.e(TAG, "NumberFormat Error");
        }
    }

    public int getTime() {
        return time;
    }

    public int getSoc() {
        return soc;
    }

    public int getVol() {
        return vol;
    }

    public int getChargeCur() {
        return chargeCur;
    }

    public int getDisChargeCur() {
        return disChargeCur;
    }

    public int getSoh() {
        return soh;
    }

    public int getTemp() {
        return temp;
    }

    public int getBatStat() {
        return batStat;
    }

    public long getChargeIndex() {
        return chargeIndex;
    }

    public int getChargeTime() {
        return chargeTime;
    }

    public int getFullPwrNum() {
        return fullPwrNum;
    }

    public int getChargeNum() {
        return chargeNum;
    }

    public int getBatChargeTime() {
        return batChargeTime;
    }

    public int getDisChargeTime() {
        return disChargeTime;
    }

    public int getPowConsumption() {
        return powConsumption;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public void setSoc(int soc) {
        this.soc = soc;
    }

    public void setVol(int vol) {
        this.vol = vol;
    }

    public void setChargeCur(int chargeCur) {
        this.chargeCur = chargeCur;
    }

    public void setDisChargeCur(int disChargeCur) {
        this.disChargeCur = disChargeCur;
    }

    public void setSoh(int soh) {
        this.soh = soh;
    }

    public void setTemp(int temp) {
        this.temp = temp;
    }

    public void setBatStat(int batStat) {
        this.batStat = batStat;
    }

    /**
     * Accepts the full long range, unlike the constructor path, which goes through parseInt.
     */
    public void setChargeIndex(long chargeIndex) {
        this.chargeIndex = chargeIndex;
    }

    public void setChargeTime(int chargeTime) {
        this.chargeTime = chargeTime;
    }

    public void setFullPwrNum(int fullPwrNum) {
        this.fullPwrNum = fullPwrNum;
    }

    public void setChargeNum(int chargeNum) {
        this.chargeNum = chargeNum;
    }

    public void setBatChargeTime(int batChargeTime) {
        this.batChargeTime = batChargeTime;
    }

    public void setDisChargeTime(int disChargeTime) {
        this.disChargeTime = disChargeTime;
    }

    /**
     * The only place that gives powConsumption a non-zero value.
     */
    public void setPowConsumption(int powConsumption) {
        this.powConsumption = powConsumption;
    }
}
