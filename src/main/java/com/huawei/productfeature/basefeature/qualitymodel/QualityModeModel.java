/*
 * Connects a quality-mode settings screen to the current audio device. It reads and writes the
 * sound-pickup and HD-call switches and queries EQ support through MbbProtocolApi, and it relays
 * SmartHd status from a SmartHdService created by route path. One-shot queries, pushed device
 * notifications and the EQ check all report to the listener's onFeatureValue, tagged with a
 * command byte of 66, 70 or 74. setListener therefore has to run before the queries, or their
 * answers are dropped. observeDeviceState and unregisterDeviceState use the same registration key.
 */
package com.huawei.productfeature.basefeature.qualitymodel;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;

import com.huawei.audiodevicekit.audiobluetooth.callback.ResultCallback;
import com.huawei.audiodevicekit.drouter.smarthd.service.SmartHdService;
import com.huawei.audiodevicekit.drouter.smarthd.type.PriorityMode;
import com.huawei.audiodevicekit.drouter.core.smarthd.bean.HdStatusBean;
import com.huawei.audiodevicekit.drouter.helper.DRouterHelper;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;
import com.huawei.audiodevicekit.mvp.model.Model;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.productconnect.devicebus.FeatureConfigManager;
import com.huawei.productconnect.mbbapi.MbbProtocolApi;
import com.huawei.productconnect.protocol.response.MbbMessageCodec;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.EqAdjustQueryResult;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.HdCallSwitchInfo;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.SpSwitchInfo;
import com.huawei.audioaccessorymanager.moresetting.feature.SupportCallback;
import com.huawei.record.HighQualityRecordUtils;

/**
 * getCurrentDeviceMac and getCurrentDeviceModelId, used throughout, are not declared here, so they
 * come through the Model interface.
 */
public class QualityModeModel implements Model {
    private static final String TAG = "k";
    /**
     * Left null when the current MAC fails BluetoothUtils.checkMac in the constructor.
     */
    protected BluetoothDevice remoteDevice;
    /**
     * Receiver for all results; the MBB callbacks check it for null and drop their result when it
     * is unset.
     */
    private QualityModeListener listener;
    /**
     * Looked up once by route path; every SmartHd method below returns early when it is null.
     */
    private SmartHdService smartHdService;

    public QualityModeModel() {
        // The check comes first because BluetoothAdapter.getRemoteDevice throws on a malformed
        // address.
        if (BluetoothUtils.checkMac(getCurrentDeviceMac())) {
            remoteDevice =
                    BluetoothAdapter.getDefaultAdapter()
                            .getRemoteDevice(getCurrentDeviceMac());
        } else {
            Object[] args = new Object[0];
            LogUtils.logError(TAG, "Invalid bluetooth address", args);
            CompressLogger.instance().log(5, 2639, TAG, "Invalid bluetooth address", args);
        }

        // Created whether or not the MAC check passed; later SmartHd calls pass
        // getCurrentDeviceMac, not remoteDevice.
        smartHdService = DRouterHelper.create(SmartHdService.class,
                "/smarthdmodule/service/SmartHdService");
    }

    /**
     * One-shot read of the HD-call switch. On success the raw result goes to onFeatureValue tagged
     * 70, the same tag observeDeviceState uses for pushed HD-call changes, so the presenter
     * handles both the same way. Failures are only logged.
     */
    public void queryHdCallSwitch() {
        MbbProtocolApi.getInstance().getHdCallState(getCurrentDeviceMac(), new ResultCallback<HdCallSwitchInfo>() {
            @Override
            public void onSuccess(HdCallSwitchInfo result) {
                LogUtils.logDebug(TAG, "getHDCall success");
                if (listener != null) {
                    listener.onFeatureValue(result.getResult(), (byte) 70);
                }
            }

            @Override
            public void onFailed(int error) {
                LogUtils.logDebug(TAG, "getSPMode failed");
            }
        });
    }

    /**
     * One-shot read of the pickup switch, reported under tag 66 so it shares a path with pushed
     * pickup changes; checkRecordingSupport also calls it when the device supports recording.
     */
    public void querySpSwitch() {
        MbbProtocolApi.getInstance().getPickUpState(getCurrentDeviceMac(), new ResultCallback<SpSwitchInfo>() {
            @Override
            public void onSuccess(SpSwitchInfo result) {
                LogUtils.logDebug(TAG, "getSPMode success");
                if (listener != null) {
                    listener.onFeatureValue(result.getResult(), (byte) 66);
                }
            }

            @Override
            public void onFailed(int error) {
                LogUtils.logDebug(TAG, "getSPMode failed");
            }
        });
    }

