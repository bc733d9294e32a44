/*
 * Encodes ReportCapabilities into one Mbb._5_43_172 frame that CapabilityDeserializer can read
 * back. Tag 1 carries value 1 and tag 2 carries the response flag. These are followed by one tag
 * per supported business, each with value byte 0.
 */
package com.huawei.audiodevicekit.datareport.receiver.converter;

import com.huawei.audiodevicekit.datareport.receiver.ReportBusiness;
import com.huawei.audiodevicekit.datareport.receiver.capability.ReportCapabilities;
import com.huawei.audiodevicekit.datarouter.base.collector.DataBytes;
import com.huawei.audiodevicekit.datarouter.base.collector.converter.Converter;
import com.huawei.audiodevicekit.datarouter.base.collector.mbb.Mbb;

import java.util.ArrayList;
import java.util.List;

/**
 * 能力描述文件
 */
public class CapabilitySerializer implements Converter<ReportCapabilities, DataBytes> {
    @Override
    public DataBytes convert(ReportCapabilities from, Object... params) {
        List<DataBytes> dataBytesList = new ArrayList<>();
        // Tag 1 = 1 is the marker the deserializer requires before accepting the frame, so it is
        // always the first entry.
        DataBytes support = DataBytes.of(Mbb._5_43_172, (byte) 1,
            1, new byte[] {1});
        dataBytesList.add(support);

        // The boolean is written as a single byte: 1 for true, 0 for false.
        byte needReply = from.isNeedResponse() ? (byte) 1 : (byte) 0;
        DataBytes reply = DataBytes.of(Mbb._5_43_172, (byte) 2,
            1, new byte[] {needReply});
        dataBytesList.add(reply);

        // An empty capability set still produces tags 1 and 2.
        if (!from.isEmpty()) {
            for (ReportBusiness reportBusiness : from.getCapabilities()) {
                DataBytes capability = DataBytes.of(Mbb._5_43_172, reportBusiness.getCapabilityType(),
                    1,
                    new byte[] {0});
                dataBytesList.add(capability);
            }
        }

        DataBytes dataBytes;
        if (dataBytesList.size() == 1) {
            dataBytes = dataBytesList.get(0);
        } else {
            // The head entry and the remaining entries are passed separately to DataBytes.of. With
            // two supported businesses the list holds four entries, so one head and three in left.
            DataBytes[] left = dataBytesList.subList(1, dataBytesList.size()).toArray(new DataBytes[0]);
            dataBytes = DataBytes.of(Mbb._5_43_172, dataBytesList.get(0), left);
        }

        return dataBytes;
    }
}
