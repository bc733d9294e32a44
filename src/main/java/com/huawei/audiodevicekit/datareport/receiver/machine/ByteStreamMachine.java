/*
 * Turns one byte-stream report frame from the device into a DataByteStream and, if the device
 * asked for it, builds an acknowledgement. The step chain in steps() passes each frame that
 * matches the Mbb._5_43_172 predicate to convert, which returns null for anything that fails a
 * check. The chain continues only with a non-null result, sends the bytes from makeResponsePkg as
 * a reply, and hands the data on as the machine output. The class keeps no state between frames.
 */
package com.huawei.audiodevicekit.datareport.receiver.machine;

import androidx.annotation.NonNull;

import com.huawei.audiodevicekit.datareport.receiver.ReportBusiness;
import com.huawei.audiodevicekit.datareport.receiver.ReportEarSide;
import com.huawei.audiodevicekit.datareport.receiver.ReportType;
import com.huawei.audiodevicekit.datareport.receiver.datarouter.DataByteStream;
import com.huawei.audiodevicekit.datarouter.base.collector.DataBytes;
import com.huawei.audiodevicekit.datarouter.base.collector.mbb.Mbb;
import com.huawei.audiodevicekit.datarouter.base.collector.mbb.machine.MbbMachineStep;
import com.huawei.audiodevicekit.datarouter.collector.mbb.machine.AbstractMbbMachine;
import com.huawei.audiodevicekit.datarouter.collector.mbb.machine.step.AbstractStep;
import com.huawei.audiodevicekit.datarouter.collector.mbb.predicate.CommonPredicate;
import com.huawei.audiodevicekit.datarouter.collector.mbb.predicate.MbbPredicate;
import com.huawei.audiodevicekit.datarouter.collector.mbb.tlv.MbbTlvs;
import com.huawei.audiodevicekit.datarouter.condition.ConditionExcludedAAM;
import com.huawei.audiodevicekit.kitutils.condition.Conditions;
import com.huawei.audiodevicekit.kitutils.logger.Logger;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

@Conditions(value = {ConditionExcludedAAM.class},
    followUEIorPS = true, oversea = false)
public class ByteStreamMachine extends AbstractMbbMachine<DataByteStream> {
    private static final String TAG = "DataReport_ByteStreamMachine";

    // Reads the frame as TLVs keyed by a one-byte type. Checks run in order: version, then report
    // type, then business and ear side. The first failure returns null, which the nonNull
    // expectation in steps() drops. Tags 3, 4 and 6 are optional here, but a missing tag 3 or 4
    // leaves that field null, so checkData fails later.
    private DataByteStream convert(byte[] bytes) {
        MbbTlvs mbbTLVs = new MbbTlvs(bytes);
        // type 1 carries the transfer protocol version, which must be 3
        if (!mbbTLVs.has((byte) 1) ||
            mbbTLVs.get((byte) 1, 0).byteValue() != 3) {
            return null;
        }

        // Tag 2 carries the report type, and it is required.
        if (!mbbTLVs.has((byte) 2)) {
            return null;
        }

        ReportType type = ReportType.parse(mbbTLVs.get((byte) 2, 0).byteValue());
        if (type != ReportType.BYTE_STREAM) {
            Plugin.get(Logger.class).e(TAG, "data type must be %s, but found %s",
                new Object[]{ReportType.BYTE_STREAM, type});
            CompressLogger.instance().log(5, 62, TAG, "data type must be %s, but found %s",
                new Object[]{ReportType.BYTE_STREAM, type});
            return null;
        }

        DataByteStream data = new DataByteStream();
        if (mbbTLVs.has((byte) 3)) {
            data.setBusiness(ReportBusiness.parse(mbbTLVs.get((byte) 3, 0).byteValue()));
        }
        if (mbbTLVs.has((byte) 4)) {
            data.setEarSide(ReportEarSide.parse(mbbTLVs.get((byte) 4, 0).byteValue()));
        }
        // The flag is true only when tag 5 is present and its first byte is exactly 1. Any other
        // value, or a missing tag, gives false.
        data.setNeedResponse(mbbTLVs.has((byte) 5) &&
            mbbTLVs.get((byte) 5, 0).byteValue() == 1);
        if (mbbTLVs.has((byte) 6)) {
            data.setData(mbbTLVs.get((byte) 6));
        }

        if (checkData(data)) {
            return data;
        } else {
            Plugin.get(Logger.class).e(TAG, "byte stream data check failed:%s",
                new Object[]{String.valueOf(data)});
            CompressLogger.instance()
                .log(5, 63, TAG, "byte stream data check failed:%s",
                    new Object[]{String.valueOf(data)});
            return null;
        }
    }

    // Business and ear side are both required. A parsed value of UNKNOWN is rejected the same way
    // as an absent one.
    private boolean checkData(DataByteStream data) {
        return data.getBusiness() != null && data.getBusiness() != ReportBusiness.UNKNOWN
            && data.getEarSide() != null && data.getEarSide() != ReportEarSide.UNKNOWN;
    }

    // Returns null when the device asked for no response. Otherwise the reply is tag 1 with value
    // 3, the version convert requires, followed by tag 7 with value 1.
    private DataBytes makeResponsePkg(DataByteStream data) {
        if (!data.isNeedResponse()) {
            return null;
        }
        List<DataBytes> list = new ArrayList<>();
        list.add(DataBytes.of(Mbb._5_43_172, (byte) 1, 1, new byte[]{3}));
        list.add(DataBytes.of(Mbb._5_43_172, (byte) 7, 1, new byte[]{1}));
        // The first list entry is the head TLV and the rest are nested under it. With two entries,
        // subList(1, 2) yields only the tag 7 entry.
        DataBytes[] subTLVs = list.subList(1, list.size()).toArray(new DataBytes[0]);
        return DataBytes.of(Mbb._5_43_172, list.get(0), subTLVs);
    }

    @Override
    public @NonNull LinkedList<MbbMachineStep<?, ?>> steps() {
        return AbstractStep
            .<DataByteStream>newMachine()
            .listenForMbb(MbbPredicate.of(Mbb._5_43_172, (byte) -1, -1), (targetAddress, bytes) -> convert(bytes))
            .expect(CommonPredicate.<DataByteStream>of(Objects::nonNull))
            .start()
            .responseBytes(this::makeResponsePkg)
            .asMachineOutput()
            .end();
    }
}
