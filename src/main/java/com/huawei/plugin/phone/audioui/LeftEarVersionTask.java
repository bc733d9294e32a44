/*
 * Sets up the shared ear version check for the left earbud. Its two override hooks return the
 * fault and advice identifier pairs for the passing and failing outcomes to BaseEarVersion.
 */
package com.huawei.plugin.phone.audioui;

import android.content.Context;

import com.huawei.diagnosis.pluginsdk.PluginProvider;
import com.huawei.diagnosis.pluginsdk.RepairAdvice;
import com.huawei.diagnosis.pluginsdk.ResultCallback;
import com.huawei.plugin.phone.audioui.base.BaseEarVersion;

public class LeftEarVersionTask extends BaseEarVersion {
    public LeftEarVersionTask(Context pluginContext, Context sdkContext,
                              ResultCallback detectionCallback, PluginProvider pluginProvider) {
        super(pluginContext, sdkContext, detectionCallback, pluginProvider);
    }

    @Override
    protected RepairAdvice getVersionPassId() {
        RepairAdvice advice = new RepairAdvice();
        advice.setFaultId("801000010");
        advice.setAdviceId("501000010");
        return advice;
    }

    @Override
    protected RepairAdvice getVersionFailId() {
        RepairAdvice advice = new RepairAdvice();
        advice.setFaultId("801000008");
        advice.setAdviceId("501000008");
        return advice;
    }
}
