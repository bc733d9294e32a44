/*
 * Holds battery and charger readings as text, filled by decodeFrom from one response string.
 * decodeFrom splits the string once and then asks AudioUtils.findValueAfter for the value that
 * goes with each of thirteen labels such as "volt:" and "soh:". The getters and setters only read
 * or replace these strings and never convert them to numbers.
 */
package com.huawei.plugin.phone.audioui.bean;

import com.huawei.plugin.phone.audioui.animation.AudioUtils;

public class ResPowerInfo {
    private String bat;

    private String gauge;

    private String chg;

    private String status;

    private String protect;

    private String volt;

    private String curr;

    private String temp;

    private String rSoc;

    private String dSoc;

    private String fcc;

    private String cyc;

    private String soh;

    /**
     * 解析数据字符串
     *
     * @param infoStr 数据字符串
     * @param regex 分隔标志
     */
    public void decodeFrom(String infoStr, String regex) {
        // String.split treats regex as a regular expression, so separators such as "|" or "." must
        // be escaped by the caller; for example "bat:1|volt:2" split by "\\|" gives two pieces. A
        // null infoStr throws NullPointerException here, before any field changes, and split drops
        // trailing empty pieces.
        String[] propertiesStr = infoStr.split(regex);
        // Every field is reassigned on each call, so decoding a second string replaces all
        // thirteen values, each taking whatever findValueAfter returns for its label in the new
        // pieces.
        this.bat = AudioUtils.findValueAfter(propertiesStr, "bat:");
        this.gauge = AudioUtils.findValueAfter(propertiesStr, "gauge:");
        this.chg = AudioUtils.findValueAfter(propertiesStr, "chg:");
        this.status = AudioUtils.findValueAfter(propertiesStr, "status:");
        this.protect = AudioUtils.findValueAfter(propertiesStr, "protect:");
        this.volt = AudioUtils.findValueAfter(propertiesStr, "volt:");
        this.curr = AudioUtils.findValueAfter(propertiesStr, "curr:");
        this.temp = AudioUtils.findValueAfter(propertiesStr, "temp:");
        // Labels are passed as literal strings that include the trailing colon; the accessors for
        // these two fields are named getrSoc and getdSoc.
        this.rSoc = AudioUtils.findValueAfter(propertiesStr, "rSoc:");
        this.dSoc = AudioUtils.findValueAfter(propertiesStr, "dSoc:");
        this.fcc = AudioUtils.findValueAfter(propertiesStr, "fcc:");
        this.cyc = AudioUtils.findValueAfter(propertiesStr, "cyc:");
        this.soh = AudioUtils.findValueAfter(propertiesStr, "soh:");
    }

    public String getBat() {
        return bat;
    }

    public String getChg() {
        return chg;
    }

    public String getCurr() {
        return curr;
    }

    public String getCyc() {
        return cyc;
    }

    public String getFcc() {
        return fcc;
    }

    public String getGauge() {
        return gauge;
    }

    public String getProtect() {
        return protect;
    }

    public String getSoh() {
        return soh;
    }

    public String getStatus() {
        return status;
    }

    public String getTemp() {
        return temp;
    }

    public String getVolt() {
        return volt;
    }

    public String getdSoc() {
        return dSoc;
    }

    public String getrSoc() {
        return rSoc;
    }

    public void setBat(String bat) {
        this.bat = bat;
    }

    public void setChg(String chg) {
        this.chg = chg;
    }

    public void setCurr(String curr) {
        this.curr = curr;
    }

    public void setCyc(String cyc) {
        this.cyc = cyc;
    }

    public void setFcc(String fcc) {
        this.fcc = fcc;
    }

    public void setGauge(String gauge) {
        this.gauge = gauge;
    }

    public void setProtect(String protect) {
        this.protect = protect;
    }

    public void setSoh(String soh) {
        this.soh = soh;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTemp(String temp) {
        this.temp = temp;
    }

    public void setVolt(String volt) {
        this.volt = volt;
    }

    public void setdSoc(String dSoc) {
        this.dSoc = dSoc;
    }

    public void setrSoc(String rSoc) {
        this.rSoc = rSoc;
    }
}
