/*
 * Smart-HD status service that extends HdThirdPartyService and adds codec data from the
 * AamSdkManager client and from CodecReceiveManager. Registering a device's status installs an SDK
 * service callback and the codec receiver. Devices are tracked in the inherited statusMap of
 * HdStatusBean objects, and the hooks are released once the last device is disconnected. Codec
 * config changes and HD-card activity pushed by the SDK update the bean for the matching MAC and
 * go through notifyStatus. notifyStatus fills in capability, enable state and the current codec
 * before handing the bean to the superclass.
 */
package com.huawei.audiodevicekit.qualitymode.hdthirdparty;

import android.os.Bundle;

import com.huawei.audiodevicekit.devicemanager.connect.AamSdkManager;
import com.huawei.audiodevicekit.drouter.smarthd.service.SmartHdStatusCallback;
import com.huawei.audiodevicekit.drouter.smarthd.type.CodecType;
import com.huawei.audiodevicekit.drouter.smarthd.type.SmartHdType;
import com.huawei.audiodevicekit.drouter.smarthd.type.SpatialShareState;
import com.huawei.audiodevicekit.drouter.core.smarthd.bean.CodecConfig;
import com.huawei.audiodevicekit.drouter.core.smarthd.bean.HdStatusBean;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;
import com.huawei.audiodevicekit.qualitymode.codec.CodecController;
import com.huawei.audiodevicekit.qualitymode.codec.CodecReceiveManager;
import com.huawei.audiodevicekit.qualitymode.codec.CodecUtils;
import com.huawei.audiodevicekit.qualitymode.codec.DeviceCodecController;
import com.huawei.audiodevicekit.utils.LogUtils;

import java.util.ArrayList;

/**
 * 3in1 Service（HdSDK接入）
 */
public class HdSdkService extends HdThirdPartyService implements CodecReceiveManager.CodecListener {
    private static final String TAG = "HdSdkService";

    /**
     * Used to read codec type, capability and support, and to write the codec level. Its open
     * state is set once, at construction, from whether the SDK client was connected then.
     */
    private final CodecController codecSource = new DeviceCodecController();

    /**
     * Null means no SDK callback is registered; it is both the registered callback and the guard
     * against adding it twice.
     */
    private AamSdkManager.ServiceCallback hdSdkCallback;

    public HdSdkService() {
        codecSource.setOpenState(AamSdkManager.getInstance().isClientConnected());
    }

    @Override
    public boolean setCodecType(String tag, String mac, CodecType type) {
        // A null type returns false without sending anything to the device.
        if (type != null) {
            return setHdLevel(tag, mac, type.getValue());
        }
        return false;
    }

    @Override
    public boolean setHdLevel(String tag, String mac, int level) {
        // Success means the controller returned exactly the requested level; for example, a
        // request for 2 that comes back as 1 gives false.
        return codecSource.setCodec(mac, true, level) == level;
    }

    @Override
    public void registerHdStatus(String tag, String deviceMac, SmartHdStatusCallback statusCallback) {
        // Each registration runs initHdSdk again, re-registering with CodecReceiveManager, while
        // the SDK callback is added only once because of its null guard.
        registerHdSdkCallback();
        initHdSdk();
        super.registerHdStatus(tag, deviceMac, statusCallback);
    }

    @Override
    public void disconnectHd(String tag, String deviceMac) {
        // The superclass runs first, then this device's entry is removed from statusMap; SDK hooks
        // are released only when no device remains.
        super.disconnectHd(tag, deviceMac);
        statusMap.remove(deviceMac);
        // Only when no tracked device is left are the SDK callback and the codec receiver
        // released.
        if (statusMap.isEmpty()) {
            unregisterHdSdkCallback();
            releaseHdSdk();
        }
    }

    @Override
    public void onCodecConfigChanged(String deviceMac, CodecConfig codecConfig) {
        HdStatusBean hdStatusBean = statusMap.get(deviceMac);
        // Devices that are not tracked and null configs are ignored. notifyStatus may still
        // replace this config with CodecUtils.getCurrentConfig when that returns one.
        if (hdStatusBean != null && codecConfig != null) {
            hdStatusBean.setCurrentCodecConfig(codecConfig);
            notifyStatus(deviceMac, hdStatusBean);
        }
    }

