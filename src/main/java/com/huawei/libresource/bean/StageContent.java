/*
 * Holds one stage's index, begin and end times and two text strings, and also acts as a Comparator
 * that orders stages by stageIndex alone. The times are boxed Long values and may be null, unlike
 * the int index, which defaults to 0.
 */
package com.huawei.libresource.bean;

import java.util.Comparator;

public class StageContent implements Comparator<StageContent> {
    private Long stageBeginTime;

    private Long stageEndTime;

    private int stageIndex;

    private String stagePrimaryText;

    private String stageSecondaryText;

    public Long getStageBeginTime() {
        return stageBeginTime;
    }

    public Long getStageEndTime() {
        return stageEndTime;
    }

    public int getStageIndex() {
        return stageIndex;
    }

    public String getStagePrimaryText() {
        return stagePrimaryText;
    }

    public String getStageSecondaryText() {
        return stageSecondaryText;
    }

    public void setStageBeginTime(Long stageBeginTime) {
        this.stageBeginTime = stageBeginTime;
    }

    public void setStageEndTime(Long stageEndTime) {
        this.stageEndTime = stageEndTime;
    }

    public void setStageIndex(int stageIndex) {
        this.stageIndex = stageIndex;
    }

    public void setStagePrimaryText(String stagePrimaryText) {
        this.stagePrimaryText = stagePrimaryText;
    }

    public void setStageSecondaryText(String stageSecondaryText) {
        this.stageSecondaryText = stageSecondaryText;
    }

    @Override
    public int compare(StageContent o1, StageContent o2) {
        // Uses only the two arguments, never this instance. For indices 2 and 5 it returns -3, so
        // in an ascending sort the stage with index 2 comes first.
        return o1.getStageIndex() - o2.getStageIndex();
    }
}
