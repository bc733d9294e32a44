/*
 * Reads and writes the intelligent-voice toggle kept as a true or false string in the global
 * system settings. Reading falls back to enabled when there is no context or no stored value,
 * while writing reports failure when the context is missing or the settings write fails.
 */
package app.audio.util;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.utils.LogUtils;

public class SmartVoiceSwitchUtils {

    private static final String TAG = "PureSwitchUtils";

    /**
     * Name of the global settings entry; both methods use it, so the reader and writer always
     * address the same entry.
     */
    private static final String KEY_SMART_VOICE = "bluetooth_toggle_intelligent_voice";

    /**
     * 获取设备智能语音开关状态
     * @return true   开启
     * false  关闭
     */
    public static boolean isSmartVoiceEnabled(){
        Context context = BaseUtils.getInstance().getContext();
        if (context == null){
            return true;
        }
        String result = Settings.Global.getString(context.getContentResolver(), KEY_SMART_VOICE);
        LogUtils.logInfo(TAG, "getSmartVoiceState：%s" , result);
        CompressLogger.instance().log(3, 4619, TAG, "getSmartVoiceState：%s" , result);

        // Only an unset or empty value counts as enabled by default; parseBoolean treats "TRUE" as
        // true and any other text, such as "1", as false.
        if (!TextUtils.isEmpty(result)) {
            return Boolean.parseBoolean(result);
        }
        return true;
    }

    /**
     * 设置设备智能语音开关状态
     *
     * @param smartVoice boolean
     * @return boolean true设置成功
     */
    public static boolean setSmartVoiceEnabled(boolean smartVoice) {
        Context context = BaseUtils.getInstance().getContext();
        if (context == null){
            return false;
        }
        LogUtils.logInfo(TAG, "setSmartVoiceState:%s" , smartVoice);
        CompressLogger.instance().log(3, 4620, TAG, "setSmartVoiceState:%s" , smartVoice);
        // The boolean is stored as the text "true" or "false", the form isSmartVoiceEnabled parses
        // back.
        boolean isSuccess = Settings.Global.putString(context.getContentResolver(), KEY_SMART_VOICE, String.valueOf(smartVoice));
        LogUtils.logInfo(TAG, "setSmartVoiceState setResult:%s" , isSuccess);
        CompressLogger.instance().log(3, 4621, TAG, "setSmartVoiceState setResult:%s" , isSuccess);
        return isSuccess;
    }
}
