package app.garnetor.listener;

import com.huawei.hiaudiodevicekit.garnetor.entity.GarneTorDevice;

import java.util.Map;

/**
 * Called with the whole live device map after any device is added or removed, not just the changed
 * entry.
 */
public interface DeviceMapListener {
    /**
     * 设备Map变化回调
     */
    void onDevicesLoaded(Map<String, GarneTorDevice> deviceMap);
}
