package com.huawei.audiodevicekit.cervicalvertebrae.bean;

/**
 * 年度报告
 */
public class HealthYearlyReportBean {
}
