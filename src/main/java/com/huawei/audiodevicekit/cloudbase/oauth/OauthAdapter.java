/*
 * Requests OAuth tokens and token details from the server behind OauthApi, in two styles. Each
 * asynchronous method turns its inputs into a form-field map through a request bean, gets the
 * proxied OauthApi and subscribes to the returned Observable. The emitted value goes to the
 * success consumer, and only the error's message goes to the error consumer. Each blocking
 * overload calls its asynchronous twin with callbacks that store into Ref holders and count down a
 * shared latch, then waits. After waking it checks the error slot first, so a stored message
 * becomes an OauthException.
 */
package com.huawei.audiodevicekit.cloudbase.oauth;

import com.huawei.audiodevicekit.cloudbase.ApiProxy;
import com.huawei.audiodevicekit.cloudbase.oauth.bean.AuthorizationCodeType;
import com.huawei.audiodevicekit.cloudbase.oauth.bean.ClientType;
import com.huawei.audiodevicekit.cloudbase.oauth.bean.RefreshType;
import com.huawei.audiodevicekit.cloudbase.oauth.bean.TokenHolder;
import com.huawei.audiodevicekit.cloudbase.oauth.bean.TokenInfo;
import com.huawei.audiodevicekit.cloudbase.oauth.bean.TokenInfoRequest;
import com.huawei.audiodevicekit.datarouter.base.manager.app.AppInfo;
import com.huawei.audiodevicekit.kitutils.jdk8compatible.Consumer;
import com.huawei.audiodevicekit.kitutils.jdk8compatible.Ref;

import java.util.concurrent.CountDownLatch;

public class OauthAdapter {
    private static final String TAG = "DataRouter_TokenAdapter";

    /**
     * Exchanges an authorization code for tokens; AuthorizationCodeType packs the code together
     * with the app details.
     */
    public static void getATByHmsCode(AppInfo info, String hmsCode, Consumer<TokenHolder> success, Consumer<String> error) {
        AuthorizationCodeType codeType = new AuthorizationCodeType(info, hmsCode);
        OauthApi api = ApiProxy.getApi(OauthApi.class);
        // The request starts when subscribe is called, and no scheduler is applied here, so the
        // callbacks run on whatever thread the proxied Observable uses.
        api.oauthTokenByCode(codeType.toMap())
                .subscribe(success::accept, e -> error.accept(e.getMessage()));
    }

    /**
     * Gets a new token from a refresh token, with RefreshType supplying the form fields.
     */
    public static void getATByRT(AppInfo info, String refreshToken, Consumer<TokenHolder> success, Consumer<String> error) {
        RefreshType rtType = new RefreshType(info, refreshToken);
        OauthApi api = ApiProxy.getApi(OauthApi.class);
        api.oauthTokenByRT(rtType.toMap())
                .subscribe(success::accept, e -> error.accept(e.getMessage()));
    }

    /**
     * Requests a token for the app itself, built from the app details alone with no code or
     * refresh token.
     */
    public static void getAppAT(AppInfo info, Consumer<TokenHolder> success, Consumer<String> error) {
        ClientType clientType = new ClientType(info);
        OauthApi api = ApiProxy.getApi(OauthApi.class);

        api.oauthAppToken(clientType.toMap())
                .subscribe(success::accept, e -> error.accept(e.getMessage()));
    }

    public static void getTokenInfo(String accessTokenStr, Consumer<TokenInfo> success, Consumer<String> error) {
        OauthApi api = ApiProxy.getApi(OauthApi.class);
        TokenInfoRequest infoRequest = new TokenInfoRequest(accessTokenStr);
        api.getTokenInfo(infoRequest.toMap())
                .subscribe(success::accept, e -> error.accept(e.getMessage()));
    }

    public static TokenHolder getAppAT(AppInfo info) {
        // The latch opens on the first countDown from either callback, which is what lets await
        // return.
        CountDownLatch latch = new CountDownLatch(1);
        Ref<TokenHolder> _t = new Ref<>();
        Ref<String> _e = new Ref<>();
        getAppAT(info, t -> {
            _t.value = t;
            latch.countDown();
        }, e -> {
            _e.value = e;
            latch.countDown();
        });

        try {
            // await has no timeout, so this thread stays blocked until a callback runs; an
            // interrupt while waiting is reported as an OauthException.
            latch.await();
        } catch (InterruptedException e) {
            throw new OauthException("request at interrupted");
        }

        // When the error's message is null nothing was stored, so the method returns the
        // still-null token slot instead of throwing.
        if (_e.value != null) {
            throw new OauthException(_e.value);
        }

        return _t.value;
    }

    /**
     * Blocking counterpart of the asynchronous getTokenInfo, with the same latch and Ref steps as
     * the blocking getAppAT.
     */
    public static TokenInfo getTokenInfo(String accessTokenStr) {
        CountDownLatch latch = new CountDownLatch(1);
        Ref<TokenInfo> _t = new Ref<>();
        Ref<String> _e = new Ref<>();
        getTokenInfo(accessTokenStr, t -> {
            _t.value = t;
            latch.countDown();
        }, e -> {
            _e.value = e;
            latch.countDown();
        });

        try {
            latch.await();
        } catch (InterruptedException e) {
            throw new OauthException("request at interrupted");
        }

        if (_e.value != null) {
            throw new OauthException(_e.value);
        }

        return _t.value;
    }

    /**
     * Blocking counterpart of the asynchronous getATByHmsCode, with the same latch and Ref steps.
     */
    public static TokenHolder getATByHmsCode(AppInfo info, String hmsCode) {
        CountDownLatch latch = new CountDownLatch(1);
        Ref<TokenHolder> _t = new Ref<>();
        Ref<String> _e = new Ref<>();
        getATByHmsCode(info, hmsCode, t -> {
            _t.value = t;
            latch.countDown();
        }, e -> {
            _e.value = e;
            latch.countDown();
        });

        try {
            latch.await();
        } catch (InterruptedException e) {
            throw new OauthException("request at interrupted");
        }

        if (_e.value != null) {
            throw new OauthException(_e.value);
        }

        return _t.value;
    }
}
