/*
 * Implements the long-press function: it matches touch_long_hold and uses module 0x2B, response
 * code 0x17 and notify code 0x16. A setting change is acknowledged by a push carrying the notify
 * code. When that push reports success, the listener re-sends the 0x17 query frame. The response
 * to that query then refreshes the values held by the view model.
 */
package com.huawei.audiodevicekit.voiceassistant.function;

import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.EarStatus;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.KeyFunctionBase;
import com.huawei.audiodevicekit.audiobluetooth.mbbcmd.MbbCommandSender;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.StringUtils;
import com.huawei.audiodevicekit.utils.AppContextHolder;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.voiceassistant.R;
import com.huawei.audiodevicekit.voiceassistant.command.VoiceAssistantCommands;

/***
 * LongPressListener
 *
 * 长按功能的监听器
 */
public class LongPressListener implements VoiceAssistantListener {

    @Override
    public boolean matchesFunction(String identifier) {
        return StringUtils.isEquals(identifier, "touch_long_hold");
    }

    @Override
    public byte getModule() {
        return (byte) 0x2B;
    }

    @Override
    public byte getResponseCode() {
        return 0x17;
    }

    @Override
    public byte getNotifyCode() {
        return 0x16;
    }

    @Override
    public int[] parseStatus(byte[] responseData) {
        // parseSettings returns a VoiceCommandNameMapper, used here as a KeyFunctionBase. Type
        // 0x01 becomes values[0] and type 0x02 becomes values[1].
        KeyFunctionBase keyFunctionBase = VoiceAssistantCommands.parseSettings(responseData);
        int[] values = new int[2];
        // 记录恢复的值
        values[0] = keyFunctionBase.getDoubleKey();
        values[1] = keyFunctionBase.getTripleKey();
        return values;
    }

    /**
     * 设置成功后重新发送默认模式指令
     */
    @Override
    public void onResultReceived(byte[] pushPayload) {
        // The push payload is read for a one-byte state record of type 3 or 0x06.
        EarStatus result = VoiceAssistantCommands.parseClickState(pushPayload);

        Object[] logArgs = {result.isSuccess()};
        LogUtils.logInfo("LongFunctionListener", "setResult:%s", logArgs);
        CompressLogger.instance()
                .log(3, 1075, "LongFunctionListener", "setResult:%s", logArgs);

        // On failure nothing is re-sent, so the view model keeps its previous values.
        if (result.isSuccess()) {
            sendDefaultCommand();
        }
    }

    @Override
    public void sendDefaultCommand() {
        // 自动发送指令到设备(MBB通道)
        MbbCommandSender.getInstance()
                .sendCommand(getCurrentDeviceMac(), VoiceAssistantCommands.getLongPressCommand());
    }

    /***
     * sendFunctionCommand
     *
     * 更新功能至设备硬件
     *
     * @param doubleClickSetting 第一项设置值
     * @param mPressedArConfig 第二项设置值
     */
    @Override
    public void sendFunctionCommand(int doubleClickSetting, int mPressedArConfig) {
        // The header's command byte 0x16 equals getNotifyCode, which is why the device's
        // acknowledgement reaches onResultReceived.
        MbbCommandSender.getInstance().sendCommand(getCurrentDeviceMac(),
                VoiceAssistantCommands.buildLongPressSetting(doubleClickSetting, mPressedArConfig));
    }

    @Override
    public String getFunctionLabel(int doubleClickStatus) {
        String textResponseMap;
        // Here 0x00 has its own label, so before any response the default value 0 reads as voice
        // assistant. 0xFF is the unset code, and any other value gets the generic label.
        switch (doubleClickStatus) {
            case 0x00:
                // 语音助手
                textResponseMap = AppContextHolder.getAppContext().getString(R.string.m1_touch_settings_pressed_voice_assistant);
                break;
            case 0x0A:
                // m1, 主动降噪
                textResponseMap = AppContextHolder.getAppContext().getString(R.string.m1_touch_settings_pressed_anc);
                break;
            case 0x0F:
                textResponseMap = AppContextHolder.getAppContext().getString(R.string.short_audio);
                break;
            case 0xFF:
                textResponseMap = AppContextHolder.getAppContext().getString(R.string.fiji_touch_settings_no_function);
                break;
            default:
                textResponseMap = AppContextHolder.getAppContext().getString(R.string.short_audio_dialog_content_other);
                break;
        }
        return textResponseMap;
    }
}
