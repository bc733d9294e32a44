package com.huawei.audiodevicekit.cloudbase.oauth;

import com.huawei.audiodevicekit.cloudbase.api.CloudApi;
import com.huawei.audiodevicekit.cloudbase.http.annotation.ApiServer;
import com.huawei.audiodevicekit.cloudbase.oauth.bean.TokenHolder;
import com.huawei.audiodevicekit.cloudbase.oauth.bean.TokenInfo;

import d.a.a.b.k;

import j.b0.d_2;
import j.b0.e_2;
import j.b0.n;

import java.util.Map;

/**
 * The base URL comes from OauthServer through the ApiServer target.
 */
@ApiServer(target = OauthServer.class)
public interface OauthApi extends CloudApi {
    /**
     * All three token calls share one path; only the argument map built by the caller's type
     * differs.
     */
    @e_2
    @n("/oauth2/v3/token")
    k<TokenHolder> oauthTokenByRT(@d_2 Map<String, String> args);

    @e_2
    @n("/oauth2/v3/token")
    k<TokenHolder> oauthTokenByCode(@d_2 Map<String, String> args);

    @e_2
    @n("/oauth2/v3/token")
    k<TokenHolder> oauthAppToken(@d_2 Map<String, String> args);

    /**
     * OauthAdapter fills this map from TokenInfoRequest.toMap.
     */
    @e_2
    @n("/rest.php")
    k<TokenInfo> getTokenInfo(@d_2 Map<String, String> args);
}
