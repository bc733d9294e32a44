package com.huawei.audiodevicekit.factoryreset.contract;

import com.huawei.audiodevicekit.mvp.contract.PresenterContract;

/**
 * 呈现类契约类
 *
 */
public interface FactoryResetPresenterContract extends PresenterContract {
    /**
     * 请求设备恢复出厂设置
     *
     * @param deviceId 设备id
     */
    void requestFactoryReset(String deviceId);

    /**
     * 开始监听蓝牙状态
     *
     * @param mac mac
     */
    void startListening(String mac);

    /**
     * 停止监听蓝牙状态
     */
    void stopListening();
}
