/*
 * Turns reply payloads from a connected audio device into entity objects, and builds the byte
 * frames sent to it, using static methods that keep no state between calls. Most parsers create
 * one result object, sometimes preset to -1 so a caller can tell that no matching item arrived.
 * They then pass every TLV item found by ByteConverter.forEachTlv to a lambda or a private
 * per-item helper, which checks the type and usually the value length before reading bytes and
 * setting one field. Items that do not match are mostly skipped, a few after a log line, so a
 * short or unknown reply leaves defaults in place. Builders either lay out service byte, command
 * byte and TLV bytes by hand or pass the fields to MbbCommandCodec.command and tlv, CommandParser
 * or ByteConverter. The one-line methods near the end give other names to a parser or builder
 * defined earlier, so each reply format is decoded in one place.
 */
package com.huawei.productconnect.protocol.response;

import app.audio.util.ByteConvert;
import app.audio.util.ByteConverter;

import com.huawei.audiodevicekit.audiobluetooth.comm.mbb.command.MbbCommandCodec;
import com.huawei.audiodevicekit.audiobluetooth.frame.CommandParser;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.StringUtils;
import com.huawei.audiodevicekit.utils.ArrayUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.ANCAmbientSound;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.ANCControlInfo;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.ANCFlyModelInfo;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.ANCIntelligentInfo;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.ANCMode2DInfo;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.ANCModeInfo;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.ANCSwitchInfo;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.ANCWindMode;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.AuthMsgResult;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.BatteryPercent;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.BigDataEvent;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.BtMainStatusResult;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.CervicalVertebraeRawDataBean;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.CervicalVertebraeSaveDataBean;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.CervicalVertebraeSubsetBean;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.ChallengeResult;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.CoverOpeningReminderInfo;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.DeviceInfo;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.DeviceLanguage;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.DoubleClickFunction;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.EarphoneMismatch;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.EarplugFitCheckSettingsResult;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.EqAdjustQueryResult;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.ErrorCodeModel;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.FitDetectResult;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.FunctionSetResult;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.GameLowLatencyResult;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.HdCallSwitchInfo;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.IntegerResult;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.LightHoldQueryResult;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.LogEvent;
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
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.dora.DoraEventReport;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.dormant.DormantTimeResult;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.dual.MbbTypeOperateResult;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.dual.PairedDeviceInfo;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.dual.PairedDeviceListReportResult;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.dual.PairedDeviceState;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.log.LogInfo;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.log.LogParams;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.log.LogRequestResult;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.music.SongRecognition;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.music.SongRecognitionState;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.ota.OtaSilentSwitch;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

/**
 * MBB message codec: parses device replies and builds the commands MbbProtocolApi sends, in the
 * format of MbbCommandCodec (service, command, TLVs).
 * <p>
 * Command ids the code gives are used as given: main status 2B 6A (GuidanceProtocol, the hearing
 * presenters' command 106), ambient sound 2B 2C (NoiseControlApi, MbbCommandCodec's query), dormant
 * time 2B FF, wear-time reminder parameters 2B 60 type 2 (assembleIntPairCommand; queried on the set's id)
 * and its switch and reports 2B 61 (types 1-3, as SettingPresenter and HealthAlertsModelImpl read
 * them). Ids the code does not give are assigned and must not meet a given id or another
 * assigned one (MbbCommandCodec holds 2B B5-FB and 01 B5-D9): ANC fly mode query 01 DA, boolean
 * status (spatial audio support) query 01 DB, challenge 01 DC, cover-opening reminder query 01 DD,
 * device auth mode 01 DF, health CV answer 01 E0, integer parameter set 01 E1, integer parameter set
 * and query 01 E2, log info query 01 E3;
 * device error code answer 2B FC, device name 2B FD, Dora capability 2B FE. The other build*
 * commands take ids in service 2B below B5 that no code reads as another command.
 */
public class MbbMessageCodec {
    /**
     * Log tag handed to every LogUtils and CompressLogger call in this class.
     */
    private static final String TAG = "";

    public static byte[] assemblePcParam() {
        return new byte[]{};
    }

    /**
     * Dispatches each device-info TLV item through DeviceInfoType.valueOf, which maps the type
     * byte to a handler that writes the field into info. A type with no handler comes back as null
     * and the item is dropped, so supporting a new device-info field means adding a DeviceInfoType
     * entry rather than changing this method.
     */
    private static void parseDeviceInfoItem(byte type, int length, byte[] value, DeviceInfo info) {
        DeviceInfoType infoType = DeviceInfoType.valueOf(type);
        if (infoType != null) {
            infoType.onParseDeviceInfo(info, length, value);
        }
    }

    /**
     * Every item goes to parseBatteryItem, which writes either the minimum level (type 1) or one
     * of four per-byte arrays (types 2 to 5) into the same BatteryPercent. A payload with no items
     * returns the object with its constructor defaults.
     */
    public static BatteryPercent parseBatteryPercent(byte[] payload) {
        BatteryPercent result = new BatteryPercent();
        ByteConverter.forEachTlv(payload, 2, (type, length, value) -> parseBatteryItem(type, length, value, result));
        return result;
    }

    /**
     * Type 1 carries the left state and type 2 the right state, one byte each.
     * parseWearDetectionItem logs any other type and keeps the previous values.
     */
    public static WearDetectionStatus parseWearDetectionStatus(byte[] payload) {
        WearDetectionStatus result = new WearDetectionStatus();
        ByteConverter.forEachTlv(payload, 2,
                (type, length, value) -> parseWearDetectionItem(type, length, value, result));
        return result;
    }

    public static byte[] assembleBatteryInfoReq() {
        return new byte[]{};
    }

    public static byte[] assembleBatteryQueryRequest() {
        return new byte[]{};
    }

    /**
     * Type 1 is the language name as UTF-8 text, and type 2 a single byte read unsigned, so 0xC8
     * becomes 200, not -56. Type 3 is the raw bytes listing the supported languages. An empty or
     * wrongly sized value leaves its field unset.
     */
    private static void parseDeviceLanguageItem(byte type, int length, byte[] value, DeviceLanguage language) {
        if (type != 1) {
            if (type != 2) {
                if (type == 3 && length != 0) {
                    language.setSupportLanguages(value);
                }
            } else if (length == 1) {
                language.setUint(value[0] & 0xFF);
            }
        } else if (length != 0) {
            language.setLanguage(new String(value, StandardCharsets.UTF_8));
        }
    }

    /**
     * Field decoding lives in DeviceInfoType, reached through parseDeviceInfoItem; this method
     * only creates the result and walks the items.
     */
    public static DeviceInfo parseDeviceInfo(byte[] payload) {
        DeviceInfo result = new DeviceInfo();
        ByteConverter.forEachTlv(payload, 2, (type, length, value) -> parseDeviceInfoItem(type, length, value, result));
        return result;
    }

    /**
     * Each item passes through parseWearTimeNotifyItem, which also records the last item's type as
     * the report type, so one parser serves both the parameter reply and the switch reports.
     */
    public static WearTimeNotifyQueryResult parseWearTimeNotifyQueryResult(byte[] payload) {
        WearTimeNotifyQueryResult result = new WearTimeNotifyQueryResult();
        ByteConverter.forEachTlv(payload, 2,
                (type, length, value) -> parseWearTimeNotifyItem(type, length, value, result));
        return result;
    }

    // the second value is written before the first one
    public static byte[] assembleIntPairCommand(int first, int second) {
        byte[] secondBytes = ByteConverter.intToBytes(second);
        byte[] firstBytes = ByteConverter.intToBytes(first);
        // The frame is 2B 60, TLV type 2, length 8, then the eight value bytes, 12 bytes in all.
        // buildDataSizeCommand passes validInterval as first and threshold as second. The
        // threshold therefore lands in value bytes 0 to 3 and the valid interval in bytes 4 to 7,
        // the order in which parseWearTimeNotifyItem reads them back for type 2.
        return new byte[]{0x2B, 0x60, 0x02, 0x08, secondBytes[0], secondBytes[1], secondBytes[2], secondBytes[3],
                firstBytes[0], firstBytes[1], firstBytes[2], firstBytes[3]};
    }

    public static byte[] assemblePairRequest() {
        return new byte[]{};
    }

