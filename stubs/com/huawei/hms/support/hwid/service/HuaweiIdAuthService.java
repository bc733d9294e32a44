// Stand-in for the HMS account SDK class com.huawei.hms.support.hwid.service.HuaweiIdAuthService
// (HMS Core SDK, not served by any registry), the older name of the account service. It never
// signs in by itself: the sign-in intent goes to the account app; silent sign-in answers the
// account that app keeps from the last successful sign-in (StandInAccountApp), else fails with
// 2002 "not signed in"; signing out drops that account.
package com.huawei.hms.support.hwid.service;

import android.content.Context;
import android.content.Intent;
import app.task.f_2;
import com.huawei.hmf.tasks.a.e_2;
import com.huawei.hms.support.account.result.AuthAccount;
import com.huawei.hms.support.account.service.AccountAuthService;
import com.huawei.hms.support.hwid.StandInAccountApp;
import com.huawei.hms.support.hwid.request.HuaweiIdAuthParams;
import com.huawei.hms.support.hwid.result.AuthHuaweiId;
import org.json.JSONException;

public class HuaweiIdAuthService {
    private final Context context;
    private final HuaweiIdAuthParams params;

    public HuaweiIdAuthService(Context context, HuaweiIdAuthParams params) {
        this.context = context;
        this.params = params;
    }

    public f_2<AuthHuaweiId> silentSignIn() {
        AuthAccount account = StandInAccountApp.signedIn(context);
        if (account == null) {
            return e_2.failed(AccountAuthService.notSignedIn());
        }
        AuthHuaweiId huaweiId = new AuthHuaweiId();
        try {
            huaweiId.fromJsonObject(account.toJsonObject());
        } catch (JSONException e) {
            return e_2.failed(AccountAuthService.notSignedIn());
        }
        return e_2.succeeded(huaweiId);
    }

    public f_2<Void> signOut() {
        StandInAccountApp.signOut(context);
        return e_2.succeeded(null);
    }

    public Intent getSignInIntent() {
        return AccountAuthService.buildSignInIntent(context, params);
    }
}
