/*
 * Holds an on or off status for the left side, the right side and the box, together with an
 * itemType. All three statuses start false and itemType starts at 0.
 */
package com.huawei.audioaccessorymanager.offlinefind.bean;

/**
 * 耳机的打开关闭状态
 */
public class OfflineFindSwitchBean {
    private boolean leftStatus;
    private boolean rightStatus;
    private boolean boxStatus;
    private int itemType;

    public int getItemType() {
        return itemType;
    }

    public boolean isBoxStatus() {
        return boxStatus;
    }

    public boolean isLeftStatus() {
        return leftStatus;
    }

    public boolean isRightStatus() {
        return rightStatus;
    }

    public void setBoxStatus(boolean boxStatus) {
        this.boxStatus = boxStatus;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setLeftStatus(boolean leftStatus) {
        this.leftStatus = leftStatus;
    }

    public void setRightStatus(boolean rightStatus) {
        this.rightStatus = rightStatus;
    }
}
