package com.huawei.audiodevicekit.bigdata.report;

import com.huawei.audiodevicekit.bigdata.report2.BigDataReporter2;

/**
 * 页面大数据上报：把已打点的事件发出
 */
public class BigDataActivityReporter {

    /**
     * 上报已打点的事件
     *
     * @param type 上报类型，调用方只传 0（操作类事件，与 HiAnalytics onReport(0) 同义），发出的就是这些事件
     */
    public static void reportActivity(int type) {
        BigDataReporter2.flushDotting();
    }
}
