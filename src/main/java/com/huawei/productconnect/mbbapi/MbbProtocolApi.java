/*
 * Turns app-level requests for an audio device into MBB command byte arrays, sends them through
 * the device's dispatcher and decodes the replies into typed results. A typical method builds its
 * payload with MbbMessageCodec or HearingProtocol, passes it to a send path with an anonymous
 * ByteResultCallback (usually a BaseFailureCallback built from the caller's ResultCallback), and
 * in onSuccess parses the reply and calls the caller's onSuccess or onFailed. The send paths
 * (sendCommand, sendCommandUnrestricted, sendCommandNoQueue, sendMbbWithType and
 * sendDataNoListener) each look up the AudioDevice by address in the shared BluetoothDeviceManager
 * at call time. They differ in SendPolicy, SendMode, timeout, logging and what happens when no
 * device is registered. Private TLV helpers built on ByteConverter.parseTlv decide when, and how
 * often, some callbacks fire, while registerNotifyListener and unregisterPageListener attach and
 * detach PacketReceivers on the same dispatcher by page tag.
 */
package com.huawei.productconnect.mbbapi;

import android.bluetooth.BluetoothAdapter;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import app.audio.util.ByteConverter;
import app.audio.util.HarmonyVersionUtils;

import com.huawei.audiodevicekit.audiobluetooth.callback.ByteResultCallback;
import com.huawei.audiodevicekit.audiobluetooth.callback.PacketReceiver;
import com.huawei.audiodevicekit.audiobluetooth.callback.ResultCallback;
import com.huawei.audiodevicekit.audiobluetooth.device.AudioDevice;
import com.huawei.audiodevicekit.audiobluetooth.device.connection.SendPolicy;
import com.huawei.audiodevicekit.audiobluetooth.frame.SendMode;
import com.huawei.audiodevicekit.audiobluetooth.manager.BluetoothDeviceManager;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.productconnect.devicebus.DeviceConnectSoftBus;
import com.huawei.productconnect.protocol.callback.BaseFailureCallback;
import com.huawei.productconnect.protocol.response.HearingProtocol;
import com.huawei.productconnect.protocol.response.MbbMessageCodec;
import com.huawei.productconnect.protocol.response.ResultHolder;
import com.huawei.productconnect.protocol.response.ValueCallback;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.ANCAmbientSound;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.ANCControlInfo;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.ANCFlyModelInfo;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.ANCWindMode;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.AuthMsgResult;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.BatteryPercent;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.BtMainStatusResult;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.ChallengeResult;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.CoverOpeningReminderInfo;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.DeviceInfo;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.DeviceLanguage;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.EarplugFitCheckSettingsResult;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.EqAdjustQueryResult;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.ErrorCodeModel;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.FunctionSetResult;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.GameLowLatencyResult;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.HdCallSwitchInfo;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.LightHoldQueryResult;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.RSAPublicKeyResult;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.RocTouchBoardGetBean;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.RocTouchBoardSetBean;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.SpSwitchInfo;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.SmartHDResult;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.SmartPassThrough;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.VoiceRecInformation;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.VolumeDetect2;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.WearDetectionStatus;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.WearTimeNotifyQueryResult;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.dora.DoraCapabilitySupport;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.dormant.DormantTimeResult;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.dual.PairedDeviceInfo;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.dual.PairedDeviceState;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.hearing.HearingEnhanceEffectSetBean;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.hearing.HearingEnvironmentSetBean;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.hearing.HearingSwitchGetBean;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.hearing.HearingSwitchSetBean;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.log.LogInfo;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.log.LogParams;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.log.LogRequestResult;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.music.SongRecognitionState;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.ota.OtaSilentSwitch;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;

/**
 * MBB instruction encapsulation interface
 *
 */
public class MbbProtocolApi
{
    /**
     * Captured once, when the singleton instance is constructed. Every send and listener method
     * resolves the target AudioDevice through it by address at call time, so a device registered
     * after construction is still found, and one that has been removed yields the no-device branch
     * of whichever send path is used.
     */
    private final BluetoothDeviceManager deviceManager = BluetoothDeviceManager.getInstance();

    /**
     * Singleton
     */
    public enum ApiSingleton
    {
        /**
         * The enum constant holds the one MbbProtocolApi instance; the JVM initializes enum
         * classes once and makes the result visible to every thread without extra locking.
         */
        SINGLETON;

        /**
         * Built during enum class initialization, so the BluetoothDeviceManager.getInstance() call
         * in the field initializer above runs at that moment, on first use of ApiSingleton.
         */
        private final MbbProtocolApi singleton = new MbbProtocolApi();

        /**
         * Plain accessor; it never creates a new instance, so every caller shares the same
         * deviceManager reference.
         */
        public MbbProtocolApi getSingleTon()
        {
            return singleton;
        }
    }

    /**
     * Get MbbProtocolApi singleton
     *
     * @return MbbProtocolApi singleton
     */
    public static MbbProtocolApi getInstance()
    {
        // The first call here triggers ApiSingleton's one-time initialization; every later call
        // returns the same object.
        return ApiSingleton.SINGLETON.getSingleTon();
    }

    /**
     * Send MBB command with type
     *
     * @param address            device address
     * @param mbbCommand         MBB command
     * @param receiveByteBaCall byte data callback
     */
    private void sendMbbWithType(String address, byte[] mbbCommand, ByteResultCallback receiveByteBaCall)
    {
        // Unlike sendCommand, the timeout is fixed at 3000 and the frame goes out with
        // SendMode.WITH_TYPE. The song recognition, game low latency and wearTime methods in this
        // class route through here instead of sendCommand.
        final AudioDevice device = deviceManager.getRegisteredDevice(address);
        if (device != null)
        {
            // SendPolicy.REGULAR is the same policy sendCommand uses; only the send mode and the
            // fixed timeout set this path apart.
            device.getDispatcher().sendCommand(mbbCommand, SendPolicy.REGULAR, 3000, receiveByteBaCall, SendMode.WITH_TYPE);
        }
        else
        {
            // With no registered device the failure is reported synchronously, before this method
            // returns, with code -100, the same code sendCommand and sendCommandUnrestricted use
            // for that case.
            receiveByteBaCall.onFailed(-100);
        }
        // Runs after either the send or the synchronous failure, so commands whose hex form starts
        // with either prefix are logged even when no device is registered. The prefix test uses
        // the string produced by ByteConverter.toHexString as is.
        if (ByteConverter.toHexString(mbbCommand).startsWith("2b61")
                || ByteConverter.toHexString(mbbCommand).startsWith("2b60"))
        {
            String commandHex = ByteConverter.toHexString(mbbCommand);
            LogUtils.logInfo("HealthyPrompt", "[++]send mbb:%s", commandHex);
            // The same hex line goes to both sinks: LogUtils and the compressed logger with its
            // fixed message id.
            CompressLogger.instance().log(Log.DEBUG, 4385, "HealthyPrompt", "[++]send mbb:%s", commandHex);
        }
    }

    /**
     * Turn on hearing enhanced mode to query
     *
     * @param address  device address
     * @param callback callback
     */
    public void getHearingSwitch(String address, final ResultCallback<HearingSwitchGetBean> callback)
    {
        // The request comes from HearingProtocol rather than MbbMessageCodec, and the reply is
        // decoded with parseSwitchState. getHearingSwitchState sends a different query and decodes
        // with parseSwitchGet into the same bean type, so the two results cannot be told apart by
        // type alone.
        byte[] command = HearingProtocol.buildOpenCommand();
        sendCommand(address, command, 3000, new BaseFailureCallback(callback)
        {
            @Override
            public void onSuccess(byte[] data)
            {
                // The parsed bean is delivered through onSuccess whatever it contains; no field of
                // it is checked here.
                HearingSwitchGetBean result = HearingProtocol.parseSwitchState(data);
                callback.onSuccess(result);
            }
        });
    }

    /**
     * Set hearing enhancement
     *
     * @param address  Device
     * @param command  Setting content
     * @param callback callback
     */
    public void setHearingEnhanceEffect(String address, byte[] command, final ResultCallback<HearingEnhanceEffectSetBean> callback)
    {
        // The command bytes are sent unchanged, so their layout is the caller's responsibility.
        // setHearingEnhanceWithConfig calls this method with the byte arrays that
        // HearingProtocol.sendFrames hands to its consumer.
        sendCommand(address, command, 3000, new BaseFailureCallback(callback)
        {
            @Override
            public void onSuccess(byte[] data)
            {
                HearingEnhanceEffectSetBean result = HearingProtocol.parseEnhanceEffectSet(data);
                // A parsed result of 2 is only logged and the caller's callback is not invoked for
                // that reply. Any other result value, for example 0 or 1, is delivered whole
                // through onSuccess, so callers must read the result field themselves.
                if (result.getResult() == 2)
                {
                    LogUtils.logDebug("MBBProtocolAPI", "SETRESENT");
                }
                else
                {
                    callback.onSuccess(result);
                }
            }
        });
    }

    /**
     * Query the hearing enhanced mode switch
     *
     * @param address  device address
     * @param callback callback
     */
    public void getHearingSwitchState(String address, final ResultCallback<HearingSwitchGetBean> callback)
    {
        // Uses HearingProtocol.buildQueryCommand and parseSwitchGet, unlike getHearingSwitch,
        // which uses buildOpenCommand and parseSwitchState.
        sendCommand(address, HearingProtocol.buildQueryCommand(), 3000, new BaseFailureCallback(callback)
        {
            @Override
            public void onSuccess(byte[] data)
            {
                HearingSwitchGetBean result = HearingProtocol.parseSwitchGet(data);
                callback.onSuccess(result);
            }
        });
    }

    /**
     * Open SDK method Set Tag
     *
     * @param address       device mac address
     * @param pageTag       page Tag
     * @param notifyEnable  supports notify
     * @param receiveDataCb receiving data callback
     */
    public void setNotifyTagEnabled(String address, String pageTag, boolean notifyEnable, ByteResultCallback receiveDataCb)
    {
        // Payload assembly from the page tag and the notify flag is left to the codec. The
        // caller's ByteResultCallback receives the raw reply bytes without any parsing here, or
        // -100 when no device is registered.
        byte[] command = MbbMessageCodec.buildNotifyTagEnableCommand(pageTag, notifyEnable);
        sendCommand(address, command, 3000, receiveDataCb);
    }

    /**
     * Get int value and return to the upper layer
     *
     * @param address  device address
     * @param callback callback
     */
    public void getIntValue(String address, ResultCallback<Integer> callback)
    {
        // The query takes no arguments; the reply is read as a ResultHolder of integers.
        byte[] command = MbbMessageCodec.buildIntValueQueryCommand();
        sendCommand(address, command, 3000, new BaseFailureCallback(callback)
        {
            @Override
            public void onSuccess(byte[] data)
            {
                // Delivers the holder's code rather than any decoded value. queryIntegerValue uses
                // the same parser but hands the whole ResultHolder to its caller.
                ResultHolder<Integer> resultBean = MbbMessageCodec.parseIntegerResultList(data);
                // The null check guards only this success path; the callback is still given to
                // BaseFailureCallback above.
                if (callback != null)
                {
                    callback.onSuccess(resultBean.getCode());
                }
            }
        });
    }

    /**
     * Authenticate message
     *
     * @param address  device address
     * @param token    token
     * @param key      key
     * @param callback waiting for callback
     */
    public void authenticateMessage(String address, String token, byte[] key, final ResultCallback<AuthMsgResult> callback)
    {
        // token is encoded as UTF-8 before anything is sent, so a null token throws
        // NullPointerException on the caller's thread. The key bytes are passed through as given,
        // and buildTwoPartCommand combines the two parts.
        byte[] command = MbbMessageCodec.buildTwoPartCommand(token.getBytes(StandardCharsets.UTF_8), key);
        sendCommand(address, command, 3000, new BaseFailureCallback(callback)
        {
            @Override
            public void onFailed(int errorCode)
            {
                // Delegates to BaseFailureCallback's own failure handling without adding anything;
                // the same holds for the other onFailed overrides here that only call super.
                super.onFailed(errorCode);
            }

            @Override
            public void onSuccess(byte[] data)
            {
                // The parsed AuthMsgResult is delivered through onSuccess as is, so any result
                // code it carries must be checked by the caller.
                AuthMsgResult authMsgResult = MbbMessageCodec.parseAuthMsgResult(data);
                callback.onSuccess(authMsgResult);
            }
        });
    }

    /**
     * Query the increase call volume state
     *
     * @param mac      mac
     * @param callback callback
     */
    public void getIncreaseCallVolume(String mac, final ResultCallback<Integer> callback)
    {
        // Each call logs the method name to both LogUtils and the compressed logger, each entry
        // carrying its own fixed message id; the same two-sink pattern recurs across the query and
        // set methods below.
        LogUtils.logInfo("MBBProtocolAPI", "getIncreaseCallVolume");
        CompressLogger.instance().log(Log.DEBUG, 4354, "MBBProtocolAPI", "getIncreaseCallVolume");
        byte[] command = MbbMessageCodec.buildIncreaseCallVolumeQueryCommand();
        // Uses a timeout of 5000 rather than the 3000 most commands here use. The reply is decoded
        // with parseVoiceRecInformationAlt and only its result integer is forwarded, not the whole
        // VoiceRecInformation.
        sendCommand(mac, command, 5000, new BaseFailureCallback(callback)
        {
            @Override
            public void onSuccess(byte[] data)
            {
                VoiceRecInformation recInformation = MbbMessageCodec.parseVoiceRecInformationAlt(data);
                callback.onSuccess(recInformation.getResult());
            }
        });
    }

