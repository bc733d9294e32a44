/*
 * Mutable per-device record holding counters, timestamps, privacy flags, a server address and the
 * last fetched response beans for one sn. All of it is exposed through unchecked getters and
 * setters. Only the constructor sets sn and activateTime. Every other field keeps its default
 * until a setter runs: counters and flags start at zero or false, requestCountryDate starts as an
 * empty string, and the bean and serverAddress fields start as null.
 */
package com.huawei.audioaccessorymanager.nps.bean;

import java.util.Date;

public class NpsDataBean {
    private int queryTime = 0;
    private long queryIntervalTime = 0L;
    private String sn;
    private long activateTime;
    /**
     * Starts as an empty string rather than null, so string calls on it are safe before the first
     * set.
     */
    private String requestCountryDate = "";

    /**
     * Interval
     */
    private int currenTinterval = 0;

    private boolean isShowPrivacyDialog = false;
    private boolean isAttendPrivacy = false;

    /**
     * Both response beans stay null until their setters run, so readers must check before use.
     */
    private NpsIntervalsResponseBean npsIntervalsResponseBean;
    private NpsBean npsBean;
    private String serverAddress;

    /**
     * Construct method
     *
     * @param sn String
     */
    public NpsDataBean(String sn) {
        this.sn = sn;
        // Date.getTime() gives milliseconds since the Unix epoch, so activateTime records the
        // construction moment in milliseconds. setActivateTime can later replace it with any
        // value.
        this.activateTime = new Date().getTime();
    }

    public String getSn() {
        return this.sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public NpsIntervalsResponseBean getNpsIntervalsResponseBean() {
        return this.npsIntervalsResponseBean;
    }

    public void setNpsIntervalsResponseBean(NpsIntervalsResponseBean npsIntervalsResponseBean) {
        this.npsIntervalsResponseBean = npsIntervalsResponseBean;
    }

    /**
     * The query number of times
     *
     * @return int
     */
    public int getQueryTime() {
        return this.queryTime;
    }

    public void setQueryTime(int queryTime) {
        this.queryTime = queryTime;
    }

    public long getActivateTime() {
        return activateTime;
    }

    public void setActivateTime(long activateTime) {
        this.activateTime = activateTime;
    }

    public long getQueryIntervalTime() {
        return queryIntervalTime;
    }

    public void setQueryIntervalTime(long queryIntervalTime) {
        this.queryIntervalTime = queryIntervalTime;
    }

    public String getRequestCountryDate() {
        return requestCountryDate;
    }

    public void setRequestCountryDate(String requestCountryDate) {
        this.requestCountryDate = requestCountryDate;
    }

    public NpsBean getNpsBean() {
        return this.npsBean;
    }

    public void setNpsBean(NpsBean npsBean) {
        this.npsBean = npsBean;
    }

    public String getServerAddress() {
        return this.serverAddress;
    }

    public void setServerAddress(String serverAddress) {
        this.serverAddress = serverAddress;
    }

    public boolean getAttendPrivacy() {
        return isAttendPrivacy;
    }

    public void setAttendPrivacy(boolean attendPrivacy) {
        isAttendPrivacy = attendPrivacy;
    }

    public boolean getShowPrivacyDialog() {
        return isShowPrivacyDialog;
    }

    public void setShowPrivacyDialog(boolean showPrivacyDialog) {
        isShowPrivacyDialog = showPrivacyDialog;
    }

    public int getCurrenTinterval() {
        return currenTinterval;
    }

    public void setCurrenTinterval(int currenTinterval) {
        this.currenTinterval = currenTinterval;
    }
}
