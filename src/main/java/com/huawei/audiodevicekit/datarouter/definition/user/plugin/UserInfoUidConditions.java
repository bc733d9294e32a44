/*
 * Delete condition that selects UserInfo rows whose uid column equals the given value, passed as a
 * bound parameter rather than inlined in the SQL.
 */
package com.huawei.audiodevicekit.datarouter.definition.user.plugin;

import com.huawei.audiodevicekit.datarouter.base.orm.Conditions;

class UserInfoUidConditions implements Conditions {
    final String uid;

    UserInfoUidConditions(CommonUserAdapterForDataRouter adapter, String uid) {
        this.uid = uid;
    }

    @Override
    public String sql() {
        return "uid = ?";
    }

    @Override
    public Object[] args() {
        // The single argument fills the one placeholder in the SQL.
        return new Object[]{uid};
    }
}