    /**
     * Set device language
     *
     * @param mac      mac
     * @param lan      Language
     * @param lenGth   unit
     * @param callback callback
     */
    public void setDeviceLanguage(String mac, byte[] lan, Byte lenGth, final ResultCallback<Integer> callback)
    {
        // The language bytes are turned into a String with the platform default charset only for
        // the log line; the command itself carries the raw bytes unchanged.
        LogUtils.logInfo("MBBProtocolAPI", "setDeviceLanguage: %s Unit: %s", new String(lan, Charset.defaultCharset()), lenGth);
        CompressLogger.instance().log(Log.DEBUG, 4348, "MBBProtocolAPI",
                "setDeviceLanguage: %s Unit: %s", new String(lan, Charset.defaultCharset()), lenGth);
        // lenGth is a boxed Byte and is passed to buildOptionalByteCommand as is, including when
        // it is null.
        byte[] command = MbbMessageCodec.buildOptionalByteCommand(lan, lenGth);
        sendCommand(mac, command, 5000, new BaseFailureCallback(callback)
        {
            @Override
            public void onSuccess(byte[] data)
            {
                ErrorCodeModel errorCodeModel = MbbMessageCodec.parseDeviceLanguageSetResult(data);
                // Splits on the parsed model: success delivers the error code through onSuccess,
                // and anything else delivers the same code through onFailed, so the caller sees
                // the device's own code on both paths.
                if (errorCodeModel.isSuccess())
                {
                    callback.onSuccess(errorCodeModel.getErrorCode());
                }
                else
                {
                    callback.onFailed(errorCodeModel.getErrorCode());
                }
            }
        });
    }

    /**
     * Query the increase call volume state with the new command
     *
     * @param mac      mac
     * @param callback callback
     */
    public void getIncreaseCallVolumeNew(String mac, final ResultCallback<Integer> callback)
    {
        LogUtils.logInfo("MBBProtocolAPI", "getIncreaseCallVolumeNew");
        CompressLogger.instance().log(Log.DEBUG, 4355, "MBBProtocolAPI", "getIncreaseCallVolumeNew");
        // Differs from getIncreaseCallVolume only in the request builder; both decode the reply
        // with parseVoiceRecInformationAlt and forward the result integer.
        byte[] command = MbbMessageCodec.buildIncreaseCallVolumeNewQueryCommand();
        sendCommand(mac, command, 5000, new BaseFailureCallback(callback)
        {
            @Override
            public void onSuccess(byte[] data)
            {
                VoiceRecInformation recInformation = MbbMessageCodec.parseVoiceRecInformationAlt(data);
                callback.onSuccess(recInformation.getResult());
            }
        });
    }

    /**
     * Set device parameters
     *
     * @param mac      mac
     * @param outSex   byte parameter
     * @param wear     int parameter
     * @param callback callback
     */
    public void setDeviceParam(String mac, byte outSex, int wear, final ResultCallback<Integer> callback)
    {
        // outSex and wear are combined by buildByteIntCommand in that argument order, the byte
        // first and the int second.
        byte[] command = MbbMessageCodec.buildByteIntCommand(outSex, wear);
        sendCommand(mac, command, 5000, new BaseFailureCallback(callback)
        {
            @Override
            public void onSuccess(byte[] data)
            {
                // Same split as setDeviceLanguage, but with its own parser: a successful model
                // yields onSuccess with its code, any other yields onFailed with that code.
                ErrorCodeModel errorCodeModel = MbbMessageCodec.parseDeviceParamSetResult(data);
                if (errorCodeModel.isSuccess())
                {
                    callback.onSuccess(errorCodeModel.getErrorCode());
                }
                else
                {
                    callback.onFailed(errorCodeModel.getErrorCode());
                }
            }
        });
    }

    /**
     * Query the increase call volume state with the alternative command
     *
     * @param mac      mac
     * @param callback return callback
     */
    public void getIncreaseCallVolumeAlt(String mac, final ResultCallback<Integer> callback)
    {
        LogUtils.logInfo("MBBProtocolAPI", "getIncreaseCallVolumeNew");
        CompressLogger.instance().log(Log.DEBUG, 4356, "MBBProtocolAPI", "getIncreaseCallVolumeNew");
        // A third form of the call volume query, with the same timeout and parser as
        // getIncreaseCallVolume and getIncreaseCallVolumeNew and different request bytes.
        byte[] command = MbbMessageCodec.buildIncreaseCallVolumeAltQueryCommand();
        sendCommand(mac, command, 5000, new BaseFailureCallback(callback)
        {
            @Override
            public void onSuccess(byte[] data)
            {
                VoiceRecInformation recInformation = MbbMessageCodec.parseVoiceRecInformationAlt(data);
                callback.onSuccess(recInformation.getResult());
            }
        });
    }

    /**
     * setting function switch
     *
     * @param address  mac address
     * @param enable   on [1:on 0:off]
     * @param callback callback function
     */
    public void setFeatureEnabled(String address, boolean enable, final ResultCallback<ErrorCodeModel> callback)
    {
        // Maps true to 1 and false to 0 before encoding.
        byte info = (byte) (enable ? 1 : 0);
        byte[] command = MbbMessageCodec.buildFeatureSwitchCommand(info);
        sendCommand(address, command, 3000, new BaseFailureCallback(callback)
        {
            @Override
            public void onFailed(int errorCode)
            {
                super.onFailed(errorCode);
            }

            @Override
            public void onSuccess(byte[] data)
            {
                // The parsed ErrorCodeModel is delivered whole through onSuccess regardless of its
                // code, so a device-side error code reaches the caller as a success callback and
                // must be checked there.
                ErrorCodeModel errorCodeModel = MbbMessageCodec.parseFeatureSwitchResult(data);
                callback.onSuccess(errorCodeModel);
            }
        });
    }

    /**
     * Query the cover opening reminder
     *
     * @param callback   callback packaging
     * @param bleAddress device address
     */
    public void getCoverOpeningReminder(ResultCallback<CoverOpeningReminderInfo> callback, String bleAddress)
    {
        // Parameters come in callback-then-address order, unlike most methods in this class; the
        // query itself takes no arguments.
        byte[] command = MbbMessageCodec.buildCoverOpeningReminderQueryCommand();
        sendCommand(bleAddress, command, 3000, new BaseFailureCallback(callback)
        {
            @Override
            public void onSuccess(byte[] data)
            {
                CoverOpeningReminderInfo reminderInfo = MbbMessageCodec.parseCoverOpeningReminderInfo(data);
                callback.onSuccess(reminderInfo);
            }
        });
    }

    /**
     * Set device name and token
     *
     * @param mac      mac
     * @param token    token
     * @param bytes    name data
     * @param callback callback to callback
     */
    public void setDeviceNameAndToken(String mac, String token, byte[] bytes, final ResultCallback<Integer> callback)
    {
        // The token is UTF-8 encoded and joined with the name bytes by buildLengthPrefixedCommand.
        // The timeout of 15000 is the longest in this class, shared only with getRsaPublicKey.
        byte[] command = MbbMessageCodec.buildLengthPrefixedCommand(token.getBytes(StandardCharsets.UTF_8), bytes);
        sendCommand(mac, command, 15000, new BaseFailureCallback(callback)
        {
            @Override
            public void onFailed(int errorCode)
            {
                super.onFailed(errorCode);
            }

            @Override
            public void onSuccess(byte[] data)
            {
                // Always reports through onSuccess with the parsed error code, even a nonzero one;
                // there is no split onto onFailed as in setDeviceLanguage.
                ErrorCodeModel errorCodeModel = MbbMessageCodec.parseDeviceNameAndTokenResult(data);
                callback.onSuccess(errorCodeModel.getErrorCode());
            }
        });
    }

    /**
     * Query light hold
     *
     * @param address    device address
     * @param eventBroad event broadcast
     * @param eventType  event type
     * @param eventParam event parameter
     * @param callback   callback
     */
    public void queryLightHold(String address, boolean eventBroad, byte eventType, byte eventParam, final ResultCallback<LightHoldQueryResult> callback)
    {
        // The broadcast flag and the two event bytes are passed to the codec unchanged; the codec
        // decides how the boolean is encoded.
        byte[] command = MbbMessageCodec.buildLightHoldQueryCommand(eventBroad, eventType, eventParam);
        sendCommand(address, command, 3000, new BaseFailureCallback(callback)
        {
            @Override
            public void onSuccess(byte[] data)
            {
                callback.onSuccess(new LightHoldQueryResult());
            }
        });
    }

    /**
     * Query whether the device supports a certain function
     *
     * @param address  device address
     * @param queryId  query id
     * @param callback callback
     */
    public void queryFeatureFlag(String address, int queryId, final ResultCallback<Boolean> callback)
    {
        // Narrowing queryId to byte keeps only its low 8 bits: 5 stays 5, 200 becomes -56, and 300
        // (0x12C) becomes 44 (0x2C), so ids above 255 collide with smaller ones.
        byte[] command = MbbMessageCodec.buildFeatureFlagQueryCommand((byte) queryId);
        sendCommand(address, command, 3000, new BaseFailureCallback(callback)
        {
            @Override
            public void onSuccess(byte[] data)
            {
                // parseBooleanResult calls the callback from inside its per-value handler, so a
                // reply with several TLVs can report several times.
                parseBooleanResult(data, callback);
            }
        });
    }

    /**
     * Pull logs
     *
     * @param mac      mac
     * @param filePath file path
     * @param callback callback
     */
    public void getLogInfo(String mac, String filePath, final ResultCallback<LogInfo> callback)
    {
        LogUtils.logInfo("MBBProtocolAPI", "getLogInfo: ");
        CompressLogger.instance().log(Log.DEBUG, 4383, "MBBProtocolAPI", "getLogInfo: ");
        // The file path is embedded by buildLogInfoQueryCommand; requestLog later asks for blocks
        // of a file with its own header builder.
        byte[] command = MbbMessageCodec.buildLogInfoQueryCommand(filePath);
        sendCommand(mac, command, 5000, new BaseFailureCallback(callback)
        {
            @Override
            public void onSuccess(byte[] data)
            {
                // The parsed LogInfo is delivered without any success check here.
                LogInfo logInfo = MbbMessageCodec.parseLogInfo(data);
                callback.onSuccess(logInfo);
            }
        });
    }


    /**
     * Setting Function Switch
     *
     * @param address  Device address
     * @param command  Setting content
     * @param callback Setting result callback
     */
    public void setFunctionSwitch(String address, byte[] command, final ResultCallback<FunctionSetResult> callback)
    {
        // The caller supplies the complete command, so only the reply decoding via
        // parseFunctionSetResult and the success and failure split happen in this method.
        sendCommand(address, command, 3000, new BaseFailureCallback(callback)
        {
            @Override
            public void onSuccess(byte[] data)
            {
                FunctionSetResult result = MbbMessageCodec.parseFunctionSetResult(data);
                // A result that is not successful goes to onFailed with its parsed result value,
                // so onSuccess only ever receives a successful FunctionSetResult.
                if (result.isSuccess())
                {
                    callback.onSuccess(result);
                }
                else
                {
                    callback.onFailed(result.getResult());
                }
            }
        });
    }

    /**
     * Get page tag list
     *
     * @param address         device address
     * @param moduleId        module id
     * @param dataBaseCommand callback to return result callback
     */
    public void getTagList(String address, byte moduleId, final ResultCallback<ArrayList<String>> dataBaseCommand)
    {
        // moduleId is the only request input; the reply is read as an array of strings.
        byte[] command = MbbMessageCodec.buildTagListQueryCommand(moduleId);
        sendCommand(address, command, 5000, new BaseFailureCallback(dataBaseCommand)
        {
            @Override
            public void onSuccess(byte[] data)
            {
                String[] list = MbbMessageCodec.parseStringList(data);
                // Copying into a new ArrayList yields a resizable list; Arrays.asList alone
                // returns a fixed-size view backed by the array, whose add and remove would throw
                // UnsupportedOperationException.
                ArrayList<String> tagList = new ArrayList<>(Arrays.asList(list));
                dataBaseCommand.onSuccess(tagList);
            }
        });
    }

    /**
     * Set integer parameters
     *
     * @param intValue       Integer parameter
     * @param resultCallback Response Result Callback
     * @param address        Target address
     */
    public void setIntParam(int intValue, final ResultCallback<Integer> resultCallback, String address)
    {
        // intValue is encoded by buildIntParamCommand; setIntParamAlt encodes with a different
        // builder but reads the reply the same way.
        byte[] command = MbbMessageCodec.buildIntParamCommand(intValue);
        sendCommand(address, command, 3000, new BaseFailureCallback(resultCallback)
        {
            @Override
            public void onSuccess(byte[] data)
            {
                // Every reply is delivered through onSuccess with the parsed error code, including
                // nonzero codes.
                ErrorCodeModel errorCodeModel = MbbMessageCodec.parseIntParamSetResult(data);
                resultCallback.onSuccess(errorCodeModel.getErrorCode());
            }
        });
    }

    /**
     * Get log switch information
     *
     * @param address  mac address
     * @param callback Callback of returned result
     */
    public void getLogParams(String address, final ResultCallback<LogParams> callback)
    {
        // The request carries no parameters; the reply is decoded into LogParams and delivered
        // without a success check.
        byte[] command = MbbMessageCodec.buildFixedHeaderCommand();
        sendCommand(address, command, 5000, new BaseFailureCallback(callback)
        {
            @Override
            public void onSuccess(byte[] data)
            {
                LogParams logParams = MbbMessageCodec.parseLogParams(data);
                callback.onSuccess(logParams);
            }
        });
    }

    /**
     * Send a value command without queueing
     *
     * @param address     Mac address
     * @param callback    callback
     * @param resultValue value to set
     */
    public void sendNoQueueCommand(String address, ResultCallback<Integer> callback, int resultValue)
    {
        // Goes through sendCommandNoQueue, so with no registered device nothing is sent and no
        // callback runs, unlike the synchronous -100 failure of sendCommand.
        byte[] command = MbbMessageCodec.buildNoQueueValueCommand(resultValue);
        sendCommandNoQueue(address, command, new BaseFailureCallback(callback)
        {
            @Override
            public void onFailed(int errorCode)
            {
                super.onFailed(errorCode);
            }

            @Override
            public void onSuccess(byte[] data)
            {
                // Success carries null rather than a parsed value; a caller that unboxes it to int
                // throws NullPointerException, and the reply bytes are not read.
                callback.onSuccess(null);
            }
        });
    }

