/*
 * Builds the single Retrofit instance behind OtaApi and other service interfaces. The private
 * constructor first makes the OkHttp client, using the helper's SSL factory when one is available,
 * its hostname verifier, OtaInterceptor, 10-second timeouts and HTTP/1.1 only. It then builds
 * Retrofit on that client with the base url read from GrsManager. The static builders are public
 * so other code can make clients or Retrofit instances with the same settings.
 */
package com.huawei.audiodevicekit.net.api;

import com.huawei.audiodevicekit.grs.GrsManager;
import com.huawei.audiodevicekit.grs.config.GrsService;
import com.huawei.audiodevicekit.grs.config.GrsUrlKey;
import com.huawei.audiodevicekit.net.ota.OtaInterceptor;
import com.huawei.audiodevicekit.net.ssl.EmptyBodyConverterFactory;
import com.huawei.audiodevicekit.net.ssl.SslSocketFactoryHelper;
import com.huawei.audiodevicekit.utils.LogUtils;

import okhttp3.OkHttpClient;
import okhttp3.Protocol;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

import java.util.Collections;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLSocketFactory;

/**
 * 客户端
 */
public class RetrofitClient {
    private static final String TAG = "k";
    /**
     * volatile is needed for the double-checked locking in getInstance, so no thread sees a partly
     * constructed instance.
     */
    private static volatile RetrofitClient instance;
    private Retrofit retrofit;
    private OkHttpClient okHttpClient;

    /**
     * initClient must run first because initRetrofit passes okHttpClient into createRetrofit.
     */
    private RetrofitClient() {
        initClient();
        initRetrofit();
    }

    /**
     * 创建并返回一个符合标准的Retrofit http客户端
     *
     * @return z
     */
    public static OkHttpClient createDefaultClient() {
        return buildClient(new OkHttpClient.Builder());
    }

    /**
     * 创建并返回一个符合标准的Retrofit http客户端
     *
     * @param builder z.a
     * @return z
     */
    public static OkHttpClient buildClient(OkHttpClient.Builder builder) {
        // Configures and builds the builder it is given, so settings already on it are kept unless
        // overwritten below.
        LogUtils.logDebug(TAG, "initOkHttpClient-getCertificates");
        SSLSocketFactory sslSocketFactory = SslSocketFactoryHelper
            .createSslSocketFactory(SslSocketFactoryHelper.getCertificates());
        if (sslSocketFactory != null) {
            LogUtils.logDebug(TAG, "initOkHttpClient:sslSocketFactory is not null");
            builder.sslSocketFactory(sslSocketFactory, SslSocketFactoryHelper.getTrustManager());
        } else {
            LogUtils.logDebug(TAG, "initOkHttpClient-sslSocketFactory is null");
        }
        builder.hostnameVerifier(SslSocketFactoryHelper.getHostnameVerifier());
        builder.addInterceptor(new OtaInterceptor());
        // 10000 ms, that is 10 seconds, for each of connect, read and write.
        final int timeOut = 10000;
        // Limiting protocols to HTTP/1.1 means HTTP/2 is never negotiated.
        builder.connectTimeout(timeOut, TimeUnit.MILLISECONDS)
            .readTimeout(timeOut, TimeUnit.MILLISECONDS)
            .writeTimeout(timeOut, TimeUnit.MILLISECONDS)
            .protocols(Collections.singletonList(Protocol.HTTP_1_1));
        return builder.build();
    }

    /**
     * 创建并返回一个带有参数配置的Retrofit对象
     *
     * @param baseUrl base url string
     * @param client  z
     * @return Retrofit
     */
    public static Retrofit createRetrofit(String baseUrl, OkHttpClient client) {
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl(baseUrl)
            .client(client);
        return configureRetrofitBuilder(builder);
    }

    /**
     * 配置Retrofit.Builder的参数
     *
     * @param builder builder
     * @return 返回当前builder
     */
    public static Retrofit configureRetrofitBuilder(Retrofit.Builder builder) {
        // Retrofit tries converter factories in the order they were added.
        // EmptyBodyConverterFactory gets the first chance, scalars then handle String and
        // primitive types, and Gson takes the rest. Each Retrofit instance gets its own new
        // single-thread callback executor.
        builder.addConverterFactory(new EmptyBodyConverterFactory())
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .callbackExecutor(Executors.newSingleThreadExecutor());
        return builder.build();
    }

    public static RetrofitClient getInstance() {
        // The check is repeated inside the lock so that two threads racing here create only one
        // instance.
        if (instance == null) {
            synchronized (RetrofitClient.class) {
                if (instance == null) {
                    instance = new RetrofitClient();
                }
            }
        }
        return instance;
    }

    private void initClient() {
        if (okHttpClient == null) {
            okHttpClient = createDefaultClient();
        }
    }

    private void initRetrofit() {
        // The base url is read once, so a later change in GrsManager does not reach this instance.
        retrofit = createRetrofit(getBaseUrl(), okHttpClient);
    }

    /**
     * 获取OtaApi接口
     *
     * @return OtaApi
     */
    public OtaApi getApi() {
        // Retrofit creates a new proxy on every call; callers can keep the result.
        return this.retrofit.create(OtaApi.class);
    }

    /**
     * 通用接口
     *
     * @param service 接口class
     * @param <T>     接口类型
     * @return 接口实例
     */
    public <T> T getService(Class<? extends T> service) {
        return this.retrofit.create(service);
    }

    /**
     * 获取用于调用后台API的BaseUrl。
     */
    public String getBaseUrl() {
        return GrsManager.getInstance().getGrsUrl(GrsService.AUDIO_DEVICE_KIT, GrsUrlKey.BASE_URL);
    }

}
