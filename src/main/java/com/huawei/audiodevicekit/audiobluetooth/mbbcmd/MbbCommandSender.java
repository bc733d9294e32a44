/*
 * Builds device commands, mostly with MbbCommandCodec and in a few cases with MbbMessageCodec,
 * CommandParser or LeftRightProtocol, and sends each one to the audio device registered under a
 * MAC address. For requests that expect an answer, it turns the reply bytes into a typed result
 * for a ResultCallback. Every send ends in sendCommandWithType, which uses channel 0 (chosen from
 * the device's SPP state), or in sendCommandToSecondaryChannel, which uses channel 1, the
 * dispatcher. Both of these report 90001 when the registry is missing, pick a SendPolicy and hand
 * off to BaseBluetoothDevice.sendCommand. Query methods wrap their listener in a
 * ForwardingCallback subclass that parses the reply in onSuccess and passes errors through
 * unchanged, while fire-and-forget setters use sendCommand with timeout 0 and no callback. The
 * class has no fields: its one instance comes from getInstance, and the only state it touches is
 * the device registry in BluetoothManager.
 */
package com.huawei.audiodevicekit.audiobluetooth.mbbcmd;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.huawei.audiodevicekit.audiobluetooth.device.AudioDevice;
import com.huawei.audiodevicekit.audiobluetooth.device.connection.SendPolicy;
import com.huawei.audiodevicekit.audiobluetooth.device.connection.BaseBluetoothDevice;
import com.huawei.audiodevicekit.audiobluetooth.callback.ByteResultCallback;
import com.huawei.audiodevicekit.audiobluetooth.callback.ResultCallback;
import com.huawei.audiodevicekit.audiobluetooth.frame.AtResponseDetector;
import com.huawei.audiodevicekit.audiobluetooth.frame.CommandParser;
import com.huawei.audiodevicekit.audiobluetooth.comm.mbb.command.MbbCommandCodec;
import com.huawei.audiodevicekit.audiobluetooth.frame.SendMode;
import com.huawei.audiodevicekit.audiobluetooth.layer.bluetooth.BluetoothManager;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.AncControlInfo;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.HdCallSwitchInfo;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.AncIntelligentInfo;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.BatteryResponseInfo;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.DeviceStatusListInfo;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.EarFitCheckResult;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.EarFitVersionInfo;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.ExtendedDataResult;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.FeatureConfigInfo;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.GlassHistoryInfo;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.HdCallConfigInfo;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.LanguageInfo;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.OtaDataInfo;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.RangeInfo;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.StatusInfo;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.AncModeAndLevelInfo;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.AncMode2DInfo;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.AncSwitchInfo;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.BatteryPercent2;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.DeviceInfo2;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.DeviceNameResult;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.DeviceStatusParams;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.ChannelConfig;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.EarStatus;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.ErrorCodeModel2;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.HdSupportInfo;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.IntCounter;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.IntFlag;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.IntHolder;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.VolumeDetect2;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.IntSetting;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.IntSettingHolder;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.IntValueHolder;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.IntegerResult2;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.KeyFunctionNames;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.ModeHolder;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.SpSwitchInfo;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.StringResult;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.TextValue;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.WearTimeNotifyQueryResult2;
import com.huawei.productconnect.protocol.response.MbbMessageCodec;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.TouchKeyFunction;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.VoiceCommandNameMapper;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.mbb.extended.OtaCheckResult;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.mbb.extended.OtaParams;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.mbb.extended.OtaSilentSwitch2;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.mbb.text.VersionInfo;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;
import com.huawei.audiodevicekit.utils.ByteUtils2;
import com.huawei.audiodevicekit.utils.LogUtils;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * MBB 指令发送入口
 */
public class MbbCommandSender {
    /**
     * 将失败结果转发给上层回调，成功结果由子类解析
     */
    private static abstract class ForwardingCallback<T> implements ByteResultCallback {
        /**
         * The listener that every onSuccess override reports to. It is protected so that the
         * anonymous subclasses inside each request method can call it by name. onFailed tolerates
         * a null value, and a few handlers below check it again before calling onSuccess.
         */
        protected ResultCallback<T> callback;

        /**
         * Stores the listener as given, with no copy and no null check. Each request method
         * creates a new ForwardingCallback per call, so no instance is ever shared between two
         * requests.
         */
        protected ForwardingCallback(ResultCallback<T> exCallback) {
            callback = exCallback;
        }

        /**
         * Passes the sending layer's error code through unchanged, so the listener sees the same
         * integer the transport reported. setIntCommand is the only method here that overrides
         * this, and its override just calls back into this one.
         */
        @Override
        public void onFailed(int error) {
            // With a null listener, a failure is dropped quietly instead of throwing.
            if (callback != null) {
                callback.onFailed(error);
            }
        }
    }

    /**
     * Holds the one MbbCommandSender. The JVM creates the enum constant, and the sender with it,
     * once, when InstanceHolder is first used, so getInstance needs no locking of its own.
     */
    public enum InstanceHolder {
        SINGLETON;

        /**
         * Created together with the enum constant. Because the constructor is private, this is the
         * only place an instance is ever made.
         */
        private final MbbCommandSender singleton = new MbbCommandSender();

        /**
         * Returns the same object on every call. getInstance is the usual way in.
         */
        public MbbCommandSender getSingleTon() {
            return singleton;
        }
    }

    /**
     * Private, so outside code has to go through getInstance. The class keeps no fields, so there
     * is nothing to set up here.
     */
    private MbbCommandSender() {
    }

    /**
     * 选择发送通道：0 按设备状态选择主/备通道，1 备通道，其余为主通道
     */
    private BaseBluetoothDevice selectChannel(String address, int channel) {
        // Looks the address up in the device registry held by BluetoothManager. Both callers check
        // first that the registry exists, so here only an unknown address leads to null.
        AudioDevice device = BluetoothManager.getInstance().getDeviceRegistry().getDevice(address);
        // An address with no registered device returns null, and both send paths then skip the
        // send.
        if (device == null) {
            return null;
        }
        // Channel 0 is the only value that depends on live device state: it gives the notifier
        // when SPP is active and the dispatcher otherwise. sendCommandWithType always passes 0 and
        // sendCommandToSecondaryChannel always passes 1, so no call in this class reaches the last
        // branch.
        if (channel == 0) {
            return device.getState().isSppActive()
                    ? device.getNotifier() : device.getDispatcher();
        } else if (channel == 1) {
            // Channel 1 ignores the SPP state, so traffic from sendCommandToSecondaryChannel stays
            // on the dispatcher even when channel 0 would pick the notifier.
            return device.getDispatcher();
        } else {
            return device.getNotifier();
        }
    }

    private SendPolicy resolveListenerType(int timeout,
                                                                             ByteResultCallback callback) {
        // Only a send with both a zero wait and no callback gets NO_LISTENER. sendCommand passes
        // exactly (0, null), and so do the firmware and OTA notices. A zero timeout with a
        // callback, or a non-zero timeout without one, still gets REGULAR.
        if (timeout == 0 && callback == null) {
            return SendPolicy.NO_LISTENER;
        }

        return SendPolicy.REGULAR;
    }

    /**
     * Reads the singleton out of the enum holder. Every public command method is an instance
     * method on this one object.
     */
    public static MbbCommandSender getInstance() {
        return InstanceHolder.SINGLETON.getSingleTon();
    }

    /**
     * @param address 设备mac地址
     * @param appData  直接透传的数据
     */
    public void sendRawBytes(String address, byte[] appData) {
        // buildRawData wraps appData as the payload, and the result is sent with no timeout and no
        // callback, so no reply is routed back to the caller.
        sendCommand(address, MbbCommandCodec.buildRawData(appData));
    }

    /**
     * @param adTypeListener 回调
     * @param address      设备mac地址
     */
    public void selectDoraAbility(ResultCallback<IntCounter> adTypeListener, String address) {
        // Logged through LogUtils only, at debug level. The reply is parsed into an IntCounter and
        // passed on whole, whereas getDeviceVersion parses its reply into the same type and
        // forwards only getValue().
        LogUtils.logDebug("MbbCmd", "select dora ability");
        sendCommandWithTimeout(address, MbbCommandCodec.buildSelectDoraAbility(), 3000,
                new ForwardingCallback<IntCounter>(adTypeListener) {
            @Override
            public void onSuccess(byte[] responseData) {
                IntCounter adTypeInfo = MbbCommandCodec.parseDoraAbility(responseData);
                callback.onSuccess(adTypeInfo);
            }
        });
    }

    /**
     * @param address            设备mac地址
     * @param vibrationEnabled 开关状态
     */
    public void setTigerSwitch(String address, boolean vibrationEnabled) {
        // This setter logs twice: once to LogUtils, and once to CompressLogger with the constant
        // 576 passed next to Log.DEBUG. It then sends without waiting.
        LogUtils.logInfo("MbbCmd", "setTigerSwitch: %s", vibrationEnabled);
        CompressLogger.instance().log(Log.DEBUG, 576, "MbbCmd",
                "setTigerSwitch: %s", vibrationEnabled);
        // No callback and a timeout of 0, so resolveListenerType picks NO_LISTENER and the
        // device's answer is not routed to any caller.
        sendCommand(address, MbbCommandCodec.buildSetTigerSwitch(vibrationEnabled));
    }

    /**
     * stickyFlag goes straight to the builder. The reply is parsed as a DeviceInfo2 and passed on
     * unchecked.
     */
    public void getDeviceInfoByFlag(String address, boolean stickyFlag, ResultCallback<DeviceInfo2> deviceListener) {
        // Waits up to 3000 for the reply. An error from the sending layer reaches deviceListener
        // through the inherited onFailed, and a reply goes through parseDeviceInfo, the parser
        // setTouchKey also uses.
        sendCommandWithTimeout(address, MbbCommandCodec.buildGetDeviceInfoByFlag(stickyFlag), 3000,
                new ForwardingCallback<DeviceInfo2>(deviceListener) {
            @Override
            public void onSuccess(byte[] responseData) {
                DeviceInfo2 devInfo = MbbCommandCodec.parseDeviceInfo(responseData);
                callback.onSuccess(devInfo);
            }
        });
    }

    /**
     * Queries the battery level and hands the listener a plain Integer taken from the parsed
     * IntHolder. getDeviceBattery and getBatteryPercent send other commands and return other
     * shapes: a single percentage byte and a BatteryPercent2 object.
     */
    public void getBatteryLevel(String address, ResultCallback<Integer> listener) {
        sendCommandWithTimeout(address, MbbCommandCodec.buildGetBatteryLevel(), 3000,
                new ForwardingCallback<Integer>(listener) {
            @Override
            public void onSuccess(byte[] responseData) {
                IntHolder integerInfo = MbbCommandCodec.parseBatteryLevel(responseData);
                // Only the numeric value leaves this handler, not the parsed IntHolder object.
                callback.onSuccess(integerInfo.getValue());
            }
        });
    }

    /**
     * Goes through sendEarStatusCommand, like the gesture setters, so the reply is awaited for
     * 3000 and read into an EarStatus by CommandParser.parseEarStatus.
     */
    public void setDeviceParamPair(String address, Byte sharingMode, Byte leEarEnabled,
                                   ResultCallback<EarStatus> responseCallback) {
        // The two boxed Byte values are passed to the builder as given. Its callers (short audio,
        // Saga touch settings) set the left and right triple-click functions and read EarStatus.
        sendEarStatusCommand(address, MbbCommandCodec.buildSetDeviceParamPair(sharingMode, leEarEnabled),
                responseCallback);
    }

    /**
     * @param listener       回调
     * @param deviceAddress 设备mac地址
     */
    public void getDeviceState(ResultCallback<DeviceStatusParams> listener, String deviceAddress) {
        // Uses SendMode.WITH_TYPE instead of the REGULAR mode most queries use. getAncTypeValue
        // and getRangeInfo are the only other senders with that mode, and getRangeInfo reads its
        // reply with the same parseDeviceState.
        sendCommandWithType(deviceAddress, MbbCommandCodec.buildGetDeviceState(), 3000,
                new ForwardingCallback<DeviceStatusParams>(listener) {
            @Override
            public void onSuccess(byte[] responseData) {
                DeviceStatusParams deviceStatusInfo = MbbCommandCodec.parseDeviceState(responseData);
                callback.onSuccess(deviceStatusInfo);
            }
        }, SendMode.WITH_TYPE);
    }

    /**
     * @param address      设备mac地址
     * @param listener 回调
     */
    public void queryDeviceStatus(String address, ResultCallback<ErrorCodeModel2> listener) {
        // Reads the reply with parseStatusResult, the parser getSomeResult also uses, and returns
        // the ErrorCodeModel2 whole, so the listener decides what the code means.
        sendCommandWithTimeout(address, MbbCommandCodec.buildQueryDeviceStatus(), 3000,
                new ForwardingCallback<ErrorCodeModel2>(listener) {
            @Override
            public void onSuccess(byte[] responseData) {
                ErrorCodeModel2 initResult = MbbCommandCodec.parseStatusResult(responseData);
                // The listener is checked for null here as well as in onFailed, so a caller may
                // pass null and still have the query sent.
                if (callback != null) {
                    callback.onSuccess(initResult);
                }
            }
        });
    }

    /**
     * 语音识别开关
     *
     * @param address            设备mac地址
     * @param vibrationEnabled 开关状态
     */
    public void setVoiceRec(String address, boolean vibrationEnabled, ResultCallback<Integer> responseCallback) {
        // Logged to both loggers, with the constant 544. The wait is 5000 rather than the usual
        // 3000, and the value of the reply's IntSettingHolder is forwarded as an Integer.
        // getVoiceRecSupport reads its reply with the same parseVoiceRecResult.
        LogUtils.logInfo("MbbCmd", "setVoiceRec: %s", vibrationEnabled);
        CompressLogger.instance().log(Log.DEBUG, 544, "MbbCmd",
                "setVoiceRec: %s", vibrationEnabled);
        sendCommandWithTimeout(address, MbbCommandCodec.buildSetVoiceRec(vibrationEnabled), 5000,
                new ForwardingCallback<Integer>(responseCallback) {
                    @Override
                    public void onSuccess(byte[] responseData) {
                        IntSettingHolder booleanInfo = MbbCommandCodec.parseVoiceRecResult(responseData);
                        callback.onSuccess(booleanInfo.getValue());
                    }
                });
    }

    /**
     * @param deviceAddress 设备mac地址
     * @param callback       回调
     */
    public void getDeviceVersion(String deviceAddress, ResultCallback<Integer> callback) {
        // Parses the reply into an IntCounter and forwards only its value. No other method in this
        // class uses parseDeviceVersion.
        sendCommandWithTimeout(deviceAddress, MbbCommandCodec.buildGetDeviceVersion(), 3000,
                new ForwardingCallback<Integer>(callback) {

            @Override
            public void onSuccess(byte[] responseData) {
                IntCounter counterInfo = MbbCommandCodec.parseDeviceVersion(responseData);
                callback.onSuccess(counterInfo.getValue());
            }
        });
    }

    /**
     * 通过备通道响应设备的数据申请
     *
     * @param bleAddress        设备mac地址
     * @param sequenceId        序列id
     * @param sequenceEndNumber 序列结束数
     * @param firmwareData      固件数据
     */
    public void responseDeviceApplyData(String bleAddress, int sequenceId, int sequenceEndNumber, byte[] firmwareData) {
        // Both sequence numbers go through ByteUtils2.intToByte before the codec builds the
        // response, and the firmware bytes are passed to the builder as given. The response goes
        // out on the dispatcher with NO_LISTENER, so nothing waits for an answer.
        LogUtils.logInfo("MbbCmd", "responseDeviceApplyData");
        CompressLogger.instance().log(Log.DEBUG, 528, "MbbCmd", "responseDeviceApplyData");
        sendCommandToSecondaryChannel(bleAddress, MbbCommandCodec.buildDeviceApplyDataResponse(
                ByteUtils2.intToByte(sequenceId),
                ByteUtils2.intToByte(sequenceEndNumber), firmwareData), 0, null, SendMode.REGULAR);
    }

    /**
     * @param address         设备mac地址
     * @param shareModeStatus 设置值
     * @param callback        回调
     */
    public void setDeviceOption(String address, byte shareModeStatus, ResultCallback<Integer> callback) {
        // Waits 5000 for the reply and reads it with parseOptionResult, the same parser
        // getSomeValue and queryWindControlState use.
        sendCommandWithTimeout(address, MbbCommandCodec.buildSetDeviceOption(shareModeStatus), 5000,
                new ForwardingCallback<Integer>(callback) {
            @Override
            public void onSuccess(byte[] responseData) {
                IntHolder integerInfo = MbbCommandCodec.parseOptionResult(responseData);
                // The listener is called only when parseOptionResult returns an object. A null
                // parse result ends the handler with no call to the listener.
                if (integerInfo != null) {
                    callback.onSuccess(integerInfo.getValue());
                }
            }
        });
    }

    /**
     * 获取耳机HDCall状态
     *
     * @param address        设备mac地址
     * @param hdCallCallback 回调
     */
    public void getHdCallState(String address, ResultCallback<HdCallSwitchInfo> hdCallCallback) {
        // Logged with the constant 579. The HDCall switch is then queried with a 5000 wait, and
        // the parsed HdCallSwitchInfo is passed on whole. setOneByteValue reads its own reply into
        // this same type.
        LogUtils.logInfo("MbbCmd", "Get HDCall state");
        CompressLogger.instance().log(Log.DEBUG, 579, "MbbCmd",
                "Get HDCall state");
        sendCommandWithTimeout(address, MbbCommandCodec.buildGetHdCallState(), 5000,
                new ForwardingCallback<HdCallSwitchInfo>(hdCallCallback) {
            @Override
            public void onSuccess(byte[] responseData) {
                HdCallSwitchInfo hdInfo = MbbCommandCodec.parseHdCallState(responseData);
                callback.onSuccess(hdInfo);
            }
        });
    }

    /**
     * 响应OTA 文件校验结果
     *
     * @param bleAddress 设备mac地址
     */
    public void responseOtaFileCheckResult(String bleAddress) {
        // The acknowledgement of the OTA file check goes out on the dispatcher channel with no
        // timeout and no callback, so resolveListenerType gives NO_LISTENER.
        LogUtils.logInfo("MbbCmd", "responseOTAFileCheckResult");
        CompressLogger.instance().log(Log.DEBUG, 530, "MbbCmd", "responseOTAFileCheckResult");
        sendCommandToSecondaryChannel(bleAddress, MbbCommandCodec.buildOtaFileCheckResponse(), 0, null,
                SendMode.REGULAR);
    }

    /**
     * @param address       设备mac地址
     * @param abilityWatcher 回调
     */
    public void getDeviceAbility(String address, ResultCallback<Integer> abilityWatcher) {
        // Waits 3000 and reads the reply with parseDeviceAbility. The listener receives a boxed
        // Integer.
        sendCommandWithTimeout(address, MbbCommandCodec.buildGetDeviceAbility(), 3000,
                new ForwardingCallback<Integer>(abilityWatcher) {
            @Override
            public void onSuccess(byte[] responseData) {
                IntHolder integerInfo = MbbCommandCodec.parseDeviceAbility(responseData);
                // Only the value of the parsed IntHolder is forwarded.
                callback.onSuccess(integerInfo.getValue());
            }
        });

    }

    /**
     * @param address 设备mac地址
     */
    public void sendEmptyCommand(String address) {
        // Builds a command with no parameters and sends it without waiting. sendNoArgCommand and
        // sendResetCommand follow the same pattern with other builders.
        sendCommand(address, MbbCommandCodec.buildEmptyCommand());
    }

    /**
     * 查询并返回原始码流
     *
     * @param byteFlag       查询标志
     * @param address       设备mac地址
     * @param responseHandle 回调
     */
    public void queryByteData(byte byteFlag, String address, ResultCallback<byte[]> responseHandle) {
        // The reply bytes reach the listener untouched, with no parsing at all. byteFlag goes only
        // into the builder.
        sendCommandWithTimeout(address, MbbCommandCodec.buildQueryByteData(byteFlag), 3000,
                new ForwardingCallback<byte[]>(responseHandle) {
            @Override
            public void onSuccess(byte[] responseData) {
                callback.onSuccess(responseData);
            }
        });

    }

    /**
     * @param address    设备mac地址
     * @param deviceText 文本
     */
    public void setDeviceText(String address, String deviceText) {
        // The text goes straight to buildSetDeviceText. The send does not wait, so the caller gets
        // no confirmation.
        sendCommand(address, MbbCommandCodec.buildSetDeviceText(deviceText));
    }

    /**
     * 发送设置指令，不需要返回值
     *
     * @param address 设备mac地址
     * @param flag    设置值
     */
    public void setDeviceIntValue(String address, int flag) {
        // Fire-and-forget: no reply is awaited, so the caller does not learn whether the device
        // applied the value.
        sendCommand(address, MbbCommandCodec.buildSetDeviceIntValue(flag));
    }

