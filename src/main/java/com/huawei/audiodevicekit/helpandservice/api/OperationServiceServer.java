/*
 * Annotation type that carries the shared server settings for the operation service. The settings
 * are its target server class, request interceptor, authorization refresh conditions and retry
 * status codes. An API interface marked with it, such as OperationServiceApi, may set its own
 * description and grayVersion. Runtime retention lets the setup code read it by reflection.
 */
package com.huawei.audiodevicekit.helpandservice.api;

import com.huawei.audiodevicekit.cloudbase.audiocloud.AudioCloudRequestInterceptor;
import com.huawei.audiodevicekit.cloudbase.audiocloud.AudioCloudServer;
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
 * Authorization is refreshed on HTTP 401 or on a message containing "expired" or "timeout",
 * ignoring case. Requests are retried on status codes 500 through 504.
 */
@ApiServer(
    target = AudioCloudServer.class,
    appAuthorization = @Authorization(
        refreshWithCode = @Code(401),
        refreshWithMessage = @Message(
            ignoreCase = true,
            value = {"expired", "timeout"})),
    interceptors = @Interceptors(@Interceptor(AudioCloudRequestInterceptor.class)),
    retry = @Retry(retryWithCode = @Code({500, 501, 502, 503, 504})),
    description = "音频云运营平台接口定义"
)
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface OperationServiceServer {

    String description() default "";

    // grayVersion is empty unless an annotated interface sets it.
    String grayVersion() default "";
}
