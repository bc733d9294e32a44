// Stand-in for the HMS account SDK class
// com.huawei.hms.support.account.request.AccountAuthParamsHelper (HMS Core SDK, not served by
// any registry): builds AccountAuthParams from a base and the items and scopes asked for.
package com.huawei.hms.support.account.request;

import com.huawei.hms.support.api.entity.auth.Scope;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class AccountAuthParamsHelper {
    protected final Set<String> items = new LinkedHashSet<>();
    protected final List<Scope> scopes = new ArrayList<>();

    public AccountAuthParamsHelper(AccountAuthParams base) {
        if (base != null) {
            items.addAll(base.getRequestItems());
            scopes.addAll(base.getScopeList());
        }
    }

    public AccountAuthParamsHelper setUid() {
        items.add("uid");
        return this;
    }

    public AccountAuthParamsHelper setAccessToken() {
        items.add("accessToken");
        return this;
    }

    public AccountAuthParamsHelper setAuthorizationCode() {
        items.add("authorizationCode");
        return this;
    }

    public AccountAuthParamsHelper setScopeList(List<Scope> scopeList) {
        if (scopeList != null) {
            for (Scope scope : scopeList) {
                if (scope != null && !scopes.contains(scope)) {
                    scopes.add(scope);
                }
            }
        }
        return this;
    }

    public AccountAuthParams createParams() {
        return new AccountAuthParams(items, scopes);
    }
}
