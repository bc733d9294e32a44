/*
 * Statistics for a day, week, month or year, made of a total NeckResult, a list of sub-results and
 * the period type. GetDailyAnalysis and GetTotalAnalysis return it, while GetDailySuggestion,
 * GetWeeklySuggestion, GetWeeklyReport and GetPressureTrend take it as input. The subs list is
 * stored and returned by reference, not copied.
 */
package com.huawei.aifitness.neckhealth.bean;

import java.util.ArrayList;

public class NeckStatistics {
    private ArrayList<NeckResult> subs;
    private NeckResult total;
    /**
     * DAILY holds only until the constructor assigns whatever type it is given.
     */
    private StatisticsType type = StatisticsType.DAILY;

    public enum StatisticsType {
        DAILY(0),
        WEEKLY(1),
        MONTHLY(2),
        YEARLY(3);
        
        private int code;

        private StatisticsType(int code) {
            this.code = code;
        }

        /**
         * Codes 0 to 3 give DAILY through YEARLY; for example, GetType(2) is MONTHLY, and any
         * other code gives null.
         */
        public static StatisticsType GetType(int i) {
            if (i == DAILY.value()) {
                return DAILY;
            }
            if (i == WEEKLY.value()) {
                return WEEKLY;
            }
            if (i == MONTHLY.value()) {
                return MONTHLY;
            }
            if (i == YEARLY.value()) {
                return YEARLY;
            }
            return null;
        }

        public int value() {
            return this.code;
        }
    }

    public NeckStatistics(StatisticsType statisticsType, NeckResult neckResult, ArrayList<NeckResult> subs) {
        this.type = statisticsType;
        this.total = neckResult;
        this.subs = subs;
    }

    public ArrayList<NeckResult> getSubs() {
        return this.subs;
    }

    public NeckResult getTotal() {
        return this.total;
    }

    public StatisticsType getType() {
        return this.type;
    }

    public void setSubs(ArrayList<NeckResult> subs) {
        this.subs = subs;
    }

    public void setTotal(NeckResult neckResult) {
        this.total = neckResult;
    }

    public void setType(StatisticsType statisticsType) {
        this.type = statisticsType;
    }

    /**
     * Each NeckResult prints as empty text, so total and subs entries show blank.
     */
    public String toString() {
        return "NeckStatistics{type=" + this.type + ", total=" + this.total + ", subs=" + this.subs + '}';
    }
}
