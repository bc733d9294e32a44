package com.huawei.audiodevicekit.kitutils.date;

import java.util.Calendar;

/**
 * One calendar month
 */
public class Month extends DateTime {
    public Month(long timestamp) {
        super(timestamp);
    }

    /**
     * First day of the month
     *
     * @return the day
     */
    public Day firstDay() {
        return new Day(startTime());
    }

    /**
     * Last day of the month
     *
     * @return the day
     */
    public Day lastDay() {
        return new Day(endTime());
    }

    @Override
    protected void floor(Calendar calendar) {
        floorDay(calendar);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
    }

    @Override
    protected int unit() {
        return Calendar.MONTH;
    }
}
