package com.huawei.productconnect.bluetoothlib.protocol.mbb.entity;

/**
 * 开盖提醒详细.
 *
 */
public class CoverOpeningReminderInfo {
    /**
     * Reads 0 until set. setRemindType stores any int without checks.
     */
    private int remindType;

    /**
     * Get remind type.
     *
     * @return remind type
     */
    public int getRemindType() {
        return remindType;
    }

    /**
     * Set remind type.
     *
     * @param type type
     */
    public void setRemindType(int type) {
        this.remindType = type;
    }
}
