/*
 * Static helpers for the cloud HTTP layer: they set request headers, build failure responses for
 * Retrofit and OkHttp without a network call, turn Retrofit method annotations or Api configs into
 * RequestKey pairs of method and URL, and look those keys up in maps where a URL with
 * {placeholders} can match a concrete path. Error handling runs parseThrowable, then parseError,
 * then parseBody, and falls back to createHttpResponse when the error body is missing, empty or
 * not valid JSON. The error and fail helpers work as a pair: error wraps a fail response in an
 * HttpException, so parseError can later read the same body back. Apart from constants, the only
 * shared field is PATH_MATCHER, which every matchRequestKey call reuses.
 */
package com.huawei.audiodevicekit.cloudbase.http;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.JsonSyntaxException;
import com.huawei.audiodevicekit.cloudbase.compatible.ratelimitconfig.Api;
import com.huawei.audiodevicekit.cloudbase.definition.BaseResponse;
import com.huawei.audiodevicekit.kitutils.jdk8compatible.Supplier;
import com.huawei.audiodevicekit.kitutils.json.Json;
import com.huawei.audiodevicekit.kitutils.logger.Logger;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.kitutils.utils.ObjectUtils;
import com.huawei.audiodevicekit.kitutils.utils.StringUtils;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.ResponseBody;

import retrofit2.HttpException;
import retrofit2.Response;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;

