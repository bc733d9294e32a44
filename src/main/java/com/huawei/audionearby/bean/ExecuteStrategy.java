/*
 * Holds the settings of one strategy: its id, run time, redirect flag and redirect time, how many
 * days it is shown, and a type. It offers plain getters and setters and a toString that prints
 * every field.
 */
package com.huawei.audionearby.bean;

public class ExecuteStrategy {
    private boolean isRedirect;
    private String redirectTime;
    private String runTime;
    private int showDays;
    private String strategyId;
    private int type;

    /**
     * Sets only the id, redirect flag, run time and show days; redirectTime stays null and type
     * stays 0 until their setters are called.
     */
    public ExecuteStrategy(String strategyId, boolean isRedirect, String runTime, int showDays) {
        this.strategyId = strategyId;
        this.runTime = runTime;
        this.isRedirect = isRedirect;
        this.showDays = showDays;
    }

    public String getRedirectTime() {
        return this.redirectTime;
    }

    public String getRunTime() {
        return this.runTime;
    }

    public int getShowDays() {
        return this.showDays;
    }

    public String getStrategyId() {
        return this.strategyId;
    }

    public int getType() {
        return this.type;
    }

    public boolean isRedirect() {
        return this.isRedirect;
    }

    public void setRedirect(boolean redirect) {
        this.isRedirect = redirect;
    }

    public void setRedirectTime(String redirectTime) {
        this.redirectTime = redirectTime;
    }

    public void setRunTime(String runTime) {
        this.runTime = runTime;
    }

    public void setShowDays(int showDays) {
        this.showDays = showDays;
    }

    public void setStrategyId(String strategyId) {
        this.strategyId = strategyId;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * The id and both time strings are wrapped in quotes, so a null field prints as 'null' inside
     * the quotes.
     */
    @Override
    public String toString() {
        return "ExecuteStrategy{strategyId='" + this.strategyId + '\'' + ", runTime='" + this.runTime + '\'' + ", redirectTime='" + this.redirectTime + '\'' + ", isRedirect=" + this.isRedirect + ", showDays=" + this.showDays + ", type=" + this.type + '}';
    }
}
