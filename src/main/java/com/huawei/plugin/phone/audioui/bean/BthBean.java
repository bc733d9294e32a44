/*
 * Holds one record of earphone Bluetooth statistics built from a positional list of strings. The
 * constructor reads entries 0 to 23 by index. It parses numeric fields with NumberParser.parseInt
 * or parseLong and keeps the rest as strings. Getters and setters then expose each field, and the
 * setters apply no checks. A null list leaves every String field null and every numeric field 0.
 */
package com.huawei.plugin.phone.audioui.bean;

import android.util.Log;

import com.huawei.diagnosis.number.NumberParser;

import java.util.List;

/**
 * earphone Bluetooth statistics bean
 */
public class BthBean {
    /**
     * TAG
     */
    private static final String TAG = "BthBean";

    /**
     * This field is filled from list index 5 as the raw string.
     */
    private String anc;

    /**
     * This field is parsed as an int from list index 20.
     */
    private int authenticationFailedCount;

    /**
     * This field is taken unparsed from list index 3.
     */
    private String btStat;

    /**
     * 连接耗时
     */
    private int connectTime;

    /**
     * 连接打断次数
     */
    private String connectionPreempCount;

    /**
     * This field is parsed as a long from list index 14.
     */
    private long disLinkTime;

    /**
     * 断开耗时
     */
    private int disconnectTime;

    /**
     * This field is taken unparsed from list index 7.
     */
    private String earInbox;

    private int encryptedFailedCount;

    private int enterPairingCount;

    /**
     * This field is parsed as an int from list index 17.
     */
    private int ftConnect;

    private long linkTime;

    /**
     * 配对超时
     */
    private int pairTimeoutTime;

    /**
     * This field is parsed as a long from list index 9, next to this ear's own value at index 8.
     */
    private long peerEarStrength;

    private int profileTimeoutCount;

    private String roleStat;

    /**
     * This field is parsed as a long from list index 10.
     */
    private long serTime;

    private long strength;

    // time
    private String time;

    /**
     * This field is parsed as an int from list index 15.
     */
    private int twsDisconnectTime;
    /**
     * 一对耳机切换：主/辅切换失败次数
     */
    private int twsRoleSwitchFailedCount;

    /**
     * 主/辅切换耗时
     */
    private int twsRoleSwitchTime;
    // 耳机是否佩戴
    private String wear;

    /**
     * This field is taken unparsed from list index 4.
     */
    private String workStat;

    /**
     * BthBean constructor.
     * @param strList List<String>
     */
    public BthBean(List<String> strList) {
        // A null list returns early, so the object still exists, with null strings and zero
        // numbers.
        if (strList == null) {
            return;
        }
        // Fields are assigned in index order. If a parse throws NumberFormatException, the fields
        // already set keep their values and the later ones stay at their defaults. A list with
        // fewer than 24 entries makes get throw IndexOutOfBoundsException, which this catch does
        // not handle, so it leaves the constructor.
        try {
            time = strList.get(0);
            roleStat = strList.get(1);
            // The list order, not the declaration order, is the contract: index 2 holds the
            // role-switch time, even though it is declared near the end of the class.
            twsRoleSwitchTime = NumberParser.parseInt(strList.get(2));
            btStat = strList.get(3);
            workStat = strList.get(4);
            anc = strList.get(5);
            wear = strList.get(6);
            earInbox = strList.get(7);
            // Indices 8 to 10 and 13 to 14 are read as long, while the other numeric entries are
            // read as int.
            strength = NumberParser.parseLong(strList.get(8));
            peerEarStrength = NumberParser.parseLong(strList.get(9));
            serTime = NumberParser.parseLong(strList.get(10));
            connectTime = NumberParser.parseInt(strList.get(11));
            disconnectTime = NumberParser.parseInt(strList.get(12));
            linkTime = NumberParser.parseLong(strList.get(13));
            disLinkTime = NumberParser.parseLong(strList.get(14));
            twsDisconnectTime = NumberParser.parseInt(strList.get(15));
            pairTimeoutTime = NumberParser.parseInt(strList.get(16));
            ftConnect = NumberParser.parseInt(strList.get(17));
            twsRoleSwitchFailedCount = NumberParser.parseInt(strList.get(18));
            enterPairingCount = NumberParser.parseInt(strList.get(19));
            authenticationFailedCount = NumberParser.parseInt(strList.get(20));
            encryptedFailedCount = NumberParser.parseInt(strList.get(21));
            profileTimeoutCount = NumberParser.parseInt(strList.get(22));
            // Index 23 is kept as a String even though the other counts are parsed as int.
            connectionPreempCount = strList.get(23);
        } catch (NumberFormatException e) {
            Log.e(TAG, e.getMessage());
        }
    }

