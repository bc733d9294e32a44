/*
 * Bundles four independent int values from one callback result, each 0 until set; the class gives
 * them no meaning beyond their order.
 */
package com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device;

/**
 * 四个int数值的回调结果
 */
public class QuadIntResult {
    private int first;

    private int second;

    private int third;

    private int fourth;

    public int getThird() {
        return third;
    }

    public int getFourth() {
        return fourth;
    }

    public int getSecond() {
        return second;
    }

    public int getFirst() {
        return first;
    }

    public void setThird(int third) {
        this.third = third;
    }

    public void setFourth(int fourth) {
        this.fourth = fourth;
    }

    public void setSecond(int second) {
        this.second = second;
    }

    /**
     * Each setter stores its value as given; no setter touches the other fields.
     */
    public void setFirst(int first) {
        this.first = first;
    }
}
