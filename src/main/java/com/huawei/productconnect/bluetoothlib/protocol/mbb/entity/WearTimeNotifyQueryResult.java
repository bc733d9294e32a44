/*
 * Carries the result of a wear-duration reminder query: the on/off switch, the retention interval,
 * the daily threshold, the reminder state and the report type. The numeric fields start at -1
 * (validInterval, threshold, reportType) or 0 (notifyState), and isOpen starts false. A field the
 * parser never set can therefore be told apart from a received value, as long as the device never
 * sends -1. The fields are package-private, so classes in this package can also assign them
 * without the setters.
 */
package com.huawei.productconnect.bluetoothlib.protocol.mbb.entity;

/**
 * 耳机佩戴时长状态查询结果
 */
public class WearTimeNotifyQueryResult {

    /**
     * 耳机佩戴时长提醒是否打开
     */
    boolean isOpen = false;
    /**
     * 佩戴时长统计有效保留时长
     */
    int validInterval = -1;
    /**
     * 每日佩戴耳机时长阈值
     */
    int threshold = -1;
    /**
     * 提醒状态
     */
    int notifyState = 0;
    /**
     * 上报类型
     */
    int reportType = -1;

    public int getNotifyState() {
        return notifyState;
    }

    public int getReportType() {
        return reportType;
    }

    public int getThreshold() {
        return threshold;
    }

    public int getValidInterval() {
        return validInterval;
    }

    public boolean isOpen() {
        return isOpen;
    }

    public void setNotifyState(int notifyState) {
        this.notifyState = notifyState;
    }

    /**
     * The matching getter is isOpen(), following boolean bean naming.
     */
    public void setOpen(boolean open) {
        isOpen = open;
    }

    public void setReportType(int reportType) {
        this.reportType = reportType;
    }

    public void setThreshold(int threshold) {
        this.threshold = threshold;
    }

    public void setValidInterval(int validInterval) {
        this.validInterval = validInterval;
    }

    @Override
    public String toString() {
        // All five fields are listed, so a log line shows -1 for any numeric field left unset.
        return "WearTimeNotifyQueryResult{" +
                "isOpen=" + isOpen +
                ", validInterval=" + validInterval +
                ", threshold=" + threshold +
                ", notifyState=" + notifyState +
                ", reportType=" + reportType +
                '}';
    }
}