import java.io.IOException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class HttpUtils {

    /**
     * Content type of every error body built in this class.
     */
    public static final MediaType JSON = MediaType.get("application/json");

    private static final String TAG = "CloudBase_HttpUtils";

    private static final AntPathMatcher PATH_MATCHER = new AntPathMatcher();

    private HttpUtils() {

    }

    public static void addHeader(Request.Builder builder, String name, String value) {
        // Passes false, so a null or empty value leaves any existing header in place instead of
        // clearing it.
        addHeader(builder, name, value, false);
    }

    // Replaces any existing header of that name; empty values are skipped unless forced
    private static void addHeader(Request.Builder builder, String name, String value, boolean removeNullOrEmpty) {
        // The old header is removed first, so the name ends up with a single value instead of an
        // extra one. Empty values are skipped unless removeNullOrEmpty is set, which removes the header.
        if (!StringUtils.isEmpty(value) || removeNullOrEmpty) {
            builder.removeHeader(name);
            if (!StringUtils.isEmpty(value)) {
                builder.addHeader(name, value);
            }
        }
    }

    /**
     * Applies the same value and the same rule to both names in turn; with removeNullOrEmpty true
     * and an empty value, both headers are removed.
     */
    public static void addHeader(Request.Builder builder, String lName, String uName, String value,
                                 boolean removeNullOrEmpty) {
        addHeader(builder, lName, value, removeNullOrEmpty);
        addHeader(builder, uName, value, removeNullOrEmpty);
    }

    /**
     * Serializes body to JSON and wraps it in a Retrofit error Response; Retrofit's Response.error
     * rejects a status below 400, so callers must pass an error code.
     */
    public static Response<?> fail(int status, @NonNull Object body) {
        String content = Plugin.get(Json.class).toJson(body);
        return Response.error(status, ResponseBody.create(JSON, content));
    }

    /**
     * The body's own status becomes the HTTP code, so it must be 400 or higher for Response.error
     * to accept it.
     */
    public static <T extends BaseResponse> Response<?> fail(@NonNull T body) {
        return fail(body.getStatus(), body);
    }

    /**
     * Builds a complete OkHttp response with no network call, whose JSON body is a BaseResponse
     * carrying the same status and message; the sent time is set to -1 and the received time to
     * now.
     */
    public static okhttp3.Response fail(Request request, int status, String message) {
        BaseResponse response = new BaseResponse();
        response.setStatus(status);
        response.setMessage(message);
        okhttp3.Response.Builder builder = new okhttp3.Response.Builder();
        builder.request(request);
        builder.protocol(Protocol.HTTP_1_1);
        builder.code(status);
        builder.message(message);
        builder.body(ResponseBody.create(JSON, Plugin.get(Json.class).toJson(response)));
        builder.sentRequestAtMillis(-1);
        builder.receivedResponseAtMillis(System.currentTimeMillis());
        return builder.build();
    }

    public static RequestKey convertRequestKey(Api api) {
        return new RequestKey(api.getRequestMethod(), api.getUrl());
    }

    @Nullable
    public static RequestKey resolveRequestKey(Method method) {
        String value;
        String requestMethod;
        if (method.isAnnotationPresent(GET.class)) {
            value = Objects.requireNonNull(method.getAnnotation(GET.class)).value();
            requestMethod = "GET";
        } else if (method.isAnnotationPresent(POST.class)) {
            value = Objects.requireNonNull(method.getAnnotation(POST.class)).value();
            requestMethod = "POST";
        } else if (method.isAnnotationPresent(PUT.class)) {
            value = Objects.requireNonNull(method.getAnnotation(PUT.class)).value();
            requestMethod = "PUT";
        } else if (method.isAnnotationPresent(DELETE.class)) {
            value = Objects.requireNonNull(method.getAnnotation(DELETE.class)).value();
            requestMethod = "DELETE";
        } else {
            return null;
        }
        // An empty path cannot be compared against configured URLs, so such methods get no key.
        if (value.isEmpty()) {
            return null;
        }
        return new RequestKey(requestMethod, value);
    }

    /**
     * Keys the map by Api id, so a later Api with a duplicate id overwrites the earlier one; a
     * null list gives an empty map.
     */
    public static Map<String, RequestKey> resolveRequestKeyMap(List<Api> apis) {
        Map<String, RequestKey> result = new HashMap<>();
        if (apis == null) {
            return result;
        }
        for (Api api : apis) {
            RequestKey key = convertRequestKey(api);
            result.put(api.getId(), key);
        }
        return result;
    }

    public static BaseResponse createHttpResponse(HttpException throwable, Response<?> resp) {
        // Fallback body: the status and message come from the exception and the headers from the
        // raw response.
        return createHttpResponse(throwable, resp, BaseResponse::new);
    }

    @Nullable
    public static String peekResponseBody(okhttp3.Response response, long bytes) {
        if (response.body() == null) {
            return null;
        }
        try {
            return response.peekBody(bytes).string();
        } catch (IOException e) {
            Plugin.get(Logger.class).e(TAG, "get message from response failed", e);
            CompressLogger.instance().log(5, 127, TAG, "get message from response failed", e, new Object[0]);
            return null;
        }
    }

    public static <T, R extends BaseResponse> Observable<T> error(@NonNull R body) {
        // Emits an HttpException that carries an error response built from body, so a downstream
        // parseError recovers the same body.
        return Observable.error(new HttpException(HttpUtils.fail(body)));
    }

    public static <T extends BaseResponse> T createHttpResponse(HttpException throwable, Response<?> resp,
                                                                Supplier<T> factory) {
        // The factory supplies the concrete BaseResponse subtype that the fallback should have.
        T result = factory.get();
        result.setStatus(throwable.code());
        result.setMessage(throwable.message());
        result.setHeaders(resp.headers());
        return result;
    }

    @Nullable
    public static <T extends BaseResponse> T parseBody(@NonNull Response<?> response, Type type)
            throws IOException {
        ResponseBody responseBody = response.errorBody();
        if (responseBody == null) {
            return null;
        }
        String message = responseBody.string();
        if (StringUtils.isEmpty(message)) {
            return null;
        }
        try {
            T resp = Plugin.get(Json.class).fromJson(message, type);
            // Headers and status from the HTTP response override whatever the JSON body held.
            resp.setHeaders(response.headers());
            resp.setStatus(response.code());
            return resp;
        } catch (JsonSyntaxException ignore) {
            return null;
        }
    }

    public static BaseResponse parseError(HttpException t) throws IOException {
        return parseError(t, BaseResponse.class, BaseResponse::new);
    }

    public static <T extends BaseResponse> T parseError(HttpException throwable, Type type, Supplier<T> factory)
            throws IOException {
        Response<?> response = throwable.response();
        if (response == null) {
            return null;
        }
        T body = parseBody(response, type);
        return ObjectUtils.defaultIfNull(body, () -> createHttpResponse(throwable, response, factory));
    }

    /**
     * An HttpException is parsed for its error body; any other throwable yields a BaseResponse
     * holding only its message, with the status left at its default.
     */
    public static BaseResponse parseThrowable(Throwable throwable) throws IOException {
        if (throwable instanceof HttpException) {
            return parseError((HttpException) throwable);
        }
        BaseResponse response = new BaseResponse();
        response.setMessage(throwable.getMessage());
        return response;
    }

    /**
     * Tries an exact key hit first, then scans every key with matchRequestKey; e.g. a target GET
     * /user/42 misses containsKey but matches the key GET /user/{id}; when several patterns match,
     * the map's key iteration order decides which one is returned.
     */
    public static <T> T findValue(Map<RequestKey, T> map, RequestKey target) {
        if (map == null) {
            return null;
        }
        if (map.containsKey(target)) {
            return map.get(target);
        }
        for (RequestKey key : map.keySet()) {
            if (matchRequestKey(target, key)) {
                return map.get(key);
            }
        }
        return null;
    }

    // URLs containing {placeholders} are matched as path patterns against the other URL
    public static boolean matchRequestKey(RequestKey target, RequestKey pattern) {
        if (target == null || pattern == null) {
            return false;
        }
        if (Objects.equals(target, pattern)) {
            return true;
        }
        // Methods must be equal exactly; only the URLs are matched as patterns.
        if (!Objects.equals(target.getMethod(), pattern.getMethod())) {
            return false;
        }
        String left = target.getUrl();
        String right = pattern.getUrl();
        // Whichever side contains both braces is treated as the pattern, the target side first;
        // e.g. target GET /a/{x} against key GET /a/1 calls match("/a/{x}", "/a/1").
        if (left.contains("{") && left.contains("}")) {
            return PATH_MATCHER.match(left, right);
        }
        if (right.contains("{") && right.contains("}")) {
            return PATH_MATCHER.match(right, left);
        }
        // Neither side is a pattern and they were not equal, so there is no match.
        return false;
    }
}
