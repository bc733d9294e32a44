/*
 * Declares the log server's HTTP calls as a Retrofit interface whose base server comes from
 * LogServer and whose requests go through LogServerAuthInterceptor, both named in the annotation.
 * The three form calls send an appID query parameter, a SECRET header and form fields; the
 * interceptor signs them and removes SECRET before they go out. postFile and putFile send a raw
 * octet-stream body with headers the caller supplies.
 */
package com.huawei.audiodevicekit.logreport.api;

import com.huawei.audiodevicekit.cloudbase.api.CloudApi;
import com.huawei.audiodevicekit.cloudbase.calladapter.DirectCall;
import com.huawei.audiodevicekit.cloudbase.http.annotation.ApiServer;
import com.huawei.audiodevicekit.cloudbase.http.annotation.Interceptor;
import com.huawei.audiodevicekit.cloudbase.http.annotation.Interceptors;
import com.huawei.audiodevicekit.logreport.api.bean.LogServer;
import com.huawei.audiodevicekit.logreport.api.bean.TokenResponseBean;
import com.huawei.audiodevicekit.logreport.api.bean.UploadInfo;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;
import retrofit2.http.Url;

import java.util.Map;

@ApiServer(target = LogServer.class, interceptors = @Interceptors(@Interceptor(LogServerAuthInterceptor.class)))
public interface LogServerApi extends CloudApi {
    // Only this call uses a fixed path relative to the LogServer base URL; the other calls take a
    // full address through @Url.
    @POST("/v2/getServerDomain")
    @DirectCall
    @FormUrlEncoded
    TokenResponseBean getServerDomain(@Query("appID") String appID, @Header("SECRET") String secret, @FieldMap Map<String, String> input);

    /**
     * 申请获取上传地址
     */
    @POST
    @DirectCall
    @FormUrlEncoded
    UploadInfo getUploadInfo(@Url String url, @Query("appID") String appID, @Header("SECRET") String secret, @FieldMap Map<String, String> input);

    // The response body comes back as a raw String and is not parsed into a bean.
    @POST
    @DirectCall
    @FormUrlEncoded
    String notifyUploadSuccess(@Url String url, @Query("appID") String appID, @Header("SECRET") String secret,
            @FieldMap Map<String, String> input);

    // If the caller's header map already holds an Authorization header, the interceptor passes the
    // request on unchanged.
    @POST
    @DirectCall
    @Headers({"Content-Type: application/octet-stream"})
    String postFile(@Url String url, @HeaderMap Map<String, String> headers, @Body RequestBody body);

    // Same as postFile but sent with PUT; the Authorization rule in the interceptor applies here
    // too.
    @PUT
    @DirectCall
    @Headers({"Content-Type: application/octet-stream"})
    String putFile(@Url String url, @HeaderMap Map<String, String> headers, @Body RequestBody body);
}
