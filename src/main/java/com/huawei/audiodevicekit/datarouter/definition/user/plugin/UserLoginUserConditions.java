/*
 * Delete condition that selects UserLogin rows whose user column equals the given string, passed
 * as a bound parameter.
 */
package com.huawei.audiodevicekit.datarouter.definition.user.plugin;

import com.huawei.audiodevicekit.datarouter.base.orm.Conditions;

class UserLoginUserConditions implements Conditions {
    final String user;

    UserLoginUserConditions(CommonUserAdapterForDataRouter adapter, String user) {
        this.user = user;
    }

    @Override
    public String sql() {
        return "user = ?";
    }

    @Override
    public Object[] args() {
        // The single argument fills the one placeholder in the SQL.
        return new Object[]{user};
    }
}
