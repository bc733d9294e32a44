/*
 * Joins a NeckBearWeightIndexResult with a list of WaveChartDate points, so one object carries
 * both the index result and its chart series. Both are stored by reference and can be set through
 * the two-argument constructor or the setters.
 */
package com.huawei.audiodevicekit.cervicalvertebrae.bean;

import com.huawei.audiodevicekit.cervicalvertebrae.widget.wavechart.WaveChartDate;

import java.util.List;

public class NeckBearWeightViewInfo {
    private NeckBearWeightIndexResult neckBearWeightIndexResult;
    private List<WaveChartDate> waveChartDateList;

    public NeckBearWeightViewInfo() {
    }

    public NeckBearWeightIndexResult getNeckBearWeightIndexResult() {
        return neckBearWeightIndexResult;
    }

    public List<WaveChartDate> getWaveChartDateList() {
        return waveChartDateList;
    }

    public void setNeckBearWeightIndexResult(NeckBearWeightIndexResult neckBearWeightIndexResult) {
        this.neckBearWeightIndexResult = neckBearWeightIndexResult;
    }

    public void setWaveChartDateList(List<WaveChartDate> waveChartDateList) {
        this.waveChartDateList = waveChartDateList;
    }

    /**
     * Nests the index result's toString, which shows only the array length, and the list's
     * toString, which calls toString on each WaveChartDate; a long list gives a long string.
     */
    @Override
    public String toString() {
        return "NeckBearWeightViewInfo{" +
                "neckBearWeightIndexResult=" + neckBearWeightIndexResult +
                ", waveChartDateList=" + waveChartDateList +
                '}';
    }

    /**
     * Either argument may be null; toString then prints "null" for it rather than failing.
     */
    public NeckBearWeightViewInfo(NeckBearWeightIndexResult neckBearWeightIndexResult, List<WaveChartDate> waveChartDateList) {
        this.neckBearWeightIndexResult = neckBearWeightIndexResult;
        this.waveChartDateList = waveChartDateList;
    }
}
