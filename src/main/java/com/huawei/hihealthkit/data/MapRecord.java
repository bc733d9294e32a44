/*
 * Record whose sample values are kept in a map from an integer key to a double. The implicit super
 * call leaves metadata and source null, then type and times are set through the parent's setters.
 * The map is stored as passed and may be null.
 */
package com.huawei.hihealthkit.data;

import java.util.Map;

public class MapRecord extends DataRecord {
    private Map<Integer, Double> valueMap;

    public MapRecord() {
        this(0, null, 0, 0);
    }

    public MapRecord(int typeId, Map<Integer, Double> intervalData, long startTime, long endTime) {
        setType(typeId);
        this.valueMap = intervalData;
        setStartTime(startTime);
        setEndTime(endTime);
    }

    public Map<Integer, Double> getValueMap() {
        return this.valueMap;
    }
}
