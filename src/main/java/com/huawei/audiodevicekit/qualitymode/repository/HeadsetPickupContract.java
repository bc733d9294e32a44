package com.huawei.audiodevicekit.qualitymode.repository;

import com.huawei.audiodevicekit.mvp.model.Model;

/**
 * repository interface use for control mode
 */
public interface HeadsetPickupContract extends Model {
    /**
     * 查询拾音模式
     *
     * @param address mac
     */
    void queryMode(String address);

    /**
     * 监听拾音模式改变
     *
     * @param address mac
     */
    void registerModeListener(String address);

    /**
     * 注销拾音模式改变监听
     *
     * @param address mac
     */
    void unregisterModeListener(String address);

    /**
     * 取当前状态
     *
     * @param address mac
     */
    boolean[] getPickupFlags(String address);

    /**
     * 更新当前状态
     *
     * @param address  mac
     */
    boolean updatePickupState(boolean isUpdate, String address);

    /**
     * 设置模式
     */
    void setHeadsetMode(String address, int state);

    /**
     * Receives the mode value read from the device. Both query results and device notifications
     * arrive here.
     */
    interface HeadsetPickupCallback {
        /**
         * 模式改变回调
         */
        void onModeChanged(int mode);
    }

}
