/*
 * Operations the big-volume view may call on its presenter: forwarding set and query requests, and
 * attaching or detaching the device connection listener.
 */
package com.huawei.audiodevicekit.bigvolume.view;

import com.huawei.audiodevicekit.mvp.contract.PresenterContract;

/**
 * BigVolumePresenter
 */
public interface BigVolumePresenter extends PresenterContract {
    void setBigVolumeState(String address, boolean state);

    void registerConnectListener();

    void unregisterConnectListener();

    /**
     * 查询大音量状态
     *
     * @param address 设备地址
     */
    void queryBigVolumeState(String address);
}