    /**
     * Types 1, 2, 4 and 5 hold one setting byte each, read unsigned: left and right, then left and
     * right during a call. Types 3 and 6 hold the raw option lists for normal and in-call use. The
     * length checks keep value[0] from being read on an empty item.
     */
    private static void parseDoubleClickItem(byte type, int length, byte[] value, DoubleClickFunction function) {
        switch (type) {
            case 0x01:
                if (length == 1) {
                    function.setLeft(value[0] & 0xFF);
                }
                break;
            case 0x02:
                if (length == 1) {
                    function.setRight(value[0] & 0xFF);
                }
                break;
            case 0x03:
                if (length != 0) {
                    function.setList(value);
                }
                break;
            case 0x04:
                if (length == 1) {
                    function.setLeftInCall(value[0] & 0xFF);
                }
                break;
            case 0x05:
                if (length == 1) {
                    function.setRightInCall(value[0] & 0xFF);
                }
                break;
            case 0x06:
                if (length != 0) {
                    function.setListInCall(value);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Items are decoded by parseDeviceLanguageItem; a payload without items gives a DeviceLanguage
     * with nothing set.
     */
    public static DeviceLanguage parseDeviceLanguage(byte[] payload) {
        DeviceLanguage result = new DeviceLanguage();
        ByteConverter.forEachTlv(payload, 2,
                (type, length, value) -> parseDeviceLanguageItem(type, length, value, result));
        return result;
    }

    public static ANCWindMode parseWindMode(byte[] payload, boolean isQueryResponse) {
        ANCWindMode result = new ANCWindMode();
        // -1 means "no state item received". It stays when the payload has no one-byte item of the
        // type that isQueryResponse selects.
        result.setResult(-1);
        // A query reply carries the state in TLV type 2, and a set reply in type 1.
        // parseWindModeItem picks between them by the flag, so passing the wrong flag matches
        // nothing and the result stays -1.
        ByteConverter.forEachTlv(payload, 2,
                (type, length, value) -> parseWindModeItem(type, length, value, isQueryResponse, result));
        return result;
    }

    public static byte[] assembleDeviceInfoRequest() {
        return new byte[]{};
    }

    /**
     * Type 1 is the left-side control, type 2 the right-side control and type 3 the set result,
     * each one byte read unsigned.
     */
    private static void parseAncControlItem(byte type, int length, byte[] value, ANCControlInfo info) {
        if (type != 1) {
            if (type != 2) {
                if (type == 3 && length == 1) {
                    info.setResult(value[0] & 0xFF);
                }
            } else if (length == 1) {
                info.setRightANCControl(value[0] & 0xFF);
            }
        } else if (length == 1) {
            info.setLeftANCControl(value[0] & 0xFF);
        }
    }

    public static DormantTimeResult parseDormantTime(byte[] payload) {
        DormantTimeResult result = new DormantTimeResult();
        // These checks compare value.length with a minimum rather than an exact length, so a
        // longer value is accepted and its extra bytes are ignored. Type 1 is the support flag,
        // type 2 the setting type and type 3 a four-byte value. Types 2 and 3 are the ones
        // buildByteIntCommand writes.
        ByteConverter.forEachTlv(payload, 2, (type, length, value) -> {
            if (type != 1) {
                if (type != 2) {
                    if (type == 3 && value.length >= 4) {
                        result.setSleepTimeSettingValue(
                                ByteConverter.bytesToInt(value[0], value[1], value[2], value[3]));
                    }
                } else if (value.length >= 1) {
                    result.setSleepTimeSettingType(value[0] & 0xFF);
                }
            } else if (value.length >= 1) {
                result.setSleepTimeSettingSupport(value[0] & 0xFF);
            }
        });
        return result;
    }

    public static byte[] assembleWearTimeNotifyQueryReq() {
        return new byte[]{};
    }

    public static byte[] assemblePullTwoResultReq() {
        return new byte[]{};
    }

    /**
     * Type 1 with one byte carries the auto-upgrade flag and clears the error code to 0. Type 127
     * with four bytes carries an error code. Both write the same error field, so the later item
     * wins: 127 followed by 1 leaves 0, while 1 followed by 127 leaves the device's code.
     */
    private static void parseOtaSilentSwitchItem(byte type, int length, byte[] value, OtaSilentSwitch silentSwitch) {
        if (type != 1) {
            if (type == 127 && length == 4) {
                silentSwitch.setErrorCode(ByteConverter.bytesToInt(value[0], value[1], value[2], value[3]));
            }
        } else if (value.length == 1) {
            silentSwitch.setErrorCode(0);
            silentSwitch.setOtaAutoUpgradeFlag(value[0]);
        }
    }

    public static DoubleClickFunction parseDoubleClickFunction(byte[] payload) {
        DoubleClickFunction result = new DoubleClickFunction();
        ByteConverter.forEachTlv(payload, 2,
                (type, length, value) -> parseDoubleClickItem(type, length, value, result));
        return result;
    }

    public static byte[] assembleSongRecognitionStateReq() {
        return new byte[]{};
    }

    public static byte[] assembleBetaConfigureStateReq() {
        return new byte[]{};
    }

    /**
     * Type 1 is the support value when isQuery is true, and the switch state of a set reply
     * otherwise. Type 2 is the queried switch state. Each value is kept as one raw signed byte.
     */
    private static void parseSmartHdItem(byte type, int length, byte[] value, boolean isQuery,
            SmartHDResult result) {
        if (type != 1) {
            if (type == 2 && length == 1) {
                result.setHdSwitchGet(value[0]);
            }
        } else if (length == 1) {
            if (isQuery) {
                result.setHdSupportGet(value[0]);
            } else {
                result.setHdSwitchSet(value[0]);
            }
        }
    }

    public static HdCallSwitchInfo parseHdCallSwitchSetResult(byte[] payload) {
        HdCallSwitchInfo result = new HdCallSwitchInfo();
        // Stays at -1 unless a one-byte type 1 item arrives. That value is read unsigned (0 to
        // 255), so a received result is never negative and -1 stays distinct.
        result.setResult(-1);
        ByteConverter.forEachTlv(payload, 2, (type, length, value) -> {
            if (type == 1 && length == 1) {
                result.setResult(value[0] & 0xFF);
            }
        });
        return result;
    }

    public static byte[] assembleAdaptiveANCQueryReq() {
        return new byte[]{};
    }

    public static byte[] assembleIdRequest(byte[] id) {
        // Header 2B A9, then TLV type 1 whose length byte is id.length cast to byte, so it can
        // describe ids of up to 255 bytes. A 3-byte id gives a 7-byte frame.
        return ByteConverter.concat(ByteConverter.concat(new byte[]{0x2B, (byte) 0xA9, 0x01, (byte) id.length}, id),
                new byte[]{});
    }

    /**
     * Types 1, 2 and 3 are the hold type, scene and function, each one byte read unsigned. Other
     * types and lengths are ignored.
     */
    private static void parseLightHoldItem(byte type, int length, byte[] value, LightHoldQueryResult result) {
        if (type != 1) {
            if (type != 2) {
                if (type == 3 && length == 1) {
                    result.setHoldFunc(value[0] & 0xFF);
                }
            } else if (length == 1) {
                result.setHoldScene(value[0] & 0xFF);
            }
        } else if (length == 1) {
            result.setHoldType(value[0] & 0xFF);
        }
    }

    public static ANCIntelligentInfo parseIntelligentState(byte[] payload) {
        ANCIntelligentInfo result = new ANCIntelligentInfo();
        // Unlike the other parsers, this walk passes 0 rather than 2 to forEachTlv, and every item
        // is logged. The item used has type 43 (0x2B), more than two value bytes and value[0]
        // equal to 1; its value[2] becomes the smart dynamics result. All other items are only
        // logged.
        ByteConverter.forEachTlv(payload, 0, (type, length, value) -> {
            Object[] args = {type, length, Arrays.toString(value)};
            LogUtils.debug(TAG, "parseGetIntelligentState type = %s length = %s value = %s", args);
            CompressLogger.instance()
                    .log(3, 4419, TAG, "parseGetIntelligentState type = %s length = %s value = %s", args);
            if (type == 43 && value.length > 2 && value[0] == 1) {
                result.setSmartDynamicsResult(value[2]);
            }
        });
        return result;
    }

    public static byte[] assembleTypeValuesCommand(int type, byte[] first, byte[] second) {
        // Both arrays must be exactly four bytes, otherwise an empty array comes back, so callers
        // have to check for length 0 before sending. A valid call gives 17 bytes: 2B 85, then TLV
        // 1 holding type, then TLV 2 and TLV 3 with four bytes each.
        if (first != null && second != null && first.length == 4 && second.length == 4) {
            return new byte[]{0x2B, (byte) 0x85, 0x01, 0x01, (byte) type, 0x02, 0x04, first[0], first[1], first[2],
                    first[3], 0x03, 0x04, second[0], second[1], second[2], second[3]};
        }
        return new byte[0];
    }

    public static byte[] assembleVoiceInstructionQueryReq() {
        return new byte[]{};
    }

    /**
     * Type 2 is the log size as a four-byte int, and type 3 the four CRC bytes stored as given.
     * Other types, including 1, are not read here.
     */
    private static void parseLogInfoItem(byte type, int length, byte[] value, LogInfo info) {
        if (type != 2) {
            if (type == 3 && length == 4) {
                info.setCrc(value);
            }
        } else if (length == 4) {
            info.setSize(ByteConverter.bytesToInt(value[0], value[1], value[2], value[3]));
        }
    }

    /**
     * Reads all three control items through parseAncControlItem, whereas parseAncControlSetResult
     * reads only the type 3 result.
     */
    public static ANCControlInfo parseAncControlInfo(byte[] payload) {
        ANCControlInfo result = new ANCControlInfo();
        ByteConverter.forEachTlv(payload, 2, (type, length, value) -> parseAncControlItem(type, length, value, result));
        return result;
    }

    public static byte[] assembleOptionalCommand(boolean withExtra) {
        byte[] cmdResult = {};
        return ByteConverter.concat(withExtra ? ByteConverter.concat(cmdResult, new byte[]{}) : cmdResult,
                new byte[]{});
    }

    /**
     * Type 1 is the file protocol version as ASCII text, and type 2 the bitmap flag, true only for
     * byte 1. Types 3 and 5 are unsigned 16-bit values (transfer unit and timeout), and type 4 is
     * an unsigned 32-bit maximum. The unsigned conversions keep FF FF as 65535 rather than -1.
     */
    private static void parseLogParamsItem(byte type, int length, byte[] value, LogParams params) {
        if (type != 1) {
            if (type != 2) {
                if (type != 3) {
                    if (type != 4) {
                        if (type == 5 && length == 2) {
                            params.setTimeout(ByteConverter.bytesToUnsignedShort(value[0], value[1]));
                        }
                    } else if (length == 4) {
                        params.setMaxApplyDataSize(
                                ByteConverter.bytesToUnsignedInt(value[0], value[1], value[2], value[3]));
                    }
                } else if (length == 2) {
                    params.setTransferUnitSize(ByteConverter.bytesToUnsignedShort(value[0], value[1]));
                }
            } else if (length == 1) {
                params.setTransferBitmapEnable(value[0] == 1);
            }
        } else if (length > 0) {
            params.setFileProtocolVersion(new String(value, StandardCharsets.US_ASCII));
        }
    }

    /**
     * The -1 preset remains when no one-byte type 1 item is present; a received result is
     * unsigned, 0 to 255.
     */
    public static SpSwitchInfo parseSpSwitchSetResult(byte[] payload) {
        SpSwitchInfo result = new SpSwitchInfo();
        result.setResult(-1);
        ByteConverter.forEachTlv(payload, 2, (type, length, value) -> {
            if (type == 1 && length == 1) {
                result.setResult(value[0] & 0xFF);
            }
        });
        return result;
    }

    public static byte[] assembleGameLowLatencyQueryReq() {
        return new byte[]{};
    }

    public static byte[] assemblePairedCredibilityQueryReq() {
        return new byte[]{};
    }

    /**
     * Type 1 is the file name in ASCII, type 2 a four-byte offset and type 127 a four-byte error
     * code. Each is read only when its length matches.
     */
    private static void parseLogRequestItem(byte type, int length, byte[] value, LogRequestResult result) {
        if (type != 1) {
            if (type != 2) {
                if (type == 127 && length == 4) {
                    result.setErrorCode(ByteConverter.bytesToInt(value[0], value[1], value[2], value[3]));
                }
            } else if (length == 4) {
                result.setOffset(ByteConverter.bytesToInt(value[0], value[1], value[2], value[3]));
            }
        } else if (length > 0) {
            result.setName(new String(value, StandardCharsets.US_ASCII));
        }
    }

    public static OtaSilentSwitch parseOtaSilentSwitch(byte[] payload) {
        OtaSilentSwitch result = new OtaSilentSwitch();
        ByteConverter.forEachTlv(payload, 2,
                (type, length, value) -> parseOtaSilentSwitchItem(type, length, value, result));
        return result;
    }

    public static byte[] assemblePairedSynchroReq() {
        return new byte[]{};
    }

    public static byte[] assembleSwitchCommand(boolean withSwitch, boolean extended) {
        byte[] cmdResult = {};
        return withSwitch ? ByteConverter.concat(cmdResult, new byte[]{(byte) (extended ? 6 : 3), 0x00}) : cmdResult;
    }

    /**
     * Type 30 is the operation type and type 31 the result, each one signed byte checked through
     * value.length. Any other type is logged with its number and skipped.
     */
    private static void parseTypeOperateItem(byte type, byte[] value, MbbTypeOperateResult result) {
        if (type != 30) {
            if (type != 31) {
                LogUtils.print(TAG, "type = " + (int) type);
            } else if (value.length == 1) {
                result.setResult(value[0]);
            }
        } else if (value.length == 1) {
            result.setOperateType(value[0]);
        }
    }

    /**
     * Reads the one-byte type 1 item through parseVoiceRecInformation; without it the result stays
     * -1.
     */
    public static VoiceRecInformation parseVoiceRecSetResult(byte[] payload) {
        return parseVoiceRecInformation(payload);
    }

    // TLV 1: name, TLV 2 and 3: ints, TLV 4: optional extra data
    public static byte[] assembleLogFileRequest(String fileName, int offset, int length, byte[] extra) {
        // The frame starts with 0A 04, followed by each field as type, length byte and value. If
        // intToBytes gives four bytes, then fileName "a.log" with offset 0, length 512 and no
        // extra makes 2 + 7 + 6 + 6 = 21 bytes. Characters outside ASCII become '?' through
        // getBytes, and each length byte is its array length cast to byte.
        byte[] header = {0x0A, 0x04};
        byte[] nameBytes = fileName.getBytes(StandardCharsets.US_ASCII);
        byte[] cmdResult = ByteConverter.concat(header,
                ByteConverter.concat(new byte[]{0x01, (byte) nameBytes.length}, nameBytes));
        byte[] offsetBytes = ByteConverter.intToBytes(offset);
        cmdResult = ByteConverter.concat(cmdResult,
                ByteConverter.concat(new byte[]{0x02, (byte) offsetBytes.length}, offsetBytes));
        byte[] lengthBytes = ByteConverter.intToBytes(length);
        cmdResult = ByteConverter.concat(cmdResult,
                ByteConverter.concat(new byte[]{0x03, (byte) lengthBytes.length}, lengthBytes));
        return extra != null
                ? ByteConverter.concat(cmdResult, ByteConverter.concat(new byte[]{0x04, (byte) extra.length}, extra))
                : cmdResult;
    }

    public static byte[] assembleFollowSwitchQueryReq() {
        return new byte[]{};
    }

    /**
     * Type 2 holds a one-byte result and type 127 a four-byte error code. Both overwrite the same
     * result field, so whichever arrives last is kept.
     */
    private static void parseVoiceRecResultItem(byte type, int length, byte[] value, VoiceRecInformation information) {
        if (type != 2) {
            if (type == 127 && length == 4) {
                information.setResult(ByteConverter.bytesToInt(value[0], value[1], value[2], value[3]));
            }
        } else if (length == 1) {
            information.setResult(value[0]);
        }
    }

    /**
     * Delegates to parseVoiceRecInformationNew, which logs every item and accepts the one-byte
     * result in either type 1 or type 2.
     */
    public static VoiceRecInformation parseVoiceRecReport(byte[] payload) {
        return parseVoiceRecInformationNew(payload);
    }

    public static byte[] assembleANCSwitchQueryReq() {
        return new byte[]{};
    }

    /**
     * Type 1 is the result and type 2 the time, both raw signed single bytes. Other types are
     * logged and skipped.
     */
    private static void parseSmartPassThroughItem(byte type, int length, byte[] value, SmartPassThrough through) {
        if (type != 1) {
            if (type != 2) {
                LogUtils.print(TAG, "type = " + (int) type);
            } else if (length == 1) {
                through.setTime(value[0]);
            }
        } else if (length == 1) {
            through.setResult(value[0]);
        }
    }

    public static VoiceRecInformation parseVoiceRecQueryResult(byte[] payload) {
        return parseVoiceRecInformation(payload);
    }

    public static byte[] assembleSomeCallConfigQueryReq() {
        return new byte[]{};
    }

    private static void parseVoiceRecInformationNewItem(byte type, int length, byte[] value,
            VoiceRecInformation information) {
        // The log shows value[0] only when length is above zero, so an empty item logs "none"
        // instead of reading an element that is not there.
        LogUtils.print(TAG, "parseVoiceRecInformationNew onValue: type = " + (int) type + ", length = " + length
                + ", value = " + (length > 0 ? String.valueOf(value[0]) : "none"));
        // Types 1 and 2 write the same field, so when both are present the later item decides.
        if (type == 1 && length == 1) {
            information.setResult(value[0]);
        }
        if (type == 2 && length == 1) {
            information.setResult(value[0]);
        }
    }

    public static SmartPassThrough parseSmartPassThrough(byte[] payload) {
        return parseSmartPassThroughInfo(payload);
    }

    public static byte[] assembleLightPressSmartSceneQueryReq() {
        return new byte[]{};
    }

    /**
     * Any type other than 1 or 2 is logged as invalid. A matching type with a length other than 1
     * is dropped without a log line.
     */
    private static void parseWearDetectionItem(byte type, int length, byte[] value, WearDetectionStatus status) {
        if (type == 1) {
            if (length == 1) {
                status.setLeftState(value[0]);
            }
        } else if (type == 2) {
            if (length == 1) {
                status.setRightState(value[0]);
            }
        } else {
            Object[] args = new Object[0];
            LogUtils.info(TAG, "WearDetectionStatus: Invalid type", args);
            CompressLogger.instance().log(4, 4318, TAG, "WearDetectionStatus: Invalid type", args);
        }
    }

    public static RocTouchBoardGetBean parseRocTouchBoardGet(byte[] payload) {
        RocTouchBoardGetBean result = new RocTouchBoardGetBean();
        // The item type is not checked: any item whose first value byte is 0 or 1 sets the open
        // state. Other first bytes and empty values change nothing, and with several items the
        // last matching one wins.
        ByteConverter.forEachTlv(payload, 2, (type, length, value) -> {
            if (value.length == 0) {
                return;
            }
            byte state = value[0];
            if (state != 0) {
                if (state == 1) {
                    result.setOpenState(1);
                }
            } else {
                result.setOpenState(0);
            }
        });
        return result;
    }

    public static byte[] assembleEarPressQueryReq() {
        return new byte[]{};
    }

    public static byte[] assembleEmotionalRecognitionQueryReq() {
        return new byte[]{};
    }

    /**
     * Type 1 is the on/off switch, true only for byte 1. Type 2 is eight bytes split into
     * threshold and valid interval. Type 3 is a one-byte notify state.
     */
    private static void parseWearTimeNotifyItem(byte type, int length, byte[] value,
            WearTimeNotifyQueryResult result) {
        if (type != 1) {
            if (type != 2) {
                if (type == 3 && length == 1) {
                    result.setNotifyState(value[0]);
                }
            } else if (length == 8) {
                result.setThreshold(ByteConverter.bytesToInt(value[0], value[1], value[2], value[3]));
                result.setValidInterval(ByteConverter.bytesToInt(value[4], value[5], value[6], value[7]));
            }
        } else if (length == 1) {
            result.setOpen(value[0] == 1);
        }
        // Runs for every item, matched or not, so the report type holds the type of the last item
        // walked, even an unknown one.
        result.setReportType(type);
    }

    // 11 byte header, then records of 9 bytes: time(4), pitch(2), roll(2), status(1)
    public static CervicalVertebraeRawDataBean parseCervicalVertebraeRawData(byte[] payload) {
        CervicalVertebraeRawDataBean bean = new CervicalVertebraeRawDataBean();
        // A null payload, or one shorter than the 11-byte header, returns a bean holding an empty
        // list, with frame order and length left unset.
        if (payload == null || payload.length < 11) {
            bean.setCervicalVertebraeSaveDataBeanList(new ArrayList<>());
            return bean;
        }
        // Header bytes 0 to 2 are not read. Frame order comes from bytes 3 to 6 and the declared
        // length from bytes 7 to 10.
        int frameOrder = ByteConverter.bytesToInt(payload[3], payload[4], payload[5], payload[6]);
        bean.setFrameOrder(frameOrder);
        int length = ByteConverter.bytesToInt(payload[7], payload[8], payload[9], payload[10]);
        bean.setLength(length);
        List<CervicalVertebraeSaveDataBean> list = new ArrayList<>();
        // Records are taken while a full nine bytes remain, so a trailing partial record is
        // dropped. A 29-byte payload gives records at offsets 11 and 20, and a 30-byte payload
        // still gives two. The record count comes from the payload size, not from the declared
        // length.
        for (int i = 11; i + 9 <= payload.length; i += 9) {
            CervicalVertebraeSaveDataBean saveData = new CervicalVertebraeSaveDataBean();
            CervicalVertebraeSubsetBean subset = new CervicalVertebraeSubsetBean();
            // The four-byte time is multiplied by 1000 as a long, so large values do not overflow
            // int.
            saveData.setCollectionTime(
                    ByteConverter.bytesToInt(payload[i], payload[i + 1], payload[i + 2], payload[i + 3]) * 1000L);
            // Pitch and roll are read as signed 16-bit values, so angles below zero keep their
            // sign.
            subset.setPitchAngle(ByteConverter.bytesToShort(payload[i + 4], payload[i + 5]));
            subset.setRollAngle(ByteConverter.bytesToShort(payload[i + 6], payload[i + 7]));
            subset.setStatus(payload[i + 8]);
            saveData.setCervicalVertebraeSubsetBean(subset);
            list.add(saveData);
        }
        bean.setCervicalVertebraeSaveDataBeanList(list);
        bean.setLength(length);
        bean.setFrameOrder(frameOrder);
        return bean;
    }

    public static byte[] assembleScenarioEffectCopyReq() {
        return new byte[]{};
    }

    private static void parseWindModeItem(byte type, int length, byte[] value, boolean isQueryResponse,
            ANCWindMode mode) {
        if (isQueryResponse) {
            if (type == 2 && length == 1 && value.length > 0) {
                mode.setResult(value[0] & 0xFF);
            }
        } else if (type == 1 && length == 1) {
            mode.setResult(value[0] & 0xFF);
        }
    }

    /**
     * isQuery goes straight to parseSmartHdItem and decides whether type 1 is read as support or
     * as switch state.
     */
    public static SmartHDResult parseSmartHdResult(byte[] payload, boolean isQuery) {
        SmartHDResult result = new SmartHDResult();
        ByteConverter.forEachTlv(payload, 2,
                (type, length, value) -> parseSmartHdItem(type, length, value, isQuery, result));
        return result;
    }

    /**
     * The frame is 2B 06 followed by one three-byte TLV (type, length 1, value) for each field
     * that is not -1. Types 1 and 3 to 8 come from appendAncModeItems, then the scene types 9 to
     * 13 are added here. With only the ANC mode set, to 2, the result is 2B 06 01 01 02. Each
     * value is cast to byte, keeping its low eight bits.
     */
    public static byte[] assembleAncModeCommand(ANCModeInfo info) {
        ArrayList<Byte> list = new ArrayList<>();
        list.add((byte) 0x2B);
        list.add((byte) 0x06);
        appendAncModeItems(info, list);
        Byte one = (byte) 1;
        if (info.getIntelligentSubwayScene() != -1) {
            list.add((byte) 9);
            list.add(one);
            list.add((byte) info.getIntelligentSubwayScene());
        }
        if (info.getIntelligentHsrailScene() != -1) {
            list.add((byte) 10);
            list.add(one);
            list.add((byte) info.getIntelligentHsrailScene());
        }
        if (info.getIntelligentPlaneScene() != -1) {
            list.add((byte) 11);
            list.add(one);
            list.add((byte) info.getIntelligentPlaneScene());
        }
        if (info.getIntelligentMotorcarScene() != -1) {
            list.add((byte) 12);
            list.add(one);
            list.add((byte) info.getIntelligentMotorcarScene());
        }
        if (info.getIntelligentGeneralScene() != -1) {
            list.add((byte) 13);
            list.add(one);
            list.add((byte) info.getIntelligentGeneralScene());
        }
        // The boxed list is copied into a byte array once its final size is known, since the item
        // count depends on how many fields are set.
        byte[] cmdResult = new byte[list.size()];
        for (int i = 0; i < list.size(); i++) {
            cmdResult[i] = list.get(i);
        }
        return cmdResult;
    }

    public static byte[] assembleVolumeQueryReq() {
        return new byte[]{};
    }

    public static byte[] assembleEqAdjustSwitchStateQuery() {
        return new byte[]{};
    }

    /**
     * A one-byte type 2 item or a four-byte type 127 item both feed the same error code. Nothing
     * is preset, so a payload with neither leaves ErrorCodeModel's own default.
     */
    public static ErrorCodeModel parseSetErrorCode(byte[] payload) {
        ErrorCodeModel result = new ErrorCodeModel();
        ByteConverter.forEachTlv(payload, 2, (type, length, value) -> {
            if (type == 2 && value.length == 1) {
                result.setErrorCode(value[0]);
            } else if (type == 127 && length == 4) {
                result.setErrorCode(ByteConverter.bytesToInt(value[0], value[1], value[2], value[3]));
            }
        });
        return result;
    }

    public static byte[] assembleTwoFieldCommand(byte[] first, byte[] second) {
        // 2B AA, then TLV 1 with first and TLV 2 with second, each length byte being its array
        // length cast to byte. A two-byte first and a three-byte second give 4 + 2 + 2 + 3 = 11
        // bytes.
        return ByteConverter.concat(ByteConverter.concat(
                ByteConverter.concat(new byte[]{0x2B, (byte) 0xAA, 0x01, (byte) first.length}, first),
                new byte[]{0x02, (byte) second.length}), second);
    }

    public static byte[] assemblePriorityQueryReq() {
        return new byte[]{};
    }

    /**
     * Selects command byte 4 to enable and 5 to disable in the shared MAC frame of
     * assembleMacCommand.
     */
    public static byte[] assembleMacToggleCommand(String mac, boolean enable) {
        return assembleMacCommand(mac, enable ? 4 : 5);
    }

    public static LightHoldQueryResult parseLightHoldQueryResult(byte[] payload) {
        LightHoldQueryResult result = new LightHoldQueryResult();
        ByteConverter.forEachTlv(payload, 2, (type, length, value) -> parseLightHoldItem(type, length, value, result));
        return result;
    }

    public static byte[] assembleValueCommand(byte[] data, Byte extra) {
        byte[] cmdResult = ByteConverter.concat(new byte[]{},
                ByteConverter.concat(new byte[]{0x01, (byte) data.length}, data));
        // When extra is not null it is appended as a one-byte TLV of type 2, after the TLV 1
        // holding data.
        return extra != null ? ByteConverter.concat(cmdResult, new byte[]{0x02, 0x01, extra}) : cmdResult;
    }

    public static byte[] assembleBatteryStatusReq() {
        return new byte[]{};
    }

    /**
     * Command byte 6 enables and 7 disables, in the same MAC frame.
     */
    public static byte[] assembleMacStateCommand(String mac, boolean enable) {
        return assembleMacCommand(mac, enable ? 6 : 7);
    }

    /**
     * Drops the first three bytes, logs the rest in hex and returns them as the file data; a
     * 10-byte payload yields 7 data bytes. A null payload, or one of three bytes or fewer, gives
     * an empty array.
     */
    public static byte[] parseLogFileDataSetResult(byte[] payload) {
        if (payload != null && payload.length > 3) {
            byte[] data = new byte[payload.length - 3];
            System.arraycopy(payload, 3, data, 0, payload.length - 3);
            LogUtils.print(TAG, "parseLogFileDataSetResult: " + ByteConverter.bytesToHex(data));
            return data;
        }
        return new byte[0];
    }

    /**
     * Dormant time set (MbbProtocolApi.setDeviceParam, its only caller) on the query's id 2B FF: type 2
     * the setting type, type 3 the minutes, as parseDormantTime reads them back.
     */
    public static byte[] buildByteIntCommand(byte type, int value) {
        return MbbCommandCodec.command((byte) 0x2B, (byte) 0xFF, MbbCommandCodec.tlv(2, type),
                MbbCommandCodec.tlv(3, ByteConverter.intToBytes(value)));
    }

    public static byte[] assembleDualByteCommand(boolean withExtra, byte firstByte, byte secondByte) {
        // Eight fixed bytes: 2B 93, then a one-byte TLV 1 holding firstByte and a one-byte TLV 2
        // holding secondByte.
        byte[] cmdResult = new byte[]{0x2B, (byte) 0x93, 0x01, 0x01, firstByte, 0x02, 0x01, secondByte};
        return withExtra ? ByteConverter.concat(cmdResult, new byte[]{}) : cmdResult;
    }

    /**
     * Command byte 1 in the shared MAC frame.
     */
    public static byte[] assembleMacRequest(String mac) {
        return assembleMacCommand(mac, 1);
    }

    /**
     * Only types 2 and 3 are read, by parseLogInfoItem.
     */
    public static LogInfo parseLogInfo(byte[] payload) {
        LogInfo result = new LogInfo();
        ByteConverter.forEachTlv(payload, 2, (type, length, value) -> parseLogInfoItem(type, length, value, result));
        return result;
    }

    public static byte[] assembleOptionalPairCommand(Byte first, Byte second, boolean flag) {
        byte[] cmdResult = new byte[]{0x01, 0x1F};
        if (first != null) {
            cmdResult = ByteConverter.concat(cmdResult, new byte[]{});
        }
        // second, when present, becomes a one-byte TLV whose type is 5 if flag is set and 2
        // otherwise.
        return second != null
                ? ByteConverter.concat(cmdResult, new byte[]{(byte) (flag ? 0x05 : 0x02), 0x01, second})
                : cmdResult;
    }

    /**
     * 0A 03, then TLV 1 holding the name in ASCII; a 5-character name gives 9 bytes.
     */
    public static byte[] assembleLogNameCommand(String name) {
        byte[] bytes = name.getBytes(StandardCharsets.US_ASCII);
        return ByteConverter.concat(new byte[]{0x0A, 0x03, 0x01, (byte) bytes.length}, bytes);
    }

    /**
     * Command byte 2 in the shared MAC frame.
     */
    public static byte[] assembleMacNotify(String mac) {
        return assembleMacCommand(mac, 2);
    }

    /**
     * Returns an empty array when no type 1 item with content is present. The type 1 text is split
     * on ';', so "a.log;b.log" gives two names. String.split drops trailing empty strings, so
     * "a;b;" also gives two. If several type 1 items arrive, only the last one's names are
     * returned.
     */
    public static String[] parseLogNames(byte[] payload) {
        String[] names = new String[0];
        for (ByteConverter.TlvEntry entry : ByteConverter.splitTlvs(payload, 2)) {
            if (entry.getType() == 1 && entry.getLength() > 0) {
                names = new String(entry.getValue(), StandardCharsets.US_ASCII).split(";");
            }
        }
        return names;
    }

    public static byte[] assembleIdDataCommand(byte[] id, byte[] data) {
        // The data length is written by ByteConverter.lengthToBytes rather than as a single cast
        // byte, so its width is whatever that helper produces; the id TLV before it keeps a
        // one-byte length.
        byte[] lengthBytes = ByteConverter.lengthToBytes(data.length);
        return ByteConverter.concat(ByteConverter.concat(ByteConverter.concat(
                ByteConverter.concat(new byte[]{0x2B, (byte) 0xA9, 0x01, (byte) id.length}, id), new byte[]{}),
                lengthBytes), data);
    }

    public static byte[] assembleBatteryStatusRsp() {
        return new byte[]{};
    }

    public static LogParams parseLogParams(byte[] payload) {
        LogParams result = new LogParams();
        ByteConverter.forEachTlv(payload, 2, (type, length, value) -> parseLogParamsItem(type, length, value, result));
        return result;
    }

    public static byte[] assembleEarPlaceStateQuery() {
        // Two fixed bytes, 0A 02. 0A is the same leading byte as in assembleLogNameCommand (0A 03)
        // and assembleLogFileRequest (0A 04).
        return new byte[]{10, 2};
    }

    public static byte[] assembleBatteryStatusNtfRsp() {
        return new byte[]{};
    }

    /**
     * Only a type 1 item of exactly six bytes is read, and of it only bytes 2 and 5, as event type
     * and event info.
     */
    public static LogEvent parseLogEvent(byte[] payload) {
        LogEvent result = new LogEvent();
        ByteConverter.forEachTlv(payload, 2, (type, length, value) -> {
            if (type == 1 && length == 6) {
                result.setEventType(value[2]);
                result.setEventInfo(value[5]);
            }
        });
        return result;
    }

    // header, payload length, then each value as 4 bytes
    public static byte[] assembleIntListCommand(LinkedList<Integer> list) {
        // A null list gives an empty array. Otherwise the frame is 4n + 3 bytes: 2B 74, one byte
        // taken from element 3 of intToBytes(dataLength), then the values. Only that one byte of
        // the length is kept.
        if (list == null) {
            return new byte[0];
        }
        int size = list.size();
        int dataLength = size * 4;
        byte[] cmdResult = new byte[dataLength + 3];
        cmdResult[0] = 0x2B;
        cmdResult[1] = 0x74;
        cmdResult[2] = ByteConverter.intToBytes(dataLength)[3];
        int index = 0;
        while (index < size) {
            byte[] valueBytes = ByteConverter.intToBytes(list.get(index));
            index++;
            // index is incremented before offset is computed, so the k-th value, counting from 1,
            // fills bytes 4k - 1 to 4k + 2. For [5, 7], 5 goes into bytes 3 to 6 and 7 into bytes
            // 7 to 10 of an 11-byte frame.
            int offset = index * 4;
            cmdResult[offset - 1] = valueBytes[0];
            cmdResult[offset] = valueBytes[1];
            cmdResult[offset + 1] = valueBytes[2];
            cmdResult[offset + 2] = valueBytes[3];
        }
        return cmdResult;
    }

    public static byte[] assembleSwitchSetting(boolean withSwitch, boolean extended) {
        byte[] cmdResult = {};
        return withSwitch ? ByteConverter.concat(cmdResult, new byte[]{(byte) (extended ? 6 : 3), 0x00}) : cmdResult;
    }

    /**
     * Unlike parseHdCallSwitchSetResult there is no -1 preset, so a missing type 1 item leaves
     * HdCallSwitchInfo's own default.
     */
    public static HdCallSwitchInfo parseHdCallSwitchInfo(byte[] payload) {
        HdCallSwitchInfo result = new HdCallSwitchInfo();
        ByteConverter.forEachTlv(payload, 2, (type, length, value) -> {
            if (type == 1 && length == 1) {
                result.setResult(value[0] & 0xFF);
            }
        });
        return result;
    }

    public static byte[] assembleRestoreReq() {
        return new byte[]{};
    }

    public static byte[] assembleStartFunctionReq() {
        return new byte[]{};
    }

    /**
     * Type 1 must be exactly two bytes. value[1] is the ANC mode and comes first in the 2D array,
     * with value[0] second, so bytes {3, 1} give mode 1 and array [1, 3].
     */
    public static ANCMode2DInfo parseAncMode2DInfo(byte[] payload) {
        ANCMode2DInfo result = new ANCMode2DInfo();
        ByteConverter.forEachTlv(payload, 2, (type, length, value) -> {
            if (type == 1 && length == 2) {
                result.setANCModeInfo(value[1] & 0xFF);
                int[] modes = {value[1] & 0xFF, value[0] & 0xFF};
                result.setANCMode2DInfo(modes);
            }
        });
        return result;
    }

    public static byte[] assembleConnectConfigReq() {
        return new byte[]{};
    }

    public static byte[] assembleBasicInfoRsp() {
        return new byte[]{};
    }

    /**
     * No -1 preset here, unlike parseSpSwitchSetResult and parseSpSwitchError.
     */
    public static SpSwitchInfo parseSpSwitchInfo(byte[] payload) {
        SpSwitchInfo result = new SpSwitchInfo();
        ByteConverter.forEachTlv(payload, 2, (type, length, value) -> {
            if (type == 1 && length == 1) {
                result.setResult(value[0] & 0xFF);
            }
        });
        return result;
    }

    public static byte[] assembleMemoryReq() {
        return new byte[]{};
    }

    /**
     * The colons are removed from the MAC and the rest is hex-decoded after the header 2B 33, cmd,
     * 06, so "AA:BB:CC:DD:EE:FF" gives 4 + 6 = 10 bytes. The length byte is the constant 06,
     * matching a six-byte address. The callers in this class pass cmd 1, 2, 4, 5, 6 and 7.
     */
    private static byte[] assembleMacCommand(String mac, int cmd) {
        return ByteConverter.concat(new byte[]{0x2B, 0x33, (byte) cmd, 0x06},
                ByteConvert.hexToBytes(mac.replaceAll(":", "")));
    }

    public static LogRequestResult parseLogRequestResult(byte[] payload) {
        LogRequestResult result = new LogRequestResult();
        ByteConverter.forEachTlv(payload, 2,
                (type, length, value) -> parseLogRequestItem(type, length, value, result));
        return result;
    }

    public static byte[] assembleOptionalQuery(boolean withExtra) {
        byte[] cmdResult = {};
        return withExtra ? ByteConverter.concat(cmdResult, new byte[]{}) : cmdResult;
    }

    /**
     * A one-byte type 1 item, read unsigned, is the mode; other items are ignored.
     */
    public static ANCAmbientSound parseAmbientSound(byte[] payload) {
        ANCAmbientSound result = new ANCAmbientSound();
        ByteConverter.forEachTlv(payload, 2, (type, length, value) -> {
            if (type == 1 && length == 1) {
                result.setMode(value[0] & 0xFF);
            }
        });
        return result;
    }

    /**
     * Only a type 3 item of exactly 422 bytes is decoded, as an X.509 encoding through an RSA
     * KeyFactory. NoSuchAlgorithmException and InvalidKeySpecException are logged rather than
     * thrown, and the key then stays unset.
     */
    public static RSAPublicKeyResult parseRsaPublicKeyResult(byte[] payload) {
        RSAPublicKeyResult result = new RSAPublicKeyResult();
        ByteConverter.forEachTlv(payload, 2, (type, length, value) -> {
            if (type == 3 && value.length == 422) {
                try {
                    PublicKey key = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(value));
                    result.setPublicKey(key);
                } catch (NoSuchAlgorithmException | InvalidKeySpecException e) {
                    Object[] args = new Object[0];
                    LogUtils.warn(TAG, "parseRsaPublicKeyResult fail!", args);
                    CompressLogger.instance().log(5, 4298, TAG, "parseRsaPublicKeyResult fail!", args);
                }
            }
        });
        return result;
    }

    // unsigned values, 0xFF entries skipped
    private static List<Integer> toUnsignedList(byte[] data) {
        ArrayList<Integer> list = new ArrayList<>();
        // Bytes {01, FF, 80} give [1, 128]. 0xFF is -1 as a signed byte, which is the value the
        // check compares against.
        for (int i = 0; i <= data.length - 1; i++) {
            byte item = data[i];
            if (item != -1) {
                list.add(item & 0xFF);
            }
        }
        return list;
    }

    /**
     * Type 3 with one byte is the auth result and type 4 with exactly 16 bytes is the salt; values
     * of other lengths are ignored.
     */
    public static AuthMsgResult parseAuthMsgResult(byte[] payload) {
        AuthMsgResult result = new AuthMsgResult();
        ByteConverter.forEachTlv(payload, 2, (type, length, value) -> {
            if (type == 3 && value.length == 1) {
                result.setAuthMsgResult(value[0]);
            } else if (type == 4 && value.length == 16) {
                result.setSalt(value);
            }
        });
        return result;
    }

    /**
     * Reads a one-byte type 2 item as an unsigned result; -1 remains when none is present.
     */
    public static ANCModeInfo parseAncModeSetResult(byte[] payload) {
        ANCModeInfo result = new ANCModeInfo();
        result.setResult(-1);
        ByteConverter.forEachTlv(payload, 2, (type, length, value) -> {
            if (type == 2 && length == 1) {
                result.setResult(value[0] & 0xFF);
            }
        });
        return result;
    }

    public static byte[] assembleCombinedRequest() {
        return ByteConverter.concat(new byte[]{}, new byte[]{});
    }

    /**
     * Type 1 is the upload type and type 2 the event id, both through ByteConvert.hexBytesToInt,
     * and type 4 is the event text as UTF-8. There are no length checks here, so each value
     * reaches ByteConvert as received.
     */
    public static BigDataEvent parseBigDataEvent(byte[] payload) {
        BigDataEvent result = new BigDataEvent();
        ByteConverter.forEachTlv(payload, 2, (type, length, value) -> {
            if (type != 1) {
                if (type != 2) {
                    if (type == 4) {
                        String eventInfo = ByteConvert.bytesToUtf8String(value);
                        result.setEventInfo(eventInfo);
                    }
                } else {
                    int eventId = ByteConvert.hexBytesToInt(value);
                    result.setEventId(eventId);
                }
            } else {
                int uploadType = ByteConvert.hexBytesToInt(value);
                result.setUploadType(uploadType);
            }
        });
        return result;
    }

    /**
     * Types 1 and 2 both write the result, so when both are present the later item decides; -1
     * stays when neither is present.
     */
    public static ANCSwitchInfo parseAncSwitchInfo(byte[] payload) {
        ANCSwitchInfo result = new ANCSwitchInfo();
        result.setResult(-1);
        ByteConverter.forEachTlv(payload, 2, (type, length, value) -> {
            if (type == 1 && length == 1) {
                result.setResult(value[0] & 0xFF);
            }
            if (type == 2 && length == 1) {
                result.setResult(value[0] & 0xFF);
            }
        });
        return result;
    }

    /**
     * Builds the same bytes as assembleIdRequest for the same id.
     */
    public static byte[] assembleIdQuery(byte[] id) {
        return ByteConverter.concat(ByteConverter.concat(new byte[]{0x2B, (byte) 0xA9, 0x01, (byte) id.length}, id),
                new byte[]{});
    }

    /**
     * Any item that is not a one-byte type 1 sets the type to -1, so the result reflects only the
     * last item: type 1 = 3 followed by any other item ends at -1. A payload with no items leaves
     * BtMainStatusResult's default.
     */
    public static BtMainStatusResult parseBtMainStatus(byte[] payload) {
        BtMainStatusResult result = new BtMainStatusResult();
        ByteConverter.forEachTlv(payload, 2, (type, length, value) -> {
            if (type == 1 && value.length == 1) {
                result.setType(value[0]);
            } else {
                result.setType(-1);
            }
        });
        return result;
    }

    /**
     * Reads the four-byte type 127 error code through parseErrorCodeResult.
     */
    public static ErrorCodeModel parseSetResult(byte[] payload) {
        return parseErrorCodeResult(payload);
    }

    /**
     * Starts with eight fixed bytes: 2B 92, a one-byte TLV 1 with id and a one-byte TLV 2 with
     * value. A one-byte TLV 3 (type) and TLV 4 (noiseMode) are added for each argument that is not
     * null, so with both given the frame is 14 bytes.
     */
    public static byte[] assembleFixedFourCommand(byte id, byte value, Byte type, Byte noiseMode) {
        byte[] cmdResult = new byte[]{0x2B, (byte) 0x92, 0x01, 0x01, id, 0x02, 0x01, value};
        if (type != null) {
            cmdResult = ByteConverter.concat(cmdResult, new byte[]{0x03, 0x01, type});
        }
        return noiseMode != null ? ByteConverter.concat(cmdResult, new byte[]{0x04, 0x01, noiseMode}) : cmdResult;
    }

    public static byte[] assembleFragment() {
        return new byte[]{};
    }

    /**
     * Only a type 6 item of exactly 16 bytes is kept as the challenge.
     */
    public static ChallengeResult parseChallengeResult(byte[] payload) {
        ChallengeResult result = new ChallengeResult();
        ByteConverter.forEachTlv(payload, 2, (type, length, value) -> {
            if (type == 6 && value.length == 16) {
                result.setChallenge(value);
            }
        });
        return result;
    }

    public static ErrorCodeModel parseConfigResult(byte[] payload) {
        return parseErrorCodeResult(payload);
    }

    public static byte[] assembleOptionalSwitchCommand(Byte first, Byte second, boolean flag) {
        byte[] cmdResult = {0x2B, 0x16};
        if (first != null) {
            cmdResult = ByteConverter.concat(cmdResult, new byte[]{});
        }
        // second, when not null, becomes a one-byte TLV of type 5 if flag is set and type 2
        // otherwise.
        return second != null
                ? ByteConverter.concat(cmdResult, new byte[]{(byte) (flag ? 5 : 2), 0x01, second})
                : cmdResult;
    }

    public static byte[] assembleOptionalReply(boolean withExtra) {
        byte[] cmdResult = {};
        return withExtra ? ByteConverter.concat(cmdResult, new byte[]{}) : cmdResult;
    }

    /**
     * Starts at -1 and takes a one-byte type 7 item as the error code.
     */
    public static ErrorCodeModel parseAuthErrorCode(byte[] payload) {
        ErrorCodeModel result = new ErrorCodeModel();
        result.setErrorCode(-1);
        ByteConverter.forEachTlv(payload, 2, (type, length, value) -> {
            if (type == 7 && value.length == 1) {
                result.setErrorCode(value[0]);
            }
        });
        return result;
    }

    public static FunctionSetResult parseFunctionSetResult(byte[] payload) {
        return parseFunctionResult(payload);
    }

    /**
     * 2B 18, followed by a one-byte TLV 1 and TLV 2 for each argument that is not null; with both
     * null only the two-byte header is returned.
     */
    public static byte[] assembleOptionalFieldsCommand(Byte first, Byte second) {
        byte[] cmdResult = {0x2B, 0x18};
        if (first != null) {
            cmdResult = ByteConverter.concat(cmdResult, new byte[]{0x01, 0x01, first});
        }
        return second != null ? ByteConverter.concat(cmdResult, new byte[]{0x02, 0x01, second}) : cmdResult;
    }

    public static byte[] assemblePriorityQueryRsp() {
        return new byte[]{};
    }

    /**
     * Also guards against a null value, and accepts a value longer than one byte, reading only its
     * first byte.
     */
    public static CoverOpeningReminderInfo parseCoverOpeningReminder(byte[] payload) {
        CoverOpeningReminderInfo result = new CoverOpeningReminderInfo();
        ByteConverter.forEachTlv(payload, 2, (type, length, value) -> {
            if (value != null && value.length >= 1 && type == 1) {
                result.setRemindType(value[0]);
            }
        });
        return result;
    }

    public static ErrorCodeModel parseOperateResult(byte[] payload) {
        return parseErrorCodeResult(payload);
    }

    public static byte[] assembleAudioModeQuery() {
        return new byte[]{};
    }

    /**
     * Logs the whole payload, then each item goes to parsePairedDeviceReportItem, which overwrites
     * the report type with that item's type.
     */
    public static PairedDeviceListReportResult parseDeviceReportResult(byte[] payload) {
        Object[] args = {Arrays.toString(payload)};
        LogUtils.debug(TAG, "parseDeviceReportResult =%s", args);
        CompressLogger.instance().log(3, 4317, TAG, "parseDeviceReportResult =%s", args);
        PairedDeviceListReportResult result = new PairedDeviceListReportResult();
        ByteConverter.forEachTlv(payload, 2, (type, length, value) -> parsePairedDeviceReportItem(type, value, result));
        return result;
    }

    /**
     * Only the first of the four type 127 bytes becomes the result, read unsigned; -1 remains when
     * there is no such item.
     */
    public static HdCallSwitchInfo parseHdCallSwitchError(byte[] payload) {
        HdCallSwitchInfo result = new HdCallSwitchInfo();
        result.setResult(-1);
        ByteConverter.forEachTlv(payload, 2, (type, length, value) -> {
            if (type == 127 && length == 4) {
                result.setResult(value[0] & 0xFF);
            }
        });
        return result;
    }

    public static byte[] assembleBroadOptQuery() {
        return new byte[]{};
    }

    /**
     * Logs the payload; each item fills one field of PairedDeviceInfo through
     * parsePairedDeviceInfoItem.
     */
    public static PairedDeviceInfo parseDevicesBondedResult(byte[] payload) {
        Object[] args = {Arrays.toString(payload)};
        LogUtils.debug(TAG, "parseDevicesBondedResult =%s", args);
        CompressLogger.instance().log(3, 4316, TAG, "parseDevicesBondedResult =%s", args);
        PairedDeviceInfo result = new PairedDeviceInfo();
        ByteConverter.forEachTlv(payload, 2, (type, length, value) -> parsePairedDeviceInfoItem(type, value, result));
        return result;
    }

    /**
     * Reads a one-byte type 5 item as an unsigned result; nothing is preset.
     */
    public static FunctionSetResult parseFunctionStateResult(byte[] payload) {
        FunctionSetResult result = new FunctionSetResult();
        ByteConverter.forEachTlv(payload, 2, (type, length, value) -> {
            if (type == 5 && length == 1) {
                result.setResult(value[0] & 0xFF);
            }
        });
        return result;
    }

    /**
     * Same layout as assembleOptionalFieldsCommand, under 2B 20.
     */
    public static byte[] assembleOptionalFieldsSet(Byte first, Byte second) {
        byte[] cmdResult = {0x2B, 0x20};
        if (first != null) {
            cmdResult = ByteConverter.concat(cmdResult, new byte[]{0x01, 0x01, first});
        }
        return second != null ? ByteConverter.concat(cmdResult, new byte[]{0x02, 0x01, second}) : cmdResult;
    }

    public static byte[] assembleSwitchConfig(boolean withSwitch, boolean extended) {
        byte[] cmdResult = {};
        return withSwitch ? ByteConverter.concat(cmdResult, new byte[]{(byte) (extended ? 6 : 3), 0x00}) : cmdResult;
    }

    public static DoraCapabilitySupport parseDoraCapabilitySupport(byte[] payload) {
        DoraCapabilitySupport result = new DoraCapabilitySupport();
        ByteConverter.forEachTlv(payload, 2, (type, length, value) -> {
            if (type == 1 && length == 1) {
                result.setDoraCapabilitySupport(value[0]);
            }
        });
        return result;
    }

    /**
     * Reads only the type 3 set result, whereas parseAncControlInfo also reads the left and right
     * items.
     */
    public static ANCControlInfo parseAncControlSetResult(byte[] payload) {
        ANCControlInfo result = new ANCControlInfo();
        ByteConverter.forEachTlv(payload, 2, (type, length, value) -> {
            if (type == 3 && length == 1) {
                result.setResult(value[0] & 0xFF);
            }
        });
        return result;
    }

    public static byte[] assembleOtaSilentUpdateStateQuery() {
        return new byte[]{};
    }

    public static DoraEventReport parseDoraEventReport(byte[] payload) {
        // The whole payload is logged in hex before the items are walked.
        LogUtils.print(TAG, "parseDoraEventReport appData = " + ByteConverter.bytesToHex(payload));
        DoraEventReport result = new DoraEventReport();
        ByteConverter.forEachTlv(payload, 2, (type, length, value) -> {
            if (type == 1 && length == 1) {
                result.setBroadcastEventReport(value[0]);
            }
        });
        return result;
    }

    /**
     * The item type is ignored: any one-byte item becomes the error code, with the last one
     * winning. -1 remains when no item has length 1.
     */
    public static ErrorCodeModel parseSingleByteErrorCode(byte[] payload) {
        ErrorCodeModel result = new ErrorCodeModel();
        result.setErrorCode(-1);
        ByteConverter.forEachTlv(payload, 2, (type, length, value) -> {
            if (length == 1) {
                result.setErrorCode(value[0]);
            }
        });
        return result;
    }

    public static byte[] assembleSingleFieldCommand(Byte value) {
        // value is unboxed into the array, so a null Byte throws NullPointerException.
        return ByteConverter.concat(new byte[]{}, new byte[]{0x01, 0x01, value});
    }

    public static byte[] assembleSmartHdCallQuery() {
        return new byte[]{};
    }

    /**
     * The error code stays -1 until a one-byte type 1 item arrives; that item sets the result and
     * clears the error code to 0.
     */
    public static PairedDeviceState parsePairedDeviceState(byte[] payload) {
        PairedDeviceState result = new PairedDeviceState();
        result.setErrorCode(-1);
        ByteConverter.forEachTlv(payload, 2, (type, length, value) -> {
            if (type == 1 && value.length == 1) {
                result.setResult(value[0]);
                result.setErrorCode(0);
            }
        });
        return result;
    }

    /**
     * As in parseHdCallSwitchError, the result is the first byte of a four-byte type 127 item,
     * read unsigned, or -1.
     */
    public static SpSwitchInfo parseSpSwitchError(byte[] payload) {
        SpSwitchInfo result = new SpSwitchInfo();
        result.setResult(-1);
        ByteConverter.forEachTlv(payload, 2, (type, length, value) -> {
            if (type == 127 && length == 4) {
                result.setResult(value[0] & 0xFF);
            }
        });
        return result;
    }

    /**
     * Same layout as assembleOptionalFieldsCommand, under 2B 1E.
     */
    public static byte[] assembleOptionalFieldsQuery(Byte first, Byte second) {
        byte[] cmdResult = {0x2B, 0x1E};
        if (first != null) {
            cmdResult = ByteConverter.concat(cmdResult, new byte[]{0x01, 0x01, first});
        }
        return second != null ? ByteConverter.concat(cmdResult, new byte[]{0x02, 0x01, second}) : cmdResult;
    }

    public static byte[] assembleCoverStateQuery() {
        return new byte[]{};
    }

    /**
     * parseMismatchItem reads types 1 to 4, checking value.length rather than the declared length.
     */
    public static EarphoneMismatch parseEarphoneMismatch(byte[] payload) {
        EarphoneMismatch result = new EarphoneMismatch();
        ByteConverter.forEachTlv(payload, 2, (type, length, value) -> parseMismatchItem(type, value, result));
        return result;
    }

    public static RocTouchBoardSetBean parseRocTouchBoardSet(byte[] payload) {
        RocTouchBoardSetBean result = new RocTouchBoardSetBean();
        // As in parseRocTouchBoardGet, the type is not checked and only first bytes 0 or 1 change
        // the result.
        ByteConverter.forEachTlv(payload, 2, (type, length, value) -> {
            if (value.length == 0) {
                return;
            }
            byte state = value[0];
            if (state != 0) {
                if (state == 1) {
                    result.setResult(1);
                }
            } else {
                result.setResult(0);
            }
        });
        return result;
    }

    public static byte[] assembleGeqSubRsp() {
        return new byte[]{};
    }

    public static FitDetectResult parseFitDetectResult(byte[] payload) {
        FitDetectResult result = new FitDetectResult();
        ByteConverter.forEachTlv(payload, 2, (type, length, value) -> {
            if (type == 1 && length == 1) {
                result.setFittingDetectStateResult(value[0]);
            }
        });
        return result;
    }

    public static MbbTypeOperateResult parseMbbTypeOperateResult(byte[] payload) {
        MbbTypeOperateResult result = new MbbTypeOperateResult();
        ByteConverter.forEachTlv(payload, 2, (type, length, value) -> parseTypeOperateItem(type, value, result));
        return result;
    }

    // TLV items 1 and 3..8 of the ANC mode command, skipped when -1
    private static void appendAncModeItems(ANCModeInfo info, ArrayList<Byte> list) {
        Byte one = (byte) 1;
        // The appends run in type order, so the items go on the wire as types 1 and 3 to 8; type 2
        // is not written. Each item is three bytes, so a silence scene of 1 adds 05 01 01.
        if (info.getANCMode() != -1) {
            list.add(one);
            list.add(one);
            list.add((byte) info.getANCMode());
        }
        if (info.getSmartBrainSwitch() != -1) {
            list.add((byte) 3);
            list.add(one);
            list.add((byte) info.getSmartBrainSwitch());
        }
        if (info.getIntelligentWalkingScene() != -1) {
            list.add((byte) 4);
            list.add(one);
            list.add((byte) info.getIntelligentWalkingScene());
        }
        if (info.getIntelligentSilenceScene() != -1) {
            list.add((byte) 5);
            list.add(one);
            list.add((byte) info.getIntelligentSilenceScene());
        }
        if (info.getIntelligentNoisyScene() != -1) {
            list.add((byte) 6);
            list.add(one);
            list.add((byte) info.getIntelligentNoisyScene());
        }
        if (info.getIntelligentOutdoorRunningScene() != -1) {
            list.add((byte) 7);
            list.add(one);
            list.add((byte) info.getIntelligentOutdoorRunningScene());
        }
        if (info.getIntelligentIndoorRunningScene() != -1) {
            list.add((byte) 8);
            list.add(one);
            list.add((byte) info.getIntelligentIndoorRunningScene());
        }
    }

    /**
     * Reads a one-byte type 2 item; other items are ignored.
     */
    public static EarplugFitCheckSettingsResult parseEarplugFitCheckSettings(byte[] payload) {
        EarplugFitCheckSettingsResult result = new EarplugFitCheckSettingsResult();
        ByteConverter.forEachTlv(payload, 2, (type, length, value) -> {
            if (type == 2 && length == 1) {
                result.setResult(value[0]);
            }
        });
        return result;
    }

    /**
     * Presets -1, then parseVoiceRecResultItem takes a one-byte type 2 item or a four-byte type
     * 127 item.
     */
    public static VoiceRecInformation parseVoiceRecErrorResult(byte[] payload) {
        VoiceRecInformation result = new VoiceRecInformation();
        result.setResult(-1);
        ByteConverter.forEachTlv(payload, 2,
                (type, length, value) -> parseVoiceRecResultItem(type, length, value, result));
        return result;
    }

    /**
     * Seven bytes: a six-byte address, then a state byte. Bit 0 is the connect state, and bits 1
     * to 3 a business state counted as busy above 1. 0x05 gives connected with state 2, busy; 0x03
     * gives connected with state 1, not busy. Other lengths leave every field unset.
     */
    private static void parseConnectState(byte[] value, PairedDeviceListReportResult result) {
        if (value.length == 7) {
            result.setDeviceMac(ArrayUtils.bytesToMac(Arrays.copyOf(value, 6)));
            result.setConnectState(value[6] & 1);
            result.setInBusiness((value[6] & 0x0E) >> 1 > 1);
        }
    }

    public static VolumeDetect2 parseVolumeDetect(byte[] payload) {
        VolumeDetect2 result = new VolumeDetect2();
        ByteConverter.forEachTlv(payload, 2, (type, length, value) -> {
            if (type == 1 && length == 1) {
                result.setResult(value[0]);
            }
        });
        return result;
    }

    /**
     * Items of other types are skipped at once; a four-byte type 127 item supplies the full int,
     * otherwise -1 remains.
     */
    public static VoiceRecInformation parseVoiceRecErrorCode(byte[] payload) {
        VoiceRecInformation result = new VoiceRecInformation();
        result.setResult(-1);
        ByteConverter.forEachTlv(payload, 2, (type, length, value) -> {
            if (type != 127) {
                return;
            }
            if (length == 4) {
                result.setResult(ByteConverter.bytesToInt(value[0], value[1], value[2], value[3]));
            }
        });
        return result;
    }

    public static byte[] assembleOptionalSettingCommand(Byte first, Byte second, boolean flag) {
        byte[] cmdResult = {0x01, 0x25};
        if (first != null) {
            cmdResult = ByteConverter.concat(cmdResult, new byte[]{});
        }
        return second != null
                ? ByteConverter.concat(cmdResult, new byte[]{(byte) (flag ? 5 : 2), 0x01, second})
                : cmdResult;
    }

    // read from the last byte backwards, 0xFF entries skipped
    private static void parseReportList(byte[] value, PairedDeviceListReportResult result) {
        // Bytes {01, FF, 03} give [3, 1]. An empty value returns early and leaves the report list
        // unset.
        if (value.length <= 0) {
            return;
        }
        ArrayList<Integer> list = new ArrayList<>();
        for (int i = value.length - 1; i >= 0; i--) {
            byte item = value[i];
            if (item != -1) {
                list.add(item & 0xFF);
            }
        }
        result.setReportList(list);
    }

    private static SmartPassThrough parseSmartPassThroughInfo(byte[] payload) {
        SmartPassThrough result = new SmartPassThrough();
        ByteConverter.forEachTlv(payload, 2,
                (type, length, value) -> parseSmartPassThroughItem(type, length, value, result));
        return result;
    }

    public static byte[] assembleWearCheckQuery() {
        return new byte[]{};
    }

    /**
     * querySuccess turns true as soon as any item is walked, even one with an unknown type or
     * wrong length, so false means the payload held no items. Type 1 is support (byte 1 means
     * true), type 2 the mode, and type 3 the supported parameters through toUnsignedList.
     */
    public static EqAdjustQueryResult parseEqAdjustQueryResult(byte[] payload) {
        EqAdjustQueryResult result = new EqAdjustQueryResult();
        result.setQuerySuccess(false);
        ByteConverter.forEachTlv(payload, 2, (type, length, value) -> {
            result.setQuerySuccess(true);
            if (type == 1 && length == 1) {
                result.setSupport(value[0] == 1);
            } else if (type == 2 && length == 1) {
                result.setEqMode(value[0]);
            } else if (type == 3 && length > 0) {
                result.setEqSupportParams(toUnsignedList(value));
            } else {
                Object[] args = new Object[0];
                LogUtils.info(TAG, "Invalid EqAdjustQueryResult type", args);
                CompressLogger.instance().log(4, 4418, TAG, "Invalid EqAdjustQueryResult type", args);
            }
        });
        return result;
    }

    /**
     * Stays -1 unless a four-byte type 127 item supplies the full error code.
     */
    public static SmartPassThrough parseSmartPassThroughError(byte[] payload) {
        SmartPassThrough result = new SmartPassThrough();
        result.setResult(-1);
        ByteConverter.forEachTlv(payload, 2, (type, length, value) -> {
            if (type == 127 && length == 4) {
                result.setResult(ByteConverter.bytesToInt(value[0], value[1], value[2], value[3]));
            }
        });
        return result;
    }

    /**
     * The report type is set to the item's type before the switch, and reset to 0 for an unknown
     * type. After a multi-item payload it therefore reflects the last item, even one whose value
     * was rejected for its length. Types 2, 6 and 7 store a formatted address, while type 4 keeps
     * the raw six bytes.
     */
    private static void parsePairedDeviceReportItem(byte type, byte[] value, PairedDeviceListReportResult result) {
        result.setReportType(type);
        switch (type) {
            case 1:
                parseReportList(value, result);
                break;
            case 2:
                if (value.length == 6) {
                    result.setDeviceMac(ArrayUtils.bytesToMac(value));
                }
                break;
            case 3:
                if (value.length == 1) {
                    result.setUpdateAllList(value[0] == 1);
                }
                break;
            case 4:
                if (value.length == 6) {
                    result.setDeviceMacUpdate(value);
                }
                break;
            case 5:
                parseConnectState(value, result);
                break;
            case 6:
                if (value.length == 7) {
                    result.setDeviceMac(ArrayUtils.bytesToMac(Arrays.copyOf(value, 6)));
                    result.setBackConnState(value[6]);
                }
                break;
            case 7:
                if (value.length == 6) {
                    result.setDeviceMac(ArrayUtils.bytesToMac(value));
                }
                break;
            default:
                result.setReportType(0);
                break;
        }
    }

    /**
     * Reads only a type 127 item of four bytes. Nothing is preset, so without that item
     * ErrorCodeModel keeps its own default. Many of the other error-code parsers in this class
     * route here.
     */
    public static ErrorCodeModel parseErrorCodeResult(byte[] payload) {
        ErrorCodeModel result = new ErrorCodeModel();
        ByteConverter.forEachTlv(payload, 2, (type, length, value) -> {
            if (type != 127) {
                return;
            }
            if (length == 4) {
                result.setErrorCode(ByteConverter.bytesToInt(value[0], value[1], value[2], value[3]));
            }
        });
        return result;
    }

    public static SongRecognition parseSongRecognition(byte[] payload) {
        SongRecognition result = new SongRecognition();
        ByteConverter.forEachTlv(payload, 2, (type, length, value) -> {
            if (type == 1 && length == 1) {
                result.setSoundHoundOnOff(value[0]);
            }
        });
        return result;
    }

    /**
     * Type 5 uses the same bit layout as parseConnectState (bit 0 connect state, bits 1 to 3
     * business state, busy above 1) and logs the business state. Type 9 is the device name as
     * UTF-8 of any non-zero length. The other types need exact lengths of 1 or 6 bytes, and type 1
     * is not read.
     */
    private static void parsePairedDeviceInfoItem(byte type, byte[] value, PairedDeviceInfo info) {
        switch (type) {
            case 2:
                if (value.length == 1) {
                    info.setPdlNumber(value[0]);
                }
                break;
            case 3:
                if (value.length == 1) {
                    info.setPdlDeviceIndex(value[0]);
                }
                break;
            case 4:
                if (value.length == 6) {
                    info.setPdlDeviceAddr(ArrayUtils.bytesToMac(value));
                }
                break;
            case 5:
                if (value.length == 1) {
                    info.setPdlDeviceConnState(value[0] & 1);
                    int businessState = (value[0] & 0x0E) >> 1;
                    Object[] args = {businessState};
                    LogUtils.debug(TAG, "businessState->%s", args);
                    CompressLogger.instance().log(3, 4319, TAG, "businessState->%s", args);
                    info.setInBusiness(businessState > 1);
                }
                break;
            case 6:
                if (value.length == 1) {
                    info.setPdlDeviceType(value[0]);
                }
                break;
            case 7:
                if (value.length == 1) {
                    info.setPdlDevicePri(value[0]);
                }
                break;
            case 8:
                if (value.length == 1) {
                    info.setPdlDeviceBackConnPermit(value[0]);
                }
                break;
            case 9:
                if (value.length > 0) {
                    info.setPdlDeviceName(StringUtils.newUtf8String(value));
                }
                break;
            default:
                break;
        }
    }

    public static ErrorCodeModel parseCommonResult(byte[] payload) {
        return parseErrorCodeResult(payload);
    }

    /**
     * Type 1 is the mode and type 2 the capability, one byte each. Every other item, including a
     * known type with a wrong length, is logged as invalid.
     */
    public static SongRecognitionState parseSongRecognitionState(byte[] payload) {
        SongRecognitionState result = new SongRecognitionState();
        ByteConverter.forEachTlv(payload, 2, (type, length, value) -> {
            if (type == 1 && length == 1) {
                result.setMode(value[0]);
            } else if (type == 2 && length == 1) {
                result.setCap(value[0]);
            } else {
                Object[] args = new Object[0];
                LogUtils.warn(TAG, "SongRecognitionState invalid type", args);
                CompressLogger.instance().log(5, 4409, TAG, "SongRecognitionState invalid type", args);
            }
        });
        return result;
    }

    /**
     * Types 1 and 2 are the left and right model ids as hex text of any non-empty length. Type 3
     * is the matched side as one byte, and type 4 a one-byte sub-model id as hex. The hex strings
     * are upper-cased whatever case bytesToHex returns.
     */
    private static void parseMismatchItem(byte type, byte[] value, EarphoneMismatch mismatch) {
        if (type != 1) {
            if (type != 2) {
                if (type != 3) {
                    if (type == 4 && value.length == 1) {
                        mismatch.setSubModelId(ByteConverter.bytesToHex(value).toUpperCase());
                    }
                } else if (value.length == 1) {
                    mismatch.setMatchEarSide(value[0]);
                }
            } else if (value.length > 0) {
                mismatch.setRightModelId(ByteConverter.bytesToHex(value).toUpperCase());
            }
        } else if (value.length > 0) {
            mismatch.setLeftModeld(ByteConverter.bytesToHex(value).toUpperCase());
        }
    }

    /**
     * Every item is logged; only a one-byte type 3 item sets the result.
     */
    public static IntegerResult parseFindAbilityResult(byte[] payload) {
        IntegerResult result = new IntegerResult();
        ByteConverter.forEachTlv(payload, 2, (type, length, value) -> {
            Object[] args = {type, length, Arrays.toString(value)};
            LogUtils.debug(TAG, "parseFindAbilityResult type = %s length = %s value = %s", args);
            CompressLogger.instance()
                    .log(3, 4280, TAG, "parseFindAbilityResult type = %s length = %s value = %s", args);
            if (type == 3 && length == 1) {
                result.setResult(value[0]);
            }
        });
        return result;
    }

    /**
     * The ErrorCodeModel is placed in the holder before the walk and filled in place during it. A
     * one-byte type 1 item sets the holder's code, and a four-byte type 127 item sets the model's
     * error code.
     */
    public static ResultHolder<ErrorCodeModel> parseErrorTypedResult(byte[] payload) {
        ResultHolder<ErrorCodeModel> result = new ResultHolder<>();
        ErrorCodeModel errorCode = new ErrorCodeModel();
        result.setValue(errorCode);
        ByteConverter.forEachTlv(payload, 2, (type, length, value) -> {
            if (type != 1) {
                if (type == 127 && value.length == 4) {
                    errorCode.setErrorCode(ByteConverter.bytesToInt(value[0], value[1], value[2], value[3]));
                }
            } else if (value.length == 1) {
                result.setCode(value[0]);
            }
        });
        return result;
    }

    /**
     * Types 3 and 6 both write the unsigned result, with the later one winning. A four-byte type
     * 127 item goes to the separate error code field.
     */
    private static void parseFunctionSetItem(byte type, int length, byte[] value, FunctionSetResult result) {
        if (type == 3 && length == 1) {
            result.setResult(value[0] & 0xFF);
        }
        if (type == 6 && length == 1) {
            result.setResult(value[0] & 0xFF);
        }
        if (type == 127 && length == 4) {
            result.setErrorCode(ByteConverter.bytesToInt(value[0], value[1], value[2], value[3]));
        }
    }

    private static FunctionSetResult parseFunctionResult(byte[] payload) {
        FunctionSetResult result = new FunctionSetResult();
        ByteConverter.forEachTlv(payload, 2,
                (type, length, value) -> parseFunctionSetItem(type, length, value, result));
        return result;
    }

    /**
     * A one-byte type 1 item is the code and a one-byte type 2 item the value, read unsigned. The
     * holder's value stays unset when type 2 is absent.
     */
    public static ResultHolder<Integer> parseIntTypedResult(byte[] payload) {
        ResultHolder<Integer> result = new ResultHolder<>();
        ByteConverter.forEachTlv(payload, 2, (type, length, value) -> {
            if (type != 1) {
                if (type == 2 && value.length == 1) {
                    result.setValue(value[0] & 0xFF);
                }
            } else if (value.length == 1) {
                result.setCode(value[0]);
            }
        });
        return result;
    }

    public static byte[] assembleDataSize() {
        return new byte[]{};
    }

    /**
     * Type 2 is the low-latency state and type 3 the smart game mode state, one signed byte each.
     */
    private static void parseGameLowLatencyItem(byte type, byte[] value, GameLowLatencyResult result) {
        if (type != 2) {
            if (type == 3 && value.length == 1) {
                result.setSmartGameModeState(value[0]);
            }
        } else if (value.length == 1) {
            result.setGameLowLatencyState(value[0]);
        }
    }

    public static GameLowLatencyResult parseGameLowLatencyResult(byte[] payload) {
        GameLowLatencyResult result = new GameLowLatencyResult();
        ByteConverter.forEachTlv(payload, 2, (type, length, value) -> parseGameLowLatencyItem(type, value, result));
        return result;
    }

    /**
     * Reads only a one-byte type 1 item; without one the result stays -1.
     */
    public static VoiceRecInformation parseVoiceRecInformation(byte[] payload) {
        VoiceRecInformation result = new VoiceRecInformation();
        result.setResult(-1);
        ByteConverter.forEachTlv(payload, 2, (type, length, value) -> {
            if (type == 1 && length == 1) {
                result.setResult(value[0]);
            }
        });
        return result;
    }

    /**
     * 2B A9, then TLV 1 holding id, with id.length cast to a one-byte length.
     */
    public static byte[] assembleIdOnlyCommand(byte[] id) {
        return ByteConverter.concat(new byte[]{0x2B, (byte) 0xA9, 0x01, (byte) id.length}, id);
    }

    public static byte[] assembleIdCommandWithFlag(byte[] id, boolean flag) {
        byte[] cmdResult = ByteConverter.concat(new byte[]{0x2B, (byte) 0xA9, 0x01, (byte) id.length}, id);
        if (flag) {
            return ByteConverter.concat(cmdResult, new byte[]{});
        }
        return ByteConverter.concat(cmdResult, new byte[]{});
    }

    /**
     * Types 2 to 5 copy length bytes, each made unsigned, into a new int array, so bytes 0x64 and
     * 0x32 give [100, 50]. Type 1 is the single minimum level. Other types are skipped.
     */
    private static void parseBatteryItem(byte type, int length, byte[] value, BatteryPercent percent) {
        switch (type) {
            case 0x01:
                if (length == 1) {
                    percent.setMinBattery(value[0] & 0xFF);
                }
                break;
            case 0x02:
                if (length > 0) {
                    int[] arrayInt = new int[length];
                    for (int i = 0; i < length; i++) {
                        arrayInt[i] = value[i] & 0xFF;
                    }
                    percent.setArrayBattery(arrayInt);
                }
                break;
            case 0x03:
                if (length > 0) {
                    int[] arrayInt = new int[length];
                    for (int i = 0; i < length; i++) {
                        arrayInt[i] = value[i] & 0xFF;
                    }
                    percent.setChargingState(arrayInt);
                }
                break;
            case 0x04:
                if (length > 0) {
                    int[] arrayInt = new int[length];
                    for (int i = 0; i < length; i++) {
                        arrayInt[i] = value[i] & 0xFF;
                    }
                    percent.setThresholdArr(arrayInt);
                }
                break;
            case 0x05:
                if (length > 0) {
                    int[] arrayInt = new int[length];
                    for (int i = 0; i < length; i++) {
                        arrayInt[i] = value[i] & 0xFF;
                    }
                    percent.setInBoxFlags(arrayInt);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Reads a one-byte type 4 item, unsigned, as the fly mode result.
     */
    public static ANCFlyModelInfo parseFlyModelInfo(byte[] payload) {
        ANCFlyModelInfo result = new ANCFlyModelInfo();
        ByteConverter.forEachTlv(payload, 2, (type, length, value) -> {
            if (type == 4 && length == 1) {
                result.setResult(value[0] & 0xFF);
            }
        });
        return result;
    }

    /**
     * Presets -1; one-byte items of type 1 or type 2 both write the result.
     */
    private static VoiceRecInformation parseVoiceRecInformationNew(byte[] payload) {
        VoiceRecInformation result = new VoiceRecInformation();
        result.setResult(-1);
        ByteConverter.forEachTlv(payload, 2,
                (type, length, value) -> parseVoiceRecInformationNewItem(type, length, value, result));
        return result;
    }

    public static byte[] assembleBasicInfoReq() {
        return new byte[]{};
    }

    public static byte[] assembleCustomFunctionQueryReq(byte mode) {
        return new byte[]{};
    }

    /**
     * Four fixed bytes: 2B 69, the given type, then 00.
     */
    public static byte[] assembleTypeQuery(byte type) {
        return new byte[]{0x2B, 0x69, type, 0x00};
    }

    public static byte[] assembleBetaEnvReportRsp(byte cmd) {
        return new byte[]{};
    }

    public static byte[] assembleBetaEnvReportFinishRsp(byte cmd) {
        return new byte[]{};
    }

    public static byte[] assembleThemePushTriggerReq(byte value) {
        return new byte[]{};
    }

    public static byte[] assembleBatteryThreshold(int batteryThreshold) {
        return new byte[]{};
    }

    public static byte[] assembleANCSwitchSet(byte switchValue) {
        return new byte[]{};
    }

    public static byte[] assembleWearCheckSwitchRsp(byte payload) {
        return new byte[]{};
    }

    public static byte[] assembleBatteryAbstractRsp(byte payload) {
        return new byte[]{};
    }

    public static byte[] assemblePowerDetect(int type) {
        return new byte[]{};
    }

    public static byte[] assembleDormantTimeReq(int time) {
        return new byte[]{};
    }

    public static byte[] assembleHsaQueryReq(byte type) {
        return new byte[]{};
    }

    public static byte[] assembleAnbOpenSwitchSet(int state, boolean isJ) {
        return new byte[]{};
    }

    public static byte[] assembleScenarioEffectCopyRsp(boolean isSucc) {
        return new byte[]{};
    }

    public static byte[] assembleResetDevice(boolean isDatalog) {
        return new byte[]{};
    }

    public static byte[] assembleCoverSetSet(int status) {
        return new byte[]{};
    }

    public static byte[] assemblePairNotifyRequest(boolean state) {
        return new byte[]{};
    }

    public static byte[] assembleAudioModeSet(byte mode) {
        return new byte[]{};
    }

    public static byte[] assemblePersonalGesture(byte gesture) {
        return new byte[]{};
    }

    public static byte[] assembleWearTimeNotifyConfigure(boolean enable) {
        return new byte[]{};
    }

    public static byte[] assembleAdaptiveANCConfigReq(boolean state) {
        return new byte[]{};
    }

    public static byte[] assembleSmartDynamicsStateSet(boolean enable, int value) {
        return new byte[]{};
    }

    public static byte[] assembleSomeCallConfigSet(byte value) {
        return new byte[]{};
    }

    public static byte[] assembleEarPressSet(byte value) {
        return new byte[]{};
    }

    /**
     * Same shape as assembleTypeQuery, under 2B 53.
     */
    public static byte[] assembleSubTypeQuery(byte type) {
        return new byte[]{0x2B, 0x53, type, 0x00};
    }

    public static byte[] assembleEmotionalRecognitionSet(byte value) {
        return new byte[]{};
    }

    public static byte[] assembleFollowSwitchReq(byte value) {
        return new byte[]{};
    }

    // Replies that callers parse under other names: each name is read by the parser of the same reply.

    public static ANCAmbientSound parseANCAmbientSound(byte[] payload) {
        return parseAmbientSound(payload);
    }

    public static ANCAmbientSound parseAncAmbientSound(byte[] payload) {
        return parseAmbientSound(payload);
    }

    public static ANCControlInfo parseANCControlInfo(byte[] payload) {
        return parseAncControlInfo(payload);
    }

    public static ANCFlyModelInfo parseANCFlyModelInfo(byte[] payload) {
        return parseFlyModelInfo(payload);
    }

    public static ANCMode2DInfo parseANCMode2DInfo(byte[] payload) {
        return parseAncMode2DInfo(payload);
    }

    /**
     * Shares parseAncMode2DInfo with parseANCMode2DInfo, so both read one two-byte type 1 item.
     */
    public static ANCMode2DInfo parseANCModelInfo(byte[] payload) {
        return parseAncMode2DInfo(payload);
    }

    /**
     * Maps to parseAncModeSetResult, which reads only a one-byte type 2 item.
     */
    public static ANCModeInfo parseANCModeInfo(byte[] payload) {
        return parseAncModeSetResult(payload);
    }

    public static ANCSwitchInfo parseANCSwitchInfo(byte[] payload) {
        return parseAncSwitchInfo(payload);
    }

    public static ANCWindMode parseANCWindMode(byte[] payload, boolean isQueryResponse) {
        return parseWindMode(payload, isQueryResponse);
    }

    public static BtMainStatusResult parseBtMainStatusResult(byte[] payload) {
        return parseBtMainStatus(payload);
    }

    public static CoverOpeningReminderInfo parseCoverOpeningReminderInfo(byte[] payload) {
        return parseCoverOpeningReminder(payload);
    }

    public static DormantTimeResult parseDormantTimeResult(byte[] payload) {
        return parseDormantTime(payload);
    }

    public static FunctionSetResult parseFunctionBytesSetResult(byte[] payload) {
        return parseFunctionResult(payload);
    }

    public static HdCallSwitchInfo parseHDCallSwitchInfo(byte[] payload) {
        return parseHdCallSwitchInfo(payload);
    }

    public static PairedDeviceInfo parsePairedDeviceInfo(byte[] payload) {
        return parseDevicesBondedResult(payload);
    }

    public static PairedDeviceListReportResult parsePairedDeviceListReport(byte[] payload) {
        return parseDeviceReportResult(payload);
    }

    public static SpSwitchInfo parseSPSwitchInfo(byte[] payload) {
        return parseSpSwitchInfo(payload);
    }

    public static SmartHDResult parseSmartHDResult(byte[] payload, boolean isQuery) {
        return parseSmartHdResult(payload, isQuery);
    }

    /**
     * Routes the set reply to parseSmartPassThroughError, so only a type 127 error code is read,
     * not a one-byte type 1 result.
     */
    public static SmartPassThrough parseSmartPassThroughSetResult(byte[] payload) {
        return parseSmartPassThroughError(payload);
    }

    public static VoiceRecInformation parseVoiceRecInformationAlt(byte[] payload) {
        return parseVoiceRecErrorResult(payload);
    }

    /**
     * Routes to parseVoiceRecReport, which accepts the result in type 1 or type 2.
     */
    public static VoiceRecInformation parseVoiceRecInformationByType(byte[] payload) {
        return parseVoiceRecReport(payload);
    }

    /**
     * Reads only the full four-byte type 127 code, or -1.
     */
    public static VoiceRecInformation parseSmartGreetingSetResult(byte[] payload) {
        return parseVoiceRecErrorCode(payload);
    }

    public static ErrorCodeModel parseErrorCodeModel(byte[] payload) {
        return parseErrorCodeResult(payload);
    }

    public static ErrorCodeModel parseErrorStatus(byte[] payload) {
        // The reply to the reset request (buildErrorStatusQueryCommand): its error code, type 127,
        // four bytes; 100000 when the buds accept the reset.
        return parseErrorCodeResult(payload);
    }

    /**
     * Reads a one-byte type 7 item, or -1.
     */
    public static ErrorCodeModel parseDeviceAuthModeResult(byte[] payload) {
        return parseAuthErrorCode(payload);
    }

    /**
     * Reads a one-byte type 2 item or a four-byte type 127 item into the same error code.
     */
    public static ErrorCodeModel parseDeviceLanguageSetResult(byte[] payload) {
        return parseSetErrorCode(payload);
    }

    public static ErrorCodeModel parseDeviceParamSetResult(byte[] payload) {
        return parseConfigResult(payload);
    }

    public static ErrorCodeModel parseFeatureSwitchResult(byte[] payload) {
        return parseSetResult(payload);
    }

    public static ErrorCodeModel parseDeviceNameAndTokenResult(byte[] payload) {
        return parseCommonResult(payload);
    }

    /**
     * Takes any one-byte item regardless of its type, or -1.
     */
    public static ErrorCodeModel parseIntParamSetResult(byte[] payload) {
        return parseSingleByteErrorCode(payload);
    }

    public static ErrorCodeModel parseResetResult(byte[] payload) {
        return parseOperateResult(payload);
    }

    public static ResultHolder<Integer> parseIntegerResultList(byte[] payload) {
        return parseIntTypedResult(payload);
    }

    /**
     * Reads a one-byte type 3 item, logging every item.
     */
    public static IntegerResult parseIntegerResult(byte[] payload) {
        return parseFindAbilityResult(payload);
    }

    public static byte[] parseLogFileData(byte[] payload) {
        return parseLogFileDataSetResult(payload);
    }

    public static String[] parseStringList(byte[] payload) {
        return parseLogNames(payload);
    }

    public static byte[] buildANCModeCommand(ANCModeInfo ancModeInfo) {
        return assembleAncModeCommand(ancModeInfo);
    }

    public static byte[] buildAmbientSoundQueryCommand() {
        return MbbCommandCodec.buildQueryAmbientSoundResult();
    }

    public static byte[] buildAncControlQueryCommand() {
        return MbbCommandCodec.buildQueryNoiseControlFunction();
    }

    public static byte[] buildAncFlyModeQueryCommand() {
        // Sends an empty TLV 1 as its body, like the other query builders in this class.
        return MbbCommandCodec.command((byte) 0x01, (byte) 0xDA, MbbCommandCodec.tlv(1, new byte[0]));
    }

    public static byte[] buildBatteryPercentQueryCommand() {
        return MbbCommandCodec.buildGetBatteryPercent();
    }

    public static byte[] buildBooleanStatusQueryCommand() {
        return MbbCommandCodec.command((byte) 0x01, (byte) 0xDB, MbbCommandCodec.tlv(1, new byte[0]));
    }

    public static byte[] buildBtMainStatusQueryCommand() {
        return MbbCommandCodec.command((byte) 0x2B, (byte) 0x6A, MbbCommandCodec.tlv(1, new byte[0]));
    }

    public static byte[] buildChallengeCommand(byte[] value) {
        return MbbCommandCodec.command((byte) 0x01, (byte) 0xDC, MbbCommandCodec.tlv(1, value));
    }

    public static byte[] buildCoverOpeningReminderQueryCommand() {
        return MbbCommandCodec.command((byte) 0x01, (byte) 0xDD, MbbCommandCodec.tlv(1, new byte[0]));
    }

    public static byte[] buildDataSizeCommand(int validInterval, int threshold) {
        // validInterval goes in as first, and assembleIntPairCommand writes second before first,
        // so threshold precedes validInterval on the wire.
        return assembleIntPairCommand(validInterval, threshold);
    }

    public static byte[] buildDeviceAuthModeCommand(byte[] signature, boolean authFlag) {
        // TLV 1 carries the signature bytes, and TLV 2 the flag as 1 or 0.
        return MbbCommandCodec.command((byte) 0x01, (byte) 0xDF, MbbCommandCodec.tlv(1, signature), MbbCommandCodec.tlv(2, authFlag ? (byte) 1 : (byte) 0));
    }

    public static byte[] buildDeviceErrorCodeResponseCommand(byte isFlag) {
        return MbbCommandCodec.command((byte) 0x2B, (byte) 0xFC, MbbCommandCodec.tlv(1, isFlag));
    }

    public static byte[] buildDeviceInfoQueryCommand() {
        return MbbCommandCodec.buildGetDeviceInfoByFlag(false);
    }

    public static byte[] buildDeviceLanguageQueryCommand(boolean needFlag) {
        return MbbCommandCodec.buildGetDeviceLanguage(needFlag);
    }

    public static byte[] buildDeviceNameCommand(byte[] value) {
        return MbbCommandCodec.command((byte) 0x2B, (byte) 0xFD, MbbCommandCodec.tlv(1, value));
    }

    public static byte[] buildDoraCapabilityCommand(boolean onOff) {
        return MbbCommandCodec.command((byte) 0x2B, (byte) 0xFE, MbbCommandCodec.tlv(1, onOff ? (byte) 1 : (byte) 0));
    }

    public static byte[] buildDoraCapabilityQueryCommand() {
        return MbbCommandCodec.buildSelectDoraAbility();
    }

    public static byte[] buildDormantTimeQueryCommand() {
        // The query sends an empty TLV 1 on 2B FF. buildByteIntCommand sets on the same id with
        // types 2 and 3, and parseDormantTime reads types 1 to 3.
        return MbbCommandCodec.command((byte) 0x2B, (byte) 0xFF, MbbCommandCodec.tlv(1, new byte[0]));
    }

    public static byte[] buildDoubleKeyCommand(int model, byte[] command, byte[] parameters) {
        // The model goes in as intToBytes output in TLV 1, with command and parameters as given in
        // TLVs 2 and 3.
        return MbbCommandCodec.command((byte) 0x2B, (byte) 0x07, MbbCommandCodec.tlv(1, ByteConverter.intToBytes(model)), MbbCommandCodec.tlv(2, command), MbbCommandCodec.tlv(3, parameters));
    }

    public static byte[] buildEarplugFitCheckCommand() {
        return MbbCommandCodec.buildEarFitSetup();
    }

    public static byte[] buildEarplugFitCheckExitCommand() {
        return MbbCommandCodec.buildExitEarFitCheck();
    }

    public static byte[] buildEmptyCommand(boolean clear, boolean isCall) {
        return MbbCommandCodec.command((byte) 0x2B, (byte) 0x08, MbbCommandCodec.tlv(1, clear ? (byte) 1 : (byte) 0), MbbCommandCodec.tlv(2, isCall ? (byte) 1 : (byte) 0));
    }

    /**
     * Uses the same 2B 16 command as buildFunctionCommand16 and assembleOptionalSwitchCommand; the
     * frames differ only in their TLV values.
     */
    public static byte[] buildEmptyCommand16(boolean clear, boolean isCall) {
        return MbbCommandCodec.command((byte) 0x2B, (byte) 0x16, MbbCommandCodec.tlv(1, clear ? (byte) 1 : (byte) 0), MbbCommandCodec.tlv(2, isCall ? (byte) 1 : (byte) 0));
    }

    public static byte[] buildEmptyCommand1e(boolean clear) {
        return MbbCommandCodec.command((byte) 0x2B, (byte) 0x1E, MbbCommandCodec.tlv(1, clear ? (byte) 1 : (byte) 0));
    }

    public static byte[] buildEmptyCommand20(boolean clear) {
        return MbbCommandCodec.command((byte) 0x2B, (byte) 0x20, MbbCommandCodec.tlv(1, clear ? (byte) 1 : (byte) 0));
    }

    public static byte[] buildEmptyCommand26(boolean clear, boolean isCall) {
        return MbbCommandCodec.command((byte) 0x2B, (byte) 0x26, MbbCommandCodec.tlv(1, clear ? (byte) 1 : (byte) 0), MbbCommandCodec.tlv(2, isCall ? (byte) 1 : (byte) 0));
    }

    public static byte[] buildEqAdjustQueryCommand() {
        return MbbCommandCodec.buildGetStatusInfo();
    }

    public static byte[] buildErrorCodeResultCommand(int facCommand, boolean isNeedComplete) {
        // facCommand goes in as four bytes in TLV 1, and the completion flag as 1 or 0 in TLV 2.
        return MbbCommandCodec.command((byte) 0x2B, (byte) 0x09, MbbCommandCodec.tlv(1, ByteConverter.intToBytes(facCommand)), MbbCommandCodec.tlv(2, isNeedComplete ? (byte) 1 : (byte) 0));
    }

    public static byte[] buildErrorStatusQueryCommand() {
        // Its one caller, MbbProtocolApi.getErrorStatus, is the factory reset page's reset request:
        // the code's reset command, 01 B7, as MbbCommandSender.sendFactoryReset sends it.
        return MbbCommandCodec.buildResetCommand();
    }

    public static byte[] buildFeatureFlagQueryCommand(byte queryId) {
        // Its one caller, productfeature EqAdjustApi.setEqAdjust, sets the EQ mode with it: the
        // code's EQ set, 2B 49 (mode in type 2).
        return MbbCommandCodec.buildSetEqAdjust(queryId);
    }

    public static byte[] buildFeatureSwitchCommand(byte info) {
        return MbbCommandCodec.command((byte) 0x2B, (byte) 0x0C, MbbCommandCodec.tlv(1, info));
    }

    public static byte[] buildFileTransferHeader(String filePath, int fromOffset, int dataLength, byte[] blockBitmap) {
        return assembleLogFileRequest(filePath, fromOffset, dataLength, blockBitmap);
    }

    public static byte[] buildFindAbilityCommand() {
        // 2B 0E with no TLVs. buildFixedHeaderCommand, buildInBoxStateCommand,
        // buildGameLowLatencyResultCommand and buildResetUserDataCommand have the same bare shape
        // with their own command bytes.
        return MbbCommandCodec.command((byte) 0x2B, (byte) 0x0E);
    }

    public static byte[] buildFixedHeaderCommand() {
        return MbbCommandCodec.command((byte) 0x2B, (byte) 0x0F);
    }

    public static byte[] buildFourFieldCommand(byte funId, byte onOffSwitch, byte motions, byte motionSw) {
        return MbbCommandCodec.command((byte) 0x2B, (byte) 0x10, MbbCommandCodec.tlv(1, funId), MbbCommandCodec.tlv(2, onOffSwitch), MbbCommandCodec.tlv(3, motions), MbbCommandCodec.tlv(4, motionSw));
    }

    public static byte[] buildFunctionCommand(Byte left, Byte right, boolean isCall) {
        // left and right are boxed Bytes handed to MbbCommandCodec.tlv unchanged, and the call
        // flag goes in TLV 3 as 1 or 0. The 16 and 26 variants repeat this shape on 2B 16 and 2B
        // 26.
        return MbbCommandCodec.command((byte) 0x2B, (byte) 0x12, MbbCommandCodec.tlv(1, left), MbbCommandCodec.tlv(2, right), MbbCommandCodec.tlv(3, isCall ? (byte) 1 : (byte) 0));
    }

    public static byte[] buildFunctionCommand16(Byte left, Byte right, boolean isCall) {
        return MbbCommandCodec.command((byte) 0x2B, (byte) 0x16, MbbCommandCodec.tlv(1, left), MbbCommandCodec.tlv(2, right), MbbCommandCodec.tlv(3, isCall ? (byte) 1 : (byte) 0));
    }

    public static byte[] buildFunctionCommand1e(Byte left, Byte right) {
        return MbbCommandCodec.command((byte) 0x2B, (byte) 0x1E, MbbCommandCodec.tlv(1, left), MbbCommandCodec.tlv(2, right));
    }

    public static byte[] buildFunctionCommand20(Byte left, Byte right) {
        return MbbCommandCodec.command((byte) 0x2B, (byte) 0x20, MbbCommandCodec.tlv(1, left), MbbCommandCodec.tlv(2, right));
    }

    public static byte[] buildFunctionCommand26(Byte left, Byte right, boolean isCall) {
        return MbbCommandCodec.command((byte) 0x2B, (byte) 0x26, MbbCommandCodec.tlv(1, left), MbbCommandCodec.tlv(2, right), MbbCommandCodec.tlv(3, isCall ? (byte) 1 : (byte) 0));
    }

    public static byte[] buildFunctionSettingCommand(Byte funs, Byte onOff) {
        return MbbCommandCodec.command((byte) 0x2B, (byte) 0x13, MbbCommandCodec.tlv(1, funs), MbbCommandCodec.tlv(2, onOff));
    }

    public static byte[] buildGameLowLatencyQueryCommand() {
        return MbbCommandCodec.command((byte) 0x2B, (byte) 0x14, MbbCommandCodec.tlv(1, new byte[0]));
    }

    public static byte[] buildGameLowLatencyResultCommand() {
        return MbbCommandCodec.command((byte) 0x2B, (byte) 0x15);
    }

    public static byte[] buildHdCallStateQueryCommand() {
        // Asks for type 1, the type parseHdCallSwitchInfo reads the state from.
        return MbbCommandCodec.command((byte) 0x2B, (byte) 0xC4, MbbCommandCodec.tlv(1, new byte[0]));
    }

    public static byte[] buildHdCallSwitchCommand(byte hdSwitch) {
        return MbbCommandCodec.buildSetOneByteValue(hdSwitch);
    }

    public static byte[] buildHealthCvResponseCommand(byte isFlag) {
        return MbbCommandCodec.command((byte) 0x01, (byte) 0xE0, MbbCommandCodec.tlv(1, isFlag));
    }

    public static byte[] buildInBoxStateCommand() {
        return MbbCommandCodec.command((byte) 0x2B, (byte) 0x1A);
    }

    public static byte[] buildIncreaseCallVolumeAltQueryCommand() {
        return MbbCommandCodec.command((byte) 0x2B, (byte) 0x1B, MbbCommandCodec.tlv(1, new byte[0]));
    }

    public static byte[] buildIncreaseCallVolumeNewQueryCommand() {
        return MbbCommandCodec.command((byte) 0x2B, (byte) 0x1C, MbbCommandCodec.tlv(1, new byte[0]));
    }

    public static byte[] buildIncreaseCallVolumeQueryCommand() {
        return MbbCommandCodec.command((byte) 0x2B, (byte) 0x1D, MbbCommandCodec.tlv(1, new byte[0]));
    }

    /**
     * 01 E1, with the level as four bytes in TLV 1.
     */
    public static byte[] buildIntParamAltCommand(int level) {
        return MbbCommandCodec.command((byte) 0x01, (byte) 0xE1, MbbCommandCodec.tlv(1, ByteConverter.intToBytes(level)));
    }

    public static byte[] buildIntParamCommand(int intValue) {
        // buildIntParamCommand and buildIntParamQueryCommand share 01 E2 and TLV 1. They differ in
        // the value: four bytes from intToBytes for the set, one byte for the query.
        return MbbCommandCodec.command((byte) 0x01, (byte) 0xE2, MbbCommandCodec.tlv(1, ByteConverter.intToBytes(intValue)));
    }

    public static byte[] buildIntParamQueryCommand(byte funs) {
        return MbbCommandCodec.command((byte) 0x01, (byte) 0xE2, MbbCommandCodec.tlv(1, funs));
    }

    public static byte[] buildIntValueQueryCommand() {
        return MbbCommandCodec.command((byte) 0x2B, (byte) 0x22, MbbCommandCodec.tlv(1, new byte[0]));
    }

    public static byte[] buildIntegerListCommand(LinkedList<Integer> intValueList) {
        return assembleIntListCommand(intValueList);
    }

    public static byte[] buildIntegerValueQueryCommand(int queryId) {
        // The id goes in as four bytes from intToBytes.
        return MbbCommandCodec.command((byte) 0x2B, (byte) 0x23, MbbCommandCodec.tlv(1, ByteConverter.intToBytes(queryId)));
    }

    public static byte[] buildLengthPrefixedCommand(byte[] token, byte[] value) {
        return MbbCommandCodec.command((byte) 0x2B, (byte) 0x24, MbbCommandCodec.tlv(1, token), MbbCommandCodec.tlv(2, value));
    }

    public static byte[] buildLightHoldQueryCommand(boolean eventBroad, byte eventType, byte eventParam) {
        // TLV 1 is the eventBroad flag as 1 or 0, followed by eventType and eventParam as single
        // bytes.
        return MbbCommandCodec.command((byte) 0x2B, (byte) 0x28, MbbCommandCodec.tlv(1, eventBroad ? (byte) 1 : (byte) 0), MbbCommandCodec.tlv(2, eventType), MbbCommandCodec.tlv(3, eventParam));
    }

    public static byte[] buildLogControlCommand(byte flag) {
        return MbbCommandCodec.command((byte) 0x2B, (byte) 0x29, MbbCommandCodec.tlv(1, flag));
    }

    public static byte[] buildLogInfoQueryCommand(String filePath) {
        // The path goes in as TLV 1 through MbbCommandCodec.tlv's String overload.
        return MbbCommandCodec.command((byte) 0x01, (byte) 0xE3, MbbCommandCodec.tlv(1, filePath));
    }

    public static byte[] buildLogRequestResponseCommand(byte result) {
        // The result is sent in TLV type 2, not type 1.
        return MbbCommandCodec.command((byte) 0x2B, (byte) 0x67, MbbCommandCodec.tlv(2, result));
    }

    public static byte[] buildNoQueueValueCommand(int resultValue) {
        return MbbCommandCodec.command((byte) 0x2B, (byte) 0x2E, MbbCommandCodec.tlv(1, ByteConverter.intToBytes(resultValue)));
    }

    public static byte[] buildNoiseControlCommand(Byte ancThState, Byte ancModelState) {
        return MbbCommandCodec.buildSetNoiseControlFunction(ancThState, ancModelState);
    }

    // PDL host operations (5.43.51, 2B 33, CommandParser.buildAddressCommand*): pageTag is the host
    // address as PdlManager keeps it, the reverse of the octet order the headset reports and takes.
    public static byte[] buildNotifyTagEnableCommand(String pageTag, boolean notifyEnable) {
        return CommandParser.buildAddressCommandVariant(ByteConvert.reverseMacAddress(pageTag), notifyEnable);
    }

    public static byte[] buildNotifyTagFlagCommand(String pageTag, boolean notify) {
        // notify selects address command 4, and otherwise command 5; the address is reversed
        // first, as in every CommandParser call here.
        String address = ByteConvert.reverseMacAddress(pageTag);
        return notify ? CommandParser.buildAddressCommand4(address) : CommandParser.buildAddressCommand5(address);
    }

    public static byte[] buildOptionalByteCommand(byte[] lan, Byte lenGth) {
        return MbbCommandCodec.buildSetDeviceLanguage(lan, lenGth);
    }

    public static byte[] buildOptionalPairCommandG3(Byte first, byte second, boolean flag) {
        return MbbCommandCodec.command((byte) 0x2B, (byte) 0x37, MbbCommandCodec.tlv(1, first), MbbCommandCodec.tlv(2, second), MbbCommandCodec.tlv(3, flag ? (byte) 1 : (byte) 0));
    }

    public static byte[] buildPairedDeviceDetailQueryCommand() {
        return MbbCommandCodec.buildQueryPdlDevices();
    }

    public static byte[] buildPairedDeviceInfoQueryCommand() {
        return MbbCommandCodec.buildQueryLocalAddress();
    }

    public static byte[] buildPairedDeviceStateQueryCommand() {
        return MbbCommandCodec.buildGetConnectAbility();
    }

    public static byte[] buildPairedDeviceStatusQueryCommand() {
        return MbbCommandCodec.buildQueryDoubleConnectStatus();
    }

    public static byte[] buildPickUpStateQueryCommand() {
        return MbbCommandCodec.buildGetPickUpState();
    }

    public static byte[] buildPinchChatSupportQueryCommand() {
        return MbbCommandCodec.command((byte) 0x2B, (byte) 0x38, MbbCommandCodec.tlv(1, new byte[0]));
    }

    public static byte[] buildPlayConditionQueryCommand(byte chatType) {
        return MbbCommandCodec.command((byte) 0x2B, (byte) 0x39, MbbCommandCodec.tlv(1, chatType));
    }

    public static byte[] buildResetUserDataCommand() {
        return MbbCommandCodec.command((byte) 0x2B, (byte) 0x40);
    }

    public static byte[] buildRestoreFactoryCommand() {
        // Builds the same frame as buildErrorStatusQueryCommand, both through
        // MbbCommandCodec.buildResetCommand.
        return MbbCommandCodec.buildResetCommand();
    }

    public static byte[] buildRocTouchBoardQueryCommand() {
        return MbbCommandCodec.command((byte) 0x2B, (byte) 0x41, MbbCommandCodec.tlv(1, new byte[0]));
    }

    public static byte[] buildRsaPublicKeyCommand(byte[] value) {
        return MbbCommandCodec.command((byte) 0x2B, (byte) 0x43, MbbCommandCodec.tlv(1, value));
    }

    public static byte[] buildSetIncreaseCallVolumeCommand(boolean setSwitch) {
        // Shares 2B 1D with buildIncreaseCallVolumeQueryCommand. The set sends the switch as 1 or
        // 0 in TLV 1, where the query sends an empty TLV 1.
        return MbbCommandCodec.command((byte) 0x2B, (byte) 0x1D, MbbCommandCodec.tlv(1, setSwitch ? (byte) 1 : (byte) 0));
    }

    public static byte[] buildSetIncreaseCallVolumeNewCommand(boolean setSwitch) {
        // Shares 2B 1C with buildIncreaseCallVolumeNewQueryCommand in the same way: a 1 or 0 value
        // for the set, an empty value for the query.
        return MbbCommandCodec.command((byte) 0x2B, (byte) 0x1C, MbbCommandCodec.tlv(1, setSwitch ? (byte) 1 : (byte) 0));
    }

    public static byte[] buildSetSmartCallVolumeCommand(boolean setSwitch) {
        return MbbCommandCodec.buildSetSmartCallVolume(setSwitch);
    }

    public static byte[] buildSetSmartGreetingCommand(boolean setSwitch) {
        return MbbCommandCodec.buildSetSmartGreeting(setSwitch);
    }

    public static byte[] buildSetSmartPassThroughCommand(boolean onOff, int funs) {
        // funs is cast to byte, keeping its low eight bits. buildSmartPassThroughQueryCommand uses
        // the same 2B 44 with an empty TLV 1.
        return MbbCommandCodec.command((byte) 0x2B, (byte) 0x44, MbbCommandCodec.tlv(1, onOff ? (byte) 1 : (byte) 0), MbbCommandCodec.tlv(2, (byte) funs));
    }

    public static byte[] buildSetVoiceWakeupCommand(byte values) {
        return MbbCommandCodec.command((byte) 0x2B, (byte) 0x45, MbbCommandCodec.tlv(1, values));
    }

    public static byte[] buildSetWindModeCommand(byte onOff) {
        // Shares 2B 47 with buildWindModeQueryCommand. parseWindMode reads a set reply with
        // isQueryResponse false and a query reply with true.
        return MbbCommandCodec.command((byte) 0x2B, (byte) 0x47, MbbCommandCodec.tlv(1, onOff));
    }

    public static byte[] buildSilentUpgradeSwitchQueryCommand() {
        return MbbCommandCodec.buildGetSilentUpgradeSwitch();
    }

    public static byte[] buildSingleFieldCommand(byte funs) {
        return MbbCommandCodec.command((byte) 0x2B, (byte) 0x48, MbbCommandCodec.tlv(1, funs));
    }

    public static byte[] buildSmartCallVolumeQueryCommand() {
        return MbbCommandCodec.buildGetSmartCallVolume();
    }

    public static byte[] buildSmartGreetingQueryCommand() {
        return MbbCommandCodec.buildGetSmartGreeting();
    }

    public static byte[] buildSmartHdQueryCommand() {
        return MbbCommandCodec.command((byte) 0x2B, (byte) 0x4C, MbbCommandCodec.tlv(1, new byte[0]));
    }

    public static byte[] buildSmartPassThroughQueryCommand() {
        return MbbCommandCodec.command((byte) 0x2B, (byte) 0x44, MbbCommandCodec.tlv(1, new byte[0]));
    }

    public static byte[] buildSpSwitchCommand(byte onOff) {
        // The pickup mode is set by 2B E8, the command whose value the pickup query (2B C6) reads back.
        return MbbCommandCodec.command((byte) 0x2B, (byte) 0xE8, MbbCommandCodec.tlv(1, onOff));
    }

    public static byte[] buildSpatialReportCommand(byte command) {
        return MbbCommandCodec.command((byte) 0x2B, (byte) 0x4E, MbbCommandCodec.tlv(1, command));
    }

    public static byte[] buildSpatialStatusSyncCommand(byte state) {
        return MbbCommandCodec.command((byte) 0x2B, (byte) 0x4F, MbbCommandCodec.tlv(1, state));
    }

    public static byte[] buildTagCommand(String pageTag) {
        // The stored address is reversed before CommandParser builds the frame, as in the other
        // address commands.
        return CommandParser.buildAddressCommand1(ByteConvert.reverseMacAddress(pageTag));
    }

    public static byte[] buildTagListQueryCommand(byte moduleId) {
        return MbbCommandCodec.command((byte) 0x2B, (byte) 0x52, MbbCommandCodec.tlv(1, moduleId));
    }

    public static byte[] buildTagRequestCommand(String pageTag) {
        return CommandParser.buildAddressCommand2(ByteConvert.reverseMacAddress(pageTag));
    }

    public static byte[] buildTwoPartCommand(byte[] token, byte[] value) {
        return MbbCommandCodec.command((byte) 0x2B, (byte) 0x55, MbbCommandCodec.tlv(1, token), MbbCommandCodec.tlv(2, value));
    }

    public static byte[] buildVoiceWakeupStatusQueryCommand() {
        return MbbCommandCodec.buildGetVoiceRec();
    }

    public static byte[] buildVoiceWakeupSupportQueryCommand() {
        return MbbCommandCodec.buildGetVoiceRecSupport();
    }

    public static byte[] buildVolumeDetectQueryCommand() {
        return MbbCommandCodec.command((byte) 0x2B, (byte) 0x56, MbbCommandCodec.tlv(1, new byte[0]));
    }

    public static byte[] buildWearDetectionQueryCommand() {
        return MbbCommandCodec.buildQueryWearDetection();
    }

    public static byte[] buildWearTimeNotifyParamsQueryCommand() {
        // Asks with an empty TLV 2, the type under which parseWearTimeNotifyItem reads the
        // threshold and interval pair.
        return MbbCommandCodec.command((byte) 0x2B, (byte) 0x60, MbbCommandCodec.tlv(2, new byte[0]));
    }

    public static byte[] buildWearTimeNotifyStateCommand(byte state) {
        // Set and query (buildWearTimeNotifyStateQueryCommand) both use 2B 61 TLV 1: a state byte
        // for the set and an empty value for the query.
        return MbbCommandCodec.command((byte) 0x2B, (byte) 0x61, MbbCommandCodec.tlv(1, state));
    }

    public static byte[] buildWearTimeNotifyStateQueryCommand() {
        return MbbCommandCodec.command((byte) 0x2B, (byte) 0x61, MbbCommandCodec.tlv(1, new byte[0]));
    }

    public static byte[] buildWindModeQueryCommand() {
        return MbbCommandCodec.command((byte) 0x2B, (byte) 0x47, MbbCommandCodec.tlv(1, new byte[0]));
    }
}