    public void setListener(QualityModeListener listener) {
        this.listener = listener;
    }

    /**
     * value is narrowed to a byte, so only its low 8 bits are sent (257 becomes 1). The outcome is
     * only logged, and nothing is reported to the listener.
     */
    public void setSpMode(int value) {
        MbbProtocolApi.getInstance().setSpSwitch(getCurrentDeviceMac(), (byte) value, new ResultCallback<Integer>() {
            @Override
            public void onSuccess(Integer result) {
                LogUtils.logDebug(TAG, "SP Mode set Success!!" + result);
            }

            @Override
            public void onFailed(int error) {
                LogUtils.logDebug(TAG, "SP Mode set Failed!!" + error);
            }
        });
    }

    /**
     * Registers one notification handler under the key SOUND_PICKUP_DIALOG_MODEL. It decodes each
     * recognised command id with the matching MbbMessageCodec parser and forwards the result with
     * that id.
     */
    public void observeDeviceState() {
        MbbProtocolApi.getInstance().registerNotifyListener(getCurrentDeviceMac(),
                "SOUND_PICKUP_DIALOG_MODEL", message -> {
                    // The service check runs before any command check, so a matching command id
                    // from another service is never parsed.
                    if (message.getServiceId() != 43) {
                        return;
                    }
                    // The three checks are independent ifs, but a message carries a single command
                    // id, so at most one branch runs.
                    if (message.getCommandId() == 66) {
                        SpSwitchInfo spSwitchInfo = MbbMessageCodec.parseSpSwitchInfo(message.getData());
                        int info = spSwitchInfo.getResult();
                        LogUtils.logDebug(TAG, " SP mode detail info === " + info);
                        if (listener != null) {
                            listener.onFeatureValue(info, message.getCommandId());
                        }
                    }
                    if (message.getCommandId() == 70) {
                        HdCallSwitchInfo switchInfo = MbbMessageCodec.parseHdCallSwitchInfo(message.getData());
                        int info = switchInfo.getResult();
                        LogUtils.logDebug(TAG, " HDCall detail info === " + info);
                        if (listener != null) {
                            listener.onFeatureValue(info, message.getCommandId());
                        }
                    }
                    if (message.getCommandId() == 74) {
                        EqAdjustQueryResult eqAdjustQueryResult = MbbMessageCodec.parseEqAdjustQueryResult(
                                message.getData());
                        int eqMode = eqAdjustQueryResult.getEqMode();
                        LogUtils.logDebug(TAG, " eqModel info === " + eqMode);
                        // Unlike 66 and 70, EQ pushes are forwarded only when the payload reports
                        // support, as in handleEqAdjustResult.
                        if (listener != null && eqAdjustQueryResult.isSupport()) {
                            listener.onFeatureValue(eqMode, (byte) 74);
                        }
                    }
                });
    }

    public void unregisterDeviceState() {
        // Uses the same key string that observeDeviceState registered with.
        MbbProtocolApi.getInstance().unregisterPageListener(getCurrentDeviceMac(),
                "SOUND_PICKUP_DIALOG_MODEL");
    }

    public void connectSmartHd() {
        if (smartHdService == null) {
            return;
        }
        // Calls removeHdStatus with the same TAG and MAC that subscribeHdStatus passes to
        // registerHdStatus.
        smartHdService.removeHdStatus(TAG, getCurrentDeviceMac());
    }

    /**
     * 判断当前设备是否支持耳机录音机
     */
    public void checkRecordingSupport() {
        // The product config gate comes first: when it is off, the views are hidden and the device
        // is never queried.
        if (!FeatureConfigManager.getInstance().isDualConfigEnabled(getCurrentDeviceModelId(),
            "isSupportCheckRecording")) {
            // 产品文件未配置支持则UI上不可见
            listener.onHideSoundPickup();
            return;
        }

        boolean[] isHighQualitySupport = HighQualityRecordUtils.getHighQualityRecordSupport(
            getCurrentDeviceMac());
        // Indexes 0 to 2 are read below as support, active and open, so a shorter array ends the
        // check without any listener call.
        if (isHighQualitySupport.length < 3) {
            return;
        }
        LogUtils.logDebug(TAG, "checkRecordingSupport isSupport " + isHighQualitySupport[0]);
        LogUtils.logDebug(TAG, "checkRecordingSupport isActive " + isHighQualitySupport[1]);
        LogUtils.logDebug(TAG, "checkRecordingSupport isOpen " + isHighQualitySupport[2]);
        // 耳机端支持耳机录音机
        if (isHighQualitySupport[0]) {
            // The pickup mode answer arrives later through onFeatureValue with 66, while
            // onRecordingState receives the active and open flags right away.
            querySpSwitch();
            listener.onRecordingState(isHighQualitySupport[1], isHighQualitySupport[2]);
        } else {
            // 耳机端不支持耳机录音机
            listener.onHideSoundPickup();
        }
    }

