/*
 * Reads and sets a connected device's noise-control mode and reports results asynchronously as
 * broadcast Bundles under data key 2002, not in the Bundle returned to the caller. getData
 * registers a listener for reports the device pushes and starts a state query. setData parses the
 * target mode and issues a set command. Both return at once. Success, failure and listener paths
 * all end in notifyState, which builds the Bundle and sends it through the broadcast manager.
 */
package com.huawei.provider.dao;

import android.os.Bundle;

import app.audio.util.ByteConverter;
import app.audio.util.DeviceInfoRepository;

import com.huawei.audioaccessorymanager.noisecontrol.flymode.NoiseControlManager;
import com.huawei.audiodevicekit.drouter.api.bundle.BundleApi;
import com.huawei.audiodevicekit.drouter.helper.DRouterHelper;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.productconnect.devicebus.DeviceConnectSoftBus;
import com.huawei.productconnect.protocol.response.MbbMessageCodec;

/**
 * 降噪
 */
public class NoiseControlDaoHelper extends BaseDaoHelper {
    /**
     * Handles reports pushed from the device. A report is parsed only when it has a valid MAC,
     * command 0x2A and non-null data. The decoded info must hold exactly two values, and the first
     * is broadcast as the mode.
     */
    private final NoiseControlManager.NotifyListener noiseControlListener
            = (mac, command, data) -> {
        LogUtils.logInfo("NoiseControlDaoHelper", "noiseControlListener %s | %s", BluetoothUtils.convertMac(mac),
                ByteConverter.toHexString(data));
        CompressLogger.instance().log(3, 2026, "NoiseControlDaoHelper",
                "noiseControlListener %s | %s",
                BluetoothUtils.convertMac(mac),
                ByteConverter.toHexString(data));

        if (!BluetoothUtils.checkMac(mac)) {
            return;
        }
        if (command != 0x2A || data == null) {
            return;
        }

        int[] ancModeDetail = MbbMessageCodec.parseANCMode2DInfo(data).getANCMode2DInfo();

        if (ancModeDetail == null || ancModeDetail.length != 2) {
            LogUtils.logInfo("NoiseControlDaoHelper", "noiseControlListener %s ancModeDetail %s",
                    BluetoothUtils.convertMac(mac), ancModeDetail != null);
            CompressLogger.instance().log(3, 2027, "NoiseControlDaoHelper",
                    "noiseControlListener %s ancModeDetail %s",
                    BluetoothUtils.convertMac(mac),
                    ancModeDetail != null);
            return;
        }

        LogUtils.logInfo("NoiseControlDaoHelper", "noiseControlListener | %s, ancMode:%s",
                BluetoothUtils.convertMac(mac), ancModeDetail[0]);
        CompressLogger.instance().log(3, 2028, "NoiseControlDaoHelper",
                "noiseControlListener | %s, ancMode:%s",
                BluetoothUtils.convertMac(mac),
                ancModeDetail[0]);

        // The mode count is looked up by the model id the soft bus reports for this MAC, and
        // notifyState sends it as the event value with the mode as the state.
        notifyState(mac, DeviceInfoRepository.getInstance().getNoiseCtrlModesNum(
                DeviceConnectSoftBus.getInstance2().getModelId(mac)), ancModeDetail[0]);
    };

    /**
     * 获取实例
     * @return 实例
     */
    public static NoiseControlDaoHelper getInstance() {
        return NoiseControlDaoHelper.InstanceHolder.instance;
    }

    /**
     * The returned Bundle is always empty because the state arrives later through notifyState. The
     * same listener object is passed to addListener on every read.
     */
    private Bundle getNoiseControlData(String mac) {
        LogUtils.logInfo("NoiseControlDaoHelper", "getNoiseControlData | %s", BluetoothUtils.convertMac(mac));
        CompressLogger.instance().log(3, 2021, "NoiseControlDaoHelper", "getNoiseControlData | %s",
                BluetoothUtils.convertMac(mac));
        NoiseControlManager.getInstance().addListener(noiseControlListener);
        NoiseControlManager.getInstance().queryNoiseCtrlState(mac, new NoiseControlManager.ModeCallback() {
            @Override
            public void onSuccess2(String mac, int num, int state) {
                LogUtils.logInfo("NoiseControlDaoHelper", "getNoiseControlData callback:%s", state);
                CompressLogger.instance().log(3, 2019, "NoiseControlDaoHelper", "getNoiseControlData callback:%s",
                        state);
                notifyState(mac, num, state);
            }

            @Override
            public void onFailed2(String mac, String reason) {
                LogUtils.logInfo("NoiseControlDaoHelper", "getNoiseControlData onError:%s", reason);
                CompressLogger.instance().log(3, 2020, "NoiseControlDaoHelper", "getNoiseControlData onError:%s",
                        reason);
                notifyError(mac, reason);
            }
        });
        Bundle bundle = new Bundle();
        return bundle;
    }

