/*
 * Builds OkHttp requests signed with HMAC-SHA256 and configures a client builder.
 * buildConnectRequest filters out empty header values and encodes the rest. It signs the method,
 * path, that encoded data, appID and a timestamp, using a key that AssetDecryptor decrypts from
 * the asset "aa". It then adds the signature, timestamp and appID to the caller's map. For
 * WebSocket requests it rewrites https to wss and adds the headers; otherwise it builds a Headers
 * object. createSecureClientBuilder installs the SecureSSLSocketFactoryNew socket factory, the
 * SecureX509SingleInstance trust manager and strict hostname checks. parseJsonToMap flattens a
 * JSON object into string pairs.
 */
package com.huawei.diagnosis.network;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.huawei.diagnosis.connector.HttpsParams;
import com.huawei.diagnosis.crypto.AssetDecryptor;
import com.huawei.diagnosis.crypto.SignatureUtils;
import com.huawei.secure.android.common.ssl.SecureSSLSocketFactoryNew;
import com.huawei.secure.android.common.ssl.SecureX509SingleInstance;
import com.huawei.secure.android.common.ssl.hostname.StrictHostnameVerifier;

import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Optional;

import org.json.JSONException;
import org.json.JSONObject;

public class HttpsUtils {
    private static final String TAG = "HttpsUtils";

    private static final String HTTPS = "https";

    private static final String WSS = "wss";

    private static final String KEY_APP_ID = "appID";

    private static final String TIMESTAMP = "timestamp";

    private static final String SIGNATURE = "signature";

    // appID
    private static final String APP_ID_ON = "<APP_ID>";

    /**
     * 建联请求配置
     *
     * @param context    上下文
     * @param url        连接地址
     * @param urlPath    连接路径
     * @param reqHeaders 请求头部
     * @param isSocket   是否是wss请求，true代表是
     * @return 返回请求类
     */
    public static Optional<Request.Builder> buildConnectRequest(
            Context context,
            String url,
            String urlPath,
            Map<String, String> reqHeaders,
            boolean isSocket
    ) {
        if (context == null
                || TextUtils.isEmpty(url)
                || TextUtils.isEmpty(urlPath)
                || reqHeaders == null) {
            Log.e(TAG, "getConnectRequest: invalid params.");
            return Optional.empty();
        }

        HttpsParams headers = toNonEmptyParams(reqHeaders);

        // HttpsParams头部信息转换为字符串
        String dataStr = headers.toEncodedString();

        // dataStr is built before signature, timestamp and appID enter the map, so the signed data
        // covers only the caller's own non-empty headers. The method signed is WSS for sockets and
        // POST otherwise.
        String method = isSocket ? "WSS" : "POST";

        // 时间戳
        long timestamp = System.currentTimeMillis();

        // 获取签名信息字符串
        reqHeaders.put(SIGNATURE, computeSignature(context, method, urlPath, dataStr, timestamp));

        // 时间戳放入头部字段
        reqHeaders.put(TIMESTAMP, String.valueOf(timestamp));
        // appID写入
        reqHeaders.put(KEY_APP_ID, APP_ID_ON);

        // By this point the caller's map also holds signature, timestamp and appID, so it must be
        // mutable. The WSS branch sends the map through addHeaders; the POST branch filters it
        // through toNonEmptyParams again.
        try {
            Request.Builder builder = new Request.Builder();

            // 连接Websocket
            if (isSocket) {
                url = toWssUrl(url) + urlPath;
                addHeaders(builder, reqHeaders);
            } else {
                url += urlPath;
                // 普通网络请求通道
                Headers.Builder headerBuilder = new Headers.Builder();
                toNonEmptyParams(reqHeaders).applyTo(headerBuilder);
                builder.headers(headerBuilder.build());
            }

            // OkHttp throws IllegalArgumentException here for a URL it cannot parse, and the catch
            // turns that into an empty Optional.
            builder.url(url);
            return Optional.of(builder);
        } catch (IllegalArgumentException e) {
            // 此接口抛出参数异常捕获
            Log.e(TAG, "getConnectRequest：create request error.");
        }
        return Optional.empty();
    }

    /**
     * 将map转换成非空键值对HttpsParams对象
     *
     * @param map map对象
     * @return HttpsParams
     */
    private static HttpsParams toNonEmptyParams(Map<String, String> map) {
        // A null map gives empty params. Entries with an empty or null value are dropped; keys are
        // not checked.
        HttpsParams httpsParams = new HttpsParams();
        if (map == null) {
            return httpsParams;
        }

        // 添加非空值
        for (Map.Entry<String, String> entry : map.entrySet()) {
            if (TextUtils.isEmpty(entry.getValue())) {
                continue;
            }
            httpsParams.add(entry.getKey(), entry.getValue());
        }
        return httpsParams;
    }