    /**
     * 发送AT命令，非AT命令时不发送
     *
     * @param address 设备mac地址
     * @param atData  AT指令最终数据
     */
    public void sendAtCommand(String address, byte[] atData) {
        // Only data that AtResponseDetector.isAtResponse accepts is sent; anything else is logged
        // to both loggers and dropped. Accepted data is sent as given, without going through
        // MbbCommandCodec.
        if (!AtResponseDetector.isAtResponse(atData)) {
            LogUtils.logInfo("MbbCmd", "Not the AT command");
            CompressLogger.instance()
                    .log(Log.DEBUG, 526, "MbbCmd", "Not the AT command");
            return;
        }
        // Goes through sendCommand, so an AT command is also sent with NO_LISTENER on channel 0.
        sendCommand(address, atData);
    }

    /**
     * 升级参数协商
     *
     * @param address 设备mac地址
     * @param callback     回调
     */
    public void negotiateUpgradeParam(String address, ResultCallback<OtaParams> callback) {
        // Logged with the constant 527. Negotiation runs on the dispatcher channel with a 5000
        // wait, like the other OTA handshake steps, and the reply is parsed into OtaParams.
        LogUtils.logInfo("MbbCmd", "upgradeParamNegotiation");
        CompressLogger.instance().log(Log.DEBUG, 527, "MbbCmd", "upgradeParamNegotiation");
        sendCommandToSecondaryChannel(address, MbbCommandCodec.buildUpgradeParamNegotiation(), 5000,
                new ForwardingCallback<OtaParams>(callback) {
            @Override
            public void onSuccess(byte[] responseData) {
                OtaParams upgradeParamInfo = MbbCommandCodec.parseUpgradeParam(responseData);
                callback.onSuccess(upgradeParamInfo);
            }
        }, SendMode.REGULAR);
    }

    /**
     * @param deviceStatusCallback 回调
     * @param deviceAddress       设备mac地址
     */
    public void getDeviceStatusList(ResultCallback<DeviceStatusListInfo> deviceStatusCallback,
                                                               String deviceAddress) {
        // A 3000 query parsed by parseDeviceStatusList. getDeviceSettingsList sends a different
        // command but reads its reply with the same parser into the same type.
        sendCommandWithTimeout(deviceAddress, MbbCommandCodec.buildGetDeviceStatusList(), 3000,
                new ForwardingCallback<DeviceStatusListInfo>(deviceStatusCallback) {
            @Override
            public void onSuccess(byte[] responseData) {
                DeviceStatusListInfo deviceStatusListInfo = MbbCommandCodec.parseDeviceStatusList(responseData);
                callback.onSuccess(deviceStatusListInfo);
            }
        });
    }

    /**
     * 发送指令，超时时间固定为3000
     *
     * @param address      设备mac地址
     * @param sendData 要发送的指令数据
     * @param events   结果回调
     */
    public void sendCommandWithListener(String address, byte[] sendData, ByteResultCallback events) {
        // The wait is fixed at 3000, the value most queries here use. It is in whatever unit
        // BaseBluetoothDevice.sendCommand takes.
        sendCommandWithTimeout(address, sendData, 3000, events);
    }

    /**
     * 佩戴检测状态查询
     *
     * @param address       设备mac地址
     * @param leEarCallback 回调
     */
    public void queryEarFitState(String address, ResultCallback<ChannelConfig> leEarCallback) {
        // Logs a fixed message to both loggers, with the constant 562, before the wear-detection
        // query is sent.
        LogUtils.logInfo("MbbCmd", "\u4f69\u6234\u68c0\u6d4b\u72b6\u6001\u67e5\u8be2");
        CompressLogger.instance()
                .log(Log.DEBUG, 562, "MbbCmd", "\u4f69\u6234\u68c0\u6d4b\u72b6\u6001\u67e5\u8be2");
        // A 3000 query. The reply is read by CommandParser.parseChannelConfig, the parser
        // queryChannelConfig also uses, so both results share the ChannelConfig shape.
        sendCommandWithTimeout(address, MbbCommandCodec.buildQueryWearDetection(), 3000,
                new ForwardingCallback<ChannelConfig>(leEarCallback) {
            @Override
            public void onSuccess(byte[] responseData) {
                // Type 3 (left) and type 4 (right) hold the wear state of each bud.
                ChannelConfig checkStatusInfo = CommandParser.parseChannelConfig(responseData);
                callback.onSuccess(checkStatusInfo);
            }
        });
    }

    /**
     * 声道配置查询（左右增益与音调）
     *
     * @param address  设备mac地址
     * @param callback 回调
     */
    public void queryChannelConfig(String address, ResultCallback<ChannelConfig> callback) {
        // Waits 3000. The parsed config is passed straight to the listener through this.callback,
        // the same field the other handlers reach as callback.
        sendCommandWithTimeout(address, MbbCommandCodec.buildQueryChannelConfig(), 3000,
                new ForwardingCallback<ChannelConfig>(callback) {
            @Override
            public void onSuccess(byte[] responseData) {
                this.callback.onSuccess(CommandParser.parseChannelConfig(responseData));
            }
        });
    }

    /**
     * 设置EQ模式
     *
     * @param address 设备mac地址
     * @param mode    EQ模式
     */
    public void setEqAdjust(String address, int mode) {
        // Sent without waiting, so the caller learns nothing about whether the device accepted the
        // mode.
        sendCommand(address, MbbCommandCodec.buildSetEqAdjust(mode));
    }

    /**
     * 查询是否支持扩展EQ，1为支持
     *
     * @param address  设备mac地址
     * @param callback 回调
     */
    public void querySupportExtended(String address, ResultCallback<Integer> callback) {
        // Waits 3000. parseSupportExtended returns a value that goes straight to the listener,
        // with no holder object in between.
        sendCommandWithTimeout(address, MbbCommandCodec.buildQuerySupportExtended(), 3000,
                new ForwardingCallback<Integer>(callback) {
            @Override
            public void onSuccess(byte[] responseData) {
                this.callback.onSuccess(MbbCommandCodec.parseSupportExtended(responseData));
            }
        });
    }

    /**
     * 主状态查询
     *
     * @param address  设备mac地址
     * @param callback 回调
     */
    public void getMainStatus(String address, ResultCallback<Integer> callback) {
        // Waits 3000. parseMainStatus returns a value that goes straight to the listener, as in
        // querySupportExtended.
        sendCommandWithTimeout(address, MbbCommandCodec.buildGetMainStatus(), 3000,
                new ForwardingCallback<Integer>(callback) {
            @Override
            public void onSuccess(byte[] responseData) {
                this.callback.onSuccess(MbbCommandCodec.parseMainStatus(responseData));
            }
        });
    }

    /**
     * @param deviceSettingsCallback 回调
     * @param deviceAddress          设备mac地址
     */
    public void getDeviceSettingsList(ResultCallback<DeviceStatusListInfo> deviceSettingsCallback,
                                                                 String deviceAddress) {
        // A 3000 query. The reply goes through parseDeviceStatusList exactly as in
        // getDeviceStatusList, so both listeners receive a DeviceStatusListInfo.
        sendCommandWithTimeout(deviceAddress, MbbCommandCodec.buildGetDeviceSettingsList(), 3000,
                new ForwardingCallback<DeviceStatusListInfo>(deviceSettingsCallback) {
            @Override
            public void onSuccess(byte[] responseData) {
                DeviceStatusListInfo deviceSettingsList = MbbCommandCodec.parseDeviceStatusList(responseData);
                callback.onSuccess(deviceSettingsList);
            }
        });
    }

    /**
     * 发送指令，不需要返回值
     *
     * @param address      设备mac地址
     * @param sendValue 要发送的指令值
     */
    public void sendCommand(String address, byte[] sendValue) {
        // A timeout of 0 with a null callback is the one combination that makes
        // resolveListenerType choose NO_LISTENER. Most of the fire-and-forget methods in this
        // class end up in this call.
        sendCommandWithTimeout(address, sendValue, 0, null);
    }

    /**
     * @param address  设备mac地址
     * @param callback 回调
     */
    public void getDeviceBattery(String address, ResultCallback<Integer> callback) {
        // A 3000 query. The TLV and its value must both be present before anything is read, and
        // only a type-1 reply carrying exactly one byte produces a result.
        sendCommandWithTimeout(address, MbbCommandCodec.buildGetDeviceBattery(), 3000,
                new ForwardingCallback<Integer>(callback) {
            @Override
            public void onSuccess(byte[] responseData) {
                BatteryResponseInfo batteryResponseInfo = MbbCommandCodec.parseDeviceBattery(responseData);
                // A missing TLV or TLV value ends the handler here, before the array cast below.
                if (batteryResponseInfo.getTlv() == null || batteryResponseInfo.getTlv().getValue() == null) {
                    return;
                }

                byte[] tlvData = (byte[]) batteryResponseInfo.getTlv().getValue();
                // Example: type 1 with the value {0x50} gives 80. A type-1 reply with two bytes,
                // or a reply of any other type, leads to no onSuccess call.
                if (batteryResponseInfo.getType() == 1 && tlvData.length == 1) {
                    byte batteryPercent = ((byte[]) batteryResponseInfo.getTlv().getValue())[0];
                    // The cast widens the signed byte, so 0x64 arrives as 100.
                    callback.onSuccess((int) batteryPercent);
                }
            }
        });
    }

    /**
     * 发送指令，需要有返回值（或设置超时）
     *
     * @param address      设备mac地址
     * @param sendData 要发送的数据
     * @param timeout  请求有返回时的超时时间
     * @param events   result对象
     */
    public void sendCommandWithTimeout(String address, byte[] sendData, int timeout,
                                       ByteResultCallback events) {
        // Most requests in this class end up here. SendMode.REGULAR is fixed, so callers that need
        // WITH_TYPE call sendCommandWithType themselves. Calling sendCommandWithType with REGULAR
        // does exactly what this method does.
        sendCommandWithType(address, sendData, timeout, events, SendMode.REGULAR);
    }

    /**
     * @param address          设备mac地址
     * @param abilityWatcher 回调
     */
    public void getIntelligentAbility(String address, ResultCallback<AncIntelligentInfo> abilityWatcher) {
        // Logged with the constant 575. The reply is parsed by parseIntelligentInfo, which
        // queryIntelligentMode also uses for its own command.
        LogUtils.logInfo("MbbCmd", "get intelligent ability");
        CompressLogger.instance().log(Log.DEBUG, 575, "MbbCmd",
                "get intelligent ability");
        sendCommandWithTimeout(address, MbbCommandCodec.buildGetIntelligentAbility(), 3000,
                new ForwardingCallback<AncIntelligentInfo>(abilityWatcher) {
            @Override
            public void onSuccess(byte[] responseData) {
                AncIntelligentInfo intelligentAbility = MbbCommandCodec.parseIntelligentInfo(responseData);
                callback.onSuccess(intelligentAbility);
            }
        });
    }

    /**
     * 发送指令,请求带type
     *
     * @param bleAddress   设备mac地址
     * @param sendData 要发送的指令数据
     * @param timeout  超时时间
     * @param events   结果回调
     * @param reqType  请求类型
     */
    public void sendCommandWithType(String bleAddress, byte[] sendData, int timeout, ByteResultCallback events,
                                    SendMode reqType) {
        // The address is logged through BluetoothUtils.convertMac to both loggers before any
        // check, so a send that stops below still leaves a log entry.
        LogUtils.logInfo("MbbCmd", "sendData device mac is %s", BluetoothUtils.convertMac(bleAddress));
        CompressLogger.instance().log(Log.DEBUG, 581, "MbbCmd",
                "sendData device mac is %s", BluetoothUtils.convertMac(bleAddress));

        // Without a device registry there is no device to pick. A listener, when one is given, is
        // told with code 90001, and nothing is sent.
        if (BluetoothManager.getInstance().getDeviceRegistry() == null) {
            if (events != null) {
                events.onFailed(90001);
            }
            return;
        }
        // The policy depends only on the timeout and the callback, and it is chosen before the
        // device is looked up.
        SendPolicy listenerEnum = resolveListenerType(timeout, events);
        // Channel 0: the notifier when SPP is active on the device, otherwise the dispatcher.
        BaseBluetoothDevice mbbCommander = selectChannel(bleAddress, 0);
        // An address that is not registered gives null, and the send is skipped.
        if (mbbCommander != null) {
            // Apart from the 90001 case above, this is the only place events is handed on, so any
            // reply or error reaches it from BaseBluetoothDevice.sendCommand.
            mbbCommander.sendCommand(sendData, listenerEnum, timeout, events, reqType);
        }
    }

    /**
     * @param address 设备mac地址
     * @param result 回调
     */
    public void getDeviceStatusFlag(String address, ResultCallback<Integer> result) {
        // A 3000 query whose reply is read by parseDeviceStatusFlag. No other method in this class
        // uses that parser.
        sendCommandWithTimeout(address, MbbCommandCodec.buildGetDeviceStatusFlag(), 3000,
                new ForwardingCallback<Integer>(result) {

            @Override
            public void onSuccess(byte[] responseData) {
                IntValueHolder integerModifyInfo = MbbCommandCodec.parseDeviceStatusFlag(responseData);
                // Only the value is forwarded, read through IntValueHolder.
                callback.onSuccess(integerModifyInfo.getValue());
            }
        });
    }

    /**
     * 发送指令到备通道
     *
     * @param address      设备mac地址
     * @param sendValue 要发送的数据
     * @param timeout  超时时间
     * @param events   结果回调
     * @param sendType 发送类型
     */
    public void sendCommandToSecondaryChannel(String address, byte[] sendValue, int timeout,
                                              ByteResultCallback events, SendMode sendType) {
        // The same steps as sendCommandWithType, except for the channel and the log constant 582:
        // the registry check, the policy choice, and then channel 1, which always means the
        // dispatcher.
        LogUtils.logInfo("MbbCmd", "sendData device mac is %s", BluetoothUtils.convertMac(address));
        CompressLogger.instance().log(Log.DEBUG, 582, "MbbCmd",
                "sendData device mac is %s", BluetoothUtils.convertMac(address));

        // The same 90001 failure as on the main path when the registry is absent.
        if (BluetoothManager.getInstance().getDeviceRegistry() == null) {
            if (events != null) {
                events.onFailed(90001);
            }
            return;
        }
        SendPolicy listenerEnum = resolveListenerType(timeout, events);
        // Fixed at channel 1, so this traffic goes to the dispatcher whatever the SPP state.
        BaseBluetoothDevice mbbCommander = selectChannel(address, 1);
        if (mbbCommander != null) {
            // sendType is passed through unchanged. Every call to this method in this class gives
            // SendMode.REGULAR.
            mbbCommander.sendCommand(sendValue, listenerEnum, timeout, events, sendType);
        }
    }

    /**
     * @param deviceIntegerCallback 回调
     * @param address 设备mac地址
     */
    public void getDeviceModeValue(ResultCallback<Integer> deviceIntegerCallback, String address) {
        // A 3000 query. The IntHolder from parseDeviceModeValue is unwrapped to its Integer before
        // the listener sees it.
        sendCommandWithTimeout(address, MbbCommandCodec.buildGetDeviceModeValue(), 3000,
                new ForwardingCallback<Integer>(deviceIntegerCallback) {
            @Override
            public void onSuccess(byte[] responseData) {
                IntHolder integerInfo = MbbCommandCodec.parseDeviceModeValue(responseData);
                callback.onSuccess(integerInfo.getValue());
            }
        });
    }

    /**
     * @param deviceAddress 设备mac地址
     * @param listener       回调
     */
    public void queryDeviceResult(String deviceAddress, ResultCallback<ErrorCodeModel2> listener) {
        // Parsed with parseCommandResult, the generic result parser most setters here use, and
        // passed on only when the listener is non-null.
        sendCommandWithTimeout(deviceAddress, MbbCommandCodec.buildQueryDeviceResult(), 3000,
                new ForwardingCallback<ErrorCodeModel2>(listener) {
            @Override
            public void onSuccess(byte[] responseData) {
                ErrorCodeModel2 result = MbbCommandCodec.parseCommandResult(responseData);
                if (callback != null) {
                    callback.onSuccess(result);
                }
            }
        });
    }

    /**
     * @param address                      设备mac地址
     */
    public void setDeviceMode(String address, boolean isSupportPowerSavingMode, byte deviceSettingValue,
                              byte isSupportSharedNicknameMode) {
        // The boolean and the two bytes go straight to the builder in this order. No reply is
        // awaited.
        sendCommand(address, MbbCommandCodec.buildSetDeviceMode(isSupportPowerSavingMode, deviceSettingValue,
                isSupportSharedNicknameMode));
    }

    /**
     * 下发固件数据到备通道
     *
     * @param bleAddress        设备mac地址
     * @param firmwareData      固件数据
     */
    public void sendFirmwareData(String bleAddress, byte[] firmwareData, int sequenceId, int sequenceEndNumber,
                                 boolean hasData) {
        // Logged with the constant 529. Each firmware chunk is built with its sequence numbers and
        // the hasData flag, then sent on the dispatcher with NO_LISTENER, so this method reports
        // nothing back for any chunk.
        LogUtils.logInfo("MbbCmd", "sendFirmwareDataToDevice");
        CompressLogger.instance().log(Log.DEBUG, 529, "MbbCmd", "sendFirmwareDataToDevice");
        sendCommandToSecondaryChannel(bleAddress,
                MbbCommandCodec.buildFirmwareData(firmwareData, sequenceId, sequenceEndNumber, hasData), 0, null,
                SendMode.REGULAR);
    }

    /**
     * @param address       设备mac地址
     * @param keyFuncReply 回调
     */
    public void queryKeyFunctions(String address, ResultCallback<TouchKeyFunction> keyFuncReply) {
        // A 3000 query. The reply becomes a TouchKeyFunction through parseKeyFunctions, whereas
        // queryDoubleClickFunction fills the same type with CommandParser.parseTouchKeyFunction.
        sendCommandWithTimeout(address, MbbCommandCodec.buildQueryKeyFunctions(), 3000,
                new ForwardingCallback<TouchKeyFunction>(keyFuncReply) {
            @Override
            public void onSuccess(byte[] responseData) {
                TouchKeyFunction keyFuncInfo = MbbCommandCodec.parseKeyFunctions(responseData);
                callback.onSuccess(keyFuncInfo);
            }
        });
    }

    /**
     * 设置anc级别
     *
     * @param address          设备mac地址
     * @param ancIndex       级别
     * @param callback 回调
     */
    public void setAncLevel(String address, int ancIndex, ResultCallback<Integer> callback) {
        // Logged with the constant 572. The level is sent with a 5000 wait, and the value of the
        // reply's IntHolder is forwarded.
        LogUtils.logInfo("MbbCmd", "Set ANC level: %s", ancIndex);
        CompressLogger.instance().log(Log.DEBUG, 572, "MbbCmd", "Set ANC level: %s",
                ancIndex);
        sendCommandWithTimeout(address, MbbCommandCodec.buildSetAncLevel(ancIndex), 5000,
                new ForwardingCallback<Integer>(callback) {
                    @Override
                    public void onSuccess(byte[] responseData) {
                        IntHolder ancResponse = MbbCommandCodec.parseSetAncLevel(responseData);
                        callback.onSuccess(ancResponse.getValue());
                    }
                });
    }

    /**
     * @param address       设备mac地址
     * @param modeBackVal   回调
     */
    public void getAncTypeValue(String address, ResultCallback<Integer> modeBackVal) {
        // Uses SendMode.WITH_TYPE, like getDeviceState. The parsed ANC type arrives as an Integer
        // taken from an IntHolder.
        sendCommandWithType(address, MbbCommandCodec.buildGetAncType(), 3000,
                new ForwardingCallback<Integer>(modeBackVal) {
            @Override
            public void onSuccess(byte[] responseData) {
                IntHolder integerInfo = MbbCommandCodec.parseAncType(responseData);
                callback.onSuccess(integerInfo.getValue());
            }
        }, SendMode.WITH_TYPE);
    }

    /**
     * 设置anc功能开关，设备返回非0时回调失败
     */
    public void setAncSwitch(String address, byte ancSwitchOne, byte ancSwitchTwo,
                             ResultCallback<Integer> callback) {
        // The two switch bytes go to the builder in order, with a 5000 wait.
        sendCommandWithTimeout(address, MbbCommandCodec.buildSetAncSwitch(ancSwitchOne, ancSwitchTwo), 5000,
                new ForwardingCallback<Integer>(callback) {
                    @Override
                    public void onSuccess(byte[] responseData) {
                        AncSwitchInfo booleanResponse = MbbCommandCodec.parseSetAncResult(responseData);
                        // A result of 0 means success and is passed on as 0. Any other result
                        // becomes onFailed(-1), so the device's own value never reaches the
                        // listener.
                        if (booleanResponse.getResult() == 0) {
                            callback.onSuccess(booleanResponse.getResult());
                        } else {
                            callback.onFailed(-1);
                        }
                    }
                });
    }

    /**
     * @param address            设备mac地址
     * @param getInitWord      请求参数
     * @param callback         回调
     */
    public void getVoiceCommandNames(String address, boolean getInitWord,
                                     ResultCallback<VoiceCommandNameMapper> callback) {
        // A 3000 wait. The reply bytes are logged in full with Arrays.toString before
        // parseVoiceCommandNames maps them.
        sendCommandWithTimeout(address, MbbCommandCodec.buildGetVoiceCommandNames(getInitWord), 3000,
                new ForwardingCallback<VoiceCommandNameMapper>(callback) {
                    @Override
                    public void onSuccess(byte[] responseData) {
                        LogUtils.logDebug("MbbCmd", Arrays.toString(responseData) + "+=====");
                        VoiceCommandNameMapper stringData = MbbCommandCodec.parseVoiceCommandNames(responseData);
                        callback.onSuccess(stringData);
                    }
                });
    }

