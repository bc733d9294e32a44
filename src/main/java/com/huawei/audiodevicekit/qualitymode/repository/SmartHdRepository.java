/*
 * Picks one SmartHdService backend at construction and adapts its status updates to
 * SmartHdContract.SmartHdCallback. The routed module service is used when the current package
 * matches a fixed name and the router resolves that service. Otherwise HdSdkService is used if
 * AamClient reports the companion app installed and supporting feature 5, and HdThirdPartyService
 * is the fallback. queryHdStatus stores the MAC and registers hdStatusListener, which turns each
 * HdStatusBean into three callback calls; unregisterListener disconnects the stored MAC.
 */
package com.huawei.audiodevicekit.qualitymode.repository;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.huawei.audiodevicekit.aamsdk.client.AamClient;
import com.huawei.audiodevicekit.drouter.smarthd.service.SmartHdService;
import com.huawei.audiodevicekit.drouter.smarthd.service.SmartHdStatusCallback;
import com.huawei.audiodevicekit.drouter.smarthd.type.CodecType;
import com.huawei.audiodevicekit.drouter.smarthd.type.PriorityMode;
import com.huawei.audiodevicekit.drouter.smarthd.type.SpatialShareState;
import com.huawei.audiodevicekit.drouter.core.smarthd.bean.HdStatusBean;
import com.huawei.audiodevicekit.drouter.helper.DRouterHelper;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;
import com.huawei.audiodevicekit.qualitymode.hdthirdparty.HdSdkService;
import com.huawei.audiodevicekit.qualitymode.hdthirdparty.HdThirdPartyService;
import com.huawei.audiodevicekit.utils.AppUtils;
import com.huawei.audiodevicekit.utils.LogUtils;

/**
 * smartHd模型层，按运行环境选择对应的ISmartHdService实现
 */
public class SmartHdRepository implements SmartHdContract {
    /**
     * Passed with every service call so the service can keep this caller's registrations apart.
     */
    private final String tag;

    private final SmartHdService smartHdService;

    private final SmartHdContract.SmartHdCallback callback;

    /**
     * Empty until queryHdStatus gets a valid MAC; unregisterListener does nothing while it fails
     * the MAC check.
     */
    private volatile String mac = "";

    public SmartHdRepository(String tag, @NonNull Context context, @NonNull SmartHdContract.SmartHdCallback callback) {
        this.tag = tag;
        this.callback = callback;
        // The router is asked twice, once to test that the service exists and again to assign it.
        if (TextUtils.equals(AppUtils.getCurrentPackageName(), "com.huawei.audioaccessorymanager")
                && DRouterHelper.create(SmartHdService.class, "/smarthdmodule/service/SmartHdService") != null) {
            LogUtils.info(tag, "create SmartHdRepository with aam ISmartHdService");
            CompressLogger.instance().log(3, 5523, tag, "create SmartHdRepository with aam ISmartHdService");
            smartHdService = DRouterHelper.create(SmartHdService.class, "/smarthdmodule/service/SmartHdService");
        } else if (AamClient.isAamInstalled(context) && AamClient.isAamSupportFeature(context, 5)) {
            LogUtils.info(tag, "create SmartHdRepository with sdk ISmartHdService");
            CompressLogger.instance().log(3, 5524, tag, "create SmartHdRepository with sdk ISmartHdService");
            smartHdService = new HdSdkService();
        } else {
            LogUtils.info(tag, "create SmartHdRepository with 3rd ISmartHdService");
            CompressLogger.instance().log(3, 5525, tag, "create SmartHdRepository with 3rd ISmartHdService");
            smartHdService = new HdThirdPartyService();
        }
    }

    @Override
    public void querySmartHd(String deviceMac) {

    }

    @Override
    public void setSmartHdEnabled(String deviceMac, boolean enabled) {

    }

    @Override
    public void setSmartHdStatus(String mac, boolean enabled) {
        if (smartHdService != null) {
            // Enabled maps to QUALITY_FIRST and disabled to CONNECT_FIRST.
            PriorityMode mode = enabled ? PriorityMode.QUALITY_FIRST : PriorityMode.CONNECT_FIRST;
            smartHdService.setPriority(mac, mode);
        }
    }

    public boolean setHdSwitch(String mac, CodecType codecType) {
        if (smartHdService != null) {
            return smartHdService.setCodecType(tag, mac, codecType);
        }
        return false;
    }

    @Override
    public void unregisterSmartHdListener(String mac) {
        if (smartHdService != null) {
            // Uses the MAC passed in, not the stored one, and leaves the stored MAC unchanged.
            smartHdService.removeHdStatus(tag, mac);
        }
    }

    @Override
    public void unregisterListener() {
        if (!BluetoothUtils.checkMac(mac)) {
            return;
        }
        if (smartHdService != null) {
            // Disconnects the MAC stored by the last valid queryHdStatus call.
            smartHdService.disconnectHd(tag, mac);
        }
    }

    @Override
    public void queryHdStatus(String mac) {
        // An invalid MAC is ignored and the previously stored MAC is kept.
        if (!BluetoothUtils.checkMac(mac)) {
            return;
        }
        this.mac = mac;
        if (smartHdService != null) {
            smartHdService.registerHdStatus(tag, this.mac, hdStatusListener);
        }
    }

    /**
     * Missing parts of the bean get defaults: ENABLE for the enable state and codec type 1 when
     * there is no config. Callbacks then fire in order: mode, state, then the full update, with
     * QUALITY_FIRST reported as the switch being on.
     */
    private final SmartHdStatusCallback hdStatusListener = new SmartHdStatusCallback() {
        @Override
        public void onHdStatusChanged(HdStatusBean hdStatusBean) {
            if (hdStatusBean == null) {
                return;
            }
            LogUtils.info(tag, "3in1 onHdStatus %s", hdStatusBean.mainInfo());
            CompressLogger.instance().log(3, 5549, tag, "3in1 onHdStatus %s", hdStatusBean.mainInfo());
            SpatialShareState hdEnableState = SpatialShareState.ENABLE;
            if (hdStatusBean.getHdEnableState() != null) {
                hdEnableState = hdStatusBean.getHdEnableState();
            }
            int codecType = 1;
            if (hdStatusBean.getCurrentCodecConfig() != null) {
                codecType = hdStatusBean.getCurrentCodecConfig().getCodecType();
            }

            callback.onSmartHdModeChanged(hdEnableState.getValue());
            callback.onSmartHdStateChanged(
                    hdStatusBean.getHdCapability().getValue(),
                    hdStatusBean.getHdSwitch() == PriorityMode.QUALITY_FIRST,
                    codecType
            );
            callback.onSmartHdStatusUpdated(codecType, hdStatusBean);
        }
    };
}
