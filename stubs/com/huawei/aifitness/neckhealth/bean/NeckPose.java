// Stand-in for the neck AI engine's head pose (pitch, yaw, roll in degrees), a bean of the native
// posture-matching library, not served.
package com.huawei.aifitness.neckhealth.bean;

public class NeckPose {
    private final int pitch;
    private final int yaw;
    private final int roll;

    public NeckPose(int pitch, int yaw, int roll) {
        this.pitch = pitch;
        this.yaw = yaw;
        this.roll = roll;
    }

    public int getPitch() {
        return pitch;
    }

    public int getYaw() {
        return yaw;
    }

    public int getRoll() {
        return roll;
    }
}
