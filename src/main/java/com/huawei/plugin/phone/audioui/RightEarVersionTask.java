/*
 * Supplies the right-earbud advice for the firmware-version check implemented in BaseEarVersion.
 * The constructor forwards its contexts, callback and provider unchanged, and the two overrides
 * give the advice pairs the base returns for a matching or a mismatching version.
 */
package com.huawei.plugin.phone.audioui;

import android.content.Context;

import com.huawei.diagnosis.pluginsdk.PluginProvider;
import com.huawei.diagnosis.pluginsdk.RepairAdvice;
import com.huawei.diagnosis.pluginsdk.ResultCallback;
import com.huawei.plugin.phone.audioui.base.BaseEarVersion;

/**
 * 右耳机版本检测任务
 */
public class RightEarVersionTask extends BaseEarVersion {
    /**
     * 构造函数
     *
     * @param spiContext       handsetContext
     * @param appContext       appContext
     * @param detectCallback   detectCallback
     * @param iPluginInterface iPluginInterface
     */
    public RightEarVersionTask(Context spiContext, Context appContext, ResultCallback detectCallback,
                               PluginProvider iPluginInterface) {
        //RIGHT
        super(spiContext, appContext, detectCallback, iPluginInterface);
    }

    @Override
    protected RepairAdvice getVersionPassId() {
        // Advice used when the base class judges the right earbud's version as passing.
        RepairAdvice advice = new RepairAdvice();
        advice.setFaultId("801000011");
        advice.setAdviceId("501000011");
        return advice;
    }

    @Override
    protected RepairAdvice getVersionFailId() {
        // Advice used when the version check fails; its ids differ from the pass pair above.
        RepairAdvice advice = new RepairAdvice();
        advice.setFaultId("801000009");
        advice.setAdviceId("501000009");
        return advice;
    }
}
