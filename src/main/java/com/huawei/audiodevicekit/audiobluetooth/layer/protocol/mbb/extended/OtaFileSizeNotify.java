/*
 * Reports download progress as a received size and a valid package size, plus a separately stored
 * progress ratio; getPercent derives a fraction from the two sizes and getPercentInt scales it.
 */
package com.huawei.audiodevicekit.audiobluetooth.layer.protocol.mbb.extended;

/**
 * 设备下载完成上报
 */
public class OtaFileSizeNotify extends OtaEntityBase {
    private int packageValidSize;
    private int receivedFileSize;
    private int progressRatio;

    public double getPercent() {
        // The cast to double avoids integer division, so 512 of 1024 gives 0.5; a valid size of 0
        // gives Infinity, or NaN when nothing was received.
        return (double) receivedFileSize / packageValidSize;
    }

    // 百分比扩大100倍后取整
    public int getPercentInt() {
        // The int cast truncates toward zero, so 0.987 becomes 98, not 99.
        return (int) (getPercent() * 100);
    }

    public int getProgressRatio() {
        return progressRatio;
    }

    public void setPackageValidSize(int packageValidSize) {
        this.packageValidSize = packageValidSize;
    }

    public void setProgressRatio(int progressRatio) {
        this.progressRatio = progressRatio;
    }

    public void setReceivedFileSize(int receivedFileSize) {
        this.receivedFileSize = receivedFileSize;
    }

    @Override
    public String toString() {
        return super.toString() + "OTAFileSizeNotify{" + "packageValidSize="
                + packageValidSize + ", receivedFileSize=" + receivedFileSize
                + ", progressRatio=" + progressRatio + ", getPercent="
                + getPercent() + ", getPercentInt=" + getPercentInt() + '}';
    }

    private byte packageCount;

    public void setPackageCount(byte packageCount) {
        this.packageCount = packageCount;
    }
}
