/*
 * Decides per call whether an MBB log line is written, then forwards it to the plugin-supplied
 * Logger. Each call passes two switches read from the plugin Properties: a master "any" switch and
 * a per-level switch. Each switch has a fallback used when the property is unset. Supplier
 * overloads evaluate the message only after their own check passes. They then call the matching
 * String overload, which checks again.
 */
package com.huawei.audiodevicekit.datarouter.collector.mbb;

import com.huawei.audiodevicekit.kitutils.cache.Properties;
import com.huawei.audiodevicekit.kitutils.jdk8compatible.Supplier;
import com.huawei.audiodevicekit.kitutils.logger.Logger;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.kitutils.utils.StringUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 根据各个维度的值来判断Mbb相关日志是否需要打印
 */
public class MbbLogger implements Logger {
    /**
     * Maps level names to property keys. "any" is the master switch, so setting it to a disabled
     * value silences every level at once.
     */
    private static final Map<String, String> LOG_LEVEL_KEY = new HashMap<String, String>() {
        {
            put("any", "datarouter.mbb.log.any.enable");
            put("info", "datarouter.mbb.log.info.enable");
            put("warn", "datarouter.mbb.log.warn.enable");
            put("error", "datarouter.mbb.log.error.enable");
            put("debug", "datarouter.mbb.log.debug.enable");
            put("verbose", "datarouter.mbb.log.verbose.enable");
        }
    };
    private final Properties properties;
    /**
     * Delegate that actually writes; MbbLogger only filters before calling it.
     */
    private final Logger logger;

    public MbbLogger() {
        properties = Plugin.get(Properties.class);
        logger = Plugin.get(Logger.class);
    }

    @Override
    public void d(String tag, Supplier<String> supplier) {
        // Supplier overloads pass false as the level fallback, so they log only when the level key
        // is explicitly "true" or "1". A null supplier is skipped without error, and get runs only
        // after the check passes.
        if (isLogEnable("debug", false) && supplier != null) {
            d(tag, supplier.get());
        }

    }

    @Override
    public void d(String tag, String msg, Object... args) {
        if (isLogEnable("debug", false)) {
            // With no properties set, debug and verbose stay off for both overloads, since their
            // fallback is false.
            logger.d(tag, msg, args);
        }
    }

    @Override
    public void e(String tag, Supplier<String> supplier) {
        if (isLogEnable("error", false) && supplier != null) {
            e(tag, supplier.get());
        }

    }

    @Override
    public void e(String tag, String msg, Object... args) {
        // String overloads for error, info and warn use true as the fallback, so they log by
        // default unless the property disables them.
        if (isLogEnable("error", true)) {
            logger.e(tag, msg, args);
        }
    }

    @Override
    public void e(String tag, Throwable tr, String msg, Object... args) {
        if (isLogEnable("error", true)) {
            logger.e(tag, tr, msg, args);
        }
    }

    @Override
    public void e(String tag, Throwable tr, Supplier<String> supplier) {
        if (isLogEnable("error", false) && supplier != null) {
            e(tag, tr, supplier.get());
        }

    }

    @Override
    public void e(String tag, String msg, Throwable tr, Object... args) {
        if (isLogEnable("error", true)) {
            logger.e(tag, msg, tr, args);
        }
    }

    @Override
    public void i(String tag, Supplier<String> supplier) {
        if (isLogEnable("info", false) && supplier != null) {
            i(tag, supplier.get());
        }

    }

    @Override
    public void i(String tag, String msg, Object... args) {
        if (isLogEnable("info", true)) {
            logger.i(tag, msg, args);
        }
    }

    @Override
    public void v(String tag, Supplier<String> supplier) {
        if (isLogEnable("verbose", false) && supplier != null) {
            v(tag, supplier.get());
        }

    }

    @Override
    public void v(String tag, String msg, Object... args) {
        if (isLogEnable("verbose", false)) {
            logger.v(tag, msg, args);
        }
    }

    @Override
    public void w(String tag, Supplier<String> supplier) {
        if (isLogEnable("warn", false) && supplier != null) {
            w(tag, supplier.get());
        }
    }

    @Override
    public void w(String tag, String msg, Object... args) {
        if (isLogEnable("warn", true)) {
            logger.w(tag, msg, args);
        }
    }

    /**
     * The "any" fallback is "true" and the level fallback is the boolean turned into "true" or
     * "false". For example, with no keys set, i(tag, "x") checks "true" and "true" and logs, while
     * i(tag, supplier) checks "true" and "false" and logs nothing.
     */
    private boolean isLogEnable(String key, boolean isDefaultEnable) {
        return ((isLogEnable(properties.get(LOG_LEVEL_KEY.get("any"), "true")))
            && (isLogEnable(properties.get(LOG_LEVEL_KEY.get(key), isDefaultEnable + ""))));
    }

    /**
     * Only the exact strings "true" and "1" enable. Null, empty, "false", "0", "TRUE", "yes" and
     * any other value disable.
     */
    private boolean isLogEnable(String logLevelStr) {
        return !StringUtils.isEmpty(logLevelStr) && !"false".equals(logLevelStr)
            && !"0".equals(logLevelStr) && ("true".equals(logLevelStr) || "1".equals(logLevelStr));
    }
}