    /**
     * A reason that does not parse as an integer becomes -1. For example, "-5" gives -5, which
     * notifyState reports as an error event with state 0. "timeout" gives -1, which is not below
     * -2, so it is sent as a state with the mode count as the event.
     */
    private void notifyError(String mac, String reason) {
        int errorCode;
        try {
            errorCode = Integer.parseInt(reason);
        } catch (NumberFormatException e) {
            errorCode = -1;
            LogUtils.logError("NoiseControlDaoHelper", "notifyNoiseCtrlError NumberFormatException");
            CompressLogger.instance().log(5, 2024, "NoiseControlDaoHelper",
                    "notifyNoiseCtrlError NumberFormatException");
        }
        notifyState(mac, DeviceInfoRepository.getInstance().getNoiseCtrlModesNum(
                DeviceConnectSoftBus.getInstance2().getModelId(mac)), errorCode);
    }

    /**
     * As called here, dataKey holds the mode count and eventKey the state or error code. For
     * example, (mac, 3, 1) sends event 3 and state 1, and (mac, 3, -5) sends event -5 and state 0.
     * The Bundle's dataKey is always 2002, and nothing is sent when the broadcast API cannot be
     * created.
     */
    private void notifyState(String mac, int dataKey, int eventKey) {
        BundleApi api = DRouterHelper.create(BundleApi.class, "/audiobroadcast/service/AudioBroadcastManager");
        if (api == null) {
            return;
        }

        LogUtils.logInfo("NoiseControlDaoHelper", "notifyNoiseCtrlState %s, %s | %s",
                dataKey, eventKey, BluetoothUtils.convertMac(mac));
        CompressLogger.instance().log(3, 2025, "NoiseControlDaoHelper",
                "notifyNoiseCtrlState %s, %s | %s",
                dataKey,
                eventKey,
                BluetoothUtils.convertMac(mac));

        int state = eventKey;
        int error = dataKey;
        // values below -2 are error codes and are reported as the event instead of a state
        if (state < Integer.parseInt("-2")) {
            state = 0;
            error = eventKey;
        }

        Bundle bundle = new Bundle();
        bundle.putString("mac", mac);
        bundle.putInt("dataKey", 2002);
        bundle.putInt("eventKey", error);
        bundle.putInt("state", state);
        api.sendBundle(mac, 2002, error, bundle);
    }

    /**
     * selection is the MAC. A missing or non-numeric first argument returns an empty Bundle
     * without sending a command. Otherwise code 0 is returned as soon as the request is issued,
     * before the device answers.
     */
    private Bundle setNoiseControlData(String mac, String[] selectionArgs) {
        LogUtils.logInfo("NoiseControlDaoHelper", "setNoiseControlData | %s", BluetoothUtils.convertMac(mac));
        CompressLogger.instance().log(3, 2022, "NoiseControlDaoHelper",
                "setNoiseControlData | %s",
                BluetoothUtils.convertMac(mac));

        Bundle bundle = new Bundle();

        if (selectionArgs == null || selectionArgs.length == 0) {
            return bundle;
        }
        int noiseControlState = 0;
        try {
            noiseControlState = Integer.parseInt(selectionArgs[0]);
        } catch (NumberFormatException e) {
            return bundle;
        }
        LogUtils.logInfo("NoiseControlDaoHelper", "setNoiseControlData targetMode:%s", noiseControlState);
        CompressLogger.instance().log(3, 2023, "NoiseControlDaoHelper", "setNoiseControlData targetMode:%s",
                noiseControlState);
        NoiseControlManager.getInstance().setNoiseCtrlMode(mac, noiseControlState, new NoiseControlManager.ModeCallback() {
            @Override
            public void onSuccess2(String mac, int num, int state) {
                LogUtils.logInfo("NoiseControlDaoHelper", "setNoiseControlData callback:%s", state);
                CompressLogger.instance().log(3, 2008, "NoiseControlDaoHelper", "setNoiseControlData callback:%s",
                        state);
                notifyState(mac, num, state);
            }

            @Override
            public void onFailed2(String mac, String reason) {
                LogUtils.logInfo("NoiseControlDaoHelper", "setNoiseControlData onError:%s", reason);
                CompressLogger.instance().log(3, 2009, "NoiseControlDaoHelper", "setNoiseControlData onError:%s",
                        reason);
                notifyError(mac, reason);
            }
        });

        bundle.putInt("code", 0);
        return bundle;
    }

    @Override
    public Bundle setData(String selection, String[] projection, String[] selectionArgs) {
        // selection carries the device MAC; projection is ignored here and in getData.
        return setNoiseControlData(selection, selectionArgs);
    }

    @Override
    public Bundle getData(String selection, String[] projection, String[] selectionArgs) {
        return getNoiseControlData(selection);
    }

    /**
     * With this holder idiom, the instance is created on the first getInstance call, and the
     * worker thread from the base constructor starts with it.
     */
    private static class InstanceHolder {
        static NoiseControlDaoHelper instance = new NoiseControlDaoHelper();
    }

    private NoiseControlDaoHelper() {
        super("NoiseControlDaoHelper");
    }

    @Override
    public int getDataKey() {
        return 2002;
    }
}
