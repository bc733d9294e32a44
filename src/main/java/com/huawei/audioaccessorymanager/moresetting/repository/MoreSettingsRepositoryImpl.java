/*
 * Implements the more-settings repository on top of a SmartHdService looked up by route path,
 * always acting on the MAC from getCurrentDeviceMac. Each method returns silently when the service
 * is null, and init forwards status updates to the callback given to the constructor.
 */
package com.huawei.audioaccessorymanager.moresetting.repository;

import com.huawei.audiodevicekit.drouter.smarthd.service.SmartHdService;
import com.huawei.audiodevicekit.drouter.smarthd.type.CodecType;
import com.huawei.audiodevicekit.drouter.helper.DRouterHelper;

public class MoreSettingsRepositoryImpl implements MoreSettingsRepository{

    private static final String TAG = "MoreSettingsRepository";

    private final SmartHdService service;

    private final HdStatusCallback callback;

    public MoreSettingsRepositoryImpl(HdStatusCallback callback) {
        this.callback = callback;
        // Every method checks this service for null before using it.
        this.service = DRouterHelper.create(SmartHdService.class, "/smarthdmodule/service/SmartHdService");
    }

    @Override
    public void queryHdStatus() {
        if (service == null) {
            return;
        }
        service.removeHdStatus(TAG, getCurrentDeviceMac());
    }

    @Override
    public void setHdConfig(CodecType codecType) {
        // A null codec is ignored, so nothing is sent to the service.
        if (service == null || codecType == null) {
            return;
        }
        service.setCodecType(TAG, getCurrentDeviceMac(), codecType);
    }

    @Override
    public void destroy() {
        if (service == null) {
            return;
        }
        service.disconnectHd(TAG, getCurrentDeviceMac());
    }

    @Override
    public void init() {
        // Without a callback there is nowhere to deliver updates, so the method does not register
        // at all.
        if (callback == null) {
            return;
        }
        if (service == null) {
            return;
        }
        // The method reference hands each status bean straight to the constructor's callback.
        service.registerHdStatus(TAG, getCurrentDeviceMac(), callback::onHdStatus);
    }

}
