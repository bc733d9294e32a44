/*
 * Two int symmetry values, bend and rotate, carried by FinallyResult. Its package-private
 * constructor means outside code gets instances only from this package or from native code, though
 * setters may then change either value.
 */
package com.huawei.aifitness.neckhealth.bean;

public class NeckSymmetryState {
    private int bend = 0;
    private int rotate = 0;

    NeckSymmetryState(int bend, int rotate) {
        this.bend = bend;
        this.rotate = rotate;
    }

    public int getBend() {
        return this.bend;
    }

    public int getRotate() {
        return this.rotate;
    }

    public void setBend(int bend) {
        this.bend = bend;
    }

    public void setRotate(int rotate) {
        this.rotate = rotate;
    }

    public String toString() {
        return "NeckSymmetryState{bend=" + this.bend + ", rotate=" + this.rotate + '}';
    }
}
