/*
 * Keeps one application context object in a field, as the ContextHolder implementation marked
 * @AutoSpi. Its context() overrides the interface's SPI lookup and returns the field directly.
 * setContext replaces the field and clearContext nulls it, each after logging.
 */
package com.huawei.audiodevicekit.datarouter.base.context;

import com.huawei.audiodevicekit.kitutils.logger.Logger;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.kitutils.spi.AutoSpi;

import java.util.Objects;

/**
 * A default ContextHolder implement.
 */
@AutoSpi(ContextHolder.class)
public class DefaultContextHolder implements ContextHolder {

    private static final String TAG = "DataRouter_DefaultContextHolder";
    private Object context;

    /**
     * Clear the saved {@link #context}.
     */
    public void clearContext() {
        Logger logger = Plugin.get(Logger.class);
        logger.i(TAG, "clear context in DefaultContextHolder");
        CompressLogger.instance().log(3, 900, TAG, "clear context in DefaultContextHolder");
        context = null;
    }

    @Override
    public <T> T context() {
        // Unchecked cast: a caller that asks for the wrong type gets a ClassCastException at its
        // own assignment, not here.
        return (T) context;
    }

    /**
     * Change the saved {@link #context}.
     * Call this method will be replace the before saved object.</br>
     */
    public void setContext(Object context) {
        Logger logger = Plugin.get(Logger.class);
        logger.i(TAG, "set context to DefaultContextHolder");
        CompressLogger.instance().log(3, 899, TAG, "set context to DefaultContextHolder");
        // A null argument throws NullPointerException after both log lines are written, and the
        // previous context stays in place.
        this.context = Objects.requireNonNull(context);
    }
}