    /**
     * Query noise control function
     *
     * @param address  Device
     * @param callback callback result
     */
    public void getAncControlInfo(String address, final ResultCallback<ANCControlInfo> callback)
    {
        LogUtils.logInfo("MBBProtocolAPI", "\u566a\u58f0\u63a7\u5236\u529f\u80fd\u67e5\u8be2");
        CompressLogger.instance().log(Log.DEBUG, 4372, "MBBProtocolAPI", "\u566a\u58f0\u63a7\u5236\u529f\u80fd\u67e5\u8be2");
        byte[] command = MbbMessageCodec.buildAncControlQueryCommand();
        sendCommand(address, command, 3000, new BaseFailureCallback(callback)
        {
            @Override
            public void onSuccess(byte[] data)
            {
                ANCControlInfo info = MbbMessageCodec.parseANCControlInfo(data);
                // The parsed info's toString is logged at debug level before the whole object is
                // delivered.
                LogUtils.logDebug("MBBProtocolAPI", info.toString());
                callback.onSuccess(info);
            }
        });
    }

    /**
     * Set HD call switch
     *
     * @param address  device address
     * @param hdSwitch switch value
     * @param callback callback
     */
    public void setHdCallSwitch(String address, byte hdSwitch, final ResultCallback<Integer> callback)
    {
        // hdSwitch is the raw byte to set; the timeout here is 5000.
        byte[] command = MbbMessageCodec.buildHdCallSwitchCommand(hdSwitch);
        sendCommand(address, command, 5000, new BaseFailureCallback(callback)
        {
            @Override
            public void onSuccess(byte[] data)
            {
                HdCallSwitchInfo hdCallSwitchInfo = MbbMessageCodec.parseHdCallSwitchSetResult(data);
                // Only a result of 0 counts as success and is forwarded as 0; any other value
                // becomes onFailed(-1), so the device's own nonzero code is not passed on. For
                // example a parsed result of 3 reaches the caller as onFailed(-1).
                if (hdCallSwitchInfo.getResult() == 0)
                {
                    callback.onSuccess(hdCallSwitchInfo.getResult());
                }
                else
                {
                    callback.onFailed(-1);
                }
            }
        });
    }


    /**
     * Send a command answered with an error code result
     *
     * @param address        Mac address
     * @param facCommand     command value
     * @param isNeedComplete flag
     * @param resultCallback Callback result
     */
    public void setWithErrorCodeResult(String address, int facCommand, boolean isNeedComplete, final ResultCallback<ResultHolder<ErrorCodeModel>> resultCallback)
    {
        // facCommand and isNeedComplete are encoded together by buildErrorCodeResultCommand.
        byte[] command = MbbMessageCodec.buildErrorCodeResultCommand(facCommand, isNeedComplete);
        sendCommand(address, command, 3000, new BaseFailureCallback(resultCallback)
        {
            @Override
            public void onSuccess(byte[] data)
            {
                // The typed ResultHolder is forwarded as is, and delivery is skipped when the
                // callback is null.
                ResultHolder<ErrorCodeModel> result = MbbMessageCodec.parseErrorTypedResult(data);
                if (resultCallback != null)
                {
                    resultCallback.onSuccess(result);
                }
            }
        });
    }

    /**
     * Get pick up switch status
     *
     * @param address  mac address
     * @param callback Callback of returned result
     */
    public void getPickUpState(String address, final ResultCallback<SpSwitchInfo> callback)
    {
        LogUtils.logInfo("MBBProtocolAPI", "Get PickUp state");
        CompressLogger.instance().log(Log.DEBUG, 4368, "MBBProtocolAPI", "Get PickUp state");
        // Decoded with parseSPSwitchInfo; setSpSwitch reads its own reply with
        // parseSpSwitchSetResult into the same SpSwitchInfo type.
        byte[] command = MbbMessageCodec.buildPickUpStateQueryCommand();
        sendCommand(address, command, 5000, new BaseFailureCallback(callback)
        {
            @Override
            public void onSuccess(byte[] data)
            {
                SpSwitchInfo spSwitchInfo = MbbMessageCodec.parseSPSwitchInfo(data);
                callback.onSuccess(spSwitchInfo);
            }
        });
    }

    /**
     * Set hearing enhancement
     *
     * @param address     Device
     * @param level       Setting level
     * @param effectBytes Setting content
     * @param callback    Callback
     */
    public void setHearingEnhanceWithConfig(String address, byte level, byte[] effectBytes, final ResultCallback<HearingEnhanceEffectSetBean> callback)
    {
        // HearingProtocol.sendFrames receives the level, the effect bytes and a consumer; each
        // byte array it passes to the consumer is sent through setHearingEnhanceEffect with the
        // same callback, so one call here may lead to several sends and several results on that
        // callback.
        HearingProtocol.sendFrames(level, effectBytes, bytes -> setHearingEnhanceEffect(address, bytes, callback));
    }

    /**
     * Get touch board settings
     *
     * @param address  Device
     * @param callback callback
     */
    public void getRocTouchBoard(String address, final ResultCallback<RocTouchBoardGetBean> callback)
    {
        // Paired with setRocTouchBoard, which sends a single field and decodes its reply with
        // parseRocTouchBoardSet into a different bean.
        sendCommand(address, MbbMessageCodec.buildRocTouchBoardQueryCommand(), 3000, new BaseFailureCallback(callback)
        {
            @Override
            public void onSuccess(byte[] data)
            {
                RocTouchBoardGetBean rocTouchBoardGetBean = MbbMessageCodec.parseRocTouchBoardGet(data);
                callback.onSuccess(rocTouchBoardGetBean);
            }
        });
    }

    /**
     * Set the hearing environment
     *
     * @param address    mac address
     * @param ityCurList environment
     * @param callback   callback
     */
    public void getHearingEnvironment(String address, byte ityCurList, final ResultCallback<HearingEnvironmentSetBean> callback)
    {
        // The request is built by HearingProtocol.buildGetCommand from the ityCurList byte alone,
        // and the reply is decoded with parseEnvironmentSet.
        byte[] command = HearingProtocol.buildGetCommand(ityCurList);
        sendCommand(address, command, 3000, new BaseFailureCallback(callback)
        {
            @Override
            public void onFailed(int errorCode)
            {
                super.onFailed(errorCode);
                // HearingProtocol.reset() runs after the inherited failure handling, so both
                // happen on every failure of this request, including the -100 for an unregistered
                // device.
                HearingProtocol.reset();
            }

            @Override
            public void onSuccess(byte[] data)
            {
                HearingEnvironmentSetBean result = HearingProtocol.parseEnvironmentSet(data);
                callback.onSuccess(result);
            }
        });
    }

    /**
     * Get the public key
     *
     * @param address        Mac address
     * @param random         Random number
     * @param resultCallback callback
     */
    public void getRsaPublicKey(String address, String random, final ResultCallback<RSAPublicKeyResult> resultCallback)
    {
        // The random string is UTF-8 encoded, so a null value throws before sending; the timeout
        // of 15000 matches setDeviceNameAndToken.
        byte[] command = MbbMessageCodec.buildRsaPublicKeyCommand(random.getBytes(StandardCharsets.UTF_8));
        sendCommand(address, command, 15000, new BaseFailureCallback(resultCallback)
        {
            @Override
            public void onFailed(int errorCode)
            {
                super.onFailed(errorCode);
            }

            @Override
            public void onSuccess(byte[] data)
            {
                // The parsed key result is delivered without any success check here.
                RSAPublicKeyResult result = MbbMessageCodec.parseRsaPublicKeyResult(data);
                resultCallback.onSuccess(result);
            }
        });
    }

    /**
     * Turn on hearing enhanced mode and set it
     *
     * @param address  device address
     * @param onOff    switch value
     * @param callback callback
     */
    public void setHearingSwitch(String address, Byte onOff, final ResultCallback<HearingSwitchSetBean> callback)
    {
        // onOff is a boxed Byte passed as is to buildSetCommand; the reply is decoded with
        // parseSwitchSet.
        byte[] command = HearingProtocol.buildSetCommand(onOff);
        sendCommand(address, command, 3000, new BaseFailureCallback(callback)
        {
            @Override
            public void onSuccess(byte[] data)
            {
                HearingSwitchSetBean hearingSwitchSetBean = HearingProtocol.parseSwitchSet(data);
                callback.onSuccess(hearingSwitchSetBean);
            }
        });
    }

    /**
     * Query silent upgrade switch information
     *
     * @param address        Mac address
     * @param resultCallback callback
     */
    public void getSilentUpgradeSwitch(String address, ResultCallback<OtaSilentSwitch> resultCallback)
    {
        byte[] resultBytes = MbbMessageCodec.buildSilentUpgradeSwitchQueryCommand();
        sendCommand(address, resultBytes, 3000, new BaseFailureCallback(resultCallback)
        {
            @Override
            public void onFailed(int errorCode)
            {
                // The failure code is logged after the inherited handling has already run.
                super.onFailed(errorCode);
                LogUtils.logError("MBBProtocolAPI", "getSilentUpgradeSwitch failed: %s", String.valueOf(errorCode));
                CompressLogger.instance().log(Log.WARN, 4415, "MBBProtocolAPI", "getSilentUpgradeSwitch failed: %s", String.valueOf(errorCode));
            }

            @Override
            public void onSuccess(byte[] data)
            {
                OtaSilentSwitch silenceUpgrade = MbbMessageCodec.parseOtaSilentSwitch(data);
                LogUtils.logInfo("MBBProtocolAPI", "getSilentUpgradeSwitch result = %s", silenceUpgrade);
                CompressLogger.instance().log(Log.DEBUG, 4414, "MBBProtocolAPI", "getSilentUpgradeSwitch result = %s", silenceUpgrade);
                // Error codes above 0 go to onFailed; 0 and negative codes count as success and
                // deliver the whole OtaSilentSwitch. For example an errorCode of 5 gives
                // onFailed(5), while 0 gives onSuccess with the parsed object.
                if (silenceUpgrade.getErrorCode() > 0)
                {
                    resultCallback.onFailed(silenceUpgrade.getErrorCode());
                }
                else
                {
                    resultCallback.onSuccess(silenceUpgrade);
                }
            }
        });
    }

    /**
     * Set call adjustment volume
     *
     * @param mac        mac
     * @param setSwitch  switch
     * @param resultBack callback
     */
    public void setIncreaseCallVolume(String mac, boolean setSwitch, final ResultCallback<Integer> resultBack)
    {
        LogUtils.logInfo("MBBProtocolAPI", "setIncreaseCallVolume: %s", setSwitch);
        CompressLogger.instance().log(Log.DEBUG, 4351, "MBBProtocolAPI", "setIncreaseCallVolume: %s", setSwitch);
        // setSwitch is encoded by buildSetIncreaseCallVolumeCommand; the reply is read with
        // parseVoiceRecSetResult.
        byte[] bytes = MbbMessageCodec.buildSetIncreaseCallVolumeCommand(setSwitch);
        sendCommand(mac, bytes, 5000, new BaseFailureCallback(resultBack)
        {
            @Override
            public void onSuccess(byte[] data)
            {
                // The result is forwarded only for an address that passes BluetoothUtils.checkMac
                // and whose model id from DeviceConnectSoftBus differs from "00012A"; for any
                // other device the reply is dropped and the callback receives nothing.
                if (BluetoothUtils.checkMac(mac)
                        && !"00012A".equals(DeviceConnectSoftBus.getInstance().getModelId(mac)))
                {
                    VoiceRecInformation recInformation = MbbMessageCodec.parseVoiceRecSetResult(data);
                    resultBack.onSuccess(recInformation.getResult());
                }
            }
        });
    }

    /**
     * Query call adjustment volume
     *
     * @param mac        mac
     * @param resultBack callback
     */
    public void getSmartCallVolume(String mac, final ResultCallback<Integer> resultBack)
    {
        LogUtils.logInfo("MBBProtocolAPI", "getSmartCallVolume");
        CompressLogger.instance().log(Log.DEBUG, 4353, "MBBProtocolAPI", "getSmartCallVolume");
        // Same timeout as the increase call volume queries, but a different request builder.
        byte[] bytes = MbbMessageCodec.buildSmartCallVolumeQueryCommand();
        sendCommand(mac, bytes, 5000, new BaseFailureCallback(resultBack)
        {
            @Override
            public void onSuccess(byte[] data)
            {
                // Decoded with parseVoiceRecInformationByType, as getSmartGreeting does, rather
                // than the Alt parser used by the increase call volume queries.
                VoiceRecInformation recInformation = MbbMessageCodec.parseVoiceRecInformationByType(data);
                resultBack.onSuccess(recInformation.getResult());
            }
        });
    }

    /**
     * Set call adjustment volume
     *
     * @param mac        mac
     * @param setSwitch  switch
     * @param resultBack callback
     */
    public void setIncreaseCallVolumeNew(String mac, boolean setSwitch, final ResultCallback<Integer> resultBack)
    {
        LogUtils.logInfo("MBBProtocolAPI", "setIncreaseCallVolumeNew: %s", setSwitch);
        CompressLogger.instance().log(Log.DEBUG, 4352, "MBBProtocolAPI", "setIncreaseCallVolumeNew: %s", setSwitch);
        // Built by buildSetIncreaseCallVolumeNewCommand from setSwitch.
        byte[] bytes = MbbMessageCodec.buildSetIncreaseCallVolumeNewCommand(setSwitch);
        sendCommand(mac, bytes, 5000, new BaseFailureCallback(resultBack)
        {
            @Override
            public void onSuccess(byte[] data)
            {
                // Shares parseVoiceRecSetResult with setIncreaseCallVolume and setSmartCallVolume,
                // but delivers without the address and model-id check that setIncreaseCallVolume
                // applies.
                VoiceRecInformation recInformation = MbbMessageCodec.parseVoiceRecSetResult(data);
                resultBack.onSuccess(recInformation.getResult());
            }
        });
    }

    /**
     * Set smart greeting feature status
     *
     * @param mac        mac
     * @param setSwitch  switch
     * @param resultBack callback
     */
    public void setSmartGreeting(String mac, boolean setSwitch, final ResultCallback<Integer> resultBack)
    {
        LogUtils.logInfo("MBBProtocolAPI", "setSmartGreeting: %s", setSwitch);
        CompressLogger.instance().log(Log.DEBUG, 4357, "MBBProtocolAPI", "setSmartGreeting: %s", setSwitch);
        // setSwitch is encoded by buildSetSmartGreetingCommand.
        byte[] bytes = MbbMessageCodec.buildSetSmartGreetingCommand(setSwitch);
        sendCommand(mac, bytes, 5000, new BaseFailureCallback(resultBack)
        {
            @Override
            public void onSuccess(byte[] data)
            {
                // The reply has its own parser, parseSmartGreetingSetResult, unlike the call
                // volume setters; only the result integer is forwarded.
                VoiceRecInformation recInformation = MbbMessageCodec.parseSmartGreetingSetResult(data);
                resultBack.onSuccess(recInformation.getResult());
            }
        });
    }

