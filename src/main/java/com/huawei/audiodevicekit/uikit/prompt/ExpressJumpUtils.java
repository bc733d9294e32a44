/*
 * Decides whether a jump to another app must first be confirmed. The decision uses a per-key
 * preference that defaults to true. The first time, promptJump shows DialogUtils' confirm dialog
 * with a key-specific message. Once that dialog is confirmed the key is stored as false, and later
 * calls only toast "jumping to" with the app name and call confirm() at once. buildJumpTexts maps
 * each known key to a pair of tip text and app name.
 */
package com.huawei.audiodevicekit.uikit.prompt;

import android.content.Context;

import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.storage.SpUtils;
import com.huawei.audiodevicekit.uikit.R;
import com.huawei.audiodevicekit.uikit.callback.ConfirmCallback;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The ExpressJumpUtils
 */
public class ExpressJumpUtils {
    private static final String TAG = "ExpressJumpUtils";

    /**
     * Capacity of the text list, which always holds exactly two entries.
     */
    private static final int TWO = 2;

    /**
     * Returns [tips, app]: index 0 is the dialog message and index 1 is the app name used in the
     * toast.
     */
    private static List<String> buildJumpTexts(Context context, final String key) {
        List<String> texts = new ArrayList<>(TWO);
        String app;
        String tips = "";
        // Switching on a String throws NullPointerException for a null key.
        switch (key) {
            case "firstInBrowser":
                tips = context.getResources().getString(R.string.goto_browser_tip);
                app = context.getResources().getString(R.string.browser);
                break;
            case "firstInMusic":
                tips = context.getResources().getString(R.string.goto_hw_music);
                app = context.getResources().getString(R.string.hw_music);
                break;
            case "firstInThemeApp":
                tips = context.getResources().getString(R.string.goto_themeapp_tip);
                app = context.getResources().getString(R.string.theme_app);
                break;
            // These two cases format a shared "go to other app" template with the app name instead
            // of using a dedicated tip string.
            case "firstInXiaoYiTranslate":
                app = context.getResources().getString(R.string.translator_name);
                tips = String.format(context.getResources().getString(R.string.goto_other_app), app);
                break;
            case "firstInFindDevice":
                app = context.getResources().getString(R.string.tip_find_device);
                tips = String.format(context.getResources().getString(R.string.goto_other_app), app);
                break;
            // An unknown key logs an error and yields two empty strings, so the dialog or toast
            // shows no app text.
            default:
                LogUtils.logError(TAG, "key is error !!!", new Object[0]);
                CompressLogger.instance().log(5, 7356, TAG, "key is error !!!", new Object[0]);
                app = "";
                break;
        }
        texts.add(tips);
        texts.add(app);
        return texts;
    }

    /**
     * 调出拓展应用的提示，
     *
     * @param context context
     * @param key key
     * @param callback callback
     */
    public static void promptJump(Context context, final String key, ConfirmCallback callback) {
        // Missing keys default to true, so the confirm dialog appears until DialogUtils stores
        // false on a confirm.
        boolean isShow = SpUtils.getDefault().getBooleanOrDefault(key, true);
        List<String> list = buildJumpTexts(context, key);
        if (isShow) {
            DialogUtils.showConfirmDialog(key, context, list.get(0), callback);
        } else {
            ToastUtil.showShortToast(String.format(context.getResources().getString(R.string.jumping_to), list.get(1)));
            callback.confirm();
        }
    }
}
