package com.huawei.audiodevicekit.drouter.service.pairing;

import com.huawei.audiodevicekit.drouter.base.RouterModule;

/**
 * 检测配对状态的接口
 */
public interface PairingChecker extends RouterModule {
    /**
     * 检查设备是否已配对
     *
     * @param address    设备的蓝牙地址
     * @param deviceName 设备的蓝牙名称
     * @return true表示已配对，false表示未配对
     */
    boolean isPaired(String address, String deviceName);
}
