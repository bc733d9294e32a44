/*
 * Keeps the survey state for one device, identified by its serial number. It holds counters for
 * query attempts and submissions, and countdown values for the current interval, user accept, user
 * reject and the popup window. It also holds a list of accept points, a cached server address,
 * site and language codes, and the last intervals response. The constructor sets the counters to
 * 0, the countdowns to -1, the request date to an empty string and the list to an empty list;
 * every other field starts null until a setter runs. Getters and setters read and write fields
 * directly without checks, so any ordering rules are kept by the callers.
 */
package com.huawei.audiodevicekit.nps.bean;

import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.TextValue;

import java.util.ArrayList;
import java.util.List;

/**
 * NPSSDK内数据Bean
 */
public class NpsDataBean {
    /**
     * Public marker for an unset countdown. The constructor writes the literal -1 into the
     * countdown fields rather than this constant, so the two values must stay equal.
     */
    public static final int INVALID_PERIOD = -1;

    /**
     * 产品sn 唯一标示
     */
    private String sn;

    /**
     * 获取倒计时的次数
     */
    private int queryTimes ;

    /**
     * 获取倒计时的时间
     */
    private long queryIntervalTime ;

    /**
     * 请求国家地址的日期
     */
    private String requestCountryDate;

    /**
     * 上报次数
     */
    private int summitTimes;

    /**
     * 当前倒计时
     */
    private int currentInterval;

    /**
     * 用户拒绝倒计时
     */
    private int userRejectPeriod;

    /**
     * 用户接受倒计时
     */
    private int userAcceptPeriod;

    /**
     * 用户接受时间点缓存
     */
    private List<Integer> userAcceptPeriodList;

    /**
     * 问卷弹窗倒计时
     */
    private int windowPoppedPeriod;

    /**
     *  上次访问NPS国家地址的时间
     */
    private long queryCountryAreaTime;

    /**
     * Flag with no doc comment. It starts false in the constructor and changes only through
     * setReturnFromSea.
     */
    private boolean isReturnFromSea;

    /**
     * 激活时间
     */
    private long activateTime;

    /**
     * 服务器地址
     */
    private String serverAddress;

    /**
     * 设备使类型
     */
    private String deviceTypeModel;

    /**
     * NPS实体类
     */
    private NpsBean npsBean;

    /**
     * 站点信息
     */
    private String siteCode;

    /**
     * 语言信息
     */
    private String langCode;

    /**
     * 问卷小时数
     */
    private NpsIntervalsResponseBean npsIntervalsResponseBean;

    /**
     * deviceTypeLabel must be non-null, because its text is read at once; only that text is kept,
     * as deviceTypeModel. Fields not assigned here, such as serverAddress, siteCode, langCode,
     * npsBean and npsIntervalsResponseBean, remain null until set.
     */
    public NpsDataBean(String sn, TextValue deviceTypeLabel, long activateTime) {
        this.queryTimes = 0;
        this.queryIntervalTime = 0;
        this.requestCountryDate = "";
        this.summitTimes = 0;
        // -1 marks a countdown that has not started, matching INVALID_PERIOD.
        this.currentInterval = -1;
        this.userRejectPeriod = -1;
        this.userAcceptPeriod = -1;
        // Starts as an empty mutable list, so callers can add to it without a null check.
        this.userAcceptPeriodList = new ArrayList<>();
        this.windowPoppedPeriod = -1;
        this.queryCountryAreaTime = 0;
        this.isReturnFromSea = false;
        this.sn = sn;
        this.deviceTypeModel = deviceTypeLabel.getText();
        this.activateTime = activateTime;
    }

    public long getActivateTime() {
        return activateTime;
    }

    public int getCurrentInterval() {
        return currentInterval;
    }

    public String getDeviceTypeModel() {
        return deviceTypeModel;
    }

    public String getLangCode() {
        return langCode;
    }

    public NpsBean getNpsBean() {
        return npsBean;
    }

    public NpsIntervalsResponseBean getNpsIntervalsResponseBean() {
        return npsIntervalsResponseBean;
    }

    public long getQueryCountryAreaTime() {
        return queryCountryAreaTime;
    }

    public long getQueryIntervalTime() {
        return queryIntervalTime;
    }

    public int getQueryTimes() {
        return queryTimes;
    }

    public String getRequestCountryDate() {
        return requestCountryDate;
    }

    public String getServerAddress() {
        return serverAddress;
    }

    public String getSiteCode() {
        return siteCode;
    }

    public String getSn() {
        return sn;
    }

    public int getSummitTimes() {
        return summitTimes;
    }

    public int getUserAcceptPeriod() {
        return userAcceptPeriod;
    }

    /**
     * Returns the stored list itself, so any change the caller makes to it alters this bean's
     * state.
     */
    public List<Integer> getUserAcceptPeriodList() {
        return userAcceptPeriodList;
    }

    public int getUserRejectPeriod() {
        return userRejectPeriod;
    }

    public int getWindowPoppedPeriod() {
        return windowPoppedPeriod;
    }

    public boolean isReturnFromSea() {
        return isReturnFromSea;
    }

    public void setActivateTime(long activateTime) {
        this.activateTime = activateTime;
    }

    public void setCurrentInterval(int currentInterval) {
        this.currentInterval = currentInterval;
    }

    public void setDeviceTypeModel(String deviceTypeModel) {
        this.deviceTypeModel = deviceTypeModel;
    }

    public void setLangCode(String langCode) {
        this.langCode = langCode;
    }

    public void setNpsBean(NpsBean npsBean) {
        this.npsBean = npsBean;
    }

    public void setNpsIntervalsResponseBean(NpsIntervalsResponseBean npsIntervalsResponseBean) {
        this.npsIntervalsResponseBean = npsIntervalsResponseBean;
    }

    public void setQueryCountryAreaTime(long queryCountryAreaTime) {
        this.queryCountryAreaTime = queryCountryAreaTime;
    }

    public void setQueryIntervalTime(long queryIntervalTime) {
        this.queryIntervalTime = queryIntervalTime;
    }

    public void setQueryTimes(int queryTimes) {
        this.queryTimes = queryTimes;
    }


    public void setRequestCountryDate(String requestCountryDate) {
        this.requestCountryDate = requestCountryDate;
    }

    /**
     * Assigns the field named isReturnFromSea; the getter above uses the same is-prefixed name.
     */
    public void setReturnFromSea(boolean returnFromSea) {
        isReturnFromSea = returnFromSea;
    }

    public void setServerAddress(String serverAddress) {
        this.serverAddress = serverAddress;
    }

    public void setSiteCode(String siteCode) {
        this.siteCode = siteCode;
    }


    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setSummitTimes(int summitTimes) {
        this.summitTimes = summitTimes;
    }


    public void setUserAcceptPeriod(int userAcceptPeriod) {
        this.userAcceptPeriod = userAcceptPeriod;
    }

    /**
     * Replaces the list reference. Passing null makes later getUserAcceptPeriodList calls return
     * null instead of the empty list set by the constructor.
     */
    public void setUserAcceptPeriodList(List<Integer> userAcceptPeriodList) {
        this.userAcceptPeriodList = userAcceptPeriodList;
    }

    public void setUserRejectPeriod(int userRejectPeriod) {
        this.userRejectPeriod = userRejectPeriod;
    }

    public void setWindowPoppedPeriod(int windowPoppedPeriod) {
        this.windowPoppedPeriod = windowPoppedPeriod;
    }
}