    @Override
    protected void notifyStatus(String deviceMac, HdStatusBean hdStatusBean) {
        // An invalid MAC, a null bean or a bean without capability ends here silently, and the
        // superclass is not notified.
        if (!BluetoothUtils.checkMac(deviceMac)) {
            return;
        }
        if (hdStatusBean == null) {
            return;
        }
        if (hdStatusBean.getHdCapability() == null) {
            return;
        }
        // A capability above NO_SMART_HD is lowered to NO_SMART_HD in the stored bean itself when
        // the SDK says the device is unsupported, so later notifications keep the lowered value.
        if (hdStatusBean.getHdCapability().getValue() > SmartHdType.NO_SMART_HD.getValue() && !isHdSupportSynced(deviceMac)) {
            hdStatusBean.setHdCapability(SmartHdType.NO_SMART_HD);
        }

        // Only HD-capable devices get their codec reset and their enable state re-read from the
        // controller; otherwise the bean's enable state is left as it is.
        if (hdStatusBean.getHdCapability().getValue() > SmartHdType.NO_SMART_HD.getValue()) {
            syncHdEnableState(deviceMac);
            hdStatusBean.setHdEnableState(getHdEnableState(deviceMac));
        }

        // A config from CodecUtils is preferred. Without one, the codec type is derived from
        // getCodecHdSupport, and a new CodecConfig carrying only that type is stored.
        CodecConfig config = CodecUtils.getCurrentConfig(deviceMac);
        if (config != null) {
            hdStatusBean.setCurrentCodecConfig(config);
            hdStatusBean.setCurrentCodecType(CodecType.getEnumByStatus(config.getCodecType(), hdStatusBean.getHdCapability(), hdStatusBean.getHdEnableState()));
        } else {
            CodecType codecType = CodecType.getEnumByStatus(getCodecHdSupport(deviceMac), hdStatusBean.getHdCapability(), hdStatusBean.getHdEnableState());
            hdStatusBean.setCurrentCodecType(codecType);
            CodecConfig codecConfig = new CodecConfig();
            codecConfig.setCodecType(codecType.getValue());
            hdStatusBean.setCurrentCodecConfig(codecConfig);
        }
        super.notifyStatus(deviceMac, hdStatusBean);
    }

    /**
     * 获取对应的设备高清支持的类型
     *
     * @param deviceMac 设备地址
     * @return int
     */
    private int getCodecHdSupport(String deviceMac) {
        // When the SDK client is not connected, the type comes from CodecUtils instead of the
        // controller.
        if (!AamSdkManager.getInstance().isClientConnected()) {
            return CodecUtils.getCodecType(deviceMac);
        }
        return codecSource.getCodecType(deviceMac);
    }

    private SpatialShareState getHdEnableState(String deviceMac) {
        int[] codecCapability = codecSource.getCodecCapability(deviceMac);
        // Only the first element of the capability array decides the enable state.
        return toHdEnableState(codecCapability[0]);
    }

    private SpatialShareState toHdEnableState(int codecCapability) {
        SpatialShareState state;
        // For example, 120 gives DISABLE_FOR_SHARE, 5 gives DISABLE_FOR_SPATIAL, and 0 or any
        // negative value gives ENABLE.
        if (codecCapability >= 100) {
            state = SpatialShareState.DISABLE_FOR_SHARE;
        } else if (codecCapability > 0) {
            state = SpatialShareState.DISABLE_FOR_SPATIAL;
        } else {
            state = SpatialShareState.ENABLE;
        }
        return state;
    }

    private void initHdSdk() {
        // releaseHdSdk undoes these two steps by unregistering and then removing the listener
        // under the same TAG.
        CodecReceiveManager.getInstance().register();
        CodecReceiveManager.getInstance().addListener(TAG, this);
    }

    private void releaseHdSdk() {
        CodecReceiveManager.getInstance().unregister();
        CodecReceiveManager.getInstance().removeListener(TAG);
    }

