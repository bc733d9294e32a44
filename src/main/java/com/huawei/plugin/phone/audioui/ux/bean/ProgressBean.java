/*
 * Carries one progress update: which side it concerns, its detection status, and whether that step
 * passed.
 */
package com.huawei.plugin.phone.audioui.ux.bean;

import com.huawei.diagnosis.detection.device.Side;
import com.huawei.plugin.phone.audioui.detect.status.DetectStatus;

public class ProgressBean {
    private Side side;
    private DetectStatus progressEnum;
    private boolean isPass;

    public boolean getPass() {
        return isPass;
    }

    public DetectStatus getProgressEnum() {
        return progressEnum;
    }

    public Side getSide() {
        return side;
    }

    public void setPass(boolean pass) {
        isPass = pass;
    }

    public void setProgressEnum(DetectStatus progressEnum) {
        this.progressEnum = progressEnum;
    }

    public void setSide(Side side) {
        this.side = side;
    }
}
