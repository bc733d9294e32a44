/*
 * Connects the headset routing interface to noise control commands on a Bluetooth headset. Most
 * public methods send one query or setting through MbbCommandSender, usually to the device from
 * getCurrentDeviceMac, and pass the asynchronous result or error code to a listener callback.
 * queryDeviceState instead subscribes to device notifications and sorts module 43 commands into
 * typed listener callbacks. The ANC mode and level last read by queryAncStateOf, or by a command
 * 42 notification, are kept in two fields. Ambient sound notifications reach the listener only
 * while that pair is mode 1, level 3. sendParameter chains a product config lookup, an optional
 * wear check and the final ANC switch command.
 */
package com.huawei.audiodevicekit.noisecontrol.api;

import android.util.Log;

import com.didi.drouter.annotation.Service;
import com.huawei.audiodevicekit.audiobluetooth.callback.ByteResultCallback;
import com.huawei.audiodevicekit.audiobluetooth.callback.ResultCallback;
import com.huawei.audiodevicekit.audiobluetooth.frame.CommandParser;
import com.huawei.audiodevicekit.audiobluetooth.frame.ReceiveDataEvent;
import com.huawei.audiodevicekit.audiobluetooth.frame.SendMode;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.AncIntelligentInfo;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.AncMode2DInfo;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.AncModeAndLevelInfo;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.AncSwitchStatusInfo;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.ChannelConfig;
import com.huawei.audiodevicekit.audiobluetooth.manager.BluetoothDeviceManager;
import com.huawei.audiodevicekit.audiobluetooth.mbbcmd.MbbCommandSender;
import com.huawei.audiodevicekit.devicemanager.config.ConfigManager;
import com.huawei.audiodevicekit.devicerouter.api.CurrentDeviceQuery;
import com.huawei.audiodevicekit.drouter.api.headset.HeadsetApi;
import com.huawei.audiodevicekit.drouter.api.headset.listener.ConnectStateListener;
import com.huawei.audiodevicekit.drouter.api.headset.listener.NoiseLevelListener;
import com.huawei.audiodevicekit.drouter.api.headset.listener.ProtocolListener;
import com.huawei.audiodevicekit.drouter.api.headset.listener.SwitchListener;
import com.huawei.audiodevicekit.drouter.api.headset.listener.ToggleListener;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.noisecontrol.R;
import com.huawei.audiodevicekit.noisecontrol.model.SoundDetectionState;
import com.huawei.audiodevicekit.noisecontrol.protocol.MbbUtil;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.ToastUtil;
import com.huawei.audiodevicekit.utils.interaction.ThreadUtils;

/**
 * Registered with DRouter as the HeadsetApi service under this alias.
 */
@Service(alias = "/noisecontrol/service/NoiseControlService", function = HeadsetApi.class, cache = 2)
public class NoiseControlApi implements HeadsetApi, CurrentDeviceQuery {
    private static final String TAG = "NoiseControlApi";

    /**
     * Last ANC mode read from the device, written by queryAncStateOf and handleAncModeDetail and
     * read by handleAmbientSoundResult. It starts at 0, so ambient sound results are dropped until
     * one of the writers has stored mode 1.
     */
    private int mAncMode;

    /**
     * Last ANC level, written in the same two places as mAncMode. Only level 3 together with mode
     * 1 lets ambient results through.
     */
    private int mAncLevel;

    @Override
    public void addProtocolListener(ProtocolListener listener) {
        // Runs one ANC state query for the current device; besides answering the listener, it
        // refreshes mAncMode and mAncLevel.
        queryAncStateOf(getCurrentDeviceMac(), listener);
    }

    @Override
    public void setDefaultListener(ProtocolListener listener) {
        // Passes the current device MAC as the first argument of getDeviceInfo, which hands it to
        // queryNoiseLevel as the device address.
        getDeviceInfo(getCurrentDeviceMac(), listener);
    }

