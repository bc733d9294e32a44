/*
 * Parses raw MBB frames into TLV and TV records and checks a frame's channel and first type. The
 * first type sits at byte index 2, after a two-byte header. Each parse method first moves the
 * DataBytes past that header when its start index is still 0, so the skip happens once and later
 * calls reuse the moved index. The TLV walk reads a one-byte type, then a one- or two-byte length
 * from parseLength, then the value copied by subByte, and it cuts short any value that runs past
 * the array. Resolver variants emit records through onNext and end with onEnd, while the other
 * variants return a list or a single record.
 */
package com.huawei.audiodevicekit.datarouter.collector.mbb;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.audiodevicekit.datarouter.base.collector.DataBytes;
import com.huawei.audiodevicekit.datarouter.base.collector.mbb.Mbb;
import com.huawei.audiodevicekit.datarouter.collector.mbb.tlv.MbbTLV;
import com.huawei.audiodevicekit.datarouter.collector.mbb.tlv.MbbTLVResolver;
import com.huawei.audiodevicekit.datarouter.collector.mbb.tv.MbbTV;
import com.huawei.audiodevicekit.datarouter.collector.mbb.tv.MbbTVResolver;
import com.huawei.audiodevicekit.kitutils.logger.Logger;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.kitutils.utils.ByteUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Mbb工具类
 *
 */
public final class MbbUtils {
    private static final String TAG = "DataRouter_MbbUtils";

    private MbbUtils() {
    }

    /**
     * 返回第一个Mbb.Type
     *
     * @param dataBytes Mbb的原始data
     * @return Mbb.Type
     */
    public static String getFirstHexType(byte[] dataBytes) {
        // The first type is the byte at index 2, after the two header bytes. Null input or input
        // shorter than three bytes yields the string "-1".
        if (dataBytes != null && dataBytes.length >= 3) {
            return ByteUtils.toHexString(dataBytes[2]);
        }
        return "-1";
    }

    /**
     * 返回第一个Mbb.Type，如果不存在返回-1
     *
     * @param dataBytes Mbb的原始data
     * @return Mbb.Type
     */
    public static byte getFirstType(byte[] dataBytes) {
        // Reads the same position as getFirstHexType but returns the raw signed byte. Null input
        // or fewer than three bytes gives -1.
        if (dataBytes != null && dataBytes.length >= 3) {
            return dataBytes[2];
        }
        return -1;
    }

    /**
     * 判断TLV长度字段是否有接续字节
     *
     * @param b 字节
     * @return true 后续有一个长度字段 false 无
     */
    public static boolean hasNext(byte b) {
        final int unsignedValue = b & 0xFF;
        // The high bit flags a second length byte, so 0x81 gives true and 0x7F gives false.
        return (unsignedValue & 0x80) != 0;
    }

    /**
     * 计算TVL的长度
     *
     * @param input         输入内容
     * @param lenByteOffset 长度字段开始位置
     * @return 长度
     */
    public static int parseLength(byte[] input, int lenByteOffset) {
        // The two-byte form joins the low 7 bits of each byte, first byte high. For example, 0x81
        // 0x05 gives (1 << 7) + 5 = 133, so lengths reach at most 16383. When the flag is set, the
        // caller must keep lenByteOffset + 1 inside the array.
        if (hasNext(input[lenByteOffset])) {
            return ((input[lenByteOffset] & 0x7F) << 7) + (input[lenByteOffset + 1] & 0x7F);
        }

        return input[lenByteOffset] & 0x7F;
    }

