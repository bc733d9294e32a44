/*
 * Gives the wear-tip images (an APNG path plus left and right image names) and a not-worn tip key,
 * on top of DefaultTextBean text. GuidanceBean holds it as wearingTip.
 */
package com.huawei.audiodevicekit.gestureguidance.bean;

/**
 * 佩戴提示图像数据
 *
 */
public class WearBean extends DefaultTextBean {
    private String apngPath;
    private String leftImageName;
    private String rightImageName;
    /**
     * There is no setter for notWearTip, so through this class's methods getNotWearTip always
     * returns this default key.
     */
    private String notWearTip = "hero_both_earbuds_are_not_wear";

    public String getApngPath() {
        return apngPath;
    }

    public String getLeftImageName() {
        return leftImageName;
    }

    public String getNotWearTip() {
        return notWearTip;
    }

    public String getRightImageName() {
        return rightImageName;
    }

    public void setApngPath(String apngPath) {
        this.apngPath = apngPath;
    }

    public void setLeftImageName(String leftImageName) {
        this.leftImageName = leftImageName;
    }

    public void setRightImageName(String rightImageName) {
        this.rightImageName = rightImageName;
    }
}