    @Override
    public void queryDeviceState(String address, String tag, ProtocolListener listener) {
        // The notify listener is registered under both address and tag, and every incoming event
        // is routed by the checks below.
        BluetoothDeviceManager.getInstance().registerNotifyListener(address, tag, event -> {
            // module 43 carries the noise control commands
            if (event.getModuleId() == 43) {
                switch (event.getCommandId()) {
                    case 44: // ambient sound result
                        // Forwarded to the listener only when the stored mode and level are 1 and
                        // 3; see handleAmbientSoundResult.
                        handleAmbientSoundResult(tag, listener, event);
                        break;
                    case 3: // ANC switch status
                        AncSwitchStatusInfo switchStatusInfo = CommandParser.parseAncSwitchStatus(event.getAppData());
                        LogUtils.logDebug(tag, "ancSwitchStatusInfo = " + switchStatusInfo.toString());
                        // The initiative state from the switch status is reported through
                        // onNoiseLevel.
                        listener.onNoiseLevel(switchStatusInfo.getInitiativeState());
                        break;
                    case 42: // ANC mode and level
                        // Besides notifying the listener, this overwrites mAncMode and mAncLevel,
                        // which later decide whether ambient sound results pass.
                        handleAncModeDetail(tag, listener, event);
                        break;
                    case 43: // intelligent ANC info
                        AncIntelligentInfo intelligentInfo = CommandParser.parseAncIntelligentInfo(event.getAppData());
                        LogUtils.logDebug(tag, "ancIntelligentInfo = " + intelligentInfo.toString());
                        // Uses the same onDeviceInfo callback as removeAllProtocolListeners, so
                        // the listener gets intelligent info from both pushes and queries.
                        listener.onDeviceInfo(intelligentInfo);
                        break;
                    case -107: // wind noise state
                        int windNoiseLevel = CommandParser.parseWindNoiseState(event.getAppData()).getWindNoiseLevel();
                        LogUtils.logDebug(tag, "wind noise state is " + windNoiseLevel);
                        // The wind noise level is delivered through onPowerState.
                        listener.onPowerState(windNoiseLevel);
                        break;
                    case 74:
                        // Command 74 is not parsed here; the raw event goes to onPacket, like
                        // events from other modules.
                        listener.onPacket(event);
                        break;
                    default:
                        // Unknown commands within module 43 are only logged and never reach the
                        // listener.
                        LogUtils.logInfo(tag, "CommandID = %s", event.getCommandId());
                        CompressLogger.instance().log(Log.DEBUG, 4977, tag, "CommandID = %s", event.getCommandId());
                }
            } else {
                // Events from any module other than 43 are passed through whole, without parsing.
                listener.onPacket(event);
            }
        });
    }

    public void unsubscribeDevice(String address, String tag) {
        // Hands the address and tag pair to setDeviceCategory unchanged; selectDevice calls this
        // with the current device MAC.
        BluetoothDeviceManager.getInstance().setDeviceCategory(address, tag);
    }

    @Override
    public void selectDevice(String tag) {
        unsubscribeDevice(getCurrentDeviceMac(), tag);
    }

    @Override
    public void sendCommand(String tag, ProtocolListener listener) {
        // Subscribes to notifications from the current device under the given tag; see
        // queryDeviceState.
        queryDeviceState(getCurrentDeviceMac(), tag, listener);
    }

    @Override
    public void removeProtocolListener(ProtocolListener listener) {
        // Reads the current device's ANC mode and level and reports a single index through
        // onAncMode; failures report the error code through onBatteryLevel.
        MbbCommandSender.getInstance().getAncModeAndLevel(currentDeviceMac(),
            new ResultCallback<AncModeAndLevelInfo>() {
                @Override
                public void onSuccess(AncModeAndLevelInfo ancModeAndLevelInfo) {
                    LogUtils.logInfo(TAG, "ANCModeAndLevelInfo = %s", ancModeAndLevelInfo.toString());
                    CompressLogger.instance().log(Log.DEBUG, 5026, TAG, "ANCModeAndLevelInfo = %s",
                        ancModeAndLevelInfo.toString());

                    int ancMode;
                    // Mode 0 selects the common index and any other mode the plane index. For
                    // example, with common index 2 and plane index 5, mode 0 reports 2 and mode 1
                    // reports 5.
                    if (ancModeAndLevelInfo.getMode() ==  0) {
                        ancMode = ancModeAndLevelInfo.getCommonIndex();
                    } else {
                        ancMode = ancModeAndLevelInfo.getPlaneIndex();
                    }

                    listener.onAncMode(ancMode);
                }

                @Override
                public void onFailed(int errorCode) {
                    listener.onBatteryLevel(errorCode);
                }
            });
    }

