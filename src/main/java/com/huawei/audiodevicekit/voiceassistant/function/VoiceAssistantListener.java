package com.huawei.audiodevicekit.voiceassistant.function;

import com.huawei.audiodevicekit.devicerouter.api.CurrentDeviceQuery;

/***
 * VoiceAssistantListener
 *
 * 语音助手有关状态监听器
 *
 * 该接口: 换模式时可根据功能类型切换不同的监听器
 */
public interface VoiceAssistantListener extends CurrentDeviceQuery {

    /**
     * parseStatus
     *
     * 解析语音助手设置的命令（双击/三击/长按），并恢复即时性设置状态
     *
     * @param responseData 恢复命令数据
     * @return 配置态与状态态
     */
    int[] parseStatus(byte[] responseData);

    /**
     * 处理来至设备的主动推送状态
     *
     * @param pushPayload 推送命令数据
     */
    default void onResultReceived(byte[] pushPayload) {
    }

    /**
     * matchesFunction
     *
     * 是否为目标功能
     *
     * @param identifier 处理的功能标识
     * @return 是否为该对象识别的功能
     */
    boolean matchesFunction(String identifier);

    /***
     * sendDefaultCommand
     *
     * 切换模式成功后，告知设备发送默认模式指令
     */
    void sendDefaultCommand();

    /**
     * getModule
     *
     * @return 返回Module
     */
    byte getModule();

    /**
     * getResponseCode
     *
     * @return 命令响应码
     */
    byte getResponseCode();

    /**
     * getNotifyCode
     *
     * @return 命令通知码
     */
    byte getNotifyCode();

    /**
     * getFunctionLabel
     *
     * 功能状态转文本描述
     *
     * @param doubleClickSetting 设备功能状态码
     * @return UI文本
     */
    String getFunctionLabel(int doubleClickSetting);

    /**
     * sendFunctionCommand
     *
     * 更新功能至设备硬件
     *
     * @param doubleClickSetting 第一项设置值
     * @param mPressedArConfig 第二项设置值
     */
    void sendFunctionCommand(int doubleClickSetting, int mPressedArConfig);

}
