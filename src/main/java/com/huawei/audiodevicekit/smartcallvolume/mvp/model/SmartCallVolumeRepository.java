/*
 * Forwards smart call volume reads and writes to a ToggleView service that is looked up once by
 * router alias at construction. Each service answer is relayed to the single Callback given to the
 * constructor. If the lookup returns null, both operations log a warning and return without
 * calling the callback.
 */
package com.huawei.audiodevicekit.smartcallvolume.mvp.model;

import com.huawei.audiodevicekit.drouter.toggle.view.ToggleView;
import com.huawei.audiodevicekit.drouter.helper.DRouterHelper;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.utils.LogUtils;

/**
 * 智能音量仓库
 */
public class SmartCallVolumeRepository implements SmartCallVolumeModel {
    private ToggleView service;

    private Callback callback;

    public SmartCallVolumeRepository(Callback callback) {
        this.callback = callback;
        service = DRouterHelper.create(ToggleView.class, "/smartcallvolume/service/SmartCallVolumeApi");
    }

    @Override
    public void getSmartVolumeState(String mac) {
        if (service == null) {
            String tag = "SmartCallVolumeRepository";
            String msg = "smartCallVolumeService is null";
            LogUtils.logWarning(tag, msg);
            CompressLogger.instance().log(4, 7071, tag, msg);
            return;
        }
        // The listener's two methods carry different results here: onToggleChanged carries whether
        // the device supports the feature, and onToggleFailed carries the current on/off state.
        service.registerToggleListener(mac, new ToggleView.ToggleListener() {
            @Override
            public void onToggleChanged(String mac, boolean isSupport) {
                // 回调设备是否支持智能音量
                callback.onSupportSmartVolumeResult(mac, isSupport);
            }

            @Override
            public void onToggleFailed(String mac, boolean isOpen) {
                // 回调获取智能音量状态结果
                callback.onSmartVolumeStateResult(mac, isOpen);
            }
        });
    }

    @Override
    public void setSmartVolumeState(String mac, boolean isOpen) {
        if (service == null) {
            String tag = "SmartCallVolumeRepository";
            String msg = "smartCallVolumeService is null";
            LogUtils.logWarning(tag, msg);
            CompressLogger.instance().log(4, 7072, tag, msg);
            return;
        }
        // The flag the service passes back is forwarded unchanged to onSmartGreetingStateResult,
        // which is the callback for the set result.
        service.setToggle(mac, isOpen, (mac1, isOpen1) -> {
            // 回调设置智能音量状态结果
            callback.onSmartGreetingStateResult(mac1, isOpen1);
        });
    }
}
