/*
 * Process-wide entry point that starts and stops log collection and upload. getInstance creates
 * the single instance lazily. init starts LogCollectManager and then LogUploadManager, and destroy
 * tears down LogCollectManager. Both calls first check LocaleUtil.isEmui12 and, when it is true,
 * only log and return, so nothing is started or stopped.
 */
package com.huawei.logreport.operation;

import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.logreport.collect.LogCollectManager;
import com.huawei.logreport.upload.LogUploadManager;
import c.d.g.locale.LocaleUtil;

/**
 * LogReportApi
 */

public class LogReportApi {
    private static final String TAG = "LOG_REPORT 1.1 LogReportApi";
    /**
     * volatile lets the double-checked locking in getInstance publish a fully built object to
     * other threads.
     */
    private static volatile LogReportApi instance;

    private LogReportApi() {
    }

    /**
     * 获取1.1的单例
     * @return 1.1的单例
     */
    public static LogReportApi getInstance() {
        if (instance == null) {
            synchronized (LogReportApi.class) {
                // The second check inside the lock stops two threads that both saw null from
                // creating two instances.
                if (instance == null) {
                    instance = new LogReportApi();
                }
            }
        }
        return instance;
    }

    /**
     * 销毁日志采集
     */
    public void destroy() {
        if (LocaleUtil.isEmui12()) {
            LogUtils.info(TAG, "is over sea or emui 12, no need to destroy");
            CompressLogger.instance().log(3, 3883, TAG, "is over sea or emui 12, no need to destroy", new Object[0]);
            return;
        }
        LogUtils.info(TAG, "api destroy");
        CompressLogger.instance().log(3, 3884, TAG, "api destroy", new Object[0]);
        LogCollectManager.getInstance().destroy();
    }

    /**
     * 初始化日志采集与日志上传
     */
    public void init() {
        if (LocaleUtil.isEmui12()) {
            LogUtils.info(TAG, "is over sea or emui 12, no need to init");
            CompressLogger.instance().log(3, 3881, TAG, "is over sea or emui 12, no need to init", new Object[0]);
            return;
        }
        LogUtils.info(TAG, "api init");
        CompressLogger.instance().log(3, 3882, TAG, "api init", new Object[0]);
        LogCollectManager.getInstance().init();
        LogUploadManager.getInstance().init();
    }
}