    /**
     * json字符串键值对转为map
     *
     * @param json json字符串
     * @return Map<String, String>
     */
    public static Map<String, String> parseJsonToMap(String json) {
        // Empty input returns an immutable empty map; other input returns a mutable HashMap.
        // optString turns non-string values into text, e.g. {"a":1} gives "a" -> "1". Invalid JSON
        // gives an empty map.
        if (TextUtils.isEmpty(json)) {
            return Collections.emptyMap();
        }
        Map<String, String> map = new HashMap<>(8);
        try {
            JSONObject jsonObj = new JSONObject(json);
            for (Iterator<String> keys = jsonObj.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, jsonObj.optString(key));
            }
        } catch (JSONException exception) {
            Log.e(TAG, "getMapFromJson: parse json error.");
        }
        return map;
    }

    /**
     * 创建安全客户端Builder，https
     *
     * @param context 上下文
     * @return 客户端Builder
     */
    public static OkHttpClient.Builder createSecureClientBuilder(Context context) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // A null context, or any exception below, returns the builder without the custom socket
        // factory or hostname verifier, so it keeps OkHttp's defaults.
        if (context == null) {
            return builder;
        }
        // The socket factory and trust manager are set first, so an exception there also skips the
        // strict hostname verifier.
        try {
            Log.i(TAG, "Check the certificate.");
            // 设置安全SSL套接字工厂及证书校验
            builder.sslSocketFactory(
                    SecureSSLSocketFactoryNew.getInstance(context),
                    SecureX509SingleInstance.getInstance(context));
            // 严格主机名校验
            builder.hostnameVerifier(new StrictHostnameVerifier());
        } catch (IOException | NoSuchAlgorithmException | IllegalAccessException exception) {
            Log.e(TAG, "connect: invalid params.");
        } catch (CertificateException | KeyStoreException | KeyManagementException exception) {
            Log.e(TAG, "connect: invalid Certificate.");
        }
        return builder;
    }

    /**
     * 通过参数获取签名加密后字符串
     *
     * @param context        上下文
     * @param method         请求方式
     * @param urlPath        请求路径
     * @param dataStr        数据字符串
     * @param timestamp      时间戳
     * @return 签名加密后字符串
     */
    private static String computeSignature(
            Context context,
            String method,
            String urlPath,
            String dataStr,
            long timestamp) {
        // 拼接请求信息
        String reqInfo =
                String.format(
                        Locale.ROOT,
                        "%s&%s&appID=%s&%s&appID=%s&timestamp=%d",
                        method,
                        urlPath,
                        APP_ID_ON,
                        dataStr,
                        APP_ID_ON,
                        timestamp);
        // The signed string is method&path&appID=A&data&appID=A&timestamp=T, where A is APP_ID_ON.
        // For example, POST, /p, data D and time 1000 give
        // POST&/p&appID=A&D&appID=A&timestamp=1000. Locale.ROOT keeps the digits ASCII. sign
        // zeroes the decrypted key array after use. An empty key makes sign return "", and the
        // empty-value filters then drop the signature header.
        try {
            // 签名加密
            return SignatureUtils.sign(reqInfo, AssetDecryptor.decryptAsset(context, "aa"));
        } catch (GeneralSecurityException securityException) {
            Log.e(TAG, "getSignatureString: get signature string error.");
        }
        return "";
    }

    private static String toWssUrl(String url) {
        return url.startsWith(HTTPS) ? WSS + url.substring(HTTPS.length()) : url;
    }

    /**
     * 添加头部字段
     *
     * @param builder      builder
     * @param headerParams 头部字段
     */
    public static void addHeaders(Request.Builder builder, Map<String, String> headerParams) {
        // Entries with an empty key or value are skipped. addHeader appends rather than replacing
        // a header that already exists on the builder.
        if (headerParams == null || builder == null) {
            return;
        }
        for (Map.Entry<String, String> entry : headerParams.entrySet()) {
            if (TextUtils.isEmpty(entry.getKey()) || TextUtils.isEmpty(entry.getValue())) {
                continue;
            }
            builder.addHeader(entry.getKey(), entry.getValue());
        }
    }
}
