/*
 * Record holding a single measured value and its unit in its own ContentValues, separate from the
 * inherited values map returned by getValues.
 */
package com.huawei.hihealthkit.data;

import android.content.ContentValues;

public final class PointRecord extends DataRecord {
    private ContentValues pointValues = new ContentValues();

    public PointRecord() {
    }

    public PointRecord(int sampleType, long startTime, long endTime, double pointValue, int unit) {
        setType(sampleType);
        setPointValueDouble(pointValue);
        setPointUnit(unit);
        setStartTime(startTime);
        setEndTime(endTime);
    }

    /**
     * Returns -1.0 when no value has been set, as after the no-argument constructor.
     */
    public double getPointValueDouble() {
        Double value = this.pointValues.getAsDouble("point_value");
        return value == null ? -1.0d : value.doubleValue();
    }

    /**
     * Returns 0 when unset. Both setters write the same point_value key, so the last setter called
     * decides what is stored.
     */
    public int getPointValueInt() {
        Integer value = this.pointValues.getAsInteger("point_value");
        return value == null ? 0 : value.intValue();
    }

    public void setPointUnit(int unit) {
        this.pointValues.put(" point_unit", Integer.valueOf(unit));
    }

    public void setPointValueDouble(double pointValue) {
        this.pointValues.put("point_value", Double.valueOf(pointValue));
    }

    public void setPointValueInt(int pointValue) {
        this.pointValues.put("point_value", Integer.valueOf(pointValue));
    }
}
