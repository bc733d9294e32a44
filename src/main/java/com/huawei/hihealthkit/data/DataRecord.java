/*
 * Holds the common fields of a health data sample: a type, a start and end time, metadata text, a
 * source, and a ContentValues map that subclasses can extend. The no-argument constructor
 * delegates to the full one with zeros and nulls, so values is always created.
 */
package com.huawei.hihealthkit.data;

import android.content.ContentValues;

import com.huawei.hihealth.source.DataSource;

public class DataRecord {
    private long endTime;
    private String metaData;
    private DataSource source;
    private long startTime;
    private int type;
    protected ContentValues values;

    public DataRecord() {
        this(0, 0, 0, null, null);
    }

    public DataRecord(int sampleType, long startTime, long endTime, String metaData, DataSource sourceData) {
        this.type = sampleType;
        this.startTime = startTime;
        this.endTime = endTime;
        this.metaData = metaData;
        this.source = sourceData;
        // values is filled only here. The setters below change the fields but not this map, and
        // metaData has no setter, so meta_data stays as given at construction.
        this.values = new ContentValues();
        this.values.put("meta_data", metaData);
    }

    public long getEndTime() {
        return this.endTime;
    }

    public String getMetaData() {
        return this.metaData;
    }

    public DataSource getSource() {
        return this.source;
    }

    public long getStartTime() {
        return this.startTime;
    }

    public int getType() {
        return this.type;
    }

    /**
     * Returns the live map, so changes made by callers show up in this record.
     */
    public ContentValues getValues() {
        return this.values;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setSource(DataSource source) {
        this.source = source;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setType(int type) {
        this.type = type;
    }
}
