/*
 * Plain holder that pairs a timestamp with four long size counters, one for big data and one each
 * for left, right and box common logs; request() builds a preset instance, and the accessors copy
 * values in and out with no checks.
 */
package com.huawei.audiodevicekit.datareport.receiver;

public class SppRate {
    private long timestamp;
    private long bigDataSize;
    private long leftCommonLogSize;
    private long rightCommonLogSize;
    private long boxCommonLogSize;

    /**
     * Sets each of the four size counters to 1 and leaves timestamp at its default of 0, giving a
     * fixed instance rather than measured values.
     */
    public static SppRate request() {
        SppRate sppRate = new SppRate();
        sppRate.setBigDataSize(1);
        sppRate.setLeftCommonLogSize(1);
        sppRate.setRightCommonLogSize(1);
        sppRate.setBoxCommonLogSize(1);
        return sppRate;
    }

    public long getBigDataSize() {
        return bigDataSize;
    }

    public long getBoxCommonLogSize() {
        return boxCommonLogSize;
    }

    public long getLeftCommonLogSize() {
        return leftCommonLogSize;
    }

    public long getRightCommonLogSize() {
        return rightCommonLogSize;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setBigDataSize(long bigDataSize) {
        this.bigDataSize = bigDataSize;
    }

    public void setBoxCommonLogSize(long boxCommonLogSize) {
        this.boxCommonLogSize = boxCommonLogSize;
    }

    public void setLeftCommonLogSize(long leftCommonLogSize) {
        this.leftCommonLogSize = leftCommonLogSize;
    }

    public void setRightCommonLogSize(long rightCommonLogSize) {
        this.rightCommonLogSize = rightCommonLogSize;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
