// Stand-in for the HMS account SDK class com.huawei.hms.support.hwid.service.HuaweiIdAuthService
// (HMS Core SDK, not served by any registry), the older name of the account service. It never
// signs in by itself: silent sign-in fails with 2002 "not signed in"; the sign-in intent goes to
// the account app. Signing out succeeds, as nobody is signed in.
package com.huawei.hms.support.hwid.service;

import android.content.Context;
import android.content.Intent;
import app.task.f_2;
import com.huawei.hmf.tasks.a.e_2;
import com.huawei.hms.support.account.service.AccountAuthService;
import com.huawei.hms.support.hwid.request.HuaweiIdAuthParams;
import com.huawei.hms.support.hwid.result.AuthHuaweiId;

public class HuaweiIdAuthService {
    private final Context context;
    private final HuaweiIdAuthParams params;

    public HuaweiIdAuthService(Context context, HuaweiIdAuthParams params) {
        this.context = context;
        this.params = params;
    }

    public f_2<AuthHuaweiId> silentSignIn() {
        return e_2.failed(AccountAuthService.notSignedIn());
    }

    public f_2<Void> signOut() {
        return e_2.succeeded(null);
    }

    public Intent getSignInIntent() {
        return AccountAuthService.buildSignInIntent(context, params);
    }
}
