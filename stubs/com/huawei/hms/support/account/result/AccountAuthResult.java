// Stand-in for the HMS account SDK class
// com.huawei.hms.support.account.result.AccountAuthResult (HMS Core SDK, not served by any
// registry): the status and account of a sign-in, as the JSON an account app hands back.
package com.huawei.hms.support.account.result;

import com.huawei.hms.support.api.client.Status;
import org.json.JSONException;
import org.json.JSONObject;

public class AccountAuthResult {
    private Status status = new Status(8);
    private AuthAccount account;

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public AuthAccount getAccount() {
        return account;
    }

    public boolean isSuccess() {
        return status.isSuccess() && account != null;
    }

    public String toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("status", new JSONObject().put("statusCode", status.getStatusCode())
            .put("statusMessage", status.getStatusMessage() == null ? "" : status.getStatusMessage()));
        if (account != null) {
            json.put("signInHuaweiId", account.toJsonObject());
        }
        return json.toString();
    }

    public AccountAuthResult fromJson(String text) throws JSONException {
        JSONObject json = new JSONObject(text);
        JSONObject statusJson = json.optJSONObject("status");
        status = statusJson == null ? new Status(8)
            : new Status(statusJson.optInt("statusCode", 8), statusJson.optString("statusMessage"));
        JSONObject accountJson = json.optJSONObject("signInHuaweiId");
        account = accountJson == null ? null : new AuthAccount().fromJsonObject(accountJson);
        return this;
    }
}
