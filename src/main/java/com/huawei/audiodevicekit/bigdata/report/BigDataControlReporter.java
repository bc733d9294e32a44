package com.huawei.audiodevicekit.bigdata.report;

import com.huawei.audiodevicekit.bigdata.report2.BigDataReporter2;

import java.util.HashMap;
import java.util.Map;

/**
 * 设备控制类事件打点，经 BigDataReporter2 上报
 */
public class BigDataControlReporter {

    /**
     * 点事件打点，同 BigDataReporter2.dotEvent
     */
    public static void report(String dot, String data) {
        BigDataReporter2.dotEvent(dot, data);
    }

    public static void reportEvent(String dot, String data) {
        BigDataReporter2.dotEvent(dot, data);
    }

    /**
     * 设备控制事件，事件值为产品ID
     *
     * @param productId 产品ID
     * @param mac       设备地址
     * @param event     事件ID
     */
    public static void reportControl(String productId, String mac, String event) {
        BigDataReporter2.dotEventKeyed(mac, event, productId);
    }

    /**
     * 界面停留时间，事件值如 "{productId=..., duration=3500}"（与 dotPageDuration 同形）
     *
     * @param productId 产品ID
     * @param mac       设备地址
     * @param duration  停留时间（毫秒）
     * @param event     事件ID
     */
    public static void reportStayTime(String productId, String mac, long duration, String event) {
        Map<String, String> map = new HashMap<>(2);
        map.put("productId", productId);
        map.put("duration", String.valueOf(duration));
        BigDataReporter2.dotEventKeyed(mac, event, map.toString());
    }
}
