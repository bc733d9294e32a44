/*
 * Checks CodecSelector's decisions without any headset. negotiateCapability cuts a device's
 * smart-HD type down to what the phone's local codec set allows, and selectNegotiatedCodec picks
 * the codec for a priority mode. The codecs helper builds that local set from bare codec type
 * numbers, and a separate test pins the set behaviour CodecConfig has to keep.
 */
package com.huawei.audioaccessorymanager.smarthd.core.codec;

import static org.junit.Assert.assertEquals;

import com.huawei.audiodevicekit.drouter.core.smarthd.bean.CodecConfig;
import com.huawei.audiodevicekit.drouter.smarthd.type.CodecType;
import com.huawei.audiodevicekit.drouter.smarthd.type.PriorityMode;
import com.huawei.audiodevicekit.drouter.smarthd.type.SmartHdType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class CodecSelectorTest {
    /**
     * Builds the phone's local codec set from bare type numbers and leaves every other field at
     * its default; calling it with no arguments gives an empty set.
     */
    private static Set<CodecConfig> codecs(int... types) {
        Set<CodecConfig> set = new HashSet<>();
        for (int type : types) {
            CodecConfig config = new CodecConfig();
            config.setCodecType(type);
            set.add(config);
        }
        return set;
    }

    @Test
    public void capabilityIsNarrowedToLocalCodecs() {
        CodecSelector selector = new CodecSelector();
        assertEquals(SmartHdType.OLD_SMART_HD, selector.negotiateCapability(codecs(8), SmartHdType.OLD_SMART_HD));
        assertEquals(SmartHdType.NO_SMART_HD, selector.negotiateCapability(codecs(1), SmartHdType.OLD_SMART_HD));
        assertEquals(SmartHdType.NO_SMART_HD,
                selector.negotiateCapability(codecs(10), SmartHdType.NEW_SMART_HD_ONLY_LDAC));
        // No lossless level on this phone: a lossless device falls back to NEW_SMART_HD with LDAC.
        assertEquals(SmartHdType.NEW_SMART_HD,
                selector.negotiateCapability(codecs(4), SmartHdType.LOSS_LESS_2P3M_SMART_HD));
        // With no local codecs at all the answer is UNKNOWN rather than NO_SMART_HD, so an empty
        // set is told apart from a set that merely lacks the needed codec.
        assertEquals(SmartHdType.UNKNOWN,
                selector.negotiateCapability(Collections.emptySet(), SmartHdType.LOSS_LESS_2P3M_SMART_HD));
    }

    @Test
    public void configsDifferingOnlyInPriorityCountOnce() {
        CodecConfig first = new CodecConfig();
        first.setCodecType(8);
        first.setCodecPriority(1);
        // The clone starts out equal to the first config and only its priority is changed, so a
        // set of size one means CodecConfig's equals and hashCode leave priority out.
        CodecConfig second = first.clone();
        second.setCodecPriority(2);
        Set<CodecConfig> set = new HashSet<>();
        set.add(first);
        set.add(second);
        assertEquals(1, set.size());
    }

    @Test
    public void connectFirstAlwaysNegotiatesAac() {
        // CONNECT_FIRST gives AAC even for a lossless-capable device whose current codec is
        // L2HC_2P3M, so the mode outranks both the capability and the current codec.
        assertEquals(CodecType.AAC, new CodecSelector().selectNegotiatedCodec("AA:BB:CC:DD:EE:02",
                SmartHdType.LOSS_LESS_2P3M_SMART_HD, PriorityMode.CONNECT_FIRST, CodecType.L2HC_2P3M));
    }
}
