package com.huawei.audiodevicekit.kitutils.bigdata;

import androidx.annotation.NonNull;

/**
 * 页面大数据上报，由插件（Plugin.get(BigDataForActivity.class)）提供实现
 */
public interface BigDataForActivity {
    /**
     * 上报已记录的页面数据
     */
    void onReport();

    /**
     * 上报设备控制事件
     *
     * @param mac   设备地址
     * @param event 事件ID
     */
    void sendControlReport(@NonNull String mac, @NonNull String event);

    /**
     * 上报页面停留时间
     *
     * @param mac      设备地址
     * @param duration 停留时间（毫秒）
     * @param event    事件ID
     */
    void sendStayTimeReport(@NonNull String mac, long duration, @NonNull String event);
}
