package com.huawei.audiodevicekit.kitutils.date;

import java.util.Calendar;

/**
 * One calendar year
 */
public class Year extends DateTime {
    public Year(long timestamp) {
        super(timestamp);
    }

    /**
     * January of the year
     *
     * @return the month
     */
    public Month january() {
        return new Month(startTime());
    }

    /**
     * December of the year
     *
     * @return the month
     */
    public Month december() {
        return new Month(endTime());
    }

    @Override
    protected void floor(Calendar calendar) {
        floorDay(calendar);
        calendar.set(Calendar.DAY_OF_YEAR, 1);
    }

    @Override
    protected int unit() {
        return Calendar.YEAR;
    }
}
