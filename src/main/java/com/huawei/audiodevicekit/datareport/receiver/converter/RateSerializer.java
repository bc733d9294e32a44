/*
 * Encodes an SppRate as one Mbb._5_43_172 frame and logs it in hex at debug level. Tag 1 with
 * value 2 always leads, which is the marker RateDeserializer requires. Tags 2 to 5 follow for the
 * big-data size and the left, right and box common-log sizes. Each of these is emitted with value
 * byte 0, and only when its size equals exactly 1.
 */
package com.huawei.audiodevicekit.datareport.receiver.converter;

import com.huawei.audiodevicekit.datareport.receiver.SppRate;
import com.huawei.audiodevicekit.datarouter.base.collector.DataBytes;
import com.huawei.audiodevicekit.datarouter.base.collector.converter.Converter;
import com.huawei.audiodevicekit.datarouter.base.collector.mbb.Mbb;
import com.huawei.audiodevicekit.kitutils.logger.Logger;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.kitutils.utils.ByteUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 传输速率
 */
public class RateSerializer implements Converter<SppRate, DataBytes> {
    @Override
    public DataBytes convert(SppRate from, Object... params) {
        List<DataBytes> dataBytesList = new ArrayList<>();
        // Tag 1 = 2 is mandatory and stays first in the list.
        DataBytes rate = DataBytes.of(Mbb._5_43_172, (byte) 1,
            1, new byte[] {2});
        dataBytesList.add(rate);

        long rateNow = from.getBigDataSize();
        // Each size is compared with exactly 1L, and any other value, including -1 or 0, omits the
        // tag. For example, bigDataSize 1 with the other sizes -1 yields tags 1 and 2 only.
        if (rateNow == 1L) {
            rate = DataBytes.of(Mbb._5_43_172, (byte) 2,
                1, new byte[] {0});
            dataBytesList.add(rate);
        }
        long rateOfLeft = from.getLeftCommonLogSize();
        if (rateOfLeft == 1L) {
            rate = DataBytes.of(Mbb._5_43_172, (byte) 3,
                1, new byte[] {0});
            dataBytesList.add(rate);
        }
        long rateOfRight = from.getRightCommonLogSize();
        if (rateOfRight == 1L) {
            rate = DataBytes.of(Mbb._5_43_172, (byte) 4,
                1, new byte[] {0});
            dataBytesList.add(rate);
        }
        long rateOfBox = from.getBoxCommonLogSize();
        if (rateOfBox == 1L) {
            rate = DataBytes.of(Mbb._5_43_172, (byte) 5,
                1, new byte[] {0});
            dataBytesList.add(rate);
        }

        DataBytes dataBytes;
        // When no size matched, only tag 1 exists and it is wrapped alone under the channel.
        if (dataBytesList.size() == 1) {
            dataBytes = DataBytes.of(Mbb._5_43_172, dataBytesList.get(0));
        } else {
            DataBytes[] left = dataBytesList.subList(1, dataBytesList.size()).toArray(new DataBytes[0]);
            dataBytes = DataBytes.of(Mbb._5_43_172, dataBytesList.get(0), left);
        }

        // The hex dump covers the complete encoded frame, including tag 1.
        Plugin.get(Logger.class).d("DataRouter_RateSerializer", "send rate:" + ByteUtils.toHexString(dataBytes.get()));
        return dataBytes;
    }
}
