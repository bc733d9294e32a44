/*
 * Immutable set of six int range values, one per bend or rotation direction, passed into
 * GetNeckIndex. It has no setters, so changing any value means building a new instance.
 */
package com.huawei.aifitness.neckhealth.bean;

public class NeckRangeState {
    private int backBend = 0;
    private int forwardBend = 0;
    private int leftBend = 0;
    private int leftRotate = 0;
    private int rightBend = 0;
    private int rightRotate = 0;

    /**
     * Argument order is leftBend, rightBend, forwardBend, backBend, leftRotate, rightRotate, the
     * same order NeckRangeRes uses in its parcel. Every argument is an int, so a swap compiles
     * without error.
     */
    public NeckRangeState(int leftBend, int rightBend, int forwardBend, int backBend, int leftRotate, int rightRotate) {
        this.leftBend = leftBend;
        this.rightBend = rightBend;
        this.forwardBend = forwardBend;
        this.backBend = backBend;
        this.leftRotate = leftRotate;
        this.rightRotate = rightRotate;
    }

    public int getBackBend() {
        return this.backBend;
    }

    public int getForwardBend() {
        return this.forwardBend;
    }

    public int getLeftBend() {
        return this.leftBend;
    }

    public int getLeftRotate() {
        return this.leftRotate;
    }

    public int getRightBend() {
        return this.rightBend;
    }

    public int getRightRotate() {
        return this.rightRotate;
    }

    public String toString() {
        return "NeckRangeState{leftBend=" + this.leftBend + ", rightBend=" + this.rightBend + ", forwardBend=" + this.forwardBend + ", backBend=" + this.backBend + ", leftRotate=" + this.leftRotate + ", rightRotate=" + this.rightRotate + '}';
    }
}
