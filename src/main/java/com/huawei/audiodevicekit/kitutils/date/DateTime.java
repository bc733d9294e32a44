package com.huawei.audiodevicekit.kitutils.date;

import java.lang.reflect.InvocationTargetException;
import java.util.Calendar;

/**
 * A period of local time at one level (millisecond, day, week, month, year), built around an
 * instant. formatTimestamp() encodes the period as its start time in ms, so it rises with time and
 * a BETWEEN on the formatted values of sub-units selects the sub-units within a period.
 */
public abstract class DateTime {
    private final long timestamp;

    protected DateTime(long timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Builds the period of the given level that holds the instant.
     *
     * @param timeMs instant or formatted value in ms
     * @param clazz level of the period
     * @param <T> type of the period
     * @return the period
     */
    public static <T extends DateTime> T fromFormat(long timeMs, Class<T> clazz) {
        try {
            return clazz.getDeclaredConstructor(long.class).newInstance(timeMs);
        } catch (NoSuchMethodException | InstantiationException | IllegalAccessException
                | InvocationTargetException e) {
            throw new IllegalArgumentException("unknown date level " + clazz.getSimpleName(), e);
        }
    }

    /**
     * The instant the period was built around
     *
     * @return time in ms
     */
    public long timestamp() {
        return timestamp;
    }

    /**
     * First ms of the period
     *
     * @return time in ms
     */
    public long startTime() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timestamp);
        floor(calendar);
        return calendar.getTimeInMillis();
    }

    /**
     * Last ms of the period
     *
     * @return time in ms
     */
    public long endTime() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(startTime());
        calendar.add(unit(), unitAmount());
        return calendar.getTimeInMillis() - 1;
    }

    /**
     * The period encoded at its level: its start time in ms
     *
     * @return formatted value
     */
    public long formatTimestamp() {
        return startTime();
    }

    /**
     * Moves the calendar back to the start of the period.
     *
     * @param calendar calendar at the instant
     */
    protected abstract void floor(Calendar calendar);

    /**
     * Calendar field the period spans
     *
     * @return Calendar field
     */
    protected abstract int unit();

    protected int unitAmount() {
        return 1;
    }

    /**
     * Clears the time of day.
     *
     * @param calendar calendar
     */
    static void floorDay(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{" + startTime() + ".." + endTime() + "}";
    }
}
