/*
 * Router-registered service that connects other modules to LaboratoryManager. setCallback passes
 * the connected device, the current device MAC and the pair callback to LaboratoryManager.init.
 * matches reports whether a cached device's name appears among the laboratory items recorded for
 * its address.
 */
package com.huawei.audiodevicekit.laboratory.service;

import android.text.TextUtils;

import com.didi.drouter.annotation.Service;
import com.huawei.audiodevicekit.devicerouter.api.CurrentDeviceQuery;
import com.huawei.audiodevicekit.drouter.api.pair.PairApi;
import com.huawei.audiodevicekit.drouter.api.pair.callback.PairCallback;
import com.huawei.audiodevicekit.laboratory.manager.LaboratoryManager;

import java.util.List;
import java.util.Locale;

/**
 * 实验室接口实现
 */
@Service(alias = "/laboratory/service/LaboratoryService", cache = 2, function = PairApi.class)
public class LaboratoryServiceImpl implements PairApi, CurrentDeviceQuery {
    @Override
    public void setCallback(String connectDevice, PairCallback callback) {
        // getCurrentDeviceMac is not declared in this class, so it is inherited from one of the
        // implemented interfaces.
        LaboratoryManager.getInstance().init(connectDevice, getCurrentDeviceMac(), callback);
    }

    @Override
    public boolean matches(String cacheDeviceAddr, String cacheDeviceName) {
        if (TextUtils.isEmpty(cacheDeviceAddr)) {
            return false;
        }
        List<String> laboratoryItems = LaboratoryManager.getInstance()
                .getLaboratoryItems(cacheDeviceAddr.toUpperCase(Locale.ENGLISH));
        if (laboratoryItems.size() == 0) {
            return false;
        }
        return laboratoryItems.contains(cacheDeviceName);
    }
}
