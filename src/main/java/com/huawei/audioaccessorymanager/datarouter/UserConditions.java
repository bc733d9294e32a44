/*
 * Gives the data router ORM a condition that selects rows whose user column equals the given id,
 * bound as the one argument for the placeholder.
 */
package com.huawei.audioaccessorymanager.datarouter;

import com.huawei.audiodevicekit.datarouter.base.orm.Conditions;

class UserConditions implements Conditions {
    final String userId;

    UserConditions(UserAdapterForDataRouter outer, String userId) {
        this.userId = userId;
    }

    @Override
    public String sql() {
        return "user = ?";
    }

    @Override
    public Object[] args() {
        return new Object[] {userId};
    }
}