    private void registerHdSdkCallback() {
        if (hdSdkCallback != null) {
            return;
        }
        // Holding the method reference in the field lets the same instance be added later and also
        // marks that registration happened.
        hdSdkCallback = this::onHdCardActiveRefresh;
        if (AamSdkManager.getInstance().isClientConnected()) {
            AamSdkManager.getInstance().addServiceCallback(TAG, hdSdkCallback);
        } else {
            // If the client is not yet connected, adding the service callback waits until the
            // connect listener reports true; a false report does nothing.
            AamSdkManager.getInstance().addConnectListener(TAG, isConnect -> {
                if (isConnect) {
                    AamSdkManager.getInstance().addServiceCallback(TAG, hdSdkCallback);
                }
            });
        }
    }

    private void unregisterHdSdkCallback() {
        if (hdSdkCallback == null) {
            return;
        }
        // Both removals run whichever path registered, so neither a pending connect listener nor
        // an added callback is left behind.
        AamSdkManager.getInstance().removeConnectListener(TAG);
        AamSdkManager.getInstance().removeServiceCallback(TAG);
        hdSdkCallback = null;
    }

    private void notifyHdCardActive(String deviceMac, int codecCapability) {
        SpatialShareState hdEnableState = toHdEnableState(codecCapability);

        HdStatusBean hdStatusBean = statusMap.get(deviceMac);
        // MACs that are not in statusMap are skipped, so SDK reports about untracked devices
        // change nothing.
        if (hdStatusBean != null) {
            hdStatusBean.setHdEnableState(hdEnableState);

            LogUtils.info(TAG, "%s notifyHdCardActiveChange %s", BluetoothUtils.convertMac(deviceMac), hdEnableState.name());
            CompressLogger.instance().log(3, 5595, TAG, "%s notifyHdCardActiveChange %s", BluetoothUtils.convertMac(deviceMac), hdEnableState.name());
            notifyStatus(deviceMac, hdStatusBean);
        }
    }

    private void onHdCardActiveRefresh(byte type, Bundle bundle) {
        LogUtils.debug(TAG, "refreshHdCardActive");
        // Only type 0x5A with a bundle, and then sub-method 0x4 with param 0x1, carry the HD-card
        // value.
        if (type != 0x5A || bundle == null) {
            return;
        }
        byte subMethod = bundle.getByte("subMethod");
        byte param = bundle.getByte("param");
        LogUtils.debug(TAG, "refreshHdCardActive " + subMethod + ", " + param);
        if (subMethod == 0x4 && param == 0x1) {
            byte codecCapability = bundle.getByte("value");
            // values below 100 are reported as 0
            int codecCapabilityValue = (codecCapability < 100) ? 0 : codecCapability;
            // Because the byte is signed and ranges from -128 to 127, only 100 to 127 pass the
            // filter unchanged. Through toHdEnableState this path therefore yields
            // DISABLE_FOR_SHARE or ENABLE, never DISABLE_FOR_SPATIAL.
            notifyHdCardActiveList(codecCapabilityValue, bundle.getStringArrayList("mac"));
        }
    }

    private void notifyHdCardActiveList(int codecCapabilityValue, ArrayList<String> macs) {
        // A null list is ignored; each MAC in the list is handled on its own.
        if (macs == null) {
            return;
        }
        for (String mac : macs) {
            notifyHdCardActive(mac, codecCapabilityValue);
        }
    }

    private void syncHdEnableState(String deviceMac) {
        codecSource.resetCodec(deviceMac);
    }

    private boolean isHdSupportSynced(String deviceMac) {
        // With no SDK client, support counts as synced and a warning is logged, so notifyStatus
        // does not lower the capability.
        if (!AamSdkManager.getInstance().isClientConnected()) {
            LogUtils.warn(TAG, "syncSupportFromSdk isClientConnected false");
            CompressLogger.instance().log(4, 5594, TAG, "syncSupportFromSdk isClientConnected false");
            return true;
        }

        return codecSource.isSupported(deviceMac);
    }
}
