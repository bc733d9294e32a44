// Stand-in for the HMS account SDK class
// com.huawei.hms.support.api.entity.account.AccountSignInRequest (HMS Core SDK, not served by
// any registry): the sign-in request that travels as JSON in the sign-in intent.
package com.huawei.hms.support.api.entity.account;

import com.huawei.hms.support.account.request.AccountAuthParams;
import org.json.JSONException;
import org.json.JSONObject;

public class AccountSignInRequest {
    private final AccountAuthParams accountAuthParams;

    public AccountSignInRequest(AccountAuthParams accountAuthParams) {
        this.accountAuthParams = accountAuthParams;
    }

    public AccountAuthParams getAccountAuthParams() {
        return accountAuthParams;
    }

    public String toJson() throws JSONException {
        return new JSONObject().put("accountAuthParams", accountAuthParams.toJsonObject()).toString();
    }

    public static AccountSignInRequest fromJson(String text) throws JSONException {
        if (text == null) {
            throw new JSONException("no sign-in request");
        }
        JSONObject json = new JSONObject(text);
        return new AccountSignInRequest(AccountAuthParams.fromJsonObject(json.optJSONObject("accountAuthParams")));
    }
}
