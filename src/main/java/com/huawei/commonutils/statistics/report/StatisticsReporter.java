package com.huawei.commonutils.statistics.report;

/**
 * The usage event reporter under the package some screens import; see
 * com.huawei.commonutils.analytics.report.StatisticsReporter.
 */
public class StatisticsReporter extends com.huawei.commonutils.analytics.report.StatisticsReporter {
    private StatisticsReporter() {
    }
}
