/*
 * Plug-in contract for storing and looking up DeviceInfo records by mac string: callers add,
 * check, fetch or refresh one device, list anonymized devices, and obtain an injector typed on
 * Inject and DeviceInfo. getMbbDevice returns nothing and hands its outcome to two consumers, one
 * for the info and one for an integer error code.
 */
package com.huawei.audiodevicekit.datarouter.base.manager.device;

import com.huawei.audiodevicekit.datarouter.base.annotations.manager.injector.Inject;
import com.huawei.audiodevicekit.datarouter.base.collector.observe.FieldInjector;
import com.huawei.audiodevicekit.kitutils.jdk8compatible.Consumer;
import com.huawei.audiodevicekit.kitutils.plugin.Pluggable;

import java.util.List;

/**
 * 设备信息的存取
 */
@Pluggable
public interface DeviceInfoAdapter {
    void addDevice(DeviceInfo info);

    List<DeviceInfo> getAnonymizeDevices();

    DeviceInfo getDevice(String mac);

    void getMbbDevice(String mac, Consumer<DeviceInfo> info, Consumer<Integer> errorCode);

    boolean hasDevice(String mac);

    FieldInjector<Inject, DeviceInfo> injector();

    void updateDevice(String mac);
}
