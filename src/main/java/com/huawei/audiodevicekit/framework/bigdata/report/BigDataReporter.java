package com.huawei.audiodevicekit.framework.bigdata.report;

import android.content.Context;

import com.huawei.audiodevicekit.framework.bigdata.BigDataContext;
import com.huawei.audiodevicekit.framework.bigdata.bean.AppData;
import com.huawei.audiodevicekit.framework.bigdata.bean.AppNearbyData;
import com.huawei.audiodevicekit.framework.bigdata.bean.EarphoneData;
import com.huawei.audiodevicekit.kitutils.condition.ConditionHandler;
import com.huawei.audiodevicekit.kitutils.plugin.SpiLoader;

import java.util.List;

/**
 * DataReport
 *
 */
public interface BigDataReporter {
    /**
     * For load
     *
     * @param context Context
     * @return List<BigDataReporter>
     */
    static List<BigDataReporter> instance(Context context) {
        // Loads every SPI-registered reporter and keeps only those ConditionHandler accepts for
        // this context, so callers get a list and should pass each event to every entry in it.
        return ConditionHandler.filterInstances(context, SpiLoader.loads(BigDataReporter.class));
    }

    /**
     * Report event
     *
     * @param context BigDataContext
     * @param data List<AppData>
     */
    void onAppEvent(BigDataContext context, List<AppData> data);

    /**
     * Report support nearby event
     *
     * @param context BigDataContext
     * @param data List<AppNearbyData>
     */
    void onAppNearbyEvent(BigDataContext context, List<AppNearbyData> data);

    /**
     * Report earphone event
     *
     * @param context BigDataContext
     * @param data List<EarphoneData>
     */
    void onEarphoneEvent(BigDataContext context, List<EarphoneData> data);

}
