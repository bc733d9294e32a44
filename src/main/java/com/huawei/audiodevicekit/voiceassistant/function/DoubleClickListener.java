/*
 * Implements the double-click function for the voice assistant settings. It matches the
 * touch_double_click identifier and reports module 0x01 and response code 0x20, which the view
 * model filters on. It sends frames built by VoiceAssistantCommands and maps status codes to UI
 * strings, decoding responses with a shared touch-key parser into double and triple key values.
 */
package com.huawei.audiodevicekit.voiceassistant.function;

import com.huawei.audiodevicekit.audiobluetooth.frame.CommandParser;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.KeyFunctionBase;
import com.huawei.audiodevicekit.audiobluetooth.mbbcmd.MbbCommandSender;
import com.huawei.audiodevicekit.kitutils.utils.StringUtils;
import com.huawei.audiodevicekit.utils.AppContextHolder;
import com.huawei.audiodevicekit.voiceassistant.R;
import com.huawei.audiodevicekit.voiceassistant.command.VoiceAssistantCommands;

/***
 * DoubleClickListener
 *
 * 双击功能的监听器
 */
public class DoubleClickListener implements VoiceAssistantListener {

    @Override
    public boolean matchesFunction(String identifier) {
        return StringUtils.isEquals(identifier, "touch_double_click");
    }

    @Override
    public byte getModule() {
        return 0x01;
    }

    @Override
    public byte getResponseCode() {
        return 0x20;
    }

    @Override
    public byte getNotifyCode() {
        return 0x00;// no need handle
    }

    @Override
    public int[] parseStatus(byte[] responseData) {
        // values[0] holds the double-click code and values[1] the triple-click code; the view
        // model stores them as its primary and secondary values.
        KeyFunctionBase keyFunctionBase = CommandParser.parseTouchKeyFunction(responseData);
        int[] values = new int[2];
        // 记录恢复的值
        values[0] = keyFunctionBase.getDoubleKey();
        values[1] = keyFunctionBase.getTripleKey();
        return values;
    }

    @Override
    public void sendDefaultCommand() {
        // 自动发送指令到设备(MBB通道)
        MbbCommandSender.getInstance()
                .sendCommand(getCurrentDeviceMac(), VoiceAssistantCommands.getDoubleClickCommand());
    }

    @Override
    public void sendFunctionCommand(int doubleClickSetting, int mPressedArConfig) {
        // A negative argument is left out of the frame, so (-1, 2) updates only the second
        // setting.
        MbbCommandSender.getInstance().sendCommand(getCurrentDeviceMac(),
                VoiceAssistantCommands.buildDoubleClickSetting(doubleClickSetting, mPressedArConfig));
    }

    @Override
    public String getFunctionLabel(int status) {
        String textResponseMap;
        // Codes without a case fall back to the generic other label, including the 0 a value holds
        // before any response. 0xFF is the same code the view model's isValueSet treats as unset.
        switch (status) {
            case 0x01:
                textResponseMap = AppContextHolder.getAppContext().getString(R.string.fiji_touch_settings_play_pause);
                break;
            case 0x02:
                textResponseMap = AppContextHolder.getAppContext().getString(R.string.otter_touch_settings_next);
                break;
            case 0x07:
                textResponseMap = AppContextHolder.getAppContext().getString(R.string.otter_touch_settings_previous);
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