    /**
     * This static getter returns the log tag rather than any field of the record.
     */
    public static String getTAG() {
        return TAG;
    }

    /**
     * Like the other getters, this returns the value exactly as the constructor or a setter left
     * it, with no conversion.
     */
    public String getAnc() {
        return anc;
    }

    public int getAuthenticationFailedCount() {
        return authenticationFailedCount;
    }

    public String getBtStat() {
        return btStat;
    }

    public int getConnectTime() {
        return connectTime;
    }

    public String getConnectionPreempCount() {
        return connectionPreempCount;
    }

    public long getDisLinkTime() {
        return disLinkTime;
    }

    public int getDisconnectTime() {
        return disconnectTime;
    }

    public String getEarInbox() {
        return earInbox;
    }

    public int getEncryptedFailedCount() {
        return encryptedFailedCount;
    }

    public int getEnterPairingCount() {
        return enterPairingCount;
    }

    public int getFtConnect() {
        return ftConnect;
    }

    public long getLinkTime() {
        return linkTime;
    }

    public int getPairTimeoutTime() {
        return pairTimeoutTime;
    }

    public long getPeerEarStrength() {
        return peerEarStrength;
    }

    public int getProfileTimeoutCount() {
        return profileTimeoutCount;
    }

    public String getRoleStat() {
        return roleStat;
    }

    public long getSerTime() {
        return serTime;
    }

    public long getStrength() {
        return strength;
    }

    public String getTime() {
        return time;
    }

    public int getTwsDisconnectTime() {
        return twsDisconnectTime;
    }

    public int getTwsRoleSwitchFailedCount() {
        return twsRoleSwitchFailedCount;
    }

    public int getTwsRoleSwitchTime() {
        return twsRoleSwitchTime;
    }

    public String getWear() {
        return wear;
    }

    public String getWorkStat() {
        return workStat;
    }

    /**
     * The setters overwrite single fields without any parsing or range checks, so callers can
     * build a record without a list.
     */
    public void setAnc(String anc) {
        this.anc = anc;
    }

    public void setAuthenticationFailedCount(int authenticationFailedCount) {
        this.authenticationFailedCount = authenticationFailedCount;
    }

    public void setBtStat(String btStat) {
        this.btStat = btStat;
    }

    public void setConnectTime(int connectTime) {
        this.connectTime = connectTime;
    }

    public void setConnectionPreempCount(String connectionPreempCount) {
        this.connectionPreempCount = connectionPreempCount;
    }

    public void setDisLinkTime(long disLinkTime) {
        this.disLinkTime = disLinkTime;
    }

    public void setDisconnectTime(int disconnectTime) {
        this.disconnectTime = disconnectTime;
    }

    public void setEarInbox(String earInbox) {
        this.earInbox = earInbox;
    }

    public void setEncryptedFailedCount(int encryptedFailedCount) {
        this.encryptedFailedCount = encryptedFailedCount;
    }

    public void setEnterPairingCount(int enterPairingCount) {
        this.enterPairingCount = enterPairingCount;
    }

    public void setFtConnect(int ftConnect) {
        this.ftConnect = ftConnect;
    }

    public void setLinkTime(long linkTime) {
        this.linkTime = linkTime;
    }

    public void setPairTimeoutTime(int pairTimeoutTime) {
        this.pairTimeoutTime = pairTimeoutTime;
    }

    public void setPeerEarStrength(long peerEarStrength) {
        this.peerEarStrength = peerEarStrength;
    }

    public void setProfileTimeoutCount(int profileTimeoutCount) {
        this.profileTimeoutCount = profileTimeoutCount;
    }

    public void setRoleStat(String roleStat) {
        this.roleStat = roleStat;
    }

    public void setSerTime(long serTime) {
        this.serTime = serTime;
    }

    public void setStrength(long strength) {
        this.strength = strength;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTwsDisconnectTime(int twsDisconnectTime) {
        this.twsDisconnectTime = twsDisconnectTime;
    }

    public void setTwsRoleSwitchFailedCount(int twsRoleSwitchFailedCount) {
        this.twsRoleSwitchFailedCount = twsRoleSwitchFailedCount;
    }

    public void setTwsRoleSwitchTime(int twsRoleSwitchTime) {
        this.twsRoleSwitchTime = twsRoleSwitchTime;
    }

    public void setWear(String wear) {
        this.wear = wear;
    }

    public void setWorkStat(String workStat) {
        this.workStat = workStat;
    }
}