    @Override
    public void setToggleListener(ToggleListener listener) {
        MbbCommandSender.getInstance().getAncState(currentDeviceMac(), new ResultCallback<Integer>() {
            @Override
            public void onSuccess(Integer result) {
                // Only a result of exactly 1 counts as on; any other value, and any failure,
                // reports false.
                listener.onToggled(result == 1);
            }

            @Override
            public void onFailed(int errorCode) {
                listener.onToggled(false);
            }
        });
    }

    @Override
    public void setSwitchEnabled(boolean isChecked, SwitchListener listener) {
        // Checked maps to 0 and unchecked to 1; setSwitchListener reads the state back with the
        // same encoding, so 0 means on.
        int newState = isChecked ? 0 : 1;
        MbbCommandSender.getInstance().setDeviceOption(currentDeviceMac(), (byte) newState, new ResultCallback<Integer>() {
            @Override
            public void onSuccess(Integer result) {
                LogUtils.logDebug(TAG, "setWindState success -->" + result);
                // The listener hears only a success whose result is 0. Other results and failures
                // are only logged, and the caller gets no callback then.
                if (result != null && result == 0) {
                    listener.onSwitched(isChecked);
                }
            }

            @Override
            public void onFailed(int errorCode) {
                LogUtils.logDebug(TAG, "setWindState fail -->" + errorCode);
            }
        });
    }

    @Override
    public void setNoiseCancelling(boolean isChecked, NoiseLevelListener listener) {
        // Checked sends mode 1 and unchecked mode 2, both with the fixed first argument 2.
        byte mode = isChecked ? (byte) 1 : (byte) 2;
        MbbCommandSender.getInstance().setAncSwitch(currentDeviceMac(), (byte) 2, mode,
            new ResultCallback<Integer>() {
                @Override
                public void onSuccess(Integer ancMode) {
                    LogUtils.logInfo(TAG, "setANC success : %s", ancMode);
                    CompressLogger.instance().log(Log.DEBUG, 5024, TAG, "setANC success : %s", ancMode);
                    listener.onNoiseLevelChanged(ancMode);
                }

                @Override
                public void onFailed(int errorCode) {
                    LogUtils.logInfo(TAG, "setANC failed : errorCode = %s", errorCode);
                    CompressLogger.instance().log(Log.DEBUG, 5025, TAG, "setANC failed : errorCode = %s", errorCode);
                    // Failures report the error code through the same onNoiseLevelChanged call
                    // that carries success values.
                    listener.onNoiseLevelChanged(errorCode);
                }
            });
    }

    @Override
    public void setAutoConnect(boolean isChecked) {
        // No callback is passed, so the caller learns nothing about the outcome.
        MbbCommandSender.getInstance().setTigerSwitch(currentDeviceMac(), isChecked);
    }

    @Override
    public void setSwitchListener(SwitchListener listener) {
        MbbCommandSender.getInstance().queryWindControlState(currentDeviceMac(), new ResultCallback<Integer>() {
            @Override
            public void onSuccess(Integer result) {
                // A null or nonzero result reports false, matching the 0-for-checked encoding in
                // setSwitchEnabled.
                listener.onSwitched(result != null && result == 0);
            }

            @Override
            public void onFailed(int errorCode) {
                LogUtils.logError(TAG, "getWindControlState timeout");
                CompressLogger.instance().log(Log.WARN, 5005, TAG, "getWindControlState timeout");
                // A failed query also reports the switch as off.
                listener.onSwitched(false);
            }
        });
    }

    @Override
    public void getDeviceInfo(String tag, ProtocolListener listener) {
        // The tag parameter is passed as the device address to queryNoiseLevel. The noise level
        // goes to onNoiseLevel and errors to onBatteryLevel.
        MbbCommandSender.getInstance().queryNoiseLevel(tag, new ResultCallback<Integer>() {
            @Override
            public void onSuccess(Integer result) {
                listener.onNoiseLevel(result);
            }

            @Override
            public void onFailed(int errorCode) {
                listener.onBatteryLevel(errorCode);
            }
        });
    }

    @Override
    public void setLevel(int level, NoiseLevelListener callback) {
        // The level is sent unchanged, and both the success value and the error code go to
        // onVolumeLevel.
        MbbCommandSender.getInstance().setAncLevel(currentDeviceMac(), level, new ResultCallback<Integer>() {
            @Override
            public void onSuccess(Integer result) {
                callback.onVolumeLevel(result);
            }

            @Override
            public void onFailed(int errorCode) {
                callback.onVolumeLevel(errorCode);
            }
        });
    }

