/*
 * Contract for an action that navigates using a click configuration and a device.
 */
package app.jump.contract;

import com.huawei.operations.bean.ClickConfig;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.DeviceInfo;

public interface JumpHandler {
    /**
     * 具体的跳转处理行为
     */
    void handle(ClickConfig clickConfig, DeviceInfo deviceInfo);
}
