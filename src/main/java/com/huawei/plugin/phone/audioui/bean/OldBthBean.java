/*
 * Holds one earphone Bluetooth state record decoded by position from a list of strings: the
 * constructor reads indexes 0 to 19, keeps the text columns as given and turns the numeric columns
 * into int or long through NumberParser. After construction the getters expose each value and the
 * setters overwrite them one at a time; no field is checked against or derived from another.
 */
package com.huawei.plugin.phone.audioui.bean;

import android.util.Log;

import com.huawei.diagnosis.number.NumberParser;

import java.util.List;

public class OldBthBean {
    /**
     * Log tag built from the simple class name, used only for the parse error line in the
     * constructor.
     */
    private static final String TAG = OldBthBean.class.getSimpleName();

    /**
     * 时间戳
     */
    private String time;

    /**
     * 耳机角色
     */
    private String roleStat;

    /**
     * TWS角色切换时间
     */
    private int twsRoleSwitchTime;

    /**
     * 耳机连接状态
     */
    private String btStat;

    /**
     * 耳机工作状态
     */
    private String workStat;

    /**
     * 耳机降噪
     */
    private String anc;

    /**
     * 佩戴
     */
    private String wear;

    /**
     * 耳机仓
     */
    private String earInbox;

    /**
     * 信号强度
     */
    private long strength;

    /**
     * 对耳强度
     */
    private long peerEarStrength;

    /**
     * SCO耗时
     */
    private long serTime;

    /**
     * 连接后首响时间
     */
    private int connectTime;

    /**
     * 断连后停播时间
     */
    private int disconnectTime;

    /**
     * 入仓后音频断开连接时间
     */
    private long linkTime;

    /**
     * 出仓后音频连接时间
     */
    private long disLinkTime;

    /**
     * TWS断开时间
     */
    private int twsDisconnectTime;

    /**
     * 配对超时时间
     */
    private int pairTimeoutTime;

    /**
     * ftConnect1 to ftConnect3 come from list indexes 17, 18 and 19 in that order, each parsed as
     * int.
     */
    private int ftConnect1;

    private int ftConnect2;

    private int ftConnect3;

    /**
     * Positional decode: index i of oldBth always maps to the same field, so the list order is the
     * contract with whoever builds the list. A null list returns at once and leaves every field at
     * its Java default, null for text and 0 for numbers.
     */
    public OldBthBean(List<String> oldBth) {
        if (oldBth == null) {
            return;
        }
        // Fields are assigned in index order, so a NumberFormatException at index k keeps the
        // values already read and leaves index k and later at defaults; for example a bad value at
        // index 8 keeps time through earInbox but leaves strength through ftConnect3 at 0. Only
        // NumberFormatException is caught, so a list shorter than 20 entries makes List.get throw
        // IndexOutOfBoundsException, which leaves the constructor.
        try {
            time = oldBth.get(0);
            roleStat = oldBth.get(1);
            // Index 2 is parsed as int, while indexes 8, 9, 10, 13 and 14 go through parseLong; a
            // column's field type has to change together with the parse call that fills it.
            twsRoleSwitchTime = NumberParser.parseInt(oldBth.get(2));
            btStat = oldBth.get(3);
            workStat = oldBth.get(4);
            anc = oldBth.get(5);
            wear = oldBth.get(6);
            earInbox = oldBth.get(7);
            strength = NumberParser.parseLong(oldBth.get(8));
            peerEarStrength = NumberParser.parseLong(oldBth.get(9));
            serTime = NumberParser.parseLong(oldBth.get(10));
            connectTime = NumberParser.parseInt(oldBth.get(11));
            disconnectTime = NumberParser.parseInt(oldBth.get(12));
            linkTime = NumberParser.parseLong(oldBth.get(13));
            disLinkTime = NumberParser.parseLong(oldBth.get(14));
            twsDisconnectTime = NumberParser.parseInt(oldBth.get(15));
            pairTimeoutTime = NumberParser.parseInt(oldBth.get(16));
            ftConnect1 = NumberParser.parseInt(oldBth.get(17));
            ftConnect2 = NumberParser.parseInt(oldBth.get(18));
            ftConnect3 = NumberParser.parseInt(oldBth.get(19));
        } catch (NumberFormatException e) {
            // The failure is only logged, so the caller still receives the partly filled bean and
            // can tell it apart only by inspecting its fields.
            Log.e(TAG, "NumberFormat Error");
        }
    }

    public String getTime() {
        return time;
    }

    public String getRoleStat() {
        return roleStat;
    }

    public int getTwsRoleSwitchTime() {
        return twsRoleSwitchTime;
    }

    public String getBtStat() {
        return btStat;
    }

    public String getWorkStat() {
        return workStat;
    }

    public String getAnc() {
        return anc;
    }

    public String getWear() {
        return wear;
    }

    public String getEarInbox() {
        return earInbox;
    }

    public long getStrength() {
        return strength;
    }

    public long getPeerEarStrength() {
        return peerEarStrength;
    }

    public long getSerTime() {
        return serTime;
    }

    public int getConnectTime() {
        return connectTime;
    }

    public int getDisconnectTime() {
        return disconnectTime;
    }

    public long getLinkTime() {
        return linkTime;
    }

    public long getDisLinkTime() {
        return disLinkTime;
    }

    public int getTwsDisconnectTime() {
        return twsDisconnectTime;
    }

    public int getPairTimeoutTime() {
        return pairTimeoutTime;
    }

    public int getFtConnect1() {
        return ftConnect1;
    }

    public int getFtConnect2() {
        return ftConnect2;
    }

    public int getFtConnect3() {
        return ftConnect3;
    }

    /**
     * Setters overwrite a single field with no checks, replacing whatever the list supplied.
     */
    public void setTime(String time) {
        this.time = time;
    }

    public void setRoleStat(String roleStat) {
        this.roleStat = roleStat;
    }

    public void setTwsRoleSwitchTime(int twsRoleSwitchTime) {
        this.twsRoleSwitchTime = twsRoleSwitchTime;
    }

    public void setBtStat(String btStat) {
        this.btStat = btStat;
    }

    public void setWorkStat(String workStat) {
        this.workStat = workStat;
    }

    public void setAnc(String anc) {
        this.anc = anc;
    }

    public void setWear(String wear) {
        this.wear = wear;
    }

    public void setEarInbox(String earInbox) {
        this.earInbox = earInbox;
    }

    public void setStrength(long strength) {
        this.strength = strength;
    }

    public void setPeerEarStrength(long peerEarStrength) {
        this.peerEarStrength = peerEarStrength;
    }

    public void setSerTime(long serTime) {
        this.serTime = serTime;
    }

    public void setConnectTime(int connectTime) {
        this.connectTime = connectTime;
    }

    public void setDisconnectTime(int disconnectTime) {
        this.disconnectTime = disconnectTime;
    }

    public void setLinkTime(long linkTime) {
        this.linkTime = linkTime;
    }

    public void setDisLinkTime(long disLinkTime) {
        this.disLinkTime = disLinkTime;
    }

    public void setTwsDisconnectTime(int twsDisconnectTime) {
        this.twsDisconnectTime = twsDisconnectTime;
    }

    public void setPairTimeoutTime(int pairTimeoutTime) {
        this.pairTimeoutTime = pairTimeoutTime;
    }

    public void setFtConnect1(int ftConnect1) {
        this.ftConnect1 = ftConnect1;
    }

    public void setFtConnect2(int ftConnect2) {
        this.ftConnect2 = ftConnect2;
    }

    public void setFtConnect3(int ftConnect3) {
        this.ftConnect3 = ftConnect3;
    }
}
