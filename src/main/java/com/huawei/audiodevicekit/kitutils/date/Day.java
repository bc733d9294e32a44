/*
 * Makes a DateTime period one local calendar day.
 */
package com.huawei.audiodevicekit.kitutils.date;

import java.util.Calendar;

/**
 * One local day
 */
public class Day extends DateTime {
    public Day(long timestamp) {
        super(timestamp);
    }

    @Override
    protected void floor(Calendar calendar) {
        // Zeroing the time of day gives local midnight, e.g. 15:30 becomes 00:00 of the same date.
        floorDay(calendar);
    }

    @Override
    protected int unit() {
        return Calendar.DAY_OF_MONTH;
    }
}
