package com.huawei.audiodevicekit.qualitymode.view;

import com.huawei.audiodevicekit.mvp.contract.BasePresenter;

/**
 * interface use for presenter for control EQ
 */
public interface QualityModePresenter extends BasePresenter {
    /**
     * 设置mode
     */
    void setEqMode(String deviceMac, int mode);

    /**
     * 加载模式列表
     */
    void loadEqModes();

    /**
     * 设置调节
     */
    void setEqEnabled(boolean open);

    /**
     * eq状态查询
     */
    void queryEqState(String deviceMac);

    /**
     * eq 能力查询
     */
    void queryEqCapability(String deviceMac);

    /**
     * 注册监听
     */
    void registerNotifyListener(String deviceMac);

    /**
     * 注销监听
     */
    void unregisterEqChangeListener(String deviceMac);

    /**
     * Takes the device address, like the deviceMac parameters above.
     */
    void registerDeviceListener(String address);

    /**
     * Takes no address, unlike the register and unregister calls above.
     */
    void releaseEqResources();
}
