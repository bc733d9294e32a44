/*
 * Converts payloads received from audio devices and glasses into result objects, and builds the
 * byte arrays of outgoing commands. Almost every parser makes a fresh result object and may seed
 * defaults such as -1. It then passes the payload and 2 to ByteUtils2.parseTlv with an anonymous
 * AbstractEndCallback, whose onValue gets each entry's type, declared length and value bytes and
 * copies matching entries into the result; the result is returned as soon as parseTlv returns.
 * When a type appears more than once, the value seen last by onValue is kept; a few parsers read
 * fixed offsets instead, and some hand entries to DeviceInfoType. Most builders join a two-byte
 * command header with type-length-value fields and leave out optional fields given as null or a
 * sentinel. Every method is static and no mutable state is shared, so calls can come in any order.
 */
package com.huawei.audiodevicekit.audiobluetooth.frame;

import android.os.Build;

import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.AncControlInfo;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.AmbientSoundResult;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.AncMode2DInfo;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.WindNoiseState;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.AncIntelligentInfo;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.AncStatusInfo;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.AncSwitchInfo;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.AncSwitchStatusInfo;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.BatteryPercent2;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.BatteryResultParser;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.ByteIntPair;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.ByteValue;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.CapabilityInfo;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.ChannelConfig;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.DeviceInfo2;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.DeviceInfo3;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.DeviceNameResult;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.DeviceStatusParams;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.DualByteInfo;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.EarStatus;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.ErrorCodeModel2;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.ExtendedDataResult;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.GlassAngleDataInfo;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.GlassHealthBean;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.GlassHistoryStatus;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.HdCallSwitchInfo;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.HeadsetSoundResult;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.HealthCervicalDataBean;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.IntCounter;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.IntFlag;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.IntHolder;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.IntSetting;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.IntSettingHolder;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.IntegerResult2;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.KeyFunctionNames;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.LanguageInfo;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.LevelHolder;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.ModeHolder;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.OtaDataInfo;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.PdlDeviceInfo;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.QuadIntResult;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.RangeInfo;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.ResultWrapper;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.SideStateInfo;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.SpSwitchInfo;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.StatusInfo;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.StringResult;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.SwitchStatusInfo;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.TextValue;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.TouchKeyFunction;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.ValueHolder;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.VoiceCommandNameMapper;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.VolumeDetect2;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.WearTimeNotifyQueryResult2;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.mbb.extended.OtaCheckResult;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.mbb.extended.OtaDeviceApplyData;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.mbb.extended.OtaFileSizeNotify;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.mbb.extended.OtaPackageValidityResult;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.mbb.extended.OtaParams;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.mbb.extended.OtaSilentSwitch2;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.mbb.text.VersionInfo;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.utils.ArrayUtils;
import com.huawei.audiodevicekit.utils.ByteUtils2;
import com.huawei.audiodevicekit.utils.LogUtils;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

public class CommandParser {
    private static final String TAG = "";

    /**
     * Pitch is accepted only from -90 to 90 inclusive, so 90 passes and 91 or -91 makes the whole
     * record invalid.
     */
    private static boolean isPitchInvalid(short pitchAngle) {
        return pitchAngle < -90 || pitchAngle > 90;
    }

    /**
     * Same inclusive -90 to 90 window as pitch; each angle is checked on its own.
     */
    private static boolean isDeflectionInvalid(short deflectionAngle) {
        return deflectionAngle < -90 || deflectionAngle > 90;
    }

    /**
     * Only 0 and 1 are valid; the caller widens a signed byte, so a wire value of 0xFF arrives
     * here as -1 and is rejected.
     */
    private static boolean isStatusInvalid(short status) {
        return status < 0 || status > 1;
    }

    /**
     * True as soon as any one of the three checks fails. parseHealthCervicalData then logs the
     * record and drops it instead of adding it to the list.
     */
    private static boolean isGlassAngleInvalid(short pitchAngle, short deflectionAngle, byte status) {
        return (isPitchInvalid(pitchAngle)
                || isDeflectionInvalid(deflectionAngle)
                || isStatusInvalid((short) status));
    }

    /**
     * Reads the ear state only from an entry of type 5 whose declared length is 1 and stores it
     * unsigned (0 to 255). Without such an entry the EarStatus keeps whatever its constructor set.
     */
    public static EarStatus parseEarStateFromSound(byte[] value) {
        final EarStatus result = new EarStatus();
        ByteUtils2.parseTlv(value, 2, new AbstractEndCallback() {
            @Override
            public void onValue(byte type, int length, byte[] bytes) {
                if (type == 5 && length == 1) {
                    result.setState(bytes[0] & 0xFF);
                }
            }
        });
        return result;
    }

