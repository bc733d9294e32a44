/*
 * Stamps each outgoing audio-cloud request with trace, device, device-type, gray-version and
 * client-version headers, then rewrites the response. The trace id is a timestamp followed by
 * random digits, the device type comes from the DeviceInfo in the HttpContext, and the gray
 * version is resolved once from the API's annotations. A JSON body is parsed into a map, gains
 * "status" and "headers" entries, and is serialized again. A missing body or missing content type
 * is replaced by a synthesized BaseResponse, and other bodies pass through unchanged.
 */
package com.huawei.audiodevicekit.cloudbase.audiocloud;

import android.os.Build;

import androidx.annotation.NonNull;

import com.huawei.audiodevicekit.cloudbase.definition.BaseResponse;
import com.huawei.audiodevicekit.cloudbase.http.HttpContext;
import com.huawei.audiodevicekit.cloudbase.http.HttpUtils;
import com.huawei.audiodevicekit.datarouter.base.manager.device.DeviceInfo;
import com.huawei.audiodevicekit.datarouter.base.manager.mobile.MobileInfoAdapter;
import com.huawei.audiodevicekit.kitutils.cache.Properties;
import com.huawei.audiodevicekit.kitutils.json.Json;
import com.huawei.audiodevicekit.kitutils.logger.Logger;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.kitutils.utils.ObjectUtils;
import com.huawei.audiodevicekit.kitutils.utils.StringUtils;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import java.io.IOException;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

public class AudioCloudRequestInterceptor implements Interceptor {

    /**
     * 默认的灰度版本
     */
    public static final String DEFAULT_GRAY_VERSION = "2021100300";
    private static final String TAG = "CloudBase_AudioCloudRequestInterceptor";
    private final HttpContext context;
    /**
     * Fixed per API type, so it is resolved once in the constructor rather than on every request.
     */
    private final String grayVersion;

    public AudioCloudRequestInterceptor(HttpContext context) {
        this.context = context;
        this.grayVersion = getGrayVersion();
    }

    /**
     * 生成具有division定义范围的随机数数组。
     *
     * @param length 数组元素长度
     * @param start 随机数范围的开始数
     * @param end 随机数范围结尾数
     */
    private String generateRandomArray(int length, int start, int end) {
        // Returns an empty string for a negative length, an empty range, or Android before N,
        // where the IntStream API used below does not exist.
        if (length < 0 || end <= start || Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            return "";
        }
        // The end bound is exclusive, so the call (7, 0, 9) yields seven digits from 0 to 8; for
        // example, [3, 0, 8, 1, 1, 5, 2] becomes "3081152".
        int[] intStream = new SecureRandom().ints(start, end).limit(length).toArray();
        Plugin.get(Logger.class).i(TAG, "%s", Arrays.toString(intStream));
        CompressLogger.instance().log(3, 112, TAG, "%s", Arrays.toString(intStream));

        StringBuilder builder = new StringBuilder();
        for (int each : intStream) {
            builder.append(each);
        }
        return builder.toString();
    }

    private String getDeviceProductId(HttpContext context) {
        DeviceInfo deviceInfo = context.getContext(DeviceInfo.class);
        if (deviceInfo == null) {
            return "";
        }
        // Yields an empty string when no DeviceInfo was passed to ApiProxy or when it has no
        // product id.
        return ObjectUtils.defaultIfNull(deviceInfo.productId(), "");
    }

    /**
     * 获取灰度版本的值
     */
    private String getGrayVersion() {
        String grayVersion;
        AudioCloudApiServer audioCloudServer = context.getApi().getAnnotation(AudioCloudApiServer.class);
        AudioCloudAppAuthorizationServer audioCloudAppAuthorizationServer = context.getApi().getAnnotation(AudioCloudAppAuthorizationServer.class);
        // AudioCloudApiServer takes precedence when both annotations are present. An empty value
        // from either one falls back to DEFAULT_GRAY_VERSION below.
        if (audioCloudServer != null) {
            grayVersion = audioCloudServer.grayVersion();
        } else if (audioCloudAppAuthorizationServer != null) {
            grayVersion = audioCloudAppAuthorizationServer.grayVersion();
        } else {
            grayVersion = DEFAULT_GRAY_VERSION;
        }
        if (StringUtils.isEmpty(grayVersion)) {
            return DEFAULT_GRAY_VERSION;
        }
        return grayVersion;
    }

