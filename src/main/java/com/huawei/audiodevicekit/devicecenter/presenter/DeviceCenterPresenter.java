package com.huawei.audiodevicekit.devicecenter.presenter;

import android.content.Context;

import com.huawei.audiodevicekit.mvp.model.Model;
import com.huawei.audiodevicekit.storage.db.room.entity.DeviceMessage;

/**
 * 设备中心 Presenter 基类
 */
public abstract class DeviceCenterPresenter implements Model {
    /**
     * 初始化
     *
     * @param ctx 上下文
     */
    public abstract void initialize(Context ctx);
    
    /**
     * 加载设备
     */
    public abstract void loadDevices();
    
    /**
     * 刷新状态
     */
    public abstract void refreshStatus();
    
    /**
     * 更新设备
     *
     * @param deviceMessage 设备明细信息
     */
    public abstract void updateDevice(DeviceMessage deviceMessage);
}
