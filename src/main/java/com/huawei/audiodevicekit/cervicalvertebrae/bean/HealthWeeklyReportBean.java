package com.huawei.audiodevicekit.cervicalvertebrae.bean;

import java.util.Map;

/**
 * 用户周报告
 */
public class HealthWeeklyReportBean {

    /**
     * 低头时间
     */
    private Integer downTime;

    /**
     * 低头时间较上一期变化
     */
    private Integer downTimeCompareWithLast;

    /**
     * 颈椎低压时间
     */
    private Integer lowPressureTime;

    /**
     * 颈椎低压较上一期变化
     */
    private Integer lowPressCompareWithLast;

    /**
     * 压力比值
     */
    private Float pressure;

    /**
     * 压力等级
     */
    private String pressureLevel;

    /**
     * 累积排名占比
     */
    private Double cumulativeRanking;

    /**
     * 低头时间占比
     */
    private Float downRatio;

    /**
     * 时间分布
     */
    private Map<String, Integer> temporalDistribution;

}
