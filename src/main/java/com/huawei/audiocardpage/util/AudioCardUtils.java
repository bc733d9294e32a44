/*
 * Loads a page description from the app assets and parses JSON into typed objects with Gson. Both
 * methods catch only JsonSyntaxException, log it, and fall back to a default instead of throwing.
 */
package com.huawei.audiocardpage.util;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.JsonSyntaxException;
import com.huawei.audiocardpage.bean.AudioPageInfo;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.GsonUtils;
import com.huawei.audiodevicekit.storage.AssetsUtils;
import com.huawei.audiodevicekit.utils.LogUtils;

/********************************
 * 文件名称 : AudioCardUtils
 * 功能描述 : 音频卡片辅助类
 ********************************/
public class AudioCardUtils {
    private static final String TAG = "AudioCardUtils";

    /**
     * Never returns null. A null or empty path, an empty or unreadable asset, malformed JSON, or a
     * null parse result all yield AudioPageInfo.EMPTY.
     */
    public static AudioPageInfo getPageInfo(Context context, String pageRelativePath) {
        if (TextUtils.isEmpty(pageRelativePath)) {
            return AudioPageInfo.EMPTY;
        }
        String jsonCardPage = AssetsUtils.readAssetToString(context, pageRelativePath);
        if (TextUtils.isEmpty(jsonCardPage)) {
            return AudioPageInfo.EMPTY;
        }
        AudioPageInfo pageInfo = null;
        try {
            pageInfo = GsonUtils.jsonToType(jsonCardPage, AudioPageInfo.class);
        } catch (JsonSyntaxException e) {
            Object[] args = new Object[0];
            LogUtils.e(TAG, "getPageInfo JsonSyntaxException!", args);
            CompressLogger.instance().log(5, 7242, TAG, "getPageInfo JsonSyntaxException!", args);
        }
        // Mapping null to EMPTY lets callers rely on one identity check against EMPTY.
        return pageInfo == null ? AudioPageInfo.EMPTY : pageInfo;
    }

    /**
     * Returns null when json is null or empty or has a syntax error, so callers must null-check
     * the result. Other runtime exceptions from the parser are not caught.
     */
    public static <T> T parseJson(String json, Class<T> tClass) {
        T configCardData = null;
        if (!TextUtils.isEmpty(json)) {
            try {
                configCardData = GsonUtils.jsonToType(json, tClass);
            } catch (JsonSyntaxException e) {
                Object[] args = new Object[0];
                LogUtils.e(TAG, "onCardCreate JsonSyntaxException!", args);
                CompressLogger.instance().log(5, 7243, TAG, "onCardCreate JsonSyntaxException!", args);
            }
        }
        return configCardData;
    }
}
