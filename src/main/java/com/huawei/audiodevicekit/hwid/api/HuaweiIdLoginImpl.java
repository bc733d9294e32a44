/*
 * Wraps an HMS account auth service built with requests for ID token, uid, access token, mobile
 * number, email, authorization code and one extra scope. startSignIn launches the interactive
 * sign-in screen for a result. signInSilent and signOut run the service's tasks and report to a
 * LoginCallback, turning failures into an integer code.
 */
package com.huawei.audiodevicekit.hwid.api;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.support.api.entity.auth.Scope;
import com.huawei.hms.support.hwid.HuaweiIdAuthManager;
import com.huawei.hms.support.hwid.request.HuaweiIdAuthParams;
import com.huawei.hms.support.hwid.request.HuaweiIdAuthParamsHelper;
import com.huawei.hms.support.hwid.result.AuthHuaweiId;
import com.huawei.hms.support.hwid.service.HuaweiIdAuthService;

import java.util.ArrayList;
import java.util.List;

import app.task.f_2;

/**
 * 实现华为id登录的类
 */
public class HuaweiIdLoginImpl implements LoginService {
    private HuaweiIdAuthService authService;

    /**
     * Set only when the constructor receives an Activity; startSignIn depends on it.
     */
    private Activity activity;

    public HuaweiIdLoginImpl(Context context) {
        List<Scope> scopeList = new ArrayList<>();
        Scope scope = new Scope("https://www.huawei.com/auth/account/mobile.number");
        scopeList.add(scope);
        HuaweiIdAuthParams mAuthParam = new HuaweiIdAuthParamsHelper(
                HuaweiIdAuthParams.DEFAULT_AUTH_REQUEST_PARAM).setIdToken()
                .setUid()
                .setAccessToken()
                .setMobileNumber()
                .setEmail()
                .setAuthorizationCode()
                .setScopeList(scopeList)
                .createParams();
        if (context instanceof Activity) {
            activity = (Activity) context;
            // An Activity context binds the service to that activity; any other context uses the
            // Context variant and leaves activity null.
            authService = HuaweiIdAuthManager.getService(activity, mAuthParam);
        } else {
            authService = HuaweiIdAuthManager.getService(context, mAuthParam);
        }
    }

    @Override
    public void startSignIn() {
        if (null != activity) {
            // The result returns to the activity's onActivityResult with request code 1002, which
            // the receiver has to match. Without an activity nothing happens.
            activity.startActivityForResult(authService.getSignInIntent(), 1002);
        }
    }

    @Override
    public void signInH5(@NonNull LoginCallback loginCallback) {
        LogUtils.logDebug("LoginImpl", "signInH5");
    }

    public void signInSilent(@NonNull LoginCallback loginCallback) {
        f_2<AuthHuaweiId> task = authService.silentSignIn();
        task.c(loginCallback::onSuccess);
        task.b((ex) -> {
            // An ApiException passes on its own status code; any other exception becomes the fixed
            // code 2301.
            if (ex instanceof ApiException) {
                loginCallback.onFailed(((ApiException) ex).getStatusCode());
            } else {
                loginCallback.onFailed(2301);
            }
        });
    }

    public void signOut(@NonNull LoginCallback loginCallback) {
        f_2<Void> task = authService.signOut();
        // Sign-out has no account to return, so success is reported with a newly constructed
        // AuthHuaweiId.
        task.c(result -> loginCallback.onSuccess(new AuthHuaweiId()));
        task.b((ex) -> {
            if (ex instanceof ApiException) {
                loginCallback.onFailed(((ApiException) ex).getStatusCode());
            } else {
                loginCallback.onFailed(2301);
            }
        });
    }

}
