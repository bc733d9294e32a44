package com.huawei.audiodevicekit.cloudbase.audiocloud;

import com.huawei.audiodevicekit.cloudbase.http.annotation.ApiServer;
import com.huawei.audiodevicekit.cloudbase.http.annotation.Authorization;
import com.huawei.audiodevicekit.cloudbase.http.annotation.Code;
import com.huawei.audiodevicekit.cloudbase.http.annotation.Interceptor;
import com.huawei.audiodevicekit.cloudbase.http.annotation.Interceptors;
import com.huawei.audiodevicekit.cloudbase.http.annotation.Message;
import com.huawei.audiodevicekit.cloudbase.http.annotation.Retry;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Audio cloud API called with the signed-in user's token. A 401, or a message containing
 * "expired" or "timeout" in any case, refreshes the user authorization; 500 to 504 trigger a
 * retry.
 */
@ApiServer(
    target = AudioCloudServer.class,
    userAuthorization = @Authorization(
        refreshWithCode = @Code(401),
        refreshWithMessage = @Message(
            ignoreCase = true,
            value = {"expired", "timeout"})),
    interceptors = @Interceptors(@Interceptor(AudioCloudRequestInterceptor.class)),
    retry = @Retry(retryWithCode = @Code({500, 501, 502, 503, 504})),
    description = "音频云用户接口定义"
)
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface AudioCloudApiServer {
    String description() default "";

    // Sent as the gray-version header; empty means AudioCloudRequestInterceptor's default.
    String grayVersion() default "";
}
