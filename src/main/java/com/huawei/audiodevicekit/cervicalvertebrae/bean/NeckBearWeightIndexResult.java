/*
 * Pairs an int index array with a map from Integer keys to FatigueAnalysisData, and
 * NeckBearWeightViewInfo carries one of these next to chart data. Both fields are stored by
 * reference, through the two-argument constructor or the setters.
 */
package com.huawei.audiodevicekit.cervicalvertebrae.bean;

import java.util.Map;

public class NeckBearWeightIndexResult {
    private int[] indexArray;
    private Map<Integer, FatigueAnalysisData> fatigueAnalysisMap;

    public NeckBearWeightIndexResult() {
    }

    public Map<Integer, FatigueAnalysisData> getFatigueAnalysisMap() {
        return fatigueAnalysisMap;
    }

    public int[] getIndexArray() {
        return indexArray;
    }

    public void setFatigueAnalysisMap(Map<Integer, FatigueAnalysisData> fatigueAnalysisMap) {
        this.fatigueAnalysisMap = fatigueAnalysisMap;
    }

    public void setIndexArray(int[] indexArray) {
        this.indexArray = indexArray;
    }

    /**
     * Prints only the array's length, or null when the array is unset, so large arrays do not
     * flood the log; the map prints through its own toString, which calls
     * FatigueAnalysisData.toString for each value.
     */
    @Override
    public String toString() {
        return "NeckBearWeightIndexResult{" +
                "indexArrayLength=" + (indexArray == null ? null : indexArray.length) +
                ", FatigueAnalysisMap=" + fatigueAnalysisMap +
                '}';
    }

    /**
     * Keeps the caller's array and map themselves, so later changes to either one show through
     * this object.
     */
    public NeckBearWeightIndexResult(int[] indexArray, Map<Integer, FatigueAnalysisData> fatigueAnalysisMap) {
        this.indexArray = indexArray;
        this.fatigueAnalysisMap = fatigueAnalysisMap;
    }
}
