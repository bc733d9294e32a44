/*
 * Gives the data router ORM a condition that selects rows whose uid column equals the given id,
 * bound as the one argument for the placeholder.
 */
package com.huawei.audioaccessorymanager.datarouter;

import com.huawei.audiodevicekit.datarouter.base.orm.Conditions;

class UidConditions implements Conditions {
    final String uid;

    UidConditions(UserAdapterForDataRouter outer, String uid) {
        this.uid = uid;
    }

    @Override
    public String sql() {
        return "uid = ?";
    }

    @Override
    public Object[] args() {
        return new Object[] {uid};
    }
}
