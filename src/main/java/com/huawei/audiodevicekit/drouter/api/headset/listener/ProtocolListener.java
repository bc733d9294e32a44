package com.huawei.audiodevicekit.drouter.api.headset.listener;

import com.huawei.audiodevicekit.audiobluetooth.callback.PacketReceiver;
import com.huawei.audiodevicekit.audiobluetooth.frame.ReceiveDataEvent;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.AncIntelligentInfo;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.AncMode2DInfo;

/**
 * 指令回复
 */
public interface ProtocolListener extends PacketReceiver {
    /**
     * 收到包回调
     *
     * @param event SDK数据信息
     */
    @Override
    default void onPacket(ReceiveDataEvent event) {
    }

    /**
     * 获取降噪等级回调
     *
     * @param noiseLevel 降噪等级
     */
    default void onNoiseLevel(int noiseLevel) {
    }

    /**
     * 获取anc模式回调
     *
     * @param ancMode anc模式
     */
    default void onAncMode(int ancMode) {
    }

    /**
     * 获取佩戴状态回调
     *
     * @param wearState 佩戴状态
     */
    default void onWearState(int wearState) {
    }

    /**
     * 获取音响状态回调
     *
     * @param micState 音响状态
     */
    default void onSpeakerState(int micState) {
    }

    /**
     * 获取电量回调
     *
     * @param level 电量等级
     */
    default void onBatteryLevel(int level) {
    }

    /**
     * 获取降噪模式信息回调
     *
     * @param deviceInfo 模式信息
     */
    default void onProtocolEvent(AncMode2DInfo deviceInfo) {
    }

    /**
     * 获取耳机充电状态回调
     *
     * @param powerState 耳机充电状态
     */
    default void onPowerState(int powerState) {
    }

    /**
     * 设备信息
     *
     * @param info 信息
     */
    default void onDeviceInfo(AncIntelligentInfo info) {

    }

}