    /**
     * 设置anc状态
     *
     * @param address          设备mac地址
     * @param ancMode        状态值
     * @param callback 回调
     */
    public void setAncState(String address, byte ancMode, ResultCallback<Integer> callback) {
        // Logged with the constant 568. The reply is parsed by parseSetAncResult, as in
        // setAncSwitch, but here any result, zero or not, is forwarded as success.
        LogUtils.logInfo("MbbCmd", "Set ANC state: %s", ancMode);
        CompressLogger.instance().log(Log.DEBUG, 568, "MbbCmd", "Set ANC state: %s",
                ancMode);
        sendCommandWithTimeout(address, MbbCommandCodec.buildSetAncState(ancMode), 5000,
                new ForwardingCallback<Integer>(callback) {
                    @Override
                    public void onSuccess(byte[] responseData) {
                        AncSwitchInfo booleanResponse = MbbCommandCodec.parseSetAncResult(responseData);
                        callback.onSuccess(booleanResponse.getResult());
                    }
                });
    }

    /**
     * @param deviceStatusCallback 回调
     * @param deviceAddress       设备mac地址
     */
    public void getGeneralValue(String deviceAddress, ResultCallback<Integer> deviceStatusCallback) {
        // A 3000 query. The IntHolder from parseGeneralValue is unwrapped to an Integer.
        sendCommandWithTimeout(deviceAddress, MbbCommandCodec.buildGetGeneralValue(), 3000,
                new ForwardingCallback<Integer>(deviceStatusCallback) {
            @Override
            public void onSuccess(byte[] responseData) {
                IntHolder generalInfo = MbbCommandCodec.parseGeneralValue(responseData);
                callback.onSuccess(generalInfo.getValue());
            }
        });
    }

    /**
     * 发送str和boolean
     *
     * @param deviceAddress   设备mac地址
     * @param strRequestValue str参数
     * @param bytRequestValue boolean参数
     */
    public void setStringFlag(String deviceAddress, String strRequestValue, boolean bytRequestValue) {
        // The string and the flag go into one builder. Nothing waits for a reply.
        sendCommand(deviceAddress, MbbCommandCodec.buildSetStringFlag(strRequestValue, bytRequestValue));
    }

    /**
     * 获取噪声控制信息
     *
     * @param address              设备mac地址
     * @param ancControlListener 回调
     */
    public void getAncControl(String address,
                                                                                  ResultCallback<AncControlInfo> ancControlListener) {
        // Logs a fixed message under the constant 574. setAncNoise logs the same escaped text
        // under 573.
        LogUtils.logInfo("MbbCmd", "\u566a\u58f0\u63a7\u5236\u529f\u80fd\u8bbe\u7f6e");
        CompressLogger.instance().log(Log.DEBUG, 574, "MbbCmd", "\u566a\u58f0\u63a7\u5236\u529f\u80fd\u8bbe\u7f6e");
        sendCommandWithTimeout(address, MbbCommandCodec.buildGetAncControl(), 3000,
                new ForwardingCallback<AncControlInfo>(ancControlListener) {
                    @Override
                    public void onSuccess(byte[] responseData) {
                        AncControlInfo ancControlInfo =
                                MbbCommandCodec.parseAncControl(responseData);
                        // The parsed object's toString is logged at debug level before it is
                        // delivered.
                        LogUtils.logDebug("MbbCmd", ancControlInfo.toString());
                        callback.onSuccess(ancControlInfo);
                    }
                });
    }

    /**
     * 设置设备语言
     *
     * @param address    设备mac地址
     * @param languageCode 语言
     * @param zoneCode     单位
     * @param callback      回调
     */
    public void setDeviceLanguage(String address, byte[] languageCode, Byte zoneCode,
                                  ResultCallback<Integer> callback) {
        // languageCode is decoded as UTF-8 only for the two log lines. The builder receives the
        // raw bytes and the boxed zoneCode unchanged.
        LogUtils.logInfo("MbbCmd", "setDeviceLanguage: %s Unit: %s", new String(languageCode, StandardCharsets.UTF_8),
                zoneCode);
        CompressLogger.instance().log(Log.DEBUG, 542, "MbbCmd",
                "setDeviceLanguage: %s Unit: %s", new String(languageCode, StandardCharsets.UTF_8), zoneCode);
        // The wait is 5000.
        sendCommandWithTimeout(address,
                MbbCommandCodec.buildSetDeviceLanguage(languageCode, zoneCode), 5000,
                new ForwardingCallback<Integer>(callback) {
                    @Override
                    public void onSuccess(byte[] responseData) {
                        ErrorCodeModel2 initResult =
                                MbbCommandCodec.parseSetLanguageResult(responseData);
                        // A successful ErrorCodeModel2 still reports its code through onSuccess,
                        // and a failed one reports the same field through onFailed, so the
                        // listener sees the device's code either way.
                        if (initResult.isSuccess()) {
                            callback.onSuccess(initResult.getErrorCode());
                        } else {
                            callback.onFailed(initResult.getErrorCode());
                        }
                    }
                });
    }

    /**
     * 获取PickUp状态
     *
     * @param address     设备mac地址
     * @param callback 回调
     */
    public void getPickUpState(String address, ResultCallback<SpSwitchInfo> callback) {
        // Logged with the constant 580. sendCommandWithType with SendMode.REGULAR does the same as
        // sendCommandWithTimeout, so this is an ordinary 5000 wait.
        LogUtils.logInfo("MbbCmd", "Get PickUp state");
        CompressLogger.instance()
                .log(Log.DEBUG, 580, "MbbCmd", "Get PickUp state");
        sendCommandWithType(address, MbbCommandCodec.buildGetPickUpState(), 5000,
                new ForwardingCallback<SpSwitchInfo>(callback) {
            @Override
            public void onSuccess(byte[] responseData) {
                SpSwitchInfo pickUpStateInfo =
                        MbbCommandCodec.parsePickUpState(responseData);
                callback.onSuccess(pickUpStateInfo);
            }
        }, SendMode.REGULAR);
    }

    /**
     * @param address       设备mac地址
     * @param strValue       设置值
     * @param callback 回调
     */
    public void setDeviceName(String address, String strValue, ResultCallback<ErrorCodeModel2> callback) {
        // A 3000 wait. The ErrorCodeModel2 goes to the listener whole, whereas setDeviceText and
        // setDeviceNameText send names without waiting.
        sendCommandWithTimeout(address, MbbCommandCodec.buildSetDeviceName(strValue), 3000,
                new ForwardingCallback<ErrorCodeModel2>(callback) {
            @Override
            public void onSuccess(byte[] responseData) {
                ErrorCodeModel2 responseResult = MbbCommandCodec.parseCommandResult(responseData);
                callback.onSuccess(responseResult);
            }
        });
    }

    /**
     * 回调为空时不发送
     *
     * @param address        设备mac地址
     * @param responseHandle 回调
     */
    public void getDeviceName(String address, ResultCallback<DeviceNameResult> responseHandle) {
        // With no listener, the method returns before building or sending the command.
        if (responseHandle == null) {
            return;
        }
        sendCommandWithTimeout(address, MbbCommandCodec.buildGetDeviceName(), 3000,
                new ForwardingCallback<DeviceNameResult>(responseHandle) {
            @Override
            public void onSuccess(byte[] responseData) {
                // A null reply body ends the handler here, before parseDeviceName is called.
                if (responseData == null) {
                    return;
                }
                DeviceNameResult resultInfo = MbbCommandCodec.parseDeviceName(responseData);
                callback.onSuccess(resultInfo);
            }
        });
    }

    /**
     * @param address         设备mac地址
     * @param responseHandler 回调
     */
    public void queryDeviceOption(String address, ResultCallback<Integer> responseHandler) {
        // A 3000 query. parseDeviceOption returns an ErrorCodeModel2, and isSuccess() decides
        // whether its code goes to onSuccess or onFailed.
        sendCommandWithTimeout(address, MbbCommandCodec.buildQueryDeviceOption(), 3000,
                new ForwardingCallback<Integer>(responseHandler) {
            @Override
            public void onSuccess(byte[] responseData) {
                ErrorCodeModel2 initResult = MbbCommandCodec.parseDeviceOption(responseData);
                if (initResult.isSuccess()) {
                    callback.onSuccess(initResult.getErrorCode());
                } else {
                    callback.onFailed(initResult.getErrorCode());
                }
            }
        });
    }

    /**
     * @param address    设备mac地址
     * @param callback    回调
     */
    public void getOtaData(String address, boolean commandOne, ResultCallback<OtaDataInfo> callback) {
        // commandOne goes only into buildGetOtaData. The reply is parsed into OtaDataInfo, and the
        // query runs on channel 0, not the dispatcher path the OTA handshake uses.
        sendCommandWithTimeout(address, MbbCommandCodec.buildGetOtaData(commandOne), 3000,
                new ForwardingCallback<OtaDataInfo>(callback) {
            @Override
            public void onSuccess(byte[] responseData) {
                OtaDataInfo otaTransferInfo = MbbCommandCodec.parseOtaData(responseData);
                callback.onSuccess(otaTransferInfo);
            }
        });
    }

    /**
     * @param deviceAddress        设备mac地址
     * @param soundVolume             设置值
     * @param soundSwitchListener 回调
     */
    public void setSoundSwitch(String deviceAddress, int soundVolume,
                               ResultCallback<IntegerResult2> soundSwitchListener) {
        // A 3000 wait. parseSettingResult gives an IntegerResult2, which is forwarded whole on
        // success or as its error code on failure.
        sendCommandWithTimeout(deviceAddress, MbbCommandCodec.buildSetSoundSwitch(soundVolume), 3000,
                new ForwardingCallback<IntegerResult2>(soundSwitchListener) {
                    @Override
                    public void onSuccess(byte[] reBytes) {
                        IntegerResult2 booleanResult = MbbCommandCodec.parseSettingResult(reBytes);
                        // Only a successful IntegerResult2 reaches onSuccess.
                        if (booleanResult.isSuccess()) {
                            callback.onSuccess(booleanResult);
                        } else {
                            callback.onFailed(booleanResult.getErrorCode());
                        }
                    }
                });
    }

    /**
     * @param deviceAddress 设备mac地址
     * @param intCallback 回调
     */
    public void getIntSetting(String deviceAddress, ResultCallback<IntSetting> intCallback) {
        // A 3000 query. The result of parseIntSetting is passed on whole.
        sendCommandWithTimeout(deviceAddress, MbbCommandCodec.buildGetIntSetting(), 3000,
                new ForwardingCallback<IntSetting>(intCallback) {
            @Override
            public void onSuccess(byte[] responseData) {
                IntSetting stringInfo = MbbCommandCodec.parseIntSetting(responseData);
                callback.onSuccess(stringInfo);
            }
        });
    }

    /**
     * 两个byte参数设置，失败时回调错误码
     *
     * @param deviceAddress     设备mac地址
     * @param byteSettingValue1 设置参数1
     * @param byteSettingValue2 设置参数2
     * @param byteCallback   回调
     */
    public void setBytePairSetting(String deviceAddress, Byte byteSettingValue1,
                                   Byte byteSettingValue2, ResultCallback<IntegerResult2> byteCallback) {
        // The two boxed bytes go to the builder as given. Reply handling matches setSoundSwitch
        // and setIntPair, which use the same parseSettingResult.
        sendCommandWithTimeout(deviceAddress,
                MbbCommandCodec.buildSetBytePairSetting(byteSettingValue1, byteSettingValue2), 3000,
                new ForwardingCallback<IntegerResult2>(byteCallback) {
                    @Override
                    public void onSuccess(byte[] reBytes) {
                        IntegerResult2 booleanResult = MbbCommandCodec.parseSettingResult(reBytes);
                        if (booleanResult.isSuccess()) {
                            callback.onSuccess(booleanResult);
                        } else {
                            callback.onFailed(booleanResult.getErrorCode());
                        }
                    }
                });
    }

    /**
     * 获取静默升级开关
     *
     * @param address       设备mac地址
     * @param switchSetting 回调
     */
    public void getSilentUpgradeSwitch(String address, ResultCallback<OtaSilentSwitch2> switchSetting) {
        // A 3000 query. The reply is parsed as an ErrorCodeModel2 and logged with the constant 520
        // before the branch below.
        sendCommandWithTimeout(address, MbbCommandCodec.buildGetSilentUpgradeSwitch(), 3000,
                new ForwardingCallback<OtaSilentSwitch2>(switchSetting) {
            @Override
            public void onSuccess(byte[] responseData) {
                ErrorCodeModel2 errorCode =
                        MbbCommandCodec.parseSilentUpgradeSwitch(responseData);
                LogUtils.logInfo("MbbCmd", "getSilentUpgradeSwitch result = %s", errorCode);
                CompressLogger.instance()
                        .log(Log.DEBUG, 520, "MbbCmd",
                                "getSilentUpgradeSwitch result = %s", errorCode);
                // A code above 0 is treated as failure. A code of 0 or below goes to onSuccess
                // with the parsed object.
                if (errorCode.getErrorCode() > 0) {
                    callback.onFailed(errorCode.getErrorCode());
                } else {
                    ((ResultCallback) callback).onSuccess(errorCode);
                }
            }
        });
    }

    /**
     * @param address         设备mac地址
     * @param settingCallback 回调
     * @param sportWearMode 开关，true 发送1，false 发送0
     */
    public void setSilentUpgradeFlag(String address, ResultCallback<ErrorCodeModel2> settingCallback,
                                     boolean sportWearMode) {
        // A 3000 wait. The reply is read by the generic parseCommandResult and passed on whole.
        sendCommandWithTimeout(address,
                MbbCommandCodec.buildSetSilentUpgradeFlag(sportWearMode ? (byte) 1 : (byte) 0), 3000,
                new ForwardingCallback<ErrorCodeModel2>(settingCallback) {
                    @Override
                    public void onSuccess(byte[] responseData) {
                        ErrorCodeModel2 errorCode = MbbCommandCodec.parseCommandResult(responseData);
                        callback.onSuccess(errorCode);
                    }
                });
    }

    /**
     * @param address          设备mac地址
     * @param callback 回调
     */
    public void getKeyFunctionNames(String address, boolean isLeft,
                                    ResultCallback<KeyFunctionNames> callback) {
        // isLeft goes only into the builder. The reply is parsed into KeyFunctionNames, the type
        // queryGestureFunction also returns.
        sendCommandWithTimeout(address, MbbCommandCodec.buildGetKeyFunctionNames(isLeft), 3000,
                new ForwardingCallback<KeyFunctionNames>(callback) {
                    @Override
                    public void onSuccess(byte[] responseData) {
                        KeyFunctionNames functionsInfo =
                                MbbCommandCodec.parseKeyFunctionNames(responseData);
                        callback.onSuccess(functionsInfo);
                    }
                });
    }

    /**
     * 发送指令，不需要返回值
     *
     * @param address      设备mac地址
     * @param sendValue 要发送的值，按byte发送
     */
    public void setByteValue(String address, int sendValue) {
        // The int is narrowed to a byte, which keeps its low eight bits: 5 stays 5, 256 becomes 0
        // and 255 becomes -1.
        sendCommand(address, MbbCommandCodec.buildSetByteValue((byte) sendValue));
    }

    /**
     * 查询SmartCallVolume开关
     *
     * @param address    设备mac地址
     * @param getCallback 回调
     */
    public void getSmartCallVolume(String address, ResultCallback<Integer> getCallback) {
        // Logged with the constant 550. A 5000 query whose IntSettingHolder value is forwarded as
        // an Integer.
        LogUtils.logInfo("MbbCmd", "getSmartCallVolume");
        CompressLogger.instance()
                .log(Log.DEBUG, 550, "MbbCmd", "getSmartCallVolume");
        sendCommandWithTimeout(address, MbbCommandCodec.buildGetSmartCallVolume(), 5000,
                new ForwardingCallback<Integer>(getCallback) {
            @Override
            public void onSuccess(byte[] responseData) {
                IntSettingHolder booleanInfo = MbbCommandCodec.parseSmartCallVolume(responseData);
                callback.onSuccess(booleanInfo.getValue());
            }
        });
    }

    /**
     * 通用接口
     *
     * @param deviceAddress     设备mac地址
     */
    public void setCustomCommand(String deviceAddress, int type, int commandId,
                                 @NonNull byte[] businessMessageId, @NonNull byte[] userIdBytes, byte appByte) {
        // type and commandId are narrowed to bytes (their low eight bits), while the two arrays
        // and appByte go to the builder as given.
        sendCommand(deviceAddress, MbbCommandCodec.buildCustomCommand((byte) type, (byte) commandId,
                businessMessageId, userIdBytes, appByte));
    }

    /**
     * @param address   设备mac地址
     * @param nameValue 要设置的值
     */
    public void setDeviceNameText(String address, String nameValue) {
        // Sent with no reply. setDeviceName is the variant that waits and reports an
        // ErrorCodeModel2.
        sendCommand(address, MbbCommandCodec.buildSetDeviceNameText(nameValue));
    }

    /**
     * 查询SmartGreeting开关
     *
     * @param address    设备mac地址
     * @param callback 回调
     */
    public void getSmartGreeting(String address, ResultCallback<Integer> callback) {
        // Logged with the constant 559. REGULAR mode makes this the same as a
        // sendCommandWithTimeout call with a 5000 wait.
        LogUtils.logInfo("MbbCmd", "getSmartGreeting");
        CompressLogger.instance()
                .log(Log.DEBUG, 559, "MbbCmd", "getSmartGreeting");
        sendCommandWithType(address, MbbCommandCodec.buildGetSmartGreeting(), 5000,
                new ForwardingCallback<Integer>(callback) {
            @Override
            public void onSuccess(byte[] responseData) {
                IntSettingHolder booleanInfo = MbbCommandCodec.parseSmartGreeting(responseData);
                callback.onSuccess(booleanInfo.getValue());
            }
        }, SendMode.REGULAR);
    }

    /**
     * @param requestValue   设置值
     * @param intCallback 回调
     * @param deviceAddress  设备mac地址
     */
    public void setIntegerValue(int requestValue, ResultCallback<Integer> intCallback, String deviceAddress) {
        // A 3000 wait. Only the error code from parseCommandResult reaches the listener, and it
        // arrives through onSuccess whatever its value.
        sendCommandWithTimeout(deviceAddress, MbbCommandCodec.buildSetIntegerValue(requestValue), 3000,
                new ForwardingCallback<Integer>(intCallback) {
                    @Override
                    public void onSuccess(byte[] reBytes) {
                        ErrorCodeModel2 errorCode = MbbCommandCodec.parseCommandResult(reBytes);
                        callback.onSuccess(errorCode.getErrorCode());
                    }
                });
    }

    /**
     * 通过备通道通知App升级状态
     *
     * @param address    设备mac地址
     * @param upgradeStatus 升级状态
     */
    public void notifyAppUpgradeStatus(String address, byte upgradeStatus) {
        // Logged at debug level only, not to CompressLogger. The status byte goes out on the
        // dispatcher channel with NO_LISTENER.
        LogUtils.logDebug("MbbCmd", "appUpgradeStatusNotification appOtaStatus = " + upgradeStatus);
        sendCommandToSecondaryChannel(address, MbbCommandCodec.buildAppUpgradeStatus(upgradeStatus), 0, null,
                SendMode.REGULAR);
    }

    /**
     * 查询SmartWearDetection开关
     *
     * @param address    设备mac地址
     * @param callback 回调
     */
    public void getSmartWearDetection(String address, ResultCallback<Integer> callback) {
        // Logged with the constant 555. This query waits only 800; setSmartWearDetection is the
        // only other method with that short wait.
        LogUtils.logInfo("MbbCmd", "getSmartWearDetection");
        CompressLogger.instance()
                .log(Log.DEBUG, 555, "MbbCmd", "getSmartWearDetection");
        sendCommandWithTimeout(address, MbbCommandCodec.buildGetSmartWearDetection(), 800,
                new ForwardingCallback<Integer>(callback) {
            @Override
            public void onSuccess(byte[] responseData) {
                IntSettingHolder booleanInfo = MbbCommandCodec.parseSmartWearDetection(responseData);
                callback.onSuccess(booleanInfo.getValue());
            }
        });
    }

    /**
     * @param address              设备mac地址
     * @param setValueCallback      回调
     * @param baseRequestParameters 设置值
     */
    public void setBoolFlag(String address, ResultCallback<ErrorCodeModel2> setValueCallback,
                            boolean baseRequestParameters) {
        // A 3000 wait. The generic result object is passed on whole, so the listener judges
        // success from it.
        sendCommandWithTimeout(address, MbbCommandCodec.buildSetBoolFlag(baseRequestParameters), 3000,
                new ForwardingCallback<ErrorCodeModel2>(setValueCallback) {
                    @Override
                    public void onSuccess(byte[] reBytes) {
                        ErrorCodeModel2 errorCode = MbbCommandCodec.parseCommandResult(reBytes);
                        callback.onSuccess(errorCode);
                    }
                });
    }

