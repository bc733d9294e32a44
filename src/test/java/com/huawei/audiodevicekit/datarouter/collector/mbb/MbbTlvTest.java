package com.huawei.audiodevicekit.datarouter.collector.mbb;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.huawei.audiodevicekit.datarouter.base.collector.DataBytes;
import com.huawei.audiodevicekit.datarouter.base.collector.mbb.Mbb;
import com.huawei.audiodevicekit.datarouter.collector.mbb.tlv.MbbTLV;
import com.huawei.audiodevicekit.datarouter.collector.mbb.tlv.MbbTlvs;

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

    @Test
    public void emptyTlvsAndAnyAllowedFirstTypeAreRead() {
        byte svc = Mbb._5_1_7.getServiceId();
        byte cmd = Mbb._5_1_7.getCommandId();
        // A frame ending in an empty TLV keeps it.
        List<MbbTLV> tlvs = MbbUtils.parseTLVs(new DataBytes(new byte[] {svc, cmd, 0x0C, 1, 5, 0x0D, 0}));
        assertEquals(2, tlvs.size());
        assertEquals(0x0D, tlvs.get(1).type());
        assertEquals(0, tlvs.get(1).length());
        // The second of two allowed first types passes as the first does.
        assertTrue(MbbUtils.validateByte(new DataBytes(new byte[] {svc, cmd, 0x0C, 1, 5}), Mbb._5_1_7,
            new byte[] {0x01, 0x0C}));
        // An empty byte-stream entry reads as an empty array.
        MbbTlvs report = new MbbTlvs(new byte[] {svc, cmd, 0x06, 0, 0x01, 1, 3});
        assertArrayEquals(new byte[0], report.get((byte) 0x06).get());
        assertTrue(report.toString().contains("Length=0"));
    }
}