    /**
     * Query smart greeting feature status
     *
     * @param mac      mac
     * @param callback callback
     */
    public void getSmartGreeting(String mac, final ResultCallback<Integer> callback)
    {
        LogUtils.logInfo("MBBProtocolAPI", "getSmartGreeting");
        CompressLogger.instance().log(Log.DEBUG, 4358, "MBBProtocolAPI", "getSmartGreeting");
        // The query takes no arguments and shares its reply parser with getSmartCallVolume.
        byte[] command = MbbMessageCodec.buildSmartGreetingQueryCommand();
        sendCommand(mac, command, 5000,
                new BaseFailureCallback(callback)
                {
                    @Override
                    public void onSuccess(byte[] data)
                    {
                        VoiceRecInformation recInformation = MbbMessageCodec.parseVoiceRecInformationByType(data);
                        callback.onSuccess(recInformation.getResult());
                    }
                });
    }

    /**
     * Set an integer parameter
     *
     * @param level    value to set
     * @param callback callback result
     * @param address  Device
     */
    public void setIntParamAlt(int level, final ResultCallback<Integer> callback, String address)
    {
        // level is encoded by buildIntParamAltCommand; the reply handling is identical to
        // setIntParam, so a nonzero error code still arrives through onSuccess.
        byte[] command = MbbMessageCodec.buildIntParamAltCommand(level);
        sendCommand(address, command, 3000, new BaseFailureCallback(callback)
        {
            @Override
            public void onSuccess(byte[] data)
            {
                ErrorCodeModel errorCodeModel = MbbMessageCodec.parseIntParamSetResult(data);
                callback.onSuccess(errorCodeModel.getErrorCode());
            }
        });
    }

    /**
     * Query smart pass through
     *
     * @param address  Device
     * @param callback callback
     */
    public void getSmartPassThrough(String address, final ResultCallback<SmartPassThrough> callback)
    {
        // The address passes through BluetoothUtils.convertMac before logging, so both log lines
        // carry the converted form rather than the raw address.
        LogUtils.logInfo("MBBProtocolAPI", "getSmartPassThrough：%s", BluetoothUtils.convertMac(address));
        CompressLogger.instance().log(Log.DEBUG, 4363, "MBBProtocolAPI", "getSmartPassThrough：%s",
                BluetoothUtils.convertMac(address));
        byte[] command = MbbMessageCodec.buildSmartPassThroughQueryCommand();
        sendCommand(address, command, 3000, new BaseFailureCallback(callback)
        {
            @Override
            public void onSuccess(byte[] data)
            {
                // The whole parsed SmartPassThrough is delivered, while setSmartPassThrough
                // forwards only its result integer.
                SmartPassThrough smartPassThrough = MbbMessageCodec.parseSmartPassThrough(data);
                callback.onSuccess(smartPassThrough);
            }
        });
    }

    /**
     * Setting Function Switch from four bytes
     *
     * @param address     Device address
     * @param bytes       function id, switch and two further values
     * @param funsSuccess Set result callback
     */
    public void setFunctionBytes(String address, byte[] bytes, final ResultCallback<FunctionSetResult> funsSuccess)
    {
        // Requires at least four bytes; with null or a shorter array nothing is sent and the
        // callback is never invoked. Bytes after the fourth are ignored.
        if (bytes != null && bytes.length >= 4)
        {
            // Example: {3, 1, 0, 1} gives funId 3, onOffSwitch 1, motions 0 and motionSw 1, passed
            // in that order to buildFourFieldCommand.
            byte funId = bytes[0], onOffSwitch = bytes[1], motions = bytes[2], motionSw = bytes[3];
            sendCommand(address, MbbMessageCodec.buildFourFieldCommand(funId, onOffSwitch, motions, motionSw), 3000, new BaseFailureCallback(funsSuccess)
            {
                @Override
                public void onSuccess(byte[] data)
                {
                    // Uses parseFunctionBytesSetResult rather than parseFunctionSetResult, then
                    // splits success and failure as setFunctionSwitch does.
                    FunctionSetResult result = MbbMessageCodec.parseFunctionBytesSetResult(data);
                    if (result.isSuccess())
                    {
                        funsSuccess.onSuccess(result);
                    }
                    else
                    {
                        funsSuccess.onFailed(result.getResult());
                    }
                }
            });
        }
    }

    /**
     * Getting voice wake-up status
     *
     * @param address  device address
     * @param callback callback
     */
    public void getVoiceWakeupStatus(String address, final ResultCallback<Integer> callback)
    {
        // The timeout is 5000; the reply is handed to the shared voice wakeup TLV helper.
        sendCommand(address, MbbMessageCodec.buildVoiceWakeupStatusQueryCommand(), 5000, new BaseFailureCallback(callback)
        {
            @Override
            public void onSuccess(byte[] data)
            {
                // Only a one-byte TLV of type 0x01 is reported here; the same helper is called
                // with 0x02 for the support query and for setVoiceWakeupStatus.
                parseVoiceWakeupStatus(data, callback, "get", (byte) 0x01);
            }
        });
    }

    /**
     * Noise control function setting
     *
     * @param address       device address
     * @param ancThState    first state value
     * @param ancModelState second state value
     * @param callback      callback
     */
    public void setNoiseControl(String address, Byte ancThState, Byte ancModelState, final ResultCallback<Integer> callback)
    {
        LogUtils.logInfo("MBBProtocolAPI", "\u566a\u58f0\u63a7\u5236\u529f\u80fd\u8bbe\u7f6e");
        CompressLogger.instance().log(Log.DEBUG, 4371, "MBBProtocolAPI", "\u566a\u58f0\u63a7\u5236\u529f\u80fd\u8bbe\u7f6e");
        // Both states are boxed Bytes passed to the codec as is, in the order ancThState then
        // ancModelState.
        byte[] command = MbbMessageCodec.buildNoiseControlCommand(ancThState, ancModelState);
        sendCommand(address, command, 3000, new BaseFailureCallback(callback)
        {
            @Override
            public void onSuccess(byte[] data)
            {
                // Only the result integer of the parsed ANCControlInfo is forwarded, whereas
                // getAncControlInfo delivers the whole object.
                ANCControlInfo info = MbbMessageCodec.parseAncControlSetResult(data);
                callback.onSuccess(info.getResult());
            }
        });
    }

    /**
     * Getting voice wake-up support
     *
     * @param address  device address
     * @param callback callback
     */
    public void getVoiceWakeupSupport(String address, final ResultCallback<Integer> callback)
    {
        sendCommand(address, MbbMessageCodec.buildVoiceWakeupSupportQueryCommand(), 5000, new BaseFailureCallback(callback)
        {
            @Override
            public void onSuccess(byte[] data)
            {
                // Type 0x02 is expected here, so a reply whose one-byte TLVs are all of type 0x01
                // yields no callback.
                parseVoiceWakeupStatus(data, callback, "get Support", (byte) 0x02);
            }
        });
    }

    /**
     * Open SDK method Set Tag and flag
     *
     * @param address   device mac address
     * @param pageTag   page Tag
     * @param notify    supports notify
     * @param dataBaseCommand Receive data callback
     */
    public void setNotifyTagFlag(String address, String pageTag, boolean notify, ByteResultCallback dataBaseCommand)
    {
        // Like setNotifyTagEnabled, the raw reply goes straight to the caller's
        // ByteResultCallback; only the codec builder differs.
        byte[] command = MbbMessageCodec.buildNotifyTagFlagCommand(pageTag, notify);
        sendCommand(address, command, 3000, dataBaseCommand);
    }

    /**
     * Query the wind mode state
     *
     * @param address  device address
     * @param callback Return result
     */
    public void getWindMode(String address, ResultCallback<ANCWindMode> callback)
    {
        LogUtils.logInfo("MBBProtocolAPI", "Query wind state");
        CompressLogger.instance().log(Log.DEBUG, 4366, "MBBProtocolAPI", "Query wind state");
        // The timeout is 5000, as for the other ANC-related queries in this class.
        byte[] command = MbbMessageCodec.buildWindModeQueryCommand();
        sendCommand(address, command, 5000, new BaseFailureCallback(callback)
        {
            @Override
            public void onFailed(int errorCode)
            {
                // Failures are forwarded straight to the caller's callback instead of through
                // super.onFailed.
                callback.onFailed(errorCode);
            }

            @Override
            public void onSuccess(byte[] data)
            {
                // The query passes false to parseANCWindMode and setWindMode passes true; that
                // flag is the only difference in how the two replies are decoded.
                ANCWindMode windMode = MbbMessageCodec.parseANCWindMode(data, false);
                callback.onSuccess(windMode);
            }
        });
    }

    /**
     * Set the Dora function
     *
     * @param address  Device address
     * @param callback Callback
     * @param onOff    switch
     */
    public void setDoraCapability(String address, ResultCallback<DoraCapabilitySupport> callback, boolean onOff)
    {
        // onOff is encoded by buildDoraCapabilityCommand; the reply is parsed into the same
        // DoraCapabilitySupport type that getDoraCapabilityQuery returns.
        byte[] command = MbbMessageCodec.buildDoraCapabilityCommand(onOff);
        sendCommand(address, command, 3000, new BaseFailureCallback(callback)
        {
            @Override
            public void onSuccess(byte[] data)
            {
                DoraCapabilitySupport result = MbbMessageCodec.parseDoraCapabilitySupport(data);
                callback.onSuccess(result);
            }
        });
    }

    /**
     * Query smart HD state
     *
     * @param address  device address
     * @param callback callback
     */
    public void getSmartHd(String address, final ResultCallback<SmartHDResult> callback)
    {
        byte[] command = MbbMessageCodec.buildSmartHdQueryCommand();
        sendCommand(address, command, 3000, new BaseFailureCallback(callback)
        {
            @Override
            public void onSuccess(byte[] data)
            {
                // parseSmartHDResult is called with true here.
                SmartHDResult smartHDResult = MbbMessageCodec.parseSmartHDResult(data, true);
                // A switch value of 0 or 1 is accepted and the whole result delivered; any other
                // value goes to onFailed carrying the parsed support field as the code.
                if (smartHDResult.getHdSwitchGet() == 0 || smartHDResult.getHdSwitchGet() == 1)
                {
                    callback.onSuccess(smartHDResult);
                }
                else
                {
                    callback.onFailed(smartHDResult.getHdSupportGet());
                }
            }
        });
    }

    /**
     * Encodes onOff with buildSpSwitchCommand and sends it with a timeout of 5000. Reply handling
     * mirrors setHdCallSwitch: a parsed result of 0 is forwarded as 0 and any other result becomes
     * onFailed(-1), so the device's own code is not passed on.
     */
    public void setSpSwitch(String address, byte onOff, final ResultCallback<Integer> callback)
    {

        byte[] command = MbbMessageCodec.buildSpSwitchCommand(onOff);
        sendCommand(address, command, 5000, new BaseFailureCallback(callback)
        {
            @Override
            public void onSuccess(byte[] data)
            {
                SpSwitchInfo spSwitchInfo = MbbMessageCodec.parseSpSwitchSetResult(data);
                if (spSwitchInfo.getResult() == 0)
                {
                    callback.onSuccess(spSwitchInfo.getResult());
                }
                else
                {
                    callback.onFailed(-1);
                }
            }
        });
    }

    /**
     * Feature Setting
     *
     * @param address  device address
     * @param funs     function id
     * @param onOff    switch
     * @param callback callback
     */
    public void setFunctionSetting(String address, Byte funs, Byte onOff, final ResultCallback<FunctionSetResult> callback)
    {
        // The command is built from the boxed function id and switch; the reply split matches
        // setFunctionSwitch, so failures arrive through onFailed with the parsed result value.
        byte[] command = MbbMessageCodec.buildFunctionSettingCommand(funs, onOff);
        sendCommand(address, command, 3000, new BaseFailureCallback(callback)
        {
            @Override
            public void onSuccess(byte[] data)
            {
                FunctionSetResult result = MbbMessageCodec.parseFunctionSetResult(data);
                if (result.isSuccess())
                {
                    callback.onSuccess(result);
                }
                else
                {
                    callback.onFailed(result.getResult());
                }
            }
        });
    }

    /**
     * Query an integer parameter
     *
     * @param address mac address
     * @param funs    id
     * @param callback Callback result
     */
    public void getIntParamQuery(String address, int funs, final ResultCallback<Integer> callback)
    {
        // funs is cast to byte, keeping only its low 8 bits as in queryFeatureFlag, so 300 is sent
        // as 44.
        byte[] command = MbbMessageCodec.buildIntParamQueryCommand((byte) funs);
        sendCommand(address, command, 3000, new BaseFailureCallback(callback)
        {
            @Override
            public void onFailed(int errorCode)
            {
                super.onFailed(errorCode);
            }

            @Override
            public void onSuccess(byte[] data)
            {
                // With a null callback the reply is ignored; otherwise parseIntegerResult decides
                // whether anything is delivered at all.
                if (callback != null)
                {
                    parseIntegerResult(data, callback);
                }
            }
        });
    }

    /**
     * Set touch board settings
     *
     * @param address  Device
     * @param funs     value to set
     * @param callback callback
     */
    public void setRocTouchBoard(String address, byte funs, ResultCallback<RocTouchBoardSetBean> callback)
    {
        // funs becomes a single-field command; the reply is decoded with parseRocTouchBoardSet and
        // delivered whole.
        sendCommand(address, MbbMessageCodec.buildSingleFieldCommand(funs), 3000, new BaseFailureCallback(callback)
        {
            @Override
            public void onSuccess(byte[] data)
            {
                RocTouchBoardSetBean rocTouchBoardGetBean = MbbMessageCodec.parseRocTouchBoardSet(data);
                callback.onSuccess(rocTouchBoardGetBean);
            }
        });
    }

