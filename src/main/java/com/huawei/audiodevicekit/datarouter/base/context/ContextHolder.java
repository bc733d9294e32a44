package com.huawei.audiodevicekit.datarouter.base.context;

import com.huawei.audiodevicekit.kitutils.logger.Logger;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.kitutils.plugin.SpiLoader;

/**
 * Context holder.
 * The default implementation looks up the ContextHolder SPI implementation
 * and returns its context.
 */
public interface ContextHolder {

    public static final String TAG = "DataRouter_ContextHolder";

    /**
     * A common application context
     *
     * @return the context, or {@code null} if none is available
     */
    default <T> T context() {
        // The SPI is loaded on every call. If no implementation is found, this logs an error and
        // returns null.
        ContextHolder holder = SpiLoader.load(ContextHolder.class);
        if (holder == null) {
            Logger logger = Plugin.get(Logger.class);
            logger.e(TAG, "ContextHolder is null");
            CompressLogger.instance().log(5, 901, TAG, "ContextHolder is null");
            return null;
        }

        // The loaded implementation must override context(); otherwise this default runs again on
        // the same holder.
        Object context = holder.context();
        if (context == null) {
            Logger logger = Plugin.get(Logger.class);
            logger.e(TAG, "context is null");
            CompressLogger.instance().log(5, 902, TAG, "context is null");
        }
        // A null context is logged above but still returned. The cast is unchecked, so a wrong T
        // fails at the caller's assignment.
        return (T) context;
    }
}