    /**
     * 从 MbbData 中读取TLV
     *
     * @param dataBytes 输入内容
     * @param resolver  结果处理
     */
    public static void parseTLV(DataBytes dataBytes, MbbTLVResolver resolver) {
        final byte[] input = dataBytes.get();

        // A start index of 0 means the header is still in front, and moving by 2 skips it. The
        // index is then nonzero, so a second call does not skip again.
        if (dataBytes.startIndex() == 0) {
            dataBytes.move(2);
        }

        int startIndex = dataBytes.startIndex();
        // 除去Mbb的顶级Type部分 类型为自定义Type 长度为2
        if (input.length < 2) {
            Plugin.get(Logger.class).e(TAG, "DataBytes.length less than 2");
            CompressLogger.instance().log(5, 868, TAG, "DataBytes.length less than 2");
            resolver.onEnd();
            return;
        }

        // Fewer than two bytes from the start index cannot hold a type and a length, so the
        // resolver gets only onEnd.
        if (startIndex >= input.length - 1) {
            resolver.onEnd();
            return;
        }

        int nextTypeIndex = startIndex;
        // The loop runs while at least three bytes remain, or while exactly two remain and the
        // last one has no continuation flag. This stops parseLength from reading past the end. For
        // example, with 10 bytes and nextTypeIndex 8, the record is read only if byte 9 is below
        // 0x80.
        while (nextTypeIndex < input.length - 2
                || (nextTypeIndex == input.length - 2 && !hasNext(input[input.length - 1]))) {
            // Type为1个字节
            int typeByteOffset = nextTypeIndex;
            int lengthByteOffset = typeByteOffset + 1;
            byte type = input[lengthByteOffset - 1];
            int length = parseLength(input, lengthByteOffset);
            // The value starts after one or two length bytes, and the loop guard keeps this offset
            // no larger than the array length.
            int valueOffset = ((lengthByteOffset + (hasNext(input[lengthByteOffset]) ? 2 : 1)));
            nextTypeIndex = valueOffset + length;

            // Empty values skip the bounds check, and continue returns to the loop guard.
            if (length == 0) {
                resolver.onNext(new MbbTLV(type, length, new byte[0]));
                continue;
            }

            // A value that overruns the array is cut to the bytes left. For example, with 10
            // bytes, valueOffset 7 and length 5, nextTypeIndex is 12, so length becomes 3 and
            // nextTypeIndex becomes 10, which ends the loop.
            if (nextTypeIndex > input.length) {
                Plugin.get(Logger.class).e(TAG, "TLV长度异常，缩短返回数据长度。");
                CompressLogger.instance().log(5, 869, TAG, "TLV长度异常，缩短返回数据长度。");
                length = length - (nextTypeIndex - input.length);
                nextTypeIndex = input.length;
            }

            // 长度不正确，用算出来的值
            resolver.onNext(new MbbTLV(type, length, subByte(input, valueOffset, length)));
        }

        // mbb处理完成
        resolver.onEnd();
    }

    /**
     * 截取byte数组
     *
     * @param array     byte数组
     * @param offset    开始偏移字节
     * @param endOffset 截取的字节数
     * @return byte数组
     */
    public static byte[] subByte(byte[] array, int offset, int endOffset) {
        // endOffset is a byte count, not an end position. System.arraycopy throws
        // IndexOutOfBoundsException if offset plus that count leaves the array.
        byte[] bytes = new byte[endOffset];
        System.arraycopy(array, offset, bytes, 0, endOffset);
        return bytes;
    }

    /**
     * 验证DataBytes是否为指定的通道和指定的第一个type
     * <p>
     * 如果mbb的不一致就返回false<br>
     * 如果firstType 为 -1 则不检查
     *
     * @param mbb       目标mbb
     * @param firstType 目标指令
     * @return true 为指定的mbb或指定的type
     */
    public static boolean validateByte(DataBytes dataBytes, Mbb mbb, byte firstType) {
        return validateByte(dataBytes, mbb, new byte[]{firstType});
    }

    /**
     * 验证DataBytes是否为指定的通道和指定的第一个type，多个第一个type，可在传参第2个指定
     * <p>
     * 如果mbb的不一致就返回false<br>
     * 如果firstType为 -1 则不检查
     *
     * @param dataBytes dataBytes的值
     * @param mbb       目标mbb
     * @param firstType 目标指令
     * @return true 为指定的mbb或指定的type
     */
    public static boolean validateByte(DataBytes dataBytes, Mbb mbb, byte[] firstType) {
        // Mbb.of decodes the channel from the raw bytes, and it is compared by identity with the
        // expected channel.
        Mbb dataMbb = Mbb.of(dataBytes.get());
        if (dataMbb != mbb) {
            return false;
        }

        // 不检查第一个type
        if (firstType.length == 1 && firstType[0] == -1) {
            return true;
        }

        // 检查第一个type
        if (dataBytes.size() < 3) {
            return false;
        }

        // Any candidate equal to direct(2) matches, and an empty firstType array returns false.
        for (byte type : firstType) {
            if (dataBytes.direct(2) == type) {
                return true;
            }
        }
        return false;
    }

