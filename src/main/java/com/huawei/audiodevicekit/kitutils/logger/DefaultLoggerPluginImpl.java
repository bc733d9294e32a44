/*
 * Acts as the fallback Logger: every level method has an empty body, so calls are accepted and
 * discarded, and provide hands back this same instance whatever base is passed in.
 */
package com.huawei.audiodevicekit.kitutils.logger;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.audiodevicekit.kitutils.plugin.Plugin;

/**
 * 默认的Logger接口实现，不输出任何日志
 *
 */
public class DefaultLoggerPluginImpl implements Plugin<Logger>, Logger {
    @Override
    public int priority() {
        // This is the lowest rank under the ascending PLUGIN_COMPARATOR, so any other Logger
        // plugin is chosen first.
        return Integer.MAX_VALUE;
    }

    @NonNull
    @Override
    public Logger provide(@Nullable final Logger base) {
        // Ignores base; PluginLoader also builds this class as the default supplier for its own
        // log calls.
        return this;
    }

    @Override
    public void v(final String tag, final String msg, final Object... args) {
    }

    @Override
    public void d(final String tag, final String msg, final Object... args) {
    }

    @Override
    public void i(final String tag, final String msg, final Object... args) {
    }

    @Override
    public void w(final String tag, final String msg, final Object... args) {
    }

    @Override
    public void e(final String tag, final String msg, final Object... args) {
    }

    @Override
    public void e(final String tag, final String msg, final Throwable throwable, final Object... args) {
    }

    @Override
    public void e(final String tag, final Throwable throwable, final String msg, final Object... args) {
    }
}
