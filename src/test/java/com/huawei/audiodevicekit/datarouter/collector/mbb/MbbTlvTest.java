package com.huawei.audiodevicekit.datarouter.collector.mbb;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.huawei.audiodevicekit.datarouter.base.collector.DataBytes;
import com.huawei.audiodevicekit.datarouter.base.collector.mbb.Mbb;
import com.huawei.audiodevicekit.datarouter.collector.mbb.tlv.MbbTLV;

import org.junit.Test;

import java.util.List;

/**
 * MBB frames as the collectors build and read them: header, one- and two-byte TLV lengths.
 */
public class MbbTlvTest {
    @Test
    public void framesBuiltFromTlvsParseBack() {
        byte[] name = "FreeBuds".getBytes();
        byte[] big = new byte[200];
        big[199] = 7;
        DataBytes frame = DataBytes.of(Mbb._5_1_7, DataBytes.of(Mbb._5_1_7, (byte) 0x0C, name.length, name),
            DataBytes.of(Mbb._5_1_7, (byte) 0x0F, big.length, big));

        assertSame(Mbb._5_1_7, Mbb.of(frame.get()));
        assertSame(Mbb.UNKNOWN, Mbb.of(new byte[] {1, 8}));
        List<MbbTLV> tlvs = MbbUtils.parseTLVs(frame);
        assertEquals(2, tlvs.size());
        assertEquals(0x0C, tlvs.get(0).type());
        assertArrayEquals(name, tlvs.get(0).value());
        assertEquals(0x0F, tlvs.get(1).type());
        assertEquals(200, tlvs.get(1).length());
        assertArrayEquals(big, tlvs.get(1).value());
    }
}
