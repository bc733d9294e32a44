/*
 * Groups weekly, monthly and yearly report lists, each null until its setter is called. The nested
 * ReportType enum ties the int codes 1, 2 and 3 to the weekly, monthly and yearly user report
 * kinds, and it can look a kind up from an int code.
 */
package com.huawei.audiodevicekit.cervicalvertebrae.bean;

import java.util.Arrays;
import java.util.List;
import java.util.Optional;

public class HealthIntervalReportBean {

    private List<HealthMonthlyReportBean> monthReports;

    private List<HealthWeeklyReportBean> weekReports;

    private List<HealthYearlyReportBean> yearReports;

    public List<HealthMonthlyReportBean> getMonthReports() {
        return monthReports;
    }

    public List<HealthWeeklyReportBean> getWeekReports() {
        return weekReports;
    }

    public List<HealthYearlyReportBean> getYearReports() {
        return yearReports;
    }

    public void setMonthReports(List<HealthMonthlyReportBean> monthReports) {
        this.monthReports = monthReports;
    }

    public void setWeekReports(List<HealthWeeklyReportBean> weekReports) {
        this.weekReports = weekReports;
    }

    public void setYearReports(List<HealthYearlyReportBean> yearReports) {
        this.yearReports = yearReports;
    }

    /**
     * Each constant pairs a numeric type code with a Chinese description string, which getDesc
     * returns.
     */
    public enum ReportType {
        /**
         * 用户周报告
         */
        USER_WEEKLY_REPORT(1, "颈椎健康用户周报告"),
        /**
         * 用户月报告
         */
        USER_MONTHLY_REPORT(2, "颈椎健康用户月报告"),
        /**
         * 用户年度报告
         */
        USER_YEARLY_REPORT(3, "颈椎健康用户年度报告");

        /**
         * Boxed Integer; getType returns the box, and the lookup below unboxes it for the ==
         * comparison.
         */
        private final Integer type;
        private final String desc;

        ReportType(Integer type, String desc) {
            this.type = type;
            this.desc = desc;
        }

        /**
         * Scans values() in declaration order and returns the first code match, so
         * getReportType(2) gives USER_MONTHLY_REPORT, while 0 or 4 gives Optional.empty() rather
         * than null or an exception.
         */
        public static Optional<ReportType> getReportType(int type) {
            return Arrays.stream(ReportType.values()).filter(item -> type == item.getType()).findFirst();
        }

        public String getDesc() {
            return desc;
        }

        public Integer getType() {
            return type;
        }
    }
}
