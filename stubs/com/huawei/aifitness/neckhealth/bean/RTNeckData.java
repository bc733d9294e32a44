// Stand-in for the neck AI engine's real-time sample (pose plus time), the input of the native
// matchNeckPosture call; library not served.
package com.huawei.aifitness.neckhealth.bean;

public class RTNeckData {
    private NeckPose pose;
    private long timestamp;

    public void setPose(NeckPose pose) {
        this.pose = pose;
    }

    public NeckPose getPose() {
        return pose;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
