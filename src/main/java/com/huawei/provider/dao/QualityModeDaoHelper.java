/*
 * Keeps a quality-first (HQ) status for the current audio output device and pushes it to listeners
 * as a broadcast Bundle under data key 6001. register() subscribes a spatial-audio listener, which
 * follows changes of the output MAC and moves the SmartHd status subscription to the new device.
 * getData and setData return an empty Bundle at once, and the real status arrives later through
 * notifyHdStatus and notifyCodecData. That path reads the HD status and codec state, works out the
 * lossless flags and sends them through the audio broadcast service. destroy() undoes the listener
 * and the HD link.
 */
package com.huawei.provider.dao;

import android.os.Bundle;
import android.text.TextUtils;

import com.huawei.audiodevicekit.drouter.api.bundle.BundleApi;
import com.huawei.audiodevicekit.drouter.api.media.BundleCallback;
import com.huawei.audiodevicekit.drouter.smarthd.service.SmartHdService;
import com.huawei.audiodevicekit.drouter.smarthd.service.SmartHdStatusCallback;
import com.huawei.audiodevicekit.drouter.smarthd.type.PriorityMode;
import com.huawei.audiodevicekit.drouter.smarthd.type.SmartHdType;
import com.huawei.audiodevicekit.drouter.smarthd.type.SpatialShareState;
import com.huawei.audiodevicekit.drouter.helper.DRouterHelper;
import com.huawei.audiodevicekit.drouter.core.smarthd.bean.CodecConfig;
import com.huawei.audiodevicekit.drouter.core.smarthd.bean.HdStatusBean;
import com.huawei.audiodevicekit.drouter.core.smarthd.utils.BluetoothCodecHelper;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;
import com.huawei.audiodevicekit.system.SystemUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.productconnect.devicebus.DeviceConnectSoftBus;
import com.huawei.productconnect.devicebus.FeatureConfigManager;
import com.huawei.spatialaudio.SpatialAudioApi;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：质量优先模式相关事宜
 */
public class QualityModeDaoHelper extends BaseDaoHelper {
    private static final String TAG = "QualityModeDaoHelper";

    private SmartHdService smartHdService;
    private String currentMac = "";
    /**
     * Forwards SmartHd status callbacks as codec broadcasts, tagged with whatever currentMac holds
     * when the callback runs, not when it was registered.
     */
    private SmartHdStatusCallback hdStatusListener = status -> notifyHdStatus(currentMac, status);

    /**
     * Runs on every spatial-audio change but acts only when the output MAC differs from
     * currentMac. It drops the HD link of the previous MAC if that MAC was valid, adopts the new
     * MAC, then decides whether a status refresh is worth broadcasting.
     */
    private BundleCallback spatialStatusListener =  bundle -> {
        String newMac = SpatialAudioApi.getInstance().getAudioOutputMac();
        if (TextUtils.equals(currentMac, newMac)) {
            return;
        }
        if (null != smartHdService && BluetoothUtils.checkMac(currentMac)) {
            smartHdService.disconnectHd(TAG, currentMac);
        }
        currentMac = newMac;
        if (null != smartHdService && BluetoothUtils.checkMac(newMac)) {
            smartHdService.registerHdStatus(TAG, currentMac, hdStatusListener);
            smartHdService.removeHdStatus(TAG, currentMac);
        }
        // A device with no readable codec configuration gets no refresh broadcast here.
        CodecConfig codecConfig = BluetoothCodecHelper.getCodecConfig(currentMac);
        if (codecConfig == null) {
            return;
        }

        boolean hdSwitch = false;
        if (smartHdService != null) {
            HdStatusBean hdStatusBean = smartHdService.getHdStatus(currentMac);
            if (hdStatusBean != null && hdStatusBean.getHdSwitch() == PriorityMode.QUALITY_FIRST) {
                hdSwitch = true;
            }
        }
        // Skips the refresh in two combinations, or else broadcasts. First, quality-first on,
        // spatial on, but codec not 10. Second, quality-first off, spatial off, but codec 10. For
        // example, HQ on, spatial switch 2 and codec 10 falls through both checks, so a refresh is
        // posted.
        if (hdSwitch && isSpatialSwitchOn(currentMac) && codecConfig.getCodecType() != 10) {
            return;
        }
        if ((!hdSwitch && !isSpatialSwitchOn(currentMac) && codecConfig.getCodecType() == 10)) {
            return;
        }
        getCodecDataBundle(currentMac);
    };

    /**
     * Holder idiom: INSTANCE is built when getInstance first touches this class, and the JVM runs
     * class initialisation once, even across threads.
     */
    private static class InstanceHolder {
        static QualityModeDaoHelper INSTANCE = new QualityModeDaoHelper();
    }

    private QualityModeDaoHelper() {
        super("QualityModeDaoHelper");
        // The router may give back null, so every use of smartHdService below checks for null
        // first.
        smartHdService = DRouterHelper.create(SmartHdService.class, "/smarthdmodule/service/SmartHdService");
    }

