package app.garnetor.listener;

import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.BatteryPercent;

/**
 * 上报信息回调
 *
 */
public interface NotifyListener {
    /**
     * 电池信息回调
     * @param batteryInfo 电池信息
     */
    void onBatteryNotify(BatteryPercent batteryInfo);

    /**
     * 降噪模式信息回调
     * @param ancModeInfo 切换之后的降噪模式信息
     */
    void onNoiseCtrlNotify(int ancModeInfo);
}
