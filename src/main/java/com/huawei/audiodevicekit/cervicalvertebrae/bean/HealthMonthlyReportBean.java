package com.huawei.audiodevicekit.cervicalvertebrae.bean;

/**
 * 月报信息
 */
public class HealthMonthlyReportBean {
}
