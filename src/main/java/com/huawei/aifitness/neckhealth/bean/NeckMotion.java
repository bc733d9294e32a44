/*
 * Neck movements coded 0 for calibration, then 1 to 6 for the left, right, forward and back bends
 * and the left and right rotations. One is passed to NeckActivity with each batch of samples.
 */
package com.huawei.aifitness.neckhealth.bean;

public enum NeckMotion {
    NECK_CALIBRATION(0),
    NECK_BEND_LEFT(1),
    NECK_BEND_RIGHT(2),
    NECK_BEND_FORWARD(3),
    NECK_BEND_BACK(4),
    NECK_ROTATE_LEFT(5),
    NECK_ROTATE_RIGHT(6);
    
    private int code;

    private NeckMotion(int code) {
        this.code = code;
    }

    /**
     * Linear lookup from code to constant. For example, Get(5) returns NECK_ROTATE_LEFT, while
     * codes outside 0 to 6 return null.
     */
    public static NeckMotion Get(int i) {
        if (i == NECK_CALIBRATION.value()) {
            return NECK_CALIBRATION;
        }
        if (i == NECK_BEND_LEFT.value()) {
            return NECK_BEND_LEFT;
        }
        if (i == NECK_BEND_RIGHT.value()) {
            return NECK_BEND_RIGHT;
        }
        if (i == NECK_BEND_FORWARD.value()) {
            return NECK_BEND_FORWARD;
        }
        if (i == NECK_BEND_BACK.value()) {
            return NECK_BEND_BACK;
        }
        if (i == NECK_ROTATE_LEFT.value()) {
            return NECK_ROTATE_LEFT;
        }
        if (i == NECK_ROTATE_RIGHT.value()) {
            return NECK_ROTATE_RIGHT;
        }
        return null;
    }

    public int value() {
        return this.code;
    }
}