    public void subscribeHdStatus() {
        if (smartHdService == null) {
            return;
        }
        // Each HdStatusBean from the service goes straight to onSmartHdState on the thread that
        // delivered it.
        smartHdService.registerHdStatus(TAG, getCurrentDeviceMac(),
                status -> listener.onSmartHdState(status));
    }

    public void disconnectSmartHd() {
        if (smartHdService == null) {
            return;
        }
        smartHdService.disconnectHd(TAG, getCurrentDeviceMac());
    }

    public void setHdCall(int value) {
        // As in setSpMode, value is cast to a byte and the outcome is only logged.
        MbbProtocolApi.getInstance().setHdCallSwitch(getCurrentDeviceMac(), (byte) value, new ResultCallback<Integer>() {
            @Override
            public void onSuccess(Integer result) {
                LogUtils.logDebug(TAG, "HdCall set Success!!" + result);
            }

            @Override
            public void onFailed(int error) {
                LogUtils.logDebug(TAG, "HdCall set Failed!!" + error);
            }
        });
    }

    public void setQualityMode(PriorityMode priority) {
        // A null priority is ignored; the presenter maps its checkbox to QUALITY_FIRST or
        // CONNECT_FIRST.
        if (smartHdService == null || priority == null) {
            return;
        }
        smartHdService.setPriority(getCurrentDeviceMac(), priority);
    }

    /**
     * A null callback returns at once. Otherwise each path through here and handleEqAdjustResult
     * answers with one onResult: false when the config is off, when the query fails or when it is
     * unsuccessful, and otherwise the device's isSupport.
     */
    public void checkEqAdjustSupport(final SupportCallback callback) {
        if (callback == null) {
            return;
        }
        if (!FeatureConfigManager.getInstance().isDualConfigEnabled(getCurrentDeviceModelId(),
            "isSupportEqAdjust")) {
            // 产品文件未配置支持则UI上不可见
            callback.onResult(false);
            return;
        }
        ResultCallback resultCallback = new ResultCallback<EqAdjustQueryResult>() {
            @Override
            public void onSuccess(EqAdjustQueryResult result) {
                handleEqAdjustResult(result, callback);
            }

            @Override
            public void onFailed(int error) {
                callback.onResult(false);
            }
        };
        MbbProtocolApi.getInstance().getEqAdjust(getCurrentDeviceMac(), resultCallback);
    }

    /**
     * Reports support first and then, only if it is supported, pushes the current EQ mode, so one
     * query drives both visibility and value. Example: query success, support true, eqMode 2 gives
     * callback true and listener (2, 74).
     */
    private void handleEqAdjustResult(EqAdjustQueryResult result,
                                      SupportCallback callback) {
        if (result == null || !result.isQuerySuccess()) {
            callback.onResult(false);
            return;
        }
        LogUtils.logDebug(TAG, "isEnable callback:" + result.isSupport());
        callback.onResult(result.isSupport());
        if (listener != null && result.isSupport()) {
            listener.onFeatureValue(result.getEqMode(), (byte) 74);
        }
    }

    /**
     * The model calls these directly on whichever thread produced the data, so implementations
     * must move view work to the UI thread themselves.
     */
    public interface QualityModeListener {
        /**
         * SmartHd 状态变化
         *
         * @param hdStatusBean {@link HdStatusBean}
         */
        void onSmartHdState(HdStatusBean hdStatusBean);

        /**
         * 隐藏拾音状态
         */
        void onHideSoundPickup();

        /**
         * 高音质录音开关状态
         * @param isActive 是否严格开关
         * @param isUserOpen 当前严格开关是否打开
         */
        void onRecordingState(boolean isActive, boolean isUserOpen);

        /**
         * result is a raw switch or mode value; opCode names its source as 66 sound pickup, 70 HD
         * call or 74 EQ mode.
         */
        void onFeatureValue(int result, Byte opCode);
    }
}