    /**
     * Sends the restore-factory request with a timeout of 3000 and shares its reply handling with
     * resetUserData through errorCodeCallback.
     */
    public void restoreFactoryDefault(String address, ResultCallback<ErrorCodeModel> callback)
    {
        byte[] command = MbbMessageCodec.buildRestoreFactoryCommand();
        sendCommand(address, command, 3000, errorCodeCallback(callback));
    }

    /**
     * Shared by restoreFactoryDefault and resetUserData. Every reply is decoded by
     * parseResetResult and delivered whole through onSuccess, with delivery skipped when callback
     * is null; a new wrapper is returned per call, so concurrent requests do not share one.
     */
    @NonNull
    private BaseFailureCallback errorCodeCallback(ResultCallback<ErrorCodeModel> callback)
    {
        return new BaseFailureCallback(callback)
        {
            @Override
            public void onSuccess(byte[] data)
            {
                ErrorCodeModel errorCodeModel = MbbMessageCodec.parseResetResult(data);
                if (callback != null)
                {
                    callback.onSuccess(errorCodeModel);
                }
            }
        };
    }

    /**
     * Set smart call volume
     *
     * @param mac        mac
     * @param setSwitch  switch
     * @param resultBack callback
     */
    public void setSmartCallVolume(String mac, boolean setSwitch, final ResultCallback<Integer> resultBack)
    {
        LogUtils.logInfo("MBBProtocolAPI", "setSmartCallVolume: %s", setSwitch);
        CompressLogger.instance().log(Log.DEBUG, 4350, "MBBProtocolAPI", "setSmartCallVolume: %s", setSwitch);
        // setSwitch is encoded by buildSetSmartCallVolumeCommand; the timeout is 5000.
        byte[] bytes = MbbMessageCodec.buildSetSmartCallVolumeCommand(setSwitch);
        sendCommand(mac, bytes, 5000, new BaseFailureCallback(resultBack)
        {
            @Override
            public void onSuccess(byte[] data)
            {
                // Decoded with parseVoiceRecSetResult like the other call volume setters; only the
                // result integer is forwarded.
                VoiceRecInformation recInformation = MbbMessageCodec.parseVoiceRecSetResult(data);
                resultBack.onSuccess(recInformation.getResult());
            }
        });
    }

    /**
     * Query ambient sound
     *
     * @param address  device address
     * @param callback callback
     */
    public void getAmbientSound(String address, final ResultCallback<ANCAmbientSound> callback)
    {
        LogUtils.logInfo("MBBProtocolAPI", "Query ambient sound");
        CompressLogger.instance().log(Log.DEBUG, 4365, "MBBProtocolAPI", "Query ambient sound");
        byte[] command = MbbMessageCodec.buildAmbientSoundQueryCommand();
        // Uses a plain ByteResultCallback that forwards both outcomes directly to the caller
        // instead of a BaseFailureCallback.
        sendCommand(address, command, 5000, new ByteResultCallback()
        {
            @Override
            public void onFailed(int errorCode)
            {
                callback.onFailed(errorCode);
            }

            @Override
            public void onSuccess(byte[] data)
            {
                ANCAmbientSound ambientSound = MbbMessageCodec.parseAncAmbientSound(data);
                callback.onSuccess(ambientSound);
            }
        });
    }

    /**
     * Set smart pass through
     *
     * @param address  Device address
     * @param onOff    on [1:on 0: off]
     * @param funs     value to set
     * @param callback callback function
     */
    public void setSmartPassThrough(String address, boolean onOff, int funs, final ResultCallback<Integer> callback)
    {
        LogUtils.logInfo("MBBProtocolAPI", "setSmartPassThrough: %s", onOff);
        CompressLogger.instance().log(Log.DEBUG, 4364, "MBBProtocolAPI", "setSmartPassThrough: %s", onOff);
        // onOff and funs are encoded together by buildSetSmartPassThroughCommand.
        byte[] command = MbbMessageCodec.buildSetSmartPassThroughCommand(onOff, funs);
        sendCommand(address, command, 3000, new BaseFailureCallback(callback)
        {
            @Override
            public void onSuccess(byte[] data)
            {
                // Only the result integer of the parsed SmartPassThrough is forwarded, not the
                // whole object.
                SmartPassThrough smartPassThrough = MbbMessageCodec.parseSmartPassThroughSetResult(data);
                callback.onSuccess(smartPassThrough.getResult());
            }
        });
    }

    /**
     * Get the info of paired device
     *
     * @param address Bluetooth mac address
     * @param callback callback
     */
    public void getPairedDeviceInfo(String address, final ResultCallback<PairedDeviceInfo> callback)
    {
        // getPairedDeviceDetail sends a different query but decodes with the same
        // parsePairedDeviceInfo.
        byte[] command = MbbMessageCodec.buildPairedDeviceInfoQueryCommand();
        sendCommand(address, command, 3000, new BaseFailureCallback(callback)
        {
            @Override
            public void onFailed(int errorCode)
            {
                super.onFailed(errorCode);
            }

            @Override
            public void onSuccess(byte[] data)
            {
                PairedDeviceInfo result = MbbMessageCodec.parsePairedDeviceInfo(data);
                callback.onSuccess(result);
            }
        });
    }

    /**
     * Setting voice wake-up status
     */
    public void setVoiceWakeupStatus(String address, byte values, final ResultCallback<Integer> callback)
    {
        // values is the raw byte to set; the reply must carry a one-byte TLV of type 0x02 for the
        // callback to fire.
        byte[] command = MbbMessageCodec.buildSetVoiceWakeupCommand(values);
        sendCommand(address, command, 5000, new BaseFailureCallback(callback)
        {
            @Override
            public void onSuccess(byte[] data)
            {
                parseVoiceWakeupStatus(data, callback, "set", (byte) 0x02);
            }
        });
    }

    /**
     * Query paired device state
     *
     * @param address  device address
     * @param callback callback
     */
    public void getPairedDeviceState(String address, final ResultCallback<PairedDeviceState> callback)
    {
        // getPairedDeviceState and getPairedDeviceStatus differ only in the query builder; both
        // decode with parsePairedDeviceState.
        byte[] command = MbbMessageCodec.buildPairedDeviceStateQueryCommand();
        sendCommand(address, command, 3000, new BaseFailureCallback(callback)
        {
            @Override
            public void onFailed(int errorCode)
            {
                super.onFailed(errorCode);
            }

            @Override
            public void onSuccess(byte[] data)
            {
                PairedDeviceState result = MbbMessageCodec.parsePairedDeviceState(data);
                callback.onSuccess(result);
            }
        });
    }

    /**
     * Get whether Dora function is supported or not.
     *
     * @param address  Device address
     * @param callback Callback
     */
    public void getDoraCapabilityQuery(String address, ResultCallback<DoraCapabilitySupport> callback)
    {
        // Same result type and parser as setDoraCapability, with a query that takes no arguments.
        byte[] command = MbbMessageCodec.buildDoraCapabilityQueryCommand();
        sendCommand(address, command, 3000, new BaseFailureCallback(callback)
        {
            @Override
            public void onSuccess(byte[] data)
            {
                DoraCapabilitySupport result = MbbMessageCodec.parseDoraCapabilitySupport(data);
                callback.onSuccess(result);
            }
        });
    }

    /**
     * Set the wind mode state
     *
     * @param address  device address
     * @param onOff    mode value
     * @param callback Callback result
     */
    public void setWindMode(String address, byte onOff, ResultCallback<ANCWindMode> callback)
    {
        LogUtils.logInfo("MBBProtocolAPI", "Set wind state: %s", onOff);
        CompressLogger.instance().log(Log.DEBUG, 4367, "MBBProtocolAPI", "Set wind state: %s", onOff);
        // onOff is encoded by buildSetWindModeCommand; the reply goes through parseANCWindMode
        // with the flag set to true.
        byte[] command = MbbMessageCodec.buildSetWindModeCommand(onOff);
        sendCommand(address, command, 5000, new BaseFailureCallback(callback)
        {
            @Override
            public void onSuccess(byte[] data)
            {
                ANCWindMode windMode = MbbMessageCodec.parseANCWindMode(data, true);
                callback.onSuccess(windMode);
            }
        });
    }

    /**
     * Query the paired device status
     *
     * @param address mac address
     * @param callback result
     */
    public void getPairedDeviceStatus(String address, final ResultCallback<PairedDeviceState> callback)
    {
        byte[] command = MbbMessageCodec.buildPairedDeviceStatusQueryCommand();
        sendCommand(address, command, 3000, new BaseFailureCallback(callback)
        {
            @Override
            public void onFailed(int errorCode)
            {
                super.onFailed(errorCode);
            }

            @Override
            public void onSuccess(byte[] data)
            {
                PairedDeviceState result = MbbMessageCodec.parsePairedDeviceState(data);
                callback.onSuccess(result);
            }
        });
    }

    /**
     * Query EQ Adjustment Function Status
     *
     * @param address  Mac address
     * @param callback callback result
     */
    public void getEqAdjust(String address, final ResultCallback<EqAdjustQueryResult> callback)
    {
        // The parsed EQ result is delivered whole, with no success check here.
        byte[] command = MbbMessageCodec.buildEqAdjustQueryCommand();
        sendCommand(address, command, 3000, new BaseFailureCallback(callback)
        {
            @Override
            public void onSuccess(byte[] data)
            {
                EqAdjustQueryResult result = MbbMessageCodec.parseEqAdjustQueryResult(data);
                callback.onSuccess(result);
            }
        });
    }

    /**
     * Send a music recognition command
     *
     * @param address mac address
     * @param flag    command flag
     * @param callb   callback result
     */
    public void getSongRecognitionState(String address, byte flag, final ResultCallback<SongRecognitionState> callb)
    {
        // The request is built by buildLogControlCommand from flag and sent with sendMbbWithType,
        // so it uses the fixed timeout of 3000 and SendMode.WITH_TYPE.
        byte[] commandArgs = MbbMessageCodec.buildLogControlCommand(flag);
        sendMbbWithType(address, commandArgs, new ByteResultCallback()
        {
            @Override
            public void onFailed(int errorCode)
            {
                // A plain ByteResultCallback forwards failures straight to the caller, including
                // the -100 for an unregistered device.
                callb.onFailed(errorCode);
            }

            @Override
            public void onSuccess(byte[] data)
            {
                SongRecognitionState recognitionState = MbbMessageCodec.parseSongRecognitionState(data);
                callb.onSuccess(recognitionState);
            }
        });
    }

    /**
     * Setting up a device authentication model: clears the auth key index of the given auth id
     *
     * @param address mac address
     * @param signature signature (auth id)
     * @param authFlag flag (force clear)
     * @param checkSettingsCallback result
     */
    public void clearAuthKeyIndex(String address, String signature, boolean authFlag, final ResultCallback<Integer> checkSettingsCallback)
    {
        // signature is UTF-8 encoded and combined with authFlag by buildDeviceAuthModeCommand; a
        // null signature throws before sending.
        byte[] command = MbbMessageCodec.buildDeviceAuthModeCommand(signature.getBytes(StandardCharsets.UTF_8), authFlag);
        sendCommand(address, command, 3000, new BaseFailureCallback(checkSettingsCallback)
        {
            @Override
            public void onFailed(int errorCode)
            {
                super.onFailed(errorCode);
            }

            @Override
            public void onSuccess(byte[] data)
            {
                // The parsed error code is always delivered through onSuccess, whether it is zero
                // or not.
                ErrorCodeModel errorCodeModel = MbbMessageCodec.parseDeviceAuthModeResult(data);
                checkSettingsCallback.onSuccess(errorCodeModel.getErrorCode());
            }
        });
    }

    /**
     * getRawResponse byte array directly from device
     *
     * @param address      device mac address
     * @param model        operate model
     * @param command      mbb Command bytes
     * @param parameters   parameter bytes
     * @param callbackBack receiving data callback
     */
    public void getRawResponse(String address, int model, byte[] command, byte[] parameters, ResultCallback<byte[]> callbackBack)
    {
        // model, command and parameters are combined by buildDoubleKeyCommand into one frame.
        byte[] sendCommand = MbbMessageCodec.buildDoubleKeyCommand(model, command, parameters);
        sendCommand(address, sendCommand, 3000, new BaseFailureCallback(callbackBack)
        {
            @Override
            public void onSuccess(byte[] data)
            {
                // The reply bytes go back unparsed, and delivery is skipped when the callback is
                // null.
                if (callbackBack != null)
                {
                    callbackBack.onSuccess(data);
                }
            }
        });
    }

    /**
     * Spatial audio report switch
     *
     * @param address  device mac address
     * @param command  switch value
     * @param callback callback
     */
    public void setSpatialReport(String address, byte command, ResultCallback<Integer> callback)
    {
        // Success is decoded by parseSingleByteResult, which fires only for a one-byte TLV of type
        // 0x02; both outcomes are also logged at debug level.
        sendCommand(address, MbbMessageCodec.buildSpatialReportCommand(command), 3000,
                new ByteResultCallback()
                {
                    @Override
                    public void onFailed(int errorCode)
                    {
                        LogUtils.logDebug("MBBProtocolAPI", "spatialReportEnable onFailed");
                        callback.onFailed(errorCode);
                    }

                    @Override
                    public void onSuccess(byte[] data)
                    {
                        LogUtils.logDebug("MBBProtocolAPI", "spatialReportEnable onSuccess");
                        parseSingleByteResult(data, callback);
                    }
                });
    }

    /**
     * Send Tag Command
     *
     * @param address device mac address
     * @param pageTag TAG to Set
     * @param callback Receive data callback
     */
    public void sendTagCommand(String address, String pageTag, final ByteResultCallback callback)
    {
        // The raw reply goes straight to the caller's ByteResultCallback with no parsing here.
        byte[] command = MbbMessageCodec.buildTagCommand(pageTag);
        sendCommand(address, command, 3000, callback);
    }

    /**
     * Query play condition
     *
     * @param address  device mac address
     * @param chatType query type
     * @param callback Receive data callback
     */
    public void queryPlayCondition(String address, byte chatType, final ResultCallback<byte[]> callback)
    {
        // Logs under the AAMMethodPool tag rather than the MBBProtocolAPI tag used elsewhere in
        // this class.
        LogUtils.logDebug("AAMMethodPool", "queryPlayCondition start");
        byte[] command = MbbMessageCodec.buildPlayConditionQueryCommand(chatType);
        sendCommand(address, command, 3000, new BaseFailureCallback(callback)
        {
            @Override
            public void onSuccess(byte[] data)
            {
                LogUtils.logDebug("AAMMethodPool", "queryPlayCondition onSuccess " + ByteConverter.toHexString(data));
                // The raw reply is delivered only when its hex form is non-null; the bytes
                // themselves are not decoded here.
                if (ByteConverter.toHexString(data) != null)
                {
                    callback.onSuccess(data);
                }
            }
        });
    }

