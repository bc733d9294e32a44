/*
 * Parses version-3 payloads, where records of varying length follow the first 12 bytes. Each
 * record begins with a 0xA8 marker followed by a body length byte. resolve walks the data one byte
 * at a time and uses hasStart to accept a position only when a record of 14 plus body-length bytes
 * fits there, then slices it out and jumps past it. Each slice is decoded into a Chr, given an
 * event id from offset 2, and packaged by BigDataUtils; records that fail are logged and skipped.
 */
package com.huawei.audiodevicekit.framework.bigdata.resolve.multiple;

import androidx.annotation.NonNull;

import com.huawei.audiodevicekit.framework.bigdata.BigDataContext;
import com.huawei.audiodevicekit.framework.bigdata.bean.EarphoneData;
import com.huawei.audiodevicekit.framework.bigdata.dft.exception.BigDataException;
import com.huawei.audiodevicekit.framework.bigdata.dft.exception.DataContentInvalid;
import com.huawei.audiodevicekit.framework.bigdata.resolve.BigDataResolver;
import com.huawei.audiodevicekit.framework.bigdata.resolve.Chr;
import com.huawei.audiodevicekit.framework.bigdata.utils.BigDataUtils;
import com.huawei.audiodevicekit.kitutils.bytearr.ByteArr;
import com.huawei.audiodevicekit.kitutils.bytearr.SubByteArr;
import com.huawei.audiodevicekit.kitutils.logger.Logger;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.spi.AutoSpi;
import com.huawei.audiodevicekit.kitutils.utils.ByteUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * MultipleResolver
 *
 */
@AutoSpi(BigDataResolver.class)
public class MultipleResolver implements BigDataResolver {
    private static final String TAG = "DataReport_MultipleResolver";

    private static final byte START = (byte) 0xA8;
    /**
     * Bytes in a record besides its body: the marker, the length byte and the fixed fields up to
     * offset 13.
     */
    private static final int FIXED_LEN = 14;
    /**
     * First position the scan examines; bytes before it are never read as records.
     */
    private static final int HEAD_INDEX = 12;

    private boolean hasStart(@NonNull ByteArr data, int pos) {
        // At least two bytes must remain at pos, for the marker and the length byte.
        if (pos >= data.length() - 1) {
            return false;
        }
        int body_len;
        byte h = data.at(pos);
        body_len = data.at(pos + 1) & 0xFF;
        // Rejects a record that would run past the data. For example, with length 30, pos 12 and
        // body 5: 12 + 14 + 5 = 31 > 30. Otherwise a marker is accepted only if the record ends
        // exactly at the data end or is directly followed by another 0xA8.
        if (pos + FIXED_LEN + body_len > data.length()) {
            return false;
        }
        if (h == START && pos + FIXED_LEN + body_len == data.length()) {
            return true;
        }
        // 按最短可变部分为基础，数据可能连续拼接
        return h == START && data.length() > (pos + FIXED_LEN + body_len + 1) && data.at(
                pos + FIXED_LEN + body_len) == START;
    }

    private Chr parseChr(BigDataContext context, ByteArr data) {
        Chr chr = new Chr(data);
        resolveChrBasic(context, chr);
        BigDataUtils.resolveEventId(context, chr, 2);
        return chr;
    }

    private void resolveChrBasic(BigDataContext context, Chr chr) {
        ByteArr chrByteArr = chr.getChr();
        // This layout keeps its type byte at offset 9, with the same bit packing as byte 7 of the
        // light layout.
        int typeByteValue = chrByteArr.at(9);
        int type = (typeByteValue & 0XC0) >> 6;
        switch (type) {
            case Chr.DATA_TYPE_DFT:
                chr.setDataType("dft");
                break;
            case Chr.DATA_TYPE_UE:
                chr.setDataType("ue");
                break;
            default:
                chr.setDataType(null);
                break;
        }
        if (chr.getDataType() == null) {
            throw new DataContentInvalid(context.traceId(), context.mac(), "dataType", "null", chrByteArr);
        }
        chr.setPrimaryEar((typeByteValue & 0X20) >> 5);
        chr.setLogicEarSize((typeByteValue & 0X08) >> 3);
        chr.setCoreId(typeByteValue & 0x07);
        // The fixed fields sit at these offsets: info2 at 4, timestamp at 8 down to 5, version at
        // 11 and 10, psn at 13 and 12.
        chr.setInfo2(chrByteArr.at(4));

        long timestamp = ByteUtils.getIntFromBytes(chrByteArr.at(8), chrByteArr.at(7), chrByteArr.at(6),
                chrByteArr.at(5)) & 0xffffffffL;
        chr.setTimestamp(timestamp);
        int version = ByteUtils.getIntFromBytes(chrByteArr.at(11), chrByteArr.at(10));
        chr.setVersion(version);
        int psn = ByteUtils.getIntFromBytes(chrByteArr.at(13), chrByteArr.at(12));
        chr.setPsn(psn);
        // info3 is hex text built from offset 14, where the variable body sized by byte 1 begins.
        String info3 = ByteUtils.toHexValue(chrByteArr, 14);
        chr.setInfo3(info3);
    }

    @Override
    public List<EarphoneData> resolve(BigDataContext context, @NonNull EarphoneData.Head head, @NonNull ByteArr data) {
        List<ByteArr> chrs = new ArrayList<>();
        List<EarphoneData> result = new ArrayList<>();
        // The do-while runs at least once. With 13 or fewer bytes, hasStart fails at once and
        // nothing is collected.
        int pos = HEAD_INDEX; // 数据实际从12开始

        do {
            if (hasStart(data, pos)) {
                int body_len = data.at(pos + 1) & 0xFF;
                int len = FIXED_LEN + body_len;
                chrs.add(new SubByteArr(data, pos, pos + len));
                // After a match the scan skips the whole record. A failed check moves on one byte,
                // so the scan resynchronises on the next marker.
                pos += len;
            } else {
                pos++;
            }
        } while (pos < data.length());

        // Slicing is finished before any decoding, so a record that fails to decode does not
        // change where the later records were cut.
        for (int i = 0; i < chrs.size(); i++) {
            try {
                Chr chr = parseChr(context, chrs.get(i));
                EarphoneData datum = BigDataUtils.busBigDataPackage(context, head, chr);
                result.add(datum);
            } catch (IndexOutOfBoundsException e) {
                // The failure is logged and dropped, and the loop continues with the next slice.
                Logger.logger().e(TAG, "resolve big data failed, IndexOutOfBoundsException=%s", e.getMessage());
                CompressLogger.instance()
                        .log(5, 45, TAG,
                                "resolve big data failed, IndexOutOfBoundsException=%s", e.getMessage());
            } catch (BigDataException e) {
                Logger.logger().e(TAG, "resolve big data failed=%s", e.getMessage());
                CompressLogger.instance()
                        .log(5, 46, TAG, "resolve big data failed=%s", e.getMessage());
            }
        }
        return result;
    }
}