    /**
     * Always returns an empty Bundle. Callers receive the status later, as a broadcast from
     * notifyHdStatus posted on the inherited handler. Without the service, nothing is broadcast at
     * all.
     */
    private Bundle getCodecDataBundle(String mac) {
        Object[] args = {BluetoothUtils.convertMac(mac)};
        LogUtils.logDebugFormat(TAG, "getCodecDataBundle | %s", args);
        CompressLogger.instance().log(3, 2005, TAG, "getCodecDataBundle | %s", args);
        Bundle bundle = new Bundle();
        if (smartHdService != null) {
            handler.post(() -> {
                HdStatusBean hdStatusBean = smartHdService.getHdStatus(mac);
                notifyHdStatus(mac, hdStatusBean);
            });
        }
        return bundle;
    }

    /**
     * Only an invalid MAC gives false. A missing service, a missing status or an unset enable
     * state all count as enabled, so only an explicit state other than ENABLE turns HQ off.
     */
    private boolean isHqEnabled(String mac) {
        if (!BluetoothUtils.checkMac(mac)) {
            return false;
        }
        if (smartHdService == null) {
            return true;
        }
        HdStatusBean hdStatusBean = smartHdService.getHdStatus(mac);
        if (hdStatusBean == null) {
            return true;
        }
        return hdStatusBean.getHdEnableState() == null || hdStatusBean.getHdEnableState().equals(SpatialShareState.ENABLE);
    }

    /**
     * Only entries with codec type 10 affect the result, and each one overwrites it, so the last
     * such entry decides. For example, entries with codecSpecific3 values 31 then 5 give false,
     * and 5 then 63 give true.
     */
    private boolean isDeviceNegotiatedLossLess(String mac) {
        List<CodecConfig> negotiatedLossLess = BluetoothCodecHelper.getSelectableCodecCapabilities(mac);
        boolean isNegotiatedLL = false;
        for (CodecConfig configuration : negotiatedLossLess) {
            if (configuration == null) {
                continue;
            }
            if (configuration.getCodecType() == 10) {
                if (configuration.getCodecSpecific3() == 31L) {
                    isNegotiatedLL = true;
                } else if (configuration.getCodecSpecific3() == 63L) {
                    isNegotiatedLL = true;
                } else {
                    isNegotiatedLL = false;
                }
            }
        }
        return isNegotiatedLL;
    }

    private boolean isSpatialSwitchOn(String mac) {
        int spatialSwitch = SpatialAudioApi.getInstance().getSpatialSwitch(mac);
        return spatialSwitch == 1 || spatialSwitch == 2;
    }

    private void notifyHdStatus(String mac, HdStatusBean hdStatusBean) {
        if (hdStatusBean == null) {
            return;
        }

        // Reduces the priority mode to a flag: 1 for QUALITY_FIRST, 0 for any other mode.
        int hqSwitch = 0;
        if (hdStatusBean.getHdSwitch() == PriorityMode.QUALITY_FIRST) {
            hqSwitch = 1;
        }
        // Prefers the codec from the status bean and falls back to asking the Bluetooth helper for
        // the current codec of this MAC.
        int codecType;
        if (hdStatusBean.getCurrentCodecConfig() != null) {
            codecType = hdStatusBean.getCurrentCodecConfig().getCodecType();
        } else {
            codecType = BluetoothCodecHelper.getCurrentCodecType(mac);
        }

        notifyCodecData(mac, hdStatusBean.getHdCapability(), hqSwitch, codecType);
    }