    @Override
    public void setConnectStateListener(ConnectStateListener listener) {
        // Shares the getIntelligentAbility query with removeConnectStateListener. This method
        // reads the intelligent result, while that one reads the smart dynamics result.
        MbbCommandSender.getInstance().getIntelligentAbility(currentDeviceMac(),
            new ResultCallback<AncIntelligentInfo>() {
                @Override
                public void onSuccess(AncIntelligentInfo ancIntelligentInfo) {
                    LogUtils.logInfo(TAG, "getIntelligentNegotiation: %s", ancIntelligentInfo);
                    CompressLogger.instance().log(Log.DEBUG, 5001, TAG, "getIntelligentNegotiation: %s",
                        ancIntelligentInfo);
                    // Only an intelligent result of 1 reports true; a failure reports false.
                    listener.onConnectStateChanged(ancIntelligentInfo.getIntelligentResult() == 1);
                }

                @Override
                public void onFailed(int errorCode) {
                    LogUtils.logInfo(TAG, "getIntelligentNegotiation failed: %s", errorCode);
                    CompressLogger.instance().log(Log.DEBUG, 5002, TAG, "getIntelligentNegotiation failed: %s",
                        errorCode);
                    listener.onConnectStateChanged(false);
                }
            });
    }

    @Override
    public void removeAllProtocolListeners(ProtocolListener listener) {
        // Queries the intelligent mode and hands the whole parsed info to onDeviceInfo; errors go
        // to onBatteryLevel.
        MbbCommandSender.getInstance().queryIntelligentMode(currentDeviceMac(),
            new ResultCallback<AncIntelligentInfo>() {
                @Override
                public void onSuccess(AncIntelligentInfo ancIntelligentInfo) {
                    LogUtils.logInfo(TAG, "getIntelligentMode onSuccess: %s", ancIntelligentInfo.toString());
                    CompressLogger.instance().log(Log.DEBUG, 5012, TAG, "getIntelligentMode onSuccess: %s",
                        ancIntelligentInfo.toString());
                    listener.onDeviceInfo(ancIntelligentInfo);
                }

                @Override
                public void onFailed(int errorCode) {
                    LogUtils.logInfo(TAG, "getIntelligentMode onFailed: errorCode = %s", errorCode);
                    CompressLogger.instance().log(Log.DEBUG, 5013, TAG, "getIntelligentMode onFailed: errorCode = %s",
                        errorCode);
                    listener.onBatteryLevel(errorCode);
                }
            });
    }

    @Override
    public void removeConnectStateListener(ConnectStateListener listener) {
        MbbCommandSender.getInstance().getIntelligentAbility(currentDeviceMac(),
            new ResultCallback<AncIntelligentInfo>() {
                @Override
                public void onSuccess(AncIntelligentInfo ancIntelligentInfo) {
                    LogUtils.logInfo(TAG, "getSmartDynamicsCapabilities: %s", ancIntelligentInfo);
                    CompressLogger.instance().log(Log.DEBUG, 5030, TAG, "getSmartDynamicsCapabilities: %s",
                        ancIntelligentInfo);
                    // Only a smart dynamics result of 1 reports true; a failure reports false.
                    listener.onConnectStateChanged(ancIntelligentInfo.getSmartDynamicsResult() == 1);
                }

                @Override
                public void onFailed(int errorCode) {
                    LogUtils.logInfo(TAG, "getSmartDynamicsCapabilities failed: %s", errorCode);
                    CompressLogger.instance().log(Log.DEBUG, 5031, TAG, "getSmartDynamicsCapabilities failed: %s",
                        errorCode);
                    listener.onConnectStateChanged(false);
                }
            });
    }

