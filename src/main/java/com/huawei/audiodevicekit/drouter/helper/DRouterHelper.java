/*
 * Wraps DRouter so callers can fetch an interface implementation by class and alias, and start the
 * router once an Application context is available. init logs the attempt and its outcome to both
 * LogUtils and CompressLogger.
 */
package com.huawei.audiodevicekit.drouter.helper;

import android.app.Application;
import android.content.Context;

import com.didi.drouter.api.DRouter;
import com.didi.drouter.service.ServiceLoader;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.utils.LogUtils;

/**
 * D路由帮助类
 *
 */
public class DRouterHelper {

    /**
     * 获取指定class的接口实现
     *
     * @param clazz 目标的接口
     * @param sender 传给构建器的字符串
     * @param <T> 返回的具体类型
     * @return 接口的具体实现
     */
    public static <T> T create(Class<T> clazz, String sender) {
        // Builds a ServiceLoader for the interface, narrows it by the alias, then resolves the
        // implementation; the alias is set before getService so that it applies to this lookup.
        ServiceLoader<T> builder = DRouter.build(clazz);
        builder.setAlias(sender);
        return builder.getService();
    }

    /**
     * 初始化D路由
     *
     * @param context  应用上下文
     * @param callerName 调用者
     */
    public static void init(Context context, String callerName) {
        LogUtils.info("DRouterHelper", "DRouter init by %s!", callerName);
        CompressLogger.instance()
            .log(3, 363, "DRouterHelper", "DRouter init by %s!", callerName);
        // Accepts only an Application; an Activity or any other Context goes to the else branch,
        // which logs an error and skips DRouter.init.
        if (context instanceof Application) {
            DRouter.init((Application) context);
            LogUtils.info("DRouterHelper", "DRouter init by %s success!", callerName);
            CompressLogger.instance()
                .log(3, 364, "DRouterHelper", "DRouter init by %s success!", callerName);
        } else {
            // String.valueOf turns a null caller name into the text "null" for the error message.
            LogUtils.error("DRouterHelper", "DRouter init by %s fail! context is not Application",
                String.valueOf(callerName));
            CompressLogger.instance()
                .log(5, 365, "DRouterHelper", "DRouter init by %s fail! context is not Application",
                    String.valueOf(callerName));
        }
    }
}
