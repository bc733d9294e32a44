/*
 * Wraps the SmartHdService obtained through DRouterHelper and addresses it with the current
 * device's MAC and a fixed tag. queryHdSwitch registers a status listener that maps QUALITY_FIRST
 * to true and any other mode to false. setHdSwitch maps true and false to QUALITY_FIRST and
 * CONNECT_FIRST.
 */
package com.huawei.productfeature.roc.qualitymode;

import com.huawei.audiodevicekit.drouter.helper.DRouterHelper;
import com.huawei.audiodevicekit.drouter.smarthd.service.SmartHdService;
import com.huawei.audiodevicekit.drouter.smarthd.type.PriorityMode;
import com.huawei.audiodevicekit.mvp.model.Model;

/**
 * SmartHdPresenter
 */
public class SmartHdPresenter implements Model {
    /**
     * 回调通知使用的tag
     */
    private final static String tag = "d";

    private final SmartHdService smartHdService;

    public SmartHdPresenter() {
        smartHdService = DRouterHelper.create(SmartHdService.class, "/smarthdmodule/service/SmartHdService");
    }

    public void queryHdSwitch(HdSwitchCallback hdSwitchCallback) {
        // Null status beans are ignored. With a null callback, reports are dropped.
        smartHdService.registerHdStatus(tag, getCurrentDeviceMac(), hdStatusBean -> {
            if (hdStatusBean == null) {
                return;
            }
            if (hdSwitchCallback != null) {
                hdSwitchCallback.onHdSwitchChanged(hdStatusBean.getHdSwitch() == PriorityMode.QUALITY_FIRST);
            }
        });
    }

    public void setHdSwitch(boolean isOn) {
        // Nothing is returned. Callers learn the resulting state only through the listener
        // registered in queryHdSwitch.
        smartHdService.setPriority(getCurrentDeviceMac(), isOn ? PriorityMode.QUALITY_FIRST : PriorityMode.CONNECT_FIRST);
    }

    public void unsubscribe() {
        smartHdService.disconnectHd(tag, getCurrentDeviceMac());
    }

    public void subscribe() {
        smartHdService.removeHdStatus(tag, getCurrentDeviceMac());
    }

    /**
     * 返回查询接口
     */
    public interface HdSwitchCallback {

        /**
         * 获得回复
         *
         * @param isOn 是否打开
         */
        void onHdSwitchChanged(boolean isOn);
    }
}
