/*
 * Registered as a data-router component plugin, it decides on creation whether compressed logging
 * stays on. If filtering Tester against the subject leaves it in the result, the logger is left
 * untouched. Otherwise the logger is initialized with no appender, which turns compressed logging
 * off and drops anything already queued.
 */
package com.huawei.audiodevicekit.logreport.compresslog;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.audiodevicekit.datarouter.base.DataRouterComponent;
import com.huawei.audiodevicekit.kitutils.condition.ConditionHandler;
import com.huawei.audiodevicekit.kitutils.condition.Conditions;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.kitutils.spi.AutoSpi;

import java.util.Collections;

/**
 * 压缩日志开关
 *
 */
@AutoSpi(Plugin.class)
public class CompressLogDisabler implements DataRouterComponent, Plugin<DataRouterComponent> {

    @Override
    public void onCreate(Object subject, Object... extra) {
        // 条件不满足时关闭压缩日志
        if (ConditionHandler.filterTypes(subject, Collections.singletonList(Tester.class)).size() != 0) {
            return;
        }
        // Fetched as CompressLoggerImpl because init is declared there; passing null marks the
        // logger unavailable and clears its buffer.
        Plugin.get(CompressLogger.class, CompressLoggerImpl.class).init(null);
    }

    @NonNull
    @Override
    public DataRouterComponent provide(@Nullable DataRouterComponent obj) {
        return this;
    }

    /**
     * 测试条件
     *
     */
    @Conditions(followUEIorPS = true, oversea = false)
    public static class Tester {
    }
}
