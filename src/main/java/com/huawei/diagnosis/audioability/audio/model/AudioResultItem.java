package com.huawei.diagnosis.audioability.audio.model;

/**
 * class: AudioResultItem, used for displaying microphone detection result
 */
public class AudioResultItem {
    /**
     * label, displayed as the item title
     */
    private String label;
    /**
     * type, judge it's ok or abnormal or initial
     */
    private int type;

    /**
     * abnormal,judge it's abnormal
     */
    private boolean abnormal;

    /**
     * construct for AudioResultItem, used for initial status,
     */
    public AudioResultItem(int type, int position) {
        this.type = position;
    }

    /**
     * get the label
     */
    public String getType() {
        return label;
    }

    /**
     * get the detect status type
     */
    public int getLabel() {
        return type;
    }

    /**
     * return abnormal data status
     */
    public boolean getAbnormal() {
        return abnormal;
    }

    /**
     * set abnormal data
     */
    public void setAbnormal(boolean abnormal) {
        this.abnormal = abnormal;
    }

    /**
     * set label
     */
    public void setLabel(String label) {
        this.label = label;
    }

    /**
     * set detect status type
     */
    public void setType(int type) {
        this.type = type;
    }
}