    /**
     * 从 DataBytes 中读取TLV保留第一个，其余舍弃
     * <p>
     * 如果 DataBytes 解析不成功，返回 null
     *
     * @param dataBytes 输入内容
     * @return MbbTLV
     */
    @Nullable
    public static MbbTLV parseTLV(DataBytes dataBytes) {
        // Every record is parsed and only the first is kept, so the start index still moves. An
        // empty list gives null.
        List<MbbTLV> list = parseTLVs(dataBytes);
        if (list.isEmpty()) {
            return null;
        }

        return list.get(0);
    }

    /**
     * 从 MbbData 中读取TLV到集合
     *
     * @param dataBytes 输入内容
     * @return List<MbbTLV>
     */
    @NonNull
    public static List<MbbTLV> parseTLVs(DataBytes dataBytes) {
        final byte[] input = dataBytes.get();

        if (dataBytes.startIndex() == 0) {
            dataBytes.move(2);
        }

        int startIndex = dataBytes.startIndex();
        final List<MbbTLV> tlvList = new ArrayList<>();
        // 除去Mbb的顶级Type部分 类型为自定义Type 长度为2
        if (startIndex >= input.length - 1) {
            // Fewer than two bytes after the start index cannot hold a type and a length, so the
            // list stays empty.
            return tlvList;
        }

        int nextTypeIndex = startIndex;
        while (nextTypeIndex < input.length - 2
                || (nextTypeIndex == input.length - 2 && !hasNext(input[input.length - 1]))) {
            // Type为1个字节
            int typeByteOffset = nextTypeIndex;
            int lengthByteOffset = typeByteOffset + 1;
            byte type = input[lengthByteOffset - 1];
            int length = parseLength(input, lengthByteOffset);
            int valueOffset = ((lengthByteOffset + (hasNext(input[lengthByteOffset]) ? 2 : 1)));
            nextTypeIndex = valueOffset + length;

            if (length == 0) {
                tlvList.add(new MbbTLV(type, length, new byte[0]));
                continue;
            }

            if (nextTypeIndex > input.length) {
                Plugin.get(Logger.class).e(TAG, "TLV长度异常，缩短返回数据长度。");
                CompressLogger.instance().log(5, 870, TAG, "TLV长度异常，缩短返回数据长度。");
                length = length - (nextTypeIndex - input.length);
                nextTypeIndex = input.length;
            }

            // 长度不正确，用算出来的值
            tlvList.add(new MbbTLV(type, length, subByte(input, valueOffset, length)));
        }

        return tlvList;
    }

    /**
     * 从 DataBytes 中读取TV保留第一个，其余舍弃
     * <p>
     * 如果 DataBytes 解析不成功，返回 null
     *
     * @param dataBytes 输入内容
     * @return MbbTV
     */
    @Nullable
    public static MbbTV parseTV(DataBytes dataBytes) {
        // A frame whose size() is under 3 cannot hold a header and a type, so null is returned
        // after logging.
        if (dataBytes.size() < 3) {
            Plugin.get(Logger.class).e(TAG, "DataBytes.length less than 3");
            CompressLogger.instance().log(5, 867, TAG, "DataBytes.length less than 3");
            return null;
        }

        if (dataBytes.startIndex() == 0) {
            dataBytes.move(2);
        }

        // The type comes from get(0), read after the header skip. The value is a copy of size() -
        // 3 bytes starting at index 3 of the raw array, and no length byte is read.
        return MbbTV.of(dataBytes.get(0), subByte(dataBytes.get(), 3, dataBytes.size() - 3));
    }

    /**
     * 从 MbbData 中读取TV并交给结果处理
     *
     * @param dataBytes 输入内容
     * @param resolver  结果处理
     */
    public static void parseTV(DataBytes dataBytes, MbbTVResolver resolver) {
        // On a short frame the resolver gets onNext(null) and then onEnd, so resolvers must accept
        // a null record.
        if (dataBytes.size() < 3) {
            Plugin.get(Logger.class).e(TAG, "DataBytes.length less than 3");
            CompressLogger.instance().log(5, 866, TAG, "DataBytes.length less than 3");
            resolver.onNext(null);
            resolver.onEnd();
            return;
        }

        if (dataBytes.startIndex() == 0) {
            dataBytes.move(2);
        }

        resolver.onNext(MbbTV.of(dataBytes.get(0), subByte(dataBytes.get(), 3, dataBytes.size() - 3)));
        resolver.onEnd();
    }
}