    /**
     * Spatial status synchronization
     *
     * @param btAddress mac address
     * @param state     state value
     * @param callback  callback
     */
    public void syncSpatialStatus(String btAddress, byte state, ResultCallback<Object> callback)
    {
        // The plain command is built first, then wrapped by
        // HarmonyVersionUtils.packageMbbWithOsVersion with the two byte arguments 0x02 and 0x03
        // before sending.
        byte[] normalCommand = MbbMessageCodec.buildSpatialStatusSyncCommand(state);
        byte[] command = HarmonyVersionUtils.packageMbbWithOsVersion(normalCommand, (byte) 0x02, (byte) 0x03);
        sendCommand(btAddress, command, 3000, new ByteResultCallback()
        {
            @Override
            public void onFailed(int errorCode)
            {
                LogUtils.logDebug("MBBProtocolAPI", "spatialStatusSync onFailed");
                callback.onFailed(errorCode);
            }

            @Override
            public void onSuccess(byte[] data)
            {
                LogUtils.logDebug("MBBProtocolAPI", "spatialStatusSync onSuccess");
                // Success carries null; the reply content is not read.
                callback.onSuccess(null);
            }
        });
    }

    /**
     * Get the info of paired device
     *
     * @param address  bluetooth mac address
     * @param callback result callback
     */
    public void getPairedDeviceDetail(String address, final ResultCallback<PairedDeviceInfo> callback)
    {
        // A different query from getPairedDeviceInfo, decoded by the same parsePairedDeviceInfo
        // into the same type.
        byte[] command = MbbMessageCodec.buildPairedDeviceDetailQueryCommand();
        sendCommand(address, command, 3000, new BaseFailureCallback(callback)
        {
            @Override
            public void onFailed(int errorCode)
            {
                super.onFailed(errorCode);
            }

            @Override
            public void onSuccess(byte[] data)
            {
                PairedDeviceInfo result = MbbMessageCodec.parsePairedDeviceInfo(data);
                callback.onSuccess(result);
            }
        });
    }

    /**
     * Query a boolean status
     *
     * @param address  device address
     * @param callback Callback result
     */
    public void queryBooleanStatus(String address, ResultCallback<Boolean> callback)
    {
        // The query takes no arguments and uses a plain ByteResultCallback for both outcomes.
        byte[] command = MbbMessageCodec.buildBooleanStatusQueryCommand();
        sendCommand(address, command, 3000, new ByteResultCallback()
        {
            @Override
            public void onFailed(int errorCode)
            {
                callback.onFailed(errorCode);
            }

            @Override
            public void onSuccess(byte[] dataBaseCommand)
            {
                // parseBooleanFlag delivers from onEnd, after all TLVs have been seen, defaulting
                // to false when no matching TLV appears.
                parseBooleanFlag(dataBaseCommand, callback);
            }
        });
    }

    /**
     * Send Tag Request
     *
     * @param address device mac address
     * @param pageTag TAG to Set
     * @param callback Receive data callback
     */
    public void sendTagRequest(String address, String pageTag, final ByteResultCallback callback)
    {
        // Like sendTagCommand, but with buildTagRequestCommand; the raw reply goes to the caller
        // unparsed.
        byte[] command = MbbMessageCodec.buildTagRequestCommand(pageTag);
        sendCommand(address, command, 3000, callback);
    }

    /**
     * Query pinch chat support
     *
     * @param address  device mac address
     * @param callback Receive data callback
     */
    public void queryPinchChatSupport(String address, final ResultCallback<Byte> callback)
    {
        byte[] command = MbbMessageCodec.buildPinchChatSupportQueryCommand();
        sendCommand(address, command, 3000, new BaseFailureCallback(callback)
        {
            @Override
            public void onSuccess(byte[] data)
            {
                // parsePinchChatSupport delivers the first value byte of each TLV it is handed.
                parsePinchChatSupport(data, callback);
            }
        });
    }

    /**
     * Set the device name
     *
     * @param mac      mac
     * @param nameStr  Name Str
     * @param callback callback
     */
    public void setDeviceNameString(String mac, String nameStr, final ResultCallback<Integer> callback)
    {
        // nameStr is UTF-8 encoded, so its byte length can exceed its character count: a
        // two-character name of accented letters such as é takes four bytes.
        byte[] command = MbbMessageCodec.buildDeviceNameCommand(nameStr.getBytes(StandardCharsets.UTF_8));
        sendCommand(mac, command, 3000, new BaseFailureCallback(callback)
        {
            @Override
            public void onFailed(int errorCode)
            {
                super.onFailed(errorCode);
            }

            @Override
            public void onSuccess(byte[] data)
            {
                // Always delivers the parsed code through onSuccess.
                ErrorCodeModel errorCode = MbbMessageCodec.parseErrorCodeModel(data);
                callback.onSuccess(errorCode.getErrorCode());
            }
        });
    }

    /**
     * Send an integer list setting command
     *
     * @param address      mac address
     * @param intValueList values
     * @param callback     callback
     */
    public void setIntListValue(String address, LinkedList<Integer> intValueList, final ResultCallback<Integer> callback)
    {
        // The whole LinkedList is encoded by buildIntegerListCommand into one command.
        byte[] command = MbbMessageCodec.buildIntegerListCommand(intValueList);
        sendCommand(address, command, 3000, new BaseFailureCallback(callback)
        {
            @Override
            public void onSuccess(byte[] dataBaseCommand)
            {
            }
        });
    }

    /**
     * Get the game low latency result
     *
     * @param callback callback after function execution
     * @param address  mac address
     */
    public void getGameLowLatencyResult(final ResultCallback<GameLowLatencyResult> callback, String address)
    {
        // Same parser as getGameLowLatencyState with a different request; both go through
        // sendMbbWithType and its fixed timeout.
        sendMbbWithType(address, MbbMessageCodec.buildGameLowLatencyResultCommand(), new BaseFailureCallback(callback)
        {
            @Override
            public void onSuccess(byte[] data)
            {
                GameLowLatencyResult result = MbbMessageCodec.parseGameLowLatencyResult(data);
                callback.onSuccess(result);
            }
        });
    }

    /**
     * Unregister notify listeners
     *
     * @param address mac address
     * @param pageTag Unregistered tags
     */
    public void unregisterPageListener(String address, String pageTag)
    {
        // Checks run in this order: address format, then a registered device, then a non-empty
        // tag; each rejection logs and returns without touching any listener.
        // BluetoothAdapter.checkBluetoothAddress accepts only the upper-case colon-separated form
        // such as 00:11:22:AA:BB:CC.
        if (!BluetoothAdapter.checkBluetoothAddress(address))
        {
            LogUtils.logError("MBBProtocolAPI", "Invalid mac address");
            CompressLogger.instance().log(Log.WARN, 4376, "MBBProtocolAPI", "Invalid mac address");
            return;
        }
        AudioDevice device = deviceManager.getRegisteredDevice(address);
        if (device == null)
        {
            LogUtils.logWarning("MBBProtocolAPI", "Handling device not set yet");
            CompressLogger.instance().log(Log.INFO, 4377, "MBBProtocolAPI", "Handling device not set yet");
            return;
        }
        if (TextUtils.isEmpty(pageTag))
        {
            LogUtils.logWarning("MBBProtocolAPI", "Try to unregister empty pageTag");
            CompressLogger.instance().log(Log.INFO, 4378, "MBBProtocolAPI", "Try to unregister empty pageTag");
            return;
        }
        // Removes by tag, the same key registerNotifyListener adds under.
        device.getDispatcher().removeListener(pageTag);
    }

    /**
     * Earplug fit detection service status exit
     *
     * @param mac      mac address
     * @param callback Callback result
     */
    public void getEarplugFitCheckExit(String mac, ResultCallback<EarplugFitCheckSettingsResult> callback)
    {
        LogUtils.logInfo("MBBProtocolAPI", "\u8033\u585e\u8d34\u5408\u5ea6\u68c0\u67e5\u4e1a\u52a1\u72b6\u6001\u9000\u51fa");
        CompressLogger.instance().log(Log.DEBUG, 4361, "MBBProtocolAPI",
                "\u8033\u585e\u8d34\u5408\u5ea6\u68c0\u67e5\u4e1a\u52a1\u72b6\u6001\u9000\u51fa");
        // Shares parseEarplugFitCheckSettings and the timeout of 5000 with setEarplugFitCheck;
        // only the request bytes differ.
        byte[] command = MbbMessageCodec.buildEarplugFitCheckExitCommand();
        sendCommand(mac, command, 5000, new BaseFailureCallback(callback)
        {
            @Override
            public void onSuccess(byte[] data)
            {
                EarplugFitCheckSettingsResult result = MbbMessageCodec.parseEarplugFitCheckSettings(data);
                callback.onSuccess(result);
            }
        });
    }

    /**
     * Reset user data
     *
     * @param address  device address
     * @param callback callback of result
     */
    public void resetUserData(String address, final ResultCallback<ErrorCodeModel> callback)
    {
        // Delegates reply handling to errorCodeCallback, as restoreFactoryDefault does, with its
        // own request.
        byte[] command = MbbMessageCodec.buildResetUserDataCommand();
        sendCommand(address, command, 3000, errorCodeCallback(callback));
    }

    /**
     * Wear detection status query
     *
     * @param mac      mac address
     * @param callback callback result
     */
    public void getWearDetectionStatus(String mac, final ResultCallback<WearDetectionStatus> callback)
    {
        LogUtils.logInfo("MBBProtocolAPI", "\u4f69\u6234\u68c0\u6d4b\u72b6\u6001\u67e5\u8be2");
        CompressLogger.instance().log(Log.DEBUG, 4359, "MBBProtocolAPI", "\u4f69\u6234\u68c0\u6d4b\u72b6\u6001\u67e5\u8be2");
        // Uses a timeout of 3000, shorter than the earplug fit commands.
        byte[] command = MbbMessageCodec.buildWearDetectionQueryCommand();
        sendCommand(mac, command, 3000, new BaseFailureCallback(callback)
        {
            @Override
            public void onSuccess(byte[] data)
            {
                WearDetectionStatus wearDetectionStatus = MbbMessageCodec.parseWearDetectionStatus(data);
                callback.onSuccess(wearDetectionStatus);
            }
        });
    }

    /**
     * Earplug fit detection settings
     *
     * @param mac      mac address
     * @param callback Callback result
     */
    public void setEarplugFitCheck(String mac, ResultCallback<EarplugFitCheckSettingsResult> callback)
    {
        LogUtils.logInfo("MBBProtocolAPI", "\u8033\u585e\u8d34\u5408\u5ea6\u68c0\u67e5\u8bbe\u7f6e");
        CompressLogger.instance().log(Log.DEBUG, 4360, "MBBProtocolAPI", "\u8033\u585e\u8d34\u5408\u5ea6\u68c0\u67e5\u8bbe\u7f6e");
        // The request takes no arguments; the reply decodes into the same type as
        // getEarplugFitCheckExit.
        byte[] command = MbbMessageCodec.buildEarplugFitCheckCommand();
        sendCommand(mac, command, 5000, new BaseFailureCallback(callback)
        {
            @Override
            public void onSuccess(byte[] data)
            {
                EarplugFitCheckSettingsResult result = MbbMessageCodec.parseEarplugFitCheckSettings(data);
                callback.onSuccess(result);
            }
        });
    }

    /**
     * register notify listener
     *
     * @param address     device mac address
     * @param pageTag     Register the page tag that needs to be monitored.
     * @param packetReceiver Receive data listeners.
     * @return Is it successful
     */
    public boolean registerNotifyListener(String address,
                                          String pageTag,
                                          PacketReceiver packetReceiver)
    {
        // Validates in the same order as unregisterPageListener and reports each rejection as
        // false. True only means the receiver was handed to the dispatcher, not that any notify
        // has arrived.
        if (!BluetoothAdapter.checkBluetoothAddress(address))
        {
            LogUtils.logError("MBBProtocolAPI", "Invalid mac address");
            CompressLogger.instance().log(Log.WARN, 4373, "MBBProtocolAPI", "Invalid mac address");
            return false;
        }

        AudioDevice device = deviceManager.getRegisteredDevice(address);
        if (device == null)
        {
            LogUtils.logWarning("MBBProtocolAPI", "Handling device not set yet");
            CompressLogger.instance().log(Log.INFO, 4374, "MBBProtocolAPI", "Handling device not set yet");
            return false;
        }
        // TextUtils.isEmpty treats null and an empty string alike, so both are rejected here, as
        // is a null receiver.
        if (TextUtils.isEmpty(pageTag) || packetReceiver == null)
        {
            LogUtils.logWarning("MBBProtocolAPI", "Try to register notify listener with null tag or null listener");
            CompressLogger.instance().log(Log.INFO, 4375, "MBBProtocolAPI", "Try to register notify listener with null tag or null listener");
            return false;
        }

        // The receiver is keyed by pageTag on the device's dispatcher; unregisterPageListener
        // removes it by the same tag.
        device.getDispatcher().addListener(pageTag, packetReceiver);
        return true;
    }

