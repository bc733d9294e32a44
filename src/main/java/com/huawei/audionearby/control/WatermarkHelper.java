/*
 * Reaches a watermark manager class by reflection; if that class is absent, initWatermark returns
 * false instead of failing. initWatermark loads the class, caches its setText and show methods,
 * and builds one instance from a Context. setText and show then invoke those cached members, and
 * until initWatermark has succeeded they only log. Every reflective failure is logged and
 * swallowed.
 */
package com.huawei.audionearby.control;

import android.content.Context;
import android.view.View;

import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.utils.LogUtils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * WatermarkHelper
 *
 */
public class WatermarkHelper {
    /**
     * Shared instance; the cached reflective members below live as long as the process.
     */
    private static WatermarkHelper instance = new WatermarkHelper();

    private Object watermarkManager = null;

    private Method setTextMethod = null;

    private Method showMethod = null;

    public static WatermarkHelper getInstance() {
        return instance;
    }

    /**
     * isSupportWatermark
     *
     * @param context ctx
     * @return true if the watermark manager is available
     */
    public boolean initWatermark(Context context) {
        try {
            // Resolves once: after all three are cached, later calls return true at once and
            // ignore the new context. If the constructor throws after the methods were found, the
            // manager stays null and the next call retries everything.
            if (watermarkManager == null || setTextMethod == null || showMethod == null) {
                Class<?> clzz = Class.forName("com.huawei.audiodevicekit.watermark.WatermarkManager");
                setTextMethod = clzz.getMethod("setText", String.class);
                showMethod = clzz.getMethod("show", View.class);
                watermarkManager = clzz.getDeclaredConstructor(Context.class).newInstance(context);
            }
            return true;
        } catch (ClassNotFoundException | NoSuchMethodException | IllegalAccessException
            | InstantiationException | InvocationTargetException e) {
            LogUtils.logError("NearbyWatermarkManager", "isSupportWatermark Exception");
            CompressLogger.instance().log(5, 1687, "NearbyWatermarkManager",
                    "isSupportWatermark Exception", new Object[0]);
            return false;
        }
    }

    /**
     * An exception thrown inside the reflected setText arrives wrapped as
     * InvocationTargetException and is logged, not rethrown.
     */
    public void setText(String text) {
        if (watermarkManager == null || setTextMethod == null) {
            LogUtils.logError("NearbyWatermarkManager",
                    "setText watermarkManager|watermarkSetText is null");
            CompressLogger.instance().log(5, 1688, "NearbyWatermarkManager",
                "setText watermarkManager|watermarkSetText is null", new Object[0]);
            return;
        }
        try {
            setTextMethod.invoke(watermarkManager, text);
        } catch (IllegalAccessException | InvocationTargetException exception) {
            LogUtils.logError("NearbyWatermarkManager", "setText Exception");
            CompressLogger.instance().log(5, 1689, "NearbyWatermarkManager", "setText Exception",
                new Object[0]);
        }
    }

    /**
     * Needs a successful initWatermark first; otherwise the view is left untouched and only an
     * error is logged.
     */
    public void show(View view) {
        if (watermarkManager == null || showMethod == null) {
            LogUtils.logError("NearbyWatermarkManager",
                    "show watermarkManager|watermarkShow is null");
            CompressLogger.instance().log(5, 1690, "NearbyWatermarkManager",
                "show watermarkManager|watermarkShow is null", new Object[0]);
            return;
        }
        try {
            showMethod.invoke(watermarkManager, view);
        } catch (IllegalAccessException | InvocationTargetException exception) {
            LogUtils.logError("NearbyWatermarkManager", "show Exception");
            CompressLogger.instance().log(5, 1691, "NearbyWatermarkManager", "show Exception",
                new Object[0]);
        }
    }
}
