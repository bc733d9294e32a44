/*
 * Declares the OAuth endpoints as Retrofit form-encoded POSTs whose fields come straight from the
 * map passed in, while @ApiServer ties the interface to OauthServer for its base URL. The three
 * token calls share one path and differ only in the fields their request beans put in the map.
 * getTokenInfo posts to a separate path and its response is read as TokenInfo.
 */
package com.huawei.audiodevicekit.cloudbase.oauth;

import com.huawei.audiodevicekit.cloudbase.api.CloudApi;
import com.huawei.audiodevicekit.cloudbase.http.annotation.ApiServer;
import com.huawei.audiodevicekit.cloudbase.oauth.bean.TokenHolder;
import com.huawei.audiodevicekit.cloudbase.oauth.bean.TokenInfo;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import java.util.Map;

@ApiServer(target = OauthServer.class)
public interface OauthApi extends CloudApi {
    @FormUrlEncoded
    @POST("/oauth2/v3/token")
    Observable<TokenHolder> oauthTokenByRT(@FieldMap Map<String, String> args);

    @FormUrlEncoded
    @POST("/oauth2/v3/token")
    Observable<TokenHolder> oauthTokenByCode(@FieldMap Map<String, String> args);

    @FormUrlEncoded
    @POST("/oauth2/v3/token")
    Observable<TokenHolder> oauthAppToken(@FieldMap Map<String, String> args);

    @FormUrlEncoded
    @POST("/rest.php")
    Observable<TokenInfo> getTokenInfo(@FieldMap Map<String, String> args);
}
