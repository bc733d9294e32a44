/*
 * Declares the MBB getter that fetches device info: the collector requests the listed TLV types
 * under Mbb._5_1_7 and hands the reply to MbbToDeviceInfo for decoding.
 */
package com.huawei.audiodevicekit.datarouter.definition.device;

import com.huawei.audiodevicekit.datarouter.base.annotations.collector.Collector;
import com.huawei.audiodevicekit.datarouter.base.annotations.collector.MbbInfo;
import com.huawei.audiodevicekit.datarouter.base.annotations.collector.MbbProtocol;
import com.huawei.audiodevicekit.datarouter.base.collector.mbb.Mbb;
import com.huawei.audiodevicekit.datarouter.base.collector.mbb.procotol.MbbGetter;
import com.huawei.audiodevicekit.datarouter.base.manager.device.DeviceInfo;
import com.huawei.audiodevicekit.datarouter.definition.device.converter.MbbToDeviceInfo;

/**
 * The length array pairs one entry with each of the fourteen types, so both arrays must keep the
 * same count and order.
 */
@Collector(
    mbbProtocol = @MbbProtocol(@MbbInfo(
        type = {0x01, 0x02, 0x03, 0x04, 0x05, 0x06, 0x07, 0x08, 0x09, 0x0A, 0x0B, 0x0C, 0x0F, 0x19},
        deserializer = MbbToDeviceInfo.class,
        mbb = Mbb._5_1_7,
        length = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0}
    ))
)
public interface ConfigMbbDeviceInfo extends MbbGetter<DeviceInfo> {
}