    /**
     * Querying wearTime params
     */
    public void getWearTimeNotifyParams(String mac, final ResultCallback<Integer[]> callback)
    {
        // The query is built twice, once for the hex log line and once for sending; both calls go
        // to the same builder with no arguments.
        String commandHex = ByteConverter.toHexString(MbbMessageCodec.buildWearTimeNotifyParamsQueryCommand());
        LogUtils.logInfo("MBBProtocolAPI", "wearTimeNotify QueryParams start:%s", commandHex);
        CompressLogger.instance().log(Log.DEBUG, 4380, "MBBProtocolAPI", "wearTimeNotify QueryParams start:%s", commandHex);
        byte[] command = MbbMessageCodec.buildWearTimeNotifyParamsQueryCommand();
        sendMbbWithType(mac, command, new BaseFailureCallback(callback)
        {
            @Override
            public void onSuccess(byte[] data)
            {
                String dataHex = ByteConverter.toHexString(data);
                LogUtils.logInfo("MBBProtocolAPI", "wearTimeNotify QueryParams onSuccess:%s", dataHex);
                CompressLogger.instance().log(Log.DEBUG, 4282, "MBBProtocolAPI", "wearTimeNotify QueryParams onSuccess:%s",
                        dataHex);
                WearTimeNotifyQueryResult result = MbbMessageCodec.parseWearTimeNotifyQueryResult(data);
                // report type 2 carries the parameters
                if (result.getReportType() == 2)
                {
                    // Delivers a two-element array ordered {validInterval, threshold}, the same
                    // order setWearTimeNotifyParams takes them; replies of any other report type
                    // produce no callback.
                    callback.onSuccess(new Integer[]{result.getValidInterval(), result.getThreshold()});
                }
            }
        });
    }

    /**
     * Query the volume detect version
     *
     * @param mac      mac address
     * @param callback callback
     */
    public void getVolumeDetectVersion(String mac, ResultCallback<VolumeDetect2> callback)
    {
        LogUtils.logInfo("MBBProtocolAPI", "\u8033\u673a\u8d34\u5408\u5ea6\u68c0\u6d4b\u7248\u672c\u67e5\u8be2");
        CompressLogger.instance().log(Log.DEBUG, 4362, "MBBProtocolAPI", "\u8033\u673a\u8d34\u5408\u5ea6\u68c0\u6d4b\u7248\u672c\u67e5\u8be2");
        // The reply is decoded into VolumeDetect2 and delivered without a success check.
        byte[] command = MbbMessageCodec.buildVolumeDetectQueryCommand();
        sendCommand(mac, command, 5000, new BaseFailureCallback(callback)
        {
            @Override
            public void onSuccess(byte[] data)
            {
                VolumeDetect2 volumeDetect = MbbMessageCodec.parseVolumeDetect(data);
                callback.onSuccess(volumeDetect);
            }
        });
    }

    /**
     * Request a block of a log file
     */
    public void requestLog(String mac, String filePath, int fromOffset, int dataLength, ResultCallback<LogRequestResult> callback)
    {
        // An empty block bitmap is passed to the header builder, so every request sent from here
        // carries an empty bitmap.
        byte[] blockBitmap = new byte[0];
        LogUtils.logDebug("MBBProtocolAPI", "requestLog: " + filePath + " offset: " + fromOffset + " length: " + dataLength + " bitmap: " + Arrays.toString(blockBitmap));
        // filePath, fromOffset and dataLength pass straight through to buildFileTransferHeader.
        byte[] header = MbbMessageCodec.buildFileTransferHeader(filePath, fromOffset, dataLength, blockBitmap);
        sendCommand(mac, header, 5000, new BaseFailureCallback(callback)
        {
            @Override
            public void onSuccess(byte[] data)
            {
                LogUtils.logDebug("MBBProtocolAPI", "requestLog: onSuccess " + Arrays.toString(data));
                LogRequestResult requestResult = MbbMessageCodec.parseLogRequestResult(data);
                // A parsed failure goes to onFailed with the parsed error code; only successful
                // results reach onSuccess.
                if (requestResult.isSuccess())
                {
                    callback.onSuccess(requestResult);
                }
                else
                {
                    callback.onFailed(requestResult.getErrorCode());
                }
            }
        });
    }

    /**
     * Get whether wearTime (wearTimeNotify) detection is enabled
     */
    public void getWearTimeNotifyState(String mac, final ResultCallback<Boolean> callback)
    {
        // As in getWearTimeNotifyParams, the query is built twice, once for logging and once for
        // sending.
        String commandHex = ByteConverter.toHexString(MbbMessageCodec.buildWearTimeNotifyStateQueryCommand());
        LogUtils.logInfo("MBBProtocolAPI", "wearTimeNotify QueryState start:%s", commandHex);
        CompressLogger.instance().log(Log.DEBUG, 4379, "MBBProtocolAPI", "wearTimeNotify QueryState start:%s", commandHex);
        byte[] command = MbbMessageCodec.buildWearTimeNotifyStateQueryCommand();
        sendMbbWithType(mac, command, new BaseFailureCallback(callback)
        {
            @Override
            public void onSuccess(byte[] data)
            {
                String dataHex = ByteConverter.toHexString(data);
                LogUtils.logInfo("MBBProtocolAPI", "wearTimeNotify QueryState onSuccess:%s", dataHex);
                CompressLogger.instance().log(Log.DEBUG, 4209, "MBBProtocolAPI", "wearTimeNotify QueryState onSuccess:%s",
                        dataHex);
                WearTimeNotifyQueryResult result = MbbMessageCodec.parseWearTimeNotifyQueryResult(data);
                // report type 1 carries the state
                if (result.getReportType() == 1)
                {
                    // Only the isOpen flag of the parsed result is forwarded; other report types
                    // are dropped.
                    callback.onSuccess(result.isOpen());
                }
            }
        });
    }

    /**
     * Query ANC fly mode state
     *
     * @param address  Device
     * @param callback callback result
     */
    public void getAncFlyModeState(String address, final ResultCallback<ANCFlyModelInfo> callback)
    {
        LogUtils.logInfo("MBBProtocolAPI", "Get ANC Fly Mode state");
        CompressLogger.instance().log(Log.DEBUG, 4369, "MBBProtocolAPI", "Get ANC Fly Mode state");
        // The timeout is 5000; the reply decodes into ANCFlyModelInfo and is delivered whole.
        byte[] command = MbbMessageCodec.buildAncFlyModeQueryCommand();
        sendCommand(address, command, 5000, new BaseFailureCallback(callback)
        {
            @Override
            public void onSuccess(byte[] data)
            {
                LogUtils.logDebug("MBBProtocolAPI", "getANCFlyModeState success");
                ANCFlyModelInfo ancFlyModelInfo = MbbMessageCodec.parseANCFlyModelInfo(data);
                callback.onSuccess(ancFlyModelInfo);
            }
        });
    }

    /**
     * Respond to a log request
     *
     * @param address  device address
     * @param result   response value
     * @param callback Callback
     */
    public void respondLogRequest(String address, byte result, final ResultCallback<byte[]> callback)
    {
        // Sent without queueing, so with no registered device neither callback path runs.
        LogUtils.logDebug("AAMMethodPool", "response 2b67 0201 " + result);
        sendCommandNoQueue(address, MbbMessageCodec.buildLogRequestResponseCommand(result), new BaseFailureCallback(callback)
        {
            @Override
            public void onSuccess(byte[] data)
            {
                // A reply is only logged as hex; the caller's callback is not invoked on success.
                LogUtils.logDebug("AAMMethodPool", "response 2b67 onSuccess " + ByteConverter.toHexString(data));
            }
        });
    }

    /**
     * Set wearTime (wearTimeNotify) params
     */
    public void setWearTimeNotifyParams(String mac, int validInterval, int threshold, final ResultCallback<Boolean> callback)
    {
        // The command is built twice from validInterval and threshold, once for the hex log line
        // and once for sending.
        String commandHex = ByteConverter.toHexString(MbbMessageCodec.buildDataSizeCommand(validInterval, threshold));
        LogUtils.logInfo("MBBProtocolAPI", "wearTimeNotify SetParams start:%s", commandHex);
        CompressLogger.instance().log(Log.DEBUG, 4382, "MBBProtocolAPI", "wearTimeNotify SetParams start:%s", commandHex);
        byte[] command = MbbMessageCodec.buildDataSizeCommand(validInterval, threshold);
        sendMbbWithType(mac, command, new BaseFailureCallback(callback)
        {
            @Override
            public void onSuccess(byte[] data)
            {
                String dataHex = ByteConverter.toHexString(data);
                LogUtils.logInfo("MBBProtocolAPI", "wearTimeNotify SetParams onSuccess:%s", dataHex);
                CompressLogger.instance().log(Log.DEBUG, 4192, "MBBProtocolAPI",
                        "wearTimeNotify SetParams onSuccess:%s", dataHex);
                // Any reply counts as success and delivers true; the payload is logged but not
                // parsed.
                callback.onSuccess(true);
            }
        });
    }

    /**
     * Pull Battery Percentage Information
     *
     * @param mac      mac
     * @param callback callback
     */
    public void getBatteryPercent(String mac, final ResultCallback<BatteryPercent> callback)
    {
        // The reply decodes into BatteryPercent and is delivered whole.
        byte[] command = MbbMessageCodec.buildBatteryPercentQueryCommand();
        sendCommand(mac, command, 3000,
                new BaseFailureCallback(callback)
                {
                    @Override
                    public void onSuccess(byte[] result)
                    {
                        BatteryPercent batteryPercent = MbbMessageCodec.parseBatteryPercent(result);
                        callback.onSuccess(batteryPercent);
                    }
                });
    }

    /**
     * Answer a device error report
     *
     * @param address mac address
     * @param isFlag  response value
     * @param callba  callback
     */
    public void returnDeviceErrorCode(String address, byte isFlag, final ResultCallback<byte[]> callba)
    {
        byte[] bytes = MbbMessageCodec.buildDeviceErrorCodeResponseCommand(isFlag);
        sendCommand(address, bytes, 3000, new BaseFailureCallback(callba)
        {
            @Override
            public void onFailed(int errorCode)
            {
                // The failure code is logged before the inherited handling runs.
                LogUtils.logError("MBBProtocolAPI", "returnDeviceErrorCode onFailed %s", String.valueOf(errorCode));
                CompressLogger.instance().log(Log.WARN, 4408, "MBBProtocolAPI", "returnDeviceErrorCode onFailed %s", String.valueOf(errorCode));
                super.onFailed(errorCode);
            }

            @Override
            public void onSuccess(byte[] data)
            {
                // A reply is logged as hex and not forwarded to the caller.
                String dataHex = ByteConverter.toHexString(data);
                LogUtils.logInfo("MBBProtocolAPI", "returnDeviceErrorCode onSuccess %s", dataHex);
                CompressLogger.instance().log(Log.DEBUG, 4407, "MBBProtocolAPI", "returnDeviceErrorCode onSuccess %s", dataHex);
            }
        });
    }

    /**
     * Setting whether wearTime (wearTimeNotify) detection is enabled
     */
    public void setWearTimeNotifyState(String mac, final boolean isOpen, final ResultCallback<Boolean> callback)
    {
        // isOpen is mapped to 1 or 0 before encoding, and the command is built twice, once for the
        // log line and once for sending.
        String commandHex = ByteConverter.toHexString(MbbMessageCodec.buildWearTimeNotifyStateCommand(isOpen ? (byte) 1 : (byte) 0));
        LogUtils.logInfo("MBBProtocolAPI", "wearTimeNotify SetState start:%s", commandHex);
        CompressLogger.instance().log(Log.DEBUG, 4381, "MBBProtocolAPI", "wearTimeNotify SetState start:%s", commandHex);
        byte[] command = MbbMessageCodec.buildWearTimeNotifyStateCommand(isOpen ? (byte) 1 : (byte) 0);
        sendMbbWithType(mac, command, new BaseFailureCallback(callback)
        {
            @Override
            public void onSuccess(byte[] data)
            {
                String dataHex = ByteConverter.toHexString(data);
                LogUtils.logInfo("MBBProtocolAPI", "wearTimeNotify SetState onSuccess:%s", dataHex);
                CompressLogger.instance().log(Log.DEBUG, 4320, "MBBProtocolAPI", "wearTimeNotify SetState onSuccess:%s",
                        dataHex);
                // Any reply counts as success and delivers true, without parsing.
                callback.onSuccess(true);
            }
        });
    }

    /**
     * Query the status of the main earbud
     *
     * @param address  device address
     * @param callback callback
     */
    public void getBtMainStatus(String address, final ResultCallback<BtMainStatusResult> callback)
    {
        byte[] command = MbbMessageCodec.buildBtMainStatusQueryCommand();
        // Uses a timeout of 500, the shortest in this class, so a slow reply fails much sooner
        // than the 3000 or 5000 used elsewhere.
        sendCommand(address, command, 500, new BaseFailureCallback(callback)
        {
            @Override
            public void onSuccess(byte[] data)
            {
                BtMainStatusResult result = MbbMessageCodec.parseBtMainStatusResult(data);
                callback.onSuccess(result);
            }
        });
    }

    /**
     * Answer a health CV request
     *
     * @param mac      mac address
     * @param isFlag   response value
     * @param callback result
     */
    public void returnHealthCvRequest(String mac, byte isFlag, final ResultCallback<byte[]> callback)
    {
        byte[] result = MbbMessageCodec.buildHealthCvResponseCommand(isFlag);
        sendCommand(mac, result, 3000,
                new BaseFailureCallback(callback)
                {
                    @Override
                    public void onFailed(int errorCode)
                    {
                        // Logs the failure code before the inherited handling, as
                        // returnDeviceErrorCode does.
                        LogUtils.logError("MBBProtocolAPI", "returnHealthCVRequest onFailed %s", String.valueOf(errorCode));
                        CompressLogger.instance().log(Log.WARN, 4322, "MBBProtocolAPI", "returnHealthCVRequest onFailed %s", String.valueOf(errorCode));
                        super.onFailed(errorCode);
                    }

                    @Override
                    public void onSuccess(byte[] data)
                    {
                        // A reply is logged as hex and not forwarded to the caller.
                        String dataHex = ByteConverter.toHexString(data);
                        LogUtils.logInfo("MBBProtocolAPI", "returnHealthCVRequest onSuccess %s", dataHex);
                        CompressLogger.instance().log(Log.DEBUG, 4321, "MBBProtocolAPI", "returnHealthCVRequest onSuccess %s", dataHex);
                    }
                });
    }

    /**
     * Send an authentication challenge
     *
     * @param address  Mac address
     * @param token    token
     * @param callback callback
     */
    public void authChallenge(String address, String token, final ResultCallback<ChallengeResult> callback)
    {
        // token is UTF-8 encoded, so a null token throws before sending.
        byte[] command = MbbMessageCodec.buildChallengeCommand(token.getBytes(StandardCharsets.UTF_8));
        sendCommand(address, command, 3000, new BaseFailureCallback(callback)
        {
            @Override
            public void onFailed(int errorCode)
            {
                super.onFailed(errorCode);
            }

            @Override
            public void onSuccess(byte[] data)
            {
                ChallengeResult result = MbbMessageCodec.parseChallengeResult(data);
                callback.onSuccess(result);
            }
        });
    }


