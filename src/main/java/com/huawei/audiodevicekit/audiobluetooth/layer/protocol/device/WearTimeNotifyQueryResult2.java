/*
 * Holds the queried settings for wear-time active reporting: whether it is open, a valid interval,
 * a threshold, a notify state and a report type. Unset numbers stay at -1, except notifyState,
 * which starts at 0, and open, which starts false.
 */
package com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device;

/**
 * 佩戴时长主动上报查询结果
 *
 */
public class WearTimeNotifyQueryResult2 {
    /**
     * 是否打开
     */
    boolean open = false;

    /**
     * 有效间隔
     */
    int validInterval = -1;

    /**
     * 阈值
     */
    int threshold = -1;

    /**
     * 状态
     */
    int notifyState = 0;

    /**
     * 上报类型
     */
    int reportType = -1;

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
        return open;
    }

    /**
     * notifyState has no getter in this class; it is only read back through toString.
     */
    public void setNotifyState(int notifyState) {
        this.notifyState = notifyState;
    }

    public void setOpen(boolean open) {
        this.open = open;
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
        // Prints open under the key isOpen, and labels the output WearTimeNotifyQueryResult rather
        // than the class's own name.
        return "WearTimeNotifyQueryResult{" +
                "isOpen=" + open +
                ", validInterval=" + validInterval +
                ", threshold=" + threshold +
                ", notifyState=" + notifyState +
                ", reportType=" + reportType +
                '}';
    }
}
