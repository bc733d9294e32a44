/*
 * Builds BETWEEN ? AND ? range statements over time columns. Each method writes the operator and a
 * two-element argument list into the inherited op and value fields, then wraps the column in a new
 * Statement. The variants differ in where the bounds come from: timestamp(), formatTimestamp(), or
 * the startTime()/endTime() span of a single DateTime.
 */
package com.huawei.audiodevicekit.datarouter.orm;

import com.huawei.audiodevicekit.kitutils.date.DateTime;
import com.huawei.audiodevicekit.kitutils.date.Month;
import com.huawei.audiodevicekit.kitutils.date.Week;
import com.huawei.audiodevicekit.kitutils.date.Year;
import com.huawei.audiodevicekit.kitutils.utils.ObjectUtils;

import java.util.Arrays;

/**
 * Column type for time format
 *
 */
public class TimeColumn<T extends DateTime> extends Column<T> {

    public TimeColumn(String prop) {
        super(prop);
    }

    public <U extends DateTime> Statement between(U start, U end) {
        this.op = "BETWEEN ? AND ?";
        this.value = Arrays.asList(new Object[]{start.timestamp(), end.timestamp()});
        return new Statement(this);
    }

    /**
     * compare formatTimestamp by two DateTime of the same level
     *
     * @param start the start DateTime
     * @param end the end DateTime
     * @return the Statement
     */
    public Statement betweenFormat(T start, T end) {
        this.op = "BETWEEN ? AND ?";
        this.value = Arrays.asList(new Object[]{start.formatTimestamp(), end.formatTimestamp()});
        return new Statement(this);
    }

    /**
     * One DateTime supplies both ends of the range from its own startTime() and endTime().
     */
    public <U extends DateTime> Statement between(U time) {
        this.op = "BETWEEN ? AND ?";
        this.value = Arrays.asList(new Object[]{time.startTime(), time.endTime()});
        return new Statement(this);
    }

    /**
     * compare formatTimestamp by one DateTime
     *
     * @param time the DateTime
     * @return the Statement
     */
    public <U extends DateTime> Statement betweenFormat(U time) {
        this.op = "BETWEEN ? AND ?";
        Long start;
        Long end;
        // Each supported level is widened to its first and last sub-period. For example, a Week
        // becomes monday().formatTimestamp() through sunday().formatTimestamp(), and a Year runs
        // from january() to december().
        if (time instanceof Month) {
            Month month = (Month) time;
            start = month.firstDay()
                    .formatTimestamp();
            end = month.lastDay()
                    .formatTimestamp();
        } else if (time instanceof Week) {
            Week week = (Week) time;
            start = week.monday()
                    .formatTimestamp();
            end = week.sunday()
                    .formatTimestamp();
        } else if (time instanceof Year) {
            Year year = (Year) time;
            start = year.january()
                    .formatTimestamp();
            end = year.december()
                    .formatTimestamp();
        } else {
            // Any other DateTime kind has no first and last sub-period here, so it is rejected
            // with its simple class name in the message.
            throw new UnsupportedOperationException(
                    ObjectUtils.format("%s is not support betweenFormat by one time", time.getClass()
                            .getSimpleName()));
        }
        this.value = Arrays.asList(new Object[]{start, end});
        return new Statement(this);
    }
}
