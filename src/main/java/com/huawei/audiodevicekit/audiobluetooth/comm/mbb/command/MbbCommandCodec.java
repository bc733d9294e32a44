/*
 * Static helpers that turn each device request into a byte frame and each device reply into a
 * result object. Builders call command(), which writes the service and command id and then appends
 * TLVs made by the tlv() overloads. Null TLVs are dropped, so optional fields simply vanish from
 * the frame. Parsers either hand the reply to CommandParser or walk it here with forEachTlv,
 * pulling values out through readInt or lambdas that fill a fresh result object. No field changes
 * after class initialisation, so builders and parsers can be called in any order.
 */
package com.huawei.audiodevicekit.audiobluetooth.comm.mbb.command;

import com.huawei.audiodevicekit.audiobluetooth.frame.CommandParser;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.AncControlInfo;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.HdCallSwitchInfo;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.HdSupportInfo;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.AncIntelligentInfo;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.AncModeAndLevelInfo;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.AncSwitchInfo;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.BatteryPercent2;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.BatteryResponseInfo;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.DeviceInfo2;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.DeviceNameResult;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.DeviceStatusListInfo;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.DeviceStatusParams;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.EarFitCheckResult;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.EarFitVersionInfo;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.EarStatus;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.ErrorCodeModel2;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.ExtendedDataResult;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.FeatureConfigInfo;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.GlassHistoryInfo;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.HdCallConfigInfo;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.IntCounter;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.IntFlag;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.IntHolder;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.IntSetting;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.IntSettingHolder;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.IntValueHolder;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.IntegerResult2;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.KeyFunctionNames;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.LanguageInfo;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.ModeHolder;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.OtaDataInfo;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.SpSwitchInfo;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.StatusInfo;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.TextValue;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.TouchKeyFunction;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.VoiceCommandNameMapper;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.mbb.extended.OtaCheckResult;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.mbb.extended.OtaParams;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.mbb.extended.OtaSilentSwitch2;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.mbb.text.VersionInfo;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * MBB 指令编解码：MbbCommandSender 发送的每条指令在此编码，设备应答在此解析为回调所需的结果类型。
 * <p>
 * 指令（FrameTransport 帧的载荷）格式：服务号(1) + 命令号(1) + 若干 TLV（类型 1 字节、长度、值）。
 * 查询与设置同一项时使用同一命令号：查询不带值，设置带值。应答按同样格式返回；类型 127、长度 4
 * 的 TLV 为错误码，100000 表示成功。
 * <p>
 * 代码给出的命令号照用：设备信息查询 0x01/0x07（IConnectManager），降噪设置 0x2B/0x04、降噪开关查询
 * 0x2B/0x05、降噪模式与档位 0x2B/0x2A（NoiseControlCommands）；查询带所要值的类型、值为空（如 2B 05 01 00），
 * 类型取应答解析读取的类型（CommandParser.parseIntHolder、parseIntSettingHolder 读类型 2，其余读类型 1）。
 * 代码未给出的命令号从 0xB5 起分配（服务 0x01 设备管理，0x2B 音频功能，0x09 OTA），避开代码中出现过的
 * 全部命令号（0x2B 下 0x04 至 0xB4 之间用到的，以及注释 5.43.49 至 5.43.54 的连接管理命令）。
 * OTA 用代码给出的命令号（OtaUpgradePresenter 的接收分支与日志）：检查 0x09/0x01、参数协商 0x09/0x02、
 * 设备数据申请 0x09/0x03（其应答同号）、固件数据 0x09/0x04；设备上报 0x05 进度、0x06 校验结果、0x07 错误码、0x0A 升级请求。
 * 设备时间设置用 0x01/0x06（AudioDetailRepository 收到设备的 01 06 时下发手机时间），TLV 取
 * CommandParser.buildTimeSyncCommand；心率测量开关查询与设置同用 0x2B/0xCC；本地查找能力查询分配 0x01/0xD4；
 * 智能动态降噪开关分配 0x2B/0xF4，Dora 选项分配 0x2B/0xF5；省电模式设置（唯一调用方 DoraApiService.setPersonalityEnabled，
 * 其状态由智能问候查询读回）用智能问候设置 0x2B/0xC3 类型 1。0x2B/0xF4-0xFB 只在本类分配；
 * MbbMessageCodec 分配的命令号在 0x01/0xDA-0xE4 与 0x2B/0xFC-0xFE（见其类注释），双连接与眼镜区间查询用 0x01/0xE5、0xE6。
 * 按侧的手势功能查询用代码给出的命令号（长按 0x2B/0x17、捏合 0x2B/0x21，gesture.*Handler），类型 1 左、2 右。
 * 声道配置查询与设置同用 0x01/0xCE（应答按 CommandParser.parseChannelConfig 读）；主状态查询分配 0x01/0xD5。
 * EQ 模式用代码给出的命令号（EqAdjustApi.subscribeEqAdjust）：设置 0x2B/0x49、查询 0x2B/0x4A（模式在类型 2）；扩展 EQ 支持查询分配 0x2B/0xF7。
 * 颈椎健康：佩戴监测设置用 0x2B/0xBC（同 SmartWearDetection），健康开关设置分配 0x2B/0xF8，提醒设置支持查询
 * 分配 0x2B/0xF9，提醒时长查询与设置同用分配的 0x2B/0xFA，提醒开关查询与设置同用分配的 0x2B/0xFB（值均在类型 1）；
 * 眼镜减重值用代码给出的 0x2B/0x7A（GlassReduceRepository：查询类型 1，使能设置类型 2，应答与上报值在类型 1）。
 * 眼镜历史数据：打开历史传输分配 0x2B/0xA4（类型 1 是否首次；0x2B/0xFD 是 MbbMessageCodec 的设备名设置），区间查询分配 0x01/0xE6（类型 1、2 起止时间；0x2B/0xA3 是代码给出的 HD 开关上报，HdMbbModel），
 * 区间查询支持分配 0x2B/0xCF（0x2B/0xFF 是代码给出的休眠时间查询与设置，MbbMessageCodec）；设备上报用代码给出的 0x2B/0x73-0x75。连接状态查询分配 0x01/0xD7，心跳分配 0x01/0xD8。
 * 这些命令的应答只读错误码。
 * 双击功能查询用代码给出的 0x01/0x20（DoubleClickHandler，应答按 CommandParser.parseTouchKeyFunction 读：类型 1 触控耳机的单一功能、2 左、5 右、3 可选功能表）。
 * 手势设置用代码给出的设置命令号（gesture.*Handler：双击 0x01/0x1F、滑动 0x2B/0x1E、长按 0x2B/0x16，应答按
 * CommandParser.parseEarStatus 读），类型 1 左、2 右；轻按设置与查询同用 0x2B/0x93（类型 1、2 左右开关，3、4 功能）；
 * 关闭命令分配 0x01/0xD6（类型 1 功能、2 动作）。听歌识曲支持查询分配 0x01/0xD9（类型 1）。
 * 查找耳机响铃用代码给出的命令号（OfflineFindRepositoryImpl）：设置 0x2B/0x5D，类型 2 为 [侧, 值]（0 响铃、1 停止），
 * 应答同格式；响铃状态由设备以 0x2B/0x5E 类型 2 [侧, 状态] 上报（0 正在响铃），0x2B/0x5E 类型 4 查询佩戴侧。
 * <p>
 * 应答解析尽量交给 CommandParser 中已有的同类解析，其余在此解析。
 */
public class MbbCommandCodec {
    /**
     * 设备管理服务：设备信息、电量、名称、版本、语言、状态
     */
    public static final byte SERVICE_DEVICE = 0x01;

    /**
     * 音频功能服务：降噪、佩戴检测、按键、通话、语音等设置
     */
    public static final byte SERVICE_AUDIO = 0x2B;

    /**
     * OTA 升级服务
     */
    public static final byte SERVICE_OTA = 0x09;

    /**
     * 错误码 TLV 类型
     */
    public static final int TYPE_ERROR_CODE = 127;

    /**
     * 成功错误码
     */
    public static final int ERROR_CODE_SUCCESS = 100000;

    /**
     * Only static members; the private constructor blocks instances.
     */
    private MbbCommandCodec() {
    }