    /**
     * Builds and broadcasts the status Bundle. It returns silently when the broadcast service
     * cannot be created, so nothing is sent in that case.
     */
    private void notifyCodecData(String mac, SmartHdType hdType, int hqSwitch, int codecType) {
        BundleApi audioBroadCast = DRouterHelper.create(BundleApi.class, "/audiobroadcast/service/AudioBroadcastManager");
        if (audioBroadCast == null) {
            return;
        }
        // Devices without a capability, or whose capability ranks below NEW_SMART_HD, report codec
        // -1. For example, an older capability sends state -1 even when codec 10 is active, which
        // also rules out the lossless flags below.
        if (hdType == null || hdType.getValue() < SmartHdType.NEW_SMART_HD.getValue()) {
            codecType = -1;
        }

        boolean isShowLossLess = false;
        // Lossless is shown only when both system properties are true, the device model supports
        // isDeviceLossLess, and the codec is 10. All three conditions and the codec check must
        // hold.
        boolean isLossLessAbility = SystemUtils.getBooleanProperty("hw_mc.bluetooth.l2hcV3_enable", false)
                && SystemUtils.getBooleanProperty("hw_mc.bluetooth.uhd2_enable", false)
                && FeatureConfigManager.getInstance().isPublicConfigSupported("isDeviceLossLess",
                DeviceConnectSoftBus.getInstance2().getModelId(mac));
        if (isLossLessAbility && codecType == 10) {
            isShowLossLess = true;
        }
        boolean isDeviceNegotiatedLL = false;
        // Negotiation is checked only for devices where lossless is shown, so
        // IS_NEGOTIATED_LOSS_LESS is false in every other case.
        if (isShowLossLess) {
            isDeviceNegotiatedLL = isDeviceNegotiatedLossLess(mac);
        }
        boolean isHqEnable = isHqEnabled(mac);
        Object[] args = {codecType, hqSwitch, isShowLossLess, isDeviceNegotiatedLL, isHqEnable,
                BluetoothUtils.convertMac(mac)};
        LogUtils.logDebugFormat(TAG, "notifyCodecData codecTypeSend:%s, hqSwitch:%s, isShowLossLess:%s,"
                + " isDeviceNegotiatedLL:%s, isHqEnable:%s | %s", args);
        CompressLogger.instance().log(3, 2007, TAG, "notifyCodecData codecTypeSend:%s, hqSwitch:%s, "
                + "isShowLossLess:%s, isDeviceNegotiatedLL:%s, isHqEnable:%s | %s", args);
        Bundle data = new Bundle();
        data.putString("mac", mac);
        data.putInt("HQ_STATUS", hqSwitch);
        data.putBoolean("HQ_ENABLE", isHqEnable);
        data.putInt("state", codecType);
        data.putIntegerArrayList("SUPPORT_CODECS_LIST",
                new ArrayList<>(BluetoothCodecHelper.getHeadsetSupportCodecs(mac)));
        data.putBoolean("IS_SHOW_LOSS_LESS", isShowLossLess);
        data.putBoolean("IS_NEGOTIATED_LOSS_LESS", isDeviceNegotiatedLL);
        // The HQ flag travels both inside the Bundle and as its own argument to sendBundle.
        audioBroadCast.sendBundle(mac, getDataKey(), hqSwitch, data);
    }

    /**
     * The key array is ignored; only value[0] carries the requested priority.
     */
    private Bundle handleSetQuality(String mac, String[] key, String[] value) {
        return setQualityModeStatus(mac, value);
    }

    /**
     * Returns an empty Bundle on every path, so callers learn the outcome only through later
     * status broadcasts. A null or empty value array changes nothing.
     */
    private Bundle setQualityModeStatus(String mac, String[] value) {
        Bundle data = new Bundle();
        if (value == null || value.length == 0) {
            return data;
        }
        // While HQ is disabled, the request is dropped and the current status is re-broadcast
        // instead, so the receiver gets the unchanged state back.
        if (!isHqEnabled(mac)) {
            if (smartHdService != null) {
                handler.post(() -> {
                    HdStatusBean hdStatusBean = smartHdService.getHdStatus(mac);
                    notifyHdStatus(mac, hdStatusBean);
                });
            }
            return data;
        }
        int hdSwitchValue;
        // A value that is not a number, such as "on", returns without changing the priority.
        try {
            hdSwitchValue = Integer.parseInt(value[0]);
        } catch (NumberFormatException e) {
            return data;
        }
        Object[] args = {hdSwitchValue, BluetoothUtils.convertMac(mac)};
        LogUtils.logDebugFormat(TAG, "setQualityModeStatus hdSwitchValue %s | %s", args);
        CompressLogger.instance().log(3, 2006, TAG, "setQualityModeStatus hdSwitchValue %s | %s", args);
        if (smartHdService != null) {
            // The integer is mapped to a PriorityMode through getEnumByValue before the service
            // applies it to this MAC.
            smartHdService.setPriority(mac, PriorityMode.getEnumByValue(hdSwitchValue));
        }
        return data;
    }

    /**
     * 获取此实例
     *
     * @return QualityModeDaoHelper
     */
    public static QualityModeDaoHelper getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * 销毁通路
     */
    public void destroy() {
        // Stops following output-device changes and drops the HD link of the last valid MAC.
        // Calling register() again re-attaches the same listener.
        SpatialAudioApi.getInstance().removeSpatialListener(spatialStatusListener);
        if (null != smartHdService && BluetoothUtils.checkMac(currentMac)) {
            smartHdService.disconnectHd(TAG, currentMac);
        }
    }

    /**
     * 获取当前key
     *
     * @return int
     */
    @Override
    public int getDataKey() {
        return 6001;
    }

    @Override
    public Bundle setData(String mac, String[] key, String[] value) {
        return handleSetQuality(mac, key, value);
    }

    @Override
    public Bundle getData(String mac, String[] key, String[] value) {
        return getCodecDataBundle(mac);
    }

    /**
     * Must be called before any device tracking happens, because until then currentMac stays empty
     * and no HD status is registered.
     */
    public void register() {
        SpatialAudioApi.getInstance().addSpatialListener(spatialStatusListener);
    }
}
