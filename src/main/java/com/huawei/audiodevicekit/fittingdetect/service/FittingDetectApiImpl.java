/*
 * Exposes fit detection as a routed LifecycleApi service and forwards its calls to the
 * FittingDetectManager singleton and to EarplugDetectionUtils.
 */
package com.huawei.audiodevicekit.fittingdetect.service;

import com.didi.drouter.annotation.Service;
import com.huawei.audiodevicekit.drouter.api.lifecycle2.LifecycleApi;
import com.huawei.audiodevicekit.fittingdetect.detection.EarplugDetectionUtils;
import com.huawei.audiodevicekit.fittingdetect.detection.FittingDetectManager;

@Service(alias = "/fittingdetect/service/FittingDetectApi", function = LifecycleApi.class, cache = 2)
public class FittingDetectApiImpl implements LifecycleApi {

    /**
     * pos is a fit-state code from MermaidFitConstant; updateFitState decides its effect on the
     * stored record.
     */
    @Override
    public void startService(String mac, String deviceId, int pos) {
        EarplugDetectionUtils.updateFitState(mac, deviceId, pos);
    }

    @Override
    public void destroy() {
        FittingDetectManager.getInstance().destroy();
    }

    @Override
    public void init() {
        FittingDetectManager.getInstance().init();
    }


    /**
     * Not a pure query: each call that passes the banner checks increments and saves the shown
     * count.
     */
    @Override
    public boolean isReady(String mac, String deviceId) {
        return EarplugDetectionUtils.isDetectionAllowed(mac,deviceId);
    }

}
