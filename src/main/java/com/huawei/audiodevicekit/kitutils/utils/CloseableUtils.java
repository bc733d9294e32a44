package com.huawei.audiodevicekit.kitutils.utils;

import com.huawei.audiodevicekit.kitutils.logger.Logger;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;

import java.io.Closeable;
import java.io.IOException;

/**
 * Utils class for closing anything that is closeable.
 */
public final class CloseableUtils {

    private static final String TAG = "CloseableUtils";

    /**
     * close the Closeable object, and log any IOException that may be thrown
     * from the close method.
     * @param closeable the Closeable to be closed
     * @param objectName the object name to be logged
     */
    public static void close(Closeable closeable, String objectName) {
        // A null closeable is skipped without logging, so callers can pass a resource that was
        // never opened.
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
                Logger logger = Plugin.get(Logger.class);
                Object[] args = {String.valueOf(objectName)};
                logger.e(TAG, "%s close: IOException", args);
                CompressLogger.instance().log(5, 927, TAG, "%s close: IOException", args);
            }
        }
    }
}
