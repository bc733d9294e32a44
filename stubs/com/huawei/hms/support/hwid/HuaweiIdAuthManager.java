// Stand-in for the HMS account SDK class com.huawei.hms.support.hwid.HuaweiIdAuthManager (HMS
// Core SDK, not served by any registry). Hands out the account service, and reads the sign-in
// result that the account app hands back in the "HUAWEIID_SIGNIN_RESULT" extra: success only
// with status 0 and an account in it.
package com.huawei.hms.support.hwid;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import com.huawei.hmf.tasks.a.e_2;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.support.account.result.AccountAuthResult;
import com.huawei.hms.support.account.result.AuthAccount;
import com.huawei.hms.support.api.client.Status;
import com.huawei.hms.support.hwid.request.HuaweiIdAuthParams;
import com.huawei.hms.support.hwid.result.AuthHuaweiId;
import com.huawei.hms.support.hwid.service.HuaweiIdAuthService;
import org.json.JSONException;

public class HuaweiIdAuthManager {
    public static HuaweiIdAuthService getService(Activity activity, HuaweiIdAuthParams params) {
        return new HuaweiIdAuthService(activity, params);
    }

    public static HuaweiIdAuthService getService(Context context, HuaweiIdAuthParams params) {
        return new HuaweiIdAuthService(context, params);
    }

    public static c.d.l.a.f_2<AuthHuaweiId> parseAuthResultFromIntent(Intent data) {
        String text = data == null ? null : data.getStringExtra("HUAWEIID_SIGNIN_RESULT");
        if (text == null) {
            return e_2.failed(new ApiException(new Status(8, "no sign-in result")));
        }
        try {
            AccountAuthResult result = new AccountAuthResult().fromJson(text);
            AuthAccount account = result.getAccount();
            if (!result.isSuccess()) {
                return e_2.failed(new ApiException(result.getStatus()));
            }
            AuthHuaweiId huaweiId = new AuthHuaweiId();
            huaweiId.fromJsonObject(account.toJsonObject());
            return e_2.succeeded(huaweiId);
        } catch (JSONException e) {
            return e_2.failed(new ApiException(new Status(8, "unreadable sign-in result")));
        }
    }
}
