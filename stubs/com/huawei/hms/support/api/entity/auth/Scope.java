// Stand-in for the HMS SDK class com.huawei.hms.support.api.entity.auth.Scope (HMS Core SDK, not
// served by any registry): one permission scope of an account authorization, by its URI.
package com.huawei.hms.support.api.entity.auth;

public class Scope {
    private final String scopeUri;

    public Scope(String scopeUri) {
        this.scopeUri = scopeUri;
    }

    public String getScopeUri() {
        return scopeUri;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Scope)) {
            return false;
        }
        String otherUri = ((Scope) other).scopeUri;
        return scopeUri == null ? otherUri == null : scopeUri.equals(otherUri);
    }

    @Override
    public int hashCode() {
        return scopeUri == null ? 0 : scopeUri.hashCode();
    }

    @Override
    public String toString() {
        return String.valueOf(scopeUri);
    }
}
