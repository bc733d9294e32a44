// Stand-in for the HMS account SDK class
// com.huawei.hms.support.account.service.AccountAuthService (HMS Core SDK, not served by any
// registry). It never signs in by itself: an interactive sign-in goes through the sign-in intent
// to the account app, and only the result that app hands back
// (HuaweiIdAuthManager.parseAuthResultFromIntent) can carry an account. Silent sign-in answers the
// account the account app keeps from the last successful sign-in (StandInAccountApp), else fails
// with 2002 "not signed in"; signing out drops that account.
package com.huawei.hms.support.account.service;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import app.task.Task;
import com.huawei.hmf.tasks.a.e_2;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.common.util.AGCUtils;
import com.huawei.hms.support.account.request.AccountAuthParams;
import com.huawei.hms.support.account.result.AuthAccount;
import com.huawei.hms.support.api.client.Status;
import com.huawei.hms.support.api.entity.account.AccountSignInRequest;
import com.huawei.hms.support.hwid.StandInAccountApp;
import org.json.JSONException;
import org.json.JSONObject;

public class AccountAuthService {
    /** Status code of a sign-in asked while no account is signed in. */
    public static final int NOT_SIGNED_IN = 2002;

    private static final String SIGN_IN_ACTION = "com.huawei.hms.account.signIn";
    private static final String HUB_ACTIVITY =
        "com.huawei.hms.account.internal.ui.activity.AccountSignInHubActivity";

    private final Context context;
    private final AccountAuthParams params;

    public AccountAuthService(Context context, AccountAuthParams params) {
        this.context = context;
        this.params = params;
    }

    public Task<AuthAccount> silentSignIn() {
        AuthAccount account = StandInAccountApp.signedIn(context);
        return account != null ? e_2.succeeded(account) : e_2.failed(notSignedIn());
    }

    public Task<Void> signOut() {
        StandInAccountApp.signOut(context);
        return e_2.succeeded(null);
    }

    public Intent getSignInIntent() {
        return buildSignInIntent(context, params);
    }

    public static ApiException notSignedIn() {
        return new ApiException(new Status(NOT_SIGNED_IN, "not signed in"));
    }

    /** The intent to the sign-in hub of this app, carrying the client info and the request. */
    public static Intent buildSignInIntent(Context context, AccountAuthParams params) {
        Intent intent = new Intent(SIGN_IN_ACTION);
        if (context == null) {
            return intent;
        }
        intent.setClassName(context, HUB_ACTIVITY);
        try {
            JSONObject clientInfo = new JSONObject().put("appId", AGCUtils.getAppId(context))
                .put("packageName", context.getPackageName());
            intent.putExtra("HUAWEIID_CP_CLIENTINFO", clientInfo.toString());
            intent.putExtra("HUAWEIID_SIGNIN_REQUEST", new AccountSignInRequest(params).toJson());
        } catch (JSONException e) {
            Log.e("AccountAuthService", "build sign-in intent: " + e.getMessage());
        }
        return intent;
    }
}
