package com.huawei.audiodevicekit.qualitymode.repository;

import com.huawei.audiodevicekit.mvp.model.Model;

/**
 * 音质（通话音质）数据源通讯接口
 */
public interface SoundQualityContract extends Model {

    /**
     * 查询对应的设备通话高清支持情况
     *
     * @param mac 当前选中设备的蓝牙MAC地址
     */
    void queryHdCallInfo(String mac);

    /**
     * 设置高清录音参数
     *
     * @param mac   当前选中设备的蓝牙MAC地址
     * @param param 参数值
     */
    void setHdRecordParam(String mac, int param);

    /**
     * @param mac       当前选中设备的蓝牙MAC地址
     */
    void startHdRecord(String mac);

    /**
     * @param mac       当前选中设备的蓝牙MAC地址
     */
    void stopHdRecord(String mac);

    /**
     * 获取高清录音能力服务并注册回调
     */
    void initHdRecordCap();

    /**
     * 注销高清录音回调
     */
    void releaseHdRecordCap();

    /**
     * 设置高清录音能力开关
     *
     * @param record 是否打开录音能力功能开关
     */
    void setHdRecordEnabled(boolean record);

    /**
     * 订阅实时检测高清是否中断
     *
     * @param mac 当前连接设备的mac
     */
    void subscribeHdCall(String mac);

    /**
     * 取消订阅实时检测高清是否中断
     *
     * @param mac 当前连接设备的mac
     */
    void unsubscribeDeviceEvents(String mac);

    /**
     * Data request response callback
     */
    interface Callback {
        /**
         * 返回高清通话信息
         *
         * @param info 信息值
         */
        void onHdCallInfo(int info);

        /**
         * 返回支持高音质录音的结果
         *
         * @param isSupport 是否支持
         */
        void onHdRecordCapResult(boolean isSupport);

        /**
         * 返回当前录音功能的状态
         *
         * @param isEnabled 使能开关
         */
        void onHdRecordStateChanged(boolean isEnabled);
    }
}
