package com.huawei.audiodevicekit.touchsettings.helper;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.huawei.audiodevicekit.utils.LogUtils;

/**
 * Static helpers for opening an external hum-search activity by class name and reading the
 * permission result it returns. The two launch methods differ only in how the result comes back:
 * through onActivityResult with request code 1, or through an ActivityResultLauncher callback.
 * handlePermissionResult is then given the result code and Intent and notifies the listener only
 * for an accepted result.
 */
public class MusicApiHelper {
    /**
     * Acts only on RESULT_OK with non-null data. The codes 980001, 980002 and 980101 are only
     * logged; any other permissionRes value, including -1 when the extra is absent, calls
     * onPrivacyAgreed.
     */
    public static void handlePermissionResult(@NonNull PrivacyAgreedListener listener, int resultCode,
        @Nullable Intent data) {
        LogUtils.logDebug(MusicApiHelper.class.getSimpleName(), "resultCode = " + resultCode);
        if (resultCode == Activity.RESULT_OK) {
            if (data == null) {
                return;
            }
            int errorCode = data.getIntExtra("permissionRes", -1);
            switch (errorCode) {
                case 980001:
                    LogUtils.logDebug(MusicApiHelper.class.getSimpleName(),
                        "error code : 980001 --> 当前地区不支持听歌识曲");
                    break;
                case 980002:
                    LogUtils.logDebug(MusicApiHelper.class.getSimpleName(), "error code : 980002 --> " + "未同意音乐隐私协议");
                    break;
                case 980101:
                    LogUtils.logDebug(MusicApiHelper.class.getSimpleName(), "error code : 980101 --> " + "未同意听歌识曲协议");
                    break;
                default:
                    LogUtils.logDebug(MusicApiHelper.class.getSimpleName(), "--> 用户同意了音乐隐私协议及听歌识曲协议");
                    listener.onPrivacyAgreed();
                    break;
            }
        }
    }

    public interface PrivacyAgreedListener {
        void onPrivacyAgreed();
    }

    /**
     * The target class is resolved by name at run time, so there is no compile-time reference; if
     * it cannot be found nothing starts and only a log line is written. Request code 1 identifies
     * the reply in onActivityResult.
     */
    public static void showHumTranslator(Activity activity) {
        try {
            Intent intent = new Intent();
            Class<?> cls = Class.forName("com.huawei.music.humsearch.headphone.HumTranslatorActivity");
            intent.setClass(activity, cls);
            activity.startActivityForResult(intent, 1);
        } catch (ClassNotFoundException e) {
            LogUtils.logDebug(MusicApiHelper.class.getSimpleName(), "showPrivacyStatementDialog error");
        }
    }

    /**
     * Same lookup as showHumTranslator, but the result is delivered to the callback registered
     * with resultLauncher instead of onActivityResult.
     */
    public static void launchHumTranslator(Fragment fragment, ActivityResultLauncher<Intent> resultLauncher) {
        try {
            Intent intent = new Intent();
            Class<?> cls = Class.forName("com.huawei.music.humsearch.headphone.HumTranslatorActivity");
            intent.setClass(fragment.getContext(), cls);
            resultLauncher.launch(intent);
        } catch (ClassNotFoundException e) {
            LogUtils.logDebug(MusicApiHelper.class.getSimpleName(), "showPrivacyStatementDialog error");
        }
    }
}