    @Override
    public void sendParameter(String productId, String deviceMac, int mode, NoiseLevelListener listener) {
        checkNeedToWear(productId, new com.huawei.audiodevicekit.net.callback.ResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean needToWear) {
                // Only modes 1 and 2 are wear-checked, so any other mode goes straight to
                // setAncState. For example, mode 1 with needToWear true queries ear fit first,
                // while mode 0 with needToWear true skips the check.
                if (needToWear == true && (mode == 1 || mode == 2)) {
                    LogUtils.logInfo(TAG, "%s set anc need to wear", productId);
                    CompressLogger.instance().log(Log.DEBUG, 5020, TAG, "%s set anc need to wear", productId);
                    setAncWithWearDetection(deviceMac, mode, listener);
                } else {
                    setAncState(deviceMac, mode, listener);
                }
            }

            // Without a noise control config no wear check applies, so ANC is set directly and the
            // listener is answered by setAncState.
            @Override
            public void onFail(String message) {
                setAncState(deviceMac, mode, listener);
            }
        });
    }

    @Override
    public void setDeviceLevel(String deviceMac, int mode, NoiseLevelListener listener) {
        // The mode is narrowed to a byte, so only its low 8 bits are sent; for example, 257 is
        // sent as 1. The success value and the error code both go to onVolumeLevel.
        MbbCommandSender.getInstance().setAncState(deviceMac, (byte) mode, new ResultCallback<Integer>() {
            @Override
            public void onSuccess(Integer noiseLevel) {
                LogUtils.logInfo(TAG, "setOldANCState success : %s", noiseLevel);
                CompressLogger.instance().log(Log.DEBUG, 5037, TAG, "setOldANCState success : %s", noiseLevel);
                listener.onVolumeLevel(noiseLevel);
            }

            @Override
            public void onFailed(int errorCode) {
                LogUtils.logInfo(TAG, "setOldANCState failed : errorCode = %s", errorCode);
                CompressLogger.instance().log(Log.DEBUG, 5038, TAG, "setOldANCState failed : errorCode = %s",
                    errorCode);
                listener.onVolumeLevel(errorCode);
            }
        });
    }

    @Override
    public void setVolumeLevel(int level, NoiseLevelListener listener) {
        // Sends first argument 1 with the level, whereas setNoiseCancelling sends 2 with its mode
        // and setAncState sends the mode itself with 0 or 0xFF. The level is narrowed to its low
        // byte.
        MbbCommandSender.getInstance().setAncSwitch(currentDeviceMac(), (byte) 1, (byte) level,
            new ResultCallback<Integer>() {
                @Override
                public void onSuccess(Integer ancMode) {
                    LogUtils.logInfo(TAG, "setANC success : %s", ancMode);
                    CompressLogger.instance().log(Log.DEBUG, 5018, TAG, "setANC success : %s", ancMode);
                    listener.onNoiseLevelChanged(ancMode);
                }

                @Override
                public void onFailed(int errorCode) {
                    LogUtils.logInfo(TAG, "setANC failed : errorCode = %s", errorCode);
                    CompressLogger.instance().log(Log.DEBUG, 5019, TAG, "setANC failed : errorCode = %s", errorCode);
                    listener.onNoiseLevelChanged(errorCode);
                }
            });
    }

    @Override
    public void bindDevice(String deviceMac, ProtocolListener listener) {
        // Sends the sound detection query built by MbbUtil in SendMode.WITH_TYPE; the raw reply
        // bytes are parsed back by MbbUtil into a SoundDetectionState.
        MbbCommandSender.getInstance().sendCommandWithType(deviceMac, MbbUtil.getSoundDetectionQueryCommand(), 3000,
            new ByteResultCallback() {
                @Override
                public void onSuccess(byte[] result) {
                    SoundDetectionState soundDetectionState = MbbUtil.parseSoundDetectionState(result);
                    LogUtils.logInfo(TAG, "checkVolumeCapability onSuccess result = %s",
                        soundDetectionState.getDetectionState());
                    CompressLogger.instance().log(Log.DEBUG, 5010, TAG, "checkVolumeCapability onSuccess result = %s",
                        soundDetectionState.getDetectionState());
                    // The detection state is reported through onWearState.
                    listener.onWearState(soundDetectionState.getDetectionState());
                }

                @Override
                public void onFailed(int errorCode) {
                    // Failures are logged only, and the listener receives no callback.
                    LogUtils.logError(TAG, "checkVolumeCapability onFailed result = %s", String.valueOf(errorCode));
                    CompressLogger.instance().log(Log.WARN, 5011, TAG, "checkVolumeCapability onFailed result = %s",
                        String.valueOf(errorCode));
                }
            }, SendMode.WITH_TYPE);
    }

    public void queryAncStateOf(String address, ProtocolListener listener) {
        // Besides reporting the state, this refreshes mAncMode and mAncLevel and may ask
        // MbbCommandSender to sync the ANC mode for this address.
        MbbCommandSender.getInstance().queryAncState(address, new ResultCallback<AncMode2DInfo>() {
            @Override
            public void onSuccess(AncMode2DInfo ancMode) {
                LogUtils.logInfo(TAG, "getANCState onSuccess: %s", ancMode.toString());
                CompressLogger.instance().log(Log.DEBUG, 4984, TAG, "getANCState onSuccess: %s", ancMode.toString());
                // The listener is told before the data is validated, so it also receives info that
                // the check below rejects.
                listener.onProtocolEvent(ancMode);
                int[] ancModeDetail = ancMode.getAncMode2DInfo();
                // A missing array, or one that is not exactly two long, leaves the stored mode and
                // level unchanged.
                if (ancModeDetail == null || ancModeDetail.length != 2) {
                    LogUtils.logWarning(TAG, "(Settings) ANC mode and level info === data error");
                    CompressLogger.instance().log(Log.INFO, 4985, TAG,
                        "(Settings) ANC mode and level info === data error");
                } else {
                    mAncMode = ancModeDetail[0];
                    mAncLevel = ancModeDetail[1];
                    // For example, {1, 3} stores mode 1 and level 3 and triggers
                    // syncAncModeWithDevice, while {1, 2} only stores the values.
                    if (mAncMode == 1 && mAncLevel == 3) {
                        MbbCommandSender.getInstance().syncAncModeWithDevice(address);
                    }
                }
            }

            @Override
            public void onFailed(int errorCode) {
                LogUtils.logInfo(TAG, "getANCState onFailed: errorCode = %s", errorCode);
                CompressLogger.instance().log(Log.DEBUG, 4986, TAG, "getANCState onFailed: errorCode = %s", errorCode);
                // The error code goes through onBatteryLevel, as in the other query failures in
                // this class.
                listener.onBatteryLevel(errorCode);
            }
        });
    }

    private void handleAmbientSoundResult(String tag, ProtocolListener listener, ReceiveDataEvent event) {
        // Reads the pair set by queryAncStateOf or handleAncModeDetail. With any other pair, such
        // as the initial 0 and 0, the event is logged and dropped without being parsed.
        if (mAncMode == 1 && mAncLevel == 3) {
            int level = CommandParser.parseAmbientSoundResult(event.getAppData()).getAmbientSoundLevel();
            LogUtils.logInfo(tag, "Ambient sound result === %s", level);
            CompressLogger.instance().log(Log.DEBUG, 4974, tag, "Ambient sound result === %s", level);
            listener.onSpeakerState(level);
        } else {
            LogUtils.logInfo(tag, "Wrong mode or status");
            CompressLogger.instance().log(Log.DEBUG, 4973, tag, "Wrong mode or status");
        }
    }

    private void checkNeedToWear(String productId,
        com.huawei.audiodevicekit.net.callback.ResultCallback<Boolean> callback) {
        LogUtils.logInfo(TAG, "check need to wear productId: %s", productId);
        CompressLogger.instance().log(Log.DEBUG, 4971, TAG, "check need to wear productId: %s", productId);
        // onSuccess fires when the config and its noise control section are both present;
        // otherwise onFail runs.
        ConfigManager.getInstance().loadConfig(productId, bean -> {
            if (bean != null && bean.getNoiseControl() != null) {
                // The value from isNeedToWear is passed as is; sendParameter treats only true as
                // requiring the wear check.
                callback.onSuccess(bean.getNoiseControl().isNeedToWear());
            } else {
                callback.onFail("noise control config missing");
            }
        });
    }

    private void setAncWithWearDetection(String address, int ancMode, NoiseLevelListener listener) {
        // Queries the ear fit state; ANC is set only if at least one side reads 1 from getLeftGain
        // or getRightGain.
        MbbCommandSender.getInstance().queryEarFitState(address, new ResultCallback<ChannelConfig>() {
            @Override
            public void onSuccess(ChannelConfig result) {
                LogUtils.logInfo(TAG, "get wear detection status success");
                CompressLogger.instance().log(Log.DEBUG, 5027, TAG, "get wear detection status success");

                // For example, left 1 and right 0 proceeds to setAncState, while both 0 shows the
                // toast and reports 2001 or 2002 instead.
                if (result.getLeftGain() == 1 || result.getRightGain() == 1) {
                    setAncState(address, ancMode, listener);
                } else {
                    LogUtils.logInfo(TAG, "set anc: %s fail: wear detection status", ancMode);
                    CompressLogger.instance().log(Log.DEBUG, 5028, TAG, "set anc: %s fail: wear detection status",
                        ancMode);
                    showWearDetectionToast(ancMode, listener);
                }
            }

            @Override
            public void onFailed(int errorCode) {
                LogUtils.logInfo(TAG, "get wear detection status failed : errorCode = %s", errorCode);
                CompressLogger.instance().log(Log.DEBUG, 5029, TAG,
                    "get wear detection status failed : errorCode = %s", errorCode);
                // If the state cannot be read, the error code goes to the listener and no ANC
                // command is sent.
                listener.onNoiseLevelChanged(errorCode);
            }
        });
    }

    private String currentDeviceMac() {
        // getCurrentDeviceMac comes through the CurrentDeviceQuery interface, since this class
        // declares no such method.
        return getCurrentDeviceMac();
    }

    private void handleAncModeDetail(String tag, ProtocolListener listener, ReceiveDataEvent event) {
        // Unlike queryAncStateOf, the listener is notified only after the array passes the length
        // check, and no sync command is sent here.
        AncMode2DInfo ancModeDetail = CommandParser.parseAncModeDetail(event.getAppData());
        int[] mAncModeDetail = ancModeDetail.getAncMode2DInfo();
        if (mAncModeDetail != null && mAncModeDetail.length == 2) {
            LogUtils.logInfo(tag, "ancModeDetail[0] = %s ancModeDetail[1] = %s",
                mAncModeDetail[0], mAncModeDetail[1]);
            CompressLogger.instance().log(Log.DEBUG, 4976, tag, "ancModeDetail[0] = %s ancModeDetail[1] = %s",
                mAncModeDetail[0], mAncModeDetail[1]);
            // These writes decide whether later ambient sound notifications pass
            // handleAmbientSoundResult.
            this.mAncMode = mAncModeDetail[0];
            this.mAncLevel = mAncModeDetail[1];
            listener.onProtocolEvent(ancModeDetail);
        } else {
            LogUtils.logWarning(tag, "(Settings) ANC mode and level info === data error");
            CompressLogger.instance().log(Log.INFO, 4975, tag, "(Settings) ANC mode and level info === data error");
        }
    }

    /**
     * The toast is posted to the main thread while the listener is called on the current thread.
     * Mode 1 reports 2001, mode 2 reports 2002, and any other mode does nothing; sendParameter only
     * gets here with 1 or 2.
     */
    private void showWearDetectionToast(int ancMode, NoiseLevelListener listener) {
        if (ancMode == 1) {
            ThreadUtils.runOnMainThread(() -> ToastUtil.showShortToast(R.string.toast_noise_control));
            listener.onNoiseLevelChanged(2001);
        }
        if (ancMode == 2) {
            ThreadUtils.runOnMainThread(() -> ToastUtil.showShortToast(R.string.toast_voice_enhance));
            listener.onNoiseLevelChanged(2002);
        }
    }

    private void setAncState(String address, int ancMode, NoiseLevelListener callback) {
        LogUtils.logInfo(TAG, "setANCState mode: %s", ancMode);
        CompressLogger.instance().log(Log.DEBUG, 4972, TAG, "setANCState mode: %s", ancMode);
        // Mode 0 sends level 0, and any other mode sends 0xFF, which is -1 as a signed byte. For
        // example, mode 2 sends the pair 2 and 0xFF.
        byte ancLevel = 0;
        if (ancMode != 0) {
            ancLevel = (byte) 0xFF;
        }
        MbbCommandSender.getInstance().setAncSwitch(address, (byte) ancMode, ancLevel,
            new ResultCallback<Integer>() {
                @Override
                public void onSuccess(Integer ancMode) {
                    LogUtils.logInfo(TAG, "setANC success : %s", ancMode);
                    CompressLogger.instance().log(Log.DEBUG, 5003, TAG, "setANC success : %s", ancMode);
                    callback.onNoiseLevelChanged(ancMode);
                }

                @Override
                public void onFailed(int errorCode) {
                    LogUtils.logInfo(TAG, "setANC failed : errorCode = %s", errorCode);
                    CompressLogger.instance().log(Log.DEBUG, 5004, TAG, "setANC failed : errorCode = %s", errorCode);
                    // The error code is reported through the same callback as success values.
                    callback.onNoiseLevelChanged(errorCode);
                }
            });
    }
}