    /**
     * OTA业务取消升级
     *
     * @param bleAddress         设备mac地址
     * @param cancelOTAListener 回调
     */
    public void cancelOTAUpgrade(String bleAddress, ResultCallback<Integer> cancelOTAListener) {
        // Logged with the constant 531. The cancel request runs on the dispatcher channel with a
        // 5000 wait.
        LogUtils.logInfo("MbbCmd", "cancelOTAUpgrade");
        CompressLogger.instance().log(Log.DEBUG, 531, "MbbCmd", "cancelOTAUpgrade");
        sendCommandToSecondaryChannel(bleAddress, MbbCommandCodec.buildCancelOtaUpgrade(), 5000,
                new ForwardingCallback<Integer>(cancelOTAListener) {

                    @Override
                    public void onSuccess(byte[] responseData) {
                        ErrorCodeModel2 initResult = MbbCommandCodec.parseCancelOtaUpgrade(responseData);
                        // isSuccess() decides the branch, and both branches carry the same error
                        // code.
                        if (initResult.isSuccess()) {
                            callback.onSuccess(initResult.getErrorCode());
                        } else {
                            callback.onFailed(initResult.getErrorCode());
                        }
                    }
                }, SendMode.REGULAR);
    }

    /**
     * 查询TigerSwitch开关
     *
     * @param address    设备mac地址
     * @param callback 回调
     */
    public void getTigerSwitch(String address, ResultCallback<Integer> callback) {
        // Logged with the constant 577. A 5000 query whose reply is parsed by parseTigerSwitch.
        LogUtils.logInfo("MbbCmd", "getTigerSwitch");
        CompressLogger.instance()
                .log(Log.DEBUG, 577, "MbbCmd", "getTigerSwitch");
        sendCommandWithTimeout(address, MbbCommandCodec.buildGetTigerSwitch(), 5000,
                new ForwardingCallback<Integer>(callback) {
            @Override
            public void onSuccess(byte[] responseData) {
                AncIntelligentInfo booleanInfo = MbbCommandCodec.parseTigerSwitch(responseData);
                // The switch state is read as AncIntelligentInfo and only its value is passed on.
                callback.onSuccess(booleanInfo.getTigerSwitch());
            }
        });
    }

    /**
     * @param address        设备mac地址
     * @param setcallback 回调
     * @param isBox        设置值
     */
    public void setBoolSwitch(String address, ResultCallback<ErrorCodeModel2> setcallback,
                              boolean isBox) {
        // A 3000 wait. The object from parseCommandResult is passed on whole.
        sendCommandWithTimeout(address, MbbCommandCodec.buildSetBoolSwitch(isBox), 3000,
                new ForwardingCallback<ErrorCodeModel2>(setcallback) {
                    @Override
                    public void onSuccess(byte[] responseData) {
                        ErrorCodeModel2 setResult = MbbCommandCodec.parseCommandResult(responseData);
                        callback.onSuccess(setResult);
                    }
                });
    }

    /**
     * OTA业务：通过备通道检查耳机OTA状态
     *
     * @param bleAddress 设备mac地址
     * @param deviceVid  取低两个字节发送
     * @param vdpName    vdpName
     * @param vdpVersion vdpVersion
     * @param callback   回调
     */
    public void checkDeviceOtaState(String bleAddress, String mac, long deviceVid, byte deviceUuid,
                    byte cid, String vdpName, String vdpVersion,
                    ResultCallback<OtaCheckResult> callback) {
        // Logs the name and the version in one debug line before the payload is built.
        LogUtils.logDebug("MbbCmd", "checkDeviceOTAState " + ("vdpName = " + vdpName + "," + "vdpVersion = " + vdpVersion));
        // Keeps only the low 16 bits of deviceVid, high byte first: 0x12345 gives {0x23, 0x45},
        // and 0x7F gives {0x00, 0x7F}.
        byte[] vid = new byte[]{(byte) (deviceVid >> 8 & 0xFF), (byte) (deviceVid & 0xFF)};
        // The mac string is encoded as UTF-8 for the builder. It is separate from bleAddress,
        // which only chooses the device the payload is sent to.
        byte[] appData = MbbCommandCodec.buildCheckOtaState(mac.getBytes(StandardCharsets.UTF_8),
                vid, deviceUuid, cid, vdpName, vdpVersion);
        // The finished payload is logged in hex before it is sent.
        LogUtils.logDebug("MbbCmd", "checkDeviceOTAState " + ("appData = " + ByteUtils2.toHexString(appData)));
        // A 5000 wait on the dispatcher channel. The parsed OtaCheckResult is logged with the
        // constant 525 and then delivered.
        sendCommandToSecondaryChannel(bleAddress, appData, 5000,
                new ForwardingCallback<OtaCheckResult>(callback) {
                    @Override
                    public void onSuccess(byte[] responseData) {
                        OtaCheckResult otaStateInfo = MbbCommandCodec.parseOtaState(responseData);
                        LogUtils.logInfo("MbbCmd", "checkDeviceOtaState success");
                        CompressLogger.instance()
                                .log(Log.DEBUG, 525, "MbbCmd",
                                        "checkDeviceOtaState success");
                        callback.onSuccess(otaStateInfo);
                    }
                }, SendMode.REGULAR);
    }

    /**
     * @param address    设备mac地址
     * @param callback 回调
     */
    public void getExtendedData(String address, boolean value, ResultCallback<ExtendedDataResult> callback) {
        // value goes only into the builder. The reply becomes an ExtendedDataResult, the type
        // getThreeClickFunction also returns.
        sendCommandWithTimeout(address, MbbCommandCodec.buildGetExtendedData(value), 3000,
                new ForwardingCallback<ExtendedDataResult>(callback) {
            @Override
            public void onSuccess(byte[] responseData) {
                ExtendedDataResult recipeData =
                        MbbCommandCodec.parseExtendedData(responseData);
                callback.onSuccess(recipeData);
            }
        });
    }

    /**
     * 成功时回调null
     *
     * @param callback 回调
     * @param address  设备mac地址
     * @param value    设置数值
     */
    public void setIntCommand(String address, ResultCallback<Integer> callback,
                              int value) {
        // A 3000 wait. The reply bytes are never read, so the listener learns only that a reply
        // came, not what it said.
        sendCommandWithTimeout(address, MbbCommandCodec.buildSetIntCommand(value), 3000,
                new ForwardingCallback<Integer>(callback) {
                    // Behaves exactly like the inherited onFailed, which it calls.
                    @Override
                    public void onFailed(int error) {
                        super.onFailed(error);
                    }

                    @Override
                    public void onSuccess(byte[] ignore) {
                        callback.onSuccess(null);
                    }
                });
    }

    /**
     * 查询语音识别开关
     *
     * @param address    设备mac地址
     * @param callback 回调
     */
    public void getVoiceRec(String address, ResultCallback<Integer> callback) {
        // Logged with the constant 545 and parsed by parseVoiceRecState. getVoiceWakeupSwitch
        // sends the same command and uses the same parser, without the log lines.
        LogUtils.logInfo("MbbCmd", "getVoiceRec");
        CompressLogger.instance().log(Log.DEBUG, 545, "MbbCmd", "getVoiceRec");
        sendCommandWithType(address, MbbCommandCodec.buildGetVoiceRec(), 5000,
                new ForwardingCallback<Integer>(callback) {
            @Override
            public void onSuccess(byte[] responseData) {
                IntSettingHolder booleanInfo = MbbCommandCodec.parseVoiceRecState(responseData);
                callback.onSuccess(booleanInfo.getValue());
            }
        }, SendMode.REGULAR);
    }

    /**
     * 设置单字节，设备返回非0时回调失败
     *
     * @param address    设备mac地址
     * @param subCommand 设置值
     * @param callback   回调
     */
    public void setOneByteValue(String address, byte subCommand, ResultCallback<Integer> callback) {
        // REGULAR mode with a 5000 wait.
        sendCommandWithType(address, MbbCommandCodec.buildSetOneByteValue(subCommand), 5000,
                new ForwardingCallback<Integer>(callback) {
            @Override
            public void onSuccess(byte[] responseData) {
                HdCallSwitchInfo setResult = MbbCommandCodec.parseOneByteResult(responseData);
                // A result of 0 becomes onSuccess(0). Any other value becomes onFailed(-1), which
                // drops the device's value.
                if (setResult.getResult() == 0) {
                    callback.onSuccess(setResult.getResult());
                } else {
                    callback.onFailed(-1);
                }
            }
        }, SendMode.REGULAR);
    }

    /**
     * 查询是否支持语音识别
     *
     * @param address    设备mac地址
     * @param callback 回调
     */
    public void getVoiceRecSupport(String address, ResultCallback<Integer> callback) {
        // Logged with the constant 546. A 5000 query parsed by parseVoiceRecResult, the parser
        // setVoiceRec also uses. getVoiceWakeupSupport sends the same command.
        LogUtils.logInfo("MbbCmd", "getVoiceRecSupport");
        CompressLogger.instance()
                .log(Log.DEBUG, 546, "MbbCmd", "getVoiceRecSupport");
        sendCommandWithType(address, MbbCommandCodec.buildGetVoiceRecSupport(), 5000,
                new ForwardingCallback<Integer>(callback) {
            @Override
            public void onSuccess(byte[] responseData) {
                IntSettingHolder booleanInfo = MbbCommandCodec.parseVoiceRecResult(responseData);
                callback.onSuccess(booleanInfo.getValue());
            }
        }, SendMode.REGULAR);
    }

    /**
     * @param deviceAddress 设备mac地址
     */
    public void setChannelConfig(String deviceAddress, int status, int channelIndex) {
        // status and channelIndex go to the builder as ints. No reply is awaited.
        sendCommand(deviceAddress, MbbCommandCodec.buildSetChannelConfig(status, channelIndex));
    }

    /**
     * @param address 设备mac地址
     * @param value   值
     */
    public void setNameAlt(String address, String value) {
        // A fire-and-forget string setter with no confirmation.
        sendCommand(address, MbbCommandCodec.buildSetNameAlt(value));
    }

    /**
     * @param address 设备mac地址
     * @param resolve 回调
     */
    public void getSomeValue(String address, ResultCallback<Integer> resolve) {
        // A 5000 wait, parsed with parseOptionResult. As in setDeviceOption, a null parse result
        // means the listener is not called.
        sendCommandWithTimeout(address, MbbCommandCodec.buildGetSomeValue(), 5000,
                new ForwardingCallback<Integer>(resolve) {
            @Override
            public void onSuccess(byte[] responseData) {
                IntHolder generalInfo = MbbCommandCodec.parseOptionResult(responseData);
                if (generalInfo != null) {
                    callback.onSuccess(generalInfo.getValue());
                }
            }
        });
    }

    /**
     * A 3000 wait. The error code from parseCommandResult is delivered through onSuccess whatever
     * its value, so success has to be judged from the number itself.
     */
    public void setIntCommandB(int setValue, ResultCallback<Integer> intCallback,
                               String bleAddress) {
        sendCommandWithTimeout(bleAddress, MbbCommandCodec.buildSetIntCommandB(setValue), 3000,
                new ForwardingCallback<Integer>(intCallback) {
                    @Override
                    public void onSuccess(byte[] reBytes) {
                        ErrorCodeModel2 setReturn = MbbCommandCodec.parseCommandResult(reBytes);
                        callback.onSuccess(setReturn.getErrorCode());
                    }
                });
    }

    /**
     * @param address    设备mac地址
     * @param getCallback 回调
     */
    public void getCountValue(String address, ResultCallback<Integer> getCallback) {
        // A 3000 query. The IntCounter from parseCounterResult is unwrapped; getCountSetting,
        // setBoolValue, setBoolValueC and setLongPair use the same parser.
        sendCommandWithTimeout(address, MbbCommandCodec.buildGetCountValue(), 3000,
                new ForwardingCallback<Integer>(getCallback) {
                    @Override
                    public void onSuccess(byte[] responseData) {
                        IntCounter integerData = MbbCommandCodec.parseCounterResult(responseData);
                        callback.onSuccess(integerData.getValue());
                    }
                });
    }

    /**
     * 状态为0或1时回调成功，否则回调错误码
     *
     * @param address         设备mac地址
     * @param configCallback 回调
     */
    public void getHdSupport(String address, ResultCallback<HdCallConfigInfo> configCallback) {
        // A 3000 query. parseHdSupport is called with true as its second argument.
        sendCommandWithTimeout(address, MbbCommandCodec.buildGetHdSupport(), 3000,
                new ForwardingCallback<HdCallConfigInfo>(configCallback) {
                    @Override
                    public void onSuccess(byte[] responseData) {
                        HdCallConfigInfo hdCallConfigInfo =
                                MbbCommandCodec.parseHdSupport(responseData, true);
                        // A status of 0 or 1 is a valid answer and goes to onSuccess. Status 2,
                        // for example, sends getErrorCode() to onFailed instead.
                        if (hdCallConfigInfo.getStatus() == 0 || hdCallConfigInfo.getStatus() == 1) {
                            callback.onSuccess(hdCallConfigInfo);
                        } else {
                            callback.onFailed(hdCallConfigInfo.getErrorCode());
                        }
                    }
                });
    }

    /**
     * @param responseCallback 回调
     * @param bleAddress       设备mac地址
     */
    public void setTwoIntValue(int byteData1, int byteData2,
                               ResultCallback<Integer> responseCallback, String bleAddress) {
        // Both ints go to the builder as given. The wait and the error-code forwarding match
        // setIntCommandB.
        sendCommandWithTimeout(bleAddress, MbbCommandCodec.buildSetTwoIntValue(byteData1, byteData2), 3000,
                new ForwardingCallback<Integer>(responseCallback) {
                    @Override
                    public void onSuccess(byte[] responseBytes) {
                        ErrorCodeModel2 responseResult = MbbCommandCodec.parseCommandResult(responseBytes);
                        callback.onSuccess(responseResult.getErrorCode());
                    }
                });
    }

    /**
     * @param address              设备mac地址
     * @param strobateTigerSetting 参数
     */
    public void setStringSetting(String address, String strobateTigerSetting) {
        // A fire-and-forget string setter with no confirmation.
        sendCommand(address, MbbCommandCodec.buildSetStringSetting(strobateTigerSetting));
    }

    /**
     * @param address      设备mac地址
     * @param booleanValue 回调
     */
    public void getCountSetting(String address, ResultCallback<Integer> booleanValue) {
        // A 3000 query parsed by parseCounterResult, as in getCountValue.
        sendCommandWithTimeout(address, MbbCommandCodec.buildGetCountSetting(), 3000,
                new ForwardingCallback<Integer>(booleanValue) {
                    @Override
                    public void onSuccess(byte[] responseData) {
                        IntCounter integerData = MbbCommandCodec.parseCounterResult(responseData);
                        callback.onSuccess(integerData.getValue());
                    }
                });
    }

    /**
     * @param address            设备mac地址
     * @param tryExperienceState 参数，按byte发送
     */
    public void setByteSetting(String address, ResultCallback<ErrorCodeModel2> setListener,
                               int tryExperienceState) {
        // The int is narrowed to its low byte before building, so 257 would send 1. The reply
        // object is passed on whole.
        sendCommandWithTimeout(address, MbbCommandCodec.buildSetByteSetting((byte) tryExperienceState), 3000,
                new ForwardingCallback<ErrorCodeModel2>(setListener) {
                    @Override
                    public void onSuccess(byte[] responseData) {
                        ErrorCodeModel2 setInitResult = MbbCommandCodec.parseCommandResult(responseData);
                        callback.onSuccess(setInitResult);
                    }
                });
    }

    /**
     * 耳塞贴合度检查业务状态退出
     *
     * @param address  设备mac地址
     * @param callback 回调
     */
    public void exitEarFitCheck(String address, ResultCallback<EarFitCheckResult> callback) {
        // Logs a fixed message under the constant 564.
        LogUtils.logInfo("MbbCmd", "\u8033\u585e\u8d34\u5408\u5ea6\u68c0\u67e5\u4e1a\u52a1\u72b6\u6001\u9000\u51fa");
        CompressLogger.instance()
                .log(Log.DEBUG, 564, "MbbCmd",
                        "\u8033\u585e\u8d34\u5408\u5ea6\u68c0\u67e5\u4e1a\u52a1\u72b6\u6001\u9000\u51fa");
        // A 5000 wait. parseEarFitCheck is shared with setEarFitSetup, so both report the same
        // result type.
        sendCommandWithType(address, MbbCommandCodec.buildExitEarFitCheck(), 5000,
                new ForwardingCallback<EarFitCheckResult>(callback) {
            @Override
            public void onSuccess(byte[] responseData) {
                EarFitCheckResult checkInitResult = MbbCommandCodec.parseEarFitCheck(responseData);
                callback.onSuccess(checkInitResult);
            }
        }, SendMode.REGULAR);
    }

    /**
     * 耳塞贴合度检查开始，应答为检测状态（类型 2：0 开始检测，2 结束）
     *
     * @param address  设备mac地址
     * @param callback 回调
     */
    public void queryFitState(String address, ResultCallback<IntHolder> callback) {
        // The command is built by MbbMessageCodec rather than MbbCommandCodec, and the shared
        // fitCheckAnswer handler decides success.
        sendCommandWithTimeout(address, MbbMessageCodec.buildEarplugFitCheckCommand(), 5000,
                fitCheckAnswer(callback));
    }

    /**
     * 耳塞贴合度检查退出，应答为检测状态（类型 2）
     *
     * @param address  设备mac地址
     * @param callback 回调
     */
    public void queryFitResult(String address, ResultCallback<IntHolder> callback) {
        // The same 5000 wait and handler as queryFitState, with the exit command instead.
        sendCommandWithTimeout(address, MbbMessageCodec.buildEarplugFitCheckExitCommand(), 5000,
                fitCheckAnswer(callback));
    }

    /** The fit check's start or exit answer: the detection state, or an error reply's code to onFailed. */
    private static ForwardingCallback<IntHolder> fitCheckAnswer(ResultCallback<IntHolder> callback) {
        // A new handler per call, so queryFitState and queryFitResult never share one.
        return new ForwardingCallback<IntHolder>(callback) {
            @Override
            public void onSuccess(byte[] responseData) {
                // An error reply (type 127) is a refusal: it goes to onFailed with the buds' code.
                int errorCode = CommandParser.parseErrorCode(responseData).getErrorCode();
                // Both conditions must hold for a failure. A code of 0 or below, or one equal to
                // ERROR_CODE_SUCCESS, counts as a normal answer and is parsed again from the same
                // bytes by parseIntHolder.
                if (errorCode > 0 && errorCode != ErrorCodeModel2.ERROR_CODE_SUCCESS) {
                    callback.onFailed(errorCode);
                } else {
                    callback.onSuccess(CommandParser.parseIntHolder(responseData));
                }
            }
        };
    }

    /**
     * 耳塞贴合度检测音量查询（类型 1 为结果）
     *
     * @param address  设备mac地址
     * @param callback 回调
     */
    public void queryWearInfo(String address, ResultCallback<VolumeDetect2> callback) {
        // A 5000 query built and parsed by MbbMessageCodec. The VolumeDetect2 is passed on whole.
        sendCommandWithTimeout(address, MbbMessageCodec.buildVolumeDetectQueryCommand(), 5000,
                new ForwardingCallback<VolumeDetect2>(callback) {
            @Override
            public void onSuccess(byte[] responseData) {
                callback.onSuccess(MbbMessageCodec.parseVolumeDetect(responseData));
            }
        });
    }

    /**
     * @param address 设备mac地址
     * @param value   参数
     */
    public void setStringValue(String address, String value) {
        // A fire-and-forget string setter with no confirmation.
        sendCommand(address, MbbCommandCodec.buildSetStringValue(value));
    }

    /**
     * 设置心率测量开关
     *
     * @param deviceId 设备mac地址
     * @param command  控制指令值
     * @param callback 回调接口
     */
    public void setHeartRateMeasureSwitch(String deviceId, int command, ResultCallback<ErrorCodeModel2> callback) {
        // A 3000 wait. The result is logged with the constant 523 and passed on whole when a
        // listener exists.
        sendCommandWithTimeout(deviceId, MbbCommandCodec.buildSetHeartRateMeasureSwitch(command), 3000,
                new ForwardingCallback<ErrorCodeModel2>(callback) {
            @Override
            public void onSuccess(byte[] responseData) {
                ErrorCodeModel2 errorCode = MbbCommandCodec.parseCommandResult(responseData);
                LogUtils.logInfo("MbbCmd", "setHeartRateMeasureSwitch result = %s", errorCode);
                CompressLogger.instance()
                        .log(Log.DEBUG, 523, "MbbCmd",
                                "setHeartRateMeasureSwitch result = %s", errorCode);
                if (callback != null) {
                    callback.onSuccess(errorCode);
                }
            }
        });
    }

