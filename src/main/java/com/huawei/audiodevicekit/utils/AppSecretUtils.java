/*
 * Reads a JSON asset of encrypted client secrets, picks the entry whose key comes from the current
 * product type in ProductConfig2, and returns it after AddressUtils.decrypt. Each failure path
 * logs to both LogUtils and CompressLogger and returns an empty string instead of null or an
 * exception: an empty or unreadable asset, a missing key or malformed JSON, and an empty decrypted
 * value.
 */
package com.huawei.audiodevicekit.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.storage.AssetsUtils;
import com.huawei.audiodevicekit.utils.crypto.AddressUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Utility class for getting encryption key
 *
 */
public class AppSecretUtils {
    /**
     * get the decrypted app secret of the current product type
     *
     * @param context context
     * @return app secret, or an empty string on failure
     */
    public static String getAppSecret(Context context) {
        // The key depends on the product type set on ProductConfig2, so setProductType must run
        // before this call for the right entry to be chosen.
        final String key = ProductConfig2.getInstance().getProductType().getClientSecretKey();
        final String fileName = "encryptClientSecret.json";
        String appSecret = AssetsUtils.readAssetJsonFile(context, fileName);
        if (TextUtils.isEmpty(appSecret)) {
            LogUtils.logError("AppSecretUtils", "getAppSecret json is null!");
            CompressLogger.instance().log(Log.WARN, 7665, "AppSecretUtils",
                "getAppSecret json is null!");
            return "";
        }

        try {
            final JSONObject jsonObject = new JSONObject(appSecret);
            // getString throws JSONException when the key is absent, which sends control to the
            // catch below.
            appSecret = jsonObject.getString(key);
            appSecret = AddressUtils.decrypt(appSecret, true);
        } catch (JSONException e) {
            LogUtils.logError("AppSecretUtils", "get appSecret exception");
            CompressLogger.instance().log(Log.WARN, 7666, "AppSecretUtils",
                "get appSecret exception");
            appSecret = "";
        }

        // An empty result from decrypt is also reported as a failure here.
        if (TextUtils.isEmpty(appSecret)) {
            LogUtils.logError("AppSecretUtils", "get appSecret failed");
            CompressLogger.instance().log(Log.WARN, 7667, "AppSecretUtils",
                "get appSecret failed");
            return "";
        }
        return appSecret;
    }
}
