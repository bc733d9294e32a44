// Stand-in for the HMS account SDK class
// com.huawei.hms.support.hwid.request.HuaweiIdAuthParamsHelper (HMS Core SDK, not served by any
// registry): builds HuaweiIdAuthParams from a base and the items and scopes asked for.
package com.huawei.hms.support.hwid.request;

import com.huawei.hms.support.account.request.AccountAuthParamsHelper;
import com.huawei.hms.support.api.entity.auth.Scope;
import java.util.List;

public class HuaweiIdAuthParamsHelper extends AccountAuthParamsHelper {
    public HuaweiIdAuthParamsHelper(HuaweiIdAuthParams base) {
        super(base);
    }

    public HuaweiIdAuthParamsHelper setIdToken() {
        items.add("idToken");
        return this;
    }

    @Override
    public HuaweiIdAuthParamsHelper setUid() {
        super.setUid();
        return this;
    }

    @Override
    public HuaweiIdAuthParamsHelper setAccessToken() {
        super.setAccessToken();
        return this;
    }

    public HuaweiIdAuthParamsHelper setMobileNumber() {
        items.add("mobileNumber");
        return this;
    }

    public HuaweiIdAuthParamsHelper setEmail() {
        items.add("email");
        return this;
    }

    @Override
    public HuaweiIdAuthParamsHelper setAuthorizationCode() {
        super.setAuthorizationCode();
        return this;
    }

    @Override
    public HuaweiIdAuthParamsHelper setScopeList(List<Scope> scopeList) {
        super.setScopeList(scopeList);
        return this;
    }

    @Override
    public HuaweiIdAuthParams createParams() {
        return new HuaweiIdAuthParams(items, scopes);
    }
}