    private String getSdkVersion() {
        return Plugin.get(Properties.class).sdkVersion();
    }

    private String getTraceId() {
        // Produces a 17-digit timestamp. With seven random digits the trace id is 24 characters,
        // or 17 before Android N, when the random part is empty.
        String pattern = "yyyyMMddHHmmssSSS";
        java.text.SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.ENGLISH);
        // 时间
        String timestamp = sdf.format(new Date());
        // 随机数
        String randomStr = generateRandomArray(7, 0, 9);
        return timestamp + randomStr;
    }

    private String getUniqueDeviceId() {
        return Plugin.get(MobileInfoAdapter.class).uniqueId();
    }

    private Response newResponse(
            Response response,
            MediaType contentType,
            String message) {
        BaseResponse baseResponse = new BaseResponse();
        baseResponse.setStatus(response.code());
        baseResponse.setHeaders(response.headers());
        baseResponse.setMessage(message);
        return newResponse(response, contentType, baseResponse);
    }

    private Response wrapResponse(Response response) throws IOException {
        ResponseBody responseBody = response.body();
        if (responseBody == null) {
            // With no body, the client still receives a JSON BaseResponse carrying the status and
            // headers and a null message.
            return newResponse(response, HttpUtils.JSON, null);
        }
        MediaType contentType = responseBody.contentType();
        if (contentType == null) {
            String format = "audiocloud api response does not found Content-Type";
            Plugin.get(Logger.class).e(TAG, format);
            CompressLogger.instance().log(5, 111, TAG, format);
            // The unread body is closed here because the response is rebuilt with a new body.
            responseBody.close();
            return newResponse(response, HttpUtils.JSON, format);
        }
        // Only a subtype exactly equal to "json" is rewritten; for example,
        // "application/problem+json" has subtype "problem+json" and is returned untouched.
        if (!"json".equals(contentType.subtype())) {
            return response;
        }
        // string() consumes the body, so the response must be rebuilt from here on.
        String json = responseBody.string();
        Map map = Plugin.get(Json.class).fromJson(json, Map.class);
        map.put("status", response.code());
        map.put("headers", response.headers());
        return newResponse(response, contentType, map);
    }

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        // A new trace id is generated for every request, not once per interceptor.
        HttpUtils.addHeader(builder, "srcTranID", "x-trace-id", getTraceId(), true);
        HttpUtils.addHeader(builder, "deviceId", "x-device-id", getUniqueDeviceId(), true);
        HttpUtils.addHeader(builder, "deviceType", "x-device-type", getDeviceProductId(context), true);
        HttpUtils.addHeader(builder, "grayVersion", "x-gray-version", grayVersion, true);

        // x-client-version保存sdk的版本号
        HttpUtils.addHeader(builder, "clientVersion", "x-client-version", getSdkVersion(), true);

        Response response = chain.proceed(builder.build());
        return wrapResponse(response);
    }

    /**
     * 替换响应体内容
     *
     * @param response 之前的response
     * @param contentType 之前的ContentType
     * @param body 替换内容
     * @return 一个新的response
     */
    private Response newResponse(Response response, MediaType contentType, Object body) {
        // The status, headers and other response fields are kept; only the body is swapped for the
        // JSON form of the given object.
        String json = Plugin.get(Json.class).toJson(body);
        Response.Builder builder = response.newBuilder();
        builder.body(ResponseBody.create(contentType, json));
        return builder.build();
    }
}
