/*
 * Decides whether the settings menu should offer the service card entry for a device and reports
 * the answer. checkFaFormSupport resolves a ConfigView through DRouter and asks it whether a
 * configuration exists for the device's model id. It then sends the result under the key
 * SERVICE_CARD via MenuStatusSender.
 */
package com.huawei.emuisettingmenu.model;

import android.os.Message;
import android.os.Messenger;

import app.audio.util.BaseUtils;

import com.huawei.audiodevicekit.drouter.config.view.ConfigView;
import com.huawei.audiodevicekit.drouter.helper.DRouterHelper;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.emuisettingmenu.status.MenuStatusSender;
import com.huawei.productconnect.devicecache.DeviceInfoManager;

/**
 * FaFormModel
 *
 */
public class FaFormModel {

    /**
     * FaForm是否支持
     * 
     * @param macAddress macAddress
     * @param messenger messenger
     * @param message message
     */
    public static void checkFaFormSupport(String macAddress, Messenger messenger, Message message) {
        // Without a messenger and a message there is nowhere to reply, so nothing is checked or
        // sent.
        if (messenger == null || message == null) {
            return;
        }
        boolean isSupport = false;
        ConfigView settingsFaFormService =
            DRouterHelper.create(ConfigView.class, "/faform/service/FaFormHelper");
        // When the route yields no service, isSupport stays false, so the entry is reported as
        // unsupported rather than the call failing.
        if (settingsFaFormService != null) {
            // The model id is derived from the MAC address, and the config lookup is keyed by that
            // id rather than by the address.
            String modelId = DeviceInfoManager.getModelIdFromProductId(macAddress);
            isSupport = settingsFaFormService.hasConfig(BaseUtils.getInstance().getContext(), modelId);
        } else {
            LogUtils.logInfo("SettingsFAFormModel", "DRouter find FaFormService error");
            CompressLogger.instance().log(3, 1573, "SettingsFAFormModel", "DRouter find FaFormService error",
                new Object[0]);
        }
        LogUtils.logInfo("SettingsFAFormModel", "checkFAFormSupport isSupport = %s", isSupport);
        CompressLogger.instance().log(3, 1574, "SettingsFAFormModel", "checkFAFormSupport isSupport = %s",
            new Object[] {isSupport});
        MenuStatusSender.sendMenuStatus(messenger, message, "SERVICE_CARD", isSupport);
    }
}
