/*
 * Builds the HTTP stack behind each API proxy. buildRetrofit(HttpContext, Method[]) resolves the
 * server option from the @ApiServer annotation and stores it in the shared HttpContext. It then
 * assembles an ordered interceptor chain, lets the HttpClientBuilder plugin finish the
 * OkHttpClient, and obtains a Retrofit instance through PluginLoader. The interceptor builders
 * write their resolved options into the same context under ServerOption.class,
 * AuthorizationOption.class and the keys "RateLimiterOption", "UserLimiterOption" and
 * "RetryOption". Every interceptor is wrapped in InterceptorWrapper before it joins the list.
 */
package com.huawei.audiodevicekit.cloudbase;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.audiodevicekit.cloudbase.api.CloudApi;
import com.huawei.audiodevicekit.cloudbase.calladapter.DirectCallAdapter;
import com.huawei.audiodevicekit.cloudbase.compatible.httpclient.HttpClientBuilder;
import com.huawei.audiodevicekit.cloudbase.http.CommonInterceptor;
import com.huawei.audiodevicekit.cloudbase.http.HttpContext;
import com.huawei.audiodevicekit.cloudbase.http.InterceptorWrapper;
import com.huawei.audiodevicekit.cloudbase.http.RequestLogInterceptor;
import com.huawei.audiodevicekit.cloudbase.http.annotation.ApiServer;
import com.huawei.audiodevicekit.cloudbase.http.annotation.Authorization;
import com.huawei.audiodevicekit.cloudbase.http.annotation.RateLimit;
import com.huawei.audiodevicekit.cloudbase.http.annotation.Retry;
import com.huawei.audiodevicekit.cloudbase.http.annotation.UserLimit;
import com.huawei.audiodevicekit.cloudbase.http.authorizaion.AuthorizationInterceptor;
import com.huawei.audiodevicekit.cloudbase.http.authorizaion.AuthorizationOption;
import com.huawei.audiodevicekit.cloudbase.http.authorizaion.AuthorizationUtils;
import com.huawei.audiodevicekit.cloudbase.http.ratelimit.RateLimitUtils;
import com.huawei.audiodevicekit.cloudbase.http.ratelimit.RateLimiterInterceptor;
import com.huawei.audiodevicekit.cloudbase.http.retry.RetryInterceptor;
import com.huawei.audiodevicekit.cloudbase.http.retry.RetryUtils;
import com.huawei.audiodevicekit.cloudbase.http.userlimit.UserLimitUtils;
import com.huawei.audiodevicekit.cloudbase.http.userlimit.UserLimiterInterceptor;
import com.huawei.audiodevicekit.cloudbase.server.ServerOption;
import com.huawei.audiodevicekit.cloudbase.server.ServerUtils;
import com.huawei.audiodevicekit.kitutils.jdk8compatible.Streams;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.kitutils.plugin.PluginLoader;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/**
 * ApiProxy的工具类
 *
 */
public final class ApiProxyUtils {

    /**
     * Retrofit callbacks from every instance built here run one at a time on this one thread.
     */
    private static final ExecutorService CALLBACK_EXECUTOR = Executors.newSingleThreadExecutor();

    private ApiProxyUtils() {
        // non-op
    }

    /**
     * The list order is the order the interceptors are later added to the client, so callers must
     * append in the intended execution order.
     */
    public static void addInterceptor(List<Interceptor> interceptors, Interceptor interceptor) {
        interceptors.add(new InterceptorWrapper(interceptor));
    }

    public static void addInterceptors(List<Interceptor> original, List<Interceptor> toAdd) {
        original.addAll(Streams.map(toAdd, InterceptorWrapper::new));
    }

    /**
     * 生成请求头拦截器
     *
     * @param context HTTP请求的执行过程
     * @param userAuthorization 用户请求头配置
     * @param appAuthorization 应用请求头配置
     * @return Interceptor
     */
    public static Interceptor buildAuthorizationInterceptor(
            HttpContext context,
            Authorization userAuthorization,
            Authorization appAuthorization) {
        // The app and user annotations are merged into one option and stored in the context before
        // the interceptor that receives the context is created.
        context.putContext(AuthorizationOption.class, AuthorizationUtils.resolveOption(appAuthorization, userAuthorization));
        return new AuthorizationInterceptor(context);
    }

    /**
     * 生成HTTP客户端
     *
     * @param interceptors 拦截器列表
     * @return OkHttpClient
     */
    public static OkHttpClient buildHttpClient(List<Interceptor> interceptors) {
        // 构建OKHTTP请求
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // 增加拦截器
        for (Interceptor interceptor : interceptors) {
            // OkHttp runs application interceptors in the order they were added, so the list order
            // set in buildRetrofit decides which interceptor sees a request first.
            builder.addInterceptor(interceptor);
        }
        // The connect, read and write timeouts are each 10 000 ms, which is 10 seconds.
        builder.connectTimeout(10000L, TimeUnit.MILLISECONDS);
        builder.readTimeout(10000L, TimeUnit.MILLISECONDS);
        builder.writeTimeout(10000L, TimeUnit.MILLISECONDS);
        // Allowing only HTTP/1.1 prevents the client from negotiating HTTP/2.
        builder.protocols(Collections.singletonList(Protocol.HTTP_1_1));
        return builder.build();
    }