    /**
     * TLVs are appended already encoded, in argument order. Example: buildSetAncState((byte) 2)
     * gives 2B 04 01 01 02. With no TLVs the frame is just the two header bytes.
     */
    public static byte[] command(byte service, byte commandId, byte[]... tlvs) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(service);
        out.write(commandId);
        for (byte[] tlv : tlvs) {
            // A null TLV is an optional parameter that was not given.
            if (tlv != null) {
                out.write(tlv, 0, tlv.length);
            }
        }
        return out.toByteArray();
    }

    /**
     * One-byte value as type, length 1, value: tlv(2, (byte) 5) gives 02 01 05. Only the low 8
     * bits of type are written.
     */
    public static byte[] tlv(int type, byte value) {
        return new byte[]{(byte) type, 1, value};
    }

    /**
     * Boxed form for optional parameters: a null Byte gives a null TLV, which command() leaves
     * out. The device therefore sees the field missing rather than zero.
     */
    public static byte[] tlv(int type, Byte value) {
        return value == null ? null : tlv(type, value.byteValue());
    }

    /**
     * UTF-8 encoding means the length counts bytes, not characters; each character outside ASCII
     * adds two to four bytes. A null string is dropped like a null Byte.
     */
    public static byte[] tlv(int type, String value) {
        return value == null ? null : tlv(type, value.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Returns null for null input; an empty array is kept and becomes the two-byte query form,
     * type then 00.
     */
    public static byte[] tlv(int type, byte[] value) {
        if (value == null) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(type);
        // Lengths under 128 take one byte; longer ones are written 7 bits a byte, high part first,
        // with bit 7 set on every byte but the last.
        int length = value.length;
        // Example: length 200 is written as 0x80 | 1 = 0x81, then 200 & 0x7F = 0x48. forEachTlv
        // reads that back as (1 << 7) | 0x48 = 200.
        if (length < 0x80) {
            out.write(length);
        } else {
            out.write(0x80 | (length >> 7));
            out.write(length & 0x7F);
        }
        out.write(value, 0, value.length);
        return out.toByteArray();
    }

    /**
     * Big-endian four bytes: 258 becomes 00 00 01 02 and -1 becomes FF FF FF FF.
     */
    private static byte[] intToBytes(int value) {
        return new byte[]{(byte) (value >> 24), (byte) (value >> 16), (byte) (value >> 8), (byte) value};
    }

    /**
     * Big-endian eight bytes: index 0 takes bits 56 to 63 and index 7 the lowest byte.
     */
    private static byte[] longToBytes(long value) {
        byte[] result = new byte[8];
        for (int i = 0; i < 8; i++) {
            result[i] = (byte) (value >> (56 - 8 * i));
        }
        return result;
    }

    /**
     * TLV 回调
     */
    private interface TlvVisitor {
        /**
         * Receives a copy of each value, made by Arrays.copyOfRange, so a visitor may keep or
         * change it without touching the reply buffer.
         */
        void onValue(int type, byte[] value);
    }

    /**
     * 跳过服务号与命令号，逐个读取 TLV；长度越界时停止
     */
    private static void forEachTlv(byte[] data, TlvVisitor visitor) {
        // A null reply counts as having no TLVs, so callers keep their defaults.
        if (data == null) {
            return;
        }
        // Index 2 skips the service and command bytes; each pass needs at least a type byte and a
        // length byte left.
        int index = 2;
        while (index + 1 < data.length) {
            int type = data[index] & 0xFF;
            int length = data[index + 1] & 0xFF;
            index += 2;
            // Bit 7 of the length byte marks a two-byte length, whose second byte supplies the low
            // 7 bits.
            if ((length & 0x80) != 0) {
                if (index >= data.length) {
                    return;
                }
                length = ((length & 0x7F) << 7) | (data[index] & 0x7F);
                index++;
            }
            // A value running past the end stops the walk. TLVs already visited keep their effect;
            // the truncated one and anything after it are ignored.
            if (index + length > data.length) {
                return;
            }
            // Example: 2B 05 01 01 03 7F 04 00 01 86 A0 visits type 1 with [03], then type 127
            // with 00 01 86 A0, which toInt reads as 100000.
            visitor.onValue(type, Arrays.copyOfRange(data, index, index + length));
            index += length;
        }
    }

    /**
     * 按大端序读取 1 到 4 字节的无符号值
     */
    private static int toInt(byte[] value) {
        // Empty input gives 0 and bytes past the fourth are ignored; [01 2C] gives 300. A
        // four-byte value with its top bit set comes out negative.
        int result = 0;
        for (int i = 0; i < value.length && i < 4; i++) {
            result = (result << 8) | (value[i] & 0xFF);
        }
        return result;
    }

    private static int readInt(byte[] data, int wantedType) {
        // A one-element array lets the lambda write the result. -1 remains when the type is absent
        // or present only with an empty value; if the type repeats, the last one wins.
        final int[] result = {-1};
        forEachTlv(data, (type, value) -> {
            if (type == wantedType && value.length > 0) {
                result[0] = toInt(value);
            }
        });
        return result[0];
    }

    public static AncControlInfo parseAncControl(byte[] data) {
        return CommandParser.parseAncControlInfo(data);
    }

    public static AncControlInfo parseSetAncNoise(byte[] data) {
        return CommandParser.parseAncControlSimple(data);
    }

    /**
     * 降噪模式与档位：类型 1 两字节，依次为档位、模式（与 ANC 二维模式应答相同）
     */
    public static AncModeAndLevelInfo parseAncModeAndLevel(byte[] data) {
        // Only a type-1 value of exactly two bytes fills the info, read unsigned; any other length
        // leaves the fields at their defaults.
        AncModeAndLevelInfo info = new AncModeAndLevelInfo();
        forEachTlv(data, (type, value) -> {
            if (type == 1 && value.length == 2) {
                info.setLevelIndex(value[0] & 0xFF);
                info.setMode(value[1] & 0xFF);
            }
        });
        return info;
    }

    public static AncSwitchInfo parseAncState(byte[] data) {
        return CommandParser.parseAncSwitchInfo(data);
    }

    public static AncSwitchInfo parseSetAncResult(byte[] data) {
        return CommandParser.parseAncSwitchInfo(data);
    }

    /**
     * 设置降噪档位的应答：类型 2 为设置后的档位
     */
    public static IntHolder parseSetAncLevel(byte[] data) {
        return CommandParser.parseIntHolder(data);
    }

    /**
     * buildGetAncType asks with an empty type-2 TLV, the type parseIntHolder reads.
     */
    public static IntHolder parseAncType(byte[] data) {
        return CommandParser.parseIntHolder(data);
    }

    /**
     * buildGetBatteryLevel also asks with type 2, matching what parseIntHolder reads.
     */
    public static IntHolder parseBatteryLevel(byte[] data) {
        return CommandParser.parseIntHolder(data);
    }

    /**
     * buildGetDeviceAbility asks with type 2, matching what parseIntHolder reads.
     */
    public static IntHolder parseDeviceAbility(byte[] data) {
        return CommandParser.parseIntHolder(data);
    }

    /**
     * buildGetDeviceIntegerValue asks with type 2, matching what parseIntHolder reads.
     */
    public static IntHolder parseDeviceIntegerValue(byte[] data) {
        return CommandParser.parseIntHolder(data);
    }

    public static IntHolder parseDeviceModeValue(byte[] data) {
        return CommandParser.parseIntHolder(data);
    }

    /**
     * buildGetGeneralValue asks with type 2, matching what parseIntHolder reads.
     */
    public static IntHolder parseGeneralValue(byte[] data) {
        return CommandParser.parseIntHolder(data);
    }

    public static IntHolder parseIntValue(byte[] data) {
        return CommandParser.parseIntHolder(data);
    }

    public static IntHolder parseIntegerResult(byte[] data) {
        return CommandParser.parseIntHolder(data);
    }

    public static IntHolder parseIntegerValue(byte[] data) {
        return CommandParser.parseIntHolder(data);
    }

    public static IntHolder parseIntegerValue2(byte[] data) {
        return CommandParser.parseIntHolder(data);
    }

    public static IntHolder parseIntegerValue3(byte[] data) {
        return CommandParser.parseIntHolder(data);
    }

    public static IntHolder parseIntegerValue4(byte[] data) {
        return CommandParser.parseIntHolder(data);
    }

    public static IntHolder parseIntegerValue5(byte[] data) {
        return CommandParser.parseIntHolder(data);
    }

    public static IntHolder parseOptionResult(byte[] data) {
        return CommandParser.parseIntHolder(data);
    }

    public static BatteryPercent2 parseBatteryPercent(byte[] data) {
        return CommandParser.parseBatteryResult(data);
    }

    /**
     * 电量应答：保留第一个 TLV 的类型与值
     */
    public static BatteryResponseInfo parseDeviceBattery(byte[] data) {
        // The first TLV of any type is kept, even an error-code TLV if the reply starts with one.
        // Later TLVs are ignored once getTlv returns non-null.
        BatteryResponseInfo info = new BatteryResponseInfo();
        forEachTlv(data, (type, value) -> {
            if (info.getTlv() == null) {
                info.setTlv(type, value);
            }
        });
        return info;
    }

    public static IntegerResult2 parseBytePairResult(byte[] data) {
        return CommandParser.parseIntegerResultSuccess(data);
    }

    public static IntegerResult2 parseBytePair2Result(byte[] data) {
        return CommandParser.parseIntegerResultSuccess(data);
    }

    public static IntegerResult2 parseBytePairSetResult(byte[] data) {
        return CommandParser.parseIntegerResultSuccess(data);
    }

    public static IntegerResult2 parseFourByteResult(byte[] data) {
        return CommandParser.parseIntegerResultSuccess(data);
    }

    public static IntegerResult2 parseSettingResult(byte[] data) {
        return CommandParser.parseIntegerResultSuccess(data);
    }

    public static SpSwitchInfo parseByteValueResult(byte[] data) {
        return CommandParser.parseSpSwitchValue(data);
    }

    public static SpSwitchInfo parsePickUpState(byte[] data) {
        return CommandParser.parseSpSwitchSimple(data);
    }

    public static ErrorCodeModel2 parseCommandResult(byte[] data) {
        return CommandParser.parseErrorCode(data);
    }

    public static ErrorCodeModel2 parseCancelOtaUpgrade(byte[] data) {
        return CommandParser.parseErrorCode(data);
    }

    public static ErrorCodeModel2 parseDeviceOption(byte[] data) {
        return CommandParser.parseErrorCode(data);
    }

    public static ErrorCodeModel2 parseSetLanguageResult(byte[] data) {
        return CommandParser.parseErrorCode(data);
    }

    public static ErrorCodeModel2 parseSilentUpgradeSwitch(byte[] data) {
        return CommandParser.parseOtaSilentSwitchResult(data);
    }

    public static ErrorCodeModel2 parseStatusResult(byte[] data) {
        return CommandParser.parseErrorCode(data);
    }

    public static IntCounter parseCounterResult(byte[] data) {
        return CommandParser.parseIntCounter(data);
    }

    public static IntCounter parseDeviceVersion(byte[] data) {
        return CommandParser.parseIntCounter(data);
    }

    public static DeviceInfo2 parseDeviceInfo(byte[] data) {
        return CommandParser.parseDeviceInfo(data);
    }

    public static LanguageInfo parseDeviceLanguage(byte[] data) {
        return CommandParser.parseLanguageInfo(data);
    }

    public static DeviceNameResult parseDeviceName(byte[] data) {
        return CommandParser.parseDeviceNameResult(data);
    }

    public static DeviceStatusParams parseDeviceState(byte[] data) {
        return CommandParser.parseDeviceReport(data);
    }

    public static IntValueHolder parseDeviceStatusFlag(byte[] data) {
        // Value is -1 when the reply has no non-empty type-1 TLV.
        IntValueHolder holder = new IntValueHolder();
        holder.setValue(readInt(data, 1));
        return holder;
    }

    /**
     * 状态列表：每个 TLV 的类型为状态号，值为状态值
     */
    public static DeviceStatusListInfo parseDeviceStatusList(byte[] data) {
        DeviceStatusListInfo info = new DeviceStatusListInfo();
        forEachTlv(data, (type, value) -> {
            // The error code and empty values are skipped, so a reply holding only 7F 04 00 01 86
            // A0 yields an empty list.
            if (type != TYPE_ERROR_CODE && value.length > 0) {
                info.putStatus(type, toInt(value));
            }
        });
        return info;
    }

    public static IntCounter parseDoraAbility(byte[] data) {
        return CommandParser.parseIntCounter(data);
    }

    public static EarFitCheckResult parseEarFitCheck(byte[] data) {
        // Result is -1 when type 1 is missing; multi-byte values are read big-endian, up to four
        // bytes.
        EarFitCheckResult result = new EarFitCheckResult();
        result.setResult(readInt(data, 1));
        return result;
    }

    public static EarFitVersionInfo parseEarFitVersion(byte[] data) {
        EarFitVersionInfo info = new EarFitVersionInfo();
        info.setVersion(readInt(data, 1));
        return info;
    }

    public static ExtendedDataResult parseExtendedData(byte[] data) {
        return CommandParser.parseExtendedDataResult(data);
    }

    /**
     * 功能配置：每个 TLV 的类型为功能号，值为配置
     */
    public static FeatureConfigInfo parseFeatureConfig(byte[] data) {
        FeatureConfigInfo info = new FeatureConfigInfo();
        forEachTlv(data, (type, value) -> {
            // Unlike the status list, empty values also reach putConfig; only the error-code TLV
            // is left out.
            if (type != TYPE_ERROR_CODE) {
                info.putConfig(type, value);
            }
        });
        return info;
    }

    public static IntFlag parseFlagStatus(byte[] data) {
        return CommandParser.parseIntFlag(data);
    }

    public static GlassHistoryInfo parseGlassHistory(byte[] data) {
        // Value is -1 when no non-empty type-1 value is present.
        GlassHistoryInfo info = new GlassHistoryInfo();
        info.setValue(readInt(data, 1));
        return info;
    }

    public static HdCallSwitchInfo parseHdCallState(byte[] data) {
        return CommandParser.parseHdCallSwitchState(data);
    }

    public static HdCallSwitchInfo parseOneByteResult(byte[] data) {
        return CommandParser.parseHdCallSwitch(data);
    }

    /**
     * 高清通话支持：类型 1 为状态，类型 127 为错误码；withErrorCode 为 false 时忽略错误码
     */
    public static HdCallConfigInfo parseHdSupport(byte[] data, boolean withErrorCode) {
        HdCallConfigInfo info = new HdCallConfigInfo();
        // Status needs exactly one byte and the error code exactly four; other lengths are
        // ignored. With withErrorCode false, the error code keeps its default.
        forEachTlv(data, (type, value) -> {
            if (type == 1 && value.length == 1) {
                info.setStatus(value[0] & 0xFF);
            } else if (withErrorCode && type == TYPE_ERROR_CODE && value.length == 4) {
                info.setErrorCode(toInt(value));
            }
        });
        return info;
    }

    public static IntSetting parseIntSetting(byte[] data) {
        return CommandParser.parseIntSettingBinary(data);
    }

    public static AncIntelligentInfo parseIntelligentInfo(byte[] data) {
        return CommandParser.parseAncIntelligentInfo(data);
    }

    public static AncIntelligentInfo parseTigerSwitch(byte[] data) {
        return CommandParser.parseTigerSwitchResult(data);
    }

    public static KeyFunctionNames parseKeyFunctionNames(byte[] data) {
        return CommandParser.parseKeyFunctionNames(data);
    }

    public static TouchKeyFunction parseKeyFunctions(byte[] data) {
        return CommandParser.parseTouchKeyFunction(data);
    }

    public static ModeHolder parseNoiseReductionMode(byte[] data) {
        return CommandParser.parseModeHolder(data);
    }

    public static OtaDataInfo parseOtaData(byte[] data) {
        return CommandParser.parseOtaDataInfo(data);
    }

    public static OtaCheckResult parseOtaState(byte[] data) {
        return CommandParser.parseOtaCheckResult(data);
    }

    public static VersionInfo parsePromptLanguage(byte[] data) {
        return CommandParser.parseVersionInfo(data);
    }

    public static OtaSilentSwitch2 parseSetSilentUpgradeSwitch(byte[] data) {
        return CommandParser.parseOtaSilentSwitchResult(data);
    }

    public static IntSettingHolder parseSetSmartCallVolume(byte[] data) {
        return CommandParser.parseIntSettingHolder(data);
    }

    public static IntSettingHolder parseSetSmartGreeting(byte[] data) {
        return CommandParser.parseIntSettingHolder(data);
    }

    /**
     * 设置佩戴检测的应答只带错误码：值为错误码（100000 成功），WearSettingApi 按此判断。
     */
    public static IntSettingHolder parseSetSmartWearDetection(byte[] data) {
        IntSettingHolder holder = new IntSettingHolder();
        // Goes through parseCommandResult instead of parseIntSettingHolder, because this reply
        // carries no type-2 value to read.
        holder.setValue(parseCommandResult(data).getErrorCode());
        return holder;
    }

    public static IntSettingHolder parseSmartCallVolume(byte[] data) {
        return CommandParser.parseIntSettingHolder(data);
    }

    /**
     * buildGetSmartGreeting asks with type 2, the type parseIntSettingHolder reads.
     */
    public static IntSettingHolder parseSmartGreeting(byte[] data) {
        return CommandParser.parseIntSettingHolder(data);
    }

    /**
     * buildGetSmartWearDetection asks with type 2, the type parseIntSettingHolder reads.
     */
    public static IntSettingHolder parseSmartWearDetection(byte[] data) {
        return CommandParser.parseIntSettingHolder(data);
    }

    public static IntSettingHolder parseVoiceRecResult(byte[] data) {
        return CommandParser.parseIntSettingHolder(data);
    }

    public static IntSettingHolder parseVoiceRecState(byte[] data) {
        return CommandParser.parseIntSettingHolder(data);
    }

    public static StatusInfo parseStatusInfo(byte[] data) {
        return CommandParser.parseEqAdjustQuery(data);
    }

    public static TextValue parseTextValue(byte[] data) {
        return CommandParser.parseDeviceType(data);
    }

    public static OtaParams parseUpgradeParam(byte[] data) {
        return CommandParser.parseOtaParams(data);
    }

    public static VoiceCommandNameMapper parseVoiceCommandNames(byte[] data) {
        return CommandParser.parseVoiceCommandName(data);
    }

    public static EarStatus parseWearDetection(byte[] data) {
        return CommandParser.parseEarStatusGamma(data);
    }

    /**
     * One-byte status in type 1: 09 BB 01 01 followed by the status.
     */
    public static byte[] buildAppUpgradeStatus(byte upgradeStatus) {
        return command(SERVICE_OTA, (byte) 0xBB, tlv(1, upgradeStatus));
    }

    public static byte[] buildCancelOtaUpgrade() {
        // Header only, no TLVs: 09 B9.
        return command(SERVICE_OTA, (byte) 0xB9);
    }

    public static byte[] buildCheckOtaState(byte[] macBytes, byte[] vid, byte deviceUuid, byte cid, String vdpName, String vdpVersion) {
        // A null byte array or string leaves that field out; deviceUuid and cid are always sent as
        // one-byte TLVs.
        return command(SERVICE_OTA, (byte) 0x01, tlv(1, macBytes), tlv(2, vid), tlv(3, deviceUuid), tlv(4, cid), tlv(5, vdpName), tlv(6, vdpVersion));
    }

    public static byte[] buildCustomCommand(byte type, byte commandId, byte[] businessMessageId, byte[] userIdBytes, byte appByte) {
        // Null byte arrays are dropped, while the three byte fields are always present.
        return command(SERVICE_DEVICE, (byte) 0xD2, tlv(1, type), tlv(2, commandId), tlv(3, businessMessageId), tlv(4, userIdBytes), tlv(5, appByte));
    }

    public static byte[] buildDeviceApplyDataResponse(byte sequenceId, byte sequenceEndNumber, byte[] firmwareData) {
        // Sequence numbers go as single bytes here; buildFirmwareData sends them as four bytes
        // each.
        return command(SERVICE_OTA, (byte) 0x03, tlv(1, sequenceId), tlv(2, sequenceEndNumber), tlv(3, firmwareData));
    }

    public static byte[] buildEarFitSetup() {
        return command(SERVICE_AUDIO, (byte) 0xC8);
    }

    public static byte[] buildEmptyCommand() {
        // Header-only frame 01 B5.
        return command(SERVICE_DEVICE, (byte) 0xB5);
    }

    public static byte[] buildExitEarFitCheck() {
        return command(SERVICE_AUDIO, (byte) 0xC9);
    }

    public static byte[] buildFirmwareData(byte[] firmwareData, int sequenceId, int sequenceEndNumber, boolean hasData) {
        // Data comes first, then the four-byte big-endian sequence id and end number, then a
        // one-byte has-data flag. Chunks of 128 bytes or more take the two-byte length form.
        return command(SERVICE_OTA, (byte) 0x04, tlv(1, firmwareData), tlv(2, intToBytes(sequenceId)), tlv(3, intToBytes(sequenceEndNumber)), tlv(4, hasData ? (byte) 1 : (byte) 0));
    }

    public static byte[] buildFourByteCommand(byte offsetFactor, byte paramFirst, Byte paramSeconds, Byte paramThird) {
        // offsetFactor and paramFirst are always sent; the boxed third and fourth fields are
        // optional.
        return command(SERVICE_AUDIO, (byte) 0xD0, tlv(1, offsetFactor), tlv(2, paramFirst), tlv(3, paramSeconds), tlv(4, paramThird));
    }

    public static byte[] buildGetAncControl() {
        return command(SERVICE_AUDIO, (byte) 0xB6, tlv(1, new byte[0]));
    }

    public static byte[] buildGetAncModeAndLevel() {
        // The empty type-1 TLV makes this a query, 2B 2A 01 00, on the command where
        // buildSetAncLevel sends a level in type 2.
        return command(SERVICE_AUDIO, (byte) 0x2A, tlv(1, new byte[0]));
    }

    public static byte[] buildGetAncState() {
        return command(SERVICE_AUDIO, (byte) 0x05, tlv(1, new byte[0]));
    }

    /**
     * 环境声结果查询：命令号取设备上报环境声结果所用的 0x2B/0x2C（NoiseControlApi）
     */
    public static byte[] buildQueryAmbientSoundResult() {
        return command(SERVICE_AUDIO, (byte) 0x2C, tlv(1, new byte[0]));
    }

    /**
     * 抗风噪开关查询：与 buildSetDeviceOption 同一命令号，值在类型 2（parseOptionResult 读类型 2）
     */
    public static byte[] buildQueryWindControlState() {
        return command(SERVICE_DEVICE, (byte) 0xC7, tlv(2, new byte[0]));
    }

    public static byte[] buildGetAncType() {
        return command(SERVICE_AUDIO, (byte) 0xB5, tlv(2, new byte[0]));
    }

    public static byte[] buildGetBatteryLevel() {
        return command(SERVICE_DEVICE, (byte) 0xBA, tlv(2, new byte[0]));
    }

    public static byte[] buildGetBatteryPercent() {
        return command(SERVICE_DEVICE, (byte) 0xB8, tlv(1, new byte[0]));
    }

    public static byte[] buildGetCountSetting() {
        return command(SERVICE_AUDIO, (byte) 0xD1, tlv(1, new byte[0]));
    }

    public static byte[] buildGetCountValue() {
        return command(SERVICE_AUDIO, (byte) 0xD2, tlv(1, new byte[0]));
    }

    public static byte[] buildGetDeviceAbility() {
        return command(SERVICE_DEVICE, (byte) 0xC0, tlv(2, new byte[0]));
    }

    public static byte[] buildGetDeviceBattery() {
        return command(SERVICE_DEVICE, (byte) 0xB9, tlv(1, new byte[0]));
    }

    public static byte[] buildGetDeviceInfoByFlag(boolean stickyFlag) {
        // The flag goes as a 1 or 0 byte, not as an empty query TLV: 01 07 01 01 01 when
        // stickyFlag is true.
        return command(SERVICE_DEVICE, (byte) 0x07, tlv(1, stickyFlag ? (byte) 1 : (byte) 0));
    }

    public static byte[] buildGetDeviceIntegerValue() {
        return command(SERVICE_DEVICE, (byte) 0xC6, tlv(2, new byte[0]));
    }

    public static byte[] buildGetDeviceLanguage(boolean hasUnit) {
        // hasUnit goes as a 1 or 0 byte in type 1, on the same command number
        // buildSetDeviceLanguage uses for the language bytes.
        return command(SERVICE_DEVICE, (byte) 0xBE, tlv(1, hasUnit ? (byte) 1 : (byte) 0));
    }

    public static byte[] buildGetDeviceModeValue() {
        return command(SERVICE_DEVICE, (byte) 0xC5, tlv(2, new byte[0]));
    }

    public static byte[] buildGetDeviceName() {
        return command(SERVICE_DEVICE, (byte) 0xBB, tlv(1, new byte[0]));
    }

    public static byte[] buildGetDeviceSettingsList() {
        return command(SERVICE_DEVICE, (byte) 0xC3, tlv(1, new byte[0]));
    }

    public static byte[] buildGetDeviceState() {
        return command(SERVICE_DEVICE, (byte) 0xC1, tlv(1, new byte[0]));
    }

    public static byte[] buildGetDeviceStatusFlag() {
        return command(SERVICE_DEVICE, (byte) 0xC4, tlv(1, new byte[0]));
    }

    public static byte[] buildGetDeviceStatusList() {
        return command(SERVICE_DEVICE, (byte) 0xC2, tlv(1, new byte[0]));
    }

    public static byte[] buildGetDeviceVersion() {
        return command(SERVICE_DEVICE, (byte) 0xBD, tlv(1, new byte[0]));
    }

    public static byte[] buildGetEarFitVersion() {
        // parseEarFitVersion reads type 1, the type asked here.
        return command(SERVICE_AUDIO, (byte) 0xCA, tlv(1, new byte[0]));
    }

    public static byte[] buildGetExtendedData(boolean value) {
        return command(SERVICE_DEVICE, (byte) 0xD0, tlv(1, value ? (byte) 1 : (byte) 0));
    }

    public static byte[] buildGetFeatureConfig() {
        return command(SERVICE_DEVICE, (byte) 0xCF, tlv(1, new byte[0]));
    }

    public static byte[] buildGetGeneralValue() {
        return command(SERVICE_DEVICE, (byte) 0xD1, tlv(2, new byte[0]));
    }

    public static byte[] buildGetGlassHistory() {
        // parseGlassHistory reads type 1, the type asked here.
        return command(SERVICE_AUDIO, (byte) 0xCB, tlv(1, new byte[0]));
    }

    public static byte[] buildGetHdCallState() {
        // Asks with type 3, unlike most queries here, which use type 1 or 2.
        return command(SERVICE_AUDIO, (byte) 0xC4, tlv(3, new byte[0]));
    }

    public static byte[] buildGetHdSupport() {
        return command(SERVICE_AUDIO, (byte) 0xC5, tlv(1, new byte[0]));
    }

    public static byte[] buildGetIntSetting() {
        return command(SERVICE_AUDIO, (byte) 0xD3, tlv(1, new byte[0]));
    }

    public static byte[] buildGetIntValue() {
        return command(SERVICE_AUDIO, (byte) 0xD4, tlv(2, new byte[0]));
    }

    public static byte[] buildGetIntegerResult() {
        return command(SERVICE_AUDIO, (byte) 0xD5, tlv(2, new byte[0]));
    }

    public static byte[] buildGetIntegerValue() {
        return command(SERVICE_AUDIO, (byte) 0xD6, tlv(2, new byte[0]));
    }

    public static byte[] buildGetIntegerValue2() {
        return command(SERVICE_AUDIO, (byte) 0xD7, tlv(2, new byte[0]));
    }

    public static byte[] buildGetIntegerValue3() {
        return command(SERVICE_AUDIO, (byte) 0xD8, tlv(2, new byte[0]));
    }

    public static byte[] buildGetIntegerValue4() {
        return command(SERVICE_AUDIO, (byte) 0xD9, tlv(2, new byte[0]));
    }

    public static byte[] buildGetIntegerValue5() {
        return command(SERVICE_AUDIO, (byte) 0xDA, tlv(2, new byte[0]));
    }

    public static byte[] buildGetIntelligentAbility() {
        return command(SERVICE_AUDIO, (byte) 0xB8, tlv(1, new byte[0]));
    }

    public static byte[] buildGetKeyFunctionNames(boolean isLeft) {
        // The side is chosen by a 1 or 0 byte in type 1, not by the TLV type.
        return command(SERVICE_AUDIO, (byte) 0xBE, tlv(1, isLeft ? (byte) 1 : (byte) 0));
    }

    public static byte[] buildGetOtaData(boolean commandOne) {
        return command(SERVICE_OTA, (byte) 0xBC, tlv(1, commandOne ? (byte) 1 : (byte) 0));
    }

    public static byte[] buildGetPickUpState() {
        return command(SERVICE_AUDIO, (byte) 0xC6, tlv(1, new byte[0]));
    }

    public static byte[] buildGetRangeInfo() {
        return command(SERVICE_AUDIO, (byte) 0xCD, tlv(1, new byte[0]));
    }

    public static byte[] buildGetSilentUpgradeSwitch() {
        return command(SERVICE_OTA, (byte) 0xBD, tlv(1, new byte[0]));
    }

    public static byte[] buildGetSmartCallVolume() {
        return command(SERVICE_AUDIO, (byte) 0xC2, tlv(2, new byte[0]));
    }

    public static byte[] buildGetSmartGreeting() {
        return command(SERVICE_AUDIO, (byte) 0xC3, tlv(2, new byte[0]));
    }

    public static byte[] buildGetSmartWearDetection() {
        return command(SERVICE_AUDIO, (byte) 0xBC, tlv(2, new byte[0]));
    }

    public static byte[] buildGetSomeResult() {
        return command(SERVICE_AUDIO, (byte) 0xDB, tlv(1, new byte[0]));
    }

    public static byte[] buildGetSomeValue() {
        return command(SERVICE_AUDIO, (byte) 0xDC, tlv(2, new byte[0]));
    }

    public static byte[] buildSetEqAdjust(int mode) {
        // Only the low 8 bits of mode are sent: mode 3 gives 2B 49 02 01 03.
        return command(SERVICE_AUDIO, (byte) 0x49, tlv(2, (byte) mode));
    }

    public static byte[] buildQuerySupportExtended() {
        return command(SERVICE_AUDIO, (byte) 0xF7, tlv(1, new byte[0]));
    }

    public static int parseSupportExtended(byte[] data) {
        // -1 when the reply lacks a non-empty type-1 value, so a missing answer can be told apart
        // from 0.
        return readInt(data, 1);
    }

    public static byte[] buildGetStatusInfo() {
        return command(SERVICE_AUDIO, (byte) 0x4A, tlv(1, new byte[0]));
    }

    public static byte[] buildGetTextValue() {
        return command(SERVICE_DEVICE, (byte) 0xCB, tlv(1, new byte[0]));
    }

    public static byte[] buildGetTigerSwitch() {
        return command(SERVICE_AUDIO, (byte) 0xBA, tlv(1, new byte[0]));
    }

    public static byte[] buildGetVoiceCommandNames(boolean getInitWord) {
        return command(SERVICE_AUDIO, (byte) 0xBF, tlv(1, getInitWord ? (byte) 1 : (byte) 0));
    }

    public static byte[] buildGetVoiceRec() {
        // Asks with type 2, which parseVoiceRecState reads through parseIntSettingHolder.
        return command(SERVICE_AUDIO, (byte) 0xC0, tlv(2, new byte[0]));
    }

    public static byte[] buildGetVoiceRecSupport() {
        return command(SERVICE_AUDIO, (byte) 0xC1, tlv(2, new byte[0]));
    }

    public static byte[] buildNoArgCommand() {
        // Header-only frame 01 B6.
        return command(SERVICE_DEVICE, (byte) 0xB6);
    }

    public static byte[] buildOtaFileCheckResponse() {
        return command(SERVICE_OTA, (byte) 0xB8);
    }

    public static byte[] buildQueryByteData(byte byteFlag) {
        return command(SERVICE_DEVICE, (byte) 0xCD, tlv(1, byteFlag));
    }

    public static byte[] buildQueryDeviceOption() {
        // Shares 0xC7 with buildSetDeviceOption and buildQueryWindControlState; only the type and
        // whether a value is present tell the three apart.
        return command(SERVICE_DEVICE, (byte) 0xC7, tlv(1, new byte[0]));
    }

    public static byte[] buildQueryDeviceResult() {
        return command(SERVICE_DEVICE, (byte) 0xC9, tlv(1, new byte[0]));
    }

    public static byte[] buildQueryDeviceStatus() {
        return command(SERVICE_DEVICE, (byte) 0xC8, tlv(1, new byte[0]));
    }

    public static byte[] buildQueryIntelligentMode() {
        return command(SERVICE_AUDIO, (byte) 0xB7, tlv(1, new byte[0]));
    }

    public static byte[] buildQueryKeyFunctions() {
        return command(SERVICE_AUDIO, (byte) 0xBD, tlv(1, new byte[0]));
    }

    public static byte[] buildQueryNoiseReductionMode() {
        return command(SERVICE_AUDIO, (byte) 0xB9, tlv(1, new byte[0]));
    }

    public static byte[] buildQueryPromptLanguage() {
        return command(SERVICE_DEVICE, (byte) 0xBF, tlv(1, new byte[0]));
    }

    public static byte[] buildQueryChannelConfig() {
        // Same command as buildSetChannelConfig, which sends two four-byte values in types 1 and
        // 2.
        return command(SERVICE_DEVICE, (byte) 0xCE, tlv(1, new byte[0]));
    }

    public static byte[] buildGetMainStatus() {
        return command(SERVICE_DEVICE, (byte) 0xD5, tlv(1, new byte[0]));
    }

    public static int parseMainStatus(byte[] data) {
        // -1 when no non-empty type-1 value comes back.
        return readInt(data, 1);
    }

    public static byte[] buildQueryWearDetection() {
        return command(SERVICE_AUDIO, (byte) 0xBB, tlv(1, new byte[0]));
    }

    public static byte[] buildRawData(byte[] appData) {
        // appData goes as one TLV; null leaves only the header, and 128 bytes or more take the
        // two-byte length.
        return command(SERVICE_DEVICE, (byte) 0xD3, tlv(1, appData));
    }

    public static byte[] buildResetCommand() {
        // Header-only frame 01 B7.
        return command(SERVICE_DEVICE, (byte) 0xB7);
    }

    public static byte[] buildSelectDoraAbility() {
        return command(SERVICE_AUDIO, (byte) 0xC7, tlv(1, new byte[0]));
    }

    public static byte[] buildSetAncLevel(int ancIndex) {
        // Only the low 8 bits of ancIndex are sent, so 260 goes out as 4.
        return command(SERVICE_AUDIO, (byte) 0x2A, tlv(2, (byte) ancIndex));
    }

    public static byte[] buildSetAncNoise(Byte ancIndex, Byte ancType) {
        // Either argument may be null to leave that field out; with both null the frame is just 2B
        // B6, with no TLV at all.
        return command(SERVICE_AUDIO, (byte) 0xB6, tlv(1, ancIndex), tlv(2, ancType));
    }

    public static byte[] buildSetAncState(byte ancMode) {
        return command(SERVICE_AUDIO, (byte) 0x04, tlv(1, ancMode));
    }

    public static byte[] buildSetAncSwitch(byte ancSwitchOne, byte ancSwitchTwo) {
        // Both switches ride in one two-byte type-1 value, 2B 04 01 02 a b, whereas
        // buildSetAncState on the same command sends one byte.
        return command(SERVICE_AUDIO, (byte) 0x04, tlv(1, new byte[]{ancSwitchOne, ancSwitchTwo}));
    }

    public static byte[] buildSetBoolFlag(boolean baseRequestParameters) {
        // This and the next four boolean setters each send 1 or 0 in type 1 on their own command
        // number, 0xDD to 0xE1.
        return command(SERVICE_AUDIO, (byte) 0xDD, tlv(1, baseRequestParameters ? (byte) 1 : (byte) 0));
    }

    public static byte[] buildSetBoolSwitch(boolean isBox) {
        return command(SERVICE_AUDIO, (byte) 0xDE, tlv(1, isBox ? (byte) 1 : (byte) 0));
    }

    public static byte[] buildSetBoolValue(boolean requestValue) {
        return command(SERVICE_AUDIO, (byte) 0xDF, tlv(1, requestValue ? (byte) 1 : (byte) 0));
    }

    public static byte[] buildSetBoolValueB(boolean byteData) {
        return command(SERVICE_AUDIO, (byte) 0xE0, tlv(1, byteData ? (byte) 1 : (byte) 0));
    }

    public static byte[] buildSetBoolValueC(boolean baseRequestParameters) {
        return command(SERVICE_AUDIO, (byte) 0xE1, tlv(1, baseRequestParameters ? (byte) 1 : (byte) 0));
    }

    public static byte[] buildSetBytePair(Byte byteSetVal, Byte value) {
        // Boxed pair: a null side is omitted, so one field can be set alone; with both null only
        // the header goes out.
        return command(SERVICE_AUDIO, (byte) 0xE2, tlv(1, byteSetVal), tlv(2, value));
    }

    public static byte[] buildSetBytePair2(Byte byteSettingValue1, Byte byteSettingValue2) {
        return command(SERVICE_AUDIO, (byte) 0xE3, tlv(1, byteSettingValue1), tlv(2, byteSettingValue2));
    }

    public static byte[] buildSetBytePairSetting(Byte byteSettingValue1, Byte byteSettingValue2) {
        return command(SERVICE_AUDIO, (byte) 0xE4, tlv(1, byteSettingValue1), tlv(2, byteSettingValue2));
    }

    public static byte[] buildSetBytePairSetting2(Byte byteSettingValue1, Byte byteSettingValue2) {
        return command(SERVICE_AUDIO, (byte) 0xE5, tlv(1, byteSettingValue1), tlv(2, byteSettingValue2));
    }

    public static byte[] buildSetByteSetting(byte arg1) {
        return command(SERVICE_AUDIO, (byte) 0xE6, tlv(1, arg1));
    }

    public static byte[] buildSetByteValue(byte value) {
        return command(SERVICE_AUDIO, (byte) 0xE7, tlv(1, value));
    }

    public static byte[] buildSetByteValue2(byte reValue) {
        return command(SERVICE_AUDIO, (byte) 0xE8, tlv(1, reValue));
    }

    public static byte[] buildSetChannelConfig(int status, int channelIndex) {
        // Both ints go as four big-endian bytes: status 1 and channel 2 give 01 CE 01 04 00 00 00
        // 01 02 04 00 00 00 02.
        return command(SERVICE_DEVICE, (byte) 0xCE, tlv(1, intToBytes(status)), tlv(2, intToBytes(channelIndex)));
    }

    public static byte[] buildSetDeviceIntValue(int flag) {
        // Same command as buildGetDeviceIntegerValue, but the value goes in type 1 while that
        // query asks for type 2.
        return command(SERVICE_DEVICE, (byte) 0xC6, tlv(1, intToBytes(flag)));
    }

    public static byte[] buildSetDeviceLanguage(byte[] languageCode, Byte zoneCode) {
        // languageCode is raw bytes, not text; a null zoneCode drops type 2.
        return command(SERVICE_DEVICE, (byte) 0xBE, tlv(1, languageCode), tlv(2, zoneCode));
    }

    public static byte[] buildSetDeviceMode(boolean isSupportPowerSavingMode, byte deviceSettingValue, byte isSupportSharedNicknameMode) {
        // Three one-byte TLVs in fixed order; the boolean becomes 1 or 0 and the two bytes are
        // sent as given.
        return command(SERVICE_DEVICE, (byte) 0xC5, tlv(1, isSupportPowerSavingMode ? (byte) 1 : (byte) 0), tlv(2, deviceSettingValue), tlv(3, isSupportSharedNicknameMode));
    }

    public static byte[] buildSetDeviceName(String strValue) {
        // A null name sends only the header; the length counts UTF-8 bytes.
        return command(SERVICE_DEVICE, (byte) 0xBB, tlv(1, strValue));
    }

    public static byte[] buildSetDeviceNameText(String nameValue) {
        return command(SERVICE_DEVICE, (byte) 0xBB, tlv(1, nameValue));
    }

    public static byte[] buildSetDeviceOption(byte shareModeStatus) {
        // Same command as the 0xC7 queries; the value in type 1 makes it a set.
        return command(SERVICE_DEVICE, (byte) 0xC7, tlv(1, shareModeStatus));
    }

    /**
     * 三击功能设置用代码给出的 0x01/0x25（TripleClickHandler），类型 1 左、2 右
     */
    public static byte[] buildSetDeviceParamPair(Byte sharingMode, Byte leEarEnabled) {
        // A null argument omits that side's TLV.
        return command(SERVICE_DEVICE, (byte) 0x25, tlv(1, sharingMode), tlv(2, leEarEnabled));
    }

    /**
     * 其唯一调用方（UnPairDeviceRepository）以已配对设备地址为文本：5.43.51 删除该设备（2B 33，类型 3）
     */
    public static byte[] buildSetDeviceText(String deviceText) {
        return CommandParser.buildAddressCommand3(deviceText);
    }

    public static byte[] buildSetHeartRateMeasureSwitch(int command) {
        // Sends the switch as four big-endian bytes, while the query on the same command sends an
        // empty TLV.
        return command(SERVICE_AUDIO, (byte) 0xCC, tlv(1, intToBytes(command)));
    }

    public static byte[] buildGetHeartRateMeasureSwitch() {
        return command(SERVICE_AUDIO, (byte) 0xCC, tlv(1, new byte[0]));
    }

    /**
     * 心率测量开关：类型 1 为开关值
     */
    public static int parseHeartRateMeasureSwitch(byte[] data) {
        // readInt takes up to four bytes, so a reply of 01 or of 00 00 00 01 both give 1; -1 when
        // absent.
        return readInt(data, 1);
    }

    /**
     * 设备时间：类型 1 为 UTC 秒数，类型 2 为时区（时、分，时字节最高位表示非正偏移）
     */
    public static byte[] buildSetDeviceTime() {
        // The time TLVs come ready-made from CommandParser and are appended after the 01 06
        // header.
        return command(SERVICE_DEVICE, (byte) 0x06, CommandParser.buildTimeSyncCommand());
    }

    public static byte[] buildSetSmartDynamics(boolean isOn) {
        return command(SERVICE_AUDIO, (byte) 0xF4, tlv(1, isOn ? (byte) 1 : (byte) 0));
    }

    public static byte[] buildSetDoraOption(int option) {
        // Only the low 8 bits of option are sent.
        return command(SERVICE_AUDIO, (byte) 0xF5, tlv(1, (byte) option));
    }

    public static byte[] buildSetEnergySavingMode(boolean isOn) {
        // Produces exactly the bytes of buildSetSmartGreeting for the same flag.
        return command(SERVICE_AUDIO, (byte) 0xC3, tlv(1, isOn ? (byte) 1 : (byte) 0));
    }

    /**
     * 长按功能查询用代码给出的 0x2B/0x17（LongPressHandler）：类型 1 左、2 右、3 触控耳机的单一功能
     */
    public static byte[] buildQueryLongPressFunction() {
        // Three empty TLVs ask for left, right and the single function in one request.
        return command(SERVICE_AUDIO, (byte) 0x17, tlv(1, new byte[0]), tlv(2, new byte[0]), tlv(3, new byte[0]));
    }

    /**
     * 触控耳机的单一长按功能设置用 0x2B/0x16 类型 3
     */
    public static byte[] buildSetAnyLongHoldFunction(byte action) {
        return command(SERVICE_AUDIO, (byte) 0x16, tlv(3, action));
    }

    /**
     * 触控耳机的单一双击功能设置用 0x01/0x1F 类型 3（查询应答类型 1，CommandParser.parseTouchKeyFunction）
     */
    public static byte[] buildSetAnyDoubleClickFunction(byte action) {
        return command(SERVICE_DEVICE, (byte) 0x1F, tlv(3, action));
    }

    /**
     * 听歌识曲支持查询分配 0x01/0xD9（类型 1，1 为支持）
     */
    public static byte[] buildQueryMusicRecognitionSupport() {
        return command(SERVICE_DEVICE, (byte) 0xD9, tlv(1, new byte[0]));
    }

    public static byte[] buildQueryPinchFunction() {
        // Two empty TLVs request both sides at once.
        return command(SERVICE_AUDIO, (byte) 0x21, tlv(1, new byte[0]), tlv(2, new byte[0]));
    }

    /**
     * 噪声控制功能查询用代码给出的 0x2B/0x19（NoiseControlHandler），类型 1 左、2 右
     */
    public static byte[] buildQueryNoiseControlFunction() {
        return command(SERVICE_AUDIO, (byte) 0x19, tlv(1, new byte[0]), tlv(2, new byte[0]));
    }

    /**
     * 噪声控制功能设置用代码给出的 0x2B/0x18（NoiseControlHandler），类型 1 左、2 右，null 的一侧不下发
     */
    public static byte[] buildSetNoiseControlFunction(Byte left, Byte right) {
        return command(SERVICE_AUDIO, (byte) 0x18, tlv(1, left), tlv(2, right));
    }

    public static byte[] buildQueryDoubleClickFunction() {
        return command(SERVICE_DEVICE, (byte) 0x20, tlv(1, new byte[0]), tlv(2, new byte[0]));
    }

    public static byte[] buildSetDoubleClickFunction(Byte left, Byte right) {
        // A null side is omitted: a left-only set is 01 1F 01 01 followed by the function.
        return command(SERVICE_DEVICE, (byte) 0x1F, tlv(1, left), tlv(2, right));
    }

    public static byte[] buildSetSlideFunction(Byte left, Byte right) {
        return command(SERVICE_AUDIO, (byte) 0x1E, tlv(1, left), tlv(2, right));
    }

    /**
     * 滑动功能查询用代码给出的 0x2B/0x1F（SlideHandler），不带值；应答类型 1 左、2 右，放入 getDoubleKey/getTripleKey
     */
    public static byte[] buildQuerySlideFunction() {
        return command(SERVICE_AUDIO, (byte) 0x1F, tlv(1, new byte[0]), tlv(2, new byte[0]));
    }

    public static KeyFunctionNames parseSlideFunction(byte[] data) {
        // Only the double and triple keys are copied into a fresh KeyFunctionNames; its other
        // fields keep their defaults.
        VoiceCommandNameMapper keys = CommandParser.parseSlideKeys(data);
        KeyFunctionNames result = new KeyFunctionNames();
        result.setDoubleKey(keys.getDoubleKey());
        result.setTripleKey(keys.getTripleKey());
        return result;
    }

    public static byte[] buildSetLongHoldFunction(Byte left, Byte right) {
        // Same command as buildSetAnyLongHoldFunction; that one uses type 3, this one types 1 and
        // 2.
        return command(SERVICE_AUDIO, (byte) 0x16, tlv(1, left), tlv(2, right));
    }

    /**
     * 捏合设置用代码给出的 0x2B/0x20（PinchHandler），类型 1 左、2 右
     */
    public static byte[] buildSetPinchFunction(Byte left, Byte right) {
        return command(SERVICE_AUDIO, (byte) 0x20, tlv(1, left), tlv(2, right));
    }

    /**
     * 三击功能查询用代码给出的 0x01/0x26（TripleClickHandler），类型 1 左、2 右
     */
    public static byte[] buildQueryTripleClickFunction() {
        return command(SERVICE_DEVICE, (byte) 0x26, tlv(1, new byte[0]), tlv(2, new byte[0]));
    }

    /**
     * 三击功能设置用代码给出的 0x01/0x25（TripleClickHandler），带值；null 的一侧不下发
     */
    public static byte[] buildSetTripleClickFunction(Byte left, Byte right) {
        // Gives the same bytes as buildSetDeviceParamPair for the same arguments.
        return command(SERVICE_DEVICE, (byte) 0x25, tlv(1, left), tlv(2, right));
    }

    public static ExtendedDataResult parseTripleClickFunction(byte[] data) {
        // Reuses the long-press key parse: its double key becomes the left mode and its triple key
        // the right mode of a new ExtendedDataResult.
        VoiceCommandNameMapper keys = CommandParser.parseLongPressKeys(data);
        ExtendedDataResult result = new ExtendedDataResult();
        result.setLeftMode(keys.getDoubleKey());
        result.setRightMode(keys.getTripleKey());
        return result;
    }

    public static byte[] buildSetLightHoldFunction(byte lightHoldLeft, byte lightHoldRight, Byte type, Byte value) {
        // The left and right switches are always sent; type and value are boxed and dropped when
        // null.
        return command(SERVICE_AUDIO, (byte) 0x93, tlv(1, lightHoldLeft), tlv(2, lightHoldRight), tlv(3, type),
                tlv(4, value));
    }

    public static byte[] buildSendCloseCommand(byte funcInfo, byte actInfo) {
        // Both values are always sent: 01 D6 01 01 f 02 01 a.
        return command(SERVICE_DEVICE, (byte) 0xD6, tlv(1, funcInfo), tlv(2, actInfo));
    }

    public static byte[] buildSetHeadsetSound(int side, int volume) {
        // Side and value share one two-byte type-2 TLV; each int is cut to its low byte.
        return command(SERVICE_AUDIO, (byte) 0x5D, tlv(2, new byte[]{(byte) side, (byte) volume}));
    }

    public static byte[] buildGetLocalFindDeviceCap() {
        return command(SERVICE_DEVICE, (byte) 0xD4, tlv(1, new byte[0]));
    }

    public static int parseLocalFindDeviceCap(byte[] data) {
        return CommandParser.parseLocalFindDeviceCap(data).getResult();
    }

    public static byte[] buildSetIntCommand(int value) {
        // Its one caller is the HD-call repair: the HD-call switch set (2B C4, type 1)
        return buildSetOneByteValue((byte) value);
    }

    public static byte[] buildSetIntCommandB(int setValue) {
        // The value goes as four big-endian bytes in type 1.
        return command(SERVICE_AUDIO, (byte) 0xEA, tlv(1, intToBytes(setValue)));
    }

    public static byte[] buildSetIntFlag(byte flag) {
        return command(SERVICE_AUDIO, (byte) 0xEB, tlv(1, flag));
    }

    public static byte[] buildSetIntPair(int firstValue, int secondValue) {
        // Two ints, four big-endian bytes each, in types 1 and 2.
        return command(SERVICE_AUDIO, (byte) 0xEC, tlv(1, intToBytes(firstValue)), tlv(2, intToBytes(secondValue)));
    }

    public static byte[] buildSetIntPair2(int numberOfEquipmentOrdersTablet, int ignore) {
        return command(SERVICE_AUDIO, (byte) 0xED, tlv(1, intToBytes(numberOfEquipmentOrdersTablet)), tlv(2, intToBytes(ignore)));
    }

    public static byte[] buildSetIntSetting2(int request) {
        return command(SERVICE_AUDIO, (byte) 0xEE, tlv(1, intToBytes(request)));
    }

    public static byte[] buildSetIntValueCommand(int value) {
        return command(SERVICE_AUDIO, (byte) 0xEF, tlv(1, intToBytes(value)));
    }

    public static byte[] buildSetIntegerValue(int requestValue) {
        // Same command 0xD6 as buildGetIntegerValue, but the value goes in type 1 while the query
        // asks for type 2.
        return command(SERVICE_AUDIO, (byte) 0xD6, tlv(1, intToBytes(requestValue)));
    }

    public static byte[] buildSetLongPair(long longData, long longSettingValue) {
        // Each long is sent as eight big-endian bytes.
        return command(SERVICE_AUDIO, (byte) 0xF0, tlv(1, longToBytes(longData)), tlv(2, longToBytes(longSettingValue)));
    }

    public static byte[] buildSetNameAlt(String value) {
        return command(SERVICE_DEVICE, (byte) 0xBC, tlv(1, value));
    }

    public static byte[] buildSetOneByteValue(byte subCommand) {
        // Frame 2B C4 01 v; buildGetHdCallState asks on the same command with type 3.
        return command(SERVICE_AUDIO, (byte) 0xC4, tlv(1, subCommand));
    }

    public static byte[] buildSetSilentUpgradeFlag(byte flag) {
        return command(SERVICE_OTA, (byte) 0xBE, tlv(1, flag));
    }

    public static byte[] buildSetSilentUpgradeSwitch(int algorithmVersion) {
        // Same command 0xBD as buildGetSilentUpgradeSwitch; the int goes as its low byte, so the
        // set carries one value byte where the query sends an empty value.
        return command(SERVICE_OTA, (byte) 0xBD, tlv(1, (byte) algorithmVersion));
    }

    public static byte[] buildSetSmartCallVolume(boolean isSwitchOn) {
        // Sets with 1 or 0 in type 1, while buildGetSmartCallVolume asks with type 2 on the same
        // command.
        return command(SERVICE_AUDIO, (byte) 0xC2, tlv(1, isSwitchOn ? (byte) 1 : (byte) 0));
    }

    public static byte[] buildSetSmartGreeting(boolean isSwitchOn) {
        // Sets with type 1, while buildGetSmartGreeting asks with type 2 on the same command.
        return command(SERVICE_AUDIO, (byte) 0xC3, tlv(1, isSwitchOn ? (byte) 1 : (byte) 0));
    }

    public static byte[] buildSetSmartWearDetection(boolean isSwitchOn) {
        // Sets with type 1, while buildGetSmartWearDetection asks with type 2 on the same command.
        return command(SERVICE_AUDIO, (byte) 0xBC, tlv(1, isSwitchOn ? (byte) 1 : (byte) 0));
    }

    public static byte[] buildSetHealthCervicalSwitch(boolean isOpen) {
        return command(SERVICE_AUDIO, (byte) 0xF8, tlv(1, isOpen ? (byte) 1 : (byte) 0));
    }

    public static byte[] buildQueryNotificationSettingSupport() {
        return command(SERVICE_AUDIO, (byte) 0xF9, tlv(1, new byte[0]));
    }

    public static byte[] buildQueryNotificationDuration() {
        return command(SERVICE_AUDIO, (byte) 0xFA, tlv(1, new byte[0]));
    }

    public static byte[] buildSetNotificationDuration(int duration) {
        // Sent as one byte, so only 0 to 255 keep their value; 300 goes out as 44.
        return command(SERVICE_AUDIO, (byte) 0xFA, tlv(1, (byte) duration));
    }

    public static byte[] buildQueryNotificationState() {
        return command(SERVICE_AUDIO, (byte) 0xFB, tlv(1, new byte[0]));
    }

    public static byte[] buildSetNotificationEnabled(boolean isEnabled) {
        // Same command as buildQueryNotificationState: 1 or 0 in type 1 sets, an empty type 1
        // asks.
        return command(SERVICE_AUDIO, (byte) 0xFB, tlv(1, isEnabled ? (byte) 1 : (byte) 0));
    }

    public static byte[] buildQueryGlassReduceValue() {
        return command(SERVICE_AUDIO, (byte) 0x7A, tlv(1, new byte[0]));
    }

    public static byte[] buildSetGlassReduceEnable(boolean isEnabled) {
        // Enable goes in type 2, while the value query in buildQueryGlassReduceValue uses type 1.
        return command(SERVICE_AUDIO, (byte) 0x7A, tlv(2, isEnabled ? (byte) 1 : (byte) 0));
    }

    public static byte[] buildOpenGlassHistory(boolean isFirst) {
        return command(SERVICE_AUDIO, (byte) 0xA4, tlv(1, isFirst ? (byte) 1 : (byte) 0));
    }

    public static byte[] buildQueryGlassSectionData(long startTime, long endTime) {
        // Start and end go as eight big-endian bytes each, 20 bytes of TLVs after the header.
        return command(SERVICE_DEVICE, (byte) 0xE6, tlv(1, longToBytes(startTime)), tlv(2, longToBytes(endTime)));
    }

    public static byte[] buildQuerySectionSupport() {
        return command(SERVICE_AUDIO, (byte) 0xCF, tlv(1, new byte[0]));
    }

    public static byte[] buildQueryConnectionState() {
        return command(SERVICE_DEVICE, (byte) 0xD7, tlv(1, new byte[0]));
    }

    public static byte[] buildSendHeartBeat() {
        return command(SERVICE_DEVICE, (byte) 0xD8, tlv(1, new byte[0]));
    }

    public static byte[] buildSetSoundSwitch(int soundVolume) {
        // Command numbers are per service: this 0xCE under the audio service is a different
        // command from the channel config 0xCE under the device service.
        return command(SERVICE_AUDIO, (byte) 0xCE, tlv(1, intToBytes(soundVolume)));
    }

    public static byte[] buildSetStringFlag(String strRequestValue, boolean bytRequestValue) {
        // A null string drops type 1, but the flag byte is always sent.
        return command(SERVICE_DEVICE, (byte) 0xCC, tlv(1, strRequestValue), tlv(2, bytRequestValue ? (byte) 1 : (byte) 0));
    }

    public static byte[] buildSetStringSetting(String strobateTigerSetting) {
        // A null string leaves only the header 2B F1.
        return command(SERVICE_AUDIO, (byte) 0xF1, tlv(1, strobateTigerSetting));
    }

    public static byte[] buildSetStringValue(String value) {
        return command(SERVICE_AUDIO, (byte) 0xF2, tlv(1, value));
    }

    public static byte[] buildSetTigerSwitch(boolean vibrationEnabled) {
        // Same command as buildGetTigerSwitch; the 1 or 0 value makes it a set.
        return command(SERVICE_AUDIO, (byte) 0xBA, tlv(1, vibrationEnabled ? (byte) 1 : (byte) 0));
    }

    public static byte[] buildSetTouchKey(boolean goodsValue) {
        // Shares 0xBD with buildQueryKeyFunctions; the value byte makes it a set.
        return command(SERVICE_AUDIO, (byte) 0xBD, tlv(1, goodsValue ? (byte) 1 : (byte) 0));
    }

    public static byte[] buildSetTwoIntValue(int byteData1, int byteData2) {
        // Both ints go as four big-endian bytes, in types 1 and 2.
        return command(SERVICE_AUDIO, (byte) 0xF3, tlv(1, intToBytes(byteData1)), tlv(2, intToBytes(byteData2)));
    }

    public static byte[] buildSetVoiceCommandNames(boolean voiceWakeupSwitch) {
        // buildGetVoiceCommandNames also sends a 1 or 0 byte in type 1 on 0xBF, so the two give
        // identical frames for the same flag.
        return command(SERVICE_AUDIO, (byte) 0xBF, tlv(1, voiceWakeupSwitch ? (byte) 1 : (byte) 0));
    }

    public static byte[] buildSetVoiceRec(boolean vibrationEnabled) {
        // Same command as buildGetVoiceRec, which asks with an empty type 2.
        return command(SERVICE_AUDIO, (byte) 0xC0, tlv(1, vibrationEnabled ? (byte) 1 : (byte) 0));
    }

    public static byte[] buildUpgradeParamNegotiation() {
        // Header only, 09 02.
        return command(SERVICE_OTA, (byte) 0x02);
    }

    // 连接管理（PDL）：命令号取自注释 5.43.49 至 5.43.53，0x33 的操作类型取自 CommandParser.buildAddressCommand；
    // 双连接开关与连接能力的命令号代码未给出：开关查询与设置分配 0x01/0xE5（0x2B/0x59 是代码给出的耳机 IMU 上报，
    // BaseBluetoothDevice.onRawData），连接能力查询分配 0x2B/0x5A。

    /**
     * 5.43.49 已配对设备查询
     */
    public static byte[] buildQueryPdlDevices() {
        // An empty type 1 asks for the whole list; buildQueryPdlDeviceByIndex uses type 2 with an
        // index on the same command.
        return command(SERVICE_AUDIO, (byte) 0x31, tlv(1, new byte[0]));
    }

    /**
     * 5.43.49 按序号查询单个已配对设备
     */
    public static byte[] buildQueryPdlDeviceByIndex(int index) {
        // The index is cut to one byte.
        return command(SERVICE_AUDIO, (byte) 0x31, tlv(2, (byte) index));
    }

    /**
     * 5.43.50 优先设备设置；地址为空表示自动
     */
    public static byte[] buildSetPrimaryDevice(String primaryAddress) {
        // macToBytes turns null or empty into a zero-length value, so automatic goes out as 2B 32
        // 01 00.
        return command(SERVICE_AUDIO, (byte) 0x32, tlv(1, macToBytes(primaryAddress)));
    }

    /**
     * 5.43.52 查询设备连接状态
     */
    public static byte[] buildQueryPdlDeviceState(byte[] pdlAddress) {
        // pdlAddress is sent as given; null leaves just 2B 34.
        return command(SERVICE_AUDIO, (byte) 0x34, tlv(1, pdlAddress));
    }

    /**
     * 5.43.53 读取本机地址
     */
    public static byte[] buildQueryLocalAddress() {
        // Asks with an empty type 4 rather than type 1.
        return command(SERVICE_AUDIO, (byte) 0x35, tlv(4, new byte[0]));
    }

    public static byte[] buildQueryDoubleConnectStatus() {
        return command(SERVICE_DEVICE, (byte) 0xE5, tlv(1, new byte[0]));
    }

    public static byte[] buildSetDoubleConnectStatus(boolean enable) {
        // Same command as buildQueryDoubleConnectStatus: 1 or 0 sets, an empty value asks.
        return command(SERVICE_DEVICE, (byte) 0xE5, tlv(1, enable ? (byte) 1 : (byte) 0));
    }

    public static byte[] buildGetConnectAbility() {
        return command(SERVICE_AUDIO, (byte) 0x5A, tlv(1, new byte[0]));
    }

    /**
     * 游戏低时延（命令号同 MbbMessageCodec 的 2B 14）：类型 2 为开关，类型 3 为智能游戏模式
     */
    public static byte[] buildSetGameLowLatency(int state) {
        // The state goes as one byte in type 2; buildQuerySmartGameMode asks for types 2 and 3
        // together.
        return command(SERVICE_AUDIO, (byte) 0x14, tlv(2, (byte) state));
    }

    public static byte[] buildQuerySmartGameMode() {
        return command(SERVICE_AUDIO, (byte) 0x14, tlv(2, new byte[0]), tlv(3, new byte[0]));
    }

    /**
     * 智能高清（命令号同 MbbMessageCodec 的 2B 4C）：查询应答类型 1 为能力、类型 2 为开关；设置带类型 2
     */
    public static byte[] buildGetSmartHdInfo() {
        return command(SERVICE_AUDIO, (byte) 0x4C, tlv(1, new byte[0]), tlv(2, new byte[0]));
    }

    public static byte[] buildSetSmartHdSwitch(int hdSwitch) {
        // Only type 2 is sent, so the set never carries the support value in type 1.
        return command(SERVICE_AUDIO, (byte) 0x4C, tlv(2, (byte) hdSwitch));
    }

    public static HdSupportInfo parseSmartHdInfo(byte[] data) {
        // Each field needs exactly one byte; anything else is skipped and the field keeps its
        // default.
        HdSupportInfo info = new HdSupportInfo();
        forEachTlv(data, (type, value) -> {
            if (type == 1 && value.length == 1) {
                info.setHdSupport(value[0] & 0xFF);
            } else if (type == 2 && value.length == 1) {
                info.setHdSwitch(value[0] & 0xFF);
            }
        });
        return info;
    }

    /**
     * "AA:BB:CC:DD:EE:FF" 转 6 字节；空地址为空值
     */
    private static byte[] macToBytes(String address) {
        if (address == null || address.isEmpty()) {
            return new byte[0];
        }
        // Colons are removed and each two hex digits become one byte: "01:23:45:67:89:AB" gives 01
        // 23 45 67 89 AB. An odd trailing digit is dropped by the division, and a non-hex pair
        // throws NumberFormatException from Integer.parseInt.
        String hex = address.replace(":", "");
        byte[] result = new byte[hex.length() / 2];
        for (int i = 0; i < result.length; i++) {
            result[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return result;
    }
}
