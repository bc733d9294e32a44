/*
 * A DateTime period one millisecond long, so startTime and endTime both equal the timestamp.
 */
package com.huawei.audiodevicekit.kitutils.date;

import java.util.Calendar;

/**
 * One millisecond
 */
public class Millisecond extends DateTime {
    public Millisecond(long timestamp) {
        super(timestamp);
    }

    /**
     * Nothing to floor: every instant already starts its own millisecond.
     */
    @Override
    protected void floor(Calendar calendar) {
    }

    @Override
    protected int unit() {
        return Calendar.MILLISECOND;
    }
}