    /**
     * Returns null for a payload shorter than 20 bytes or one whose byte 2 is not 2. Otherwise it
     * returns a bean with the frame order from bytes 3 to 6, the length from bytes 7 to 10, and
     * one GlassHealthBean for each valid 9-byte record starting at index 11.
     */
    public static HealthCervicalDataBean parseHealthCervicalData(byte[] data) {
        if (data.length < 20) {
            String tag = TAG;
            Object[] args = new Object[0];
            LogUtils.logError(tag, "appData length is not more than the 20", args);
            CompressLogger.instance().log(5, 729, tag, "appData length is not more than the 20", args);
            return null;
        }
        // Byte 2 acts as a selector: any other value yields null with no log entry, unlike the
        // short-payload case above.
        if (data[2] != 2) {
            return null;
        } else {
            HealthCervicalDataBean healthCervicalBean = new HealthCervicalDataBean();
            List<GlassHealthBean> glassHealthBeanList = new ArrayList<>();
            // Records start right after the 11 header bytes (0 to 10) that are read at the end of
            // the method.
            int startIndex = 11;
            // each record is 9 bytes: 4-byte time, 2-byte pitch, 2-byte deflection, 1-byte status
            while (startIndex + 8 < data.length) {
                // The four bytes are taken as seconds and multiplied by the long 1000L, so the
                // product is computed in long and cannot overflow. Even 2,147,483,647 seconds
                // gives 2,147,483,647,000.
                long collectTime = 1000L * ByteUtils2.bytesToInt(data[startIndex], data[startIndex + 1], data[startIndex + 2], data[startIndex + 3]);
                // Keeps only values whose decimal text is exactly 13 characters. For non-negative
                // seconds that means 1,000,000,000 or more: 999,999,999 gives 999,999,999,000,
                // which has 12 digits, and is skipped.
                if (("" + collectTime).length() != 13) {
                    // A skipped record still moves the index a full 9 bytes, so the records after
                    // it stay aligned.
                    startIndex = startIndex + 9;
                } else {
                    // Rounds the time down to a whole minute. For example, 1,234,567,890,000 %
                    // 60000 is 30,000, which gives 1,234,567,860,000.
                    long remainder = collectTime % 60000;
                    long collectTiming;
                    // Both branches give the same value. Math.subtractExact exists only from API
                    // 24 (VERSION_CODES.N) and would throw ArithmeticException on overflow, which
                    // cannot happen when subtracting a remainder smaller than the value.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        collectTiming = Math.subtractExact(collectTime, remainder);
                    } else {
                        collectTiming = collectTime - remainder;
                    }
                    GlassHealthBean glassHealthBean = new GlassHealthBean();
                    glassHealthBean.setCollectTime(collectTiming);
                    // The offsets are relative to the record: bytes 4 and 5 hold pitch and bytes 6
                    // and 7 hold deflection, each as a signed short from ByteUtils2.bytesToShort.
                    // Byte 8 is the status, kept as a signed byte.
                    short pitchAngle = ByteUtils2.bytesToShort(data[startIndex + 4], data[startIndex + 5]);
                    short deflectionAngle = ByteUtils2.bytesToShort(data[startIndex + 6], data[startIndex + 7]);
                    byte status = data[startIndex + 8];
                    // A record that fails any range check is logged and left out of the list. The
                    // shared index step below still runs, so parsing goes on with the next record.
                    if (isGlassAngleInvalid(pitchAngle, deflectionAngle, status)) {
                        String tag = TAG;
                        Object[] args = new Object[0];
                        LogUtils.logInfo(tag, "glass angle does not meet specifications", args);
                        CompressLogger.instance().log(3, 730, tag, "glass angle does not meet specifications", args);
                    } else {
                        glassHealthBean.setPitchAngle(pitchAngle);
                        glassHealthBean.setDeflectionAngle(deflectionAngle);
                        glassHealthBean.setStatus(status);
                        glassHealthBean.setStatus(data[startIndex + 8]);
                        glassHealthBeanList.add(glassHealthBean);
                    }
                    // Both the skip path and the keep path advance by the same 9 bytes per record.
                    startIndex = startIndex + 9;
                }
            }
            // The list can be empty if every record was skipped for its timestamp or angles; the
            // bean is still returned, not null.
            healthCervicalBean.setGlassHealthBeanList(glassHealthBeanList);
            // The header fields are read after the records, but nothing depends on that order
            // because both read fixed positions of the input.
            int length = ByteUtils2.bytesToInt(data[7], data[8], data[9], data[10]);
            healthCervicalBean.setLength(length);
            int frameOrder = ByteUtils2.bytesToInt(data[3], data[4], data[5], data[6]);
            healthCervicalBean.setFrameOrder(frameOrder);
            return healthCervicalBean;
        }
    }

    /**
     * Angles are read only when the payload is exactly 10 bytes: pitch from bytes 4 and 5,
     * deflection from 6 and 7, roll from 8 and 9, each a signed short. Bytes 0 to 3 are not read.
     * Any other length returns an object with default fields, never null.
     */
    public static GlassAngleDataInfo parseGlassAngleData(byte[] data) {
        GlassAngleDataInfo glassAngleDataInfo = new GlassAngleDataInfo();
        if (data.length == 10) {
            short itchAngle = ByteUtils2.bytesToShort(data[4], data[5]);
            short deflectionAngle = ByteUtils2.bytesToShort(data[6], data[7]);
            short rollAngle = ByteUtils2.bytesToShort(data[8], data[9]);
            glassAngleDataInfo.setItchAngle(itchAngle);
            glassAngleDataInfo.setDeflectionAngle(deflectionAngle);
            glassAngleDataInfo.setRollAngle(rollAngle);
        }
        return glassAngleDataInfo;
    }

    public static GlassHistoryStatus parseGlassHistoryVersion(byte[] value) {
        final GlassHistoryStatus result = new GlassHistoryStatus();
        // The -1 seeds for both fields mean that neither recognised entry was present.
        result.setSeconds(-1);
        result.setStatus(-1);
        ByteUtils2.parseTlv(value, 2, new AbstractEndCallback() {
            @Override
            public void onValue(byte type, int length, byte[] bytes) {
                // A type-2 entry with a 4-byte value means status 1, with the seconds taken from
                // those four bytes.
                if (type == 2 && length == 4 && bytes.length >= 4) {
                    int seconds = ByteUtils2.bytesToInt(bytes[0], bytes[1], bytes[2], bytes[3]);
                    result.setStatus(1);
                    result.setSeconds(seconds);
                }
                // A type-3 entry counts only when its single byte is 0. Status becomes 2, and
                // seconds becomes that byte, which is always 0 here. If both type 2 and type 3
                // appear, the one read last sets both fields.
                if (type == 3 && length == 1 && bytes.length >= 1 && bytes[0] == 0) {
                    result.setStatus(2);
                    result.setSeconds(bytes[0]);
                }
            }
        });
        return result;
    }

    public static GlassHistoryStatus parseGlassHistoryStatus(byte[] value) {
        final GlassHistoryStatus result = new GlassHistoryStatus();
        // Only seconds is seeded with -1; the status is left at the GlassHistoryStatus default,
        // because this reply carries no status entry.
        result.setSeconds(-1);
        ByteUtils2.parseTlv(value, 2, new AbstractEndCallback() {
            @Override
            public void onValue(byte type, int length, byte[] bytes) {
                // Takes seconds only from a type-127 entry with a 4-byte value; every other entry
                // is ignored.
                if (type == 127 && length == 4 && bytes.length >= 4) {
                    int seconds = ByteUtils2.bytesToInt(bytes[0], bytes[1], bytes[2], bytes[3]);
                    result.setSeconds(seconds);
                }
            }
        });
        return result;
    }

    public static IntegerResult2 parseIntegerResultSuccess(byte[] bytes) {
        final IntegerResult2 result = new IntegerResult2();
        ByteUtils2.parseTlv(bytes, 2, new AbstractEndCallback() {
            @Override
            public void onValue(byte type, int length, byte[] bytes) {
                // Needs a type-127 entry with declared length 4; the four bytes form the error
                // code.
                if (type == 127 && length == 4) {
                    result.setErrorCode(ByteUtils2.bytesToInt(bytes[0], bytes[1], bytes[2], bytes[3]));
                    // Runs after the error code is stored, so IntegerResult2.isSuccess() judges
                    // the new code and result becomes 1 or 0 to match. Swapping these two lines
                    // would judge the earlier code.
                    result.setResult(result.isSuccess() ? 1 : 0);
                }
            }
        });
        return result;
    }

    public static IntegerResult2 parseIntegerResultDefault(byte[] bytes) {
        final IntegerResult2 result = new IntegerResult2();
        ByteUtils2.parseTlv(bytes, 2, new AbstractEndCallback() {
            @Override
            public void onValue(byte type, int length, byte[] bytes) {
                // Uses the real value size, not the declared length. Any entry that is not a
                // single-byte type 1 resets the result to -1, even one that comes after a valid
                // type 1. For example, type 1 = 5 followed by any type-2 entry ends at -1.
                if (type == 1 && bytes.length == 1) {
                    result.setResult(bytes[0]);
                } else {
                    result.setResult(-1);
                }
            }
        });
        return result;
    }

    public static ErrorCodeModel2 parseErrorCodeModel(byte[] value) {
        final ErrorCodeModel2 result = new ErrorCodeModel2();
        ByteUtils2.parseTlv(value, 2, new AbstractEndCallback() {
            @Override
            public void onValue(byte type, int length, byte[] bytes) {
                int code;
                // Only a type-1 entry with declared length 1 is read, unsigned, so the code is 0
                // to 255.
                if (type == 1 && length == 1) {
                    code = bytes[0] & 0xFF;
                    // Code 1 is turned into 100000 while every other value passes through
                    // unchanged; for example 0 stays 0 and 2 stays 2. Without a type-1 entry the
                    // ErrorCodeModel2 keeps its constructor default.
                    if (code == 1) {
                        result.setErrorCode(100000);
                    } else {
                        result.setErrorCode(code);
                    }
                }
            }
        });
        return result;
    }

    public static ErrorCodeModel2 parseErrorCodeFromSetting(byte[] value) {
        return parseErrorCode(value);
    }

    /**
     * Takes the error code from a type-127 entry with declared length 4 and ignores all other
     * entries. parseErrorCodeFromSetting, FromReply, FromControl and FromStatus all delegate here,
     * so any change to this method changes all four.
     */
    public static ErrorCodeModel2 parseErrorCode(byte[] value) {
        final ErrorCodeModel2 result = new ErrorCodeModel2();
        ByteUtils2.parseTlv(value, 2, new AbstractEndCallback() {
            @Override
            public void onValue(byte type, int length, byte[] bytes) {
                if (type == 127 && length == 4) {
                    int errorCode = ByteUtils2.bytesToInt(bytes[0], bytes[1], bytes[2], bytes[3]);
                    result.setErrorCode(errorCode);
                }
            }
        });
        return result;
    }

    public static ErrorCodeModel2 parseErrorCodeFromReply(byte[] value) {
        return parseErrorCode(value);
    }

    public static ErrorCodeModel2 parseErrorCodeFromControl(byte[] value) {
        return parseErrorCode(value);
    }

    public static byte[] stubCommand29() {
        return new byte[]{};
    }

    public static IntSetting parseIntSettingBinary(byte[] value) {
        final IntSetting result = new IntSetting();
        ByteUtils2.parseTlv(value, 2, new AbstractEndCallback() {
            @Override
            public void onValue(byte type, int length, byte[] bytes) {
                // Switches on the first value byte of every entry, whatever its type. Only 0 and 1
                // are stored; any other byte leaves the value set by an earlier entry.
                switch (bytes[0]) {
                    case 0:
                        result.setValue(0);
                        return;
                    case 1:
                        result.setValue(1);
                        return;
                    default:
                        return;
                }
            }
        });
        return result;
    }

    public static ErrorCodeModel2 parseErrorCodeFromStatus(byte[] value) {
        return parseErrorCode(value);
    }

    public static VersionInfo parseVersionInfo(byte[] value) {
        final VersionInfo result = new VersionInfo();
        ByteUtils2.parseTlv(value, 2, new AbstractEndCallback() {
            @Override
            public void onValue(byte type, int length, byte[] bytes) {
                switch (type) {
                    case 1:
                        // Types 1 and 2 decode the whole value as UTF-8, so the string is as long
                        // as the entry and keeps any padding bytes.
                        result.setPackageName(new String(bytes, StandardCharsets.UTF_8));
                        return;
                    case 2:
                        result.setPackageVersion(new String(bytes, StandardCharsets.UTF_8));
                        return;
                    case 3:
                        // The package type is the first byte, stored signed, so 0xFF would arrive
                        // as -1.
                        result.setPackageType(bytes[0]);
                        return;
                    default:
                        return;
                }
            }
        });
        return result;
    }

    public static IntegerResult2 parseSingleValue(byte[] value) {
        final IntegerResult2 result = new IntegerResult2();
        // Stays -1 unless a type-1 entry carries exactly one value byte, which is then stored
        // signed.
        result.setResult(-1);
        ByteUtils2.parseTlv(value, 2, new AbstractEndCallback() {
            @Override
            public void onValue(byte type, int length, byte[] bytes) {
                if (type == 1 && bytes.length == 1) {
                    result.setResult(bytes[0]);
                }
            }
        });
        return result;
    }

    public static WearTimeNotifyQueryResult2 parseWearTimeNotify(byte[] data) {
        final WearTimeNotifyQueryResult2 result = new WearTimeNotifyQueryResult2();
        ByteUtils2.parseTlv(data, 2, new AbstractEndCallback() {
            @Override
            public void onValue(byte type, int length, byte[] bytes) {
                switch (type) {
                    case 1:
                        if (bytes.length == 1) {
                            // Open is true only for a value of exactly 1; any other single byte, 2
                            // included, counts as closed.
                            result.setOpen(bytes[0] == 1);
                            break;
                        }
                        break;
                    case 2:
                        // An 8-byte value holds two ints in a row: the first four bytes are the
                        // threshold and the last four the valid interval. Any other size leaves
                        // both unchanged.
                        if (bytes.length == 8) {
                            result.setThreshold(ByteUtils2.bytesToInt(bytes[0], bytes[1], bytes[2], bytes[3]));
                            result.setValidInterval(ByteUtils2.bytesToInt(bytes[4], bytes[5], bytes[6], bytes[7]));
                            break;
                        }
                        break;
                    case 3:
                        if (bytes.length == 1) {
                            result.setNotifyState(bytes[0]);
                            break;
                        }
                        break;
                    default:
                        break;
                }
                // Runs for every entry, after the switch and even for unknown or wrongly sized
                // entries. The report type is therefore the type of the last entry read, not of
                // the last entry that was used.
                result.setReportType(type);
            }
        });
        return result;
    }

    public static StringResult parseMacResult(byte[] data) {
        final StringResult result = new StringResult();
        // The -1 error code marks that no MAC was found; it becomes 0 only together with a result
        // string.
        result.setErrorCode(-1);
        ByteUtils2.parseTlv(data, 2, new AbstractEndCallback() {
            @Override
            public void onValue(byte type, int length, byte[] value) {
                // Needs type 4 and exactly 6 value bytes, which ArrayUtils.bytesToMac turns into
                // the result text.
                if (type == 4 && value.length == 6) {
                    result.setResult(ArrayUtils.bytesToMac(value));
                    result.setErrorCode(0);
                }
            }
        });
        return result;
    }

    public static StatusInfo parseEqAdjustQuery(byte[] data) {
        final StatusInfo statusInfo = new StatusInfo();
        // Starts as disabled, so an empty payload, or one with no entries, reports not enabled.
        statusInfo.setEnabled(false);
        ByteUtils2.parseTlv(data, 2, new AbstractEndCallback() {
            @Override
            public void onValue(byte b, int length, byte[] bytes) {
                // Set for any entry at all, before the type lookup, so even a type DeviceInfoType
                // does not know turns the status on.
                statusInfo.setEnabled(true);
                // DeviceInfoType.valueOf gives null for an unknown type; such entries only switch
                // the enabled flag.
                final DeviceInfoType type = DeviceInfoType.valueOf(b);
                if (type != null) {
                    type.onParseEqAdjustQuery(statusInfo, length, bytes);
                }
            }
        });
        return statusInfo;
    }

    public static ResultWrapper<byte[]> parseResultWrapper(byte[] value) {
        final ResultWrapper<byte[]> result = new ResultWrapper<>();
        // The holder is attached before parsing and then filled in place, so the wrapper returned
        // always has a holder, even if it was never given a value.
        final ValueHolder<byte[]> holder = new ValueHolder<>();
        result.setHolder(holder);
        ByteUtils2.parseTlv(value, 2, new AbstractEndCallback() {
            @Override
            public void onValue(byte type, int length, byte[] bytes) {
                switch (type) {
                    case 1:
                        // The code is set to the entry type before the size check, so a wrongly
                        // sized entry still changes the code while the holder keeps the bytes from
                        // an earlier entry.
                        result.setCode(1);
                        if (bytes.length == 1) {
                            holder.setValue(bytes);
                            break;
                        }
                        break;
                    case 2:
                        result.setCode(2);
                        if (bytes.length == 1) {
                            holder.setValue(bytes);
                            break;
                        }
                        break;
                    case 3:
                        result.setCode(3);
                        if (bytes.length == 1) {
                            holder.setValue(bytes);
                            break;
                        }
                        break;
                    case 4:
                        result.setCode(4);
                        // Types 4 and 6 need two value bytes; types 1, 2, 3 and 5 need one. The
                        // holder stores the value array itself, not a number decoded from it.
                        if (bytes.length == 2) {
                            holder.setValue(bytes);
                            break;
                        }
                        break;
                    case 5:
                        result.setCode(5);
                        if (bytes.length == 1) {
                            holder.setValue(bytes);
                            break;
                        }
                        break;
                    case 6:
                        result.setCode(6);
                        if (bytes.length == 2) {
                            holder.setValue(bytes);
                            break;
                        }
                        break;
                    default:
                        break;
                }
            }
        });
        return result;
    }

    public static VolumeDetect2 parseVolumeDetect(byte[] data) {
        final VolumeDetect2 volumeDetect2 = new VolumeDetect2();
        ByteUtils2.parseTlv(data, 2, new AbstractEndCallback() {
            @Override
            public void onValue(byte type, int length, byte[] bytes) {
                // Only a type-1 entry with declared length 1 sets the result, stored signed.
                if (type == 1 && length == 1) {
                    volumeDetect2.setResult(bytes[0]);
                }
            }
        });
        return volumeDetect2;
    }

    public static TextValue parseDeviceType(byte[] data) {
        final TextValue result = new TextValue();
        ByteUtils2.parseTlv(data, 2, new AbstractEndCallback() {
            @Override
            public void onValue(byte b, int length, byte[] bytes) {
                int count;
                byte[] subByte;
                // Only a type-2 entry gives the device type; all others are ignored.
                if (b == 2) {
                    // the type name ends at the first zero byte
                    count = 0;
                    // Counts bytes up to the first zero or the end of the value. For example, {65,
                    // 66, 0, 67} gives count 2, so only the first two bytes are copied and
                    // converted.
                    for (int i = 0; i < bytes.length && bytes[i] != 0; i++) {
                        count += 1;
                    }
                    subByte = new byte[count];
                    System.arraycopy(bytes, 0, subByte, 0, count);
                    // The trimmed copy goes through ArrayUtils.bytesToAscii, so the zero byte and
                    // anything after it never reach the text.
                    result.setText(ArrayUtils.bytesToAscii(subByte));
                    LogUtils.logDebug(getTag(), "Get Device Type Mode = " + result.getText());
                }
            }
        });
        return result;
    }

    /**
     * Package-level access to TAG for the debug logs in the anonymous callbacks (parseDeviceType
     * and parseAncIntelligentInfo).
     */
    static String getTag() {
        return TAG;
    }

    public static DeviceStatusParams parseDeviceReport(byte[] value) {
        String tag = TAG;
        // The whole raw payload is logged through both LogUtils and CompressLogger before parsing.
        Object[] args = {Arrays.toString(value)};
        LogUtils.logInfo(tag, "parseDeviceReportResult =%s", args);
        CompressLogger.instance().log(3, 728, tag, "parseDeviceReportResult =%s", args);
        final DeviceStatusParams result = new DeviceStatusParams();
        ByteUtils2.parseTlv(value, 2, new AbstractEndCallback() {
            @Override
            public void onValue(byte b, int length, byte[] bytes) {
                // Every entry overwrites the status with its own type, so after parsing the status
                // holds the type of the last entry. DeviceInfoType can still fill other fields for
                // known types.
                result.setStatus(b);
                DeviceInfoType type = DeviceInfoType.valueOf(b);
                if (type != null) {
                    type.onParseDeviceReportResult(result, length, bytes);
                }
            }
        });
        return result;
    }

    public static DeviceInfo2 parseDeviceInfo(byte[] data) {
        final DeviceInfo2 result = new DeviceInfo2();
        ByteUtils2.parseTlv(data, 2, new AbstractEndCallback() {
            @Override
            public void onValue(byte b, int length, byte[] value) {
                // Unknown types (null from valueOf) are skipped. Known ones decide inside
                // DeviceInfoType which DeviceInfo2 fields to fill from the length and value.
                DeviceInfoType type = DeviceInfoType.valueOf(b);
                if (type != null) {
                    type.onParseDeviceInfo(result, length, value);
                }
            }
        });
        return result;
    }

    public static PdlDeviceInfo parseDevicesBonded(byte[] data) {
        String tag = TAG;
        Object[] args = new Object[0];
        LogUtils.logInfo(tag, "parseDevicesBondedResult", args);
        CompressLogger.instance().log(3, 727, tag, "parseDevicesBondedResult", args);
        final PdlDeviceInfo result = new PdlDeviceInfo();
        ByteUtils2.parseTlv(data, 2, new AbstractEndCallback() {
            @Override
            public void onValue(byte b, int length, byte[] value) {
                // Same dispatch as parseDeviceInfo, but through onParseDeviceBondedResult into a
                // PdlDeviceInfo; the call is logged first.
                DeviceInfoType type = DeviceInfoType.valueOf(b);
                if (type != null) {
                    type.onParseDeviceBondedResult(result, length, value);
                }
            }
        });
        return result;
    }

    public static SpSwitchInfo parseSpSwitchValue(byte[] data) {
        final SpSwitchInfo result = new SpSwitchInfo();
        result.setResult(-1);
        ByteUtils2.parseTlv(data, 2, new AbstractEndCallback() {
            @Override
            public void onValue(byte type, int length, byte[] bytes) {
                // Needs a type-127 entry with declared length 4, yet keeps only the first of the
                // four bytes, unsigned. The result stays -1 when no such entry is present.
                if (type == 127 && length == 4) {
                    result.setResult(bytes[0] & 0xFF);
                }
            }
        });
        return result;
    }

    /**
     * responseType is final so the anonymous callback can capture it. An error code of 0 together
     * with a result means a single-byte entry of that type was found; otherwise the error code
     * stays -1.
     */
    public static IntegerResult2 parseTypedResult(byte[] value, final byte responseType) {
        final IntegerResult2 result = new IntegerResult2();
        result.setErrorCode(-1);
        ByteUtils2.parseTlv(value, 2, new AbstractEndCallback() {
            @Override
            public void onValue(byte type, int length, byte[] bytes) {
                if (type == responseType && bytes.length == 1) {
                    result.setResult(bytes[0]);
                    result.setErrorCode(0);
                }
            }
        });
        return result;
    }

    public static IntegerResult2 parseTypedResultDefault(byte[] value) {
        // Same as parseTypedResult with type 1; parseTypedResult1 below does the same.
        return parseTypedResult(value, (byte) 1);
    }

    public static IntegerResult2 parseCodeResult1(byte[] value) {
        final IntegerResult2 result = new IntegerResult2();
        // Same pattern in parseCodeResult1, 2, 2B and 3: the error code moves from -1 to 0 only
        // when a single-byte entry of the expected type (1, 2, 2 and 3) is read.
        result.setErrorCode(-1);
        ByteUtils2.parseTlv(value, 2, new AbstractEndCallback() {
            @Override
            public void onValue(byte type, int length, byte[] bytes) {
                if (type == 1 && bytes.length == 1) {
                    result.setResult(bytes[0]);
                    result.setErrorCode(0);
                }
            }
        });
        return result;
    }

    public static IntegerResult2 parseCodeResult2(byte[] value) {
        final IntegerResult2 result = new IntegerResult2();
        result.setErrorCode(-1);
        ByteUtils2.parseTlv(value, 2, new AbstractEndCallback() {
            @Override
            public void onValue(byte type, int length, byte[] bytes) {
                if (type == 2 && bytes.length == 1) {
                    result.setResult(bytes[0]);
                    result.setErrorCode(0);
                }
            }
        });
        return result;
    }

    public static IntegerResult2 parseCodeResult2B(byte[] value) {
        final IntegerResult2 result = new IntegerResult2();
        result.setErrorCode(-1);
        ByteUtils2.parseTlv(value, 2, new AbstractEndCallback() {
            @Override
            public void onValue(byte type, int length, byte[] bytes) {
                if (type == 2 && bytes.length == 1) {
                    result.setResult(bytes[0]);
                    result.setErrorCode(0);
                }
            }
        });
        return result;
    }

    public static IntegerResult2 parseCodeResult3(byte[] value) {
        final IntegerResult2 result = new IntegerResult2();
        result.setErrorCode(-1);
        ByteUtils2.parseTlv(value, 2, new AbstractEndCallback() {
            @Override
            public void onValue(byte type, int length, byte[] bytes) {
                if (type == 3 && bytes.length == 1) {
                    result.setResult(bytes[0]);
                    result.setErrorCode(0);
                }
            }
        });
        return result;
    }

    public static IntegerResult2 parseInnerConnStateChange(byte[] value) {
        final IntegerResult2 result = new IntegerResult2();
        ByteUtils2.parseTlv(value, 2, new AbstractEndCallback() {
            @Override
            public void onValue(byte type, int length, byte[] bytes) {
                String tag = CommandParser.TAG;
                Object[] args = {type, length, Arrays.toString(bytes)};
                LogUtils.logInfo(tag, "parseInnerConnStateChangeCallbackResult type = %s length = %s value = %s", args);
                CompressLogger.instance().log(3, 723, tag, "parseInnerConnStateChangeCallbackResult type = %s length = %s value = %s", args);
                // The extra value takes the type of every entry, so the last entry decides both
                // this field and the result.
                result.setExtraValue(type);
                // Types 1 and 2 give their byte only when the declared length is 1; every other
                // case, unknown types included, sets -1.
                if (type == 1 || type == 2) {
                    if (length == 1) {
                        result.setResult(bytes[0]);
                        return;
                    } else {
                        result.setResult(-1);
                        return;
                    }
                }
                result.setResult(-1);
            }
        });
        return result;
    }

    public static IntegerResult2 parseHeadsetsInnerConn(byte[] value) {
        final IntegerResult2 result = new IntegerResult2();
        ByteUtils2.parseTlv(value, 2, new AbstractEndCallback() {
            @Override
            public void onValue(byte type, int length, byte[] bytes) {
                String tag = CommandParser.TAG;
                Object[] args = {type, length, Arrays.toString(bytes)};
                LogUtils.logInfo(tag, "parseGetHeadsetsInnerConnStateResult type = %s length = %s value = %s", args);
                CompressLogger.instance().log(3, 721, tag, "parseGetHeadsetsInnerConnStateResult type = %s length = %s value = %s", args);
                // Only a type-2 entry with declared length 1 sets the result. Every entry is
                // logged, whether it is used or not.
                if (type == 2 && length == 1) {
                    result.setResult(bytes[0]);
                }
            }
        });
        return result;
    }

    public static IntegerResult2 parseHeadsetInnerConnStart(byte[] value) {
        final IntegerResult2 result = new IntegerResult2();
        ByteUtils2.parseTlv(value, 2, new AbstractEndCallback() {
            @Override
            public void onValue(byte type, int length, byte[] bytes) {
                String tag = CommandParser.TAG;
                Object[] args = {type, length, Arrays.toString(bytes)};
                LogUtils.logInfo(tag, "parseHeadsetInnerConnStartResult type = %s length = %s value = %s", args);
                CompressLogger.instance().log(3, 722, tag, "parseHeadsetInnerConnStartResult type = %s length = %s value = %s", args);
                // Takes the first value byte of every entry, whatever its type, so the last entry
                // wins.
                result.setResult(bytes[0]);
            }
        });
        return result;
    }

    public static HeadsetSoundResult parseHeadsetSoundState(byte[] value) {
        final HeadsetSoundResult result = new HeadsetSoundResult();
        ByteUtils2.parseTlv(value, 2, new AbstractEndCallback() {
            @Override
            public void onValue(byte type, int length, byte[] bytes) {
                String tag = CommandParser.TAG;
                Object[] args = {type, length, Arrays.toString(bytes)};
                LogUtils.logInfo(tag, "parseHeadsetsSoundStateResult type = %s length = %s value = %s", args);
                CompressLogger.instance().log(3, 724, tag, "parseHeadsetsSoundStateResult type = %s length = %s value = %s", args);
                // A type-2 entry with declared length 2 holds the headset side in its first byte
                // and the result in its second, both signed. Every other entry is only logged as
                // not parsed.
                if (type == 2 && length == 2) {
                    result.setHeadsetSide(bytes[0]);
                    result.setResult(bytes[1]);
                    return;
                }
                tag = CommandParser.TAG;
                args = new Object[0];
                LogUtils.logInfo(tag, " not parse this data", args);
                CompressLogger.instance().log(3, 725, tag, " not parse this data", args);
            }
        });
        return result;
    }

    public static ExtendedDataResult parseExtendedDataResult(byte[] data) {
        final ExtendedDataResult result = new ExtendedDataResult();
        ByteUtils2.parseTlv(data, 2, new AbstractEndCallback() {
            @Override
            public void onValue(byte type, int length, byte[] value) {
                switch (type) {
                    case 1:
                        if (length == 1) {
                            // Type and subtype are single bytes stored unsigned; a wrong declared
                            // length leaves them unchanged.
                            result.setType(value[0] & 0xFF);
                            return;
                        }
                        return;
                    case 2:
                        if (length == 1) {
                            result.setSubType(value[0] & 0xFF);
                            return;
                        }
                        return;
                    case 3:
                        // The payload takes any entry with a non-zero length and keeps the value
                        // array as it is.
                        if (length != 0) {
                            result.setPayload(value);
                            return;
                        }
                        return;
                    default:
                        return;
                }
            }
        });
        return result;
    }

    /**
     * Gamma, Beta, Delta and Alt all delegate to parseEarStatus, so they share its type-3 and
     * type-6 handling.
     */
    public static EarStatus parseEarStatusGamma(byte[] value) {
        return parseEarStatus(value);
    }

    public static EarStatus parseEarStatus(byte[] value) {
        final EarStatus result = new EarStatus();
        ByteUtils2.parseTlv(value, 2, new AbstractEndCallback() {
            @Override
            public void onValue(byte type, int length, byte[] bytes) {
                // Types 3 and 6 both write the same state field, unsigned. If both appear, the one
                // read last wins.
                if (type == 3 && length == 1 && bytes.length > 0) {
                    result.setState(bytes[0] & 0xFF);
                }
                if (type == 6 && length == 1 && bytes.length > 0) {
                    result.setState(bytes[0] & 0xFF);
                }
            }
        });
        return result;
    }

    public static EarStatus parseEarStatusBeta(byte[] value) {
        return parseEarStatus(value);
    }

    public static EarStatus parseEarStatusDelta(byte[] value) {
        return parseEarStatus(value);
    }

    public static EarStatus parseEarStatusAlt(byte[] value) {
        return parseEarStatus(value);
    }

    /**
     * Per-side gesture function reply (triple click 01 26, long press 2B 17,
     * slide 2B 1F, pinch 2B 21): TLV 1 left, 2 right, 3 the one function of a touch earphone. As the
     * touch-setting handlers read it, left goes to the double key, right to the triple key and the
     * touch-earphone function to the single key; a side not answered stays -1.
     */
    private static VoiceCommandNameMapper parseSideKeys(byte[] value) {
        // Each call makes a new mapper, which parsePinchFunction then unpacks into an OtaDataInfo.
        final VoiceCommandNameMapper result = new VoiceCommandNameMapper();
        ByteUtils2.parseTlv(value, 2, new AbstractEndCallback() {
            @Override
            public void onValue(byte type, int length, byte[] bytes) {
                // Skips any entry without exactly one value byte, whether declared or real, before
                // the type is looked at; unknown types fall through the chain unused.
                if (length != 1 || bytes.length == 0) {
                    return;
                }
                if (type == 1) {
                    result.setDoubleKey(bytes[0] & 0xFF);
                } else if (type == 2) {
                    result.setTripleKey(bytes[0] & 0xFF);
                } else if (type == 3) {
                    result.setSingleKey(bytes[0] & 0xFF);
                }
            }
        });
        return result;
    }

    /**
     * The double-click reply (01 20) is in the key-function form parseTouchKeyFunction reads: type 1
     * the one function of a touch earphone (single key), 2 the left (double key), 5 the right
     * (triple key), 3 the functions offered (key table).
     */
    public static VoiceCommandNameMapper parseDoubleClickKeys(byte[] value) {
        // Goes through parseTouchKeyFunction and copies only the single, double and triple keys
        // and the key table. The long key and the triple key table it parsed are dropped.
        TouchKeyFunction keys = parseTouchKeyFunction(value);
        VoiceCommandNameMapper result = new VoiceCommandNameMapper();
        result.setSingleKey(keys.getSingleKey());
        result.setDoubleKey(keys.getDoubleKey());
        result.setTripleKey(keys.getTripleKey());
        result.setKeyTable(keys.getKeyTable());
        return result;
    }

    /**
     * Triple click, long press, slide and pinch share parseSideKeys, so all four read the same TLV
     * layout.
     */
    public static VoiceCommandNameMapper parseTripleClickKeys(byte[] value) {
        return parseSideKeys(value);
    }

    public static VoiceCommandNameMapper parseLongPressKeys(byte[] value) {
        return parseSideKeys(value);
    }

    public static VoiceCommandNameMapper parseSlideKeys(byte[] value) {
        return parseSideKeys(value);
    }

    public static VoiceCommandNameMapper parsePinchKeys(byte[] value) {
        return parseSideKeys(value);
    }

    /**
     * Pinch function reply in the form queryPinchFunction hands on: the left and right modes of
     * parsePinchKeys.
     */
    public static OtaDataInfo parsePinchFunction(byte[] value) {
        VoiceCommandNameMapper keys = parseSideKeys(value);
        OtaDataInfo result = new OtaDataInfo();
        // Left mode comes from the double key (TLV 1) and right mode from the triple key (TLV 2).
        // A type-3 entry parsed into the single key is not carried over.
        result.setLeftMode(keys.getDoubleKey());
        result.setRightMode(keys.getTripleKey());
        return result;
    }

    public static IntCounter parseIntCounter(byte[] value) {
        final IntCounter result = new IntCounter();
        ByteUtils2.parseTlv(value, 2, new AbstractEndCallback() {
            @Override
            public void onValue(byte type, int length, byte[] bytes) {
                // Needs type 1 with exactly one value byte; the value is stored unsigned, so 0xFF
                // becomes 255.
                if (type == 1 && bytes.length == 1) {
                    result.setValue(bytes[0] & 0xFF);
                }
            }
        });
        return result;
    }

    public static RangeInfo parseRangeInfo(byte[] data) {
        final RangeInfo result = new RangeInfo();
        ByteUtils2.parseTlv(data, 2, new AbstractEndCallback() {
            @Override
            public void onValue(byte type, int length, byte[] bytes) {
                switch (type) {
                    case 2:
                        if (bytes.length == 1) {
                            // Start (type 2) and end (type 3) are signed single bytes, so 0x80
                            // arrives as -128.
                            result.setStart(bytes[0]);
                            return;
                        }
                        return;
                    case 3:
                        if (bytes.length == 1) {
                            String tag = CommandParser.TAG;
                            Object[] args = new Object[]{String.valueOf(bytes[0])};
                            // The end value is logged at error level every time it is read; this
                            // is not a sign that parsing failed.
                            LogUtils.logError(tag, "getSmartGameModeCap parseGameLowLatencyResult :%s", args);
                            CompressLogger.instance().log(5, 716, tag, "getSmartGameModeCap parseGameLowLatencyResult :%s", args);
                            result.setEnd(bytes[0]);
                            return;
                        }
                        return;
                    default:
                        return;
                }
            }
        });
        return result;
    }

    public static IntFlag parseIntFlag(byte[] data) {
        final IntFlag result = new IntFlag();
        ByteUtils2.parseTlv(data, 2, new AbstractEndCallback() {
            @Override
            public void onValue(byte type, int length, byte[] value) {
                // Like parseIntSettingBinary: the first value byte of any entry is tested, and
                // only 0 or 1 change the flag.
                switch (value[0]) {
                    case 0:
                        result.setValue(0);
                        return;
                    case 1:
                        result.setValue(1);
                        return;
                    default:
                        return;
                }
            }
        });
        return result;
    }

    public static ByteValue parseByteValue(byte[] value) {
        final ByteValue result = new ByteValue();
        ByteUtils2.parseTlv(value, 2, new AbstractEndCallback() {
            @Override
            public void onValue(byte type, int length, byte[] bytes) {
                switch (type) {
                    case 1:
                        if (bytes.length == 1) {
                            result.setValue(bytes[0]);
                            return;
                        }
                        return;
                    case 2:
                        // A type-2 entry needs exactly three bytes. They go to the B, C and A
                        // fields in that order, so byte 2 lands in A.
                        if (bytes.length == 3) {
                            result.setReservedByteB(bytes[0]);
                            result.setReservedByteC(bytes[1]);
                            result.setReservedByteA(bytes[2]);
                            return;
                        }
                        return;
                    default:
                        return;
                }
            }
        });
        return result;
    }

    public static ByteIntPair parseByteIntPair(byte[] value) {
        final ByteIntPair result = new ByteIntPair();
        ByteUtils2.parseTlv(value, 2, new AbstractEndCallback() {
            @Override
            public void onValue(byte type, int length, byte[] bytes) {
                switch (type) {
                    // Only types 30 and 31 with a single value byte are used; any other type is
                    // only written to the debug log.
                    case 30:
                        if (bytes.length == 1) {
                            result.setIntValue(bytes[0]);
                            return;
                        }
                        return;
                    case 31:
                        if (bytes.length == 1) {
                            result.setByteValue(bytes[0]);
                            return;
                        }
                        return;
                    default:
                        LogUtils.logDebug(CommandParser.TAG, "type = " + (int) type);
                        return;
                }
            }
        });
        return result;
    }

    public static SpSwitchInfo parseSpSwitchSimple(byte[] value) {
        final SpSwitchInfo result = new SpSwitchInfo();
        // Seeded with -1, so a missing type-1 entry can be told apart. parseSpSwitchResult reads
        // the same entry but has no seed.
        result.setResult(-1);
        ByteUtils2.parseTlv(value, 2, new AbstractEndCallback() {
            @Override
            public void onValue(byte type, int length, byte[] bytes) {
                if (type == 1 && length == 1) {
                    result.setResult(bytes[0] & 0xFF);
                }
            }
        });
        return result;
    }

    public static TouchKeyFunction parseTouchKeyFunction(byte[] value) {
        final TouchKeyFunction result = new TouchKeyFunction();
        ByteUtils2.parseTlv(value, 2, new AbstractEndCallback() {
            @Override
            public void onValue(byte type, int length, byte[] bytes) {
                // Type 1 is the single key, 2 the double key, 3 the key table, 4 the long key, 5
                // the triple key and 6 the triple key table. Each case checks both the declared
                // length and that the value is not empty.
                switch (type) {
                    case 1:
                        if (length == 1 && bytes.length > 0) {
                            result.setSingleKey(bytes[0] & 0xFF);
                            return;
                        }
                        return;
                    case 2:
                        if (length == 1 && bytes.length > 0) {
                            result.setDoubleKey(bytes[0] & 0xFF);
                            return;
                        }
                        return;
                    case 3:
                        if (length != 0 && bytes.length > 0) {
                            // Both tables keep the value array as it is, whatever its length.
                            result.setKeyTable(bytes);
                            return;
                        }
                        return;
                    case 4:
                        if (length == 1 && bytes.length > 0) {
                            result.setLongKey(bytes[0] & 0xFF);
                            return;
                        }
                        return;
                    case 5:
                        if (length == 1 && bytes.length > 0) {
                            result.setTripleKey(bytes[0] & 0xFF);
                            return;
                        }
                        return;
                    case 6:
                        if (length != 0 && bytes.length > 0) {
                            result.setTripleKeyTable(bytes);
                            return;
                        }
                        return;
                    default:
                        return;
                }
            }
        });
        return result;
    }

    public static VoiceCommandNameMapper parseVoiceCommandName(byte[] value) {
        final VoiceCommandNameMapper result = new VoiceCommandNameMapper();
        ByteUtils2.parseTlv(value, 2, new AbstractEndCallback() {
            @Override
            public void onValue(byte type, int length, byte[] bytes) {
                // Logs the first value byte of every entry before the switch, whatever the entry's
                // type.
                LogUtils.logDebug(CommandParser.TAG, ((int) bytes[0]) + "type==" + ((int) type) + "===length==" + length);
                // Same type map as parseTouchKeyFunction, but into a VoiceCommandNameMapper, and
                // only the declared length is checked.
                switch (type) {
                    case 1:
                        if (length == 1) {
                            result.setSingleKey(bytes[0] & 0xFF);
                            return;
                        }
                        return;
                    case 2:
                        if (length == 1) {
                            result.setDoubleKey(bytes[0] & 0xFF);
                            return;
                        }
                        return;
                    case 3:
                        if (length != 0) {
                            result.setKeyTable(bytes);
                            return;
                        }
                        return;
                    case 4:
                        if (length == 1) {
                            result.setLongKey(bytes[0] & 0xFF);
                            return;
                        }
                        return;
                    case 5:
                        if (length == 1) {
                            result.setTripleKey(bytes[0] & 0xFF);
                            return;
                        }
                        return;
                    case 6:
                        if (length != 0) {
                            result.setTripleKeyTable(bytes);
                            return;
                        }
                        return;
                    default:
                        return;
                }
            }
        });
        return result;
    }

    public static LevelHolder parseLevelHolderA(byte[] value) {
        final LevelHolder result = new LevelHolder();
        // The level starts at -1 in every LevelHolder parser here and changes only when the
        // expected entry is read.
        result.setLevel(-1);
        ByteUtils2.parseTlv(value, 2, new AbstractEndCallback() {
            @Override
            public void onValue(byte type, int length, byte[] bytes) {
                // Variant A reads a signed single byte from a type-2 entry.
                if (type == 2 && length == 1) {
                    result.setLevel(bytes[0]);
                }
            }
        });
        return result;
    }

    public static LevelHolder parseLevelHolderB(byte[] value) {
        final LevelHolder result = new LevelHolder();
        result.setLevel(-1);
        ByteUtils2.parseTlv(value, 2, new AbstractEndCallback() {
            @Override
            public void onValue(byte type, int length, byte[] bytes) {
                // Variants B and C are the same: the level is the full four-byte int of a type-127
                // entry with declared length 4.
                if (type == 127 && length == 4) {
                    result.setLevel(ByteUtils2.bytesToInt(bytes[0], bytes[1], bytes[2], bytes[3]));
                }
            }
        });
        return result;
    }

    public static LevelHolder parseLevelHolderC(byte[] value) {
        final LevelHolder result = new LevelHolder();
        result.setLevel(-1);
        ByteUtils2.parseTlv(value, 2, new AbstractEndCallback() {
            @Override
            public void onValue(byte type, int length, byte[] bytes) {
                if (type == 127 && length == 4) {
                    result.setLevel(ByteUtils2.bytesToInt(bytes[0], bytes[1], bytes[2], bytes[3]));
                }
            }
        });
        return result;
    }

    public static LevelHolder parseLevelHolderD(byte[] data) {
        // Variants D, E, F and H delegate to parseLevelHolder, which reads a type-1 byte.
        return parseLevelHolder(data);
    }

    public static LevelHolder parseLevelHolderE(byte[] data) {
        return parseLevelHolder(data);
    }

    public static LevelHolder parseLevelHolderF(byte[] data) {
        return parseLevelHolder(data);
    }

    public static LevelHolder parseLevelHolderG(byte[] value) {
        final LevelHolder result = new LevelHolder();
        result.setLevel(-1);
        ByteUtils2.parseTlv(value, 2, new AbstractEndCallback() {
            @Override
            public void onValue(byte type, int length, byte[] bytes) {
                // Variant G accepts both forms: a one-byte type 2 or a four-byte type 127. If both
                // appear, the one read last sets the level.
                if (type == 2) {
                    if (length == 1) {
                        result.setLevel(bytes[0]);
                    }
                } else if (type == 127 && length == 4) {
                    result.setLevel(ByteUtils2.bytesToInt(bytes[0], bytes[1], bytes[2], bytes[3]));
                }
            }
        });
        return result;
    }

    public static LevelHolder parseLevelHolderH(byte[] data) {
        return parseLevelHolder(data);
    }

    private static LevelHolder parseLevelHolder(byte[] value) {
        final LevelHolder result = new LevelHolder();
        result.setLevel(-1);
        ByteUtils2.parseTlv(value, 2, new AbstractEndCallback() {
            @Override
            public void onValue(byte type, int length, byte[] bytes) {
                // Only a type-1 entry with declared length 1 is read, as a signed byte.
                if (type == 1 && length == 1) {
                    result.setLevel(bytes[0]);
                }
            }
        });
        return result;
    }

    public static ModeHolder parseModeHolder(byte[] value) {
        final ModeHolder result = new ModeHolder();
        ByteUtils2.parseTlv(value, 2, new AbstractEndCallback() {
            @Override
            public void onValue(byte type, int length, byte[] bytes) {
                // Only a type-1 entry with declared length 1 sets the mode, as a signed byte.
                if (type == 1 && length == 1) {
                    result.setMode(bytes[0]);
                }
            }
        });
        return result;
    }

    public static ChannelConfig parseChannelConfig(byte[] value) {
        final ChannelConfig result = new ChannelConfig();
        ByteUtils2.parseTlv(value, 2, new AbstractEndCallback() {
            @Override
            public void onValue(byte type, int length, byte[] bytes) {
                // Types 1 and 2 are the left and right tones, and 3 and 4 the left and right
                // gains. Each is one signed byte; other types are only debug-logged.
                switch (type) {
                    case 1:
                        if (length == 1) {
                            result.setLeftTone(bytes[0]);
                            return;
                        }
                        return;
                    case 2:
                        if (length == 1) {
                            result.setRightTone(bytes[0]);
                            return;
                        }
                        return;
                    case 3:
                        if (length == 1) {
                            result.setLeftGain(bytes[0]);
                            return;
                        }
                        return;
                    case 4:
                        if (length == 1) {
                            result.setRightGain(bytes[0]);
                            return;
                        }
                        return;
                    default:
                        LogUtils.logDebug(CommandParser.TAG, "type = " + (int) type);
                        return;
                }
            }
        });
        return result;
    }

    public static IntegerResult2 parseTypedResult1(byte[] value) {
        return parseTypedResult(value, (byte) 1);
    }

    public static IntSettingHolder parseIntSettingHolder(byte[] value) {
        final IntSettingHolder result = new IntSettingHolder();
        // Starts at -1 and takes an unsigned byte from a type-2 entry with declared length 1.
        result.setValue(-1);
        ByteUtils2.parseTlv(value, 2, new AbstractEndCallback() {
            @Override
            public void onValue(byte type, int length, byte[] bytes) {
                if (type == 2 && length == 1) {
                    result.setValue(bytes[0] & 0xFF);
                }
            }
        });
        return result;
    }

    public static AncSwitchStatusInfo parseAncSwitchStatus(byte[] value) {
        final AncSwitchStatusInfo result = new AncSwitchStatusInfo();
        ByteUtils2.parseTlv(value, 2, new AbstractEndCallback() {
            @Override
            public void onValue(byte type, int length, byte[] bytes) {
                switch (type) {
                    case 1:
                        // Types 1 to 5 are single unsigned bytes, each stored in its own field
                        // only when the declared length is 1.
                        if (length == 1) {
                            result.setInitiativeState(bytes[0] & 0xFF);
                            return;
                        }
                        return;
                    case 2:
                        if (length == 1) {
                            result.setFlyMode(bytes[0] & 0xFF);
                            return;
                        }
                        return;
                    case 3:
                        if (length == 1) {
                            result.setIntelligentMode(bytes[0] & 0xFF);
                            return;
                        }
                        return;
                    case 4:
                        if (length == 1) {
                            result.setSmartBrainSwitch(bytes[0] & 0xFF);
                            return;
                        }
                        return;
                    case 5:
                        if (length == 1) {
                            result.setAncCsResult(bytes[0] & 0xFF);
                            return;
                        }
                        return;
                    case 6:
                        // Byte 1 is the scene. In byte 0, bits 0 and 1 are the voice mode and bits
                        // 2 to 5 the noise mode. For example, byte 0 = 22 (binary 010110) gives
                        // voice 2 and noise 5; bits 6 and 7 are ignored.
                        if (length == 2) {
                            result.setModeScene(bytes[1] & 0xFF);
                            result.setModeVoice(bytes[0] & 0x3);
                            result.setModeNoise((bytes[0] & 0x3C) >> 2);
                            return;
                        }
                        return;
                    default:
                        return;
                }
            }
        });
        return result;
    }

    public static AncStatusInfo parseAncStatusInfo(byte[] value) {
        final AncStatusInfo result = new AncStatusInfo();
        ByteUtils2.parseTlv(value, 2, new AbstractEndCallback() {
            @Override
            public void onValue(byte type, int length, byte[] bytes) {
                switch (type) {
                    case 1:
                        if (length == 1) {
                            result.setAncState(bytes[0] & 0xFF);
                        }
                        return;
                    case 2:
                        if (length == 1) {
                            result.setFlyMode(bytes[0] & 0xFF);
                        }
                        return;
                    case 3:
                        if (length == 1) {
                            result.setIntelligentMode(bytes[0] & 0xFF);
                        }
                        return;
                    case 4:
                        if (length == 1) {
                            result.setSmartBrainSwitch(bytes[0] & 0xFF);
                        }
                        return;
                    case 5:
                        // Type 5 packs the same scene, voice and noise fields as type 6 in
                        // parseAncSwitchStatus, but with the bytes swapped: byte 0 is the scene
                        // and byte 1 holds the voice bits (0 and 1) and the noise bits (2 to 5).
                        if (length == 2) {
                            result.setModeScene(bytes[0] & 0xFF);
                            result.setModeVoice(bytes[1] & 0x3);
                            result.setModeNoise((bytes[1] & 0x3C) >> 2);
                        }
                        return;
                    default:
                        return;
                }
            }
        });
        return result;
    }

    public static AncStatusInfo parseAncStatusSwitch(byte[] value) {
        final AncStatusInfo result = new AncStatusInfo();
        ByteUtils2.parseTlv(value, 2, new AbstractEndCallback() {
            @Override
            public void onValue(byte type, int length, byte[] bytes) {
                // Only the switch result is read, from a type-2 entry with declared length 1;
                // every other AncStatusInfo field keeps its default.
                if (type == 2 && length == 1) {
                    result.setSwitchResult(bytes[0] & 0xFF);
                }
            }
        });
        return result;
    }

    /**
     * 降噪模式与档位（0x2B/0x2A）：类型 1 两字节，依次为档位、模式；结果数组为 {模式, 档位}
     */
    public static AncMode2DInfo parseAncModeDetail(byte[] data) {
        final AncMode2DInfo result = new AncMode2DInfo();
        ByteUtils2.parseTlv(data, 2, new AbstractEndCallback() {
            @Override
            public void onValue(byte type, int length, byte[] bytes) {
                // For example, value {3, 1} gives a mode info of 1 and the array {1, 3}; both take
                // the mode from the second byte.
                if (type == 1 && length == 2) {
                    result.setAncModeInfo(bytes[1] & 0xFF);
                    result.setAncMode2DInfo(new int[]{bytes[1] & 0xFF, bytes[0] & 0xFF});
                }
            }
        });
        return result;
    }

    public static WindNoiseState parseWindNoiseState(byte[] data) {
        final WindNoiseState result = new WindNoiseState();
        ByteUtils2.parseTlv(data, 2, new AbstractEndCallback() {
            @Override
            public void onValue(byte type, int length, byte[] bytes) {
                if (type == 1 && length == 1) {
                    // Only a type-1 entry with declared length 1 sets the level, stored unsigned.
                    result.setWindNoiseLevel(bytes[0] & 0xFF);
                }
            }
        });
        return result;
    }

    public static AmbientSoundResult parseAmbientSoundResult(byte[] data) {
        final AmbientSoundResult result = new AmbientSoundResult();
        ByteUtils2.parseTlv(data, 2, new AbstractEndCallback() {
            @Override
            public void onValue(byte type, int length, byte[] bytes) {
                // Only a type-1 entry with declared length 1 sets the level, stored unsigned.
                if (type == 1 && length == 1) {
                    result.setAmbientSoundLevel(bytes[0] & 0xFF);
                }
            }
        });
        return result;
    }

    public static AncSwitchInfo parseAncSwitchInfo(byte[] data) {
        final AncSwitchInfo result = new AncSwitchInfo();
        // The three AncSwitchInfo parsers differ: this one and parseAncSwitchError seed -1,
        // parseAncSwitchDefault does not, and parseAncSwitchError reads a type-127 entry instead
        // of type 1.
        result.setResult(-1);
        ByteUtils2.parseTlv(data, 2, new AbstractEndCallback() {
            @Override
            public void onValue(byte type, int length, byte[] bytes) {
                if (type == 1 && length == 1) {
                    result.setResult(bytes[0] & 0xFF);
                }
            }
        });
        return result;
    }

    public static AncSwitchInfo parseAncSwitchDefault(byte[] value) {
        final AncSwitchInfo result = new AncSwitchInfo();
        ByteUtils2.parseTlv(value, 2, new AbstractEndCallback() {
            @Override
            public void onValue(byte type, int length, byte[] bytes) {
                if (type == 1 && length == 1) {
                    result.setResult(bytes[0] & 0xFF);
                }
            }
        });
        return result;
    }

    public static AncSwitchInfo parseAncSwitchError(byte[] value) {
        final AncSwitchInfo result = new AncSwitchInfo();
        result.setResult(-1);
        ByteUtils2.parseTlv(value, 2, new AbstractEndCallback() {
            @Override
            public void onValue(byte type, int length, byte[] bytes) {
                if (type == 127 && length == 4) {
                    // Needs a type-127 entry with declared length 4 but keeps only its first byte,
                    // unsigned.
                    result.setResult(bytes[0] & 0xFF);
                }
            }
        });
        return result;
    }

    public static SwitchStatusInfo parseSwitchStatus(byte[] value) {
        final SwitchStatusInfo result = new SwitchStatusInfo();
        result.setStatus(-1);
        ByteUtils2.parseTlv(value, 2, new AbstractEndCallback() {
            @Override
            public void onValue(byte type, int length, byte[] bytes) {
                // The status stays -1 unless a type-2 entry with declared length 1 is read;
                // parseSwitchStatusType1 reads type 1 instead.
                if (type == 2 && length == 1) {
                    result.setStatus(bytes[0] & 0xFF);
                }
            }
        });
        return result;
    }

    public static SwitchStatusInfo parseSwitchStatusType1(byte[] value) {
        final SwitchStatusInfo result = new SwitchStatusInfo();
        result.setStatus(-1);
        ByteUtils2.parseTlv(value, 2, new AbstractEndCallback() {
            @Override
            public void onValue(byte type, int length, byte[] bytes) {
                if (type == 1 && length == 1) {
                    result.setStatus(bytes[0] & 0xFF);
                }
            }
        });
        return result;
    }

    public static HdCallSwitchInfo parseHdCallSwitch(byte[] value) {
        final HdCallSwitchInfo result = new HdCallSwitchInfo();
        result.setResult(-1);
        ByteUtils2.parseTlv(value, 2, new AbstractEndCallback() {
            @Override
            public void onValue(byte type, int length, byte[] bytes) {
                // Of the three HdCallSwitchInfo parsers, this one reads type 2 unsigned,
                // parseHdCallSwitchState reads type 3 signed, and parseHdSwitchResult takes a
                // four-byte type-127 code. All three start from -1.
                if (type == 2 && length == 1 && bytes.length >= 1) {
                    result.setResult(bytes[0] & 0xFF);
                }
            }
        });
        return result;
    }

    public static HdCallSwitchInfo parseHdCallSwitchState(byte[] value) {
        final HdCallSwitchInfo result = new HdCallSwitchInfo();
        result.setResult(-1);
        ByteUtils2.parseTlv(value, 2, new AbstractEndCallback() {
            @Override
            public void onValue(byte type, int length, byte[] bytes) {
                if (type == 3 && length == 1 && bytes.length == 1) {
                    result.setResult(bytes[0]);
                }
            }
        });
        return result;
    }

    public static HdCallSwitchInfo parseHdSwitchResult(byte[] value) {
        final HdCallSwitchInfo result = new HdCallSwitchInfo();
        result.setResult(-1);
        ByteUtils2.parseTlv(value, 2, new AbstractEndCallback() {
            @Override
            public void onValue(byte type, int length, byte[] bytes) {
                if (type == 127 && length == 4 && bytes.length >= 4) {
                    int errorCode = ByteUtils2.bytesToInt(bytes[0], bytes[1], bytes[2], bytes[3]);
                    result.setResult(errorCode);
                }
            }
        });
        return result;
    }

    public static SpSwitchInfo parseSpSwitchResult(byte[] value) {
        final SpSwitchInfo result = new SpSwitchInfo();
        ByteUtils2.parseTlv(value, 2, new AbstractEndCallback() {
            @Override
            public void onValue(byte type, int length, byte[] bytes) {
                // Like parseSpSwitchSimple but without the -1 seed, so a missing entry leaves the
                // SpSwitchInfo default.
                if (type == 1 && length == 1) {
                    result.setResult(bytes[0] & 0xFF);
                }
            }
        });
        return result;
    }

    public static BatteryPercent2 parseBatteryResult(byte[] value) {
        // All of the battery decoding is done by BatteryResultParser; this method only forwards
        // the payload.
        return BatteryResultParser.parse(value);
    }

    public static QuadIntResult parseQuadIntResult(byte[] value) {
        final QuadIntResult result = new QuadIntResult();
        ByteUtils2.parseTlv(value, 2, new AbstractEndCallback() {
            @Override
            public void onValue(byte type, int length, byte[] bytes) {
                // Types 1 to 4 fill first to fourth, each from one unsigned byte with declared
                // length 1.
                switch (type) {
                    case 1:
                        if (length == 1) {
                            result.setFirst(bytes[0] & 0xFF);
                            return;
                        }
                        return;
                    case 2:
                        if (length == 1) {
                            result.setSecond(bytes[0] & 0xFF);
                            return;
                        }
                        return;
                    case 3:
                        if (length == 1) {
                            result.setThird(bytes[0] & 0xFF);
                            return;
                        }
                        return;
                    case 4:
                        if (length == 1) {
                            result.setFourth(bytes[0] & 0xFF);
                            return;
                        }
                        return;
                    default:
                        return;
                }
            }
        });
        return result;
    }

    public static ErrorCodeModel2 parseErrorCodeModel2(byte[] value) {
        final ErrorCodeModel2 result = new ErrorCodeModel2();
        result.setErrorCode(-1);
        ByteUtils2.parseTlv(value, 2, new AbstractEndCallback() {
            @Override
            public void onValue(byte type, int length, byte[] bytes) {
                // Accepts any type with declared length 1 and stores it signed. The last such
                // entry wins, whatever its type.
                if (length == 1) {
                    result.setErrorCode(bytes[0]);
                }
            }
        });
        return result;
    }

    public static IntegerResult2 parseIntegerResultSimple(byte[] value) {
        final IntegerResult2 result = new IntegerResult2();
        // Behaves the same as parseSingleValue; parseResultValue below reads the same entry
        // without the -1 seed.
        result.setResult(-1);
        ByteUtils2.parseTlv(value, 2, new AbstractEndCallback() {
            @Override
            public void onValue(byte type, int length, byte[] bytes) {
                if (type == 1 && bytes.length == 1) {
                    result.setResult(bytes[0]);
                }
            }
        });
        return result;
    }

    public static IntegerResult2 parseResultValue(byte[] value) {
        final IntegerResult2 result = new IntegerResult2();
        ByteUtils2.parseTlv(value, 2, new AbstractEndCallback() {
            @Override
            public void onValue(byte type, int length, byte[] bytes) {
                if (type == 1 && bytes.length == 1) {
                    result.setResult(bytes[0]);
                }
            }
        });
        return result;
    }

    public static IntegerResult2 parseSideStateResult(byte[] value) {
        final IntegerResult2 result = new IntegerResult2();
        result.setResult(-1);
        ByteUtils2.parseTlv(value, 2, new AbstractEndCallback() {
            @Override
            public void onValue(byte type, int length, byte[] bytes) {
                // Type 1 and type 2 both set the result, unsigned, so whichever comes last decides
                // it.
                if ((type == 2 || type == 1) && length == 1 && bytes.length > 0) {
                    result.setResult(bytes[0] & 0xFF);
                }
            }
        });
        return result;
    }

    public static KeyFunctionNames parseKeyFunctionNames(byte[] value) {
        final KeyFunctionNames result = new KeyFunctionNames();
        ByteUtils2.parseTlv(value, 2, new AbstractEndCallback() {
            @Override
            public void onValue(byte type, int length, byte[] bytes) {
                // A subset of parseTouchKeyFunction's map: single key (1), double key (2) and key
                // table (3).
                switch (type) {
                    case 1:
                        if (length == 1) {
                            result.setSingleKey(bytes[0] & 0xFF);
                            return;
                        }
                        return;
                    case 2:
                        if (length == 1) {
                            result.setDoubleKey(bytes[0] & 0xFF);
                            return;
                        }
                        return;
                    case 3:
                        if (length != 0) {
                            result.setKeyTable(bytes);
                            return;
                        }
                        return;
                    default:
                        return;
                }
            }
        });
        return result;
    }

    public static DeviceNameResult parseDeviceNameResult(final byte[] value) {
        final DeviceNameResult result = new DeviceNameResult();
        ByteUtils2.parseTlv(value, 2, new AbstractEndCallback() {
            @Override
            public void onValue(byte type, int length, byte[] bytes) {
                if (type == 1) {
                    // The type comes from the first byte of a type-1 entry, unsigned.
                    result.setType(bytes[0] & 0xFF);
                }
                // The name is cut from the whole payload from offset 4 to its end, not from the
                // entry, and is rebuilt for every entry. With a 10-byte payload it always covers
                // bytes 4 to 9, and a payload of 4 bytes or fewer leaves the name unset.
                if (value.length > 4) {
                    result.setName(ByteUtils2.bytesToString(Arrays.copyOfRange(value, 4, value.length)));
                }
            }
        });
        return result;
    }

    public static AncIntelligentInfo parseTigerSwitchResult(byte[] value) {
        final AncIntelligentInfo result = new AncIntelligentInfo();
        ByteUtils2.parseTlv(value, 2, new AbstractEndCallback() {
            @Override
            public void onValue(byte type, int length, byte[] values) {
                String tag = CommandParser.TAG;
                Object[] args = {type, length, Arrays.toString(values)};
                LogUtils.logInfo(tag, "parseGetTigerSwitchResult type = %s length = %s value = %s", args);
                CompressLogger.instance().log(3, 719, tag, "parseGetTigerSwitchResult type = %s length = %s value = %s", args);
                // Every entry, whatever its type, overwrites the switch value with its first byte,
                // so the last entry decides.
                result.setTigerSwitch(values[0]);
            }
        });
        return result;
    }

    public static OtaDataInfo parseOtaDataInfo(byte[] value) {
        final OtaDataInfo result = new OtaDataInfo();
        ByteUtils2.parseTlv(value, 2, new AbstractEndCallback() {
            @Override
            public void onValue(byte type, int length, byte[] bytes) {
                switch (type) {
                    case 1:
                        if (length == 1) {
                            // Offset and length are single unsigned bytes (0 to 255); data keeps
                            // the value array of a non-empty type-3 entry.
                            result.setOffset(bytes[0] & 0xFF);
                            return;
                        }
                        return;
                    case 2:
                        if (length == 1) {
                            result.setLength(bytes[0] & 0xFF);
                            return;
                        }
                        return;
                    case 3:
                        if (length != 0) {
                            result.setData(bytes);
                            return;
                        }
                        return;
                    default:
                        return;
                }
            }
        });
        return result;
    }

    public static DeviceInfo3 parseDeviceInfo3(byte[] value) {
        final DeviceInfo3 result = new DeviceInfo3();
        ByteUtils2.parseTlv(value, 2, new AbstractEndCallback() {
            @Override
            public void onValue(byte type, int length, byte[] bytes) {
                // Entries with no value are skipped before the switch, so the type checks below
                // can read bytes[0] without a length test.
                if (length <= 0) {
                    return;
                }
                switch (type) {
                    case 1:
                        result.setType(bytes[0] & 0xFF);
                        return;
                    case 2:
                        // The four bytes are read as an int and stored as its decimal text. For
                        // example, an int of 258 becomes the name "258".
                        result.setName(String.valueOf(ByteUtils2.bytesToInt(bytes[0], bytes[1], bytes[2], bytes[3])));
                        return;
                    case 3:
                        result.setReserved(bytes[0] & 0xFF);
                        return;
                    case 4:
                        // The address is the whole value turned into ASCII text, at whatever
                        // length it arrives.
                        result.setAddress(ArrayUtils.bytesToAscii(bytes));
                        return;
                    default:
                        return;
                }
            }
        });
        return result;
    }

    public static LanguageInfo parseLanguageInfo(byte[] value) {
        final LanguageInfo result = new LanguageInfo();
        ByteUtils2.parseTlv(value, 2, new AbstractEndCallback() {
            @Override
            public void onValue(byte type, int length, byte[] bytes) {
                switch (type) {
                    case 1:
                        if (length != 0) {
                            // The current language is the whole type-1 value decoded as UTF-8. The
                            // type-3 list is parsed by LanguageInfo itself.
                            result.setCurrentLanguage(new String(bytes, StandardCharsets.UTF_8));
                            return;
                        }
                        return;
                    case 2:
                        if (length == 1) {
                            result.setUnit(bytes[0] & 0xFF);
                            return;
                        }
                        return;
                    case 3:
                        if (length != 0) {
                            result.parseSupportedLanguages(bytes);
                            return;
                        }
                        return;
                    default:
                        return;
                }
            }
        });
        return result;
    }

    public static IntHolder parseIntHolder(byte[] value) {
        final IntHolder result = new IntHolder();
        ByteUtils2.parseTlv(value, 2, new AbstractEndCallback() {
            @Override
            public void onValue(byte type, int length, byte[] bytes) {
                // Only a type-2 entry with declared length 1 sets the value, as a signed byte.
                if (type == 2 && length == 1) {
                    result.setValue(bytes[0]);
                }
            }
        });
        return result;
    }

    public static CapabilityInfo parseCapabilityInfo(byte[] value) {
        final CapabilityInfo result = new CapabilityInfo();
        ByteUtils2.parseTlv(value, 2, new AbstractEndCallback() {
            @Override
            public void onValue(byte type, int length, byte[] bytes) {
                // Only a type-1 entry with declared length 1 sets the capability, stored unsigned.
                if (type == 1 && length == 1) {
                    result.setCapability(bytes[0] & 0xFF);
                }
            }
        });
        return result;
    }

    public static DualByteInfo parseDualByteInfo(byte[] value) {
        final DualByteInfo result = new DualByteInfo();
        ByteUtils2.parseTlv(value, 2, new AbstractEndCallback() {
            @Override
            public void onValue(byte type, int length, byte[] bytes) {
                // Same order as parseAncModeDetail: the primary value and the first element of the
                // array come from byte 1, the second element from byte 0. So {3, 1} gives 1 and
                // {1, 3}.
                if (type == 1 && length == 2) {
                    result.setPrimaryValue(bytes[1] & 0xFF);
                    int[] values = {bytes[1] & 0xFF, bytes[0] & 0xFF};
                    result.setValues(values);
                }
            }
        });
        return result;
    }

    public static SideStateInfo parseSideStateInfo(byte[] value, final boolean isPrimary) {
        final SideStateInfo result = new SideStateInfo();
        ByteUtils2.parseTlv(value, 2, new AbstractEndCallback() {
            @Override
            public void onValue(byte type, int length, byte[] bytes) {
                if (type == 1) {
                    if (length == 1) {
                        // Type 1 goes to the primary or the secondary state depending on the
                        // isPrimary flag the caller passes; type 2 is a shared result. Both are
                        // signed single bytes.
                        if (isPrimary) {
                            result.setPrimaryState(bytes[0]);
                        } else {
                            result.setSecondaryState(bytes[0]);
                        }
                    }
                } else if (type == 2 && length == 1) {
                    result.setResult(bytes[0]);
                }
            }
        });
        return result;
    }

    public static AncControlInfo parseAncControlInfo(byte[] data) {
        final AncControlInfo result = new AncControlInfo();
        ByteUtils2.parseTlv(data, 2, new AbstractEndCallback() {
            @Override
            public void onValue(byte type, int length, byte[] bytes) {
                // Only the type-3 result is read here. parseAncControlSimple also reads the left
                // (1) and right (2) controls.
                switch (type) {
                    case 3:
                        if (length == 1) {
                            result.setResult(bytes[0] & 0xFF);
                            return;
                        }
                        return;
                    default:
                        return;
                }
            }
        });
        return result;
    }

    public static AncControlInfo parseAncControlSimple(byte[] value) {
        final AncControlInfo result = new AncControlInfo();
        ByteUtils2.parseTlv(value, 2, new AbstractEndCallback() {
            @Override
            public void onValue(byte type, int length, byte[] bytes) {
                switch (type) {
                    case 1:
                        if (length == 1) {
                            result.setLeftAncControl(bytes[0] & 0xFF);
                            return;
                        }
                        return;
                    case 2:
                        if (length == 1) {
                            result.setRightAncControl(bytes[0] & 0xFF);
                            return;
                        }
                        return;
                    case 3:
                        if (length == 1) {
                            result.setResult(bytes[0] & 0xFF);
                            return;
                        }
                        return;
                    default:
                        return;
                }
            }
        });
        return result;
    }

    public static OtaCheckResult parseOtaCheckResult(byte[] bytes) {
        final OtaCheckResult result = new OtaCheckResult();
        ByteUtils2.parseTlv(bytes, 2, new AbstractEndCallback() {
            @Override
            public void onValue(byte type, int length, byte[] value) {
                switch (type) {
                    case 4:
                        // The battery threshold is one unsigned byte. The error code is the
                        // four-byte int of a type-127 entry with declared length 4.
                        if (length == 1) {
                            result.setBatteryThreshold(value[0] & 0xFF);
                            return;
                        }
                        return;
                    case 127:
                        if (length == 4) {
                            result.setErrorCode(ByteUtils2.bytesToInt(value[0], value[1], value[2], value[3]));
                            return;
                        }
                        return;
                    default:
                        return;
                }
            }
        });
        return result;
    }

    public static OtaParams parseOtaParams(byte[] bytes) {
        final OtaParams otaParams = new OtaParams();
        ByteUtils2.parseTlv(bytes, 2, new AbstractEndCallback() {
            @Override
            public void onValue(byte type, int length, byte[] value) {
                switch (type) {
                    case 1:
                        if (length == 2) {
                            // Both timeouts are the two-byte value multiplied by 1000, so 30
                            // becomes 30000. The largest two-byte value, 65535, gives 65,535,000,
                            // which still fits in an int.
                            otaParams.setAppWaitTimeout(ByteUtils2.bytesToUnsignedShort(value[0], value[1]) * 1000);
                            return;
                        }
                        return;
                    case 2:
                        if (length == 2) {
                            otaParams.setDeviceRestartTimeout(ByteUtils2.bytesToUnsignedShort(value[0], value[1]) * 1000);
                            return;
                        }
                        return;
                    case 3:
                        if (length == 2) {
                            // The unit size and the interval are stored as read, with no scaling.
                            otaParams.setOtaUnitSize(ByteUtils2.bytesToUnsignedShort(value[0], value[1]));
                            return;
                        }
                        return;
                    case 4:
                        if (length == 2) {
                            otaParams.setInterval(ByteUtils2.bytesToUnsignedShort(value[0], value[1]));
                            return;
                        }
                        return;
                    case 5:
                        if (length == 1) {
                            // The ack flag keeps the raw byte, while the offset flag below becomes
                            // a boolean that is true only for exactly 1.
                            otaParams.setAckEnable(value[0]);
                            return;
                        }
                        return;
                    case 6:
                        if (length == 1) {
                            otaParams.setOffsetEnable(value[0] == (byte) 1);
                            return;
                        }
                        return;
                    default:
                        return;
                }
            }
        });
        return otaParams;
    }

    public static OtaDeviceApplyData parseOtaApplyData(byte[] bytes) {
        final OtaDeviceApplyData result = new OtaDeviceApplyData();
        ByteUtils2.parseTlv(bytes, 2, new AbstractEndCallback() {
            @Override
            public void onValue(byte type, int length, byte[] value) {
                int k;
                switch (type) {
                    case 1:
                        if (length == 4) {
                            // The file offset and length are four-byte ints, each read only when
                            // the declared length is 4.
                            result.setFileOffset(ByteUtils2.bytesToInt(value[0], value[1], value[2], value[3]));
                            return;
                        }
                        return;
                    case 2:
                        if (length == 4) {
                            result.setFileLength(ByteUtils2.bytesToInt(value[0], value[1], value[2], value[3]));
                            return;
                        }
                        return;
                    case 3:
                        // Makes one bitmap slot per bit: a 2-byte value gives 16 slots, and byte k
                        // fills slots 8k to 8k+7 in the order ByteUtils2.byteToBytes returns them.
                        if (length >= 1) {
                            // expand each byte into its 8 bits
                            byte[] bitmap = new byte[(length * 8)];
                            Arrays.fill(bitmap, (byte) 0);
                            for (k = 0; k < length; k++) {
                                byte[] bits = ByteUtils2.byteToBytes(value[k]);
                                System.arraycopy(bits, 0, bitmap, bits.length * k, bits.length);
                            }
                            result.setFileApplyBitmap(bitmap);
                            return;
                        }
                        return;
                    case 5:
                        if (length == 1) {
                            // The offset byte is stored signed, unlike the unsigned bytes used
                            // elsewhere in the OTA parsers.
                            result.setFileOffsetByte(value[0]);
                            return;
                        }
                        return;
                    default:
                        return;
                }
            }
        });
        return result;
    }

    public static OtaPackageValidityResult parseOtaPackageValidity(byte[] bytes) {
        final OtaPackageValidityResult result = new OtaPackageValidityResult();
        ByteUtils2.parseTlv(bytes, 2, new AbstractEndCallback() {
            @Override
            public void onValue(byte type, int length, byte[] value) {
                switch (type) {
                    case 1:
                        // Validity and status are signed single bytes. The restart time is
                        // unsigned, so values 128 to 255 stay positive.
                        if (length == 1) {
                            result.setPackageValidity(value[0]);
                            return;
                        }
                        return;
                    case 2:
                        if (length == 1) {
                            result.setDeviceRestartTime(value[0] & 0xFF);
                            return;
                        }
                        return;
                    case 3:
                        if (length == 1) {
                            result.setValidityStatus(value[0]);
                            return;
                        }
                        return;
                    default:
                        return;
                }
            }
        });
        return result;
    }

    public static OtaSilentSwitch2 parseOtaSilentSwitch(byte[] value) {
        final OtaSilentSwitch2 messageEntity = new OtaSilentSwitch2();
        ByteUtils2.parseTlv(value, 2, new AbstractEndCallback() {
            @Override
            public void onValue(byte type, int length, byte[] bytes) {
                switch (type) {
                    case 1:
                        // Sizes are checked on the real value length. Type 1 sets the auto-upgrade
                        // flag and type 2 the switch result.
                        if (bytes.length == 1) {
                            messageEntity.setOtaAutoUpgradeFlag(bytes[0]);
                            return;
                        }
                        return;
                    case 2:
                        if (bytes.length == 1) {
                            messageEntity.setSwitchResult(bytes[0]);
                            return;
                        }
                        return;
                    default:
                        return;
                }
            }
        });
        return messageEntity;
    }

    public static OtaSilentSwitch2 parseOtaSilentSwitchResult(byte[] value) {
        final OtaSilentSwitch2 messageEntity = new OtaSilentSwitch2();
        ByteUtils2.parseTlv(value, 2, new AbstractEndCallback() {
            @Override
            public void onValue(byte type, int length, byte[] bytes) {
                // Same type-1 flag as parseOtaSilentSwitch, plus a four-byte error code from type
                // 127.
                if (type == 1) {
                    if (bytes.length == 1) {
                        messageEntity.setOtaAutoUpgradeFlag(bytes[0]);
                    }
                } else if (type == 127 && length == 4) {
                    messageEntity.setErrorCode(ByteUtils2.bytesToInt(bytes[0], bytes[1], bytes[2], bytes[3]));
                }
            }
        });
        return messageEntity;
    }

    public static OtaFileSizeNotify parseOtaFileSizeNotify(byte[] bytes) {
        final OtaFileSizeNotify notify = new OtaFileSizeNotify();
        ByteUtils2.parseTlv(bytes, 2, new AbstractEndCallback() {
            @Override
            public void onValue(byte type, int length, byte[] value) {
                switch (type) {
                    case 1:
                        // Valid and received sizes are four-byte ints. Progress ratio and package
                        // count are signed single bytes.
                        if (length == 4) {
                            notify.setPackageValidSize(ByteUtils2.bytesToInt(value[0], value[1], value[2], value[3]));
                            return;
                        }
                        return;
                    case 2:
                        if (length == 4) {
                            notify.setReceivedFileSize(ByteUtils2.bytesToInt(value[0], value[1], value[2], value[3]));
                            return;
                        }
                        return;
                    case 3:
                        if (length == 1) {
                            notify.setProgressRatio(value[0]);
                            return;
                        }
                        return;
                    case 4:
                        if (length == 1) {
                            notify.setPackageCount(value[0]);
                            return;
                        }
                        return;
                    default:
                        return;
                }
            }
        });
        return notify;
    }

    public static AncIntelligentInfo parseAncIntelligentInfo(byte[] value) {
        final AncIntelligentInfo result = new AncIntelligentInfo();
        // This is the only parser in this class that passes 0 instead of 2 to parseTlv.
        ByteUtils2.parseTlv(value, 0, new AbstractEndCallback() {
            @Override
            public void onValue(byte type, int length, byte[] values) {
                String tag = CommandParser.TAG;
                Object[] args = {type, length, Arrays.toString(values)};
                LogUtils.logInfo(tag, "parseGetIntelligentState type = %s length = %s value = %s", args);
                CompressLogger.instance().log(3, 718, tag, "parseGetIntelligentState type = %s length = %s value = %s", args);
                // For type 43, the first value byte chooses the field (2 scene, 1 dynamics, 3
                // intelligent result) and the third byte is the value stored. Other selector bytes
                // are only debug-logged.
                if (type == 43) {
                    if (values[0] == (byte) 2) {
                        result.setIntelligentScene(values[2]);
                    } else if (values[0] == (byte) 1) {
                        result.setSmartDynamicsResult(values[2]);
                    } else if (values[0] == (byte) 3) {
                        result.setIntelligentResult(values[2]);
                    } else {
                        LogUtils.logDebug(CommandParser.getTag(), "value[0] = " + (int) values[0]);
                    }
                } else if (type == (byte) 5) {
                    // A type-5 entry sets the scene directly from its first byte, so it and a
                    // type-43 scene entry overwrite each other in arrival order.
                    result.setIntelligentScene(values[0]);
                } else {
                    LogUtils.logDebug(CommandParser.getTag(), "type = " + (int) type);
                }
            }
        });
        return result;
    }

    public static IntegerResult2 parseLocalFindDeviceCap(byte[] value) {
        final IntegerResult2 result = new IntegerResult2();
        ByteUtils2.parseTlv(value, 2, new AbstractEndCallback() {
            @Override
            public void onValue(byte type, int length, byte[] bytes) {
                String tag = CommandParser.TAG;
                Object[] args = {type, length, Arrays.toString(bytes)};
                LogUtils.logInfo(tag, "parseGetLocalFindDeviceCapResult type = %s length = %s value = %s", args);
                CompressLogger.instance().log(3, 720, tag, "parseGetLocalFindDeviceCapResult type = %s length = %s value = %s", args);
                // Every entry is logged and then overwrites the result with its first value byte,
                // whatever its type.
                result.setResult(bytes[0]);
            }
        });
        return result;
    }

    public static byte[] stubCommand1() {
        return new byte[]{};
    }

    public static byte[] buildSettingCommand(boolean enable, byte mode, byte key) {
        // The header bytes 43 and -109 are followed by TLV 1 (mode) and TLV 2 (key), one byte
        // each, for 8 bytes in all.
        byte[] command = new byte[]{(byte) 43, (byte) -109, (byte) 1, (byte) 1, mode, (byte) 2, (byte) 1, key};
        if (enable) {
            command = ByteUtils2.concat(command, new byte[]{});
        }
        return command;
    }

    public static byte[] buildSwitchCommand(byte first, byte second, Byte third, Byte fourth) {
        // The header bytes 43 and -110 carry TLV 1 and TLV 2, always present. TLV 3 and TLV 4 are
        // added only for non-null arguments and always in that order, so a null third with a
        // non-null fourth gives types 1, 2, 4.
        byte[] command = new byte[]{(byte) 43, (byte) -110, (byte) 1, (byte) 1, first, (byte) 2, (byte) 1, second};
        if (third != null) {
            command = ByteUtils2.concat(command, new byte[]{(byte) 3, (byte) 1, third});
        }
        if (fourth != null) {
            return ByteUtils2.concat(command, new byte[]{(byte) 4, (byte) 1, fourth.byteValue()});
        }
        return command;
    }

    public static byte[] buildCommand94(byte[] settingData, int count, int mode, boolean needMode) {
        // Null or empty setting data returns only the two header bytes, with no count or mode,
        // whatever the other arguments are.
        byte[] command = new byte[]{(byte) 9, (byte) 4};
        if (settingData == null || settingData.length == 0) {
            return command;
        }
        // Layout: header, then the bytes of intToBytes(mode) only when needMode is set, then the
        // count as one byte (300 wraps to 44), then the setting data as it is.
        byte[] header = ByteUtils2.concat(needMode ? ByteUtils2.concat(command, ByteUtils2.intToBytes(mode)) : command,
                new byte[]{(byte) count});
        // The header and the data are copied into one new array, so the result does not share
        // storage with settingData.
        byte[] result = new byte[(header.length + settingData.length)];
        System.arraycopy(header, 0, result, 0, header.length);
        System.arraycopy(settingData, 0, result, header.length, settingData.length);
        return result;
    }

    /**
     * No command header. Each argument must have at least four bytes, of which only the first four
     * are used, as TLV types 1, 2 and 3 of length 4, for 18 bytes in all.
     */
    public static byte[] buildThreeFieldCommand(byte[] first, byte[] second, byte[] third) {
        return ByteUtils2.concat(ByteUtils2.concat(ByteUtils2.concat(new byte[]{},
                        new byte[]{1, 4, first[0], first[1], first[2], first[3]}),
                new byte[]{2, 4, second[0], second[1], second[2], second[3]}),
                new byte[]{3, 4, third[0], third[1], third[2], third[3]});
    }

    public static byte[] buildCommand4Pair(byte leftTone, byte rightTone) {
        // One TLV of type 1 and length 2 carries the left tone and then the right tone after the
        // header bytes 43 and 4.
        return new byte[]{(byte) 43, (byte) 4, (byte) 1, (byte) 2, leftTone, rightTone};
    }

    public static byte[] buildDurationCommand(int duration, int channel) {
        byte[] value = ByteUtils2.intToBytes(channel);
        byte[] durationBytes = ByteUtils2.intToBytes(duration);
        // A 12-byte command: header 43 and 96, then TLV 2 of length 8, with the four bytes of the
        // channel first and the duration second. Only the first four bytes of each intToBytes
        // result are used.
        return new byte[]{(byte) 43, (byte) 96, (byte) 2, (byte) 8, value[0], value[1], value[2], value[3], durationBytes[0], durationBytes[1], durationBytes[2], durationBytes[3]};
    }

    public static byte[] stubCommand2() {
        return new byte[]{};
    }

    private static byte[] buildAddressCommand(String address, int packetNumber) {
        // The colons are removed, so six colon-separated hex pairs become 12 hex digits and then 6
        // bytes. The length byte is always 6, and packetNumber goes in the type position.
        return ByteUtils2.concat(new byte[]{(byte) 43, (byte) 51, (byte) packetNumber, (byte) 6}, ArrayUtils.hexStringToBytes(address.replaceAll(":", "")));
    }

    public static byte[] buildAddressCommand1(String address) {
        // Packet numbers 1 to 5 each have their own wrapper; buildAddressCommandVariant uses 6 or
        // 7.
        return buildAddressCommand(address, 1);
    }

    public static byte[] buildAddressCommand2(String address) {
        return buildAddressCommand(address, 2);
    }

    public static byte[] buildAddressCommand3(String address) {
        return buildAddressCommand(address, 3);
    }

    public static byte[] buildAddressCommand4(String address) {
        return buildAddressCommand(address, 4);
    }

    public static byte[] buildAddressCommand5(String address) {
        return buildAddressCommand(address, 5);
    }

    public static byte[] buildAddressCommandVariant(String address, boolean isSingle) {
        // A true isSingle sends packet number 6 and false sends 7.
        return buildAddressCommand(address, isSingle ? 6 : 7);
    }

    public static byte[] buildAddressNoHeader(String address) {
        // The same address bytes as buildAddressCommand, with no header and no TLV prefix.
        return ByteUtils2.concat(new byte[]{}, ArrayUtils.hexStringToBytes(address.replaceAll(":", "")));
    }

    public static byte[] buildModeCommand(int mode) {
        byte[] command = new byte[]{(byte) 1, (byte) 31};
        // -1 is the only mode left out. Any other value, negative ones included, is cast to a byte
        // and sent as TLV 4.
        if (mode != -1) {
            command = ByteUtils2.concat(command, new byte[]{(byte) 4, (byte) 1, (byte) mode});
        }
        return command;
    }

    public static byte[] buildCommand131Int(int val1, int val2) {
        byte[] command = new byte[]{(byte) 1, (byte) 31};
        // Negative values leave their TLV out. Values above 127 are still sent, as the same low 8
        // bits, so 200 goes out as the byte -56.
        if (val1 >= 0) {
            command = ByteUtils2.concat(command, new byte[]{(byte) 1, (byte) 1, (byte) val1});
        }
        if (val2 >= 0) {
            return ByteUtils2.concat(command, new byte[]{(byte) 2, (byte) 1, (byte) val2});
        }
        return command;
    }

    public static byte[] buildCommand131Bytes(Byte val1, Byte val2) {
        byte[] command = new byte[]{(byte) 1, (byte) 31};
        // The Byte variants below (1/37, 43/30, 43/22, 43/32, 43/24) follow this pattern: null
        // leaves a field out, and TLV 1 always comes before TLV 2.
        if (val1 != null) {
            command = ByteUtils2.concat(command, new byte[]{(byte) 1, (byte) 1, val1});
        }
        if (val2 != null) {
            return ByteUtils2.concat(command, new byte[]{(byte) 2, (byte) 1, val2.byteValue()});
        }
        return command;
    }

    public static byte[] buildCommand137(Byte val1, Byte val2) {
        byte[] command = new byte[]{(byte) 1, (byte) 37};
        if (val1 != null) {
            command = ByteUtils2.concat(command, new byte[]{(byte) 1, (byte) 1, val1});
        }
        if (val2 != null) {
            return ByteUtils2.concat(command, new byte[]{(byte) 2, (byte) 1, val2.byteValue()});
        }
        return command;
    }

    public static byte[] buildCommand1E(Byte val1, Byte val2) {
        byte[] command = new byte[]{(byte) 43, (byte) 30};
        if (val1 != null) {
            command = ByteUtils2.concat(command, new byte[]{(byte) 1, (byte) 1, val1});
        }
        if (val2 != null) {
            return ByteUtils2.concat(command, new byte[]{(byte) 2, (byte) 1, val2.byteValue()});
        }
        return command;
    }

    public static byte[] buildCommand2216(Byte val1, Byte val2) {
        byte[] command = new byte[]{(byte) 43, (byte) 22};
        if (val1 != null) {
            command = ByteUtils2.concat(command, new byte[]{(byte) 1, (byte) 1, val1});
        }
        if (val2 != null) {
            return ByteUtils2.concat(command, new byte[]{(byte) 2, (byte) 1, val2.byteValue()});
        }
        return command;
    }

    public static byte[] buildCommand2216Int(int val1, int val2) {
        byte[] command = new byte[]{(byte) 43, (byte) 22};
        // The int form of the 43/22 command: fields with negative values are left out, as in
        // buildCommand131Int.
        if (val1 >= 0) {
            command = ByteUtils2.concat(command, new byte[]{(byte) 1, (byte) 1, (byte) val1});
        }
        if (val2 >= 0) {
            return ByteUtils2.concat(command, new byte[]{(byte) 2, (byte) 1, (byte) val2});
        }
        return command;
    }

    public static byte[] buildCommand4322(int val) {
        byte[] command = new byte[]{(byte) 43, (byte) 22};
        // The same 43/22 header as buildCommand2216, but with a single TLV 4, left out when val is
        // -1.
        if (val != -1) {
            return ByteUtils2.concat(command, new byte[]{(byte) 4, (byte) 1, (byte) val});
        }
        return command;
    }

    public static byte[] buildCommand2432(Byte val1, Byte val2) {
        byte[] command = new byte[]{(byte) 43, (byte) 32};
        if (val1 != null) {
            command = ByteUtils2.concat(command, new byte[]{(byte) 1, (byte) 1, val1});
        }
        if (val2 != null) {
            return ByteUtils2.concat(command, new byte[]{(byte) 2, (byte) 1, val2.byteValue()});
        }
        return command;
    }

    public static byte[] buildCommand2418(Byte val1, Byte val2) {
        byte[] command = new byte[]{(byte) 43, (byte) 24};
        if (val1 != null) {
            command = ByteUtils2.concat(command, new byte[]{(byte) 1, (byte) 1, val1});
        }
        if (val2 != null) {
            return ByteUtils2.concat(command, new byte[]{(byte) 2, (byte) 1, val2.byteValue()});
        }
        return command;
    }

    public static byte[] buildSingleByteCommand(Byte value) {
        // The value is unboxed into the array, so it must not be null. The result is the three
        // bytes 1, 1, value.
        return ByteUtils2.concat(new byte[]{}, new byte[]{(byte) 1, (byte) 1, value});
    }

    public static byte[] buildRawCommand(byte[] value) {
        return ByteUtils2.concat(new byte[]{}, value);
    }

    public static byte[] emptyConcatCommand1() {
        byte[] command = ByteUtils2.concat(new byte[]{}, new byte[]{});
        return command;
    }

    public static byte[] emptyConcatCommand2() {
        byte[] command = ByteUtils2.concat(new byte[]{}, new byte[]{});
        return command;
    }

    public static byte[] optionalCommand1(boolean flag) {
        byte[] command = new byte[]{};
        if (flag) {
            command = ByteUtils2.concat(command, new byte[]{});
        }
        return command;
    }

    public static byte[] buildComplexCommand(byte val1, byte val2, byte[] fieldFour, byte[] fieldThree, byte val3) {
        // Fixed TLVs 1, 2 and 5 come first. Optional TLV 3 and TLV 4 follow in that order,
        // although the parameters list fieldFour before fieldThree.
        byte[] command = new byte[]{(byte) 43, (byte) 73, (byte) 1, (byte) 1, val1, (byte) 2, (byte) 1, val2, (byte) 5, (byte) 1, val3};
        if (fieldThree != null) {
            // The length byte keeps only the low 8 bits of the array length, so a 256-byte field
            // would be announced as length 0.
            command = ByteUtils2.concat(ByteUtils2.concat(command, new byte[]{(byte) 3, (byte) fieldThree.length}), fieldThree);
        }
        if (fieldFour != null) {
            byte[] field4 = ByteUtils2.concat(new byte[]{(byte) 4, (byte) fieldFour.length}, fieldFour);
            return ByteUtils2.concat(command, field4);
        }
        return command;
    }

    public static byte[] optionalCommand2(boolean flag) {
        byte[] command = new byte[]{};
        if (flag) {
            command = ByteUtils2.concat(command, new byte[]{});
        }
        return command;
    }

    public static byte[] optionalCommand3(boolean flag) {
        byte[] command = new byte[]{};
        if (flag) {
            command = ByteUtils2.concat(command, new byte[]{});
        }
        return command;
    }

    public static byte[] optionalCommand4(boolean flag) {
        byte[] command = new byte[]{};
        if (flag) {
            command = ByteUtils2.concat(command, new byte[]{});
        }
        return command;
    }

    public static byte[] optionalCommand5(boolean flag) {
        byte[] command = new byte[]{};
        if (flag) {
            command = ByteUtils2.concat(command, new byte[]{});
        }
        return command;
    }

    public static byte[] buildNameCommand(byte[] device1Addr, byte[] device2Addr, byte sppConnect, byte leConnect, String device1Name, String device2Name) {
        // TLV 1 and TLV 2 carry the two address arrays with their own lengths; TLV 3 (spp) and TLV
        // 6 (le) are single bytes.
        byte[] field1 = new byte[]{(byte) 1, (byte) device1Addr.length};
        byte[] command = new byte[]{};
        command = ByteUtils2.concat(command, field1);
        command = ByteUtils2.concat(command, device1Addr);
        command = ByteUtils2.concat(command, new byte[]{2, (byte) device2Addr.length});
        command = ByteUtils2.concat(command, device2Addr);
        command = ByteUtils2.concat(command, new byte[]{3, (byte) 1, sppConnect});
        command = ByteUtils2.concat(command, new byte[]{6, (byte) 1, leConnect});
        // Names are added only when leConnect is 2 or 3; for any other value the name arguments
        // are never read. Lengths count UTF-8 bytes, so a character that takes three bytes counts
        // as 3.
        if (leConnect == (byte) 2 || leConnect == (byte) 3) {
            byte[] field7 = device1Name.getBytes(StandardCharsets.UTF_8);
            command = ByteUtils2.concat(command, new byte[]{7, (byte) field7.length});
            command = ByteUtils2.concat(command, field7);
            byte[] field8 = device2Name.getBytes(StandardCharsets.UTF_8);
            command = ByteUtils2.concat(command, new byte[]{8, (byte) field8.length});
            command = ByteUtils2.concat(command, field8);
            return command;
        }
        return command;
    }

    public static byte[] optionalCommand6(boolean flag) {
        byte[] command = new byte[]{};
        if (flag) {
            command = ByteUtils2.concat(command, new byte[]{});
        }
        return command;
    }

    public static byte[] buildTwoByteCommand(int first, int second) {
        // No header: just the low 8 bits of each int, so 257 becomes 1.
        return ByteUtils2.concat(new byte[]{}, new byte[]{(byte) (first & 0xFF), (byte) (second & 0xFF)});
    }

    public static byte[] optionalCommand7(boolean flag) {
        byte[] command = new byte[]{};
        if (flag) {
            command = ByteUtils2.concat(command, new byte[]{});
        }
        return command;
    }

    public static byte[] optionalCommand8(boolean flag) {
        byte[] command = new byte[]{};
        if (flag) {
            command = ByteUtils2.concat(command, new byte[]{});
        }
        return ByteUtils2.concat(command, new byte[]{});
    }

    public static byte[] buildCommandWithOptionalByte(byte[] data, Byte optionalByte) {
        // TLV 1 carries the data with its length as one byte. TLV 2 with the optional byte follows
        // only when that byte is non-null.
        byte[] command = ByteUtils2.concat(new byte[]{}, ByteUtils2.concat(new byte[]{1, (byte) data.length}, data));
        if (optionalByte != null) {
            command = ByteUtils2.concat(command, new byte[]{2, 1, optionalByte.byteValue()});
        }
        return command;
    }

    public static byte[] buildTimeSyncCommand() {
        // Seconds since the epoch, cast to int, go into TLV 1 of length 4 at payload bytes 2 to 5.
        byte[] timestamp = ByteUtils2.intToBytes((int) (System.currentTimeMillis() / 1000));
        byte[] payload = new byte[10];
        payload[0] = 1;
        payload[1] = 4;
        System.arraycopy(timestamp, 0, payload, 2, timestamp.length);
        payload[6] = 2;
        payload[7] = 2;
        // The offset in minutes, including the zone's DST savings value. For example, +5:30 gives
        // 330, so hour 5 and minute 30. -3:30 gives -210, so hour 3 with bit 128 set (131) and
        // minute 30.
        int timezoneOffsetMinutes = (TimeZone.getDefault().getRawOffset() + TimeZone.getDefault().getDSTSavings()) / 60000;
        int hourOffset = Math.abs(timezoneOffsetMinutes / 60);
        int minuteOffset = Math.abs(timezoneOffsetMinutes % 60);
        // Zero is not above 0, so a zero offset is sent as 128 and 0.
        if (timezoneOffsetMinutes > 0) {
            payload[8] = (byte) hourOffset;
            payload[9] = (byte) minuteOffset;
        } else {
            // the high bit of the hour byte marks a non-positive offset
            payload[8] = (byte) ((hourOffset & 255) | 128);
            payload[9] = (byte) minuteOffset;
        }
        return ByteUtils2.concat(new byte[]{}, payload);
    }

    public static byte[] stubCommand3() {
        return new byte[]{};
    }

    public static byte[] stubCommand4() {
        return new byte[]{};
    }

    public static byte[] stubCommand5() {
        return new byte[]{};
    }

    /**
     * Header-only commands: just two command bytes with no TLV fields.
     */
    public static byte[] fixedCommand92() {
        return new byte[]{9, 2};
    }

    public static byte[] fixedCommand96() {
        return new byte[]{9, 6};
    }

    public static byte[] fixedCommand98() {
        return new byte[]{9, 8};
    }

    public static byte[] fixedCommand43100() {
        return new byte[]{43, 100};
    }

    public static byte[] fixedCommand4381() {
        return new byte[]{43, 81};
    }

    public static byte[] stubCommand6() {
        return new byte[]{};
    }

    public static byte[] stubCommand7() {
        return new byte[]{};
    }

    public static byte[] stubCommand8() {
        return new byte[]{};
    }

    public static byte[] stubCommand9() {
        return new byte[]{};
    }

    public static byte[] stubCommand10() {
        return new byte[]{};
    }

    public static byte[] stubCommand11() {
        return new byte[]{};
    }

    public static byte[] stubCommand12() {
        return new byte[]{};
    }

    public static byte[] stubCommand13() {
        return new byte[]{};
    }

    public static byte[] stubCommand14() {
        return new byte[]{};
    }

    public static byte[] stubCommand15() {
        return new byte[]{};
    }

    public static byte[] buildTimeRangeCommand(long startTime, long endTime) {
        // Both times are milliseconds divided by 1000 and sent as four-byte seconds in TLV 7
        // (start) and TLV 8 (end) after the header bytes 43 and 116.
        byte[] endBytes = ByteUtils2.intToBytes((int) (endTime / 1000));
        if (startTime == 0) {
            // without a start time, query the last seven days
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(endTime);
            // Steps back seven calendar days in the default time zone. Calendar carries the change
            // across month and year boundaries, so the start can fall in the previous year.
            calendar.add(Calendar.DAY_OF_YEAR, -7);
            byte[] startBytes = ByteUtils2.intToBytes((int) (calendar.getTimeInMillis() / 1000));
            return new byte[]{(byte) 43, (byte) 116, (byte) 7, (byte) 4, startBytes[0], startBytes[1], startBytes[2], startBytes[3], (byte) 8, (byte) 4, endBytes[0], endBytes[1], endBytes[2], endBytes[3]};
        }
        byte[] startBytes = ByteUtils2.intToBytes((int) (startTime / 1000));
        return new byte[]{(byte) 43, (byte) 116, (byte) 7, (byte) 4, startBytes[0], startBytes[1], startBytes[2], startBytes[3], (byte) 8, (byte) 4, endBytes[0], endBytes[1], endBytes[2], endBytes[3]};
    }

    public static byte[] stubCommandWithInt1(int paramInt) {
        return new byte[]{};
    }

    public static byte[] stubCommandWithInt2(int paramInt) {
        return new byte[]{};
    }

    public static byte[] stubCommandWithInt3(int paramInt) {
        return new byte[]{};
    }

    public static byte[] stubCommandWithInt4(int paramInt) {
        return new byte[]{};
    }

    public static byte[] stubCommandWithInt5(int paramInt) {
        return new byte[]{};
    }

    public static byte[] stubCommandWithInt6(int paramInt) {
        return new byte[]{};
    }

    public static byte[] stubCommandWithInt7(int paramInt) {
        return new byte[]{};
    }

    public static byte[] stubCommand16() {
        return new byte[]{};
    }

    public static byte[] stubCommand17() {
        return new byte[]{};
    }

    public static byte[] stubCommand18() {
        return new byte[]{};
    }

    public static byte[] stubCommand19() {
        return new byte[]{};
    }

    public static byte[] stubCommand20() {
        return new byte[]{};
    }

    public static byte[] stubCommand21() {
        return new byte[]{};
    }

    public static byte[] stubCommand22() {
        return new byte[]{};
    }

    public static byte[] stubCommand23() {
        return new byte[]{};
    }

    public static byte[] stubCommand24() {
        return new byte[]{};
    }

    public static byte[] stubCommand25() {
        return new byte[]{};
    }

    public static byte[] stubCommand26() {
        return new byte[]{};
    }

    public static byte[] stubCommand27() {
        return new byte[]{};
    }

    public static byte[] stubCommand28() {
        return new byte[]{};
    }

    public static byte[] stubCommand30() {
        return new byte[]{};
    }

    public static byte[] stubCommand31() {
        return new byte[]{};
    }

    public static byte[] stubCommand32() {
        return new byte[]{};
    }

    public static byte[] stubCommand33() {
        return new byte[]{};
    }

    public static byte[] stubCommand34() {
        return new byte[]{};
    }

    public static byte[] stubCommand35() {
        return new byte[]{};
    }

    public static byte[] stubCommand36() {
        return new byte[]{};
    }

    public static byte[] stubCommand37() {
        return new byte[]{};
    }

    public static byte[] stubCommand38() {
        return new byte[]{};
    }

    public static byte[] stubCommand39() {
        return new byte[]{};
    }

    public static byte[] stubCommand40() {
        return new byte[]{};
    }

    public static byte[] stubCommand41() {
        return new byte[]{};
    }

    public static byte[] stubCommand42() {
        return new byte[]{};
    }

    public static byte[] stubCommand43() {
        return new byte[]{};
    }

    public static byte[] stubCommand44() {
        return new byte[]{};
    }

    public static byte[] stubCommand45() {
        return new byte[]{};
    }

    public static byte[] stubCommand46() {
        return new byte[]{};
    }

    public static byte[] stubCommand47() {
        return new byte[]{};
    }

    public static byte[] stubCommand48() {
        return new byte[]{};
    }

    public static byte[] stubCommand49() {
        return new byte[]{};
    }

    public static byte[] stubCommand50() {
        return new byte[]{};
    }

    public static byte[] stubCommand51() {
        return new byte[]{};
    }

    public static byte[] stubCommand52() {
        return new byte[]{};
    }

    public static byte[] stubCommand53() {
        return new byte[]{};
    }

    public static byte[] stubCommand54() {
        return new byte[]{};
    }

    public static byte[] stubCommand55() {
        return new byte[]{};
    }

    public static byte[] stubCommand56(byte paramByte) {
        return new byte[]{};
    }

    public static byte[] stubCommand57(byte paramByte) {
        return new byte[]{};
    }

    public static byte[] stubCommand58(byte paramByte) {
        return new byte[]{};
    }

    public static byte[] stubCommand59(boolean paramBoolean) {
        return new byte[]{};
    }

    public static byte[] stubCommand60(boolean paramBoolean) {
        return new byte[]{};
    }

    public static byte[] stubCommand61(boolean paramBoolean) {
        return new byte[]{};
    }

    public static byte[] stubCommand62(boolean paramBoolean) {
        return new byte[]{};
    }

    public static byte[] stubCommand63(byte paramByte) {
        return new byte[]{};
    }

    public static byte[] stubCommand64(byte paramByte) {
        return new byte[]{};
    }

    public static byte[] stubCommand65(boolean paramBoolean) {
        return new byte[]{};
    }

    public static byte[] stubCommand66(boolean paramBoolean) {
        return new byte[]{};
    }

    public static byte[] stubCommand67(byte paramByte) {
        return new byte[]{};
    }

    public static byte[] stubCommand68(int paramInt) {
        return new byte[]{};
    }

    public static byte[] stubCommand69(byte paramByte) {
        return new byte[]{};
    }

    public static byte[] stubCommand71(boolean paramBoolean) {
        return new byte[]{};
    }

    public static byte[] stubCommand72(byte paramByte) {
        return new byte[]{};
    }

    public static byte[] stubCommand73(byte paramByte) {
        return new byte[]{};
    }

    public static byte[] stubCommand74(boolean paramBoolean) {
        return new byte[]{};
    }

    public static byte[] stubCommand76(boolean paramBoolean) {
        return new byte[]{};
    }

    public static byte[] stubCommand77(boolean paramBoolean) {
        return new byte[]{};
    }
}
