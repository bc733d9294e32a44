package com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device;

/**
 * RangeInfo
 *
 */
public class RangeInfo {
    /**
     * Both bounds start at -1. Nothing checks that start is at most end, and same-package code can
     * write them directly.
     */
    int start = -1;

    int end = -1;

    /**
     * 获取start
     *
     * @return start
     */
    public int getStart() {
        return start;
    }

    /**
     * 获取end
     *
     * @return end
     */
    public int getEnd() {
        return end;
    }

    /**
     * 设置start
     *
     * @param start start
     */
    public void setStart(int start) {
        this.start = start;
    }

    /**
     * 设置end
     *
     * @param end end
     */
    public void setEnd(int end) {
        this.end = end;
    }
}
