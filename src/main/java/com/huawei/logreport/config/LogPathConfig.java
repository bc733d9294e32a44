/*
 * Defines the device log directory, "deviceLog" under the app files directory.
 */
package com.huawei.logreport.config;

import app.cache.FileUtils;

import java.io.File;

/**
 * 日志路径
 *
 */
public class LogPathConfig {
    public static final String deviceLogPath = FileUtils.getFilesDirPath() + File.separator + "deviceLog";
}
