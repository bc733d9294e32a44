/*
 * Holds three boolean flags and packs them into one byte through ByteConvert.packBits. The setters
 * may change any flag between toByte calls, and each call packs the current values.
 */
package com.huawei.hearing.state;

import app.audio.util.ByteConvert;

import com.huawei.audiodevicekit.utils.LogUtils;

public class TriStateFlags {
    private boolean first;
    private boolean second;
    private boolean third;

    /**
     * 构造方法
     *
     * @param first 第一个标志
     * @param second 第二个标志
     * @param third 第三个标志
     */
    public TriStateFlags(boolean first, boolean second, boolean third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public boolean getFirst() {
        return first;
    }

    public boolean getSecond() {
        return second;
    }

    public boolean getThird() {
        return third;
    }

    public void setFirst(boolean first) {
        this.first = first;
    }

    public void setSecond(boolean second) {
        this.second = second;
    }

    public void setThird(boolean third) {
        this.third = third;
    }


    /**
     * 转byte
     *
     * @return 转换结果
     */
    public byte toByte() {
        LogUtils.logDebug("toByte = " + second + first + third);
        // The array order is second, first, third, not constructor order, so swapping first and
        // second can change the packed byte. The log prints them in the same order, e.g. "toByte =
        // truefalsefalse" for second=true, first=false and third=false.
        return ByteConvert.packBits(new boolean[] {second, first, third});
    }
}