    /**
     * 查询心率测量开关
     *
     * @param deviceId 设备mac地址
     * @param callback 回调接口，返回开关值
     */
    public void getHeartRateMeasureSwitch(String deviceId, ResultCallback<Integer> callback) {
        // A 3000 query. parseHeartRateMeasureSwitch returns the value the listener receives
        // directly.
        sendCommandWithTimeout(deviceId, MbbCommandCodec.buildGetHeartRateMeasureSwitch(), 3000,
                new ForwardingCallback<Integer>(callback) {
            @Override
            public void onSuccess(byte[] responseData) {
                callback.onSuccess(MbbCommandCodec.parseHeartRateMeasureSwitch(responseData));
            }
        });
    }

    /**
     * 下发手机时间与时区到设备
     *
     * @param address  设备mac地址
     * @param callback 回调，返回错误码
     */
    public void setDeviceTime(String address, ResultCallback<Integer> callback) {
        // The builder takes no arguments, so whatever it sends is produced inside
        // buildSetDeviceTime. The reply's error code goes to onSuccess whatever its value.
        sendCommandWithTimeout(address, MbbCommandCodec.buildSetDeviceTime(), 3000,
                new ForwardingCallback<Integer>(callback) {
            @Override
            public void onSuccess(byte[] responseData) {
                callback.onSuccess(MbbCommandCodec.parseCommandResult(responseData).getErrorCode());
            }
        });
    }

    /**
     * 设置智能动态降噪开关
     *
     * @param address  设备mac地址
     * @param isOn     开关
     * @param callback 回调，返回错误码
     */
    public void setSmartDynamics(String address, boolean isOn, ResultCallback<Integer> callback) {
        // A 3000 wait. The error code is forwarded through onSuccess whatever its value.
        sendCommandWithTimeout(address, MbbCommandCodec.buildSetSmartDynamics(isOn), 3000,
                new ForwardingCallback<Integer>(callback) {
            @Override
            public void onSuccess(byte[] responseData) {
                callback.onSuccess(MbbCommandCodec.parseCommandResult(responseData).getErrorCode());
            }
        });
    }

    /**
     * 设置省电模式，回调返回错误码
     */
    public void setEnergySavingMode(String address, boolean isOn, ResultCallback<Integer> callback) {
        // Logged to LogUtils only. Otherwise the wait and the error-code forwarding are the same
        // as in setSmartDynamics.
        LogUtils.logInfo("MbbCmd", "setEnergySavingMode: %s", isOn);
        sendCommandWithTimeout(address, MbbCommandCodec.buildSetEnergySavingMode(isOn), 3000,
                new ForwardingCallback<Integer>(callback) {
            @Override
            public void onSuccess(byte[] responseData) {
                callback.onSuccess(MbbCommandCodec.parseCommandResult(responseData).getErrorCode());
            }
        });
    }

    /**
     * 查询左右耳长按功能（getLeftMode/getRightMode）。callers pass a flag (true from Dora, false
     * from touch settings) whose meaning the code does not show; the query is the same for both.
     */
    public void queryHoldPressFunction(String address, boolean flag, ResultCallback<VoiceCommandNameMapper> callback) {
        // A 3000 query. CommandParser.parseLongPressKeys turns the reply into a
        // VoiceCommandNameMapper, the type getVoiceCommandNames also returns.
        sendCommandWithTimeout(address, MbbCommandCodec.buildQueryLongPressFunction(), 3000,
                new ForwardingCallback<VoiceCommandNameMapper>(callback) {
            @Override
            public void onSuccess(byte[] responseData) {
                callback.onSuccess(CommandParser.parseLongPressKeys(responseData));
            }
        });
    }

    /**
     * 查询左右耳捏合功能（getLeftMode/getRightMode）。The flag is taken as in queryHoldPressFunction.
     */
    public void queryPinchFunction(String address, boolean flag, ResultCallback<OtaDataInfo> callback) {
        // A 3000 query. The result of CommandParser.parsePinchFunction arrives as OtaDataInfo, the
        // type getOtaData also returns.
        sendCommandWithTimeout(address, MbbCommandCodec.buildQueryPinchFunction(), 3000,
                new ForwardingCallback<OtaDataInfo>(callback) {
            @Override
            public void onSuccess(byte[] responseData) {
                callback.onSuccess(CommandParser.parsePinchFunction(responseData));
            }
        });
    }

    /**
     * 查询左右耳双击功能。The flag is taken as in queryHoldPressFunction.
     */
    public void queryDoubleClickFunction(String address, boolean flag, ResultCallback<TouchKeyFunction> callback) {
        // A 3000 query parsed by CommandParser.parseTouchKeyFunction.
        sendCommandWithTimeout(address, MbbCommandCodec.buildQueryDoubleClickFunction(), 3000,
                new ForwardingCallback<TouchKeyFunction>(callback) {
            @Override
            public void onSuccess(byte[] responseData) {
                callback.onSuccess(CommandParser.parseTouchKeyFunction(responseData));
            }
        });
    }

    /**
     * 查询左右耳噪声控制功能（AncControlInfo 左、右）
     */
    public void getNoiseControlFunction(String address, ResultCallback<AncControlInfo> callback) {
        // A 3000 query. CommandParser.parseAncControlSimple fills an AncControlInfo, whereas
        // getAncControl fills the same type with MbbCommandCodec.parseAncControl.
        sendCommandWithTimeout(address, MbbCommandCodec.buildQueryNoiseControlFunction(), 3000,
                new ForwardingCallback<AncControlInfo>(callback) {
            @Override
            public void onSuccess(byte[] responseData) {
                callback.onSuccess(CommandParser.parseAncControlSimple(responseData));
            }
        });
    }

    /**
     * 设置左右耳噪声控制功能，null 的一侧不下发；回调应答中的耳侧结果（0 左成功、2 右成功，CommandParser.parseEarStatus）
     */
    public void setNoiseControlFunction(String address, Byte left, Byte right, ResultCallback<Integer> callback) {
        // Null sides are left to the builder. The reply is parsed as an EarStatus and only its
        // state value is forwarded, whereas the other per-side setters hand over the whole
        // EarStatus.
        sendCommandWithTimeout(address, MbbCommandCodec.buildSetNoiseControlFunction(left, right), 3000,
                new ForwardingCallback<Integer>(callback) {
            @Override
            public void onSuccess(byte[] responseData) {
                callback.onSuccess(CommandParser.parseEarStatus(responseData).getState());
            }
        });
    }

    /**
     * 设置左右耳双击功能，null 的一侧不下发
     */
    public void setDoubleClickFunction(String address, Byte left, Byte right, ResultCallback<EarStatus> callback) {
        // Goes through sendEarStatusCommand: a 3000 wait and an EarStatus reply.
        sendEarStatusCommand(address, MbbCommandCodec.buildSetDoubleClickFunction(left, right), callback);
    }

    /**
     * 设置左右耳滑动功能，null 的一侧不下发
     */
    public void setSlideFunction(String address, Byte left, Byte right, ResultCallback<EarStatus> callback) {
        // Goes through sendEarStatusCommand: a 3000 wait and an EarStatus reply.
        sendEarStatusCommand(address, MbbCommandCodec.buildSetSlideFunction(left, right), callback);
    }

    /**
     * 查询左右耳滑动功能（getDoubleKey 左、getTripleKey 右）。The flag is taken as in queryHoldPressFunction.
     */
    public void queryGestureFunction(String address, boolean flag, ResultCallback<KeyFunctionNames> callback) {
        // A 3000 query built by buildQuerySlideFunction and parsed by parseSlideFunction into
        // KeyFunctionNames.
        sendCommandWithTimeout(address, MbbCommandCodec.buildQuerySlideFunction(), 3000,
                new ForwardingCallback<KeyFunctionNames>(callback) {
            @Override
            public void onSuccess(byte[] responseData) {
                callback.onSuccess(MbbCommandCodec.parseSlideFunction(responseData));
            }
        });
    }

    /**
     * 捏压参数设置，不等应答：与 setLightHoldFunction 同一指令 0x2B/0x93，功能值为 null 时不下发
     */
    public void sendSqueezeParams(String address, byte lightHoldLeft, byte lightHoldRight, Byte type, Byte value) {
        // Sends without waiting. setLightHoldFunction builds the same command but waits for an
        // EarStatus reply.
        sendCommand(address, MbbCommandCodec.buildSetLightHoldFunction(lightHoldLeft, lightHoldRight, type, value));
    }

    /**
     * 捏压查询，不等应答：0x2B/0x93 带两个单字节值，结果由 0x2B/0x93 通知上报
     */
    public void sendSqueezeFunction(String address, boolean withExtra, byte first, byte second) {
        // Built by MbbMessageCodec.assembleDualByteCommand from withExtra and the two bytes, then
        // sent with no reply awaited.
        sendCommand(address, MbbMessageCodec.assembleDualByteCommand(withExtra, first, second));
    }

    /**
     * 设置左右耳长按功能，null 的一侧不下发
     */
    public void setLongHoldFunction(String address, Byte left, Byte right, ResultCallback<EarStatus> callback) {
        // The per-side variant. The int overload below builds a different, single-action command.
        sendEarStatusCommand(address, MbbCommandCodec.buildSetLongHoldFunction(left, right), callback);
    }

    /**
     * 设置触控耳机的单一长按功能
     */
    public void setLongHoldFunction(String address, int action, ResultCallback<EarStatus> callback) {
        // action is narrowed to a byte, and the reply is handled by sendEarStatusCommand.
        sendEarStatusCommand(address, MbbCommandCodec.buildSetAnyLongHoldFunction((byte) action), callback);
    }

    /**
     * 设置触控耳机的单一双击功能
     */
    public void setAnyDoubleClickFunction(String address, int action, ResultCallback<EarStatus> callback) {
        // action is narrowed to a byte, so 300 would send 44. The reply is handled by
        // sendEarStatusCommand.
        sendEarStatusCommand(address, MbbCommandCodec.buildSetAnyDoubleClickFunction((byte) action), callback);
    }

    /**
     * 查询是否支持听歌识曲（按捏功能的选项），回调 1 为支持
     */
    public void queryPinchEnabled(String address, ResultCallback<Integer> callback) {
        // A 3000 query. The value from CommandParser.parseIntCounter is forwarded as an Integer.
        sendCommandWithTimeout(address, MbbCommandCodec.buildQueryMusicRecognitionSupport(), 3000,
                new ForwardingCallback<Integer>(callback) {
            @Override
            public void onSuccess(byte[] responseData) {
                callback.onSuccess(CommandParser.parseIntCounter(responseData).getValue());
            }
        });
    }

    /**
     * 设置左右耳双击功能，-1 的一侧不下发
     */
    public void setDoubleClick(String address, int left, int right, ResultCallback<EarStatus> callback) {
        // -1 becomes null and any other value is narrowed to a byte. Example: (-1, 3) sends only
        // the right side, as 3, and 258 would become 2.
        setDoubleClickFunction(address, left == -1 ? null : (byte) left, right == -1 ? null : (byte) right, callback);
    }

    /**
     * 设置左右耳长按功能，-1 的一侧不下发
     */
    public void setLongPressFunction(String address, int left, int right, ResultCallback<EarStatus> callback) {
        // The same -1 rule, routed to the Byte overload of setLongHoldFunction.
        setLongHoldFunction(address, left == -1 ? null : (byte) left, right == -1 ? null : (byte) right, callback);
    }

    /**
     * 设置左右耳捏合功能，null 的一侧不下发
     */
    public void setPinchFunction(String address, Byte left, Byte right, ResultCallback<EarStatus> callback) {
        // buildSetPinchFunction deals with null sides, and the reply goes through
        // sendEarStatusCommand.
        sendEarStatusCommand(address, MbbCommandCodec.buildSetPinchFunction(left, right), callback);
    }

    /**
     * 查询左右耳三击功能（getLeftMode/getRightMode）。The flag is taken as in queryHoldPressFunction.
     */
    public void getThreeClickFunction(String address, boolean flag, ResultCallback<ExtendedDataResult> callback) {
        // A 3000 query built by buildQueryTripleClickFunction and parsed by
        // parseTripleClickFunction into an ExtendedDataResult.
        sendCommandWithTimeout(address, MbbCommandCodec.buildQueryTripleClickFunction(), 3000,
                new ForwardingCallback<ExtendedDataResult>(callback) {
            @Override
            public void onSuccess(byte[] responseData) {
                callback.onSuccess(MbbCommandCodec.parseTripleClickFunction(responseData));
            }
        });
    }

    /**
     * 设置轻按功能：左右耳开关照发，功能值为 null 时不下发
     */
    public void setLightHoldFunction(String address, byte lightHoldLeft, byte lightHoldRight, Byte type, Byte value,
                                     ResultCallback<EarStatus> callback) {
        // Both switch bytes are always sent, while the nullable type and value go to the builder.
        // The reply is an EarStatus.
        sendEarStatusCommand(address,
                MbbCommandCodec.buildSetLightHoldFunction(lightHoldLeft, lightHoldRight, type, value), callback);
    }

    /**
     * 设置左右耳按键（长按）功能，不等应答。The flag's meaning is not shown by the callers (they pass
     * false); the command is the same for both values.
     */
    public void setKeyFunction(String address, boolean flag, byte left, byte right) {
        // Uses the same builder as setLongHoldFunction with both sides present, but sends without
        // waiting.
        sendCommand(address, MbbCommandCodec.buildSetLongHoldFunction(left, right));
    }

    /**
     * 发送关闭命令；应答错误码为成功时回调该码，否则回调失败
     */
    public void sendCloseCommand(String address, byte funcInfo, byte actInfo, ResultCallback<Integer> callback) {
        // A 3000 wait. CommandParser.parseErrorCode reads the code from the reply.
        sendCommandWithTimeout(address, MbbCommandCodec.buildSendCloseCommand(funcInfo, actInfo), 3000,
                new ForwardingCallback<Integer>(callback) {
            @Override
            public void onSuccess(byte[] responseData) {
                int code = CommandParser.parseErrorCode(responseData).getErrorCode();
                // Only an exact match with ERROR_CODE_SUCCESS counts as success, whereas
                // fitCheckAnswer also accepts codes of 0 or below.
                if (code == ErrorCodeModel2.ERROR_CODE_SUCCESS) {
                    callback.onSuccess(code);
                } else {
                    callback.onFailed(code);
                }
            }
        });
    }

    /**
     * Used by setDeviceParamPair and by the gesture setters that return EarStatus. It sends with a
     * 3000 wait and gives the listener the EarStatus that CommandParser.parseEarStatus reads from
     * the reply.
     */
    private void sendEarStatusCommand(String address, byte[] command, ResultCallback<EarStatus> callback) {
        sendCommandWithTimeout(address, command, 3000, new ForwardingCallback<EarStatus>(callback) {
            @Override
            public void onSuccess(byte[] responseData) {
                callback.onSuccess(CommandParser.parseEarStatus(responseData));
            }
        });
    }

    /**
     * 设置 Dora 选项
     *
     * @param address  设备mac地址
     * @param option   选项值
     * @param callback 回调，返回错误码
     */
    public void setDoraOption(String address, int option, ResultCallback<Integer> callback) {
        // A 3000 wait. The option int goes to the builder, and the reply's error code is
        // forwarded.
        sendCommandWithTimeout(address, MbbCommandCodec.buildSetDoraOption(option), 3000,
                new ForwardingCallback<Integer>(callback) {
            @Override
            public void onSuccess(byte[] responseData) {
                callback.onSuccess(MbbCommandCodec.parseCommandResult(responseData).getErrorCode());
            }
        });
    }

    /**
     * 设置耳机响铃：volume 0 开始、1 停止。应答与响铃状态由设备上报（0x2B/0x5D、0x2B/0x5E），
     * 由注册的通知监听处理。
     *
     * @param address 设备mac地址
     * @param side    0 左耳、1 右耳
     * @param volume  0 开始响铃、1 停止
     */
    public void setHeadsetSound(String address, int side, int volume) {
        // Fire-and-forget. side and volume are passed to the builder as ints, with no range check
        // here.
        sendCommand(address, MbbCommandCodec.buildSetHeadsetSound(side, volume));
    }

    /**
     * 查询本地查找设备能力
     *
     * @param address  设备mac地址
     * @param callback 回调，返回能力值
     */
    public void getLocalFindDeviceCap(String address, ResultCallback<Integer> callback) {
        // A 3000 query. parseLocalFindDeviceCap returns the value the listener receives directly.
        sendCommandWithTimeout(address, MbbCommandCodec.buildGetLocalFindDeviceCap(), 3000,
                new ForwardingCallback<Integer>(callback) {
            @Override
            public void onSuccess(byte[] responseData) {
                callback.onSuccess(MbbCommandCodec.parseLocalFindDeviceCap(responseData));
            }
        });
    }

    /**
     * 耳塞贴合度检查设置
     *
     * @param address  设备mac地址
     * @param callback 回调
     */
    public void setEarFitSetup(String address, ResultCallback<EarFitCheckResult> callback) {
        // Logs a fixed message under the constant 563.
        LogUtils.logInfo("MbbCmd", "\u8033\u585e\u8d34\u5408\u5ea6\u68c0\u67e5\u8bbe\u7f6e");
        CompressLogger.instance()
                .log(Log.DEBUG, 563, "MbbCmd", "\u8033\u585e\u8d34\u5408\u5ea6\u68c0\u67e5\u8bbe\u7f6e");
        // A 5000 REGULAR send. The reply shares parseEarFitCheck with exitEarFitCheck.
        sendCommandWithType(address, MbbCommandCodec.buildEarFitSetup(), 5000,
                new ForwardingCallback<EarFitCheckResult>(callback) {
            @Override
            public void onSuccess(byte[] responseData) {
                EarFitCheckResult earFitSetupResult = MbbCommandCodec.parseEarFitCheck(responseData);
                callback.onSuccess(earFitSetupResult);
            }
        }, SendMode.REGULAR);
    }

    /**
     * @param address      设备mac地址
     * @param requestValue 设置值
     * @param callback  回调
     */
    public void setBoolValue(String address, boolean requestValue, ResultCallback<Integer> callback) {
        // A 3000 wait. The reply is parsed as an IntCounter rather than as an error result, and
        // its value is forwarded.
        sendCommandWithTimeout(address, MbbCommandCodec.buildSetBoolValue(requestValue), 3000,
                new ForwardingCallback<Integer>(callback) {
                    @Override
                    public void onSuccess(byte[] responseData) {
                        IntCounter integerData = MbbCommandCodec.parseCounterResult(responseData);
                        callback.onSuccess(integerData.getValue());
                    }
                });
    }

    /**
     * @param byteData     设置值
     * @param boolCallback 回调
     * @param bleAddress  设备mac地址
     */
    public void setBoolValueB(boolean byteData, ResultCallback<Integer> boolCallback,
                              String bleAddress) {
        // A 3000 wait. The error code is forwarded through onSuccess whatever its value.
        sendCommandWithTimeout(bleAddress, MbbCommandCodec.buildSetBoolValueB(byteData), 3000,
                new ForwardingCallback<Integer>(boolCallback) {
                    @Override
                    public void onSuccess(byte[] reBytes) {
                        ErrorCodeModel2 errorCode = MbbCommandCodec.parseCommandResult(reBytes);
                        callback.onSuccess(errorCode.getErrorCode());
                    }
                });
    }

    /**
     * 耳机贴合度检测版本查询
     *
     * @param address  设备mac地址
     * @param callback 回调
     */
    public void getVersionCheck(String address, ResultCallback<EarFitVersionInfo> callback) {
        // Logs a fixed message under the constant 565.
        LogUtils.logInfo("MbbCmd", "\u8033\u673a\u8d34\u5408\u5ea6\u68c0\u6d4b\u7248\u672c\u67e5\u8be2");
        CompressLogger.instance()
                .log(Log.DEBUG, 565, "MbbCmd", "\u8033\u673a\u8d34\u5408\u5ea6\u68c0\u6d4b\u7248\u672c\u67e5\u8be2");
        // A 5000 REGULAR send parsed by parseEarFitVersion.
        sendCommandWithType(address, MbbCommandCodec.buildGetEarFitVersion(), 5000,
                new ForwardingCallback<EarFitVersionInfo>(callback) {
            @Override
            public void onSuccess(byte[] responseData) {
                EarFitVersionInfo checkVersionInfo =
                        MbbCommandCodec.parseEarFitVersion(responseData);
                callback.onSuccess(checkVersionInfo);
            }
        }, SendMode.REGULAR);
    }

    /**
     * @param address             设备mac地址
     * @param baseRequestParameters 设置值
     * @param callback         回调
     */
    public void setBoolValueC(String address, boolean baseRequestParameters,
                              ResultCallback<Integer> callback) {
        // A 3000 wait. The value is read through parseCounterResult, as in setBoolValue.
        sendCommandWithTimeout(address, MbbCommandCodec.buildSetBoolValueC(baseRequestParameters), 3000,
                new ForwardingCallback<Integer>(callback) {
                    @Override
                    public void onSuccess(byte[] responseData) {
                        IntCounter integerData = MbbCommandCodec.parseCounterResult(responseData);
                        callback.onSuccess(integerData.getValue());
                    }
                });
    }

