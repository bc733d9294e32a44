/*
 * Decides at runtime whether HiView reporting can be used: it passes only when the EMUI SDK level
 * is at least 25 and the class com.huawei.android.app.HiView exposes a public report method taking
 * a HiEvent, which is checked by reflection. The outcome is written to both the plugin logger and
 * the compressed logger, and every failure becomes false instead of an exception.
 */
package com.huawei.audiodevicekit.framework.bigdata.hiview;

import com.huawei.android.os.BuildEx;
import com.huawei.audiodevicekit.kitutils.condition.Condition;
import com.huawei.audiodevicekit.kitutils.condition.Conditions;
import com.huawei.audiodevicekit.kitutils.logger.Logger;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;

/**
 * 运行中确定是否包含HiView
 */
public class ConditionHasHiView implements Condition {
    private static final String TAG = "DataReport_ConditionHasHiView";
    private static final String HI_VIEW_CLASS = "com.huawei.android.app.HiView";
    private static final String HI_EVENT_CLASS = "com.huawei.android.app.HiEvent";
    private static final String SDK_METHOD1 = "report";

    @Override
    public <T> boolean filter(Object plugin, Class<T> abstractCls, Conditions conditions) {
        // Below SDK level 25 the check fails at once, without trying reflection.
        if (BuildEx.VERSION.EMUI_SDK_INT < 25) {
            return false;
        }
        try {
            Class hiViewClass = Class.forName(HI_VIEW_CLASS);
            Class[] paramClassArr = {Class.forName(HI_EVENT_CLASS)};
            // The Method returned here is not used; only the fact that the lookup succeeds
            // matters, since a missing class or signature throws and lands in the catch blocks.
            hiViewClass.getMethod(SDK_METHOD1, paramClassArr);
            Plugin.get(Logger.class).i(TAG, "true");
            CompressLogger.instance().log(3, 7, TAG, "true", new Object[0]);
            return true;
        } catch (ClassNotFoundException | NoSuchMethodException | SecurityException e) {
            Plugin.get(Logger.class).w(TAG, "ClassNotFoundException | NoSuchMethodException | SecurityException false");
            CompressLogger.instance().log(4, 8, TAG, "ClassNotFoundException | NoSuchMethodException | " +
                    "SecurityException false", new Object[0]);
        } catch (Exception e) {
            // Any other failure during the lookup also yields false rather than propagating to the
            // condition framework.
            Plugin.get(Logger.class).w(TAG, "exception false");
            CompressLogger.instance().log(4, 9, TAG, "exception false", new Object[0]);
        }
        // Reached only after one of the catch blocks has logged the failure.
        return false;
    }
}
