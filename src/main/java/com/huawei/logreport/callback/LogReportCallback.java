package com.huawei.logreport.callback;

import com.huawei.logreport.model.ReportException;

/**
 * LogReportCallback
 *
 */
public interface LogReportCallback {
    /**
     * 上传或采集成功后回调
     *
     * @param mac 日志发生的设备Mac地址
     * @param path 日志保存值该设备的路径
     */
    void onSuccess(String mac, String path);

    /**
     * 日志采集或上传失败后回调
     *
     * @param mac  日志发生的设备Mac地址
     * @param e    errorCode
     */
    void onFailure(String mac, ReportException e);
}
