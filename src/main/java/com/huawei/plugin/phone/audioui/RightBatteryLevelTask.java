/*
 * Supplies the right-earbud repair advice for the battery-level check whose logic lives in
 * BaseBatteryLevel. The class overrides only the two advice pairs that the base uses when the
 * level passes as normal or as low; the constructor forwards its arguments unchanged.
 */
package com.huawei.plugin.phone.audioui;

import android.content.Context;

import com.huawei.diagnosis.pluginsdk.PluginProvider;
import com.huawei.diagnosis.pluginsdk.RepairAdvice;
import com.huawei.diagnosis.pluginsdk.ResultCallback;
import com.huawei.plugin.phone.audioui.base.BaseBatteryLevel;

/**
 * 右耳机电量检测任务
 */
public class RightBatteryLevelTask extends BaseBatteryLevel {
    private static final String TAG = "RightBatteryLevelTask";

    /**
     * RightBatteryLevelTask
     *
     * @param bluetoothContext bluetoothContext
     * @param appContext       appContext
     * @param detectCallback   detectCallback
     * @param iPluginInterface iPluginInterface
     */
    public RightBatteryLevelTask(Context bluetoothContext, Context appContext, ResultCallback detectCallback,
                                 PluginProvider iPluginInterface) {
        //RIGHT
        super(bluetoothContext, appContext, detectCallback, iPluginInterface);
    }

    @Override
    protected RepairAdvice getPassLevelNormalId() {
        // Advice returned when the base class grades the level as passing and normal.
        RepairAdvice advice = new RepairAdvice();
        advice.setFaultId("801000014");
        advice.setAdviceId("501000014");
        return advice;
    }

    @Override
    protected RepairAdvice getPassLevelLowId() {
        // Advice for a level that still passes but is graded low by the base class, so this case
        // carries its own fault and advice ids.
        RepairAdvice advice = new RepairAdvice();
        advice.setFaultId("801000015");
        advice.setAdviceId("501000015");
        return advice;
    }
}