    /**
     * 设置四字节，失败时回调错误码
     *
     * @param bleAddress         设备mac地址
     */
    public void setFourByteValue(String bleAddress, byte offsetFactor, byte paramFirst, byte paramSeconds,
                                 byte paramThird, ResultCallback<IntegerResult2> setListener) {
        // The four bytes go to buildFourByteCommand, the builder sendFourByteCommand also uses,
        // but this method waits 3000 and checks the parsed IntegerResult2.
        sendCommandWithTimeout(bleAddress, MbbCommandCodec.buildFourByteCommand(offsetFactor, paramFirst,
                paramSeconds, paramThird), 3000, new ForwardingCallback<IntegerResult2>(setListener) {
            @Override
            public void onSuccess(byte[] responseData) {
                IntegerResult2 initResult = MbbCommandCodec.parseFourByteResult(responseData);
                // Success passes the whole result, and failure passes its error code.
                if (initResult.isSuccess()) {
                    callback.onSuccess(initResult);
                } else {
                    callback.onFailed(initResult.getErrorCode());
                }
            }
        });
    }

    /**
     * 获取ANC模式和级别
     *
     * @param address  设备mac地址
     * @param callback 回调
     */
    public void getAncModeAndLevel(String address, ResultCallback<AncModeAndLevelInfo> callback) {
        // Logged with the constant 571. The AncModeAndLevelInfo is passed on whole. queryAncState
        // and queryNoiseLevel send the same command but use other parsers.
        LogUtils.logInfo("MbbCmd", "Get ANC mode and level");
        CompressLogger.instance().log(Log.DEBUG, 571, "MbbCmd", "Get ANC mode and level");
        sendCommandWithTimeout(address, MbbCommandCodec.buildGetAncModeAndLevel(), 5000,
                new ForwardingCallback<AncModeAndLevelInfo>(callback) {
                    @Override
                    public void onSuccess(byte[] responseData) {
                        AncModeAndLevelInfo ancModeLevelInfo = MbbCommandCodec.parseAncModeAndLevel(responseData);
                        callback.onSuccess(ancModeLevelInfo);
                    }
                });
    }

    /**
     * @param address     设备mac地址
     * @param rateHandler 回调
     */
    public void getGlassHistory(String address, ResultCallback<Integer> rateHandler) {
        // A 3000 query. The value of the GlassHistoryInfo is forwarded as an Integer.
        sendCommandWithTimeout(address, MbbCommandCodec.buildGetGlassHistory(), 3000,
                new ForwardingCallback<Integer>(rateHandler) {
            @Override
            public void onSuccess(byte[] responseData) {
                GlassHistoryInfo glasses = MbbCommandCodec.parseGlassHistory(responseData);
                callback.onSuccess(glasses.getValue());
            }
        });
    }

    /**
     * @param address       设备mac地址
     * @param callback 回调
     * @param request      参数
     */
    public void setIntSetting2(String address, int request,
                               ResultCallback<IntegerResult2> callback) {
        // A 3000 wait. The IntegerResult2 from parseBytePairResult is forwarded with no success
        // check.
        sendCommandWithTimeout(address, MbbCommandCodec.buildSetIntSetting2(request), 3000,
                new ForwardingCallback<IntegerResult2>(callback) {
            @Override
            public void onSuccess(byte[] responseData) {
                IntegerResult2 bytePairInfo = MbbCommandCodec.parseBytePairResult(responseData);
                callback.onSuccess(bytePairInfo);
            }
        });
    }

    /**
     * 获取ANC状态
     *
     * @param address             设备mac地址
     * @param ancStateListener 回调
     */
    public void getAncState(String address, ResultCallback<Integer> ancStateListener) {
        // Logged with the constant 569. A 5000 query read by parseAncState, whose result value is
        // forwarded.
        LogUtils.logInfo("MbbCmd", "Get ANC state");
        CompressLogger.instance().log(Log.DEBUG, 569, "MbbCmd", "Get ANC state");
        sendCommandWithTimeout(address, MbbCommandCodec.buildGetAncState(), 5000,
                new ForwardingCallback<Integer>(ancStateListener) {
                    @Override
                    public void onSuccess(byte[] responseData) {
                        AncSwitchInfo booleanResponse = MbbCommandCodec.parseAncState(responseData);
                        callback.onSuccess(booleanResponse.getResult());
                    }
                });
    }

    /**
     * 获取ANC模式与档位（二维）
     *
     * @param address  设备mac地址
     * @param callback 回调，数组依次为模式、档位
     */
    public void queryAncState(String address, ResultCallback<AncMode2DInfo> callback) {
        // Logged to LogUtils only. Same command as getAncModeAndLevel, but
        // CommandParser.parseAncModeDetail builds an AncMode2DInfo from the reply.
        LogUtils.logInfo("MbbCmd", "Get ANC mode 2D");
        sendCommandWithTimeout(address, MbbCommandCodec.buildGetAncModeAndLevel(), 5000,
                new ForwardingCallback<AncMode2DInfo>(callback) {
                    @Override
                    public void onSuccess(byte[] responseData) {
                        callback.onSuccess(CommandParser.parseAncModeDetail(responseData));
                    }
                });
    }

    /**
     * 获取降噪档位
     *
     * @param address  设备mac地址
     * @param callback 回调
     */
    public void queryNoiseLevel(String address, ResultCallback<Integer> callback) {
        LogUtils.logInfo("MbbCmd", "Get ANC level");
        // The same command again, parsed with parseAncModeAndLevel. Only getLevelIndex() is
        // forwarded.
        sendCommandWithTimeout(address, MbbCommandCodec.buildGetAncModeAndLevel(), 5000,
                new ForwardingCallback<Integer>(callback) {
                    @Override
                    public void onSuccess(byte[] responseData) {
                        callback.onSuccess(MbbCommandCodec.parseAncModeAndLevel(responseData).getLevelIndex());
                    }
                });
    }

    /**
     * 查询抗风噪开关（setDeviceOption 设置的同一项）
     *
     * @param address  设备mac地址
     * @param callback 回调
     */
    public void queryWindControlState(String address, ResultCallback<Integer> callback) {
        // A 3000 query parsed with parseOptionResult, the parser setDeviceOption uses for its
        // reply. A null parse result skips the listener.
        sendCommandWithTimeout(address, MbbCommandCodec.buildQueryWindControlState(), 3000,
                new ForwardingCallback<Integer>(callback) {
                    @Override
                    public void onSuccess(byte[] responseData) {
                        IntHolder windInfo = MbbCommandCodec.parseOptionResult(responseData);
                        if (windInfo != null) {
                            callback.onSuccess(windInfo.getValue());
                        }
                    }
                });
    }

    /**
     * 请求设备上报环境声结果，结果经 0x2B/0x2C 上报
     *
     * @param address 设备mac地址
     */
    public void syncAncModeWithDevice(String address) {
        // No callback or timeout, so NO_LISTENER is used on channel 0.
        sendCommand(address, MbbCommandCodec.buildQueryAmbientSoundResult());
    }

    /**
     * @param responseCallback 回调
     * @param address          设备mac地址
     */
    public void getSomeResult(String address, ResultCallback<ErrorCodeModel2> responseCallback) {
        // A 3000 query using parseStatusResult as in queryDeviceStatus, with a null check on the
        // listener.
        sendCommandWithTimeout(address, MbbCommandCodec.buildGetSomeResult(), 3000,
                new ForwardingCallback<ErrorCodeModel2>(responseCallback) {
            @Override
            public void onSuccess(byte[] responseData) {
                ErrorCodeModel2 numberResult = MbbCommandCodec.parseStatusResult(responseData);
                if (callback != null) {
                    callback.onSuccess(numberResult);
                }
            }
        });
    }

    /**
     * @param byteSettingValue1 byte参数1
     * @param byteSettingValue2 byte参数2
     * @param address              设备mac地址
     * @param byteGetBytesCallback 回调
     */
    public void setBytePairSetting2(String address, Byte byteSettingValue1,
                                    Byte byteSettingValue2,
                                    ResultCallback<IntegerResult2> byteGetBytesCallback) {
        // The two boxed bytes go to the builder as given. The IntegerResult2 is forwarded with no
        // success check.
        sendCommandWithTimeout(address, MbbCommandCodec.buildSetBytePairSetting2(byteSettingValue1,
                byteSettingValue2), 3000,
                new ForwardingCallback<IntegerResult2>(byteGetBytesCallback) {
                    @Override
                    public void onSuccess(byte[] responseData) {
                        IntegerResult2 bytePairInfo = MbbCommandCodec.parseBytePairResult(responseData);
                        // The same applies here: the listener must read the IntegerResult2 itself.
                        callback.onSuccess(bytePairInfo);
                    }
                });
    }

    /**
     * @param address    设备mac地址
     * @param callback   回调
     */
    public void setTouchKey(String address, boolean goodsValue, ResultCallback<DeviceInfo2> callback) {
        // goodsValue goes only into the builder. The wait is 3000.
        sendCommandWithTimeout(address, MbbCommandCodec.buildSetTouchKey(goodsValue), 3000,
                new ForwardingCallback<DeviceInfo2>(callback) {
            @Override
            public void onSuccess(byte[] responseData) {
                // The reply to the touch-key setting is read as a DeviceInfo2, with the parser
                // getDeviceInfoByFlag uses.
                DeviceInfo2 deviceStatusInfo = MbbCommandCodec.parseDeviceInfo(responseData);
                callback.onSuccess(deviceStatusInfo);
            }
        });
    }

    /**
     * 查询intelligent模式
     *
     * @param address            设备mac地址
     * @param intelligentWatcher 回调
     */
    public void queryIntelligentMode(String address, ResultCallback<AncIntelligentInfo> intelligentWatcher) {
        // Logged with the constant 578. A 5000 REGULAR send parsed by parseIntelligentInfo.
        LogUtils.logInfo("MbbCmd", "Query intelligent mode");
        CompressLogger.instance().log(Log.DEBUG, 578, "MbbCmd",
                "Query intelligent mode");
        sendCommandWithType(address, MbbCommandCodec.buildQueryIntelligentMode(), 5000,
                new ForwardingCallback<AncIntelligentInfo>(intelligentWatcher) {
            @Override
            public void onSuccess(byte[] responseData) {
                AncIntelligentInfo intelligentModeInfo = MbbCommandCodec.parseIntelligentInfo(responseData);
                callback.onSuccess(intelligentModeInfo);
            }
        }, SendMode.REGULAR);
    }

    /**
     * 噪声控制功能设置
     *
     * @param address          设备mac地址
     * @param callback 回调
     */
    public void setAncNoise(String address, Byte ancIndex, Byte ancType, ResultCallback<Integer> callback) {
        // Logged with the constant 573. The two boxed bytes go to the builder, and the result
        // field of the reply's AncControlInfo is forwarded as an Integer.
        LogUtils.logInfo("MbbCmd", "\u566a\u58f0\u63a7\u5236\u529f\u80fd\u8bbe\u7f6e");
        CompressLogger.instance().log(Log.DEBUG, 573, "MbbCmd", "\u566a\u58f0\u63a7\u5236\u529f\u80fd\u8bbe\u7f6e");
        sendCommandWithTimeout(address, MbbCommandCodec.buildSetAncNoise(ancIndex, ancType), 3000,
                new ForwardingCallback<Integer>(callback) {
                    @Override
                    public void onSuccess(byte[] responseData) {
                        AncControlInfo ancNoiseResponse =
                                MbbCommandCodec.parseSetAncNoise(responseData);
                        callback.onSuccess(ancNoiseResponse.getResult());
                    }
                });
    }

    /**
     * @param address              设备mac地址
     * @param voiceWakeupSwitch 设置值
     * @param callback             回调
     */
    public void setVoiceCommandNames(String address, boolean voiceWakeupSwitch,
                                     ResultCallback<VoiceCommandNameMapper> callback) {
        // A 3000 wait. The reply is logged with Arrays.toString and parsed exactly as in
        // getVoiceCommandNames.
        sendCommandWithTimeout(address, MbbCommandCodec.buildSetVoiceCommandNames(voiceWakeupSwitch), 3000,
                new ForwardingCallback<VoiceCommandNameMapper>(callback) {
                    @Override
                    public void onSuccess(byte[] responseData) {
                        LogUtils.logDebug("MbbCmd", Arrays.toString(responseData) + "+=====");
                        VoiceCommandNameMapper stringData = MbbCommandCodec.parseVoiceCommandNames(responseData);
                        callback.onSuccess(stringData);
                    }
                });
    }

    /**
     * @param address 设备mac地址
     */
    public void sendResetCommand(String address) {
        // Fire-and-forget. sendFactoryReset sends the same command but waits for the result.
        sendCommand(address, MbbCommandCodec.buildResetCommand());
    }

    /**
     * The reset command with its reply: the error code in the reply tells whether the device took it.
     *
     * @param address  设备mac地址
     * @param listener 回调
     */
    public void sendFactoryReset(String address, ResultCallback<ErrorCodeModel2> listener) {
        // A 3000 wait. The result object is forwarded whole when a listener exists.
        sendCommandWithTimeout(address, MbbCommandCodec.buildResetCommand(), 3000,
                new ForwardingCallback<ErrorCodeModel2>(listener) {
            @Override
            public void onSuccess(byte[] responseData) {
                ErrorCodeModel2 result = MbbCommandCodec.parseCommandResult(responseData);
                if (callback != null) {
                    callback.onSuccess(result);
                }
            }
        });
    }

    /**
     * 两个int参数设置，失败时回调错误码
     *
     * @param modifyListener 回调
     * @param address        设备mac地址
     */
    public void setIntPair(String address, int firstValue, int secondValue,
                           ResultCallback<IntegerResult2> modifyListener) {
        // A 3000 wait. The IntegerResult2 from parseSettingResult decides the branch.
        sendCommandWithTimeout(address, MbbCommandCodec.buildSetIntPair(firstValue, secondValue), 3000,
                new ForwardingCallback<IntegerResult2>(modifyListener) {
                    @Override
                    public void onSuccess(byte[] reBytes) {
                        IntegerResult2 booleanResult = MbbCommandCodec.parseSettingResult(reBytes);
                        // A rejection goes to onFailed with its error code, and success passes the
                        // whole IntegerResult2.
                        if (booleanResult.isSuccess()) {
                            callback.onSuccess(booleanResult);
                        } else {
                            callback.onFailed(booleanResult.getErrorCode());
                        }
                    }
                });
    }

    /**
     * @param address                   设备mac地址
     * @param batteryPercentageListener 回调
     */
    public void getBatteryPercent(String address,
                                  ResultCallback<BatteryPercent2> batteryPercentageListener) {
        // A 3000 query. The BatteryPercent2 is passed on whole.
        sendCommandWithTimeout(address, MbbCommandCodec.buildGetBatteryPercent(), 3000,
                new ForwardingCallback<BatteryPercent2>(
                batteryPercentageListener) {
            @Override
            public void onSuccess(byte[] responseData) {
                BatteryPercent2 batteryPercentageInfo =
                        MbbCommandCodec.parseBatteryPercent(responseData);
                callback.onSuccess(batteryPercentageInfo);
            }
        });
    }

    /**
     * 查询设备提示音语言，结果为空时按错误码回调失败
     *
     * @param address         设备mac地址
     * @param responseHandler 回调
     */
    public void queryDevicePromptLanguage(String address,
                                          ResultCallback<VersionInfo> responseHandler) {
        // A 3000 query parsed into VersionInfo.
        sendCommandWithTimeout(address, MbbCommandCodec.buildQueryPromptLanguage(), 3000,
                new ForwardingCallback<VersionInfo>(responseHandler) {
                    @Override
                    public void onSuccess(byte[] responseData) {
                        VersionInfo audioPromptInfo =
                                MbbCommandCodec.parsePromptLanguage(responseData);
                        // An empty or null package name counts as failure. The same response bytes
                        // are then parsed again as a ErrorCodeModel2, only to get an error code for
                        // onFailed.
                        if (TextUtils.isEmpty(audioPromptInfo.getPackageName())) {
                            ErrorCodeModel2 initResult = MbbCommandCodec.parseCommandResult(responseData);
                            callback.onFailed(initResult.getErrorCode());
                        } else {
                            callback.onSuccess(audioPromptInfo);
                        }
                        // This log line runs after the listener has been called, in both branches.
                        LogUtils.logDebug("MbbCmd", "queryDevicePromptLanguage " + audioPromptInfo.toString());
                    }
                });
    }

    /**
     * @param address                      设备mac地址
     * @param numberOfEquipmentOrdersTabletListener 回调
     */
    public void setIntPair2(String address, int numberOfEquipmentOrdersTablet,
                            int ignore, ResultCallback<IntegerResult2> numberOfEquipmentOrdersTabletListener) {
        // Both ints go to the builder as given. The wait is 3000, and the result is forwarded with
        // no success check.
        sendCommandWithTimeout(address, MbbCommandCodec.buildSetIntPair2(numberOfEquipmentOrdersTablet, ignore),
                3000,
                new ForwardingCallback<IntegerResult2>(numberOfEquipmentOrdersTabletListener) {
                    @Override
                    public void onSuccess(byte[] responseData) {
                        IntegerResult2 bytePairInfo = MbbCommandCodec.parseBytePairResult(responseData);
                        callback.onSuccess(bytePairInfo);
                    }
                });
    }

    /**
     * 超时时间为500
     *
     * @param deviceValue 设备mac地址
     * @param callback    回调
     */
    public void getIntValue(String deviceValue, ResultCallback<Integer> callback) {
        // 500 is the shortest wait in this class. The value of the IntHolder is forwarded.
        sendCommandWithTimeout(deviceValue, MbbCommandCodec.buildGetIntValue(), 500,
                new ForwardingCallback<Integer>(callback) {
            @Override
            public void onSuccess(byte[] responseData) {
                IntHolder generalInfo = MbbCommandCodec.parseIntValue(responseData);
                callback.onSuccess(generalInfo.getValue());
            }
        });
    }

    /**
     * @param callback 回调
     * @param address  设备mac地址
     */
    public void getIntegerResult(String address, ResultCallback<IntHolder> callback) {
        // A 3000 query. The whole IntHolder goes to the listener, not just its value.
        sendCommandWithTimeout(address, MbbCommandCodec.buildGetIntegerResult(), 3000,
                new ForwardingCallback<IntHolder>(callback) {
                    @Override
                    public void onSuccess(byte[] responseData) {
                        IntHolder generalInfo = MbbCommandCodec.parseIntegerResult(responseData);
                        callback.onSuccess(generalInfo);
                    }
                });
    }

    /**
     * 设置单字节，设备返回非0时回调失败
     *
     * @param reValue  设置值
     * @param callback 回调
     * @param address  设备mac地址
     */
    public void setByteValue2(String address, byte reValue, ResultCallback<Integer> callback) {
        // A 5000 REGULAR send.
        sendCommandWithType(address, MbbCommandCodec.buildSetByteValue2(reValue), 5000,
                new ForwardingCallback<Integer>(callback) {
            @Override
            public void onSuccess(byte[] responseData) {
                SpSwitchInfo booleanResult =
                        MbbCommandCodec.parseByteValueResult(responseData);
                // A result of 0 means success. Anything else becomes onFailed(-1), as in
                // setOneByteValue.
                if (booleanResult.getResult() == 0) {
                    callback.onSuccess(booleanResult.getResult());
                } else {
                    callback.onFailed(-1);
                }
            }
        }, SendMode.REGULAR);
    }

    /**
     * @param address    设备mac地址
     * @param getCallback 回调
     */
    public void getDeviceIntegerValue(String address, ResultCallback<Integer> getCallback) {
        // A 3000 query. The value of the IntHolder is forwarded as an Integer.
        sendCommandWithTimeout(address, MbbCommandCodec.buildGetDeviceIntegerValue(), 3000,
                new ForwardingCallback<Integer>(getCallback) {
                    @Override
                    public void onSuccess(byte[] responseData) {
                        IntHolder integerInfo = MbbCommandCodec.parseDeviceIntegerValue(responseData);
                        callback.onSuccess(integerInfo.getValue());
                    }
                });
    }

    /**
     * @param bleDeviceAddress 设备mac地址
     * @param infoListener     回调
     */
    public void getStatusInfo(String bleDeviceAddress,
                                                                      ResultCallback<StatusInfo> infoListener) {
        // A 3000 query. The StatusInfo is forwarded whole.
        sendCommandWithTimeout(bleDeviceAddress, MbbCommandCodec.buildGetStatusInfo(), 3000,
                new ForwardingCallback<StatusInfo>(infoListener) {
            @Override
            public void onSuccess(byte[] responseData) {
                StatusInfo returnInfo = MbbCommandCodec.parseStatusInfo(responseData);
                callback.onSuccess(returnInfo);
            }
        });
    }

    /**
     * 两个byte参数设置，失败时回调错误码
     *
     * @param address    设备mac地址
     * @param callback   回调
     */
    public void setBytePair(String address, Byte byteSetVal, Byte value,
                            ResultCallback<IntegerResult2> callback) {
        // A 3000 wait. The IntegerResult2 from parseBytePairSetResult decides the branch.
        sendCommandWithTimeout(address, MbbCommandCodec.buildSetBytePair(byteSetVal, value), 3000,
                new ForwardingCallback<IntegerResult2>(callback) {
                    @Override
                    public void onSuccess(byte[] reBytes) {
                        IntegerResult2 booleanResult = MbbCommandCodec.parseBytePairSetResult(reBytes);
                        if (booleanResult.isSuccess()) {
                            callback.onSuccess(booleanResult);
                        } else {
                            callback.onFailed(booleanResult.getErrorCode());
                        }
                    }
                });
    }

