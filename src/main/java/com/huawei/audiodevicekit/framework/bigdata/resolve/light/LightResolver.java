/*
 * Parses version-2 payloads, where each record is a fixed 16-byte block following the header.
 * resolve splits the data with BigDataBytes and decodes each block's bit-packed fields into a Chr
 * with resolveChrBasic. BigDataUtils then reads the event id from offset 4 and wraps the Chr with
 * the header into an EarphoneData. A record that raises IndexOutOfBoundsException or
 * BigDataException is logged and skipped, so the result holds only the records that parsed.
 */
package com.huawei.audiodevicekit.framework.bigdata.resolve.light;

import androidx.annotation.NonNull;

import com.huawei.audiodevicekit.framework.bigdata.BigDataContext;
import com.huawei.audiodevicekit.framework.bigdata.bean.EarphoneData;
import com.huawei.audiodevicekit.framework.bigdata.dft.exception.BigDataException;
import com.huawei.audiodevicekit.framework.bigdata.dft.exception.DataContentInvalid;
import com.huawei.audiodevicekit.framework.bigdata.resolve.BigDataResolver;
import com.huawei.audiodevicekit.framework.bigdata.resolve.Chr;
import com.huawei.audiodevicekit.framework.bigdata.utils.BigDataUtils;
import com.huawei.audiodevicekit.kitutils.bytearr.ByteArr;
import com.huawei.audiodevicekit.kitutils.logger.Logger;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.spi.AutoSpi;
import com.huawei.audiodevicekit.kitutils.utils.ByteUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * LightResolver
 *
 */
@AutoSpi(BigDataResolver.class)
public class LightResolver implements BigDataResolver {
    private static final String TAG = "DataReport_LightResolver";

    private Chr parseChr(BigDataContext context, ByteArr data) {
        Chr chr = new Chr(data);
        resolveChrBasic(context, chr);
        // The event id is read by the shared helper at offset 4 of this layout's record; the
        // multiple layout passes 2.
        BigDataUtils.resolveEventId(context, chr, 4);
        return chr;
    }

    private List<EarphoneData> parseStreamlineData(BigDataContext context, EarphoneData.Head head, ByteArr data) {
        List<EarphoneData> dataList = new ArrayList<>();
        BigDataBytes bigDataBytes = new BigDataBytes(head, data);
        // The loop runs up to the header's declared count. Each record is handled on its own, so
        // one bad block does not stop the rest.
        for (int i = 0; i < head.getDataSize(); i++) {
            try {
                Chr chr = parseChr(context, bigDataBytes.get(i));
                EarphoneData earphoneData = BigDataUtils.busBigDataPackage(context, head, chr);
                dataList.add(earphoneData);
            } catch (IndexOutOfBoundsException e) {
                // Each failure is written both to the regular log and to the compressed log, and
                // the loop goes on with the next index.
                Logger.logger().e(TAG, "resolve big data failed, IndexOutOfBoundsException=%s", e.getMessage());
                CompressLogger.instance()
                        .log(5, 43, TAG,
                                "resolve big data failed, IndexOutOfBoundsException=%s", e.getMessage());
            } catch (BigDataException e) {
                Logger.logger().e(TAG, "resolve big data failed=%s", e.getMessage());
                CompressLogger.instance()
                        .log(5, 44, TAG,
                        "resolve big data failed=%s", e.getMessage());
            }
        }
        return dataList;
    }

    private void resolveChrBasic(BigDataContext context, Chr chr) {
        ByteArr chrByteArr = chr.getChr();
        // Byte 7 packs several fields: bits 7-6 hold the data type, bit 5 the primary ear, bit 3
        // the logic ear size, and bits 2-0 the core id.
        int typeByteValue = chrByteArr.at(7);
        // For example, 0xC5 gives (0xC5 & 0xC0) >> 6 = 3, which is "ue". 0x05 gives 0, which is
        // "dft".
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
        // Type values 1 and 2 leave dataType null, so the record is rejected here before any other
        // field is set.
        if (chr.getDataType() == null) {
            throw new DataContentInvalid(context.traceId(), context.mac(), "dataType", "null", chrByteArr);
        }
        // For 0xC5 (1100 0101) this gives primary ear 0, logic ear size 0 and core id 5.
        chr.setPrimaryEar((typeByteValue & 0X20) >> 5);
        chr.setLogicEarSize((typeByteValue & 0X08) >> 3);
        chr.setCoreId(typeByteValue & 0x07);
        chr.setInfo2(chrByteArr.at(6));

        // The timestamp comes from bytes 3 down to 0. Masking with 0xffffffffL keeps values above
        // 0x7FFFFFFF positive; an int of -1 becomes 4294967295.
        long timestamp = ByteUtils.getIntFromBytes(chrByteArr.at(3), chrByteArr.at(2), chrByteArr.at(1),
                chrByteArr.at(0)) & 0xffffffffL;
        chr.setTimestamp(timestamp);
        // Version comes from bytes 13 and 12, and psn from bytes 15 and 14. Each two-byte field is
        // passed higher offset first.
        int version = ByteUtils.getIntFromBytes(chrByteArr.at(13), chrByteArr.at(12));
        chr.setVersion(version);
        int psn = ByteUtils.getIntFromBytes(chrByteArr.at(15), chrByteArr.at(14));
        chr.setPsn(psn);
        // info3 is stored as the unsigned decimal text of bytes 11 down to 8. The multiple layout
        // stores hex text instead.
        long info3 = ByteUtils.getIntFromBytes(chrByteArr.at(11), chrByteArr.at(10), chrByteArr.at(9), chrByteArr.at(8))
                & 0xffffffffL;
        chr.setInfo3(String.valueOf(info3));
    }

    @Override
    public List<EarphoneData> resolve(BigDataContext context, @NonNull EarphoneData.Head head, @NonNull ByteArr data) {
        return parseStreamlineData(context, head, data);
    }
}
