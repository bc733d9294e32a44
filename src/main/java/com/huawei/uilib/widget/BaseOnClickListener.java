/*
 * Debounces clicks: onClick asks isInvalidClick whether the click came too soon, runs the
 * subclass's onValidClick only if it did not, and then reports eventId as an analytics event when
 * one was given. The last accepted click time is static, so every instance shares it, and a click
 * on one listener is dropped within 500 ms of an accepted click on any other.
 */
package com.huawei.uilib.widget;

import android.view.View;

import com.huawei.audiodevicekit.bigdata.report2.BigDataReporter2;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.utils.LogUtils;

public abstract class BaseOnClickListener implements View.OnClickListener {
    /**
     * Only accepted clicks update it. It starts at 0, so the first click produces a large gap and
     * passes.
     */
    private static long lastClickTime;
    // 点击间隔
    private long minClickInterval = 500L;
    // 打点的内容
    private String eventId = null;

    public BaseOnClickListener() {
        this(null);
    }

    public BaseOnClickListener(String eventId) {
        Object[] os = {eventId};
        LogUtils.logInfo("BaseOnClickListener", "eventId: %s", os);
        CompressLogger.instance().log(3, 4132, "BaseOnClickListener", "eventId: %s", os);
        this.eventId = eventId;
    }

    @Override
    public void onClick(View v) {
        if (!isInvalidClick()) {
            onValidClick(v);
            if (eventId != null) {
                Object[] os = {eventId};
                LogUtils.logInfo("BaseOnClickListener", "打点: %s", os);
                CompressLogger.instance().log(3, 4135, "BaseOnClickListener", "打点: %s", os);
                BigDataReporter2.dotEvent("oper_key", eventId);
            }
        }
    }

    public abstract void onValidClick(View view);

    // 判断是否快速点击
    private boolean isInvalidClick() {
        long time = System.currentTimeMillis();
        long subTime = Math.subtractExact(time, lastClickTime);
        Object[] os = {subTime};
        LogUtils.logInfo("BaseOnClickListener", "time - lastClickTime = %s", os);
        CompressLogger.instance().log(3, 4133, "BaseOnClickListener", "time - lastClickTime = %s", os);
        // Example: a last time of 1000 and a current time of 1300 give 300, which lies inside (0,
        // 500), so the click is dropped and the stored time stays 1000. A gap of 0 or a negative
        // gap counts as a valid click.
        if (0 < subTime && subTime < minClickInterval) {
            Object[] invalidArgs = {subTime};
            LogUtils.logInfo("BaseOnClickListener", "Invalid click : %s", invalidArgs);
            CompressLogger.instance().log(3, 4134, "BaseOnClickListener", "Invalid click : %s", invalidArgs);
            return true;
        }
        lastClickTime = time;
        return false;
    }
}
