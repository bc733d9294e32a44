// Stand-in for the HMS account SDK class
// com.huawei.hms.support.account.request.AccountAuthParams (HMS Core SDK, not served by any
// registry): what a sign-in asks for (items such as uid or access token, and scopes).
package com.huawei.hms.support.account.request;

import com.huawei.hms.support.api.entity.auth.Scope;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AccountAuthParams {
    public static final AccountAuthParams DEFAULT_AUTH_REQUEST_PARAM =
        new AccountAuthParams(Collections.singleton("openid"), new ArrayList<>());

    private final Set<String> items;
    private final List<Scope> scopes;

    protected AccountAuthParams(Set<String> items, List<Scope> scopes) {
        this.items = new LinkedHashSet<>(items);
        this.scopes = new ArrayList<>(scopes);
    }

    public Set<String> getRequestItems() {
        return Collections.unmodifiableSet(items);
    }

    public List<Scope> getScopeList() {
        return Collections.unmodifiableList(scopes);
    }

    public JSONObject toJsonObject() throws JSONException {
        JSONArray scopeArray = new JSONArray();
        for (Scope scope : scopes) {
            scopeArray.put(scope.getScopeUri());
        }
        return new JSONObject().put("items", new JSONArray(items)).put("scopes", scopeArray);
    }

    public static AccountAuthParams fromJsonObject(JSONObject json) {
        Set<String> items = new LinkedHashSet<>();
        List<Scope> scopes = new ArrayList<>();
        JSONArray itemArray = json == null ? null : json.optJSONArray("items");
        JSONArray scopeArray = json == null ? null : json.optJSONArray("scopes");
        for (int i = 0; itemArray != null && i < itemArray.length(); i++) {
            items.add(itemArray.optString(i));
        }
        for (int i = 0; scopeArray != null && i < scopeArray.length(); i++) {
            scopes.add(new Scope(scopeArray.optString(i)));
        }
        return new AccountAuthParams(items, scopes);
    }
}
