/*
 * Supplies the single LogAdaptor instance that LogProxy writes to, under the tag ServiceVerifyKit.
 */
package com.huawei.appgallery.serviceverifykit.log;

import com.huawei.appgallery.log.LogAdaptor;

/**
 * 日志实现类
 *
 */
public class ServiceVerifyKitLog extends LogAdaptor {

    public static final ServiceVerifyKitLog INSTANCE = new ServiceVerifyKitLog();

    private ServiceVerifyKitLog() {
        super("ServiceVerifyKit", 1);
    }
}