    /**
     * @param callback 回调
     * @param address  设备mac地址
     */
    public void getIntegerValue(String address, ResultCallback<IntHolder> callback) {
        // A 3000 query. The whole IntHolder goes to the listener.
        sendCommandWithTimeout(address, MbbCommandCodec.buildGetIntegerValue(), 3000,
                new ForwardingCallback<IntHolder>(callback) {
                    @Override
                    public void onSuccess(byte[] responseData) {
                        IntHolder generalInfo = MbbCommandCodec.parseIntegerValue(responseData);
                        callback.onSuccess(generalInfo);
                    }
                });
    }

    /**
     * @param getIntCallbackAddress 设备mac地址
     * @param knockValue            回调
     */
    public void getIntegerValue2(String getIntCallbackAddress, ResultCallback<IntHolder> knockValue) {
        // The same shape as getIntegerValue, with another builder and parser.
        sendCommandWithTimeout(getIntCallbackAddress, MbbCommandCodec.buildGetIntegerValue2(), 3000,
                new ForwardingCallback<IntHolder>(knockValue) {
                    @Override
                    public void onSuccess(byte[] responseData) {
                        IntHolder generalInfo =
                                MbbCommandCodec.parseIntegerValue2(responseData);
                        callback.onSuccess(generalInfo);
                    }
                });
    }

    /**
     * @param address 设备mac地址
     * @param flag    请求标志
     */
    public void setIntFlag(String address, byte flag, ResultCallback<IntFlag> callback) {
        // A 3000 wait. The flag byte goes to the builder, and parseFlagStatus returns the IntFlag.
        sendCommandWithTimeout(address, MbbCommandCodec.buildSetIntFlag(flag), 3000,
                new ForwardingCallback<IntFlag>(callback) {
                    @Override
                    public void onSuccess(byte[] responseData) {
                        IntFlag returnInfo = MbbCommandCodec.parseFlagStatus(responseData);
                        callback.onSuccess(returnInfo);
                    }
                });
    }

    /**
     * 设置触控板锁定状态（1 启用，0 锁定），命令号同 MbbMessageCodec 的 ROC 触控板设置，应答读结果值
     */
    public void setTouchBoardLock(String address, byte state, ResultCallback<IntFlag> callback) {
        // Built by MbbMessageCodec.buildSingleFieldCommand from the state byte.
        // CommandParser.parseIntFlag reads the reply.
        sendCommandWithTimeout(address, MbbMessageCodec.buildSingleFieldCommand(state), 3000,
                new ForwardingCallback<IntFlag>(callback) {
                    @Override
                    public void onSuccess(byte[] responseData) {
                        callback.onSuccess(CommandParser.parseIntFlag(responseData));
                    }
                });
    }

    /**
     * 查询触控板状态，命令号同 MbbMessageCodec 的 ROC 触控板查询
     */
    public void getTouchBoardState(String address, ResultCallback<IntSetting> callback) {
        // A 3000 query built by MbbMessageCodec. CommandParser.parseIntSettingBinary fills the
        // IntSetting.
        sendCommandWithTimeout(address, MbbMessageCodec.buildRocTouchBoardQueryCommand(), 3000,
                new ForwardingCallback<IntSetting>(callback) {
                    @Override
                    public void onSuccess(byte[] responseData) {
                        callback.onSuccess(CommandParser.parseIntSettingBinary(responseData));
                    }
                });
    }

    /**
     * @param getListener 回调
     * @param address     设备mac地址
     */
    public void getIntegerValue3(String address, ResultCallback<IntHolder> getListener) {
        // The same shape as getIntegerValue, with the third builder and parser pair.
        sendCommandWithTimeout(address, MbbCommandCodec.buildGetIntegerValue3(), 3000,
                new ForwardingCallback<IntHolder>(getListener) {
                    @Override
                    public void onSuccess(byte[] responseData) {
                        IntHolder generalInfo = MbbCommandCodec.parseIntegerValue3(responseData);
                        callback.onSuccess(generalInfo);
                    }
                });
    }

    /**
     * 设置静默升级开关
     *
     * @param deviceAddress     设备mac地址
     * @param algorithmVersion     设置值
     * @param earFitCheckVersion 回调
     */
    public void setSilentUpgradeSwitch(String deviceAddress, int algorithmVersion,
                                       ResultCallback<OtaSilentSwitch2> earFitCheckVersion) {
        // A 3000 wait. The parsed OtaSilentSwitch2 is logged with the constant 519 and forwarded
        // with no success check, unlike the branch in getSilentUpgradeSwitch.
        sendCommandWithTimeout(deviceAddress, MbbCommandCodec.buildSetSilentUpgradeSwitch(algorithmVersion), 3000,
                new ForwardingCallback<OtaSilentSwitch2>(earFitCheckVersion) {
                    @Override
                    public void onSuccess(byte[] responseData) {
                        OtaSilentSwitch2 switchSwitchMode =
                                MbbCommandCodec.parseSetSilentUpgradeSwitch(responseData);
                        LogUtils.logInfo("MbbCmd", "setSilentUpgradeSwitch result = %s", switchSwitchMode);
                        CompressLogger.instance()
                                .log(Log.DEBUG, 519, "MbbCmd",
                                        "setSilentUpgradeSwitch result = %s", switchSwitchMode);
                        callback.onSuccess(switchSwitchMode);
                    }
                });
    }

    /**
     * @param getMapCallback 回调
     * @param address        设备mac地址
     */
    public void getDeviceInfo(String address, ResultCallback<FeatureConfigInfo> getMapCallback) {
        // A 3000 query parsed into FeatureConfigInfo.
        sendCommandWithTimeout(address, MbbCommandCodec.buildGetFeatureConfig(), 3000,
                new ForwardingCallback<FeatureConfigInfo>(getMapCallback) {
            @Override
            public void onSuccess(byte[] responseData) {
                FeatureConfigInfo configInfo = MbbCommandCodec.parseFeatureConfig(responseData);
                callback.onSuccess(configInfo);
            }
        });
    }

    /**
     * 设置long类型数据
     *
     * @param deviceAddress       设备mac地址
     * @param longData        long数据
     * @param setLongCallback 回调
     */
    public void setLongPair(String deviceAddress, long longData, long longSettingValue,
                            ResultCallback<Integer> setLongCallback) {
        // Both longs go to the builder as given. The reply is read as an IntCounter, and its value
        // is forwarded.
        sendCommandWithTimeout(deviceAddress, MbbCommandCodec.buildSetLongPair(longData, longSettingValue), 3000,
                new ForwardingCallback<Integer>(setLongCallback) {
                    @Override
                    public void onSuccess(byte[] reBytes) {
                        IntCounter integerData = MbbCommandCodec.parseCounterResult(reBytes);
                        callback.onSuccess(integerData.getValue());
                    }
                });

    }

    /**
     * 两个byte参数设置，失败时回调错误码
     *
     * @param byteSettingValue1 byte参数1
     * @param byteSettingValue2 byte参数2
     * @param address              设备mac地址
     * @param byteCallback         回调
     */
    public void setBytePair2(String address, Byte byteSettingValue1,
                             Byte byteSettingValue2, ResultCallback<IntegerResult2> byteCallback) {
        // A 3000 wait. The IntegerResult2 from parseBytePair2Result decides the branch.
        sendCommandWithTimeout(address, MbbCommandCodec.buildSetBytePair2(byteSettingValue1, byteSettingValue2), 3000,
                new ForwardingCallback<IntegerResult2>(byteCallback) {
                    @Override
                    public void onSuccess(byte[] reBytes) {
                        IntegerResult2 booleanResult = MbbCommandCodec.parseBytePair2Result(reBytes);
                        if (booleanResult.isSuccess()) {
                            callback.onSuccess(booleanResult);
                        } else {
                            callback.onFailed(booleanResult.getErrorCode());
                        }
                    }
                });
    }

    /**
     * 获取设备当前设置的语言
     *
     * @param deviceAddress 设备mac地址
     * @param hasUnit     是否获取单位
     * @param callback      回调
     */
    public void getDeviceLanguage(String deviceAddress, boolean hasUnit,
                                  ResultCallback<LanguageInfo> callback) {
        // Logged with the constant 543. hasUnit goes only into the builder.
        LogUtils.logInfo("MbbCmd", "getDeviceLanguage hasUnit: %s", hasUnit);
        CompressLogger.instance().log(Log.DEBUG, 543, "MbbCmd",
                "getDeviceLanguage hasUnit: %s", hasUnit);
        // A 5000 REGULAR send parsed into LanguageInfo.
        sendCommandWithType(deviceAddress, MbbCommandCodec.buildGetDeviceLanguage(hasUnit), 5000,
                new ForwardingCallback<LanguageInfo>(callback) {
                    @Override
                    public void onSuccess(byte[] responseData) {
                        LanguageInfo languageResponse =
                                MbbCommandCodec.parseDeviceLanguage(responseData);
                        callback.onSuccess(languageResponse);
                    }
                }, SendMode.REGULAR);
    }

    /**
     * @param callback 回调
     * @param address  设备mac地址
     */
    public void getIntegerValue4(String address, ResultCallback<IntHolder> callback) {
        // The same shape as getIntegerValue, with the fourth builder and parser pair.
        sendCommandWithTimeout(address, MbbCommandCodec.buildGetIntegerValue4(), 3000,
                new ForwardingCallback<IntHolder>(callback) {
                    @Override
                    public void onSuccess(byte[] responseData) {
                        IntHolder generalInfo = MbbCommandCodec.parseIntegerValue4(responseData);
                        callback.onSuccess(generalInfo);
                    }
                });
    }

    /**
     * 设置SmartCallVolume开关
     *
     * @param address    设备mac地址
     * @param isSwitchOn 开关
     * @param callback 回调
     */
    public void setSmartCallVolume(String address, boolean isSwitchOn,
                                   ResultCallback<Integer> callback) {
        // Logged with the constant 547. A 5000 REGULAR send whose IntSettingHolder value is
        // forwarded.
        LogUtils.logInfo("MbbCmd", "setSmartCallVolume: %s", isSwitchOn);
        CompressLogger.instance().log(Log.DEBUG, 547, "MbbCmd",
                "setSmartCallVolume: %s", isSwitchOn);
        sendCommandWithType(address, MbbCommandCodec.buildSetSmartCallVolume(isSwitchOn), 5000,
                new ForwardingCallback<Integer>(callback) {
                    @Override
                    public void onSuccess(byte[] responseData) {
                        IntSettingHolder booleanInfo = MbbCommandCodec.parseSetSmartCallVolume(responseData);
                        callback.onSuccess(booleanInfo.getValue());
                    }
                }, SendMode.REGULAR);
    }

    /**
     * @param callback 回调
     * @param address  设备mac地址
     */
    public void getTextValue(String address, ResultCallback<TextValue> callback) {
        // A 3000 query parsed into TextValue.
        sendCommandWithTimeout(address, MbbCommandCodec.buildGetTextValue(), 3000,
                new ForwardingCallback<TextValue>(callback) {
            @Override
            public void onSuccess(byte[] responseData) {
                TextValue textInfo = MbbCommandCodec.parseTextValue(responseData);
                callback.onSuccess(textInfo);
            }
        });
    }

    /**
     * 查询降噪模式
     *
     * @param address          设备mac地址
     * @param noiseModeWatcher 回调
     */
    public void getNoiseReductionMode(String address, ResultCallback<ModeHolder> noiseModeWatcher) {
        // Logged with the constant 566. A 5000 query parsed into ModeHolder.
        LogUtils.logInfo("MbbCmd", "Query noise reduction mode");
        CompressLogger.instance()
                .log(Log.DEBUG, 566, "MbbCmd",
                        "Query noise reduction mode");
        sendCommandWithTimeout(address, MbbCommandCodec.buildQueryNoiseReductionMode(), 5000,
                new ForwardingCallback<ModeHolder>(noiseModeWatcher) {
            @Override
            public void onSuccess(byte[] responseData) {
                ModeHolder noiseReductionModeInfo =
                        MbbCommandCodec.parseNoiseReductionMode(responseData);
                callback.onSuccess(noiseReductionModeInfo);
            }
        });
    }

    /**
     * 设置SmartGreeting开关
     *
     * @param address    设备mac地址
     * @param isSwitchOn 开关
     * @param callback 回调
     */
    public void setSmartGreeting(String address, boolean isSwitchOn,
                                 ResultCallback<Integer> callback) {
        // Logged with the constant 558. A 5000 REGULAR send whose IntSettingHolder value is
        // forwarded.
        LogUtils.logInfo("MbbCmd", "setSmartGreeting: %s", isSwitchOn);
        CompressLogger.instance()
                .log(Log.DEBUG, 558, "MbbCmd",
                        "setSmartGreeting: %s", isSwitchOn);
        sendCommandWithType(address, MbbCommandCodec.buildSetSmartGreeting(isSwitchOn), 5000,
                new ForwardingCallback<Integer>(callback) {
                    @Override
                    public void onSuccess(byte[] responseData) {
                        IntSettingHolder booleanInfo = MbbCommandCodec.parseSetSmartGreeting(responseData);
                        callback.onSuccess(booleanInfo.getValue());
                    }
                }, SendMode.REGULAR);
    }

    /**
     * @param deviceAddress 设备mac地址
     */
    public void sendNoArgCommand(String deviceAddress) {
        // A fire-and-forget command with no arguments.
        sendCommand(deviceAddress, MbbCommandCodec.buildNoArgCommand());
    }

    /**
     * @param numberOfEquipmentOrdersTableted 回调
     * @param numberOfEquipmentOrdersTablet   设备mac地址
     */
    public void getIntegerValue5(String numberOfEquipmentOrdersTablet,
                                 ResultCallback<IntHolder> numberOfEquipmentOrdersTableted) {
        // The same shape as getIntegerValue, with the fifth builder and parser pair.
        sendCommandWithTimeout(numberOfEquipmentOrdersTablet, MbbCommandCodec.buildGetIntegerValue5(), 3000,
                new ForwardingCallback<IntHolder>(numberOfEquipmentOrdersTableted) {
                    @Override
                    public void onSuccess(byte[] responseData) {
                        IntHolder generalInfo = MbbCommandCodec.parseIntegerValue5(responseData);
                        callback.onSuccess(generalInfo);
                    }
                });
    }

    /**
     * 设置SmartWearDetection开关
     *
     * @param address    设备mac地址
     * @param isSwitchOn 开关
     * @param callback 回调
     */
    public void setSmartWearDetection(String address, boolean isSwitchOn,
                                      ResultCallback<Integer> callback) {
        // Logged with the constant 554. The 800 wait matches getSmartWearDetection.
        // setWearDetectionEnabled and switchWearDetection use the same builder with a 3000 wait
        // and other parsers.
        LogUtils.logInfo("MbbCmd", "setSmartWearDetection: %s", isSwitchOn);
        CompressLogger.instance()
                .log(Log.DEBUG, 554, "MbbCmd",
                        "setSmartWearDetection: %s", isSwitchOn);
        sendCommandWithTimeout(address, MbbCommandCodec.buildSetSmartWearDetection(isSwitchOn), 800,
                new ForwardingCallback<Integer>(callback) {
                    @Override
                    public void onSuccess(byte[] responseData) {
                        IntSettingHolder booleanInfo = MbbCommandCodec.parseSetSmartWearDetection(responseData);
                        callback.onSuccess(booleanInfo.getValue());
                    }
                });
    }

    /**
     * @param address 设备mac地址
     * @param value 设置值
     */
    public void setIntValueCommand(String address, int value) {
        // A fire-and-forget int setter.
        sendCommand(address, MbbCommandCodec.buildSetIntValueCommand(value));
    }

    /**
     * @param getMapCallback 回调
     * @param address        设备mac地址
     */
    public void getRangeInfo(ResultCallback<DeviceStatusParams> getMapCallback, String address) {
        // Sent in WITH_TYPE mode. The reply is read by parseDeviceState into DeviceStatusParams,
        // as in getDeviceState.
        sendCommandWithType(address, MbbCommandCodec.buildGetRangeInfo(), 3000,
                new ForwardingCallback<DeviceStatusParams>(getMapCallback) {
            @Override
            public void onSuccess(byte[] responseData) {
                DeviceStatusParams configInfo = MbbCommandCodec.parseDeviceState(responseData);
                callback.onSuccess(configInfo);
            }
        }, SendMode.WITH_TYPE);

    }

    /**
     * 发送4字节命令，不需要返回值
     *
     * @param address        设备mac地址
     */
    public void sendFourByteCommand(String address, byte sharedPartition, byte nightModeSwitch,
                                    Byte nightTimeFrameNumber, Byte sendValue) {
        // Fire-and-forget. The two nullable bytes go to the same builder setFourByteValue uses.
        sendCommand(address, MbbCommandCodec.buildFourByteCommand(sharedPartition, nightModeSwitch,
                nightTimeFrameNumber, sendValue));
    }

    /**
     * 查询已配对设备列表，设备通过 PDL 上报（0x2B/0x31）返回
     *
     * @param address 设备mac地址
     */
    public void queryPdlDevices(String address) {
        // Fire-and-forget. queryAllDevices sends the identical command.
        sendCommand(address, MbbCommandCodec.buildQueryPdlDevices());
    }

    /**
     * 重新查询全部已配对设备
     *
     * @param address 设备mac地址
     */
    public void queryAllDevices(String address) {
        // Uses the same builder as queryPdlDevices, so the two calls send the same bytes.
        sendCommand(address, MbbCommandCodec.buildQueryPdlDevices());
    }

    /**
     * 按序号查询单个已配对设备
     *
     * @param address 设备mac地址
     * @param index   设备序号
     */
    public void queryDeviceByIndex(String address, int index) {
        // index goes to the builder as an int. No reply is awaited.
        sendCommand(address, MbbCommandCodec.buildQueryPdlDeviceByIndex(index));
    }

    /**
     * 读取耳机记录的本机地址
     *
     * @param address  设备mac地址
     * @param callback 回调
     */
    public void queryLocalAddress(String address, ResultCallback<StringResult> callback) {
        // A 3000 query. CommandParser.parseMacResult fills the StringResult.
        sendCommandWithTimeout(address, MbbCommandCodec.buildQueryLocalAddress(), 3000,
                new ForwardingCallback<StringResult>(callback) {
            @Override
            public void onSuccess(byte[] responseData) {
                callback.onSuccess(CommandParser.parseMacResult(responseData));
            }
        });
    }

    /**
     * 查询已配对设备的连接状态，结果通过 0x2B/0x33 上报返回
     *
     * @param address    设备mac地址
     * @param pdlAddress 已配对设备地址
     */
    public void queryPdlDeviceState(String address, byte[] pdlAddress) {
        // The address bytes go to the builder as given. No reply is awaited here.
        sendCommand(address, MbbCommandCodec.buildQueryPdlDeviceState(pdlAddress));
    }

    /**
     * 让耳机连接已配对设备
     *
     * @param address    设备mac地址
     * @param pdlAddress 已配对设备地址
     */
    public void connectPdlDevice(String address, String pdlAddress) {
        // Built by CommandParser.buildAddressCommand1 from the address string. Like the other
        // paired-device address commands below, it is fire-and-forget.
        sendCommand(address, CommandParser.buildAddressCommand1(pdlAddress));
    }

    /**
     * 让耳机断开已配对设备
     *
     * @param address    设备mac地址
     * @param pdlAddress 已配对设备地址
     */
    public void disconnectPdlDevice(String address, String pdlAddress) {
        // Built by CommandParser.buildAddressCommand2 from the same kind of address string, with
        // no reply awaited.
        sendCommand(address, CommandParser.buildAddressCommand2(pdlAddress));
    }

    /**
     * 允许已配对设备回连
     *
     * @param address    设备mac地址
     * @param pdlAddress 已配对设备地址
     */
    public void allowAutoConnect(String address, String pdlAddress) {
        // Built by CommandParser.buildAddressCommand4, with no reply awaited.
        sendCommand(address, CommandParser.buildAddressCommand4(pdlAddress));
    }

    /**
     * 不允许已配对设备回连
     *
     * @param address    设备mac地址
     * @param pdlAddress 已配对设备地址
     */
    public void notAllowAutoConnect(String address, String pdlAddress) {
        // Built by CommandParser.buildAddressCommand5, with no reply awaited.
        sendCommand(address, CommandParser.buildAddressCommand5(pdlAddress));
    }

    /**
     * 设置已配对设备的音频自动切换
     *
     * @param address    设备mac地址
     * @param pdlAddress 已配对设备地址
     * @param enable     是否自动切换
     */
    public void setAudioAutoSwitchState(String address, String pdlAddress, boolean enable) {
        // enable goes only into buildAddressCommandVariant. No reply is awaited.
        sendCommand(address, CommandParser.buildAddressCommandVariant(pdlAddress, enable));
    }