    /**
     * Send a command with the regular policy
     *
     * @param address           device address
     * @param mbbCommand        MBB command
     * @param timeout           timeout
     * @param receiveByteBaCall byte data callback
     */

    public void sendCommand(String address, byte[] mbbCommand, int timeout, ByteResultCallback receiveByteBaCall)
    {
        // Resolves the device on every call; a registered device's dispatcher receives the command
        // with SendPolicy.REGULAR, SendMode.REGULAR and the caller's timeout.
        final AudioDevice device = deviceManager.getRegisteredDevice(address);
        if (device != null)
        {
            device.getDispatcher().sendCommand(mbbCommand, SendPolicy.REGULAR, timeout, receiveByteBaCall, SendMode.REGULAR);
        }
        else
        {
            // -100 is reported synchronously, before this method returns, so a caller cannot
            // assume the callback arrives on another thread.
            receiveByteBaCall.onFailed(-100);
        }
    }

    /**
     * Send a command without channel restriction
     *
     * @param address           device address
     * @param mbbCommand        MBB command
     * @param timeout           timeout
     * @param receiveByteBaCall byte data callback
     */

    public void sendCommandUnrestricted(String address, byte[] mbbCommand, int timeout, ByteResultCallback receiveByteBaCall)
    {
        // Identical to sendCommand except for SendPolicy.NO_CHANNEL_RESTRICT; getDeviceInfo is the
        // only method in this class that uses it.
        final AudioDevice device = deviceManager.getRegisteredDevice(address);
        if (device != null)
        {
            device.getDispatcher().sendCommand(mbbCommand, SendPolicy.NO_CHANNEL_RESTRICT, timeout, receiveByteBaCall, SendMode.REGULAR);
        }
        else
        {
            receiveByteBaCall.onFailed(-100);
        }
    }

    /**
     * Fetch the device information
     *
     * @param address  device address
     * @param callback response result
     */
    public void getDeviceInfo(String address, final ResultCallback<DeviceInfo> callback)
    {
        byte[] command = MbbMessageCodec.buildDeviceInfoQueryCommand();
        sendCommandUnrestricted(address, command, 3000, new BaseFailureCallback(callback)
        {
            @Override
            public void onFailed(int errorCode)
            {
                super.onFailed(errorCode);
            }

            @Override
            public void onSuccess(byte[] data)
            {
                DeviceInfo result = MbbMessageCodec.parseDeviceInfo(data);
                // The address used for the request is stamped onto the parsed DeviceInfo, so the
                // result carries the queried address.
                result.setDeviceBtMac(address);
                callback.onSuccess(result);
            }
        });
    }

    /**
     * Send data without a receive callback.
     */
    public void sendDataNoListener(String address, byte[] data)
    {
        // NO_LISTENER policy with timeout 0 and a null callback, so the caller learns nothing
        // about delivery.
        final AudioDevice device = deviceManager.getRegisteredDevice(address);
        if (device != null)
        {
            device.getDispatcher().sendCommand(data, SendPolicy.NO_LISTENER, 0, null, SendMode.REGULAR);
        }
        else
        {
            // A missing device is only logged, and the log includes the full payload bytes.
            LogUtils.logError("MBBProtocolAPI", "send data failed:%s", Arrays.toString(data));
            CompressLogger.instance().log(Log.WARN, 4384, "MBBProtocolAPI", "send data failed:%s", Arrays.toString(data));
        }
    }

    /**
     * Obtain the language of the device side, optionally with the unit
     *
     * @param address   mac address
     * @param needFlag  whether the unit is needed
     * @param resultFul result
     */
    public void getDeviceLanguage(String address, boolean needFlag, final ResultCallback<DeviceLanguage> resultFul)
    {
        LogUtils.logInfo("MBBProtocolAPI", "getDeviceLanguage hasUnit: %s", needFlag);
        CompressLogger.instance().log(Log.DEBUG, 4349, "MBBProtocolAPI", "getDeviceLanguage hasUnit: %s", needFlag);
        // needFlag is encoded into the request; the reply decodes into DeviceLanguage whatever the
        // flag.
        byte[] sendData = MbbMessageCodec.buildDeviceLanguageQueryCommand(needFlag);
        sendCommand(address, sendData, 5000, new BaseFailureCallback(resultFul)
        {
            @Override
            public void onSuccess(byte[] data)
            {
                DeviceLanguage languageEntity = MbbMessageCodec.parseDeviceLanguage(data);
                resultFul.onSuccess(languageEntity);
            }
        });
    }

    /**
     * Send a command without queueing; nothing happens if the device is not registered.
     */
    public void sendCommandNoQueue(String address, byte[] mbbCommand, ByteResultCallback receiveByteBaCall)
    {
        // The timeout is fixed at 3000 under SendPolicy.NO_QUEUE; sendNoQueueCommand and
        // respondLogRequest use this path.
        final AudioDevice device = deviceManager.getRegisteredDevice(address);
        if (device != null)
        {
            device.getDispatcher().sendCommand(mbbCommand, SendPolicy.NO_QUEUE, 3000, receiveByteBaCall, SendMode.REGULAR);
        }
    }

    /**
     * Query the dormant time
     *
     * @param address  device address
     * @param callback response result
     */
    public void getDormantTime(String address, final ResultCallback<DormantTimeResult> callback)
    {
        // The reply decodes into DormantTimeResult and is delivered whole.
        byte[] commandData = MbbMessageCodec.buildDormantTimeQueryCommand();
        sendCommand(address, commandData, 5000,
                new BaseFailureCallback(callback)
                {
                    @Override
                    public void onSuccess(byte[] data)
                    {
                        DormantTimeResult result = MbbMessageCodec.parseDormantTimeResult(data);
                        callback.onSuccess(result);
                    }
                });
    }

    /**
     * Query the switch status of low-latency play
     *
     * @param callback callback
     * @param mac      device address
     */
    public void getGameLowLatencyState(ResultCallback<GameLowLatencyResult> callback, String mac)
    {
        // Same parser as getGameLowLatencyResult with a different query, both through
        // sendMbbWithType.
        sendMbbWithType(mac, MbbMessageCodec.buildGameLowLatencyQueryCommand(), new BaseFailureCallback(callback)
        {
            @Override
            public void onSuccess(byte[] data)
            {
                GameLowLatencyResult result = MbbMessageCodec.parseGameLowLatencyResult(data);
                callback.onSuccess(result);
            }
        });
    }

    /**
     * Query device error status
     *
     * @param address  Device address
     * @param callback callback
     */
    public void getErrorStatus(String address, final ResultCallback<ErrorCodeModel> callback)
    {
        // The parsed ErrorCodeModel is delivered whole through onSuccess.
        byte[] command = MbbMessageCodec.buildErrorStatusQueryCommand();
        sendCommand(address, command, 3000, new BaseFailureCallback(callback)
        {
            @Override
            public void onFailed(int errorCode)
            {
                super.onFailed(errorCode);
            }

            @Override
            public void onSuccess(byte[] data)
            {
                ErrorCodeModel result = MbbMessageCodec.parseErrorStatus(data);
                callback.onSuccess(result);
            }
        });
    }

    /**
     * Get HD call state
     *
     * @param address  device address
     * @param callback callback
     */
    public void getHdCallState(String address, final ResultCallback<HdCallSwitchInfo> callback)
    {
        LogUtils.logInfo("MBBProtocolAPI", "Get HDCall state");
        CompressLogger.instance().log(Log.DEBUG, 4370, "MBBProtocolAPI", "Get HDCall state");
        // Decoded with parseHDCallSwitchInfo; setHdCallSwitch reads its reply with
        // parseHdCallSwitchSetResult.
        byte[] commandArgs = MbbMessageCodec.buildHdCallStateQueryCommand();
        sendCommand(address, commandArgs, 5000, new BaseFailureCallback(callback)
        {
            @Override
            public void onSuccess(byte[] data)
            {
                HdCallSwitchInfo hdCallSwitchInfo = MbbMessageCodec.parseHDCallSwitchInfo(data);
                callback.onSuccess(hdCallSwitchInfo);
            }
        });
    }

    /**
     * Query an integer value
     *
     * @param address  Device address
     * @param queryId  query id
     * @param callback callback
     */
    public void queryIntegerValue(String address, int queryId, final ResultCallback<ResultHolder<Integer>> callback)
    {
        // queryId is passed to the builder as an int, unlike queryFeatureFlag and
        // getIntParamQuery, which narrow it to byte first.
        sendCommand(address, MbbMessageCodec.buildIntegerValueQueryCommand(queryId), 3000, new BaseFailureCallback(callback)
        {
            @Override
            public void onSuccess(byte[] data)
            {
                ResultHolder<Integer> result = MbbMessageCodec.parseIntegerResultList(data);
                if (callback != null)
                {
                    callback.onSuccess(result);
                }
            }
        });
    }

    /**
     * Logs the reply as hex, then, for each TLV the parser reports, delivers the first value byte
     * as a Byte, whatever the TLV's type. The hex null check gates parsing the same way
     * queryPlayCondition gates delivery.
     */
    private void parsePinchChatSupport(byte[] data, final ResultCallback<Byte> callback)
    {
        LogUtils.logDebug("MBBProtocolAPI", "queryPinchChatSupport onSuccess: " +
                ByteConverter.toHexString(data));
        if (ByteConverter.toHexString(data) != null)
        {
            ByteConverter.parseTlv(data, 2, new ValueCallback()
            {
                @Override
                public void onValue(byte type, int length, byte[] value)
                {
                    LogUtils.logDebug("MBBProtocolAPI", "queryPinchChatSupport:" + value[0]);
                    callback.onSuccess(value[0]);
                }
            });
        }
    }

    /**
     * Treats a TLV of type 0x7f with length 4 as true and any other TLV as false. Because the
     * callback runs inside onValue, a reply with several TLVs can report several times; for
     * example TLVs of type 0x7f length 4 and then type 0x01 length 1 produce true and then false.
     */
    private void parseBooleanResult(byte[] data, final ResultCallback<Boolean> callback)
    {
        ByteConverter.parseTlv(data, 2, new ValueCallback()
        {
            @Override
            public void onValue(byte type, int length, byte[] value)
            {
                if (type == (byte) 0x7f && length == 4)
                {
                    callback.onSuccess(true);
                }
                else
                {
                    callback.onSuccess(false);
                }
            }
        });
    }

    /**
     * Type 0x01 must carry exactly one byte, delivered sign-extended: 0x05 gives 5 and 0xFF gives
     * -1. Type 0x7f must carry four bytes, combined by ByteConverter.bytesToInt in the order
     * value[0] to value[3]. Any other type or length is ignored, so a reply without a matching TLV
     * never calls back.
     */
    private void parseIntegerResult(byte[] data, final ResultCallback<Integer> callback)
    {
        ByteConverter.parseTlv(data, 2, new ValueCallback()
        {
            @Override
            public void onValue(byte type, int length, byte[] value)
            {
                if (type != (byte) 0x01)
                {
                    if (type == (byte) 0x7f && value.length == 4)
                    {
                        callback.onSuccess(ByteConverter.bytesToInt(value[0], value[1], value[2], value[3]));
                    }
                }
                else if (value.length == 1)
                {
                    callback.onSuccess((int) value[0]);
                }
            }
        });
    }

    /**
     * The one-element array lets the anonymous listener update a value captured from this method,
     * which must be effectively final. The last type 0x01 TLV of length 1 wins, 0x01 meaning true
     * and any other byte false, and onEnd delivers once, so a reply with no such TLV still answers
     * false.
     */
    private void parseBooleanFlag(byte[] data, final ResultCallback<Boolean> callback)
    {
        final boolean[] reVal = {false};
        ByteConverter.parseTlv(data, 2, new ByteConverter.ValueListener()
        {
            @Override
            public void onValue(byte type, int length, byte[] value)
            {
                if (type == (byte) 0x01 && length == 1)
                {
                    reVal[0] = value[0] == (byte) 0x01;
                }
            }

            @Override
            public void onEnd()
            {
                callback.onSuccess(reVal[0]);
            }
        });
    }

    /**
     * Skips any TLV whose length is not 1 after logging it, then delivers the single byte,
     * sign-extended to int, only when the type matches valueType; actionTag only labels the log
     * line. Example: with valueType 0x02, a TLV of type 0x02, length 1 and value 0x01 delivers 1,
     * and a TLV of type 0x01 is skipped silently.
     */
    private void parseVoiceWakeupStatus(byte[] data, final ResultCallback<Integer> callback, final String actionTag, final byte valueType)
    {
        ByteConverter.parseTlv(data, 2, new ValueCallback()
        {
            @Override
            public void onValue(byte type, int length, byte[] value)
            {
                if (length != 1)
                {
                    LogUtils.logError("MBBProtocolAPI", "parseTLV err, result length is %s", String.valueOf(length));
                    CompressLogger.instance().log(Log.WARN, 4416, "MBBProtocolAPI", "parseTLV err, result length is %s", String.valueOf(length));
                    return;
                }
                if (type == valueType)
                {
                    byte result = value[0];
                    LogUtils.logInfo("MBBProtocolAPI", "%s voice wakeup status success, value is %s", actionTag, (int) result);
                    CompressLogger.instance().log(Log.DEBUG, 4417, "MBBProtocolAPI", "%s voice wakeup status success, value is %s",
                            actionTag, (int) result);
                    callback.onSuccess((int) result);
                }

            }
        });
    }

    /**
     * Requires type 0x02, a declared length of 1 and an actual value array of one byte; anything
     * else is ignored without a callback. Example: a value of {0x00} delivers 0, and {0xFF}
     * delivers -1 after sign extension.
     */
    private void parseSingleByteResult(byte[] data, final ResultCallback<Integer> callback)
    {
        ByteConverter.parseTlv(data, 2, new ValueCallback()
        {
            @Override
            public void onValue(byte type, int length, byte[] value)
            {
                if (type == (byte) 0x02 && length == 1 && value.length == 1)
                {
                    callback.onSuccess((int) value[0]);
                }
            }
        });
    }
}
