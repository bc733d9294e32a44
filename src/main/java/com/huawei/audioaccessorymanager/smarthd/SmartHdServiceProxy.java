/*
 * Exposes the HD service through DRouter under the alias shown and forwards every call unchanged
 * to the SmartHdManager singleton. Because all instances share that singleton, registrations made
 * through any proxy land in the same map.
 */
package com.huawei.audioaccessorymanager.smarthd;

import com.didi.drouter.annotation.Service;
import com.huawei.audiodevicekit.drouter.core.smarthd.bean.CodecConfig;
import com.huawei.audiodevicekit.drouter.core.smarthd.bean.HdStatusBean;
import com.huawei.audiodevicekit.drouter.smarthd.service.SmartHdService;
import com.huawei.audiodevicekit.drouter.smarthd.service.SmartHdStatusCallback;
import com.huawei.audiodevicekit.drouter.smarthd.type.CodecType;
import com.huawei.audiodevicekit.drouter.smarthd.type.PriorityMode;

/**
 * cache = 2 is passed to DRouter's cache option; function names SmartHdService as the interface
 * this class is looked up by.
 */
@Service(alias = "/smarthdmodule/service/SmartHdService", cache = 2, function = {SmartHdService.class})
public class SmartHdServiceProxy implements SmartHdService {

    private final SmartHdManager hdManager;

    public SmartHdServiceProxy() {
        // Getting the singleton here creates it on first use, but the proxy never calls init or
        // destroy, so those must be called elsewhere.
        hdManager = SmartHdManager.getInstance();
    }


    @Override
    public boolean setCodecType(String name, String address, CodecType codecType) {
        return hdManager.setCodecType(name, address, codecType);
    }

    @Override
    public boolean setHdLevel(String name, String address, int level) {
        return hdManager.setHdLevel(name, address, level);
    }

    @Override
    public boolean setCodecConfig(String name, String address, CodecConfig codecConfig) {
        return hdManager.setCodecConfig(name, address, codecConfig);
    }

    @Override
    public HdStatusBean getHdStatus(String address) {
        return hdManager.getHdStatus(address);
    }

    @Override
    public void registerHdStatus(String name, String address, SmartHdStatusCallback listener) {
        hdManager.registerHdStatus(name, address, listener);
    }

    @Override
    public void removeHdStatus(String name, String address) {
        hdManager.removeHdStatus(name, address);
    }

    @Override
    public void setPriority(String address, PriorityMode priorityMode) {
        hdManager.setPriority(address, priorityMode);
    }

    @Override
    public void disconnectHd(String name, String address) {
        hdManager.disconnectHd(name, address);
    }

}
