package com.huawei.audiodevicekit.spatialaudio.service;

import com.huawei.audiodevicekit.cloudbase.http.annotation.ApiServer;
import com.huawei.audiodevicekit.cloudbase.http.annotation.Interceptor;
import com.huawei.audiodevicekit.cloudbase.http.annotation.Interceptors;
import com.huawei.audiodevicekit.cloudbase.http.annotation.Retry;
import com.huawei.audiodevicekit.spatialaudio.interceptor.SpaceAudioRequestInterceptor;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 空间音频接口定义的网络接口定义
 */
@ApiServer(
        description = "空间音频接口定义的网络接口定义",
        target = SpatialAudioServer.class,
        interceptors = @Interceptors(value = @Interceptor(SpaceAudioRequestInterceptor.class)),
        retry = @Retry
)
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface SpaceAudioApiServer {
    /**
     * 版本名称
     *
     * @return 接口版本名
     */
    String grayVersion() default "";

    /**
     * 描述
     *
     * @return 描述
     */
    String description() default "";

}
