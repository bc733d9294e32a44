/*
 * One auto-shutdown choice for the dormant timer dialog: a duration in minutes, read back through
 * getTime, paired with its display text.
 */
package com.huawei.dormant.timer;

/**
 * DormantOption
 */
public class DormantOption {

    private int minutes;

    private String description;

    public DormantOption(int minutes, String description) {
        this.minutes = minutes;
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    public int getTime() {
        return minutes;
    }

    @Override
    public String toString() {
        return "DormantOption{" + "time=" + minutes + ", desc='" + description + '\'' + '}';
    }
}
