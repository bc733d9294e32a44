package com.huawei.audiodevicekit.kitutils.date;

import java.util.Calendar;

/**
 * One week, Monday to Sunday
 */
public class Week extends DateTime {
    private static final int DAYS_OF_WEEK = 7;

    public Week(long timestamp) {
        super(timestamp);
    }

    /**
     * Monday of the week
     *
     * @return the day
     */
    public Day monday() {
        return new Day(startTime());
    }

    /**
     * Sunday of the week
     *
     * @return the day
     */
    public Day sunday() {
        return new Day(endTime());
    }

    @Override
    protected void floor(Calendar calendar) {
        floorDay(calendar);
        // DAY_OF_WEEK runs SUNDAY(1)..SATURDAY(7): days passed since Monday
        int sinceMonday = (calendar.get(Calendar.DAY_OF_WEEK) - Calendar.MONDAY + DAYS_OF_WEEK) % DAYS_OF_WEEK;
        calendar.add(Calendar.DAY_OF_MONTH, -sinceMonday);
    }

    @Override
    protected int unit() {
        return Calendar.DAY_OF_MONTH;
    }

    @Override
    protected int unitAmount() {
        return DAYS_OF_WEEK;
    }
}