    /**
     * 生成速率拦截器
     *
     * @param context HTTP请求的执行过程
     * @param rateLimit 请求速率限制的配置信息
     * @param methods 回调方法列表
     * @return Interceptor
     */
    public static Interceptor buildRateLimiterInterceptor(HttpContext context, @NonNull RateLimit rateLimit, Method[] methods) {
        // The rate option is resolved inside the supplier, so the work is deferred until the
        // limiter asks for the context rather than done at build time.
        return new RateLimiterInterceptor(() -> {
            context.putContext("RateLimiterOption", RateLimitUtils.resolveRateOption(rateLimit, methods));
            return context;
        });
    }

    /**
     * Builds the complete client for one HttpContext. The methods array is the API interface's
     * methods, used to resolve per-method rate, user-limit and retry options.
     */
    @NonNull
    public static Retrofit buildRetrofit(HttpContext context, Method[] methods) {
        ApiServer server = context.getApiServer();
        // 构建CloudServer Option
        ServerOption serverOption = ServerUtils.resolveOption(server);
        // The option is stored before any interceptor is built, so every interceptor receives a
        // context that already holds it.
        context.putContext(ServerOption.class, serverOption);

        // The order is common, authorization, custom interceptors, rate limit, user limit, retry,
        // then logging, so the logging interceptor sits closest to the network call.
        List<Interceptor> interceptors = new ArrayList<>();
        addInterceptor(interceptors, new CommonInterceptor(serverOption));
        addInterceptor(interceptors, buildAuthorizationInterceptor(context, server.userAuthorization(), server.appAuthorization()));
        // 添加自定义拦截器
        addInterceptors(interceptors, ServerUtils.resolveInterceptors(context));
        // 速率配置
        addInterceptor(interceptors, buildRateLimiterInterceptor(context, server.rateLimit(), methods));
        // 用户限流配置
        addInterceptor(interceptors, buildUserLimiterInterceptor(context, server.userLimit(), methods));
        // 错误重试拦截器
        addInterceptor(interceptors, buildRetryInterceptor(context, server.retry(), methods));
        // 日志控制
        addInterceptor(interceptors, new RequestLogInterceptor());
        // 最终的HTTP客户端
        OkHttpClient okHttpClient = Plugin.get(HttpClientBuilder.class).build(context, buildHttpClient(interceptors));
        // 构建Retrofit
        return PluginLoader.load(Retrofit.class, () -> buildRetrofit(serverOption.getBaseUrl(), okHttpClient));

    }

    /**
     * 生成重试拦截器
     *
     * @param context HTTP请求的执行过程
     * @param retry 重试配置信息
     * @param methods 回调方法列表
     * @return Interceptor
     */
    public static Interceptor buildRetryInterceptor(HttpContext context, @NonNull Retry retry, Method[] methods) {
        // 构建Retry Option
        context.putContext("RetryOption", RetryUtils.resolveOptions(retry, methods));
        // Unlike the limiters, the retry option is resolved at once and is already in the context
        // when the interceptor is constructed.
        return new RetryInterceptor(context);
    }

    /**
     * 生成用户限流拦截器
     *
     * @param context HTTP请求的执行过程
     * @param userLimit 用户限流配置信息
     * @param methods 回调方法列表
     * @return Interceptor
     */
    public static Interceptor buildUserLimiterInterceptor(
            HttpContext context,
            @NonNull UserLimit userLimit,
            Method[] methods) {
        // The user-limit option is deferred the same way as the rate option: it is written into
        // the context only when the supplier is invoked.
        return new UserLimiterInterceptor(() -> {
            // 构建UserLimit Option
            context.putContext("UserLimiterOption", UserLimitUtils.resolveUserOption(userLimit, methods));
            return context;
        });
    }

    /**
     * 获取ApiServer注解的配置信息
     *
     * @param targetInterface 目标接口.
     * @return 目标接口的具体服务信息.
     */
    @Nullable
    public static <T extends CloudApi> ApiServer resolveApiServer(Class<T> targetInterface) {
        // A direct @ApiServer wins. Otherwise the first annotation whose own type carries
        // @ApiServer supplies it; for example, @Foo meta-annotated with @ApiServer yields Foo's
        // @ApiServer values.
        if (targetInterface.isAnnotationPresent(ApiServer.class)) {
            return targetInterface.getAnnotation(ApiServer.class);
        }
        Annotation[] annotations = targetInterface.getAnnotations();
        for (Annotation annotation : annotations) {
            Class<? extends Annotation> annotationClass = annotation.annotationType();
            if (annotationClass.isAnnotationPresent(ApiServer.class)) {
                return annotationClass.getAnnotation(ApiServer.class);
            }
        }
        // ApiProxy turns this null into a CloudBaseException.
        return null;
    }

    /**
     * 获取Retrofit
     *
     * @param baseUrl 请求地址.
     * @param okHttpClient okHttp客户端
     * @return 构造后的Retrofit.
     */
    public static Retrofit buildRetrofit(String baseUrl, OkHttpClient okHttpClient) {
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl(baseUrl);
        builder.client(okHttpClient);
        // Retrofit tries converter factories in the order they are added, so String and primitive
        // bodies go through the scalars converter and all other types fall through to Gson.
        builder.addConverterFactory(ScalarsConverterFactory.create());
        builder.addConverterFactory(GsonConverterFactory.create());
        // The RxJava3 adapter gets the first chance at each return type; DirectCallAdapter handles
        // the types it declines.
        builder.addCallAdapterFactory(RxJava3CallAdapterFactory.create());
        builder.addCallAdapterFactory(new DirectCallAdapter());
        // All built instances share one single-thread executor.
        builder.callbackExecutor(CALLBACK_EXECUTOR);
        return builder.build();
    }
}
