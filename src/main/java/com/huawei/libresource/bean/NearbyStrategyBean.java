/*
 * Describes one display strategy with an id, start and end time strings, a priority, a force-show
 * flag, a maximum number of show days and a type. Only getMaxShowDays derives a value; every other
 * accessor passes its field through unchanged.
 */
package com.huawei.libresource.bean;

public class NearbyStrategyBean {
    private static final int DEFAULT_MAX_SHOW_DAY = 15;
    private String endTime;

    private boolean forceShow;

    private int maxShowDays;

    private int priority;

    private String startTime;

    private String strategyId;

    /**
     * Starts at 3 and has no setter, so from outside this class it changes only through
     * reflection.
     */
    private int type = 3;

    public String getEndTime() {
        return endTime;
    }

    public int getMaxShowDays() {
        // A stored 0, which is also the unset default, becomes 15: after setMaxShowDays(0) this
        // returns 15, after setMaxShowDays(7) it returns 7. Negative values pass through
        // unchanged.
        return maxShowDays == 0 ? DEFAULT_MAX_SHOW_DAY : maxShowDays;
    }

    public int getPriority() {
        return priority;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getStrategyId() {
        return strategyId;
    }

    public int getType() {
        return type;
    }

    public boolean isForceShow() {
        return forceShow;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setMaxShowDays(int maxShowDays) {
        this.maxShowDays = maxShowDays;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setStrategyId(String strategyId) {
        this.strategyId = strategyId;
    }

    @Override
    public String toString() {
        // Prints the stored maxShowDays, so an unset value appears here as 0 even though
        // getMaxShowDays reports 15.
        return "NearbyStrategyBean{" +
                "strategyId='" + strategyId + '\'' +
                ", startTime='" + startTime + '\'' +
                ", endTime='" + endTime + '\'' +
                ", priority=" + priority +
                ", maxShowDays=" + maxShowDays +
                ", type=" + type +
                ", forceShow=" + forceShow +
                '}';
    }
}
