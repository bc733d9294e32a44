/*
 * Pairs a number with an array of color ints. The array is stored by reference, so later changes
 * made by the caller show through getColor.
 */
package com.huawei.audiodevicekit.cervicalvertebrae.bean;

public class RingBean {
    private int num;
    private int[] color;

    public RingBean(int num, int[] color) {
        this.num = num;
        this.color = color;
    }

    public int[] getColor() {
        return color;
    }

    public int getNum() {
        return num;
    }

    public void setColor(int[] color) {
        this.color = color;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