    /**
     * 设置优先设备，地址为空表示自动
     *
     * @param address        设备mac地址
     * @param primaryAddress 优先设备地址
     * @param callback       回调
     */
    public void setPrimaryDevice(String address, String primaryAddress, ResultCallback<ErrorCodeModel2> callback) {
        // A 3000 wait. The ErrorCodeModel2 from CommandParser.parseErrorCode is forwarded whole.
        sendCommandWithTimeout(address, MbbCommandCodec.buildSetPrimaryDevice(primaryAddress), 3000,
                new ForwardingCallback<ErrorCodeModel2>(callback) {
            @Override
            public void onSuccess(byte[] responseData) {
                callback.onSuccess(CommandParser.parseErrorCode(responseData));
            }
        });
    }

    /**
     * 查询双连接开关
     *
     * @param address  设备mac地址
     * @param callback 回调
     */
    public void queryDoubleConnectStatus(String address, ResultCallback<IntegerResult2> callback) {
        // A 3000 query. CommandParser.parseIntegerResultDefault fills the IntegerResult2, as in
        // getConnectAbility.
        sendCommandWithTimeout(address, MbbCommandCodec.buildQueryDoubleConnectStatus(), 3000,
                new ForwardingCallback<IntegerResult2>(callback) {
            @Override
            public void onSuccess(byte[] responseData) {
                callback.onSuccess(CommandParser.parseIntegerResultDefault(responseData));
            }
        });
    }

    /**
     * 设置双连接开关
     *
     * @param address  设备mac地址
     * @param callback 回调
     * @param enable   是否打开
     */
    public void setDoubleConnectStatus(String address, ResultCallback<ErrorCodeModel2> callback, boolean enable) {
        // A 3000 wait. The reply is read by CommandParser.parseErrorCode and forwarded whole.
        sendCommandWithTimeout(address, MbbCommandCodec.buildSetDoubleConnectStatus(enable), 3000,
                new ForwardingCallback<ErrorCodeModel2>(callback) {
            @Override
            public void onSuccess(byte[] responseData) {
                callback.onSuccess(CommandParser.parseErrorCode(responseData));
            }
        });
    }

    /**
     * 查询耳机的连接能力
     *
     * @param address  设备mac地址
     * @param callback 回调
     */
    public void getConnectAbility(String address, ResultCallback<IntegerResult2> callback) {
        // Uses the same parser as queryDoubleConnectStatus.
        sendCommandWithTimeout(address, MbbCommandCodec.buildGetConnectAbility(), 3000,
                new ForwardingCallback<IntegerResult2>(callback) {
            @Override
            public void onSuccess(byte[] responseData) {
                callback.onSuccess(CommandParser.parseIntegerResultDefault(responseData));
            }
        });
    }

    /**
     * 查询设备信息（与 BluetoothDeviceManager.queryDeviceInfo 同一条指令），应答解析为 DeviceInfo2
     *
     * @param address  设备mac地址
     * @param callback 回调
     */
    public void queryDeviceInfo(String address, ResultCallback<DeviceInfo2> callback) {
        // Passes false as stickyFlag, so the reply is handled exactly as in getDeviceInfoByFlag.
        getDeviceInfoByFlag(address, false, callback);
    }

    /**
     * 查询语音唤醒开关（语音识别开关）
     *
     * @param address  设备mac地址
     * @param callback 回调，开关值；未上报时为 -1
     */
    public void getVoiceWakeupSwitch(String address, ResultCallback<Integer> callback) {
        // The same command and parser as getVoiceRec, without the log lines.
        sendCommandWithTimeout(address, MbbCommandCodec.buildGetVoiceRec(), 5000,
                new ForwardingCallback<Integer>(callback) {
            @Override
            public void onSuccess(byte[] responseData) {
                callback.onSuccess(MbbCommandCodec.parseVoiceRecState(responseData).getValue());
            }
        });
    }

    /**
     * 查询语音唤醒能力
     *
     * @param address  设备mac地址
     * @param callback 回调，能力值；未上报时为 -1
     */
    public void getVoiceWakeupSupport(String address, ResultCallback<Integer> callback) {
        // A 5000 query using the builder getVoiceRecSupport uses, parsed by parseVoiceRecState.
        sendCommandWithTimeout(address, MbbCommandCodec.buildGetVoiceRecSupport(), 5000,
                new ForwardingCallback<Integer>(callback) {
            @Override
            public void onSuccess(byte[] responseData) {
                callback.onSuccess(MbbCommandCodec.parseVoiceRecState(responseData).getValue());
            }
        });
    }

    /**
     * 设置游戏低时延开关
     *
     * @param state    1 打开，0 关闭
     * @param callback 回调，设备应答的错误码（100000 为成功）
     * @param address  设备mac地址
     */
    public void setGameLowLatencySwitch(int state, ResultCallback<Integer> callback, String address) {
        // A 3000 wait. The state int goes to the builder, and the reply's error code goes to
        // onSuccess whatever its value.
        sendCommandWithTimeout(address, MbbCommandCodec.buildSetGameLowLatency(state), 3000,
                new ForwardingCallback<Integer>(callback) {
            @Override
            public void onSuccess(byte[] responseData) {
                callback.onSuccess(MbbCommandCodec.parseCommandResult(responseData).getErrorCode());
            }
        });
    }

    /**
     * 查询左右耳识别开关，回调 1 为开启、0 为关闭
     *
     * @param callback 回调
     * @param address  设备mac地址
     */
    public void queryLeftRightRecognition(ResultCallback<Integer> callback, String address) {
        // Built and parsed by LeftRightProtocol rather than by the codecs. isEnabled() is mapped
        // to 1 or 0.
        sendCommandWithTimeout(address, app.leftright.protocol.LeftRightProtocol.buildQueryCommand(), 3000,
                new ForwardingCallback<Integer>(callback) {
            @Override
            public void onSuccess(byte[] responseData) {
                callback.onSuccess(app.leftright.protocol.LeftRightProtocol.parseStatus(responseData).isEnabled() ? 1 : 0);
            }
        });
    }

    /**
     * 设置左右耳识别开关
     *
     * @param enabled  开关
     * @param callback 回调，设备应答的错误码（100000 为成功）
     * @param address  设备mac地址
     */
    public void setLeftRightRecognition(boolean enabled, ResultCallback<Integer> callback, String address) {
        // Built by LeftRightProtocol, but the reply is read by the generic parseCommandResult.
        sendCommandWithTimeout(address, app.leftright.protocol.LeftRightProtocol.buildSetCommand(enabled), 3000,
                new ForwardingCallback<Integer>(callback) {
            @Override
            public void onSuccess(byte[] responseData) {
                callback.onSuccess(MbbCommandCodec.parseCommandResult(responseData).getErrorCode());
            }
        });
    }

    /**
     * 查询游戏低时延开关（start）与智能游戏模式（end）
     *
     * @param callback 回调
     * @param address  设备mac地址
     */
    public void querySmartGameMode(ResultCallback<RangeInfo> callback, String address) {
        // A 3000 query. CommandParser.parseRangeInfo fills the RangeInfo.
        sendCommandWithTimeout(address, MbbCommandCodec.buildQuerySmartGameMode(), 3000,
                new ForwardingCallback<RangeInfo>(callback) {
            @Override
            public void onSuccess(byte[] responseData) {
                callback.onSuccess(CommandParser.parseRangeInfo(responseData));
            }
        });
    }

    /**
     * 设置智能高清开关
     *
     * @param address  设备mac地址
     * @param callback 回调，设备应答的错误码；设备拒绝时走 onFailed
     * @param hdSwitch 开关值
     */
    public void setSmartHdSwitch(String address, ResultCallback<Integer> callback, int hdSwitch) {
        // A 3000 wait. isSuccess() chooses between onSuccess and onFailed, and both carry the
        // device's code.
        sendCommandWithTimeout(address, MbbCommandCodec.buildSetSmartHdSwitch(hdSwitch), 3000,
                new ForwardingCallback<Integer>(callback) {
            @Override
            public void onSuccess(byte[] responseData) {
                ErrorCodeModel2 result = MbbCommandCodec.parseCommandResult(responseData);
                if (result.isSuccess()) {
                    callback.onSuccess(result.getErrorCode());
                } else {
                    callback.onFailed(result.getErrorCode());
                }
            }
        });
    }

    /**
     * 查询智能高清能力与开关
     *
     * @param address  设备mac地址
     * @param callback 回调
     */
    public void getSmartHdInfo(String address, ResultCallback<HdSupportInfo> callback) {
        // A 3000 query parsed into HdSupportInfo.
        sendCommandWithTimeout(address, MbbCommandCodec.buildGetSmartHdInfo(), 3000,
                new ForwardingCallback<HdSupportInfo>(callback) {
            @Override
            public void onSuccess(byte[] responseData) {
                callback.onSuccess(MbbCommandCodec.parseSmartHdInfo(responseData));
            }
        });
    }

    /**
     * 查询佩戴时长提醒参数（有效间隔与阈值）
     *
     * @param callback 回调
     * @param address  设备mac地址
     */
    public void queryWearTimeNotifyParams(ResultCallback<WearTimeNotifyQueryResult2> callback, String address) {
        // Built by MbbMessageCodec. CommandParser.parseWearTimeNotify reads the reply, the same
        // parser queryWearTimeNotifyState uses.
        sendCommandWithTimeout(address, MbbMessageCodec.buildWearTimeNotifyParamsQueryCommand(), 3000,
                new ForwardingCallback<WearTimeNotifyQueryResult2>(callback) {
            @Override
            public void onSuccess(byte[] responseData) {
                callback.onSuccess(CommandParser.parseWearTimeNotify(responseData));
            }
        });
    }

    /**
     * 查询佩戴时长提醒开关
     *
     * @param callback 回调
     * @param address  设备mac地址
     */
    public void queryWearTimeNotifyState(ResultCallback<WearTimeNotifyQueryResult2> callback, String address) {
        // Uses the same parser as the parameter query, so both listeners get a
        // WearTimeNotifyQueryResult2.
        sendCommandWithTimeout(address, MbbMessageCodec.buildWearTimeNotifyStateQueryCommand(), 3000,
                new ForwardingCallback<WearTimeNotifyQueryResult2>(callback) {
            @Override
            public void onSuccess(byte[] responseData) {
                callback.onSuccess(CommandParser.parseWearTimeNotify(responseData));
            }
        });
    }

    /**
     * 设置佩戴时长提醒参数
     *
     * @param validInterval 有效间隔
     * @param threshold     阈值
     * @param callback      回调，设备应答的错误码（100000 为成功）
     * @param address       设备mac地址
     */
    public void setWearTimeNotifyThreshold(int validInterval, int threshold, ResultCallback<Integer> callback,
                                           String address) {
        // validInterval and threshold go to MbbMessageCodec.buildDataSizeCommand in that order,
        // and the reply's error code is forwarded.
        sendCommandWithTimeout(address, MbbMessageCodec.buildDataSizeCommand(validInterval, threshold), 3000,
                new ForwardingCallback<Integer>(callback) {
            @Override
            public void onSuccess(byte[] responseData) {
                callback.onSuccess(MbbCommandCodec.parseCommandResult(responseData).getErrorCode());
            }
        });
    }

    /**
     * 设置佩戴时长提醒开关
     *
     * @param state    1 打开，0 关闭
     * @param callback 回调，设备应答的错误码（100000 为成功）
     * @param address  设备mac地址
     */
    public void setWearTimeNotifySwitch(int state, ResultCallback<Integer> callback, String address) {
        // state is narrowed to a byte: 1 stays 1, and 256 would become 0.
        sendCommandWithTimeout(address, MbbMessageCodec.buildWearTimeNotifyStateCommand((byte) state), 3000,
                new ForwardingCallback<Integer>(callback) {
            @Override
            public void onSuccess(byte[] responseData) {
                callback.onSuccess(MbbCommandCodec.parseCommandResult(responseData).getErrorCode());
            }
        });
    }

    /**
     * 设置佩戴监测开关（与 setSmartWearDetection 同一命令），回调设备返回的错误码
     *
     * @param address  设备mac地址
     * @param callback 回调
     * @param isOpen   开关
     */
    public void setWearDetectionEnabled(String address, ResultCallback<ErrorCodeModel2> callback, boolean isOpen) {
        // Logged to LogUtils. Same builder as setSmartWearDetection, but with a 3000 wait and the
        // generic result parser.
        LogUtils.logInfo("MbbCmd", "setWearDetectionEnabled: %s", isOpen);
        sendCommandWithTimeout(address, MbbCommandCodec.buildSetSmartWearDetection(isOpen), 3000,
                new ForwardingCallback<ErrorCodeModel2>(callback) {
            @Override
            public void onSuccess(byte[] responseData) {
                callback.onSuccess(MbbCommandCodec.parseCommandResult(responseData));
            }
        });
    }

    /**
     * 设置佩戴监测开关，回调错误码数值
     */
    public void switchWearDetection(String address, boolean isOpen, ResultCallback<Integer> callback) {
        // Same builder again. Only the error code of the reply is forwarded, as an Integer.
        LogUtils.logInfo("MbbCmd", "switchWearDetection: %s", isOpen);
        sendCommandWithTimeout(address, MbbCommandCodec.buildSetSmartWearDetection(isOpen), 3000,
                new ForwardingCallback<Integer>(callback) {
            @Override
            public void onSuccess(byte[] responseData) {
                callback.onSuccess(MbbCommandCodec.parseCommandResult(responseData).getErrorCode());
            }
        });
    }

    /**
     * 设置颈椎健康开关
     */
    public void setHealthCervicalSwitch(String address, ResultCallback<ErrorCodeModel2> callback, boolean isOpen) {
        // A 3000 wait. The result object is forwarded whole.
        LogUtils.logInfo("MbbCmd", "setHealthCervicalSwitch: %s", isOpen);
        sendCommandWithTimeout(address, MbbCommandCodec.buildSetHealthCervicalSwitch(isOpen), 3000,
                new ForwardingCallback<ErrorCodeModel2>(callback) {
            @Override
            public void onSuccess(byte[] responseData) {
                callback.onSuccess(MbbCommandCodec.parseCommandResult(responseData));
            }
        });
    }

    /**
     * 查询是否支持颈椎提醒设置，结果 1 为支持
     */
    public void queryNotificationSettingSupport(String address, ResultCallback<IntegerResult2> callback) {
        // A 3000 query. CommandParser.parseSingleValue fills the IntegerResult2, as in
        // queryNotificationDuration and queryNotificationState.
        sendCommandWithTimeout(address, MbbCommandCodec.buildQueryNotificationSettingSupport(), 3000,
                new ForwardingCallback<IntegerResult2>(callback) {
            @Override
            public void onSuccess(byte[] responseData) {
                callback.onSuccess(CommandParser.parseSingleValue(responseData));
            }
        });
    }

    /**
     * 查询颈椎提醒时长
     */
    public void queryNotificationDuration(String address, ResultCallback<IntegerResult2> callback) {
        // A 3000 query. parseSingleValue returns the IntegerResult2 whole.
        sendCommandWithTimeout(address, MbbCommandCodec.buildQueryNotificationDuration(), 3000,
                new ForwardingCallback<IntegerResult2>(callback) {
            @Override
            public void onSuccess(byte[] responseData) {
                callback.onSuccess(CommandParser.parseSingleValue(responseData));
            }
        });
    }

    /**
     * 设置颈椎提醒时长
     */
    public void setNotificationDuration(String address, ResultCallback<ErrorCodeModel2> callback, int duration) {
        // Logged to LogUtils. duration goes to the builder as an int, and the result object is
        // forwarded whole.
        LogUtils.logInfo("MbbCmd", "setNotificationDuration: %s", duration);
        sendCommandWithTimeout(address, MbbCommandCodec.buildSetNotificationDuration(duration), 3000,
                new ForwardingCallback<ErrorCodeModel2>(callback) {
            @Override
            public void onSuccess(byte[] responseData) {
                callback.onSuccess(MbbCommandCodec.parseCommandResult(responseData));
            }
        });
    }

    /**
     * 查询颈椎提醒开关，结果 1 为打开
     */
    public void queryNotificationState(String address, ResultCallback<IntegerResult2> callback) {
        // A 3000 query parsed with parseSingleValue.
        sendCommandWithTimeout(address, MbbCommandCodec.buildQueryNotificationState(), 3000,
                new ForwardingCallback<IntegerResult2>(callback) {
            @Override
            public void onSuccess(byte[] responseData) {
                callback.onSuccess(CommandParser.parseSingleValue(responseData));
            }
        });
    }

    /**
     * 设置颈椎提醒开关，回调错误码数值
     */
    public void setNotificationEnabled(String address, boolean isEnabled, ResultCallback<Integer> callback) {
        // Logged to LogUtils. The reply's error code is forwarded whatever its value.
        LogUtils.logInfo("MbbCmd", "setNotificationEnabled: %s", isEnabled);
        sendCommandWithTimeout(address, MbbCommandCodec.buildSetNotificationEnabled(isEnabled), 3000,
                new ForwardingCallback<Integer>(callback) {
            @Override
            public void onSuccess(byte[] responseData) {
                callback.onSuccess(MbbCommandCodec.parseCommandResult(responseData).getErrorCode());
            }
        });
    }

    /**
     * 查询眼镜减重值
     */
    public void queryGlassReduceValue(String address, ResultCallback<Integer> callback) {
        // parseSingleValue again, but only getResult() is forwarded.
        sendCommandWithTimeout(address, MbbCommandCodec.buildQueryGlassReduceValue(), 3000,
                new ForwardingCallback<Integer>(callback) {
            @Override
            public void onSuccess(byte[] responseData) {
                callback.onSuccess(CommandParser.parseSingleValue(responseData).getResult());
            }
        });
    }

    /**
     * 设置眼镜减重使能，回调错误码数值
     */
    public void setGlassReduceEnable(String address, boolean isEnabled, ResultCallback<Integer> callback) {
        // Logged to LogUtils. The error code is forwarded whatever its value.
        LogUtils.logInfo("MbbCmd", "setGlassReduceEnable: %s", isEnabled);
        sendCommandWithTimeout(address, MbbCommandCodec.buildSetGlassReduceEnable(isEnabled), 3000,
                new ForwardingCallback<Integer>(callback) {
            @Override
            public void onSuccess(byte[] responseData) {
                callback.onSuccess(MbbCommandCodec.parseCommandResult(responseData).getErrorCode());
            }
        });
    }

    /**
     * 打开眼镜历史数据传输，回调错误码数值
     */
    public void openGlassHistory(String address, boolean isFirst, ResultCallback<Integer> callback) {
        // isFirst goes only into the builder. The error code is forwarded.
        sendCommandWithTimeout(address, MbbCommandCodec.buildOpenGlassHistory(isFirst), 3000,
                new ForwardingCallback<Integer>(callback) {
            @Override
            public void onSuccess(byte[] responseData) {
                callback.onSuccess(MbbCommandCodec.parseCommandResult(responseData).getErrorCode());
            }
        });
    }


    /**
     * 按时间区间查询眼镜历史数据，回调错误码数值
     */
    public void queryGlassSectionData(String address, long startTime, long endTime, ResultCallback<Integer> callback) {
        // Both long times go to the builder as given. Only the reply's error code comes back here.
        sendCommandWithTimeout(address, MbbCommandCodec.buildQueryGlassSectionData(startTime, endTime), 3000,
                new ForwardingCallback<Integer>(callback) {
            @Override
            public void onSuccess(byte[] responseData) {
                callback.onSuccess(MbbCommandCodec.parseCommandResult(responseData).getErrorCode());
            }
        });
    }


    /**
     * 查询眼镜是否支持区间查询，回调错误码数值
     */
    public void querySectionSupport(String address, ResultCallback<Integer> callback) {
        // A 3000 query. The error code from parseCommandResult is the whole result.
        sendCommandWithTimeout(address, MbbCommandCodec.buildQuerySectionSupport(), 3000,
                new ForwardingCallback<Integer>(callback) {
            @Override
            public void onSuccess(byte[] responseData) {
                callback.onSuccess(MbbCommandCodec.parseCommandResult(responseData).getErrorCode());
            }
        });
    }


    /**
     * 查询连接状态，回调错误码数值
     */
    public void queryConnectionState(String address, ResultCallback<Integer> callback) {
        // A 3000 query. The error code from parseCommandResult is the whole result.
        sendCommandWithTimeout(address, MbbCommandCodec.buildQueryConnectionState(), 3000,
                new ForwardingCallback<Integer>(callback) {
            @Override
            public void onSuccess(byte[] responseData) {
                callback.onSuccess(MbbCommandCodec.parseCommandResult(responseData).getErrorCode());
            }
        });
    }


    /**
     * 发送心跳，回调错误码数值
     */
    public void sendHeartBeat(String address, ResultCallback<Integer> callback) {
        // A 3000 wait. The reply's error code is forwarded whatever its value.
        sendCommandWithTimeout(address, MbbCommandCodec.buildSendHeartBeat(), 3000,
                new ForwardingCallback<Integer>(callback) {
            @Override
            public void onSuccess(byte[] responseData) {
                callback.onSuccess(MbbCommandCodec.parseCommandResult(responseData).getErrorCode());
            }
        });
    }
}
