package com.huawei.audiodevicekit.datarouter.definition.device.data;

import com.huawei.audiodevicekit.datarouter.base.annotations.Generated;
import com.huawei.audiodevicekit.datarouter.collector.manual.AbstractManualData;
import com.huawei.audiodevicekit.datarouter.definition.device.DataDeviceInfo;
import com.huawei.audiodevicekit.datarouter.manager.databaseproxy.AbstractDatabaseApi;

/**
 * device mode. device Bluetooth information
 */
@Generated
public final class DeviceInfo implements AbstractManualData<DataDeviceInfo>,
        AbstractDatabaseApi<DataDeviceInfo> {
    @Override
    public final Class<DataDeviceInfo> dataType() {
        return DataDeviceInfo.class;
    }

    @Override
    public final Class<DataDeviceInfo> dataRouterType() {
        return DataDeviceInfo.class;
    }
}
