/*
 * Data holder for one chart entry: start and end minutes, a level, links to neighbouring entries,
 * and the two rectangles the chart layout computes for it. It does no checking of its own.
 */
package com.huawei.audiodevicekit.cervicalvertebrae.widget.wavechart;

import android.graphics.RectF;

public class WaveChartDate {
    /**
     * Minutes, which WaveChartConfig divides by 60 to get hours.
     */
    private int startTime;

    private int endTime;

    /**
     * Picks the vertical band in WaveChartConfig: 1, 2, or any other value for the top band.
     */
    private int level;

    /**
     * Forms the chain that setDates() walks to find the last entry.
     */
    private WaveChartDate next;

    private WaveChartDate previous;

    /**
     * Used by getColumnIndex to map an x position back to a minute.
     */
    private RectF selectRectF;

    /**
     * Read through the next entry's previous link or lastDate so that its column starts after this
     * one.
     */
    private RectF columnsRectF;

    public RectF getColumnsRectF() {
        return columnsRectF;
    }

    public int getEndTime() {
        return endTime;
    }

    public int getLevel() {
        return level;
    }

    public WaveChartDate getNext() {
        return next;
    }

    public WaveChartDate getPrevious() {
        return previous;
    }

    public RectF getSelectRectF() {
        return selectRectF;
    }

    public int getStartTime() {
        return startTime;
    }

    public void setColumnsRectF(RectF columnsRectF) {
        this.columnsRectF = columnsRectF;
    }

    public void setEndTime(int endTime) {
        this.endTime = endTime;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setNext(WaveChartDate next) {
        this.next = next;
    }

    public void setPrevious(WaveChartDate previous) {
        this.previous = previous;
    }

    public void setSelectRectF(RectF selectRectF) {
        this.selectRectF = selectRectF;
    }

    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }

    @Override
    public String toString() {
        return "WaveChartDate{"
                + "startTime=" + startTime
                + ", endTime=" + endTime
                + ", level=" + level
                + ", selectRectF=" + selectRectF
                + ", columnsRectF=" + columnsRectF
                + '}';
    }
}
