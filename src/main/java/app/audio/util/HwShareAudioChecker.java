/*
 * Uses reflection to report whether the platform's share-audio class exists and returns non-null
 * device info. It answers false when the class is absent or any step of the call fails.
 */
package app.audio.util;

import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.ClassUtils;
import com.huawei.audiodevicekit.utils.LogUtils;

import java.lang.reflect.InvocationTargetException;

public class HwShareAudioChecker {
    private static final String TAG = "p";

    public static boolean hasShareDeviceInfo() {
        Class shareAudioClass = ClassUtils.forName("android.bluetooth.HwShareAudio");
        if (shareAudioClass == null) {
            return false;
        }
        try {
            // Needs an accessible no-argument constructor. Any of the four caught reflection
            // failures is logged and mapped to false.
            Object shareAudio = shareAudioClass.newInstance();
            return shareAudioClass.getDeclaredMethod("getShareDeviceInfo").invoke(shareAudio) != null;
        } catch (IllegalAccessException | InstantiationException | NoSuchMethodException | InvocationTargetException e) {
            Object[] logArgs = new Object[0];
            LogUtils.logError(TAG, "getShortShareDevice try", logArgs);
            CompressLogger.instance().log(5, 4639, TAG, "getShortShareDevice try", logArgs);
            return false;
        }
    }
}
