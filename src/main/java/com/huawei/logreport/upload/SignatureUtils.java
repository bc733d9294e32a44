/*
 * Builds an HMAC-SHA256 Authorization header value. The request URL is cut down to its path and
 * query, and the app ID comes from the query or from LogHttpHelper. Method, path, query, timestamp
 * and app ID are signed with the secret key.
 */
package com.huawei.logreport.upload;

import android.text.TextUtils;
import android.util.Base64;

import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.logreport.model.QueryString;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.MessageFormat;

import app.crypto.Pbkdf2Util;

public class SignatureUtils {

    /**
     * buildHmacAuthorization
     *
     * @param method url method
     * @param uri url address
     * @param stt time stamp
     * @param secretKey secret key
     * @return string
     */
    public static String buildHmacAuthorization(String method, String uri,
        String stt, String secretKey) {
        String messageTemp;
        QueryString qs = null;
        // An empty or null secret key returns an empty string before the URL is parsed.
        if (TextUtils.isEmpty(secretKey)) {
            return "";
        }

        int index = uri.indexOf('?');
        if (index != -1) {
            // A trailing '?' with nothing after it leaves qs null.
            if (uri.length() > index + 1) {
                qs = new QueryString(uri.substring(index + 1));
            }

            uri = uri.substring(0, index);
            int offset;
            index = uri.indexOf("//");
            if (index != -1) {
                offset = index + 2;
                uri = uri.substring(offset);
            }
            index = uri.indexOf('/');
            uri = uri.substring(index);
        }

        String appId = "";
        try {
            // With no query, the app ID is the URL-decoded value from LogHttpHelper; otherwise it
            // is the appID query parameter.
            if (qs == null) {
                appId = URLDecoder.decode(LogHttpHelper.getInstance().getAppId(), "UTF-8");
            } else {
                appId = qs.getValue("appID");
            }
        } catch (UnsupportedEncodingException e) {
            Object[] logArgs = new Object[0];
            LogUtils.logError("LOG_REPORT 1.1 SignatureUtils", "URLDecoder UnsupportedEncodingException", logArgs);
            CompressLogger.instance()
                .log(5, 3870, "LOG_REPORT 1.1 SignatureUtils", "URLDecoder UnsupportedEncodingException", logArgs);
        }

        // With no query, String.valueOf gives "null", as in "GET&/a/b&null&123&appID=x".
        messageTemp = method + "&" + uri + "&" + String.valueOf(qs) + "&" + stt + "&" + "appID="
            + appId;
        byte[] hmacKeyBytes = secretKey.getBytes(StandardCharsets.UTF_8);
        // The UTF-8 secret key is the HMAC key and the message bytes are the input; the key
        // variable is reused to hold the digest.
        hmacKeyBytes = Pbkdf2Util.hmacSha256(hmacKeyBytes, messageTemp.getBytes(StandardCharsets.UTF_8));
        // NO_WRAP keeps the Base64 signature on one line inside the header value.
        return MessageFormat.format("HMAC-SHA256 appID={0}, signature=\"{1}\"", appId,
            Base64.encodeToString(hmacKeyBytes, Base64.NO_WRAP));
    }
}
