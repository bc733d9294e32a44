/*
 * Holds a version number and plugin results, grouped first by integer category and then by string
 * key into Plugin2 objects. The map is kept by reference and returned exactly as passed in, so
 * callers share it with whoever built this object.
 */
package com.huawei.diagnosis.params;

import diagnosis.plugin.Plugin2;

import java.util.Map;

/**
 * ItemResultSet
 */

public class ItemResultSet {
    private int version;
    private Map<Integer, Map<String, Plugin2>> resultsByCategory;

    public ItemResultSet(int version, Map<Integer, Map<String, Plugin2>> resultsByCategory) {
        this(version, 1, resultsByCategory);
    }

    public ItemResultSet(int version, int mode, Map<Integer, Map<String, Plugin2>> resultsByCategory) {
        this.version = version;
        this.resultsByCategory = resultsByCategory;
    }

    public Map<Integer, Map<String, Plugin2>> getResultsByCategory() {
        return this.resultsByCategory;
    }

    public int getVersion() {
        return this.version;
    }
}
